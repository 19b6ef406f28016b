package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * Filter on TAXPRCODE rows by category, code, name or description. Each attribute holds one
 * criterion at a time.
 */
public class ProductTaxCodeFilter extends FilterBase {

  /**
   * Sets categoryRefno filter to =.
   */
  public void setCategoryRefnoEquals(int value) {
    categoryRefno.setInt(value);
    categoryRefno.setCompareMethod(" = ");
  }

  /**
   * Sets code filter to =.
   */
  public void setCodeEquals(String value) {
    // All code setters share one attribute, so the last one called decides the code criterion.
    code.setValue(value);
    code.setCompareMethod(" = ");
  }
  /**
   * Sets code ignore case.
   */
  public void setCodeIngoreCase(boolean ignoreCase) {
    // This only sets the upper-case flag. It leaves the value and compare method as they are, so
    // it combines with setCodeEquals or setCodeLike.
    code.setUpperCase(ignoreCase);
  }
  /**
   * Sets code filter to LIKE %value%.
   */
  public void setCodeLike(String value) {
    // Contains match: "AB" becomes "%AB%". The value is not escaped, so % or _ inside it act as
    // wildcards, and a null value becomes "%null%".
    code.setValue("%" + value + "%");
    code.setCompareMethod("LIKE");
  }
  
  /**
   * Sets description filter to LIKE %value%.
   */
  public void setDescriptionLike(String value) {
    // Same contains pattern as setCodeLike, applied to the TPCDESC column.
    description.setValue("%" + value + "%");
    description.setCompareMethod("LIKE");
  }
  
  /**
   * Sets name filter to =.
   */
  public void setNameEquals(String value) {
    name.setValue(value);
    name.setCompareMethod(" = ");
  }
  /**
   * Sets name ignore case.
   */
  public void setNameIngoreCase(boolean ignoreCase) {
    name.setUpperCase(ignoreCase);
  }
  /**
   * Sets name filter to LIKE %value%.
   */
  public void setNameLike(String value) {
    name.setValue("%" + value + "%");
    name.setCompareMethod("LIKE");
  }

  /** code. */
  private ExtendedAttribute code = new ExtendedAttribute(ProductTaxCodeHome.code);
  /** categoryRefno. */
  private ExtendedAttribute categoryRefno = new ExtendedAttribute(ProductTaxCodeHome.categoryRefno);
  /** name. */
  private ExtendedAttribute name = new ExtendedAttribute(ProductTaxCodeHome.name);
  /** description */
  private ExtendedAttribute description = new ExtendedAttribute(ProductTaxCodeHome.description);

  public ProductTaxCodeFilter() {
    super();
    // Registers the four criteria. An attribute missing from this list cannot be applied by the
    // filter.
    setAttributes(new Attribute[] { name, categoryRefno, code, description });
  }

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
