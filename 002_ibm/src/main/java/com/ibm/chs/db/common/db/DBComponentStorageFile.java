/*
 * Saves component trees to a byte stream and reads them back. It uses an index of registered
 * components that holds each one's type, name, id, offset and length. The no-argument constructor
 * sets up a writing instance: beginWrite writes the version, each writeComponent adds a header and
 * body and records an index entry, and endWrite saves the index. The stream constructor sets up a
 * reading instance: it loads the version and index, registers a component for each index record,
 * then reads headers and bodies in the order they were written. When a child cannot be read, it is
 * rebuilt from the index where possible and a message is added to m_errorMessages.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class DBComponentStorageFile implements DBComponentStorage
{
	static final String copyRight = (new String(" (C) Copyright Sample Vendor 1999, 2000"));

	// ////////////////////////////////////////
	// Section: DBComponentStorageFile initialization
	// ////////////////////////////////////////

	private IndexResourceManager m_indexManager;
	/**
	 * Row-level storage over the same stream. The table read and write calls delegate to it, and
	 * it is given the file's version numbers.
	 */
	private DBStorageFile m_storageFile;
	/**
	 * Only the stream constructor sets the input fields, and only the no-argument constructor sets
	 * the output fields. So each instance can either read or write, not both.
	 */
	private HPCInputStream m_inputStream;
	private HPCOutputStream m_outputStream;
	/**
	 * This is the same object that m_inputStream wraps. readComponents uses its available() count
	 * to check a stored child count.
	 */
	private ByteArrayInputStream m_baInputStream;

	private ByteArrayOutputStream m_baOutputStream;

	/**
	 * While this is true, the next readComponent first calls reset to move the input stream to the
	 * current type's data. getDataForType sets it back to true.
	 */
	private boolean m_firstRead = true;

	// Accumulates messages about components that could not be read completely.
	private String m_errorMessages = "";

	/**
	 * Loads the version numbers and the index from the stream and registers a component for each
	 * index record. It then rewinds, so reading can start at a type's data through getDataForType
	 * and readComponent.
	 */
	public DBComponentStorageFile(ByteArrayInputStream byteStream) throws HPCDbSUException
	{
		m_indexManager = new IndexResourceManager();
		m_inputStream = new HPCInputStream(byteStream);
		m_storageFile = new DBStorageFile(m_inputStream);

		// //////////////
		// Read Major/Minor version numbers and save the index
		// //////////////
		m_baInputStream = byteStream;

		try
		{
			m_indexManager.clearIndex();
			m_indexManager.loadIndex(m_baInputStream); // read version info
			m_storageFile.setMajorVersionNumber(m_indexManager.getMajorVersionNumber());
			m_storageFile.setMinorVersionNumber(m_indexManager.getMinorVersionNumber());

			// This must run before any header is read, because readComponentHeader gets registered
			// components from ComponentRegistry by id.
			loadComponentRegistry();

			// Set input stream to the begining
			m_inputStream.reset();
		}
		catch (IOException ioe)
		{
			throw (new HPCDbSUException(ioe.getMessage()));
		}
	}

	/**
	 * The version numbers that will be written are the index manager's current values. Row storage
	 * is given the same numbers.
	 */
	public DBComponentStorageFile()
	{
		m_indexManager = new IndexResourceManager();
		m_baOutputStream = new ByteArrayOutputStream();
		m_outputStream = new HPCOutputStream(m_baOutputStream);
		m_storageFile = new DBStorageFile(m_outputStream);
		m_storageFile.setMajorVersionNumber(m_indexManager.getMajorVersionNumber());
		m_storageFile.setMinorVersionNumber(m_indexManager.getMinorVersionNumber());
	}

	// ////////////////////////////////////////
	// Section: DBComponentStorageFile implementation
	// ////////////////////////////////////////

	public DBComponentData getDataForId(int id) throws HPCDbSUException
	{
		return null;
	}

	/**
	 * getComponentIndex only checks that the index has an entry for the type; its result is not
	 * kept. A missing type is printed to System.err and gives null instead of an exception.
	 */
	public DBComponentData getDataForType(String type) throws HPCDbSUException
	{
		DBComponentDataFile componentData = null;
		try
		{
			m_indexManager.getComponentIndex(type);
		}
		catch (HPCDbSUException dbSUExc)
		{
			System.err.println(dbSUExc.getMessage());
			return null;
		}
		componentData = new DBComponentDataFile();
		// This makes the next readComponent call reset with this context, which moves the shared
		// input stream to this type's data.
		m_firstRead = true;
		componentData.m_type = type;
		return componentData;
	}

	/**
	 * The context must be a DBComponentDataFile made by getDataForType, because its type is what
	 * picks the data position in the index.
	 */
	public void reset(DBComponentData componentData) throws HPCDbSUException
	{
		String type = ((DBComponentDataFile) componentData).m_type;
		m_indexManager.setDataStream(type, m_inputStream);
	}

	public DBComponentData beginWriteComponent(Component component) throws HPCDbSUException
	{
		DBComponentDataFile componentData = new DBComponentDataFile();
		// The start is the number of bytes written so far, counted from the beginning of the
		// output, version included. Index offsets are therefore absolute.
		componentData.m_start = m_outputStream.size();
		return componentData;
	}

	public void endWriteComponent(Component component, DBComponentData componentData) throws HPCDbSUException
	{
		// Only registered components get an index record. Unregistered ones are found later only
		// through their parent's stored child list.
		if (component.isRegistered())
		{
			DBComponentDataFile componentDataFile = (DBComponentDataFile) componentData;
			IndexRecord indexRecord = new IndexRecord();
			indexRecord.setType(component.getType());
			indexRecord.setName(component.getName());
			indexRecord.setId(component.getId());
			indexRecord.setOffset(componentDataFile.m_start);
			// For example, a component that starts at byte 100 when the stream holds 164 bytes
			// afterwards gets length 64.
			indexRecord.setLength(m_outputStream.size() - componentDataFile.m_start);
			m_indexManager.addToIndex(indexRecord);
		}
	}

	public void writeComponent(Component component) throws HPCDbSUException
	{
		writeComponent(component, true);
	}

	public void writeComponent(Component component, boolean writeChildren) throws HPCDbSUException
	{
		try
		{
			DBComponentData componentData = beginWriteComponent(component);
			// The order must match readComponent: the header comes first, then the body written by
			// the type's storage unit, which gets this storage and the writeChildren flag.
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
		try
		{
			m_outputStream.writeInt(component.getId());
			m_outputStream.writeString(component.getType());
			m_outputStream.writeString(component.getName());

			// readComponentHeader tests the same version rule and reads the fields in the same
			// order, so both sides must change together. A file at version 0.5 leaves the flag
			// out; versions 0.6 and 1.0 write it.
			m_outputStream.writeBoolean(component.isRegistered());
			// IMPORTANT!
			// Starting with version 0.6, the DefaultNameOverriden flag is also persisted
			if ((m_indexManager.getMajorVersionNumber() == 0 && m_indexManager.getMinorVersionNumber() >= 6) || m_indexManager.getMajorVersionNumber() > 0)
			{
				m_outputStream.writeBoolean(component.isDefaultNameOverriden());
			}
		}
		catch (IOException ioe)
		{
			throw (new HPCDbSUException(StringLibrary.ComponentHeaderWriteFailedExceptionMsg));
		}
	}

	public Component readComponent(DBComponentData componentData) throws HPCDbSUException
	{
		return readComponent(componentData, true);
	}

	/**
	 * A registered component comes back as the registry instance filled in by the storage unit. An
	 * unregistered one is a new instance. HPCModelException and HPCUtilException are both rethrown
	 * as HPCDbSUException.
	 */
	public Component readComponent(DBComponentData componentData, boolean readChildren) throws HPCDbSUException
	{
		if (m_firstRead)
		{
			reset(componentData);
			m_firstRead = false;
		}
		try
		{
			Component component = readComponentHeader(componentData);
			((DatabaseStorageUnit) DbSUFactory.getInstance().create(component.getType(), null)).read(component, this, readChildren);
			return component;
		}
		catch (HPCModelException hpce)
		{
			throw (new HPCDbSUException(hpce.getMessage()));
		}
		catch (HPCUtilException hpce)
		{
			throw (new HPCDbSUException(hpce.getMessage()));
		}
	}

	/**
	 * The argument is not used; the header is read from the stream's current position. Any
	 * failure, including an unknown type, becomes HPCDbSUException with the header message
	 * prefixed.
	 */
	public Component readComponentHeader(DBComponentData componentData) throws HPCDbSUException
	{
		try
		{
			int id = m_inputStream.readInt();
			String type = m_inputStream.readString();
			String name = m_inputStream.readString();
			boolean registered = m_inputStream.readBoolean();
			boolean isDefaultNameOverriden = false;

			// IMPORTANT!
			// Starting with version 0.6, the DefaultNameOverriden flag is also persisted
			if ((m_indexManager.getMajorVersionNumber() == 0 && m_indexManager.getMinorVersionNumber() >= 6) || m_indexManager.getMajorVersionNumber() > 0)
			{
				isDefaultNameOverriden = m_inputStream.readBoolean();
			}

			// A registered component is not built again. Its index record becomes current, and the
			// instance created by loadComponentRegistry is returned with only its flag updated.
			if (registered)
			{
				m_indexManager.setCurrentRecordById(id);
				Component component = ComponentRegistry.getInstance().getComponent(id);
				component.setDefaultNameOverriden(isDefaultNameOverriden);
				return component;
			}
			else
			{
				Component component = (Component) ModelFactory.getInstance().create(type, null);
				component.setName(name);
				component.setId(id);
				component.setDefaultNameOverriden(isDefaultNameOverriden);
				return component;
			}
		}
		catch (Exception e)
		{
			throw (new HPCDbSUException(StringLibrary.ComponentHeaderReadFailedExceptionMsg + e.getMessage()));
		}
	}

	public void writeChildren(String dbColumnAlias, Component component) throws HPCDbSUException
	{
		Enumeration components = component.getChildren();
		writeComponents(dbColumnAlias, component, component.getNumberOfChildren(), components);
	}

	/**
	 * Layout: the count, then every child id, then every child in full, in the same order.
	 * readComponents reads them back in this order and expects the count to match the number of
	 * ids.
	 */
	public void writeComponents(String dbColumnAlias, Component component, int numberOfComponents, Enumeration componentsEnumeration) throws HPCDbSUException
	{
		try
		{
			m_outputStream.writeInt(numberOfComponents);
			DList references = new DList();
			while (componentsEnumeration.hasMoreElements())
			{
				Component child = (Component) componentsEnumeration.nextElement();
				m_outputStream.writeInt(child.getId());
				references.add_2(child);
			}
			// The children are written in a second pass, so the whole id list sits before the
			// first child body.
			Enumeration referencesEnumeration = references.elements();
			while (referencesEnumeration.hasMoreElements())
			{
				writeComponent((Component) referencesEnumeration.nextElement());
			}
		}
		catch (IOException ioe)
		{
			throw (new HPCDbSUException(ioe.getMessage()));
		}
	}

	public void readChildren(String dbColumnAlias, Component component) throws HPCDbSUException
	{
		try
		{
			Enumeration children = readComponents(dbColumnAlias, component).elements();
			while (children.hasMoreElements())
			{
				component.addChild((Component) children.nextElement());
			}
		}
		catch (HPCModelException hpce)
		{
			throw (new HPCDbSUException(hpce.getMessage()));
		}
	}

	/**
	 * Returns the children that could be read, rebuilt or fetched. It adds a message for each one
	 * that needed recovery or was lost, so the list can be shorter than the stored count.
	 */
	public DList readComponents(String dbColumnAlias, Component component) throws HPCDbSUException
	{
		try
		{
			int numberOfComponents = m_inputStream.readInt();
			// Each component id takes four bytes of the remaining data
			if (numberOfComponents < 0 || numberOfComponents > m_baInputStream.available() / 4)
			{
				throw (new IOException("Invalid number of components: " + numberOfComponents));
			}
			DList components = new DList();
			// The check above limits this array to available()/4 entries; for example, 40 bytes
			// left allows at most 10 ids.
			int[] id = new int[numberOfComponents];
			Component child = null;

			for (int i = 0; i < numberOfComponents; i++)
			{
				id[i] = m_inputStream.readInt();
			}
			for (int i = 0; i < numberOfComponents; i++)
			{
				try
				{
					// getDataForId returns null. The child is read from where the stream is now,
					// just after the id list or after the previous child.
					child = readComponent(getDataForId(id[i]));
					components.add_2(child);
				}
				catch (Exception e)
				{
					// Recovery: get the child from the registry by id, then move the stream to the
					// end of that child's stored bytes, so the next sibling can still be read.
					IndexRecord indexRecord = null;
					try
					{
						// Get component from index
						indexRecord = m_indexManager.getComponentIndex(id[i]);
						child = ComponentRegistry.getInstance().getComponent(id[i]);
						components.add_2(child);
						m_inputStream.reset();
						// The skip is counted from the start of the stream. For example, offset
						// 120 and length 40 leave the stream at byte 160.
						m_inputStream.skipBytes(indexRecord.getOffset() + indexRecord.getLength());
						m_errorMessages += StringLibrary.EditElement + child.getName() + StringLibrary.Contained + component.getName() + StringLibrary.Period + "\n";
					}
					catch (HPCModelException hpce)
					{
						// The id is in the index but not in the registry, so a bare component is
						// built from the index type, name and id. The stream position is not
						// changed on this path.
						try
						{
							// Create component from index
							child = (Component) ModelFactory.getInstance().create(indexRecord.getType(), null);
							child.setName(indexRecord.getName());
							child.setId(indexRecord.getId());
							child.setDefaultNameOverriden(true);
							components.add_2(child);
							m_errorMessages += StringLibrary.EditElement + child.getName() + StringLibrary.Contained + component.getName() + StringLibrary.Period + "\n";
						}
						catch (HPCUtilException he)
						{
							m_errorMessages += StringLibrary.AddElement + indexRecord.getType() + StringLibrary.To + component.getName() + StringLibrary.Period + "\n";
						}
						catch (HPCModelException me)
						{
							m_errorMessages += StringLibrary.AddElement + child.getExternalType() + StringLibrary.To + component.getName() + StringLibrary.Period + "\n";
						}
					}
					catch (HPCDbSUException hpce)
					{
						// The id has no index record, so the child is dropped and only a generic
						// message is added.
						m_errorMessages += StringLibrary.UnknownElement + StringLibrary.Contained + component.getName() + StringLibrary.Period + "\n";
					}
				}
			}
			return components;
		}
		catch (IOException ioe)
		{
			throw (new HPCDbSUException(ioe.getMessage()));
		}
	}

	/**
	 * The index is cleared before the version is written, so index records from an earlier write
	 * on this instance are dropped.
	 */
	public void beginWrite() throws HPCDbSUException
	{
		m_storageFile.beginWrite();
		new ByteArrayOutputStream();

		m_indexManager.clearIndex();
		m_indexManager.writeVersion(m_outputStream);
	}

	/**
	 * The index is written after all component data, at the end of the output.
	 */
	public void endWrite() throws HPCDbSUException
	{
		// Write index
		m_indexManager.saveIndex(m_outputStream);
		m_storageFile.endWrite();
	}

	public void read(String tableName, DBRow row) throws HPCDbSUException
	{
		m_storageFile.read(tableName, row);
	}

	public void write(String tableName, DBRow row) throws HPCDbSUException
	{
		m_storageFile.write(tableName, row);
	}

	/**
	 * Sets the registry's next id from the index records and
	 * creates and registers a component for each index record.
	 */
	public void loadComponentRegistry() throws HPCDbSUException
	{
		try
		{
			// Get starting id for component registry
			Enumeration indexRecords = m_indexManager.getIndexRecords();
			// The highest id in the index becomes the registry's next id. For example, ids 3, 7
			// and 5 give 7, and an empty index gives 0.
			int max = 0;
			IndexRecord indexRecord;
			while (indexRecords.hasMoreElements())
			{
				indexRecord = (IndexRecord) indexRecords.nextElement();
				if (indexRecord.getId() > max)
					max = indexRecord.getId();
			}
			ComponentRegistry.getInstance().setNextId(max);

			// Read in index records and create base models
			indexRecords = m_indexManager.getIndexRecords();
			Component component = null;
			while (indexRecords.hasMoreElements())
			{
				indexRecord = (IndexRecord) indexRecords.nextElement();
				component = (Component) ModelFactory.getInstance().create(indexRecord.getType(), null);
				component.setName(indexRecord.getName());
				component.setId(indexRecord.getId());
				component.setDefaultNameOverriden(true);
				component.register();
			}
		}
		catch (Exception e)
		{
			// Failures are only printed. The constructor goes on with whatever was registered
			// before the failure.
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Returns the stream holding the written data.
	 *
	 * @return the ByteArrayOutputStream written to by this storage.
	 */
	public ByteArrayOutputStream getBytes()
	{
		// This is null for an instance made by the reading constructor.
		return m_baOutputStream;
	}

	public void clearErrorMessages()
	{
		m_errorMessages = "";
	}

	/**
	 * The text builds up across reads until clearErrorMessages resets it to an empty string.
	 */
	public String getErrorMessages()
	{
		return m_errorMessages;
	}
}
