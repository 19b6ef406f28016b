package com.ibm.chs.db.common.util;

/**
 * <p>MigrationMisc is a library for the specialized migration translater.  It is used by the other classes 
 * to perform specific tasks, such as replacing special characters.  </p>
 */
public class MigrationMisc 
{
	static final String copyRight = "(C) Copyright Acme Holdings 1999, 2000";
	
	/**
	 * Replaces special characters (<, >, &, ', \" and line feeds) with entity text for conversion.
	 * @param originalText The original text to be converted.
	 * @return The converted text, with special characters being replaced
	 */
	public static StringBuffer replaceSpecialChars(StringBuffer originalText)
	{
		// Each character is handled once, so an inserted "&amp;" is never escaped again. For
		// example "a<b\n" becomes "a&lt;b&lt;BR&gt;". A line feed becomes an escaped BR tag, and
		// '\r' is copied unchanged. Empty input gives an empty buffer.
		StringBuffer convertedText = new StringBuffer();
		
		for (int i=0; i < originalText.length(); i++)
		{
			if (originalText.charAt(i) == '<') 
				convertedText.append("&lt;");
			else if (originalText.charAt(i) == '>')	
				convertedText.append("&gt;");
			else if (originalText.charAt(i) == '&')
				convertedText.append("&amp;");
			else if (originalText.charAt(i) == '\'')
				convertedText.append("&apos;");
			else if (originalText.charAt(i) == '"')
				convertedText.append("&quot;");
			else if (originalText.charAt(i) == '\n') // Line feed
				convertedText.append("&lt;BR&gt;");
			else
			{
				convertedText.append(originalText.charAt(i));
			}
		}
		return convertedText;
	}
}
