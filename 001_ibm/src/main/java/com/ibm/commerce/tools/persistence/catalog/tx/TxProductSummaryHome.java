/*
 * Extends product summary searches with DB2 Text Extender conditions built from the keys of a
 * TxProductSummaryFilter. Each findAll turns the keys into one parenthesized OR condition and ANDs
 * it after any existing extended WHERE text. It then runs the inherited search with the same
 * filter.
 */
package com.ibm.commerce.tools.persistence.catalog.tx;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.catalog.ProductSummaryHome;

import java.util.Vector;

public class TxProductSummaryHome extends ProductSummaryHome {
  static final String  copyRight = "(C) Copyright Example Vendor 1999, 2000";

  public TxProductSummaryHome() {
    super();
  }

  public TxProductSummaryFilter createTxFilter() {
    // Text search needs the extender, so without it no filter is created and callers get
    // IllegalArgumentException.
    if (!PersistentBase.isDB2ExtenderEnabled) {
      throw new IllegalArgumentException("DB2 Text Extender NOT enabled; check config.xml");
    }

    return new TxProductSummaryFilter();
  }

  /**
   * Finds the records matching the filter, including its text search keys.
   * @param filter TxProductSummaryFilter
   * @return Vector
   */
  public Vector findAll(TxProductSummaryFilter filter) throws DBException {
    String where = generateContainsClause(filter.getContainKeys());
    String extendedWhere = getExtendedWhere();

    // With no keys, the extended WHERE text is left as it is and the search runs on the filter
    // alone.
    if (where != null) {
      if (extendedWhere != null) {
        where = new StringBuffer(extendedWhere).append("  AND  ").append(where).toString();
      }

      setExtendedWhere(where);
    }

    return super.findAll(filter);
  }

  /**
   * Paged form of findAll, which passes howMany and startIndex through after the same key
   * handling.
   */
  public Vector findAll(TxProductSummaryFilter filter, int howMany, int startIndex) throws DBException {
    String where = generateContainsClause(filter.getContainKeys());
    String extendedWhere = getExtendedWhere();

    if (where != null) {
      if (extendedWhere != null) {
        where = new StringBuffer(extendedWhere).append("  AND  ").append(where).toString();
      }

      setExtendedWhere(where);
    }

    return super.findAll(filter, howMany, startIndex);
  }

  /**
   * Builds a DB2 Text Extender condition matching any key in any description index.
   *
   * @param keys java.util.Vector
   * @return java.lang.String, or null when there are no keys
   */
  private String generateContainsClause(Vector keys) {
    // Each key is tested against DESC_INDEX, LDESC_INDEX1 and LDESC_INDEX2, and all the tests are
    // joined by OR, so two keys give six CONTAINS terms. The key red yields
    // (DB2TX.CONTAINS(DESC_INDEX, '"red"') = 1 OR ... LDESC_INDEX2 ...). A null or empty key list
    // returns null.
    if (keys != null && keys.size() != 0) {
      int size = keys.size();

      StringBuffer containsClause = new StringBuffer(150);

      containsClause.append("(");
      
      for (int i = 0; i < size; i++) {
        if (i != 0) {
          containsClause.append(" OR ");
        }

        // The key sits in double quotes inside a single-quoted SQL literal, and escapeQuotes keeps
        // that literal closed around it.
        containsClause.append("DB2TX.CONTAINS(DESC_INDEX, '\"");
        containsClause.append(escapeQuotes((String) keys.elementAt(i)));
        containsClause.append("\"') = 1");

        containsClause.append(" OR ");

        containsClause.append("DB2TX.CONTAINS(LDESC_INDEX1, '\"");
        containsClause.append(escapeQuotes((String) keys.elementAt(i)));
        containsClause.append("\"') = 1");
        containsClause.append(" OR ");
        containsClause.append("DB2TX.CONTAINS(LDESC_INDEX2, '\"");
        containsClause.append(escapeQuotes((String) keys.elementAt(i)));
        containsClause.append("\"') = 1");
      }

      containsClause.append(")");

      return containsClause.toString();
    }
    else {
      return null;
    }
  }

  // Doubles single quotes so the key stays inside its SQL string literal.
  private String escapeQuotes(String key) {
    return key == null ? null : key.replace("'", "''");
  }
}
