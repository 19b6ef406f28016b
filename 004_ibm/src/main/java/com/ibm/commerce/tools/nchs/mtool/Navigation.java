/*
 * Builds the left navigation for the current shopper. display collects the shopper's access group
 * names, reads the payment link settings from paymentConfig.xml and checks whether the merchant
 * has a SET payment system row. It then prunes a copy of the stored "tree" with filterNode, saves
 * the result as "filteredTree" and hands off to super.display. isValidNode relies on the fields
 * that display fills in, so those steps must finish before filterNode runs.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.access_control.UserAccessGrp;
import com.ibm.commerce.tools.persistence.access_control.UserAccessGrpFilter;
import com.ibm.commerce.tools.persistence.access_control.UserAccessGrpHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
* This class determins the contents of the left navigation (list of links)
* based on the navigation tree and the access groups of the shopper.
* <p>
* <B>ACTION:</B>
* <UL>
* <LI><I>display</I>: sets up left navigation content.
* </UL>
*/
public class Navigation extends Task {

static final String copyRight =
   "(C) Copyright Sample Vendor 1999, 2000";

    /**
    * Executes display action.
    */
    public void display()
        throws NCException, DBException, TaskException, IOException
    {
        ReferencedRecord shopper = getShopper();
        // The nodes are removed from the copy returned by Util.copyHashtable, and that copy is
        // what gets stored under "filteredTree".
        Hashtable tree = Util.copyHashtable((Hashtable)get("tree"));

        UserAccessGrpHome grpHome = (UserAccessGrpHome)lookup("UserAccessGrpHome");
        UserAccessGrpFilter grpFilter = grpHome.createFilter();
        grpFilter.setShopperRefnoEquals(shopper.getRefno());
        Vector grps = grpHome.findAll(grpFilter);
        Hashtable groups = (Hashtable)get("accessGroupMap");
        for (int i = 0; i < grps.size(); i++) {
            UserAccessGrp x = (UserAccessGrp)grps.elementAt(i);
            // accessGroupMap is keyed by the group refno wrapped as an Integer; groups that have
            // no mapped name add nothing to groupNames.
            String tmp = (String)groups.get(new Integer(x.getAccessGrpRefno()));
            if (tmp != null) {
                groupNames.addElement(tmp);
            }
        }       
        // other initialization here
        // to read out and record the link enablement info
        // and urls info
        XMLFileReader paymentReader =
            XMLFileDirectory.lookup("paymentConfig.xml");
            
        // Each link entry is a Hashtable with name, defaultUrl, customUrl and linkEnabled; entries
        // with other names are ignored, and if two entries share a name the later one wins.
        Vector linkVector = (Vector)((Hashtable)(paymentReader.read(true).get("settings"))).get("link");
		for (int i = 0; i < linkVector.size(); i++) {
			String linkName = (String)((Hashtable)linkVector.elementAt(i)).get("name");

			if (linkName.equals("paymentProcessing")) {
				defaultPaymentUrl = (String)((Hashtable)linkVector.elementAt(i)).get("defaultUrl");  	
				customPaymentUrl  = (String)((Hashtable)linkVector.elementAt(i)).get("customUrl");  		
				linkPaymentEnabled= (String)((Hashtable)linkVector.elementAt(i)).get("linkEnabled");  							    			    			
		    }   			
		    else if (linkName.equals("batchInformation")) {
				defaultBatchInfoUrl = (String)((Hashtable)linkVector.elementAt(i)).get("defaultUrl");  	
				customBatchInfoUrl  = (String)((Hashtable)linkVector.elementAt(i)).get("customUrl");  
				linkBatchInfoEnabled= (String)((Hashtable)linkVector.elementAt(i)).get("linkEnabled");			    			    			
		    } 
		}							
		Log.debug("defaultPaymentURL ="+defaultPaymentUrl);
	    Log.debug("customPaymentURL  ="+customPaymentUrl);
	    Log.debug("linkPaymentEnabled="+linkPaymentEnabled);
	    Log.debug("defaultBatchInfoUrl="+defaultBatchInfoUrl);
	    Log.debug("customBatchInfoUrl="+customBatchInfoUrl);
	    Log.debug("linkBatchInfoEnabled="+linkBatchInfoEnabled);            
	 						
        // if SET is enabled or not
         isSETEnabled = false;
	    // Any matching row means SET is enabled for this merchant; the statement is released in
	    // the finally block even when the query throws, and an SQLException is rethrown wrapped in
	    // a DBException.
	    CachedStatement stmt = null;
		final String queryString = 
		  "SELECT * FROM ETPAYSYSCFG WHERE PAYMENTSYSTEMNAME='SET' AND MERCHANTNAME = ?";		
		 try {
			stmt = getDBSession().cacheStatement(queryString);
			stmt.getStatement().setInt( 1, getSession().getMerchantRefno());
			java.sql.ResultSet result = stmt.executeQuery();
			if(result.next()) {
				isSETEnabled = true;
			}
		 } catch (SQLException se) {
			  throw new DBException("ERROR_EXECUTE_STMT",se);
		 } finally {
			  if (stmt != null) {
				  stmt.release();
			  }
		 }	 
			   
        // Must follow the group, link and SET setup above, because isValidNode reads all of those
        // fields.
        filterNode(tree);
        // put the updated tree to filteredTree
        put("filteredTree",tree);
        super.display();
    }

