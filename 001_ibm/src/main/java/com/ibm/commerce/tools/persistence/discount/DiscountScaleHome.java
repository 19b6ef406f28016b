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

	/**
	 * The Integer class is loaded on first use and cached in integerClass, so merchantRefno reuses
	 * it. integerClass has no initializer of its own, so it does not reset the value stored here.
	 */
	public static AttributeInfo refno =
		new AttributeInfo(
			"refno",
			Types.INTEGER,
			"SCLRFNBR",
			DiscountScaleHome.integerClass != null
				? DiscountScaleHome.integerClass
				: (DiscountScaleHome.integerClass = classForName("java.lang.Integer")));
	/**
	 * Fixed-width CHAR columns are read through RTRIM, so the trailing pad blanks are removed from
	 * scaleCode, description and customfield1.
	 */
	public static AttributeInfo scaleCode =
		new AttributeInfo("scaleCode", Types.CHAR, "SCLCODE", "RTRIM(SCLCODE)");
	public static AttributeInfo merchantRefno =
		new AttributeInfo(
			"merchantRefno",
			Types.INTEGER,
			"SCLMENBR",
			DiscountScaleHome.integerClass != null
				? DiscountScaleHome.integerClass
				: (DiscountScaleHome.integerClass = classForName("java.lang.Integer")));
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

	static ReferencedKeyPool keyPool =
		new ReferencedKeyPool("scale", "sclrfnbr");
	static String[] tables = { "SCALE" };
	static Class integerClass;
	/**
	 * Creates a DiscountScaleHome instance.
	 */
	public DiscountScaleHome()
	{
		// Keys for new rows come from the pool for the scale table's sclrfnbr column. refno is the
		// key attribute.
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
		scale.setDBSession(getDBSession());
		return scale;
	}
	/**
	 * This turns the checked ClassNotFoundException into an Error, so it can be called from the
	 * static field initializers above.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
