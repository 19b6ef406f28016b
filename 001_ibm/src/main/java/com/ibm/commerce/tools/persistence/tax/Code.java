package com.ibm.commerce.tools.persistence.tax;

/**
 * Common view of a tax code and its display name, shared by ProductTaxCode and TaxCode.
 */
public interface Code {

  /**
   * Gets the code of this tax category or product tax code.
   * 
   * @return code.
   */
  public String getCode();

  /**
   * Gets the name of this tax category or product tax code name.
   * 
   * @return name.
   */
  public String getName();

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
