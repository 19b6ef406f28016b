package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * This filter searches for data in the PRODATR table.
 *
 * @see  ProductAttrHome
 *
 * 
 */
public class ProductAttrFilter extends FilterBase {

  static final String copyRight = 
      "(C) Copyright IBM Corporation 1999, 2000";

  private ExtendedAttribute name = new ExtendedAttribute(ProductAttrHome.name);
  private ExtendedAttribute productRefno = new ExtendedAttribute(ProductAttrHome.productRefno);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(ProductAttrHome.merchantRefno);


  public ProductAttrFilter() {

    // Only these three columns can be filtered on. Each setter below sets a value and its compare
    // method together.
    setAttributes(new Attribute[] { name, productRefno, merchantRefno });

  }


  /**
   * Sets compare method for equal merchant reference number.
   *
   */
  public void setMerchantRefnoEquals(int newValue) {

    merchantRefno.setInt(newValue);
    merchantRefno.setCompareMethod(" = ");

  }


  /**
   * Sets compare method for equal name.
   *
   */
  public void setNameEquals(String newValue) {

    name.setValue(newValue);
    name.setCompareMethod(" = ");

  }


  /**
   * Sets 'UPPER' for name.
   *
   */
  public void setNameIgnoreCase(boolean ignoreCase) {

    name.setUpperCase(ignoreCase);

  }


  /**
   * Sets compare method for name LIKE "%newValue%".
   *
   */
  public void setNameLike(String newValue) {

    // Wraps the value for a contains match, so "abc" becomes "%abc%". Any % or _ inside newValue
    // also acts as a LIKE wildcard.
    name.setValue(new StringBuffer("%").append(newValue).append("%").toString());
    name.setCompareMethod("LIKE");

  }


  /**
   * Sets compare method for equal product reference number.
   *
   */
  public void setProductRefnoEquals(int newValue) {

    productRefno.setInt(newValue);
    productRefno.setCompareMethod(" = ");

  }


}
