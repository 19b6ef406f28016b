package com.ibm.commerce.tools.nchs.order_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethod;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethodFilter;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethodHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.SSLConnection;
import com.ibm.commerce.tools.util.SSLRing;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.sslite.SSLException;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 * <p> Provides logic to
 * execute the NcHealthStore AdminOrderCancel command,
 * execute a custom extendedURL for change status,
 * on each order in the list.
 *
 * @see Task
 *
 */

public class ChangeStatus extends Task {

  static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * A command reply is treated as successful only if it contains this marker text. Any other reply
   * is shown to the user as is.
   */
  static final String NC_COMMAND_EXECUTE_COMPLETED=
  "NC_COMMAND_EXECUTE_COMPLETED";

  /**
   * Processes the change status information.
   *
   * @exception NCException If an error occurs.
   * @exception DBException If a persistence layer error occurs.
   * @exception TaskException If a data error occurs.
   */
  public void process()
  throws NCException, DBException, TaskException, IOException
  {
    // The keyring must be initialised before any SSLConnection below is created. This call is
    // outside the try, so its failures propagate instead of producing an error page.
    setKeyRingClass();
    try
    {
        // update inventory by executing OrderUpdateInventory
        if (getParameter("newState").equals("S"))
        {
          // State "S" runs the inventory update first. On failure the reply is echoed and the
          // method returns, so the base task processing, the extended URL and the confirm redirect
          // all stay skipped.
          String reply = execInventoryUpdateCommand(getParameter("selectedOrders"));

          if ( reply.indexOf(NC_COMMAND_EXECUTE_COMPLETED) == -1 )
          {
              this.println(reply);
              return;
          }
        }
        else if (getParameter("newState").equals("X"))
        {
          // State "X" cancels under the same rule. Any other state goes straight to the base task
          // processing.
          String reply = execAdminOrderCancelCommand(getParameter("selectedOrders"));

          if ( reply.indexOf(NC_COMMAND_EXECUTE_COMPLETED) == -1 )
          {
              this.println(reply);
              return;
          }
        }

        // This runs only after the state command has succeeded, or when no command applies.
        super.process();


        Hashtable orderMgmtXML = (Hashtable)(XMLFileDirectory.lookup("nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt"));
        String call = (String)orderMgmtXML.get("extendedChangeStatusURL");

        // A blank or missing extendedChangeStatusURL skips the external call.
        if ( call != null  && !call.trim().equals("") ) {
          Log.debug("Change Status::process calling extendedURL: "+call);

          // create a URL connection and send a command
          SSLConnection conn = new SSLConnection (call);

          // add parameters
          conn.addParameter("merchant.refno", Integer.toString( ((ReferencedRecord)getMerchant()).getRefno()));
          conn.addParameter("selectedOrders", getParameter("selectedOrders"));
          conn.addParameter("newOrderStatus", getParameter("newState"));
          conn.addParameter("comments", getParameter("commentField"));

          // send the request
          conn.sendRequest(this.getSession().getCookies());
          // The reply is only logged. It is not checked for success.
          Log.debug(conn.getDocument());
          Log.debug("Change Status::process calling extendedURL done.");
        }
    }
    catch (com.ibm.sslite.SSLException kr)
    {
        // Error codes sent to the error page: 3 for keyring or class setup problems, 4 for illegal
        // access, 6 for null pointers, 2 for NC and I/O errors. Each handler redirects and
        // returns, so the task directory and the confirm page are skipped. DBException is not
        // caught and reaches the caller.
        orderReport(3); //problems with keyRing
        Log.fatalError("Keyring: ",kr);
        return;
    }
    catch (InstantiationException ins)
    {
        orderReport(3); //problems with keyRing
        Log.fatalError("Instant: ",ins);
        return;
    }
    catch (IllegalAccessException illegal)
    {
        orderReport(4); //Illegal Access of Keyring
        Log.fatalError("Illegal Access: ",illegal);
        return;
    }
    catch (ClassNotFoundException cnt)
    {
        orderReport(3); //class not found
        Log.fatalError("Class not found: ",cnt);
        return;
    }
    catch (NullPointerException npt)
    {
        // Any null dereference in the block above is reported as code 6 instead of propagating.
        orderReport(6); //null pointer
        Log.fatalError("NULL pointer error: ",npt);
        return;
    }
    catch (NCException nce)
    {
      // NCException and IOException share code 2.
      orderReport(2);
      Log.fatalError(nce.toString());
      return;
    }
    catch (IOException ioe)
    {
      orderReport(2);
      Log.fatalError(ioe.toString());
      return;
    }

    //load the task in the request management object and process
    TaskDirectory.process("CTcustom.nchs.order_mgmt.ChangeStatus", this.getSession());

    // send in HTML
    this.println("<SCRIPT>"+
                   "window.location.href = 'https://" + Configuration.getHostname() +
                   "/servlet/MerchantAdmin?"+
                    "DISPLAY=CTnchs.order_mgmt.ChangeStatusConfirm"+
                    "&selectedOrders="+encodeParameter(getParameter("selectedOrders"))+
                    "&showType="+encodeParameter(getParameter("showType"))+
                    "&sortType="+encodeParameter(getParameter("sortType"))+"'"+
                 "</SCRIPT>");

  }

