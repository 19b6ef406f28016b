package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on TAXCODE rows by refno, code or merchant refno.
 */
public class TaxCodeFilter extends FilterBase {

  /**
   * Sets code filter to begin with value.
   */
  public void setCodeBeginWith(String prefix) {
    // Prefix match: "GST" becomes "GST%". String.valueOf turns a null prefix into "null%", and %
    // or _ in the prefix act as wildcards.
    code.setValue(String.valueOf(prefix) + "%");
    code.setCompareMethod("LIKE");
  }

  /**
   * Sets code filter to =.
   */
  public void setCodeEquals(String value) {
    // The code setters share one attribute, so the last call decides the code criterion.
    code.setValue(value);
    code.setCompareMethod(" = ");
  }

  /**
   * Sets code ignore case.
   */
  public void setCodeIngoreCase(boolean ignoreCase) {
    code.setUpperCase(ignoreCase);
  }

  /**
   * Sets code filter to LIKE %value%.
   */
  public void setCodeLike(String value) {
    // Contains match: "AB" becomes "%AB%". A null value becomes "%null%".
    code.setValue("%" + value + "%");
    code.setCompareMethod("LIKE");
  }

  /**
   * If set, the merchant refno of the tax code must equal the given value.
   */
  public void setMerchantRefnoEquals(int value) {
    merchantRefno.setInt(value);
    merchantRefno.setCompareMethod(" = ");
  }

  /**
   * Sets refno filter to =.
   */
  public void setRefnoEquals(int value) {
    refno.setInt(value);
    refno.setCompareMethod(" = ");
  }

  /** refno */
  private ExtendedAttribute refno = new ExtendedAttribute(TaxCodeHome.refno);
  /** code. */
  private ExtendedAttribute code = new ExtendedAttribute(TaxCodeHome.code);
  /** merchantRefno */
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(TaxCodeHome.merchantRefno);

  public TaxCodeFilter() {
    super();
    // Only these three attributes are registered, so only they can restrict the selection.
    setAttributes(new Attribute[] { refno, code, merchantRefno });
  }
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
