package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.util.Util;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Persistence class for Shopper
 */

public class Shopper extends ReferencedRecord {
   /**
    * Each Attribute below is bound to a column descriptor from ShopperHome. The four Boolean admin
    * fields are plain Java fields and are not registered as attributes.
    */
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
   private Attribute logonid = new Attribute(ShopperHome.logonid);
   private Attribute password = new Attribute(ShopperHome.password);
   private Attribute shopperType = new Attribute(ShopperHome.shopperType);
   private Attribute lastVisit = new Attribute(ShopperHome.lastVisit);
   private Attribute registerTime = new Attribute(ShopperHome.registerTime);
   private Attribute registerCancelTime = new Attribute(ShopperHome.registerCancelTime);
   private Attribute lastUpdate = new Attribute(ShopperHome.lastUpdate);
   private Attribute lastOrder = new Attribute(ShopperHome.lastOrder);
   private Attribute challengeQuestion = new Attribute(ShopperHome.challengeQuestion);
   private Attribute challengeAnswer = new Attribute(ShopperHome.challengeAnswer);
   private Attribute preferredCommMethod = new Attribute(ShopperHome.preferredCommMethod);
   private Attribute customField1 = new Attribute(ShopperHome.customField1);
   private Attribute customField2 = new Attribute(ShopperHome.customField2);
   private Boolean siteAdmin;
   private Boolean storeAdmin;
   private Boolean orderAdmin;
   private Boolean catalogAdmin;

   /**
    * Default constructor
    */
   Shopper () {
	// The record is keyed by ShopperHome.refno. getRefno() is the key that every lookup in this
	// class passes on.
	super(ShopperHome.refno);
	// Every Attribute field above is passed here. A new field left out of this array is not
	// registered with the base record.
	addAttributes(new Attribute[] {logonid, password, shopperType, lastVisit, registerTime, registerCancelTime,
				       lastUpdate, lastOrder, challengeQuestion, challengeAnswer, preferredCommMethod,
				       customField1, customField2});
    }

   /**
   *
   * This method checks if the current Shopper belongs to the given group
   * at site level, i.e MER_RFNBR is null
   *
   */
   private final Boolean belongs_to_group(int grpRefnum) throws DBException {
	// This checks site-level membership only. Rows with a non-null MER_RFNBR never match, so
	// belonging to the group for some merchant does not count here.
	CachedStatement stmt = null;
	try {
	    stmt = getDBSession().cacheStatement("SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ? AND MER_RFNBR IS NULL AND GRPU_REFNUM = ?");

	    stmt.getStatement().setInt(1, getRefno());
	    stmt.getStatement().setInt(2, grpRefnum);

	    // One matching row is enough, and duplicate rows give the same TRUE.
	    if (stmt.executeQuery().next())
		return Boolean.TRUE;
	    else
		return Boolean.FALSE;
	}
	catch(Exception ex){
	    // Any exception from preparing, binding or executing the query is wrapped in a DBException
	    // naming ACC_USRGRP.
	    throw new DBException("ERROR_RETRIEVING_DB", "ACC_USRGRP", ex);
	}
	finally {
	    // stmt stays null if cacheStatement threw, so release runs only for a statement that was
	    // actually obtained.
	    if (stmt != null)
		stmt.release();
	}
    }

   /**
   *
   * This method checks if the current Shopper belongs to the given group
   * for the given merchant.
   *
   */
   private final Boolean belongs_to_group(int merRefnum, int grpRefnum) throws DBException {
	CachedStatement stmt = null;
	try {
	    // This is the same check scoped to one merchant. A site-level row with a null MER_RFNBR
	    // does not match this query.
	    stmt = getDBSession().cacheStatement("SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE USR_REFNUM = ? AND MER_RFNBR = ? AND GRPU_REFNUM = ?");

	    stmt.getStatement().setInt(1, getRefno());
	    stmt.getStatement().setInt(2, merRefnum);
	    stmt.getStatement().setInt(3, grpRefnum);

	    if (stmt.executeQuery().next())
		return Boolean.TRUE;
	    else
		return Boolean.FALSE;
	}
	catch(Exception ex){
	    throw new DBException("ERROR_RETRIEVING_DB", "ACC_USRGRP", ex);
	}
	finally {
	    if (stmt != null)
		stmt.release();
	}
    }

   /**
    * Gets the Address of the Shopper
    */
   public final ShopperAddr getAddress () throws DBException {
	ShopperAddrHome home = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
	// This returns a single address for the shopper. getAddresses returns all of them through a
	// filter on the shopper refno.
	return home.findByShopper(getRefno());
    }

   /**
    * Get a collection of addresses for a shopper
    */
   public final Vector getAddresses() throws DBException {
	ShopperAddrHome home = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
	ShopperAddrFilter filter = home.createFilter();
	filter.setShopperRefnoEquals(getRefno());
	return home.findAll(filter);
    }

