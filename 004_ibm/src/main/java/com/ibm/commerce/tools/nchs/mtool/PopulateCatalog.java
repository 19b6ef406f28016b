package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.catalog.CGToCG;
import com.ibm.commerce.tools.persistence.catalog.CGToCGHome;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.catalog.DistinctAttr;
import com.ibm.commerce.tools.persistence.catalog.DistinctAttrFilter;
import com.ibm.commerce.tools.persistence.catalog.DistinctAttrHome;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductAttr;
import com.ibm.commerce.tools.persistence.catalog.ProductAttrHome;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.catalog.ProductImage;
import com.ibm.commerce.tools.persistence.catalog.ProductImageHome;
import com.ibm.commerce.tools.persistence.catalog.ProductPrice;
import com.ibm.commerce.tools.persistence.catalog.ProductPriceHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCode;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.NCNumberFormat;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* This class populates the catalog table in the database (i.e. adds products 
* and categories) based on an XML file.
* <p>
* <B>ACTIONS:</B>
* <UL>
* <LI><I>process</I>: Populates the database from the given XML file.
* </UL>
*/
public class PopulateCatalog extends Task {

static final String copyRight =
   "(C) Copyright Sample Vendor 1999, 2000";

    private CategoryHome categoryHome;
    private ProductHome productHome;
    private CGToCGHome cgrelHome;
    private ProductImageHome imageHome;
    private ProductAttrHome attrHome;
    private ProductPriceHome priceHome;
    private ProductTaxCodeHome productTaxCodeHome;
    private TaxCodeHome taxCodeHome;
    private DistinctAttrHome distinctAttrHome;
    private Merchant merchant;
    private Hashtable rootCategory,nlStrings;

    /**
    * Reads entries under catalog in xml file, and populates them into
    * the database.
    */
    public void process() throws DBException, TaskException, NCException {
        merchant = getSession().getMerchant();
        String p = getParameter("catalogXMLFile");
        // catalogXMLFile wins when present, and catalogXML is read only when it is absent. A file
        // name the directory does not know, or a document without rootCategory, ends in the
        // TaskException below.
        if (p == null) {
	    // if catalogXMLFile is not specified, then the catalog
	    // definition is specified in the catalogXML parameter.
	    p = getParameter("catalogXML");
            if (p != null) {
                XMLStringReader reader = new XMLStringReader(p);
                Hashtable settings = reader.read();
                rootCategory = (Hashtable)settings.get("rootCategory");
	    }
	} else {
	    // catalogXMLFile parameter is specified.
            XMLFileReader reader = XMLFileDirectory.lookup(p);
            if (reader != null) {
	        Hashtable settings = reader.read();
	        rootCategory = (Hashtable)settings.get("rootCategory");
	    } 
	}
        // p may be null here when neither parameter was given, and it is passed to the message as
        // it is.
        if (rootCategory == null) {
            throw new TaskException
                    (HSMessages.get("INVALID_CATALOG_XML", p, getLocale()),
                     "INVALID_CATALOG_XML");
	}
        // Names, descriptions, tax types and attribute texts in the XML are keys into this bundle,
        // and a key missing from it yields null and fails where trimmed. SKUs, image names,
        // inventory, price and image sizes are taken literally.
        nlStrings = ResourceBundleDirectory.lookup
            ((String)rootCategory.get("resourceBundle"), getLocale()).read();
        categoryHome = (CategoryHome)lookup("CategoryHome");    
        productHome = (ProductHome)lookup("ProductHome");    
        cgrelHome = (CGToCGHome)lookup("CGToCGHome");
        imageHome = (ProductImageHome)lookup("ProductImageHome");
        attrHome = (ProductAttrHome)lookup("ProductAttrHome");
        priceHome = (ProductPriceHome)lookup("ProductPriceHome");
        productTaxCodeHome = (ProductTaxCodeHome)lookup("ProductTaxCodeHome");
        taxCodeHome = (TaxCodeHome)lookup("TaxCodeHome");
        distinctAttrHome = (DistinctAttrHome)lookup("DistinctAttrHome");
        Category category;
        CGToCG cg;

        String name = (String)rootCategory.get("name");
        name = ((String)nlStrings.get(name.trim()));
        // An existing root for the merchant is renamed and republished, not recreated. The CGToCG
        // row with sequence 1 is written only for a newly created root.
        category = categoryHome.findRootCategoriesForMerchant(merchant.getRefno());
        if (category == null) {
            category = (Category)categoryHome.createRecord();
            category.setMerchantRefno(merchant.getRefno());
            category.setName(name);
            category.setPublished(true);
            category.setTimestamp();
            // fillKey assigns the refno first, because the category number is that refno as text:
            // refno 42 gives "42".
            categoryHome.fillKey(category);
            category.setCategoryNumber(String.valueOf(category.getRefno()));
            categoryHome.create(category);    
            cg = (CGToCG)cgrelHome.createRecord();
            cg.setMerchantRefno(merchant.getRefno());
            cg.setChildRefno(category.getRefno());
            cg.setSequenceNo(1);
            cgrelHome.create(cg);
	    }
        else {
            category.setName(name);
            category.setPublished(true);
            category.setTimestamp();
            categoryHome.update(category);
	    }

        // Categories are added before the root's own products.
        addCategories(category, rootCategory.get("category"));
        addProducts(category, rootCategory.get("product"));
    }

