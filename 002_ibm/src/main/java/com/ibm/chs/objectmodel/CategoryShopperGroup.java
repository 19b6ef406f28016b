package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * One CATESGP row linking a category to a shopper group within a merchant. It carries the display
 * template, description and custom fields for that pairing.
 */
public class CategoryShopperGroup extends PersistentObject {
    static final String copyRight =
		"(C) Copyright Example Vendor 1999, 2000";

    //-------------------------------------------------------------------------
	// PRIVATE CLASS VARIABLES                                               
	//-------------------------------------------------------------------------

    // Table name
    public static final String TABLE_NAME = "CATESGP";

	//-------------------------------------------------------------------------
	// PRIVATE INSTANCE VARIABLES                                               
	//-------------------------------------------------------------------------
    private Attribute merRefno = new Attribute(Types.INTEGER,
                                                  "CSMENBR",
                                                  Integer.class);
	private Attribute catRefno = new Attribute(Types.INTEGER,
                                                  "CSCGNBR",
                                                  Integer.class);
    private Attribute shopperGroupRefno = new Attribute(Types.INTEGER,
                                                  "CSSGNBR",
                                                  Integer.class);
    private Attribute displayTemplate =new Attribute(Types.CHAR,
                                                  "CSDISPLAY");
    private Attribute description =new Attribute(Types.LONGVARCHAR,
                                                  "CSDESC");
    private Attribute customField1 = new Attribute(Types.VARCHAR,
                                                  "CSFIELD1");
    private Attribute customField2 = new Attribute(Types.VARCHAR,
                                                  "CSFIELD2");
											 
    //-------------------------------------------------------------------------
	// PUBLIC INSTANCE METHODS                                            
	//-------------------------------------------------------------------------
    /**
     * Creates an instance using the default DB session.
     */
    public CategoryShopperGroup (int merRefno) {
        // Uses the environment's default database session.
        this(NCEnvironment.getDefaultDBSession(), merRefno);
    }

    public CategoryShopperGroup (DatabaseSession dbSession,
            int merRefno) {
        // The merchant refno is the only value set at construction. The caller must set the
        // category and shopper group refnos before writing.
        super();
        // Set the primary keys required to make the object unique
        this.merRefno.setValue(new Integer(merRefno));

        // Initialize the SQL generator
        Attribute[] v = {this.merRefno, catRefno, shopperGroupRefno,
            displayTemplate, description, customField1, customField2};
        // Only attributes listed here are read and written by the generator. A new column needs an
        // entry as well as a field.
        setGenerator(new SQLGenerator(TABLE_NAME, v));
        setDBSession(dbSession);
    }
    
	/******
	*
	* Getters and Setters
	*/

     /**
     * Retrieves the merchant refno for the category.
     * @return merchant refno
     */
    public int getMerchantRefno() {
        Object value = merRefno.getValue();
        // An unset refno reads as 0. The category and shopper group refno getters behave the same
        // way.
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the merchant refno for the category.
     */
    public void setMerchantRefno(int merRefno) {
        this.merRefno.setValue(new Integer(merRefno));
    }

	public int getCategoryRefno() {
        Object value = catRefno.getValue();
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the category refno for the category-shopper group relationship.
     */
    public void setCategoryRefno(int catRefno) {
        this.catRefno.setValue(new Integer(catRefno));
    }

	public int getShopperGroupRefno() {
        Object value = shopperGroupRefno.getValue();
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the shopper group refno for the category-shopper group relationship.
     */
    public void setShopperGroupRefno(int groupRefno) {
        this.shopperGroupRefno.setValue(new Integer(groupRefno));
    }

    /**
     * Retrieves the display template for the category-shopper group relationship.
     */
    public String getDisplayTemplate() {
        return (String) displayTemplate.getValue();
    }

    /**
     * Sets the display template for the category-shopper group relationship.
     */
    public void setDisplayTemplate(String template) {
        this.displayTemplate.setValue(template);
    }

	/**
	 * Retrieves the long desciption for the the category-shopper group
	 * relationship.
	 */
	public String getDescription() {
		return (String) description.getValue();
	}

    /**
     * Sets the detailed description for the category-shopper group
     * relationship.
     */
    public void setDescription(String desc) {
        this.description.setValue(desc);
    }

    /**
     * Retrieves customField1 for the the category-shopper group
     * relationship.
     */
    public String getCustomField1() {
        return (String) customField1.getValue();
    }

    /**
     * Sets customField1 for the category-shopper group relationship.
     */
    public void setCustomField1(String field) {
        this.customField1.setValue(field);
    }

    /**
     * Retrieves customField2 for the the category-shopper group
     * relationship.
     */
    public String getCustomField2() {
        return (String) customField2.getValue();
    }

    /**
     * Sets customField2 for the category-shopper group relationship.
     */
    public void setCustomField2(String field) {
        this.customField2.setValue(field);
    }
    
    /**
     * Deletes the records for this merchant.
     * @throws NCException If an error occurs while deleting.
     */
    public void deleteByMerchantRefno() throws NCException {
        // Clears the index before marking the merchant refno as key, so no key left by an earlier
        // call is reused. The delete then matches every row of this merchant, whatever category or
        // shopper group this object holds.
        this.getGenerator().clearIndex();
        merRefno.setKey(true);
        super.delete();
    }

}
