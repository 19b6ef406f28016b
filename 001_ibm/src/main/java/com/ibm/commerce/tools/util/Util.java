package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class contains methods for miscellaneous purposes.
 */

public class Util
{
	static final String copyRight = "(C) Copyright Acme Software 1999, 2000";
/**
 * This method converts the input object to a locale.
 *
 * @param o object to be converted
 * @return if the object passed in is already a <code>Locale</code>,
 *         it is returned; otherwise a string is extracted from this
 *         object using the <code>toString</code> method, and the
 *         <code>constructLocale</code> with a <code>String</code>
 *         parameter is call.
 */
public static final Locale constructLocale(Object o)
{
	if (o instanceof Locale)
		return (Locale)o;

	// o must not be null.
	return constructLocale(o.toString());
}

/**
 * This method constructs a locale from <code>String s</code>.
 * If the string is 2 characters long, only the language is set;
 * if the string is 5 characters long, the language and country
 * are set; otherwise all 3 fields - language, country, variant -
 * are set.
 *
 * @param s a <code>String</code> from which a locale is to be construct.
 * @return a locale
 */
public static final Locale constructLocale(String s)
{
	String language, country, variant;

	language = country = variant = "";

	// Fixed positions are assumed, and the separators at index 2 and 5 are not checked:
	// "en_US_WIN" gives "en", "US", "WIN". Lengths 3 or 4 set only the language, and length 6
	// gives an empty variant.
	if (s.length() >= 2)
		language = s.substring(0,2);

	if (s.length() >= 5)
		country = s.substring(3, 5);

	if (s.length() >= 6)
		variant = s.substring(6);

	return new Locale(language, country, variant);
}

/**
 * This method returns the locale in a string format,
 * with the language of ja_JP and zh_TW capitalized.
 *
 * @return a <code>String</code> representing the locale
 */
public static String toNCLocale(Locale l)
{
	// Only these two exact forms change; other locales come back as toString gives them.
	if (l.toString().equals("ja_JP"))
		return "Ja_JP";
		
	if (l.toString().equals("zh_TW"))
		return "Zh_TW";

	return l.toString();
}


/**
 * This method replaces all occurences of
 * <code>String source</code> with <code>String dest</code> within
 * <code>String s</code>.
 *
 * @param s the target string
 * @param source the substring to be replaced
 * @param dest the substring to replace with
 */
public static final String replace(String s, String source, String dest)
{
	int where;
	int times = -1;

	where = s.indexOf(source);
	// The search resumes after the inserted dest, so a dest containing source is not replaced
	// again: replace("aa", "a", "ab") gives "abab". times starts at -1 and only decreases, so it
	// does not bound the loop. source must not be empty, or indexOf never returns -1.
	while ((where != -1) && (times != 0)) {
		s = new StringBuffer( s.substring(0, where)).append(dest).append(
			s.substring(where + source.length())).toString();
		where = s.indexOf(source, where + dest.length());
		times--;
	}

	return s;
}

/**
 * This method reverses the string passed in.
 *
 * @param s string to be reversed
 */
public static final String reverse(String s)
{
	String reverse;
	int i;

	reverse = new String();
	for (i=s.length()-1; i>=0; i--) 
		reverse = new StringBuffer( reverse).append(s.charAt(i)).toString();

	return reverse;
}

/**
 * This method converts an object to a vector. The object can be
 * either a vector or a single Java object. The method will
 * return null if the object passed in is null.
 *
 * @param o object to be converted
 */
public static final Vector convertToVector(Object o)
{
	Vector v;

	if (o == null)
		return null;

	// The given vector itself is returned, not a copy.
	if (o instanceof Vector)
		return((Vector) o);

	v = new Vector();
	v.addElement(o);

	return v;
}

/**
 * This method converts an object to a hashtable. The object can be
 * either a hashtable or a single Java object. The method will
 * return null if the object passed in is null.
 *
 * @param k key
 * @param o object to be converted
 */
public static final Hashtable convertToHashtable(Object k, Object o)
{
	Hashtable h;

	if (o == null)
		return null;

	// An existing Hashtable is returned as is, and k is ignored.
	if (o instanceof Hashtable)
		return((Hashtable) o);

	h = new Hashtable();
	h.put(k,o);

	return h;
}

/**
 * This method return a copy of the input hashtable.
 *
 * @param h The hashtable.
 */
public static final Hashtable copyHashtable(Hashtable h)
{
	Hashtable copy;
	Object k, v;
	Enumeration e;

	// clone is shallow. Nested Hashtables and Vectors are copied recursively, and other values
	// stay shared. The nesting must not contain cycles.
	copy = (Hashtable)h.clone();
	for (e = copy.keys(); e.hasMoreElements();) {
		k = e.nextElement();
		v = copy.get(k);
		if (v instanceof Hashtable)
			copy.put(k, copyHashtable((Hashtable)v));
		else if (v instanceof Vector)
			copy.put(k, copyVector((Vector)v));
	}

	return copy;
}

/**
 * This method return a copy of the input vector.
 *
 * @param v The vector.
 */
public static final Vector copyVector(Vector v)
{
	Vector copy;
	Object o;
	int i;

	// Same rules as copyHashtable.
	copy = (Vector)v.clone();
	for (i=0;i<copy.size();i++) {
		o = copy.elementAt(i);
		if (o instanceof Hashtable)
			copy.setElementAt(copyHashtable((Hashtable)o),i);
		else if (o instanceof Vector)
			copy.setElementAt(copyVector((Vector)o),i);
	}

	return copy;
}

/**
 *	This method converts a string into a string containing the hex values
 *	of the ascii values of each character in the original string
 *
 *  @param s The string.
 */
public static final String stringToHex(String s)
{
	StringBuffer outS;
	int i;

	if (s == null || s == "") return null;

	outS = new StringBuffer(100);
	// toHexString does not pad, so characters below 0x10 give one digit and those above 0xFF give
	// three or four. Only 0x10 to 0xFF round-trip through hexToString.
	for (i=0; i<s.length(); i++)
		outS.append(Integer.toHexString(s.charAt(i)));

	return outS.toString().toUpperCase();
}

/**
 *	This method converts a string containing the hex values of the ascii
 * 	values of each character into a character string.
 *
 *  @param s The string, i.e. "4142"
 *  @return The converted string, i.e. "AB"
 */
public static final String hexToString(String s)
{
	StringBuffer outS;
	int i, x, y;

	if (s == null || s == "") return null;

	outS = new StringBuffer(100);
	// Input must have even length and use 0-9 or uppercase A-F; an odd length throws at the second
	// charAt. "4A" gives 4*16+10 = 74, 'J'.
	for (i=0; i<s.length(); i++) {
		x = s.charAt(i);
		if (x <= '9')
			x -= '0';
		else
			x -= 55; // 65 - 10  = 55

		x *= 16;

		y = s.charAt(++i);
		if (y <= '9')
			y -= '0';
		else
			y -= 55; // 65 - 10  = 55

		outS.append((char) (x + y));
	}
	return outS.toString();
}

/**
 * This method copies the content of a file to a new file.
 *
 * @param source The source file name.
 * @param dest The dest file name.
 *
 * @return The destination File object.
 */
public static final File copyFile(String source, String dest)
	throws IOException
{
	File sourceFile, destFile;
	FileInputStream fis;
	FileOutputStream fos;
	int c;

	sourceFile = new File(source);
	destFile = new File(dest);
	fis = null;
	fos = null;

	try {
		// An existing dest is overwritten, and both streams are closed even when copying fails.
		fis = new FileInputStream(sourceFile);
		fos = new FileOutputStream(destFile);

		while ((c = fis.read()) != -1)
			fos.write(c);
	}
	finally {
		if (fis != null)
			fis.close();

		if (fos != null)
			fos.close();
	}

	return destFile;
}

/**
 * This method converts a file name by replacing slashes and dots with
 * File.separator. The extension is kept.
 *
 * @param name The file name.
 *
 * @return The converted file name, or null if the name has no extension.
 */
public static final String convertFilename(String name)
{
	int last;
	String base, extension;

	// The extension keeps its dot, and every '/' and '.' in the base becomes a separator. On Unix
	// "com.ibm.Foo.properties" becomes "com/ibm/Foo.properties".
	if ((last = name.lastIndexOf(".")) == -1)
		return null;

	extension = name.substring(last);
	base = name.substring(0,last);

	base = replace(base, "/", File.separator);
	base = replace(base, ".", File.separator);

	return new StringBuffer( base).append(extension).toString();
}

/**
 * This method searches through the input classpath, and find a file
 * in one of the path components.
 *
 * @param filename name of the file
 * @param classpath the input classpath
 *
 * @return if the file specified by filename is found, then a file
 *         object is returned; otherwise null is returned
 */
public static final File findFile(String filename, String classpath)
{
	File file, fileInPath;
	StringTokenizer st;

	if ((filename = Util.convertFilename(filename)) == null)
		return null;

	file = new File(filename);
	st = new StringTokenizer(classpath, File.pathSeparator, false);

	// The name is first tried as given, where a directory also counts; in classpath entries only
	// regular files match.
	if (file.exists())
		return file;

	while (st.hasMoreTokens()) {
		fileInPath = new File(st.nextToken(), filename);
		if ((fileInPath.exists()) && (fileInPath.isFile()))
			return fileInPath;
	}

	return null;
}

/**
 * This method converts an object to a boolean value.
 *
 * @param o object to be converted
 */
public static final boolean convertToBoolean(Object o)
{
	if (o instanceof Boolean)
		((Boolean)o).booleanValue();

	if (o == null)
		return false;

	// The comparison ignores case, so "True" counts. A Boolean also ends up here and converts
	// through its toString.
	return o.toString().toUpperCase().equals("TRUE");
}

/**
 * This method compares two strings. This method has the advantage
 * over the str.equals(str) method in that if two inputs are null
 * they are considered equal, whereas this case will throw an
 * exception using the regular comparison method.
 *
 * @param str1 the first string
 * @param str2 the second string
 *
 * @return true if the two strings are equal; otherwise false
 */
public static final boolean compareStrings(String str1, String str2)
{
	if ((str1 == null) && (str2 == null))
		return true;

	if (str1 == null)
		return false;

	if (str2 == null)
		return false;

	// Both sides are trimmed, so " a" equals "a".
	return str1.trim().equals(str2.trim());
}

/**
 * This method does nothing.
 *
 * @param command The command, which is ignored.
 */
public static final void systemCall(String command)
{
}

/**
 * This method returns true if the OS is Windows based; otherwise false.
 *
 * @return true if the OS is Windows based; otherwise false
 */
public static boolean isWindowsOS()
{
	// Decided from the file separator alone.
	if (File.separator.equals("\\"))
		return true;
	
	return false;
}

/**
 * This method returns true if the OS is Unix based; otherwise false.
 *
 * @return true if the OS is Unix based; otherwise false
 */
public static boolean isUnixOS()
{
	if (File.separator.equals("/"))
		return true;

	return false;
}

/**
 * This method returns true if the OS is AS400; otherwise false.
 * This method uses the System property <code>os.name</code> to determine
 * the OS.
 *
 * @return true if the OS is AS400; otherwise false
 */
public static boolean isAS400OS()
{
	if (System.getProperty("os.name").equals("OS/400"))
		return true;

	return false;
}

/**
 * This method performs a regular <code>getBundle</code> call
 * followed by converting the result into a <code>Properties</code>
 * object.
 *
 * @param name the base name of a resource bundle. 
 * @return a <code>Properties</code> object
 */
public static Properties getProperties(String name)
{
	Properties properties;
	ResourceBundle resourceBundle;

	Enumeration keys;
	String key;

	properties = null;
	try {
		resourceBundle = ResourceBundle.getBundle(name, Locale.getDefault());
		properties = new Properties();

		keys = resourceBundle.getKeys();
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			properties.put(key, resourceBundle.getString(key));
		}
	}
	catch (MissingResourceException mre) {
		// If Log.fatalError returns, null is returned, because properties is set only after the
		// bundle loads.
		Log.fatalError(Errors.get("RESOURCE_BUNDLE_NOT_FOUND", name), mre);
	}
	
