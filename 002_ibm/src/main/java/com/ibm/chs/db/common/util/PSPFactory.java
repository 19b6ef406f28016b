package com.ibm.chs.db.common.util;

/**
* PSPFactory is used to create PSP specific glyphs.
 * 
 * 
* @see Factory Glyph
 */

public class PSPFactory extends Factory
{
	static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 

//  *********************  Public Methods  *****************************************

/**
* Gets the shared instance of the PSPFactory, creating it on first use.
* 
* @return	 instance the PSPFactory object
*/

public static PSPFactory getInstance()
{
  // The instance is created lazily and the check is not synchronized. m_instance is
  // package-visible, so classes in this package can also replace it.
  if (m_instance == null)
	m_instance = new PSPFactory();

  return m_instance;
}


//  ************************  Data  ***************************************

static PSPFactory m_instance = null;

}
