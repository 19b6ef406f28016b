/*
 * Records one action done on a child of a component, as a Component subclass whose type and
 * external type are both ComponentHistoryTypeName. It holds the action string, the parent as an
 * int, the affected child Component and a position, and offers only accessors for them.
 * ComponentHistoryRegistrar builds it through the no-argument constructor.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.StringLibrary;

/**
 * A component history is a non-visual component.  It records an action performed
 * on a child of a component.
 */
public class ComponentHistory extends Component
{
	static final String copyRight =
	    new String(" (C) Copyright Sample Vendor 1999, 2000");

	private	String 	m_action;
	/**
	 * The parent is kept as an int rather than as a Component reference.
	 */
	private int	m_parent;
	private Component	m_component;
	private int	m_position;
	
	/**
	 * Leaves action and component null and parent and position 0 until the setters are called.
	 */
	public ComponentHistory()
	{
		super(StringLibrary.ComponentHistoryTypeName,StringLibrary.ComponentHistoryTypeName);
	}

	public ComponentHistory(String action, int parent, Component child, int position)
	{
		super(StringLibrary.ComponentHistoryTypeName,StringLibrary.ComponentHistoryTypeName);
		m_action = action;
		m_parent = parent;
		m_component = child;
		m_position = position;
	}

	public ComponentHistory(String action, int parent, Component child, int position, int startposition)
	{
		// startposition is not used.
		super(StringLibrary.ComponentHistoryTypeName,StringLibrary.ComponentHistoryTypeName);
		m_action = action;
		m_parent = parent;
		m_component = child;
		m_position = position;
	}

	public void setAction(String action)
	{
		m_action = action;
	}

	public String getAction()
	{
		return m_action;
	}

	public int getParent()
	{
		return m_parent;
	}

	public void setComponent(Component c)
	{
		m_component = c;
	}

	public Component getComponent()
	{
		return m_component;
	}

	public void setPosition(int p)
	{
		m_position = p;
	}	

	public void setParent(int p)
	{
		m_parent = p;
	}	

	public int getPosition()
	{
		return m_position;
	}
}
