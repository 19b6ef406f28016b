package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 *  A CGToPRHome implements a home directory for the CGPRREL table of the
 *  Catalog. It allows to search, add and update CGToPR records.
 *
 *@see    CGToPR
 */
public class CGToPRHome
	extends PersistentHome
{
	/**
	 * Identify the copyright.
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 *  This method sets the tables of this home directory.
	 *
	 */
	public CGToPRHome() {
		// The static tables array is shared by every instance and names the single table CGPRREL.
		setTables(tables);
	}


	/**
	 *  This method returns a new filter which can be used to find
	 *  CGToPR records.
	 *
	 *@return    The function value
	 */
	public CGToPRFilter createFilter() {
		return new CGToPRFilter();
	}


	/**
	 *  This method creates a new CGToPR record.
	 *
	 *@return    The function value
	 */
	public PersistentRecord createRecord() {
		// The CGToPR constructor is package-private, so records outside this package come from
		// this method.
		CGToPR record = new CGToPR();
		// The record gets this home's session, so it works against the same DB session as the
		// home.
		record.setDBSession(getDBSession());
		return record;
	}


	/**
	 *  This method returns all products located in a certain category.
	 *
	 *@param  categoryRefno The refno of the category which contains the
	 *      products
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return    The function value
	 */
	public Vector findAllByCategory(int categoryRefno)
		throws DBException
	{
		// Boxes the refno and delegates to the Integer overload.
		return findAllByCategory(new Integer(categoryRefno));
	}


	/**
	 *  This method returns all products located in a certain category.
	 *
	 *@param  categoryRefno The refno of the category which contains the
	 *      products
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return    The function value
	 */
	public Vector findAllByCategory(Integer categoryRefno)
		throws DBException
	{
		// categoryIndex[0] is categoryAttr, the same object used in index. The key stays set for
		// later calls until they overwrite it, so calls on one instance must not run concurrently.
		setIndex(categoryIndex);
		categoryIndex[0].setValue(categoryRefno);

		return findByIndex();
	}


	/**
	 *  This method finds a unique relationship between the category
	 *  categoryRefno and the product productRefno.
	 *
	 *@param  categoryRefno The refno of the category containing the product
	 *@param  productRefno The refno of the product
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return     The function value
	 */
	public CGToPR findRelationship(int categoryRefno, int productRefno)
		throws DBException
	{
		// Only the category is boxed. The product stays an int, and the Integer overload boxes it.
		return findRelationship(new Integer(categoryRefno), productRefno);
	}


	/**
	 *  This method finds a unique relationship between the category
	 *  categoryRefno and the product productRefno.
	 *
	 *@param  categoryRefno The refno of the category containing the product
	 *@param  productRefno The refno of the product
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return     The function value
	 */
	public CGToPR findRelationship(Integer categoryRefno, int productRefno)
		throws DBException
	{
		// index holds categoryAttr and productAttr in that order, so setting those two fields
		// fills both keys.
		setIndex(index);
		categoryAttr.setValue(categoryRefno);
		productAttr.setValue(new Integer(productRefno));

		return (CGToPR) findUnique();
	}


	/**
	 *  Removes the relationship between the category categoryRefno and
	 *  the product productRefno.
	 *
	 *@param  categoryRefno The refno of the category containing the product
	 *@param  productRefno The refno of the product
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public void removeRelationship(int categoryRefno, int productRefno)
		throws DBException
	{
		// Boxes the category refno and delegates to the Integer overload.
		removeRelationship(new Integer(categoryRefno), productRefno);
	}


	/**
	 *  Removes the relationship between the category categoryRefno and
	 *  the product productRefno.
	 *
	 *@param  categoryRefno The refno of the category containing the product
	 *@param  productRefno The refno of the product
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public void removeRelationship(Integer categoryRefno, int productRefno)
		throws DBException
	{
		setIndex(index);
		categoryAttr.setValue(categoryRefno);
		productAttr.setValue(new Integer(productRefno));

		// The count returned by removeByIndex is dropped, unlike the removal methods in
		// CGToCGHome.
		removeByIndex();
	}


	/**
	 *  Updates a CGToPR relationship. The relationship looked up via a
	 *  categoryRefno/productRefno index and then written back to the
	 *  database.
	 *
	 *@param  record  The CGToPR relationship to update
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public void update(CGToPR record)
		throws DBException
	{
		// The row is located by the record's own category and product refnos. Changing either on
		// the record before this call targets a different row.
		setIndex(index);
		categoryAttr.setValue(record.getCategoryRefno());
		// getProductRefno returns an int, so it is boxed again for the Integer-typed attribute.
		productAttr.setValue(new Integer(record.getProductRefno()));

		updateByIndex(record);
	}


	/**
	 *  The merchant reference number of a category
	 */
	public static AttributeInfo merchantRefno =
		new AttributeInfo("merchantRefno", Types.INTEGER, "CPMENBR", Integer.class);


	/**
	 *  The reference number of the category
	 */
	public static AttributeInfo categoryRefno =
		new AttributeInfo("categoryRefno", Types.INTEGER, "CPCGNBR", Integer.class);


	/**
	 *  The reference number of the product
	 */
	public static AttributeInfo productRefno =
		new AttributeInfo("productRefno", Types.INTEGER, "CPPRNBR", Integer.class);


	/**
	 *  The sequence of a relationship
	 */
	public static AttributeInfo sequenceNo =
		new AttributeInfo("sequenceNo", Types.DOUBLE, "CPSEQNBR", Double.class);


	static String[] tables =
		{
		"CGPRREL",
		};


	private Attribute categoryAttr = new Attribute(categoryRefno);
	private Attribute productAttr = new Attribute(productRefno);
	/**
	 * categoryAttr is shared by index and categoryIndex, so a category key set through either one
	 * is seen by both.
	 */
	private Attribute[] index = { categoryAttr, productAttr };
	private Attribute[] categoryIndex = { categoryAttr };

}
