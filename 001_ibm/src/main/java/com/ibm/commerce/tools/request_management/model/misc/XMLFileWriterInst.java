/*
 * Creates a new XMLFileWriter for each request and decides which directory it writes into from the
 * session's merchant.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.io.File;

public class XMLFileWriterInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
	
	public Object createBean(Session session) {
		
      		XMLFileWriter xFw = new XMLFileWriter();
      		// A merchant reference number of zero leaves the writer's directory unset; any other
      		// number picks that merchant's folder, so merchant 42 gives the merchant source
      		// directory plus separator plus "42".
      		if(session.getMerchantRefno()!=0)
      		{
      		  	xFw.setDirectory(new File(Configuration.getMerchantSourceDir()+File.separator+session.getMerchantRefno()));
      		}
      		return xFw;
  	}// createBean(Session)
  
}// XMLFileWriterInst
