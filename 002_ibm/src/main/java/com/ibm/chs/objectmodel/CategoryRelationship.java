package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

/**
 * One CGRYREL row linking a parent category to a child category within a merchant, with a sequence
 * number. CategorySet orders children by that number. A row with a null parent marks the
 * merchant's root category, which is what getRootCategory and Category.getRoot both query.
 */
public class CategoryRelationship extends PersistentObject {
    static final String copyRight =
		"(C) Copyright Example Vendor 1999, 2000";

    //-------------------------------------------------------------------------
	// PRIVATE CLASS VARIABLES                                               
	//-------------------------------------------------------------------------

    // Table name
    public static final String TABLE_NAME = "CGRYREL";

	//-------------------------------------------------------------------------
	// PRIVATE INSTANCE VARIABLES                                               
	//-------------------------------------------------------------------------
    private Attribute merRefno = new Attribute(Types.INTEGER,
                                                  "CRMENBR",
                                                  Integer.class);
	/**
	 * When the value is null, as for a root row, getParentCategoryRefno returns 0, so a root reads
	 * as parent 0.
	 */
	private Attribute parentCatRefno = new Attribute(Types.INTEGER,
                                                  "CRPCGNBR",
                                                  Integer.class);
    private Attribute childCatRefno = new Attribute(Types.INTEGER,
                                                  "CRCCGNBR",
                                                  Integer.class);
    /**
     * Held as a Double. getSequenceNumber returns 0.0 when it is unset.
     */
    private Attribute sequenceNum = new Attribute(Types.DOUBLE,
                                                  "CRSEQNBR",
                                                  Double.class);

    //-------------------------------------------------------------------------
	// PUBLIC INSTANCE METHODS                                            
	//-------------------------------------------------------------------------
    /**
     * Creates an instance using the default DB session.
     */
    public CategoryRelationship (int merRefno) {
        this(NCEnvironment.getDefaultDBSession(), merRefno);
    }

    public CategoryRelationship (DatabaseSession dbSession,
            int merRefno) {
        // Only the merchant refno is set here. The parent and child refnos are filled in by the
        // caller before insert or delete.
        super();
        // Set the primary keys required to make the object unique
        this.merRefno.setValue(new Integer(merRefno));

        // Initialize the SQL generator
        Attribute[] v = {this.merRefno, parentCatRefno, childCatRefno,
            sequenceNum};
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

	public int getParentCategoryRefno() {
        Object value = parentCatRefno.getValue();
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the parent category refno for the category-category relationship.
     */
    public void setParentCategoryRefno(int catRefno) {
        this.parentCatRefno.setValue(new Integer(catRefno));
    }

	/**
	 * Retrives the child category refno for the category-category relationship.
	 */
	public int getChildCategoryRefno() {
		Object value = childCatRefno.getValue();
		if (value == null)
			return 0;
		else
			return ((Integer)value).intValue();
	}

	/**
	 * Sets the child category refno for the category-category relationship.
	 */
	public void setChildCategoryRefno(int prodRefno) {
		this.childCatRefno.setValue(new Integer(prodRefno));
	}

	/**
	 * Retrieves the sequence number for the child category within the
	 * category.
	 */
	public double getSequenceNumber() {
		Object value = sequenceNum.getValue();
		if (value == null)
			return 0.0;
		else
			return ((Double)value).doubleValue();
	}

	/**
	 * Sets the sequence number for the child category within the category.
	 */
	public void setSequenceNumber(double sId) {
		this.sequenceNum.setValue(new Double(sId));
	}

	/**
     * Deletes the record for this category-category relation.
     * @throws NCException If an error is encountered while deleting.
     */
	public void delete() throws NCException {
        // Clears the index, then marks the merchant, child and (when set) parent refnos as keys. Category.removeCategory calls
        // this while holding the instance lock.
        this.getGenerator().clearIndex();
        merRefno.setKey(true);
        childCatRefno.setKey(true);
        if (parentCatRefno.getValue() != null) parentCatRefno.setKey(true);
        super.delete();
	}
    /**
     * Retrieve the root category refno for the given merchant.
     * @return the root category refno, or -1 if none found
     * @throws NCException 
     */
    public static int getRootCategory(DatabaseSession dbSession,
            int merRefno) throws NCException {

        // default value
        int catRefno = -1;

        // Returns -1 when no root is found, and uses only the first row. The merchant is matched
        // on CATEGORY.CGMENBR through the join, not on CRMENBR, so a relationship row whose child
        // is absent from CATEGORY is not returned.
        ResultSet rs = null;

        // Build the statement
        try {
            PreparedStatement stmt = dbSession.cacheStatement(
                            "SELECT CGRFNBR " +
                            "FROM CATEGORY, CGRYREL " +
                            "WHERE CGRFNBR = CRCCGNBR " +
                                "AND CRPCGNBR IS NULL " +
                                "AND CGMENBR = ? ");

            // Bind the parameters
            synchronized (dbSession.CACHE_SYNC) {
                // The cached statement is shared within the session, so binding and executing must
                // stay under CACHE_SYNC.
                stmt.setInt(1, merRefno);

                // Execute the statement
                rs = stmt.executeQuery();

                // There should only be one result
                if (rs.next()) {
					catRefno = rs.getInt(1);
				}
            }

        } catch (Throwable t) {
            // Same error key as Category.getRoot. Any Throwable is wrapped.
            throw new NCException("ERROR_RET_ROOTCG", 
                    new Integer(merRefno), t);
        } finally {
            // Closes the result set whether the query succeeded or failed.
            closeResultSet(rs);
        }

        return catRefno;
    }

}
