package com.ibm.chs.db.filemaint.util;

import com.ibm.chs.common.AppletSupport;
import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.common.util.AppletFileClient;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.JarFileClient;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteAuthenticate;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.FileUploadDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;

import java.util.Enumeration;

import netscape.security.PrivilegeManager;

public class Driver extends AppletSupport {


//
// members
//
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
        FileUploadDialog m_mainWindow;

        
        /**
         * When the applet is loaded this method is called. This method is
         * called even when the applet is loaded from a HTML document opened from the local file system.
         * 
         */
        public void init() throws Throwable {
            if ( NCApplet.isNetscape() ) {
                PrivilegeManager.enablePrivilege("UniversalFileAccess");
            }
        String lang = null;
        
        // Get "browser" parm from applet tag
        User.getInstance().setBrowser(getApplet().getParameter("browser"));
        User.getInstance().setApplet(getApplet());

RemoteAuthenticate proxy = RemoteAuthenticate.getInstance();

// Get planInfo from remote server
PlanInfo planInfo = proxy.getPlanInfo();
// Set the plan name
User.getInstance().setUserName(planInfo.getUserId());
// Set the token
User.getInstance().setToken(planInfo.getUserId());
// Set the DB account of the site.
User.getInstance().setUserAccount(planInfo.getAccount());

// Get the language specific class
lang = planInfo.getLanguage() + "HPCStringLibrary";
try {
    Class.forName("com.ibm.chs.db.common.util." + lang).newInstance();
} catch (Throwable t) {
    // Ignore all errors and use the default language.
Class.forName("com.ibm.chs.db.common.util.en_USHPCStringLibrary").newInstance();
}

RemoteFileClient client = new RemoteFileClient();

JarFileClient jarClient = new JarFileClient();

// Set up all the elements
Enumeration elementsEnum = planInfo.getElements("allElements");
while (elementsEnum.hasMoreElements()) {
    String element = (String) elementsEnum.nextElement();
    try {
        Class.forName(element).newInstance();
    } catch (InstantiationException e) {
        throw e;
    } catch (ClassNotFoundException e) {
        throw e;
    } catch (IllegalAccessException e) {
        throw e;
    }
} // end while

// Set up image gallery maps
Enumeration imageGalleryMaps = planInfo.getImageGalleryMaps();
while (imageGalleryMaps.hasMoreElements()) {
    GalleryName gallery = (GalleryName) imageGalleryMaps.nextElement();
    new GalleryRegistrar(gallery.getGalleryClass(), gallery.getGalleryName(), gallery.getGalleryPath(), jarClient);
}

// Copy the received plan data into the local plan instance
PlanInfo.getInstance().assign(planInfo);
     

String workingDir = System.getProperty("user.dir");
String directory = PlanInfo.getInstance().getTemporaryDirectory();
AppletFileClient m_appletClient = new AppletFileClient();
RemoteFileClient m_serverClient = new RemoteFileClient();

//
// Construct trivial shared view info
//

    SharedViewInfo sharedViewInfo =
       new SharedViewInfo(getApplet(), // java.applet.Applet theApplet,
                          null,                // FileClient fileClient,
                          null, // SharedViewInstanceModel instanceModel,
                          null,     // AssociativePanel myAssociativePanelModel,
                          null,                // SharedDataInfo sharedDataInfo,
                          null, // EditActionsMenu mutatorActionsMenu,
                          null,                                // Vector linkActionsMenus,
                          null); 
//
// Construct a minimal dialog data holder object, we don't need any commands
//
    DList disabledContainers = new DList();
    DialogData dialogData = new DialogData();
    dialogData.setTitle(StringLibrary.FileUploadDialogTitle);
    dialogData.setSharedViewInfo(sharedViewInfo);
    dialogData.setContainersToEnable(disabledContainers);
//
// Add ourselves to the builder registry and select it
//
    BuilderInfo.getInstance().registerBuilder(StringLibrary.MyMaintenanceDialog, sharedViewInfo);
    BuilderInfo.getInstance().setCurrentBuilderType(StringLibrary.MyMaintenanceDialog);
    BuilderInfo.getInstance().setBuilderWindow(null);
//
// Construct the FileUploadDialog
//
m_mainWindow =
             new FileUploadDialog(dialogData,                               // dialog data,
                                                  m_appletClient,                // FileClient appletClient,
                                                  workingDir, // String localStartUpPath,
                                                  null,                    // String customDirectory
                                                  m_serverClient, // FileClient serverClient,
                                                  directory,      // temporary directory
                                                  null); // String fileSeparator
 
 
} // End init()


        
        /**
         * start this applet.
         * 
         */
        public void start() {
            
        m_mainWindow.setVisible(true);

        } // End start()
        
        /**
         * stop this applet.
         * 
         */
        public void stop() {
            m_mainWindow.setVisible(false);
            m_mainWindow.dispose();

m_mainWindow.enableDisabledContainer();
        } // End stop()
        
        /**
         * destroy this applet.
         * 
         */
        public void destroy() {
            // do nothing.
        } // End destroy()

} // End Driver
