package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 *	<p>Provides the basic functionality to communicate with a relational
 *	 database.  Accepts no parameters.</p>
 */
public  class PersistentObject extends PersistentBase {
   static final String copyRight = "(C) Copyright Example Vendor Inc. 1999, 2000";
   /**
    * Stays null until setGenerator is called; getDatabaseColumn then returns null.
    */
   private SQLGenerator generator = null;

   /**
    *   <p>Returns the name of the database column (used on inserts and queries)
    *		for an attribute.</p>
    *   @param attrName::  the name of the attribute in the PersistentObject
    *   @return the name of the database column/field for this attribute
    **/

   public String getDatabaseColumn(String attrName) {
      if (generator == null) return null;
      return generator.getDatabaseColumn(attrName);
   }

   protected void setGenerator(SQLGenerator g) {
      generator = g;
   }

   protected SQLGenerator getGenerator() {
      return generator;
   }

   /**
     *  Inserts information about this class into a database.
     *  @exception NCException If an error occurs accessing the database
     */
   public void insert() throws NCException {
      // Locks this object so that concurrent calls on the same object cannot interleave filling
      // and running its statement.
      synchronized (this) {
         PreparedStatement ps = null;
         try {
            ps = getConnection().prepareStatement(getGenerator().generateInsert());

            getGenerator().populateInsert(ps);

            ps.executeUpdate();
            // Marked unmodified only after executeUpdate succeeds; on failure the modified state
            // is left as it was.
            getGenerator().setUnmodified();
         }
         catch (Throwable t) {
            // Any failure, including a missing session or connection, is wrapped together with the
            // table name.
            throw new NCException("ERROR_INSERTING_DB", getGenerator().getTable(), t);
         }
         finally {
            // A new statement is prepared on every call and closed here on both success and
            // failure.
            closeStatement(ps);
         }
      }
   }

   /**
     *  Updates a row that is already in the database
     *  @exception NCException If an error occurs accessing the database
     */
   protected void update() throws NCException {

      synchronized (this) {
         PreparedStatement ps = null;
         try {

         ps = getConnection().prepareStatement(getGenerator().generateUpdate());

         getGenerator().populateUpdate(ps);

         ps.executeUpdate();
         getGenerator().setUnmodified();
         }
         catch (Throwable t) {
            throw new NCException("ERROR_UPDATING_DB", getGenerator().getTable(), t);
         }
         finally {
            closeStatement(ps);
         }
      }
   }

   /**
    * <p>Deletes a row already in the database</p>
    * @exception NCException If an error occurs accessing the database
    */
   protected void delete() throws NCException {
      synchronized (this) {
         PreparedStatement ps = null;
         try {
            ps = getConnection().prepareStatement(getGenerator().generateDelete());
            getGenerator().populateDelete(ps);
            ps.executeUpdate();
            getGenerator().setUnmodified();
         }
         catch (Throwable t) {
            throw new NCException("ERROR_DELETING_DB", getGenerator().getTable(), t);
         }
         finally {
            closeStatement(ps);
         }
      }
   }


    /**
    * <p>Retrieves information about a row in the relational database
    * for this object.</p>
    * @exception NCException  If an error occurs accessing the database
    * @return true if able to retrieve object row, false if unable to
    */
   protected boolean retrieve() throws NCException {
      synchronized (this) {
         PreparedStatement ps = null;
         try {

            ps = getConnection().prepareStatement(getGenerator().generateSelect());

            getGenerator().populateSelect(ps);

            ResultSet rs = ps.executeQuery();

            // With no matching row this returns false and extracts nothing, so the fields keep
            // their values.
            if (!rs.next())
               return false;

            getGenerator().extractValues(rs);
            getGenerator().setUnmodified();
            rs.close();
         }
         catch (Throwable t) {
            throw new NCException("ERROR_RETRIEVING_DB", getGenerator().getTable(), t);
         }
         finally {
            closeStatement(ps);
         }

         return true;

      }
   }


   /**
    * Retrieve a row in the database for this object using the statement cache
    */
   protected boolean retrieve_cached() throws NCException {

      // The generator's select text is passed to the session's statement cache.
      return this.retrieve_cached(getGenerator().generateSelect());

   }

   /**
    * Retrieve a row in the database for this object using the statement cache
    */
   protected boolean retrieve_cached(String stmtString) throws NCException {
      // Called only for its check, which throws NCException before the session is used if no
      // connection is set.
      getConnection();
      ResultSet rs = null;

      PreparedStatement ps = getDBSession().cacheStatement(stmtString);


      // The cached statement is shared through the session, so binding and running it hold the
      // session's CACHE_SYNC lock instead of this object's.
      synchronized (databaseSession.CACHE_SYNC) {
         try {

            getGenerator().populateSelect(ps);

            rs = ps.executeQuery();

            if (!rs.next())
               return false;

            getGenerator().extractValues(rs);

         }
         catch (Throwable t) {
            throw new NCException("ERROR_RETRIEVING_DB", getGenerator().getTable(), t);
         }
         finally {
            // Only the result set is closed; the statement belongs to the session cache.
            closeResultSet(rs);
         }

         return true;

      }
   }

}
