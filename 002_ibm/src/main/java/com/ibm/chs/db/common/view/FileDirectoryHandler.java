/*
 * Handles the buttons and list selections of a file-directory panel: delete, rename, move, create
 * subdirectory, refresh and upload. Each button first collects the selected list indexes through
 * the inherited buildSelectedFiles, then disables the panel's parent dialog and opens one dialog,
 * kept in m_currentDialog, that calls back into the yes, no, move and create methods here. Delete
 * and rename walk the selection one index at a time, popping the first entry and reopening the
 * dialog until none remain. Every path closes the current dialog through cancel(), and file
 * operations go through the panel's FileClient before the list is reloaded.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.GenericExceptionModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

/**
 * This code provides the extension of the UploadFileAdaptor functionality.
 */
public class FileDirectoryHandler extends UploadFileAdaptor
                                  implements ActionListener, ItemListener {
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    private FileDirectorySubPanel  m_fileDirPanel;
    private SharedViewInfo         m_sharedViewInfo;
    /**
     * Dialog opened most recently by one of the create methods; cancel() and updateEvent act on
     * it, so one of those methods must have run first.
     */
    private BaseDialog             m_currentDialog;
    private int                    m_itemIndex;

    public FileDirectoryHandler ( FileDirectorySubPanel panel, 
                                  SharedViewInfo        sharedViewInfo ) {
        // The same panel goes to the UploadFileAdaptor constructor and is kept here, so the
        // inherited upload code and this handler act on one panel.
        super (panel);
        m_fileDirPanel = panel;
        m_sharedViewInfo = sharedViewInfo;
        m_itemIndex = -1;
    }

    public void setFileList () {
        // Re-acquire the file list...
        try {
            // A failure to reload is only printed, so the list keeps whatever it showed before.
            m_fileDirPanel.setFileList();
        } catch (HPCUtilException exc) {
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // create rename file dialog.
    //-------------------------------------------------------------------------
    private void createRenameDialog () {
        SharedViewInfo sharedViewInfo = m_sharedViewInfo;

        // disable the parent dialog...
        Dialog parent = m_fileDirPanel.getParentDialog();
        // The parent stays disabled while the rename dialog is open; cancel() undoes this through
        // the dialog's enableDisabledContainer.
        parent.setEnabled( false );

        // set up the data to use to create the dialog...
        DialogData data = new DialogData(parent, 
                                         StringLibrary.RenameFileDialogTitle,
                                         sharedViewInfo);
        String fileName = null;
        // Always renames the first entry of the inherited selection, so m_selectedIndexes must be
        // non-empty here; the name shown is the list item's description.
        int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
        Item item = (Item)m_fileDirPanel.getFileList().getItem(fileIndex);
        fileName = (String)item.getDescription();

		// Under Netscape the privilege to open a top-level window must be granted before the
		// dialog window is created.
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

        m_currentDialog = new RenameFileDialog( data,
                                                this,
                                                fileName );
    }

    //-------------------------------------------------------------------------
    // create create subdir dialog.
    //-------------------------------------------------------------------------
    private void createSubdirDialog () {
        SharedViewInfo sharedViewInfo = m_sharedViewInfo;

        // disable the parent dialog...
        Dialog parent = m_fileDirPanel.getParentDialog();
        parent.setEnabled( false );

        // set up the data to use to create the dialog...
        DialogData data = new DialogData(parent, 
                                         StringLibrary.CreateSubdirDialogTitle,
                                         sharedViewInfo);
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

        // The subdirectory dialog needs no selection; its result comes back through
        // createDirectory.
        m_currentDialog = new CreateSubdirDialog( data, this );
    }

    //-------------------------------------------------------------------------
    // create delete file dialog.
    //-------------------------------------------------------------------------
    private void createDeleteDialog () {
        SharedViewInfo sharedViewInfo = m_sharedViewInfo;

        // disable the parent dialog...
        Dialog parent = m_fileDirPanel.getParentDialog();
        parent.setEnabled( false );

        // set up the data to use to create the dialog...
        DialogData data = new DialogData(parent, 
                                         StringLibrary.DeleteFileDialogTitle,
                                         sharedViewInfo);

        String fileName = null;

        // Like rename, the dialog is for the first selected index only; yesDeleteFile and
        // noDeleteFile reopen it for the next one.
        int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
        Item item = (Item)m_fileDirPanel.getFileList().getItem(fileIndex);
        fileName = (String)item.getDescription();

		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

        m_currentDialog = new DeleteFileDialog( data,
                                                this,
                                                fileName );
    }

    //-------------------------------------------------------------------------
    // create move file dialog.
    //-------------------------------------------------------------------------
    private void createMoveDialog () {
        SharedViewInfo sharedViewInfo = m_sharedViewInfo;

        // disable the parent dialog...
        Dialog parent = m_fileDirPanel.getParentDialog();
        parent.setEnabled( false );

        // set up the data to use to create the dialog...
        DialogData data = new DialogData(parent, 
                                         StringLibrary.MoveFilesDialogTitle,
                                         sharedViewInfo);
       
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

        // Unlike the other dialogs, this one is given the panel rather than this handler as its
        // second argument.
        m_currentDialog = new MoveFilesDialog( data,
                                               m_fileDirPanel );
    }

    //-------------------------------------------------------------------------
    // create upload indicator dialog.
    //-------------------------------------------------------------------------
    private void createUploadDialog () {
        SharedViewInfo sharedViewInfo = m_sharedViewInfo;

        // disable the parent dialog...
        Dialog parent = m_fileDirPanel.getParentDialog();
        parent.setEnabled( false );

        // set up the data to use to create the dialog...
        DialogData data = new DialogData(parent, 
                                         StringLibrary.UploadIndicatorDialogTitle,
                                         sharedViewInfo);
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

        m_currentDialog = new UploadIndicatorDialog( data, this );
    }

    //-------------------------------------------------------------------------
    // create generic exception msg dialog.
    //-------------------------------------------------------------------------
    private void createExceptionDialog() {
        // Used only after a failed delete, so it always shows the fixed directory-not-empty text
        // and the delete dialog title.
        Component parent = m_fileDirPanel.getParentDialog();

        // disable the parent dialog...
        parent.setEnabled( false );

         // Specify components to be disabled...
        DList disabledComponents = new DList();
        // The parent is listed as the component the dialog has disabled.
        disabledComponents.add_2( parent );

        // Set up exception model...												 
        String deleteFileExceptionMsg = StringLibrary.DirectoryIsNotEmptyExceptionMsg; 
        GenericExceptionModel genericExceptionModel = new GenericExceptionModel(deleteFileExceptionMsg);

		// Set up data to use to create the generic exception dialog...
        DialogData data = new DialogData(   disabledComponents, 
                                            genericExceptionModel, 
											StringLibrary.DeleteFileDialogTitle, 
											2,
						                    m_sharedViewInfo);
        
		if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            PrivilegeManager.enablePrivilege( "UniversalTopLevelWindow" );
		}

	    m_currentDialog = new GenericExceptionDialog(data);
    }

    //-------------------------------------------------------------------------
    // yes, delete the file...
    //-------------------------------------------------------------------------
    public void yesDeleteFile () {
        // Deletes the file at the first selected index; on success it moves on to the next
        // selected file, on failure it shows the exception dialog.
        try {
            DList fileObjects = m_fileDirPanel.getFileObjects();

            int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
            // fileIndex indexes both the FileObject list and the visible file list, so the two
            // must stay in the same order.
            FileObject fileObject = (FileObject)fileObjects.at(fileIndex);
 
            FileClient fileClient = m_fileDirPanel.getFileClient();
            boolean   success;
            success = fileClient.delete(fileObject);

            if (success) {
                // fileIndex was read before these removals, so popping the selection, removing the
                // FileObject and adjusting the tree all refer to the same file.
                m_selectedIndexes.remove(0);
                fileObjects.remove(fileIndex);
                adjustRoot(m_fileDirPanel.getFileList(),fileIndex);
                // cancel() closes the current delete dialog before another dialog replaces it in
                // m_currentDialog.
                cancel();
                if (!m_selectedIndexes.isEmpty()) {
                    createDeleteDialog();
                } else {
                    // The list is reloaded only after the last selected file, not after each
                    // delete.
                    m_fileListPanel.setFileList();
                }
            } else {                                              
                // The delete dialog is closed first, so the exception dialog becomes
                // m_currentDialog.
                cancel();                       // close delete dialog           
                createExceptionDialog();        // invoke generic exception dialog
                m_fileListPanel.setFileList();  // refresh the file list 0n the gui
            }
        } catch (HPCUtilException exc) {
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // yes to all, delete the files...
    //-------------------------------------------------------------------------
    public void yesToAllDeleteFiles () {
        // Deletes every selected file without asking again, then closes the dialog and reloads the
        // list once.
        try {
            FileClient fileClient;
            FileObject fileObject;

            fileClient = m_fileDirPanel.getFileClient();

            DList fileObjects = m_fileDirPanel.getFileObjects();
            ManagedContainer fileList = m_fileDirPanel.getFileList();

            boolean failureFlag = false; // turn on a failure flag to invoke exception dialog for unsuccessful delete
            // The loop stops at the first failed delete; files already deleted stay deleted, and
            // the rest of the selection is dropped by clear() below.
            Enumeration e = m_selectedIndexes.elements();
            while (e.hasMoreElements()) {
               int fileIndex = ((Integer)e.nextElement()).intValue();
               fileObject = (FileObject)fileObjects.at(fileIndex);
               boolean success = fileClient.delete(fileObject);

               if ( success ) {
                   fileObjects.remove(fileIndex);
                   adjustRoot(fileList, fileIndex);
               } else {  
                   failureFlag = true;
                   break;
               }
            }
            // The selection is emptied on both success and failure, so no further delete dialog
            // follows.
            m_selectedIndexes.clear();
            cancel();                         
            
            // The exception dialog opens after cancel(), so it is not closed by it.
            if ( failureFlag ) 
               createExceptionDialog();       // invoke generic exception dialog    

            m_fileListPanel.setFileList();   // refresh file list on GUI           

        } catch (HPCUtilException exc) {
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // do not delete the file...
    //-------------------------------------------------------------------------
    public void noDeleteFile () {
        // Skips the first selected file: it is deselected, popped and the dialog reopens for the
        // next one.
        ManagedContainer fileList = m_fileDirPanel.getFileList();

        int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
        fileList.deselect(fileIndex);
        m_selectedIndexes.remove(0);
        cancel();                         // close delete dialog
        // When none remain the list is not reloaded, as nothing on disk changed.
        if (!m_selectedIndexes.isEmpty()) {
            createDeleteDialog();
        }
    }

   /**
   * Don't allow any character other than letters, digits & '_'
   */
    public boolean isStringAlphaNumeric(String entry){

       // ASCII letters are checked by range, but digits use Character.isDigit, which also accepts
       // non-ASCII digits. An empty string returns true. Example: "ab_1" returns true; "a-b"
       // returns false at '-'.
       for(int i=0;i<entry.length();i++){
            char canEntry = entry.charAt(i);
            if(canEntry>='a'&&canEntry<='z'||canEntry>='A'&&canEntry<='Z')
                        continue;
            else if(Character.isDigit(canEntry))
                        continue;
              else if(canEntry=='_')
                        continue;
             else
                return false;
       }

       return true;

   } // end of isStringAlphaNumeric method...

   /**
   * Don't allow any character other than letters, digits, '_' & at most one '.'
   */
    public boolean isStringAlphaNumericDecimal(String entry){

       // Counts dots as they are seen and rejects the name as soon as a second one appears.
       int dotCount=0;

       for(int i=0;i<entry.length();i++){
            char canEntry = entry.charAt(i);
            if(canEntry>='a'&&canEntry<='z'||canEntry>='A'&&canEntry<='Z')
                        continue;
            else if(Character.isDigit(canEntry))
                        continue;
              else if(canEntry=='_')
                        continue;
              else if(canEntry=='.')
                        dotCount=dotCount+1;
              else
                return false;

       // dot char entered more than once...
         if ( dotCount > 1 ) {
              // Example: "a.b" passes with dotCount 1; in "a.b.c" the second '.' raises dotCount
              // to 2 and the method returns false. An empty string returns true.
              return false;
         }
	   }

       return true;

   } // end of isStringAlphaNumericDecimal method...

    //-------------------------------------------------------------------------
    // rename the file...
    //-------------------------------------------------------------------------
 public void yesRenameFile ( String newFileName ) {
        try {
        // An empty name passes this check, having no character to reject, and is caught by the
        // length test below. A rejected name closes the dialog and reloads the list without
        // popping the selection.
        if (!isStringAlphaNumericDecimal (newFileName)){
           new MessageBox(StringLibrary.ExceptionTitle,
                          StringLibrary.FileNameNotAlphaNumericExceptionMsg,
                          StringLibrary.OkButton).show();
                cancel();
                setFileList();
      return;
      }

            // An empty name closes the dialog without renaming and leaves the index in the
            // selection.
            if ( newFileName.length() == 0) {
                cancel();
                setFileList();
                return;
            }

            DList fileObjects = m_fileDirPanel.getFileObjects();
            FileClient fileClient = m_fileDirPanel.getFileClient();
            // As with delete, fileIndex must match the position in both the FileObject list and
            // the visible list.
            int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
            FileObject fileObject = (FileObject)fileObjects.at(fileIndex);

            String oldName = fileObject.getName();
            // When the old name has no separator this is -1, so the path prefix below is empty and
            // the whole name is replaced.
            int separatorPosition = oldName.lastIndexOf(fileClient.getSeparator());

            // keep the old extension when the new name has none
            if ( newFileName.lastIndexOf(".") == -1 ) {
                // Example: old name "dir/a.txt" with separator "/" and new name "b": newfile is
                // "a.txt", the extension ".txt" is appended and newFileName becomes "b.txt".
                String newfile = oldName.substring(separatorPosition + 1);
                String extensionName;
                if (newfile.lastIndexOf(".") >= 0) {
                    int dot = newfile.lastIndexOf(".");
                    extensionName = newfile.substring(dot);
                    StringBuffer temp = new StringBuffer(newFileName);
                    temp.append(extensionName);
                    newFileName = temp.toString();
                }
            }

            StringBuffer nbuff = new StringBuffer();
            // Continuing the example, the prefix is "dir/" and the full target is "dir/b.txt", so
            // a rename never moves the file to another directory.
            nbuff.append(oldName.substring(0, separatorPosition + 1));    //include path and separator

            nbuff.append(newFileName);
            fileClient.rename(fileObject, nbuff.toString());

            // The index is popped only after a rename that did not throw; on an HPCUtilException
            // it stays selected and the dialog stays open.
            m_selectedIndexes.remove(0);
            cancel();

            if (!m_selectedIndexes.isEmpty()) {
                createRenameDialog();
            } else {
                m_fileDirPanel.setFileList();
            }
        } catch (HPCUtilException exc) {
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // do not rename the file...
    //-------------------------------------------------------------------------
    public void noRenameFile () {
        // Skips the first selected file like noDeleteFile, but reloads the list once the selection
        // is empty.
        ManagedContainer fileList = m_fileDirPanel.getFileList();

        int fileIndex = ((Integer)m_selectedIndexes.at(0)).intValue();
        fileList.deselect(fileIndex);
        m_selectedIndexes.remove(0);
        cancel();                         // close rename dialog
        if (!m_selectedIndexes.isEmpty()) {
            createRenameDialog();
        } else {
            setFileList();
        }
    }


    //-------------------------------------------------------------------------
    // cancel the dialog...
    //-------------------------------------------------------------------------
    public void cancel () {
        // close dialog...
        m_currentDialog.setVisible( false );
        // The dialog is hidden and disposed first, and then the components it recorded as
        // disabled, such as the parent dialog, are enabled again.
        m_currentDialog.dispose();

        // Now that the dialog goes away, re-enable the disabled components...
        m_currentDialog.enableDisabledContainer();
        // The panel's tools stay disabled until itemStateChanged sees a selection again.
        m_fileDirPanel.setEnabled( false );
    }

    //-------------------------------------------------------------------------
    // move the files...
    //-------------------------------------------------------------------------
    public void moveFiles (String destDirName) {
        // Moves every selected file into destDirName, keeping its base name, then clears the
        // selection and reloads the list.
        try {
            DList fileObjects = m_fileDirPanel.getFileObjects();
            FileClient fileClient = m_fileDirPanel.getFileClient();

            Enumeration e = m_selectedIndexes.elements();
            while (e.hasMoreElements()) {
               int fileIndex = ((Integer)e.nextElement()).intValue();
               FileObject fileObject = (FileObject)fileObjects.at(fileIndex);
               String oldName = fileObject.getBaseName();
               String separator = fileClient.getSeparator();
               StringBuffer nbuff = new StringBuffer();
               // Example: destination "dest", separator "/" and base name "a.txt" give
               // "dest/a.txt".
               nbuff.append(destDirName);
               nbuff.append(separator);
               nbuff.append(oldName);
               fileClient.rename(fileObject, nbuff.toString());
            }

            // A rename that throws skips both of these lines, so the selection and the list keep
            // their old state.
            m_selectedIndexes.clear();
            m_fileDirPanel.setFileList();
        } catch (HPCUtilException exc) { 
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // create the directories...
    //-------------------------------------------------------------------------
    public void createDirectory (String newDirName) {
        // Builds the new path from the panel's current directory, the separator and the new name,
        // then reloads the list.
        try {
            FileClient fileClient = m_fileDirPanel.getFileClient();
            String separator = fileClient.getSeparator();
            String currentDir = m_fileDirPanel.getDirectory();
            StringBuffer nbuff = new StringBuffer();
            nbuff.append(currentDir);
            nbuff.append(separator);
            nbuff.append(newDirName);

            // The exact name "temp" is refused with an error message; the comparison is
            // case-sensitive, so "Temp" is created.
            if (newDirName.equals("temp")) {
                showErrorMessage( StringLibrary.InvalidDirectoryName, newDirName );
            } else {
                fileClient.makeDirectory(nbuff.toString());
                m_fileDirPanel.setFileList();
            }
        } catch (HPCUtilException exc) { 
            System.out.println( exc.getMessage() );
        }
    }

    //-------------------------------------------------------------------------
    // update after destination panel finishes uploading
    //-------------------------------------------------------------------------
    public void updateEvent(AWTEvent event) {
        // The event source must be a Notification; any id other than "Done" is ignored.
        String id = ((Notification) event.getSource()).getNotificationId();

        // The destination panel is updated before cancel() closes the upload indicator dialog held
        // in m_currentDialog.
        if (id.equals("Done")) {
            // signal to the dest panel that it is OK to update now
            m_fileDirPanel.getDestFileDirPanel().updateEvent(event);
            // close the upload indicator dialog
            cancel();
        }
    }

    //-------------------------------------------------------------------------
    // Respond to the action...
    //-------------------------------------------------------------------------
    public void actionPerformed(ActionEvent evt) {
        // Only Button sources are handled; actions from other components are ignored.
        if ( evt.getSource() instanceof Button ) {
            String arg=evt.getActionCommand();

            // Were one of the buttons on the button panel pressed?
            if (arg.equals(StringLibrary.DeleteButton)) {
                buildSelectedFiles();
                createDeleteDialog();
            } else if (arg.equals(StringLibrary.RenameButton)) {
                buildSelectedFiles();
                createRenameDialog(); 
            } else if (arg.equals(StringLibrary.MoveButton)) {
                buildSelectedFiles();
                createMoveDialog();
            } else if (arg.equals(StringLibrary.RefreshButton)) {
                try {
                    m_fileListPanel.setFileList();
                } catch (HPCUtilException exc) { 
                    System.out.println( exc.getMessage() );
                }
            } else if (arg.equals(StringLibrary.UploadButton)) {
                // The destination client and directory are taken from the panel before the
                // selection is built and checked.
                setDestFileClient(m_fileDirPanel.getDestFileClient());
                setDestDir(m_fileDirPanel.getDestDir());
                buildSelectedFiles();

                // check for files with spaces first
                String error = getFileNameWithSpace();

                // Each check returns an empty string when every file is OK, otherwise the error
                // text. They run in order (spaces, illegal characters, size over limit, zero
                // size), and the first non-empty result is shown with its own message and no
                // upload starts.
                if (error.length() == 0) {
                    error = getFileNameWithIllegalCharacters();
                    if (error.length() == 0) {
                        error = getFileSizeOverLimit();
                        if (error.length() == 0) {
                            error = getFileSizeOfZero();
                            // Only when all four checks pass is the upload dialog created; start()
                            // is called on its panel afterwards, because it is reached through
                            // m_currentDialog.
                            if (error.length() == 0) {
                                // upload the files if and only if all are OK...
                                createUploadDialog();
                                ((UploadIndicatorDialog)m_currentDialog).getUploadIndicatorPanel().start(); 
                            } else {
                    	        showErrorMessage( StringLibrary.UploadFileSizeOfZero,  error );
                    	    }
                    	} else {
                    	    showErrorMessage( StringLibrary.UploadFileSizeOverLimit,  error );
                    	}                    
                    } else {
                        // This message also receives the displayable list of illegal characters.
                        showErrorMessage( StringLibrary.UploadFileNameWithIllegalCharacters, 
                                          error, com.ibm.chs.db.common.model.Component.DisplayableIllegalCharacters );
                    }
                } else {
                    showErrorMessage( StringLibrary.UploadFileNameWithSpace, error );
                }
            } else if (arg.equals(StringLibrary.CreateSubdirButton)) {
                createSubdirDialog();
            }
       }
    }

    /**
     * Records which item changed and turns the panel's tools on or off depending on whether
     * anything is selected.
     */
    public void itemStateChanged(ItemEvent evt) {

        int[] indices;
        ManagedContainer fileList = m_fileDirPanel.getFileList();

        // Select(s) were made...
        ContainerItem    item   = (ContainerItem)evt.getItem();

        // The index is found by scanning the list with equals, and the loop stops at the first
        // match; if none matches, no index is set.
        for (int i = 0; i < fileList.getItemCount(); i++) {
           ContainerItem tempItem = (ContainerItem)fileList.getItem(i);
           if (item.equals(tempItem)) {
               m_fileDirPanel.setItemIndex(i);
               break;
           }
        }

        // A null or empty selection disables the tools, which keeps actions that read the first
        // selected index from running without one.
        indices = fileList.getSelectedIndexes();
        if (indices == null || indices.length == 0) {
            m_fileDirPanel.setEnabled(false);
        } else {
            // We enable the tools, so the user can click them.
            m_fileDirPanel.setEnabled(true);
        }
    }
    
    /**
     * Removes the item at index from the tree-style file list, where only one item can be root.
     * With a visible count of one or less, the root itself is removed and the list emptied.
     */
    public void adjustRoot(ManagedContainer fileList, int index) {
        ContainerItem root = ((DataContainer)fileList).getRoot();
        int itemCount;
        itemCount = root.getVisibleItemCount(false);

        // Example: if getVisibleItemCount reports 1, the root is removed, the root is set to null
        // and the list is refreshed, leaving it empty.
        if ( itemCount <= 1 ) {
           ((Item)root).remove();
           ((DataContainer)fileList).setRoot(null);
           ((DataContainer)fileList).refresh();
        } else {
          // delete all but one since only one can be root at a time...
          if (((DataContainer)fileList).getRoot() == fileList.getItem(index) ) {

            // When the removed item is the root, its children are saved, detached, the root is
            // removed and the children are added back at top level. The array has one spare slot;
            // only the first itemCount entries are filled.
            ContainerItem[] child = new ContainerItem[itemCount+1];

            for (int c = 0; c < itemCount; c++) {
               child[c] = (ContainerItem)(((Item)root).getItem(c));
            }

            for (int c = 0; c < itemCount; c++) {
               if (child[c] != root) {
                  ((Item)child[c]).remove();
               }
            }

            ((Item)root).remove();
            ((DataContainer)fileList).setRoot(null);

            // The children are added again only after setRoot(null), so the list no longer holds
            // the removed root.
            for (int c = 0; c < itemCount; c++) {
               if (child[c] != root) {
                  fileList.add(child[c]);
               }
            }
          } else {
              // just remove the child at the index...
              fileList.remove(index);
          }
        }
    }

    /**
     * Returns true as soon as stringToCheck contains any character of Component.IllegalCharacters;
     * an empty string returns false.
     */
    private boolean checkForInvalidCharacters(String stringToCheck) {
        int numIllegalCharacters = com.ibm.chs.db.common.model.Component.IllegalCharacters.length();
        for(int c = 0; c < numIllegalCharacters; c++) {
            if(stringToCheck.indexOf( com.ibm.chs.db.common.model.Component.IllegalCharacters.charAt(c) ) >= 0 ) {
                return true;
            }
        }
		return false;
    } // end of checkForInvalidCharacters method...

} // end of FileDirectoryHandler section...
