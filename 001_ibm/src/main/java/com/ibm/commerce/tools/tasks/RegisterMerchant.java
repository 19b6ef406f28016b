package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

/**
 * Task RegisterMerchant()
 *
 */

public class RegisterMerchant extends Task {
  final static String copyRight = 
    "(C) Copyright IBM Corporation 1999, 2000";

  public void process() throws NCException, DBException, TaskException {

    String storeName = getParameter("store_name").trim();
    String currency = getParameter("currency").trim();
    // A leading "1" marks a euro-primary store, e.g. "1DEM" gives primary "EUR" and secondary
    // "DEM", while "USD" gives primary "USD" and a secondary of "EUR" or "".
    String primaryCurrency = getPrimaryCurrency(currency);
    String secondaryCurrency = getSecondaryCurrency(currency);

    ReferencedRecord shopper = (ReferencedRecord)getSession().getShopper();

    /* Check if a Merchant record with this store name already exists */
    MerchantHome merchHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");
    // Store names must be unique, so the lookup runs before any record is created.
    Merchant existing = merchHome.findByStoreName(storeName);
    if (existing != null) {
      throw new TaskException("STORE_NAME_ALREADY_USED", getLocale());
    }

    /* Create merchant record */
    Merchant merchant = (Merchant)merchHome.createRecord();
    merchant.setStoreName(storeName);
    merchant.setContactFirstName("");
    merchant.setContactLastName("");
    merchant.setContactPhone1("");
    merchant.setCompanyPhone("");
    merchant.setCompanyCity("");
    merchant.setCompanyState("");
    merchant.setCompanyCountry("");
    merchant.setDirectoryName("");
    merchant.setCurrency(primaryCurrency);

    /* Save merchant record */
    merchHome.create(merchant);

    merchant.setSecondaryCurrency(secondaryCurrency);

    /* Notify session that current merchant has been set */
    getSession().setMerchant(merchant);

    /* Grant current shopper access rights to merchant record */
    Security.grantAccess(getDBSession(), shopper.getRefno(),
                            merchant.getRefno(), 1);

    return;
  }

  private String getPrimaryCurrency(String currency) {

    /*
       If the currency starts with a "1" then the primary currency is the euro.
       Otherwise, the primary currency is always the same as the currency.
    */
    String result = null;
    // An input of just "1" still gives "EUR" here.
    if (currency.startsWith("1")) {
      result = "EUR";
    } else {
      result = currency;
    }

    return result;
  }

  private String getSecondaryCurrency(String currency)
    throws DBException {

    /*
       If the currency starts with a "1" then the primary currency is the euro,
       the secondary currency is the remainder of the currency string.
    */
    String result = null;
    if (currency.startsWith("1")) {
      // This drops only the leading "1": "1DEM" gives "DEM", and "1" gives "".
      result = currency.substring(1, currency.length());

    /*
       Otherwise, the secondary currency is the euro if a default bidirectional
       conversion between the euro and the currency exists, else it is "".
    */
    } else {
      CurrConvHome convHome = (CurrConvHome)lookup("CurrConvHome");
      // A euro secondary is offered only when a default conversion in both directions with the
      // euro is on file.
      Object existing = convHome.findDefaultBidirectional("EUR", currency);
      if (existing != null) {
        result = "EUR";
      } else {
        result = "";
      }
    }

    return result;
  }

}