   /**
    * Gets the ChallengeAnswer
    */
   public final String getChallengeAnswer() {
	return (String)challengeAnswer.getValue();
    }

   /**
    * Gets the ChallengeQuestion
    */
   public final String getChallengeQuestion() {
	return (String)challengeQuestion.getValue();
    }

   /**
    * Gets the custom field 1
    */
   public final String getCustomField1() {
	return (String)customField1.getValue();
    }

   /**
    * Gets the custom field 2
    */
   public final String getCustomField2() {
	return (String)customField2.getValue();
    }

   /**
    * Gets the demographics
    */
   public final ShopperDem getDemographics() throws DBException {
	ShopperDemHome home = (ShopperDemHome)getHomeDirectory().lookup("ShopperDemHome");
	ShopperDemFilter filter = home.createFilter();
	// Demographics are looked up by the same refno as the shopper itself.
	filter.setRefnoEquals(getRefno());
	return (ShopperDem)home.find(filter);
    }

   /**
    * Gets the time of the last order a shopper entered
    */
   public final Timestamp getLastOrder() {
	return (Timestamp)lastOrder.getValue();
    }

   /**
    * Gets the last update time for this shopper
    */
   public final Timestamp getLastUpdate() {
	return (Timestamp)lastUpdate.getValue();
    }

   /**
    * Gets the last time a shopper was used
    */
   public final String getLastVisit() {
	// This time is stored as a String, unlike the Timestamp-typed time fields.
	String strVisit = (String)lastVisit.getValue();
	// A null value becomes an empty string, so callers never get null from this getter.
	if (strVisit == null)
	    strVisit = "";
	return strVisit;
    }

   /**
    * Gets the logon id for this shopper
    */
   public final String getLogonid() {
	return (String)logonid.getValue();
    }

   /**
    * This method is for getting the Merchant object of which the shopper is an administrator.
    */
  public final Merchant getMerchant() throws DBException {
	MerchantHome merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
	// findByAdmin yields one Merchant. Use getMerchants when the shopper administers several.
	return merchantHome.findByAdmin(getRefno());
    }

   /**
    * This method is for getting a list of Merchant objects of which the shopper is an administrator.
    */
  public final Vector getMerchants() throws DBException {
	MerchantHome merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
	return merchantHome.findAllByAdmin(getRefno());
    }

   /**
    * Gets the password for this shopper
    */
   public final String getPassword() {
	// This returns the stored form written by setPassword: encrypted, and on Oracle also
	// hex-encoded.
	return (String)password.getValue();
    }

   /**
    * Returns the preferred method of communicating with this shopper
    * (e.g. fax, email, phone)
    */
   public final String getPreferredCommMethod() {
	return (String)preferredCommMethod.getValue();
    }

   /**
    * Returns the address marked as primary for this shopper
    */
   public final ShopperAddr getPrimaryAddress() throws DBException {
	ShopperAddrHome home = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
	// Both the refno and the logon id are passed to pick the primary address.
	return home.findPrimaryAddrByShopper(getRefno(), getLogonid());
    }

   /**
    * Gets the time the shopper canceled registration
    */
   public final Timestamp getRegisterCancelTime() {
	return (Timestamp)registerCancelTime.getValue();
    }

   /**
    * Gets the time the shopper registered
    */
   public final Timestamp getRegisterTime() {
	return (Timestamp)registerTime.getValue();
    }

   /**
    * Gets the type of shopper
    */
   public final String getShopperType() {
	return (String)shopperType.getValue();
    }

   /**
    * Returns true if the shopper is an admin user
    */
   public final boolean isAdmin() {
	// Only the first character of the type counts, so "A" and "Admin" both pass. A null type makes
	// isAdmin, isGuest and isRegistered all false.
	return (getShopperType() != null && getShopperType().startsWith("A"));
    }

   /**
    * Returns true if the shopper is a catalog administrator.
    */
   public final boolean isCatalogAdmin(int merchantRefno) throws DBException {
	// This queries the database on every call, so the answer follows the current ACC_USRGRP rows
	// for that merchant.
	catalogAdmin = belongs_to_group(merchantRefno, -2);
	return catalogAdmin.booleanValue();
    }

   /**
    * Returns true if the shopper is a guest
    */
   public final boolean isGuest() {
	return (getShopperType() != null && getShopperType().startsWith("G"));
    }

   /**
    * Returns true if the shopper is an order administrator.
    */
   public final boolean isOrderAdmin(int merchantRefno) throws DBException {
	orderAdmin = belongs_to_group(merchantRefno, -3);
	return orderAdmin.booleanValue();
    }

