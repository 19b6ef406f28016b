package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

/**
 * Persistence class for Shopper Addr
 */

public class ShopperAddr extends ReferencedRecord {
   /**
    * This class holds one address row of a shopper. shopperRefno holds the owning Shopper's refno,
    * which is the value Shopper.getAddresses filters on.
    */
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
   private Attribute shopperRefno = new Attribute(ShopperAddrHome.shopperRefno);
   private Attribute nickname = new Attribute(ShopperAddrHome.nickname);
   private Attribute title = new Attribute(ShopperAddrHome.title);
   private Attribute addressFlag = new Attribute(ShopperAddrHome.addressFlag);
   private Attribute firstName = new Attribute(ShopperAddrHome.firstName);
   private Attribute lastName = new Attribute(ShopperAddrHome.lastName);
   private Attribute middleName = new Attribute(ShopperAddrHome.middleName);
   private Attribute companyName = new Attribute(ShopperAddrHome.companyName);
   private Attribute daytimePhone = new Attribute(ShopperAddrHome.daytimePhone);
   private Attribute eveningPhone = new Attribute(ShopperAddrHome.eveningPhone);
   private Attribute fax = new Attribute(ShopperAddrHome.fax);
   private Attribute address1 = new Attribute(ShopperAddrHome.address1);
   private Attribute address2 = new Attribute(ShopperAddrHome.address2);
   private Attribute address3 = new Attribute(ShopperAddrHome.address3);
   private Attribute city = new Attribute(ShopperAddrHome.city);
   private Attribute state = new Attribute(ShopperAddrHome.state);
   private Attribute country = new Attribute(ShopperAddrHome.country);
   private Attribute zipCode = new Attribute(ShopperAddrHome.zipCode);
   private Attribute email1 = new Attribute(ShopperAddrHome.email1);
   private Attribute email2 = new Attribute(ShopperAddrHome.email2);
   private Attribute timestamp = new Attribute(ShopperAddrHome.timestamp);
   private Attribute daytimePhoneType = new Attribute(ShopperAddrHome.daytimePhoneType);
   private Attribute daytimePhoneListed = new Attribute(ShopperAddrHome.daytimePhoneListed);
   private Attribute eveningPhoneType = new Attribute(ShopperAddrHome.eveningPhoneType);
   private Attribute eveningPhoneListed = new Attribute(ShopperAddrHome.eveningPhoneListed);
   private Attribute bestCallTime = new Attribute(ShopperAddrHome.bestCallTime);
   private Attribute packageInsertsPreferred = new Attribute(ShopperAddrHome.packageInsertsPreferred);
   private Attribute customField1 = new Attribute(ShopperAddrHome.customField1);
   private Attribute customField2 = new Attribute(ShopperAddrHome.customField2);

   /**
    * Default constructor
    */
   ShopperAddr() {
	// The row is keyed by its own ShopperAddrHome.refno, which is separate from shopperRefno.
	super(ShopperAddrHome.refno);
	// All 29 Attribute fields are registered here. This includes timestamp and the two custom
	// fields, which ShopperAddrFilter cannot filter on.
	addAttributes(new Attribute[] {shopperRefno, nickname, title, addressFlag, firstName,
				       lastName, middleName, companyName, daytimePhone,
				       eveningPhone, fax, address1, address2, address3, city,
				       state, country, zipCode, email1, email2, timestamp,
				       daytimePhoneType, daytimePhoneListed, eveningPhoneType,
				       eveningPhoneListed, bestCallTime, packageInsertsPreferred,
				       customField1, customField2});
    }

   /**
    * Gets the address1
    */
   public final String getAddress1() {
	return (String)address1.getValue();
    }

   /**
    * Gets the address2
    */
   public final String getAddress2() {
	return (String)address2.getValue();
    }

   /**
    * Gets the address3
    */
   public final String getAddress3() {
	return (String)address3.getValue();
    }

