/*
 * Builds CURRCCACHE query criteria. The four fields are handed to FilterBase in the constructor.
 * The setters give the merchant and the two currency fields exact " = " comparisons, and separate
 * IgnoreCase setters toggle an upper-case flag on each currency field.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CurrCacheFilter extends FilterBase
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public void setFromCurrencyEquals(String fromCurrency)
    {
        this.fromCurrency.setValue( fromCurrency );
        this.fromCurrency.setCompareMethod( " = " );
    }

    /**
     * Only the flag changes; the value and compare method set earlier stay in place, so this can
     * be called before or after setFromCurrencyEquals.
     */
    public void setFromCurrencyIgnoreCase(boolean upper)
    {
        this.fromCurrency.setUpperCase( upper );
    }

    public void setMerchantRefnoEquals(int merchantRefno)
    {
        // The int goes in through setInt directly, whereas the CurrCVList filter boxes it to an
        // Integer first.
        this.merchantRefno.setInt( merchantRefno );
        this.merchantRefno.setCompareMethod( " = " );
    }

    public void setToCurrencyEquals(String toCurrency)
    {
        this.toCurrency.setValue( toCurrency );
        this.toCurrency.setCompareMethod( " = " );
    }

    public void setToCurrencyIgnoreCase(boolean upper)
    {
        this.toCurrency.setUpperCase( upper );
    }

    public CurrCacheFilter ()
    {
        super();
        // sequenceNo is registered with FilterBase alongside the other three fields even though no
        // setter here gives it a value.
        setAttributes( new Attribute[]{merchantRefno, toCurrency, fromCurrency, sequenceNo} );
    }

    private ExtendedAttribute merchantRefno = new ExtendedAttribute(CurrCacheHome.merchantRefno);
    //
    // Description: Merchant reference number
    // DatabaseName: MERCHANT_RN
    //
    private ExtendedAttribute sequenceNo = new ExtendedAttribute(CurrCacheHome.sequenceNo);
    //
    // Description: Display sequence number
    // DatabaseName: DISPLAYSEQ
    //
    private ExtendedAttribute fromCurrency = new ExtendedAttribute(CurrCacheHome.fromCurrency);
    //
    // Description: From currency
    // DatabaseName: RTRIM(FROMCURR)
    //
    private ExtendedAttribute toCurrency = new ExtendedAttribute(CurrCacheHome.toCurrency);
    //
    // Description: To currency
    // DatabaseName: RTRIM(TOCURR)
    //

}
