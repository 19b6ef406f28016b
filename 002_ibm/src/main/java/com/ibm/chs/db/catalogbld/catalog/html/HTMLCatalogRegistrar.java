/*
 * Registers with HTMLFactory under the catalog type name when constructed, so catalog components
 * are rendered by HTMLCatalog; match always answers false.
 */
package com.ibm.chs.db.catalogbld.catalog.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 *  Register the catalog with the HTMLFactory
 */
public class HTMLCatalogRegistrar
  extends Registrar
{
    static final String copyRight =
	new String(" (C) Copyright Example Vendor 1998");

    public HTMLCatalogRegistrar()
	throws HPCUtilException
    {
	super( StringLibrary.CatalogTypeName );
	HTMLFactory.getInstance().register( this );
    }
    public boolean match( DList list ) 
    {
	return false;
    }
    public Object create( Object params ) 
    {
	// Returns the shared singleton rather than a new object, so every catalog is rendered by one
	// HTMLCatalog.
	return HTMLCatalog.getInstance();
    }
}
