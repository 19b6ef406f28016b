/*
 * Maps PRODIMAGE rows to ProductImage records and finds them by product number. The static
 * AttributeInfo fields define the columns. The prodRefnoIndex field built from productRefno works
 * because static fields are initialized before instance fields. createRecord builds records bound
 * to this home's session. Both finders load the product number into one reused index array before
 * querying; they differ only in returning every match or a single record.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 * ProductImageHome.
 */
public class ProductImageHome extends ForeignKeyHome {

    static final String copyRight = "(C) Copyright Example Company 1999, 2000";

    // table names
    static String[] tables = {"PRODIMAGE"};

    // key attribute for records
    private Attribute[] prodRefnoIndex = { new Attribute(productRefno) };

    // key attribute ...PRODUCT_RN
    public static AttributeInfo
        productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PRODUCT_RN", Integer.class),
    // index attribute
        merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class),
    // other attribute
        width = new AttributeInfo("width", Types.INTEGER, "FULLWD", Integer.class),
        height = new AttributeInfo("height", Types.INTEGER, "FULLHT", Integer.class),
        alignment = new AttributeInfo("alignment", Types.SMALLINT, "FULLAL", Integer.class),
        text = new AttributeInfo("text", Types.CHAR, "FULLTXT", "RTRIM(FULLTXT)");

/**
 * ProductImageHome constructor.
 */
public ProductImageHome() {
    super();
    setTables(tables);
}
public ProductImageFilter createFilter() {
    return new ProductImageFilter();
}
public PersistentRecord createRecord() {
    ProductImage record = new ProductImage();
    record.setDBSession(getDBSession());
    return record;
}
public final Vector findAllByProduct(int refno) throws DBException {
    // The one-element array is shared by both finders, so each writes its product number before
    // calling setIndex and querying.
    prodRefnoIndex[0].setInt(refno);
    setIndex(prodRefnoIndex);
    return findByIndex();
}
public final ProductImage findByProduct(int refno) throws DBException {
    prodRefnoIndex[0].setInt(refno);
    setIndex(prodRefnoIndex);
    // Casts the single record from findUnique to ProductImage; use findAllByProduct when a product
    // can have several image rows.
    return (ProductImage) findUnique();
}
}
