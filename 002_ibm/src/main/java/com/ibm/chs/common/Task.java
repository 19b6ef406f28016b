package com.ibm.chs.common;

import com.ibm.chs.objectmodel.DatabaseSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.ServletRequest;

/** The Task class represents the abstract superclass of all services
  *   provided by the webserver. The implemented methods represent
  *   functions that are common to all task based services.
  * 
 */
public abstract class Task {

   static final String copyRight =
      "(C) Copyright Example Software Co. 1999, 2000";

   /**
    * Constructor
    */
   public Task() {
   }

   /**
     * Constructor
     * @param session the session object this task will use
      */
   public Task(Session session) {
      this.session = session;
   }
   private Session session;


   /**
     * Get the session object this task will use
     * @return the session object
    */
   public Session getSession() {
      return session;
   }

   /**
     * Set the session object this task will use
     * @param session the session object
    */
   public void setSession(Session session) {
      this.session = session;
   }

   /**
     * Get the resource that this task represents
     * @return a String representing the resource or null
     * if attached to the Task and implementing the isAccessible()
     * to handle it
    */
   public String getResourceName() {
      return resourceName;
   }

   /**
     * Set the resource name that this task represents
     * @param resourceName a String representing the resource or null
     * if attached to the Task and implementing the isAccessible()
     * to handle it
    */
   void setResourceName(String resourceName) {
      this.resourceName = resourceName;
   }
   private String resourceName;




   
   /**
    * Execute the task
    * @return boolean indicating success
    */
   public abstract boolean process() throws NCException, IOException;


   /**
    * Is the task accessible to the current logged in user
    */
   public boolean isAccessible() throws NCException {

      if (session.getUser() == null)
         return false;

      int user_refno = getSession().getUser().getRefno();
      String resource_name = getResourceName();

      String merchant_id = getSession().getMerchantRefno();
      int merchant_refno = -1;
      if (merchant_id != null && !merchant_id.trim().equals(""))
         merchant_refno = Integer.parseInt(merchant_id);

      boolean canAccess = NCEnvironment.check_access(user_refno,
                                                     merchant_refno,
                                                     resource_name);
      if (!canAccess)
         NCEnvironment.getErrorLog().println(
            NCResource.getMessage("ACCESS_CHECK_FAILED", String.valueOf(user_refno), String.valueOf(merchant_refno), resource_name));
 
      return canAccess;
   }

   /**
    * Is a database connection required for this task to 
    * process.
    * @return boolean indicating a database resource is required
    */
   public boolean isConnectionRequired() {
      return false;
   }

   /**
    * Get a parameter
    * @param name the name of parameter
    */
   protected String getParameter(String name) {

      String values[] = ((ServletRequest)getSession().getRequest()).getParameterValues(name);
      if (values == null)
         return null;
      return values[0];
   }

   /**
    * Get the print writer from session
    * @return the printwriter that is being used.
   */
   protected PrintWriter getPrintWriter() throws IOException {

      return getSession().getPrintWriter();
   }

   /**
    * Get the locale
    */
   protected Locale getLocale() {

      return getSession().getLocale();
   }


   /**
    * Get the db session
    */
   protected DatabaseSession getDBSession() {

      return getSession().getDBSession();
   }


   /**
    * Rollback any changes to the database
    * @throws NCException If any problems occur
    */
   protected void rollback() throws NCException {
      try {
         if (getDBSession() == null || getDBSession().getConnection() == null)
            return;
         getDBSession().getConnection().rollback();
      } catch (SQLException e) {
         throw new NCException("ERROR_ROLLBACK", e);
      }
   }

   /**
    * Commit the changes to the database
    * @throws NCException If any problems occur
    */
   protected void commit() throws NCException {
      try {
         if (getDBSession() == null || getDBSession().getConnection() == null)
            return;
         getDBSession().getConnection().commit();
      } catch (SQLException e) {
         throw new NCException("ERROR_COMMIT", e);
      }
   }

   /**
    * Set auto commit for this database session
    * @param b true or false
    * @throws NCException If any problems occur
    */
   protected void setAutoCommit(boolean b) throws NCException {
      try {
         if (getDBSession() == null || getDBSession().getConnection() == null)
            return;
         getDBSession().getConnection().setAutoCommit(b);
      } catch (SQLException e) {
         throw new NCException("ERROR_AUTO_COMMIT", e);
      }
   }


}
