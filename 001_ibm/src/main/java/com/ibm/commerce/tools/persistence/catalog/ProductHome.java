/*
 * Maps PRODUCT rows to Product records and runs the product queries. Column mappings are public
 * static AttributeInfo fields shared with ProductFilter. Each query method first loads values into
 * Attribute arrays held by the instance. It then sets the index, any extra tables, extra bound
 * attributes and extra WHERE text on the ReferencedHome parent, and finally calls findByIndex,
 * findUnique, removeByIndex or updateByIndex. Because those arrays and the parent's query settings
 * are reused, each method sets every piece it relies on before running. Updates stamp the record's
 * timestamp first, and updateByTimestamp compares it against the stored PRSTMP.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.order_mgmt.OrderHome;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class ProductHome extends ReferencedHome{
	static final String copyRight ="(C) Copyright Example Company 1999, 2000";

	// Attribute definitions
	public static AttributeInfo 
		// refno is also known as the primary key
		refno = new AttributeInfo("refno", Types.INTEGER, "PRRFNBR", Integer.class),
		// index properties
		merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PRMENBR", Integer.class),
		// link to the parent product
		parentRefno = new AttributeInfo("parentRefno", Types.INTEGER, "PRPRFNBR", Integer.class),
		// index attributes
		SKU = new AttributeInfo("SKU", Types.CHAR, "PRNBR", "PRNBR", 64),
		// other attributes
		briefDescription = new AttributeInfo("briefDescription", Types.VARCHAR, "PRSDESC"),
		detailedDescription1 = new AttributeInfo("detailedDescription1", Types.LONGVARCHAR, "PRLDESC1"),
		detailedDescription2 = new AttributeInfo("detailedDescription2", Types.LONGVARCHAR, "PRLDESC2"),
		detailedDescription3 = new AttributeInfo("detailedDescription3", Types.LONGVARCHAR, "PRLDESC3"),
		thumbnail = new AttributeInfo("thumbnail", Types.CHAR, "PRTHMB", "RTRIM(PRTHMB)"),
		imageName = new AttributeInfo("imageName", Types.CHAR, "PRFULL", "RTRIM(PRFULL)"),
		// boolean attribute is represented by SMALLINT
		published = new AttributeInfo("published", Types.SMALLINT, "PRPUB", 	Integer.class),
		weight = new AttributeInfo("weight", Types.NUMERIC, "PRWGHT", BigDecimal.class, 4),
		weightUnit = new AttributeInfo("weightUnit",Types.CHAR, "PRWMEAS", "RTRIM(PRWMEAS)"),
		width = new AttributeInfo("width", Types.NUMERIC, "PRWIDTH", BigDecimal.class, 4),
		length = new AttributeInfo("length", Types.NUMERIC, "PRLNGTH", BigDecimal.class, 4),
		height = new AttributeInfo("height", Types.NUMERIC, "PRHEIGHT", BigDecimal.class, 4),
		dimensionUnit = new AttributeInfo("dimensionUnit", Types.CHAR, "PRSMEAS", "RTRIM(PRSMEAS)"),
		shippingCode = new AttributeInfo("shippingCode", Types.INTEGER, "PRPSNBR", Integer.class),
		taxCode = new AttributeInfo("taxCode", Types.CHAR, "PRPCODE", "PRPCODE", 25),
		URL = new AttributeInfo("URL",Types.VARCHAR, "PRURL"),
		inventory = new AttributeInfo("inventory",Types.INTEGER, "PRVENT",Integer.class),
		availabilityDate = new AttributeInfo("availabilityDate",Types.TIMESTAMP, "PRAVDATE", Timestamp.class),
		timestamp = new AttributeInfo("timestamp",Types.TIMESTAMP, "PRSTMP", Timestamp.class),
		specialInfo = new AttributeInfo("specialInfo",Types.CHAR, "PRSPECIAL", "PRSPECIAL", 4),
		// Custom Fields
		customField1 = new AttributeInfo("customField1", Types.INTEGER, "PRFIELD1", Integer.class),
		customField2 = new AttributeInfo("customField2", Types.INTEGER, "PRFIELD2", Integer.class),
		customField3 = new AttributeInfo("customField3", Types.NUMERIC, "PRFIELD3", BigDecimal.class, 2 ),
		customField4 = new AttributeInfo("customField4", Types.VARCHAR, "PRFIELD4"),
		customField5 = new AttributeInfo("customField5", Types.VARCHAR, "PRFIELD5"),
		discountCode = new AttributeInfo("discountCode",Types.INTEGER, "PRDCONBR", Integer.class),
	// Attribute in joined tables...may not be inserted as the product attributes
		price = ShipToHome.unitPrice,	// Price of joined product is OrderItem unit price
		quantity = ShipToHome.quantity,
		comments=ShipToHome.comments,	// Order's ShipTo comments
		lastUpdate = OrderHome.lastUpdate;	// Order's last update date

	/**
	 * Shared by all ProductHome instances and handed to the parent constructor together with
	 * refno, the key column.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("product", "prrfnbr");
	static String[] tables = {"PRODUCT"};

	// ordering method indexes
	private String[] orderedProductTables = { "SHIPTO", "SHADDR", "ORDERS"};
	private Attribute[] orderIndex = { new Attribute(OrderHome.refno) };
	private Attribute[] categoryIndex = { new Attribute(CategoryHome.refno) };

	// getByIdexes...
	private Attribute[] parentIndex = { new Attribute(parentRefno) };
	/**
	 * Bound in order to the two placeholders of updateByTimestamp's WHERE clause: first the
	 * product number, then the expected timestamp.
	 */
	private Attribute[] tsIndex = {
		new Attribute(refno),
		new Attribute(timestamp)
	};
	// category stuff
	private String[] categoryRelTable = { "CGPRREL" };
	private Attribute[] merIndex = { new Attribute(merchantRefno) };
	private Attribute[] uniqueIndex = {
		new Attribute(merchantRefno),
		new Attribute(SKU)
	};
	/**
	 * Holds the SKU prefix, with a trailing %, for the LIKE placeholder in findSKUstartsWith.
	 */
	private Attribute skuPrefix = new Attribute(SKU);

