package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * Macros
 * Wrapper for Table MACROS
 */
public class Macros extends PersistentObject
{

static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

	public static final String TABLE_NAME = "MACROS";

	/**
	 * creates persistent class
	 * initializes it with the default
	 * DatabaseSession registered in Environment
	 */
	public Macros()
	{
		// Relies on NCEnvironment having a default session registered.
		this(NCEnvironment.getDefaultDBSession());
	}

	/**
	 * creates persistent class
	 * initializes it with a DatabaseSession
	 */
	public Macros(DatabaseSession dbSession)
	{
		super();
		// Field initializers have already run, so all three attributes are non-null here.
		Attribute[] attributes = {taskRefno, merchantRefno, fileName};
		SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
		setGenerator(gen);
		setDBSession(dbSession);
	}

	/*
	 * used by queries
	 */
	private Attribute taskRefno = new Attribute(Types.INTEGER, "MARFNBR");
	public int getTaskRefno()
	{
		return ((Integer)taskRefno.getValue()).intValue();
	}
	public void setTaskRefno(int refno)
	{
		this.taskRefno.setValue(new Integer(refno));
	}

	/*
	 * used by queries
	 */
	private Attribute merchantRefno = new Attribute(Types.INTEGER, "MAMERNBR");
	public int getMerchantRefno()
	{
		return ((Integer)merchantRefno.getValue()).intValue();
	}
	public void setMerchantRefno(int merchantRefno)
	{
		this.merchantRefno.setValue(new Integer(merchantRefno));
	}

	/*
	 * used by queries
	 */
	private Attribute fileName = new Attribute(Types.CHAR, "MAFILENAME");
	public String getFileName()
	{
		return (String)fileName.getValue();
	}
	public void setFileName(String fileName)
	{
		this.fileName.setValue(fileName);
	}

	public void insert() throws NCException
	{
		// Every column is flagged modified before the insert, whether or not its setter was
		// called.
		taskRefno.setModified(true);
		merchantRefno.setModified(true);
		fileName.setModified(true);
		super.insert();
	}

	/**
	 * Retrieves a record
	 * SELECT * FROM...MACROS WHERE taskRefno=?  and merchantRefno=?
	 */
	private static String SQL_REFNO = null;
	public boolean retrieve() throws NCException
	{
		getGenerator().clearIndex();
		// The key is composite, so both MARFNBR and MAMERNBR are needed to identify a row.
		taskRefno.setKey(true);
		merchantRefno.setKey(true);
		if (SQL_REFNO == null)
			SQL_REFNO = getGenerator().generateSelect();
		// The static select is built on the first call and then shared by all instances.
		return super.retrieve_cached(SQL_REFNO);
	}

	/**
	 * Updates a record
	 * UPDATE ...Macros set ...WHERE taskRefno=? and merchantRefno=?
	 */
	public void update() throws NCException
	{
		getGenerator().clearIndex();
		taskRefno.setKey(true);
		merchantRefno.setKey(true);
		// The key columns are flagged modified along with fileName, whatever setters ran.
		taskRefno.setModified(true);
		merchantRefno.setModified(true);
		fileName.setModified(true);
		super.update();
	}

	/**
	 * Deletes a record
	 * DELETE FROM ...Macros WHERE taskRefno=? and merchantRefno=?
	 */
	public void delete() throws NCException
	{
		// Keys on both numbers, the same as retrieve and update.
		getGenerator().clearIndex();
		taskRefno.setKey(true);
		merchantRefno.setKey(true);
		super.delete();
	}
}
