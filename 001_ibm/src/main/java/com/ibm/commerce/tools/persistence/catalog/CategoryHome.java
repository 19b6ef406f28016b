/*
 * Maps the CATEGORY table to Category records and supplies finders over it, including joins
 * through the CGRYREL category-relation table and the CGPRREL category-product table. Each finder
 * sets query state held on this home, namely the index attributes, extra tables, a bound extended
 * attribute and a where fragment, and then calls findByIndex or findUnique, so all of that state
 * must be set in the same call before the query runs. The static AttributeInfo fields describe the
 * columns and are shared with Category and CategoryFilter, and both update methods stamp the
 * timestamp column before writing.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;


public class CategoryHome extends ReferencedHome {

	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";

	/**
	 * Static, so one pool serves every CategoryHome; the constructor passes it to the base
	 * together with refno.
	 */
	static ReferencedKeyPool keyPool 
		= new ReferencedKeyPool("category", "cgrfnbr");

	static String[] tables 
		= new String[] {"CATEGORY"};

	private String[] categoryRelTable 
		= new String[] {"CGRYREL"};
 
	private Attribute mrefnoAttr
		= new Attribute(MerchantHome.refno);

	private Attribute crefnoAttr
		= new Attribute(refno);

	private String[] categoryProductRelTable
		= new String[] {"CGPRREL"};

	private Attribute prefnoAttr
		= new Attribute(CGToPRHome.productRefno);

	/**
	 * Reused arrays whose values each call overwrites before binding; tsIndex supplies refno and
	 * then timestamp, in the order of the two ? markers in updateByTimestamp.
	 */
	private Attribute[] tsIndex = {
		new Attribute(refno),
		new Attribute(timestamp)
	};

	private Attribute[] merchantIndex = {
		new Attribute(merchantRefno)
	};

	private Attribute[] merchantAndCategoryNumberIndex = {
		new Attribute(merchantRefno),
		new Attribute(categoryNumber)
	};

	/**
	 * Each descriptor gives the property name, the java.sql.Types code and the column; a Class
	 * argument gives the Java type of the value.
	 */
	public static AttributeInfo refno = new AttributeInfo
		(
		"refno",
		Types.INTEGER,
		"CGRFNBR",
		Integer.class
		);

	public static AttributeInfo name = new AttributeInfo
		(
		"name", 
		Types.CHAR,
		"CGNAME",
		"CGNAME", 
		200
		);

	public static AttributeInfo categoryNumber = new AttributeInfo
		(
		"categoryNumber",
		Types.VARCHAR,
		"CGNBR"
		);

	public static AttributeInfo merchantRefno = new AttributeInfo
		(
		"merchantRefno",
		Types.INTEGER,
		"CGMENBR",
		Integer.class
		);

	/**
	 * The fourth argument is the select expression: RTRIM drops the trailing blanks that a CHAR
	 * column pads onto the value.
	 */
	public static AttributeInfo briefDescription = new AttributeInfo
		(
		"briefDescription", 
		Types.CHAR,
		"CGSDESC",
		"RTRIM(CGSDESC)"
		);

	public static AttributeInfo detailedDescription = new AttributeInfo
		(
		"detailedDescription",
		Types.LONGVARCHAR,
		"CGLDESC"
		);

	public static AttributeInfo thumbnail = new AttributeInfo
		(
		"thumbnail", 
		Types.CHAR,
		"CGTHMB",
		"RTRIM(CGTHMB)"
		);

	public static AttributeInfo image = new AttributeInfo
		(
		"image", 
		Types.CHAR,
		"CGFULL",
		"RTRIM(CGFULL)" 
		);

	public static AttributeInfo published = new AttributeInfo
		(
		"published",
		Types.SMALLINT,
		"CGPUB",
		Integer.class
		);

	public static AttributeInfo timestamp = new AttributeInfo
		(
		"timestamp",
		Types.TIMESTAMP,
		"CGSTMP",
		Timestamp.class
		);

	public static AttributeInfo customDisplay = new AttributeInfo
		(
		"customDisplay", 
		Types.CHAR,
		"CGDISPLAY",
		"RTRIM(CGDISPLAY)"
		);

	public static AttributeInfo customField1 = new AttributeInfo
		(
		"customField1",
		Types.VARCHAR,
		"CGFIELD1"
		);

	public static AttributeInfo customField2 = new AttributeInfo
		(
		"customField2",
		Types.VARCHAR,
		"CGFIELD2"
		);


	static {
		// Runs once at class load; when the schema version is not above this threshold, each
		// category-number finder here and in CategoryFilter throws IllegalArgumentException.
		categoryNumber.setEnabled(PersistentBase.schemaVersion > 3.122);
	}

	public CategoryHome() {
		super(keyPool, refno);
		setTables(tables);
	}

	public CategoryFilter createFilter() {
		return(new CategoryFilter());
	}

	/**
	 * Creates an unsaved Category bound to this home's DB session.
	 */
	public PersistentRecord createRecord() {
		Category record = new Category();
		record.setDBSession(getDBSession());
		return record;
	}

	/**
	 * Looks up the single category with this merchant and category number through the two-column
	 * index.
	 */
	public final Category find(int merchantRefno, String categoryNumber)
		throws DBException {

		if ( !this.categoryNumber.isEnabled() ) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled"
			);
		}
		merchantAndCategoryNumberIndex[0].setInt(merchantRefno);
		merchantAndCategoryNumberIndex[1].setValue(categoryNumber);
		
		setIndex(merchantAndCategoryNumberIndex);
		return (Category)findUnique();
	}

	/**
	 * Returns the categories that hold the product: the bound ? is the product refno and the join
	 * ties CGPRREL to CATEGORY; setIndex(null) drops any index left by an earlier finder.
	 */
	public final Vector findAllParentsForProduct(int productRefno)
		throws DBException {

		prefnoAttr.setInt(productRefno);
		setIndex(null);
		setExtendedTables(categoryProductRelTable);
		setExtendedAttribute(prefnoAttr);

		String where = " CPPRNBR = ?" +
		               " AND " +
		               " CGRFNBR = CPCGNBR";
		setExtendedWhere(where);

		return findByIndex();
	}

	/**
	 * Roots are categories with a CGRYREL row whose parent column is null; the bound merchant must
	 * match on both tables, and results come in link sequence order.
	 */
	public final Vector findAllRootCategoriesForMerchant(int merchantRefno) 
		throws DBException {
			
		mrefnoAttr.setInt(merchantRefno);
		setIndex(null);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(mrefnoAttr);

		String where = "CGRFNBR = CRCCGNBR" +
		               " AND " +
		               "CRPCGNBR IS NULL" +
		               " AND " +
		               "CGMENBR = ?" +
		               " AND " +
		               "CGMENBR = CRMENBR " +
					   "ORDER BY CGRYREL.CRSEQNBR ";
		setExtendedWhere(where);

		return findByIndex();
	}


	
	/**
	 * Returns one Category rather than a list, because the delegate uses findUnique.
	 */
	public final Category findByMerchant(int merchantRefno) 
		throws DBException {

		return findRootCategoriesForMerchant(merchantRefno);
	}

	public final Vector findCategories(int categoryRefno) 
		throws DBException {

		return findChildCategories( categoryRefno );
	}
			
	public final Vector findCategories(int categoryRefno, int merchantRefno)
		throws DBException {

		return findChildCategories(categoryRefno, merchantRefno);
	}


	/**
	 * Binds the merchant through merchantIndex and writes the prefix into the where text itself:
	 * for "A'1" the fragment becomes CGNBR like 'A''1%'.
	 */
	public final Vector findCategoryNumberStartsWith(
		int merchantRefno, 
		String categoryNumber
	) throws DBException {
		if ( !this.categoryNumber.isEnabled() ) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled");
		}
		merchantIndex[0].setInt(merchantRefno);
		setIndex(merchantIndex);
		// single quotes are doubled so the value stays inside the SQL literal
		setExtendedWhere(
			new StringBuffer()
			.append("CGNBR like '")
			.append(String.valueOf(categoryNumber).replace("'", "''"))
			.append("%' ")
			.toString()
		);
		return findByIndex();
	}


	/**
	 * Children are the CATEGORY rows on the child side of links whose parent is categoryRefno,
	 * ordered by link sequence; no merchant condition applies.
	 */
	public final Vector findChildCategories(int categoryRefno) 
		throws DBException {

		crefnoAttr.setInt(categoryRefno);
		setIndex(null);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(crefnoAttr);

		String where = 
		        " CGRYREL.CRPCGNBR = ? AND" +
		        " CATEGORY.CGRFNBR = CGRYREL.CRCCGNBR" +
				" ORDER BY CGRYREL.CRSEQNBR";
		setExtendedWhere(where);

		return findByIndex();
	}


	/**
	 * Same join as the one-argument form, but the merchant is bound through merchantIndex instead
	 * of the index being cleared.
	 */
	public final Vector findChildCategories(int categoryRefno, int merchantRefno)
		throws DBException {
		merchantIndex[0].setInt(merchantRefno);
		setIndex(merchantIndex);

		crefnoAttr.setInt(categoryRefno);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(crefnoAttr);

		String where =  
		        " CGRYREL.CRPCGNBR = ? AND" +
		        " CATEGORY.CGRFNBR = CGRYREL.CRCCGNBR" +
				" ORDER BY CGRYREL.CRSEQNBR ";
		setExtendedWhere(where);

		return findByIndex();
	}


	/**
	 * Parents are joined on the parent column of links whose child is categoryRefno, ordered by
	 * link sequence.
	 */
	public final Vector findParentCategories(int categoryRefno) 
		throws DBException {

		crefnoAttr.setInt(categoryRefno);
		setIndex(null);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(crefnoAttr);

		String where = 
		        "  CGRYREL.CRCCGNBR = ? AND " +
		        " CATEGORY.CGRFNBR = CGRYREL.CRPCGNBR" +
				" ORDER BY CGRYREL.CRSEQNBR ";
		setExtendedWhere(where);

		return findByIndex();
	}


	public final Vector findParentCategories(int categoryRefno, int merchantRefno)
		throws DBException {
		merchantIndex[0].setInt(merchantRefno);
		setIndex(merchantIndex);

		crefnoAttr.setInt(categoryRefno);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(crefnoAttr);
		String where =   
		        "  CGRYREL.CRCCGNBR = ? AND " +
		        " CATEGORY.CGRFNBR = CGRYREL.CRPCGNBR" +
				" ORDER BY CGRYREL.CRSEQNBR ";
		setExtendedWhere(where);

		return findByIndex();
	}

	
	/**
	 * Same root condition as findAllRootCategoriesForMerchant, without ordering, returning a
	 * single record through findUnique.
	 */
	public final Category findRootCategoriesForMerchant(int merchantRefno) 
		throws DBException {
			
		mrefnoAttr.setInt(merchantRefno);
		setIndex(null);
		setExtendedTables(categoryRelTable);
		setExtendedAttribute(mrefnoAttr);

		String where = "CGRFNBR = CRCCGNBR" +
		               " AND " +
		               "CRPCGNBR IS NULL" +
		               " AND " +
		               "CGMENBR =  ?" +
				       " AND " +
		               "CGMENBR = CRMENBR ";
		
		setExtendedWhere(where);

		return(Category)findUnique();
	}

	/**
	 * Each update through this home stamps the timestamp before delegating to the base.
	 */
	public int update(Category category) 
		throws DBException {

		category.setTimestamp();
		return super.update(category);
	}


	/**
	 * With a timestamp, only a row whose refno and CGSTMP both match is written, so a row changed
	 * since it was read is not matched. With null, the where fragment requires CGSTMP IS NULL, and
	 * update stamps the record again before writing.
	 */
	public int updateByTimestamp(Category category, Timestamp timestamp)
		throws DBException {
		category.setTimestamp();
	
		if (timestamp == null) {
			setExtendedWhere("  CGSTMP IS NULL ");
			return update(category);
		}
		else {
			tsIndex[0].setInt(category.getRefno());
			tsIndex[1].setValue(timestamp);
			setExtendedAttributes(tsIndex);
			String where = " CGRFNBR  =  ? AND CGSTMP = ? ";
			setExtendedWhere(where);
			return updateByIndex(category);
		}
	}
	
}
