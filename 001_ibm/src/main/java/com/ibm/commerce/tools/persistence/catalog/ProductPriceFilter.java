/*
 * Collects equality criteria for querying product price records by merchant, product, shopper
 * group and precedence. The constructor registers four ExtendedAttribute fields with FilterBase,
 * and each setter stores a value in one of them and sets its comparison to " = ", so criteria can
 * be set in any order after construction.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/** The <code>ProductPrice</code> filter class */

public class ProductPriceFilter extends FilterBase {

    static final String copyRight = "(C) Copyright Example Corp 1999, 2000";


    private ExtendedAttribute shopperGroupRefno =
        new ExtendedAttribute(ProductPriceHome.shopperGroupRefno);

    private ExtendedAttribute productRefno =
    new ExtendedAttribute(ProductPriceHome.productRefno);

    private ExtendedAttribute merchantRefno =
        new ExtendedAttribute( ProductPriceHome.merchantRefno);

    private ExtendedAttribute precedence =
       new ExtendedAttribute(ProductPriceHome.precedence);

    /** Default constructor called by home.
     *
     */
    public ProductPriceFilter() {

        // The array holds the same objects the setters change, so values set later still reach the
        // filter through this registration.
        setAttributes( new Attribute []{
            precedence,
            shopperGroupRefno,
            productRefno,
            merchantRefno
        });
    }

    /** Set criteria for reference of merchant.
     */
    public void setMerchantRefnoEquals( int theRefno ) {

        merchantRefno.setInt( theRefno );

        merchantRefno.setCompareMethod( " = " );
    }

    /** Set criteria for precedence setting.
     */
    public void setPrecedenceEquals( int precedence ) {

        // The this qualifier is needed because the parameter shadows the field of the same name.
        this.precedence.setInt( precedence );

        this.precedence.setCompareMethod( " = " );
    }

    /** Set criteria for reference of product.
     */
    public void setProductRefnoEquals( int theProductRefno ) {

        productRefno.setInt( theProductRefno );

        productRefno.setCompareMethod( " = " );
    }

    /** Set criteria for reference of shopper group.
     */
    public void setShopperGroupRefnoEquals( Integer theShopperGroupRefno ) {

        // Unlike the int setters, this takes an Integer, so a null reference goes to the attribute
        // unchanged.
        shopperGroupRefno.setValue( theShopperGroupRefno );

        shopperGroupRefno.setCompareMethod( " = " );
    }
}
