package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * CurrFCache Wrapper for Table CURRFCACHE
 */
public class CurrFCache extends PersistentObject {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static final String TABLE_NAME = "CURRFCACHE";

    /**
     * creates persistent class
     * initializes it with the default
     * DatabaseSession registered at NCEnvironment
     */
    public CurrFCache() {
        // Uses the session registered in NCEnvironment, so that session must be set up before this
        // constructor runs.
        this(NCEnvironment.getDefaultDBSession());
    }

    /**
     * creates persistent class
     * 
     * @param dbSession
     *            initializes it with a DatabaseSession
     */
    public CurrFCache(DatabaseSession dbSession) {
        super();
        // Field initializers have already run, so none of these entries is null. This list fixes
        // the columns known to the generator.
        Attribute[] attributes = {refno, currencyCode, decimalPlaces, currencyPrefix, currencyPostfix,
                currencyDescription };
        SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
        setGenerator(gen);
        setDBSession(dbSession);
    }

    // ---------------------------------------
    // ATTRIBUTES
    // ---------------------------------------
    /**
     * used by retrieve
     */
    private Attribute refno = new Attribute(Types.INTEGER, "MERCHANT_RN", Integer.class);

    /**
     * used by retrieve
     */
    private Attribute currencyCode = new Attribute(Types.CHAR, "CURRSTR");

    /**
     * used by retrieve
     */
    private Attribute decimalPlaces = new Attribute(Types.INTEGER, "DECIMALPLACES", Integer.class);

    /**
     * used by retrieve
     */
    private Attribute currencyPrefix = new Attribute(Types.CHAR, "CURRENCYPREFIX");

    /**
     * used by retrieve
     */
    private Attribute currencyPostfix = new Attribute(Types.CHAR, "CURRENCYPOSTFIX");

    /**
     * used by retrieve
     */
    private Attribute currencyDescription = new Attribute(Types.CHAR, "CURRDESCRIPTION");

    // ---------------------------------------
    // GETTERS / SETTERS
    // ---------------------------------------

    /**
     * gets refno
     */
    public int getRefno() {
        // Precondition: refno must hold a value. A null value makes intValue throw
        // NullPointerException.
        return ((Integer) refno.getValue()).intValue();
    }

    /**
     * sets refno
     */
    public void setRefno(int refno) {
        this.refno.setValue(new Integer(refno));
    }

    /**
     * Gets currency code
     */
    public String getCurrencyCode() {
        return (String) currencyCode.getValue();
    }

    /**
     * Sets currency code
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode.setValue(currencyCode);
    }

    /**
     * Gets decimal places
     */
    public int getDecimalPlaces() {
        // Same precondition as getRefno. An unset or NULL DECIMALPLACES throws
        // NullPointerException here.
        return ((Integer) decimalPlaces.getValue()).intValue();
    }

    /**
     * Sets decimal places
     */
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces.setValue(new Integer(decimalPlaces));
    }

    /**
     * Gets currency prefix
     */
    public String getCurrencyPrefix() {
        return (String) currencyPrefix.getValue();
    }

    /**
     * Sets currency prefix
     */
    public void setCurrencyPrefix(String currencyPrefix) {
        this.currencyPrefix.setValue(currencyPrefix);
    }

    /**
     * Gets currency postfix
     */
    public String getCurrencyPostfix() {
        return (String) currencyPostfix.getValue();
    }

    /**
     * Sets currency postfix
     */
    public void setCurrencyPostfix(String currencyPostfix) {
        this.currencyPostfix.setValue(currencyPostfix);
    }

    /**
     * Gets currency description
     */
    public String getCurrencyDescription() {
        return (String) currencyDescription.getValue();
    }

    /**
     * Sets currency description
     */
    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription.setValue(currencyDescription);
    }

    // ---------------------------------------
    // SQL STATEMENTS
    // ---------------------------------------

    private static String SQL_REFNO = null;

    /**
     * Retrieves a record SELECT FROM ...CURRFCACHE WHERE refno=? and CURRSTR=?
     */
    public boolean retrieve() throws NCException {
        // Despite the field name SQL_REFNO, this select keys on both MERCHANT_RN and CURRSTR.
        getGenerator().clearIndex();
        refno.setKey(true);
        currencyCode.setKey(true);
        // The static text is shared by all instances and sessions of this class. The first
        // generated select is reused from then on.
        if (SQL_REFNO == null)
            SQL_REFNO = getGenerator().generateSelect();
        return retrieve_cached(SQL_REFNO);
    }

    /**
     * Updates a record UPDATE ...CURRFCACHE set ...where refno=? and CURRSTR=?
     */
    public void update() throws NCException {
        // Keyed on refno and currencyCode, like retrieve.
        getGenerator().clearIndex();
        refno.setKey(true);
        currencyCode.setKey(true);
        super.update();
    }

    /**
     * Deletes a record DELETE FROM ...CURRFCACHE WHERE refno=?
     */
    public void delete() throws NCException {
        getGenerator().clearIndex();
        refno.setKey(true);
        super.delete();
    }

} // Class CurrFCache
