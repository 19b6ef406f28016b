/*
 * Holds one merchant row as a set of column attributes and reaches related records (payment,
 * payment staging, catalog, credit cards, administrators) by looking up the matching home in the
 * record's home directory and querying it with this merchant's refno. The plain getters and
 * setters only read or write the in-memory attributes, while saving the row is left to the record
 * base class and its home. Two values, the authorization method and the secondary currency, live
 * in a separate payment staging row that the setters create with default contents on first use and
 * update afterwards. getCurrencyLocale combines the currency attribute, that staging row and the
 * configured currency map into a locale name.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.payment.CreditCardHome;
import com.ibm.commerce.tools.persistence.payment.CyberCash;
import com.ibm.commerce.tools.persistence.payment.CyberCashHome;
import com.ibm.commerce.tools.persistence.payment.Payment;
import com.ibm.commerce.tools.persistence.payment.PaymentHome;
import com.ibm.commerce.tools.persistence.payment.PaymentStaging;
import com.ibm.commerce.tools.persistence.payment.PaymentStagingHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;

import java.util.Vector;

/**
 * Keyed by the refno attribute passed to the base class. Every other column is an Attribute built
 * from the matching MerchantHome definition, so column names and SQL types are declared only
 * there.
 */
public class Merchant extends ReferencedRecord
{
    static final String copyRight            = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Each Attribute holds this record's value for one column; the getters cast it to String, or
     * read it with intValue for the store category refno.
     */
    private Attribute companyName            = new Attribute(MerchantHome.companyName);
    private Attribute companyCity            = new Attribute(MerchantHome.companyCity);
    private Attribute companyState           = new Attribute(MerchantHome.companyState);
    private Attribute companyCountry         = new Attribute(MerchantHome.companyCountry);
    private Attribute companyZipCode         = new Attribute(MerchantHome.companyZipCode);
    private Attribute companyAddress1        = new Attribute(MerchantHome.companyAddress1);
    private Attribute companyAddress2        = new Attribute(MerchantHome.companyAddress2);
    private Attribute companyAddress3        = new Attribute(MerchantHome.companyAddress3);
    private Attribute companyPhone           = new Attribute(MerchantHome.companyPhone);
    private Attribute contactFirstName       = new Attribute(MerchantHome.contactFirstName);
    private Attribute contactMiddleName      = new Attribute(MerchantHome.contactMiddleName);
    private Attribute contactLastName        = new Attribute(MerchantHome.contactLastName);
    private Attribute contactTitle           = new Attribute(MerchantHome.contactTitle);
    private Attribute contactPhone1          = new Attribute(MerchantHome.contactPhone1);
    private Attribute contactPhone2          = new Attribute(MerchantHome.contactPhone2);
    private Attribute contactFax             = new Attribute(MerchantHome.contactFax);
    private Attribute contactEmail1          = new Attribute(MerchantHome.contactEmail1);
    private Attribute contactEmail2          = new Attribute(MerchantHome.contactEmail2);
    private Attribute storeName              = new Attribute(MerchantHome.storeName);
    private Attribute storeDescription       = new Attribute(MerchantHome.storeDescription);
    private Attribute storeCategoryRefno     = new Attribute(MerchantHome.storeCategoryRefno);
    private Attribute currency               = new Attribute(MerchantHome.currency);
    private Attribute directoryName          = new Attribute(MerchantHome.directoryName);
    private Attribute footerDirectoryName    = new Attribute(MerchantHome.footerDirectoryName);
    private Attribute headerDirectoryName    = new Attribute(MerchantHome.headerDirectoryName);
    private Attribute imageDirectoryName     = new Attribute(MerchantHome.imageDirectoryName);
    private Attribute customField1            = new Attribute(MerchantHome.customField1);
    private Attribute customField2            = new Attribute(MerchantHome.customField2);
    private Attribute IBMField               = new Attribute(MerchantHome.IBMCustomField);
    private Attribute level                  = new Attribute(MerchantHome.level);


    private Vector administrators;

    /**
     * Package-private, so callers get records from MerchantHome.createRecord, which also sets the
     * DB session. Every Attribute field declared above is listed here, so a new column field must
     * be added to this array as well as declared.
     */
    Merchant() {
	super(MerchantHome.refno);
	addAttributes(new Attribute[] {
	    companyName,
	    companyCity,
	    companyState,
	    companyCountry,
	    companyZipCode,
	    companyAddress1,
	    companyAddress2,
	    companyAddress3,
	    companyPhone,
	    contactFirstName,
	    contactMiddleName,
	    contactLastName,
	    contactTitle,
	    contactPhone1,
	    contactPhone2,
	    contactFax,
	    contactEmail1,
	    contactEmail2,
	    storeName,
	    storeDescription,
	    storeCategoryRefno,
	    currency,
	    directoryName,
	    footerDirectoryName,
	    headerDirectoryName,
	    imageDirectoryName,
	    customField1,
	    customField2,
	    IBMField,
	    level
	    });
    }

