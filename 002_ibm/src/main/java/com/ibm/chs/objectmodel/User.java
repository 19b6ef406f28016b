package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

/**
 * Provides manipulation methods for user persistent object.
 */
public class User extends PersistentObject {
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
    public static final String TABLE_NAME = "SHOPPER";
    public static final int PWD_LEN = 32;
    public static final int NO_MERCHANT = -9999;

    private Attribute refno = new Attribute(Types.INTEGER, "SHRFNBR", Integer.class);
    private Attribute logonid = new Attribute(Types.CHAR, "SHLOGID");
    private Attribute password = new Attribute(Types.CHAR, "SHLPSWD", String.class);
    private Integer mrefno; // current user's managed merchant refno
    private Boolean siteAdmin;
    private Boolean storeAdmin;
    private Boolean orderAdmin;
    private Boolean catalogAdmin;
    private Attribute shopperType = new Attribute(Types.CHAR, "SHSHTYP");
    private Attribute lastVisit = new Attribute(Types.TIMESTAMP, "SHLVSTMP", String.class, "CURRENT TIMESTAMP");
    private Attribute registerTime = new Attribute(Types.TIMESTAMP, "SHRSTMP", String.class, "CURRENT TIMESTAMP");
    private Attribute lastUpdate = new Attribute(Types.TIMESTAMP, "SHLUSTMP", String.class, "CURRENT TIMESTAMP");
    private Attribute rcTime = new Attribute(Types.TIMESTAMP, "SHCSTMP", String.class, "CURRENT TIMESTAMP");
    private Attribute lastOrder = new Attribute(Types.TIMESTAMP, "SHLOSTMP", String.class, "CURRENT TIMESTAMP");
    private Attribute challengeQuestion = new Attribute(Types.VARCHAR, "SHCHAQUE");
    private Attribute challengeAnswer = new Attribute(Types.VARCHAR, "SHCHAANS");
    private static String SQL_REFNO = null;
    private static String SQL_LOGONID = null;

public User() {
    this(NCEnvironment.getDefaultDBSession());
}

public User(DatabaseSession db) {
    final Attribute[] allAttribs = {refno, logonid, password, shopperType, lastVisit, registerTime,
        lastUpdate, rcTime, lastOrder, challengeQuestion, challengeAnswer};

    setGenerator(new SQLGenerator(TABLE_NAME, allAttribs));
    setDBSession(db);
}

/**
 * Creates a refno which is unique in the site (merchant). Returns the refno created.
 */
static public int createUniqueRefno() {
    return NCEnvironment.create_key("shopper", "shrfnbr");
}

public final int getRefno() {
    return ((Integer) refno.getValue()).intValue();
}

public final void setRefno(int refno) {
    this.refno.setValue(new Integer(refno));
}

public final String getLogonId() {
    return (String) logonid.getValue();
}

public final void setLogonId(String logonid) {
    this.logonid.setValue(logonid);
}

public final String getPassword() {
    return (String) password.getValue();
}

/**
 * Converts the input password to internal encoding and stores it.
 */
public final void setPassword(String pwd) throws NCException {
    password.setValue(stringToHex(convertPassword(pwd)));
}

/**
 * Retrieves the merchant reference number to which the user belongs or the merchant he
 * manages.
 * 
 * @return the merchant's reference number, or NO_MERCHANT if the user does not belong to
 * a merchant or the merchant found does not exist.
 */
public final int getMerchantRefno() throws NCException {
    if (mrefno == null) {
        ResultSet rs1 = null;
        ResultSet rs2 = null;
        mrefno = new Integer(NO_MERCHANT);
        try {
            // get first merchant in mapping table
            PreparedStatement stmt = getDBSession().cacheStatement(
                    "SELECT MER_RFNBR FROM ACC_USRGRP WHERE USR_REFNUM = ?"
                            + " AND GRPU_REFNUM IN (1, -2, -3)");
            synchronized(getDBSession().CACHE_SYNC) {
                refno.bindParameter(stmt, 1);
                rs1 = stmt.executeQuery();
                if (rs1.next()) {
                    mrefno = new Integer(rs1.getInt(1));

                    // check if the merchant exist
                    stmt = getDBSession().cacheStatement(
                            "SELECT MPMENBR FROM MCSPINFO WHERE MPMENBR = ?");
                    stmt.setInt(1, mrefno.intValue());
                    rs2 = stmt.executeQuery();
                    if (!rs2.next()) { // not a real merchnt
                        mrefno = new Integer(NO_MERCHANT);
                    }           
                }
            }    
        } catch(Exception ex) {
            mrefno = null;
            throw new NCException("ERROR_RETRIEVING_DB", User.TABLE_NAME, ex);
        } finally {
            PersistentBase.closeResultSet(rs1);
            PersistentBase.closeResultSet(rs2);
        }
    }
    return mrefno.intValue();
}

public final void setMerchantRefno(int mrefno) {
    this.mrefno = new Integer(mrefno);
}

/**
 * Checks if the user is the site administrator.
 */
public final boolean isSiteAdmin() throws NCException {
    if (siteAdmin == null) {
        siteAdmin = belongs_to_group(0);
    }
    return siteAdmin.booleanValue();
}

/**
 * Checks if the user is a merchant administrator.
 * 
 * @return true if the user is a merchant administrator of his managed merchant. false if he
 * is just a merchant manager.
 */
public final boolean isStoreAdmin() throws NCException {
    if (storeAdmin == null) {
        storeAdmin = belongs_to_group(getMerchantRefno(), 1);
    }
    return storeAdmin.booleanValue();
}

/**
 * Checks if the user is an order administrator.
 */
public final boolean isOrderAdmin() throws NCException {
    if (orderAdmin == null) {
        orderAdmin = belongs_to_group(getMerchantRefno(), -3);
    }
    return orderAdmin.booleanValue();
}

/**
 * Checks if the user is a catalog administrator.
 */
public final boolean isCatalogAdmin() throws NCException {
    if (catalogAdmin == null) {
        catalogAdmin = belongs_to_group(getMerchantRefno(), -2);
    }
    return catalogAdmin.booleanValue();
}

/**
 * Checks if the user belongs to the given group of the given merchant.
 *
 * @param mrefno Specify the merchant number.
 */
public final Boolean belongs_to_group(int mrefno, int group) throws NCException {
    ResultSet rs = null;
    try {
        PreparedStatement stmt = getDBSession().cacheStatement(
                "SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ? AND MER_RFNBR = ? AND GRPU_REFNUM = ?");    
        synchronized(getDBSession().CACHE_SYNC) {
            stmt.setInt(1, getRefno());
            stmt.setInt(2, mrefno);
            stmt.setInt(3, group);
            rs = stmt.executeQuery();
            if (rs.next()) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
    } catch(Exception ex) {
        throw new NCException("ERROR_RETRIEVING_DB", User.TABLE_NAME, ex);
    } finally {
        PersistentBase.closeResultSet(rs);
    }
}

/**
 * Checks if the user belongs to the given group without a merchant.
 */
public final Boolean belongs_to_group(int group) throws NCException {
    ResultSet rs = null;
    try {
        PreparedStatement stmt = getDBSession().cacheStatement(
                "SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ?" +
                " AND MER_RFNBR IS NULL AND GRPU_REFNUM = ?");
        synchronized(getDBSession().CACHE_SYNC) {
            stmt.setInt(1, getRefno());
            stmt.setInt(2, group);
            rs = stmt.executeQuery();
            if (rs.next()) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
    } catch(Exception ex) {
        throw new NCException("ERROR_RETRIEVING_DB", User.TABLE_NAME, ex);
    } finally {
        PersistentBase.closeResultSet(rs);
    }
}

public final boolean isGuest() {
    if ((getShopperType() != null) && (getShopperType().equals("G"))) {
        return true;
    } else {
        return false;
    }
        
}

public final boolean isAdmin() {
    if ((getShopperType() != null) && (getShopperType().equals("A"))) {
        return true;
    } else {
        return false;
    }
        
}

public final boolean isRegistered() {
    if ((getShopperType() != null) && ((getShopperType().equals("R")))) {
        return true;
    } else {
        return false;
    }
        
}

public final String getShopperType() {
    return (String) shopperType.getValue();
}

public final void setShopperType(String shtyp) {
    shopperType.setValue(shtyp);
}

public final String getLastVisit() {
    return (String) lastVisit.getValue();
}

/**
 * Sets the lastVisit to current time
 */
public final void setLastVisit() {
    lastVisit.setModified(true);        
}

public final String getRegisterTime() {
    return (String) registerTime.getValue();
}

public final void setRegisterTime() {
    registerTime.setModified(true);
}

public final String getLastUpdate() {
    return (String) lastUpdate.getValue();
}

public final void setLastUpdate() {
    lastUpdate.setModified(true);
}

public final String getRegistrationCancelledTime() {
    return (String) rcTime.getValue();
}

public final void setRegistrationCancelledTime() {
    rcTime.setModified(true);
}

public final String getLastOrderTime() {
    return (String) lastOrder.getValue();
}

public final void setLastOrderTime() {
    lastOrder.setModified(true);
}

public final String getChallengeQuestion() {
    return (String) challengeQuestion.getValue();
}

public final void setChallengeQuestion(String challengeQuestion) {
    this.challengeQuestion.setValue(challengeQuestion);
}     

public final String getChallengeAnswer() {
    return (String) challengeAnswer.getValue();
}

public final void setChallengeAnswer(String challengeAnswer) {
    this.challengeAnswer.setValue(challengeAnswer);
}

/**
 * Generates the session information (without encryption) which uniquely identifies
 * the Javabean. 
 *
 * @see #generateEncryptedSession
 *
 * @return "shlogid,shshtyp,shlvstmp"
 */
public final String generateClearSession() {
    return new StringBuffer(getLogonId().trim()).append(",")
        .append(getShopperType().trim()).append(",").append(getLastVisit().trim())
        .toString();
}

/**
 * Generates encrypted session information which uniquely identifies the user
 * 
 * @param key Specify the merchant master key
 * 
 * @return "ref,encrypted(logonid,shshtyp,lastVisitTime)"
 */
public final String generateEncryptedSession(String key) {
    String enc = NCEnvironment.encryptString(key, generateClearSession());
    return (Integer) refno.getValue() + "," + enc; 
}

/**
 * Compares whether the input session is same as the result generated by
 * generateEncryptedSession.
 * 
 * @see #generateEncryptedSession
 * 
 * @param key Specify the merchant master key
 * @param session session information
 */
public final boolean checkSession(String key, String session) {
    String session1 = generateEncryptedSession(key);
    return session1.equals(session);
}

/**
 * Checks if the password is correct.
 * 
 * @param check Specifies the password to be checked
 * 
 * @return true if the password matches.
 */
public final boolean isPasswordAuthentic(String check) throws NCException {
    // compare the encrypted result
    String checkEnc = convertPassword(check);
    stringToHex(checkEnc);
    return getPassword().equals(stringToHex(checkEnc));
}

/**
 * Encrypts the password with the merchant key, then pad with space(' ') until PWD_LEN
 * of characters are built.
 */
private final String convertPassword(String pwd) throws NCException {
    String merKey = NCEnvironment.getMerchantKey();
    StringBuffer result = new StringBuffer(NCEnvironment.encryptString(merKey, pwd));
    for (int need = result.length(); need < PWD_LEN; ++need) {
        result.append(' ');
    }
    return result.toString();
}

/**
 * @see PersistentObject#retrieve
 */
public final boolean retrieve() throws NCException {
    clear();
    getGenerator().clearIndex();
    refno.setKey(true);
    if (SQL_REFNO == null) {
        SQL_REFNO = getGenerator().generateSelect();
    }
    return retrieve_cached(SQL_REFNO);
}

/**
 * Retrieves user information based on logon ID.
 */
public final boolean retrieveByLogonId() throws NCException {
    clear();
    getGenerator().clearIndex();
    logonid.setKey(true);
    if (SQL_LOGONID == null) {
        SQL_LOGONID = getGenerator().generateSelect();
    }
    return retrieve_cached(SQL_LOGONID);
}

/**
 * @see PersistentObject#update
 */
public final void update() throws NCException {
    getGenerator().clearIndex();
    refno.setKey(true);
    super.update();
}

/**
 * @see PersistentObject#delete
 */
public final void delete() throws NCException {
    getGenerator().clearIndex();
    refno.setKey(true);
    super.delete();
}

private final void clear() {
    storeAdmin = null;
    siteAdmin = null;
    mrefno = null;
    orderAdmin = null;
    catalogAdmin = null;
}

}
