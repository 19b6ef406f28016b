package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * <code>ProductShopGrpHome</code> provides methods used to retrieve and find
 * <code>ProductShopGrp</code>.
 *
 * To retrieve a particular <code>ProductShopGrp</code> use the
 * {@link #find(int, int, Integer)} method.
 */
public class ProductShopGrpHome extends UniqueHome {
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PSMENBR", Integer.class);
	public static AttributeInfo productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PSPRNBR", Integer.class);
	public static AttributeInfo shopperGroupRefno = new AttributeInfo("shopperGroupRefno", Types.INTEGER, "PSSGNBR", Integer.class);
	/**
	 * Read through RTRIM, so trailing blanks of the fixed-width CHAR column are dropped from the
	 * returned template.
	 */
	public static AttributeInfo displayTemplate = new AttributeInfo("displayTemplate", Types.CHAR, "PSDISPLAY", "RTRIM(PSDISPLAY)");
	public static AttributeInfo description = new AttributeInfo("description", Types.LONGVARCHAR, "PSDESC");
	public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.VARCHAR, "PSFIELD1");
	public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.VARCHAR, "PSFIELD2");
	public static AttributeInfo oid = new AttributeInfo("oid", Types.CHAR, "PSTOID", "PSTOID", 36);

	static String[] tables ={"PRODSGP"};
	/**
	 * This attribute is shared by every findByProduct call, which overwrites its value each time.
	 */
	private Attribute product = new Attribute(productRefno);
	private Attribute[] productIndex ={product};
	public ProductShopGrpHome() {
		setTables(tables);
		// Positions 0, 1 and 2 are merchant, product and shopper group; find writes the key by
		// these positions, so changing the order breaks lookups.
		setUniqueKey(new Attribute [] {new Attribute(merchantRefno), new Attribute(productRefno), new Attribute(shopperGroupRefno)});
	}
	public ProductShopGrpFilter createFilter() {
		return new ProductShopGrpFilter();
	}
	public PersistentRecord createRecord() {
		ProductShopGrp psg = new ProductShopGrp();
		psg.setDBSession(getDBSession());
		return psg;
	}
  /**
   * This is a convenience method which is the same as calling 
   * find(merchantRefno, productRefno, 
   * new Integer(shopperGroupRefno)).
   *
   * @param merchantRefno merchant reference number 
   * @param productRefno product reference number
   * @param shopperGroupRefno shopper Group reference number
   * @return the <code>ProductShopGrp</code> corresponding to 
   * composite key provided (merchantRefno, productRefno, shopperGroupRefno)
   *
   * @exception DBException 
   */
	public final ProductShopGrp find (
		int merchantRefno,
		int productRefno,
		int shopperGroupRefno)
		throws DBException {
		// Boxes the shopper group and delegates to the Integer overload.
		return find(
			merchantRefno,
			productRefno,
			new Integer(shopperGroupRefno));
	}
	/**
	 * Retrieves the <code>ProductShopGrp</code> associated with the
	 * composite key provided (merchantRefno, productRefno, shopperGroupRefno)
	 *
   * @param merchantRefno is merchant reference number 
   * @param productRefno product reference number
   * @param shopperGroupRefno shopper Group reference number
   * @return the <code>ProductShopGrp</code> corresponding to 
   * composite key provided (merchantRefno, productRefno, shopperGroupRefno)
	 * @exception DBException 
	 */
	public final ProductShopGrp find (
		int merchantRefno,
		int productRefno,
		Integer shopperGroupRefno)
		throws DBException {
		// The key is filled by position in the order the constructor set: merchant, product,
		// shopper group.
		Attribute[] key = getUniqueKey();
		key[0].setInt(merchantRefno);
		key[1].setInt(productRefno);
		// setValue passes the Integer through as given, including null.
		key[2].setValue(shopperGroupRefno);
		return (ProductShopGrp) find();
	}
  /**
   * Retrieves all the <code>ProductShopGrp</code> objects related to the given product.
   * 
   * @param productRefno is the key of the product
   * @return Vector of <code>ProductShopGrp</code> objects 
   */
  public final Vector findByProduct (int productRefno)
    throws DBException {
    // Only the product column is matched; merchant and shopper group are not constrained, so rows
    // of every merchant and shopper group for this product are returned.
    this.product.setInt(productRefno);
    setIndex(productIndex);
    return findByIndex();
  }
}
