/*
 * Builds search criteria for shopper address lookups: each field mirrors one ShopperAddrHome
 * column as an ExtendedAttribute, and each public setter puts a comparison value, an operator or
 * an upper-case flag on one field. The constructor hands the fields to FilterBase through
 * setAttributes. Shopper.getAddresses, for example, calls setShopperRefnoEquals with its own refno
 * and then passes the filter to ShopperAddrHome.findAll.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * A filter for ShopperAddrHome
 */

public class ShopperAddrFilter extends FilterBase {
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
   private ExtendedAttribute title = new ExtendedAttribute(ShopperAddrHome.title);
   private ExtendedAttribute shopperRefno = new ExtendedAttribute(ShopperAddrHome.shopperRefno);
   private ExtendedAttribute nickname = new ExtendedAttribute(ShopperAddrHome.nickname);
   private ExtendedAttribute addressFlag = new ExtendedAttribute(ShopperAddrHome.addressFlag);
   private ExtendedAttribute firstName = new ExtendedAttribute(ShopperAddrHome.firstName);
   private ExtendedAttribute lastName = new ExtendedAttribute(ShopperAddrHome.lastName);
   private ExtendedAttribute middleName = new ExtendedAttribute(ShopperAddrHome.middleName);
   private ExtendedAttribute companyName = new ExtendedAttribute(ShopperAddrHome.companyName);
   private ExtendedAttribute daytimePhone = new ExtendedAttribute(ShopperAddrHome.daytimePhone);
   private ExtendedAttribute eveningPhone = new ExtendedAttribute(ShopperAddrHome.eveningPhone);
   private ExtendedAttribute fax = new ExtendedAttribute(ShopperAddrHome.fax);
   private ExtendedAttribute address1 = new ExtendedAttribute(ShopperAddrHome.address1);
   private ExtendedAttribute address2 = new ExtendedAttribute(ShopperAddrHome.address2);
   private ExtendedAttribute address3 = new ExtendedAttribute(ShopperAddrHome.address3);
   private ExtendedAttribute city = new ExtendedAttribute(ShopperAddrHome.city);
   private ExtendedAttribute state = new ExtendedAttribute(ShopperAddrHome.state);
   private ExtendedAttribute country = new ExtendedAttribute(ShopperAddrHome.country);
   private ExtendedAttribute zipCode = new ExtendedAttribute(ShopperAddrHome.zipCode);
   private ExtendedAttribute email1 = new ExtendedAttribute(ShopperAddrHome.email1);
   private ExtendedAttribute email2 = new ExtendedAttribute(ShopperAddrHome.email2);
   private ExtendedAttribute daytimePhoneType = new ExtendedAttribute(ShopperAddrHome.daytimePhoneType);
   private ExtendedAttribute daytimePhoneListed = new ExtendedAttribute(ShopperAddrHome.daytimePhoneListed);
   private ExtendedAttribute eveningPhoneType = new ExtendedAttribute(ShopperAddrHome.eveningPhoneType);
   private ExtendedAttribute eveningPhoneListed = new ExtendedAttribute(ShopperAddrHome.eveningPhoneListed);
   private ExtendedAttribute bestCallTime = new ExtendedAttribute(ShopperAddrHome.bestCallTime);
   private ExtendedAttribute packageInsertsPreferred = new ExtendedAttribute(ShopperAddrHome.packageInsertsPreferred);

   /**
    * Every declared field is passed here, so a new column needs both a field and an entry in this
    * array; the order differs slightly from the declarations, with eveningPhone before
    * daytimePhone.
    */
   public ShopperAddrFilter () {
	setAttributes( new Attribute[] {title, shopperRefno, nickname, addressFlag,
					firstName, lastName, middleName,
					eveningPhone, daytimePhone, companyName,
					fax, address1, address2, address3, city,
					state, country, zipCode, email1, email2,
					daytimePhoneType, daytimePhoneListed,
					eveningPhoneType, eveningPhoneListed,
					bestCallTime, packageInsertsPreferred});
    }

   /**
    * Each comparison setter overwrites both the value and the operator, so the last call wins;
    * calling setAddressFlagLike after this one replaces the equality test.
    */
   public void setAddressFlagEquals(String compWith) {
	addressFlag.setValue(compWith);
	addressFlag.setCompareMethod(" = ");
    }

   /**
    * Only the upper-case flag changes here, so it combines with either the Equals or the Like
    * setter, in either order.
    */
   public void setAddressFlagIgnoreCase(boolean value) {
	addressFlag.setUpperCase(value);
    }

   /**
    * The text is wrapped so it matches anywhere in the column: "home" becomes "%home%". Any % or _
    * already in the input also acts as an SQL LIKE wildcard.
    */
   public void setAddressFlagLike(String compWith) {
	compWith = "%"+compWith+"%";
	addressFlag.setValue(compWith);
	addressFlag.setCompareMethod("LIKE");
    }

   public void setNicknameEquals(String compWith) {
	nickname.setValue(compWith);
	nickname.setCompareMethod(" = ");
    }

   public void setNicknameIgnoreCase(boolean value) {
	nickname.setUpperCase(value);
    }

   /**
    * Same wrapping as setAddressFlagLike: "Bob" is compared as "%Bob%".
    */
   public void setNicknameLike(String compWith) {
	compWith = "%"+compWith+"%";
	nickname.setValue(compWith);
	nickname.setCompareMethod("LIKE");
    }

   /**
    * The refno is stored through setInt rather than setValue, and only an equality test is offered
    * for this column.
    */
   public void setShopperRefnoEquals(int refNo) {
	shopperRefno.setInt(refNo);
	shopperRefno.setCompareMethod(" = ");
    }
}
