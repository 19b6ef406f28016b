package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * This in an object for a product attribute.
 * Persists data in table PRODATR.
 *
 * @see  ProductAttrHome
 *
 * 
 */
public class ProductAttr extends UniqueRecord {

  static final String copyRight = 
      "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Column names and types for these fields come from ProductAttrHome.
   */
  private Attribute merchantRefno = new Attribute(ProductAttrHome.merchantRefno);
  private Attribute productRefno = new Attribute(ProductAttrHome.productRefno);
  private Attribute type = new Attribute(ProductAttrHome.type);
  private Attribute name = new Attribute(ProductAttrHome.name);
  private Attribute value = new Attribute(ProductAttrHome.value);
  private Attribute customField1 = new Attribute(ProductAttrHome.customField1);
  private Attribute oid = new Attribute(ProductAttrHome.oid);


  ProductAttr() {
    addAttributes(new Attribute[] { merchantRefno, productRefno, type, name, value, customField1, oid });
    // The key is product number plus name, without the merchant number. One product cannot hold
    // two attributes with the same name, even under different merchants. ProductAttrHome declares
    // the same key in the same order.
    setUniqueKey(new Attribute[] { productRefno, name });
  }


  /**
   * Returns the wildcard field.
   *
   * @return  Wildcard field.
   *
   */
  public final Integer getCustomField1() {

    return (Integer) customField1.getValue();

  }


  /**
   * Returns the merchant reference number.
   *
   * @return  Merchant reference number.
   *
   */
  public final int getMerchantRefno() {

    // Read as a primitive int, while type and customField1 are returned as Integer and can be
    // null.
    return merchantRefno.intValue();

  }


  /**
   * Returns the attribute name.
   *
   * @return  Name.
   *
   */
  public final String getName() {

    return (String) name.getValue();

  }


  /**
   * Returns the oid.
   *
   * @return  Oid.
   *
   */
  public final String getOid() {

    return (String) oid.getValue();

  }


  /**
   * Returns the product reference number.
   *
   * @return  Product reference number.
   *
   */
  public final int getProductRefno() {

    return productRefno.intValue();

  }


  /**
   * Returns the attribute type.
   *
   * @return  Type.
   *
   */
  public final Integer getType() {

    return (Integer) type.getValue();

  }


  /**
   * Returns the attribute value string.
   *
   * @return  Attribute value string.
   *
   */
  public final String getValue() {

    return (String) value.getValue();

  }


  /**
   * Sets a new value in wildcard field.
   *
   */
  public final void setCustomField1(Integer newValue) {

    customField1.setValue(newValue);

  }


  /**
   * Sets a new value in the merchant reference number.
   *
   */
  public final void setMerchantRefno(int newValue) {

    merchantRefno.setInt(newValue);

  }


  /**
   * Sets a new value in the attribute name.
   *
   */
  public final void setName(String newValue) {

    name.setValue(newValue);

  }


  /**
   * Sets a new value in the oid.
   *
   */
  public final void setOid(String newValue) {

    oid.setValue(newValue);

  }


  /**
   * Sets a new value in the product reference number.
   *
   */
  public final void setProductRefno(int newValue) {

    // Product.addProductAttribute overwrites this and the merchant number. The value set here only
    // matters for records created directly through the home.
    productRefno.setInt(newValue);

  }


  /**
   * Sets a new value in the attribute type.
   *
   */
  public final void setType(Integer newValue) {

    type.setValue(newValue);

  }


  /**
   * Sets a new value in the attribute value string.
   *
   */
  public final void setValue(String newValue) {

    value.setValue(newValue);

  }


}
