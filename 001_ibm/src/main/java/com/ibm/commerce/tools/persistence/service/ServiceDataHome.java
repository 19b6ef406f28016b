package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for ServiceData records in LOS_DATA. Unlike the level and attribute homes, it sets no
 * unique key; entries are found through filters.
 */
public class ServiceDataHome extends ForeignKeyHome {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    /**
     * LSLEVEL and LSATTR repeat the declarations in ServiceLevelHome and ServiceAttributeHome;
     * keep type and arguments in step with them.
     */
    public static AttributeInfo level = 
            new AttributeInfo("level", Types.CHAR, "LSLEVEL", "LSLEVEL", 10);

    public static AttributeInfo attribute = 
            new AttributeInfo("attribute", Types.CHAR, "LSATTR", "LSATTR", 254);

    public static AttributeInfo stringValue = 
            new AttributeInfo("stringValue", Types.VARCHAR, "LSVALUE");

    public static AttributeInfo intValue = 
            new AttributeInfo("intValue", Types.INTEGER, "LSIVALUE",
                              Integer.class);
    static String[] tables = {"LOS_DATA"};

    /**
     * A default initalizer.
     */
    public ServiceDataHome() {
        setTables(tables);
    }

    /**
     * This method creates a new filter.
     * @return A newly created ServiceDataFilter.
     */
    public ServiceDataFilter createFilter() {
        return new ServiceDataFilter();
    }
    
    /**
     * This method creates a new ServiceData. 
     * @return A newly created ServiceData Object.
     */
    public PersistentRecord createRecord() {
        ServiceData aCampaign = new ServiceData();
        // The new record uses this home's database session.
        aCampaign.setDBSession(getDBSession());

        return aCampaign;
    }
   
    /**
     * Finds all entries whose attribute equals the given, trimmed string.
     *
     * @param aString The attribute to find.
     */
    public final Vector findByAttribute(String aString) throws DBException {
        ServiceDataFilter aFilter = createFilter();

        // Surrounding spaces are removed before the equality match. For example, " GOLD " searches
        // for "GOLD". A null argument is passed on unchanged.
        if (aString != null) {
            aString = aString.trim();
        }
       
        aFilter.setAttributeEquals(aString);
        
        // Returns every matching row, since attribute is not unique in this table.
        return findAll(aFilter);
    }

    /**
     * Finds all entries whose level equals the given, trimmed string.
     *
     * @param aString The level to find.
     */
    public final Vector findByLevel(String aString) throws DBException {
        ServiceDataFilter aFilter = createFilter();

        // Same trimming as findByAttribute. A null level is passed on unchanged.
        if (aString != null) {
            aString = aString.trim();
        }
       
        aFilter.setLevelEquals(aString);
        
        return findAll(aFilter);
    }
}
