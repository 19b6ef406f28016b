/*
 * Reads a file of category blocks into a map from each category name to a DList of module lines. A
 * block is a header line followed by module lines up to the next blank line. Lines starting with
 * '#' are skipped, and the last block is kept even without a trailing blank line. For example, the
 * lines "Tools", "A", "B", "", "Games", "C" map Tools to A and B, and Games to C.
 */
package com.ibm.chs.db.servers.util;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HashMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;

public class ModuleReader {

	static final String copyRight = 
	   " (C) Copyright Sample Vendor 1999, 2000";

private HashMap hashMap;
public HashMap getHashMap() {
	return hashMap;
	}
public Enumeration getModules( String catagory ) {
	DList list;
	// Returns null for a category that is not in the file.
	if( (list=(DList)hashMap.get(catagory)) == null )
		return null;
	return list.elements();
	}
public Enumeration getCatagories() {
	return hashMap.keys();
	}

public ModuleReader( String directory ) throws NullPointerException {
	FileInputStream fs = null;
	InputStreamReader is = null;
	BufferedReader br = null;
	File file = null;
	String line = null, catagory = null;
	boolean inSection = false;
	DList list = null;

	try {
		file = new File(directory);
		fs = new FileInputStream(file);
		is = new InputStreamReader(fs);
		br = new BufferedReader(is);

		// If the file cannot be opened, the exception is dropped before this line runs, so hashMap
		// stays null.
		hashMap = new HashMap( true );

		while( (line=br.readLine()) != null ) {
			line = line.trim();
			if( inSection ) {
				// Now reading modules of the current category.
				if( line.length() > 0 ) {
					if( !line.startsWith("#") ) {
						list.add_2( line );
						}
					continue;
					}

				// End of section
				inSection = false;
				hashMap.add( catagory, list );
				}
			else if( line.length() > 0 && !line.startsWith("#") ) {
				// Begin new section
				inSection = true;
				catagory = line;
				list = new DList();
				}
			}

		if( inSection )
			hashMap.add( catagory, list );

		br.close();
		is.close();
		fs.close();
		}
	catch( FileNotFoundException e ) {
		}
	catch( IOException e ) {
		}
	}

}
