/*
 * Holds one row linking an access group to a command, with both numbers kept in Attribute objects
 * built from CmdAccessGrpHome's descriptors. It has no key of its own; CmdAccessGrpHome.remove
 * matches a row on both numbers together.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CmdAccessGrp extends PersistentRecord {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    CmdAccessGrp() {
        // Both attributes are registered with the base record; neither is declared as a key.
        addAttributes(new Attribute[]{ accessGrpRefno, cmdRefno });
    }

    public final int getAccessGrpRefno() {
        return accessGrpRefno.intValue();
    }

    public final void setAccessGrpRefno(int v) {
        accessGrpRefno.setInt(v);
    }

    private Attribute accessGrpRefno = new Attribute(CmdAccessGrpHome.accessGrpRefno);

    public final int getCmdRefno() {
        return cmdRefno.intValue();
    }

    public final void setCmdRefno(int v) {
        cmdRefno.setInt(v);
    }

    private Attribute cmdRefno = new Attribute(CmdAccessGrpHome.cmdRefno);
}