    /**
    * Adds categories.
    * @param category Dataobject for the category to be added.
    * @param current Hashtable for the category to be added.
    */
    private void addCategories(Category category, Object current) 
            throws DBException {
        if (current == null) return;
        // The content may be a Vector of entries or a single Hashtable, and both are handled. A
        // category's products are written before its subcategories.
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentCategory = (Hashtable)elements.nextElement(); 
                Category childCategory = createCategory(category,
                        ((String)currentCategory.get("name")).trim());
                addProducts(childCategory, currentCategory.get("product"));
                addCategories(childCategory, currentCategory.get("category"));
            }
	}
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            Category childCategory = createCategory(category, 
                    ((String)child.get("name")).trim());
            addProducts(childCategory, child.get("product"));
            addCategories(childCategory, child.get("category"));
        } 
        else {
            // Other content is logged and skipped, not thrown.
            Log.error("category is neither a Vector nor a Hashtable");               
        }        
    }

    /**
    * Creates a category.
    * @param parent Parent category.
    * @param name Name of category.
    * @return Category just created.
    */
    private Category createCategory(Category parent, String name) 
            throws DBException {
        double sequence;
        if (parent.getChildCategories().size() == 0)
            sequence = 100.;
        else {
            // The sequence continues from the last child in getChildCategories plus 100. No
            // children gives 100, and a last child at 300 gives 400.
            sequence = parent.getCategorySequence((Category)parent
                    .getChildCategories().elementAt(parent
                    .getChildCategories().size() - 1));
            sequence += 100.;
        }
        Category child = (Category)categoryHome.createRecord();
        name = (String)nlStrings.get(name);
        child.setName(name.trim());
        child.setMerchantRefno(merchant.getRefno());
        child.setTimestamp();
        child.setPublished(true);
        categoryHome.fillKey(child);
        child.setCategoryNumber(String.valueOf(child.getRefno()));
        // Every call inserts a new category with no lookup by name, so running process again adds
        // another set of child categories under the root.
        categoryHome.create(child);
        parent.addChildCategory(child, sequence);
        return child;       
    }

    /**
    * Adds products to a category.
    * @param category Category to which products will be added.
    * @param current Hashtable of products to add to category.
    */
    private void addProducts(Category category, Object current) 
            throws DBException {
        if (current == null) return;
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentProduct = (Hashtable)elements.nextElement(); 
                createProduct(category, currentProduct);
            }
        }
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            createProduct(category, child);
	}        
    }

    /**
    * Creates a product, and adds it to a category.
    * @param category Category to which product will be added.
    * @param current Hashtable of product to add to category.
    */
    private void createProduct(Category category, Hashtable current) 
            throws DBException {
        double sequence;
        if (category.getProducts().size() == 0)
            sequence = 100.;
        else {
            // Products use the same scheme: the first product gets 100, each later one the last
            // product's sequence plus 100.
            sequence = category.getProductSequence((Product)category
                    .getProducts().elementAt(category.getProducts().size() - 1));
            sequence += 100.;
        }
        Product product = (Product)productHome.createRecord();
        // image is required, since the product's image name and the ProductImage width and height
        // come from it.
        Hashtable image = (Hashtable)current.get("image");  
        product.setMerchantRefno(merchant.getRefno());
        String name = (String)nlStrings.get(current.get("name"));
        
        product.setBriefDescription(name.trim());
        name = (String)nlStrings.get(current.get("description"));
        product.setDetailedDescription1(name.trim());
        name = (String)current.get("sku");
        product.setSKU(name.trim());
        name = (String)image.get("name");
        product.setImageName(name.trim());
        product.setPublished(true);
        product.setAvailabilityDate();
        product.setTimestamp();
        // inventory is optional. When present it must be an integer string, or new Integer throws
        // NumberFormatException.
        name = (String)current.get("inventory");
        if (name == null)
            product.setInventory(null);
        else
            product.setInventory(new Integer(name));
        name = (String)nlStrings.get(current.get("taxType"));
        name = name.trim();
        // Missing tax codes are created on demand before the product refers to them. This means a
        // ProductTaxCode whose code and name equal the tax type, and a TaxCode for this merchant.
        if ((ProductTaxCode)productTaxCodeHome.find(name) == null) {
            ProductTaxCode productTaxCode = (ProductTaxCode)productTaxCodeHome.createRecord();
            productTaxCode.setCode(name);
            productTaxCode.setName(name);
            productTaxCodeHome.create(productTaxCode);
        }
        if (taxCodeHome.findTaxCode(name,getMerchant().getRefno()) == null) {
            TaxCode taxCode = (TaxCode)taxCodeHome.createRecord();
            taxCode.setCode(name);
            taxCode.setMerchantRefno(getMerchant().getRefno());
            taxCodeHome.create(taxCode);
        }
        product.setTaxCode(name);
        productHome.create(product);
        // price.
        ProductPrice price = (ProductPrice)priceHome.createRecord();
        price.setPriceAsDouble(NCNumberFormat.doubleValue((String)current.get("price")));      
        price.setCurrency(merchant.getCurrency());
        // Precedence 0 and the merchant's currency are used for every price written here.
        price.setPrecedence(0);
        product.addPrice(price);
        // image.
        ProductImage productImage = (ProductImage)imageHome.createRecord();
        productImage.setAlignment(new Integer(0));
        name = (String)image.get("width");        
        if (name == null)
            productImage.setWidth(null);
        else
            productImage.setWidth(new Integer(name));
        name = (String)image.get("height");        
        if (name == null)
            productImage.setHeight(null);
        else
            productImage.setHeight(new Integer(name));
        product.addImage(productImage);
        // product attributes.
        addProductAttributes(product, current.get("productAttribute"));
        // distinction attributes.
        addDistinctAttributes(product, current.get("itemAttribute"));
        // also, add the product.
        category.addProduct(product, sequence);
        // add items.
        addItems(category, product, current.get("item"));
    }

    /**
    * Adds product attributes.
    * @param product Product for which attributes will be added.
    * @param current Hashtable of attributes to add to category.
    */
    private void addProductAttributes(Product product, Object current) 
            throws DBException {
        // With no productAttribute element the product gets no attribute, because
        // createProductAttribute returns before adding anything for null.
        if (current == null) {
            createProductAttribute(product, null);
            return;
	}
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentAttr = (Hashtable)elements.nextElement(); 
                createProductAttribute(product, currentAttr);
            }
        }
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            createProductAttribute(product, child);
	}        
    }

    /**
    * Creates a product attribute.
    * @param product Product for which attribute will be created.
    * @param current Hashtable of attribute to create.
    */
    private void createProductAttribute(Product product, Hashtable current) 
            throws DBException {
        ProductAttr productAttr = (ProductAttr)attrHome.createRecord();
        if (current == null) return;
        
        String name = (String)nlStrings.get(current.get("name"));
        productAttr.setName(name.trim());
        name = (String)nlStrings.get(current.get("value"));
        productAttr.setValue(name.trim());
        product.addProductAttribute(productAttr);
    }

    /**
    * Adds item attributes.
    * @param product Product for which item attributes will be added.
    * @param current Hashtable of attributes to add to category.
    */
    private void addDistinctAttributes(Product product, Object current) 
            throws DBException {
        // No itemAttribute element means the product has no distinct attributes, and every item
        // attribute value later fails the lookup in insertDistinctAttribute.
        if (current == null) return;
        // Distinct attributes are numbered in document order from 0, so three entries get 0, 1 and
        // 2, and a single entry gets 0.
        double sequence = 0;
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentAttr = (Hashtable)elements.nextElement(); 
                createDistinctAttribute(product, currentAttr, sequence);
                ++sequence;
            }
        }
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            createDistinctAttribute(product, child, sequence);
	}        
    }

    /**
    * Creates an item attribute.
    * @param product Product for which attribute will be created.
    * @param current Hashtable of attribute to create.
    * @param sequence Sequence number for attribute.
    */
    private void createDistinctAttribute
            (Product product, Hashtable current, double sequence) 
            throws DBException {
        DistinctAttr distinctAttr = (DistinctAttr)distinctAttrHome.createRecord();
        distinctAttr.setMerchantRefno(merchant.getRefno());
        distinctAttr.setProductRefno(product.getRefno());
        String name = (String)nlStrings.get(current.get("name"));
        // The name is stored trimmed, because insertDistinctAttribute searches by the trimmed
        // bundle value.
        distinctAttr.setName(name.trim());
	// Both descriptions are optional and are left unset when absent.
	if(current.get("description1")!=null){
		name = (String)nlStrings.get(current.get("description1"));
		distinctAttr.setDescription1(name.trim());
	}
        if(current.get("description2")!=null){
		name = (String)nlStrings.get(current.get("description2"));
		distinctAttr.setDescription2(name.trim());
        }
        distinctAttr.setSequenceNo(sequence);
        product.addDistinctAttribute(distinctAttr);
    }

    /**
    * Adds items belonging to a product to a category.
    * @param category Category to which item belongs.
    * @param product Product of item.
    * @param current Hashtable of item to add to category.
    */
    private void addItems(Category category, Product product, Object current) 
            throws DBException {
        if (current == null) return;
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentItem = (Hashtable)elements.nextElement(); 
                createItem(category, product, currentItem);
            }
        }
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            createItem(category, product, child);
	}        
    }

    /**
    * Creates an item, and adds it to a category.
    * @param category Category to which item will be added.
    * @param product Product to which item will be added.
    * @param current Hashtable of item to add to category.
    */
    private void createItem
      (Category category, Product product, Hashtable current) throws DBException {
        double sequence;
        if (category.getProducts().size() == 0)
            sequence = 100.;
        else {
            sequence = category.getProductSequence((Product)category
                    .getProducts().elementAt(category.getProducts().size() - 1));
            sequence += 100.;
        }
        Product item = (Product)productHome.createRecord();
        // An item is a Product row whose parent refno points at the product. Descriptions, image
        // name and tax code are copied from the parent; only SKU, inventory and price are the
        // item's own.
        item.setParentRefno(new Integer(product.getRefno()));
        item.setMerchantRefno(merchant.getRefno());
        item.setBriefDescription(product.getBriefDescription());
        item.setDetailedDescription1(product.getDetailedDescription1());
        item.setDetailedDescription2(product.getDetailedDescription2());
        String name = (String)current.get("sku");
        item.setSKU(name.trim());
        item.setImageName(product.getImageName());
        item.setPublished(true);
        item.setAvailabilityDate();
        item.setTimestamp();
        name = (String)current.get("inventory");
        if (name == null)
            item.setInventory(null);
        else
            item.setInventory(new Integer(name));
        item.setTaxCode(product.getTaxCode());
        productHome.create(item);
    // price.
    if (current.get("price")==null)
    {
    ProductPrice price = (ProductPrice)priceHome.createRecord();
    // Without its own price the item copies the parent's price, which createProduct attached
    // before calling addItems.
    price.setPrice(product.getPrice().getPrice());            
    price.setCurrency(merchant.getCurrency());
    price.setPrecedence(0);
    item.addPrice(price);
	}
    else
      {
    ProductPrice price = (ProductPrice)priceHome.createRecord();
    price.setPriceAsDouble(NCNumberFormat.doubleValue((String)current.get("price")));      
    price.setCurrency(merchant.getCurrency());
    price.setPrecedence(0);
    item.addPrice(price);

      }
        // image.
        item.addImage(product.getImage());
        // distinct attributes.
        setDistinctAttributes(product, item, current.get("attribute"));
    }

    /**
    * Adds distinct attributes.
    * @param product Product for which distinct attributes will be added.
    * @param item Item for which distinct attributes will be added.
    * @param current Hashtable of attributes to add.
    */
    private void setDistinctAttributes
      (Product product, Product item, Object current) throws DBException {
        if (current == null) return;
        if (current instanceof Vector) {
            Vector vector = (Vector)current;
            Enumeration elements = vector.elements();
            while (elements.hasMoreElements()) {
                Hashtable currentAttr = (Hashtable)elements.nextElement(); 
                insertDistinctAttribute(product, item, currentAttr);
            }
        }
        else if (current instanceof Hashtable) {
            Hashtable child = (Hashtable)current;              
            insertDistinctAttribute(product, item, child);
	}        
    }

    /**
    * Inserts distinct attributes.
    * @param product Product for which distinct attributes will be inserted.
    * @param item Item for which distinct attributes will be inserted.
    * @param current Hashtable of attributes to insert.
    */
    private void insertDistinctAttribute
      (Product product, Product item, Hashtable current) throws DBException {
        DistinctAttrHome dah =
                (DistinctAttrHome)getDBSession().getDirectory().lookup("DistinctAttrHome");
        DistinctAttrFilter daf = dah.createFilter();
        daf.setMerchantRefnoEquals(merchant.getRefno());
        daf.setProductRefnoEquals(product.getRefno());
        // An item value is stored only for a name the parent product already declared as a
        // distinct attribute, so createProduct must run addDistinctAttributes before addItems.
        // Otherwise the value is logged and dropped.
        daf.setNameEquals(((String)nlStrings.get(current.get("name"))).trim());
        // More than one matching DistinctAttr row still adds only one value.
        Enumeration records = dah.findAll(daf).elements();            
        if (! records.hasMoreElements()) {
            Log.error("Error setting attribute value: Attribute not found in database");
                return;
	}
        else {
            ProductAttr productAttr = (ProductAttr)attrHome.createRecord();   
            productAttr.setName(((String)nlStrings.get(current.get("name"))).trim());
            // Item attribute values are stored as ProductAttr rows on the item, not as
            // DistinctAttr rows.
            productAttr.setValue(((String)nlStrings.get(current.get("value"))).trim());   
            item.addProductAttribute(productAttr);
	}
    }
}
