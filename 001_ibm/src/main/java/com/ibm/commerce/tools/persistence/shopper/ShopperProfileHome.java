package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is a class that encapsulates a joined table which includes SHOPPER and SHADDR.
 */

public class ShopperProfileHome extends PersistentHome
{
	static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

	/**
	 * Maps logical attributes.
	 */
	public static final AttributeInfo lastName = ShopperAddrHome.lastName;
	public static final AttributeInfo firstName = ShopperAddrHome.firstName;
	public static final AttributeInfo shopperRefno = ShopperAddrHome.shopperRefno;
	public static final AttributeInfo logonID = ShopperHome.logonid;
	public static final AttributeInfo challengeQuestion = ShopperHome.challengeQuestion;
	public static final AttributeInfo challengeAnswer = ShopperHome.challengeAnswer;


	/**
	 * The name of the tables that are being joined in the FROM clause.
	 */
	private String [] tables = { "SHOPPER", "SHADDR"};

	/**
	 * Container for logon ID attribute.
	 */
	private Attribute logonIDAttr = new Attribute(logonID);

public ShopperProfileHome()
{
	super();
	setTables(tables);
}

/**
 * Methods is not allowed; always throws exception.
 * @param r the ShopperProfile record.
 */
public void create(PersistentRecord r) throws DBException
{
	throw new IllegalArgumentException("ShopperProfileHome:create(PersistentRecord):NOT ALLOWED");
}

/**
 * Creates a new Shopper Profile object.
 */
public PersistentRecord createRecord()
{
	ShopperProfile r = new ShopperProfile();
	r.setDBSession(getDBSession());
	return r;
}

/**
 * Finds any registered shopper Profile object. It does an inner join of
 * the tables in the FROM clause and returns all matching registered shoppers.
 *
 * @param searchString search string.
 */
public final Vector findAnyShoppers( String searchString ) throws DBException
{
	String where = "salname is not null and saadrflg='P' and sashnbr=shrfnbr and sanick=shlogid and shshtyp='R   ' ";
	String last_name = PersistentBase.getUpperCaseFunction() + "(salname)";
	String first_name = PersistentBase.getUpperCaseFunction() + "(safname)";
	String logon_id = PersistentBase.getUpperCaseFunction() + "(shlogid)";
	searchString = searchString.toUpperCase().trim();
	StringTokenizer st = new StringTokenizer(searchString);
	boolean isFirstTemp = true;
	String whereTemp = "";
	while (st.hasMoreTokens()){
		if( isFirstTemp ){
			isFirstTemp = false;
		}else{
			whereTemp = whereTemp + " or ";
		}

		// quotes are doubled so the token stays inside the SQL literal
		String token = st.nextToken().replace("'", "''");
		whereTemp = whereTemp + last_name + " like '%" + token + "%' or ";
		whereTemp = whereTemp + first_name + "  like '%" + token + "%' or ";
		whereTemp = whereTemp + logon_id + " like '%" + token + "%' ";
	}
	if(whereTemp.length()!=0){
		where = where + " and ( " + whereTemp + " )";
	}
	setIndex(null);
	setExtendedWhere(where);
	setDistinct(true);
	return findByIndex();
}
/**
 * Finds a specific registered shopper Profile object. It does an inner join of
 * the tables in the FROM clause and returns a single registered shopper.
 *
 * @param logonID String
 */
public final ShopperProfile findByLoginID( String logonID ) throws DBException
{
    // Join SHOPPER and SHADDR tables
	String whereAddrType = "saadrflg='P' AND sashnbr=shrfnbr AND sanick=shlogid AND shshtyp='R   ' ";
	logonID = logonID.toUpperCase();
	logonIDAttr.setValue(logonID);
	String where = whereAddrType + " AND " + PersistentBase.getUpperCaseFunction() + "(shlogid)=? ";
	setIndex(null);
	setExtendedAttribute(logonIDAttr);
	setExtendedWhere(where);
	setDistinct(true);
	return (ShopperProfile) findUnique();
}

/**
 * Finds exact registered shopper Profile object. It does an inner join of
 * the tables in the FROM clause and returns the specific matching registered shoppers.
 *
 * @param searchString search string.
 */
public final Vector findExactShoppers( String searchString ) throws DBException
{
	String where = "salname is not null and saadrflg='P' and sashnbr=shrfnbr and sanick=shlogid and shshtyp='R   ' ";
	String last_name = PersistentBase.getUpperCaseFunction() + "(salname)";
	String first_name = PersistentBase.getUpperCaseFunction() + "(safname)";
	String logon_id = PersistentBase.getUpperCaseFunction() + "(shlogid)";
	searchString = searchString.toUpperCase();
	searchString = searchString.trim();
	String contidion = "";
	if(searchString.length() != 0){
		// quotes are doubled so the search string stays inside the SQL literal
		searchString = searchString.replace("'", "''");
		contidion = "and ("+ last_name + " like '%" + searchString + "%' or ";
		contidion = contidion + first_name + "  like '%" + searchString + "%' or ";
		contidion = contidion + logon_id + "  like '%" + searchString + "%')";
	}
	where = where + contidion;
	setIndex(null);
	setExtendedWhere(where);
	setDistinct(true);
	return findByIndex();
}

/**
 * Finds specific registered shopper Profile object. It does an inner join of
 * the tables in the FROM clause and returns the specific matching registered shoppers.
 *
 * @param searchString search string.
 */
public final Vector findSpecificShoppers( String searchString ) throws DBException
{
	String where = "salname is not null and saadrflg='P' and sashnbr=shrfnbr and sanick=shlogid and shshtyp='R   ' ";
	String last_name = PersistentBase.getUpperCaseFunction() + "(salname)";
	String first_name = PersistentBase.getUpperCaseFunction() + "(safname)";
	String logon_id = PersistentBase.getUpperCaseFunction() + "(shlogid)";
	searchString = searchString.toUpperCase();
	searchString = searchString.trim();
	StringTokenizer st = new StringTokenizer(searchString);
	String contidion = "";
	while (st.hasMoreTokens()){
		// quotes are doubled so the token stays inside the SQL literal
        String token = st.nextToken().replace("'", "''");
		contidion = contidion + "and ("+ last_name + " like '%" + token + "%' or ";
		contidion = contidion + first_name + "  like '%" + token + "%' or ";
		contidion = contidion + logon_id + "  like '%" + token + "%') ";
    }
	where = where + contidion;
	setIndex(null);
	setExtendedWhere(where);
	setDistinct(true);
	return findByIndex();
}

/**
 * Finds shopper Profile object by a specific index and order.
 */
protected Vector findByIndex() throws DBException
{
	setOrderBy("SALNAME, SAFNAME ");
	return super.findByIndex();
}

/**
 * Remove not allowed; always throws exception.
 */
protected int removeByIndex() throws DBException
{
	throw new IllegalArgumentException("ShopperProfileHome:removeByIndex():NOT ALLOWED");
}

/**
 * Update not allowed; always throws exception.
 */
protected int updateByIndex() throws DBException
{
	throw new IllegalArgumentException("ShopperProfileHome:updateByIndex():NOT ALLOWED");
}

}
