/*
 * Lets the user pick one local image by typing a path or browsing, validates it, and copies its
 * bytes into the plan's temporary directory through a RemoteFileClient while an
 * UploadIndicatorDialog is shown. uploadImages runs the checks and, when they pass, stores the
 * file in m_fromFile, disables the owning dialog and starts the indicator panel. This panel is
 * also the UploadFileLayer handed to that dialog, supplying upload, postNotification,
 * getIndicatorLabel and isAnimatedGif. upload posts "Name changed", "Percent changed" and "Done"
 * events to the given EventQueue. updateEvent answers "Done" by closing the indicator and then
 * either the whole dialog or showing the error.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.ExtensionFilter;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FilenameFilter;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

public class UploadImagePanel extends Panel implements ActionListener, UploadFileLayer
{
static final String	copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

   private TextField     m_dirField;
   /**
    * Starting directory for the browse dialog.
    */
   private String        m_currentDir;
   /**
    * Accepted file-name suffixes; null accepts any file type.
    */
   private DList         m_extensions;
   private FileClient    m_fileClient;  
   private StdButtonPanel m_buttonPanel;
   private SharedViewInfo m_sharedViewInfo;
    
   private BaseDialog             m_baseDialog;
   private UploadIndicatorDialog  m_uploadDialog;
   /**
    * Set by uploadImages after all checks pass and read by upload, so upload needs a successful
    * uploadImages first.
    */
   private FileObject             m_fromFile;
   /**
    * Its refresh flag is set after a successful upload.
    */
   private RefreshImagePanel      m_refreshPanel;
   	
   /**
    * Constructor.  
    *
    * @param buttonPanel  Button panel.
    * @param fileClient   File client.
    * @param currentDir   Current directory.
    * @param extensions   File extensions.
    */

   public UploadImagePanel
      (StdButtonPanel m_buttonPanel, 
       FileClient     fileClient, 
       String         currentDir,
       DList          extensions,
       SharedViewInfo dialogData,
       BaseDialog m_baseDialog,
       RefreshImagePanel refreshPanel)
   {
      m_currentDir = currentDir;
      m_extensions = extensions;
      m_fileClient = fileClient;
      this.m_buttonPanel = m_buttonPanel;
      m_sharedViewInfo = dialogData;
      this.m_baseDialog = m_baseDialog;
      m_refreshPanel = refreshPanel;
      
      setLayout(new GridBagLayout());
      
      DialogConstraints constraints = new DialogConstraints();

      Label fileNameLabel = new Label(StringLibrary.CurrentFileName);
      Label galleryLabel = new Label(StringLibrary.LookInYourGallery);
      galleryLabel.setFont(new Font("TimesRoman", Font.ITALIC, 12));

      // The path field starts empty; browsing fills it with directory plus file name.
      m_dirField = new TextField(32); 

      Button browseButton = new Button(StringLibrary.BrowseButton);
      browseButton.addActionListener(this);
      
	  constraints.fill = GridBagConstraints.HORIZONTAL;
   	  constraints.addComponent(UploadImagePanel.this, fileNameLabel, 0, 0, 1, 1);

	  constraints.addComponent(UploadImagePanel.this, m_dirField, 0, 1, 1, 1);
   
	  constraints.insets = new Insets(0,10,0,0);
      constraints.addComponent(UploadImagePanel.this, browseButton, 1, 1, 1, 1);
      
      constraints.insets = new Insets(20,0,0,0);
      constraints.addComponent(UploadImagePanel.this, galleryLabel, 0, 2, 1, 1); 
      
      setData();
      setVisible(true);
   }


   /**
    * Nothing to load for this panel.
    */

   private void setData()
   {
  
	}


   /**
    * Enable or disable the upload button.
    */

   public void setEnabled(boolean enabled)
   {
      m_buttonPanel.setEnabled(StdButtonPanel.UPLOAD,enabled);
   }
   
   /**
    * Upload image to server.
    */

   public void uploadImages()
   {    
		String fileName = m_dirField.getText();
	
		boolean validFileType = false;
		boolean fileNotFound = false;
		// An HPCUtilException from any step is printed and shown in a message box.
		try { 
			// Existence is tested first; a missing file sets fileNotFound and skips the extension
			// test.
			if (m_fileClient.exists(fileName)) {
				if (m_extensions != null) {
					Enumeration extensions = m_extensions.elements();
					while (extensions.hasMoreElements()) {
						String extension = (String) extensions.nextElement();
						// The suffix test ignores case: "PIC.Gif" matches an extension entry
						// ".gif" because both become upper case before endsWith.
						if (fileName.toUpperCase().endsWith(extension.toUpperCase()))
						{
							validFileType = true;
							break;
						}
					}
				}
				else
				{
					validFileType = true;
				}
			}
			else
				fileNotFound = true;
		
			if (validFileType) 
			{
				// If the path names something that is not a regular file, no branch below runs and
				// no message is shown.
				m_fromFile = new FileObject(fileName, null, m_fileClient, true);
				if (m_fromFile.isFile() ) 
				{
					String strRes = m_fromFile.getBaseName();
					// Spaces are tested on the base name only, not on the directory part of the
					// path.
					if (strRes.indexOf(" ") == -1)
					{ 
						// Files whose getSize() is above 1000000 get the over-limit message.
						if (m_fromFile.getSize() <= 1000000L) 
						{
							// The illegal-character test also runs on the base name; it returns
							// true as soon as one listed character is present.
							if (checkForInvalidCharacters(m_fromFile.getBaseName())) {
								String str = StringLibrary.UploadFileNameWithIllegalCharacters;
								// Replaces the first "%1" with the full typed path by keeping the
								// text before it and the text after its two characters. The
								// message must contain "%1", and "%2" for the next step, or
								// substring gets -1 and throws.
								str = new StringBuffer().append(str.substring(0,
										str.indexOf("%1"))).append(fileName).append(str.substring(
														str.indexOf("%1") + 2)).toString();
								str = new StringBuffer().append(str.substring(0,
										str.indexOf("%2"))).append(DisplayableIllegalCharacters).append(str.substring(
														str.indexOf("%2") + 2)).toString();
								MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
								dialog.show();
								return;
							}
							// Zero-size files are refused; only a positive size opens the
							// indicator.
							if (m_fromFile.getSize() > 0)
							{	
								createUploadDialog();
								// The dialog must be created first because start is reached
								// through m_uploadDialog.
								m_uploadDialog.getUploadIndicatorPanel().start();
							}
							else 
							{
								String str = StringLibrary.UploadFileSizeOfZero;
								str = new StringBuffer().append(str.substring(0,
										str.indexOf("%1"))).append(fileName).append(str.substring(
														str.indexOf("%1") + 2)).toString();
								MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
								dialog.show();
							}
						}
						else 
						{
							String str = StringLibrary.UploadFileSizeOverLimit;
							str = new StringBuffer().append(str.substring(0,
									str.indexOf("%1"))).append(fileName).append(str.substring(
													str.indexOf("%1") + 2)).toString();
							MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
							dialog.show();
						}
					}
					else 
					{
						String str = StringLibrary.UploadFileNameWithSpace;
						str = new StringBuffer().append(str.substring(0,
								str.indexOf("%1"))).append(fileName).append(str.substring(
												str.indexOf("%1") + 2)).toString();
						MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
						dialog.show();
					}
				}
			}
		
			else 
			{ 
				// Otherwise the file exists but no extension matched, so the invalid-type message
				// is used.
				if (fileNotFound)
				{
					String str = StringLibrary.FileNotFound;
					str = new StringBuffer().append(str.substring(0,
							str.indexOf("%1"))).append(fileName).append(str.substring(
													str.indexOf("%1") + 2)).toString();
					MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
					dialog.show();
				
				}
				else 
				{
					String str = StringLibrary.InvalidFileType;
					str = new StringBuffer().append(str.substring(0,
							str.indexOf("%1"))).append(fileName).append(str.substring(
													str.indexOf("%1") + 2)).toString();
					MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, str, StringLibrary.OkButton);
					dialog.show();
				}
			}	
	  } catch(HPCUtilException ue) {
		System.out.println(ue.getMessage());
		// String.valueOf turns a null exception message into the text "null" rather than failing.
		MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, String.valueOf(ue.getMessage()), StringLibrary.OkButton);
		dialog.show();
	  }
	
	  
   }
   
  	 	 
   /**
    * Post a notification to the event queue.
    *
    * @param notificationId Notification id.
    */

   public void postNotification(UploadIndicatorPanel uploadIndicatorPanel, EventQueue service, String notificationId,Object arg1,
                                Object arg2,Object arg3)
   {
	     
	    // The second Notification argument is always null here; arg1 to arg3 carry the event data.
	    Notification notification = new Notification(notificationId,null,arg1,arg2,arg3);
      	service.postEvent(new UploadEvent(notification, uploadIndicatorPanel));
   }
   
   
   /**
    * Upload the image to the server.
    */
   
   public void upload(UploadIndicatorPanel uploadIndicatorPanel, EventQueue service) 
   {
   
     try {
     
     	// Posted before any file work, so the indicator can show the name while the copy runs.
     	postNotification(uploadIndicatorPanel, service, "Name changed", m_fromFile.getBaseName() , null, null);
     	
     	String uid = User.getInstance().getUserName();	
	  	String temporaryDir = PlanInfo.getInstance().getTemporaryDirectory();
	  	FileClient remoteClient = new RemoteFileClient();
   		
   		// get bytes from the file 
		byte[] bytes = m_fromFile.getBytes();
		
		// write bytes to the new file in temp dir
		String destination = new StringBuffer().append(temporaryDir).append(remoteClient.getSeparator()).append(m_fromFile.getBaseName()).toString();
		// Destination is the temporary directory, the remote separator and the base name; for
		// example a temporary directory "/tmp", separator "/" and base name "cat.gif" give
		// "/tmp/cat.gif".
		FileObject toFile = new FileObject(destination, bytes, remoteClient, true);
		// A second upload of the same base name writes to the same destination path.
		remoteClient.putFile(toFile);
		
		
		// Progress is reported once, after the copy, with both values equal to the byte count; for
		// example 5000 of 5000 bytes.
		postNotification(uploadIndicatorPanel, service, "Percent changed", new Integer(bytes.length), new Integer(bytes.length), null);
		// If any earlier step throws, "Done" is posted with the error message instead, and
		// updateEvent closes the indicator, shows the message and re-enables the owning dialog.
		postNotification(uploadIndicatorPanel, service, "Done", null, null, null);
		
		  } catch(HPCUtilException ue) {
		  	System.out.println(ue.getMessage());
		  	// The error text rides in argument 1, which is how updateEvent tells failure from
		  	// success.
		  	postNotification(uploadIndicatorPanel, service, "Done", String.valueOf(ue.getMessage()), null, null);
		  }
				

   }
   

   /**
    * Handle a notification posted by the upload; close the dialogs when done.
    */

   public void updateEvent(AWTEvent e)
   {
     		
     	Notification notification = (Notification)e.getSource();
    	String notificationId = notification.getNotificationId();
    		
    	// On "Done" the refresh flag is set before both the indicator and the owning dialog are
    	// closed. A "Done" that carries an error message (the indicator panel passes only "Done"
    	// on) closes the indicator, shows the message and enables the owning dialog again.
    	if( notificationId.equals("Done") && notification.getArgument1() == null) 
    	{
	  			// The refresh flag is set on success only; the error branch below leaves it
	  			// unchanged.
	  			m_refreshPanel.setRefresh(true);
	
	  			m_uploadDialog.setVisible(false);
	  			m_uploadDialog.dispose();
		  		m_uploadDialog.enableDisabledContainer();
		  		
		  		// The base dialog is closed after the indicator, so the indicator's
		  		// enableDisabledContainer runs before the base dialog's own.
		  		m_baseDialog.setVisible(false);
	  			m_baseDialog.dispose();
		  		m_baseDialog.enableDisabledContainer();
     	}
     	else if (notificationId.equals("Done"))
     	{
	  			m_uploadDialog.setVisible(false);
	  			m_uploadDialog.dispose();
		  		m_uploadDialog.enableDisabledContainer();
		  		// Undoes the disable done in createUploadDialog so the user can correct the path
		  		// and try again.
		  		m_baseDialog.setEnabled(true);
		  		MessageBox dialog = new MessageBox(StringLibrary.ExceptionTitle, (String)notification.getArgument1(), StringLibrary.OkButton);
		  		dialog.show();
     	}
   }

   public String getIndicatorLabel() {
   	 // Text the indicator shows while uploading.
   	 return StringLibrary.CurrentlyUploading;	
   }
   
   public boolean isAnimatedGif() {
   	 // Always true, so the canvas tries to show the gallery image rather than the percentage bar.
   	 return true;	
   }
   
   /**
    * Create Upload dialog
    */
   
   private void createUploadDialog()
   {
	  // The owning dialog stays disabled until updateEvent sees "Done".
	  m_baseDialog.setEnabled(false);
      DialogData dialogData = new DialogData(m_baseDialog, StringLibrary.UploadIndicatorDialogTitle, m_sharedViewInfo);
        
	  String browser = User.getInstance().getBrowser();
	  if ( browser.equals(StringLibrary.Netscape)) 
	  	PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

      // This panel, not an adaptor, is passed as the transfer layer.
      m_uploadDialog = new UploadIndicatorDialog(dialogData, this);
   
   }
   

   /**
    * Invoked when an action occurs.  Provide standard and
    * additional processing of the event.
    *
    * @param event Event.
    */

   public void actionPerformed(ActionEvent event)
   {
    
      Object source = event.getSource();
    
      // Only AWT Button sources are handled, and the only command matched is the browse button;
      // other events are ignored.
      if (source instanceof Button)
      {
           
         String actionCommand = event.getActionCommand();
         
         if (actionCommand.equals(StringLibrary.BrowseButton))
         {
            // The FileDialog shows only names accepted by an ExtensionFilter built from
            // m_extensions and opens in m_currentDir.
            FileDialog fd = new FileDialog(Utilities.getTopLevelParent(this),
               StringLibrary.BrowseFileDialogTitle, FileDialog.LOAD);

            FilenameFilter filter = new ExtensionFilter(m_extensions);           
            fd.setFilenameFilter(filter);

            fd.setDirectory(m_currentDir);

            // The FileDialog is modal, so show blocks and the owning dialog stays disabled exactly
            // while it is open.
            m_baseDialog.setEnabled(false);
            fd.show();
            m_baseDialog.setEnabled(true);

            String file = fd.getFile();
            // A cancelled dialog returns null, leaving the path field unchanged.
            if (file != null)
            {
               m_dirField.setText(fd.getDirectory() + file);
            }
            return;
         }
         
      }
   
   }
   
   /**
    * The characters rejected in a base name, including the tab.
    */
   private String IllegalCharacters = "\t" + "\"" + "#" + "%" + "&" + "/" + ":" + ";" + "<" + "=" + ">" + "?" + "@" +
                                     "[" + "\\" + "]" + "^" + "`" + "{" + "|" + "}" + "~" + "!";
   
   	/**
   	 * The same characters without the tab, for display in messages.
   	 */
   	private String DisplayableIllegalCharacters = "\"" + "#" + "%" + "&" + "/" + ":" + ";" + "<" + "=" + ">" + "?" + "@" +
   												  "[" + "\\" + "]" + "^" + "`" + "{" + "|" + "}" + "~" + "!" ; 
   
   private boolean checkForInvalidCharacters(String fileName) {
   	  
   	  	int index = IllegalCharacters.length();
   	  	
		// Scans the rejected characters one at a time and stops at the first found; "a#b.gif"
		// returns true at '#'.
		for (int i = 0; i < IllegalCharacters.length(); i++) {
			char c = IllegalCharacters.charAt(i);
			if (fileName.indexOf(c) >= 0)
				return true;
		
		}

		// No rejected character was found; an empty name also ends here.
		return false;
   }

}
