package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

import java.util.Vector;

/**
 * Filter for searching merchant summary records.
 */
public class MerchantSummaryFilter extends FilterBase {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

   /**
    * Fields are initialized before this body runs. serviceLevel is absent from this list and has
    * no setter, so a filter cannot be set on service level.
    */
   public MerchantSummaryFilter() {
      setAttributes( new Attribute[] {
         refno, storeName, storeDirectory, storeDomainName, storeState, storePublished, storeCategory
         , storeCategoryRefno, storeDescription
      });
   }

   /**
    *  Add a matching filter with specified merchant reference number. Only return the data which has
    *  same merchant reference number as input.
    *  @param refno reference number of the merchant that is used for filter.
    */
   public void setRefnoEquals(int refno) {
      // this. is needed because the parameter shadows the field. Without it the call would be made
      // on the int, and the class would not compile.
      this.refno.setInt(refno);
      this.refno.setCompareMethod(" = ");
   }

   /**
    *  Add a string matching filter for store category of a merchant. Only records with matching store
    *  categories will be returned. To perform case insensitive searches,
    *  also specify setStoreCategoryIgnoreCase(true)
    *  @param storeCategoryString specified string used to match the merchant store categories
    */
   public void setStoreCategoryEquals(String storeCategoryString) {
      // Equals, Like, LikeAll and LikeAny all configure the same storeCategory attribute, so on
      // one filter they act on one shared value and compare method.
      storeCategory.setValue(storeCategoryString);
      storeCategory.setCompareMethod(" = ");
   }

   /**
    *  set case sensitivity of the filter.
    *  @param upperCase indicates whether the search ignores case.
    */
   public void setStoreCategoryIgnoreCase(boolean upperCase) {
      // The flag goes to the storeCategory attribute that the Equals and Like setters fill. It
      // therefore applies to whichever of those criteria is set on it.
      storeCategory.setUpperCase(upperCase);
   }

   /**
    *  Add a string matching filter for store category of a merchant. Only records with matching store
    *  categories will be returned. The string specified is prefixed and postfixed with '%' characters
    *  to indicate a string pattern match. To summarize, the data which contains the input string would be
    *  returned.
    *  @param storeCategoryString specified string used to match the merchant store categories
    */
   public void setStoreCategoryLike(String storeCategoryString) {
      // Example: "Books" is stored as "%Books%" and matches any category containing "Books". A '%'
      // or '_' in the input keeps its LIKE wildcard meaning, and a null argument yields "%null%".
      // The compare method is "LIKE" without the spaces used around " = ".
      storeCategory.setValue("%" + storeCategoryString + "%");
      storeCategory.setCompareMethod("LIKE");
   }

   /**
    *  Add a pattern matching filter for store category of a merchant, combining the strings in the
    *  vector with "AND" logic.
    *  @param storeCategoryStringVector a vector of specified strings used to match the merchant store categories
    */
   public void setStoreCategoryLikeAll(Vector storeCategoryStringVector) {
      // AND requires all of the strings in the vector to match, per the method's contract.
      // setStoreCategoryLikeAny passes OR instead, so any one of them is enough.
      storeCategory.setCriteriaStringLike(storeCategoryStringVector, storeCategory.AND);
   }

   /**
    *  Add a pattern matching filter for store category of a merchant, combining the strings in the
    *  vector with "OR" logic.
    *  @param storeCategoryStringVector a vector of specified strings used to match the merchant store categories
    */
   public void setStoreCategoryLikeAny(Vector storeCategoryStringVector) {
      storeCategory.setCriteriaStringLike(storeCategoryStringVector, storeCategory.OR);
   }

   /**
    *  Add a matching filter with specified store category reference number. Only return the data which has
    *  same store category reference number as input.
    *  @param refno reference number of the merchant store category that is used for filter.
    */
   public void setStoreCategoryRefnoEquals(int refno) {
      // Only the store category key is compared here, not the merchant refno, although the
      // parameter is named refno.
      storeCategoryRefno.setInt(refno);
      storeCategoryRefno.setCompareMethod(" = ");
   }

   /**
    *  Add a string matching filter for store name. Only records with matching store names will be returned.
    *  To perform case insensitive searches, also specify setStoreNameIgnoreCase(true)
    *  @param storeNameString specified string used to match the merchant store name
    */
   public void setStoreNameEquals(String storeNameString) {
      storeName.setValue(storeNameString);
      storeName.setCompareMethod(" = ");
   }

