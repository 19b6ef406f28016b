/*
 * Maps AccessGrp records onto the ACC_GROUP table and runs the group queries. Each find or remove
 * fills one of the reusable index arrays, installs it with setIndex and then calls the inherited
 * findByIndex or removeByIndex. These arrays are shared state on the home, so one instance should
 * not serve overlapping calls. Keys for new rows come from a ReferencedKeyPool over
 * acc_group.refnum, which is passed to ReferencedHome.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

public class AccessGrpHome extends ReferencedHome {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    public static AttributeInfo refno =
        new AttributeInfo("refno", java.sql.Types.INTEGER, "REFNUM", Integer.class);

    public static AttributeInfo merchantRefno =
        new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MER_REFNUM", Integer.class);

    public static AttributeInfo name =
        new AttributeInfo("name", java.sql.Types.CHAR, "NAME", "NAME", 32);

    public static AttributeInfo description =
        new AttributeInfo("description", java.sql.Types.CHAR, "DESCRIPTION", "DESCRIPTION", 128);

    /**
     * This is static, so every AccessGrpHome instance draws keys from the same pool.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("acc_group", "refnum");

    static String[] tables = {
        "ACC_GROUP"
    };
    /**
     * Each array is created once per home and reused by every call; its value stays set until the
     * next call overwrites it.
     */
    private Attribute[] nameIndex = {new Attribute(name)};
    private Attribute[] refnoIndex = {new Attribute(refno)};

    public AccessGrpHome() {
        super(keyPool, refno);
        setTables(tables);
    }

    public AccessGrpFilter createFilter() {
        return new AccessGrpFilter();
    }

    public PersistentRecord createRecord() {
        AccessGrp result = new AccessGrp();
        result.setDBSession(getDBSession());
        return result;
    }

    public final Vector findAll()
        throws DBException {
        // Groups whose names start with "Dummy" are left out
        setIndex(null);
        // The groups that remain come back ordered by NAME.
        setExtendedSQL("WHERE NAME NOT LIKE 'Dummy%' ORDER BY NAME");
        return findByIndex();
    }

    public final Vector findByName(String name)
        throws DBException {
        // Matches the name exactly, with no wildcards added.
        nameIndex[0].setValue(name);
        setIndex(nameIndex);
        return findByIndex();
    }

    public int removeByRefno(int ref) throws DBException {
        // Deletes by the key column and returns whatever count removeByIndex reports.
        refnoIndex[0].setInt(ref);
        setIndex(refnoIndex);
        return removeByIndex();
    }

}
