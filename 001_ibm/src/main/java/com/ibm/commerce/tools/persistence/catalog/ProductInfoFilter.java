package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

import java.math.BigDecimal;
import java.util.Vector;

/** The <code>ProductInfo</code> filter class */

public class ProductInfoFilter extends FilterBase {

    static final String copyRight = "(C) Copyright Example Corp 1999, 2000";

    private ExtendedAttribute productRefno =
        new ExtendedAttribute(ProductInfoHome.productRefno);

    private ExtendedAttribute SKU = new ExtendedAttribute(ProductInfoHome.SKU);

    private ExtendedAttribute briefDescription =
        new ExtendedAttribute(ProductInfoHome.briefDescription);

     private ExtendedAttribute detailedDescription1 =
        new ExtendedAttribute(ProductInfoHome.detailedDescription1);

    private ExtendedAttribute price = new ExtendedAttribute(ProductInfoHome.price);

    private ExtendedAttribute shopperGroupRefno =
        new ExtendedAttribute(ProductInfoHome.shopperGroupRefno);

    private ExtendedAttribute merchantRefno =
        new ExtendedAttribute( ProductInfoHome.merchantRefno);

    private ExtendedAttribute parentRefno =
        new ExtendedAttribute( ProductInfoHome.parentRefno);


    /** Default constructor called by home.
     *
     */
    public ProductInfoFilter() {

        // Only these columns can carry criteria; inventory, precedence and the price dates have
        // none here. Date and precedence rules are applied to the results by the home after the
        // query.
        setAttributes( new Attribute []{
            productRefno, SKU,
            briefDescription, detailedDescription1,
            shopperGroupRefno, price,
            merchantRefno,
            parentRefno
        });
    }

    /** Set select criteria to only select items.
     */
    public void selectOnlyItems() {

        // With the " IS " compare method this text forms the test parent refno IS NOT NULL. It
        // matches the rows that isItem reports as items.
        parentRefno.setUpdateString(" NOT NULL ");

        parentRefno.setCompareMethod(" IS ");
    }

    /** Set select criteria to only select parent products of items.
     */
    public void selectOnlyProducts() {

        setParentRefnoEquals((Integer)null);
    }

    /** Set Brief Description equal to passed in text
     * e.g. 1) "blue shirt" will select just "blue shirt",
     * but not "blue shirt large"
     */
    public void setBriefDescriptionEquals( String theText ) {

        briefDescription.setValue( theText );

        briefDescription.setCompareMethod( " = " );
    }

    /** Set if upper case should be used when comparing text values.
     * For the criteria to work, this must be called before
     * setting a Like condition.
     */
    public void setBriefDescriptionIgnoreCase(boolean ignoreCase) {

        briefDescription.setUpperCase(ignoreCase);
    }

    /** Set Brief Description "like" passed in text
     * by enclosing passed in text with percent signs.
     * e.g. 1) "blue shirt" will select both "blue shirt",
     * as well as "blue shirt large"
     */
    public void setBriefDescriptionLike( String theText ) {

         // For example, "blue" becomes "%blue%". A % or _ inside the text is not escaped and acts
         // as a wildcard. A null text becomes "%null%".
         briefDescription.setValue( new StringBuffer("%").append(
                theText).append("%").toString() );

         briefDescription.setCompareMethod( "LIKE" );
    }

    /** Set criteria for a search matching all passed in values
     * @param values AND-ed (all values must match for selection)
     */
    public void setBriefDescriptionLikeAll( Vector values ) {

        briefDescription.setCriteriaStringLike(values,
           ExtendedAttribute.AND );
    }

    /** Set criteria for a search matching any passed in value
     * @param values OR-ed (if any value matches, it qualifies for selection)
     */
    public void setBriefDescriptionLikeAny( Vector values ) {

        briefDescription.setCriteriaStringLike(values,
            ExtendedAttribute.OR );
    }
    /** Set Detailed Description 1 to match passed in text
     * using a LIKE comparison without added percent signs.
     */
    public void setDetailedDescription1Equals( String theText ) {

        detailedDescription1.setValue( theText );

        detailedDescription1.setCompareMethod( "LIKE" );
    }

    /** Set Detailed Description 1 "like" passed in text
     * by enclosing passed in text with percent signs.
     * e.g. 1) "blue shirt" will select both "blue shirt",
     * as well as "blue shirt large"
     */
    public void setDetailedDescription1Like( String theText ) {

         // Wrapped the same way as setBriefDescriptionLike: "blue" becomes "%blue%".
         detailedDescription1.setValue( new StringBuffer("%").append(
                theText).append("%").toString() );

         detailedDescription1.setCompareMethod( "LIKE" );
    }

    /** Set criteria for reference of merchant.
     */
    public void setMerchantRefnoEquals( int theRefno ) {

        merchantRefno.setInt( theRefno );

        merchantRefno.setCompareMethod( " = " );
    }

