package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 *  A CGToCGHome implements a home directory for the CGRYREL table of the
 *  Catalog. It allows to search, add and update CGToCG records.
 *
 */
public class CGToCGHome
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
	public CGToCGHome() {
		// The static tables array is shared by every instance and names the single table CGRYREL.
		setTables(tables);
	}


	/**
	 *  This method returns a new filter which can be used to find
	 *  CGToCG records.
	 *
	 *@return    The function value
	 */
	public CGToCGFilter createFilter() {
		return new CGToCGFilter();
	}


	/**
	 *  This method creates a new CGToCG record.
	 *
	 *@return    The function value
	 */
	public PersistentRecord createRecord() {
		CGToCG record = new CGToCG();
		record.setDBSession(getDBSession());
		return record;
	}


	/**
	 *  This method returns all relationships where parentRefno is the parent
	 *  category.
	 *
	 *@param  p_parentRefno The refno of the parent category
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return    The function value
	 */
	public final Vector findChildren(int p_parentRefno)
		throws DBException
	{
		// parentIndex[0] is parentAttr, the same object used in cat_rel_index and allIndex. A key
		// set here stays on it until a later call overwrites it. The finders keep their keys in
		// fields of this home, so calls on the same instance must not run concurrently.
		setIndex(parentIndex);
		parentIndex[0].setValue(new Integer(p_parentRefno));

		// Returns every CGRYREL row whose parent matches, as a Vector of records.
		return findByIndex();
	}


	/**
	 *  This method returns all the parent categories for which childRefno
	 *  is a child category.
	 *
	 *@param  p_childRefno The refno of the child category
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return     The function value
	 */
	public final Vector findParents(int p_childRefno)
		throws DBException
	{
		// childIndex[0] is childAttr, which is shared with cat_rel_index and allIndex.
		setIndex(childIndex);
		childIndex[0].setValue(new Integer(p_childRefno));

		return findByIndex();
	}


	/**
	 *  This method finds a unique relationship between categories parentRefno
	 *  and childRefno.
	 *
	 *@param  p_parentRefno The refno of the parent category
	 *@param  p_childRefno  The refno of the child category
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 *@return     The function value
	 */
	public CGToCG findRelationship(int p_parentRefno, int p_childRefno)
		throws DBException
	{
		// cat_rel_index holds parentAttr and childAttr, so setting those two fields fills both
		// keys of the index.
		setIndex(cat_rel_index);
		parentAttr.setValue(new Integer(p_parentRefno));
		childAttr.setValue(new Integer(p_childRefno));

		return (CGToCG) findUnique();
	}


	/**
	 *  Creates a top category by clearing the parent of the matching
	 *  relationship.
	 *
	 *@param  merch_id      The merchant id
	 *@param  p_parentRefno The refno of the current parent category
	 *@param  cat_id        The category id
	 *@return              The number of categories established as top
	 *      categories
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public int makeTopCategory(int merch_id, int p_parentRefno, int cat_id)
		throws DBException
	{
		// The three ? placeholders follow allIndex order: parent, child, merchant. This matches
		// CRPCGNBR, CRCCGNBR and CRMENBR in the where text. Reordering either one changes which
		// value binds to which column.
		setExtendedAttributes(allIndex);

		setExtendedWhere(" CRPCGNBR  =  ? AND CRCCGNBR = ? AND CRMENBR = ? ");
		parentAttr.setInt(p_parentRefno);
		childAttr.setInt(cat_id);
		merchantAttr.setInt(merch_id);
		// A fresh record is used whose only value set is a null parent. The matched rows therefore
		// have CRPCGNBR cleared, which makes the child a top category.
		CGToCG record = (CGToCG) createRecord();
		record.setParentRefno((Integer) null);

		// Returns the count from updateByIndex, which is the number of rows matched by parent,
		// child and merchant.
		return updateByIndex(record);
	}


	/**
	 *  Removes the relationship between the categories parentRefno and
	 *  childRefno.
	 *
	 *@param  p_parentRefno The refno of the parent category
	 *@param  p_childRefno  The refno of the child category
	 *@return     The number of relationships removed
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public int removeRelationship(int p_parentRefno, int p_childRefno)
		throws DBException
	{
		// This path keys on parent and child only. The merchant is not part of the match.
		return removeRelationship(new Integer(p_parentRefno), new Integer(p_childRefno));
	}


	/**
	 *  Removes the relationship between the categories parentRefno and
	 *  childRefno.
	 *
	 *@param  merch_id      The merchant id
	 *@param  p_parentRefno The refno of the parent category
	 *@param  p_childRefno  The refno of the child category
	 *@return           The number of relationships removed
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public int removeRelationship(int merch_id, int p_parentRefno, int p_childRefno)
		throws DBException
	{
		return removeRelationship(merch_id, new Integer(p_parentRefno), new Integer(p_childRefno));
	}


	/**
	 *  Removes the relationship between the categories parentRefno and
	 *  childRefno.
	 *
	 *@param  merch_id      The merchant id
	 *@param  p_parentRefno The refno of the parent category
	 *@param  p_childRefno  The refno of the child category
	 *@return           The number of relationships removed
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public int removeRelationship(int merch_id, Integer p_parentRefno, Integer p_childRefno)
		throws DBException
	{
		// allIndex adds merchantAttr, so the removal is limited to one merchant's relation.
		setIndex(allIndex);
		// The Integer overloads let the parent or child key be null.
		parentAttr.setValue(p_parentRefno);
		childAttr.setValue(p_childRefno);
		merchantAttr.setValue(new Integer(merch_id));

		return removeByIndex();
	}


	/**
	 *  Removes the relationship between the categories parentRefno and
	 *  childRefno.
	 *
	 *@param  p_parentRefno The refno of the parent category
	 *@param  p_childRefno  The refno of the child category
	 *@return     The number of relationships removed
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public int removeRelationship(Integer p_parentRefno, Integer p_childRefno)
		throws DBException
	{
		setIndex(cat_rel_index);
		parentAttr.setValue(p_parentRefno);
		childAttr.setValue(p_childRefno);

		return removeByIndex();
	}


	/**
	 *  Updates a CGToCG relationship. The relationship looked up via a
	 *  parentRefno/childRefno index and then written back to the
	 *  database.
	 *
	 *@param  record  The CGToCG relationship to update
	 *@exception  DBException Thrown if something goes wrong during looking up
	 *      the records, assembling them, etc
	 */
	public void update(CGToCG record)
		throws DBException
	{
		// The row is located by the record's own parent and child refnos. Changing either on the
		// record before this call targets a different row.
		setIndex(cat_rel_index);
		parentAttr.setValue(record.getParentRefno());
		childAttr.setValue(record.getChildRefno());
		updateByIndex(record);
	}


	/**
	 *  The merchant reference number of a category
	 */
	public static AttributeInfo merchantRefno =
		new AttributeInfo("merchantRefno", Types.INTEGER, "CRMENBR", Integer.class);

	/**
	 *  The refno of the parent category
	 */
	public static AttributeInfo parentRefno =
		new AttributeInfo("parentRefno", Types.INTEGER, "CRPCGNBR", Integer.class);


	/**
	 *  The reference number of a child category
	 */
	public static AttributeInfo childRefno =
		new AttributeInfo("childRefno", Types.INTEGER, "CRCCGNBR", Integer.class);


	/**
	 *  The sequence of a relationship.
	 */
	public static AttributeInfo sequenceNo =
		new AttributeInfo("sequenceNo", Types.DOUBLE, "CRSEQNBR", Double.class);


	static String[] tables =
		{
		"CGRYREL",
		};


	/**
	 * These three Attribute objects are shared by all the index arrays below. A value set through
	 * one index is seen by the others.
	 */
	private Attribute parentAttr = new Attribute(parentRefno);
	private Attribute childAttr = new Attribute(childRefno);
	private Attribute merchantAttr = new Attribute(merchantRefno);
	private Attribute[] cat_rel_index = { parentAttr, childAttr };
	private Attribute[] parentIndex = { parentAttr };
	private Attribute[] childIndex = { childAttr };
	/**
	 * The order parent, child, merchant must match the placeholder order in the where text of
	 * makeTopCategory.
	 */
	private Attribute[] allIndex = { parentAttr, childAttr, merchantAttr };

}
