package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.Types;

/**
 * Home for ServiceLevel records in LOS_LEVEL, uniquely keyed by the LSLEVEL column.
 */
public class ServiceLevelHome extends SimpleUniqueHome {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    public static AttributeInfo level = 
           new AttributeInfo("level", Types.CHAR,
                             "LSLEVEL","LSLEVEL", 10);

    public static AttributeInfo description = 
           new AttributeInfo("description", Types.VARCHAR, "LSDESC");
        
    static String[] tables = {"LOS_LEVEL"};
      
    /**
     * A default initalizer.
     */
    public ServiceLevelHome() {
        setTables(tables);
        // The key uses a new Attribute on the shared AttributeInfo, separate from any record's own
        // level attribute.
        setUniqueKey(new Attribute[] {new Attribute(level)});
    }

    /**
     * This method creates a new filter.
     * @return A newly created ServiceLevelFilter.
     */
    public ServiceLevelFilter createFilter() {
        return new ServiceLevelFilter();
    }
    
    /**
     * This method creates a new ServiceLevel. 
     * @return A newly created ServiceLevel Object.
     */
    public PersistentRecord createRecord() {
        ServiceLevel aCampaign = new ServiceLevel();
        // The new record uses this home's database session.
        aCampaign.setDBSession(getDBSession());

        return aCampaign;
    }
 }
