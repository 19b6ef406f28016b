package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * <code>CurrFCacheFilter</code> enables the searching of <code>CurrFCache</code> objects.
 *
 * 
 */
public class CurrFCacheFilter extends FilterBase {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

    private ExtendedAttribute merchantRefno = new ExtendedAttribute(CurrFCacheHome.merchantRefno);
    private ExtendedAttribute ISOCode = new ExtendedAttribute(CurrFCacheHome.ISOCode);
    private ExtendedAttribute displayCode = new ExtendedAttribute(CurrFCacheHome.displayCode);
    private ExtendedAttribute description = new ExtendedAttribute(CurrFCacheHome.description);

    /**
     * Constructor.
     */
    public CurrFCacheFilter() {
        // All four attributes are registered, but only merchantRefno and ISOCode have setters in
        // this class that give them a value and a compare method.
        Attribute[] array = new Attribute[4];
        array[0] = merchantRefno;
        array[1] = ISOCode;
        array[2] = displayCode;
        array[3] = description;
        setAttributes(array);
    }

    /**
     * Sets ISO Currency code to compare against.
     * 
     * @param isocode the ISO Currency code.
     */
    public void setISOCodeEquals(String isocode) {
        // The value and the compare method are set together, and a second call replaces the
        // earlier ISO code.
        ISOCode.setValue(isocode);
        ISOCode.setCompareMethod(" = ");
    }

    /**
     * Sets the Merchant Reference Number to compare against.
     *
     *
     * @param refno the Merchant Reference Number. 
     */
    public void setMerchantRefnoEquals(int refno) {
        // The merchant number is stored as a primitive int through setInt.
        merchantRefno.setInt(refno);
        merchantRefno.setCompareMethod(" = ");
    }
}
