package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * This is a class that encapsulates data in a record of the joined SHOPPER and SHADDR tables.
 */
public class ShopperProfile extends PersistentRecord
{
	static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

	/**
	 * The first name attribute.
	 */
	private Attribute firstName = new Attribute(ShopperProfileHome.firstName);

	/**
	 * The last name attribute.
	 */
	private Attribute lastName = new Attribute(ShopperProfileHome.lastName);

	/**
	 * The shopper reference number attribute.
	 */
	private Attribute shopperRefno = new Attribute(ShopperProfileHome.shopperRefno);

	/**
	 * The logon ID attribute.
	 */
	private Attribute logonID = new Attribute(ShopperProfileHome.logonID);

	/**
	 * The challenge question attribute.
	 */
	private Attribute challengeQuestion = new Attribute(ShopperProfileHome.challengeQuestion);

	/**
	 * The challenge answer attribute.
	 */
	private Attribute challengeAnswer = new Attribute(ShopperProfileHome.challengeAnswer);

/**
 * Class ShopperProfile constructor.
 *
 */
ShopperProfile() {
	super();
	addAttributes(new Attribute[] {
		lastName, firstName, shopperRefno, logonID, challengeQuestion, challengeAnswer
	});
}

/**
 * get the challenge answer
 *
 * @return challenge answer.
 */
public final String getChallengeAnswer() {
	return (String)challengeAnswer.getValue();
}

/**
 * get the challenge question
 *
 * @return challenge question.
 */
public final String getChallengeQuestion() {
	return (String)challengeQuestion.getValue();
}

/**
 * Get first name
 * @return firstName the first name value.
 */
public final String getFirstName () {
	return (String) firstName.getValue();
}

/**
 * Get last name
 * @return lastName the lastName value.
 */
public final String getLastName() {
	return (String) lastName.getValue();
}

/**
 * Get logonID
 * @return logonID the logonID value.
 */
public final String getLogonID () {
	return (String) logonID.getValue();
}

/**
 * Get shopper refno
 * @return shopperRefno the shopperRefno value.
 */
public final int getShopperRefno() {
	return shopperRefno.intValue();
}

}
