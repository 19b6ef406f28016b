/*
 * Describes the ORDPAYMTHD table and looks up its rows. The static AttributeInfo fields give each
 * property's SQL type and column, PaymentMethod builds its Attributes from them, and createRecord
 * and createFilter hand out new records and filters. findByOrder loads the order number into a
 * reused one-key index, installs it with setIndex and then calls findUnique, so those steps must
 * run in that order.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 Access the Payment Method table
 */

public class PaymentMethodHome extends PersistentHome
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    public PaymentMethodHome()
    {
        setTables(tables);
    }

    public PaymentMethodFilter createFilter()
    {
        return new PaymentMethodFilter();
    }



    public PersistentRecord createRecord()
    {
        PaymentMethod record = new PaymentMethod();
        // The new record shares this home's DB session rather than getting its own.
        record.setDBSession(getDBSession());
        return record;
    }


    public final PaymentMethod findByOrder(int orderRefno)
        throws DBException
    {
        // orderIndex is an instance field, so each call overwrites the key left by the previous
        // lookup on this home.
        orderIndex[0].setInt(orderRefno);
        setIndex(orderIndex);
        return (PaymentMethod)findUnique();
    }


    public static AttributeInfo orderRefno
        = new AttributeInfo("orderRefno",java.sql.Types.INTEGER,"OMORNBR",Integer.class);

    public static AttributeInfo method
        = new AttributeInfo("method",java.sql.Types.CHAR,"OMPAYMTHD","OMPAYMTHD",5);

    public static AttributeInfo paymentDevice
        = new AttributeInfo("paymentDevice",java.sql.Types.CHAR,"OMPAYDEVC","OMPAYDEVC",64);

    public static AttributeInfo expiryDate
        = new AttributeInfo("expiryDate",java.sql.Types.TIMESTAMP,"OMDEFFS",java.sql.Timestamp.class);

    public static AttributeInfo issueDate
        = new AttributeInfo("issueDate",java.sql.Types.TIMESTAMP,"OMDEFFF",java.sql.Timestamp.class);

    public static AttributeInfo comment
        = new AttributeInfo("comment",java.sql.Types.NUMERIC,"OMMAXAAMT",java.math.BigDecimal.class,2);

    private Attribute[] orderIndex = new Attribute[] {
        new Attribute(orderRefno)
    };


    static String[] tables = {
        "ORDPAYMTHD"
        };
}