   /**
    * Returns true if the shopper is a registered shopper
    */
   public final boolean isRegistered() {
	return (getShopperType() != null && getShopperType().startsWith("R"));
    }

   /**
    * Returns true if the shopper is a site administrator.
    * Gets the result from the site level.
    */
   public final boolean isSiteAdmin() throws DBException {
	// The result is cached after the first successful lookup for the life of this object, so later
	// changes in ACC_USRGRP are not seen. A DBException leaves the cache null, so the next call
	// queries again.
	if(siteAdmin == null){
	    // Group 0 is checked at site level, with no merchant involved.
	    siteAdmin = belongs_to_group(0);
	}
	return siteAdmin.booleanValue();
    }

   /**
    * Returns true if the shopper is a store administrator.
    */
   public final boolean isStoreAdmin(int merchantRefno) throws DBException {
	// Unlike isSiteAdmin, this queries on every call.
	storeAdmin = belongs_to_group(merchantRefno, 1);
	return storeAdmin.booleanValue();
    }

   /**
    * Returns true if the shopper is a basic store administrator.
    */
   public final boolean isBasicStoreAdmin(int merchantRefno) throws DBException {
	// This also queries on every call, using group -4 for the given merchant.
	storeAdmin = belongs_to_group(merchantRefno, -4);
	return storeAdmin.booleanValue();
    }

   /**
    * Sets the ChallengeAnswer
    * @param value Answer entered by the shopper for the challenge question
    */
   public final void setChallengeAnswer(String value) {
	challengeAnswer.setValue(value);
    }

   /**
    * Sets the ChallengeQuestion
    * @param value Question displayed to the shopper for password retrieval
    */
   public final void setChallengeQuestion(String value) {
	challengeQuestion.setValue(value);
    }

   /**
    * Sets the custom field 1
    * @param value Custom field 1
    */
   public final void setCustomField1(String value) {
	customField1.setValue(value);
    }

   /**
    * Sets the custom field 2
    * @param value Custom field 2
    */
   public final void setCustomField2(String value) {
	customField2.setValue(value);
    }

   /**
    * Sets the time a shopper entered an order
    */
   public final void setLastOrder() {
	// This takes the system timestamp from PersistentBase through setUpdateString instead of a
	// Java Timestamp. Use the overload to set an explicit time.
	lastOrder.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the time a shopper entered an order
    * @param timestamp Time of the last order
    */
   public final void setLastOrder(Timestamp timestamp) {
	lastOrder.setValue(timestamp);
    }

   /**
    * Sets the time of the last update of this shopper
    */
   public final void setLastUpdate() {
	lastUpdate.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the time of the last update of this shopper
    * @param timestamp Time of the last update
    */
   public final void setLastUpdate(Timestamp timestamp) {
	lastUpdate.setValue(timestamp);
    }

   /**
    * Sets the time a shopper used the store
    */
   public final void setLastVisit() {
	lastVisit.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the logon id for this shopper
    * @param value Shopper's logon id.
    */
   public final void setLogonid(String value) {
	logonid.setValue(value);
    }

   /**
    * Sets the password for this shopper
    * @param value Shopper's password.
    */
   public final void setPassword(String value) {
   	// The stored value is always the output of Security.encryptPassword, never the plain text.
   	// Outside AS/400 it is also hex-encoded with Util.stringToHex: Security.isPasswordAuthentic
   	// reads it back as hex (DB2 gave its FOR BIT DATA column as hex; Oracle and Derby give back
   	// what was stored).
   	if (!com.ibm.commerce.tools.util.Util.isAS400OS()) {
	    password.setValue(com.ibm.commerce.tools.util.Util.stringToHex(Security.encryptPassword(value)));
	} else {
	    password.setValue(Security.encryptPassword(value));
	}
    }

  /**
    * Sets the preferred method of communicating with this shopper
    * @param value Method of communicating with shopper
    * (e.g. fax, email, phone)
    */
   public final void setPreferredCommMethod(String value) {
	preferredCommMethod.setValue(value);
    }

   /**
    * Sets the time the shopper canceled registration
    */
   public final void setRegisterCancelTime() {
	registerCancelTime.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the time the shopper canceled registration
    * @param timestamp Time the registration was canceled
    */
   public final void setRegisterCancelTime(Timestamp timestamp) {
	registerCancelTime.setValue(timestamp);
    }

   /**
    * Sets the time the shopper registered
    */
   public final void setRegisterTime() {
	registerTime.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the time the shopper registered
    * @param timestamp Time of registration
    */
   public final void setRegisterTime(Timestamp timestamp) {
	registerTime.setValue(timestamp);
    }

   /**
    * Sets the shopper type
    * @param value New type of shopper
    * (Admin, Guest, Registered)
    */
   public final void setShopperType(String value) {
	shopperType.setValue(value);
    }
}
