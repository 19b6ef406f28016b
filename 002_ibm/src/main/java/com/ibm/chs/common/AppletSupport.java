package com.ibm.chs.common;

import com.ms.security.PermissionID;

import java.applet.Applet;

/****************************************************************************
 * AppletSupport
 ***************************************************************************/
public class AppletSupport implements IAppletInterface
{
   static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

   private Applet applet;

   /**
    * Default constructor
    */
   public AppletSupport ()
   {
   }

   /**
    * The elements are PermissionID values even though the declared type is Object[].
    */
   public Object[] getRequiredPermissions()
   {
      return new PermissionID[] { PermissionID.FILEIO,
                                  PermissionID.NETIO,
                                  PermissionID.UI};
   }
   
   /**
    * Empty, so no named privileges are requested here. AppletEnv enables the Netscape privileges
    * itself.
    */
   public String[] getRequiredPrivileges()
   {
      return new String[0];
   }

   public double getVersion()
   {
      return 3.2;
   }


   /**
    * Returns the applet for this applet interface
    *
    * @return   the applet
    */
   public Applet getApplet()
   {
      return this.applet;
   }

   /**
    * Sets the applet for this applet interface
    *
    * @param	aplet
    */
   public void setApplet(Applet aplet)
   {
      this.applet = aplet;
   }

   /**
    * Sets the information about the browser and the platform.
    *
    * @param	browserType
    */
   public void setBrowserType(String browserType)
   {
      // Static, so one value is shared by every instance. It is copied into NCApplet.browserType
      // so that both classes report the same browser.
      AppletSupport.browserType = browserType;
      NCApplet.browserType = browserType;
   }

   /**
    * Return the browser type.
    *
    * @return   string
    */
   public static String getBrowserType()
   {
	  return AppletSupport.browserType;
   }

   public void init() throws Throwable
   {
      // Does nothing.
   }
   public void start() throws Throwable
   {
      // Does nothing.
   }
   public void stop() throws Throwable
   {
      // Does nothing.
   }
   public void destroy() throws Throwable
   {
      // Blocks the calling thread for one second before destroy returns.
      Thread.sleep(1000); // wait a second before returning
   }

   /**
    * Determine if client is a Netscape browser
    *
    * @return             true = Netscape, false = IE
    */
   public static boolean isNetscape()
   {
	  // Any string without "MSIE" counts as Netscape, including unknown browsers, so this and
	  // isInternetExplorer always return opposite answers. setBrowserType must be called first,
	  // because on null indexOf throws NullPointerException.
	  if(browserType.indexOf("MSIE") != -1)
		   return false;
	  else
		   return true;
   }

   /**
    * Determine if client is a Internet Explorer browser
    *
    * @return             true = IE, false = Netscape
    */
   public static boolean isInternetExplorer()
   {
	  if(browserType.indexOf("MSIE") == -1)
		   return false;
	  else
		   return true;
   }


////////////////////// private static data members /////////////////////////

   // Information about the browser and the platform.
   protected static String browserType = null;
}
