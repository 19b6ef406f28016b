package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * ProductPrice contains methods for updating, retrieving and deleting rows in the
 * PRODPRCS table.
 */
public class ProductPrice extends PersistentObject {
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    public static String TABLE_NAME = "PRODPRCS";

    private Attribute priceRefno = new Attribute(Types.INTEGER, "PPRFNBR", Integer.class);
    private Attribute merRefno = new Attribute(Types.INTEGER, "PPMENBR", Integer.class);
    private Attribute prodRefno = new Attribute(Types.INTEGER, "PPPRNBR", Integer.class);
    private Attribute shopperGroupRefno = new Attribute(Types.INTEGER, "PPSGNBR", Integer.class);
    private Attribute itemPrice = new Attribute(Types.NUMERIC, "PPPRC", BigDecimal.class);
    private Attribute itemCurrency = new Attribute(Types.CHAR, "PPCUR");
    private Attribute pricePrecedence = new Attribute(Types.INTEGER, "PPPRE", Integer.class);
    private Attribute effectiveDate = new Attribute(Types.TIMESTAMP, "PPDEFFS", Timestamp.class);
    private Attribute expiryDate = new Attribute(Types.TIMESTAMP, "PPDEFFF", Timestamp.class);
    /**
     * Timestamp counts years from 1900 and months from 0, so 8099 and 11 give 9999-12-31 at
     * midnight.
     */
    private static final Timestamp DEFAULT_EXPIRY_TIMESTAMP = new Timestamp(8099, 11, 31, 0, 0, 0, 0);
    private Attribute customField1 = new Attribute(Types.CHAR, "PPFIELD1");
    private Attribute customField2 = new Attribute(Types.CHAR, "PPFIELD2");
    
    /* cached SELECT by refno */
    private static String SQL_REFNO = null;


    /** Constructor */
    public ProductPrice(int merchantRefno) {
        this(NCEnvironment.getDefaultDBSession(), merchantRefno);
    }
    
    /** Constructor */
    public ProductPrice(DatabaseSession dbs, int merchantRefno) {
        merRefno.setValue(new Integer(merchantRefno));
        // The order of this array fixes the column order of every generated statement and the
        // order in which values are bound and extracted.
        Attribute[] attrs = {        priceRefno, merRefno, prodRefno, shopperGroupRefno, itemPrice, itemCurrency, pricePrecedence,
                                    effectiveDate, expiryDate, customField1, customField2 };
        setGenerator(new SQLGenerator(TABLE_NAME, attrs));
        setDBSession(dbs);
    }
    
