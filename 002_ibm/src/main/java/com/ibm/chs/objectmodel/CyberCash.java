package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * CyberCash
 * Wrapper for Table CYMERCHANT
 */
public class CyberCash extends PersistentObject
{

static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

	public static final String TABLE_NAME = "CYMERCHANT";

	/**
	 * creates persistent class
	 *
	 * @param  dbSession  initializes it with a DatabaseSession
	 */
	public CyberCash(DatabaseSession dbSession)
	{

		super();
		// Field initializers have already run, even those declared further down, so every entry is
		// non-null. The array order, not the declaration order, is what the generator receives.
		Attribute[] attributes = { refno, cybercashID, secret, merchantKey,
									cyauthtype, cyorderlog, cynotificationlog, cydebuglog };
		SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
		setGenerator(gen);
		setDBSession(dbSession);
	}


	/**
	 * used by retrieve
	 */
	private Attribute refno     = new Attribute(Types.INTEGER, "CYMENBR");

	/**
	 * gets refno
	 */
	public int getRefno()
	{
		// Precondition: refno must hold a value. A null value makes intValue throw
		// NullPointerException.
		return ((Integer)refno.getValue()).intValue();
	}
	/**
	 * sets refno
	 */
	public void setRefno(int refno)
	{
		this.refno.setValue(new Integer(refno));
	}
	/**
	 * used by retrieve
	 */
	private Attribute cydebuglog     = new Attribute(Types.VARCHAR, "CYDEBUG_LOG");
	/**
	 * gets cydebuglog
	 */
	public String getDebugLog()
	{
		return (String)cydebuglog.getValue();
	}
	/**
	 * sets cydebuglog
	 */
	public void setDebugLog(String logfile)
	{
		cydebuglog.setValue(logfile);
	}

	/**
	 * used by retrieve
	 */
	private Attribute cynotificationlog     = new Attribute(Types.VARCHAR, "CYNOTIFICATION_LOG");
	/**
	 * gets cynotificationlog
	 */
	public String getNotificationLog()
	{
		return (String)cynotificationlog.getValue();
	}
	/**
	 * sets cynotificationlog
	 */
	public void setNotificationLog(String logfile)
	{
		cynotificationlog.setValue(logfile);
	}
	/**
	 * used by retrieve
	 */
	private Attribute cyorderlog     = new Attribute(Types.VARCHAR, "CYORDER_LOG");
	/**
	 * gets cyorderlog
	 */
	public String getOrderLog()
	{
		return (String)cyorderlog.getValue();
	}
	/**
	 * sets cyorderlog
	 */
	public void setOrderLog(String logfile)
	{
		cyorderlog.setValue(logfile);
	}
	/**
	 * used by retrieve
	 */
	private Attribute cyauthtype     = new Attribute(Types.VARCHAR, "CYAUTHTYPE");
	/**
	 * gets cyauthtype
	 */
	public String getCyauthType()
	{
		return (String)cyauthtype.getValue();
	}
	/**
	 * sets cyauthtype
	 */
	public void setCyauthType(String auth)
	{
		cyauthtype.setValue(auth);
	}




	/**
	 * used by retrieve
	 */
	private Attribute cybercashID = new Attribute(Types.VARCHAR, "CYCYBERCASH_ID");
	/**
	 * gets CybercashID
	 */
	public String getCybercashID()
	{
		return (String)cybercashID.getValue();
	}
	/**
	 * sets CybercashID
	 */

	public void setCybercashID(String cybercashID)
	{
		this.cybercashID.setValue(cybercashID);
	}

	/**
	 * used by retrieve
	 */
	private Attribute secret = new Attribute(Types.VARCHAR, "CYHASH_SECRET");
	/**
	 * gets secret
	 */

	public String getSecret()
	{
		// The column holds the stringToHex form. This getter converts it back, so reading the
		// attribute directly yields the hex text.
		return hexToString((String) secret.getValue());
	}
	/**
	 * sets secret
	 */
	public void setSecret(String secret)
	{
		// The value is stored after stringToHex, and getSecret reverses it. Writers of
		// CYHASH_SECRET must use the same conversion.
		this.secret.setValue(stringToHex(secret));
	}

	/**
	 * used by retrieve
	 */

	private Attribute merchantKey = new Attribute(Types.VARCHAR, "CYMERCHANT_KEY");
	/**
	 * gets merchantKey
	 */

	public String getMerchantKey()
	{
		// The column holds the stringToHex form, and the getter returns it converted back.
		return hexToString((String) merchantKey.getValue());
	}
	/**
	 * sets merchantKey
	 */
	public void setMerchantKey(String merchantKey)
	{
		// The value is stored after stringToHex. getMerchantKey reverses it.
		this.merchantKey.setValue(stringToHex(merchantKey));
	}
//	**************************************************************************
	// cache sql statement
	private static String SQL_REFNO = null;

//	**************************************************************************
	/**
	 * Retrieves a record
	 * SELECT * FROM...CYMERCHANT WHERE refno=?
	 */

	public boolean retrieve() throws NCException
	{
		getGenerator().clearIndex();
		refno.setKey(true);
		// The select is built once per class and shared by all instances through the static field.
		if (SQL_REFNO == null)
		{
			SQL_REFNO = getGenerator().generateSelect();
		}
		return retrieve_cached(SQL_REFNO);
	}
//	**************************************************************************
	/**
	 * Updates a record
	 * UPDATE ...CYMERCHANT set ...WHERE refno=?
	 */
	public void update() throws NCException
	{
		// update and delete both key on refno alone.
		getGenerator().clearIndex();
		refno.setKey(true);
		super.update();
	}
//	**************************************************************************
	/**
	 * Deletes a record
	 * DELETE FROM ...CYMERCHANT WHERE refno=?
	 */
	public void delete() throws NCException
	{
		getGenerator().clearIndex();
		refno.setKey(true);
		super.delete();
	}
}
