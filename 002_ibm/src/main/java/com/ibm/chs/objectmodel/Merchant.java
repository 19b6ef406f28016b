package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Vector;

public class Merchant extends PersistentObject {
static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public static final String TABLE_NAME = "MERCHANT";
	private Attribute		refno					= new Attribute( Types.INTEGER, "MERFNBR",	Integer.class );
	private Attribute		merchantCompanyName		= new Attribute( Types.CHAR, "MENAME");
	private Attribute		contactLastName			= new Attribute( Types.CHAR, "MECLNAM");
	private Attribute		contactFirstName		= new Attribute( Types.CHAR, "MECFNAM");
	private Attribute		contactPrimaryPhone		= new Attribute( Types.CHAR, "MECPH1");
	private Attribute		contactSecondaryPhone	= new Attribute( Types.CHAR, "MECPH2");
	private Attribute		contactFax				= new Attribute( Types.CHAR, "MECFAX");
	private Attribute		contactPrimaryEMail		= new Attribute( Types.CHAR, "MECMAIL1");
	private Attribute		contactSecondaryEMail	= new Attribute( Types.CHAR, "MECMAIL2");
	private Attribute		companyAddress1			= new Attribute( Types.CHAR, "MEADDR1");
	private Attribute		companyAddress2			= new Attribute( Types.CHAR, "MEADDR2");
	private Attribute		companyPhone			= new Attribute( Types.CHAR, "MEPHONE");
	private Attribute		companyCity				= new Attribute( Types.CHAR, "MECITY");
	private Attribute		companyState			= new Attribute( Types.CHAR, "MESTATE");
	private Attribute		companyCountry			= new Attribute( Types.CHAR, "MECNTRY");
	private Attribute		companyZip				= new Attribute( Types.CHAR, "MEZIPC");
	private Attribute		storeCategory			= new Attribute( Types.INTEGER, "MESCNBR",	Integer.class );
	private String			storeCategoryName;		// lazy cache of store category name
	private Attribute		storeName				= new Attribute( Types.CHAR, "MESTNAME");
	private Attribute		storeCurrency			= new Attribute( Types.CHAR, "MECUR");

	// the domain name is the fully-qualified domain name or IP address assigned to this merchant
	private Attribute		domainName				= new Attribute( Types.CHAR, "METDOMAIN");
	
	// the directory name is the path from the server's document root to this merchant's default directory
	// the directory name must begin with a / and end with a / and may contain additional directories below
	// this directory.

	private Attribute		directoryName			= new Attribute( Types.CHAR, "METBASE");
	
	private Attribute 		storeDescription         =  new Attribute( Types.CHAR, "MESTDESC");

	private File            macroBase;
	private File            categoryBase;
	private File            productBase;
	
