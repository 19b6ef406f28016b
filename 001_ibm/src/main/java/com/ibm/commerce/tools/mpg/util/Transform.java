package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.MPGMessages;
import com.ibm.commerce.tools.mpg.MPGSettings;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.chs.common.NCNumberFormat;
import com.ibm.commerce.tools.util.Util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Purpose: Object containers for formula transformation operations.
 * Description:  Transform objects represents a formula transformation operation.
 * For example, a transformation could be uppercasing or adding one part to another.
 * A transform could also be a a sub-element, which should be used as the
 * first parameter of the operation.
 */
public class Transform extends Part implements ParameterObject {

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // Reusable parameter array
    private Object[] params = new Object[1];

    // Transformer method information
    private Method method;

    // Object that method will be invoked on
    private Part target;

    // Any additional method parameters
    private Array parameters = new Array(10, 10);
	/**
	 * Script text accumulated by the Hashtable-to-script generator below.
	 */
	String out="";


/**
 * Creates a method Transform object for specified part, with operation supplied.
 *
 * @param part a Part (or sub-Part) to be transformed.
 * @param operation A String representing a transformation operation.
 */

public Transform (Part part, String operation) throws MPGException {
	this.target = part;
	// Every operation is looked up with a single Object parameter, so a formula operation name
	// must match a one-argument method declared on this class.
	Class[] parmTypes = { Object.class };
	try {
		// getDeclaredMethod also finds the private operations below. Invoking them from inside
		// this class needs no extra access setting.
		method = Transform.class.getDeclaredMethod(operation, parmTypes);
	}
	catch (Throwable e) {
		// A failed lookup is recorded as debug info, which throws INVALID_TRANSFORM from here.
		setDebugInfo(new MPGException ("INVALID_TRANSFORM", operation, e));
	}
}


/**
 * Returns the type cast value of this Transform object.
 *
 * @exception MPGException
 *
 * @return A Strings representing the transform result.
 */

public Object evaluate() throws MPGException {
	try {
		// The one-element array is reused on every call. Its single slot always holds the freshly
		// evaluated target.
		params[0] = target.evaluate();
		return method.invoke(this, params);
	}
	catch (InvocationTargetException e) {
		// The reflective wrapper is unwrapped so the debug info carries the operation's own
		// exception.
		setDebugInfo(new MPGException ("TRANSFORM_ERROR", method.getName(), e.getTargetException()));
	}
	catch (MPGException e) {
		setDebugInfo(e);
	}
	catch (Throwable e) {
		setDebugInfo(new MPGException ("TRANSFORM_ERROR", method.getName(), e));
	}
	// Every failure path records debug info and yields null instead of throwing.
	return null;
}


/**
 * Appends a Part to the elements of this Transform.
 *
 * @param parm The part to be added to the end of this Transform.
 */

public final void addParameter (Part parm) {
	parameters.addElement(parm);
}

/**
 * Converts a string into its cooresponding hex values, as a string.
 *
 */
private final Object stringToHex (Object a) throws MPGException {
    return Util.stringToHex(a.toString());
}

/**
 * Converts a string that contains hex values into its cooresponding string.
 *
 */
private final Object hexToString (Object a) throws MPGException {
    return Util.hexToString(a.toString());
}



/**
 * Upper case the specified substring of the target String/StringBuffer.
 * <br>If no parameters are present, then the entire string is upper cased.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to upper case.
 * <br>If omitted, then all trailing characters are upper cased.
 * </dl>
 *
 * @param         target		A string that may contains lower case characters
 * @return                  	A String/StringBuffer converted to upper case.
 */
private final Object upperCase (Object target) throws MPGException {
    StringBuffer buffer = convertToStringBuffer(target);
    // The default offset of 1 is the first character; values below 1 are raised to 1.
    int begin = 1;
    int len = buffer.length();

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        len = getParameterAsInt(1);

    int end=buffer.length();
    begin=(begin<1) ? 1 : begin;
    // The offset is 1-based and a length of 0 means "to the end"; a span running past the end is
    // cut at the end. For "abcdef" with offset 2 and length 3, end is 4 and indexes 1 to 3 are
    // changed, giving "aBCDef".
    end=(len!=0 && len+begin<=end) ? len+begin-1 : end;

    for (int i = begin-1; i < end; i++) {
	char c = buffer.charAt(i);
	buffer.setCharAt(i, Character.toUpperCase(c));
    }
    return buffer;
}

/*
 * Checks if the target string is all upper case.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to check.
 * <br>If omitted, then all trailing characters are checked.
 * </dl>
 *
 * Returns:
 * <br>Returns true if all the characters of the string is upper case, otherwise it returns
 * false.
 */

private final Object isUpperCase (Object target) throws MPGException {
    if (target == null)
      return Boolean.FALSE;

    String s = target.toString();
    int begin = 1;
    int len = s.length();

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        len = getParameterAsInt(1);

    int end=s.length();
    begin=(begin<1) ? 1 : begin;
    end=(len!=0 && len+begin<=end) ? len+begin-1 : end;

    for (int i = begin-1; i < end; i++)
    {
	// Digits, spaces and punctuation are not upper case, so they make the result false; an empty
	// range returns true.
	if (!Character.isUpperCase(s.charAt(i)))
	  return Boolean.FALSE;
    }

    return Boolean.TRUE;
}

/*
 * Checks if the target string is all digits.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to check.
 * <br>If omitted, then all trailing characters are checked.
 * </dl>
 *
 * Returns:
 * <br>Returns true if all the characters of the string are digits, otherwise it returns
 * false.
 */

private final Object isDigit (Object target) throws MPGException {
    if (target == null)
      return Boolean.FALSE;

    String s = target.toString();
    int begin = 1;
    int len = s.length();

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        len = getParameterAsInt(1);

    int end=s.length();
    begin=(begin<1) ? 1 : begin;
    end=(len!=0 && len+begin<=end) ? len+begin-1 : end;

    for (int i = begin-1; i < end; i++)
    {
	if (!Character.isDigit(s.charAt(i)))
	  return Boolean.FALSE;
    }

    return Boolean.TRUE;
}

/**
 * Lower case the specified substring of the target String/StringBuffer.
 * <br>If no parameters are present, then the entire string is lower cased.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to lower case.
 * <br>If omitted, then all trailing characters are lower cased.
 * </dl>
 *
 * @param         target				A string that may contains upper case characters
 * @return                  	A String/StringBuffer converted to lower case.
 */
private final Object lowerCase (Object target) throws MPGException {
    StringBuffer buffer = convertToStringBuffer(target);
    int begin = 1;
    int len = buffer.length();

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        len = getParameterAsInt(1);

    int end=buffer.length();
    begin=(begin<1) ? 1 : begin;
    end=(len!=0 && len+begin<=end) ? len+begin-1 : end;

    for (int i = begin-1; i < end; i++) {
	char c = buffer.charAt(i);
	buffer.setCharAt(i, Character.toLowerCase(c));
    }
    return buffer;
}


/*
 * Checks if the target string is all lower case.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to check.
 * <br>If omitted, then all trailing characters are checked.
 * </dl>
 *
 * Returns:
 * <br>Returns true if all the characters of the string is lower case, otherwise it returns
 * false.
 */
private final Object isLowerCase (Object target) throws MPGException {
    if (target == null)
      return Boolean.FALSE;

    String s = target.toString();
    int begin = 1;
    int len = s.length();

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        len = getParameterAsInt(1);

    int end=s.length();
    begin=(begin<1) ? 1 : begin;
    end=(len!=0 && len+begin<=end) ? len+begin-1 : end;

    for (int i = begin-1; i < end; i++)
    {
	if (!Character.isLowerCase(s.charAt(i)))
	  return Boolean.FALSE;
    }

    return Boolean.TRUE;
}

/**
 * Returns the substring from the target string.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to extract.
 * <br>If omitted, then all trailing characters are returned.
 * </dl>
 *
 * Returns:
 * <br>Returns the substring including a beginning index extending to the
 *  character at index end.
 */

private final Object substring (Object target) throws MPGException {
    if (target == null)
      return "";

    String s = target.toString();
    int len = s.length();
    int begin = 1;
    int count = len;

    if (parameters.size() > 0)
        begin = getParameterAsInt(0);
    if (parameters.size() > 1)
        count = getParameterAsInt(1);

    // Converts the 1-based offset to an index and clamps it to 0 through len. For "abcdef",
    // offset 2 and count 3 give start 1 and end 4, which is "bcd".
    int start = begin - 1;
    if (start > len)
        start = len;
    if (start < 0)
    	start = 0;

    int end = start + count;
    if (end > len)
        end = len;
    if (end < 0)
    	end = 0;

   // A count of 0 returns everything from start to the end.
   if (count == 0)
    	return s.substring(start);
   else
        return s.substring(start, end);
}

/**
 * Remove a portion of a String.
 * This is similar to the substring method, the difference being
 * that the distance is counted from the end of the String.
 *
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted, then the beginning index is zero.
 * <dt>2) length from end(s)
 * <dd>Applies to type String or StringBuffer
 * <br>The number of characters to extract.
 * <br>If omitted, then all trailing characters are returned.
 * </dl>
 *
 * Returns:
 * <br>Returns the original string excluding the remove elements.
 */

private final Object remove (Object target) throws MPGException {
    if (target == null)
      return "";

  String s = target.toString();

  int start = 1;
  int length = s.length();

  if (parameters.size() > 0)
      start = getParameterAsInt(0); // starts at 1

  if (parameters.size() > 1)
      length = getParameterAsInt(1);

  if (start < 1)
      start = 1;

  if (start > s.length())
      start = s.length() + 1;

  // Keeps the characters before the 1-based start; a length of 0 removes everything from start
  // onward. For "abcdef" with start 2 and length 3 the result is "a" plus "ef", which is "aef".
  String newString = s.substring(0,start-1);

  if (length != 0 && start+length-1 < s.length())
      newString = newString + s.substring(start+length-1);

  return newString;
}

/**
 * Returns the hashcode value for the target string.
 */

private final int hashCode (Object target) throws MPGException {
    // This overloads Object.hashCode() rather than overriding it. The int result is boxed to
    // Integer by reflective invocation.
    return target.toString().hashCode();
}

/**
 * Returns a string with the characters of the target string reversed.
 *
 */
private final String reverse (Object target) throws MPGException {
    return Util.reverse(target.toString());
}


/**
 * Insert a string at an arbitrary location in the target string.
 *
 * Parameters
 * <dl>
 * <dt>1) offset
 * <dd>Applies to type String or StringBuffer
 * <br>The beginning index, inclusive.
 * <br>If omitted then the new substring is placed at the beginning of
 * the string.  If the offset is provided then the substring is inserted
 * after the offset.
 *
 * <dt>2) substring to be inserted
 * <dd>Applies to type String or StringBuffer
 * <br>Required parameter
 * </dl>
 *
 * @param target the target string
 * @returns target with the inserted substring
 *
 */

private final Object insert (Object target) throws MPGException {
    StringBuffer buffer = convertToStringBuffer(target);

    // With one parameter the text goes at the front. With two, the offset is a 0-based insertion
    // point clamped to the length, so offset 1 in "abc" gives "aXbc". Any other parameter count
    // returns the target unchanged.
    if (parameters.size() == 1)
        buffer.insert(0, getParameterAsString(0));
    else if (parameters.size() == 2)
    {
	       int offset = getParameterAsInt(0);
         if (offset > buffer.length())
             offset = buffer.length();

         buffer.insert(offset, getParameterAsString(1));
    }

    return buffer;
}

/**
 * Change an occurrence of a substring with another string.
 *
 * Parameters
 * <dl>
 * <dt>1) substring to be changed
 * <dd>Applies to type String or StringBuffer
 * <br>Required parameter
 *
 * <dt>2) substring replacement value
 * <dd>Applies to type String or StringBuffer
 * <br>Required parameter
 *
 * <dt>3) occurrences to change
 * <dd>Applies to type String or StringBuffer
 * <br>Number of times to perform the switch from left to right.
 * <br>If omitted, then all occurrences of substring 1 are replaced with replacement 2.
 *
 * </dl>
 *
 * @param the target string
 * @returns string with replacement char values
 *
 */

private final Object change (Object target) throws MPGException {

    if (target == null)
      return target;

    String oldValue = getParameterAsString(0);
    String newValue = getParameterAsString(1);
    // A count of -1 means unlimited, because decrementing from -1 moves away from zero and so
    // never ends the loop; a given count of 0 changes nothing.
    int times = -1;

    if (parameters.size() == 3)
        times = getParameterAsInt(2);

    String source = target.toString();
    int index = source.indexOf(oldValue);
    while (index != -1 && times != 0)
    {
      source = source.substring(0, index) + newValue + source.substring(index + oldValue.length());

      // The search resumes after the inserted replacement, so a newValue that contains oldValue is
      // not matched again; changing "a" to "aa" in "aa" gives "aaaa".
      index = source.indexOf(oldValue, index + newValue.length());
      times--;
    }

    return source;
}

/**
 * Returns the length of the target string.
 *
 * @param a The target string.
 */

private final Object length (Object target) throws MPGException {
  if (target == null)
    return new Integer(0);
  else
    return new Integer(target.toString().length());
}


/**
 * Strips leading/trailing whitespace or other character(s) from a string.
 *
 * Parameters
 * <dl>
 * <dt>offset
 * <dd>Character/String to be stripped
 * <br>If omitted, then a default whitespace token is used ( tab, space, new line char )
 * </dl>
 *
 */

private final Object strip (Object target) throws MPGException {
    if (target == null)
      return "";

    // Without a parameter, String.trim removes every character up to and including space. With a
    // parameter, each character of it is stripped individually; it is a set of characters, not a
    // substring.
    if (parameters.size() == 0)
        return target.toString().trim();
    else {
        return stripTrailing(stripLeading(target));
    }
}

/*
 * Returns the String, with trailing occurrences of offset removed.
 *
 * @param offset	Trailing charcters to remove
 */
private final Object stripTrailing (Object target) throws MPGException {
    if (target == null)
      return "";

    String str = " \t\n";

    if (parameters.size() > 0)
        str = getParameterAsString(0);

    String strTarget = target.toString();

    int p=strTarget.length();

    while (--p != -1 && str.indexOf(strTarget.charAt(p)) != -1);

    if (p == -1)
        return "";

    return strTarget.substring(0, p + 1);
}

/*
 * Returns the String, with leading occurrences of offset removed.
 *
 * @param offset	Leading charcters to remove
 */
private final Object stripLeading (Object target) throws MPGException {
    if (target == null)
      return "";

    String str = " \t\n";

    if (parameters.size() > 0)
        str = getParameterAsString(0);

    String strTarget = target.toString();

    int p = -1;
    int end = strTarget.length();

    while (++p != end && str.indexOf(strTarget.charAt(p)) != -1);

    if (p == end)
        return "";

    return strTarget.substring(p);
}

/**
 * Returns the number of occurrences of the offset in the target string.
 *
 * Parameters
 * <dl>
 * <dt>offset
 * <dd>Character/String to be counted
 * <br>Default whitespace token is used ( tab, space, new line char )
 * </dl>
 *
 */

private final Object occurencesOf (Object target) throws MPGException {
    // A null target returns an empty string, not an Integer.
    if (target == null)
      return "";

    String str = " \t\n";

    if (parameters.size() > 0)
        str = getParameterAsString(0);

    String strTarget = target.toString();

    int count = 0;

    int p = 0;

    int index=strTarget.indexOf(str);
    while (index != -1)
    {
	count++;
        // The search restarts one character after the previous match, so overlapping matches
        // count; "aa" occurs twice in "aaa".
        index = strTarget.indexOf(str, index+1);
    }

    return new Integer(count);
}

/**
 * Returns the index of the first occurrence of the offset in the target string.
 *
 * Parameters
 * <dl>
 * <dt>offset
 * <dd>Character/String to be found
 * <br>Default whitespace token is used ( tab, space, new line char )
 * </dl>
 *
 */

private final Object indexOf (Object target) throws MPGException {
    if (target == null)
      	return "";

    String str = " \t\n";

    if (parameters.size() > 0)
        str = getParameterAsString(0);

    String strTarget = target.toString();
    int index = strTarget.indexOf(str);

    // The result is a 1-based position, so "not found" comes out as 0.
    return new Integer(index + 1);
}

/**
 * Returns the value of the target (target) added to the parameter (offset).
 *
 * @param target	The target string
 */

private final Object add (Object target) throws MPGException {

    // order of parameters does not matter for add
        // although subtract, multiply, divide are dealt with differently.
    double parm = getParameterAsDouble(0);
    double val = convertToDouble(target);
    val += parm;
    return new Double(val);
}

/**
 * Returns the value of the target (target) minus the parameter (offset).
 *
 * Parameter Usage:  > is read as operator
 *
 * @param target	The target string
 */
private final Object subtract (Object target) throws MPGException {
    double parm = getParameterAsDouble(0);
    double val = convertToDouble(target);
    val -= parm;
    return new Double(val);
}

/**
 * Returns the value of the target (target) multiplied by the parameter (offset).
 *
 * Parameter Usage:  > is read as operator
 *
 * @param target	The target string
 */
private final Object multiply (Object target) throws MPGException {
    double parm = getParameterAsDouble(0);
    double val = convertToDouble(target);
    val *= parm;
    return new Double(val);
}

/**
 * Returns the value of the target (target) divided by the parameter (offset).
 *
 * Parameter Usage:  > is read as operator
 *
 * @param target	The target string
 */
private final Object divide (Object target) throws MPGException {
    double parm = getParameterAsDouble(0);
    double val = convertToDouble(target);
    val /= parm;
    return new Double(val);
}

/**
 * Round the target (target) to the nearest place.
 *
 * Parameter Usage:  > is read as operator
 *
 * @param offset		Number of decimal places
 * @param target		The target string
 */
private final Object round (Object target) throws MPGException {
    int scale = 0;
    if (parameters.size()>0)
      scale = getParameterAsInt(0);

    double parm = convertToDouble(target);
    double val = Math.pow(10.0, scale);
    return new Double (Math.round(parm*val) / val);
}

/**
 * Returns the absolute value of the target.
 *
 * @param target	The target string
 */
private final Object abs (Object target) throws MPGException {
    double val = convertToDouble(target);
    if (val < 0)
        val = -val;
    return new Double (val);
}

/**
 * Returns next highest integer from the target.
 *
 * Parameter Usage:  > is read as operator
 *
 * @param target	The target string
 */
private final Object ceil (Object target) throws MPGException {
    int scale = 0;
    if (parameters.size()>0)
      scale = getParameterAsInt(0);

    double parm = convertToDouble(target);
    double val = Math.pow(10.0, scale);
    return new Double (Math.ceil(parm*val) / val);
}

/**
 * Returns floor integer from target.
 *
 * @param target	The target string
 */
private final Object floor (Object target) throws MPGException {
    int scale = 0;
    if (parameters.size()>0)
        scale = getParameterAsInt(0);

    double parm = convertToDouble(target);
    double val = Math.pow(10.0, scale);
    return new Double (Math.floor(parm*val) / val);
}

/**
 * Formats the target as a number, padding the fraction with zeros
 * up to the given number of decimal places.
 *
 * @param offset		Number of decimal places and/or locale
 * @param target		The target string
 */
private final Object format (Object target) throws MPGException {

    // A size of 30 is the default and means no zero padding is applied.
    int size = 30;
    Locale locale = MPGSettings.getLocale();
    if (parameters.size() == 1)
    {
	    // A single numeric parameter is the number of decimal places; any other single parameter
	    // is taken as a locale.
	    if (getParameterAsObject(0) instanceof Number)
	        size = getParameterAsInt(0);
	    else
	        locale = getParameterAsLocale(0);
    }
    else if (parameters.size() == 2)
    {
	    size = getParameterAsInt(0);
	    locale = getParameterAsLocale(1);
    }

    NumberFormat ncNumberFormat = NumberFormat.getInstance(locale);

    // A negative size leaves the formatter's default maximum fraction digits.
    if (size >= 0)
    	ncNumberFormat.setMaximumFractionDigits(size);

    String s = ncNumberFormat.format(convertToDouble(target));

    // Pads the fraction with zeros up to size digits, using the locale's decimal separator. With
    // size 2, 1.5 becomes "1.50", and 3 becomes "3." and then "3.00".
    if (size < 30 && size > 0)
    {
        char sep = (new DecimalFormatSymbols(locale)).getDecimalSeparator();
    	int index = s.lastIndexOf(sep);
    	int trailing = 1;
    	if (index == -1)
	        s += sep;
    	else
        	trailing = s.length() - index;

    	for (int i = trailing; i <= size; i++)
            s += "0";

    	return s;
    }
    else
    	return s;
}

/**
 * Returns the target as a number, an Integer for whole values, otherwise a Double.
 *
 * @param target	The target string
 */
private final Object toNumber (Object target) throws MPGException {
	Object ret;
	if (target instanceof Number)
		ret = target;
	else {  // find out which is better Integer or Double
		Double d = (Double) toDouble(target);
		// Whole values become Integer. A value outside int range saturates in intValue, fails this
		// comparison and stays a Double; 3e9 stays Double.
		if (d.doubleValue() == d.intValue())
			ret = new Integer(d.intValue());
		else
			ret = d;
	}
	return ret;
}

/**
 * Returns BigDecimal for target.
 *
 * Only string with decimal numbers is passed in.
 *
 */

private final Object toBigDecimal (Object target) throws MPGException {
	if (target instanceof BigDecimal)
		return target;
	return new BigDecimal(target.toString());
}

/**
 * Returns double for target.
 *
 * Only string with decimal numbers is passed in.
 *
 */

private final Object toDouble (Object target) throws MPGException {
	if (target instanceof Double)
		return target;
	if (target instanceof Number)
		return new Double(((Number)target).doubleValue());
	// When present, the first parameter is the locale used to parse a string target; otherwise the
	// settings locale is used.
	Locale l = null;
	if (parameters.size()>0)
		l = getParameterAsLocale(0);
	else
		l = MPGSettings.getLocale();
	double value = NCNumberFormat.doubleValue(target.toString(), l);
	return new Double(value);
}

/**
 * Returns long for target.
 *
 * Only string with decimal numbers is passed in.
 *
 */
private final Object toLong (Object target) throws MPGException {
	if (target instanceof Long)
		return target;
	if (target instanceof Number)
		return new Long (((Number)target).longValue());
	Locale l = null;
	if (parameters.size()>0)
		l = getParameterAsLocale(0);
	else
		l = MPGSettings.getLocale();
	double value = NCNumberFormat.doubleValue(target.toString(), l);
	// The cast truncates toward zero, so "12.9" becomes 12.
	return new Long( (long)value);
}

/**
 * Returns integer for target.
 *
 * Only string with integers is passed in.
 *
 */
private final Object toInteger (Object target) throws MPGException {
	if (target instanceof Integer)
		return target;
	if (target instanceof Number)
		return new Integer (((Number)target).intValue());
	Locale l = null;
	if (parameters.size()>0)
		l = getParameterAsLocale(0);
	else
		l = MPGSettings.getLocale();
	double value = NCNumberFormat.doubleValue(target.toString(), l);
	// The cast truncates toward zero and clamps values outside int range to the int limits.
	return new Integer( (int)value);
}


/**
 * Returns boolean value of target.
 *
 *
 */
private final Object toBoolean (Object target) throws MPGException {
	if (target == null)
	    return Boolean.FALSE;
	if (target instanceof Boolean)
	    return target;
	// Only a case-insensitive "true" gives TRUE; every other string gives FALSE.
	if (target.toString().equalsIgnoreCase("true"))
	    return Boolean.TRUE;
	else
	    return Boolean.FALSE;
}

/**
 * Returns target as string.
 *
 */
private final Object toString (Object target) throws MPGException {
    if (target == null)
      return "";
    else
    	return target.toString();
}

/**
 * Returns the string converted to javascript.
 */
private final Object toJavaScript (Object a) throws MPGException {
    if (a == null)
      return "";
    else
    {
        String b = a.toString(); // b is input string
	    // Backslashes must be escaped first; otherwise the backslashes added for quotes and
	    // newlines below would be doubled. For example, O'Neil becomes O\'Neil.
	    b = Util.replace(b, "\\", "\\\\");
	    b = Util.replace(b, "'", "\\'");
	    b = Util.replace(b, "\"", "\\\"");
	    b = Util.replace(b, "\r", "\\r");
	    return Util.replace(b, "\n", "\\n"); // replace and return
    }
}


/**
 * Generate the javascript string corresponding to the object.
 *
 * @param target	The object itself.
 * @param name	The name of the object.
 * @param level		The current level of recursion for recursive objects.
 * @param maxLevel		The max level of recursion for recursive objects.
 */
private final String addToJS (Object target, String name, int level, int maxLevel) throws MPGException {
		String ret = "";
    // Strings, timestamps and SQL dates are trimmed, escaped and quoted; numbers and booleans are
    // written raw.
    if (target instanceof String || target instanceof java.sql.Timestamp || target instanceof java.sql.Date)
    {
			ret += name + " = " + "\"" + toJavaScript(target.toString().trim()) + "\"" + ";\n";
    }
    else if (target instanceof Number || target instanceof Boolean)
    {
			ret += name + " = " + target.toString() + ";\n";
    }
    else if (level < maxLevel)
    {
	      if (target instanceof Hashtable)
	      {
					ret += name + " = " + "new Object()" + ";\n";
			    Enumeration e = ((Hashtable) target).keys();
		      while (e.hasMoreElements())
		      {
			        Object key = e.nextElement();
							// Keys are appended verbatim as property names after a dot.
							String newName = name + "." + key.toString();
			        ret += addToJS(((Hashtable) target).get(key), newName, level+1, maxLevel);
		      }
	      }
	      else if (target instanceof Vector)
	      {
					ret += name + " = " + "new Array()" + ";\n";
			    int i = 0;
					String newName;
		      Enumeration e = ((Vector) target).elements();
		      while (e.hasMoreElements())
		      {
			        newName = name + "[" + i++ + "]";
			        ret += addToJS(e.nextElement(), newName, level+1, maxLevel);
		      }
	      }
	      else if (target instanceof VectorWrapper)
	      {
	    	  // The wrapper is unwrapped at the same level, so it adds no depth toward maxLevel.
	    	  ret += addToJS((Vector)((VectorWrapper)target).getTarget(), name, level, maxLevel);
	      }
	      else if (level == 0)
		  {
			  try
			  {
					Class targetClass = target.getClass();
					// Introspection stops at the direct superclass, so only properties declared by
					// the target's own class are emitted, not inherited ones.
					Class stopClass = targetClass.getSuperclass();
					// The superclass is null only when the target's class is Object itself.
					if (stopClass == null) stopClass=Object.class;
					BeanInfo theBeanInfo = Introspector.getBeanInfo(targetClass, stopClass);
					PropertyDescriptor theDescriptors [] = theBeanInfo.getPropertyDescriptors();
					Method read = null;
					Object value = null;
					String newName;

					ret += name + " = " + "new Object()" + ";\n";
					for (int i=0;i<theDescriptors.length;++i)
					{
						read = theDescriptors[i].getReadMethod();

						if (read != null)
						{
							newName = name + "." + theDescriptors[i].getName();
							// A null argument list invokes the getter with no arguments.
							value = read.invoke(target, null);
							if (value == null)
							{
								// A null property value is emitted as an empty string literal
								// rather than being skipped.
								ret += newName + " = \"\";\n";
							}
							else
							{
								ret += addToJS(value, newName, level+1, maxLevel);
							}
						}
					}
				}
				catch(Throwable t) {
			  }
	      }
    }

    return ret;
}


/**
 * Generate the javascript corresponding to the target object of the transformation.
 */
private Object toJS(Object target) throws MPGException {
  	// The first parameter is the script variable name, and the second, if present, overrides the
  	// default depth of 9. A Hashtable holding a=1 under name x yields "x = new Object();" and then
  	// "x.a = 1;".
  	int maxLevel = 9;
    String name = getParameterAsString(0); // first parm is id
    if (parameters.size()>1)
    	maxLevel = getParameterAsInt(1);
    return addToJS(target, name, 0, maxLevel); // we start at level 0
}

/**
 * Returns the target formatted as a short date.
 *
 *
 */
private final Object format_date (Object target) throws MPGException {
	  java.util.Date theDate = convertToDate(target);
    Locale russianLocale = MPGSettings.getLocale();
    if (parameters.size()>0)
			russianLocale = getParameterAsLocale(0);
    DateFormat theFormat = DateFormat.getDateInstance(DateFormat.SHORT, russianLocale);

		return theFormat.format(theDate);
}
/**
 * Returns the target formatted as a medium time.
 *
 *
 */

private final Object format_time (Object target) throws MPGException {
	java.util.Date theDate = convertToDate(target);
    Locale russianLocale = MPGSettings.getLocale();
    if (parameters.size()>0)
			russianLocale = getParameterAsLocale(0);
    DateFormat theFormat =  DateFormat.getTimeInstance(DateFormat.MEDIUM, russianLocale);

	Time theTime = new Time(theDate.getTime());
		return theFormat.format(theTime);
}

/**
 * Returns the target formatted as a timestamp.
 *
 *
 */
private final Object format_timestamp (Object target) throws MPGException {
	java.util.Date theDate = convertToDate(target);
    Locale russianLocale = MPGSettings.getLocale();
    if (parameters.size()>0)
			russianLocale = getParameterAsLocale(0);
    // The pattern is fixed at 12-hour time with an AM/PM marker; the locale changes only the
    // marker text.
    DateFormat theFormat =  new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", russianLocale) ;

    	return theFormat.format(theDate);
}


private final Object toTimestamp (Object target) throws MPGException {
	// Date here is java.sql.Date from the imports. A Timestamp is caught first, and other types
	// fall through to Timestamp.valueOf, which expects the JDBC escape form yyyy-mm-dd hh:mm:ss
	// with optional fractions.
	if (target instanceof Timestamp)
			return target;
	else if(target instanceof Date)
	    return new Timestamp(((Date) target).getTime());
	else if (target instanceof Number)
		return new Timestamp(((Number)target).longValue());
	else
		return Timestamp.valueOf(target.toString());
}

private final Object toMillis( Object target) throws MPGException
{
	// A null target yields null rather than a number.
	if(target == null)
		return null;
	else
	{
		Timestamp ts = (Timestamp)toTimestamp( target);
		return new Long( ts.getTime());
	}
}


private final Object toTime (Object target) throws MPGException {
	if (target instanceof Time)
			return target;
	else if(target instanceof Date)
	    return new Time(((Date) target).getTime());
	else if (target instanceof Number)
		return new Time(((Number)target).longValue());
	else
	{
		String theValue = target.toString();
		// The string must hold two-digit hour, minute and second at fixed positions 0, 3 and 6, as
		// in 13:05:09; the separator characters are not checked.
		int hour = Integer.parseInt(theValue.substring(0,2));
		int minute = Integer.parseInt(theValue.substring(3,5));
		int second   = Integer.parseInt(theValue.substring(6,8));
		return new Time(hour, minute, second);
	}

}


private final Object toDate (Object target) throws MPGException {
	if (target instanceof Date)
			return target;
	else if (target instanceof Number)
		return new Date(((Number)target).longValue());
	else
	{
		String theValue = target.toString();
		// The string must hold a four-digit year at positions 0-3, a month at 5-6 and a day at
		// 8-9; the separators are not checked.
		int year = Integer.parseInt(theValue.substring(0,4));
		int month = Integer.parseInt(theValue.substring(5,7));
		int day   = Integer.parseInt(theValue.substring(8,10));



		// years before 1900 are clamped to 1900, which is offset 0
		if (year < 1900)
				year = 0;
		else
				year-=1900;
		// This constructor takes the year as an offset from 1900 and the month counted from 0.
		return new Date(year, month-1, day);
	}

}



private final Object trim (Object target) throws MPGException {
    return target.toString().trim();
}

private final Object tokenize (Object target) throws MPGException {
  String sep = getParameterAsString(0);
  // Each character of sep is a delimiter, and empty tokens are skipped, so "a,,b" split on ","
  // gives two elements.
  StringTokenizer t = new StringTokenizer(target.toString(), sep, false);
  int n = t.countTokens();

  Object[] returnArray = new Object[n];

  int i = 0;
  while (t.hasMoreTokens())
  	returnArray[i++] = t.nextToken();

  return returnArray;
}

/**
 * Returns a string in the escaped format for URL, base on the java.net.URLEncode()
 *
 * @param target a string needs to be escaped
 * @return a string in ENCODE format
 */

private final Object escape (Object target) throws MPGException {

  // The one-argument encode uses the platform default encoding and turns spaces into '+'.
  return URLEncoder.encode(target.toString());
}

/**
 * Pad a string by the given character(s) to a specified length
 *
 */
private final Object pad (Object target) throws MPGException {
    int length = getParameterAsInt(0);
    String c = " ";

    if (parameters.size()>1)
   			c = getParameterAsString(1);

    String s = target.toString();
    int toPad = length - s.length();

    // The whole pad string is appended toPad times, so a multi-character pad can overshoot.
    // Padding "ab" to 5 with "xy" gives "abxyxyxy".
    for (int i = 0; i < toPad; i++)
   			s += c;

    return s;
}

/**
 * Pad a string by the given character(s) to a specified length at left
 *
 * @see pad
 */
private final Object pad_left (Object target) throws MPGException {
  return pad(target);
}

/**
 * Pad a string by the given character(s) to a specified length at right
 *
 * @see pad
 */
private final Object pad_right (Object target) throws MPGException {
    int length = getParameterAsInt(0);
    String c = " ";

    if (parameters.size()>1)
   			c = getParameterAsString(1);

    String s = target.toString();
    int toPad = length - s.length();

    // Each pad string is prepended instead of appended; the same overshoot applies.
    for (int i = 0; i < toPad; i++)
   			s = c + s;

    return s;
}

/**
 * Returns the double value as I58n currency
 *
 * @param func the value to format
 */
private final Object currency (Object func) throws MPGException {
    double theDouble = convertToDouble(func);
    // The first parameter here is a locale value, not a currency code.
    Locale locale = Util.constructLocale(getParameterAsObject(0));

    return currency(theDouble, locale);
}

/**
 * Returns the double value as HTML I58n currency
 *
 * @see currency
 */
private final Object currency_HTML (Object target) throws MPGException {
    return NCNumberFormat.formatToHTML((String)currency(target));
}


/**
 * Returns the double value as I58n currency
 *
 * @param func the value to format
 */
private final Object currencySET (Object func) throws MPGException {
    String s = getParameterAsString(0).trim();
    // The first parameter is a currency code, mapped to a locale through the settings currency
    // map. An unmapped code returns a message text instead of a number.
    Locale locale = convertCodeToLocale(s);

    if (locale == null)
        return MPGMessages.get("UNMAPPED_CURRENCY", s);

    return currency(convertToDouble(func), locale);
}

/**
 * Returns the double value as HTML I58n currency.
 * EURO-enabled locales get the eurob.gif image instead of the Euro symbol.
 *
 * @see currency
 */
private final Object currencySET_HTML (Object target) throws MPGException {
    try
    {
	String cur = getParameterAsString(0).trim();
	Locale loc = null;

	String result;

	// For EUR the second parameter names the country code; its mapped locale gets the EURO
	// variant.
	if (cur.equals("EUR"))
	{
	    cur = getParameterAsString(1).trim();
	    Object mapped = MPGSettings.getCurrencyMap().get(cur);
	    if (mapped == null)
		return MPGMessages.get("UNMAPPED_CURRENCY", cur);
	    String newLoc = mapped + "_EURO";
	    loc = Util.constructLocale(newLoc);
	}
	else
	    loc = convertCodeToLocale(cur);


	if (loc == null)
	    return MPGMessages.get("UNMAPPED_CURRENCY", cur);

	result = NCNumberFormat.formatToHTML(currency(convertToDouble(target), loc));

	// EURO-variant locales swap the local symbol for an image tag. The listed codes swap it for
	// fixed text, and CHF also turns apostrophe grouping marks into spaces.
	if (loc.getVariant().equals("EURO"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "<img SRC=\"/CHS/images/eurob.gif\" height=10 width=9>", loc);
	else if (cur.equals("ATS"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "S", loc);
	else if (cur.equals("CHF"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "Fr", loc).replace('\'', ' ');
	else if (cur.equals("CNY"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "\u00A5", loc);
	else if (cur.equals("ESP"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "Ptas", loc);
	else if (cur.equals("IEP"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "\u00A3", loc);
	else if (cur.equals("ITL"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "L", loc);
	else if (cur.equals("KRW"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "W", loc);
	else if (cur.equals("LUF"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "LUF", loc);
	else if (cur.equals("NLG"))
	    result = NCNumberFormat.replaceLocalSymbol(result, "f", loc);

	// For PTE, commas in the finished output become '$'.
	if (cur.equals("PTE"))
	    return result.replace(',', '$');
	else
	    return result;
    }
    catch (Throwable t)
    {
	// Every failure here is rethrown as TRANSFORM_ERROR, and evaluate records it as debug info.
	throw new MPGException("TRANSFORM_ERROR", t.getMessage(), t);
    }
}


/**
 * Returns a double value without the currency symbol
 *
 * @param func the value to format
 */
private final Object currencyNoSymbols (Object func) throws MPGException {
    Locale loc = Util.constructLocale(getParameterAsObject(0));
    String result = NCNumberFormat.formatCurValue(convertToDouble(func), loc);
    // The pt_PT locale gets the same comma-to-'$' replacement as PTE.
    if (loc.toString().equals("pt_PT"))
        return result.replace(',', '$');
    else
        return result;
}

/**
 * Returns the double value as HTML I58n currency (without the currency symbol)
 *
 * @see currency
 */
private final Object currencyNoSymbols_HTML (Object target) throws MPGException {
    return NCNumberFormat.formatToHTML((String)currencyNoSymbols(target));
}


/**
 * Returns the double value without any symbol (like Currency symbol)
 *
 * @param func the value to format
 */
private final Object currencyNoSymbolsSET (Object func) throws MPGException {
    String cur = getParameterAsString(0).trim();
    Locale loc = null;
    String result;

    if (cur.equals("EUR"))
    {
        cur = getParameterAsString(1);
        Object mapped = MPGSettings.getCurrencyMap().get(cur);
        if (mapped == null)
            return MPGMessages.get("UNMAPPED_CURRENCY", cur);
        String newLoc = mapped + "_EURO";
        loc = Util.constructLocale(newLoc);
    }
    else
        loc = convertCodeToLocale(cur);

    if (loc == null)
        return MPGMessages.get("UNMAPPED_CURRENCY", cur);

    result = NCNumberFormat.formatCurValue(convertToDouble(func), loc);
    if (cur.equals("PTE"))
        return result.replace(',', '$');
    else
        return result;
}

/**
 * Returns a double value without any symbol (like Currency symbol) as HTML
 *
 * @see currency
 */
private final Object currencyNoSymbolsSET_HTML (Object target) throws MPGException {
    return NCNumberFormat.formatToHTML((String)currencyNoSymbolsSET(target));
}

/**
 * Returns the numeric value without any symbol (like Currency symbol)
 *
 * @param S the value to format
 */
private final Object valueSET (Object S) throws MPGException {
    return currencyNoSymbolsSET(S);
}


/**
 * Returns a double value without any symbol (like Currency symbol) as HTML
 *
 * @see currency
 */
private final Object valueSET_HTML (Object S) throws MPGException {
    return currencyNoSymbolsSET_HTML(S);
}


/**
 * Returns the double value as I58n currency
 *
 * @param theDouble a double value
 */
private final String currency(double theDouble, Locale loc) throws MPGException {
    NumberFormat theFormat = NCNumberFormat.getCurrencyInstance(loc);

    // Without a currency formatter for the locale, the message names the first parameter, not the
    // locale.
    if (theFormat == null)
        return MPGMessages.get("UNMAPPED_CURRENCY", getParameterAsObject(0));

    return NCNumberFormat.format(theDouble, theFormat);
}


private final Part getParameter(int i) throws MPGException {
  return (Part)parameters.elementAt(i);
}

/**
 * Returns a Object value for the specific index of the parameters.
 *
 * @param i a index into the transform parameter list.
 */

protected final Object getParameterAsObject(int i) throws MPGException {
    // Parameters are evaluated again on every call; they are not cached.
    return getParameter(i).evaluate();
}

protected final int getParameterAsInt(int i) throws MPGException {
    return getParameter(i).evaluateAsInt();
}


protected final double getParameterAsDouble(int i) throws MPGException {
    return getParameter(i).evaluateAsDouble();
}

/**
 * Returns a String value for the specific index of the parameters.
 *
 * @param i a index into the transform parameter list.
 */
protected final String getParameterAsString(int i) throws MPGException {
    return getParameter(i).evaluateAsString();
}

protected final Locale getParameterAsLocale(int i) throws MPGException {
    return Util.constructLocale(getParameter(i).evaluate());
}


/**
 * Returns a Date value for the target object.
 *
 * @param target Object
 */
protected final java.util.Date convertToDate(Object target) throws MPGException {
	if (target instanceof java.util.Date)
			return (java.util.Date)target;

	// Strings are parsed as SHORT dates in the settings locale, and the result is always a
	// java.sql.Date.
	DateFormat theFormat = DateFormat.getDateInstance(DateFormat.SHORT, MPGSettings.getLocale());
	try
	{
    java.util.Date date = theFormat.parse(target.toString());
		return new Date(date.getTime());
	}
	catch(Throwable t)
	{
		// fall back to the current date
		return new Date(new java.util.Date().getTime());
	}

}

/**
 * Returns a double value for the target object.
 *
 * @param target Object
 */
protected final double convertToDouble(Object target) throws MPGException {
	if (target instanceof Number)
	  return ((Number)target).doubleValue();

	return NCNumberFormat.doubleValue(target.toString());
}

/**
 * Returns a StringBuffer value for the target object.
 *
 * @param target Object
 */
protected final StringBuffer convertToStringBuffer(Object target) throws MPGException {
	if (target == null)
		return new StringBuffer();
	else if (target instanceof StringBuffer)
		return (StringBuffer)target;
	else
		return new StringBuffer(target.toString());
}




/**
 * Returns a locale, for a currency code, where the locale defines the data structure.
 *
 * @param code a currency code
 */
private static Locale convertCodeToLocale (String code) {
    return Util.constructLocale(MPGSettings.getCurrencyMap().get(code));
}

private Object davesJS (Object theObject)
		throws MPGException {


	String theScript = getParameterAsString(0);

	// The out field is overwritten on each call and then extended by generateAttributes and
	// generateVector.
	out = theScript + "=new Object();";

	// The target must be a Hashtable.
	generateAttributes((Hashtable)theObject, theScript);

	return out;

}


private void generateAttributes(Hashtable theAttributes, String newParent)
		throws MPGException {

	Object theObject=null;

 	Enumeration e = theAttributes.keys();
 	while (e.hasMoreElements())
  {
   	String name = (String)e.nextElement();
   	theObject = theAttributes.get(name); // get the object for this hashtable name

	// Entries keyed "#text" are never emitted.
	if (!(name.equals("#text"))) {
		String newName = newParent +"." +name;
		if (theObject instanceof String) {
			out += newName + " = '"+toJavaScript((String)theObject)+"';";
		}
		else if (theObject instanceof Hashtable) {
			// A "forceToBeVector" entry of "true" makes even a single Hashtable come out as a
			// one-or-more element vector.
			String TEMP = (String)((Hashtable)theObject).get("forceToBeVector");
			if (TEMP != null && TEMP.equals("true"))  	//override any possibility of unwanted scalars
				generateVector(newName,Util.convertToVector(theObject));
			else {  // recurse on any possible sub elements
				out += newName + " = new Object();";
				generateAttributes((Hashtable)theObject,newName);
			}
		}
		else {  // at this point we assume the only thing left could be a vector
			// Any value that is neither a String nor a Hashtable is cast to Vector.
			generateVector(newName,(Vector)theObject);
		}
	}


	} // while
 	return;

 }
public void generateVector(String subObjTag, Vector theVector)
		throws MPGException {

    	Enumeration e = theVector.elements();
	// Emits calls to a Vector constructor and addElement, not a script array literal. Each element
	// must be a Hashtable; it is built in a temporary variable and then added.
	String temp = "temp" + out.length();
	out += subObjTag + " = new Vector();";
	out += "var " + temp + ";";
	int count=0;
 	while (e.hasMoreElements())
  {
    	Object element = e.nextElement();

	out += temp + " = new Object();";
    generateAttributes((Hashtable)element,temp);

	out += subObjTag + ".addElement(" + temp + ");";
  }

}


}
