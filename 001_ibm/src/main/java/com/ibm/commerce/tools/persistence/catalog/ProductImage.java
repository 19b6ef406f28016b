/*
 * Holds one product image row: product and merchant numbers, width, height, alignment and text,
 * each kept in an Attribute tied to a ProductImageHome column. The constructor registers the six
 * attributes with the ForeignKeyRecord parent and names productRefno as the foreign key. The
 * accessors read or write those attributes: the two reference numbers go through intValue and
 * setInt, and the other fields are cast to Integer or String.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * Product Image object.
 */
public class ProductImage extends ForeignKeyRecord {

    static final String copyRight = "(C) Copyright Example Company 1999, 2000";

    private Attribute
            productRefno = new Attribute(ProductImageHome.productRefno),
            merchantRefno = new Attribute(ProductImageHome.merchantRefno),
            width = new Attribute(ProductImageHome.width),
            height = new Attribute(ProductImageHome.height),
            alignment = new Attribute(ProductImageHome.alignment),
            text = new Attribute(ProductImageHome.text);

    /**
     * Constructor for ProductImage.
     */
    ProductImage() {
        super();

        addAttributes(
                new Attribute[]{
                    productRefno,
                    merchantRefno,
                    width,
                    height,
                    alignment,
                    text});
        // The product number is the record's only foreign-key column, the same PRODUCT_RN column
        // ProductImageHome queries by.
        setForeignKey(new Attribute[]{
                    productRefno
                });
    }
    public final Integer getAlignment() {
        return (Integer) alignment.getValue();
    }
    public final Integer getHeight() {
        return (Integer) height.getValue();
    }
    /**
     * Returns a primitive int through intValue, unlike the Integer getters for the size and
     * alignment fields.
     */
    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }
    public final int getProductRefno() {
        return productRefno.intValue();
    }
    public final String getText() {
        return (String) text.getValue();
    }
    public final Integer getWidth() {
        return (Integer) width.getValue();
    }
    public final void setAlignment(Integer i) {
        alignment.setValue(i);
    }
    public final void setHeight(Integer i) {
        height.setValue(i);
    }
    public final void setMerchantRefno(int i) {
        merchantRefno.setInt(i);
    }
    public final void setProductRefno(int i) {
        productRefno.setInt(i);
    }
    public final void setText(String t) {
        text.setValue(t);
    }
    public final void setWidth(Integer i) {
        width.setValue(i);
    }
}
