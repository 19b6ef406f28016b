package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/** The persistent <code>ProductPrice</code> record.
 */
public class ProductPrice extends ReferencedRecord {

    static final String copyRight = "(C) Copyright Example Corp 1999, 2000";


    private Attribute merchantRefno =
        new Attribute( ProductPriceHome.merchantRefno);

    private Attribute productRefno = new Attribute(
        ProductPriceHome.productRefno);

    private Attribute shopperGroupRefno =
        new Attribute(ProductPriceHome.shopperGroupRefno);

    private Attribute price = new Attribute(ProductPriceHome.price);

    private Attribute currency = new Attribute(ProductPriceHome.currency);

    private Attribute precedence = new Attribute(ProductPriceHome.precedence);

    private Attribute effectiveDate =
        new Attribute(ProductPriceHome.effectiveDate);

    private Attribute expiryDate =
        new Attribute(ProductPriceHome.expiryDate);

    private Attribute customField1 =
        new Attribute(ProductPriceHome.customField1);

    private Attribute customField2 =
        new Attribute(ProductPriceHome.customField2);


    /** Default constructor called by home.
     */
    ProductPrice() {

        // The refno key goes to the referenced-record base and is not in the attribute list below.
        super(ProductPriceHome.refno);

        // Add Attributes to Vector in Record
        addAttributes( new Attribute []{
            merchantRefno, productRefno, shopperGroupRefno, price, currency,
            precedence, effectiveDate, expiryDate, customField1,
            customField2
        });

    }

    /** Get currency.
     */
    public final String getCurrency() {

        return (String)currency.getValue();
    }

    /** Get custom field 1.
     */
    public final String getCustomField1() {

        return (String)customField1.getValue();
    }

    /** Get custom field 2.
     */
    public final String getCustomField2() {

        return (String)customField2.getValue();
    }

    /** Get date after which price is valid.
     */
    public final Timestamp getEffectiveDate() {

        return (Timestamp)effectiveDate.getValue();
    }

    /** Get date after which price is no longer valid.
     */
    public final Timestamp getExpiryDate() {

        return (Timestamp)expiryDate.getValue();
    }

    /** Get reference number of merchant to which this price applies.
     */
    public final int getMerchantRefno() {

        return merchantRefno.intValue();
    }

    /** Get precedence. Precedence of zero -> price is valid always.
     */
    public final int getPrecedence() {

        return precedence.intValue();
    }

    /** Get the price.
     */
    public final BigDecimal getPrice() {

        return (BigDecimal)price.getValue();
    }

    /** Get the reference number of a product to which this price applies.
     */
    public final int getProductRefno() {

        return productRefno.intValue();
    }

    /** Get the shopper group to which this price applies.
     * Returns null if no shopper group is set.
     */
    public ShopperGrp getShopperGroup()
                        throws DBException {

        ReferencedHome home = (ShopperGrpHome)getHomeDirectory().lookup(
                    "ShopperGrpHome");

        Integer lookup = this.getShopperGroupRefno();

        // A null refno gives null without calling find; the home is looked up in either case.
        if ( lookup == null) {
            return null;
        }
        else {
            return (ShopperGrp)home.find( lookup.intValue() );
        }
    }

    /** Get the reference number of a shopper group to which
     * this price applies.
     */
    public final Integer getShopperGroupRefno() {

        // An Integer because the shopper group may be absent; getShopperGroup then returns null.
        return (Integer)shopperGroupRefno.getValue();
    }

    /** Return true if price valid at passed in date.
     * A price with precedence zero is always valid.
     *
     * @param theDate is date to check against
     * @return boolean true if date in range
     */
    public boolean isPriceValidNow(Date theDate) {

        // Is it a price without any qualifications?
        if ( getPrecedence() == 0) {

            return true;
        }
        else {

            // Both bounds are exclusive, and the dates are read only for non-zero precedence. This
            // is the same rule as ProductInfo.isPriceValidNow, so keep the two in step.
            if ( theDate.after( getEffectiveDate() ) &&
                theDate.before( getExpiryDate() ) ) {

                // Date is in range
                return true;
            }
            else {

                return false;
            }
        }
    }

    /** Set currency of this price.
     */
    public final void setCurrency(String text) {

        currency.setValue(text);
    }

    /** Set custom field 1.
     */
    public final void setCustomField1(String text) {

        customField1.setValue( text );
    }

    /** Set custom field 2.
     */
    public final void setCustomField2(String text) {

        customField2.setValue( text );
    }

    /** Set date after which price is valid.
     */
    public final void setEffectiveDate(Timestamp timestamp) {

        effectiveDate.setValue(timestamp);
    }

    /** Set date after which price is no longer valid.
     */
    public final void setExpiryDate(Timestamp timestamp) {

        expiryDate.setValue(timestamp);
    }

    /** Set reference number of merchant to which this price applies.
     */
    public final void setMerchantRefno(int theMerchantRefno) {

        merchantRefno.setInt( theMerchantRefno);
    }

    /** Set precedence. Precedence of zero -> price is valid always.
     */
    public final void setPrecedence( int thePrecedence) {

        // Zero makes isPriceValidNow ignore the dates. Among valid prices the highest precedence
        // wins in findItemsWithCurrentPrice.
        precedence.setInt( thePrecedence );
    }

    /** Set price.
     */
    public final void setPrice( BigDecimal theAmount) {

        price.setValue( theAmount );
    }

   /** Set price.
     */
    public final void setPriceAsDouble( double theAmount) {

        // The amount goes through its shortest decimal text, so 19.99 stays 19.99 rather than
        // its binary value, which the column would cut to 19.98. A BigDecimal passed to setPrice
        // keeps its own digits.
        BigDecimal bigDec = new BigDecimal(Double.toString(theAmount));

        price.setValue( bigDec );
    }

    /** Set reference number of a product to which this price applies.
     */
    public final void setProductRefno(int theProductRefno) {

        productRefno.setInt( theProductRefno);
    }

    /** Set the reference number of the shopper group to which
     * this price applies.
     */
    public final void setShopperGroupRefno(Integer theShopperGroupRefno) {

        shopperGroupRefno.setValue(theShopperGroupRefno);
    }

}
