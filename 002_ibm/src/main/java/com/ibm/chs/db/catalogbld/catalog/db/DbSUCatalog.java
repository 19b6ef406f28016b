/*
 * Stores a Catalog component in database storage and rebuilds it from there. Both write and read
 * use one cached column row, built lazily by createRow, for the Catalog table. After that row they
 * handle the catalog's attributes through DbSUAttributeHolder, the catalog as a page through
 * DbSUGenericPage, and the horizontal rule as a separate component. Child elements under the
 * CatalogElements name are included when asked. The two-argument overloads pass true, and read
 * takes its steps in the same order as write, so a change to one sequence should be made to the
 * other.
 */
package com.ibm.chs.db.catalogbld.catalog.db;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.item.db.DbSUAttributeHolder;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBComponentStorage;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DatabaseStorageUnit;
import com.ibm.chs.db.common.db.DbSUGenericPage;
import com.ibm.chs.db.common.db.HPCDbSUException;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.util.Enumeration;

/** Database storage unit for a catalog
 *
 */
public class DbSUCatalog 
  extends DatabaseStorageUnit
{
    static final String copyRight =
	new String(" (C) Copyright Example Vendor 1999, 2000");

    /**
     * Column names that createRow, write and read all look up with row.get; each must match the
     * name given to its DBColumn, and TableName is the table both read and write address.
     */
    private static String CatalogName = "CatalogName";
    private static String HasRule = "HasRule";
    private static String HorizontalRuleId = "HorizontalRuleId";
    private static String NumberOfAttributes = "NumberOfAttributes";
    private static String TransactionType = "TransactionType";
    private static String Language = "Language";
    private static String Currency = "Currency";
    private static String WeightUnit = "WeightUnit";
    private static String TableName = "Catalog";
    /**
     * Row built once per instance by createRow and reused by every read and write of this object,
     * so values from the previous call stay in it until overwritten.
     */
    private DBRow m_row;
    /** Write the object to the database
     *
     * @param component A Catalog object
     * @param storage database storage
     */
    public void write( Component component,
		       DBComponentStorage storage )
	throws HPCDbSUException
    {
	write( component, storage, true );
    }
    /** Write the object to the database
     *
     * @param component A Catalog object
     * @param storage database storage
     * @param writeChildren boolean if true write the sub-components
     *	(catalog items)
     */
    public void write( Component component,
		       DBComponentStorage storage,
		       boolean writeChildren )
	throws HPCDbSUException
    {
	Attribute attr = null;
	DbSUAttributeHolder dbAttrHolder = null;
	HorizontalRule rule = null;

	// Cast without a type check, so a component that is not a Catalog throws ClassCastException
	// here.
	Catalog catalog = (Catalog) component;

	DBRow row = createRow();
	row.get( CatalogName ).m_value = catalog.getCatalogName();
	row.get( TransactionType ).m_value = catalog.getTransactionType();
	row.get( Language ).m_value = catalog.getLanguage();
	row.get( Currency ).m_value = catalog.getCurrency();
	row.get( WeightUnit ).m_value = catalog.getWeightUnit();
	row.get( HasRule ).m_value = new Boolean( catalog.getRule() );
	// getHorizontalSeparator() is called even when HasRule is false, so write needs the catalog to
	// hold a separator object; a null one throws NullPointerException here. Only the rule's id
	// goes into the row.
	row.get( HorizontalRuleId ).m_value =
	    new Integer( catalog.getHorizontalSeparator().getId() );
	row.get( NumberOfAttributes ).m_value =
	    new Integer( catalog.getNumberOfAttributes() );
	storage.write( TableName, row );
	
	// write the attributes
	for( Enumeration e = catalog.getAttributes();
	     e.hasMoreElements(); )
	{
	    attr = (Attribute) e.nextElement();

	    // A fresh holder is made for each attribute and writes it under the catalog's id; read
	    // asks for attributes by that same id, NumberOfAttributes times.
	    dbAttrHolder = new DbSUAttributeHolder();
	    dbAttrHolder.write( catalog.getId(), attr, storage );
	}

	// write out parent
	DbSUGenericPage dbsu = new DbSUGenericPage();
	// The catalog is also handed to DbSUGenericPage, which writes it as a generic page; read calls
	// the same unit at the same step.
	dbsu.write(catalog, storage);

	// write the rule
	if( catalog.getRule() )
	{
	    rule = catalog.getHorizontalSeparator();

	    // The rule itself is stored as its own component; read finds it again through the
	    // HorizontalRuleId written above.
	    storage.writeComponent(rule);
	}

	if( writeChildren )
	{
	    // Children go under the CatalogElements name, which read passes to readChildren to load
	    // them back.
	    storage.writeChildren( "CatalogElements", catalog );
	}
    }
    
    /** Read the object from the database
     *
     * @param component pointer to empty container object
     * @param storage database storage
     */
    public void read( Component component,
		      DBComponentStorage storage )
	throws HPCDbSUException,
	HPCModelException
    {
	// Passing true means the sub-catalogs and items under CatalogElements are read as well.
	read( component, storage, true );
    }
    /** read the catalog from the database
     *
     * @param component the return parameter
     * @param storage database storage
     * @param readChildren boolean if true then read the sub-catalogs
     *	and catalog items
     */
    public void read( Component component,
		      DBComponentStorage storage,
		      boolean readChildren )
	throws HPCDbSUException,
	HPCModelException
    {
	Attribute attr = null;
	DbSUAttributeHolder dbAttrHolder = null;
	HorizontalRule rule = null;

	Catalog catalog = (Catalog) component;

	DBRow row = createRow();
	// storage.read fills the m_value of each column in the shared row; the casts below expect the
	// same types as the createRow defaults (String, Boolean, Integer).
	storage.read(TableName, row);
	
	catalog.setCatalogName((String) row.get( CatalogName ).m_value);	
	catalog.setTransactionType((String) row.get( TransactionType ).m_value);
	
	catalog.setLanguage((String) row.get( Language ).m_value);
	catalog.setCurrency((String) row.get( Currency ).m_value);
	catalog.setWeightUnit((String) row.get(WeightUnit).m_value);

	catalog.setRule( (Boolean) row.get( HasRule ).m_value );
	// The rule id is read on every call but used only below, when HasRule was stored as true.
	int ruleId = ((Integer) row.get( HorizontalRuleId ).
		      m_value).intValue();
	
	int numberOfAttributes =
	    ((Integer) row.get( NumberOfAttributes ).m_value).intValue();

	// read the attributes
	for( int i = 1; i <= numberOfAttributes; i++ )
	{
	    // Reads exactly the count stored in NumberOfAttributes, each under the catalog's id; a
	    // stored count of 0 adds none.
	    catalog.addAttribute(
		new DbSUAttributeHolder().read( catalog.getId(), storage ) );
	}
	
	DbSUGenericPage dbsu = new DbSUGenericPage();
	dbsu.read( catalog, storage );

	// read the rule
	if( catalog.getRule() )
	{
	    // getDataForId turns the stored id back into the rule's stored data and readComponent
	    // rebuilds it, pairing with the writeComponent call in write.
	    rule = (HorizontalRule)
		storage.readComponent( storage.getDataForId(ruleId) );
	    catalog.setHorizontalSeparator(rule);
	}

	if( readChildren )
	{
	    storage.readChildren("CatalogElements", catalog);
	}
    }

    private DBRow createRow() 
    {
	// Built on the first call only; every later call returns the same row with whatever values the
	// last read or write left in it.
	if( m_row == null )
	{
	    m_row = new DBRow();
	    m_row.add( new DBColumn( CatalogName, new String(), false ) );
	    m_row.add( new DBColumn( HasRule, new Boolean( false ), false ) );
	    m_row.add( new DBColumn( HorizontalRuleId,
				     new Integer( 0 ),
				     false ) );
	    m_row.add( new DBColumn( NumberOfAttributes,
				     new Integer( 0 ),
				     false ) );
	    // The four string columns from here down use the seven-argument DBColumn constructor; the
	    // others take only a name, a default value and a false flag.
	    m_row.add( new DBColumn( TransactionType, 0,
				     3, 99, 99,
				     new String(), false ) );
	    m_row.add( new DBColumn( Language, 0, 3, 99, 99, new String(), false ) );
	    m_row.add( new DBColumn( Currency, 0, 3, 99, 99, new String(), false ) );
	    m_row.add( new DBColumn( WeightUnit, 0, 7, 99, 99, new String(), false ) );	    
	}
	
	return m_row;
    }
}
