/*
 * Describes the DISCCALC table for the persistence layer. The static AttributeInfo fields map each
 * record property to its SQL type and column, and the records and filters in this package bind
 * their attributes to these shared descriptions. The home creates records that carry its database
 * session and creates filters for searches. It looks rows up or deletes them by discount code
 * through a one-element index array that it rewrites before each call.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class DiscountCalculationHome extends PersistentHome {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * CHAR columns pass an RTRIM expression instead of a class, because CHAR values are padded with
   * blanks to the column width.
   */
  public static AttributeInfo
    discountCodeRefno = new AttributeInfo("discountCodeRefno", java.sql.Types.INTEGER, "DCCDCONBR", Integer.class),
    merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "DCCMENBR", Integer.class),
    shopperGroup = new AttributeInfo("shopperGroup", java.sql.Types.INTEGER, "DCCSGNBR", Integer.class),
    scaleRefno = new AttributeInfo("scaleRefno", java.sql.Types.INTEGER, "DCCSCLNBR", Integer.class),
    quantityType = new AttributeInfo("quantityType", java.sql.Types.CHAR, "DCCSCLTYPE", "RTRIM(DCCSCLTYPE)"),
    effectiveDate = new AttributeInfo("effectiveDate", java.sql.Types.TIMESTAMP, "DCCDEFFS", java.sql.Timestamp.class),
    expiryDate = new AttributeInfo("expiryDate", java.sql.Types.TIMESTAMP, "DCCDEFFF", java.sql.Timestamp.class),
    customfield1 = new AttributeInfo("customfield1", java.sql.Types.NUMERIC, "DCCFIELD1", java.math.BigDecimal.class, 2),
    customfield2 = new AttributeInfo("customfield2", java.sql.Types.CHAR, "DCCDEFFF", "RTRIM(DCCDEFFF)"),
    currency = new AttributeInfo("currency", java.sql.Types.CHAR, "DCCSCLCURR", "RTRIM(DCCSCLCURR)");

  /**
   * Passed to setTables in the constructor; because the array is static, every home shares this
   * one instance.
   */
  static String[] tables = new String[] {
    "DISCCALC"
  };

  public DiscountCalculationHome() {
      setTables(tables);
  }
  
  public DiscountCalculationFilter createFilter() {
    return new DiscountCalculationFilter();
  }

  public PersistentRecord createRecord() {
    DiscountCalculation record = new DiscountCalculation();
    // Gives the new record this home's database session, so the record's later database work goes
    // through the same session.
    record.setDBSession(getDBSession());
    return record;
  }

  private Attribute[] merchantIndex = new Attribute[] {
    new Attribute(merchantRefno)
  };
  
  private Attribute[] discountCodeIndex = new Attribute[] {
    new Attribute(discountCodeRefno)
  };
  
  public final Vector findByDiscountCode(int discountCodeRefno) throws DBException {
    // Overwrites the single index attribute, then installs the array with setIndex; findByIndex
    // works from the index set last, so both steps must come before the lookup. For example,
    // findByDiscountCode(12) runs the lookup with 12 as the DCCDCONBR value and returns the
    // results as a Vector.
    this.discountCodeIndex[0].setInt(discountCodeRefno);
    setIndex(discountCodeIndex);
    return findByIndex();
  }
  
  public void removeByDiscountCode(int discountCodeRefno) throws DBException {
    // Uses the same index setup as findByDiscountCode, but removeByIndex deletes the matching rows
    // instead of returning them.
    this.discountCodeIndex[0].setInt(discountCodeRefno);
    setIndex(discountCodeIndex);
    removeByIndex();
  }
}
