/*
 * Holds one payment-option row whose identity is the pair merchantRefno plus paymentType, set as
 * the unique key in the constructor. The other four attributes are flags, read and written through
 * booleanValue and setBoolean on Attributes built from PayOptionHome descriptors.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class PayOption extends UniqueRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
	 * The unique key is composite: two rows for merchant 7 can exist side by side as long as their
	 * paymentType differs.
	 */
	PayOption() {
		addAttributes(new Attribute[] { autoApprove, autoDeposit,
				merchantRefno, paymentType, certRequired, useEnvAdminUI });
		setUniqueKey(new Attribute[] { merchantRefno, paymentType });
	}

	/**
	 * The is-accessors return a primitive boolean converted by booleanValue from the stored
	 * attribute value.
	 */
	public final boolean isAutoApprove() {
		return this.autoApprove.booleanValue();
	}

	public final void setAutoApprove(boolean autoApprove) {
		this.autoApprove.setBoolean(autoApprove);
	}

	private Attribute autoApprove = new Attribute(PayOptionHome.autoApprove);

	public final boolean isAutoDeposit() {
		return this.autoDeposit.booleanValue();
	}

	public final void setAutoDeposit(boolean autoDeposit) {
		this.autoDeposit.setBoolean(autoDeposit);
	}

	private Attribute autoDeposit = new Attribute(PayOptionHome.autoDeposit);

	public final int getMerchantRefno() {
		return this.merchantRefno.intValue();
	}

	public final void setMerchantRefno(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
	}

	private Attribute merchantRefno = new Attribute(PayOptionHome.merchantRefno);

	public final String getPaymentType() {
		return (String) this.paymentType.getValue();
	}

	public final void setPaymentType(String paymentType) {
		this.paymentType.setValue(paymentType);
	}

	private Attribute paymentType = new Attribute(PayOptionHome.paymentType);

	public final boolean isCertRequired() {
		return this.certRequired.booleanValue();
	}

	public final void setCertRequired(boolean certRequired) {
		this.certRequired.setBoolean(certRequired);
	}

	private Attribute certRequired = new Attribute(PayOptionHome.certRequired);

	public final boolean isUseEnvAdminUI() {
		return this.useEnvAdminUI.booleanValue();
	}

	public final void setUseEnvAdminUI(boolean useEnvAdminUI) {
		this.useEnvAdminUI.setBoolean(useEnvAdminUI);
	}

	private Attribute useEnvAdminUI = new Attribute(PayOptionHome.useEnvAdminUI);

}
