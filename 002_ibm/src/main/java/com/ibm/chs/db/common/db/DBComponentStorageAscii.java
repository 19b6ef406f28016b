/*
 * Prints a text trace of a component tree to standard output. writeComponent prints a separator,
 * then a line with the component's type, name and id, then hands the component to the storage unit
 * that DbSUFactory makes for its type. Row writes go to a DBStorageAscii that prints each column
 * as a name and value line. Child components are written one after another by the same method.
 * Lookup, reading and error-message methods do nothing, or return null.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.io.PrintStream;
import java.util.Enumeration;

public class DBComponentStorageAscii implements DBComponentStorage
{
	static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

	/**
	 * Table rows passed to read and write go to this delegate.
	 */
	private DBStorageAscii m_storageAscii;

	public DBComponentStorageAscii()
	{
		// Field initializers run before the constructor body, so m_outputStream is already
		// System.out here, even though it is declared further down.
		m_storageAscii = new DBStorageAscii(m_outputStream);
	}

	// ////////////////////////////////////////
	// Section: DBComponentStorageAscii implementation
	// ////////////////////////////////////////

	private PrintStream m_outputStream = System.out;

	public DBComponentData getDataForId(int id) throws HPCDbSUException
	{
		return null;
	}

	public DBComponentData getDataForType(String type) throws HPCDbSUException
	{
		return null;
	}

	public void reset(DBComponentData componentData) throws HPCDbSUException
	{
	}

	/**
	 * The header line is printed here rather than in writeComponentHeader, which is empty. The
	 * returned context is null, and endWriteComponent does not use it.
	 */
	public DBComponentData beginWriteComponent(Component component) throws HPCDbSUException
	{
		m_outputStream.println("----------------------------------------------");
		m_outputStream.println("Component - " + component.getType() + " : " + component.getName() + " (" + component.getId() + ")");
		return null;
	}

	public void endWriteComponent(Component component, DBComponentData componentData) throws HPCDbSUException
	{
		m_outputStream.println("----------------------------------------------");
	}

	public void writeComponent(Component component) throws HPCDbSUException
	{
		writeComponent(component, true);
	}

	/**
	 * Steps: separator and header, then the storage unit for the component's type writes the body,
	 * then the closing separator. The unit gets this storage and the writeChildren flag.
	 * HPCUtilException from the factory is rethrown as HPCDbSUException.
	 */
	public void writeComponent(Component component, boolean writeChildren) throws HPCDbSUException
	{
		try
		{
			DBComponentData componentData = beginWriteComponent(component);
			writeComponentHeader(component);
			((DatabaseStorageUnit) DbSUFactory.getInstance().create(component.getType(), null)).write(component, this, writeChildren);
			endWriteComponent(component, componentData);
		}
		catch (HPCUtilException hpce)
		{
			throw (new HPCDbSUException(hpce.getMessage()));
		}
	}

	public void writeComponentHeader(Component component) throws HPCDbSUException
	{
	}

	public Component readComponent(DBComponentData componentData) throws HPCDbSUException
	{
		return null;
	}

	public Component readComponent(DBComponentData componentData, boolean readChildren) throws HPCDbSUException
	{
		return null;
	}

	public Component readComponentHeader(DBComponentData componentData) throws HPCDbSUException
	{
		return null;
	}

	public void writeChildren(String dbColumnAlias, Component component) throws HPCDbSUException
	{
		Enumeration components = component.getChildren();
		writeComponents(dbColumnAlias, component, component.getNumberOfChildren(), components);
	}

	/**
	 * The column alias, the parent and numberOfComponents are ignored. Each child is printed in
	 * full, children included, in the order the enumeration gives.
	 */
	public void writeComponents(String dbColumnAlias, Component component, int numberOfComponents, Enumeration componentsEnumeration) throws HPCDbSUException
	{
		while (componentsEnumeration.hasMoreElements())
		{
			writeComponent((Component) componentsEnumeration.nextElement());
		}
	}

	public void readChildren(String dbColumnAlias, Component component) throws HPCDbSUException
	{
	}

	public DList readComponents(String dbColumnAlias, Component component) throws HPCDbSUException
	{
		return null;
	}

	public void beginWrite() throws HPCDbSUException
	{
		m_storageAscii.beginWrite();
	}

	public void endWrite() throws HPCDbSUException
	{
		m_storageAscii.endWrite();
	}

	public void read(String tableName, DBRow row) throws HPCDbSUException
	{
		m_storageAscii.read(tableName, row);
	}

	public void write(String tableName, DBRow row) throws HPCDbSUException
	{
		m_storageAscii.write(tableName, row);
	}

	public void clearErrorMessages()
	{
	}

	public String getErrorMessages()
	{
		return null;
	}

}
