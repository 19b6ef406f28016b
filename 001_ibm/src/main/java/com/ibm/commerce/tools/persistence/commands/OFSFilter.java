/*
 * Builds search criteria for OFS rows. Each setter loads a value into one of the filter's
 * ExtendedAttribute fields and picks how it is compared: " = " for an exact match or "LIKE" for a
 * substring match. The IgnoreCase setters only toggle an upper-case flag on the same field. The
 * constructor hands all five fields to FilterBase through setAttributes, so the base class holds
 * the same objects that the setters later change and sees every value set afterwards.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class OFSFilter extends FilterBase
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public void setNameEquals(String name)
    {
        this.name.setValue( name );
        // The compare method is stored next to the value, and a later call to setNameLike replaces
        // both, so the last setter called for a field decides its comparison.
        this.name.setCompareMethod( " = " );
    }

    /**
     * Only sets the flag and leaves any value and compare method already set, so it can be called
     * before or after the Equals or Like setter.
     */
    public void setNameIgnoreCase(boolean upper)
    {
        this.name.setUpperCase( upper );
    }

    public void setNameLike(String name)
    {
        // The text is wrapped in % on both sides, so "ab" becomes "%ab%" and under LIKE matches
        // any name containing ab; a null argument becomes "%null%" through string concatenation.
        this.name.setValue( "%"+ name +"%" );
        this.name.setCompareMethod( "LIKE" );
    }

    public void setProductEquals(String product)
    {
        this.product.setValue( product );
        this.product.setCompareMethod( " = " );
    }

    public void setProductIgnoreCase(boolean upper)
    {
        this.product.setUpperCase( upper );
    }

    public void setProductLike(String product)
    {
        this.product.setValue( "%"+ product +"%" );
        this.product.setCompareMethod( "LIKE" );
    }

    public void setVendorEquals(String vendor)
    {
        this.vendor.setValue( vendor );
        this.vendor.setCompareMethod( " = " );
    }

    public void setVendorIgnoreCase(boolean upper)
    {
        this.vendor.setUpperCase( upper );
    }

    public void setVendorLike(String vendor)
    {
        this.vendor.setValue( "%"+ vendor +"%" );
        this.vendor.setCompareMethod( "LIKE" );
    }

    /**
     * The version goes in through setDouble, matching the double accessors on the OFS record.
     */
    public void setVersionEquals(double version)
    {
        this.version.setDouble( version );
        this.version.setCompareMethod( " = " );
    }

    public OFSFilter ()
    {
        super();
        setAttributes( new Attribute[]{name, vendor, product, version, description} );
    }

    private ExtendedAttribute name = new ExtendedAttribute(OFSHome.name);
    //
    // Description: Defined name of object
    // DatabaseName: NAME
    //
    private ExtendedAttribute vendor = new ExtendedAttribute(OFSHome.vendor);
    //
    // Description: OFS vendor name
    // DatabaseName: VENDOR
    //
    private ExtendedAttribute product = new ExtendedAttribute(OFSHome.product);
    //
    // Description: Name of OFS product
    // DatabaseName: PRODUCT
    //
    private ExtendedAttribute version = new ExtendedAttribute(OFSHome.version);
    //
    // Description: Dotted decimal version for OFS
    // DatabaseName: VERSION
    //
    private ExtendedAttribute description = new ExtendedAttribute(OFSHome.description);
    //
    // Description: Description for the interface
    // DatabaseName: RTRIM(DESCRIPTION)
    //

}
