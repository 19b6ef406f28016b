/*
 * Maps OFS records to the OFS table, with one static AttributeInfo per column. A static
 * ReferencedKeyPool over "ofs" and "refnum" is shared by every OFSHome instance. The constructor
 * hands that pool and the refno key to ReferencedHome before naming the table. createRecord and
 * createFilter produce the matching record and filter, and find looks up one record through its
 * four-column unique index.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class OFSHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static AttributeInfo refno           = new AttributeInfo("refno", Types.INTEGER, "REFNUM", Integer.class);

    public static AttributeInfo DLLName         = new AttributeInfo("DLLName", Types.CHAR, "DLL_NAME", "DLL_NAME", 32);

    public static AttributeInfo vendor          = new AttributeInfo("vendor", Types.CHAR, "VENDOR", "VENDOR", 32);

    public static AttributeInfo product         = new AttributeInfo("product", Types.CHAR, "PRODUCT", "PRODUCT", 32);

    public static AttributeInfo name            = new AttributeInfo("name", Types.CHAR, "NAME", "NAME", 128);

    public static AttributeInfo version         = new AttributeInfo("version", Types.NUMERIC, "VERSION", java.math.BigDecimal.class, 2);

    public static AttributeInfo classname       = new AttributeInfo("classname", Types.VARCHAR, "CLASSNAME");

    public static AttributeInfo description     = new AttributeInfo("description", Types.CHAR, "DESCRIPTION", "RTRIM(DESCRIPTION)");

    /**
     * Runs once when the class loads; because classname is a static AttributeInfo, switching it
     * off here affects every OFS record built on it.
     */
    static
    {
        classname.setEnabled(false);
    }

    static ReferencedKeyPool keyPool = new ReferencedKeyPool("ofs", "refnum");
    static String[] tables = {"OFS"};

    public OFSHome ()
    {
        super(keyPool, refno);
        setTables( tables );
    }

    public OFSFilter createFilter()
    {
        return new OFSFilter();
    }

    public PersistentRecord createRecord()
    {
        OFS retval = new OFS();
        // The new record shares this home's DB session, so its later database work runs through
        // the same session.
        retval.setDBSession( getDBSession() );
        return retval;
    }

    public OFS find( String name, double version, String vendor, String product ) throws DBException
    {
        // setIndex receives the array itself, so the values written into its elements on the next
        // lines are still seen by findUnique.
        setIndex( unique_index );
        // The index order is name, vendor, product, version, which differs from the parameter
        // order; version is set with setDouble.
        unique_index[0].setValue( name );
        unique_index[1].setValue( vendor );
        unique_index[2].setValue( product );
        unique_index[3].setDouble(version);

        return (OFS)findUnique();
    }

    private Attribute[] unique_index =
    {
        new Attribute( name ),
        new Attribute( vendor ),
        new Attribute( product ),
        new Attribute( version )
    };

}