    /** Constructor */
    public ProductPrice(DatabaseSession dbs, int merchantRefno, int priceRefno) {
    	this(dbs, merchantRefno);
    	this.priceRefno.setValue(new Integer(priceRefno));
    }

    
    /** Returns the unique price refno. */
    public int getRefno() {
        // The getters return 0 when the value is null, so 0 cannot be told apart from an unset
        // column.
        Object value = priceRefno.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((Integer)value).intValue();
        }
    }

    /** Sets the unique refno (PPRFNBR) */
    public void setRefno(int value) {
        priceRefno.setValue(new Integer(value));
    }
    
    /** Returns the merchant refno */
    public int getMerchantRefno() {
        Object value = merRefno.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((Integer)value).intValue();
        }
    }

    /** Sets the merchant refno */
    public void setMerchantRefno(int value) {
        merRefno.setValue(new Integer(value));
    }
    
    /** Returns the product refno */
    public int getProductRefno() {
        Object value = prodRefno.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((Integer)value).intValue();
        }
    }

    /** Sets the product refno */
    public void setProductRefno(int value) {
        prodRefno.setValue(new Integer(value));
    }
    
    /** Returns the shopper group refno */
    public int getShopperGroupRefno() {
        Object value = shopperGroupRefno.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((Integer)value).intValue();
        }
    }

    /** Sets the shopper group refno */
    public void setShopperGroupRefno(int value) {
        shopperGroupRefno.setValue(new Integer(value));
    }

    /** Returns the item price */
    public double getItemPrice() {
        Object value = itemPrice.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((BigDecimal)value).doubleValue();
        }
    }

    /** Sets the item price */
    public void setItemPrice(double value) {
        // The shortest decimal string of the double is used, so for example 1.005 rounds
        // half-up to 1.01.
        BigDecimal price = new BigDecimal(Double.toString(value));
        price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
        itemPrice.setValue(price);
        // The scale of 2 is set on the attribute as well as on the value; retrieve sets the same
        // scale before reading.
        itemPrice.setScale(2);
    }
    
    /** Returns the item currency */
    public String getItemCurrency() {
        return (String) (itemCurrency.getValue());
    }

    /** Sets the item currency */
    public void setItemCurrency(String value) {
        itemCurrency.setValue(value);
    }
    
    /** Returns the item price precedence */
    public int getPricePrecedence() {
        Object value = pricePrecedence.getValue();
        if (value == null) {
            return 0;
        } else {
            return ((Integer)value).intValue();
        }
    }

    /** Sets the item price precedence */
    public void setPricePrecedence(int value) {
        pricePrecedence.setValue(new Integer(value));
    }
    
    /** Returns the effective date */
    public Timestamp getEffectiveDate() {
        return (Timestamp) (effectiveDate.getValue());
    }
    
    /** Sets the effective date */
    public void setEffectiveDate(Timestamp value) {
    	// SQLGenerator binds only bindable attributes, so this call is needed for an explicit date
    	// to be sent as a parameter.
    	effectiveDate.setBindable();
        effectiveDate.setValue(value);
    }
    
    /** Sets the effective date using the CURRENT TIMESTAMP expression */
    public void setDefaultEffectiveDate() {
    	// No value is set here, so getEffectiveDate keeps returning the previous value, or null,
    	// until the row is read back.
    	effectiveDate.setUpdateString("CURRENT TIMESTAMP");
    }

    /** Returns the expiry date */
    public Timestamp getExpiryDate() {
        return (Timestamp) (expiryDate.getValue());
    }

    /** Sets the expiry date */
    public void setExpiryDate(Timestamp value) {
        expiryDate.setValue(value);
    }
    
    /** Sets the expiry date to a default value of 9999-12-31 0:0:0.0  */
    public void setDefaultExpiryDate() {
    	setExpiryDate(DEFAULT_EXPIRY_TIMESTAMP);
    }

    /** Returns Custom Field 1 */
    public String getCustomField1() {
        return (String)(customField1.getValue());
    }
    
    /** Sets Custom Field 1 */
    public void setCustomField1(String value) {
        customField1.setValue(value);
    }
    
    /** Returns Custom Field 2 */
    public String getCustomField2() {
        return (String)(customField2.getValue());
    }
    
    /** Sets Custom Field 2 */
    public void setCustomField2(String value) {
        customField2.setValue(value);
    }






    /** Updates a row in the table where PRODPRCS.PPRFNBR = priceRefno */
    public void update() throws NCException {
        // Keys from an earlier operation stay set on the generator. Clearing first stops, for
        // example, a product key left by updateByProductRefno from adding an extra AND condition.
        getGenerator().clearIndex();
        priceRefno.setKey(true);
        super.update();
    }
    
    /** Updates a row in the table where PRODPRCS.PPPRNBR = productRefno */
    public void updateByProductRefno() throws NCException {
        getGenerator().clearIndex();
        // Every row with this product refno is updated, whatever its merchant or shopper group.
        prodRefno.setKey(true);
        super.update();
    }
        
    /**
     * Retrieves a row from the table where PRODPRCS.PPRFNBR = priceRefno.
     * @return true if a row was retrieved
     */
    public boolean retrieve() throws NCException {
        getGenerator().clearIndex();
        priceRefno.setKey(true);
        itemPrice.setScale(2);
        
        // The statement text is shared by all instances. It fits each one because every instance
        // has the same columns and the same single key set just above. Concurrent first calls
        // generate identical text.
        if (SQL_REFNO == null)  {
            SQL_REFNO = getGenerator().generateSelect();
        }
        return retrieve_cached(SQL_REFNO);
    }

    /** Deletes a row from the table where PRODPRCS.PPRFNBR = priceRefno. */
    public void delete() throws NCException {
        getGenerator().clearIndex();
        priceRefno.setKey(true);
        super.delete();
    }
    
    /** Deletes rows from the table where PRODPRCS.PPMENBR = merRefno. */
    public void deleteByMerchantRefno() throws NCException {
        getGenerator().clearIndex();
        // Removes every price row of the merchant, not only this one.
        merRefno.setKey(true);
        super.delete();
    }
    
    /** Deletes rows from the table where PRODPRCS.PPPRNBR = prodRefno. */
    public void deleteByProductRefno() throws NCException {
        getGenerator().clearIndex();
        prodRefno.setKey(true);
        super.delete();
    }   
    
    /** Generates a new PRODPRCS unique price refno */
    public static int createUniqueRefno()
    {
    	return NCEnvironment.create_key("prodprcs", "pprfnbr");
    }
}
