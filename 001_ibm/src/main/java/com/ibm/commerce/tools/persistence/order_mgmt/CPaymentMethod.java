/*
 * Holds one row of payment-method data as a record whose fields each wrap a column descriptor from
 * CPaymentMethodHome. The constructor registers all twenty attributes with the ForeignKeyRecord
 * base and marks refno as the foreign key. Callers then read and write values through typed
 * accessors that cast or convert each attribute's stored value. The constructor is
 * package-private, so code outside this package gets instances through
 * CPaymentMethodHome.createRecord, which also attaches the home's database session.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CPaymentMethod extends ForeignKeyRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	/**
	 * Each field is a per-record value holder built from the matching static AttributeInfo in
	 * CPaymentMethodHome, which supplies its column name and SQL type. Adding a column means
	 * adding the descriptor there, a field here, and an entry in the constructor's array.
	 */
	private Attribute refno = new Attribute(CPaymentMethodHome.refno);
	private Attribute state = new Attribute(CPaymentMethodHome.state);
	private Attribute processCmd = new Attribute(CPaymentMethodHome.processCmd);
	private Attribute command = new Attribute(CPaymentMethodHome.command);
	private Attribute status = new Attribute(CPaymentMethodHome.status);
	private Attribute errorMsg = new Attribute(CPaymentMethodHome.errorMsg);
	private Attribute merchantTransaction = new Attribute(CPaymentMethodHome.merchantTransaction);
	private Attribute orderID = new Attribute(CPaymentMethodHome.orderID);
	private Attribute customerTransaction = new Attribute(CPaymentMethodHome.customerTransaction);
	private Attribute auxMsg = new Attribute(CPaymentMethodHome.auxMsg);
	private Attribute cardType = new Attribute(CPaymentMethodHome.cardType);
	private Attribute amount = new Attribute(CPaymentMethodHome.amount);
	private Attribute cardNumber = new Attribute(CPaymentMethodHome.cardNumber);
	private Attribute cardExpiry = new Attribute(CPaymentMethodHome.cardExpiry);
	private Attribute authCode = new Attribute(CPaymentMethodHome.authCode);
	private Attribute actionCode = new Attribute(CPaymentMethodHome.actionCode);
	private Attribute AVSCode = new Attribute(CPaymentMethodHome.AVSCode);
	private Attribute referenceCode = new Attribute(CPaymentMethodHome.referenceCode);
	private Attribute internalErrMsg = new Attribute(CPaymentMethodHome.internalErrMsg);
	private Attribute commandLock = new Attribute(CPaymentMethodHome.commandLock);

	CPaymentMethod() {
		// An attribute left out of this array is never handed to the base record, even though it
		// has a field and accessors.
		addAttributes(new Attribute[] {
			refno,
			state,
			processCmd,
			command,
			status,
			errorMsg,
			merchantTransaction,
			orderID,
			customerTransaction,
			auxMsg,
			cardType,
			amount,
			cardNumber,
			cardExpiry,
			authCode,
			actionCode,
			AVSCode,
			referenceCode,
			internalErrMsg,
			commandLock
		});
		// Only refno is named as the foreign key, so the record's link to its owner rests on that
		// single column and on none of the payment columns.
		setForeignKey(new Attribute[]{refno});
	}

	public final String getActionCode()	{
		return (String) actionCode.getValue();
	}

	/**
	 * The amount comes back as a String because its column, CYCARD_AMT, is declared VARCHAR in
	 * CPaymentMethodHome. Callers must parse it themselves before doing arithmetic.
	 */
	public final String getAmount()	{
		return (String) amount.getValue();
	}

	public final String getAuthCode()	{
		return (String) authCode.getValue();
	}

	public final String getAuxMsg()	{
		return (String) auxMsg.getValue();
	}

	public final String getAVSCode()	{
		return (String) AVSCode.getValue();
	}

	public final String getCardExpiry()	{
		return (String) cardExpiry.getValue();
	}

	public final String getCardNumber()	{
		return (String) cardNumber.getValue();
	}

	public final String getCardType()	{
		return (String) cardType.getValue();
	}

	public final String getCommand()	{
		return (String) command.getValue();
	}

	public final String getCommandLock()	{
		return (String) commandLock.getValue();
	}
	
	/**
	 * Returns an Integer rather than an int, matching the Integer.class given to this INTEGER
	 * descriptor. A null value passes through the cast unchanged, while a value of another type
	 * throws ClassCastException.
	 */
	public final Integer getCustomerTransaction()	{
		return (Integer) customerTransaction.getValue();
	}

	public final String getErrorMsg()	{
		return (String) errorMsg.getValue();
	}

	public final String getInternalErrMsg()	{
		return (String) internalErrMsg.getValue();
	}

	public final Integer getMerchantTransaction()	{
		return (Integer) merchantTransaction.getValue();
	}

	public final String getOrderID()	{
		return (String) orderID.getValue();
	}

	public final String getProcessCmd()	{
		return (String) processCmd.getValue();
	}

	public final String getReferenceCode()	{
		return (String) referenceCode.getValue();
	}

	/**
	 * Unlike the object getters, refno is read through intValue, giving a primitive int, and
	 * setRefno writes it through setInt.
	 */
	public final int getRefno()	{
		return refno.intValue();
	}

	public final String getState()	{
		return (String) state.getValue();
	}

	public final String getStatus()	{
		return (String) status.getValue();
	}

	public final void setActionCode(String value) {
		actionCode.setValue(value);
	}

	public final void setAmount(String value) {
		amount.setValue(value);
	}

	public final void setAuthCode(String value) {
		authCode.setValue(value);
	}

	public final void setAuxMsg(String value) {
		auxMsg.setValue(value);
	}

	public final void setAVSCode(String value) {
		AVSCode.setValue(value);
	}

	public final void setCardExpiry(String value) {
		cardExpiry.setValue(value);
	}

	public final void setCardNumber(String value) {
		cardNumber.setValue(value);
	}

	public final void setCardType(String value) {
		cardType.setValue(value);
	}

	public final void setCommand(String value) {
		command.setValue(value);
	}

	public final void setCommandLock(String value) {
		commandLock.setValue(value);
	}

	public final void setCustomerTransaction(Integer value) {
		customerTransaction.setValue(value);
	}

	public final void setErrorMsg(String value) {
		errorMsg.setValue(value);
	}

	public final void setInternalErrMsg(String value) {
		internalErrMsg.setValue(value);
	}

	public final void setMerchantTransaction(Integer value) {
		merchantTransaction.setValue(value);
	}

	public final void setOrderID(String value) {
		orderID.setValue(value);
	}

	public final void setProcessCmd(String value) {
		processCmd.setValue(value);
	}

	public final void setReferenceCode(String value) {
		referenceCode.setValue(value);
	}

	public final void setRefno(int value) {
		refno.setInt(value);
	}

	public final void setState(String value) {
		state.setValue(value);
	}

	public final void setStatus(String value) {
		status.setValue(value);
	}
}
