/*
 * Holds one CURRCCACHE row: merchant reference, display sequence, from and to currency codes, and
 * BigDecimal multiply and divide factors. Each is an Attribute built from the matching
 * CurrCacheHome column info. The accessors read and write those attributes, and the constructor
 * registers all six with PersistentRecord. CurrCacheHome.createRecord creates the instances and
 * gives them a DB session.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;

public class CurrCache extends PersistentRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Returned as stored, with no arithmetic applied; the attribute's value is only cast to
     * BigDecimal.
     */
    public final BigDecimal getDivideFactor()
    {
        return (BigDecimal)divideFactor.getValue();
    }

    public final String getFromCurrency()
    {
        return (String)fromCurrency.getValue();
    }

    /**
     * Unlike CurrCVList, the merchant comes back here as a primitive int, while the sequence
     * number comes back as an Integer.
     */
    public final int getMerchantRefno()
    {
        return merchantRefno.intValue();
    }

    public final BigDecimal getMultiplyFactor()
    {
        return (BigDecimal)multiplyFactor.getValue();
    }

    public final Integer getSequenceNo()
    {
        return (Integer)sequenceNo.getValue();
    }

    /**
     * CurrCacheHome maps this field to RTRIM(TOCURR), so trailing blanks in the stored code are
     * trimmed when read; the from currency is mapped the same way.
     */
    public final String getToCurrency()
    {
        return (String)toCurrency.getValue();
    }

    public final void setDivideFactor(BigDecimal divideFactor)
    {
        this.divideFactor.setValue( divideFactor );
    }

    public final void setFromCurrency(String fromCurrency)
    {
        this.fromCurrency.setValue( fromCurrency );
    }

    public final void setMerchantRefno(int merchantRefno)
    {
        this.merchantRefno.setInt( merchantRefno );
    }

    public final void setMultiplyFactor(BigDecimal multiplyFactor)
    {
        this.multiplyFactor.setValue( multiplyFactor );
    }

    /**
     * Boxes the int and delegates, so both overloads store the value the same way through
     * setValue.
     */
    public final void setSequenceNo(int sequenceNo)
    {
        setSequenceNo( new Integer(sequenceNo) );
    }

    public final void setSequenceNo(Integer sequenceNo)
    {
        this.sequenceNo.setValue( sequenceNo );
    }

    public final void setToCurrency(String toCurrency)
    {
        this.toCurrency.setValue( toCurrency );
    }

    /**
     * Package-private, so only code in this package, such as CurrCacheHome, can create records.
     */
    CurrCache ()
    {
        super();
        addAttributes( new Attribute[]{merchantRefno, sequenceNo, fromCurrency,
                          toCurrency, multiplyFactor, divideFactor} );
    }

    private Attribute merchantRefno = new Attribute(CurrCacheHome.merchantRefno);
    //
    // Description: Merchant reference number
    // DatabaseName: MERCHANT_RN
    //
    private Attribute sequenceNo = new Attribute(CurrCacheHome.sequenceNo);
    //
    // Description: Display sequence number
    // DatabaseName: DISPLAYSEQ
    //
    private Attribute fromCurrency = new Attribute(CurrCacheHome.fromCurrency);
    //
    // Description: From currency
    // DatabaseName: RTRIM(FROMCURR)
    //
    private Attribute toCurrency = new Attribute(CurrCacheHome.toCurrency);
    //
    // Description: To currency
    // DatabaseName: RTRIM(TOCURR)
    //
    private Attribute multiplyFactor = new Attribute(CurrCacheHome.multiplyFactor);
    //
    // Description: Multiply factor
    // DatabaseName: MULTIPLYFACTOR
    //
    private Attribute divideFactor = new Attribute(CurrCacheHome.divideFactor);
    //
    // Description: Divide factor
    // DatabaseName: DIVIDEFACTOR
    //
}