   /**
    * Gets the addressFlag
    */
   public final String getAddressFlag () {
	// The flag is returned as stored; this class gives it no meaning of its own.
	// Shopper.getPrimaryAddress picks the primary address through ShopperAddrHome, not through
	// this getter.
	return (String)addressFlag.getValue();
    }

   /**
    * Gets the bestCallTime
    */
   public final String getBestCallTime () {
	return (String)bestCallTime.getValue();
    }

   /**
    * Gets the city
    */
   public final String getCity() {
	return (String)city.getValue();
    }

   /**
    * Gets the companyName
    */
   public final String getCompanyName () {
	return (String)companyName.getValue();
    }

   /**
    * Gets the country
    */
   public final String getCountry() {
	return (String)country.getValue();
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
    * Gets the daytimePhone
    */
   public final String getDaytimePhone () {
	return (String)daytimePhone.getValue();
    }

   /**
    * Gets the daytimePhoneType
    */
   public final String getDaytimePhoneType () {
	return (String)daytimePhoneType.getValue();
    }

   /**
    * Gets the email1
    */
   public final String getEmail1() {
	return (String)email1.getValue();
    }

   /**
    * Gets the email2
    */
   public final String getEmail2() {
	return (String)email2.getValue();
    }

   /**
    * Gets the eveningPhone
    */
   public final String getEveningPhone () {
	return (String)eveningPhone.getValue();
    }

   /**
    * Gets the eveningPhoneType
    */
   public final String getEveningPhoneType () {
	return (String)eveningPhoneType.getValue();
    }

   /**
    * Gets the fax
    */
   public final String getFax () {
	return (String)fax.getValue();
    }

   /**
    * Gets the firstName
    */
   public final String getFirstName () {
	return (String)firstName.getValue();
    }

   /**
    * Gets the lastName
    */
   public final String getLastName () {
	return (String)lastName.getValue();
    }

   /**
    * Gets the middleName
    */
   public final String getMiddleName () {
	return (String)middleName.getValue();
    }

   /**
    * Gets the nickname
    */
   public final String getNickname() {
	return (String)nickname.getValue();
    }

   /**
    * Gets the shopperRefno
    */
   public final int getShopperRefno() {
	// This is read as a primitive int through intValue, unlike the String getters, which cast
	// getValue and may return null.
	return shopperRefno.intValue();
    }

   /**
    * Gets the state
    */
   public final String getState() {
	return (String)state.getValue();
    }

   /**
    * Gets the timestamp
    */
   public final Timestamp getTimestamp() {
	// This field is only written through setTimestamp, which has no explicit-time overload.
	return (Timestamp)timestamp.getValue();
    }

   /**
    * Gets the title
    */
   public final String getTitle() {
	return (String)title.getValue();
    }

   /**
    * Gets the zipCode
    */
   public final String getZipCode() {
	return (String)zipCode.getValue();
    }

   /**
    * Determines if the daytime phone should be listed or not
    */
   public final boolean isDaytimePhoneListed() {
	// The listed and preferred flags are read and written as booleans through booleanValue and
	// setBoolean, not as Strings.
	return daytimePhoneListed.booleanValue();
    }

   /**
    * Determines if the evening phone should be listed or not
    */
   public final boolean isEveningPhoneListed() {
	return eveningPhoneListed.booleanValue();
    }

   /**
    * Determines if this shopper accepts package inserts
    */
   public final boolean isPackageInsertsPreferred () {
	return packageInsertsPreferred.booleanValue();
    }

   /**
    * Sets the address1
    * @param value addr
    */
   public final void setAddress1(String value) {
	address1.setValue(value);
    }

   /**
    * Sets the address2
    * @param value addr
    */
   public final void setAddress2(String value) {
	address2.setValue(value);
    }

   /**
    * Sets the address3
    * @param value addr
    */
   public final void setAddress3(String value) {
	address3.setValue(value);
    }

   /**
    * Sets the addressFlag
    * @param value flag
    */
   public final void setAddressFlag (String value) {
	// The flag is stored as given; no value check is made here.
	addressFlag.setValue(value);
    }

   /**
    * Sets the bestCallTime
    * @param value best call time
    */
   public final void setBestCallTime (String value) {
	bestCallTime.setValue(value);
    }

   /**
    * Sets the city
    * @param value city
    */
   public final void setCity(String value) {
	city.setValue(value);
    }

   /**
    * Sets the companyName
    * @param value name
    */
   public final void setCompanyName (String value) {
	companyName.setValue(value);
    }

   /**
    * Sets the country
    * @param value country
    */
   public final void setCountry(String value) {
	country.setValue(value);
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
    * Sets the daytimePhone
    * @param value phone
    */
   public final void setDaytimePhone (String value) {
	daytimePhone.setValue(value);
    }

    /**
     * Sets the daytimePhoneListed
     * @param value listed
     */
    public final void setDaytimePhoneListed (boolean value) {
	// This stores a boolean, which isDaytimePhoneListed reads back through booleanValue.
	daytimePhoneListed.setBoolean(value);
    }

   /**
    * Sets the daytimePhoneType
    * @param value phone type
    */
   public final void setDaytimePhoneType (String value) {
	daytimePhoneType.setValue(value);
    }

   /**
    * Sets the email1
    * @param value email
    */
   public final void setEmail1(String value) {
	email1.setValue(value);
    }

   /**
    * Sets the email2
    * @param value email
    */
   public final void setEmail2(String value) {
	email2.setValue(value);
    }

   /**
    * Sets the eveningPhone
    * @param value phone
    */
   public final void setEveningPhone (String value) {
	eveningPhone.setValue(value);
    }

    /**
     * Sets the eveningPhoneListed
     * @param value listed
     */
    public final void setEveningPhoneListed (boolean value) {
	eveningPhoneListed.setBoolean(value);
    }

   /**
    * Sets the eveningPhoneType
    * @param value phone type
    */
   public final void setEveningPhoneType (String value) {
	eveningPhoneType.setValue(value);
    }

   /**
    * Sets the fax
    * @param value fax
    */
   public final void setFax (String value) {
	fax.setValue(value);
    }

   /**
    * Sets the firstName
    * @param value name
    */
   public final void setFirstName (String value) {
	firstName.setValue(value);
    }

   /**
    * Sets the lastName
    * @param value name
    */
   public final void setLastName (String value) {
	lastName.setValue(value);
    }

   /**
    * Sets the middleName
    * @param value name
    */
   public final void setMiddleName (String value) {
	middleName.setValue(value);
    }

   /**
    * Sets the nickname
    * @param value nickname
    */
   public final void setNickname(String value) {
	nickname.setValue(value);
    }

   /**
    * Determines if this shopper accepts package inserts
    * @param value If true, then shopper accepts package inserts
    */
   public final void setPackageInsertsPreferred (boolean value) {
	packageInsertsPreferred.setBoolean(value);
    }

   /**
    * Sets the shopperRefno
    * @param value Refno
    */
   public final void setShopperRefno(int value) {
	// This must be the refno of the owning Shopper for the address to appear in
	// Shopper.getAddresses.
	shopperRefno.setInt(value);
    }

   /**
    * Sets the state
    * @param value state
    */
   public final void setState(String value) {
	state.setValue(value);
    }

   /**
    * Sets the timestamp
    */
   public final void setTimestamp() {
	// This takes the system timestamp from PersistentBase via setUpdateString. There is no
	// overload for an explicit Timestamp.
	timestamp.setUpdateString(PersistentBase.getTimeStampSystemValue());
    }

   /**
    * Sets the title
    * @param value title
    */
   public final void setTitle(String value) {
	title.setValue(value);
    }

   /**
    * Sets the zipCode
    * @param value code
    */
   public final void setZipCode(String value) {
	zipCode.setValue(value);
    }
}