	return properties;
}

/**
 * This method performs a regular <code>getBundle</code> call
 * followed by converting the result into a <code>Properties</code>
 * object.
 *
 * @param name the base name of a resource bundle.
 * @param loc a <code>Locale</code> object.
 * @return a <code>Properties</code> object
 */
public static Properties getProperties(String name, Locale loc)
{
	Properties properties;
	ResourceBundle resourceBundle;

	Enumeration keys;
	String key;

	properties = null;
	try {
		resourceBundle = ResourceBundle.getBundle(name,loc);
		properties = new Properties();

		keys = resourceBundle.getKeys();
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			properties.put(key, resourceBundle.getString(key));
		}
	}
	catch (MissingResourceException mre) {
		// Same null result as in the single-argument form.
		Log.fatalError(Errors.get("RESOURCE_BUNDLE_NOT_FOUND", name), mre);
	}

	return properties;
}

/**
 * This method decodes a URL-encoded string.
 * @param codedS a <code>String</code> to be decoded.
 */
public static final String decode(String codedS)
{
	String hex, s;
	char c;
	int i = 0;

	// '+' becomes a space before any %XX is decoded, so "%2B" still yields '+'. Each %XX becomes
	// one char, so multi-byte UTF-8 sequences are not combined. A '%' with fewer than two
	// following characters throws.
	codedS = codedS.replace('+',' ');
	s = "";
	hex = "";

	while (i < codedS.length()) {
		c = codedS.charAt(i++);
		if (c == '%') {
			hex = new StringBuffer("").append(codedS.charAt(i++)).toString();
			hex = new StringBuffer(hex).append(codedS.charAt(i++)).toString();
			s = new StringBuffer(s).append(hexToString(hex)).toString();
		}
		else {
			s = new StringBuffer(s).append(c).toString();
		}
	}

	return s;
}

