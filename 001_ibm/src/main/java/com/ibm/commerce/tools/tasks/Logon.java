package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.util.Vector;

/**
 * This task is responsible for logging on either the siteAdmin to the tools 
 * or a merchant to the store.
 */
 
public class Logon extends Task {

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Check the command parameters to see if the site administrator or a merchant is trying to
   * logon, and do the corresponding actions.
   */
   
  public void process() throws NCException, DBException, TaskException {
    // Both the logon id and the password are trimmed before the lookup and the check.
    String logonId = getParameter("logonid").trim();
    String password = getParameter("password").trim();

    ShopperHome home = (ShopperHome)getHomeDirectory().lookup("ShopperHome");
    Vector merchantsVector;

    // Check to make sure a valid shopper record exists.
    Shopper shopper = home.findByLogonid(logonId);
    if (shopper == null) {
      // An unknown logon id raises the same LOGON_INCORRECT as a wrong password.
      throw new TaskException("LOGON_INCORRECT", getLocale());
    }

    // Check to make sure the password is correct.
    if (!Security.isPasswordAuthentic(shopper.getPassword(), password)) {
      throw new TaskException("LOGON_INCORRECT", getLocale());
    }
    // Update the shopper's last visit date.
    shopper.setLastVisit();
    home.update(shopper);
    
    // Reload the shopper record.
    shopper = home.findByLogonid(logonId);
    getSession().setShopper(shopper);

    // Site administrators are logged on with no merchant.
    if (shopper.isSiteAdmin()) {
      getSession().setMerchant(null);
      Log.info(Messages.get("LOGON_TO_SITE", shopper.getLogonid().trim()));
    }
    else {
      // Since the shopper is not a net.commerce site administrator, set their merchant.
      merchantsVector = shopper.getMerchants();
      // With several stores, no merchant is set and the added parameter signals that a store still
      // has to be chosen.
      if (merchantsVector.size() > 1) {
        addParameter("multiplestores", "true");
        getSession().setMerchant(null);
        Log.info(Messages.get("LOGON_TO_SITE", shopper.getLogonid().trim()));
      }
			
      // If shoppers's merchant is removed from db somehow, shopper has no merchant now.
      else if (merchantsVector.size() == 0) {
        // The shopper is already in the session and the last visit is already saved when this
        // fails.
        throw new TaskException("NO_STORE_DEFINED", getLocale());
      }
			
      else {
        // Exactly one store becomes the session merchant.
        Merchant merchant = (Merchant)merchantsVector.firstElement();
        getSession().setMerchant(merchant);
        Log.info(Messages.get("LOGON_TO_STORE", shopper.getLogonid().trim(), merchant.getStoreName().trim()));
      }
    }
  }
}
