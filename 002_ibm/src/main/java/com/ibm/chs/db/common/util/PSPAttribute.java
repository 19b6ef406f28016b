package com.ibm.chs.db.common.util;

import java.util.StringTokenizer;

/**
 * <p>This class represents an attribute of the persona for use in PSP. It is built from
 * a '|' separated specification and provides the names, regular expression, default value
 * and the required, visible and place holder flags of the attribute.</p>
 */
public class PSPAttribute 
{
	static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 

/**
 * 
 * @param attSpec The attribute that is needed to be created. 
 */
	public PSPAttribute(String attSpec)
	{
		// The spec needs exactly eight '|' fields in this order: external name, internal name, HPC
		// name, regular expression, default value, required, visible, place holder. Fewer fields
		// throw NoSuchElementException, and extra fields are ignored. StringTokenizer skips empty
		// fields, so "a||b" shifts every later value forward by one.
		StringTokenizer tokens = new StringTokenizer(attSpec, "|");
		m_externalName = tokens.nextToken();
		m_internalName = tokens.nextToken();
		m_hpcInternalName = tokens.nextToken();
		m_regExpression = tokens.nextToken();
		m_defaultValue = tokens.nextToken();
		// A flag is true only for "true" in any case. For example "yes" gives false.
		m_required = (Boolean.valueOf (tokens.nextToken())).booleanValue();
		m_visible = (Boolean.valueOf (tokens.nextToken())).booleanValue();
		m_placeHolder = (Boolean.valueOf (tokens.nextToken())).booleanValue();
	}

/**
 * 
 * @return m_externalName The name of the attribute to the user.
 */
	public String getExternalName ()
	{
		return m_externalName;
	}
/**
 * 
 * @param name The user name for the Meta attribute.
 */
	public void setExternalName(String name)
	{
		// The external name is the only value that can change after construction.
		m_externalName = name;
	}
/**
 * 
 * @return m_internalName The name of the attribute as found in the persistent store.
 */
	public String getInternalName()
	{
		return m_internalName;
	}
/**
 * 
 * @return m_hpcInternalName The name of the HPC attribute represented by this.
 */
	public String getHPCInternalName()
	{
		return m_hpcInternalName;
	}
/**
 * 
 * @return m_regExpression The regular expression for the Attribute.
 */
	public String getRegExpression()
	{
		return m_regExpression;
	}
/**
 * 
 * @return m_defaultValue The default value that is used for this attribute.
 */
	public String getDefualtValue()
	{
		return m_defaultValue;
	}
	/**
	 * @return m_required Boolean value indication if persona is required.
	 */
	public boolean isRequired()
	{
		return m_required;
	}
	/**
	 * @return m_visible Boolean value indication if persona is visible or not.
	 */
	public boolean isVisible()
	{
		return m_visible;
	}
	/**
	 * @return m_placeHolder Boolean value indication if place holder for persona is needed or not.
	 */
	public boolean isPlaceHolder()
	{
		return m_placeHolder;
	}
	private String m_externalName;
	private String m_internalName;
	private String m_hpcInternalName;
	private String m_regExpression;
	private String m_defaultValue;
	private boolean m_required;
	private boolean m_visible;
	private boolean m_placeHolder;
}
