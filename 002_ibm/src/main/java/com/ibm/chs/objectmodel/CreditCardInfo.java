package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * CreditCardInfo 
 * Wrapper for Table CCARDINFO
 */
public class CreditCardInfo extends PersistentObject
{

static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

	public static final String TABLE_NAME = "CCARDINFO";

	/**
	 * creates persistent class
	 *
	 * @param  dbSession initializes it with a DatabaseSession
	 */
	public CreditCardInfo(DatabaseSession dbSession)
	{
		super();
		// Field initializers have already run by this point, so refno and cardName are non-null
		// here. The generator works with exactly these two columns.
		Attribute[] attributes = {refno, cardName};
		SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
		setGenerator(gen);
		setDBSession(dbSession);
	}

	/**
	 * used by retrieve and retrieveByCardName
	 */
	private Attribute refno = new Attribute(Types.INTEGER, "CCARDMERID");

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
	 * used by retrieveByCardName
	 */
	private Attribute cardName = new Attribute(Types.VARCHAR, "CCARDNAME");

	/**
	 * gets cardName
	 */
	public String getCardName()
	{
		return (String)cardName.getValue();
	}

	/**
	 * sets cardName
	 */
	public void setCardName(String cardName)
	{
		// Null throws NullPointerException at trim. Surrounding blanks are dropped, so " VISA " is
		// stored as "VISA".
		this.cardName.setValue(cardName.trim());
	}

	/**
	 * Returns the information for a given
	 * key combination, true if a record was
	 * found
	 */
	public boolean isSupported(int no, String cname) throws NCException
	{
		// A null name returns false without a query, because setCardName would throw on null.
		if (cname == null)
			return false;

		setRefno(no);
		setCardName(cname);

		return retrieveByCardName();
	}

	/**
	 * Retrieves a record
	 * SELECT * FROM ...CCARDINFO WHERE refno=?
	 */
	public boolean retrieve() throws NCException
	{
		getGenerator().clearIndex();
		refno.setKey(true);
		// The select is generated once and kept in a static field, so every instance reuses the
		// text built on the first call.
		if(SQL_REFNO==null)
			SQL_REFNO = getGenerator().generateSelect();
		return retrieve_cached(SQL_REFNO);
	}
	private static String SQL_REFNO = null;

	/**
	 * Retrieves a record
	 * SELECT * FROM ...CCARDINFO WHERE refno=? and CCARDNAME = ?
	 */
	public boolean retrieveByCardName() throws NCException
	{
		// This uses its own cache field, separate from SQL_REFNO, because its key set also
		// includes CCARDNAME.
		getGenerator().clearIndex();
		refno.setKey(true);
		cardName.setKey(true);
		if(SQL_CNAME==null)
			SQL_CNAME = getGenerator().generateSelect();
		return retrieve_cached(SQL_CNAME);
	}
	private static String SQL_CNAME = null;

	/**
	 * Updates a record
	 * UPDATE ...CCARDINFO set ...where refno=?
	 */
	public void update() throws NCException
	{
		getGenerator().clearIndex();
		refno.setKey(true);
		super.update();
	}

	/**
	 * Deletes a record
	 * DELETE FROM ...CCARDINFO WHERE refno=?
	 */
	public void delete() throws NCException
	{
		getGenerator().clearIndex();
		refno.setKey(true);
		super.delete();
	}
}
