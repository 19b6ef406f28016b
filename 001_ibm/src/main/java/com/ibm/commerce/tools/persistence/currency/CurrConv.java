/*
 * Holds one currency conversion record keyed by CurrConvHome.refno through ReferencedRecord. It
 * stores the merchant reference, the from and to currencies, a BigDecimal conversion rate, and
 * string values for the operation, bidirectionality and updateability. Each value lives in an
 * Attribute built from CurrConvHome column info and registered in the constructor. The typed
 * getters and setters only cast and store those values.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class CurrConv extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * The merchant is an Integer on both getter and setter, so unlike in CurrCache a null merchant
     * can be passed in as well as read out.
     */
    public final Integer getMerchantRefno()
    {
        return (Integer)merchantRefno.getValue();
    }

    public final void setMerchantRefno(Integer merchantRefno)
    {
        this.merchantRefno.setValue( merchantRefno );
    }

    public final String getFromCurrency()
    {
        return (String)fromCurrency.getValue();
    }

    public final void setFromCurrency(String fromCurrency)
    {
        this.fromCurrency.setValue( fromCurrency );
    }

    public final String getToCurrency()
    {
        return (String)toCurrency.getValue();
    }

    public final void setToCurrency(String toCurrency)
    {
        this.toCurrency.setValue( toCurrency );
    }

    /**
     * The rate is handed back as the stored BigDecimal; nothing here applies it or checks it
     * against the operation value.
     */
    public final BigDecimal getConversionRate()
    {
        return (BigDecimal)conversionRate.getValue();
    }

    public final void setConversionRate(BigDecimal conversionRate)
    {
        this.conversionRate.setValue( conversionRate );
    }

    /**
     * operation, bidirectional and updateable are plain strings passed straight to their
     * attributes, so any value given is stored as is.
     */
    public final String getOperation()
    {
        return (String)operation.getValue();
    }

    public final void setOperation(String operation)
    {
        this.operation.setValue( operation );
    }

    public final String getBidirectional()
    {
        return (String)bidirectional.getValue();
    }

    public final void setBidirectional(String bidirectional)
    {
        this.bidirectional.setValue( bidirectional );
    }

    public final String getUpdateable()
    {
        return (String)updateable.getValue();
    }

    public final void setUpdateable(String updateable)
    {
        this.updateable.setValue( updateable );
    }

    /**
     * The refno key goes to ReferencedRecord's constructor, while the seven data attributes are
     * registered separately through addAttributes; being package-private, records are created only
     * from within this package.
     */
    CurrConv ()
    {
        super(CurrConvHome.refno);
        addAttributes( new Attribute[]{merchantRefno, fromCurrency, toCurrency,
                          conversionRate, operation, bidirectional, updateable} );
    }

    private Attribute merchantRefno = new Attribute(CurrConvHome.merchantRefno);
    //
    // Description: Merchant reference number
    //
    private Attribute fromCurrency = new Attribute(CurrConvHome.fromCurrency);
    //
    // Description: From currency
    //
    private Attribute toCurrency = new Attribute(CurrConvHome.toCurrency);
    //
    // Description: To currency
    //
    private Attribute conversionRate = new Attribute(CurrConvHome.conversionRate);
    //
    // Description: Currency conversion rate
    //
    private Attribute operation = new Attribute(CurrConvHome.operation);
    //
    // Description: Currency conversion operation
    //
    private Attribute bidirectional = new Attribute(CurrConvHome.bidirectional);
    //
    // Description: Currency conversion bidirectionality
    //
    private Attribute updateable = new Attribute(CurrConvHome.updateable);
    //
    // Description: Currency conversion updateability
    //

}
