/*
 * Maps one row of the PRSPCODE table to typed getters and setters over Attribute objects. The
 * constructor hands those Attribute objects to an SQLGenerator and attaches a database session.
 * The constructors without a session chain down to the one that takes a session and a merchant
 * number. Integer getters return 0 when a value is unset. isShippingCode matches text against the
 * description column rather than the shipping code column.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;

import java.sql.Types;

public class ShippingCode extends com.ibm.chs.objectmodel.PersistentObject
{
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	public static String TABLE_NAME = "PRSPCODE";

	private Attribute shippingCodeRefno = new Attribute(Types.INTEGER, "PSRFNBR", Integer.class);
	private Attribute shippingCode = new Attribute(Types.CHAR, "PSCODE");
   private Attribute merRefno = new Attribute(Types.INTEGER, "PSMENBR", Integer.class);

	private Attribute calcMethod = new Attribute(Types.CHAR, "PSSPMTHD");
	private Attribute description = new Attribute(Types.VARCHAR, "PSSPDESC");
	private Attribute customField = new Attribute(Types.VARCHAR, "PSFIELD1");
	

public ShippingCode()
{
	// With no merchant given, merchant number 0 is stored.
	this(0);
}
public ShippingCode(int merchantRefno)
{
	this(NCEnvironment.getDefaultDBSession(), merchantRefno);
}
public ShippingCode(DatabaseSession session, int merchantRefno)
{
   // The merchant number is stored before the attribute array and generator are built, so the
   // attribute already holds it when registered.
   merRefno.setValue(new Integer(merchantRefno));
	
	Attribute[] ats = new Attribute[] { shippingCodeRefno, shippingCode, merRefno,
		calcMethod, description, customField };

	setGenerator(new SQLGenerator(TABLE_NAME, ats));
	setDBSession(session);
}

public int getShippingCodeRefno()
{
	Object tmp = shippingCodeRefno.getValue();
	// An unset refno reads as 0 instead of failing on the cast.
	return (tmp == null) ? 0 : ((Integer)tmp).intValue();
}
public void setShippingCodeRefno(int value)
{
   shippingCodeRefno.setValue(new Integer(value));
}

public String getShippingCode()
{
   return(String)shippingCode.getValue();
}
public void setShippingCode(String value)
{
	shippingCode.setValue(value);
}

public int getMerchantRefno()
{
	Object tmp = merRefno.getValue();
	return (tmp == null) ? 0 : ((Integer)tmp).intValue();
}
public void setMerchantRefno(int value)
{
   merRefno.setValue(new Integer(value));
}

public String getCalculationMethod()
{
   return(String)calcMethod.getValue();
}
public void setCalculationMethod(String value)
{
   calcMethod.setValue(value);
}

public String getDescription()
{
   return(String)description.getValue();
}
public void setDescription(String value)
{
   description.setValue(value);
}

public String getCustomField()
{
   return(String)customField.getValue();
}
public void setCustomField(String value)
{
   customField.setValue(value);
}

/**
 * True if the shipping code description matches the string s.  The method trims both Strings
 * and checks for 'equality'
 *
 * @param s
 */
public boolean isShippingCode(String s) 
{
	if (s == null)
		return false;

	// Matching compares the description, not the shipping code, e.g. " Ground " matches "Ground".
	// A null argument or an unset description gives false.
	String ss = getDescription();
	if (ss == null)
		return false;

	return ss.trim().equals(s.trim());
}

/**
 * @return com.ibm.chs.objectmodel.Attribute
 */
protected Attribute getMerchantRefnoAttribute()
{
	// The attribute object itself is returned, so a caller that changes it changes this object's
	// stored merchant number.
	return merRefno;
}

}