	private static String 	SQL_REFNO				= null;
	private static String 	SQL_SNAME				= null;				
	private Vector 			users;					// cache for users list



/*
 * Create a merchant bound to the default database session
 */
public Merchant() {
	this(NCEnvironment.getDefaultDBSession());
}

/*
 * Create a merchant bound to the given database session
 */
public Merchant(DatabaseSession session) {
	Attribute[] attributes = {refno,
							  merchantCompanyName,
							  contactLastName, 
							  contactFirstName,
							  contactPrimaryPhone,
							  contactSecondaryPhone,
							  contactFax,
							  contactPrimaryEMail,
							  contactSecondaryEMail,
							  companyPhone,
							  companyAddress1,
							  companyAddress2,
							  companyCity,
							  companyState,
							  companyCountry,
							  companyZip,
							  storeCategory,
							  storeName,
							  storeCurrency,
							  domainName,
							  directoryName,
							  storeDescription};

	setGenerator(new SQLGenerator(TABLE_NAME,attributes));
	setDBSession(session);
}

/** 
 * Get the merchant refno
 */
public final int getRefno() {
	return ((Integer)refno.getValue()).intValue();
}
/** 
 * Set the the merchant refno
 * @param   int refno
 */
public final void setRefno(int aRefno) {
	refno.setValue(new Integer(aRefno));
}
/** 
 * Get the merchant company name
 */
public final String getMerchantCompanyName() {
	return (String) this.merchantCompanyName.getValue();
}
/** 
 * Sets the merchants company name
 * @param   String merchantCompanyName
 */
public final void setMerchantCompanyName(String aMerchantCompanyName) {
	merchantCompanyName.setValue(aMerchantCompanyName);
}
/** 
 * Get the Contact last name
 */
public final String getContactLastName() {
	return (String) this.contactLastName.getValue();
}
/** 
 * Set the Contact last name
 * @param   String contactLastName
 */
public final void setContactLastName(String aContactLastName){
	contactLastName.setValue(aContactLastName);
}

/** 
 * Get the Contact first name
 */
public final String getContactFirstName() {
	return (String) this.contactFirstName.getValue();
}
/** 
 * Set the Contact first name
 * @param   String ContactFirstName
 */
public final void setContactFirstName(String aContactFirstName){
	contactFirstName.setValue(aContactFirstName);
}

/** 
 * Get the merchant current contact phone number
 */
public final String getContactPrimaryPhone() {
	return (String) this.contactPrimaryPhone.getValue();
}
/** 
 * Set the contact primary phone contact
 * @param   String ContactPrimaryPhone
 */
public final void setContactPrimaryPhone(String aContactPrimaryPhone){
	contactPrimaryPhone.setValue(aContactPrimaryPhone);
}
 
/** 
 * Get the Contact Secondary Phone contact
 */
public final String getContactSecondaryPhone() {
	return (String) this.contactSecondaryPhone.getValue();
} 
/** 
 * Set the Contact (Secondary) Phone contact
 * @param   String contactSecondaryPhone
 */
public final void setContactSecondaryPhone(String aContactSecondaryPhone){
	contactSecondaryPhone.setValue(aContactSecondaryPhone);
	}
	
/** 
 * Get the merchant contact fax number
 */
public final String getContactFax() {
	return (String) this.contactFax.getValue();
}
/** 
 * Set the contact fax number
 * @param   String aContactFax
 */
public final void setContactFax(String aContactFax){
	contactFax.setValue(aContactFax);
}

/** 
 * Get the Contact email address
 */
public final String getContactPrimaryEMail() {
	return (String) this.contactPrimaryEMail.getValue();
}
/** 
 * Set the contact email address
 * @param   String aContactPrimaryEMail
 */
public final void setContactPrimaryEMail(String aContactPrimaryEMail){
	contactPrimaryEMail.setValue(aContactPrimaryEMail);
}

/** 
 * Get the Contact secondary email address
 */
public final String getContactSecondaryEMail() {
	return (String) this.contactSecondaryEMail.getValue();
}

/** 
 * Set the contact secondary email address
 * @param   String aContactSecondaryEMail
 */
public final void setContactSecondaryEMail(String aContactSecondaryEMail){
	contactSecondaryEMail.setValue(aContactSecondaryEMail);
}

/** 
 * Get the Company address 1
 */
public final String getCompanyAddress1() {
	return (String) this.companyAddress1.getValue();
}
/** 
 * Set the company address 1
 * @param   String companyAddress1
 */
public final void setCompanyAddress1(String aCompanyAddress1){
	companyAddress1.setValue(aCompanyAddress1);
}
/** 
 * Get the Company address 2
 */
public final String getCompanyAddress2() {
	return (String) this.companyAddress2.getValue();
} 
/** 
 * Set the company address 2
 * @param   String companyAddress2
 */
public final void setCompanyAddress2(String aCompanyAddress2){
	companyAddress2.setValue(aCompanyAddress2);
}
/** 
 * Get the Company phone number
 */
public final String getCompanyPhone() {
	return (String) this.companyPhone.getValue();
}
/** 
 * Set the Company phone number
 * @param   String aCompanyPhone
 */
public final void setCompanyPhone(String aCompanyPhone){
	companyPhone.setValue(aCompanyPhone);
}
/** 
 * Get the Company city
 */
public final String getCompanyCity() {
	return (String) this.companyCity.getValue();
}

/** 
 * Set the Company city
 * @param   String CompanyCity
 */
public final void setCompanyCity(String aCompanyCity){
	companyCity.setValue(aCompanyCity);
}

/** 
 * Get the Company state
 */
public final String getCompanyState() {
	return (String) this.companyState.getValue();
} 
/** 
 * Set the Company state
 * @param   String aCompanyState
 */
public final void setCompanyState(String aCompanyState){
	companyState.setValue(aCompanyState);
}

/** 
 * Get the Company Country
 */
public final String getCompanyCountry() {
	return (String) this.companyCountry.getValue();
} 
/** 
 * Set the Company Country
 * @param   String companyCountry
 */
public final void setCompanyCountry(String aCompanyCountry){
	companyCountry.setValue(aCompanyCountry);
}
/** 
 * Get the Company zip
 */
public final String getCompanyZip() {
	return (String) this.companyZip.getValue();
}
/** 
 * Set the company zip
 * @param   String companyZip
 */
public final void setCompanyZip(String aCompanyZip){
	companyZip.setValue(aCompanyZip);
}

/** 
 * Get the merchant's store category
 */
public final Integer getStoreCategory() {
	return (Integer) this.storeCategory.getValue();
}

/** 
 * Set the merchant's store category
 * @param   Integer category
 */
public final void setStoreCategory(Integer category) {
	storeCategory.setValue( category );
	// invalidate the cached name
	storeCategoryName = null;

}

/** 
 * Get the merchant's store category name
 * @exception   NCException base exception.
 */
public final String getStoreCategoryName() throws NCException {
	ResultSet rs = null;
	
	int storeCategoryRefno = getStoreCategory().intValue();
	final String storeCategoryQueryString = "SELECT SCGRY FROM STRCGRY WHERE SCRFNBR=?";

	/* query the db if we dont have a cached name */
	try {
		if ( storeCategoryName == null && storeCategoryRefno != 0 ) {
			PreparedStatement ps = getDBSession().cacheStatement(storeCategoryQueryString);
			synchronized(getDBSession().CACHE_SYNC) {
				ps.setInt(1,storeCategoryRefno);
				rs = ps.executeQuery();

				if ( rs.next() ) {
					storeCategoryName = rs.getString( 1 );
				}
			}
		}
	}
	catch (Throwable t) {
		throw new NCException("ERROR_RETRIEVING_DB", "SCGRY",t);
	}
	finally {
		PersistentBase.closeResultSet(rs);
	}
	return storeCategoryName;
}


/** 
 * Get the name of a merchant's store
 */
public final String getStoreName() {
	return (String) this.storeName.getValue();	
}

/** 
 * Set the name of a merchant's store
 * @param   String storeName
 */
public final void setStoreName(String aStoreName) {
	storeName.setValue(aStoreName);	
}
/** 
 * Get the merchant's store currency
 */
public final String getStoreCurrency() {
	return (String) this.storeCurrency.getValue();
}
/** 
 * Set the store's currency
 * @param   String storeCurrency
 */
public final void setStoreCurrency(String aStoreCurrency) {
	storeCurrency.setValue(aStoreCurrency);	
}

/**
 * Get the domain name
 * @return java.lang.String
 */
public final String getDomainName() {
	return (String) domainName.getValue();
}
/**
 * Set the domain name
 * @param aDomain java.lang.String
 */
public final void setDomainName(String aDomain) {
	domainName.setValue(aDomain);
}


/**
 * Get the directory name
 * @return java.lang.String
 */
public final String getDirectoryName() {
	return (String) directoryName.getValue();
}

/**
 * Get the directory name without the slashes
 * @return java.lang.String
 */
public final String getDirectoryNameWithoutSlashes() {
	String dirName = getDirectoryName().trim();
	int dirNameLen = dirName.length();
	if(dirNameLen <= 1)
		return "";
	else
		return dirName.substring(1, dirNameLen-1);
}

/**
 * Set the directory name
 * @param aDirectoryName java.lang.String
 */
public final void setDirectoryName(String aDirectoryName) {
	directoryName.setValue(aDirectoryName);
	macroBase = categoryBase = productBase = null;
}
/**
 * Return the Store Description
 * @return java.lang.String
 */
 public final String getStoreDescription() {
	 return (String) storeDescription.getValue();
 }
 /**
 * Set the StoreDescription
 * @param aStoreDescription java.lang.String
 */
public final void setStoreDescription(String aStoreDescription) {
	storeDescription.setValue(aStoreDescription);
}

/**
 * Return the location to store the macro generation files
 * @return the macro base directory
 */
public final File getMacroBase() {
	
	if(getDirectoryName() == null)
		return null;
	
	if (macroBase == null)
		macroBase = new File(NCEnvironment.getConfiguration().get("MACRO_PATH") + File.separator + getDirectoryNameWithoutSlashes().trim());

	return macroBase;
}
/**
 * Return the location to store the macro generation product files
 * @return the macro product base directory
 */

public final File getProductBase() {
	if(getDirectoryName() == null)
		return null;
	
	if(productBase == null)
		productBase = new File(NCEnvironment.getConfiguration().get("MACRO_PATH") + File.separator + "product"+File.separator+getDirectoryNameWithoutSlashes().trim());
		
	return productBase;
}
/**
* Return the location to store the macro generation category files
* @return the macro category base directory
*/
public final File getCategoryBase() {
	
	if(getDirectoryName() == null)
		return null;
	
	if(categoryBase == null)
		categoryBase = new File(NCEnvironment.getConfiguration().get("MACRO_PATH") + File.separator + "category"+File.separator+getDirectoryNameWithoutSlashes().trim());
	
	return categoryBase;
}

/**
 * Get a unique refno for a new merchant
 * @return int unique merchant refno
 */

public static int createUniqueRefno() {
	return NCEnvironment.create_key("merchant", "merfnbr");
}

/**
 * Retrieve merchant data based on the refno key field
 * @return boolean
 * @exception NCException failed operation
 */
public final boolean retrieve() throws NCException {
	getGenerator().clearIndex();
	/* Flag the refno as the key */
	refno.setKey(true);
	if (SQL_REFNO == null) SQL_REFNO = getGenerator().generateSelect();
	storeCategoryName = null;
	macroBase = categoryBase = productBase = null;
	return retrieve_cached(SQL_REFNO);
}

/**
 * Check whether a merchant with this directory name exists (case-insensitive)
 * @return boolean
 * @exception NCException failed operation
 */
public final boolean retrieveByDirectory() throws NCException {
	ResultSet rs = null;
	
	try {
		final String sqlText = "SELECT METBASE FROM MERCHANT WHERE UCASE(METBASE) = ?";
		
		PreparedStatement ps = getDBSession().cacheStatement(sqlText);
		synchronized(getDBSession().CACHE_SYNC) {
			ps.setString( 1, "/" + getDirectoryName().toUpperCase() + "/" );
			rs = ps.executeQuery();

			if (rs.next()) {
				return true;
			}
			else {
				return false;
			}
		}
	}
	catch (Throwable t) {
		throw new NCException("ERROR_RETRIEVING_DB", "MERCHANT",t);
	}
	finally {
		PersistentBase.closeResultSet(rs);
	}
	
}

/**
 * Retrieve merchant data based on the merchant store name key field
 * @return boolean
 * @exception NCException failed operation
 */

public final boolean retrieveByStoreName() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the store name as the key */
	storeName.setKey(true);
	if (SQL_SNAME == null) SQL_SNAME = getGenerator().generateSelect();
	storeCategoryName = null;
	macroBase = categoryBase = productBase = null;
	return retrieve_cached(SQL_SNAME);
}