    /**
     * Returns the store name, not the company name.
     */
    public final String getName() throws DBException {
	return getStoreName();
    }

    public final Vector getAdministrators()
	throws DBException
    {
	// Each call runs a new query through ShopperHome with this record's refno, so the refno must
	// be set first.
	return ((ShopperHome)getHomeDirectory().lookup("ShopperHome")).findAdminByMerchant(getRefno());
    }

    // The authorization method is kept in the phone column of the payment staging record.
    public final String getAuthorizationMethod()
	throws DBException
    {
	// If no staging row exists, find returns null (setAuthorizationMethod checks for that), and
	// this returns null until one of the setters has created the row, as getSecondaryCurrency does.
	PaymentStaging paymentStaging = getPaymentStaging();
	if (paymentStaging == null) {
	    return null;
	}
	return paymentStaging.getPhone();
    }

    public final Category getCatalog()
	throws DBException
    {
	return ((CategoryHome)getHomeDirectory().lookup("CategoryHome")).findByMerchant(getRefno());
    }

    public final String getCompanyAddress1()
    {
	return ((String)companyAddress1.getValue());
    }

    public final String getCompanyAddress2()
    {
	return ((String)companyAddress2.getValue());
    }

    public final String getCompanyAddress3()
    {
	return ((String)companyAddress3.getValue());
    }

    public final String getCompanyCity()
    {
	// Only some getters trim: city, state, company phone, contact first and last name, and contact
	// phone 1. These throw NullPointerException when the value is null, while the untrimmed
	// getters pass null through.
	return ((String)companyCity.getValue()).trim();
    }

    public final String getCompanyCountry()
    {
	return ((String)companyCountry.getValue());
    }

    public final String getCompanyName()
    {
	return ((String)companyName.getValue());
    }

    public final String getCompanyPhone()
    {
	return ((String)companyPhone.getValue()).trim();
    }

    public final String getCompanyState()
    {
	return ((String)companyState.getValue()).trim();
    }

    public final String getCompanyZipCode()
    {
	return ((String)companyZipCode.getValue());
    }

    public final String getContactEmail1()
    {
	return ((String)contactEmail1.getValue());
    }

    public final String getContactEmail2()
    {
	return ((String)contactEmail2.getValue());
    }

    public final String getContactFax()
    {
	return ((String)contactFax.getValue());
    }

    public final String getContactFirstName()
    {
	return ((String)contactFirstName.getValue()).trim();
    }

    public final String getContactLastName()
    {
	return ((String)contactLastName.getValue()).trim();
    }

    public final String getContactMiddleName()
    {
	return ((String)contactMiddleName.getValue());
    }

    public final String getContactPhone1()
    {
	return ((String)contactPhone1.getValue()).trim();
    }

    public final String getContactPhone2()
    {
	return ((String)contactPhone2.getValue());
    }

    public final String getContactTitle()
    {
	return ((String)contactTitle.getValue());
    }
    
    public final String getLevel()
    {
	return ((String)level.getValue());
    }    
    public final void setLevel(String value)
	{
	    level.setValue(value);
	}
	
    public final Vector getCreditCards()
	throws DBException
    {
	// Returns a Vector from CreditCardHome, unlike getCyberCash, getPayment and getExtMerchant,
	// which each return a single record for the refno.
	return ((CreditCardHome)getHomeDirectory().lookup("CreditCardHome")).findByMerchant(getRefno());
    }

    public final String getCurrency()
    {
	return ((String)currency.getValue());
    }

    public final String getCurrencyLocale()
	throws DBException
    {
	// A missing currency gives the default en_US. The code is trimmed because currency is selected
	// as the bare MECUR column, not through RTRIM, so trailing blanks may remain.
	String code = getCurrency();
	if (code == null) {
	    return "en_US";
	}

	code = code.trim();
	// For euro the locale comes from the secondary currency. With none stored, or one the currency
	// map does not know, the result is fr_FR_EURO; if the map gives, for example, de_DE for the
	// secondary code, the result is de_DE_EURO.
	if (code.equals("EUR")) {
	    code = getSecondaryCurrency();
	    if (code == null) {
		return "fr_FR_EURO";
	    }

	    String language = (String)Configuration.getCurrencyMap().get(code.trim());
	    if (language == null) {
		return "fr_FR_EURO";
	    }

	    return language + "_EURO";
	}

	// Any other code is looked up as it is, so a code missing from the currency map returns null,
	// not en_US.
	return (String)Configuration.getCurrencyMap().get(code);
    }

