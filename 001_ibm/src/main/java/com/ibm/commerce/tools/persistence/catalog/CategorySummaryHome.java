/*
 * Reads category summaries as a join of CATEGORY, MERCHANT, MCSPINFO and STRCGRY, using attribute
 * definitions borrowed from the category, merchant, extended merchant and store category homes
 * plus two description attributes chosen per database at class load. Both findByIndex variants put
 * the caller's extended where clause in front of the join conditions, store the result, and hand
 * off to PersistentHome. Removal and update by index are refused, so rows are only read here.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.merchant.StoreCategoryHome;

import java.sql.Types;
import java.util.Vector;

public class CategorySummaryHome extends PersistentHome 
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Every query spans these tables, and the join conditions in findByIndex link all four, so
     * none can be dropped while those conditions stay.
     */
    static String[] tables = {
        "CATEGORY", 
        "MERCHANT", 
        "MCSPINFO",
        "STRCGRY"
        };

    /**
     * Reuses the AttributeInfo objects of the owning homes, so column names and types match those
     * tables without being defined twice.
     */
    public static AttributeInfo 
        refno = CategoryHome.refno,
        name = CategoryHome.name,
        merchantRefno = CategoryHome.merchantRefno,
        briefDescription = CategoryHome.briefDescription,
        published = CategoryHome.published,
        storeName = MerchantHome.storeName,
        storeDirectory = MerchantHome.directoryName,
        storeDomainName = ExtMerchantHome.domainName,
        storeState = ExtMerchantHome.state,
        storePublished = ExtMerchantHome.published,
        storeCategory = StoreCategoryHome.name,
        serviceLevel = MerchantHome.level; 

    public static AttributeInfo detailedDescription = null;
    public static AttributeInfo detailedDesc = null;
    static
    {
    	// With PersistentBase.isOracle the search form lowercases CGLDESC with the database's own
    	// function; otherwise CGLDESC is cast to a VARCHAR of 32672 before LCASE, and detailedDesc
    	// gets the same cast without lowercasing.
    	if (PersistentBase.isOracle)
    	{
            detailedDescription = new AttributeInfo(
                 "detailedDescription", Types.LONGVARCHAR, "CGLDESC",
                 PersistentBase.getLowerCaseFunction()+"(CGLDESC)");
            detailedDesc = new AttributeInfo(
                 "detailedDesc", Types.LONGVARCHAR, "CGLDESC");    		
    	}
    	else
    	{
            detailedDescription = new AttributeInfo(
                 "detailedDescription", Types.LONGVARCHAR, "CGLDESC",
                 " LCASE(cast(CGLDESC as varchar(32672))) ");
            detailedDesc = new AttributeInfo(
            	 "detailedDesc", Types.LONGVARCHAR, "CGLDESC",
            	 " cast(CGLDESC as varchar(32672)) ");		
    	}
    }    
    
    public CategorySummaryHome()
    {
        setTables(tables);
    }

    // Joins the category with its merchant, merchant profile and store category,
    // appended to any caller-supplied where clause.
    protected Vector findByIndex() throws DBException
    {
    	String defaultExtendedWhere = "CATEGORY.CGMENBR=MERCHANT.MERFNBR" +
			" AND CATEGORY.CGMENBR=MCSPINFO.MPMENBR" +
			" AND MERCHANT.MESCNBR = STRCGRY.SCRFNBR";

    	    String userSuppliedWhere = getExtendedWhere();
    	
    	    // Example: an extended where of X=1 becomes "(X=1)  AND
    	    // CATEGORY.CGMENBR=MERCHANT.MERFNBR AND ..."; with none set, only the join conditions
    	    // are used.
    	    if (userSuppliedWhere != null) {
    		    defaultExtendedWhere = "(" + userSuppliedWhere + ")  AND  " + defaultExtendedWhere;
            }
    	
            // The combined clause stays stored on the home, so a later find on the same instance
            // reads it back as the caller's part and wraps it again.
            setExtendedWhere(defaultExtendedWhere);

            return super.findByIndex();	
    }

    /**
     * Paged form of the join search: builds the same combined clause, then asks PersistentHome for
     * numberOfRows rows starting at firstRow.
     */
    protected Vector findByIndex( int numberOfRows, int firstRow ) throws DBException
    {
    	    String defaultExtendedWhere = "CATEGORY.CGMENBR=MERCHANT.MERFNBR" +
			" AND CATEGORY.CGMENBR=MCSPINFO.MPMENBR" +
			" AND MERCHANT.MESCNBR = STRCGRY.SCRFNBR";
	
            String userSuppliedWhere = getExtendedWhere();
	 
            if (userSuppliedWhere != null) {
    		    defaultExtendedWhere = "(" + userSuppliedWhere + ")  AND  " + defaultExtendedWhere;
            }
    	
            setExtendedWhere(defaultExtendedWhere);

            
            return super.findByIndex(numberOfRows, firstRow); 	
    }

    /**
     * Throws the unchecked IllegalArgumentException, not DBException, so a caller that catches
     * only DBException will not catch it.
     */
    protected int removeByIndex() throws DBException
    {
        throw new IllegalArgumentException("CategorySummaryHome:removeByIndex():NOT ALLOWED");     
    }

    protected int updateByIndex() throws DBException    
    {
        throw new IllegalArgumentException("CategorySummaryHome:updateByIndex():NOT ALLOWED");     
    }

    public CategorySummaryFilter createFilter()
    {
        return new CategorySummaryFilter();
    }

    public PersistentRecord createRecord()
    {
        CategorySummary record = new CategorySummary();
        // Binds the new record to the same DB session as this home.
        record.setDBSession(getDBSession());
        return record;
    }
}
