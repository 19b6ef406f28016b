/*
 * Describes the ETPAYSYSCFG table and queries it by merchant. The static AttributeInfo fields give
 * each property's SQL type and column, and two instance index arrays hold the lookup keys. Each
 * finder writes its keys into an index, installs it with setIndex and then searches.
 * findByMerchant returns the Vector from findByIndex, while isSET_Enabled checks for one row with
 * the merchant and the payment system name SET.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

/**
 Access the payment System Configuration table
 */

public class PaymentSystemConfigHome extends PersistentHome
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    public PaymentSystemConfigHome()
    {
        setTables(tables);
    }

    public PaymentSystemConfigFilter createFilter()
    {
        return new PaymentSystemConfigFilter();
    }



    public PersistentRecord createRecord()
    {
        PaymentSystemConfig record = new PaymentSystemConfig();
        record.setDBSession(getDBSession());
        return record;
    }


    public final Vector findByMerchant(String merchantRefno)
        throws DBException
    {
        merchantIndex[0].setValue(merchantRefno);
        setIndex(merchantIndex);
        return findByIndex();
    }


    public final boolean isSET_Enabled(String merchantRefno)
        throws DBException
    {
        // Both keys must be set before setIndex. The merchant goes in slot 0 and the fixed name
        // "SET" in slot 1, matching the order of paymentSystemIndex.
        paymentSystemIndex[0].setValue(merchantRefno);
        paymentSystemIndex[1].setValue("SET");
        setIndex(paymentSystemIndex);
        PaymentSystemConfig record = (PaymentSystemConfig)findUnique();
        // A missing row yields false; any row found yields true.
        if (record == null)
            return false;
        else
            return true;
    }


    public static AttributeInfo merchantRefno
        = new AttributeInfo("merchantRefno",java.sql.Types.VARCHAR,"MERCHANTNAME","MERCHANTNAME");

    public static AttributeInfo paymentSystemName
        = new AttributeInfo("paymentSystemName",java.sql.Types.VARCHAR,"PAYMENTSYSTEMNAME","PAYMENTSYSTEMNAME");

    private Attribute[] merchantIndex = new Attribute[] {
        new Attribute(merchantRefno)
    };

    private Attribute[] paymentSystemIndex = new Attribute[] {
        new Attribute(merchantRefno),
        new Attribute(paymentSystemName)
    };


    static String[] tables = {
        "ETPAYSYSCFG"
        };



}