   /**
    *  set case sensitivity of the filter.
    *  @param upperCase indicates whether the search ignores case.
    */
   public void setStoreNameIgnoreCase(boolean upperCase) {
      // Applies to the storeName attribute shared with the Equals and Like setters.
      storeName.setUpperCase(upperCase);
   }

   /**
    *  Add a string matching filter for store name. Only records with matching store names will be returned.
    *  The string specified is prefixed and postfixed with '%' characters to indicate a string pattern match.
    *  To summarize, the data which contains the input string would be returned.
    *  @param storeNameString specified string used to match the merchant store name
    */
   public void setStoreNameLike(String storeNameString) {
      // Same wrapping as setStoreCategoryLike: "Shop" becomes "%Shop%", and a null argument
      // becomes "%null%".
      storeName.setValue("%" + storeNameString + "%");
      storeName.setCompareMethod("LIKE");
   }

   /**
    *  Add a pattern matching filter for store name, combining the strings in the vector with "AND" logic.
    *  @param storeNameStringVector a vector of specified strings used to match the merchant store name
    */
   public void setStoreNameLikeAll(Vector storeNameStringVector) {
      storeName.setCriteriaStringLike(storeNameStringVector, storeName.AND);
   }

   /**
    *  Add a pattern matching filter for store name, combining the strings in the vector with "OR" logic.
    *  @param storeNameStringVector a vector of specified strings used to match the merchant store name
    */
   public void setStoreNameLikeAny(Vector storeNameStringVector) {
      storeName.setCriteriaStringLike(storeNameStringVector, storeName.OR);
   }

   /**
    *  Add a filter for the published object.
    *  @param published indicates whether the object is published or not.
    */
   public void setStorePublishedEquals(boolean published) {
      // Compared with " = " against the same column that MerchantSummary.isStorePublished reads as
      // a boolean.
      storePublished.setBoolean(published);
      storePublished.setCompareMethod(" = ");
   }

   /**
    *  Add a string matching filter for store state of a merchant. Only records with matching store states
    *  will be returned. To perform case insensitive searches,
    *  also specify setStoreStateIgnoreCase(true)
    *  @param storeStateString specified string used to match the merchant store states
    */
   public void setStoreStateEquals(String storeStateString) {
      storeState.setValue(storeStateString);
      storeState.setCompareMethod(" = ");
   }

   /**
    *  set case sensitivity of the filter.
    *  @param upperCase indicates whether the search ignores case.
    */
   public void setStoreStateIgnoreCase(boolean upperCase) {
      storeState.setUpperCase(upperCase);
   }

   /**
    *  Add a string set filter for store state of a merchant. Only records with matching store states
    *  will be returned.
    *  @param storeStateStringVector specified vector of strings used to match the merchant store states
    */
   public void setStoreStateIn(Vector storeStateStringVector) {
      // No compare method is set here. Only setCriteriaStringIn is called with the vector.
      storeState.setCriteriaStringIn(storeStateStringVector);
   }

   /**
    *  Merchant reference number
    */
   private ExtendedAttribute refno = new ExtendedAttribute(MerchantSummaryHome.refno);

   /**
    *  Display name of this store
    */
   private ExtendedAttribute storeName = new ExtendedAttribute(MerchantSummaryHome.storeName);

   /**
    *  Merchant directory name of this store
    */
   private ExtendedAttribute storeDirectory = new ExtendedAttribute(MerchantSummaryHome.storeDirectory);

   /**
    *  Internet domain name of this store
    */
   private ExtendedAttribute storeDomainName = new ExtendedAttribute(MerchantSummaryHome.storeDomainName);

   /**
    *  State code this store belongs to
    */
   private ExtendedAttribute storeState = new ExtendedAttribute(MerchantSummaryHome.storeState);

   /**
    *  Indicate whether this store has already been published or not.
    */
   private ExtendedAttribute storePublished = new ExtendedAttribute(MerchantSummaryHome.storePublished);

   /**
    *  Store category this store is part of
    */
   private ExtendedAttribute storeCategory = new ExtendedAttribute(MerchantSummaryHome.storeCategory);

   /**
    *  Store category reference number.
    */
   private ExtendedAttribute storeCategoryRefno = new ExtendedAttribute(MerchantSummaryHome.storeCategoryRefno);

   /**
    *  Descriptive text about this store.
    */
   private ExtendedAttribute storeDescription = new ExtendedAttribute(MerchantSummaryHome.storeDescription);
}
