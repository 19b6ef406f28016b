/*
 * Collects equality conditions on a command number and an access-group number for queries on the
 * command-group link table. Each setter stores the number in its ExtendedAttribute and sets the
 * operator to " = ", and the constructor passes both attributes to FilterBase.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CmdAccessGrpFilter extends FilterBase {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";
    private ExtendedAttribute cmdRefno = new ExtendedAttribute(CmdAccessGrpHome.cmdRefno);
    private ExtendedAttribute accessGrpRefno = new ExtendedAttribute(CmdAccessGrpHome.accessGrpRefno);

    public CmdAccessGrpFilter() {
        setAttributes(new Attribute[]{
            cmdRefno, accessGrpRefno });
    }

    public void setAccessGrpRefnoEquals(int value) {
        // Only equality is offered; these setters take a primitive int, so no null value can be
        // given.
        accessGrpRefno.setInt(value);
        accessGrpRefno.setCompareMethod(" = ");
    }

    public void setCmdRefnoEquals(int value) {
        cmdRefno.setInt(value);
        cmdRefno.setCompareMethod(" = ");
    }
}
