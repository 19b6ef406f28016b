/*
 * A FilenameFilter that accepts names ending in ".map", case-sensitively, whatever the directory.
 */
package com.ibm.chs.db.servers.util;

import java.io.File;
import java.io.FilenameFilter;

public class MapFilenameFilter implements FilenameFilter 
{
	static final String copyRight =
	   " (C) Copyright Sample Vendor 1999, 2000";

public boolean accept(File dir, String name) 
	{
	if( name.endsWith( ".map" ) )
		return true;
	return false;
	}

}
