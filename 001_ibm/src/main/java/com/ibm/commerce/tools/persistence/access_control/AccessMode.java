/*
 * Holds one access-mode row: a merchant number, a command number and three flags for web
 * protection, SSL and access control, each kept in an Attribute built from AccessModeHome's
 * descriptors. The row's key goes to the ReferencedRecord base through AccessModeHome.refno. The
 * flags are exposed as booleans through booleanValue and setBoolean, even though their column
 * descriptors are INTEGER typed with Integer values.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class AccessMode extends ReferencedRecord {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    AccessMode() {
        super(AccessModeHome.refno);
        addAttributes(new Attribute[]{
            merchantRefno, cmdRefno, webProtected, SSLEnabled, accessControlled });
    }

    /**
     * Takes and returns the boxed Integer, so a caller can pass null here, which the int-based
     * command-number setter cannot express.
     */
    public final Integer getMerchantRefno() {
        return (Integer)merchantRefno.getValue();
    }

    public final void setMerchantRefno(Integer v) {
        merchantRefno.setValue(v);
    }

    private Attribute merchantRefno = new Attribute(AccessModeHome.merchantRefno);

    /**
     * The command number is read and written as a primitive int through intValue and setInt.
     */
    public final int getCmdRefno() {
        return cmdRefno.intValue();
    }

    public final void setCmdRefno(int v) {
        cmdRefno.setInt(v);
    }

    private Attribute cmdRefno = new Attribute(AccessModeHome.cmdRefno);

    public final boolean isWebProtected() {
        return webProtected.booleanValue();
    }

    public final void setWebProtected(boolean v) {
        webProtected.setBoolean(v);
    }

    private Attribute webProtected = new Attribute(AccessModeHome.webProtected);

    public final boolean isSSLEnabled() {
        return SSLEnabled.booleanValue();
    }

    public final void setSSLEnabled(boolean v) {
        SSLEnabled.setBoolean(v);
    }

    private Attribute SSLEnabled = new Attribute(AccessModeHome.SSLEnabled);

    public final boolean isAccessControlled() {
        return accessControlled.booleanValue();
    }

    public final void setAccessControlled(boolean v) {
        accessControlled.setBoolean(v);
    }

    private Attribute accessControlled = new Attribute(AccessModeHome.accessControlled);
}
