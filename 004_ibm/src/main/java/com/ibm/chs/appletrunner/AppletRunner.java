package com.ibm.chs.appletrunner;

import com.ibm.chs.common.IAppletInterface;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.PrintWriter;
import java.io.StringWriter;

import netscape.security.PrivilegeManager;

/**
 * Class AppletRunner is a generic Applet, which loads the
 * applet specified through the parameter appletClass.
 */
public class AppletRunner extends Applet
{
    static final String copyRight = "(C) Copyright Example Corporation 1999, 2000";
    /**
     * Set to null after any failed step in init. start, stop and destroy then do nothing.
     */
    private IAppletInterface target;
    private String appletClass;



/**
 * Applet initialization.
 * Access the parameter "appletClass", which denotes the name of
 * the applet, which should be run.
 * Create an instance of this applet and call the init method.
 *
 * NOTE: Any Throwable is caught and reported in a message box.
 */
public void init()
{
   // A missing parameter gives null. Class.forName(null) throws NullPointerException, which the
   // Throwable branch below reports.
   appletClass = this.getParameter("appletClass");
   try
   {
      //Create the target applet.

      target = (IAppletInterface)(Class.forName(appletClass)).newInstance();
   }
   catch (ClassNotFoundException classex)
   {
      // A missing target class is reported as the kit not being installed, not as a creation
      // error.
      displayMessage(AppletResource.getMessage(AppletResource.MKIT_NOT_INST_TITLE),
                     AppletResource.getMessage(AppletResource.MKIT_NOT_INSTALLED));
      target=null;
      return;
   }
   catch (Throwable t)
   {
      //Capture the stack trace as text.
      StringWriter writer = new StringWriter();
      t.printStackTrace(new PrintWriter(writer));
      displayMessage(AppletResource.getMessage(AppletResource.CREATE_APPLET_TITLE),
                     AppletResource.getMessage(AppletResource.ERROR_CREATE_APPLET,appletClass,writer));
      target=null;
      return;
   }

   //Set the browser.
    target.setBrowserType(this.getParameter("browser"));

   // The comparison is exact, so the client must report precisely the double 3.2. Any other value,
   // such as 3.21, disables the target.
   double version = target.getVersion();
   System.out.println("Reporting Kit - server: 3.2 client: "+version);
   if (version != 3.2)
   {
     displayMessage(AppletResource.getMessage(AppletResource.INCORRECT_VERSION_TITLE),
                  AppletResource.getMessage(AppletResource.INCORRECT_VERSION));
      target=null;
      return;
   }

   // Set this class as the target's applet
   target.setApplet(this);

   try
   {
     // Grant required permissions or privileges - for MSIE and Netscape, respectively
      if (this.getParameter("browser").indexOf("MSIE") != -1) {
         // Every element must be a PermissionID. A ClassCastException is caught below like a
         // failed grant.
         Object permissions[] = target.getRequiredPermissions();
         // A null array means there is nothing to grant.
         if (permissions != null) {
            for (int i = 0; i < permissions.length; i++) {
               PolicyEngine.assertPermission((PermissionID)(permissions[i]));
            }
         }
      }
      else {
         String privileges[] = target.getRequiredPrivileges();
         if (privileges != null) {
            for (int i = 0; i < privileges.length; i++) {
               PrivilegeManager.enablePrivilege(privileges[i]);
            }
         }
      }
   }
   catch (Throwable th)
   {
      displayMessage(AppletResource.getMessage(AppletResource.EXC_GRANT_PRIV_TITLE),
                     AppletResource.getMessage(AppletResource.EXC_GRANT_PRIV,th));
      target=null;
      return;
   }

   try
   {
      // The target's init runs last, only after the version check and the grants have succeeded.
      this.target.init();
   }
   catch (Throwable t)
   {
      //Capture the stack trace as text.
      StringWriter writer = new StringWriter();
      t.printStackTrace(new PrintWriter(writer));
      displayMessage(AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
                     AppletResource.getMessage(AppletResource.EXCEPTION_OCCURED,appletClass,writer.toString()));
      target=null;
      return;
   }
}



/**
 * Called from the browser to start the applet.
 * Catches any Throwable to avoid that the execution of the applet
 * is aborted.
 */
public void start() {
   try {
    // The null check is inside the try, but it only returns early when init left target null.
    if (this.target == null) return;
    this.target.start();
   }
   catch (Throwable t)
   {
      // The trace goes both to the console and into the message box.
      t.printStackTrace();
      //Capture the stack trace as text.
      StringWriter writer = new StringWriter();
      t.printStackTrace(new PrintWriter(writer));
      displayMessage(AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
                     AppletResource.getMessage(AppletResource.EXCEPTION_OCCURED,appletClass,writer));
   }
}



/**
 * Called from the browser to stop the applet.
 * Catches any Throwable to avoid that the execution of the applet
 * is aborted.
 */
public void stop() {
   try {
     if (this.target==null) return;
     this.target.stop();
   }
   catch (Throwable t)
   {
      t.printStackTrace();
      //Capture the stack trace as text.
      StringWriter writer = new StringWriter();
      t.printStackTrace(new PrintWriter(writer));
      displayMessage(AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
                     AppletResource.getMessage(AppletResource.EXCEPTION_OCCURED,appletClass,writer));
   }
}



/**
 * Called from the browser to unload the applet.
 * Catches any Throwable to avoid that the execution of the applet
 * is aborted.
 */
public void destroy() {
   try {
     if (this.target==null) return;
     this.target.destroy();
   }
   catch (Throwable t)
   {
      t.printStackTrace();
      //Capture the stack trace as text.
      StringWriter writer = new StringWriter();
      t.printStackTrace(new PrintWriter(writer));
      displayMessage(AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
                     AppletResource.getMessage(AppletResource.EXCEPTION_OCCURED,appletClass,writer));
   }
}



/**
 * Gets the frame which embeds the applet.
 * This Frame is used as the owner of the modal MessageBox.
 * @return Frame, or null if there is none
 */
public Frame getFrame()
{
    //Find the Frame instance, which contains this applet. This frame
    //is used for the modality.
    Component frameParent = this.getParent();

    //Stop when the top of the parent chain is reached
    while (frameParent != null && !(frameParent instanceof Frame))
    {
      frameParent = frameParent.getParent();
    }

    return (Frame)frameParent;
}



/**
 * Displays the messageBox.
 * @param title - The title of the MessageBox Dialog
 * @param msg - The message of the MessageBox Dialog.
 */
public void displayMessage(String title, String msg)
{
  MessageBox messageBox = null;

  //Create the MessageBox
  messageBox = new MessageBox(this.getFrame());

  //Center the MessageBox on the screen for Netscape; for MSIE place it at an offset from the Frame's location.
  // This code assumes the applet's Frame is the one displaying the applet
   if (this.getParameter("browser") == null || this.getParameter("browser").indexOf("MSIE") == -1) {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension boxSize = messageBox.getSize();
      // Centres using the dialog's fixed 450x250 size. For example, a 1024x768 screen gives (287,
      // 259).
      messageBox.setLocation((screenSize.width - boxSize.width) / 2 , (screenSize.height - boxSize.height) / 2);
   }
   else {
      Point location = getFrame().getLocation();
      // Places the box 200 pixels right of and 300 pixels below the frame's top-left corner.
      location.translate(200,300);
      messageBox.setLocation(location);
   }
  messageBox.setTitle(title);

  //Set the message in the MessageBox
  messageBox.setMessage(msg);

  //Display the MessageBox
  messageBox.show();
  messageBox.dispose();
}
}
