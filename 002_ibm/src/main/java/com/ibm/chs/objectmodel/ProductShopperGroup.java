package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * ProductShopperGroup contains methods for updating, retrieving and deleting rows in the
 * PRODSGP table.
 */
public class ProductShopperGroup extends PersistentObject {
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    public static String TABLE_NAME = "PRODSGP";

    private Attribute merRefno = new Attribute(Types.INTEGER, "PSMENBR", Integer.class);
    private Attribute prodRefno = new Attribute(Types.INTEGER, "PSPRNBR", Integer.class);
    private Attribute shopperGroupRefno = new Attribute(Types.INTEGER, "PSSGNBR", Integer.class);
    private Attribute displayTemplate = new Attribute(Types.CHAR, "PSDISPLAY");
    private Attribute description = new Attribute(Types.LONGVARCHAR, "PSDESC");
    private Attribute customField1 = new Attribute(Types.VARCHAR, "PSFIELD1");
    private Attribute customField2 = new Attribute(Types.VARCHAR, "PSFIELD2");


    /** Constructor */
    public ProductShopperGroup(int merchantRefno) {
        this(NCEnvironment.getDefaultDBSession(), merchantRefno);
    }

    /** Constructor */
    public ProductShopperGroup(DatabaseSession dbs, int merchantRefno) {
        merRefno.setValue(new Integer(merchantRefno));
        // The array order fixes the column order of generated statements and the order in which
        // values are bound.
        Attribute[] attrs = {        merRefno, prodRefno, shopperGroupRefno, displayTemplate, description, customField1, customField2 };
        // The same name as TABLE_NAME.
        setGenerator(new SQLGenerator("PRODSGP", attrs));
        setDBSession(dbs);
    }
    
    /** Returns the merchant refno */
    public int getMerchantRefno() {
        // The getters return 0 when the value is null, so 0 cannot be told apart from an unset
        // column.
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
    
    /** Returns the display template */
    public String getDisplayTemplate() {
        return (String)(displayTemplate.getValue());
    }
    
    /** Sets the display template */
    public void setDisplayTemplate(String value) {
        displayTemplate.setValue(value);
    }
    
    /** Returns the PSDESC field */
    public String getDescription() {
        return (String)(description.getValue());
    }
    
    /** Sets the PSDESC field */
    public void setDescription(String value) {
        description.setValue(value);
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
    
    /** Deletes rows from the table where PRODSGP.PSMENBR = merRefno. */
    public void deleteByMerchantRefno() throws NCException {
        getGenerator().clearIndex();
        // No single-row key is offered here. Deleting by merchant refno removes every row of the
        // merchant, across all products and shopper groups.
        merRefno.setKey(true);
        super.delete();
    }
    
}
