/*
 * Holds one CURRCVLIST row: the merchant reference, the display sequence, a currency code and its
 * counter-value currency code. Each is kept in an Attribute built from the matching CurrCVListHome
 * column info. The accessors read and write those attributes, and the constructor registers all
 * four with PersistentRecord. CurrCVListHome.createRecord creates the instances and gives them a
 * DB session.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CurrCVList extends PersistentRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public final String getCurrencyCode()
    {
        return (String)currencyCode.getValue();
    }

    public final String getCurrencyValueCode()
    {
        return (String)currencyValueCode.getValue();
    }

    /**
     * The return type is Integer while the setter takes an int, so this getter can carry a missing
     * merchant value for the nullable column but the setter cannot write one.
     */
    public final Integer getMerchantRefno()
    {
        return (Integer)merchantRefno.getValue();
    }

    public final int getSequenceNo()
    {
        return sequenceNo.intValue();
    }

    public final void setCurrencyCode(String currencyCode)
    {
        this.currencyCode.setValue( currencyCode );
    }

    public final void setCurrencyValueCode(String currencyValueCode)
    {
        this.currencyValueCode.setValue( currencyValueCode );
    }

    public final void setMerchantRefno(int merchantRefno)
    {
        this.merchantRefno.setInt( merchantRefno );
    }

    public final void setSequenceNo(int sequenceNo)
    {
        this.sequenceNo.setInt( sequenceNo );
    }

    /**
     * Package-private, so code outside this package cannot construct records directly and goes
     * through CurrCVListHome.
     */
    CurrCVList ()
    {
        super();

        addAttributes( new Attribute[]{merchantRefno, sequenceNo, currencyCode,
                          currencyValueCode} );
    }

    private Attribute merchantRefno = new Attribute(CurrCVListHome.merchantRefno);
    //
    // Description: Merchant reference number
    // DatabaseName: MERCHANT_RN
    // Nullable: yes
    //
    private Attribute sequenceNo = new Attribute(CurrCVListHome.sequenceNo);
    //
    // Description: Display sequence number
    // DatabaseName: DISPLAYSEQ
    //
    private Attribute currencyCode = new Attribute(CurrCVListHome.currencyCode);
    //
    // Description: Currency code
    // DatabaseName: CURRSTR
    //
    private Attribute currencyValueCode = new Attribute(CurrCVListHome.currencyValueCode);
    //
    // Description: Counter value currency code
    // DatabaseName: COUNTERVALUECURR
    //

}
