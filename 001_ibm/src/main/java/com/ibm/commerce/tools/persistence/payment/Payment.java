package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * Merchant payment record stored in the MERPAYINFO table.
 */

public class Payment extends ForeignKeyRecord {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Payment details constructor
     */
    Payment() {
        // Field initializers run before this body, so all seven attributes already exist even
        // though they are declared further down. A column left out of this list is not registered
        // with the record.
        addAttributes(new Attribute[] { refno, authorizationEnabled,
            offlineEnabled, offlineInstructions, offlineConfirmation,
            onlineInstructions, onlineConfirmation });
        // The merchant number is both a stored column and the foreign key, so one attribute serves
        // both roles.
        setForeignKey(new Attribute[] { refno });
    }

    /**
     * Gets the primary key.
     */
    public final int getRefno() {
        // Reads the value held in the refno attribute as an int. The column is INTEGER with an
        // Integer class.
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
    private Attribute refno = new Attribute(PaymentHome.refno);

    /**
     * Gets flag. Whether payment authorization is enabled.
     */
    public final boolean isAuthorizationEnabled() {
        // The flag lives in an INTEGER column (PCYCASHEN), and Attribute converts it to a boolean.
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
    private Attribute authorizationEnabled = new Attribute(PaymentHome.authorizationEnabled);

    /**
     * Gets flag. Whether offline payment option is enabled.
     */
    public final boolean isOfflineEnabled() {
        // The flag is stored in the INTEGER column POFFLINEEN.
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
    private Attribute offlineEnabled = new Attribute(PaymentHome.offlineEnabled);

    /**
     * Gets the offline payment instruction string.
     */
    public final String getOfflineInstructions() {
        // The cast relies on PMENTINST1 being a VARCHAR attribute. The four text fields map in
        // order to PMENTINST1 through PMENTINST4.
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
            new Attribute(PaymentHome.offlineInstructions);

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
            new Attribute(PaymentHome.offlineConfirmation);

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
            new Attribute(PaymentHome.onlineInstructions);

    /**
     * Gets the online payment confirmation string.
     */
    public final String getOnlineConfirmation() {
        // Maps to PMENTINST4, the last of the four instruction columns.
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
            new Attribute(PaymentHome.onlineConfirmation);

}
