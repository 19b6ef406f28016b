/*
 * Supplies the session's task-directory bean: each createBean call returns a new TaskDir bound to
 * the given session, so sessions never share one.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class TaskDirectoryInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
	public Object createBean(Session session) throws NCException {
	  return new TaskDir(session);
	}// createBean(Session)
  
}// TaskDirectoryInst
