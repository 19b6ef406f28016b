/*
 * Holds one CYMERCHANT row as ten Attributes bound to CyberCashHome's descriptors. The constructor
 * registers all ten in one call and names merchantRefno as the foreign key. Each getter reads its
 * Attribute's current value and each setter writes it. The String getters cast getValue(), so they
 * depend on the VARCHAR attributes holding String values.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CyberCash extends ForeignKeyRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * Field initializers run before this body, so all ten Attribute fields exist when they are
	 * listed here, even though each is declared further down.
	 */
	CyberCash() {
		addAttributes(new Attribute[] { merchantRefno, authorizationType,
				AVSCode, identification, hashSecret, merchantKey, orderLog,
				notificationLog, debugLevel, debugLog });
		setForeignKey(new Attribute[] { merchantRefno });
	}

	/**
	 * The only int accessor, since merchantRefno's descriptor is the only one declaring
	 * Integer.class; every other field here is read as a String.
	 */
	public final int getMerchantRefno() {
		return this.merchantRefno.intValue();
	}

	public final void setMerchantRefno(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
	}

	private Attribute merchantRefno = new Attribute(
			CyberCashHome.merchantRefno);

	public final String getAuthorizationType() {
		return (String) this.authorizationType.getValue();
	}

	public final void setAuthorizationType(String authorizationType) {
		this.authorizationType.setValue(authorizationType);
	}

	private Attribute authorizationType = new Attribute(
			CyberCashHome.authorizationType);

	public final String getAVSCode() {
		return (String) this.AVSCode.getValue();
	}

	public final void setAVSCode(String AVSCode) {
		this.AVSCode.setValue(AVSCode);
	}

	private Attribute AVSCode = new Attribute(CyberCashHome.AVSCode);

	public final String getIdentification() {
		return (String) this.identification.getValue();
	}

	public final void setIdentification(String identification) {
		this.identification.setValue(identification);
	}

	private Attribute identification = new Attribute(
			CyberCashHome.identification);

	/**
	 * hashSecret and merchantKey are held as plain String attributes, with no conversion or
	 * masking in this class.
	 */
	public final String getHashSecret() {
		return (String) this.hashSecret.getValue();
	}

	public final void setHashSecret(String hashSecret) {
		this.hashSecret.setValue(hashSecret);
	}

	private Attribute hashSecret = new Attribute(CyberCashHome.hashSecret);

	public final String getMerchantKey() {
		return (String) this.merchantKey.getValue();
	}

	public final void setMerchantKey(String merchantKey) {
		this.merchantKey.setValue(merchantKey);
	}

	private Attribute merchantKey = new Attribute(CyberCashHome.merchantKey);

	public final String getOrderLog() {
		return (String) this.orderLog.getValue();
	}

	public final void setOrderLog(String orderLog) {
		this.orderLog.setValue(orderLog);
	}

	private Attribute orderLog = new Attribute(CyberCashHome.orderLog);

	public final String getNotificationLog() {
		return (String) this.notificationLog.getValue();
	}

	public final void setNotificationLog(String notificationLog) {
		this.notificationLog.setValue(notificationLog);
	}

	private Attribute notificationLog = new Attribute(
			CyberCashHome.notificationLog);

	/**
	 * Returned as a String, not a number, because its descriptor is VARCHAR; callers pass the
	 * level as text.
	 */
	public final String getDebugLevel() {
		return (String) this.debugLevel.getValue();
	}

	public final void setDebugLevel(String debugLevel) {
		this.debugLevel.setValue(debugLevel);
	}

	private Attribute debugLevel = new Attribute(CyberCashHome.debugLevel);

	public final String getDebugLog() {
		return (String) this.debugLog.getValue();
	}

	public final void setDebugLog(String debugLog) {
		this.debugLog.setValue(debugLog);
	}

	private Attribute debugLog = new Attribute(CyberCashHome.debugLog);

}
