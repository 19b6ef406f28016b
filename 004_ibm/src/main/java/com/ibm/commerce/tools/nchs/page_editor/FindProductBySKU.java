package com.ibm.commerce.tools.nchs.page_editor;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

//------------------------------------------------------------------------------
// FindProductBySKU.java - Find product with the given stock keeping unit (SKU)
//                         and pass the product display page URL back to the
//                         calling GUI.  If a product with the given SKU is not
//                         found, the calling GUI is reloaded with an error.
//------------------------------------------------------------------------------
public class FindProductBySKU extends Task
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  //------------------------------------------------------------------------------
  // process() - Search for the SKU and return the product display page URL.
  //------------------------------------------------------------------------------
  public void process() throws DBException, TaskException, NCException, IOException
  {
    int    mrefno;       //Merchant reference number
    String productSKU;   //Product SKU number
    String returnUrl;    //URL of the GUI to return to if no product is found.
    String url;          //URL of the product display page.

    mrefno          = getSession().getMerchantRefno();
    productSKU      = getParameter("productSKU");
    returnUrl       = getParameter("returnUrl");

    ProductHome productHome = (ProductHome)lookup("ProductHome");
    ReferencedRecord productRecord = null;

    try
    {
      productRecord = productHome.findByMerchantAndSKU(mrefno, productSKU);
    }
    catch (DBException e)
    {
      productRecord = null;
    }
    // Reload the the page if no product is found.
    if (productRecord == null)
    {
      if (returnUrl.equals("editLink"))
      {
        println("<SCRIPT>window.location='/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.EditLink&error=invalidSKU';</SCRIPT>");
      }
      else if (returnUrl.equals("editItem"))
      {
        println("<SCRIPT>window.location='/servlet/MerchantAdmin?DISPLAY=CTnchs.page_editor.EditItem&error=invalidSKU';</SCRIPT>");
      }
      return;
    }

    url = "http://"+Configuration.getHostname()+"/servlet/ProductDisplay"+
          "?merchant.refno="+mrefno+"&product.refno="+productRecord.getRefno();

    // Pass the product display page URL back to the element GUI in the
    // parent frame.
    println("<SCRIPT>parent.returnToElementGUI('"+url+"');</SCRIPT>");
  }
}
