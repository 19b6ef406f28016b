/*
 * Collects optional conditions on an access group's description, name and merchant number for
 * queries through AccessGrpHome. Each setter stores a value in one ExtendedAttribute and picks its
 * comparison operator, and the constructor passes all three attributes to FilterBase.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class AccessGrpFilter extends FilterBase {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";
    private ExtendedAttribute description = new ExtendedAttribute(AccessGrpHome.description);
    private ExtendedAttribute name = new ExtendedAttribute(AccessGrpHome.name);
    private ExtendedAttribute merchantRefno = new ExtendedAttribute(AccessGrpHome.merchantRefno);

    public AccessGrpFilter() {
        setAttributes(new Attribute[]{
            description, name, merchantRefno });
    }

    public void setDescriptionEquals(String value) {
        description.setValue(value);
        // Calling both the Equals and the Like setter for the same field leaves only the later
        // call in effect, since each overwrites both the value and the operator.
        description.setCompareMethod(" = ");
    }

    public void setDescriptionIgnoreCase(boolean value) {
        description.setUpperCase(value);
    }

    public void setDescriptionLike(String value) {
        // Wraps the text in % wildcards so it matches anywhere in the column:
        // setDescriptionLike("gold") compares with LIKE against %gold%. A % or _ inside the given
        // text is not escaped and also acts as a wildcard.
        description.setValue("%" + value + "%");
        description.setCompareMethod("LIKE");
    }

    public void setMerchantRefnoEquals(int value) {
        // Boxes the int and delegates, so both overloads set the same value and operator.
        setMerchantRefnoEquals(new Integer(value));
    }

    public void setMerchantRefnoEquals(Integer value) {
        merchantRefno.setValue(value);
        merchantRefno.setCompareMethod(" = ");
    }

    public void setNameEquals(String value) {
        name.setValue(value);
        name.setCompareMethod(" = ");
    }

    public void setNameIgnoreCase(boolean value) {
        name.setUpperCase(value);
    }

    public void setNameLike(String value) {
        name.setValue("%" + value + "%");
        name.setCompareMethod("LIKE");
    }
}
