/*
 * Holds one row's columns as Attribute objects built from the column descriptions declared
 * statically in ProductShopGrpHome, so column names and types live in one place. The constructor
 * registers all eight attributes with the record and marks merchant, product and shopper group as
 * its unique key. The accessors read and write those same attributes, and getShopperGroup follows
 * the shopper-group number to its owning ShopperGrp through the home directory. The constructor is
 * package-private, and ProductShopGrpHome.createRecord builds instances and attaches the database
 * session to them.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.UniqueRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

/**
 * <code>ProductShopGrp</code> is a persistent record of a product's
 * display template and description for a shopper group.
 *
 */

public class ProductShopGrp extends UniqueRecord {
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	private Attribute merchantRefno = new Attribute(ProductShopGrpHome.merchantRefno);
	private Attribute productRefno = new Attribute(ProductShopGrpHome.productRefno);
	private Attribute shopperGroupRefno = new Attribute(ProductShopGrpHome.shopperGroupRefno);
	private Attribute displayTemplate = new Attribute(ProductShopGrpHome.displayTemplate);
	private Attribute description = new Attribute(ProductShopGrpHome.description);
	private Attribute customField1 = new Attribute(ProductShopGrpHome.customField1);
	private Attribute customField2 = new Attribute(ProductShopGrpHome.customField2);
	private Attribute oid = new Attribute(ProductShopGrpHome.oid);
	ProductShopGrp() {
		addAttributes(new Attribute [] {
			merchantRefno,
			productRefno,
			shopperGroupRefno,
			displayTemplate,
			description,
			customField1,
			customField2,
			oid});
		// The key array reuses the attribute objects registered above, so the setters for
		// merchant, product and shopper group also change the key values.
		setUniqueKey(new Attribute [] {
			merchantRefno,
			productRefno,
			shopperGroupRefno});
	}
	public final String getCustomField1 () {
		return (String) customField1.getValue();
	}
	public final String getCustomField2 () {
		return (String) customField2.getValue();
	}
	public final String getDescription () {
		return (String) description.getValue();
	}
	public final String getDisplayTemplate () {
		return (String) displayTemplate.getValue();
	}
	public final int getMerchantRefno () {
		return merchantRefno.intValue();
	}
	public final String getOid () {
		return (String) oid.getValue();
	}
	public final int getProductRefno () {
		return productRefno.intValue();
	}
	/** This method looks up and returns the ShopperGrp which owns this ProductShopGrp.
	 */
	public ShopperGrp getShopperGroup () throws DBException {
		ReferencedHome home = (ShopperGrpHome) getHomeDirectory().lookup("ShopperGrpHome");
		Integer key = getShopperGroupRefno();
		// Unlike the merchant and product numbers, the shopper group number is a nullable Integer;
		// when it is null there is no owning group, so null is returned without calling find.
		if (key == null)
			return null;
		return (ShopperGrp) home.find(key.intValue());
	}
	public final Integer getShopperGroupRefno () {
		return (Integer) shopperGroupRefno.getValue();
	}
	public final void setCustomField1 (String value) {
		customField1.setValue(value);
	}
	public final void setCustomField2 (String value) {
		customField2.setValue(value);
	}
	public final void setDescription (String value) {
		description.setValue(value);
	}
	public final void setDisplayTemplate (String value) {
		displayTemplate.setValue(value);
	}
	public final void setMerchantRefno (int value) {
		merchantRefno.setInt(value);
	}
	public final void setOid (String value) {
		oid.setValue(value);
	}
	public final void setProductRefno (int value) {
		productRefno.setInt(value);
	}
	/**
	 * Accepts null, which getShopperGroup treats as having no shopper group.
	 */
	public final void setShopperGroupRefno (Integer value) {
		shopperGroupRefno.setValue(value);
	}
}
