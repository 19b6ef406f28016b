package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * One row of the OFS table. It is a referenced record keyed by OFSHome.refno, so its key comes
 * from OFSHome's reference-number pool.
 */
public class OFS extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public final String getClassname()
    {
        return (String)classname.getValue();
    }

    public final String getDescription()
    {
        return (String)description.getValue();
    }

    public final String getDLLName()
    {
        return (String)DLLName.getValue();
    }

    public final String getName()
    {
        return (String)name.getValue();
    }

    public final String getProduct()
    {
        return (String)product.getValue();
    }

    public final String getVendor()
    {
        return (String)vendor.getValue();
    }

    /**
     * The VERSION column is declared NUMERIC with a BigDecimal type in OFSHome, but it is read and
     * written here as a double.
     */
    public final double getVersion()
    {
        return version.doubleValue();
    }

    /**
     * OFSHome disables the classname descriptor once, in its static block. That descriptor is
     * shared by every OFS record.
     */
    public final void setClassname(String classname)
    {
        this.classname.setValue( classname );
    }

    public final void setDescription(String description)
    {
        this.description.setValue( description );
    }

    public final void setDLLName(String DLLName)
    {
        this.DLLName.setValue( DLLName );
    }

    public final void setName(String name)
    {
        this.name.setValue( name );
    }

    public final void setProduct(String product)
    {
        this.product.setValue( product );
    }

    public final void setVendor(String vendor)
    {
        this.vendor.setValue( vendor );
    }

    public final void setVersion(double version)
    {
        this.version.setDouble( version );
    }

    /**
     * This constructor is package-private. OFSHome.createRecord calls it and then attaches the
     * home's database session. Field initializers run after super() and before addAttributes, so
     * all seven attributes exist when they are registered.
     */
    OFS ()
    {
        super(OFSHome.refno);

        addAttributes( new Attribute[]{DLLName, vendor, product, name,
                          version, classname, description} );
    }

    /**
     * Each attribute wraps a shared static descriptor from OFSHome, which supplies its column and
     * type.
     */
    private Attribute DLLName = new Attribute(OFSHome.DLLName);
    //
    // Description: Name of the DLL for the OFS
    // DatabaseName: DLL_NAME
    //
    private Attribute vendor = new Attribute(OFSHome.vendor);
    //
    // Description: OFS vendor name
    // DatabaseName: VENDOR
    //
    private Attribute product = new Attribute(OFSHome.product);
    //
    // Description: Name of OFS product
    // DatabaseName: PRODUCT
    //
    private Attribute name = new Attribute(OFSHome.name);
    //
    // Description: Defined name of object
    // DatabaseName: NAME
    //
    private Attribute version = new Attribute(OFSHome.version);
    //
    // Description: Dotted decimal version for OFS
    // DatabaseName: VERSION
    //
    private Attribute classname = new Attribute(OFSHome.classname);
    //
    // Description: Full user class path for the Java OFS
    // DatabaseName: CLASSNAME
    //
    private Attribute description = new Attribute(OFSHome.description);
    //
    // Description: Description for the interface
    // DatabaseName: RTRIM(DESCRIPTION)
    //

}
