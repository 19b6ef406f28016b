/*
 * Loads rows of one table and turns each row into a new persistent object, appended to a caller's
 * vector. setBasePO must come first, because the base object provides the SQLGenerator that builds
 * the SQL and binds its parameters. Its class is also what createNewPO instantiates for each row,
 * copying the base generator's key, extracting the row's values and sharing this set's session.
 * Rows can be selected by caller criteria and values, by the generator's own parameters, or
 * through a statement cached by the session.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Vector;

public class PersistentSet extends PersistentBase {
   static final String copyRight = "(C) Copyright Example Vendor Inc. 1999, 2000";
   /**
    * Read by elements(), which returns null while it is unset; the retrieve methods here fill the
    * caller's vector, not this one.
    */
   protected Vector results;
   private PersistentObject base_po = null;
   private Class poClass = null;


   public Enumeration elements() {
      if (results == null) return null;
      return results.elements();
   }

   /**
    * Must run before any retrieval or getGenerator call, since both fields start as null.
    */
   protected void setBasePO(PersistentObject base) {
      base_po = base;
      poClass = base.getClass();
   }

   protected SQLGenerator getGenerator() {
      return base_po.getGenerator();
   }

   public boolean retrieve(Vector destinationVector, String selectCriteria, Vector values) throws NCException {
      synchronized (this) {
         boolean ret = false;
         PreparedStatement stmt = null;
         Object value = null;
         ResultSet rs = null;

         try {
            getGenerator().clearIndex();

            // The criteria are appended straight after the generated select, so they must be valid
            // SQL continuing it; their ? markers are bound from values in order, starting at index
            // 1.
            stmt = getConnection().prepareStatement(getGenerator().generateSelect() + selectCriteria);

            if (values != null) {
               int i = 1;
               for (Enumeration e = values.elements(); e.hasMoreElements(); ) {
                  stmt.setObject(i++, e.nextElement());
               }
            }

            rs = stmt.executeQuery();
            while (rs.next()) {
               // Rows are added after whatever destinationVector already holds; the result is true
               // once at least one row is read.
               ret = true;
               destinationVector.addElement(this.createNewPO(rs));
            }
         }
         catch (Throwable t) {
            t.printStackTrace();
            throw new NCException("ERROR_RETRIEVING_DB", getGenerator().getTable(), t);
         }
         finally {
            // Under JDBC, closing the statement also closes its result set.
            closeStatement(stmt);
         }
         return ret;
      }

   }


   /**
    * Returns the number of rows added, with the generator binding the select's parameters instead
    * of the caller.
    */
   protected int retrieve(Vector destinationVector) throws NCException {
      synchronized (this) {
         int ret = 0;
         PreparedStatement stmt = null;
         Object value = null;
         ResultSet rs = null;

         try {
            stmt = getConnection().prepareStatement(getGenerator().generateSelect());

            getGenerator().populateSelect(stmt);

            rs = stmt.executeQuery();
            while (rs.next()) {
               ret++;
                destinationVector.addElement(this.createNewPO(rs));
            }
         }
         catch (Throwable t) {
            t.printStackTrace();
            throw new NCException("ERROR_RETRIEVING_DB", getGenerator().getTable(), t);
         }
         finally {
            closeStatement(stmt);
         }
         return ret;
      }
   }


   /**
    * Retrieve rows from the database for this set using the statement cache
    */
   protected int retrieve_cached(Vector destinationVector) throws NCException {
      return this.retrieve_cached(destinationVector, getGenerator().generateSelect());
   }

   /**
    * Retrieve rows from the database for this set using the statement cache
    */
   protected int retrieve_cached(Vector destinationVector, String stmtString) throws NCException {
      int ret = 0;
      // Called only for its check, so a missing connection throws CONNECTION_NOT_SET before the
      // cache is touched.
      getConnection();
      ResultSet rs = null;

      // The statement is owned by the session cache, so only the result set is closed here;
      // binding and reading run under CACHE_SYNC so callers that also lock it cannot interleave on
      // the shared statement.
      PreparedStatement ps = getDBSession().cacheStatement(stmtString);


      synchronized (databaseSession.CACHE_SYNC) {
         try {

            getGenerator().populateSelect(ps);

            rs = ps.executeQuery();
            while (rs.next()) {
               ret++;
               destinationVector.addElement(this.createNewPO(rs));
            }
         }
         catch (Throwable t) {
            throw new NCException("ERROR_RETRIEVING_DB", getGenerator().getTable(), t);
         }
         finally {
            closeResultSet(rs);
         }

         return ret;
      }
   }


   /**
    * poClass needs an accessible no-argument constructor for Class.newInstance; any failure
    * propagates, and the retrieve methods wrap it in NCException.
    */
   protected PersistentObject createNewPO(ResultSet rs) throws Exception {
      PersistentObject newPO = (PersistentObject)poClass.newInstance();
      newPO.getGenerator().copyKeyFrom(base_po.getGenerator());
      newPO.getGenerator().extractValues(rs);

      newPO.setDBSession(databaseSession);
      return newPO;
   }

   protected Attribute getAttribute(String attrName) {
      return getGenerator().getAttribute(attrName);
   }

}