/**
 * Constructor for ProductHome.
 */
public ProductHome() {
	super(keyPool, refno);
	setTables(tables);
}
/**
 * createFilter method comment.
 */
public ProductFilter createFilter() {
	return new ProductFilter();
}
/**
 * createRecord method comment.
 */
public PersistentRecord createRecord() {
	Product record = new Product();
	// Gives the new record this home's database session so it works through the same session as
	// the home.
	record.setDBSession(getDBSession());
	return record;
}
public final Vector findAllUncategorizedProducts(int merNbr) throws DBException {
	merIndex[0].setInt(merNbr);
	setIndex(merIndex);
	// Joins the category relation table. The WHERE text links its rows to PRODUCT by product and
	// merchant number, keeps only relation rows with no category number, and orders the results by
	// the relation's sequence number.
	setExtendedTables(categoryRelTable);
	setExtendedWhere(new StringBuffer()
		.append("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR")
		.append(" AND PRPUB <> 2")
		.append(" AND CGPRREL.CPMENBR = PRODUCT.PRMENBR")
		.append(" AND CGPRREL.CPCGNBR is NULL ORDER BY CGPRREL.CPSEQNBR")
		.toString());
	return findByIndex();
}
public final Vector findByCategoryAndMerchant(int catNbr, int merNbr) throws DBException {
	merIndex[0].setInt(merNbr);
	setIndex(merIndex);
	setExtendedTables(categoryRelTable);
	categoryIndex[0].setInt(catNbr);
	setExtendedAttributes(categoryIndex);
	// Unlike both findProductsForCategory methods, this query has no ORDER BY, so row order is not
	// fixed; the single ? takes catNbr from categoryIndex.
	setExtendedWhere(new StringBuffer()
		.append("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR")
		.append(" AND PRPUB <> 2")
		.append(" AND CGPRREL.CPMENBR = PRODUCT.PRMENBR")
		.append(" AND CGPRREL.CPCGNBR = ? ")
		.toString());
	return findByIndex();
}
public final Vector findProductsForCategory(Attribute cgAttr, int merchNbr) throws DBException {
	merIndex[0].setInt(merchNbr);
	setIndex(merIndex);
	setExtendedTables(categoryRelTable);
	// cgAttr is bound to the CPCGNBR placeholder, so the caller must set the category number on it
	// before the call.
	setExtendedAttribute(cgAttr);
	setExtendedWhere(
		new StringBuffer()
		.append("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR")
		.append(" AND PRPUB <> 2")
		.append(" AND CGPRREL.CPMENBR = PRODUCT.PRMENBR")
		.append(" AND CGPRREL.CPCGNBR = ? ORDER BY CGPRREL.CPSEQNBR")
		.toString()
	);
	return findByIndex();
}
public final Product findByMerchantAndSKU(int merN, String SKU)
		throws DBException {
	// The array is set as the index before its two values, merchant number and SKU, are filled;
	// both are in place before findUnique runs.
	setIndex(uniqueIndex);
	uniqueIndex[0].setInt(merN);
	uniqueIndex[1].setValue(SKU);
	return (Product)findUnique();
}
/**
 * findByOrder method comment.
 */
