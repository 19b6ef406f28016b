package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Read-only summary of a merchant store, joined from merchant, merchant info and store category data.
 */
public class MerchantSummary extends PersistentRecord {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * Field initializers run before this body, so none of the attributes passed here is null, even
    * though the fields are declared further down. The list includes serviceLevel, which
    * MerchantSummaryFilter has no attribute or setter for.
    */
   MerchantSummary() {
      addAttributes( new Attribute[] {
         refno, storeName, storeDirectory, storeDomainName, storeState, storePublished
         , storeCategory, storeCategoryRefno, storeDescription, serviceLevel
      });
   }

   /**
    *  Returns merchant reference number.
    *  @return int reference number of merchant.
    */
   public int getRefno() {
      return refno.intValue();
   }

   /**
    *  Returns service level of this merchant.
    *  @return String service level of this merchant.
    */
   public String getServiceLevel() {
      // The cast succeeds only while the attribute holds a String or null. Any other value type
      // throws ClassCastException here, and the same holds for every String getter in this class.
      return (String)serviceLevel.getValue();
   }

   /**
    *  Returns store categories this store is part of.
    *  @return String store categories
    */
   public String getStoreCategory() {
      return (String)storeCategory.getValue();
   }

   /**
    *  Returns store category reference number.
    *  @return int store category reference number.
    */
   public int getStoreCategoryRefno() {
      return storeCategoryRefno.intValue();
   }

   /**
    *  Returns store description.
    *  @return String store description.
    */
   public String getStoreDescription() {
      return (String)storeDescription.getValue();
   }

   /**
    *  Returns merchant directory name of this store.
    *  @return String directory name of this store.
    */
   public String getStoreDirectory() {
      return (String)storeDirectory.getValue();
   }

   /**
    *  Returns Internet domain name of this store.
    *  @return String domain name of this store.
    */
   public String getStoreDomainName() {
      return (String)storeDomainName.getValue();
   }

   /**
    *  Returns display name of this store.
    *  @return display name of this store.
    */
   public String getStoreName() {
      return (String)storeName.getValue();
   }

   /**
    *  Returns the state code this store belongs to.
    *  @return String state code this store belongs to.
    */
   public String getStoreState() {
      return (String)storeState.getValue();
   }

   /**
    *  Returns <code>true</code> if this store has already been published,
    *  <code>false</code> otherwise.
    *  @return <code>true</code> if this store has already been published,
    *  <code>false</code> otherwise.
    */
   public boolean isStorePublished() {
      // Read as a boolean through ExtMerchantHome.published. This is the same column info that
      // MerchantSummaryFilter.setStorePublishedEquals sets with setBoolean.
      return storePublished.booleanValue();
   }

   /**
    *  Merchant reference number.
    */
   private Attribute refno = new Attribute(MerchantSummaryHome.refno);

   /**
    *  Display name of this store.
    */
   private Attribute storeName = new Attribute(MerchantSummaryHome.storeName);

   /**
    *  Merchant directory name of this store.
    */
   private Attribute storeDirectory = new Attribute(MerchantSummaryHome.storeDirectory);

   /**
    *  Internet domain name of this store.
    */
   private Attribute storeDomainName = new Attribute(MerchantSummaryHome.storeDomainName);

   /**
    *  State code this store belongs to.
    */
   private Attribute storeState = new Attribute(MerchantSummaryHome.storeState);

   /**
    *  Indicate whether this store has already been published or not.
    */
   private Attribute storePublished = new Attribute(MerchantSummaryHome.storePublished);

   /**
    *  Store categories this store is part of.
    */
   private Attribute storeCategory = new Attribute(MerchantSummaryHome.storeCategory);

   /**
    *  Store category reference number.
    */
   private Attribute storeCategoryRefno = new Attribute(MerchantSummaryHome.storeCategoryRefno);

   /**
    *  Descriptive text about this store.
    */
   private Attribute storeDescription = new Attribute(MerchantSummaryHome.storeDescription);
   
   /**
    *  Service level of this merchant.
    */
   private Attribute serviceLevel = new Attribute(MerchantSummaryHome.serviceLevel);
}
