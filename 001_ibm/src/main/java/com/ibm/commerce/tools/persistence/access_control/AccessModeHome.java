/*
 * Maps AccessMode records onto the ACC_MODE table and creates them. The static AttributeInfo
 * fields pair property names with columns and JDBC types, and AccessMode builds its Attribute
 * fields from these same objects, so a column changed here changes both sides. Keys for new rows
 * come from a ReferencedKeyPool over acc_mode.refnum that every instance shares because it is
 * static.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class AccessModeHome extends ReferencedHome {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    public static AttributeInfo refno =
        new AttributeInfo("refno", java.sql.Types.INTEGER, "REFNUM", Integer.class);

    public static AttributeInfo merchantRefno =
        new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MER_REFNUM", Integer.class);

    public static AttributeInfo cmdRefno =
        new AttributeInfo("cmdRefno", java.sql.Types.INTEGER, "CMD_REFNUM", Integer.class);

    /**
     * The three flag columns are declared INTEGER with Integer values even though AccessMode reads
     * and writes them as booleans.
     */
    public static AttributeInfo webProtected =
        new AttributeInfo("webProtected", java.sql.Types.INTEGER, "PROTECT", Integer.class);

    public static AttributeInfo SSLEnabled =
        new AttributeInfo("SSLEnabled", java.sql.Types.INTEGER, "SSL", Integer.class);

    public static AttributeInfo accessControlled =
        new AttributeInfo("accessControlled", java.sql.Types.INTEGER, "ACCESS", Integer.class);

    static ReferencedKeyPool keyPool = new ReferencedKeyPool("acc_mode", "refnum");

    static String[] tables = {
        "ACC_MODE"
    };

    public AccessModeHome() {
        super(keyPool, refno);
        setTables(tables);
    }

    public PersistentRecord createRecord() {
        AccessMode result = new AccessMode();
        // AccessMode's constructor is package-private, so code outside this package can only get a
        // record here; the record shares this home's session.
        result.setDBSession(getDBSession());
        return result;
    }
}
