/*
 * Builds a multi-select file browser panel for an upload dialog and starts the upload of the
 * selected files. The constructor lays out a directory row above the file list and fills the list
 * through the inherited setFileList. The row holds a label, an editable path field, an
 * up-one-level toolbar and a select/deselect toolbar. Selection changes and toolbar actions all
 * end in enableUpload, which only switches the shared button panel's UPLOAD button. uploadImages
 * has the UploadFileAdaptor gather the selection and run its checks, then opens an
 * UploadIndicatorDialog and starts its panel. updateEvent closes that dialog when a "Done"
 * notification arrives.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.AWTEvent;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import netscape.security.PrivilegeManager;

public class UploadFilesPanel extends FileListPanel implements ItemListener, ActionListener 
{
static final String	copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

   
   /**
    * Owned by the enclosing dialog; this panel only toggles its UPLOAD button.
    */
   private StdButtonPanel 		m_buttonPanel;
   /**
    * One adaptor is shared by uploadImages and the indicator dialog, so checks and transfer see
    * the same gathered files.
    */
   private UploadFileAdaptor	m_adaptor;
   private SharedViewInfo		m_sharedViewInfo;
   
   /**
    * Disabled while the indicator dialog is up and passed as the owner of that dialog's
    * DialogData.
    */
   private BaseDialog			m_baseDialog;
   /**
    * Set only by createUploadDialog; updateEvent reads it, so a "Done" arriving before any upload
    * started would find it null.
    */
   private UploadIndicatorDialog  m_uploadDialog;

	
   /**
    * Constructor.  
    *
    * @param buttonPanel               Button panel.
    * @param fileClient                File client.
    * @param currentDir                Directory.
    * @param extensions                File extensions.
    */

   public UploadFilesPanel
        (StdButtonPanel      buttonPanel,
         FileClient          fileClient, 
         String              currentDir,
         DList               extensions,
         SharedViewInfo m_sharedViewInfo,
         BaseDialog m_baseDialog)
   {
      super(fileClient, currentDir, extensions, null);
     	
      m_buttonPanel = buttonPanel;
      this.m_sharedViewInfo = m_sharedViewInfo;
      this.m_baseDialog = m_baseDialog;
      
	  String uid = User.getInstance().getUserName();	
	  String temporaryDir = PlanInfo.getInstance().getTemporaryDirectory();

      RemoteFileClient remoteClient = new RemoteFileClient();
      // The adaptor gets this panel, a fresh RemoteFileClient and the plan's temporary directory.
      m_adaptor = new UploadFileAdaptor(this, remoteClient, temporaryDir);
      
      this.setLayout(new GridBagLayout());
      
      DialogConstraints constraints = new DialogConstraints();

      Label currentDirectoryLabel = new Label(StringLibrary.CurrentDirectory);
      m_dirField = new TextField(currentDir, 32); 
      // Key events on the path field go to this panel's inherited key handling.
      m_dirField.addKeyListener(this);

	  m_fileList = new ManagedContainer(10);
      m_fileList.setSelectionType(2);
      m_fileList.setSize(100,160);
      // Double-click style action events and selection item events both come back to this panel;
      // item events drive enableUpload.
      m_fileList.addActionListener(this);
      m_fileList.addItemListener(this);
      
     
      /* Add selection buttons */
      StdToolbar selectToolbar = new StdToolbar(2);
      selectToolbar.addButtonByName(StringLibrary.SelectAll, "Select", false);
      selectToolbar.addButtonByName(StringLibrary.InvertSelection, "Deselect", false);
      // The two command strings registered here are the ones matched in actionPerformed.
      selectToolbar.addActionListener(this);
      
     
	   m_upButton = new StdToolbar(1);
       m_upButton.addButtonByName(StringLibrary.UpOneLevelButton, "ChangeFolder", false);
  	   // This toolbar's command is not matched here, so its clicks reach super.actionPerformed.
  	   m_upButton.addActionListener(this);

	   Panel dirPanel = new Panel(new GridBagLayout());
      
	   constraints.addComponent(dirPanel, currentDirectoryLabel, 0, 0, 1, 1);
	   constraints.addComponent(dirPanel, m_dirField, 1, 0, 1, 1);
	   // DialogConstraints keeps its insets between calls, so each change here also applies to
	   // every later addComponent until reset.
	   constraints.insets = new Insets(0,10,0,0);
	   constraints.addComponent(dirPanel, m_upButton, 2, 0, 1, 1);
	   constraints.insets = new Insets(0,20,0,0);
	   constraints.addComponent(dirPanel, selectToolbar, 3, 0, 1, 1);
	   
	   constraints.fill = GridBagConstraints.HORIZONTAL;
	   constraints.insets = new Insets(0,0,0,0);
	   // Row 0 of the panel holds the whole directory row, stretched horizontally; the file list
	   // goes in row 1 with a 10-pixel top gap.
	   constraints.addComponent(this, dirPanel, 0, 0, 1, 1);

	   constraints.insets = new Insets(10,0,0,0);
	   constraints.addComponent(this, m_fileList, 0, 1, 1, 1);

      // Fills the list before the panel is shown.
      setData();
      setVisible(true);
   }

   /**
    * Fill the panel with the file list.
    */

   private void setData()
   {
      try
	  {
         setFileList();
      }
      catch(HPCUtilException ue)
      {
         // A listing failure is only printed, so construction still completes with whatever the
         // list already holds.
         System.out.println(ue.getMessage());
      }
	}


   /**
    * Enable or disable the upload button.
    */

   public void setEnabled(boolean enabled)
   {
      // Overrides the component's own setEnabled without calling super, so the panel itself is
      // never enabled or disabled here; only the UPLOAD button changes.
      m_buttonPanel.setEnabled(StdButtonPanel.UPLOAD,enabled);
   }
   
   /**
    * Upload images to server.
    */

   public void uploadImages()
   {    
		// Each check below returns an empty string when it finds nothing, and the checks run in a
		// fixed order: spaces, illegal characters, size over the limit, zero size.
		m_adaptor.buildSelectedFiles();
		
		String spaceErrors = m_adaptor.getFileNameWithSpace();
			// The first non-empty result is shown and the method returns, so a name with a space
			// is reported even if the file is also too large; the later checks never run.
			if (spaceErrors.length() == 0)	// no errors
			{
				String illegalCharErrors = m_adaptor.getFileNameWithIllegalCharacters();
				if (illegalCharErrors.length() == 0)	// no errors
				{
					String fileSizeErrors = m_adaptor.getFileSizeOverLimit();
					if (fileSizeErrors.length() == 0)	// no errors
					{
						String fileSizeOfZeroErrors = m_adaptor.getFileSizeOfZero();
						if (fileSizeOfZeroErrors.length() == 0) // no errors
						{
							// The dialog must exist before start is called, since m_uploadDialog
							// is assigned inside createUploadDialog.
							createUploadDialog();
							m_uploadDialog.getUploadIndicatorPanel().start();
						}
						else {
							m_adaptor.showErrorMessage(StringLibrary.UploadFileSizeOfZero, fileSizeOfZeroErrors);
							return;
						}
					}
					else {
						m_adaptor.showErrorMessage(StringLibrary.UploadFileSizeOverLimit, fileSizeErrors);
						return;
					}
				}
				else {
					// This message also receives the displayable illegal-character list from the
					// model's Component class.
					m_adaptor.showErrorMessage(StringLibrary.UploadFileNameWithIllegalCharacters, illegalCharErrors,
							com.ibm.chs.db.common.model.Component.DisplayableIllegalCharacters);
					return;
				}
			}
			else {
				m_adaptor.showErrorMessage(StringLibrary.UploadFileNameWithSpace, spaceErrors);
				return;
			}
	}
	  

   /**
    * Handle a notification posted by the upload; close the indicator when done.
    */

   public void updateEvent(AWTEvent e)
   {
     		
     	// The event source must be a Notification; any other source makes this cast throw.
     	Notification notification = (Notification)e.getSource();
    	String notificationId = notification.getNotificationId();
    		
    	// Only "Done" is acted on here; other ids, such as progress updates, are ignored by this
    	// panel.
    	if( notificationId.equals("Done")) 
    	{
	  			m_uploadDialog.setVisible(false);
	  			m_uploadDialog.dispose();
		  		// Hands control back to the containers recorded from the DialogData, which
		  		// includes the base dialog disabled in createUploadDialog.
		  		m_uploadDialog.enableDisabledContainer();
     	}
   }
   

   /**
    * Create Upload dialog
    */
   
   private void createUploadDialog()
   {
	  // The owning dialog stays disabled until the indicator dialog closes, so the user cannot
	  // start a second upload.
	  m_baseDialog.setEnabled(false);
      DialogData dialogData = new DialogData(m_baseDialog, StringLibrary.UploadIndicatorDialogTitle, m_sharedViewInfo);
        
	  String browser = User.getInstance().getBrowser();
	  if ( browser.equals(StringLibrary.Netscape)) 
	  	PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

      m_uploadDialog = new UploadIndicatorDialog(dialogData, m_adaptor);
   
   }
   
   /**
    * Enable or disable upload given the selected files
    */
   
   private void enableUpload()
   {
  
	  ManagedContainer mc = getFileList();		
	  int[] selectedIndexes = mc.getSelectedIndexes();
		
	  boolean enableUpload = false;	// default disabled
		
	  // A null or empty selection leaves upload disabled.
	  if ((selectedIndexes != null) && (selectedIndexes.length != 0))
	  {
			enableUpload = true;	// enableUpload true if 1 or more selected items
			
			// One directory anywhere in the selection disables upload; for example, a selection
			// {0, 3} where item 3 is a directory gives false. The index is used on getFileObjects,
			// so that list must be in the same order as the displayed items.
			for (int i = 0; i < selectedIndexes.length; i++)
			 	if ( ((FileObject)getFileObjects().at(selectedIndexes[i] )).isDirectory() ) {
					enableUpload = false; // disabled if any of the selected items is a directory
					break;
				}
	  }
		
	  setEnabled(enableUpload);
   
   }
   
  
  //------------------------------
  // Implementation of ItemListener
  //---------------------------------
   /**
    * Method invoked when the item state changes.  
    * Enable upload only if a selected item is a file.
    *
    * @param e Event.
    */

   public void itemStateChanged(ItemEvent e)
   {
   	  
   	  ContainerItem item = (ContainerItem)e.getItem();
 	  ManagedContainer mc = getFileList();
	
	  // Finds the changed item's position by equals and records it through setItemIndex; if no
	  // item matches, no index is recorded.
	  for (int i=0; i<mc.getItemCount(); i++)
	    if (item.equals(mc.getItem(i))) {
	       setItemIndex(i);
	       break;
	  }

	  enableUpload();
   }
   

   //-----------------------
   // Handlers
   //---------------------
    /**
    * Invoked when an action occurs.  Provide standard and
    * additional processing of the event.
    *
    * @param event Event.
    */

   public void actionPerformed(ActionEvent event)
   {
    
      Object source = event.getSource();
    
      if (source instanceof ImageButton)
      {
           
         String actionCommand = event.getActionCommand();
         
         // Selects every item, then lets enableUpload decide, so a directory in the list still
         // leaves upload disabled.
         if (actionCommand.equals(StringLibrary.SelectAll))
         { 
         	 ManagedContainer mc = getFileList(); 
         	 
         	 for (int i = 0; i < mc.getItemCount(); i++)
         	 	mc.select(i);
         	
         
         	 enableUpload();	// enable if 1 or more selected items
         	 return;
         }
           if (actionCommand.equals(StringLibrary.InvertSelection))
          { 
         	 ManagedContainer mc = getFileList(); 
         	 int[] selectedIndexes = mc.getSelectedIndexes();
         	
           	 // Deselects each currently selected index; since nothing is left selected, upload is
           	 // disabled directly.
           	 for (int i = 0; i < selectedIndexes.length; i++)
         	 	 mc.deselect(selectedIndexes[i]);
         	
         	 setEnabled(false);
         
         	 return;
          }

          // Handle standard events    
        super.actionPerformed(event);
         // Any other ImageButton command, such as the up-one-level button, goes to the superclass
         // and stops here.
         return;
         
      } 

    
  
      // Handle standard events    
      super.actionPerformed(event);
   }


}
