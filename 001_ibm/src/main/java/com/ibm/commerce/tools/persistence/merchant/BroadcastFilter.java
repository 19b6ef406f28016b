package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * This class is used to select a subset of broadcast records.
 * @see Broadcast
 * @see BroadcastHome
 * 
 */
public class BroadcastFilter extends FilterBase
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	private ExtendedAttribute merchantRefno =
		new ExtendedAttribute(BroadcastHome.merchantRefno);
	private ExtendedAttribute email = new ExtendedAttribute(BroadcastHome.email);

	public BroadcastFilter()
	{
		// Only these two attributes can be used to narrow a broadcast query.
		setAttributes(new Attribute[] { merchantRefno, email });
	}

	/**
	* Set email equals comparator.
	*/
	public void setEmailEquals(String value)
	{
		email.setValue(value);
		email.setCompareMethod(" = ");
	}
	/**
	* Set the email ignore case comparator.
	*/
	public void setEmailIgnoreCase(boolean ignoreCase)
	{
		// This only sets case folding on the email comparison. It applies to whichever equals or
		// like comparison is set.
		email.setUpperCase(ignoreCase);
	}
	/**
	* Set email like comparator.
	*/
	public void setEmailLike(String value)
	{
		// Wrapping the value in % makes it a substring match: "shop" becomes "%shop%". Any % or _
		// in the value also act as wildcards. A null value becomes "%null%".
		value = "%" + value + "%";
		email.setValue(value);
		// Equals and like share the email attribute, so the later call replaces the earlier value
		// and operator.
		email.setCompareMethod("LIKE");
	}
	/**
	* Set the merchantRefno equals comparator.
	*/
	public void setMerchantRefnoEquals(int refno)
	{
		merchantRefno.setInt(refno);
		merchantRefno.setCompareMethod(" = ");
	}
}
