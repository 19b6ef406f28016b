/*
 * Completes the payment wizard and then generates the merchant's include file under a publish
 * lock. process first hands the step to an extension. That is an HTTP POST to the
 * extendedFinishURL from the payment wizard configuration or, when the URL is blank, the
 * CTcustom.nchs.payment.Finish task. It then refuses to go on for a merchant in state L, takes the
 * merchant's "publish" lock, runs the GenerateNDInclude task and releases the lock in a finally
 * block. The extension step runs before the state check, so it still happens when publishing is
 * refused.
 */
package com.ibm.commerce.tools.nchs.payment;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.IOException;
import java.util.Hashtable;

public class Finish extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   /**
    * These fields are assigned on each process call rather than at construction, so they hold the
    * values from the latest request.
    */
   private MerchantHome merchantHome;
   private ExtMerchantHome extMerchantHome;
   private Merchant merchant;
   private ExtMerchant extMerchant;

   public void process()
      throws NCException, DBException, TaskException, IOException
   {
      super.process();
      
      // Check if an extended Finish is implemented.
      // If so, send an HTTP POST request to the extended Finish URL,
      // passing 'merchant.refno' and 'XML' as parameters.
      XMLFileReader paymentClient = XMLFileDirectory.lookup("nchs.payment.paymentWizard.xml");
      Hashtable paymentDoc = paymentClient.read();
      Hashtable paymentHash = (Hashtable)paymentDoc.get("framework");
      
      String extendedFinishURL = (String)paymentHash.get("extendedFinishURL");
      
      // A URL made only of whitespace counts as absent, so the custom task runs instead.
      if (extendedFinishURL != null && !extendedFinishURL.trim().equals("")) {
        
         // OK, call extendedFinish's process
      	Log.debug("Finish::process calling extendedFinishURL: " + extendedFinishURL);
      	
      	HttpConnection hc = new HttpConnection(extendedFinishURL);
      	hc.addParameter("merchant.refno", Integer.toString(getMerchant().getRefno()));
      	hc.addParameter("XML", getParameter("XML"));
      	hc.sendPostRequest();
      	// The response is read but not used, and nothing from it reaches the output.
      	hc.getDocument();
      	
      	Log.debug("Finish::process calling extendedFinishURL done.");

      } else {
         // There's been no extendedFinishURL specified
         
      	// Call custom process.
      	TaskDirectory.process("CTcustom.nchs.payment.Finish", getSession());
      }	
      
      boolean isLocked = false;

      merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
      extMerchantHome = (ExtMerchantHome)getHomeDirectory().lookup("ExtMerchantHome");
      merchant = getSession().getMerchant();
      extMerchant = merchant.getExtMerchant();

      // A merchant in state "L" cannot publish.
      if ((extMerchant.getState() != null)
      && (extMerchant.getState().equals("L")))
      {
         throw new TaskException(HSErrors.get("ERROR_PUBLISH_LOCKED", getLocale() ), 
            "ERROR_PUBLISH_LOCKED");  
      }
      else
      {
         try {
            isLocked = Security.request_lock(getDBSession(), merchant.getRefno(), "publish");

            if (!isLocked) {
               throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()), "BUSY_PUBLISHING");
            }

            // Generate the include file.
            TaskDirectory.process("CTnchs.mtool.GenerateNDInclude", getSession());
         }
         catch (NCException e) {
            throw e;
         }
         finally {
            // isLocked stays false when request_lock refuses or throws, so release_lock runs only
            // after a granted lock, even if the include generation throws.
            if (isLocked) {
               Security.release_lock(getDBSession(), merchant.getRefno(), "publish");
            }
         }            
      }

      // Close this dialog
      println("<SCRIPT>top.close();</SCRIPT>");
   }
}
