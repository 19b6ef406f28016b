/*
 * Base for classes that run SQL through the JDBC connection of a DatabaseSession. The session is
 * set with setDBSession and checked before getConnection hands its connection out. Subclasses
 * supply the SQLGenerator. They also get helpers that close statements and result sets, which
 * rethrow any failure as NCException under a message key. A pair of methods converts strings to
 * and from hex digits.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public abstract class PersistentBase {
   static final String copyRight = new String(" (C) Copyright Example Vendor Inc. 1999, 2000");
   /**
    * Shared by subclasses and null until setDBSession is called; getConnection throws
    * CONNECTION_NOT_SET while it or its connection is null.
    */
   protected DatabaseSession databaseSession;

   public Connection getConnection() throws NCException {
      checkConnection(databaseSession);

      return databaseSession.getConnection();
   }

   /**
    * Makes the same two checks as checkConnection but answers false instead of throwing.
    */
   public boolean isConnectionSet() {
      if (databaseSession == null)      return false;
      if (databaseSession.getConnection() == null)      return false;
      return true;
   }

   public void setDBSession(DatabaseSession whichSession) {
      databaseSession = whichSession;
   }

   public DatabaseSession getDBSession() {
      return databaseSession;
   }

   protected abstract SQLGenerator getGenerator();

   /**
    * A null argument is skipped; any Throwable from close is rethrown as NCException, so retrieve
    * methods calling this in a finally block see one exception type.
    */
   protected static void closeStatement(Statement stmt) throws NCException {
      try {
         if (stmt == null)
            return;
         stmt.close();
      }
      catch (Throwable t) {
         throw new NCException("ERROR_CLOSE_STMT", t);
      }
   }

   protected static void closeResultSet(ResultSet rs) throws NCException {
      try {
         if (rs == null)
            return;
         rs.close();
      }
      catch (Throwable t) {
         throw new NCException("ERROR_CLOSE_RS", t);
      }
   }

   protected static void checkConnection(DatabaseSession session) throws NCException {
      if (session == null)
         throw new NCException("CONNECTION_NOT_SET");
      if (session.getConnection() == null)
         throw new NCException("CONNECTION_NOT_SET");
   }

   protected String stringToHex(String sString) {
      if((sString==null )|| (sString==""))
         return null;
      int iLen = 0;
      StringBuffer buf = new StringBuffer(100);

      // Each char becomes its hex code with no padding, e.g. 'J' (74) gives "4a", upper-cased at
      // the end to "4A".
      for (int i = 0; i < sString.length(); i++)
         buf.append(Integer.toHexString(sString.charAt(i)));

      return (buf.toString().toUpperCase());
   }

   protected String hexToString(String sStr) {
      if((sStr == null) || (sStr == ""))
          return null;
         StringBuffer buf=new StringBuffer(100);
         int count=0;
         // Reads two digits per pass, with i advanced again inside the loop; digits must be 0-9 or
         // uppercase A-F, e.g. "4A" gives 4*16+10 = 74, the char 'J'.
         for (int i = 0; i < sStr.length(); i++) {
             char c=sStr.charAt(i);
             int j=0;
             if(c<= '9')
                j= c-'0';
             else
                j= c-'A'+10;
             count=16* j;

             c=sStr.charAt(++i);
             if(c<= '9')
                j= c-'0';
             else
                j= c-'A'+10;

             count= count+ j;
             buf.append((char)count);

         }
         return buf.toString();
   }

}