  /**
   * String.valueOf maps a null parameter to "null", so showType or sortType may be absent.
   */
  private static String encodeParameter(String value) throws IOException
  {
    return URLEncoder.encode(String.valueOf(value), "UTF-8");
  }

  /**
   * Execute the OrderUpdateInventory command.
   *
   * @param orderRn  Selected order refnos.
   *
   * @return Result of Command Execution.
   *
   */
  public String execInventoryUpdateCommand(String orderRn )
  throws com.ibm.sslite.SSLException,InstantiationException,IllegalAccessException,ClassNotFoundException,NCException,IOException
  {
    // The command always goes over https to the configured hostname and carries the current
    // session's cookies.
    String u = "https://"+Configuration.getHostname() +"/cgi-bin/ncommerce3/OrderUpdateInventory";

    // create a URL connection and send a command
    SSLConnection conn = new SSLConnection (u );

    // add parameters
    conn.addParameter("order_rn", orderRn );
    conn.addParameter("url","/NCTools/html/done.html");

    // send the request
    conn.sendRequest(this.getSession().getCookies());
    return conn.getDocument();
  }

  /**
   * Execute the AdminOrderCancel command.
   *
   * @param orderRn  Order refno.
   *
   * @return Result of Command Execution.
   *
   */
  public String execAdminOrderCancelCommand(String orderRn )
  throws com.ibm.sslite.SSLException,InstantiationException,IllegalAccessException,ClassNotFoundException,NCException, com.ibm.commerce.tools.persistence.DBException,IOException
  {
    // Same transport as the inventory command: https on the configured host with the session
    // cookies.
    String u = "https://"+Configuration.getHostname() +"/cgi-bin/ncommerce3/AdminOrderCancel";

    // create a URL connection and send a command
    SSLConnection conn = new SSLConnection (u );


    // add parameters
    conn.addParameter("order_rn", orderRn );
    conn.addParameter("notify_merchant","0" );
    conn.addParameter("notify_shopper","0" );
    conn.addParameter("url","/NCTools/html/done.html");

    // Pass the configured cancel task suffix unless the order's
    // payment device is 'OFF-LINE'.
    PaymentMethodHome pmHome = (PaymentMethodHome)this.getDBSession().getDirectory().lookup( "PaymentMethodHome" );
    PaymentMethodFilter pmf = pmHome.createFilter();
    // orderRn must be a single integer refno here. parseInt throws NumberFormatException for
    // anything else.
    pmf.setOrderRefnoEquals( Integer.parseInt( orderRn ) );
    PaymentMethod pm = (PaymentMethod) ((com.ibm.commerce.tools.persistence.PersistentHome)pmHome).find( pmf );
    String payDevice = pm.getPaymentDevice();
    Log.debug("Order "+ orderRn + " :" + payDevice);
    // The comparison is exact and case-sensitive. Only a device of exactly "OFF-LINE" omits the
    // suffix.
    if (!payDevice.equals("OFF-LINE")) {
      Hashtable orderMgmtXML = (Hashtable)(XMLFileDirectory.lookup("nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt"));
      String suffix = (String)orderMgmtXML.get("doCancelTaskSuffix");
      Log.debug("Do_Cancel_Task_Suffix:"+suffix);
      // An unset or blank suffix is not sent at all.
      if (suffix != null && !suffix.trim().equals("")) {
        conn.addParameter("do_cancel_task_suffix", suffix );
      }
    }

    // send the request
    conn.sendRequest(this.getSession().getCookies());
    return conn.getDocument();
  }

  /**
   * Route to order overview error page
   *
   * @param errId error id.
   *
   */
  public void orderReport(int errId)
  {
    // errId becomes the errorCode query value. For example, 3 gives "...OrderErrors&errorCode=3".
    String reportURL = "https://"+Configuration.getHostname()+
                       "/servlet/MerchantAdmin?"+
                        "DISPLAY=CTorder_mgmt.order_plcmt.OrderErrors"+
                        "&"+
                        "errorCode="+ errId;

    this.println("<SCRIPT> window.location.href='"+reportURL+"'</SCRIPT>");
  }

  /**
   * setKeyRingclass taking info from the configuration
   *
   */
  public void setKeyRingClass()
  {
    Log.debug("setKeyRingClass");

    // keyRingConfig must contain className, password and sslport. A missing entry makes toString
    // throw NullPointerException.
    Hashtable ssl = (Hashtable)(Configuration.getConfig().get("keyRingConfig"));
    String keyRingName  = ssl.get("className").toString().trim();
    String keyRingPwd   = ssl.get("password").toString().trim();
    String sslPort = ssl.get("sslport").toString().trim();
    String servername = Configuration.getHostname();
    // An empty port defaults to 443, the standard HTTPS port, giving host plus ":443".
    if( sslPort.equals("") )
      sslPort="443";
    //get Base Path Value for Keyring init
    String basePath    = Configuration.getBaseDir().toString() + File.separator;
    //log these values.
    new SSLRing();
    Log.debug("KeyRingName:"+keyRingName);
    // The password is never logged in clear.
    Log.debug("KeyRingPwd:****");
    Log.debug("hostname:"+servername.trim());
    Log.debug("sslPort:"+sslPort);
    Log.debug("path:"+basePath);
    SSLRing.init(keyRingName, servername+":"+sslPort, keyRingPwd, basePath);
  }
}
