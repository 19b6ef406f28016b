package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.Types;

/**
 * MerCreCardInfo
 * Wrapper for Table MCCARDINFO
 */

public class MerCreCardInfo extends PersistentObject {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	public static String TABLE_NAME = "MCCARDINFO";
	private Attribute merid = new Attribute(Types.INTEGER, "MCCPMERID ", Integer.class);
	private Attribute card = new Attribute(Types.VARCHAR, "MCCPCARD");
	// cache sql statement
	private static String SQL_REFNO = null;

	//***********************************************************************************
	// methods
	
	/**
	* creates persistent class
	* initializes it with the default
	* DatabaseSession registered at Environment
	*/
	public MerCreCardInfo() {
		this(NCEnvironment.getDefaultDBSession());
	}
	/**
	 * creates persistent class and initializes it with a DatabaseSession
	 * 
	 * @param rsession
	 */
	public MerCreCardInfo(DatabaseSession rsession) {
		// merid stays null until setRefno or isSupported sets it.
		this(rsession, null);
	}
	/**
	 * creates persistent class and initializes it with a DatabaseSession
	 * 
	 * @param rsession
	 * @param merchantRefno
	 */
	public MerCreCardInfo(DatabaseSession rsession, Integer merchantRefno) {
		super();
		Attribute[] attributes = {merid, card};
		SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
		setGenerator(gen);
		setDBSession(rsession);
		// A null merchantRefno leaves merid unset, and getMerid then throws NullPointerException.
		merid.setValue(merchantRefno);
	}
	/**
	 * Sets the merchant number
	 */
	public void setRefno(int no) throws NCException {
		merid.setValue(new Integer(no));
	}
	/**
	 * Returns true if a given creditcard is supported
	 */
	public boolean isSupported(Integer no, String ccard) throws NCException {
		// Both arguments must be non-null. A null no or ccard throws NullPointerException.
		setRefno(no.intValue());
		// setCreditCard normalizes again, which gives the same result because uppercasing and
		// trimming twice changes nothing.
		setCreditCard(ccard.toUpperCase().trim());
		return retrieve();
	}
	/**
	 * Returns true if a given creditcard is supported
	 */
	public boolean isSupported(int no, String ccard) throws NCException {
		setRefno(no);
		setCreditCard(ccard.toUpperCase().trim());
		return retrieve();
	}
	/**
	 * gets the merid
	 */
	public int getMerid() throws NCException {
		// Precondition: merid must hold a value. A null value makes intValue throw
		// NullPointerException.
		return ((Integer)merid.getValue()).intValue();
	}
	/**
	 * sets the creditcard
	 */
	public void setCreditCard(String ccard) throws NCException {
		// Normalized before storing, so " visa " becomes "VISA". Null throws NullPointerException.
		card.setValue(ccard.toUpperCase().trim());
	}
	/**
	 * Retrieves a record
	 * SELECT * FROM...MCCARDINFO  WHERE merid=? and MCCPCARD = ?
	 */
	public boolean retrieve() throws NCException {
		// The select keys on both merid and card. It is generated once and shared through the
		// static field.
		getGenerator().clearIndex();
		merid.setKey(true);
		card.setKey(true);
		if (SQL_REFNO == null)
			SQL_REFNO = getGenerator().generateSelect();
		return retrieve_cached(SQL_REFNO);
	}
	/**
	 * Updates a record
	 * UPDATE ...MCCARDINFO set ...where merid=?
	 */
	public void update() throws NCException {
		// update and delete key on merid alone.
		getGenerator().clearIndex();
		merid.setKey(true);
		super.update();
	}
	/**
	 * Deletes a record
	 * DELETE FROM ...MCCARDINFO WHERE merid=?
	 */
	public void delete() throws NCException {
		getGenerator().clearIndex();
		merid.setKey(true);
		super.delete();
	}
	/**
	 * Copies all card entries of the merchant from CCARDINFO into MCCARDINFO
	 */
	public void MassInsert() throws NCException {
		PreparedStatement s = null;
		try {
			// INSERT ... SELECT * maps columns by position, so CCARDINFO and MCCARDINFO need
			// matching column counts and order.
			s = getDBSession().cacheStatement(
										"INSERT INTO MCCARDINFO SELECT * FROM CCARDINFO WHERE CCARDMERID= ?");
			// The cached statement is shared by every user of this session. Binding and executing
			// under CACHE_SYNC keeps cacheStatement from closing it in between.
			synchronized (getDBSession().CACHE_SYNC) {
				s.setObject(1, merid.getValue());
				s.executeUpdate();
			}
		}
		catch (Throwable e) {
			// Any Throwable, including errors, is rethrown as NCException carrying the table name.
			throw new NCException("ERROR_INSERTING_DB", TABLE_NAME, e);
		}
	}
}
