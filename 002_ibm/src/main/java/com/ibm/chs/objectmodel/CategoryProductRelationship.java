package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * One CGPRREL row linking a product to a category within a merchant, with a sequence number for
 * the product in that category.
 */
public class CategoryProductRelationship extends PersistentObject {
    static final String copyRight =
		" (C) Copyright Example Vendor 1999, 2000";

    //-------------------------------------------------------------------------
	// PRIVATE CLASS VARIABLES                                               
	//-------------------------------------------------------------------------

    // Table name
    public static final String TABLE_NAME = "CGPRREL";
    
	//-------------------------------------------------------------------------
	// PRIVATE INSTANCE VARIABLES                                               
	//-------------------------------------------------------------------------
    private Attribute merRefno = new Attribute(Types.INTEGER,
                                                  "CPMENBR",
                                                  Integer.class);
	private Attribute catRefno = new Attribute(Types.INTEGER,
                                                  "CPCGNBR",
                                                  Integer.class);
    private Attribute prodRefno = new Attribute(Types.INTEGER,
                                                  "CPPRNBR",
                                                  Integer.class);
    private Attribute sequenceNum = new Attribute(Types.DOUBLE,
                                                  "CPSEQNBR",
                                                  Double.class);

    //-------------------------------------------------------------------------
	// PUBLIC INSTANCE METHODS                                            
	//-------------------------------------------------------------------------
    /**
     * Creates an instance using the default DB session.
     */
    public CategoryProductRelationship (int merRefno) {
        // Uses the environment's default database session.
        this(NCEnvironment.getDefaultDBSession(), merRefno);
    }

    public CategoryProductRelationship (DatabaseSession dbSession,
            int merRefno) {
        // Only the merchant refno is fixed at construction. The category and product refnos are
        // set afterwards by the caller, as Category.getCPR and addProduct do.
        super();
        // Set the primary keys required to make the object unique
        this.merRefno.setValue(new Integer(merRefno));

        // Initialize the SQL generator
        Attribute[] v = {this.merRefno, catRefno, prodRefno, sequenceNum};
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
     * Sets the category refno for the category-product relationship.
     */
    public void setCategoryRefno(int catRefno) {
        this.catRefno.setValue(new Integer(catRefno));
    }

	/**
	 * Retrives the product refno for the product-category relationship.
	 */
	public int getProductRefno() {
		Object value = prodRefno.getValue();
		if (value == null)
			return 0;
		else
			return ((Integer)value).intValue();
	}

	/**
	 * Sets the product refno for the product-category relationship.
	 */
	public void setProductRefno(int prodRefno) {
		this.prodRefno.setValue(new Integer(prodRefno));
	}

	/**
	 * Retrieves the sequence number for the product within the category.
	 */
	public double getSequenceNumber() {
		// An unset sequence number reads as 0.0.
		Object value = sequenceNum.getValue();
		if (value == null)
			return 0.0;
		else
			return ((Double)value).doubleValue();
	}

	/**
	 * Sets the sequence number for the product within the category.
	 */
	public void setSequenceNumber(double sId) {
		this.sequenceNum.setValue(new Double(sId));
	}

	/**
     * Deletes the record for this product-category relation.
     * @throws NCException If an error is encountered while deleting.
     */
	public void delete() throws NCException {
		// Locks this instance so clearing the index and marking the key cannot interleave with
		// another thread using it. Category.removeProduct already holds this lock when calling;
		// Java monitors are reentrant, so the nested lock does not block.
		synchronized (this) {
	        this.getGenerator().clearIndex();
	        merRefno.setKey(true);
	        catRefno.setKey(true);
	        prodRefno.setKey(true);
	        super.delete();
        }
	}

}
