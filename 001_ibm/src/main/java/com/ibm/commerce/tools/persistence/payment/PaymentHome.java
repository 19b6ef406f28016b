package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for the MERPAYINFO table, keyed by merchant reference number.
 */

public class PaymentHome extends ForeignKeyHome {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Creates a home for the MERPAYINFO table.
     */
    public PaymentHome() {
        // Unlike PayOptionHome, no unique key is set here. Lookups go through refnoIndex instead.
        setTables(tables);
    }

    /**
     * Constructs a Payment filter object.
     */
    public PaymentFilter createFilter() {
        return new PaymentFilter();
    }

    /**
     * Creates a Payment record bound to this home's database session.
     */
    public PersistentRecord createRecord() {
        Payment object = new Payment();
        // The record shares this home's session, so it reads and writes on the same connection
        // context as the home.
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
    public Payment find(int refno) throws DBException {
        // refnoIndex is held by the home and overwritten on every call. findUnique then expects at
        // most one MERPAYINFO row per merchant number.
        refnoIndex[0].setInt(refno);
        setIndex(refnoIndex);
        return (Payment) findUnique();
    }

    /** The index used to find a payment record given a merchant id */
    private Attribute[] refnoIndex = { new Attribute(refno) };

    /**
     * PAYMERID is also the key column name used by PAYINFO in PaymentStagingHome.
     */
    static AttributeInfo refno =
            new AttributeInfo("refno", Types.INTEGER, "PAYMERID", Integer.class);

    /**
     * The Java name says authorization, but the column is PCYCASHEN. Attributes refer to this
     * field by name, so renaming either side needs both updated.
     */
    static AttributeInfo authorizationEnabled =
            new AttributeInfo("authorizationEnabled", Types.INTEGER,
                              "PCYCASHEN", Integer.class);

    static AttributeInfo offlineEnabled =
            new AttributeInfo("offlineEnabled", Types.INTEGER,
                              "POFFLINEEN", Integer.class);

    /**
     * The four text columns run PMENTINST1 to PMENTINST4: offline instructions, offline
     * confirmation, online instructions, online confirmation.
     */
    static AttributeInfo offlineInstructions =
            new AttributeInfo("offlineInstructions", Types.VARCHAR,
                              "PMENTINST1");

    static AttributeInfo offlineConfirmation =
            new AttributeInfo("offlineConfirmation", Types.VARCHAR,
                              "PMENTINST2");

    static AttributeInfo onlineInstructions =
            new AttributeInfo("onlineInstructions", Types.VARCHAR,
                              "PMENTINST3");

    static AttributeInfo onlineConfirmation =
            new AttributeInfo("onlineConfirmation", Types.VARCHAR,
                              "PMENTINST4");

    static String[] tables = { "MERPAYINFO" };
}
