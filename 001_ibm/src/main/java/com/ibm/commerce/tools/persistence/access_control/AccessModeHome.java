package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

/**
 * Home for ACC_MODE records. New refno values come from the key pool.
 */
public class AccessModeHome extends ReferencedHome {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Caches the Integer Class. Static initializers run in order, so only the first field loads
     * it.
     */
    static Class integerClass;

    public static AttributeInfo refno =
        new AttributeInfo("refno", java.sql.Types.INTEGER, "REFNUM", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo merchantRefno =
        new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MER_REFNUM", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo cmdRefno =
        new AttributeInfo("cmdRefno", java.sql.Types.INTEGER, "CMD_REFNUM", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    /**
     * The three flag columns are declared like the refno columns, with the Integer class.
     * AccessMode reads and writes them as booleans.
     */
    public static AttributeInfo webProtected =
        new AttributeInfo("webProtected", java.sql.Types.INTEGER, "PROTECT", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo SSLEnabled =
        new AttributeInfo("SSLEnabled", java.sql.Types.INTEGER, "SSL", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo accessControlled =
        new AttributeInfo("accessControlled", java.sql.Types.INTEGER, "ACCESS", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    /**
     * Supplies new refno values for the refnum column of acc_mode.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("acc_mode", "refnum");

    static String[] tables = {
        "ACC_MODE"
    };

    /**
     * Passes the pool and key column to ReferencedHome before naming the table.
     */
    public AccessModeHome() {
        super(keyPool, refno);
        setTables(tables);
    }

    public PersistentRecord createRecord() {
        AccessMode result = new AccessMode();
        result.setDBSession(getDBSession());
        return result;
    }

    /**
     * Turns the checked exception into an error, so this can be called from static field
     * initializers.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
