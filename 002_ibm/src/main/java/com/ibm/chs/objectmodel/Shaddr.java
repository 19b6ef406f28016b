package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;

import java.sql.Types;

/**
 * Shaddr.java
 */
public class Shaddr extends PersistentObject
{
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	public static final String TABLE_NAME = "SHADDR";

	private Attribute refno = new Attribute(
		Types.INTEGER,
		"SARFNBR",
		Integer.class);

	private Attribute userRefno = new Attribute(
		Types.INTEGER,
		"SASHNBR",
		Integer.class);

	private Attribute nickName = new Attribute(
		Types.CHAR,
		"SANICK");

	private Attribute lastName = new Attribute(
		Types.CHAR,
		"SALNAME");

	private Attribute firstName = new Attribute(
		Types.CHAR,
		"SAFNAME");

	private Attribute addressFlag = new Attribute(
		Types.CHAR,
		"SAADRFLG");

	private Attribute company = new Attribute(
		Types.CHAR,
		"SAREPCOM");

	private Attribute phone1 = new Attribute(
		Types.CHAR,
		"SAPHONE1");

	private Attribute fax = new Attribute(
		Types.CHAR, 
		"SAFAX");

	private Attribute address1 = new Attribute(
		Types.CHAR,
		"SAADDR1");

	private Attribute address2 = new Attribute(
		Types.CHAR,
		"SAADDR2");

	private Attribute city = new Attribute(
		Types.CHAR, 
		"SACITY");

	private Attribute state = new Attribute(
		Types.CHAR, 
		"SASTATE");

	private Attribute country = new Attribute(
		Types.CHAR, 
		"SACNTRY");

	private Attribute zip = new Attribute(
		Types.CHAR, 
		"SAZIPC");

	private Attribute email1 = new Attribute(
		Types.CHAR, 
		"SAEMAIL1");

	/**
	 * Unlike the other columns, this one carries "CURRENT TIMESTAMP" as a fourth argument, and its
	 * value is read back as a String.
	 */
	private Attribute createStamp = new Attribute(
		Types.TIMESTAMP, 
		"SASTMP", 
		String.class, 
		"CURRENT TIMESTAMP");

