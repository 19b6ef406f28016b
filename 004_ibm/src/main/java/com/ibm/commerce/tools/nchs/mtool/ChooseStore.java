/*
 * Selects the store an administrator will work on. It finds the merchant by the submitted store
 * name and keeps it in the session for later tasks. It then sends the whole browser window to the
 * merchant tool page on the configured host.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

public class ChooseStore extends Task
{
  
  static final String copyRight = 
    "(C) Copyright Sample Vendor 1999, 2000";
    
  private static String[] reqProcessParams = 
  {
    "store_name"

  };

  /**
   * The process method
   *
   * @exception NCException The Net Commerce base exception.
   * @exception DBException The Persistence base exception.
   * @exception TaskException The Request Management base exception.
   */

  public void process() throws NCException, DBException, TaskException{

	String store_name = getParameter("store_name").trim();

	MerchantHome home = (MerchantHome)getHomeDirectory().lookup("MerchantHome");

	Merchant merchant = home.findByStoreName(store_name);

	if (merchant == null)
	{
	  throw new TaskException("NO_STORE_DEFINED", getLocale());
	}

    // A merchant row with an empty directory name exists but is rejected as not yet created.
    if (merchant.getDirectoryName().equals(""))
		throw new TaskException("STORE_IS_NOT_CREATED", getLocale());

	// The Generate* tasks later read the merchant from this session.
	getSession().setMerchant(merchant);

	// top.location replaces the whole window, not just the frame that submitted the form.
	println("<SCRIPT> top.location.href='http://" + Configuration.getHostname() +
			"/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.MerchantTool';</SCRIPT>");
  }
}
