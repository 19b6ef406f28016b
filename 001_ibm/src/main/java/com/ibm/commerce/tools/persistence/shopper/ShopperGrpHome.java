/*
 * Describes the SHOPGRP table's columns as AttributeInfo constants and creates ShopperGrp records
 * and ShopperGrpFilter objects. Its finders select shopper groups by merchant, or by their link to
 * a discount code through the DISCCALC table. Each finder first sets this home's query state
 * (index, extended tables, attributes and where clause) and then calls findByIndex. That state
 * stays on the instance, so it must be complete before the call.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.discount.DiscountCalculationHome;

import java.sql.Types;
import java.util.Vector;

/**
 * The ShopperGrpHome class gets actual shopper group records associated with any record information such as merchant refno, name and description.
 * The tables where the records results are searched are called shopper groups.
 */
public class ShopperGrpHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
    
    public static AttributeInfo refno = new AttributeInfo(
        "refno",
        Types.INTEGER,
        "SGRFNBR",
        Integer.class
    );
    public static AttributeInfo merchantRefno = new AttributeInfo(
        "merchantRefno", 
        Types.INTEGER,
        "SGMENBR",
        Integer.class
    );
    public static AttributeInfo name = new AttributeInfo(
        "name", 
        Types.CHAR,
        "SGNAME",
        "SGNAME",
        50
    );
    /**
     * Besides the SGTEXT column, it passes RTRIM(SGTEXT) as the fourth argument; this SQL
     * expression removes the trailing blanks of a CHAR value. The custom fields below use the same
     * form.
     */
    public static AttributeInfo description = new AttributeInfo(
        "description", 
        Types.CHAR,
        "SGTEXT",
        "RTRIM(SGTEXT)"
    );
    public static AttributeInfo customfield1 = new AttributeInfo(
        "customfield1", 
        Types.CHAR,
        "SGFIELD1",
        "RTRIM(SGFIELD1)"
    );
    public static AttributeInfo customfield2 = new AttributeInfo(
        "customfield2", 
        Types.CHAR,
        "SGFIELD2",
        "RTRIM(SGFIELD2)"
    );
    public static AttributeInfo customfield3 = new AttributeInfo(
        "customfield3", 
        Types.CHAR,
        "SGOID",
        "RTRIM(SGOID)"
    );

    /**
     * Key pool over the shopgrp table and its sgrfnbr column, passed to the base class together
     * with refno in the constructor.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("shopgrp", "sgrfnbr");
    static String[] tables = {"SHOPGRP"};
    private String[] discountCalcTable = {"DISCCALC"};

    private Attribute[] merchantIndex = {new Attribute(merchantRefno)};
    
    
    public ShopperGrpHome()
    {
	super(keyPool, refno);
	setTables(tables);
    }
    
    public ShopperGrpFilter createFilter()
    {
	return new ShopperGrpFilter();
    }
    
    public PersistentRecord createRecord()
    {
	ShopperGrp record = new ShopperGrp();
	record.setDBSession(getDBSession());
	return record;
    }
    
    /**
     * Joins DISCCALC to SHOPGRP on DCCSGNBR = SGRFNBR and keeps rows whose DCCDCONBR equals the
     * discount code bound through discountCalcAttr. The index is cleared so that only the extended
     * where clause filters.
     */
    public final Vector findByDiscountCode(int discountCodeRefno)
	    throws DBException
    {	
	Attribute discountCalcAttr = new Attribute(
		DiscountCalculationHome.discountCodeRefno);
	setIndex(null);
	discountCalcAttr.setInt(discountCodeRefno);
	setExtendedTables(discountCalcTable);
	setExtendedAttribute(discountCalcAttr);
	setExtendedWhere("DISCCALC.DCCDCONBR = ? AND DISCCALC.DCCSGNBR = SHOPGRP.SGRFNBR");

	return findByIndex();
    }    
    /**
     * Lists the merchant's shopper groups that have no DISCCALC row for the given discount code.
     * The subquery leaves out null DCCSGNBR values because in SQL a NOT IN test against a list
     * that holds a null is never true, which would return no groups.
     */
    public final Vector findByDiscountCodeNot(int discountCodeRefno, int merchantRef)
		throws DBException
	{
		   
		Attribute discAttr = new Attribute(DiscountCalculationHome.discountCodeRefno);
		Attribute merAttr = new Attribute(merchantRefno);
		
	    setIndex( null );
	    merAttr.setInt(merchantRef);
	
		discAttr.setInt(discountCodeRefno);

		
		// The order here follows the placeholders: merAttr binds the first ? (SGMENBR) and
		// discAttr binds the second (DCCDCONBR).
		setExtendedAttributes(new Attribute[] {merAttr, discAttr} );
		
		StringBuffer buffer = new StringBuffer();

        // generate the where clauseForMerchant string
        buffer.append("SGMENBR=? AND SHOPGRP.SGRFNBR NOT IN (SELECT DISCCALC.DCCSGNBR FROM DISCCALC WHERE DCCDCONBR=? AND DISCCALC.DCCSGNBR IS NOT NULL)");

		setExtendedWhere(buffer.toString());

		return findByIndex();
	}    

    /**
     * Reuses the instance's one-element merchantIndex and sets its value before installing it as
     * the index, so each call overwrites the previous merchant number.
     */
    public final Vector findByMerchant( int merchantRefno )
	    throws DBException
    {
	merchantIndex[0].setInt(merchantRefno);
	setIndex(merchantIndex);
        return findByIndex();
    }
}
