package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * <code>ProductSummary</code> is an PersistentRecord which contains small 
 * subset of the catalog products attributes.
 */

public class ProductSummary extends PersistentRecord {
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	private Attribute refno = new Attribute(ProductSummaryHome.refno);
	private Attribute SKU = new Attribute(ProductSummaryHome.SKU);
	private Attribute merchantRefno = new Attribute(ProductSummaryHome.merchantRefno);
	private Attribute briefDescription = new Attribute(ProductSummaryHome.briefDescription);
	private Attribute published = new Attribute(ProductSummaryHome.published);
	private Attribute storeName = new Attribute(ProductSummaryHome.storeName);
	private Attribute storeDirectory = new Attribute(ProductSummaryHome.storeDirectory);
	private Attribute storeDomainName = new Attribute(ProductSummaryHome.storeDomainName);
	private Attribute storeState = new Attribute(ProductSummaryHome.storeState);
	private Attribute storePublished = new Attribute(ProductSummaryHome.storePublished);
	private Attribute storeCategory = new Attribute(ProductSummaryHome.storeCategory);
	private Attribute serviceLevel = new Attribute(ProductSummaryHome.serviceLevel);
	private Attribute detailedDescription1 = new Attribute(ProductSummaryHome.detailedDescription1);
	/**
	 * Registered separately from detailedDescription1; getDetailedDescription1 reads
	 * detailedDescription1, not this attribute.
	 */
	private Attribute detailedDesc1 = new Attribute(ProductSummaryHome.detailedDesc1);
	/**
	 * Package-private, so these records are created from within this package rather than by
	 * callers.
	 */
	ProductSummary() {
		// Every attribute must be registered here to be populated; one that is declared but left
		// out keeps no value.
		addAttributes(new Attribute [] {
			refno,
			SKU,
			merchantRefno,
			briefDescription,
			published,
			storeName,
			storeDirectory,
			storeDomainName,
			storeState,
			storePublished,
			detailedDesc1,
			storeCategory,
			detailedDescription1,
			serviceLevel});
	}
	/**
	 * Returns the brief description.
	 *
	 * @return String The brief description.
	 */
	public String getBriefDescription () {
		return (String) briefDescription.getValue();
	}
	/**
	 * Returns the detailed description.
	 *
	 * @return String The detailed description.
	 */
	public String getDetailedDescription1 () {
		return (String) detailedDescription1.getValue();
	}
	/**
	 * Returns the refno of the product's merchant.
	 *
	 * @return int The refno of the product's merchant
	 */
	public int getMerchantRefno () {
		return merchantRefno.intValue();
	}
	/**
	 * Returns the refno of the product.
	 *
	 * @return int The refno of the product
	 */
	public int getRefno () {
		return refno.intValue();
	}
	/**
	 * Returns the service level name.
	 *
	 * @return String The service level name.
	 */
	public String getServiceLevel () {
		return (String) serviceLevel.getValue();
	}
	/**
	 * Returns the product SKU.
	 *
	 * @return String The product SKU.
	 */
	public String getSKU () {
		return (String) SKU.getValue();
	}
	/**
	 * Returns the store category.
	 *
	 * @return String The category the store is in.
	 */
	public String getStoreCategory () {
		return (String) storeCategory.getValue();
	}
	/**
	 * Returns the store directory name.
	 *
	 * @return String The store directory name.
	 */
	public String getStoreDirectory () {
		return (String) storeDirectory.getValue();
	}
	/**
	 * Returns the store domain name.
	 *
	 * @return String The store domain name.
	 */
	public String getStoreDomainName () {
		return (String) storeDomainName.getValue();
	}
	/**
	 * Returns the store name.
	 *
	 * @return String The store name.
	 */
	public String getStoreName () {
		return (String) storeName.getValue();
	}
	/**
	 * Returns the state of the store.
	 *
	 * @return String The state of the store
	 */
	public String getStoreState () {
		return (String) storeState.getValue();
	}
	/**
	 * Returns the state of product.
	 *
	 * @return boolean The state of the product - is it published or not.
	 */
	public boolean isPublished () {
		// Returned as a boolean taken from the published attribute.
		return published.booleanValue();
	}
	/**
	 * Returns the state of the store.
	 *
	 * @return boolean The state of the store - is it published or not
	 */
	public boolean isStorePublished () {
		// Reports whether the store is published, separate from the product's own published flag.
		return storePublished.booleanValue();
	}
}
