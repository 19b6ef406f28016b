/*
 * Maps CmdAccessGrp link rows onto ACC_CMDGRP, creates them, and finds or deletes them. Each
 * lookup fills one of two reusable index arrays, installs it with setIndex and calls the inherited
 * findByIndex or removeByIndex, so one home instance should not serve overlapping calls. Unlike
 * the group and mode homes, it extends PersistentHome and has no key pool.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class CmdAccessGrpHome extends PersistentHome {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    public static AttributeInfo accessGrpRefno =
        new AttributeInfo("accessGrpRefno", java.sql.Types.INTEGER, "GRPC_REFNUM", Integer.class);

    public static AttributeInfo cmdRefno =
        new AttributeInfo("cmdRefno", java.sql.Types.INTEGER, "CMD_REFNUM", Integer.class);

    static String[] tables = {
        "ACC_CMDGRP"
    };
    /**
     * This one-column index on the group number lists every command linked to a group.
     */
    private Attribute[] agRefnoIndex = {new Attribute(accessGrpRefno)};
    /**
     * This two-column index on the group and the command lets remove delete only the link that
     * matches both numbers.
     */
    private Attribute[] index = {new Attribute(accessGrpRefno),
        new Attribute(cmdRefno)};

    public CmdAccessGrpHome() {
        setTables(tables);
    }

    public CmdAccessGrpFilter createFilter() {
        return new CmdAccessGrpFilter();
    }

    public PersistentRecord createRecord() {
        CmdAccessGrp result = new CmdAccessGrp();
        result.setDBSession(getDBSession());
        return result;
    }

    public final Vector findByAccessGrp(int refno)
        throws DBException {
        agRefnoIndex[0].setInt(refno);
        setIndex(agRefnoIndex);
        return findByIndex();
    }

    public int remove(CmdAccessGrp rec) throws DBException {
        // Only the record's two numbers are copied into the index; rec itself is not changed.
        index[0].setInt(rec.getAccessGrpRefno());
        index[1].setInt(rec.getCmdRefno());
        setIndex(index);
        return removeByIndex();
    }
}
