package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperDem;
import com.ibm.commerce.tools.persistence.shopper.ShopperDemHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

/**
 * Task RegisterShopper()
 *
 */

public class RegisterShopper extends Task {

  final static String copyRight = 
    "(C) Copyright IBM Corporation 1999, 2000";

  public void process() 
    throws NCException, DBException, TaskException {

    /**
     * Get logon ID and password from parameters
     */
    String logonid = getParameter("logonid").trim();
    // Both entries are trimmed before comparing, so leading and trailing spaces never count as
    // part of the password.
    String password = getParameter("password").trim();
    String confirmPassword = getParameter("c_password").trim();

    /**
     * Confirm supplied password
     */
    if (!password.equals(confirmPassword) ) {
      throw new TaskException("PWD_CONFIRM_FAILED", getLocale());
    }

    /**
     * Check if logonid already exists
     */
    ShopperHome shopperHome = 
      (ShopperHome)getHomeDirectory().lookup("ShopperHome");
    Shopper existing = shopperHome.findByLogonid(logonid);

    // An existing logonid with a matching password counts as a repeat registration and logs the
    // shopper on instead of failing.
    if (existing != null) {

      /**
       * If logonid and password both match then shopper is already registered
       */
      boolean valid = 
        Security.isPasswordAuthentic(existing.getPassword(), password);

      if (valid) {
        /**
         * Update shopper record: last visit information 
         */
        existing.setLastVisit();
        shopperHome.update(existing);

        // The record is reloaded after the update so the session holds the stored version.
        Shopper shopper = shopperHome.findByLogonid(logonid);
        getSession().setShopper(shopper);

        /**
         * Flag that the shopper was already registered
         */
        addParameter("alreadyRegistered", "true");

      } else {
        // A wrong password for a taken logonid is reported as the logonid being in use, not as a
        // password error.
        throw new TaskException("LOGONID_ALREADY_USED", getLocale());
      }

    } else {

      /**
       * Create shopper record: register time, last update time, logon ID, password
       */
      Shopper shopper = (Shopper)shopperHome.createRecord();

      shopper.setLogonid(logonid);
      shopper.setPassword(password);
      shopper.setRegisterTime();
      shopper.setLastUpdate();
      shopper.setLastVisit();
      shopper.setShopperType("A");
  
      /* Save shopper record */
      shopperHome.create(shopper);
  
      /* Reload shopper record to get its reference number */
      shopper = shopperHome.findByLogonid(logonid);

      /**
       * Create default shopper address
       */
      ShopperAddrHome addrHome = 
        (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
  
      ShopperAddr addr = 
        (ShopperAddr)addrHome.createRecord();
      // The address and demographics rows are keyed by the refno of the reloaded shopper, so they
      // must be created after the shopper is saved.
      addr.setShopperRefno(shopper.getRefno());
      addr.setAddressFlag("P");
      // The default address nickname is the logonid.
      addr.setNickname(shopper.getLogonid());
      addr.setTimestamp();
      addrHome.create(addr);
  
      /**
       * Create default shopper demographics
       */
      ShopperDemHome demHome = 
        (ShopperDemHome)getHomeDirectory().lookup("ShopperDemHome");
  
      ShopperDem dem = (ShopperDem)demHome.createRecord();
      dem.setRefno(shopper.getRefno());
      dem.setGender("N");
      dem.setMaritalStatus("N");
      dem.setAge(0);
      dem.setAnnualIncome(0);
      dem.setNumberOfChildren(0);
      dem.setNumberOfHouseholdMembers(1);
      demHome.create(dem);

      /**
       * Notify session that current shopper has been set
       */
      getSession().setShopper(shopper);

      /**
       * Log completion of shopper registration event
       */
      Log.info(Messages.get("REGISTERED_SHOPPER", 
        shopper.getLogonid().trim()));
    }
  }
}
