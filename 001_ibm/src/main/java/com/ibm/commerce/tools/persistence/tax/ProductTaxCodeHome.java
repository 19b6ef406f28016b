/*
 * Maps the TAXPRCODE table, with static AttributeInfo fields tying code, category refno, name and
 * description to columns, and code set as the unique key. The home hands out filters and
 * session-bound records. findByCategory finds one record whose code and name both match a value,
 * and getAllTaxCodes lists every code with its name through a hand-written query.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class ProductTaxCodeHome extends SimpleUniqueHome {

  /**
   * Creates a filter.
   */
  public ProductTaxCodeFilter createFilter() {
    return new ProductTaxCodeFilter();
  }
  
  /**
   * Creates a record.
   */
  public PersistentRecord createRecord() {
    ProductTaxCode record = new ProductTaxCode();
    record.setDBSession(getDBSession());
    return record;
  }
  
  /**
   * Finds a product tax code whose code and name both equal the given value.
   * 
   * @return product tax code.
   */
  public ProductTaxCode findByCategory(String value) throws DBException {
    // Both index slots get the same value, so a row matches only when TPCODE and TPCNAME both
    // equal it; "A1" finds code "A1" with name "A1", but not code "A1" with name "Sales".
    taxCategoryIndex[0].setValue(value);
    taxCategoryIndex[1].setValue(value);
    setIndex(taxCategoryIndex);
    return (ProductTaxCode) findUnique();
  }
 

  /**
   * Finds the list of all the product tax codes.
   * @return a Vector that contains all the product tax codes.
   */
  public Vector getAllTaxCodes() throws DBException {
    // Stays null until cacheStatement returns, so the finally block releases only a statement that
    // was obtained.
    CachedStatement statement = null;
    ProductTaxCode entry;
    Vector results = new Vector();

    try {
        // Only code and name are read, so the records built below leave category refno and
        // description unset.
        String sql = "select tpcode, tpcname from taxprcode";
        statement = getDBSession().cacheStatement(sql);
        ResultSet rs = statement.executeQuery();

        while (rs.next()) {
            // Made directly rather than through createRecord, so no DB session is set on these
            // records.
            entry = new ProductTaxCode();
            entry.setCode(rs.getString("tpcode"));
            entry.setName(rs.getString("tpcname"));
            results.addElement(entry);
        }
    } catch (SQLException e) {
        // Wraps the SQL failure so callers see only the declared DBException.
        throw new DBException("ERROR_RETRIEVING_DB", e);
    } finally {
      if (statement != null) {
        // Runs on success and on failure, handing the cached statement back either way.
        statement.release();
      }
    }
    // An empty table gives an empty Vector, not null.
    return results;
  }

  /** product tax category index. */
  private Attribute[] taxCategoryIndex = new Attribute[]
                                         {  new Attribute(code),
                                            new Attribute(name) };
     
  /**
   * Creates a ProductTaxCodeHome.
   */
  public ProductTaxCodeHome() {
    super();
    setTables(tables);
    // Makes code the unique key, as ProductTaxCode does for its records.
    setUniqueKey(new Attribute[] { new Attribute(code) });
  }

  /** code attribute. */
  public static AttributeInfo code
    = new AttributeInfo("code", 
                        Types.CHAR, 
                        "TPCODE", 
                        "TPCODE",
                        25);

  /** categoryRefno attribute. */
  public static AttributeInfo categoryRefno
    = new AttributeInfo("categoryRefno",
                        Types.INTEGER,
                        "TPTCNBR",
                        Integer.class);
  
  /** name attribute. */
  public static AttributeInfo name 
    = new AttributeInfo("name",
                        Types.CHAR,
                        "TPCNAME",
                        "TPCNAME",
                        30);
  
  /** description attribute. */
  public static AttributeInfo description 
    = new AttributeInfo("description",
                        Types.LONGVARCHAR,
                        "TPCDESC");
  
  /** database table. */
  static String[] tables = new String[] { "TAXPRCODE" };

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
}
