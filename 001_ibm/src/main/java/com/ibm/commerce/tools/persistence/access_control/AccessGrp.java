/*
 * Holds one access-group row, with a merchant number, a name and a description stored in Attribute
 * objects built from AccessGrpHome's descriptors. The group's own key number is handed to the
 * ReferencedRecord base through AccessGrpHome.refno rather than kept as a field here.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class AccessGrp extends ReferencedRecord {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    AccessGrp() {
        // super must run first; the three attribute fields are initialized right after it and
        // before addAttributes registers them.
        super(AccessGrpHome.refno);
        addAttributes(new Attribute[]{ 
            merchantRefno, name, description });
    }

    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }

    public final void setMerchantRefno(int v) {
        merchantRefno.setInt(v);
    }

    private Attribute merchantRefno = new Attribute(AccessGrpHome.merchantRefno);

    public final String getName() {
        return (String)name.getValue();
    }

    public final void setName(String v) {
        name.setValue(v);
    }

    private Attribute name = new Attribute(AccessGrpHome.name);

    public final String getDescription() {
        return (String)description.getValue();
    }

    public final void setDescription(String v) {
        description.setValue(v);
    }

    private Attribute description = new Attribute(AccessGrpHome.description);
}
