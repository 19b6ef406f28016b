/*
 * Represents one category row as a persistent record and keeps its links to other categories and
 * to products. Column values live in Attribute objects that the constructor registers with the
 * base class, and plain getters and setters read and write them. Relationship methods look up the
 * CGToCG, CGToPR, CategoryShopGrp, Category or Product home through getHomeDirectory, then create,
 * find, update or remove link rows. Child categories and products are cached in fields after the
 * first load, and each method here that changes those links clears the matching cache so the next
 * read queries again.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;
import java.util.Vector;


public class Category extends ReferencedRecord {

	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
	
	private Attribute name = 
		new Attribute(CategoryHome.name);
	private Attribute categoryNumber = 
		new Attribute(CategoryHome.categoryNumber);
	private Attribute merchantRefno = 
		new Attribute(CategoryHome.merchantRefno);
	private Attribute briefDescription = 
		new Attribute(CategoryHome.briefDescription);
	private Attribute detailedDescription = 
		new Attribute(CategoryHome.detailedDescription);
	private Attribute thumbnail = 
		new Attribute(CategoryHome.thumbnail);
	private Attribute image = 
		new Attribute(CategoryHome.image);
	private Attribute published = 
		new Attribute(CategoryHome.published);
	private Attribute timestamp = 
		new Attribute(CategoryHome.timestamp);
	private Attribute customDisplay = 
		new Attribute(CategoryHome.customDisplay);
	private Attribute customField1 = 
		new Attribute(CategoryHome.customField1);
	private Attribute customField2 = 
		new Attribute(CategoryHome.customField2);

	/**
	 * Lazy caches for getProducts and getChildCategories; null means not yet loaded or cleared by
	 * a change to the links.
	 */
	private Vector   products, 
					 uncategorizedProducts, 
					 categories;

	/**
	 * CategoryHome.createRecord, in the same package, creates instances and attaches the DB
	 * session. The key attribute goes to the base through super, and the twelve column attributes
	 * are registered here; only registered attributes are handed to the base class.
	 */
	Category() {
		super(CategoryHome.refno);
		addAttributes(new Attribute[] {
			name, 
			categoryNumber, 
			merchantRefno, 
			briefDescription, 
			detailedDescription,
			thumbnail, 
			image, 
			published, 
			timestamp,
			customDisplay, 
			customField1, 
			customField2
		});
	}


	/**
	 * Same as addChildCategory with a sequence number: this category becomes the parent of the
	 * argument.
	 */
	public final void addCategory(Category category, double sequenceNo) 
		throws DBException {
		addChildCategory(category, sequenceNo); 
	}

	/**
	 * Copies each field of the argument, including its oid and its own category refno, into a
	 * fresh record from the home and inserts that copy, so the passed object is not handed to
	 * create.
	 */
	public void addCategoryShopGrp(CategoryShopGrp categoryShopGrp) 
		throws DBException {

		CategoryShopGrpHome home = (CategoryShopGrpHome)
			getHomeDirectory().lookup("CategoryShopGrpHome");
		CategoryShopGrp _catGrp = (CategoryShopGrp)home.createRecord();
		_catGrp.setCategoryRefno(categoryShopGrp.getCategoryRefno());
		_catGrp.setMerchantRefno(categoryShopGrp.getMerchantRefno());
		_catGrp.setShopperGroupRefno(categoryShopGrp.getShopperGroupRefno());
		_catGrp.setDescription(categoryShopGrp.getDescription());
		_catGrp.setDisplayTemplate(categoryShopGrp.getDisplayTemplate());
		_catGrp.setCustomField1(categoryShopGrp.getCustomField1());
		_catGrp.setCustomField2(categoryShopGrp.getCustomField2());
		_catGrp.setOid(categoryShopGrp.getOid());

		home.create(_catGrp);
	}

	/**
	 * Inserts a link with this category as parent, under this category's merchant, with no
	 * sequence number; clearing categories makes getChildCategories query again.
	 */
	public final void addChildCategory(Category category) throws DBException {
		CGToCGHome m_Home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");

		CGToCG m_record = (CGToCG)m_Home.createRecord();
		m_record.setMerchantRefno(getMerchantRefno());
		m_record.setParentRefno(getRefno());
		m_record.setChildRefno(category.getRefno());
		m_Home.create(m_record);
		categories = null;
	}

	/**
	 * Like the one-argument form but also stores sequenceNo on the new link.
	 */
	public final void addChildCategory(Category category, double sequenceNo) 
		throws DBException {
		CGToCGHome m_Home = (CGToCGHome)getHomeDirectory().lookup("CGToCGHome");

		CGToCG m_record = (CGToCG)m_Home.createRecord();
		
		m_record.setMerchantRefno(getMerchantRefno());
		m_record.setParentRefno(getRefno());
		m_record.setChildRefno(category.getRefno());
		m_record.setSequenceNo(sequenceNo);

		m_Home.create(m_record);
		categories = null;
	}

	/**
	 * Inserts a link with the roles reversed: the argument is the parent and this category the
	 * child, while the merchant refno still comes from this category.
	 */
	public final void addParentCategory(Category category) throws DBException {
		CGToCGHome m_Home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");

		CGToCG m_record = (CGToCG)m_Home.createRecord();

		m_record.setMerchantRefno(getMerchantRefno());
		m_record.setParentRefno(category.getRefno());
		m_record.setChildRefno(getRefno());

		m_Home.create(m_record);
	}

	 
	public final void addParentCategory(Category category, double sequenceNo) 
		throws DBException {
		CGToCGHome m_Home = (CGToCGHome)getHomeDirectory().lookup("CGToCGHome");

		CGToCG m_record = (CGToCG)m_Home.createRecord();

		m_record.setMerchantRefno(getMerchantRefno());
		m_record.setParentRefno(category.getRefno());
		m_record.setChildRefno(getRefno());
		m_record.setSequenceNo(sequenceNo);

		m_Home.create(m_record);
	}

	/**
	 * Links a product with the given sequence and clears the product cache so getProducts reloads.
	 */
	public final void addProduct(Product product, double sequenceNo) 
		throws DBException {
		CGToPRHome m_Home = (CGToPRHome)
			getHomeDirectory().lookup("CGToPRHome");

		CGToPR m_record = (CGToPR)m_Home.createRecord();

		m_record.setMerchantRefno(getMerchantRefno());
		m_record.setCategoryRefno(getRefno());
		m_record.setProductRefno(product.getRefno());
		m_record.setSequenceNo(sequenceNo);

		m_Home.create(m_record);
		products = null;
	}

	public final String getBriefDescription() {
		return(String)briefDescription.getValue();
	}
	
	
	/**
	 * Delegates to getChildCategories and so shares its cache.
	 */
	public final Vector getCategories() throws DBException {
		return getChildCategories();
	}
	
	public final String getCategoryNumber() {
		return(String)categoryNumber.getValue();
	}

	 
	/**
	 * Reads the sequence stored on the link where this category is parent and the argument child,
	 * located by _findRelationship.
	 */
	public final double getCategorySequence(Category category) 
		throws DBException {
		CGToCGHome home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");
			
		return _findRelationship(home, category).getSequenceNo();
	}

	/**
	 * Not cached: each call queries the home by this category's refno.
	 */
	public Vector getCategoryShopGrps() throws DBException {
		CategoryShopGrpHome cg2sgHome = (CategoryShopGrpHome)
			getHomeDirectory().lookup("CategoryShopGrpHome");
	
		return cg2sgHome.findByCategory(getRefno());
	}

	/**
	 * Returns the category-to-product link rows, narrowed to this merchant only when a merchant
	 * refno has been set; the raw value is tested because getMerchantRefno returns a primitive
	 * int.
	 */
	public final Vector getCGToPRs()
		throws DBException {

		CGToPRHome home = (CGToPRHome)
			getHomeDirectory().lookup("CGToPRHome");
		
		CGToPRFilter filter = home.createFilter();
		filter.setCategoryRefnoEquals(getRefno());

		if ( merchantRefno.getValue() != null ) {
			filter.setMerchantRefnoEquals(getMerchantRefno());
		}

		return home.findAll(filter);
	}


	/**
	 * Queries CategoryHome once, scoped to this merchant, and returns the same Vector on later
	 * calls until an add, remove or sequence change clears it.
	 */
	public final Vector getChildCategories() throws DBException {
		if ( categories == null ) {
			CategoryHome home = (CategoryHome)
				getHomeDirectory().lookup("CategoryHome");
			categories = home.findChildCategories(getRefno(), 
												  getMerchantRefno());
		}
		return categories;
	}


	/**
	 * Returns link rows, not categories, where this category is the parent; uncached and not
	 * scoped to a merchant.
	 */
	public final Vector getChildCGToCGs() throws DBException {
		CGToCGHome home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");
			
		return home.findChildren(getRefno());
	}

	public final String getCustomDisplay() {
		return(String)customDisplay.getValue();
	}

	public final String getCustomField1() {
		return(String)customField1.getValue();
	}

	public final String getCustomField2() {
		return(String)customField2.getValue();
	}


	public final String getDetailedDescription() {
		return(String)detailedDescription.getValue();
	}

	public final String getImage() {
		return(String)image.getValue();
	}
	
	public final int getMerchantRefno() {
		return merchantRefno.intValue();
	}


	public final String getName() {
		return(String)name.getValue();
	}


	/**
	 * No field holds parents, so every call queries CategoryHome again.
	 */
	public final Vector getParentCategories() throws DBException {
		CategoryHome home = (CategoryHome)
			getHomeDirectory().lookup("CategoryHome");
		return home.findParentCategories(getRefno(), getMerchantRefno());
	}


	public final Vector getParentCGToCGs() throws DBException {
		CGToCGHome home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");
			
		return home.findParents(getRefno());
	}



	/**
	 * Chooses the merchant-scoped finder when a merchant refno is set and the unscoped one
	 * otherwise; the refno is passed as an Attribute, and either result stays in products until a
	 * product link change clears it.
	 */
	public final Vector getProducts() throws DBException {
		if ( products == null ) {
			if (merchantRefno.getValue() != null) {
				ProductHome home = (ProductHome)
					getHomeDirectory().lookup("ProductHome");
	
				products = home.findProductsForCategory(getRefnoAttribute(), 
				                                        getMerchantRefno());
			} else {
				ProductHome home = (ProductHome)
					getHomeDirectory().lookup("ProductHome");
	
				products = home.findProductsForCategory(getRefnoAttribute());
			}
		}
		return products;
	}

	 
	/**
	 * Reads the sequence stored on this category's link to the product, located by
	 * _findRelationship.
	 */
	public final double getProductSequence(Product product) 
		throws DBException {
		
		CGToPRHome home = (CGToPRHome)
			getHomeDirectory().lookup("CGToPRHome");
		
		return _findRelationship(home, product).getSequenceNo();
	}

	public final String getThumbnail() {
		return(String)thumbnail.getValue();
	}

	public final Timestamp getTimestamp() {
		return((Timestamp)timestamp.getValue());
	}
	

	/**
	 * Loads and caches the child list when needed, so a later getChildCategories call reuses it.
	 */
	public final boolean hasCategories() throws DBException {
		if(getChildCategories().size() > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Loads and caches the product list when needed, so a later getProducts call reuses it.
	 */
	public final boolean hasProducts() throws DBException {

		if ( getProducts().size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean isPublished() {
		return published.booleanValue();
	} 

	 
	/**
	 * Removes the link where this category is parent and the argument child, then clears the child
	 * cache.
	 */
	public final void removeCategory(Category category) throws DBException {
		CGToCGHome home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");

		home.removeRelationship(getRefno(), category.getRefno());
		categories = null;
	}
	

	/**
	 * Removes the link to the product, then clears the product cache.
	 */
	public final void removeProduct(Product product) throws DBException {
		CGToPRHome home = (CGToPRHome)
			getHomeDirectory().lookup("CGToPRHome");

		home.removeRelationship(getRefno(), product.getRefno());
		products = null;
	}
	
	public final void setBriefDescription(String value) {
		briefDescription.setValue(value);
	}
	
	 
	public final void setCategoryNumber(String value) {
		categoryNumber.setValue(value);
	}

	 
	/**
	 * Finds the existing link, changes its sequence and writes it back through the home; clearing
	 * categories lets the next read pick up the new order.
	 */
	public final void 
		setCategorySequence(Category category, double sequenceNo) 
			throws DBException {

		CGToCGHome home = (CGToCGHome)
			getHomeDirectory().lookup("CGToCGHome");

		CGToCG _child = 
			_findRelationship(home, category);
		
		_child.setSequenceNo(sequenceNo);
		home.update(_child);
		categories = null;
	}
	
	public final void setCustomDisplay(String value) {
		customDisplay.setValue(value);
	}

	public final void setCustomField1(String value) {
		customField1.setValue(value);
	}

	public final void setCustomField2(String value) {
		customField2.setValue(value);
	}

	 
	public final void setDetailedDescription(String value) {
		detailedDescription.setValue(value);
	}

	 
	public final void setImage(String value) {
		image.setValue(value);
	}

	public final void setMerchantRefno( int merchantRefno ) {
		this.merchantRefno.setInt( merchantRefno );
	}

	 
	public final void setName(String value) {
		name.setValue(value);
	}


	 
	/**
	 * Finds the existing product link, changes its sequence and writes it back; clearing products
	 * lets the next getProducts call reload in the new order.
	 */
	public final void setProductSequence(Product product, double sequenceNo) 
		throws DBException {

		CGToPRHome home = (CGToPRHome)
			getHomeDirectory().lookup("CGToPRHome");
		
		CGToPR _child = _findRelationship(home, product);
		_child.setSequenceNo(sequenceNo);
		home.update(_child);
		products = null;
	}
		
	 
	public final void setPublished(boolean value) {
		published.setBoolean(value);
	} 

	 
	public final void setThumbnail(String value) {
		thumbnail.setValue(value);
	}

	/**
	 * Passes PersistentBase's system timestamp value through setUpdateString rather than setValue;
	 * CategoryHome.update and updateByTimestamp call this before each write.
	 */
	public final void setTimestamp() {
		timestamp.setUpdateString(PersistentBase.getTimeStampSystemValue());
	}

	 
	/**
	 * Filters on category and product refno, adds the merchant only when one is set, and returns
	 * the single match from home.find.
	 */
	private CGToPR _findRelationship(CGToPRHome home, Product product) 
		throws DBException {
			
		CGToPRFilter filter = home.createFilter();
		filter.setCategoryRefnoEquals(getRefno());
		filter.setProductRefnoEquals(product.getRefno());

		if ( merchantRefno.getValue() != null ) {
			filter.setMerchantRefnoEquals(getMerchantRefno());
		}

		return (CGToPR)home.find(filter);
	}
	
	/**
	 * Matches only the link where this category is parent and the argument child; a link made by
	 * addParentCategory is found by calling this on the other category.
	 */
	private CGToCG _findRelationship(CGToCGHome home, Category category) 
		throws DBException {
		CGToCGFilter filter = home.createFilter();
		
		filter.setParentRefnoEquals(getRefno());
		filter.setChildRefnoEquals(category.getRefno());

		if (merchantRefno.getValue() != null) {
			filter.setMerchantRefnoEquals(getMerchantRefno());
		}

		return (CGToCG)home.find(filter);
	}


}
