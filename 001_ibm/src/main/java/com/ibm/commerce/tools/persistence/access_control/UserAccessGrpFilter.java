/*
 * Collects equality conditions on shopper, access-group and merchant numbers for queries on
 * user-group rows. Each setter stores a value in one ExtendedAttribute and sets the operator to "
 * = ", and the constructor gives all three attributes to FilterBase.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class UserAccessGrpFilter extends FilterBase {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";
    private ExtendedAttribute shopperRefno = new ExtendedAttribute(UserAccessGrpHome.shopperRefno);
    private ExtendedAttribute accessGrpRefno = new ExtendedAttribute(UserAccessGrpHome.accessGrpRefno);
    private ExtendedAttribute merchantRefno = new ExtendedAttribute(UserAccessGrpHome.merchantRefno);

    public UserAccessGrpFilter() {
        setAttributes(new Attribute[]{
            shopperRefno, accessGrpRefno, merchantRefno });
    }

    public void setAccessGrpRefnoEquals(int value) {
        accessGrpRefno.setInt(value);
        accessGrpRefno.setCompareMethod(" = ");
    }

    public void setMerchantRefnoEquals(int value) {
        // Boxes the int and delegates, so both overloads take the same path; only the Integer
        // overload can be passed null.
        setMerchantRefnoEquals(new Integer(value));
    }

    public void setMerchantRefnoEquals(Integer value) {
        merchantRefno.setValue(value);
        merchantRefno.setCompareMethod(" = ");
    }

    public void setShopperRefnoEquals(int value) {
        // The shopper number is set as a primitive int, so this condition cannot be given a null
        // value.
        shopperRefno.setInt(value);
        shopperRefno.setCompareMethod(" = ");
    }
}
