package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;

/**
 *  An interface to creates a Java Bean instance.
 */

public interface BeanInstantiator {
	static final String copyRight =
		"(C) Copyright Sample Vendor 1999, 2000";

	/**
	 * Creates a Java Bean instance.
	 * @param session Session instance.
	 * @return Java Bean instance
	 * @exception com.ibm.commerce.tools.common.NCException Exception that may occurs from operations performed in this method.
	 * @exception com.ibm.commerce.tools.persistence.DBException Exception that may occurs from database operations performed in this method.
	 */
	Object createBean(Session session) throws NCException, DBException;
}
