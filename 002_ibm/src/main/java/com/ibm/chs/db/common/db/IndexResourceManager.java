/*
 * Keeps the in-memory database index of IndexRecords, together with a version pair, a time stamp
 * and a cursor position. saveIndex appends the index after the existing output and writes its
 * start offset as the final int. loadIndex reads that trailing int, jumps back to the offset and
 * rebuilds the list through loadIndexBody. Lookups scan the list in order and return the first
 * match, and setDataStream uses the offset of that match to position an input stream.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.SiteHistory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * IndexResourceManager is the resource manager of the global database index.
 */
public class IndexResourceManager {

	// Constants
	static final String copyRight = new String (" (C) Copyright Acme Software 1999, 2000");
	
	// Members
	private DList m_index = new DList();
	/**
	 * The version pair is written by writeVersion and returned when no record matches; loading a
	 * file replaces it with the file's values.
	 */
	private int m_majorVersionNumber = 0;
	private int m_minorVersionNumber = 13;
	/**
	 * Cursor into m_index used by the next, previous and current methods; clearIndex resets it to
	 * 0.
	 */
	private int m_currentRecordPosition = 0;
	/**
	 * Stays -1 until loadIndexBody reads a stamp from a file at version 0.12 or later.
	 */
	private long          m_timeStamp = -1L;
	
	// Methods
	public int getMajorVersionNumber() { return m_majorVersionNumber; }
	public int getMinorVersionNumber() { return m_minorVersionNumber; }
	public void setMajorVersionNumber(int majorVersionNumber) { 
		m_majorVersionNumber = majorVersionNumber; 
	}
	public void getMinorVersionNumber(int minorVersionNumber) { 
		m_minorVersionNumber = minorVersionNumber; 
	}
	public long getTimeStamp() { return m_timeStamp; }
	
