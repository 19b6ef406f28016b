package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.chs.common.HttpConnection;

import java.io.File;
import java.io.IOException;

/**
 * Sets the store's state.
 */
public class StoreState extends Task {
  static final String copyRight =
  "(C) Copyright Sample Software Co. 1999, 2000";

  /**
   * Sets the store state.
   * <p>
   * <b>Parameters:</b>
   * <ul><li>newState: the state to put the store in</ul>
  **/
  public void process()
    throws DBException, IOException, NCException, TaskException {

    // Don't let merchant open for business if no data has been published.
    String newState = getParameter("newState").trim();
    File pathToRuntime = Directories.getRuntimeDir(getSession().getMerchant());
    String files[] = null;

    // A null runtime directory or an unreadable listing is treated the same as an empty directory.
    if (pathToRuntime != null)
      files = pathToRuntime.list();
    // Only opening the store ("O") requires published runtime files, and every other state skips
    // this check.
    if ((newState.equals("O")) &&
      ((files == null) || (files.length == 0))) 
      throw new TaskException(HSErrors.get("ERROR_MUST_PUBLISH", getLocale()), "ERROR_MUST_PUBLISH");

    // assemble URL
    HttpConnection conn = new HttpConnection(
      "http://" +
      Configuration.getHostname() +
      "/cgi-bin/ncommerce3/MSetStoreState");

    // attach query parameters
    conn.addParameter("state", newState);
    // The state change itself is made by a separate HTTP endpoint on the configured host, which
    // receives the merchant refno and the caller's session cookie.
    conn.addParameter("merchant_rn", String.valueOf(getSession().getMerchantRefno()));

    // attach session cookie
    conn.addCookie("SESSION_ID", (String)getSession().getCookies().get("SESSION_ID"));

    // send request
    conn.sendPostRequest();
    // The response is read but its content is never checked, so this task does not detect a
    // rejected state change.
    conn.getDocument();

    super.display();
  }
}
