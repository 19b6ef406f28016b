package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * CurrFCache corresponds to the CURRFCACHE table.  
 *
 *
 */
public class CurrFCache extends PersistentRecord {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

   /**
    * Constructor for <code>CurrFCache</code>.
    *
    */
   CurrFCache() {
      // Field initializers run before this constructor body, so every attribute below is already
      // built when it is registered here, even though it is declared further down.
      addAttributes(new Attribute[] {merchantRefno, ISOCode, decimalPlaces, normalizer,
                                     rounder, symbol, displayCode, prefix, postfix, supported, description});
   }
   
   /**
    * Get the Merchant Reference Number associated with the currency format cache.
    *
    * @return int the Merchant Reference Number associated with the currency format cache.
    */
   public final int getMerchantRefno() {
      // The value comes back as a primitive int, and the setter stores it with setInt.
      return merchantRefno.intValue();
   }

   /**
    * Set the Merchant Reference Number associated with the currency format cache.
    *
    * @param merchantRefno the primary key of the merchant record.
    */
   public final void setMerchantRefno(int merchantRefno) {
      this.merchantRefno.setInt(merchantRefno);
   }

   /**
    * This is bound to the home's MERCHANT_RN descriptor, so the record and the home's find index
    * refer to the same column.
    */
   private Attribute merchantRefno = new Attribute(CurrFCacheHome.merchantRefno);

   /**
    * Get the ISO currency code associated with the currency format cache.
    *
    * @return String the ISO currency code associated with the currency format cache.
    */
   public final String getISOCode() {
       return (String)ISOCode.getValue();
   }

   /**
    * Set the ISO currency code associated with the currency format cache.
    *
    * @param ISOCode the ISO currency code.
    */
   public final void setISOCode(String ISOCode) {
       this.ISOCode.setValue(ISOCode);
   }

   /**
    * ISOCode maps to CURRSTR, which is read with no RTRIM expression, unlike symbol and
    * displayCode.
    */
   private Attribute ISOCode = new Attribute(CurrFCacheHome.ISOCode);

   /**
    * Get the number of decimal places.    
    *
    * @return int the number of decimal places.
    */
   public final int getDecimalPlaces() {
      return decimalPlaces.intValue();
   }

   /**
    * Set the number of decimal places associated with the currency format cache.
    *
    * @param decimalPlaces the number of decimal places.
    */
   public final void setDecimalPlaces(int decimalPlaces) {
      this.decimalPlaces.setInt(decimalPlaces);
   }

   /**
    * The value is stored with setInt and read with intValue, so it is handled as a whole number
    * only.
    */
   private Attribute decimalPlaces = new Attribute(CurrFCacheHome.decimalPlaces);

   /**
    * Get the value of the normalizer.    
    *
    * @return int the value of the normalizer.
    */
   public final int getNormalizer() {
      return normalizer.intValue();
   }

   /**
    * Set the normalizer.
    *
    * @param normalizer used in conjunction with rounder in conversions.
    */
   public final void setNormalizer(int normalizer) {
      this.normalizer.setInt(normalizer);
   }

   private Attribute normalizer = new Attribute(CurrFCacheHome.normalizer);

   /**
    * Get the value of the rounder.    
    *
    * @return double the value of the rounder.
    */
   public final double getRounder() {
      // The rounder is read as a double, while normalizer and decimalPlaces are read as ints.
      return rounder.doubleValue();
   }

   /**
    * Set the rounder.
    *
    * @param rounder used in conjunction with normalizer in conversions.
    */
   public final void setRounder(double rounder) {
      this.rounder.setDouble(rounder);
   }

   private Attribute rounder = new Attribute(CurrFCacheHome.rounder);

   /**
    * Get the symbol that is used to express the currency associated with the currency format cache 
    * when disconnected from a number.    
    *
    * @return String the symbol that is used to express the currency string.
    */
   public final String getSymbol() {
       // The column is read through RTRIM, so trailing blanks from the stored symbol are absent.
       return (String)symbol.getValue();
   }

   /**
    * Set the currency symbol associated with the currency string.
    * 
    * @param symbol the currency symbol.
    */
   public final void setSymbol(String symbol) {
       this.symbol.setValue(symbol);
   }

   private Attribute symbol = new Attribute(CurrFCacheHome.symbol);

    /**
    * Get the display code.    
    *
    * @return String the display code.
    */
   public final String getDisplayCode() {
        // The column is read through RTRIM, so trailing blanks from the stored code are absent.
        return (String)displayCode.getValue();
    }
    

   /**
    * Set the display code associated with the currency string.
    * 
    * @param displayCode the display code.
    */
   public final void setDisplayCode(String displayCode) {
        this.displayCode.setValue(displayCode);
    }

   private Attribute displayCode = new Attribute(CurrFCacheHome.displayCode);

   /**
    * Get the prefix string associated with the currency format cache.   
    *
    * @return String the prefix string.
    */
   public final String getPrefix() {         
        // No select expression is given for this column, unlike symbol, so no RTRIM is applied
        // when it is read.
        return (String)prefix.getValue();
    }
    

   /**
    * Set the prefix string associated with the currency format cache.
    * 
    * @param prefix the prefix string.
    */
   public final void setPrefix(String prefix) {
        this.prefix.setValue(prefix);
    }

   private Attribute prefix = new Attribute(CurrFCacheHome.prefix);

   /**
    * Get the postfix string associated with the currency format cache.  
    *
    * @return String the postfix string.
    */
   public final String getPostfix() {         
        // As with prefix, no RTRIM expression is given for this column.
        return (String)postfix.getValue();
    }
    

   /**
    * Set the postfix string associated with the currency format cache.
    * 
    * @param postfix the postfix string.
    */
   public final void setPostfix(String postfix) {
        this.postfix.setValue(postfix);
    }

    private Attribute postfix = new Attribute(CurrFCacheHome.postfix);

     /**
    * Get the value of whether or not this currency is supported.  
    *
    * @return String the supported value.
    */
   public final String getSupported() {         
        // The flag is read through RTRIM, so a padded value comes back without trailing blanks.
        return (String)supported.getValue();
    }
   
   /**
    * Set the value of whether or not this currency is supported.
    * 
    * @param supported the supported value.
    */
   public final void setSupported(String supported) {
        this.supported.setValue(supported);
    }

   private Attribute supported = new Attribute(CurrFCacheHome.supported);
   
   /**
    * Get the description of this currency.
    * 
    * @return String the currency description.
    */
   public final String getDescription() {         
       // No select expression is given for this column, so no RTRIM is applied when it is read.
       return (String)description.getValue();
   }
   
   /**
    * Set the description of this currency.
    * 
    * @param description the currency description.
    */
   public final void setDescription(String description) {
       this.description.setValue(description);
   }
   
   private Attribute description = new Attribute(CurrFCacheHome.description);
}
