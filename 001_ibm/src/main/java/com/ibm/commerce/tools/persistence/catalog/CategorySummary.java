package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * A row of category summary data that also carries fields of the category's store. This class
 * defines only getters.
 */
public class CategorySummary extends PersistentRecord
{

static final String		copyRight =
"(C) Copyright Acme Softworks 1999, 2000";


	/** column attribute references */
	private Attribute refno                = new Attribute(CategorySummaryHome.refno);
	private Attribute name                 = new Attribute(CategorySummaryHome.name);
	private Attribute merchantRefno       = new Attribute(CategorySummaryHome.merchantRefno);
	private Attribute briefDescription     = new Attribute(CategorySummaryHome.briefDescription);
	private Attribute published            = new Attribute(CategorySummaryHome.published);
	private Attribute storeName            = new Attribute(CategorySummaryHome.storeName);
	private Attribute storeDirectory       = new Attribute(CategorySummaryHome.storeDirectory);
	private Attribute storeDomainName      = new Attribute(CategorySummaryHome.storeDomainName);
	private Attribute storeState           = new Attribute(CategorySummaryHome.storeState);
	private Attribute storePublished       = new Attribute(CategorySummaryHome.storePublished);
	private Attribute storeCategory       = new Attribute(CategorySummaryHome.storeCategory);
	private Attribute serviceLevel       = new Attribute(CategorySummaryHome.serviceLevel);
	private Attribute detailedDescription       = new Attribute(CategorySummaryHome.detailedDescription);
	private Attribute detailedDesc       = new Attribute(CategorySummaryHome.detailedDesc);

    /**
     * Package-private, so instances can only be created from within this package.
     */
    CategorySummary() {
         super();
         // Registers every column attribute, including detailedDesc, which has no getter in this
         // class. The order differs from the field declarations, with serviceLevel last.
         addAttributes(new Attribute[]{refno,
                                       name,
                                       merchantRefno,
                                       briefDescription,
                                       published,
                                       storeName,
                                       storeDirectory,
                                       storeDomainName,
                                       storeState,
                                       storePublished,
                                       storeCategory,
                                       detailedDescription,
                                       detailedDesc,
                                       serviceLevel});
    }


    /**
      * Get the short description for this category.
      * @return the short description.
      */
    public String getBriefDescription() {
        return (String)briefDescription.getValue();
    }


    /**
      * Get the detailed description for this category.
      * @return the detailed description.
      */
    public String getDetailedDescription() {
        // Reads detailedDescription, not detailedDesc. Both columns are registered, but only this
        // one is exposed.
        return (String)detailedDescription.getValue();
    }


    /** Getter for Merchant reference number.
	 *	@return int The reference number of the merchant
	 */
	public int getMerchantRefno() {
		return merchantRefno.intValue();
	}


    /**
    * Get the name of the category.
    * @return the category name as a string.
    */
    public String getName() {
        return (String)name.getValue();
    }


    /**
     * Get the reference number of this category.
     * @return the reference number as an integer.
     */
    public int getRefno() {
        // The category's own reference number. getMerchantRefno returns the merchant's number
        // instead.
        return refno.intValue();
    }


    /**
      * Get the service level associated with this category.
      * @return the service level as a string.
      */
    public String getServiceLevel() {
        return (String)serviceLevel.getValue();
    }



    /**
    * Get a string that represents the StoreCategory of the store associated with this category.
    * @return the store's category as a string.
    */
    public String getStoreCategory() {
        return (String)storeCategory.getValue();
    }


    /**
    * Get a string that represents the directory of the store associated with this category.
    * @return the store's directory as a string.
    */
    public String getStoreDirectory() {
        return (String)storeDirectory.getValue();
    }


    /**
    * Get a string that represents the domain name of the store associated with this category.
    * @return the store's domain name as a string.
    */
    public String getStoreDomainName() {
        return (String)storeDomainName.getValue();
    }


    /**
    * Get a string that represents the store's name.
    * @return the store's name as a string.
    */
    public String getStoreName() {
        return (String)storeName.getValue();
    }


    /**
    * Get a string that represents the store's state.
    *
    * @return the store's state as a string.
    */
    public String getStoreState() {
        return (String)storeState.getValue();
    }


    /**
    * Determine if the category is published or not.
    * @return true if the category is published.
    */
    public boolean isPublished() {
        // Reads the published column as a boolean through the attribute. isStorePublished reads
        // the store's flag, a separate column.
        return published.booleanValue();
    }


   /**
    * Determine if the store associated with this category is published or not.
    * @return true if the store associated with this category is published.
    */
    public boolean isStorePublished() {
        return storePublished.booleanValue();
    }


}
