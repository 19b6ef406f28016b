package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.payment.Payment;
import com.ibm.commerce.tools.persistence.payment.PaymentHome;
import com.ibm.commerce.tools.persistence.service.ServiceData;
import com.ibm.commerce.tools.persistence.service.ServiceDataFilter;
import com.ibm.commerce.tools.persistence.service.ServiceDataHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCode;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

/**
 * This task creates a new merchant profile and populates
 * it with some default values.
 */
public class RegisterMerchant extends Task {
  static final String copyRight =
  "(C) Copyright Sample Software Co. 1999, 2000";

  /**
   * Creates a new merchant record.
   * <p>
   * <b>Parameters:</b>
   * <ul><li>EMAIL: the merchant's e-mail address
   * <li>STORE_NAME: the name of the new store
   * <li>CURRENCY: the store's currency code
   * <li>LEVEL: the store's service level</ul>
   * <b>Errors:</b>
   * <ul><li>if the store name is already in use, an error is thrown</ul>
   */
  public void process() throws NCException, DBException, TaskException, IOException {
    // trim() is called directly on each value, so all four parameters must be present or a
    // NullPointerException is thrown.
    String email = getParameter("email").trim();
    String storeName = getParameter("store_name").trim();
    String currency = getParameter("currency").trim();
    String level = getParameter("level").trim();

    // A currency parameter starting with '1' denotes a Euro store whose
    // secondary currency follows the prefix.
    String primaryCurrency = getPrimaryCurrency(currency);
    // For example, "1GBP" gives primary "EUR" and secondary "GBP", while "USD" gives primary "USD"
    // and secondary "EUR" only if a default EUR conversion exists, otherwise "".
    String secondaryCurrency = getSecondaryCurrency(currency);

    Shopper shopper = getSession().getShopper();

    MerchantHome merchantHome = (MerchantHome)this.getHomeDirectory().lookup("MerchantHome");
    Merchant merchant = merchantHome.findByStoreName(storeName);
    // The stored currencies are trimmed because an empty secondary currency is saved as a single
    // blank, and trimming turns it back into the "" that getSecondaryCurrency returns.
    if (merchant != null) {
      // store name is taken
      // allow anyway if 1) this shopper's admin for it OR basicstoreadmin AND
      // 2) its currency is the same as the one being asked for
      if ((shopper.isStoreAdmin(merchant.getRefno()) || shopper.isBasicStoreAdmin(merchant.getRefno())) 
        && primaryCurrency.equals(merchant.getCurrency().trim()) 
        && secondaryCurrency.equals(merchant.getSecondaryCurrency().trim())) {

        // This path creates no records and only switches the session to the existing store, so
        // submitting the same registration again logs on instead of failing.
        setMerchant(merchant);
        Log.info(Messages.get("LOGON_TO_STORE", shopper.getLogonid().trim(), merchant.getStoreName().trim()));

        return;
      }
      else
        throw new TaskException(HSErrors.get("STORENAME_ALREADY_USED", getLocale()), "STORENAME_ALREADY_USED");
    }

    // ok: creates a new one
    Log.info(HSMessages.get("REGISTERING_MERCHANT", storeName));

    merchant = (Merchant)merchantHome.createRecord();
    merchant.setStoreName(storeName);
    // blank placeholders instead of empty values
    merchant.setContactFirstName(" ");
    merchant.setContactLastName(" ");
    merchant.setContactPhone1(" ");
    merchant.setCompanyPhone(" ");
    merchant.setCompanyCity(" ");
    merchant.setCompanyState(" ");
    merchant.setCompanyCountry(" ");
    merchant.setDirectoryName(" ");
    merchant.setContactEmail1(email);
    merchant.setCurrency(primaryCurrency);
    merchant.setLevel(level);
    merchantHome.create(merchant);

    // An empty secondary currency is stored as one blank, and the reuse check above depends on
    // trimming it back to "".
    if (secondaryCurrency.equals("")) {
      Log.debug("DEBUG -- Oracle cannot handle null strings");
      secondaryCurrency = " ";
    }
    merchant.setSecondaryCurrency(secondaryCurrency);

    // A failure to insert the MCSPLOCK row is only logged and does not stop the registration, and
    // the statement is always released.
    CachedStatement temp = null;
    try {
      // insert a record in the MCSPLOCK table for this merchant
      String sql = "INSERT INTO MCSPLOCK VALUES(?, NULL, NULL)";
      temp = getDBSession().cacheStatement(sql);
      temp.getStatement().setInt(1, merchant.getRefno());
      temp.executeUpdate();
    } 
    catch (Throwable e) { Log.fatalError("", e); }
    finally {
      if (temp != null)
        temp.release();
      temp = null;
    }

    getSession().setMerchant(merchant);

    // look up the access group for the merchant's level
    ServiceDataHome serviceDataHome = (ServiceDataHome)this.getHomeDirectory().lookup("ServiceDataHome");
    ServiceDataFilter serviceDataFilter = serviceDataHome.createFilter();
    serviceDataFilter.setLevelEquals(level);
    serviceDataFilter.setAttributeEquals("acc_group");
    // The level needs an acc_group service-data entry, because its integer value is the access
    // attribute granted to the shopper below.
    ServiceData serviceData = (ServiceData)serviceDataHome.find(serviceDataFilter);
    int accessAttr = serviceData.getIntValue();

    // also grant the shopper access to this merchant
    Security.grantAccess(getDBSession(), shopper.getRefno(), merchant.getRefno(), accessAttr);

    // give the merchant a Payment record
    PaymentHome paymentHome = (PaymentHome)getHomeDirectory().lookup("PaymentHome");
    Payment payment = (Payment)paymentHome.createRecord();
    // The Payment and ExtMerchant records take the merchant's refno as their own refno, giving one
    // of each per merchant.
    payment.setRefno(merchant.getRefno());
    payment.setOfflineEnabled(true);
    // New stores start with offline payment enabled and authorization disabled.
    payment.setAuthorizationEnabled(false);

    // populate with offline/online instructions/confirmations
    payment.setOfflineInstructions(Strings.get("OFFLINE_INST", getLocale()));
    payment.setOfflineConfirmation(Strings.get("OFFLINE_CONF", getLocale()));
    payment.setOnlineInstructions(Strings.get("ONLINE_INST", getLocale()));
    payment.setOnlineConfirmation(Strings.get("ONLINE_CONF", getLocale()));
    
    paymentHome.create(payment);

    // give the merchant an ExtMerchant record
    ExtMerchantHome extMerchantHome = (ExtMerchantHome)getHomeDirectory().lookup("ExtMerchantHome");
    ExtMerchant extMerchant = (ExtMerchant)extMerchantHome.createRecord();
    extMerchant.setRefno(merchant.getRefno());
    extMerchant.setCreateDate();
    extMerchant.setState("N"); // not published
    extMerchant.setPublished(false);
    extMerchantHome.create(extMerchant);

    // Give the merchant a default TaxCode and make sure the shared
    // default ProductTaxCode exists.
    ProductTaxCodeHome pTaxCodeHome = 
      (ProductTaxCodeHome)this.getHomeDirectory().lookup("ProductTaxCodeHome");
    String defTaxCode = HSMessages.get("DEFAULT_TAX_CODE");

    // Check for the unique ProductTaxCode record.
    ProductTaxCode pTaxCode = (ProductTaxCode)pTaxCodeHome.find(defTaxCode);
    // The default ProductTaxCode is shared by all merchants, so only the first registration that
    // finds it missing creates it.
    if (pTaxCode == null) {
      pTaxCode = (ProductTaxCode)pTaxCodeHome.createRecord();
      pTaxCode.setCode(defTaxCode);
      pTaxCode.setName(defTaxCode);
      pTaxCodeHome.create(pTaxCode);
    }

    // Create TaxCode record for the current merchant.
    TaxCodeHome tCodeHome = 
      (TaxCodeHome)this.getHomeDirectory().lookup("TaxCodeHome");
    // Every merchant gets its own TaxCode record carrying the same default code string.
    TaxCode tCode = (TaxCode)tCodeHome.createRecord();
    tCode.setCode(defTaxCode);
    tCode.setMerchantRefno(getMerchant().getRefno());
    tCodeHome.create(tCode);

    Log.info(HSMessages.get("MERCHANT_REGISTERED", new Integer(merchant.getRefno()), storeName));
  }

  /**
   * Translates the currency parameter to the primary currency.
   * 
   * @param currency the currency parameter
   * @return the three-letter ISO string
   */
  private String getPrimaryCurrency(String currency) {

    // Codes prefixed with '1' map to the Euro.
    if (currency.startsWith("1"))
      return "EUR";
    else
      return currency;
  }

  /**
   * Translates the currency parameter to the secondary currency.
   * 
   * @param currency the currency parameter
   * @return the three-letter ISO string, or an empty string if there is none
   */
  private String getSecondaryCurrency(String currency) throws DBException {

    // The secondary currency follows the '1' prefix.
    if (currency.startsWith("1"))
      return currency.substring(1, currency.length());

    // The Euro is the secondary currency when a conversion to it exists.
    CurrConvHome currHome = (CurrConvHome)this.lookup("CurrConvHome");
    // A non-null result means a default conversion exists in both directions between EUR and this
    // currency, so EUR becomes the secondary currency.
    Object conv = currHome.findDefaultBidirectional("EUR", currency);

    if (conv != null)
      return "EUR";
    else
      return "";
  }
}
