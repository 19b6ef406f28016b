package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * One TAXPRCODE row. Its code is the unique key, and categoryRefno holds the TPTCNBR column.
 */
public class ProductTaxCode extends UniqueRecord implements Code {

  // implements Code interface
  
  /**
   * Gets the code of this product tax code.
   * 
   * @return code.
   */
  public final String getCode() {
    return (String) code.getValue();
  }
  
  /**
   * Sets code to the given value.
   */
  public final void setCode(String value) {
    code.setValue(value);
  }
  
  /** code attribute. */
  private Attribute code = new Attribute(ProductTaxCodeHome.code);

  /**
   * Gets the tax category id.
   * 
   * @return taxCategoryRefno.
   */
  public final int getCategoryRefno() {
    // Integer column TPTCNBR, read through the Attribute as an int.
    return categoryRefno.intValue();
  }

  /**
   * Sets categoryRefno to the given value.
   */
  public final void setCategoryRefno(int value) {
    categoryRefno.setInt(value);
  }
  /** taxCategoryRefno attribute. */
  private Attribute categoryRefno = new Attribute(ProductTaxCodeHome.categoryRefno);

  /**
   * Gets the name of this product tax code.
   * 
   * @return name.
   */
  public final String getName() {
    return (String) name.getValue();
  }  
  
  /**
   * Sets name to the given value.
   */
  public final void setName(String value) {
    name.setValue(value);
  }
  
  /** name attribute. */
  private Attribute name = new Attribute(ProductTaxCodeHome.name);
  
  /**
   * Gets the description of this product tax code.
   * 
   * @return description.
   */
  public final String getDescription() {
    return (String) description.getValue();
  }
  
  /**
   * Sets description to the given value.
   */
  public final void setDescription(String value) {
    description.setValue(value);
  }
  
  /** description attribute. */
  private Attribute description = new Attribute(ProductTaxCodeHome.description);

  /**
   * Creates an empty ProductTaxCode object.
   */
  ProductTaxCode() {
    // code alone forms the unique key, matching the key ProductTaxCodeHome sets. categoryRefno,
    // name and description are plain columns.
    addAttributes(new Attribute[] { code, categoryRefno, name, description });
    setUniqueKey(new Attribute[] { code });
  }
  
  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
