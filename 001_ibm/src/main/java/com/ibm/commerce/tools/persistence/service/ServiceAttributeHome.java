/*
 * Describes the LOS_ATTR table: attribute in the CHAR column LSATTR and description in the VARCHAR
 * column LSDESC. The constructor names the table and declares attribute as the unique key.
 * createFilter returns a ServiceAttributeFilter for constraining find queries, and createRecord
 * returns a ServiceAttribute bound to this home's DB session.
 */
package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.Types;

public class ServiceAttributeHome extends SimpleUniqueHome {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    public static AttributeInfo attribute = 
            new AttributeInfo("attribute", Types.CHAR, "LSATTR", "LSATTR", 254);

    public static AttributeInfo description = 
            new AttributeInfo("description", Types.VARCHAR, "LSDESC");
        
    static String[] tables = {"LOS_ATTR"};
      
    /**
     * A default initalizer.
     */
    public ServiceAttributeHome() {
        setTables(tables);
        // Wraps the same attribute descriptor that ServiceAttribute uses as its own unique key, so
        // home and record agree on the key column.
        setUniqueKey(new Attribute[] {new Attribute(attribute)});
    }

    /**
     * This method creates a new filter.
     * @return A newly created ServiceAttributeFilter.
     */
    public ServiceAttributeFilter createFilter() {
        return new ServiceAttributeFilter();
    }
    
    /**
     * This method creates a new ServiceAttribute. 
     * @return A newly created ServiceAttribute Object.
     */
    public PersistentRecord createRecord() {
        // Builds the record with the package-private constructor and gives it this home's DB
        // session before returning it.
        ServiceAttribute aCampaign = new ServiceAttribute();
        aCampaign.setDBSession(getDBSession());

        return aCampaign;
    }
 }
