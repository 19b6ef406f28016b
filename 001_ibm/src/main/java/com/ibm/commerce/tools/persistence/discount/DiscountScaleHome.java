/*
 * Maps the SCALE table onto DiscountScale records. Static AttributeInfo entries pair each property
 * with its column and SQL type. The constructor hands the key pool and refno key to the referenced
 * base, and createRecord builds empty records bound to this home's session.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

/**
 * This class allows access to the scale table.
 * 
 * @see DiscountScale
 * @see Types
 * @see DiscountCriteria
 * @see DiscountCalculationCode
 */
public class DiscountScaleHome extends ReferencedHome
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	public static AttributeInfo refno =
		new AttributeInfo(
			"refno",
			Types.INTEGER,
			"SCLRFNBR",
			Integer.class);
	/**
	 * Character columns pass an RTRIM expression instead of a Java class. RTRIM strips the
	 * trailing blanks that pad a fixed-width CHAR value.
	 */
	public static AttributeInfo scaleCode =
		new AttributeInfo("scaleCode", Types.CHAR, "SCLCODE", "RTRIM(SCLCODE)");
	public static AttributeInfo merchantRefno =
		new AttributeInfo(
			"merchantRefno",
			Types.INTEGER,
			"SCLMENBR",
			Integer.class);
	public static AttributeInfo description =
		new AttributeInfo(
			"description",
			Types.CHAR,
			"SCLDESC",
			"RTRIM(SCLDESC)");
	public static AttributeInfo customfield1 =
		new AttributeInfo(
			"customfield1",
			Types.CHAR,
			"SCLFIELD1",
			"RTRIM(SCLFIELD1)");

	/**
	 * Key pool for the scale table's sclrfnbr column. Because it is static, every
	 * DiscountScaleHome instance shares it.
	 */
	static ReferencedKeyPool keyPool =
		new ReferencedKeyPool("scale", "sclrfnbr");
	static String[] tables = { "SCALE" };
	/**
	 * Creates a DiscountScaleHome instance.
	 */
	public DiscountScaleHome()
	{
		super(keyPool, refno);
		setTables(tables);
	}
	/**
	 * Creates a empty record
	 * @return a new DiscountScale.
	 */
	public PersistentRecord createRecord()
	{
		DiscountScale scale = new DiscountScale();
		// Binds the new, empty record to this home's session; nothing is read from the database
		// here.
		scale.setDBSession(getDBSession());
		return scale;
	}
}
