package com.ibm.chs.db.uploadfiles.util;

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
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.UploadFilesDialog;

import java.util.Enumeration;

import netscape.security.PrivilegeManager;

/** 
	Applet driver that sets up the user, plan and string resources and
	shows the upload files dialog.
*/
public class Driver extends AppletSupport
{
	static final String copyRight = "(C) Copyright Acme Software 1999, 2000";

	/**
		Main window.
	*/
	UploadFilesDialog m_mainWindow;

	/**
		Intialize the uploadfiles applet 
	*/
	public void init() throws Throwable {
		// Request file access under Netscape.
		
		if (NCApplet.isNetscape()){
		
		   // Under Netscape, file access must be granted before any file client is created below.
		   PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}
	
		AppletFileClient appletClient = null;
		PlanInfo planInfo = null;
		
		// Initialize the User Singleton with "browser", which must be
		// given in the applet parameter list.
		User.getInstance().setBrowser(getApplet().getParameter("browser"));
		
		User.getInstance().setApplet(getApplet());

            // Both the user name and the token are set to the plan's user id.
            planInfo = RemoteAuthenticate.getInstance().getPlanInfo();
            User.getInstance().setUserName(planInfo.getUserId());

   	        User.getInstance().setToken(planInfo.getUserId());
			
     	    User.getInstance().setUserAccount(planInfo.getAccount());
 	
		// Load the string library for the plan's language, falling back to en_US.
		String stringResourceClassName = "com.ibm.chs.db.common.util." + planInfo.getLanguage() + "HPCStringLibrary";
		// The class name is built from the plan's language, for example "de_DE" gives
		// "com.ibm.chs.db.common.util.de_DEHPCStringLibrary". Any Throwable, including a missing
		// class, falls back to en_US. If the fallback also fails, init throws.
		try { 
                    Class.forName(stringResourceClassName).newInstance();
		} catch( Throwable t) {
                    Class.forName("com.ibm.chs.db.common.util.en_USHPCStringLibrary").newInstance();
		}
                    // Only the constructor runs; the instance is not kept.
                    new RemoteFileClient();
                    JarFileClient          jarFileClient  = new JarFileClient();
			
		    // Instantiate every element class of the plan.
		    Enumeration e = planInfo.getElements("allElements");
		    
		    while (e.hasMoreElements()) {
                // Each element name must be a fully qualified class with a public no-argument
                // constructor. Any failure aborts init.
                Class.forName((String)e.nextElement()).newInstance();
		    }

		
            // Register gallery types.
            Enumeration names = planInfo.getImageGalleryMaps();
            while( names.hasMoreElements()) {
                    GalleryName name = (GalleryName)names.nextElement();
                    // The registrar instances are not kept; only their construction matters.
                    new GalleryRegistrar( name.getGalleryClass(), name.getGalleryName(), name.getGalleryPath(), jarFileClient);
            }

                // The fetched plan is copied into the PlanInfo singleton before the file clients
                // and dialog below are created.
                PlanInfo.getInstance().assign(planInfo);

		// Use the current working directory as the local home directory.

		String homeDirectory = System.getProperty("user.dir");
		// The return value is discarded.
		PlanInfo.getInstance().getTemporaryDirectory();
                appletClient = new AppletFileClient();
		new RemoteFileClient();
	    	
		    // Only the applet is supplied; every other shared view field is null.
		    SharedViewInfo     sharedViewInfo = new SharedViewInfo(getApplet(), null, null, null, null, null, null, null);
		    DList              enableList     = new DList(); 	  
		    DialogData         dialogData     = new DialogData();

       		dialogData.setTitle(StringLibrary.UploadFilesDialogTitle);
	   		dialogData.setSharedViewInfo(sharedViewInfo);
		  	dialogData.setContainersToEnable(enableList);
		    
		    // Register the shared dialog information with the BuilderInfo
		    // singleton, which has no builder window here, then create the
		    // upload files dialog.
		    
			BuilderInfo.getInstance().registerBuilder(StringLibrary.MyMaintenanceDialog, sharedViewInfo);
			BuilderInfo.getInstance().setCurrentBuilderType(StringLibrary.MyMaintenanceDialog);
			// No builder window exists for this applet, so it is set to null.
			BuilderInfo.getInstance().setBuilderWindow(null);
		  	m_mainWindow = new UploadFilesDialog(dialogData, appletClient, homeDirectory, null, StringLibrary.MyPictures);
	}
	
	/**
	   Start and show window.
	*/
	public void start() {
		// This requires init to have completed; otherwise m_mainWindow is null.
		m_mainWindow.setVisible(true);
	}
	/**
	   Stop, hide, and ready for GC the applet.
	*/
	public void stop() {
		m_mainWindow.setVisible(false);
		m_mainWindow.dispose();
 	        // The disabled containers are re-enabled after the dialog is disposed.
 	        m_mainWindow.enableDisabledContainer();
	}
	/**
	   Destroy, last chance to finalize anything.
	*/
	public void destroy(){
	}
	
} // End class Driver.
