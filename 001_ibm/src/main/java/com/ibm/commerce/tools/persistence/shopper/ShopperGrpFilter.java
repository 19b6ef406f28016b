/*
 * Holds optional search conditions on a shopper group's merchant number, name and description,
 * using the column descriptions from ShopperGrpHome; ShopperGrpHome.createFilter returns a new
 * instance. Each setter stores a value and an SQL comparison on one attribute, either an exact " =
 * " match or a LIKE substring match. The ignore-case setters turn upper-casing on or off for the
 * name or the description.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * The ShopperGrpFilter class filters selected Shopper Group records returned from
 * a search. The tables where the records results are searched are called shopper groups.
 */
public class ShopperGrpFilter extends FilterBase
{
    static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
    private ExtendedAttribute merchantRefno = new ExtendedAttribute( ShopperGrpHome.merchantRefno);
    private ExtendedAttribute name= new ExtendedAttribute(ShopperGrpHome.name);
    private ExtendedAttribute description = new ExtendedAttribute(ShopperGrpHome.description);
    
    
    
    /**
     * Registers the three attributes with the base class once, at construction. The setters below
     * only change the values and operators of these same objects, so they can be called in any
     * order afterwards.
     */
    public ShopperGrpFilter()
    {
	setAttributes(new Attribute[]{
	    merchantRefno,
        description,		    
	    name
        });
    }
    
    public void setDescriptionEquals(String value)
    {
        description.setValue(value);
        description.setCompareMethod(" = ");
    }

    public void setDescriptionIgnoreCase(boolean value)
    {
        description.setUpperCase(value);
    }

    /**
     * Wraps the value in % wildcards for a substring match: "gold" becomes "%gold%", and an empty
     * string becomes "%%".
     */
    public void setDescriptionLike(String value)
    {
        description.setValue("%" + value + "%");
        description.setCompareMethod("LIKE");
    }
    public void setMerchantRefnoEquals(int value)
    {
        merchantRefno.setInt(value);
        merchantRefno.setCompareMethod(" = ");
    }
    public void setNameEquals(String value)
    {
        name.setValue(value);
        name.setCompareMethod(" = ");
    }

    public void setNameIgnoreCase(boolean value)
    {
        name.setUpperCase(value);
    }

    public void setNameLike(String value)
    {
        name.setValue("%" + value + "%");
        name.setCompareMethod("LIKE");
    }    
}
