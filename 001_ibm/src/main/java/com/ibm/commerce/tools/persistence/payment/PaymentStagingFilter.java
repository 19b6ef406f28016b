package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Selection criteria for a persistent merchant payment data.
 */

public class PaymentStagingFilter extends FilterBase {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Constructs a PaymentStagingFilter object.
     */
    public PaymentStagingFilter() {
        // The merchant reference number is the only attribute this filter can restrict.
        setAttributes(new Attribute[] { merchantRefno });
    }

    /**
     * Adds the &quot;EQUALS&quot; restriction to the merchant reference.
     * 
     * @param refno
     *        merchant reference to compare to.
     */
    public void setMerchantRefnoEquals(int refno) {
        // The value is set before the comparison token, so both are in place when the filter is
        // applied.
        merchantRefno.setInt(refno);
        // The operator is passed as a text token that includes its surrounding spaces.
        merchantRefno.setCompareMethod(" = ");
    }

    /** the merchant reference number comparison token. */
    private ExtendedAttribute merchantRefno =
            new ExtendedAttribute(PaymentStagingHome.refno);

}
