/*
 * Holds one row of the ACCTRL access-control table as a persistent record, keeping its four column
 * values in Attribute objects built from the column descriptors that AccessCtrlInfoHome declares.
 * Each getter and setter reads or writes one of those Attribute objects, and the package-private
 * constructor hands all four to the base record through addAttributes.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class AccessCtrlInfo extends PersistentRecord {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";

    /**
     * Instance field initializers run before this body even though the fields are declared further
     * down, so all four attributes already exist when addAttributes receives them.
     */
    AccessCtrlInfo() {
        addAttributes(new Attribute[]{ 
            shopperRefno, level, merchantRefno, type });
    }

    public final int getShopperRefno() {
        return shopperRefno.intValue();
    }

    public final void setShopperRefno(int v) {
        shopperRefno.setInt(v);
    }

    private Attribute shopperRefno = new Attribute(AccessCtrlInfoHome.shopperRefno);

    /**
     * Returns the stored object cast to Integer rather than an int, so the level is passed in and
     * out boxed, unlike the two reference numbers.
     */
    public final Integer getLevel() {
        return (Integer)level.getValue();
    }

    public final void setLevel(Integer v) {
        level.setValue(v);
    }

    private Attribute level = new Attribute(AccessCtrlInfoHome.level);

    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }

    public final void setMerchantRefno(int v) {
        merchantRefno.setInt(v);
    }

    private Attribute merchantRefno = new Attribute(AccessCtrlInfoHome.merchantRefno);

    public final String getType() {
        return (String)type.getValue();
    }

    public final void setType(String v) {
        type.setValue(v);
    }

    private Attribute type = new Attribute(AccessCtrlInfoHome.type);
}
