/*
 * Turns a CGI request, read from system properties and standard input, into one name-to-value map.
 * createHash takes parameters from the query string for any method but POST, or from the first
 * line of standard input for POST, and then adds cookies to the same map. Both adders split each
 * pair on '=' and pass every value through unescape, which returns a byte array for names starting
 * "BA_" and a String otherwise.
 */
package com.ibm.chs.db.servers.util;

import com.ibm.chs.db.common.util.HashMap;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.StringTokenizer;

public class CGIHelper {

	static final String copyRight = 
   " (C) Copyright Sample Vendor 1999, 2000";

public static void errorOutput( String msg ) {
	System.out.println( msg );
	}

public static String getRandomString() {
	Random rand = new Random();
	StringBuffer randStr = new StringBuffer( "" );
	for( int j=1; j<=8; j++ ) {
		// generate random lower-case character
		char randChar = (char)(97+Math.abs(rand.nextInt() % 26));
		randStr.append( randChar );
		}
	return randStr.toString();
	}

public static HashMap createHash() {
	HashMap map = new HashMap();

	// Request method: POST or GET?
	if( !(System.getProperty("REQUEST_METHOD").equals("POST")) ) {
		// GET: parameters follow the first '+' in the query string
		String query = System.getProperty("QUERY_STRING");
		// With no '+', indexOf returns -1 and substring(0) keeps the whole query.
		int index = query.indexOf("+");
		query = query.substring( index+1 );
		addToHash( map, query );
		} 
	else {
		// POST
		BufferedReader in = null;
		try {
			in = new BufferedReader( new InputStreamReader( System.in ) );
			String inLine = in.readLine();
			if( inLine != null )
				addToHash( map, inLine );
			}
		catch( Exception e ) {
			errorOutput( "Unknown Exception: " + e );
			// Callers get null instead of a map when reading the body fails.
			return null;
			}
		}

	// cookies
	addCookieDataToHash( map, System.getProperty("HTTP_COOKIE") );

	return map;
	}

public static void addToHash( HashMap map, String str ) {
	String name = null, value = null;
	StringTokenizer st = new StringTokenizer( str, "&" );
	while( st.hasMoreElements() ) {
		String token = st.nextToken();
		// Runs of delimiters collapse: "x" or "x=" gives an empty value, "x=1=2" keeps only "1",
		// and "=5" yields the name "5".
		StringTokenizer st2 = new StringTokenizer( token, "=" );
		if( st2.hasMoreElements() ) {
			name = st2.nextToken();
			if( st2.hasMoreElements() )
				value = st2.nextToken();
			else
				value = new String();

			map.add( name, unescape( name, value ) );
			}
		}
	}

public static void addCookieDataToHash( HashMap map, String str ) {
	// no cookies sent
	if( str == null )
		return;
	String name, value;
	// Both ';' and space are delimiters, so "a=1; b=2" gives the tokens "a=1" and "b=2", and a
	// value that holds a space is split.
	StringTokenizer st = new StringTokenizer( str, "; " );
	while( st.hasMoreElements() ) {
		String token = st.nextToken();
		StringTokenizer st2 = new StringTokenizer( token, "=" );
		if( st2.hasMoreElements() ) {
			name = st2.nextToken();
			if( st2.hasMoreElements() )
				value = st2.nextToken();
			else
				value = new String();

			map.add( name, unescape( name, value ) );
			}
		}
	}

public static Object unescape( String name, String str ) {
	StringBuffer buffer = new StringBuffer();
	ByteArrayOutputStream output = new ByteArrayOutputStream();
	int len = str.length();

	// "BA_" values are hex-encoded byte arrays
	if( name.startsWith("BA_") ) {
		for( int i=0; i<len; i++ ) {
			// Two hex digits make one byte, so "0aff" becomes the bytes 0x0a and 0xff; the value
			// must have an even length, or substring throws.
			char c1 = (char)Integer.parseInt( str.substring(i,i+2),16 );
			i++;
			output.write( c1 );
			}
		return output.toByteArray();
		}
	else {
		for( int i=0; i<len; i++ ) {
			char c = str.charAt(i);
			if( c == '+' )
				c = ' ';
			else if( c == '%' ) {
				// Each '%' needs two hex digits after it and each '#' needs four, or parseInt or
				// substring throws; "a+b%21" unescapes to "a b!".
				c = (char)Integer.parseInt( str.substring(i+1,i+3),16 );
				i += 2;
				}
			else if( c == '#' ) {
				// four hex digits encode a full character
				c = (char)Integer.parseInt( str.substring(i+1,i+5),16 );
				i += 4;
				}
			buffer.append( c );
			}
		return buffer.toString();
		}
	}

}
