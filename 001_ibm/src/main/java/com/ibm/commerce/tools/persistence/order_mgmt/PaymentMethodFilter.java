/*
 * Builds query criteria for ORDPAYMTHD rows. The constructor hands both ExtendedAttributes to
 * FilterBase, and PaymentMethodHome.createFilter returns a fresh instance each time.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 Access the Payment Method table
 */

public class PaymentMethodFilter extends FilterBase
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    public PaymentMethodFilter()
    {
        setAttributes(new Attribute[]{orderRefno,method});
    }

    public void setOrderRefnoEquals(int value)
    {
        // The value and the operator are both set so the criterion is complete. Calling again
        // replaces both.
        orderRefno.setInt(value);
        orderRefno.setCompareMethod(" = ");
    }

    private ExtendedAttribute orderRefno
        = new ExtendedAttribute (PaymentMethodHome.orderRefno);

    private ExtendedAttribute method
        = new ExtendedAttribute(PaymentMethodHome.method);
}