    /** Set criteria for reference of parent product.
     */
    public void setParentRefnoEquals( int theParentRefno ) {

       // Boxes the int so both overloads set the same criteria. Use the Integer overload to pass
       // null.
       this.setParentRefnoEquals( new Integer(theParentRefno) );
    }

    /** Set criteria for reference of parent product.
     * (If parent product refno is missing, you pass in null.)
     */
    public void setParentRefnoEquals( Integer theParentRefno ) {

        parentRefno.setValue( theParentRefno );

        parentRefno.setCompareMethod( " = " );
    }

    /** Set criteria for reference of product.
     */
    public void setProductRefnoEquals( Integer theProductRefno ) {

        productRefno.setValue( theProductRefno );

        productRefno.setCompareMethod( " = " );
    }

    /** Set criteria for price range
     */
    public void setPriceBetween( double lowPrice, double highPrice) {

        // The range is written as one piece of SQL. With lowPrice 10 and highPrice 20, the text
        // after the " >= " method is "10.0 AND PPPRC <= 20.0", so both bounds are inclusive. The
        // text names the PPPRC column directly, so it depends on that column name.
        price.setCompareMethod(" >= ");

        String updateString =  Double.toString(lowPrice);

        StringBuffer comparand = new StringBuffer("");

        comparand.append(updateString);

        comparand.append( " AND PPPRC <= ");

        comparand.append( Double.toString(highPrice));

        price.setUpdateString( comparand.toString() );
    }

    /** Set criteria for price exactly equal to passed-in price
     */
    public void setPriceEquals( double thePrice ) {

        // The price goes through its shortest decimal text, so 0.1 becomes 0.1. That is the
        // value compared.
        BigDecimal bigDec = new BigDecimal(Double.toString(thePrice));

        price.setValue( bigDec);

        price.setCompareMethod( "=" );
    }

    /** Set criteria for price greater than or equal to passed-in price
     */
    public void setPriceGreaterEqual( double thePrice ) {

        // Same decimal text as setPriceEquals.
        BigDecimal bigDec = new BigDecimal(Double.toString(thePrice));

        price.setValue( bigDec);

        // This is SQL speak
        price.setCompareMethod( ">=" );
    }

    /** Set criteria for price greater than passed-in price
     */
    public void setPriceGreaterThan( double thePrice ) {

        BigDecimal bigDec = new BigDecimal(Double.toString(thePrice));

        price.setValue( bigDec);

        price.setCompareMethod( " > " );
    }

    /** Set criteria for price less than or equal to passed-in price.
     */
    public void setPriceLessEqual( double thePrice ) {

        BigDecimal bigDec = new BigDecimal(Double.toString(thePrice));

        price.setValue( bigDec);

        price.setCompareMethod( "<=" );
    }

    /** Set criteria for price less than passed-in price.
     */
    public void setPriceLessThan( double thePrice ) {

        BigDecimal bigDec = new BigDecimal(Double.toString(thePrice));

        price.setValue( bigDec);

        price.setCompareMethod( "<" );
    }

    /** Set criteria for reference of shopper group.
     */
    public void setShopperGroupRefnoEquals( int theShopperGroupRefno ) {

       // Boxes the int so both overloads set the same criteria.
       this.setShopperGroupRefnoEquals(new Integer(theShopperGroupRefno));
    }

    /** Set criteria for reference of shopper group.
     */
    public void setShopperGroupRefnoEquals( Integer theShopperGroupRefno ) {

        shopperGroupRefno.setValue( theShopperGroupRefno );

        shopperGroupRefno.setCompareMethod( " = " );
    }

    /** Set search criteria for Stock Keeping Unit (SKU)
     * @param theSKU is SK# for product
     */
    public void setSKUEquals( String theSKU) {

        SKU.setValue(theSKU);

         SKU.setCompareMethod( " = " );
    }

    /** Set if upper case should be used when comparing text values.
     * For the criteria to work, this must be called before
     * setting a Like condition.
     */
    public void setSKUIgnoreCase(boolean ignoreCase) {

        SKU.setUpperCase(ignoreCase);
    }

    /** Set Stock Keeping Unit like passed in text
     * by enclosing passed in text with percent signs.
     * e.g. 1) "xyz" will select both "xyz" and "xyz:ggg"
     */
    public void setSKULike( String theText ) {

         // For example, "xyz" becomes "%xyz%". Call setSKUIgnoreCase before this for case to be
         // ignored.
         SKU.setValue( new StringBuffer("%").append(
                theText).append("%").toString() );

         SKU.setCompareMethod( "LIKE" );
    }

    /** Set criteria for a search matching all passed in values
     * @param values AND-ed (all values must match for selection)
     */
    public void setSKULikeAll( Vector values ) {

        SKU.setCriteriaStringLike(values,
           ExtendedAttribute.AND );
    }

    /** Set criteria for a search matching any passed in value
     * @param values OR-ed (if any value matches, it qualifies for selection)
     */
    public void setSKULikeAny( Vector values ) {

        SKU.setCriteriaStringLike(values,
            ExtendedAttribute.OR );
    }
}
