package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * One TAXCODE row. It is identified by its refno (TXCRNBR), which is given to ReferencedRecord
 * rather than listed as a plain column.
 */
public class TaxCode extends ReferencedRecord implements Code {

  // implements Code interface

  /**
   * Gets the name of this tax category or product tax code name.
   * 
   * @return name.
   */
  public String getName() {
    // There is no separate name column; the Code name is the TPTNAME value.
    return getTptname();
  }

  /**
   * Gets the merchant id.
   * 
   * @return merchantRefno.
   */
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  /**
   * Sets merchantRefno to the given value.
   */
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  
  /** merchantRefno attribute. */
  private Attribute merchantRefno = new Attribute(TaxCodeHome.merchantRefno);
  
  /**
   * Gets the category code.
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
  private Attribute code = new Attribute(TaxCodeHome.code);

  /**
   * Gets the product tax id of this tax category.
   * 
   * @return tptcnbr.
   */
  public final int getTptcnbr() {
    // TPTCNBR, an integer column read as an int.
    return tptcnbr.intValue();
  }
  /**
   * Sets tptcnbr to the given value.
   */
  public final void setTptcnbr(int value) {
    tptcnbr.setInt(value);
  }
  /** tptcnbr attribute. */
  private Attribute tptcnbr = new Attribute(TaxCodeHome.tptcnbr);
  
  /**
   * Gets the product tax category name.
   * 
   * @return tptname.
   */
  public final String getTptname() {
    return (String) tptname.getValue();
  }
  /**
   * Sets tptname to the given value.
   */
  public final void setTptname(String value) {
    tptname.setValue(value);
  }
  /** tptname attribute. */
  private Attribute tptname = new Attribute(TaxCodeHome.tptname);

  /**
   * Creates an empty tax category.
   */
  TaxCode() {
    // refno is handed to the superclass as the record's reference key. The other four columns are
    // registered as ordinary attributes.
    super(TaxCodeHome.refno);
    addAttributes(new Attribute[] { merchantRefno, code, tptcnbr, tptname });
  }

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
