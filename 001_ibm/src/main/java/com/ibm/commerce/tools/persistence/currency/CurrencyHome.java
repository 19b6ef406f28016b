package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * CurrencyHome represents the home for the table SETCURR.  It
 * contains methods to admin the db table.
 *
 */
public class CurrencyHome extends UniqueHome {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

    public static
      AttributeInfo setccurr   = new AttributeInfo("setccurr", java.sql.Types.CHAR, "SETCCURR", "SETCCURR", 3);
    public static
      AttributeInfo setccode   = new AttributeInfo("setccode", java.sql.Types.INTEGER,  "SETCCODE",          Integer.class);
    public static
      AttributeInfo setcexp   = new AttributeInfo("setcexp", java.sql.Types.INTEGER,  "SETCEXP",          Integer.class);
    public static
      AttributeInfo setcnote   = new AttributeInfo("setcnote", java.sql.Types.CHAR,  "SETCNOTE", "RTRIM(SETCNOTE)");


    static String []tables = {"SETCURR"};

    /**
     * This is the set of columns findAllOrderBy accepts, and it should stay in step with the
     * SETCURR descriptors above.
     */
    private static final String[] orderColumns = {"SETCCURR", "SETCCODE", "SETCEXP", "SETCNOTE"};

    /**
     * This index is shared by findByCurrencyCode, removeByAlphaCode and update.
     */
    private Attribute[] index = {
        new Attribute(setccurr),
    };

    /**
     * Constructor for CurrencyHome.
     *
     *
     */
    public CurrencyHome() {
        setTables(tables);
        // The unique key uses its own Attribute object, separate from the lookup index.
        setUniqueKey(new Attribute[] {new Attribute(setccurr)});
    }

    /**
     * Creates a filter used to find records in this table.
     *
     * @return the filter
     *
     */
    public CurrencyFilter createFilter() {
        return new CurrencyFilter();
    }

    /**
     * Create a new Currency record.  The DB session will be
     * set before returning it.
     *
     * @return new Currency record
     *
     */
    public PersistentRecord createRecord() {
        Currency rec = new Currency();

        rec.setDBSession(getDBSession());

        return rec;
    }

    /**
     * Returns all Currency objects in a vector.
     *
     * @param orderBy
     *                the variable to sort on in the result vector.
     *                <code>null</code> if no specific order required.
     * @return Vector containing Currency objects.
     *
     * @throws DBException in case an error occurred during database access.
     *
     */
    public final Vector findAllOrderBy(String orderBy) throws DBException {
      // Clearing the index makes the query select every row.
      setIndex(null);
      if(orderBy != null) {
        // orderBy is appended to the SQL text as it stands, so it is checked against the known
        // columns first, and any other value throws before the query runs.
        if (!isOrderByColumnList(orderBy)) {
          throw new IllegalArgumentException("Invalid order by column: " + orderBy);
        }
        setExtendedSQL(new StringBuffer(" ORDER BY ").append(orderBy).toString());
      }

      return findByIndex();
    }

    /**
     * The method accepts a comma-separated list of known columns, each optionally followed by ASC
     * or DESC, without regard to case. "setcexp DESC, SETCCURR" passes. "SETCNOTE DESC NULLS"
     * fails because it has three words, and an empty string fails because its only term is blank.
     */
    private static boolean isOrderByColumnList(String orderBy) {
      String[] terms = orderBy.split(",");
      for (int i = 0; i < terms.length; i++) {
        // Trimming first keeps a leading space from producing an empty first word.
        String[] parts = terms[i].trim().split("\\s+");
        if (parts.length < 1 || parts.length > 2) {
          return false;
        }
        boolean known = false;
        for (int j = 0; j < orderColumns.length; j++) {
          if (orderColumns[j].equalsIgnoreCase(parts[0])) {
            known = true;
            break;
          }
        }
        if (!known) {
          return false;
        }
        if (parts.length == 2 && !parts[1].equalsIgnoreCase("ASC") && !parts[1].equalsIgnoreCase("DESC")) {
          return false;
        }
      }
      return true;
    }

   /**
    * Find the currency code identified by the currencyCode argument else return null if not found.
    * @return the Currency object representing the
    *      currency that was found or null if not found.
    *
    * @throws DBException if one or more rows exist but can't be accessed
    *
    */
    public final Currency findByCurrencyCode(String currencyCode)
        throws DBException {
        // The code stays in the shared index after the call returns.
        index[0].setValue(currencyCode);
        setIndex(index);
        return (Currency) findUnique();
    }

    /**
    * Remove all currency codes identified by the alphaCode argument if it exists.
    *
    * @param alphaCode the currency alpha code of the records to remove.
    *
    * @return int the number of rows removed.
    *
    * @throws DBException if unable to remove the given currency code.
    */
    public int removeByAlphaCode(String alphaCode)
        throws DBException {
        index[0].setValue(alphaCode);
        setIndex(index);
        // This returns the number of rows removed, which is 0 when no row has the given code.
        return removeByIndex();
    }

    /**
    * Updates the currency object into the database using the alpha code index.
    *
    * @param currencyCode the Currency record whose attributes are written to the record.
    *
    * @throws DBException if a database error occurs.
    */
    public void update(Currency currencyCode)
        throws DBException {
        index[0].setValue(currencyCode.getAlphaCode());
    setIndex(index);
        updateByIndex(currencyCode);
    }
}
