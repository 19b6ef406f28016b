/*
 * Deletes each product listed in the comma-separated selfRefno, first removing its items and then
 * its distinct attributes. A row is deleted outright only when deletion is requested and nothing
 * in ship-to data refers to it. Otherwise its SKU is renamed and the row is marked for later
 * deletion. A parent is deleted outright only if every one of its items was.
 */
package com.ibm.commerce.tools.catalog;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class ProductItemDelete extends Task {

    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    /**
     * Returns true only when the row was physically removed. It returns false when the product was
     * only marked for deletion. A DBException is logged and rethrown.
     */
    private boolean removeProductItem(ProductHome ph,
                                      Product p,
				      boolean deleteOutright)
            throws NCException, DBException, TaskException {

	boolean rt = false;
	    
	try {
	    // Both conditions are needed: a requested outright delete still becomes a mark when the
	    // product is referenced in ship-to data.
	    if (deleteOutright && !p.isReferencedInShipTo()) {
		ph.remove(p); // outright delete
		rt = true;
	    }
	    else {
		String sku = p.getSKU();
		// For example, SKU ABC becomes ABC_d followed by the current time in milliseconds, so the
		// marked row no longer carries its original SKU.
		p.setSKU(sku + "_d" + System.currentTimeMillis());
		p.markForDeletion();
		ph.update(p);    // schedule for asynch delete
	    }
	}
	catch (DBException e) {
	    SQLException sqlEx = (SQLException) e.getNestedException();
	    Log.debug("ProductItemDelete::removeProductItem() : SQLState=" + sqlEx.getSQLState());
	    throw e;
	}
    
	return rt;
    }
    
    /**
     * Process task
     *
     * @exception com.ibm.commerce.tools.common.NCException
     * @exception com.ibm.commerce.tools.persistence.DBException
     * @exception com.ibm.commerce.tools.request_management.TaskException
     * @exception java.io.IOException
     */
    public void process() throws NCException, DBException, TaskException, IOException {

        int rowsChanged = 1;

        String productString = getParameter("selfRefno").trim();
	// Tokens are not trimmed, so a list such as "12, 15" fails on " 15" with a
	// NumberFormatException.
	StringTokenizer st = new StringTokenizer(productString, ",");

	while (st.hasMoreTokens()) {
	    Integer productRefno = new Integer(st.nextToken());
            ProductHome productHome = (ProductHome)getHomeDirectory().lookup("ProductHome");
            Product product = (Product)productHome.find(productRefno.intValue());
		
	    // Starts as true, so a product with no items is deleted outright unless it is itself
	    // referenced in ship-to data.
	    boolean propagateDelete = true;

		Enumeration itemsForProduct = productHome.findItemsForProduct(productRefno).elements();
		while (itemsForProduct.hasMoreElements()) {
		    Product prdItem = (Product)itemsForProduct.nextElement();

		    Log.debug("ProductItemDelete::process() : the product has item associated with it. prodRefno=" + productRefno);
		    Log.debug("ProductItemDelete::process() : remove child items. item refno=" + prdItem.getRefno());

		    // The flag is ANDed across all items. With items 3 and 4, where only 3 is removed
		    // outright, the flag ends false and the parent is marked rather than removed.
		    propagateDelete &= removeProductItem(productHome, prdItem, true);
		}

		// delete distinct product attr
		product.removeDistinctAttr();

		// delete product
		removeProductItem(productHome, product, propagateDelete); 
	}

        // display
        super.display();
    }
}
