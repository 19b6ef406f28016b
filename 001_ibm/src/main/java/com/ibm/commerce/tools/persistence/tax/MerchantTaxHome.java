/*
 * Maps the MERCHANTTAX table for the persistence layer. Static AttributeInfo fields tie each
 * merchant tax property to its column and SQL type, and MerchantTax records build their Attribute
 * fields from them. The home hands out MerchantTaxFilter objects and MerchantTax records bound to
 * its DB session. find looks up one row by merchant refno through an index array that is held as
 * instance state, and each call rewrites that array's value before searching.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class MerchantTaxHome extends ForeignKeyHome {

  /**
   * Creates a filter.
   */
  public MerchantTaxFilter createFilter() {
    // Each call returns a new filter, so criteria set on one filter never carry over to the next.
    return new MerchantTaxFilter();
  }
  
  /**
   * Creates a record.
   */
  public PersistentRecord createRecord() {
    // The record takes this home's DB session, so it works through the same session the home uses.
    MerchantTax record = new MerchantTax();
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Finds the merchant tax of the given merchant id.
   * 
   * @param merchantRefno
   * @return merchant tax.
   */
  public final MerchantTax find(int merchantRefno) throws DBException {
    // The index is one Attribute that every call reuses, so the steps must stay in this order:
    // overwrite its value, point the home at it with setIndex, then run findUnique. For example,
    // find(42) sets the value to 42 and looks up the single row whose MTMENBR column is 42.
    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);
    return (MerchantTax) findUnique();
  }
  /** find merchant by merchant refno. */
  private Attribute[] merchantIndex = new Attribute[] { new Attribute(refno) };

  /**
   * Creates a MerchantTaxHome.
   */
  public MerchantTaxHome() {
    super();
    // Registers the one table named in the static tables array; the AttributeInfo fields below
    // name its columns, such as MTMENBR for refno.
    setTables(tables);
  }
  
  /** merchant refno attribute infor. */
  public static AttributeInfo refno
    = new AttributeInfo("refno",
                        Types.INTEGER,
                        "MTMENBR",
                        Integer.class);

  /** tax rate 1 */
  public static AttributeInfo rate1
    = new AttributeInfo("rate1",
                        Types.NUMERIC,
                        "MTTAXRATE1",
                        Double.class,
                        2);
  /** tax name 1 */
  public static AttributeInfo tax1
    = new AttributeInfo("tax1",
                        Types.VARCHAR,
                        "MTTAXNAME1");
   /** tax rate 2 */ 
  public static AttributeInfo rate2
    = new AttributeInfo("rate2",
                        Types.NUMERIC,
                        "MTTAXRATE2",
                        Double.class,
                        2);
  /** tax name 2 */
  public static AttributeInfo tax2
    = new AttributeInfo("tax2",
                        Types.VARCHAR,
                        "MTTAXNAME2");
   /** tax rate 3 */
  public static AttributeInfo rate3
    = new AttributeInfo("rate3",
                        Types.NUMERIC,
                        "MTTAXRATE3",
                        Double.class,
                        2);
  /** tax name 3 */
  public static AttributeInfo tax3
    = new AttributeInfo("tax3",
                        Types.VARCHAR,
                        "MTTAXNAME3");
   /** tax rate 4 */
  public static AttributeInfo rate4
    = new AttributeInfo("rate4",
                        Types.NUMERIC,
                        "MTTAXRATE4",
                        Double.class,
                        2);
  /** tax name 4 */
  public static AttributeInfo tax4
    = new AttributeInfo("tax4",
                        Types.VARCHAR,
                        "MTTAXNAME4");
  /** tax rate 5 */
  public static AttributeInfo rate5
    = new AttributeInfo("rate5",
                        Types.NUMERIC,
                        "MTTAXRATE5",
                        Double.class,
                        2);
  /** tax name 5 */
  public static AttributeInfo tax5
    = new AttributeInfo("tax5",
                        Types.VARCHAR,
                        "MTTAXNAME5");
  /** tax rate 6 */
  public static AttributeInfo rate6
    = new AttributeInfo("rate6",
                        Types.NUMERIC,
                        "MTTAXRATE6",
                        Double.class,
                        2);
  /** tax name 6 */
  public static AttributeInfo tax6
    = new AttributeInfo("tax6",
                        Types.VARCHAR,
                        "MTTAXNAME6");
  /** additional field 1 */
  public static AttributeInfo customField1
    = new AttributeInfo("customField1",
                        Types.NUMERIC,
                        "MTFIELD1",
                        Double.class,
                        2);
  /** additional field 2 */
  public static AttributeInfo customField2
    = new AttributeInfo("customField2",
                        Types.NUMERIC,
                        "MTFIELD2",
                        Double.class,
                        2);
  /** additional field 3 */
  public static AttributeInfo customField3
    = new AttributeInfo("customField3",
                        Types.VARCHAR,
                        "MTFIELD3");

  /** database table. */
  static String[] tables = new String[] { "MERCHANTTAX" };

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
