/*
 * Builds query criteria on SET order status rows. The constructor hands refno and merchantRefno to
 * FilterBase, and each setter stores an int together with an equality operator on its
 * ExtendedAttribute.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 Filter on status Information about the SET order
 */

public class SetOrderStatusFilter extends FilterBase
{
    static final String copyRight 
        = "(C) Copyright IBM Corporation 1999, 2000";

    // constructor
    public SetOrderStatusFilter()
    {
        setAttributes(new Attribute[]{refno,merchantRefno});
    }

    public void setMerchantRefnoEquals(int value)
    {
        merchantRefno.setInt(value);
        merchantRefno.setCompareMethod(" = ");
    }
    /**
     * refno is the field the record uses as its foreign key, so this narrows the query to the
     * status rows for one refno value.
     */
    public void setRefnoEquals(int value)
    {
        refno.setInt(value);
        refno.setCompareMethod(" = ");
    }

    private ExtendedAttribute refno
        = new ExtendedAttribute (SetOrderStatusHome.refno);
    private ExtendedAttribute merchantRefno
        = new ExtendedAttribute (SetOrderStatusHome.merchantRefno);
}
