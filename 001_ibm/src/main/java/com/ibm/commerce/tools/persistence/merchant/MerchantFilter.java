/*
 * Builds query conditions on merchant store name, currency, store category refno and refno, the
 * four attributes registered with FilterBase in the constructor. Each setter stores a value on one
 * attribute and chooses its SQL comparison.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class MerchantFilter extends FilterBase
{
    static final String copyRight          = "(C) Copyright IBM Corporation 1999, 2000";

    private ExtendedAttribute storeName           = new ExtendedAttribute(MerchantHome.storeName);
    private ExtendedAttribute currency            = new ExtendedAttribute(MerchantHome.currency);
    private ExtendedAttribute storeCategoryRefno  = new ExtendedAttribute(MerchantHome.storeCategoryRefno);
    private ExtendedAttribute refno               = new ExtendedAttribute(MerchantHome.refno);

    public MerchantFilter()
    {
	super();
	setAttributes(new Attribute[] {storeName, currency, storeCategoryRefno, refno});
    }

    public void setCurrencyEquals(String currency)
    {
	this.currency.setValue(currency);
	this.currency.setCompareMethod(" = ");
    }

    public void setStoreCategoryRefnoEquals(int storeCategoryRefno)
    {
	this.storeCategoryRefno.setInt(storeCategoryRefno);
	this.storeCategoryRefno.setCompareMethod(" = ");
    }

    public void setStoreNameEquals(String storeName)
    {
	this.storeName.setValue(storeName);
	this.storeName.setCompareMethod(" = "); 
    }

    public void setStoreNameIgnoreCase(boolean storeName)
    {
	// Sets only the upper-case flag on the store name attribute; the value and the operator come
	// from the other store name setters.
	this.storeName.setUpperCase(storeName);
    }

    public void setStoreNameLike(String storeName)
    {
	// Wraps the text in % wildcards, so "book" becomes "%book%" and matches store names that
	// contain it anywhere. Any % or _ inside the argument also acts as a LIKE wildcard.
	this.storeName.setValue("%" + storeName + "%");
	this.storeName.setCompareMethod("LIKE");
    }
}
