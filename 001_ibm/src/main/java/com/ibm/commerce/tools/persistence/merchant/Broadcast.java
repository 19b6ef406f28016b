package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * This class represents broadcast information for the merchant.
 * @see BroadcastHome
 * 
 */
public class Broadcast extends ForeignKeyRecord
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";

	private Attribute merchantRefno =
		new Attribute(BroadcastHome.merchantRefno);
	private Attribute email = new Attribute(BroadcastHome.email);

	/**
	 * merchantRefno is both a stored attribute and the whole foreign key, so one value drives both
	 * the column and the link to the merchant.
	 */
	Broadcast()
	{
		addAttributes(new Attribute[] { merchantRefno, email });
		setForeignKey(new Attribute[] { merchantRefno });
	}
	/**
	 * Get the email field.
	 * @return the email value
	 */
	public final String getEmail()
	{
		return (String) email.getValue();
	}
	/**
	 * Get the merchantRefno field.
	 * @return merchantRefno value
	 */
	public final int getMerchantRefno()
	{
		return merchantRefno.intValue();
	}
	/**
	 * Set the email field.
	 * @param value the value.
	 */
	public final void setEmail(String value)
	{
		email.setValue(value);
	}
	/**
	 * Set the merchantRefno field.
	 * @param refno the value.
	 */
	public final void setMerchantRefno(int refno)
	{
		merchantRefno.setInt(refno);
	}
}
