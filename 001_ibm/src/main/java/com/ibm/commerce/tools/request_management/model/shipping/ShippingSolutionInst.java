/*
 * Decides whether the session's merchant has the shipping solution enabled, returning Boolean.TRUE
 * or Boolean.FALSE. It resolves a function reference number from OFSHome and the reference number
 * of task GET_SUB_ORD_SH_TOT from NCTaskHome, then asks MerchantOFSHome for a mapping that joins
 * the merchant, that task and that function; a merchant-specific mapping wins, and otherwise one
 * with a null merchant also counts.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.MerchantOFSFilter;
import com.ibm.commerce.tools.persistence.commands.MerchantOFSHome;
import com.ibm.commerce.tools.persistence.commands.NCTask;
import com.ibm.commerce.tools.persistence.commands.NCTaskFilter;
import com.ibm.commerce.tools.persistence.commands.NCTaskHome;
import com.ibm.commerce.tools.persistence.commands.OFS;
import com.ibm.commerce.tools.persistence.commands.OFSFilter;
import com.ibm.commerce.tools.persistence.commands.OFSHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ShippingSolutionInst implements BeanInstantiator {

	static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";

	public Object createBean(Session session) throws NCException, DBException
	{
		int merchantRefno = session.getMerchantRefno();
		MerchantOFSHome merchantOFSHome = (MerchantOFSHome) (session.getHomeDirectory()).lookup("MerchantOFSHome");
		OFSHome ofsHome = (OFSHome) (session.getHomeDirectory()).lookup("OFSHome");
		NCTaskHome taskHome = (NCTaskHome) (session.getHomeDirectory()).lookup("NCTaskHome");
	
		// --- Get function and task reference numbers for the shipping
		//     solution
		//
		OFSFilter ofsFilter = ofsHome.createFilter();
		ofsFilter.setNameEquals("nc3_shipRule");
		ofsFilter.setVersionEquals(1.0);
		ofsFilter.setVendorEquals("IBM");
		ofsFilter.setProductEquals("NC");
		// A matching function record must exist: find's result is cast and dereferenced directly,
		// so a null result would throw rather than yield FALSE.
		int functionRefno = ((OFS) ofsHome.find(ofsFilter)).getRefno();
	
		// --- check the GET_SUB_ORD_SH_TOT task
		//
		NCTaskFilter taskFilter = taskHome.createFilter();
		taskFilter.setNameEquals("GET_SUB_ORD_SH_TOT");
		NCTask targetTask = (NCTask) taskHome.find(taskFilter);
	
		// A missing task short-circuits to FALSE before any merchant mapping is queried.
		if (targetTask == null) {
			return Boolean.FALSE;
		} else {
			int targetTaskRefno = targetTask.getRefno();
			MerchantOFSFilter merchantOFSFilter = merchantOFSHome.createFilter();
		
			// --- Find tasks
			//
			merchantOFSFilter.setMerchantRefnoEquals(merchantRefno);
			merchantOFSFilter.setTaskRefnoEquals(targetTaskRefno);
			merchantOFSFilter.setFunctionRefnoEquals(functionRefno);
	
			// Merchant, task and function conditions all sit on one filter, so a hit here means
			// this merchant has the pairing itself.
			if ( (merchantOFSHome.find(merchantOFSFilter)) == null) {
	
				// --- Find global tasks
				//
				merchantOFSFilter.setMerchantRefnoEquals(null);
				if ( (merchantOFSHome.find(merchantOFSFilter)) == null) {
					return Boolean.FALSE;
				} else {
					return Boolean.TRUE;
				}
			} else {
				return Boolean.TRUE;
			}
		} // if (targetTask == null)

	}// End createBean
  
}// ShippingSolutionInst
