/*
 * An exception whose message NCResource looks up from a message id, with zero, one or two
 * parameters, while getID still returns the raw id for callers that branch on it.
 */
package com.ibm.chs.common;

import java.io.Serializable;

public class NCException extends Exception implements Serializable {

	static final String copyRight =
		"(C) Copyright Example Corp. 1999, 2000";
		
	public NCException(String id) {
		super(NCResource.getMessage(id));
		this.id = id;
	}
	public NCException(String id, Object param) {
		super(NCResource.getMessage(id, param));
		this.id = id;
	}
	public NCException(String id, Object param1, Object param2) {
		super(NCResource.getMessage(id, param1, param2));
		this.id = id;
	}
	public String getID() {
		return id;
	}

	private String id;
}
