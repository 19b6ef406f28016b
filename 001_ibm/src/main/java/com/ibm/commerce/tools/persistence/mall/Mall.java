package com.ibm.commerce.tools.persistence.mall;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * This class represents the header, footer, and tax table
 * for a mall.
 * @see MallHome
 * 
 */
public class Mall extends PersistentRecord
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	/**
	 * Instance field initializers run before this body, even when the fields are declared below
	 * it, so every attribute here is already set. The order of this list sets the order of the
	 * attributes.
	 */
	Mall()
	{
		addAttributes(
			new Attribute[] {
				base,
				header,
				footer,
				customField1,
				taxRate1,
				taxRate2,
				taxRate3,
				taxRate4,
				taxRate5,
				taxRate6 });
	}
	/**
	* Get the mhtbase field.
	* @return the mhtbase value.
	*/
	public final String getBase()
	{
		return (String) base.getValue();
	}
	/**
	 * Set the mhtbase field.
	 * @param value the value.
	 */
	public final void setBase(String value)
	{
		base.setValue(value);
	}
	/**
	 * Each getter casts getValue to the type bound in MallHome: String for the VARCHAR columns and
	 * Double for the tax rates.
	 */
	private Attribute base = new Attribute(MallHome.mhtbase);
	/**
	* Get the mhthead field.
	* @return the mhthead value.
	*/
	public final String getHeader()
	{
		return (String) header.getValue();
	}
	/**
	 * Set the mhthead field.
	 * @param value the value.
	 */
	public final void setHeader(String value)
	{
		header.setValue(value);
	}
	private Attribute header = new Attribute(MallHome.mhthead);
	/**
	* Get the mhtfoot field.
	* @return the mhtfoot value.
	*/
	public final String getFooter()
	{
		return (String) footer.getValue();
	}
	/**
	 * Set the mhtfoot field.
	 * @param value the value.
	 */
	public final void setFooter(String value)
	{
		footer.setValue(value);
	}
	private Attribute footer = new Attribute(MallHome.mhtfoot);
	/**
	* Get the mhfield1 field.
	* @return the mhfield1 value.
	*/
	public final String getCustomField1()
	{
		return (String) customField1.getValue();
	}
	/**
	 * Set the mhfield1 field.
	 * @param value the value.
	 */
	public final void setCustomField1(String value)
	{
		customField1.setValue(value);
	}
	private Attribute customField1 = new Attribute(MallHome.mhfield1);
	/**
	* Get the mhtaxrate field.
	* @return the mhtaxrate value.
	*/
	public final Double getTaxRate1()
	{
		// taxRate1 maps to the mhtaxrate column, which has no numeric suffix. taxRate2 to taxRate6
		// map to mhtaxrate2 to mhtaxrate6.
		return (Double) taxRate1.getValue();
	}
	/**
	 * Set the mhtaxrate field.
	 * @param rate the value.
	 */
	public final void setTaxRate1(Double rate)
	{
		taxRate1.setValue(rate);
	}
	/**
	 * This field is named taxRate1, but its AttributeInfo is MallHome.mhtaxrate. Keep the two
	 * names paired when editing.
	 */
	private Attribute taxRate1 = new Attribute(MallHome.mhtaxrate);
	/**
	* Get the mhtaxrate2 field.
	* @return the mhtaxrate2 value.
	*/
	public final Double getTaxRate2()
	{
		return (Double) taxRate2.getValue();
	}
	/**
	 * Set the mhtaxrate2 field.
	 * @param rate the value.
	 */
	public final void setTaxRate2(Double rate)
	{
		taxRate2.setValue(rate);
	}
	private Attribute taxRate2 = new Attribute(MallHome.mhtaxrate2);
	/**
	* Get the mhtaxrate3 field.
	* @return the mhtaxrate3 value.
	*/
	public final Double getTaxRate3()
	{
		return (Double) taxRate3.getValue();
	}
	/**
	 * Set the mhtaxrate3 field.
	 * @param rate the value.
	 */
	public final void setTaxRate3(Double rate)
	{
		taxRate3.setValue(rate);
	}
	private Attribute taxRate3 = new Attribute(MallHome.mhtaxrate3);
	/**
	* Get the mhtaxrate4 field.
	* @return the mhtaxrate4 value.
	*/
	public final Double getTaxRate4()
	{
		return (Double) taxRate4.getValue();
	}
	/**
	 * Set the mhtaxrate4 field.
	 * @param rate the value.
	 */
	public final void setTaxRate4(Double rate)
	{
		taxRate4.setValue(rate);
	}
	private Attribute taxRate4 = new Attribute(MallHome.mhtaxrate4);
	/**
	* Get the mhtaxrate5 field.
	* @return the mhtaxrate5 value.
	*/
	public final Double getTaxRate5()
	{
		return (Double) taxRate5.getValue();
	}
	/**
	 * Set the mhtaxrate5 field.
	 * @param rate the value.
	 */
	public final void setTaxRate5(Double rate)
	{
		taxRate5.setValue(rate);
	}
	private Attribute taxRate5 = new Attribute(MallHome.mhtaxrate5);
	/**
	* Get the mhtaxrate6 field.
	* @return the mhtaxrate6 value.
	*/
	public final Double getTaxRate6()
	{
		return (Double) taxRate6.getValue();
	}
	/**
	 * Set the mhtaxrate6 field.
	 * @param rate the value.
	 */
	public final void setTaxRate6(Double rate)
	{
		taxRate6.setValue(rate);
	}
	private Attribute taxRate6 = new Attribute(MallHome.mhtaxrate6);
}
