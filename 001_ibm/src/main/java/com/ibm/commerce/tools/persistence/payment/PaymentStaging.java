package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * Merchant payment record stored in the PAYINFO table.
 */

public class PaymentStaging extends ForeignKeyRecord {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Payment details constructor
     */
    PaymentStaging() {
        // Twelve PAYINFO columns are registered here. Their order differs from Payment:
        // offlineEnabled comes before authorizationEnabled. Field initializers have already run,
        // so none of these are null here.
        addAttributes(new Attribute[] { refno, phone, email, offlineEnabled,
            authorizationEnabled, cyberCashID, merchantKey, hashSecret,
            offlineInstructions, offlineConfirmation, onlineInstructions,
            onlineConfirmation });
        // The merchant number doubles as the foreign key, as in Payment.
        setForeignKey(new Attribute[] { refno });
    }

    /**
     * Gets the primary key.
     */
    public final int getRefno() {
        return refno.intValue();
    }

    /**
     * Sets the merchant reference number.
     */
    public final void setRefno(int v) {
        refno.setInt(v);
    }

    /**
     * The merchant reference number.
     */
    private Attribute refno = new Attribute(PaymentStagingHome.refno);

    /**
     * Gets phone number.
     */
    public final String getPhone() {
        return (String) phone.getValue();
    }

    /**
     * Sets phone number.
     */
    public final void setPhone(String v) {
        phone.setValue(v);
    }

    /**
     * The merchant phone number.
     */
    private Attribute phone = new Attribute(PaymentStagingHome.phone);

    /**
     * Gets e-mail.
     */
    public final String getEmail() {
        return (String) email.getValue();
    }

    /**
     * Sets e-mail.
     */
    public final void setEmail(String v) {
        email.setValue(v);
    }

    /**
     * The merchant e-mail.
     */
    private Attribute email = new Attribute(PaymentStagingHome.email);

    /**
     * Gets flag. Whether offline payment option is enabled.
     */
    public final boolean isOfflineEnabled() {
        // The flag is stored in the INTEGER column POFFLINE, and Attribute converts it to a
        // boolean.
        return offlineEnabled.booleanValue();
    }

    /**
     * Sets flag. Whether offline payment option is enabled.
     */
    public final void setOfflineEnabled(boolean v) {
        offlineEnabled.setBoolean(v);
    }

    /**
     * Flag whether the offline payment option is enabled.
     */
    private Attribute offlineEnabled =
            new Attribute(PaymentStagingHome.offlineEnabled);

    /**
     * Gets flag. Whether payment authorization is enabled.
     */
    public final boolean isAuthorizationEnabled() {
        // Authorization maps to the INTEGER column PCYBERCASH, not PCYCASHEN as in MERPAYINFO.
        return authorizationEnabled.booleanValue();
    }

    /**
     * Sets flag. Whether payment authorization is enabled.
     */
    public final void setAuthorizationEnabled(boolean v) {
        authorizationEnabled.setBoolean(v);
    }

    /**
     * Flag whether payment authorization is enabled.
     */
    private Attribute authorizationEnabled =
            new Attribute(PaymentStagingHome.authorizationEnabled);

    /**
     * Gets the CyberCash id.
     */
    public final String getCyberCashID() {
        // The cast relies on PCYCASHID being a VARCHAR attribute.
        return (String) cyberCashID.getValue();
    }

    /**
     * Sets the CyberCash id.
     */
    public final void setCyberCashID(String v) {
        cyberCashID.setValue(v);
    }

    /**
     * CyberCash id.
     */
    private Attribute cyberCashID =
            new Attribute(PaymentStagingHome.cyberCashID);

    /**
     * Gets the merchant key.
     */
    public final String getMerchantKey() {
        // Stored in PMERKEY as VARCHAR text.
        return (String) merchantKey.getValue();
    }

    /**
     * Sets the merchant key.
     */
    public final void setMerchantKey(String v) {
        merchantKey.setValue(v);
    }

    /**
     * Merchant key.
     */
    private Attribute merchantKey =
            new Attribute(PaymentStagingHome.merchantKey);

    /**
     * Gets the hash secret.
     */
    public final String getHashSecret() {
        // Stored in PSECRET as VARCHAR text.
        return (String) hashSecret.getValue();
    }

    /**
     * Sets the hash secret.
     */
    public final void setHashSecret(String v) {
        hashSecret.setValue(v);
    }

    /**
     * Hash secret.
     */
    private Attribute hashSecret =
            new Attribute(PaymentStagingHome.hashSecret);

    /**
     * Gets the offline payment instruction string.
     */
    public final String getOfflineInstructions() {
        // The four instruction fields map in order to PINST1 through PINST4. This differs from the
        // PMENTINST names used by Payment.
        return (String) offlineInstructions.getValue();
    }

    /**
     * Sets the offline payment instruction string.
     */
    public final void setOfflineInstructions(String v) {
        offlineInstructions.setValue(v);
    }

    /**
     * First instruction string for the offline payment method.
     */
    private Attribute offlineInstructions =
            new Attribute(PaymentStagingHome.offlineInstructions);

    /**
     * Gets the offline payment confirmation string.
     */
    public final String getOfflineConfirmation() {
        return (String) offlineConfirmation.getValue();
    }

    /**
     * Sets the offline payment confirmation string.
     */
    public final void setOfflineConfirmation(String v) {
        offlineConfirmation.setValue(v);
    }

    /**
     * Second instruction string for the offline payment method.
     */
    private Attribute offlineConfirmation =
            new Attribute(PaymentStagingHome.offlineConfirmation);

    /**
     * Gets the online payment instruction string.
     */
    public final String getOnlineInstructions() {
        return (String) onlineInstructions.getValue();
    }

    /**
     * Sets the online payment instruction string.
     */
    public final void setOnlineInstructions(String v) {
        onlineInstructions.setValue(v);
    }

    /**
     * Third instruction string for the online payment method.
     */
    private Attribute onlineInstructions =
            new Attribute(PaymentStagingHome.onlineInstructions);

    /**
     * Gets the online payment confirmation string.
     */
    public final String getOnlineConfirmation() {
        // Maps to PINST4, the last instruction column.
        return (String) onlineConfirmation.getValue();
    }

    /**
     * Sets the online payment confirmation string.
     */
    public final void setOnlineConfirmation(String v) {
        onlineConfirmation.setValue(v);
    }

    /**
     * Final instruction string for the online payment method.
     */
    private Attribute onlineConfirmation =
            new Attribute(PaymentStagingHome.onlineConfirmation);

}
