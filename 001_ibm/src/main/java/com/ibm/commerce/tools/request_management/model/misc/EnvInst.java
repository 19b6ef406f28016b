package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

/**
 * This class is used to instantiate Environment Information
 * 
 */
public class EnvInst
   implements BeanInstantiator
{

   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


  /**
   * Create Environment Information bean
   * 
   * @param session The current HTTP session
   * 
   * @exception NCException Thrown if there is WebSphere Commerce error
   * @exception DBException Thrown if there is a database error
   * 
   * @return A Hashtable of environment values.
   */
   public Object createBean(Session session) throws NCException, DBException
   {

      Hashtable env =  new Hashtable();

      env.put("hostname", Configuration.getHostname());
      // affiliate is fixed to CHS. path is "CHS/" plus the NC form of the session locale.
      env.put("affiliate", "CHS");
      env.put("separator", File.separator);
      // Taken per call, so it records when this bean was built.
      env.put("currentTimeMillis", new Long(System.currentTimeMillis()));
      env.put("locale", Util.toNCLocale(session.getLocale()));
      env.put("path", "CHS/" + Util.toNCLocale(session.getLocale()));

      String userAgent = null;
      if (session.getRequest() != null) {
    	  userAgent = session.getRequest().getHeader("USER-AGENT");
      }
      // A missing request or User-Agent header gives "unknown".
      env.put("browser", userAgent==null ? "unknown" : userAgent);

      // browser type 1 is Internet Explorer
      if (session.getBrowserType()==Session.INTERNET_EXPLORER) {
          // Browser type 1 is the only Internet Explorer case. Every other type is reported as
          // Netscape.
          env.put("isInternetExplorer", Boolean.TRUE);
          env.put("isNetscape", Boolean.FALSE);
      } else {
          env.put("isInternetExplorer", Boolean.FALSE);
          env.put("isNetscape", Boolean.TRUE);
      }
     
      // Case-sensitive test for "Win" in the User-Agent; a missing header gives false.
      if ((userAgent != null) && (userAgent.indexOf("Win") != -1)) {
         env.put("isWin32", Boolean.TRUE);
      } else {
         env.put("isWin32", Boolean.FALSE);
      }

      env.put("merchant_id", new Integer(session.getMerchantRefno()));
      env.put("isNC", new Boolean(Configuration.isNC()));
      env.put("isNCHS", new Boolean(Configuration.isNCHS()));
      env.put("isOracle", new Boolean(PersistentBase.isOracle));
      env.put("isDB2", new Boolean(PersistentBase.isDB2));

      return env;

   }

}