    public final String getCustomField1()
    {
	return ((String)customField1.getValue());
    }

    public final String getCustomField2()
    {
	return ((String)customField2.getValue());
    }
    
    public final CyberCash getCyberCash()
	throws DBException
    {
	return ((CyberCashHome)getHomeDirectory().lookup("CyberCashHome")).findByMerchant(getRefno());
    }

    public final String getDirectoryName()
    {
	return ((String)directoryName.getValue());
    }

    public final String getDirectoryNameWithoutSlashes()
    {
	// Removes the first and last character without checking them, so "/shop/" gives "shop". A null
	// name throws NullPointerException. A blank or one-character name gives "".
	String source = getDirectoryName().trim();
	int length    = source.length();
	if (length <= 1) {
	    return "";
	}
	return source.substring(1, length-1);
    }

    public final ExtMerchant getExtMerchant()
	throws DBException
    {
	// The extended merchant record is found with this merchant's refno, so both records share the
	// same key.
	return ((ExtMerchantHome)getHomeDirectory().lookup("ExtMerchantHome")).find(getRefno());
    }
    
    public final String getFooterDirectoryName()
    {
	return ((String)footerDirectoryName.getValue());
    }

    public final String getHeaderDirectoryName()
    {
	return ((String)headerDirectoryName.getValue());
    }

    public final String getIBMField()
    {
	return ((String)IBMField.getValue());
    }

    public final String getImageDirectoryName()
    {
	return ((String)imageDirectoryName.getValue());
    }

    public final Payment getPayment()
	throws DBException
    {
	// Payment and PaymentStaging are separate rows found by the same merchant refno; the staging
	// setters in this class write only the staging row.
	return ((PaymentHome)getHomeDirectory().lookup("PaymentHome")).find(getRefno());
    }

    public final PaymentStaging getPaymentStaging()
	throws DBException
    {
	// Both staging getters and both staging setters reach the row through this home and this
	// refno, so they all read and write the same row.
	return ((PaymentStagingHome)getHomeDirectory().lookup("PaymentStagingHome")).find(getRefno());
    }

    // The secondary currency is kept in the email column of the payment staging record.
    public final String getSecondaryCurrency()
	throws DBException
    {
	PaymentStaging paymentStaging = getPaymentStaging();
	if (paymentStaging == null) {
	    return null;
	}
	return paymentStaging.getEmail();
    }

    public final StoreCategory getStoreCategory()
	throws DBException
    {
	// A refno of 0 means no store category, so no lookup is made and null is returned. The cast
	// requires StoreCategoryHome.find to return a StoreCategory.
	int refno = getStoreCategoryRefno();
	if (refno == 0) {
	    return null;
	}
	return (StoreCategory)((StoreCategoryHome)getHomeDirectory().lookup("StoreCategoryHome")).find(refno);
    }

    public final int getStoreCategoryRefno()
    {
	// intValue turns the stored attribute into an int; 0 is the value getStoreCategory treats as
	// unset.
	return storeCategoryRefno.intValue();
    }

    public final String getStoreDescription()
    {
	return ((String)storeDescription.getValue());
    }

    public final String getStoreName()
    {
	return ((String)storeName.getValue());
    }

    public final void refreshAdmin() {
	administrators = null;
    }
    
    public final void setAuthorizationMethod(String authorizationMethod)
	throws DBException
    {
	// Find-or-create. A new row gets empty text fields, offline enabled, authorization disabled
	// and an empty email, so the secondary currency then reads as an empty string, not null. An
	// existing row has only its phone column changed, which leaves the secondary currency as it
	// was.
	PaymentStagingHome home = (PaymentStagingHome)getHomeDirectory().lookup("PaymentStagingHome");
	PaymentStaging paymentStaging = home.find(getRefno());
	if (paymentStaging == null) {
	    // The new row takes this merchant's refno as its key, so later finds by getRefno return
	    // it. create inserts it, while the else branch rewrites an existing row with update.
	    paymentStaging = (PaymentStaging)home.createRecord();
	    paymentStaging.setRefno(getRefno());
	    paymentStaging.setOfflineInstructions("");
	    paymentStaging.setOfflineConfirmation("");
	    paymentStaging.setOnlineInstructions("");
	    paymentStaging.setOnlineConfirmation("");
	    paymentStaging.setOfflineEnabled(true);
	    paymentStaging.setAuthorizationEnabled(false);
	    paymentStaging.setEmail("");
	    paymentStaging.setPhone(authorizationMethod);
	    home.create(paymentStaging);
	} else {
	    paymentStaging.setPhone(authorizationMethod);
	    home.update(paymentStaging);
	}
    }

    public final void setCompanyAddress1(String companyAddress1)
    {
	this.companyAddress1.setValue(companyAddress1);
    }

