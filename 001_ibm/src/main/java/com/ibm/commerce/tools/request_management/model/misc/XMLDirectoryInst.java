/*
 * Hands out a single XMLDir per instantiator: the field is built with this object, and every
 * createBean call returns that same instance whatever the session.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class XMLDirectoryInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	public Object createBean(Session session) throws NCException {
	  return xmlDirectory;
	}// createBean(Session)
  
	private XMLDir xmlDirectory = new XMLDir();
}// XMLDirectoryInst
