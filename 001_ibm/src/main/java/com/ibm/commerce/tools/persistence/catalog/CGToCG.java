package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;

/**
 *  A CGToCG is a persistent record that represents the relationship
 *  in the CGRYREL table that relates two categories in a many-to-many
 *  relationship.
 *
 *  @see CGToCGHome
 */
public class CGToCG
	extends PersistentRecord
{
	/**
	 * Identify the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 * Each record has its own Attribute objects, built from the static AttributeInfo definitions
	 * shared in CGToCGHome.
	 */
	private Attribute merchantRefno  = new Attribute(CGToCGHome.merchantRefno);
	private Attribute parentRefno    = new Attribute(CGToCGHome.parentRefno);
	private Attribute childRefno     = new Attribute(CGToCGHome.childRefno);
	private Attribute sequenceNo     = new Attribute(CGToCGHome.sequenceNo);


	/**
	 *  Constructs a CGToCG record associated with a
	 *  CGToCGHome.
	 */
	CGToCG() {
		// This array is built after the field initializers above have run, so none of the entries
		// is null.
		addAttributes(new Attribute[] {
			merchantRefno, parentRefno, childRefno, sequenceNo});
	}


	/**
	 *  Gets the child category
	 *
	 *@return    The childCategory value, or null if no child refno is set
	 *@exception  DBException  Thrown if something goes wrong during
	 *      looking up the category
	 */
	public Category getChildCategory()
		throws DBException
	{
		// The home is looked up before the null check, so the lookup also runs when no child refno
		// is set. The cast fails if the home registered as "CategoryHome" is not a CategoryHome.
		ReferencedHome home = (CategoryHome) getHomeDirectory().lookup("CategoryHome");
		Integer child = getChildRefno();

		// When no child refno is set, this returns null without calling find.
		if (child == null) {
			return null;
		}

		// find takes an int, so the Integer is unboxed here, after the null check has ruled out
		// null.
		return (Category) home.find(child.intValue());
	}


	/**
	 *  This method returns the refno of the child category.
	 *
	 *@return    The refno of the child category
	 */
	public final Integer getChildRefno() {
		return (Integer) childRefno.getValue();
	}


	/**
	 *  This method returns the refno of the merchant which owns the
	 *  category.
	 *
	 *@return    The refno of the merchant
	 */
	public final int getMerchantRefno() {
		// The merchant refno is read as a primitive int, while the parent and child refnos are
		// Integer and may be null.
		return merchantRefno.intValue();
	}


	/**
	 *  This method returns the refno of the parent category.
	 *
	 *@return    The refno of the parent category
	 */
	public final Integer getParentRefno() {
		return (Integer) parentRefno.getValue();
	}


	/**
	 *  This method returns the sequence of the relationship specified
	 *  by this category.
	 *
	 *@return    The sequence of the relationship
	 */
	public final double getSequenceNo() {
		// CRSEQNBR is a DOUBLE column, so the sequence may hold fractional values such as 1.5
		// between 1 and 2.
		return sequenceNo.doubleValue();
	}


	/**
	 *  This method sets the refno of the child category.
	 *
	 *@param  value  The refno of the child category
	 */
	public final void setChildRefno(int value) {
		childRefno.setInt(value);
	}


	/**
	 *  This method sets the refno of the child category.
	 *
	 *@param  value  The refno of the child category
	 */
	public final void setChildRefno(Integer value) {
		childRefno.setValue(value);
	}


	/**
	 *  This method sets the refno of the merchant which owns the
	 *  category.
	 *
	 *@param  value  The refno of the merchant
	 */
	public final void setMerchantRefno(int value) {
		merchantRefno.setInt(value);
	}


	/**
	 *  This method sets the refno of the parent category.
	 *
	 *@param  value  The refno of the parent category
	 */
	public final void setParentRefno(int value) {
		parentRefno.setInt(value);
	}


	/**
	 *  This method sets the refno of the parent category.
	 *
	 *@param  value  The refno of the parent category
	 */
	public final void setParentRefno(Integer value) {
		// This is the setter overload that accepts null. CGToCGHome.makeTopCategory passes null
		// here to clear the parent.
		parentRefno.setValue(value);
	}


	/**
	 *  This method sets the sequence of the relationship specified
	 *  by this category.
	 *
	 *@param  value  The sequence of the relationship
	 */
	public final void setSequenceNo(double value) {
		sequenceNo.setDouble(value);
	}
}
