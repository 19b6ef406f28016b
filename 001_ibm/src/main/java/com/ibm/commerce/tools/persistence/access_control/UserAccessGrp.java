/*
 * Holds one row assigning a shopper to an access group, together with a merchant number kept as an
 * Integer, each stored in an Attribute built from UserAccessGrpHome's descriptors. The constructor
 * registers all three attributes and then declares the shopper and group numbers together as the
 * UniqueRecord key, so the merchant number is not part of a row's identity.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class UserAccessGrp extends UniqueRecord {

    static final String copyRight =
        "(C) Copyright Example Vendor 1999, 2000";
    private Attribute shopperRefno = new Attribute(UserAccessGrpHome.shopperRefno);
    private Attribute accessGrpRefno = new Attribute(UserAccessGrpHome.accessGrpRefno);
    private Attribute merchantRefno = new Attribute(UserAccessGrpHome.merchantRefno);

    UserAccessGrp() {
        addAttributes(new Attribute[]{
            shopperRefno, accessGrpRefno, merchantRefno });
        // Because the key is the pair, a shopper can belong to several groups and a group can hold
        // several shoppers, but each pairing is one keyed row.
        setUniqueKey(new Attribute[]{
            shopperRefno, accessGrpRefno });
    }

    public final int getAccessGrpRefno() {
        return accessGrpRefno.intValue();
    }

    /**
     * Only the merchant number is boxed, so it alone can be set to null.
     */
    public final Integer getMerchantRefno() {
        return (Integer)merchantRefno.getValue();
    }

    public final int getShopperRefno() {
        return shopperRefno.intValue();
    }

    public final void setAccessGrpRefno(int v) {
        accessGrpRefno.setInt(v);
    }

    public final void setMerchantRefno(Integer v) {
        merchantRefno.setValue(v);
    }

    public final void setShopperRefno(int v) {
        shopperRefno.setInt(v);
    }
}
