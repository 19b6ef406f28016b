package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for the PAYINFO table, keyed by merchant reference number.
 */

public class PaymentStagingHome extends ForeignKeyHome {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Creates a home for the PAYINFO table.
     */
    public PaymentStagingHome() {
        // Only the table is set and no unique key. Lookups go through refnoIndex.
        setTables(tables);
    }

    /**
     * Constructs a PaymentStaging filter object.
     */
    public PaymentStagingFilter createFilter() {
        return new PaymentStagingFilter();
    }

    /**
     * Creates a PaymentStaging record bound to this home's database session.
     */
    public PersistentRecord createRecord() {
        PaymentStaging object = new PaymentStaging();
        // The record shares this home's session.
        object.setDBSession(getDBSession());
        return object;
    }

    /**
     * Finds the payment according to the merchant reference
     * number.
     * 
     * @param refno
     *        merchant reference number
     * @return record whose key matches the passed in parameter.
     * @exception DBException
     *            from DB layer.
     */
    public PaymentStaging find(int refno) throws DBException {
        // The index lives on the home and is overwritten on every call. findUnique expects at most
        // one PAYINFO row per merchant number.
        refnoIndex[0].setInt(refno);
        setIndex(refnoIndex);
        return (PaymentStaging) findUnique();
    }

    /** The index used to find a payment record given a merchant id */
    private Attribute[] refnoIndex = { new Attribute(refno) };

    /**
     * Same column name as MERPAYINFO's key, but a separate description object. PaymentHome.refno
     * and this one are never interchangeable in records or filters.
     */
    static AttributeInfo refno =
            new AttributeInfo("refno", Types.INTEGER, "PAYMERID", Integer.class);

    static AttributeInfo phone =
            new AttributeInfo("phone", Types.VARCHAR, "PPHONE");

    static AttributeInfo email =
            new AttributeInfo("email", Types.VARCHAR, "PEMAIL");

    static AttributeInfo offlineEnabled =
            new AttributeInfo("offlineEnabled", Types.INTEGER,
                              "POFFLINE", Integer.class);

    /**
     * The Java name says authorization, but the column is PCYBERCASH.
     */
    static AttributeInfo authorizationEnabled =
            new AttributeInfo("authorizationEnabled", Types.INTEGER,
                              "PCYBERCASH", Integer.class);

    /**
     * Text columns here are declared without a Java class, unlike the INTEGER flags.
     */
    static AttributeInfo cyberCashID =
            new AttributeInfo("cyberCashID", Types.VARCHAR,
                              "PCYCASHID");

    static AttributeInfo merchantKey =
            new AttributeInfo("merchantKey", Types.VARCHAR, "PMERKEY");

    static AttributeInfo hashSecret =
            new AttributeInfo("hashSecret", Types.VARCHAR, "PSECRET");

    /**
     * The instruction columns run PINST1 to PINST4 in the same order as PaymentHome's PMENTINST1
     * to PMENTINST4.
     */
    static AttributeInfo offlineInstructions =
            new AttributeInfo("offlineInstructions", Types.VARCHAR,
                              "PINST1");

    static AttributeInfo offlineConfirmation =
            new AttributeInfo("offlineConfirmation", Types.VARCHAR,
                              "PINST2");

    static AttributeInfo onlineInstructions =
            new AttributeInfo("onlineInstructions", Types.VARCHAR,
                              "PINST3");

    static AttributeInfo onlineConfirmation =
            new AttributeInfo("onlineConfirmation", Types.VARCHAR,
                              "PINST4");

    static String[] tables = { "PAYINFO" };
}