    public final void setCompanyAddress2(String companyAddress2)
    {
	this.companyAddress2.setValue(companyAddress2);
    }

    public final void setCompanyAddress3(String companyAddress3)
    {
	this.companyAddress3.setValue(companyAddress3);
    }

    public final void setCompanyCity(String companyCity)
    {
	this.companyCity.setValue(companyCity);
    }

    public final void setCompanyCountry(String companyCountry)
    {
	this.companyCountry.setValue(companyCountry);
    }

    public final void setCompanyName(String companyName)
    {
	this.companyName.setValue(companyName);
    }

    public final void setCompanyPhone(String companyPhone)
    {
	this.companyPhone.setValue(companyPhone);
    }

    public final void setCompanyState(String companyState)
    {
	this.companyState.setValue(companyState);
    }

    public final void setCompanyZipCode(String companyZipCode)
    {
	this.companyZipCode.setValue(companyZipCode);
    }

    public final void setContactEmail1(String contactEmail1)
    {
	this.contactEmail1.setValue(contactEmail1);
    }

    public final void setContactEmail2(String contactEmail2)
    {
	this.contactEmail2.setValue(contactEmail2);
    }

    public final void setContactFax(String contactFax)
    {
	this.contactFax.setValue(contactFax);
    }

    public final void setContactFirstName(String contactFirstName)
    {
	this.contactFirstName.setValue(contactFirstName);
    }

    public final void setContactLastName(String contactLastName)
    {
	this.contactLastName.setValue(contactLastName);
    }

    public final void setContactMiddleName(String contactMiddleName)
    {
	this.contactMiddleName.setValue(contactMiddleName);
    }

    public final void setContactPhone1(String contactPhone1)
    {
	this.contactPhone1.setValue(contactPhone1);
    }

    public final void setContactPhone2(String contactPhone2)
    {
	this.contactPhone2.setValue(contactPhone2);
    }

    public final void setContactTitle(String contactTitle)
    {
	this.contactTitle.setValue(contactTitle);
    }

    public final void setCurrency(String currency)
    {
	this.currency.setValue(currency);
    }

    public final void setCustomField1(String customField1)
    {
	this.customField1.setValue(customField1);
    }

    public final void setCustomField2(String customField2)
    {
	this.customField2.setValue(customField2);
    }

    public final void setDirectoryName(String directoryName)
    {
	this.directoryName.setValue(directoryName);
    }

    public final void setFooterDirectoryName(String footerDirectoryName)
    {
	this.footerDirectoryName.setValue(footerDirectoryName);
    }

    public final void setHeaderDirectoryName(String headerDirectoryName)
    {
	this.headerDirectoryName.setValue(headerDirectoryName);
    }

    public final void setIBMField(String ibmCustomField)
    {
	this.IBMField.setValue(ibmCustomField);
    }

    public final void setImageDirectoryName(String imageDirectoryName)
    {
	this.imageDirectoryName.setValue(imageDirectoryName);
    }

    public final void setSecondaryCurrency(String secondaryCurrency)
	throws DBException
    {
	// Same steps as setAuthorizationMethod with the email and phone columns swapped. A new row
	// gets this value in email and an empty phone, and an existing row keeps its authorization
	// method. Once it is set, getCurrencyLocale uses this value whenever the currency is EUR.
	PaymentStagingHome home = (PaymentStagingHome)getHomeDirectory().lookup("PaymentStagingHome");
	PaymentStaging paymentStaging = home.find(getRefno());
	if (paymentStaging == null) {
	    paymentStaging = (PaymentStaging)home.createRecord();
	    paymentStaging.setRefno(getRefno());
	    paymentStaging.setOfflineInstructions("");
	    paymentStaging.setOfflineConfirmation("");
	    paymentStaging.setOnlineInstructions("");
	    paymentStaging.setOnlineConfirmation("");
	    paymentStaging.setOfflineEnabled(true);
	    paymentStaging.setAuthorizationEnabled(false);
	    paymentStaging.setEmail(secondaryCurrency);
	    paymentStaging.setPhone("");
	    home.create(paymentStaging);
	} else {
	    paymentStaging.setEmail(secondaryCurrency);
	    home.update(paymentStaging);
	}
    }

    public final void setStoreCategoryRefno(int storeCategoryRefno)
    {
	// Uses setInt because this attribute holds an integer. Passing 0 makes getStoreCategory return
	// null.
	this.storeCategoryRefno.setInt(storeCategoryRefno);
    }

    public final void setStoreDescription(String storeDescription)
    {
	this.storeDescription.setValue(storeDescription);
    }

    public final void setStoreName(String storeName)
    {
	this.storeName.setValue(storeName);
    }
}
