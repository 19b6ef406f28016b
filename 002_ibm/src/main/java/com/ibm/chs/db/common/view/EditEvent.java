package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.GenericExceptionModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.util.Item;

import netscape.security.PrivilegeManager;

/**
 * Event raised when the user asks to edit the component selected in the tree.
 * Dispatching it opens the edit dialog for that component, or an error dialog
 * when the selected component is a site.
 */
public class EditEvent extends HPCEvent {
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   
  private ComponentTreeItem m_item;
    
  /**
   * The item is both the event source, with id 0, and the tree node whose component is looked up
   * when the event is dispatched.
   */
  public EditEvent( ComponentTreeItem item ) {
        // Calls back into the super class, HPCEvent.
        super( item, 0 );
        m_item = item;
     }

    /**
     * Shows the wait image first and hides it again at the end of both branches. Only
     * HPCUtilException from the dialog factory is caught here.
     */
    public void dispatch() {
		FlyOverHelp.getInstance().hideWindow();
        
      // 	Disable tree and show the Hourglass image...
		WaitImage.getInstance().showImage();

         // get a handle to the selected Element of the tree...
	     Component element = m_item.getComponent();

	     // Obtain a reference to SharedViewInfo...
		SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();

		 // Under Netscape the applet must hold this privilege before it can open a top-level
		 // window.
		 if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
             PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		 }

		// Sites have no editor, so they take the error-dialog branch. Every other type goes to the
		// dialog factory.
		if (!element.getType().equals(StringLibrary.SiteTypeName)) { 
            // disable the applet...
            sharedViewInfo.getApplet().setEnabled( false );

            // Disable the builder window...
            BuilderInfo.getInstance().getBuilderWindow().setEnabled( false );

            // Specify components to be disabled...
            DList disabledComponents = new DList();
            // The applet and builder window were just disabled; this list passes them to the
            // dialog along with the rest of the data.
            disabledComponents.add_2( sharedViewInfo.getApplet() );
            disabledComponents.add_2( BuilderInfo.getInstance().getBuilderWindow() );
	
            // Set up data to use to create the new dialog...
            DialogData data = new DialogData(disabledComponents, element, element.getExternalType(), 2,
						                     sharedViewInfo);
            // Items with no tree parent leave the dialog's parent unset.
            Item currItem = ((Item)m_item ).getParent();

            if (currItem != null) {
                data.setParent(((ComponentTreeItem)currItem).getComponent());
            }

            // Creation errors are shown in a message dialog rather than thrown to the caller.
            try {
                // call the Factory, BaseDialog to create and display the dialog...
		        DialogFactory.getInstance().create(element.getType(), data);	
           } catch (HPCUtilException exc) { 
                    new DisplayExceptionMessage(sharedViewInfo, exc);
           }
	  } else {
		  // Sites have no editor; disable the applet...
          sharedViewInfo.getApplet().setEnabled( false );

          // Disable the builder window...
          BuilderInfo.getInstance().getBuilderWindow().setEnabled( false );

          // Specify components to be disabled...
          DList disabledComponents = new DList();
          disabledComponents.add_2( sharedViewInfo.getApplet() );
          disabledComponents.add_2( BuilderInfo.getInstance().getBuilderWindow() ); 

          // Set up exception model...												 
          String noSiteEditorExceptionMsg = StringLibrary.NoSiteEditorExistsExceptionMsg; 
          GenericExceptionModel genericExceptionModel = new GenericExceptionModel(noSiteEditorExceptionMsg);

		  // Set up data to use to create the generic exception dialog...
          DialogData data = new DialogData(disabledComponents, genericExceptionModel, 
											element.getExternalType() + StringLibrary.EditTitle, 
											2,
						                    sharedViewInfo);
        
		  // Invoke generic exception dialog...
          new GenericExceptionDialog(data);
     } // end if-else..

    // Enable the tree & remove the Hourglass Image...
	WaitImage.getInstance().hideImage();
   }
} // end of EditEvent section...