	/**
	 * Shared by every Shaddr instance. It is built on the first retrieve, when refno is the only
	 * key, and reused unchanged after that.
	 */
	private static String SQL_REFNO = null;
		
public Shaddr()
{
	this(NCEnvironment.getDefaultDBSession());
}

public Shaddr(DatabaseSession session)
{
	// Array order is the column order the generator works with. Adding a column needs both a field
	// and an entry here.
	Attribute[] ats = new Attribute[] { refno, userRefno, nickName, lastName, firstName,
		addressFlag, company, phone1, fax, address1, address2,
		city, state, country, zip, email1, createStamp, 	}; 
	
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
	// There is no null fallback here. If getValue returns null, intValue throws
	// NullPointerException, so set or retrieve refno first.
	return ((Integer) refno.getValue()).intValue();
}

/**
 * Accessor for the attribute: refno
 * Field maps to database column SARFNBR
 */
public void setRefno(int value)
{
	this.refno.setValue(new Integer(value));
}

/**
 * Accessor for the attribute: userRefno
 * 
 * @return int
 */
public int getUserRefno()
{
	return ((Integer) userRefno.getValue()).intValue();
}

/**
 * Accessor for the attribute: userRefno
 * Field maps to database column SASHNBR
 */
public void setUserRefno(int value)
{
	this.userRefno.setValue(new Integer(value));
}

/**
 * Accessor for the attribute: nickName
 * Field maps to database column SANICK
 */
public String getNickName()
{
	return (String) nickName.getValue();
}

public void setNickName(String value)
{
	nickName.setValue(value);
}

/**
 * Accessor for the attribute: lastName
 * Field maps to database column SALNAME
 */
public String getLastName()
{
	return (String) lastName.getValue();
}

public void setLastName(String value)
{
	lastName.setValue(value);
}

/**
 * Accessor for the attribute: firstName
 * Field maps to database column SAFNAME
 */
public String getFirstName()
{
	return (String) firstName.getValue();
}

public void setFirstName(String value)
{
	firstName.setValue(value);
}
/**
 * Accessor for the attribute: addressFlag
 * Field maps to database column SAADRFLG
 */
public String getAddressFlag()
{
	return (String) addressFlag.getValue();
}

public void setAddressFlag(String value)
{
	addressFlag.setValue(value);
}
/**
 * Accessor for the attribute: company
 * Field maps to database column SAREPCOM
 */
public String getCompany()
{
	return (String) company.getValue();
}

public void setCompany(String value)
{
	company.setValue(value);
}

/**
 * Accessor for the attribute: phone1
 * Field maps to database column SAPHONE1
 */
public String getPhone1()
{
	return (String) phone1.getValue();
}

public void setPhone1(String value)
{
	phone1.setValue(value);
}

/**
 * Accessor for the attribute: fax
 * Field maps to database column SAFAX
 */
public String getFax()
{
	return (String) fax.getValue();
}

public void setFax(String value)
{
	fax.setValue(value);
}

/**
 * Accessor for the attribute: address1
 * Field maps to database column SAADDR1
 */
public String getAddress1()
{
	return (String) address1.getValue();
}

public void setAddress1(String value)
{
	address1.setValue(value);
}
/**
 * Accessor for the attribute: address2
 * Field maps to database column SAADDR2
 */
public String getAddress2()
{
	return (String) address2.getValue();
}

public void setAddress2(String value)
{
	address2.setValue(value);
}
/**
 * Accessor for the attribute: city
 * Field maps to database column SACITY
 */
public String getCity()
{
	return (String) city.getValue();
}

public void setCity(String value)
{
	city.setValue(value);
}
/**
 * Accessor for the attribute: state
 * Field maps to database column SASTATE
 */
public String getState()
{
	return (String) state.getValue();
}

public void setState(String value)
{
	state.setValue(value);
}

/**
 * Accessor for the attribute: country
 * Field maps to database column SACNTRY
 */
public String getCountry()
{
	return (String) country.getValue();
}

public void setCountry(String value)
{
	country.setValue(value);
}

/**
 * Accessor for the attribute: zip
 * Field maps to database column SAZIPC
 */
public String getZip()
{
	return (String) zip.getValue();
}

public void setZip(String value)
{
	zip.setValue(value);
}
/**
 * Accessor for the attribute: email1
 * Field maps to database column SAEMAIL1
 */
public String getEmail1()
{
	return (String) email1.getValue();
}

public void setEmail1(String value)
{
	email1.setValue(value);
}

/**
 * Accessor for the attribute: createStamp
 * Field maps to database column SASTMP
 */
public String getCreateStamp()
{
	return (String) createStamp.getValue();
}

/**
 * Marks the create stamp as modified so the database default is written.
 */
public void setCreateStamp()
{
	createStamp.setModified(true);
}
	
/**
 * @return int
 */
public static int createUniqueRefno() 
{
	// The lower-case table and column names are passed as they stand to NCEnvironment to get the
	// next key.
	return NCEnvironment.create_key("shaddr", "sarfnbr");
}

/**
 * @return boolean
 */
public boolean retrieve() throws com.ibm.chs.common.NCException
{
	// Cleared first so only refno is marked as key. updateByUser marks userRefno on this same
	// generator.
	getGenerator().clearIndex();
	refno.setKey(true);

	if (SQL_REFNO == null)
		SQL_REFNO = getGenerator().generateSelect();

	return retrieve_cached(SQL_REFNO);
}

public void update() throws com.ibm.chs.common.NCException
{
	getGenerator().clearIndex();
	refno.setKey(true);

	super.update();
}

/**
 * Same as update, but rows are matched on userRefno (SASHNBR) instead of refno.
 */
public void updateByUser() throws com.ibm.chs.common.NCException
{	
	// Clears the refno key left by retrieve, update or delete, so userRefno alone is the key.
	getGenerator().clearIndex();
	userRefno.setKey(true);

	super.update();
}

public void delete() throws com.ibm.chs.common.NCException
{
	getGenerator().clearIndex();
	refno.setKey(true);

	super.delete();
}

}
