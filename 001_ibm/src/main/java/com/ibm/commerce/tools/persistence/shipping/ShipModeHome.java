/*
 * Runs SHIPMODE queries through the ReferencedHome superclass, which receives the key pool and the
 * key descriptor. The static AttributeInfo fields describe each column and are shared with
 * ShipMode, whose attributes are built from them. Each finder clears the index, fills one of this
 * instance's reusable Attribute holders, names any extra table and a WHERE fragment, and then
 * calls findByIndex for a Vector or findUnique for one record. The holders and extended settings
 * belong to the instance, so each call refills them before it queries.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.util.Vector;

/**
* Object for finding and manipulating the
* properties in multiple rows from the SHIPMODE table
*/

public class ShipModeHome extends ReferencedHome {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	public ShipModeHome() {

		super (keyPool, refno);
		setTables(tables);
	}

	
	public static AttributeInfo refno = new AttributeInfo(
			"refno", java.sql.Types.INTEGER, "SMRFNBR",
			Integer.class);
	public static AttributeInfo carrier = new AttributeInfo("carrier", java.sql.Types.CHAR, "SMCARRID", "SMCARRID", 30);
	public static AttributeInfo mode = new AttributeInfo("mode", java.sql.Types.CHAR, "SMSPMODE", "SMSPMODE", 30);
	public static AttributeInfo description = new AttributeInfo("description", java.sql.Types.VARCHAR, "SMSPDESC");
	public static AttributeInfo customField1 = new AttributeInfo("customField1", java.sql.Types.VARCHAR, "SMFIELD1");
	public static AttributeInfo customField2 = new AttributeInfo(
			"customField2", java.sql.Types.INTEGER, "SMFIELD2",
			Integer.class);
	public static AttributeInfo trackingName = new AttributeInfo("trackingName", java.sql.Types.VARCHAR, "SMTRKNAME");
	public static AttributeInfo trackingURL = new AttributeInfo("trackingURL", java.sql.Types.VARCHAR, "SMTRKURL");
	public static AttributeInfo trackingSocksHost = new AttributeInfo("trackingSocksHost", java.sql.Types.VARCHAR, "SMTRKSH");
	public static AttributeInfo trackingSocksPort = new AttributeInfo("trackingSocksPort", java.sql.Types.VARCHAR, "SMTRKSP");
	public static AttributeInfo trackingIcon = new AttributeInfo("trackingIcon", java.sql.Types.VARCHAR, "SMTRKICON");
	public static AttributeInfo trackingType = new AttributeInfo("trackingType", java.sql.Types.CHAR, "SMTRKTYPE", "SMTRKTYPE", 8);


	static ReferencedKeyPool keyPool = new ReferencedKeyPool("shipmode", "smrfnbr");


	static String[] tables = {"SHIPMODE"};


	/**
	 * This is the extra table joined by the three finders that go through merchant ship modes.
	 */
	private String[] mShipModeTable = {"MSHIPMODE"};


	private Attribute[] mShipModeIndex = {
		new Attribute(MShipModeHome.refno)
	};


	private Attribute[] providerIndex = {
		new Attribute(ShipModeHome.carrier),
		new Attribute(ShipModeHome.mode)
	};

	/**
	 * This holder is bound alone in findByMerchant and is also the second slot of shipModeIndex,
	 * so both finders write to the same object.
	 */
	private Attribute merchant = new Attribute(MShipModeHome.merchantRefno);

	/**
	 * The slots are bound in array order to the two placeholders of the
	 * findAssignedShipModeByMerchant WHERE text. Both slots get the same merchant number, so their
	 * order never changes the bound values.
	 */
	private Attribute[] shipModeIndex = {
		new Attribute(ShipToHome.merchantRefno),
		merchant
	};


	/**
	 * The new record gets this home's database session for its later reads and writes.
	 */
	public PersistentRecord createRecord() {

		ShipMode shipMode = new ShipMode();
		shipMode.setDBSession(getDBSession());
		return shipMode;
	}


/**
* Finds the ShipMode records for a merchant that are assigned
*/

	public Vector findAssignedShipModeByMerchant(int merchantRefno) throws DBException {

		// Clearing the index leaves only the extended WHERE text to select rows, whatever index an
		// earlier call left behind.
		setIndex(null);

		shipModeIndex[0].setInt(merchantRefno);
		shipModeIndex[1].setInt(merchantRefno);
		setExtendedTables(mShipModeTable);
		setExtendedAttributes(shipModeIndex);
		// Selects the merchant's MSHIPMODE rows whose number appears as STSMNBR in that merchant's
		// SHIPTO rows, then joins back to SHIPMODE. For merchant 10, both placeholders bind 10.
		setExtendedWhere("MMMENBR = ? and MMRFNBR in (select distinct STSMNBR from SHIPTO where STMENBR=? ) and MMSMNBR = SMRFNBR  ");

		return findByIndex();
	}

/**
* Finds the ShipMode records for a merchant
*/

	public Vector findByMerchant(int merchantRefno) throws DBException {

		setIndex(null);

		merchant.setInt(merchantRefno);
		setExtendedTables(mShipModeTable);
		setExtendedAttribute(merchant);
		setExtendedWhere("MMSMNBR = SMRFNBR and MMMENBR = ?");

		return findByIndex();
	}


/**
* Finds the ShipMode record for a merchant ship mode
*/

	public ShipMode findByMshipMode(int mShipModeRefno) throws DBException {

		setIndex(null);

		mShipModeIndex[0].setInt(mShipModeRefno);
		setExtendedTables(mShipModeTable);
		setExtendedAttributes(mShipModeIndex);
		// The columns are qualified by table, and findUnique returns a single record for the one
		// MSHIPMODE number.
		setExtendedWhere("MSHIPMODE.MMRFNBR = ? and MSHIPMODE.MMSMNBR = SHIPMODE.SMRFNBR ");

		return (ShipMode) findUnique();
	}


/**
* Finds the ShipMode for a carrier and mode
*/

	public ShipMode findProvider(String carrier, String mode) throws DBException {

		setIndex(null);

		// Binds carrier first and then mode, matching the order of the two placeholders in the
		// WHERE text.
		providerIndex[0].setValue(carrier);
		providerIndex[1].setValue(mode);
		setExtendedAttributes(providerIndex);
		setExtendedWhere("SMCARRID = ? AND SMSPMODE = ?");

		return (ShipMode) findUnique();
	}

}
