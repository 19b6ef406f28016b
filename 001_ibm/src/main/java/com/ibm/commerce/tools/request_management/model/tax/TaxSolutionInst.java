/*
 * Answers whether the tax rule function is active for the session's merchant by three dependent
 * lookups: the function record, then the tax total task, then a mapping entry tying both refnos to
 * the merchant. Each step needs the refno found by the one before, so they run in this order, and
 * any failed lookup returns Boolean.FALSE at once.
 */
package com.ibm.commerce.tools.request_management.model.tax;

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

/**
 * Tells whether the tax rule solution is configured for the merchant.
 */
public class TaxSolutionInst implements BeanInstantiator {
	static final String copyRight =	"(C) Copyright IBM Corporation 1999, 2000";
	/**
	 * Returns Boolean.TRUE if the "nc3_taxRule" function is mapped to the
	 * tax total task for the merchant or for all merchants, else Boolean.FALSE.
	 * @param session com.ibm.commerce.tools.request_management.Session: 
	 *        current session bean
	 * @exception com.ibm.commerce.tools.common.NCException
	 */
public Object createBean(Session session) throws NCException, DBException 
{
	int merchantid = session.getMerchantRefno();

        MerchantOFSHome momHome = (MerchantOFSHome)session.getHomeDirectory().lookup("MerchantOFSHome");
        OFSHome ofsHome = (OFSHome)session.getHomeDirectory().lookup("OFSHome");
        NCTaskHome task = (NCTaskHome)session.getHomeDirectory().lookup("NCTaskHome");
        
        // The function record is searched by name, version 1.0, vendor and product.
        OFSFilter of = ofsHome.createFilter();
        of.setNameEquals("nc3_taxRule");
        of.setVersionEquals(1.0d);
        of.setVendorEquals("IBM");
        of.setProductEquals("NC");
        OFS ofs = (OFS)ofsHome.find(of);
        if(ofs == null)
        	return Boolean.FALSE;
        int ofsrefno = ofs.getRefno();

        NCTaskFilter tf = task.createFilter();
        tf.setNameEquals("GET_SUB_ORD_PROD_TAX_TOT");
        NCTask ncTask = (NCTask)task.find(tf);        	
         
        if(ncTask == null)
        	return Boolean.FALSE;        	
        	
		int taskRefno = ncTask.getRefno();
	         
		// The mapping must match merchant, task and function refnos; the function refno comes from
		// the OFS record, the task refno from the task.
		MerchantOFSFilter mf = momHome.createFilter();
		mf.setMerchantRefnoEquals(merchantid);
		mf.setTaskRefnoEquals(taskRefno);
		mf.setFunctionRefnoEquals(ofsrefno);

		Object mom = momHome.find(mf); 
		
		if(mom == null){
			// fall back to the mapping shared by all merchants
			mf.setMerchantRefnoEquals(null);
			mom = momHome.find(mf);
		
			if(mom == null){
				return Boolean.FALSE;
			}
		}				

		// Reached only when a mapping was found, either for this merchant or in the fallback
		// search.
		return Boolean.TRUE;

}
}