    /**
    * Recursively removes nodes without the corresponding access group.
    * @param tree Node.
    */
    private void filterNode(Hashtable tree) {
        Vector nodes = Util.convertToVector(tree.get("node"));
        // A node with no "node" children ends the recursion here.
        if (nodes == null) return;

        for (int i = 0; i < nodes.size(); i++) {
            Hashtable node = (Hashtable)nodes.elementAt(i);
            if (! isValidNode(node)) {
                // Stepping i back keeps the next sibling from being skipped; removing index 2 of 5
                // shifts the old index 3 into slot 2, which is checked next.
                nodes.removeElementAt(i);
                i--;
            }
            else {
                if (node.get("node") != null) {
                    // Only kept nodes are recursed into, so a rejected parent takes its whole
                    // subtree with it.
                    filterNode(node);
                } 
            }
           Log.debug("node name="+node.get("name"));
        }
    }

    /**
    * Checks whether the specified leaf node should be hidden or not.
    */
    private final boolean isValidNode(Hashtable node) {
        String users = (String)node.get("users");
        boolean valid = false;
        if (users != null) {
            for (int j = 0; j < groupNames.size(); j++) {
                // This is a substring test, so a group name that appears anywhere inside the users
                // string counts as a match; a node with no users string stays invalid.
                if (users.indexOf((String)groupNames.elementAt(j)) != -1) {
                    valid = true;
                    break;
                }
            }
        }
        
	    // The two payment links are decided only by link settings and SET, so group membership
	    // does not affect them.
	    if (node.get("name").equals("paymentProcessing")) {
			if(linkPaymentEnabled.equals("true")) {
				// linkEnabled must equal "true" exactly. An enabled SET picks the default URL type
				// even when a custom URL exists; without SET, a non-blank customUrl is required,
				// and otherwise the node is hidden.
				if(isSETEnabled) {					
					// The url becomes splashScreen with urlType and window appended, joined by the
					// same entity-escaped ampersand that ends splashScreen.
					node.put("url", splashScreen+"urlType=default"+"&amp;window=paymentProcessing");										
					return true;	
				}											
				else if(customPaymentUrl != null && !customPaymentUrl.trim().equals("")) {
					node.put("url", splashScreen+"urlType=custom"+"&amp;window=paymentProcessing");										
					return true;																	
				}														 																
			}
			return false;    		
	    } 
	    else if (node.get("name").equals("batchInformation")) {
			if(linkBatchInfoEnabled.equals("true")) {
				if(isSETEnabled) {
					node.put("url", splashScreen+"urlType=default"+"&amp;window=batchInformation");									 
					return true;																					
				}											
				else if(customBatchInfoUrl != null && !customBatchInfoUrl.trim().equals("")) {
					node.put("url", splashScreen+"urlType=custom"+"&amp;window=batchInformation");														
					return true;								
				}														
			}   
			return false;					   		
	    }		 	    
 	
        // Every other node is kept only when one of the shopper's group names matched.
        return valid;
    }

// current SET is enabled
private boolean isSETEnabled = false;
/**
 * groupNames is filled by display and read by isValidNode.
 */
private Vector groupNames = new Vector();  
private String defaultPaymentUrl = "";
private String defaultBatchInfoUrl = "";
private String customPaymentUrl = "";
private String customBatchInfoUrl = "";
/**
 * With the "false" defaults, both payment links stay hidden when paymentConfig.xml has no entry
 * for them.
 */
private String linkPaymentEnabled = "false";
private String linkBatchInfoEnabled = "false";
/**
 * Ends with an escaped ampersand so the urlType and window parameters can be appended directly.
 */
private String splashScreen = "/servlet/MerchantAdmin?DISPLAY=CTnchs.order_mgmt.PaymentSplash&amp;";
}
