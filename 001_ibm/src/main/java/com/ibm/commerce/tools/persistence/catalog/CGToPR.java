package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 *  <b>Description:</b>
 *  <br>
 *  A CGToPR is a persistent record that represents the relationship
 *  in the CGPRREL table that relates a category and a product in a
 *  many-to-many relationship.
 *
 *@see        CGToPRHome
 */
public class CGToPR
	extends PersistentRecord
{
	/**
	 * Identify the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	/**
	 * Each record has its own Attribute objects, built from the static AttributeInfo definitions
	 * shared in CGToPRHome.
	 */
	private Attribute merchantRefno = new Attribute(CGToPRHome.merchantRefno);
	private Attribute categoryRefno = new Attribute(CGToPRHome.categoryRefno);
	private Attribute productRefno = new Attribute(CGToPRHome.productRefno);
	private Attribute sequenceNo = new Attribute(CGToPRHome.sequenceNo);


	/**
	 *  Constructs a CGToPR record associated with a
	 *  CGToPRHome.
	 */
	CGToPR() {
		// This array is built after the field initializers above have run, so none of the entries
		// is null.
		addAttributes(new Attribute[] { merchantRefno, categoryRefno, productRefno, sequenceNo });
	}


	/**
	 *  This method returns the refno of the category containing the
	 *  product.
	 *
	 *@return    The refno of the category
	 */
	public final Integer getCategoryRefno() {
		// The category refno is an Integer and may be null. The product refno is read as a
		// primitive int.
		return (Integer) categoryRefno.getValue();
	}


	/**
	 *  This method returns the refno of the merchant which owns the
	 *  category.
	 *
	 *@return    The refno of the merchant
	 */
	public final int getMerchantRefno() {
		return merchantRefno.intValue();
	}


	/**
	 *  Gets the product associated with this CGToPR.
	 *
	 *@return                 The product associated with this CGToPR.
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public Product getProduct()
		throws DBException
	{
		// Unlike CGToCG.getChildCategory, there is no null check here, because the product refno
		// is always read as an int.
		return (Product) ((ProductHome) getHomeDirectory().lookup("ProductHome")).find(getProductRefno());
	}


	/**
	 *  Returns the reference number of the product contained in the
	 *  category.
	 *
	 *@return    The productRefno value
	 */
	public final int getProductRefno() {
		// A missing product value cannot be reported as null, since the return type is int.
		return productRefno.intValue();
	}


	/**
	 *  This method returns the sequence of the relationship specified
	 *  by this category.
	 *
	 *@return    The sequence of the relationship
	 */
	public final double getSequenceNo() {
		// CPSEQNBR is a DOUBLE column, so the sequence may hold fractional values such as 2.5.
		return sequenceNo.doubleValue();
	}


	/**
	 *  This method sets the refno of the category containing the product.
	 *
	 *@param  value  The refno of the category
	 */
	public final void setCategoryRefno(int value) {
		categoryRefno.setInt(value);
	}


	/**
	 *  This method sets the refno of the category containing the product.
	 *
	 *@param  value  The refno of the category
	 */
	public final void setCategoryRefno(Integer value) {
		// This overload accepts null, unlike the int form.
		categoryRefno.setValue(value);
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
	 *  Sets the reference number of the product contained in the
	 *  category.
	 *
	 *@param  value  The new productRefno value
	 */
	public final void setProductRefno(int value) {
		productRefno.setInt(value);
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