	/**
	 * Returns false and adds nothing when the list already contains the record, as judged by
	 * DList.contains.
	 */
	public boolean addToIndex(IndexRecord indexRecord) {
		if (m_index.contains(indexRecord)) {
			return false;
		} else {
			m_index.add_2(indexRecord);
			return true;
		}
	}
	/**
	 * Resets the cursor even when the list is already empty; the result says whether any records
	 * were removed.
	 */
	public boolean clearIndex() {
		m_currentRecordPosition = 0;
		if (m_index.isEmpty()) {
			return false;
		} else {
			m_index.clear();
			return true;
		}
	}
	/**
	 * Returns the major version of the first record with this type and name, or the manager's own
	 * major version when no record matches.
	 */
	public int getMajorVersionNumber(String type, String name) {
		for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
			IndexRecord indexRecord = (IndexRecord) list.nextElement();
			if (name.equals(indexRecord.getName()) && type.equals(indexRecord.getType())) {	
				return indexRecord.getMajorVersionNumber();
			}
		}
		return m_majorVersionNumber;
	}
	public int getMinorVersionNumber(String type, String name) {
		for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
			IndexRecord indexRecord = (IndexRecord) list.nextElement();
			if (name.equals(indexRecord.getName()) && type.equals(indexRecord.getType())) {	
				return indexRecord.getMinorVersionNumber();
			}
		}
		return m_minorVersionNumber;
	}
	public long numberOfIndices() { return m_index.size(); }
	/**
	 * Makes two passes over the same bytes. It resets and skips to the last four bytes to read the
	 * offset that saveIndex put there, then resets again and skips to that offset. The list is
	 * cleared first, so the loaded records replace the current ones.
	 */
	public void loadIndex(ByteArrayInputStream system) throws HPCDbSUException {
		try {
			int offset;
			system.reset();
			clearIndex();
			system.skip(system.available()-4);
			HPCInputStream stream = new HPCInputStream(system);
			offset = stream.readInt();
			stream.close();
			system.reset();
			system.skip(offset);
			stream =  new HPCInputStream(system);
			loadIndexBody(stream);
			stream.close();
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.IndexReadFailedExceptionMsg);
		}
	}
	/**
	 * Writes the version pair, the time stamp, the record count as a long, each record's fields,
	 * an int 0, a pad byte if the size is odd, and then the start offset. For example, 100 bytes
	 * of prior data end the file with the int 100.
	 */
	public void saveIndex(HPCOutputStream objectFile) throws HPCDbSUException {
			int offset;
		try {
			offset = objectFile.size();
			writeVersion(objectFile);
			// The stamp comes from the SiteHistory singleton, not from m_timeStamp.
			objectFile.writeLong(SiteHistory.getInstance().getTimeStamp());
			objectFile.writeLong(m_index.size());
			for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
				IndexRecord indexRecord = (IndexRecord) list.nextElement();
				objectFile.writeString(indexRecord.getType());
				objectFile.writeInt(indexRecord.getMajorVersionNumber());
				objectFile.writeInt(indexRecord.getMinorVersionNumber());
				objectFile.writeString(indexRecord.getName());
				objectFile.writeInt(indexRecord.getId());
				objectFile.writeInt(indexRecord.getOffset());
				objectFile.writeInt(indexRecord.getLength());
			}
			objectFile.writeInt(0);
			if(objectFile.size()%2 == 1) objectFile.writeBoolean(false);
			objectFile.writeInt(offset);
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.IndexWriteFailedExceptionMsg);
		}
	}
	public void writeVersion(HPCOutputStream objectFile) throws HPCDbSUException {
		try {
			objectFile.writeInt(m_majorVersionNumber);
			objectFile.writeInt(m_minorVersionNumber);
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.VersionWriteFailedExceptionMsg);
		}
	}
	/**
	 * reset returns the stream to its mark, so the offset is counted from there; an unknown type
	 * and name throws before the stream is moved.
	 */
	public void setDataStream(String storageUnitName, String componentName, HPCInputStream stream) throws HPCDbSUException {
		IndexRecord indexRecord = getComponentIndex(storageUnitName, componentName);
		try {
			stream.reset();
			stream.skipBytes(indexRecord.getOffset());
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.StreamUnableToSkipExceptionMsg);
		}
	}
	public void setDataStream(String storageUnitName, HPCInputStream stream) throws HPCDbSUException {
		IndexRecord indexRecord = getComponentIndex(storageUnitName);
		try {
			stream.reset();
			stream.skip(indexRecord.getOffset());
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.StreamUnableToSkipExceptionMsg);
		}
	}
	/**
	 * The first record with the id wins, and no match throws an exception instead of returning
	 * null.
	 */
	public IndexRecord getComponentIndex(int componentID) throws HPCDbSUException {
		for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
			IndexRecord indexRecord = (IndexRecord) list.nextElement();
			if (componentID == indexRecord.getId()) {
				return indexRecord;
			}
		}
		throw new HPCDbSUException(StringLibrary.IndexRecordNotFoundForComponentExceptionMsg);

	}
	public IndexRecord getComponentIndex(String storageUnitName, String componentName) throws HPCDbSUException {
		for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
			IndexRecord indexRecord = (IndexRecord) list.nextElement();
			if (componentName.equals(indexRecord.getName()) && storageUnitName.equals(indexRecord.getType())) {	
				return indexRecord;
			}
		}
		throw new HPCDbSUException(StringLibrary.IndexRecordNotFoundForComponentExceptionMsg);

	}
	public IndexRecord getComponentIndex(String storageUnitName) throws HPCDbSUException {
		for (Enumeration list = m_index.elements(); list.hasMoreElements(); ) {
			IndexRecord indexRecord = (IndexRecord) list.nextElement();
			if (storageUnitName.equals(indexRecord.getType())) {	
				return indexRecord;
			}
		}
		throw new HPCDbSUException(StringLibrary.IndexRecordNotFoundForComponentExceptionMsg);

	}
	public Enumeration getIndexRecords() {
		return m_index.elements();
	}
	private void loadIndexBody(HPCInputStream stream) throws HPCDbSUException {
		try {
			int major;
			int minor;
			String type;
			String name;
			int id;
			int offset;
			int length;

			
			m_majorVersionNumber = stream.readInt();
			m_minorVersionNumber = stream.readInt();			 
			// Files at version 0.12 or later have a time stamp after the version pair. Older
			// files, such as 0.11, go straight to the record count and leave the stamp at -1.
			if (m_majorVersionNumber > 0 || m_minorVersionNumber >= 12) {
				m_timeStamp = stream.readLong();
			} else {
				m_timeStamp = -1L;
			}

			long numRecords = stream.readLong();

			// Fields are read in the order saveIndex writes them, and addToIndex skips any record
			// the list already contains.
			for(int i = 0; i < numRecords; i++) {
				type = stream.readString();
				major = stream.readInt();
				minor = stream.readInt();
				name = stream.readString();
				id = stream.readInt();
				offset = stream.readInt();
				length = stream.readInt();
				IndexRecord indexRecord = new IndexRecord(type, major, minor, name, id, offset, length);
				addToIndex(indexRecord);
			}
		} catch (IOException error) {
			throw new HPCDbSUException(StringLibrary.IndexReadFailedExceptionMsg);
		}
	}
	
	/**
	 * Moves forward unless it is on the last record, where it returns that record again; for
	 * example, with three records, position 2 stays at 2.
	 */
	public IndexRecord nextIndexRecord() {
		if(m_currentRecordPosition == m_index.size() - 1) 
			return (IndexRecord)m_index.at(m_currentRecordPosition);
		else
			return (IndexRecord)m_index.at(++m_currentRecordPosition);
	}
	
	public IndexRecord previousIndexRecord() {
		if(m_currentRecordPosition == 0) 
			return (IndexRecord)m_index.at(m_currentRecordPosition);
		else
			return (IndexRecord)m_index.at(--m_currentRecordPosition);
	}

	public IndexRecord getCurrentRecord() {
		return (IndexRecord)m_index.at(m_currentRecordPosition);
	}

	public void setCurrentRecord(int index) {
		m_currentRecordPosition = index;
	}

	/**
	 * Moves the cursor to the record found by id; a missing id throws and leaves the cursor where
	 * it was.
	 */
	public void setCurrentRecordById(int componentID) throws HPCDbSUException {
		IndexRecord indexRecord = getComponentIndex(componentID);
		m_currentRecordPosition = m_index.indexOf(indexRecord);
	}

	public void setCurrentRecord(String storageUnitName, String componentName) throws HPCDbSUException {
		IndexRecord indexRecord = getComponentIndex(storageUnitName, componentName);
		m_currentRecordPosition = m_index.indexOf(indexRecord);
	}

	public void setCurrentRecord(IndexRecord indexRecord) throws HPCDbSUException {
		m_currentRecordPosition = m_index.indexOf(indexRecord);
	}
}
