package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;

import java.sql.Types;

public class Shopdem extends com.ibm.chs.objectmodel.PersistentObject
{
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	public static final String TABLE_NAME = "SHOPDEM";
    
	private Attribute refno = new Attribute(
		Types.INTEGER,
		"SDSHNBR",
		Integer.class);

	private Attribute gender = new Attribute(
		Types.CHAR,
		"SDGENDR");

	private Attribute age = new Attribute(
		Types.INTEGER,
		"SDAGE",
		Integer.class);

	private Attribute income = new Attribute(
		Types.INTEGER,
		"SDINCOM",
		Integer.class);

	private Attribute maritalStatus = new Attribute(
		Types.CHAR, 
		"SDMSTAT");

	private Attribute children = new Attribute(
		Types.INTEGER, 
		"SDCHNBR");

	private Attribute household = new Attribute(
		Types.INTEGER, 
		"SDHHNBR");

	/**
	 * Shared by every Shopdem instance. It is built on the first retrieve, with refno (SDSHNBR) as
	 * the only key.
	 */
	private static String SQL_REFNO = null;

public Shopdem()
{
	this(NCEnvironment.getDefaultDBSession());
}

public Shopdem(DatabaseSession session)
{
	// Income comes before age here, unlike the field order. This array, not the declarations, sets
	// the generator's column order.
	Attribute[] ats = new Attribute[] { refno, gender, income, age,
		maritalStatus, children, household 	}; 
	
	setGenerator(new SQLGenerator(TABLE_NAME, ats));
	setDBSession(session);
}
    
/**
 * Accessor for the attribute: refno
 * 
 * @return int
 */
public int getRefno()
{
	// No null fallback, unlike getAge and the other int getters. An unset refno makes intValue
	// throw NullPointerException.
	return ((Integer) refno.getValue()).intValue();
}

/**
 * This is the setter method for the attribute: refno
 * Maps to field SDSHNBR
 */
public void setRefno(int value)
{
	this.refno.setValue(new Integer(value));
}
/**
 * Accessor for the attribute: gender
 * 
 * @return gender
 */
public String getGender()
{
	return (String) gender.getValue();
}
/**
 * This is the setter method for the attribute: gender
 * Maps to field SDGENDR
 */
public void setGender(String value)
{
	gender.setValue(value);
}

/**
 * Accessor for the attribute: age
 * 
 * @return age
 */
public int getAge()
{
	// Returns 0 when the value is null, so an unset age reads the same as age 0. Income, children
	// and household work the same way.
	Integer tmp = (Integer) age.getValue();
	return (tmp == null) ? 0 : tmp.intValue();
}
/**
 * This is the setter method for the attribute: age
 * Maps to field SDAGE
 */
public void setAge(int value)
{
	age.setValue(new Integer(value));
}

/**
 * Accessor for the attribute: income
 * 
 * @return income
 */
public int getIncome()
{
	Integer tmp = (Integer) income.getValue();
	return (tmp == null) ? 0 : tmp.intValue();
}
/**
 * This is the setter method for the attribute: income
 * Maps to field SDINCOM
 */
public void setIncome(int value)
{
	income.setValue(new Integer(value));
}
/**
 * Accessor for the attribute: maritalStatus
 * 
 * @return maritalStatus
 */
public String getMaritalStatus()
{
	return (String) maritalStatus.getValue();
}
/**
 * This is the setter method for the attribute: maritalStatus
 * Maps to field SDMSTAT
 */
public void setMaritalStatus(String value)
{
	maritalStatus.setValue(value);
}
/**
 * Accessor for the attribute: children
 * 
 * @return children
 */
public int getChildren()
{
	Integer tmp = (Integer) children.getValue();
	return (tmp == null) ? 0 : tmp.intValue();
}
/**
 * This is the setter method for the attribute: children
 * Maps to field SDCHNBR
 */
public void setChildren(int value)
{
	children.setValue(new Integer(value));
}
/**
 * Accessor for the attribute: household
 * 
 * @return household
 */
public int getHouseholdMembers()
{
	Integer tmp = (Integer) household.getValue();
	return (tmp == null) ? 0 : tmp.intValue();
}
/**
 * This is the setter method for the attribute: household (Members)
 * Maps to field SDHHNBR
 */
public void setHouseholdMembers(int value)
{
	household.setValue(new Integer(value));
}

/**
 * @return boolean
 */
public boolean retrieve() throws com.ibm.chs.common.NCException
{
	// Cleared first so refno is the only key used by the generated select.
	getGenerator().clearIndex();
	refno.setKey(true);

	if (SQL_REFNO == null)
		SQL_REFNO = getGenerator().generateSelect();

	return retrieve_cached(SQL_REFNO);
}

public void update() throws com.ibm.chs.common.NCException
{
	// Reset again because the key set is kept on the generator between calls.
	getGenerator().clearIndex();
	refno.setKey(true);

	super.update();
}


public void delete() throws com.ibm.chs.common.NCException
{
	// Same reset as retrieve and update, so delete matches on refno alone.
	getGenerator().clearIndex();
	refno.setKey(true);

	super.delete();
}

}
