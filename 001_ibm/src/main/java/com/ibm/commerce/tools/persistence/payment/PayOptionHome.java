package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for the PAYOPTIONS table, keyed by merchant reference number and
 * payment type.
 */

public class PayOptionHome extends UniqueHome {

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Sets up the PAYOPTIONS table and its unique key.
     */
    public PayOptionHome() {
        // The table must be registered first so that the unique key set next is built for
        // PAYOPTIONS.
        setTables(tables);
        // The key order is fixed: merchant number at index 0 and payment type at index 1. find()
        // fills the key by these positions, so reordering here breaks lookups.
        setUniqueKey(new Attribute[] { new Attribute(merchantRefno),
            new Attribute(paymentType) });
    }

    /**
     * Creates a payment options filter.
     */
    public PayOptionFilter createFilter() {
        return new PayOptionFilter();
    }

    /**
     * Creates a payment option record for this home.
     */
    public PersistentRecord createRecord() {
        PayOption payment = new PayOption();
        // Records made here share this home's database session, so reads and writes through them
        // run on the same session.
        payment.setDBSession(getDBSession());
        return payment;
    }

    /**
     * Retrieves the payment option that matches the given merchant reference
     * number and payment type.
     */
    public PayOption find(int merchantRN, String payType) throws DBException {
        // The key attributes belong to the home and keep these values after the call. Each find
        // overwrites both before searching.
        getUniqueKey()[0].setInt(merchantRN);
        // Payment type is a VARCHAR attribute declared without an Integer class, so it is set with
        // setValue rather than setInt.
        getUniqueKey()[1].setValue(payType);
        return (PayOption) super.find();
    }

    /**
     * Lists all payment options for a merchant.
     * 
     * @param merchantRefno
     *        unique merchant reference number
     * @return vector of PayOption objects
     * @exception DBException
     *            from DB layer.
     */
    public final Vector findByMerchant(int merchantRefno) throws DBException {
        // This shares merchantIndex with removeByMerchant. Each call sets the value and reselects
        // the index before searching, so an earlier call's value never carries over.
        merchantIndex[0].setInt(merchantRefno);
        setIndex(merchantIndex);
        return findByIndex();
    }

    /**
     * Removes all payment options with the given merchant reference
     * number.
     */
    public final int removeByMerchant(int merchantRefno) throws DBException {
        // This uses the same single-column index as findByMerchant, so it targets the rows that
        // call would list for the same merchant number.
        merchantIndex[0].setInt(merchantRefno);
        setIndex(merchantIndex);
        return removeByIndex();
    }

    /**
     * The flag columns are SMALLINT in the table but are carried as Integer values in Java.
     */
    public static AttributeInfo autoApprove = new AttributeInfo(
            "autoApprove", Types.SMALLINT, "AUTOAPPROVE", Integer.class);

    public static AttributeInfo autoDeposit = new AttributeInfo(
            "autoDeposit", Types.SMALLINT, "AUTODEPOSIT", Integer.class);

    public static AttributeInfo merchantRefno = new AttributeInfo(
            "merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

    /**
     * This is the only column here given no Java class argument.
     */
    public static AttributeInfo paymentType = new AttributeInfo("paymentType",
                                                                Types.VARCHAR,
                                                                "PAYMENTTYPE");

    public static AttributeInfo certRequired = new AttributeInfo(
            "certRequired", Types.SMALLINT, "REQUIRECARDCERT", Integer.class);

    public static AttributeInfo useEnvAdminUI = new AttributeInfo(
                    "useEnvAdminUI", Types.SMALLINT, "USENVADMINUI", Integer.class);

    static String[] tables = { "PAYOPTIONS" };

    /**
     * Index on the merchant reference number.
     */
    private Attribute merchant = new Attribute(merchantRefno);
    /**
     * A one-element index holding only the merchant attribute. It backs both findByMerchant and
     * removeByMerchant.
     */
    private Attribute[] merchantIndex = { merchant };
}
