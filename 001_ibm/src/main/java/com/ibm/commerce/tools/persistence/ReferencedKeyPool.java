package com.ibm.commerce.tools.persistence;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Hands out integer keys from blocks reserved in the KEYS table, one block of getKeyPoolSize keys
 * at a time.
 */
public class ReferencedKeyPool implements KeyPool {
	static final String copyRight = "(C) Copyright Sample Software Group 1999, 2000";
	
	private int current_key;			// the current key value that can be used
	private int max_key = -1;			// the last key value in the block
	private String table;					// not final, since we need to pad the strings 
	private String column;        // with blanks for the where clause when we compare them.

	public ReferencedKeyPool(String p_table, String p_column) {
		String col18 = "                                 ";

		table = p_table;
		column = p_column;
		// Example: a 6-character table name gets 12 blanks to reach 18; names of 18 or more
		// characters are left unchanged.
		int padding = 18 - table.length();
		if (padding > 0) {
			table += col18.substring(0, padding);
		}
		padding = 18 - column.length();
		if (padding > 0) {
			column += col18.substring(0, padding);
		}
	}

	private final int create_keys() throws DBException {
		// reserves the next block of keys and returns the new maximum key
		DatabaseSession session = null;
		CachedStatement readStatement = null;
		CachedStatement writeStatement = null;
		int max_value;
		max_value = -1;
		session = DBSessionPool.acquireSystemDB();
		try {
			readStatement = session
					.cacheStatement("SELECT KEYMAXID FROM KEYS WHERE KEYTABLE = ? AND KEYCOLUMN = ?");
			writeStatement = session
					.cacheStatement("UPDATE KEYS SET KEYMAXID = ? WHERE KEYTABLE = ? AND KEYCOLUMN = ?");
			// Autocommit is off so the read, the update and the table lock form one transaction;
			// the commit in finally ends it.
			session.setAutoCommit(false);
			// lock out other sessions while the key block is read and updated
			session.executeUpdate("LOCK TABLE KEYS IN EXCLUSIVE MODE");

			// retrieve key
			readStatement.getStatement().setString(1, table);
			readStatement.getStatement().setString(2, column);
			ResultSet rs = readStatement.executeQuery();
			if (rs.next() == false)
				throw new DBException("UNKNOWN_KEY_TABLE", table, column);
			max_value = rs.getInt(1);
			// Example: stored KEYMAXID 1000 and pool size 100 writes 1100, and this pool then
			// hands out 1001 to 1100.
			max_value = max_value + DBSessionPool.getKeyPoolSize();
			// update key
			writeStatement.getStatement().setInt(1, max_value);
			writeStatement.getStatement().setString(2, table);
			writeStatement.getStatement().setString(3, column);
			writeStatement.executeUpdate();
		} catch (SQLException e) {
			throw new DBException("ERROR_UPDATING_DB", "KEYS", e);
		} finally {
			session.commit();
			session.setAutoCommit(true);
			if (readStatement != null)
				readStatement.release();
			if (writeStatement != null)
				writeStatement.release();
			DBSessionPool.releaseSystemDB();
		}
		return max_value;		
	}

	public synchronized void fillUniqueKey(Attribute[] p_uniqueKey) throws DBException {
		// max_key starts at -1 and current_key at 0, so the first call always reserves a block.
		if (current_key >= max_key) {
			// no keys left, so grab another block
			max_key = create_keys(); 
			// Back up to the start of the new block; the increment below makes old KEYMAXID + 1
			// the first key handed out.
			current_key = max_key - DBSessionPool.getKeyPoolSize();
		}
		++current_key;
		p_uniqueKey[0].setValue(new Integer(current_key));
	}

	public int getCurrentKey()
	{
		return current_key;
	}
}
