/*
 * Holds one ORDPAYMTHD row as typed fields. Each private Attribute wraps the matching static
 * AttributeInfo in PaymentMethodHome, and each get and set pair converts between a Java type and
 * that Attribute. Records are made by PaymentMethodHome.createRecord, which attaches the home's DB
 * session, and are returned by its findByOrder.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 The Payment Method table
 */

public class PaymentMethod extends PersistentRecord
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    PaymentMethod()
    {
        // Field initializers run before this body even though the fields are declared further
        // down, so every Attribute passed here already exists. A new persisted field must be added
        // both as a field and to this array.
        addAttributes(new Attribute[]{orderRefno,method,paymentDevice,expiryDate,issueDate,comment});
    }

    public final int getOrderRefno()
    {
        // Only this getter returns a primitive, read through intValue; the others cast getValue to
        // an object type.
        return orderRefno.intValue();
    }

    public final void setOrderRefno(int value)
    {
        orderRefno.setInt(value);
    }

    private Attribute orderRefno
        = new Attribute(PaymentMethodHome.orderRefno);
    public final String getMethod()
    {
        return (String)method.getValue();
    }

    public final void setMethod(String value)
    {
        method.setValue(value);
    }

    private Attribute method
        = new Attribute(PaymentMethodHome.method);
    public final String getPaymentDevice()
    {
        return (String)paymentDevice.getValue();
    }

    public final void setPaymentDevice(String value)
    {
        paymentDevice.setValue(value);
    }

    private Attribute paymentDevice
        = new Attribute(PaymentMethodHome.paymentDevice);
    public final Timestamp getExpiryDate()
    {
        return (Timestamp)expiryDate.getValue();
    }

    public final void setExpiryDate(Timestamp value)
    {
        expiryDate.setValue(value);
    }

    private Attribute expiryDate
        = new Attribute(PaymentMethodHome.expiryDate);
    public final Timestamp getIssueDate()
    {
        return (Timestamp)issueDate.getValue();
    }

    public final void setIssueDate(Timestamp value)
    {
        issueDate.setValue(value);
    }

    private Attribute issueDate
        = new Attribute(PaymentMethodHome.issueDate);
    /**
     * Despite its name, this value is a BigDecimal, described by PaymentMethodHome.comment on
     * column OMMAXAAMT.
     */
    public final BigDecimal getComment()
    {
        return (BigDecimal)comment.getValue();
    }

    public final void setComment(BigDecimal value)
    {
        comment.setValue(value);
    }

    private Attribute comment
        = new Attribute(PaymentMethodHome.comment);
}
