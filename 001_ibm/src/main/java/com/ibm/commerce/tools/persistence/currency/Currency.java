package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * Currency is a record class used to query the SETCURR table.
 * It also acts as the return value of the queries found in CurrencyHome.
 *
 *
 */
public class Currency extends UniqueRecord {
   static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

   /**
    * Constructor for Currency.
    *
    */
   Currency() {
      // Field initializers run before this constructor body, so the attributes passed here are
      // already built.
      addAttributes(new Attribute[] {alphaCode, numericCode, decimalPlaces,
                                      description});
      // alphaCode alone is the unique key, which matches the key CurrencyHome sets on SETCCURR.
      setUniqueKey(new Attribute[]{alphaCode});

   }

   /**
    * get the currency alpha code, e.g. "USD"
    *
    * @return String the primary key.
    */
   public final String getAlphaCode() {
      return (String) alphaCode.getValue();
   }

   /**
    * set the currency alpha code, e.g. "USD"
    *
    * @param alphaCode the primary key.
    */
   public final void setAlphaCode(String alphaCode) {
      this.alphaCode.setValue(alphaCode);
   }

   private Attribute alphaCode = new Attribute(CurrencyHome.setccurr);

   /**
    * get the currency numeric code, e.g. 840
    *
    * @return Integer the numeric code.
    */
   public final Integer getNumericCode() {
      // The return type is Integer rather than int, so a null value passes through the cast
      // unchanged.
      return (Integer) numericCode.getValue();
   }

   /**
    * set the currency numeric code, e.g. 840
    *
    * @param numericCode the numeric code.
    */
   public final void setNumericCode(Integer numericCode) {
      this.numericCode.setValue(numericCode);
   }

   private Attribute numericCode = new Attribute(CurrencyHome.setccode);

   /**
    * get the number of decimal places of the currency
    *
    * @return Integer the number of decimal places.
    */
   public final Integer getDecimalPlaces() {
      // The return type is Integer rather than int, so a null value passes through the cast
      // unchanged.
      return (Integer) decimalPlaces.getValue();
   }

   /**
    * set the number of decimal places of the currency
    *
    * @param decimalPlaces the number of decimal places.
    */
   public final void setDecimalPlaces(Integer decimalPlaces) {
      this.decimalPlaces.setValue(decimalPlaces);
   }

   private Attribute decimalPlaces = new Attribute(CurrencyHome.setcexp);

   /**
    * get the description for this currency, e.g. "US Dollar"
    *
    * @return String the description.
    */
   public final String getDescription() {
      return (String) description.getValue();
   }

   /**
    * set the description for this currency, e.g. "US Dollar"
    *
    * @param description the description.
    */
   public final void setDescription(String description) {
      this.description.setValue(description);
   }

   /**
    * The description maps to SETCNOTE, which is read through RTRIM.
    */
   private Attribute description = new Attribute(CurrencyHome.setcnote);

}