/**
 * Update the current record
 * @exception NCException failed operation
 */
public final void update() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the refno as the key */
	refno.setKey(true);
	
	super.update();

}

/**
 * Delete the current record
 * @exception NCException failed operation
 */
public final void delete() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the refno as the key */
	refno.setKey(true);
	
	super.delete();
}
/*
 * Get the administrators for this merchant
 *
 * return Vector - Vector of users that in the administrator for
 * 					merchants
 * raises NCException - db exception of some sort */

public final Vector getAdministrators() throws NCException {
	ResultSet resultSet = null;
	
	final String sql = "SELECT USR_REFNUM "
						+ "FROM ACC_USRGRP "
						+ "WHERE ACC_USRGRP.MER_RFNBR = ? "
						+ "AND  ACC_USRGRP.GRPU_REFNUM IN ( 1, -2, -3 )";
	
	try {
		PreparedStatement preparedStatement = getDBSession().cacheStatement(sql);
		
		synchronized(getDBSession().CACHE_SYNC) {
			refno.bindParameter(preparedStatement,1);
			resultSet = preparedStatement.executeQuery();
			
			// clear the cached list of users
			getUsers().removeAllElements();
			while (resultSet.next()) {
				User user = new User(getDBSession());
				user.setRefno(resultSet.getInt(1));		
				getUsers().addElement(user);
			}
		}
	}
	catch (Throwable t) {
		throw new NCException("ERROR_RETRIEVING_DB", "MERCHANT",t);
	}
	finally {
		PersistentBase.closeResultSet(resultSet);
	}

	return getUsers();
}

/*
 * Get the Root Category for this merchant
 *
 * return Integer - an Integer object representing the refno of the
 *						root category
 *					null if none
 * 
 * raises NCException - db exception of some sort */

public final Integer getRootCategory() throws NCException {
	ResultSet resultSet = null;
	
	final String sql = "SELECT CRCCGNBR "
						+ "FROM CGRYREL "
						+ "WHERE CRMENBR = ? "
						+ "AND CRPCGNBR IS NULL";
	
	try {
		PreparedStatement preparedStatement = getDBSession().cacheStatement(sql);

		synchronized(getDBSession().CACHE_SYNC) {
			refno.bindParameter(preparedStatement,1);
			resultSet = preparedStatement.executeQuery();

			if (resultSet.next()) {
				return new Integer(resultSet.getInt(1));		
			}
			else {
				return null;
			}
		}
	}
	catch (Throwable t) {
		throw new NCException("ERROR_RETRIEVING_DB", "CGRYREL",t);
	}
	finally {
		PersistentBase.closeResultSet(resultSet);
	}
}

/*
 * Return the lazy cache of user's (administrators)
 * @return Vector - vector of User objects */

private final Vector getUsers( ) {
	if ( users == null ) {
		users = new Vector();
	}
	return users;
}

}
