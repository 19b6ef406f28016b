/*
 * Builds product image search criteria on two columns, product number and merchant number, each
 * set to an exact " = " match by its setter.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Product Image Filter.
 */
public class ProductImageFilter extends FilterBase {

    static final String copyRight = "(C) Copyright Example Company 1999, 2000";

    // key attribute ...PRODUCT_RN
    private ExtendedAttribute productRefno = new ExtendedAttribute(ProductImageHome.productRefno);

    // index attribute
    private ExtendedAttribute merchantRefno = new ExtendedAttribute(ProductImageHome.merchantRefno);

    public ProductImageFilter() {
        super();
        // Registers both attributes with FilterBase; each setter changes one of them, and calling
        // it again replaces the value.
        setAttributes(new Attribute[]{
                    productRefno,
                    merchantRefno});
    }
    public void setMerchantRefnoEquals(int merNbr) {
        merchantRefno.setInt(merNbr);
        merchantRefno.setCompareMethod(" = ");
    }
    public void setProductRefnoEquals(int refno) {
        productRefno.setInt(refno);
        productRefno.setCompareMethod(" = ");
    }
}
