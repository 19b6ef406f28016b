/*
 * Narrows CURRCVLIST queries by merchant reference. All four columns are registered with
 * FilterBase, but only the merchant field gets a value and an exact " = " comparison through the
 * setters here.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class CurrCVListFilter extends FilterBase
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public void setMerchantRefnoEquals(int merchantRefno)
    {
        // Boxes the int and delegates, so both overloads end with the same value and the same " =
        // " compare method.
        setMerchantRefnoEquals( new Integer( merchantRefno ) );
    }

    /**
     * Accepts an Integer so callers can pass an already boxed value; how a null is handled is up
     * to ExtendedAttribute.
     */
    public void setMerchantRefnoEquals(Integer merchantRefno)
    {
        this.merchantRefno.setValue( merchantRefno );
        this.merchantRefno.setCompareMethod( " = " );
    }

    public CurrCVListFilter ()
    {
        super();
        setAttributes( new Attribute[]{merchantRefno, sequenceNo, currencyCode,
                          currencyValueCode} );
    }

    private ExtendedAttribute merchantRefno = new ExtendedAttribute(CurrCVListHome.merchantRefno);
    //
    // Description: Merchant reference number
    // DatabaseName: MERCHANT_RN
    // Nullable: yes
    //
    private ExtendedAttribute sequenceNo = new ExtendedAttribute(CurrCVListHome.sequenceNo);
    //
    // Description: Display sequence number
    // DatabaseName: DISPLAYSEQ
    //
    private ExtendedAttribute currencyCode = new ExtendedAttribute(CurrCVListHome.currencyCode);
    //
    // Description: Currency code
    // DatabaseName: CURRSTR
    //
    private ExtendedAttribute currencyValueCode = new ExtendedAttribute(CurrCVListHome.currencyValueCode);
    //
    // Description: Counter value currency code
    // DatabaseName: COUNTERVALUECURR
    //

}
