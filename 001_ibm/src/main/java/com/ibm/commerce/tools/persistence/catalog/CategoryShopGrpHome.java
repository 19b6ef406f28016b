package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for CATESGP records. It creates records and filters, and finds rows either by the full
 * unique key or by category alone.
 */
public class CategoryShopGrpHome extends UniqueHome
{
    /** Copyright String */
    static final String		copyRight = "(C) Copyright Acme Softworks 1999, 2000";

	/** column attribute information */
	public static AttributeInfo merchantRefno           = new AttributeInfo("merchantRefno", Types.INTEGER, "CSMENBR", java.lang.Integer.class );
	public static AttributeInfo categoryRefno           = new AttributeInfo("categoryRefno", Types.INTEGER, "CSCGNBR", java.lang.Integer.class );
	public static AttributeInfo shopperGroupRefno       = new AttributeInfo("shopperGroupRefno", Types.INTEGER, "CSSGNBR", java.lang.Integer.class );
	/**
	 * displayTemplate and oid are fixed-width CHAR columns, with lengths 254 and 36 passed to
	 * AttributeInfo.
	 */
	public static AttributeInfo displayTemplate         = new AttributeInfo("displayTemplate", Types.CHAR, "CSDISPLAY", "CSDISPLAY", 254 );
	public static AttributeInfo description             = new AttributeInfo("description", Types.LONGVARCHAR, "CSDESC" );
	public static AttributeInfo customField1            = new AttributeInfo("customField1", Types.VARCHAR, "CSFIELD1" );
	public static AttributeInfo customField2            = new AttributeInfo("customField2", Types.VARCHAR, "CSFIELD2" );
	public static AttributeInfo oid                     = new AttributeInfo("oid", Types.CHAR, "CSTOID", "CSTOID", 36 );

	/** names of tables */
	static String[] tables = new String[]{"CATESGP"};

	/**
	 * A single key attribute reused by findByCategory. Its value is overwritten on every call.
	 */
	private Attribute category = new Attribute(categoryRefno);
	private Attribute[] categoryIndex = new Attribute[]{category};

	/** Default constructor for class CategoryShopGrpHome */
	public CategoryShopGrpHome()
	{
		super();
		setTables(tables);
		// Order matters: find(int, int, int) fills uniqueKey[0], [1] and [2] by position. The
		// entries must stay merchant, category, shopper group.
		setUniqueKey(new Attribute[]{
			new Attribute(merchantRefno),
			new Attribute(categoryRefno),
			new Attribute(shopperGroupRefno)});
	}

	/** 
	 * Creates a CategoryShopGrpFilter
	 * @return com.ibm.commerce.tools.persistence.catalog.CategoryShopGrpFilter
	 */
	public CategoryShopGrpFilter createFilter()
	{
		return new CategoryShopGrpFilter();
	}

	/** 
	 * Creates a CategoryShopGrp
	 * @return com.ibm.commerce.tools.persistence.catalog.CategoryShopGrp
	 */
	public PersistentRecord createRecord()
	{
		CategoryShopGrp record = new CategoryShopGrp();
		// The new record shares this Home's DB session.
		record.setDBSession(getDBSession());
		return record;
	}

	/** 
	 * Finds a CategoryShopGrp using the unique key
	 * 
	 *	@param	cmerchantRefno   The Merchant's reference number (CSMENBR)
	 *	@param	ccategoryRefno   The category reference number (CSCGNBR)
	 *	@param	cshopperGroupRef The shopper group reference number (CSSGNBR)
	 *	@return com.ibm.commerce.tools.persistence.catalog.CategoryShopGrp
	 *	@exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final CategoryShopGrp find(int cmerchantRefno, int ccategoryRefno, int cshopperGroupRef) 
      throws DBException
	{
		// The three values are written into the key array held by this Home, and the no-argument
		// find() then uses them.
		Attribute [] uniqueKey = getUniqueKey();

		uniqueKey[0].setInt(cmerchantRefno);
		uniqueKey[1].setInt(ccategoryRefno);
		uniqueKey[2].setInt(cshopperGroupRef);
		return (CategoryShopGrp)find();
	}

	/** 
	 * Finds all CategoryShopGrp records with a particular categoryRefno.
	 *	@param	categoryRefno - Category reference number.
	 *	@return Vector of com.ibm.commerce.tools.persistence.catalog.CategoryShopGrp
	 *	@exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final Vector findByCategory(int categoryRefno) 
      throws DBException
	{
		// The value is set first and then installed as the current index, so findByIndex sees
		// both.
		categoryIndex[0].setInt(categoryRefno);
		setIndex(categoryIndex);
		return findByIndex();
	}
}
