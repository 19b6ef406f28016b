/*
 * Maps one row of the MCSPINFO table onto nine Attribute fields and reads, updates or deletes it
 * by the merchant number. The constructor registers all nine attributes with an SQLGenerator for
 * the table and binds the DatabaseSession that the inherited persistence calls use. Callers set
 * merchantRefno first, and then call retrieve, update or delete. Each of these clears the
 * generator's key index, marks merchantRefno as the only key, and hands off to the
 * PersistentObject routine. The SELECT text is built once per class and shared by all instances.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Timestamp;
import java.sql.Types;

/**
 * MCSPInfo
 * Wrapper for Table MCSPINFO
 */
public class MCSPInfo extends PersistentObject
{

static final String copyRight =
  "(C) Copyright IBM Corporation 1999, 2000";

	// const
	public static final String TABLE_NAME = "MCSPINFO";

	/**
	 * creates persistent class
	 * initializes it with the default
	 * DatabaseSession registered in Environment
	 */
	public MCSPInfo()
	{
		// Uses the session returned by NCEnvironment.getDefaultDBSession(); the other constructor
		// does the actual setup.
		this(NCEnvironment.getDefaultDBSession());
	}

	/**
	 * creates persistent class
	 * initializes it with a DatabaseSession
	 */
	public MCSPInfo(DatabaseSession dbSession)
	{
		super();
		Attribute[] attributes =  {merchantRefno, domainName, aliasName,
									directoryName, metaLocation, metaTimeStamp,
									storeState, lastStateUpdate, publishFlag };
		SQLGenerator gen = new SQLGenerator(TABLE_NAME, attributes);
		setGenerator(gen);
		setDBSession(dbSession);
	}

	/* Key */
	private Attribute merchantRefno = new Attribute (Types.INTEGER, "MPMENBR");
	public final int getMerchantRefno()
	{
		// The cast and unboxing throw NullPointerException if the attribute holds no value, for
		// example before setMerchantRefno or a successful retrieve.
		return ((Integer)merchantRefno.getValue()).intValue();
	}
	public final void setMerchantRefno(int merchantRefno)
	{
		this.merchantRefno.setValue(new Integer(merchantRefno));
	}

	/* Domain */
	private Attribute domainName = new Attribute (Types.CHAR, "MPDOMAIN");
	public final String getDomainName()
	{
		return (String)domainName.getValue();
	}
	public final void setDomainName(String domain)
	{
		this.domainName.setValue(domain);
	}

	/* Alias Name */
	private Attribute aliasName = new Attribute (Types.CHAR, "MPALIAS");
	public final String getAliasName()
	{
		return (String)aliasName.getValue();
	}
	public final void setAliasName(String alias)
	{
		this.aliasName.setValue(alias);
	}

	/* Directory Name in Merchantpath */
	private Attribute directoryName = new Attribute (Types.CHAR, "MPDIRNAME");
	public final String getDirectoryName()
	{
		return (String)directoryName.getValue();
	}
	public final void setDirectoryName(String dirname)
	{
		this.directoryName.setValue(dirname);
	}

	/* MetaLocation */
	private Attribute metaLocation = new Attribute (Types.CHAR, "MPMETALOC");
	public final String getMetaLocation()
	{
		return (String)metaLocation.getValue();
	}
	public final void setMetaLocation(String loc)
	{
		this.metaLocation.setValue(loc);
	}

	/* MetaTimeStamp */
	private Attribute metaTimeStamp = new Attribute (Types.TIMESTAMP, "MPMETASTMP",
											Timestamp.class,
											"CURRENT TIMESTAMP");
	public final Timestamp getMetaTimeStamp()
	{
		return (Timestamp)metaTimeStamp.getValue();
	}
	/**
	 * Assigns no value; it only flags MPMETASTMP as modified, so the column takes part in the next
	 * write.
	 */
	public final void setMetaTimeStamp()
	{
		metaTimeStamp.setModified(true);
	}

	/* Store State */
	private Attribute storeState = new Attribute (Types.CHAR, "MPSTATE");
	public final String getStoreState()
	{
		return (String)storeState.getValue();
	}
	public final void setStoreState(String state)
	{
		this.storeState.setValue(state);
	}

	/* last StateUpdate */
	private Attribute lastStateUpdate = new Attribute (Types.TIMESTAMP, "MPSTASTMP",
											Timestamp.class,
											"CURRENT TIMESTAMP");
	public final Timestamp getLastStateUpdate()
	{
		return (Timestamp)lastStateUpdate.getValue();
	}
	/**
	 * Like setMetaTimeStamp, this only flags lastStateUpdate (MPSTASTMP) as modified and stores no
	 * value.
	 */
	public final void setLastVisit()
	{
		lastStateUpdate.setModified(true);
	}


	/* Published */
	private Attribute publishFlag = new Attribute (Types.SMALLINT, "MPPUBLISH", Integer.class);
	public final boolean isPublished()
	{
		// Only a stored 1 counts as published; a null, 0 or 2 all give false.
		if (publishFlag.getValue() == null)
			return false;
		else
			if (((Integer)publishFlag.getValue()).intValue() != 1)
				return false;
			else
				return true;
	}
	public final void setPublished(boolean value)
	{
		// Writes the flag as 1 or 0, the only two values isPublished tells apart.
		if (value == true)
			this.publishFlag.setValue(new Integer(1));
		else
			this.publishFlag.setValue(new Integer(0));
	}

	/**
	 * Retrieves a record
	 * SELECT * FROM...MCSPINFO
	 * 	WHERE merchantRefno=?
	 */
	private static String SQL_REFNO = null;
	public final boolean retrieve() throws NCException
	{
		getGenerator().clearIndex();
		merchantRefno.setKey(true);
		// The static text is generated on the first call only, with merchantRefno as key, and
		// reused by every later call.
		if (SQL_REFNO == null)
			SQL_REFNO = getGenerator().generateSelect();
		return retrieve_cached(SQL_REFNO);
	}

	/**
	 * Updates a record
	 * UPDATE ...MCSPINFO set ...WHERE merchantRefno=?
	 */
	public final void update() throws NCException
	{
		// The key index is reset on each call, so this UPDATE matches rows by merchantRefno alone.
		getGenerator().clearIndex();
		merchantRefno.setKey(true);
		super.update();
	}

	/**
	 * Deletes a record
	 * DELETE FROM ...MCSPINFO WHERE merchantRefno=?
	 */
	public final void delete() throws NCException
	{
		// Deletes the rows whose MPMENBR equals the current merchantRefno value.
		getGenerator().clearIndex();
		merchantRefno.setKey(true);
		super.delete();
	}
} // Class MCSPInfo
