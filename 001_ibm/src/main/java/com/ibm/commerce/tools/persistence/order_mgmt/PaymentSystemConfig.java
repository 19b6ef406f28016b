/*
 * Holds one ETPAYSYSCFG row that pairs a merchant with a payment system name. Both are String
 * values, read and written through Attributes built from PaymentSystemConfigHome's static
 * descriptors, and PaymentSystemConfigHome.createRecord creates instances with its DB session.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 Record of individual payment System Configuration information for a merchant
 */

public class PaymentSystemConfig extends PersistentRecord
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    PaymentSystemConfig()
    {
        addAttributes(new Attribute[]{merchantRefno,paymentSystemName});
    }

    public final String getMerchantRefno()
    {
        // merchantRefno is a VARCHAR column, so here it is a String, not an int as in the order
        // records.
        return (String)merchantRefno.getValue();
    }

    public final void setMerchantRefno(String value)
    {
        merchantRefno.setValue(value);
    }

    private Attribute merchantRefno
        = new Attribute(PaymentSystemConfigHome.merchantRefno);
    public final String getPaymentSystemName()
    {
        return (String)paymentSystemName.getValue();
    }

    public final void setPaymentSystemName(String value)
    {
        paymentSystemName.setValue(value);
    }

    private Attribute paymentSystemName
        = new Attribute(PaymentSystemConfigHome.paymentSystemName);
}
