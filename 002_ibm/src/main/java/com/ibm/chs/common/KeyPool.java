/*
 * Hands out integer keys for a table column from blocks of KEY_RANGE reserved through
 * NCEnvironment.create_keys, treating its return value as the top of the block.
 */
package com.ibm.chs.common;

class KeyPool {

	static final String copyRight =
		"(C) Copyright Example Corp. 1999, 2000";

	// number of keys reserved at a time
	private static final int KEY_RANGE = 200;

	public KeyPool(String table, String column) {
		this.table = table;
		this.column = column;
		max_key = NCEnvironment.create_keys(table, column, KEY_RANGE);
		current_key = max_key - KEY_RANGE;
	}

	/**
	 * With a returned top of 1200, calls yield 1001 through 1200, and the call after that reserves
	 * a new block first.
	 */
	public synchronized int nextKey() {
		if (current_key >= max_key) { // depleted
			max_key = NCEnvironment.create_keys(table, column, KEY_RANGE);
			current_key = max_key - KEY_RANGE;
		}
		current_key++;
		return current_key;
	}

	private int current_key;
	private int max_key;
	private String table;
	private String column;
}
