/*
 * Loads, once per process, the block of a configuration file under the base path that belongs to
 * the local host. getInstance builds the single Config on its first call. The constructor resolves
 * the host name and then keeps name=value lines only from a block whose header equals that name.
 * getValue, getKeys and getHashMap all read the resulting map.
 */
package com.ibm.chs.db.servers.util;

import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class Config {
   static final String copyRight =
   " (C) Copyright Sample Vendor 1999, 2000";

private static Config m_instance = null;
private HashMap m_hashMap = new HashMap();
private String m_hostName;

/**
 * A failing first read surfaces as HPCUtilException and leaves m_instance null, so a later call
 * reads the file again.
 */
public static Config getInstance() throws HPCUtilException {
	if( m_instance == null ) {
		m_instance = new Config();
		}
	return m_instance;
	}

public HashMap getHashMap() {
	return m_hashMap;
	}

public String getValue( String key ) {
	return (String)m_hashMap.get( key );
	}

public Enumeration getKeys() {
	return m_hashMap.keys();
	}

private Config() throws HPCUtilException {
	FileInputStream fs = null;
	InputStreamReader is = null;
	BufferedReader br = null;
	File file = null;
	String line = null, hostName = null;
	StringTokenizer st = null;
	boolean inSection = false;
	Paths paths = Paths.getInstance();

      String directory = paths.getBasePath() +
         "/htdocs/config3/hpc.conf";
                          
	try {
		m_hostName = InetAddress.getLocalHost().getHostName();

		file = new File(directory);
		fs = new FileInputStream(file);
		is = new InputStreamReader(fs);
		br = new BufferedReader(is);

		m_hashMap = new HashMap( true );

		while( (line=br.readLine()) != null ) {
			line = line.trim();
			// hostName is read only once inSection is true, so its initial null is never compared.
			// Outside the matching block, each non-empty, non-comment line counts as a header, so
			// only a line equal to the local host name opens a block to read.
			if( inSection && hostName.equals(m_hostName) ) {
				// Now reading values for our host element.
				if( line.length() > 0 ) {
					if( !line.startsWith("#") ) {
						st = new StringTokenizer( line, "=" );
						// "port = 8080" gives two tokens, stored trimmed as port and 8080; a line
						// with no value, or with a second '=', has a different token count and is
						// skipped.
						if( st.countTokens() == 2 ) {
							String name = st.nextToken().trim();
							String value = st.nextToken().trim();
							m_hashMap.add( name, value );
							}
						}
					continue;
					}

				// End of section
				inSection = false;
				}
			
			if( line.length() > 0 && !line.startsWith("#") ) {
				// Begin new section
				inSection = true;
				hostName = line;
				}
			}			

		br.close();
		is.close();
		fs.close();
		}
	catch( FileNotFoundException e ) {
		throw new HPCUtilException(e.getMessage());
		}
	catch( UnknownHostException e ) {
		throw new HPCUtilException(e.getMessage());
		}
	catch( IOException e ) {
		throw new HPCUtilException(e.getMessage());
		}
	}

public String getHostName()
	{
	return m_hostName;
	}

}
