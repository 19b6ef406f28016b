/*
 * Maps one row of the TAXCODE table, holding a refno, the code text and a merchant number, to
 * accessors over Attribute objects. The constructor passes those objects to an SQLGenerator. The
 * constructors without a session chain down to the one that takes a session and a merchant number,
 * which stores the merchant number first. Integer getters return 0 when a value is unset, and
 * isTaxCode compares trimmed text.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;

import java.sql.Types;

public class TaxCode extends com.ibm.chs.objectmodel.PersistentObject
{
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	public static String TABLE_NAME = "TAXCODE";

	private Attribute taxCodeRefno = new Attribute(Types.INTEGER, "TXCRNBR", Integer.class);
	private Attribute taxCode = new Attribute(Types.CHAR, "TXCODE");
	private Attribute merRefno = new Attribute(Types.INTEGER, "TXCMENBR", Integer.class);
	
public TaxCode()
{
	// With no merchant given, merchant number 0 is stored.
	this(0);
}
public TaxCode(int merchantRefno)
{
	this(NCEnvironment.getDefaultDBSession(), merchantRefno);
}
public TaxCode(DatabaseSession session, int merchantRefno)
{
   merRefno.setValue(new Integer(merchantRefno));

	Attribute[] ats = new Attribute[] { 
		taxCodeRefno, 
		taxCode, 
		merRefno, 
	};

	setGenerator(new SQLGenerator(TABLE_NAME, ats));
	setDBSession(session);
}

public int getTaxCodeRefno()
{
	Object tmp = taxCodeRefno.getValue();
	// An unset value reads as 0 rather than throwing on the cast.
	return (tmp == null) ? 0 : ((Integer)tmp).intValue();
}
public void setTaxCodeRefno(int value) 
{
	taxCodeRefno.setValue(new Integer(value));
}

public String getTaxCode()
{
   return(String)taxCode.getValue();
}
public void setTaxCode(String value)
{
	taxCode.setValue(value);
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

/**
 * True if the tax code matches the string s.  The method trims the String and checks for 
 * 'equality'
 *
 * @param s
 */
public boolean isTaxCode(String s)
{
	if (s == null)
		return false;

	// A stored code of " A1 " matches "A1". An unset code gives false, the same as a null
	// argument.
	String ss = getTaxCode();
	if (ss == null)
		return false;

	return ss.trim().equals(s.trim());
}

/**
 * @return com.ibm.chs.objectmodel.Attribute
 */
protected Attribute getMerchantRefnoAttribute()
{
	// Returns the live attribute, so changes through it alter this object's merchant number.
	return merRefno;
}
}
