package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.UniqueRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

/**
 * One row of the CATESGP table. The merchant, category and shopper group reference numbers
 * together identify the row.
 */
public class CategoryShopGrp extends UniqueRecord
{
    static final String		copyRight =
                            "(C) Copyright Acme Softworks 1999, 2000";
					
	/** column attribute references */
	private Attribute merchantRefno             = new Attribute(CategoryShopGrpHome.merchantRefno);
	private Attribute categoryRefno             = new Attribute(CategoryShopGrpHome.categoryRefno);
	private Attribute shopperGroupRefno         = new Attribute(CategoryShopGrpHome.shopperGroupRefno);
	private Attribute displayTemplate           = new Attribute(CategoryShopGrpHome.displayTemplate);
	private Attribute description              = new Attribute(CategoryShopGrpHome.description);
	private Attribute customField1             = new Attribute(CategoryShopGrpHome.customField1);
	private Attribute customField2             = new Attribute(CategoryShopGrpHome.customField2);
	private Attribute oid                       = new Attribute(CategoryShopGrpHome.oid);

	/** Default constructor for class CategoryShopGrp */
	CategoryShopGrp()
	{
		super();
		// Every column field declared above must also appear in this list. It is this list, not
		// the field declarations, that is handed to the superclass.
		addAttributes(new Attribute[]{
			merchantRefno,
			categoryRefno,
			shopperGroupRefno,
			displayTemplate,
			description,
			customField1,
			customField2,
			oid});
		// The key has the same three columns, in the same order, as the one CategoryShopGrpHome
		// sets: merchant, category, shopper group.
		setUniqueKey(new Attribute[]{merchantRefno, categoryRefno, shopperGroupRefno});
	}

    /**
     * Retrieves the Category referenced by this CategoryShopGrp.
     *
     * @return com.ibm.commerce.tools.persistence.catalog.Category
     * @exception com.ibm.commerce.tools.persistence.DBException
     */
    public Category getCategory()
              throws DBException
    {
		// Look up the Home object for Category.
	    CategoryHome categoryHome 
	      = (CategoryHome)this.getHomeDirectory().lookup("CategoryHome");

		// Lookup the Category that is mapped by this CategoryShopGrp
		Category lResult = (Category)categoryHome.find
			(this.getCategoryRefno());

		// The lookup uses only the category reference number, not the merchant number. The caller
		// gets whatever CategoryHome.find returns for that number.
		return lResult;
    }

    /** Getter for categoryRefno
	 *	@return int
	 */
	public final int getCategoryRefno()
	{
		// The category number is read as a primitive int. The shopper group number is kept as an
		// Integer instead, so that it can be null.
		return categoryRefno.intValue();
	}


    /** Getter for customField1
	 *	@return java.lang.String
	 */
	public final String getCustomField1()
	{
		return (String)customField1.getValue();
	}


    /** Getter for customField2
	 *	@return java.lang.String
	 */
	public final String getCustomField2()
	{
		return (String)customField2.getValue();
	}

    /** Getter for description
	 *	@return java.lang.String
	 */
	public final String getDescription()
	{
		return (String)description.getValue();
	}

    /** Getter for displayTemplate
	 *	@return java.lang.String
	 */
	public final String getDisplayTemplate()
	{
		return (String)displayTemplate.getValue();
	}

    /** Getter for merchantRefno
	 *	@return int
	 */
	public final int getMerchantRefno()
	{
		return merchantRefno.intValue();
	}

    /** Getter for oid
	 *	@return java.lang.String
	 */
	public final String getOid()
	{
		return (String)oid.getValue();
	}

    /** Getter for ShopperGroupRefno
	 *	@return java.lang.Integer
	 */
	public final Integer getShopperGroupRefno()
	{
		// Returns an Integer rather than an int because this column may be unset. getShopperGrp
		// relies on that null.
		return (Integer)shopperGroupRefno.getValue();
	}

    /**
     * Retrieves the ShopperGrp referenced by this CategoryShopGrp,
     * or null if no shopper group reference number is set.
     *
     * @return com.ibm.commerce.tools.persistence.shopper.ShopperGrp
     * @exception com.ibm.commerce.tools.persistence.DBException
     */
    public ShopperGrp getShopperGrp()
              throws DBException
    {
		// Look up the Home object for ShopperGrp.
	    ReferencedHome shopperHome 
	      = (ShopperGrpHome)this.getHomeDirectory().lookup("ShopperGrpHome");

		
		// This local variable shadows the field of the same name. It holds the Integer value, not
		// the Attribute.
		Integer shopperGroupRefno = this.getShopperGroupRefno();
		// With no shopper group number there is nothing to look up, so null is returned without
		// calling find. The Home lookup above has already run by this point.
		if (shopperGroupRefno == null)
			return null;

		// Lookup the ShopperGrp that is mapped by this CategoryShopGrp
		ShopperGrp lResult = (ShopperGrp)shopperHome.find
			(shopperGroupRefno.intValue());

		return lResult;
    }

    /** Setter for categoryRefno
	 *	@param	newValue	int
	 */
	public final void setCategoryRefno(int newValue)
	{
		categoryRefno.setInt(newValue);
	}

    /** Setter for customField1
	 *	@param	newValue	java.lang.String
	 */
	public final void setCustomField1(String newValue)
	{
		customField1.setValue(newValue);
	}

    /** Setter for customField2
	 *	@param	newValue	java.lang.String
	 */
	public final void setCustomField2(String newValue)
	{
		customField2.setValue(newValue);
	}

    /** Setter for description
	 *	@param	newValue	java.lang.String
	 */
	public final void setDescription(String newValue)
	{
		description.setValue(newValue);
	}

    /** Setter for displayTemplate
	 *	@param	newValue	java.lang.String
	 */
	public final void setDisplayTemplate(String newValue)
	{
		displayTemplate.setValue(newValue);
	}

    /** Setter for merchantRefno
	 *	@param	newValue	int
	 */
	public final void setMerchantRefno(int newValue)
	{
		merchantRefno.setInt(newValue);
	}

    /** Setter for oid
	 *	@param	newValue	java.lang.String
	 */
	public final void setOid(String newValue)
	{
		oid.setValue(newValue);
	}

    /** Setter for shopperGroupRefno
	 *	@param	newValue	java.lang.Integer
	 */
	public final void setShopperGroupRefno(Integer newValue)
	{
		// Passing null clears the shopper group reference, after which getShopperGrp returns null.
		shopperGroupRefno.setValue(newValue);
	}

}
