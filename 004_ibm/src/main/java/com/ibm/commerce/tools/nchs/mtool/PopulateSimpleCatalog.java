/*
 * Creates or refreshes the current merchant's root catalog category from a catalog XML file.
 * process() reads the file named by the catalogXMLFile parameter and takes its rootCategory table,
 * then resolves that table's name key through the resource bundle it names, using the session
 * locale. It then looks up the database homes and searches for the merchant's root category. If
 * there is none, it stores a new published category plus a CGToCG relation pointing to it;
 * otherwise it renames, republishes and updates the existing one.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.KeyPoolHome;
import com.ibm.commerce.tools.persistence.catalog.CGToCG;
import com.ibm.commerce.tools.persistence.catalog.CGToCGHome;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.catalog.ProductAttrHome;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.catalog.ProductImageHome;
import com.ibm.commerce.tools.persistence.catalog.ProductPriceHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.util.Hashtable;

/**
 * Reads the root category from a catalog XML file and creates or updates
 * the merchant's root category.
 */
public class PopulateSimpleCatalog extends Task {
	
	//----------
	// Member variables
	//----------
	
	private CategoryHome	categoryHome;
	private ProductHome		productHome;
	private CGToCGHome		cgrelHome;
	private ProductImageHome	imageHome;
	private ProductAttrHome	attrHome;
	private ProductPriceHome	priceHome;
	private ProductTaxCodeHome	productTaxCodeHome;
	private TaxCodeHome		taxCodeHome;
	
	private Merchant merchant;
	
	/**
	 * Root category table from the catalog XML; null until process() reads it, and a null value
	 * after parsing aborts the task.
	 */
	private Hashtable rootCategory;
	/**
	 * Localized strings from the bundle named in rootCategory, keyed by message key.
	 */
	private Hashtable nlStrings;

	//----------
	// Constants
	//----------

	static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

  /**
   * Create or update the merchant's root category.
   * @exception DBException, thrown if database error occurs.
   * @exception TaskException, thrown if the catalog XML file is missing or invalid.
   */
	public void process() throws DBException, TaskException, NCException {
		
		// Obtain current merchant.

		merchant = getSession().getMerchant();
		
		// Parse XML input file.

		String catalogFile = getParameter ("catalogXMLFile");
		// A missing parameter or an unknown file leaves rootCategory null, so the check below
		// throws INVALID_CATALOG_XML with the file name, which may itself be null.
		if (catalogFile != null) {
			XMLFileReader fReader = XMLFileDirectory.lookup (catalogFile);
			if (fReader != null) {
				Hashtable catalogData  = fReader.read();
				rootCategory = (Hashtable) catalogData.get ("rootCategory");
			}
		}
		
		if (rootCategory == null) {
			throw new TaskException (HSMessages.get ("INVALID_CATALOG_XML", catalogFile, getLocale()), "INVALID_CATALOG_XML");
		}
		
		// Read resource bundle.

		String bundleName = (String) rootCategory.get ("resourceBundle");
		nlStrings = ResourceBundleDirectory.lookup (bundleName, getLocale()).read();
		
		// Obtain handles to database homes.

		categoryHome 		= (CategoryHome) lookup ("CategoryHome");
		productHome  		= (ProductHome) lookup ("ProductHome");
		cgrelHome   		= (CGToCGHome) lookup ("CGToCGHome");
		imageHome			= (ProductImageHome) lookup ("ProductImageHome");
		attrHome			= (ProductAttrHome) lookup ("ProductAttrHome");
		priceHome			= (ProductPriceHome) lookup ("ProductPriceHome");
		productTaxCodeHome  = (ProductTaxCodeHome) lookup ("ProductTaxCodeHome");
		taxCodeHome         = (TaxCodeHome) lookup ("TaxCodeHome");
		
		// Find the merchant's root category, creating it if it does not exist yet.

		Category	 parentCategory;	
		String	 	 categoryName;

		parentCategory 	= null;
		// The XML "name" value is a bundle key, not display text; categoryName is the localized
		// string it maps to.
		categoryName 	= (String) nlStrings.get ((String) rootCategory.get ("name"));
	
		// Replaces the null assigned above; a null result means the merchant has no root category
		// yet.
		parentCategory = categoryHome.findRootCategoriesForMerchant (merchant.getRefno());
		if (parentCategory == null) {

			// Generate store category.
		
			Category currentCategory = (Category) categoryHome.createRecord();
			// The new category takes the localized name, is marked published and gets a fresh
			// timestamp before it is stored.
			currentCategory.setMerchantRefno (merchant.getRefno());
			currentCategory.setName (categoryName);
			currentCategory.setPublished (true);
			currentCategory.setTimestamp();

			((KeyPoolHome) categoryHome).create (currentCategory);

			// The category is stored first so that its refno can be read as the child of this
			// relation.
			CGToCG cgrel = (CGToCG) cgrelHome.createRecord();
			cgrel.setMerchantRefno (merchant.getRefno());

			cgrel.setChildRefno (currentCategory.getRefno());
			// The relation sets merchant, child and sequence 1.0 but no parent refno.
			cgrel.setSequenceNo (1.0);

			cgrelHome.create (cgrel);

		} else {
			// An existing root keeps its record and relations; only its name, published flag and
			// timestamp change.
			parentCategory.setName (categoryName);
			parentCategory.setPublished (true);
			parentCategory.setTimestamp();

			categoryHome.update (parentCategory);
		}

	}

}
