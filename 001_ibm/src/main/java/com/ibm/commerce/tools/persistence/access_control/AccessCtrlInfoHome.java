/*
 * Describes how AccessCtrlInfo records map onto the ACCTRL table and creates them. Each static
 * AttributeInfo ties a property name to a JDBC type and a column, and AccessCtrlInfo builds its
 * Attribute fields from these same descriptors. createRecord hands every new record this home's
 * database session.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class AccessCtrlInfoHome extends PersistentHome {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    public static AttributeInfo shopperRefno =
        new AttributeInfo("shopperRefno", java.sql.Types.INTEGER, "ACSHNBR", Integer.class);

    public static AttributeInfo level =
        new AttributeInfo("level", java.sql.Types.INTEGER, "ACPERM", Integer.class);

    public static AttributeInfo merchantRefno =
        new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "ACRESID", Integer.class);

    /**
     * The CHAR column uses the other AttributeInfo constructor, which takes a length of 4 instead
     * of a Java class.
     */
    public static AttributeInfo type =
        new AttributeInfo("type", java.sql.Types.CHAR, "ACRES", "ACRES", 4);

    static String[] tables = {
        "ACCTRL"
    };

    public AccessCtrlInfoHome() {
        setTables(tables);
    }

    public PersistentRecord createRecord() {
        AccessCtrlInfo result = new AccessCtrlInfo();
        // The record is given the same session as the home that made it.
        result.setDBSession(getDBSession());
        return result;
    }
}
