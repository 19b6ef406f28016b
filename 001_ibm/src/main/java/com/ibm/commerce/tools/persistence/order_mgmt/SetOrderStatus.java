/*
 * Holds one row of status data for a SET order as typed fields. Each private Attribute wraps a
 * descriptor from SetOrderStatusHome; each getter casts or converts the stored value to its Java
 * type, and each setter writes it back. As a ForeignKeyRecord it names refno as its foreign key in
 * the constructor, the same field SetOrderStatusFilter matches with setRefnoEquals. The
 * constructor is package-private, so only code in this package can create records.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 Status Information about the SET order
 */

public class SetOrderStatus extends ForeignKeyRecord
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    SetOrderStatus()
    {
        // Every Attribute field declared below is listed here. Field initializers run before the
        // constructor body, so none is null at this point even though they are declared after it.
        // A field left out of this array would still have accessors but would not be passed to
        // addAttributes.
        addAttributes(new Attribute[]{refno,merchantRefno,brand,messageTime,updateTime,status,failureType,failureCode,failureCode2,nextState,elapseTime,currency,exponent,actionAmount,reasonCode,authCode,authorization,approvalCode,authRefno,reversalRefno,PAN,expiryDate,authReversalCode,captureCode,captureReversalCode,creditCode,creditReversalCode,AVSResult,authAmount,captureAmount,settleAmount,creditAmount,wakeupMsg});
        // Only refno is passed as the foreign key, so the key is that single attribute, which is
        // also first in the attribute list above.
        setForeignKey(new Attribute[]
            {refno});
    }

    /**
     * actionAmount is the only amount read as a BigDecimal. authAmount, captureAmount,
     * settleAmount and creditAmount are read as Integer, so callers must not mix the two types.
     */
    public final BigDecimal getActionAmount()
    {
        return (BigDecimal)actionAmount.getValue();
    }

    public final String getApprovalCode()
    {
        return (String)approvalCode.getValue();
    }

    /**
     * The Integer getters cast the stored object. They return null when it is null and throw
     * ClassCastException if the Attribute holds an object of another type.
     */
    public final Integer getAuthAmount()
    {
        return (Integer)authAmount.getValue();
    }

    public final Integer getAuthCode()
    {
        return (Integer)authCode.getValue();
    }

    public final Integer getAuthorization()
    {
        return (Integer)authorization.getValue();
    }

    public final Integer getAuthRefno()
    {
        return (Integer)authRefno.getValue();
    }

    public final Integer getAuthReversalCode()
    {
        return (Integer)authReversalCode.getValue();
    }

    public final Integer getAVSResult()
    {
        return (Integer)AVSResult.getValue();
    }

    public final String getBrand()
    {
        return (String)brand.getValue();
    }

    public final Integer getCaptureAmount()
    {
        return (Integer)captureAmount.getValue();
    }

    public final Integer getCaptureCode()
    {
        return (Integer)captureCode.getValue();
    }

    public final Integer getCaptureReversalCode()
    {
        return (Integer)captureReversalCode.getValue();
    }

    public final Integer getCreditAmount()
    {
        return (Integer)creditAmount.getValue();
    }

    public final Integer getCreditCode()
    {
        return (Integer)creditCode.getValue();
    }

    public final Integer getCreditReversalCode()
    {
        return (Integer)creditReversalCode.getValue();
    }

    /**
     * currency and exponent are separate Integer values; this class never combines them with any
     * amount.
     */
    public final Integer getCurrency()
    {
        return (Integer)currency.getValue();
    }

    public final Integer getElapseTime()
    {
        return (Integer)elapseTime.getValue();
    }

    /**
     * expiryDate is a String here, unlike the Timestamp expiryDate of PaymentMethod, so this
     * record does no date handling.
     */
    public final String getExpiryDate()
    {
        return (String)expiryDate.getValue();
    }

    public final Integer getExponent()
    {
        return (Integer)exponent.getValue();
    }

    public final Integer getFailureCode()
    {
        return (Integer)failureCode.getValue();
    }

    public final Integer getFailureCode2()
    {
        return (Integer)failureCode2.getValue();
    }

    public final Integer getFailureType()
    {
        return (Integer)failureType.getValue();
    }

    /**
     * merchantRefno and refno are the only fields read through intValue and written through
     * setInt. Every other getter returns an object type.
     */
    public final int getMerchantRefno()
    {
        return merchantRefno.intValue();
    }

    public final Timestamp getMessageTime()
    {
        return (Timestamp)messageTime.getValue();
    }

    public final Integer getNextState()
    {
        return (Integer)nextState.getValue();
    }

    /**
     * PAN is returned exactly as stored, as a String; this class does no masking or formatting.
     */
    public final String getPAN()
    {
        return (String)PAN.getValue();
    }

    public final Integer getReasonCode()
    {
        return (Integer)reasonCode.getValue();
    }

    public final int getRefno()
    {
        return refno.intValue();
    }

    /**
     * reversalRefno is a String while authRefno is an Integer, so the two reference values are not
     * interchangeable.
     */
    public final String getReversalRefno()
    {
        return (String)reversalRefno.getValue();
    }

    public final Integer getSettleAmount()
    {
        return (Integer)settleAmount.getValue();
    }

    /**
     * status, nextState, failureType and the failure and reason codes are plain Integer values;
     * this class checks none of them.
     */
    public final Integer getStatus()
    {
        return (Integer)status.getValue();
    }

    /**
     * messageTime and updateTime are the record's two Timestamp fields, and this class never sets
     * either one itself.
     */
    public final Timestamp getUpdateTime()
    {
        return (Timestamp)updateTime.getValue();
    }

    public final String getWakeupMsg()
    {
        return (String)wakeupMsg.getValue();
    }

    /**
     * Setters store the argument as given, without validation. The object-typed setters accept
     * null, unlike the int setters for merchantRefno and refno.
     */
    public final void setActionAmount(BigDecimal value)
    {
        actionAmount.setValue(value);
    }

    public final void setApprovalCode(String value)
    {
        approvalCode.setValue(value);
    }

    public final void setAuthAmount(Integer value)
    {
        authAmount.setValue(value);
    }

    public final void setAuthCode(Integer value)
    {
        authCode.setValue(value);
    }

    public final void setAuthorization(Integer value)
    {
        authorization.setValue(value);
    }

    public final void setAuthRefno(Integer value)
    {
        authRefno.setValue(value);
    }

    public final void setAuthReversalCode(Integer value)
    {
        authReversalCode.setValue(value);
    }

    public final void setAVSResult(Integer value)
    {
        AVSResult.setValue(value);
    }

    public final void setBrand(String value)
    {
        brand.setValue(value);
    }

    public final void setCaptureAmount(Integer value)
    {
        captureAmount.setValue(value);
    }

    public final void setCaptureCode(Integer value)
    {
        captureCode.setValue(value);
    }

    public final void setCaptureReversalCode(Integer value)
    {
        captureReversalCode.setValue(value);
    }

    public final void setCreditAmount(Integer value)
    {
        creditAmount.setValue(value);
    }

    public final void setCreditCode(Integer value)
    {
        creditCode.setValue(value);
    }

    public final void setCreditReversalCode(Integer value)
    {
        creditReversalCode.setValue(value);
    }

    public final void setCurrency(Integer value)
    {
        currency.setValue(value);
    }

    public final void setElapseTime(Integer value)
    {
        elapseTime.setValue(value);
    }

    public final void setExpiryDate(String value)
    {
        expiryDate.setValue(value);
    }

    public final void setExponent(Integer value)
    {
        exponent.setValue(value);
    }

    public final void setFailureCode(Integer value)
    {
        failureCode.setValue(value);
    }

    public final void setFailureCode2(Integer value)
    {
        failureCode2.setValue(value);
    }

    public final void setFailureType(Integer value)
    {
        failureType.setValue(value);
    }

    /**
     * setInt takes a primitive, so this setter cannot clear merchantRefno to null.
     */
    public final void setMerchantRefno(int value)
    {
        merchantRefno.setInt(value);
    }

    public final void setMessageTime(Timestamp value)
    {
        messageTime.setValue(value);
    }

    public final void setNextState(Integer value)
    {
        nextState.setValue(value);
    }

    public final void setPAN(String value)
    {
        PAN.setValue(value);
    }

    public final void setReasonCode(Integer value)
    {
        reasonCode.setValue(value);
    }

    /**
     * Changing refno changes the value this record uses as its foreign key.
     */
    public final void setRefno(int value)
    {
        refno.setInt(value);
    }

    public final void setReversalRefno(String value)
    {
        reversalRefno.setValue(value);
    }

    public final void setSettleAmount(Integer value)
    {
        settleAmount.setValue(value);
    }

    public final void setStatus(Integer value)
    {
        status.setValue(value);
    }

    public final void setUpdateTime(Timestamp value)
    {
        updateTime.setValue(value);
    }

    public final void setWakeupMsg(String value)
    {
        wakeupMsg.setValue(value);
    }

    /**
     * Each Attribute is built from the SetOrderStatusHome descriptor of the same name, declared in
     * the same order as the constructor's array. A new field needs a descriptor there, a getter
     * and setter here, and an entry in that array.
     */
    private Attribute refno
        = new Attribute(SetOrderStatusHome.refno);
    private Attribute merchantRefno
        = new Attribute(SetOrderStatusHome.merchantRefno);
    private Attribute brand
        = new Attribute(SetOrderStatusHome.brand);
    private Attribute messageTime
        = new Attribute(SetOrderStatusHome.messageTime);
    private Attribute updateTime
        = new Attribute(SetOrderStatusHome.updateTime);
    private Attribute status
        = new Attribute(SetOrderStatusHome.status);
    private Attribute failureType
        = new Attribute(SetOrderStatusHome.failureType);
    private Attribute failureCode
        = new Attribute(SetOrderStatusHome.failureCode);
    private Attribute failureCode2
        = new Attribute(SetOrderStatusHome.failureCode2);
    private Attribute nextState
        = new Attribute(SetOrderStatusHome.nextState);
    private Attribute elapseTime
        = new Attribute(SetOrderStatusHome.elapseTime);
    private Attribute currency
        = new Attribute(SetOrderStatusHome.currency);
    private Attribute exponent
        = new Attribute(SetOrderStatusHome.exponent);
    private Attribute actionAmount
        = new Attribute(SetOrderStatusHome.actionAmount);
    private Attribute reasonCode
        = new Attribute(SetOrderStatusHome.reasonCode);
    private Attribute authCode
        = new Attribute(SetOrderStatusHome.authCode);
    private Attribute authorization
        = new Attribute(SetOrderStatusHome.authorization);
    private Attribute approvalCode
        = new Attribute(SetOrderStatusHome.approvalCode);
    private Attribute authRefno
        = new Attribute(SetOrderStatusHome.authRefno);
    private Attribute reversalRefno
        = new Attribute(SetOrderStatusHome.reversalRefno);
    private Attribute PAN
        = new Attribute(SetOrderStatusHome.PAN);
    private Attribute expiryDate
        = new Attribute(SetOrderStatusHome.expiryDate);
    private Attribute authReversalCode
        = new Attribute(SetOrderStatusHome.authReversalCode);
    private Attribute captureCode
        = new Attribute(SetOrderStatusHome.captureCode);
    private Attribute captureReversalCode
        = new Attribute(SetOrderStatusHome.captureReversalCode);
    private Attribute creditCode
        = new Attribute(SetOrderStatusHome.creditCode);
    private Attribute creditReversalCode
        = new Attribute(SetOrderStatusHome.creditReversalCode);
    private Attribute AVSResult
        = new Attribute(SetOrderStatusHome.AVSResult);
    private Attribute authAmount
        = new Attribute(SetOrderStatusHome.authAmount);
    private Attribute captureAmount
        = new Attribute(SetOrderStatusHome.captureAmount);
    private Attribute settleAmount
        = new Attribute(SetOrderStatusHome.settleAmount);
    private Attribute creditAmount
        = new Attribute(SetOrderStatusHome.creditAmount);
    private Attribute wakeupMsg
        = new Attribute(SetOrderStatusHome.wakeupMsg);
}
