/*
 * Holds one shopper's demographic row from the SHOPDEM table, as defined by the column descriptors
 * in ShopperDemHome. Instances are made by ShopperDemHome.createRecord, which attaches the home's
 * DB session, and are filled by that home's find(int) lookup. Each private Attribute wraps one
 * static AttributeInfo from the home, and the getters and setters read or write that Attribute.
 * Integer columns go through intValue/setInt, and character columns go through getValue/setValue
 * with a String cast.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class ShopperDem extends ForeignKeyRecord {

   // Copyright
   final static String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   // Constructor
   ShopperDem() {
      // The Attribute fields are declared below this constructor but are still set before this
      // line runs, because Java runs instance field initializers right after the superclass
      // constructor. Each field of this class is registered here, so a new column field must also
      // be added to this array.
      addAttributes(new Attribute[] {refno, gender, age, annualIncome, maritalStatus,
                                     numberOfChildren, numberOfHouseholdMembers, company,
                                     mainInterest, orderPlacedFlag, reserved1, customField1, customField2,
                                     customField3, customField4, customField5, customField6});
      // refno (SDSHNBR) is both a registered attribute and the foreign key.
      // ShopperDemHome.find(int) selects the row by this same column.
      setForeignKey(new Attribute[] {refno});
   }
   // Getters and Setters
   public final int getRefno() {
      // Integer columns such as SDSHNBR are read back through intValue rather than as an Integer
      // object.
      return refno.intValue();
   }
   public final void setRefno(int refno) {
      this.refno.setInt(refno);
   }
   private Attribute refno = new Attribute(ShopperDemHome.refno);
   public final String getGender() {
      // Character columns are read as Strings. For most CHAR columns the home reads RTRIM of the
      // column, so trailing blank padding is removed.
      return (String) gender.getValue();
   }
   public final void setGender(String gender) {
      this.gender.setValue(gender);
   }
   private Attribute gender = new Attribute(ShopperDemHome.gender);
   public final int getAge() {
      return age.intValue();
   }
   public final void setAge(int age) {
      this.age.setInt(age);
   }
   private Attribute age = new Attribute(ShopperDemHome.age);
   public final int getAnnualIncome() {
      return annualIncome.intValue();
   }
   public final void setAnnualIncome(int annualIncome) {
      this.annualIncome.setInt(annualIncome);
   }
   private Attribute annualIncome = new Attribute(ShopperDemHome.annualIncome);
   public final String getMaritalStatus() {
      return (String) maritalStatus.getValue();
   }
   public final void setMaritalStatus(String maritalStatus) {
      this.maritalStatus.setValue(maritalStatus);
   }
   private Attribute maritalStatus = new Attribute(ShopperDemHome.maritalStatus);
   public final int getNumberOfChildren() {
      return numberOfChildren.intValue();
   }
   public final void setNumberOfChildren(int numberOfChildren) {
      this.numberOfChildren.setInt(numberOfChildren);
   }
   private Attribute numberOfChildren = new Attribute(ShopperDemHome.numberOfChildren);
   public final int getNumberOfHouseholdMembers() {
      return numberOfHouseholdMembers.intValue();
   }
   public final void setNumberOfHouseholdMembers(int numberOfHouseholdMembers) {
      this.numberOfHouseholdMembers.setInt(numberOfHouseholdMembers);
   }
   private Attribute numberOfHouseholdMembers = new Attribute(ShopperDemHome.numberOfHouseholdMembers);
   public final String getCompany() {
      return (String) company.getValue();
   }
   public final void setCompany(String company) {
      this.company.setValue(company);
   }
   private Attribute company = new Attribute(ShopperDemHome.company);
   /**
    * SDINTRS is VARCHAR and has no RTRIM expression in the home, so its value comes back as
    * stored.
    */
   public final String getMainInterest() {
      return (String) mainInterest.getValue();
   }
   public final void setMainInterest(String mainInterest) {
      this.mainInterest.setValue(mainInterest);
   }
   private Attribute mainInterest = new Attribute(ShopperDemHome.mainInterest);
   /**
    * SDPREORD is declared CHAR with length 1 and is read as the plain column rather than through
    * RTRIM.
    */
   public final String getOrderPlacedFlag() {
      return (String) orderPlacedFlag.getValue();
   }
   public final void setOrderPlacedFlag(String orderPlacedFlag) {
      this.orderPlacedFlag.setValue(orderPlacedFlag);
   }
   private Attribute orderPlacedFlag = new Attribute(ShopperDemHome.orderPlacedFlag);
   public final String getReserved1() {
      return (String) reserved1.getValue();
   }
   public final void setReserved1(String reserved1) {
      this.reserved1.setValue(reserved1);
   }
   private Attribute reserved1 = new Attribute(ShopperDemHome.reserved1);
   public final String getCustomField1() {
      return (String) customField1.getValue();
   }
   public final void setCustomField1(String customField1) {
      this.customField1.setValue(customField1);
   }
   private Attribute customField1 = new Attribute(ShopperDemHome.customField1);
   public final String getCustomField2() {
      return (String) customField2.getValue();
   }
   public final void setCustomField2(String customField2) {
      this.customField2.setValue(customField2);
   }
   private Attribute customField2 = new Attribute(ShopperDemHome.customField2);
   public final String getCustomField3() {
      return (String) customField3.getValue();
   }
   public final void setCustomField3(String customField3) {
      this.customField3.setValue(customField3);
   }
   private Attribute customField3 = new Attribute(ShopperDemHome.customField3);
   public final String getCustomField4() {
      return (String) customField4.getValue();
   }
   public final void setCustomField4(String customField4) {
      this.customField4.setValue(customField4);
   }
   private Attribute customField4 = new Attribute(ShopperDemHome.customField4);
   /**
    * customField5 maps to the VARCHAR column SDFIELD5 and, like mainInterest, is read without
    * trimming.
    */
   public final String getCustomField5() {
      return (String) customField5.getValue();
   }
   public final void setCustomField5(String customField5) {
      this.customField5.setValue(customField5);
   }
   private Attribute customField5 = new Attribute(ShopperDemHome.customField5);
   /**
    * customField6 is an int because its column SDFIELD6 is INTEGER. customField1 to customField5
    * are Strings.
    */
   public final int getCustomField6() {
      return customField6.intValue();
   }
   public final void setCustomField6(int customField6) {
      this.customField6.setInt(customField6);
   }
   private Attribute customField6 = new Attribute(ShopperDemHome.customField6);
}
