/*
 * Builds query criteria on ETPAYSYSCFG rows for callers of PaymentSystemConfigHome.createFilter.
 * Only the merchant column has setters, and each one sets both the value and the comparison
 * operator on the same ExtendedAttribute.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 Filter on payment System Configuration information for a merchant
 */

public class PaymentSystemConfigFilter extends FilterBase
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    public PaymentSystemConfigFilter()
    {
        setAttributes(new Attribute[]{paymentSystemName,merchantRefno});
    }

    public void setMerchantRefnoEquals(String value)
    {
        merchantRefno.setValue(value);
        merchantRefno.setCompareMethod(" = ");
    }
    public void setMerchantRefnoLike(String value)
    {
        // Wraps the value in percent wildcards for a substring match, so "shop" becomes "%shop%".
        // StringBuffer appends a null argument as the text "null". Calling both setters leaves
        // whichever ran last.
        merchantRefno.setValue(new StringBuffer("%").append(value).append("%").toString());
        merchantRefno.setCompareMethod("LIKE");
    }

    private ExtendedAttribute merchantRefno
        = new ExtendedAttribute(PaymentSystemConfigHome.merchantRefno);

    private ExtendedAttribute paymentSystemName
        = new ExtendedAttribute(PaymentSystemConfigHome.paymentSystemName);
}
