/*
 * Performs one-time applet setup. It requests two browser privileges when AppletSupport.isNetscape
 * reports true, reads the properties file, and starts the log in a logs folder under the
 * configured root directory. A failed attempt returns false and leaves the flag unset, so a later
 * call runs the whole sequence again.
 */
package com.ibm.chs.common;

import java.util.Properties;

import netscape.security.PrivilegeManager;

public class AppletEnv
{
   static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

   private static boolean initialized_ = false;

   // Private constructor prevents the instantiation of environment.
   private AppletEnv()
   {
   }
   
   /**
    * The browser type must first be set through AppletSupport.setBrowserType, because isNetscape
    * reads it.
    */
   public static boolean init()
   {
      if(!initialized_)
      {
         if(AppletSupport.isNetscape())
         {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
            PrivilegeManager.enablePrivilege("TerminalEmulator");
         }

         String propFileName = "properties.CHSMerchantPack";
         String dirProp = "dir.root";
         String logLevelProp = "log.level";
         String logFileProp = "log.fileName";
         String logSizeProp = "log.maxSize";
   
         Properties props = Util.getProperties(propFileName);
         if (props == null)
         {
            System.out.println("The " + propFileName + " properties file could not be found.");
            return initialized_;
         }
 
         String rootDir = props.getProperty(dirProp);
         if (rootDir == null)
         {
            System.out.println("The " + dirProp + " property could not be found in the " + 
                               propFileName + " properties file.");
            return initialized_;
         }
         // For example, a dir.root of C:/chs gives the log directory C:/chs/logs/.
         rootDir = rootDir + "/";

         // initialize Log
         String logLevel = props.getProperty(logLevelProp, "1");
         String logDir = rootDir + "logs/";
         Log.init(props.getProperty(logFileProp,"nchs.log"), 
                  logDir,
                  logLevel, 
                  props.getProperty(logSizeProp,"200000"));

         // This is set only after Log.init returns, so repeated calls skip all of the work above.
         initialized_ = true;
      }
      
      return initialized_;
   }

   public static boolean isInitialized()
   {
      return initialized_;
   }
}
