/*
 * Describes the RATE table for DiscountRate records; the static AttributeInfo fields give each
 * property its SQL type and column. The home builds records that share its database session and
 * builds filters for searches. Finding and removing by scale both write the scale number into one
 * reusable index array, install it with setIndex and then run the index operation, which uses the
 * index set last.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class DiscountRateHome extends PersistentHome {
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  public static AttributeInfo
    discountScaleRefno = new AttributeInfo("discountScaleRefno", java.sql.Types.INTEGER, "RATSCLNBR", Integer.class),
    endingAmount = new AttributeInfo("endingAmount", java.sql.Types.NUMERIC, "RATRANGEEND", java.math.BigDecimal.class, 4),
    rate = new AttributeInfo("rate", java.sql.Types.NUMERIC, "RATVALUE", java.math.BigDecimal.class, 2),
    method = new AttributeInfo("method", java.sql.Types.CHAR, "RATMTHD", "RTRIM(RATMTHD)"),
    customfield1 = new AttributeInfo("customfield1", java.sql.Types.NUMERIC, "RATFIELD1", java.math.BigDecimal.class, 2),
    customfield2 = new AttributeInfo("customfield2", java.sql.Types.NUMERIC, "RATFIELD2", java.math.BigDecimal.class, 2),
    customfield3 = new AttributeInfo("customfield3", java.sql.Types.CHAR, "RATFIELD3", "RTRIM(RATFIELD3)");

  static String[] tables = new String[] {
    "RATE"
  };

  public DiscountRateHome() {
      setTables(tables);
  }
  
  public DiscountRateFilter createFilter() {
    return new DiscountRateFilter();
  }

  public PersistentRecord createRecord() {
    DiscountRate record = new DiscountRate();
    record.setDBSession(getDBSession());
    return record;
  }

  private Attribute[] scaleCodeIndex = new Attribute[] {
    new Attribute(discountScaleRefno)
  };

  public final Vector findByDiscountScale(int discountScaleRefno) throws DBException {
    // For findByDiscountScale(3), the index attribute is set to 3, and findByIndex runs with that
    // value for RATSCLNBR and returns the results as a Vector.
    this.scaleCodeIndex[0].setInt(discountScaleRefno);
    setIndex(scaleCodeIndex);
    return findByIndex();
  }

  public void removeByDiscountScale(int discountScaleRefno) throws DBException {
    // Deletes through the same index instead of fetching; removeByIndex returns nothing, so this
    // method gives callers no count.
    this.scaleCodeIndex[0].setInt(discountScaleRefno);
    setIndex(scaleCodeIndex);
    removeByIndex();
  }
}
