package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/** This persistent record class represents a "virtual table"
 * of product and price information for a catalog. It is used
 * for querying, not creating/updating.
 */
public class ProductInfo extends PersistentRecord {

    static final String copyRight = "(C) Copyright Example Corp 1999, 2000";


    /**
     * Each record holds one PRODUCT row joined with one PRODPRCS row. A product with several
     * prices therefore yields several records sharing this refno, until the home keeps one per
     * product.
     */
    private Attribute productRefno = new Attribute(ProductInfoHome.productRefno);
    private Attribute SKU = new Attribute(ProductInfoHome.SKU);

    private Attribute briefDescription =
        new Attribute(ProductInfoHome.briefDescription);

     private Attribute detailedDescription1 =
        new Attribute(ProductInfoHome.detailedDescription1);

    private Attribute inventory = new Attribute(ProductInfoHome.inventory);

    private Attribute price = new Attribute(ProductInfoHome.price);

    private Attribute shopperGroupRefno =
        new Attribute(ProductInfoHome.shopperGroupRefno);

    private Attribute effectiveDate =
        new Attribute(ProductInfoHome.effectiveDate);

    private Attribute expiryDate =
        new Attribute(ProductInfoHome.expiryDate);

    private Attribute precedence =
        new Attribute(ProductInfoHome.precedence);

    private Attribute merchantRefno =
        new Attribute( ProductInfoHome.merchantRefno);

    private Attribute thumbnail =
        new Attribute( ProductInfoHome.thumbnail);

    private Attribute imageName =
        new Attribute( ProductInfoHome.imageName);

    private Attribute parentRefno =
        new Attribute( ProductInfoHome.parentRefno);

    /** Default constructor called by home.
     *
     */
    ProductInfo() {

        // Add Attributes to Vector in Record
        addAttributes( new Attribute []{
            productRefno, SKU, merchantRefno,
            briefDescription, detailedDescription1, inventory, price,
            shopperGroupRefno, effectiveDate, expiryDate, precedence,
            thumbnail, imageName, parentRefno
        });
    }

    /** Get the brief description of product.
     */
    public String getBriefDescription() {

        return (String)briefDescription.getValue();
    }

    /** Get a detailed description of product.
     */
    public String getDetailedDescription1() {

        return (String)detailedDescription1.getValue();
    }


    /** Get the set of attributes that can be used to distinguish items of
     * this product.
     */
    public Vector getDistinctAttributes()
                        throws DBException {

        DistinctAttrHome home = (DistinctAttrHome) getHomeDirectory().lookup(
                                    "DistinctAttrHome");
        DistinctAttrFilter filter = home.createFilter();

        // Items of this product are told apart by these attributes. isOrderable treats an empty
        // result as a product with no items.
        filter.setProductRefnoEquals( getProductRefno()  );

        return home.findAll( filter );
    }


    /** Get date after which price is valid.
     */
    public Timestamp getEffectiveDate() {

        return (Timestamp)effectiveDate.getValue();
    }

    /** Get date after which price is no longer valid.
     */
    public Timestamp getExpiryDate() {

        return (Timestamp)expiryDate.getValue();
    }

    /** Get image name for full view of product.
     */
    public String getImageName() {

        return (String)imageName.getValue();
    }

    /** Get the inventory of the product.
     */
    public Integer getInventory() {

        return (Integer)inventory.getValue();
    }

    /** Get the foreign key reference to a merchant table.
     */
    public int getMerchantRefno() {

        return merchantRefno.intValue();
    }

    /** Get the reference number of parent item.
     */
    public Integer getParentRefno() {

        // Parent refno is an Integer because it may be null. isItem relies on that null.
        return (Integer)parentRefno.getValue();
    }

    /** Get precedence.
     * Precedence of zero -> price is valid always.
     */
    public int getPrecedence() {

        return precedence.intValue();
    }

    /** Get the price.
     */
    public BigDecimal getPrice() {

        return (BigDecimal)price.getValue();
    }

    /** Get the attributes of this product.
     */
    public Vector getProductAttributes()
                        throws DBException {

        ProductAttrHome home = (ProductAttrHome) getDBSession().getDirectory().
                                                    lookup("ProductAttrHome");
        ProductAttrFilter filter = home.createFilter();

        filter.setProductRefnoEquals( getProductRefno() );

        return home.findAll( filter );
    }

    /** Get the product reference number.
     */
    public int getProductRefno() {

        return productRefno.intValue();
    }

    /** Get the reference number of a shopper group for this price.
     */
    public Integer getShopperGroupRefno() {

        return (Integer)shopperGroupRefno.getValue();
    }

    /** Get the Stock Keeping Unit, an internal part number for
     * the product in merchant's system.
     */
    public String getSKU() {

        return (String)SKU.getValue();
    }

    /** Get thumbnail image name for product.
     */
    public String getThumbnail() {

        return (String)thumbnail.getValue();
    }

    /** Get an indication of whether or not this is the current
     * price for the productRefno/shopperGroupRefno/merchantRefno
     * @return true if this is the current price
     */
    public boolean isCurrentPrice() throws DBException {

        // A price with a precedence above zero counts as current.
        if ( getPrecedence() > 0) {

            return true;
        }
        // Otherwise it is current unless the current price found
        // for this product has a precedence above zero.
        ProductPriceHome home =
         (ProductPriceHome)getDBSession().getDirectory().lookup(
                "ProductPriceHome" );

        // Precedence here is zero, so the answer depends on the current price for the same
        // merchant, product and shopper group. For example, if that price has precedence 3, this
        // zero-precedence row is not current.
        ProductPrice unqualifiedPrice = home.findCurrentPrice(
           getMerchantRefno(), getProductRefno(), getShopperGroupRefno() );

        if ( unqualifiedPrice.getPrecedence() > 0 ) {

            return false;
        }
        else {

            return true;
        }


    }

    /** Return an indication of whether or not this is an item (a
     * leaf in a product/item relationship.) Returns
     * false if its a parent product (it has no parent reference).
     *
     * @return <code>true</code> if item
     */
    public boolean isItem() {

        // Only null marks a parent product. Any value, including zero, marks an item.
        if ( getParentRefno() == null) {

            return false;
        }
        else {

            return true;
        }
    }

    /** Check if product whose information we
     * have is suitable for purchase (i.e. it is
     * an item or product that has no items).
     */
    public boolean isOrderable() throws DBException {

        // Items are checked first, so only parent products cost a query on the distinct
        // attributes.
        if ( isItem() ) {

            return true;
        }
        else if ( getDistinctAttributes().size() == 0 ) {

            // It has no items, therefore it can be
            // purchased
            return true;
        }
        else {

            // It has items, so it can't be purchased
            return false;
        }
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

            // Both bounds are exclusive, so a date equal to the effective or expiry timestamp is
            // out of range. The dates are read only for non-zero precedence.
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

}