public final Vector findByOrder(int orderRN) throws DBException {
	// No PRODUCT column restricts this query; every condition comes from the joined tables and the
	// extended WHERE text.
	setIndex((Attribute[])null);
	orderIndex[0].setInt(orderRN);
	setExtendedTables(orderedProductTables);
	// The same attribute fills both placeholders, SHIPTO.STORNBR and ORDERS.ORRFNBR, so order 42
	// binds 42 to each.
	setExtendedAttributes(new Attribute[]{ orderIndex[0], orderIndex[0] });
	setExtendedWhere("SHIPTO.STORNBR = ? AND PRODUCT.PRRFNBR = SHIPTO.STPRNBR "
		+ "AND SHADDR.SARFNBR = SHIPTO.STSANBR AND ORDERS.ORRFNBR = ?");
	return findByIndex();
}
/**
 * findItemsForProduct method comment.
 */
public final Vector findItemsForProduct(int index) throws DBException {
	setIndex(parentIndex);
	parentIndex[0].setInt(index);
	// Returns the products whose parent number equals index, leaving out rows with PRPUB equal to
	// 2.
	setExtendedWhere("PRPUB <> 2");
	return findByIndex();
}
public final Vector findProductsForCategory(Attribute cgAttr) throws DBException {
	// Passes no index, so unlike the merchant overload, this query is not limited by
	// PRODUCT.PRMENBR or the CGPRREL merchant match.
	setIndex(null);
	setExtendedTables(categoryRelTable);
	setExtendedAttribute(cgAttr);
	setExtendedWhere(
		new StringBuffer()
		.append("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR")
		.append(" AND PRPUB <> 2")
		.append(" AND CGPRREL.CPCGNBR = ? ORDER BY CGPRREL.CPSEQNBR")
		.toString()
	);
	return findByIndex();
}
public final Vector findSKUstartsWith(int merN, String SKU)
		throws DBException {
	merIndex[0].setInt(merN);
	setIndex(merIndex);
	// A trailing % turns the SKU into a prefix pattern: "AB" gives "AB%", which binds to the ? in
	// the LIKE clause below.
	skuPrefix.setValue(SKU + "%");
	setExtendedAttribute(skuPrefix);
	setExtendedWhere(" PRNBR like ?");
	return findByIndex();
}

/**
 * remove method comment.
 */
public int removeByMerchantIndex(int merNbr) throws DBException {
	// Targets every product row of that merchant; the returned int is whatever removeByIndex
	// returns.
	merIndex[0].setInt(merNbr);
	setIndex(merIndex);
	return removeByIndex();
}
/**
 * update method comment.
 */
public int update(Product record) throws DBException {
	// Stamps the record before delegating, so each update made through this method writes a new
	// timestamp.
	record.setTimestamp();
	return super.update(record);
}
/**
 * update method comment.
 */
public int updateByTimestamp(Product record, java.sql.Timestamp ts) throws DBException {
		record.setTimestamp();
		// With no expected timestamp, the condition becomes PRSTMP IS NULL and the write goes
		// through update(record).
		if (ts == null) {
			setExtendedWhere(" PRSTMP IS NULL");			
			return update(record);
		} else {
			// Otherwise the row must match both the product number and the old timestamp ts; if
			// PRSTMP has changed since ts was read, the WHERE clause matches no row.
			tsIndex[0].setInt(record.getRefno());
			tsIndex[1].setValue(ts);
			setExtendedAttributes(tsIndex);
			setExtendedWhere(" PRRFNBR  =  ? AND PRSTMP = ? ");
    	    return updateByIndex(record);
		}
}
}
