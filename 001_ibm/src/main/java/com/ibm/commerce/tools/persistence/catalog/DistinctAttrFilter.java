/*
 * Builds search criteria on distinct attributes by name, product and merchant; each setter puts a
 * value on its attribute and picks that attribute's comparison operator.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class DistinctAttrFilter extends FilterBase
{
    static final String copyRight= "(C) Copyright IBM Corporation 1999, 2000";

    private  ExtendedAttribute 
        name = new ExtendedAttribute(DistinctAttrHome.name),
        productRefno = new ExtendedAttribute(DistinctAttrHome.productRefno),
        merchantRefno = new ExtendedAttribute(DistinctAttrHome.merchantRefno);

    public DistinctAttrFilter()
    {
        super();
        setAttributes(new Attribute[] 
        {
            name,
            productRefno,
            merchantRefno
        });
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

    /**
     * Changes only the name attribute's upper-case flag; the value and operator set by the other
     * name setters are kept.
     */
    public void setNameIgnoreCase(boolean uppercase) 
    {
        name.setUpperCase(uppercase);
    }

    /**
     * Wraps the value in % wildcards so the name may match anywhere: "red" becomes "%red%"
     * compared with LIKE.
     */
    public void setNameLike(String value) 
    {
        name.setValue("%" + value + "%");
        name.setCompareMethod("LIKE");
    }

    public void setProductRefnoEquals(int value) 
    {
        productRefno.setInt(value);
        productRefno.setCompareMethod(" = ");
    }
}
