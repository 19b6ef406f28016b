package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ContainerItemActionEvent;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class AppletFileMgmt extends Applet implements ActionListener, ItemListener
{
    static final String			copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    // GUI components
    private Panel               mainPanel;
    private TextField           lookInText;
    private ImageButton			upDirButton;
    private ManagedContainer    fileListPanel;

    private Button              deleteButton;
    private Button              renameButton;
    private Button              moveButton;
    private Button              makeSubDirButton;
    private Button              uploadButton;
    private Button              helpButton;

    // Directories and images.
    private String              topDir;
    private String              currentDir;
    private Image               folderImage;
    private Image               fileImage;
    private Image               driveImage;
    private Image				upDirImage;
	private Image				upDirGreyImage;

    // Graphic cursor.
	private Cursor				waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

    // Platform dependent file separator.
    private String              remoteFileSeparator;
    private Hashtable           fileStore = new Hashtable();

    private RemoteServer        remoteServer;
    private UploadFileDialog    uploadFileDialog;

    /*************************************************************************
     * @exception/throws        none.
     * @return                  none.
     ************************************************************************/
    public void init()
    {
		try
		{
			// Determine whether browser is MS and request the appropriate privilege.
			if(getParameter("browser").indexOf("MSIE")!=-1)
			{
				com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
			}
			else
			{
				netscape.security.PrivilegeManager.enablePrivilege("UniversalFileAccess");
				netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
			}
		}
		catch(Throwable exception)
		{
			displayMessage(AppletResource.getMessage("EXC_GRANT_PRIV_TITLE"), AppletResource.getMessage("EXC_GRANT_PRIV",exception));
			return;
		}

        // Create connection to server.
        remoteServer = new RemoteServer(getFrame(), getCodeBase().getAuthority(), getParameter("browser"));
		Utilities.setAppletContext(getAppletContext());
        
        // Initial constants.
        fileListPanel = new ManagedContainer(10);
        if(getRemoteFileSeparator() == null)
            return;
        URL url = null;
		try
		{
			url = new URL(getDocumentBase(), "NCTools/");
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace(System.out);
		}
        String allImagePath = "images/fileMgmtApplet/";
		MediaTracker mediaTracker = new MediaTracker(this);

        // Get images. 
        folderImage = getImage(url, allImagePath+"Folder.gif");
		mediaTracker.addImage(folderImage, 0);
        fileImage = getImage(url, allImagePath+"File.gif");
		mediaTracker.addImage(fileImage, 1);
        driveImage = getImage(url, allImagePath+"Drive.gif");
		mediaTracker.addImage(driveImage, 2);
        upDirImage = getImage(url, allImagePath+"ChangeFolder.gif");
		mediaTracker.addImage(upDirImage, 3);
		
		try
		{
			mediaTracker.waitForAll();
		}
		catch(InterruptedException exception)
		{
			exception.printStackTrace(System.out);
		}

        // Create GUI.
        mainPanel = new Panel();
        mainPanel.setSize(500, 400);
        if(getParameter("browser").indexOf("MSIE")!=-1)
        	mainPanel.setBackground(Color.lightGray);
        else
        	mainPanel.setBackground(Color.white);
        mainPanel.setLayout(new BorderLayout());

        Panel upperPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
        Label lookInLabel = new Label(AppletResource.getMessage("LOOK_IN") +": ");
        if(getParameter("browser").indexOf("MSIE")!=-1)
        	lookInLabel.setBackground(Color.lightGray);
        else
        	lookInLabel.setBackground(Color.white);
        lookInText = new TextField("", 40);
        lookInText.setEditable(false);
        upperPanel.add(lookInLabel);
        upperPanel.add(lookInText);
        upDirButton = new ImageButton(upDirImage);
		upperPanel.add(upDirButton);
        mainPanel.add("North", upperPanel);

        Panel buttonPanel = new Panel();
        uploadButton = new Button (AppletResource.getMessage("UPLOAD_FILES_BUTTON"));
        deleteButton = new Button (AppletResource.getMessage("DELETE_BUTTON"));
        renameButton = new Button (AppletResource.getMessage("RENAME_BUTTON"));
        moveButton = new Button (AppletResource.getMessage("MOVE_BUTTON"));
        makeSubDirButton = new Button (AppletResource.getMessage("MAKE_SUB_DIR_BUTTON"));
		helpButton = new Button(AppletResource.getMessage("HELP_BUTTON"));
        buttonPanel.add(uploadButton);
        buttonPanel.add(deleteButton);
        buttonPanel.add(renameButton);
        buttonPanel.add(moveButton);
        buttonPanel.add(makeSubDirButton);
		buttonPanel.add(helpButton);
        mainPanel.add("South", buttonPanel);

        Panel leftSpace = new Panel();
        leftSpace.setSize(5, 10);
        Panel rightSpace = new Panel();
        rightSpace.setSize(5, 10);
        mainPanel.add("West", leftSpace);
        mainPanel.add("East", rightSpace);

        // Allow multiple selection.
        ((DataContainer)fileListPanel).setSelectionType(3);
        ((Component)fileListPanel).setSize(350, 250);
        mainPanel.add("Center", fileListPanel);
        add(mainPanel);
        resetButtons();

        ((DataContainer)fileListPanel).addActionListener(this);
        ((DataContainer)fileListPanel).addItemListener(this);
        uploadButton.addActionListener(this);
        deleteButton.addActionListener(this);
        renameButton.addActionListener(this);
        moveButton.addActionListener(this);
        makeSubDirButton.addActionListener(this);
		helpButton.addActionListener(this);
        upDirButton.addActionListener(this);

        // Set top directory.
        try
        {
            topDir = getTopDirectory();
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return;
        }
        setTopDirectory();

        // Create upload file dialog.
        uploadFileDialog = new UploadFileDialog(getFrame(), remoteServer, 
		                                        AppletResource.getMessage("SELECT_FILES_TO_UPLOAD"),
												getParameter("browser"), 
												currentDir, topDir, remoteFileSeparator, 
												upDirImage, folderImage, fileImage, driveImage);
		uploadFileDialog.setDefaultDirectory();
	}

    /*************************************************************************
     * @exception/throws        none.
     * @return                  none.
     ************************************************************************/
    public void actionPerformed (ActionEvent event)
    {
		// Request the appropriate privilege for non-MS browser.
		if(getParameter("browser").indexOf("MSIE")==-1)
			netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

        // Handle upload button.
        if(event.getSource() == uploadButton)
        {
            // Display select file directory dialog.
            uploadFileDialog.setTargetDirectory(currentDir);
            uploadFileDialog.show();
            reloadRemoteDirectory();
        }

        // Handle delete button.
        else if(event.getSource() == deleteButton)
        {
            // Confirm deletion.
            MessageDialog confirmDialog = new MessageDialog(getFrame(), 
			                                                AppletResource.getMessage("DELETE_FILES_TITLE"),
															getParameter("browser"),
                                                            AppletResource.getMessage("CONFIRM_DELETE_FILES"), 
		 										            AppletResource.getMessage("OK_BUTTON"),
                                                            AppletResource.getMessage("CANCEL_BUTTON"), null);
            if(confirmDialog.isButton2Clicked())
			{
                return;
			}

			// Delete files and directories.
            FileObject[] fileObjects = getSelectedFileObjects();
            for(int fileIndex=0; fileIndex<fileObjects.length; fileIndex++)
            {
                if(fileObjects[fileIndex].isDirectory())
                {
                    // Empty directory can be deleted.
                    if(isRemoteDirectoryEmpty(fileObjects[fileIndex]))
                    {
                        deleteRemoteFile(fileObjects[fileIndex]);
                    }

                    // Leave the non-empty directory alone.
                    else
                    {
                        displayMessage(AppletResource.getMessage("DELETE_NONEMPTY_TITLE"), 
						               AppletResource.getMessage("ERROR_DELETE_NONEMPTY",fileObjects[fileIndex].getFilename()));
                    }
                }
                // Delete files directly.
                else
                {
                    deleteRemoteFile(fileObjects[fileIndex]);
                }
            }
            reloadRemoteDirectory();
        }

        // Handle rename button.
        else if(event.getSource() == renameButton)
        {
			// Request the appropriate privilege for non-MS browser.
			if(getParameter("browser").indexOf("MSIE")==-1)
				netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

            // Ask for new name.
            TextEntryDialog textEntryDialog = 
			      new TextEntryDialog(getFrame(), 
			                          AppletResource.getMessage("RENAME_FILE_TITLE"), 
									  getParameter("browser"), 
                                      AppletResource.getMessage("ENTER_NEW_NAME",(String)((Item)(fileListPanel.getSelectedItem())).getDescription()),
                                      (String)((Item)(fileListPanel.getSelectedItem())).getDescription(),
                                      AppletResource.getMessage("OK_BUTTON"), 
									  AppletResource.getMessage("CANCEL_BUTTON"), 
									  AppletResource.getMessage("HELP_BUTTON"), 
									  "mprenfil.htm");
            textEntryDialog.show();
            if(textEntryDialog.isCancelButtonClicked())
			{
                return;
			}

            // Rename file.
            if(renameRemoteFile((FileObject)fileStore.get((String)((Item)(fileListPanel.getSelectedItem())).getDescription()), textEntryDialog.getText()))
            {
                reloadRemoteDirectory();
            }
        }

        // Handle move button.
        else if(event.getSource() == moveButton)
        {
            // Ask for new directory.
            DirectoryChooser directoryChooser = 
			      new DirectoryChooser(getFrame(), remoteServer, 
			                           AppletResource.getMessage("MOVE_FILES_TITLE"),
									   getParameter("browser"), 
									   upDirImage, folderImage, isImageType());
            directoryChooser.setDirectory(currentDir);
            directoryChooser.show();
            
			// Get target path.
			FileObject targetDirObject = directoryChooser.getSelectedDirectory();
			if(targetDirObject==null)
				return;
			String targetPath = targetDirObject.getFullPathname().substring(topDir.length());
			
			// Confirm move operation.
            MessageDialog confirmDialog = 
			      new MessageDialog(getFrame(), 
			                        AppletResource.getMessage("MOVE_FILES_TITLE"),
									getParameter("browser"), 
                                    AppletResource.getMessage("CONFIRM_MOVE_FILES",targetPath), 
		 		                    AppletResource.getMessage("OK_BUTTON"),
                                    AppletResource.getMessage("CANCEL_BUTTON"), null);
            if(confirmDialog.isButton2Clicked())
			{
                return;
			}

			// Move selected files.
			FileObject[] fileObjects = getSelectedFileObjects();
			for(int fileIndex=0; fileIndex<fileObjects.length; fileIndex++)
			{
				if(fileObjects[fileIndex].isFile())
					moveRemoteFile(fileObjects[fileIndex], targetDirObject);
				else
					moveRemoteDirectory(fileObjects[fileIndex], targetDirObject);
			}
            reloadRemoteDirectory();
        }

        // Handle make subdirectory button.
        else if(event.getSource() == makeSubDirButton)
        {
            // Ask for directory name.
            TextEntryDialog textEntryDialog = 
			      new TextEntryDialog(getFrame(), 
			                          AppletResource.getMessage("MAKE_SUBDIR_TITLE"),
									  getParameter("browser"), 
                                      AppletResource.getMessage("ENTER_NEW_SUBDIR"),
                                      "",
                                      AppletResource.getMessage("OK_BUTTON"), 
									  AppletResource.getMessage("CANCEL_BUTTON"), 
									  AppletResource.getMessage("HELP_BUTTON"), 
									  "mphlplst.htm");
            textEntryDialog.show();
            if(textEntryDialog.isCancelButtonClicked())
			{
                return;
			}

            // Create subdirectory.
            if(makeRemoteSubdir(textEntryDialog.getText()))
            {
                reloadRemoteDirectory();
            }
        }

        // Handle help button.
        else if(event.getSource() == helpButton)
        {
            Utilities.displayHelp("mpuplfil.htm");
        }

        // Reloading parent directory.
        else if(event.getSource() == upDirButton)
        {
            // Get parent path by removing the last portion of current directory.
            setRemoteDirectory(currentDir.substring(0, currentDir.lastIndexOf(remoteFileSeparator)));
        }

        // Drill down into directory.
        else if(event.getSource() == fileListPanel)
        {
            ContainerItemActionEvent newEvent = (ContainerItemActionEvent)event;
            // Item action 4 is the double click on an item.
            if(newEvent.getItemAction() == 4)
            {
				// Get file object.
                Item containerItem = newEvent.getContainerItem();
                FileObject fileObject = (FileObject)fileStore.get((String)containerItem.getDescription());
				
				// Drill down to sub directory.
                if(fileObject.isDirectory())
                {
                    setRemoteDirectory(fileObject.getFullPathname());
                }
			}
        }
    }

    /*************************************************************************
     * @exception/throws        none.
     * @return                  none.
     ************************************************************************/
    public void itemStateChanged(ItemEvent event)
    {
        if(event.getItemSelectable() instanceof DataContainer)
        {
            // Handle only selection event.
            if((event.getStateChange() == ItemEvent.SELECTED) || (event.getStateChange() == ItemEvent.DESELECTED))
            {
                // Do nothing if this is top directory.
                if(currentDir.equalsIgnoreCase(topDir))
                {
                    return;
                }

                // Reset buttons.
                int selectedCount = 0;
                if(fileListPanel.getSelectedItems() == null)
                {
                    selectedCount = 0;
                }
                else
                {
                    selectedCount = fileListPanel.getSelectedItems().length;
                }
                if(selectedCount == 0)
                {
                    resetButtons();
                    return;
                }

                // If one file is selected.
                else if(selectedCount == 1)
                {
                    deleteButton.setEnabled(true);
                    renameButton.setEnabled(true);
                    moveButton.setEnabled(true);
                    return;
                }

                // If multiple files are selected.
                else if(selectedCount > 1)
                {
                    deleteButton.setEnabled(true);
                    renameButton.setEnabled(false);
                    moveButton.setEnabled(true);
                    return;
                }
            }
        }
    }

    /*************************************************************************
     * reset buttons' display (enable/disable) status.
     *
     * @exception/throws        none.
     * @return                  none.
     ************************************************************************/
    private void resetButtons()
    {
        deleteButton.setEnabled(false);
        renameButton.setEnabled(false);
        moveButton.setEnabled(false);
    }

    /*************************************************************************
     * get current all selected objects.
     *
     * @exception/throws        none.
     * @return                  FileObject[] array of file objects.
     ************************************************************************/
    private FileObject[] getSelectedFileObjects()
    {
        ContainerItem[] selectedItems = fileListPanel.getSelectedItems();
        if(selectedItems != null)
        {
            FileObject[] returnObjects = new FileObject[selectedItems.length];
            for(int index = 0; index < selectedItems.length; index++)
            {
                returnObjects[index] = (FileObject)fileStore.get((String)((Item)(selectedItems[index])).getDescription());
            }
            return returnObjects;
        }
        return null;
    }
	
	/*************************************************************************
     * method to reload remote directory.
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
	private void reloadRemoteDirectory()
	{
		setRemoteDirectory(currentDir);
	}
	
    /*************************************************************************
     * method to set current directory.
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
    private void setRemoteDirectory(String pathName)
    {
        fileListPanel.removeAll();

        // Setting sub-directories or files of the top directories.
        if(!pathName.equalsIgnoreCase(topDir))
        {
            upDirButton.setEnabled(true);
            makeSubDirButton.setEnabled(true);
            populateFileStore(pathName);
            Enumeration enumObjects = fileStore.elements();
            while(enumObjects.hasMoreElements())
            {
                FileObject tempObject = (FileObject) enumObjects.nextElement();
                if(tempObject.isFile())
                {
                    fileListPanel.add(new ContainerItem(fileImage, tempObject.getFilename()));
                }
                else
                {
                    fileListPanel.add(new ContainerItem(folderImage, tempObject.getFilename()));
                }
            }
        }
        // Setting top directory.  Only html and gallery directories can be displayed.
        else
        {
            upDirButton.setEnabled(false);
            makeSubDirButton.setEnabled(false);
            fileStore.clear();
            FileObject htmlObject = new FileObject(topDir+remoteFileSeparator+"html", false, remoteFileSeparator);
            FileObject galleryObject = new FileObject(topDir+remoteFileSeparator+"yourgallery", false, remoteFileSeparator);
            fileStore.put(htmlObject.getFilename(), htmlObject);
            fileStore.put(galleryObject.getFilename(), galleryObject);
            fileListPanel.add(new ContainerItem(folderImage, "html"));
            fileListPanel.add(new ContainerItem(folderImage, "yourgallery"));
        }

        // Sort the displayed items.
        ContainerItemProcessor sortProcessor = new ContainerItemProcessor();
        if(fileListPanel.getItemCount() > 0)
        {
            ((Item)(fileListPanel.getItem(0))).sort(sortProcessor);
        }
		
        // Set path name in text field and indicate current directory path.
        lookInText.setText(pathName.substring(topDir.length()));
        currentDir = pathName;
        ((DataContainer)fileListPanel).refresh();
        resetButtons();
    }

		
    /*************************************************************************
     * method to set top directory.
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
    private void setTopDirectory()
    {
        setRemoteDirectory(topDir);
    }
	
    /*************************************************************************
     * get remote file separator.
	 *
     * @exception/throws        none.
     * @return                  String remote file separator.
	 ************************************************************************/
    private String getRemoteFileSeparator()
    {
        // Get file separator if necessary.
        if(remoteFileSeparator == null)
        {
            CGIData returnData = null;
            try
            {
                returnData = callRemoteServer("getSeparator", null);
            }
            catch (IOException exception)
            {
                exception.printStackTrace(System.out);
                return null;
            }
            remoteFileSeparator = new String(returnData.getBytes());
            return remoteFileSeparator;
        }

        // Return file separator if already obtained.
        else
        {
            return remoteFileSeparator;
        }
    }

    /*************************************************************************
     * load file list and populate fileStore table.
	 * @para pathName    file path name 
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
    private void populateFileStore(String pathName)
    {
        fileStore.clear();
        Vector tempFiles = getRemoteFileList(pathName);
        Enumeration enumFiles = tempFiles.elements();
        while(enumFiles.hasMoreElements())
        {
            FileObject tempObject = (FileObject) enumFiles.nextElement();
            fileStore.put(tempObject.getFilename(), tempObject);
        }
    }

    /*************************************************************************
     * method to get file list from remote server.
	 * @para pathName    file path name 
	 *
     * @exception/throws        none.
     * @return                  Vector list of file objects.
	 ************************************************************************/
    private Vector getRemoteFileList(String pathName)
    {
        // Call CGI program.
        String fixedPathName = fixPathName(pathName);
        String queryString = "PathName="+Utilities.encodeName(fixedPathName);
        CGIData returnData = null;
        try
        {
            returnData = callRemoteServer("fileList", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return new Vector();
        }

        // Parse the return data.
        Vector tempFiles = new Vector();
        int fileIndex = 0;
        if(returnData.getBytes() != null)
        {
            String fileList = new String(returnData.getBytes());
            StringTokenizer filesTokens = new StringTokenizer(fileList, "|");
            while(filesTokens.hasMoreElements())
            {
			
                // Get filename.
                String filename = new String(filesTokens.nextToken());
                if(filename.length() > 0)
                {
                    String tempValue = new String(filesTokens.nextToken());
                    boolean isFile = true;
                    if(tempValue.equals("0"))
                    {
                        isFile = false;
                    }
                    tempFiles.insertElementAt(new FileObject(filename, isFile, remoteFileSeparator), fileIndex);
                }
            }

            // Return full set of files.
            return tempFiles;
        }

        // No files.
        else
        {
            return tempFiles;
        }
    }

    /*************************************************************************
     * check if the directory on remote server is empty.
	 * @para directory    directory object.
	 *
     * @exception/throws        none.
     * @return                  boolean true if it is empty. false otherwise.
	 ************************************************************************/
    private boolean isRemoteDirectoryEmpty(FileObject directory)
    {
        // Files count as empty.
        if(directory.isFile())
        {
            return true;
        }

        // Call CGI program.
        String fixedPathName = fixPathName(directory.getFullPathname());
        String queryString = "PathName="+Utilities.encodeName(fixedPathName);
        CGIData returnData = null;
        try
        {
            returnData = callRemoteServer("fileList", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return false;
        }

        // Return empty state.
        if(returnData.getBytes() != null)
        {
            // Has non-empty contents.
            return false;
        }
        else
        {
            // No contents.
            return true;
        }
    }

    /*************************************************************************
     * delete remote file.
	 * @para fileObject    file object.
	 *
     * @exception/throws        none.
     * @return                  boolean true if delete is successful.
	 ************************************************************************/
    private boolean deleteRemoteFile(FileObject fileObject)
    {
        // Call CGI program
        String fixedPathName = fixPathName(fileObject.getFullPathname());
        String queryString = "FileName="+Utilities.encodeName(fixedPathName);
        CGIData returnData = null;

        try
        {
            returnData = callRemoteServer("deleteFile", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return false;
        }

        if(((returnData.getBytes()))[0] == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /*************************************************************************
     * rename remote file.
	 * @para fileObject    file object.
	 * @para newName       new name.
	 *
     * @exception/throws        none.
     * @return                  boolean true if renaming is successful.
	 ************************************************************************/
    private boolean renameRemoteFile(FileObject fileObject, String newName)
    {
        // Check for alpha numeric.
        if(!isStringAlphaNumeric(newName))
        {
            displayMessage(AppletResource.getMessage("RENAME_ERROR_TITLE"), 
			               AppletResource.getMessage("ERROR_NAMING_FILE"));
            return false;
        }

        // Construct new path name.
        String oldFileName = fixPathName(fileObject.getFullPathname());
        String newFileName = oldFileName.substring(0, oldFileName.lastIndexOf(remoteFileSeparator)+1) + newName;

        // Check for duplication.
        try
        {
            if(isFileExists( newFileName))
            {
                String dialogTitle;
				String messageString;
				if(fileObject.isFile())
				{
					dialogTitle = "RENAME_FILE_TITLE";
					messageString = "RENAME_TO_EXISTING_FILE_ERROR";
				}
				else
				{
					dialogTitle = "RENAME_DIR_TITLE";
					messageString = "RENAME_TO_EXISTING_DIR_ERROR";
				}
                MessageDialog tempMsgDialog = new MessageDialog(getFrame(), 
				                                                AppletResource.getMessage(dialogTitle),
																getParameter("browser"),
						                                        AppletResource.getMessage(messageString,newName), 
						                                        AppletResource.getMessage("OK_BUTTON"), null, null);
                return false;
            }
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return false;
        }

        // Call CGI program to rename file.
        String queryString = "OldFileName=" + Utilities.encodeName(oldFileName) + "&NewFileName=" + Utilities.encodeName(newFileName);
        CGIData returnData = null;
        try
        {
            returnData = callRemoteServer("renameFile", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            displayMessage(AppletResource.getMessage("RENAME_ERROR_TITLE"), exception.toString());
            return false;
        }
        return true;
    }

    /*************************************************************************
     * make new subdirectory.
	 * @para newName    new directory name.
	 *
     * @exception/throws        none.
     * @return                  boolean true if the directory is created.
	 ************************************************************************/
    private boolean makeRemoteSubdir(String newName)
    {
        // Return no error if the string is empty.
        if((newName == null) || (newName.trim().length() == 0))
        {
            return false;
        }

        // Check for alpha numeric.
        if(!isStringAlphaNumeric(newName))
        {
            displayMessage(AppletResource.getMessage("SUBDIR_ERROR_TITLE"), 
			               AppletResource.getMessage("ERROR_NAMING_FILE"));
            return false;
        }

        // Check for duplication.
        try
        {
            if(isFileExists(currentDir+remoteFileSeparator+newName))
            {
                displayMessage(AppletResource.getMessage("SUBDIR_ERROR_TITLE"), 
				               AppletResource.getMessage("ERROR_CREATE_DUPLICATE_SUBDIR",newName));
                return false;
            }
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
        }

        // Call CGI program to make directory.
        String queryString = "PathName="+Utilities.encodeName(currentDir+remoteFileSeparator+newName);
        CGIData returnData = null;
        try
        {
            returnData = callRemoteServer("makeDirectory", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
        }
        return true;
    }

    /*************************************************************************
     * move remote file to new path name.
	 * @para fileObject    file object.
	 * @para targetDirObject    target directory.
	 *
     * @exception/throws        none.
     * @return                  boolean true if move is successful.
	 ************************************************************************/
    private boolean moveRemoteFile(FileObject fileObject, FileObject targetDirObject)
    {
        // Construct new path name.
        String oldFileName = fixPathName(fileObject.getFullPathname());
        String newFileName = targetDirObject.getFullPathname()+remoteFileSeparator+fileObject.getFilename();

        // Check for duplication.
        try
        {
            if(isFileExists( newFileName))
            {
                String messageString;
				if(fileObject.isFile())
					messageString = "MOVE_FILE_EXISTS_ERROR";
				else
					messageString = "MOVE_DIR_EXISTS_ERROR";
                MessageDialog tempMsgDialog = new MessageDialog(getFrame(), 
				                                                AppletResource.getMessage("MOVE_FILES_TITLE"), 
																getParameter("browser"),
						                                        AppletResource.getMessage(messageString,fileObject.getFilename()), 
						                                        AppletResource.getMessage("OK_BUTTON"), null, null);
                return false;
            }
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return false;
        }

        // Call CGI program to rename file.
        String queryString = "OldFileName=" + Utilities.encodeName(oldFileName) + "&NewFileName=" + Utilities.encodeName(newFileName);
        CGIData returnData = null;
        try
        {
            returnData = callRemoteServer("renameFile", queryString);
        }
        catch (IOException exception)
        {
            exception.printStackTrace(System.out);
            return false;
        }
        return returnData.getStatus() == 0;
    }

    /*************************************************************************
     * move remote directory to new path.  Recursive method is used
	 * to move directory and its content.
	 * @para fileObject    file object to be moved.
	 * @para targetDirObject    target directory.
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
	private void moveRemoteDirectory(FileObject fileObject, FileObject targetDirObject)
	{
		// Reject attempt to move directory to same directory.
        if(fileObject.getFullPathname().equalsIgnoreCase(targetDirObject.getFullPathname()))
		{
            MessageDialog tempMsgDialog = new MessageDialog(getFrame(), 
			                                                AppletResource.getMessage("MOVE_FILES_TITLE"), 
															getParameter("browser"),
						                                    AppletResource.getMessage("ERROR_MOVE_DIR_TO_ITSELF",fileObject.getFilename()), 
						                                    AppletResource.getMessage("OK_BUTTON"), null, null);
			return;
		}
										 
		// move directory and its content to new location recursively.
		if(moveRemoteFile(fileObject, targetDirObject))
		{
			// Move directory content.
			Vector tempFiles = getRemoteFileList(fileObject.getFullPathname());
			Enumeration enumFiles = tempFiles.elements();
			while(enumFiles.hasMoreElements())
			{
				FileObject tempObject = (FileObject) enumFiles.nextElement();
				if(tempObject.isFile())
				{
					moveRemoteFile(tempObject, targetDirObject);
				}
				else
				{
					moveRemoteDirectory(tempObject, targetDirObject);
				}
			}
		}
	}
	
    /*************************************************************************
     * check path name for invalid string conditions.
	 * @para pathName    path name.
	 *
     * @exception/throws        none.
     * @return                  String fixed directory.
	 ************************************************************************/
    private String fixPathName(String pathName)
    {
        // Convert file seperator for window file system if necesary.
        if(pathName.charAt(1) == ':')
        {
            return pathName.replace('/','\\');
        }
        else
        {
            return pathName;
        }
    }

    /*************************************************************************
     * check if the current directory is the image gallery directory or one
	 * of its subdirectories.
	 *
     * @exception/throws        none.
     * @return                  boolean true if it is image directory or 
	 *                          subdirectory. false otherwise.
	 ************************************************************************/
    private boolean isImageType()
    {
		String imageDir = topDir+remoteFileSeparator+"yourgallery";
        if(currentDir.startsWith(imageDir))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

    /*************************************************************************
     * method to check if user input string is alpha numeric.
	 * @para text   input text
	 *
     * @exception/throws        none.
     * @return                  boolean true if it is alpha numeric. false otherwise.
	 ************************************************************************/
    public boolean isStringAlphaNumeric(String text)
    {
        char currentChar;
        for(int index=0;index<text.length();index++)
        {
            currentChar = text.charAt(index);
            if(((currentChar >= 'a') && (currentChar <= 'z')) ||
               ((currentChar >= 'A') && (currentChar <= 'Z')) ||
               (Character.isDigit(currentChar)) || (currentChar=='_'))
            {
                continue;
            }

            // Special character '.' is acceptable but it cannot be the first character
            // nor follow another '.'.
            else
            {
                if(currentChar == '.')
                {
                    if(index > 0 && text.charAt(index-1) != '.')
                    {
                        continue;
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        return true;
    }

    /*************************************************************************
     * method to get frame.
	 *
     * @exception/throws        none.
     * @return                  Frame the frame.
	 ************************************************************************/
    public Frame getFrame()
    {
		Component component = getParent();
        while ( component != null) 
        {
            if(component instanceof Frame)
            {
                return (Frame)component;
            }
            else
            {
                component = component.getParent();
            }
        }
        return null;
    }

    /*************************************************************************
     * method to display notification message.
	 * @para title        message title
	 * @para message      message to be displayed
	 *
     * @exception/throws        none.
     * @return                  none.
	 ************************************************************************/
    private void displayMessage(String title, String message)
    {
        MessageDialog tempMsgDialog = new MessageDialog(getFrame(), 
		                                                title, 
														getParameter("browser"),
                                                        message, 
														AppletResource.getMessage("OK_BUTTON"), null, null);
    }
	
    /*************************************************************************
     * call CGI program (putFile) for uploading file.
	 * @return none
     * @exception/throws        IOException
	 ************************************************************************/
    private void putFileToServer(String queryString) throws IOException
    {
		callRemoteServer("putFile", queryString);
    }
	
    /*************************************************************************
     * call CGI program for getting top directory of remote file system.
	 * @return string    top directory
     * @exception/throws        IOException
	 ************************************************************************/
    private String getTopDirectory() throws IOException
    {
		CGIData returnData = callRemoteServer("getTopDirectory", null);
		return new String(returnData.getBytes());
    }

    /*************************************************************************
     * helper method to call CGI program on remote server.
	 *
	 * @para command   CGI program name.
	 * @para queryString   Query string.
	 * @return   CGIData    return data from CGI program.
     * @exception/throws        IOException
	 ************************************************************************/
	private CGIData callRemoteServer(String command, String queryString) throws IOException
	{
		// Show wait cursor while the server processes the request.
		CGIData returnData = null;
		if(waitCursor != null)
		{
			((Component)fileListPanel).setCursor(waitCursor);
		}
		try
		{
			returnData = remoteServer.callToServer(command, queryString);
		}
		finally
		{
 			((Component)fileListPanel).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		return returnData;
	}
	
    /*************************************************************************
     * helper method to check if file exists on remote server.
	 *
	 * @para fileName   string to file name.  Should be a complete path name.
     * @return   boolean true if exists.  false otherwise.
     * @exception/throws        IOException
	 ************************************************************************/
	private boolean isFileExists(String fileName) throws IOException
	{
		CGIData returnData = callRemoteServer( "fileExists", "FileName="+Utilities.encodeName(fileName) );
		if(new String(returnData.getBytes()).equals("1"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