/**
 * This method merges the second hashtable into the first hashtable.
 * The difference between this method and <code>Hashtable.putAll()</code>
 * is that in the case of key collision, collisions are flattened
 * into a single Java vector.
 *
 * @return a merged hashtable.
 */
public static final Hashtable flatten(Hashtable h1, Hashtable h2)
{
    // h1 is changed in place and returned. If either table is null, the other is returned as is.
    if (h1 == null)
        return h2;
    else if (h2 == null)
        return h1;

    for (Enumeration en = h2.keys(); en.hasMoreElements(); ) {
		Object key = en.nextElement();
        // On a collision merge may change a Vector value of either table in place, and h1 may end
        // up holding the same Vector as h2.
        if (h1.containsKey(key))
            h1.put(key, merge(h1.get(key), h2.get(key)));
        else
            h1.put(key, h2.get(key));
    }
	
	return h1;
}

/**
 * This method merges two objects, and return a resulting Java vector.
 *
 * @param obj1 First object to be merged.
 * @param obj2 Second object to be merged.
 *
 * @return A merged Java vector.
 */
public static final Vector merge(Object obj1, Object obj2)
{
	// obj1's elements come first. Vectors passed in are reused and modified, not copied, and a
	// null argument becomes a null element.
	Vector merged = null;
	if (obj1 instanceof Vector) {
		merged = (Vector) obj1;
		if (obj2 instanceof Vector)
			for (Enumeration en = ((Vector)obj2).elements(); en.hasMoreElements(); )
				merged.addElement(en.nextElement());
		else
			merged.addElement(obj2);
	}
	else if (obj2 instanceof Vector) {
		merged = (Vector) obj2;
		merged.insertElementAt(obj1, 0);
	}
	else {
		merged = new Vector();
		merged.addElement(obj1);
		merged.addElement(obj2);
	}

	return merged;
}

}
