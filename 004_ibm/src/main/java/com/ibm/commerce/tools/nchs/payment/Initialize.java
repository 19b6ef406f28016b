/*
 * Starts the payment wizard by running an extension and then emitting a JavaScript statement.
 * After the base Task processing, it reads extendedInitializeURL from the payment wizard
 * configuration. When the URL is set, it POSTs the merchant refno there and copies the response
 * body into the output. Otherwise it runs the CTcustom.nchs.payment.Initialize task.
 */
package com.ibm.commerce.tools.nchs.payment;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.IOException;
import java.util.Hashtable;

public class Initialize extends Task {
  
   final static String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
           
   public void process()
      throws DBException, NCException, TaskException, IOException
   {
      super.process();
      
      // Check if an extended Initialize is implemented.
      // If so, send an HTTP POST request to the extended Initialize URL and print its response.
      XMLFileReader paymentClient = XMLFileDirectory.lookup("nchs.payment.paymentWizard.xml");
      Hashtable paymentDoc = paymentClient.read();
      Hashtable paymentHash = (Hashtable)paymentDoc.get("framework");
      
      String extendedInitializeURL = (String)paymentHash.get("extendedInitializeURL");
      
      // A URL made only of whitespace counts as absent.
      if (extendedInitializeURL != null && !extendedInitializeURL.trim().equals("")) {
         // Call extended initialize
      	Log.debug("Initialize::process() calling extendedInitializeURL: " + extendedInitializeURL);
      	
      	HttpConnection hc = new HttpConnection(extendedInitializeURL);
      	hc.addParameter("merchant.refno", Integer.toString(getMerchant().getRefno()));
      	hc.sendPostRequest();
      	// Unlike Finish, the extension's response is printed, so the page receives whatever the
      	// extension returns ahead of the trailing statement.
      	println(hc.getDocument());
      	
      	Log.debug("Initialize::process() calling extendedInitializeURL done.");

      } else {
         // There's been no extendedInitializeURL specified, so
      	//  call custom initialize process.
        TaskDirectory.process("CTcustom.nchs.payment.Initialize", getSession());
      }	

      // Written after either branch, so it always follows the extension's or the custom task's
      // output.
      println("top.put('payment', payment);");
   }
}
