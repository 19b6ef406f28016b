package com.ibm.commerce.tools.nchs.order_mgmt;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 *
 * <p> Logic for adding comments to multiple order records.
 *
 * @see Task
 *
 */
public class AddComments extends Task {

  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Processes the logic html for adding comments to the merchant.
   *
   * @exception NCException If an error occurs.
   * @exception DBException If a persistence layer error occurs.
   * @exception TaskException If a data error occurs.
   */
  public void process()
  throws NCException, DBException, TaskException, IOException
  {
    super.process();

    // The orderMgmt settings file is read on every call, so edits to it apply without a restart.
    Hashtable orderMgmtXML = (Hashtable)(XMLFileDirectory.lookup("nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt"));
    String call = (String)orderMgmtXML.get("extendedAddCommentsURL");

    // The extended URL is optional. Null, empty or whitespace-only values skip the external call
    // completely.
    if ( call != null  && !call.trim().equals("") ) {
      Log.debug("AddComments::process calling extendedURL: "+call);

      // create a URL connection and send a command
      HttpConnection conn = new HttpConnection (call);

      // add parameters
      conn.addParameter("merchant.refno", Integer.toString( ((ReferencedRecord)getMerchant()).getRefno()));
      conn.addParameter("selectedOrders", getParameter("selectedOrders"));
      conn.addParameter("comments", getParameter("commentField"));


      // send the request
      conn.sendGetRequest();
      // The returned document is not inspected, so a failure reply from the extended URL does not
      // stop the steps below.
      conn.getDocument();

      Log.debug("AddComments::process calling extendedURL done.");
    }

    //load the task in the request management object and process
    TaskDirectory.process("CTcustom.nchs.order_mgmt.AddComments", this.getSession());

    // send in HTML
    this.println("<SCRIPT>"+
                   "window.location.href = '/servlet/MerchantAdmin?DISPLAY=CTnchs.order_mgmt.AddCommentsConfirm"+
                   "&selectedOrders="+encodeParameter(this.getParameter("selectedOrders"))+"'"+
                 "</SCRIPT>");
  }

  private static String encodeParameter(String value) throws IOException
  {
    // String.valueOf turns a null parameter into the text "null" instead of throwing, so a missing
    // value still yields a redirect.
    return URLEncoder.encode(String.valueOf(value), "UTF-8");
  }
}
