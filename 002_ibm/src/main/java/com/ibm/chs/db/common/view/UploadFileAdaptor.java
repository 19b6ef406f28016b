package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.util.Enumeration;

/** This is the base class of layer that deals with uplaoding files by iterating
* through them and pushing them through a GUI indicator showing message
* notification updates and percent complete values.
*
* @see UploadFileLayer
* @see UploadIndicatorPanel
*/
public class UploadFileAdaptor implements UploadFileLayer
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    // List of indices that point to the FileObject vector and specify which
    // files are to be uploaded by this class.
    protected DList m_selectedIndexes;

    // File list panel object that this class deals with.
    protected FileListPanel m_fileListPanel;

    // File client that the files are uploaded through.
    private FileClient m_destFileClient;

    // Variable holding the destination directory for the files
    // that get uploaded.
    private String m_destDir;


    /** This constructor takes one parameter for the client panel that this
    * adaptor deals with, thus setting up this connection.
    *
    * @see FileListPanel
    */
    public UploadFileAdaptor (FileListPanel fileListPanel)
    {
	m_fileListPanel = fileListPanel;

	// The destination client and directory stay null here. Both must be set before upload.
	m_destFileClient = null;

	m_destDir = null;

	// Create a list of indexes that will be iterated to determine which of the
	// file objects will need to be uploaded.
	m_selectedIndexes = new DList();
    }

    /** This constructor takes parameters for the file list that this layer
    * shall be interacting with, the file client that the files will be
    * uploaded through and the destination directory.
    * 
    * @param fileListPanel the panel that holds the list of files to upload.
    * @param fileClient the file client that the files are uploaded through.
    * @param destDir the directory the files are uploaded to.
    */
    public UploadFileAdaptor (FileListPanel fileListPanel, 
    FileClient fileClient, String destDir)
    {
	m_fileListPanel = fileListPanel;

	m_destFileClient = fileClient;

	m_destDir = destDir;

	// Create a list of indexes that will be iterated to determine which of the
	// files must be uploaded.
	m_selectedIndexes = new DList();
    }

    /** This method is used for setting the FileClient object that this layer
    * will be using in order to actually upload files.
    *
    * @param fileClient the FileClient that will be used.
    */
    public void setDestFileClient (FileClient fileClient)
    {
	m_destFileClient = fileClient;
    }

    /** This method is used for setting the destination directory to which
    * files will be uploaded to.
    *
    * @param destDir the destination directory.
    */
    public void setDestDir (String destDir)
    {
	m_destDir = destDir;
    }

    /** This method will build a list of the indexes of all the files that
    * have been selected by the user from the file list.
    */
    public void buildSelectedFiles()
    {
	// Get a handle to the multi-select list.
	ManagedContainer files = m_fileListPanel.getFileList();

	// Clear out the selected files first.
	m_selectedIndexes.clear();

	// The list is cleared first so that repeated calls do not duplicate indexes.
	int selected[] = files.getSelectedIndexes();

	// Copy over the selected file indexes.
	for (int i = 0; i < selected.length; i++)
	{
	    m_selectedIndexes.add_2 (new Integer(selected[i]));
	}

	// Reverse the order of the selected indexes.
	if (selected.length != 0)
	{
	    // All the checks and the upload walk the indexes in the reverse of the order
	    // getSelectedIndexes returned them.
	    m_selectedIndexes.reverse();
	}

    }

    /** This method is responsible for checking to see if any files that are
    * selected will be too large to be uploaded.
    *
    * @return the name of the first file over the size limit, or an empty
    *         string if there is none.
    */
    public String getFileSizeOverLimit()
    {
	// Grab the entire list of file objects and their selected indexes.
	DList fileObjects = m_fileListPanel.getFileObjects();

	// The indexes are positions in getFileObjects, so they are only valid while that list is
	// unchanged since buildSelectedFiles.
	Enumeration indexes = m_selectedIndexes.elements();

	// Enumerate over the list of selected indexes and check if any of the
	// files that they point to are too big in size to be uploaded.
	while (indexes.hasMoreElements())
	{
	    int index = ((Integer) indexes.nextElement()).intValue();
		
	    FileObject file = (FileObject) fileObjects.at(index);

	    // The comparison is strict, so a file of exactly UploadFileSizeLimit bytes passes.
	    if (file.getSize() > UploadFileSizeLimit)
	    {
		return  file.getName();
	    }

	}

	// An empty string, never null, means no match. Only the first offending file is reported.
	return new String();

    }

    /** This method is responsible for checking to see if any files that are
    * selected have a size of zero and are not valid.
    *
    * @return the name of the first file with a size of zero, or an empty
    *         string if there is none.
    */
    public String getFileSizeOfZero()
    {
	// Grab the entire list of file objects and their selected indexes.
	DList fileObjects = m_fileListPanel.getFileObjects();

	Enumeration indexes = m_selectedIndexes.elements();

	// Enumerate over the list of selected indexes and check if any of the
	// files that they point to have a size of zero and are hence not valid.
	while (indexes.hasMoreElements())
	{
	    int index = ((Integer) indexes.nextElement()).intValue();
		
	    FileObject file = (FileObject) fileObjects.at (index);

	    if (file.getSize() == 0)
	    {
		return  file.getName();
	    }

	}

	return new String();

    }

    /** This method is responsible for checking to see if any files that are
    * selected have spaces in their file names and are not valid.
    *
    * @return the name of a file with spaces appearing in its file name.
    */
    public String getFileNameWithSpace()
    {
	// Grab the entire list of file objects and their selected indexes.
	DList fileObjects = m_fileListPanel.getFileObjects();

	Enumeration indexes = m_selectedIndexes.elements();

	// Enumerate over the list of selected indexes and check if any of the
	// files that they point to have spaces in their titles and are hence
	// not valid.
	while (indexes.hasMoreElements())
	{
	    int index = ((Integer) indexes.nextElement()).intValue();
		
	    FileObject file = (FileObject) fileObjects.at (index);

	    String fName = file.getBaseName();

	    // Look for a space in the base name.
	    if (fName.indexOf (" ") != -1)
	    {
		return  file.getName();
	    }

	}

	return new String();

    }

    /** This method is responsible for checking whether any files that are 
    * selected have any invalid characters in their file names and are not
    * allowed to be uploaded.
    *
    * @return the name of a file with bad characters appearing in its file name.
    */
    public String getFileNameWithIllegalCharacters()
    {
	// Grab the entire list of file objects and their selected indexes.
	DList fileObjects = m_fileListPanel.getFileObjects();

	Enumeration indexes = m_selectedIndexes.elements();

	// Enumerate over the list of selected indexes and check for invalid
	// characters.
	while (indexes.hasMoreElements())
	{
	    int index = ((Integer) indexes.nextElement()).intValue();
		
	    FileObject file = (FileObject) fileObjects.at (index);

	    String fName = file.getBaseName();

	    try
	    {
		// Throws if the name contains characters that are not
		// permitted in a component name.
		Component.checkForInvalidCharacters (fName);
	    }
	    catch (HPCModelException ex)
	    {
		return  file.getName();
	    }

	}

	return new String();

    }

    /** This method is responsible for showing one of several possible error
    * messages.
    *
    * @param message the error message that gets formatted and shown.
    * @param fileName the name of the file that caused an error.
    */
    public void showErrorMessage (String message, String fileName)
    {
	// The message must contain "%1", or substring throws. Only the first "%1" is replaced. For
	// example, "File %1 too big" with "a.gif" gives "File a.gif too big".
	message = (message.substring(0, message.indexOf ("%1")) + 
	fileName + message.substring(message.indexOf("%1") + 2));

        new MessageBox (StringLibrary.ExceptionTitle, message,
        StringLibrary.OkButton).show();
    }
    
    /** This method is responsible for showing one of two possible error
    * messages.
    *
    * @param message the error message that gets formatted and shown.
    * @param destDir the text that replaces "%1" in the message.
    * @param srcDir the text that replaces "%2" in the message.
    */
    public void showErrorMessage (String message, String destDir, String srcDir)
    {
	// "%1" is replaced before "%2" is searched for, so a "%2" inside destDir is the one that gets
	// replaced.
	message = (message.substring(0, message.indexOf ("%1")) + 
	destDir + message.substring(message.indexOf("%1") + 2));

	message = (message.substring(0, message.indexOf ("%2")) + 
	srcDir + message.substring(message.indexOf("%2") + 2));

        new MessageBox (StringLibrary.ExceptionTitle, message,
        StringLibrary.OkButton).show();
    }
    
    /** This method will post a notification to the event queue that will
    * eventually be returned to the indicator panel itself.
    *
    * @param indicatorPanel the panel responsible for the update.
    * @param queue event queue that posts the event.
    * @param notId identifies the notification.
    * @param arg1 first argument to the notification.
    * @param arg2 second argument to the notification.
    * @param arg3 third argument to the notification.
    */
    public void postNotification(UploadIndicatorPanel indicatorPanel, 
    EventQueue queue, String notId, Object arg1, Object arg2, Object arg3)
    {
	Notification not = new Notification (notId, null, arg1, arg2, arg3);

	// The notification is posted rather than applied directly, so the indicator panel is updated
	// later on the event thread.
	queue.postEvent (new UploadEvent(not, indicatorPanel));
    }

    /** This method is responsible for iterating over each of the file objects
    * that have been selected and uploading them to the destination directory.
    *
    * @param indicatorPanel the non-model panel object that will be notified of
    *                       upload activity and record the progress.
    * @param queue event queue that posts the event.
    */
    public void upload(UploadIndicatorPanel indicatorPanel, EventQueue queue)
    {
	try
	{
	    // Grab the entire list of file objects and their selected indexes
	    // from which we will be reading and grabbing bytes from that will
	    // be transferred through the destination file client.
	    DList fileObjects = m_fileListPanel.getFileObjects();

	    ManagedContainer files = m_fileListPanel.getFileList();

	    // Determine the net size of the files that we are about to upload
	    // so that we can calculate a net size over which the variable size
	    // of a single file can be measured against and hence we can
	    // calculate the percent.
	    Enumeration indexes = m_selectedIndexes.elements();

	    // int total. With each file at most UploadFileSizeLimit bytes, overflow needs more than
	    // about 2147 files.
	    int totalSize = 0;

	    while (indexes.hasMoreElements())
	    {
		int index = ((Integer) indexes.nextElement()).intValue();
		
		FileObject file = (FileObject) fileObjects.at (index);

		totalSize += file.getSize();
	    }

	    // Grab the vector of selected indexes again and this time iterate
	    // over the files and upload them.
	    indexes = m_selectedIndexes.elements();

	    // Progress adds bytes.length while the total adds getSize. The last update only reaches
	    // the total when the two agree.
	    int totalProgressSize = 0;

	    while (indexes.hasMoreElements())
	    {
		int index = ((Integer) indexes.nextElement()).intValue();
		
		FileObject file = (FileObject) fileObjects.at (index);

		// Update the status label and set the file title.
		postNotification(indicatorPanel, queue, NameNotification,
		file.getBaseName(), null, null);

		// Grab the raw bytes of the next file.
		byte bytes[] = file.getBytes();

		// Build a file object that wraps this new file and its bytes
		// for uploading.
		String destFilePath;

		// Example: "images" + "/" + "a.gif" gives "images/a.gif". A null m_destDir becomes the
		// text "null".
		destFilePath = m_destDir + m_destFileClient.getSeparator() +
		file.getBaseName();
		    
		FileObject remoteFile = new FileObject (destFilePath, bytes, 
		m_destFileClient, true);

		m_destFileClient.putFile (remoteFile);

		// Calculate and set the percent complete to the next value.
		totalProgressSize += bytes.length;

		// Each uploaded file is deselected, so after a failure only the files not yet uploaded
		// remain selected in the list.
		files.deselect (index);

		postNotification(indicatorPanel, queue, PercentNotification,
		new Integer(totalProgressSize), new Integer(totalSize), null);
	    }

	    // We have finished the upload session at this point.
	    m_selectedIndexes.clear();

	    // Reached only when every file succeeds. m_selectedIndexes is cleared only on this path.
	    postNotification(indicatorPanel, queue, DoneNotification, null,
	    null, null);
	}
	catch (HPCUtilException ex)
	{
	    // On failure the remaining files are skipped, a DoneNotification is still posted, and
	    // m_selectedIndexes still holds every index, including the ones already uploaded.
	    System.out.println (ex.getMessage());

	    postNotification(indicatorPanel, queue, DoneNotification, null,
	    null, null);
	}

    }

    /** Protocol for dispatching (AWT) events to this object.
    *
    * @param event the AWT event to be dispatched to this object.
    */
    public void updateEvent (AWTEvent event)
    {
	m_fileListPanel.updateEvent (event);
    }

    /** This method is responsible for returning the label that will describe
    * the indicator to the user as it performs the specific upload function.
    *
    * @return the label describing the indicator panel activity.
    */
    public String getIndicatorLabel()
    {
	return StringLibrary.CurrentlyUploading;
    }

    /** This function returns a boolean responsible for telling the panel
    * whether to show the template bitmapped graphical indicator or to show
    * the tempalte animated GIF that rotates and shows action.
    *
    * @return whether to show animation or not.
    */
    public boolean isAnimatedGif()
    {
	// This adaptor always asks for the animated indicator.
	return true;
    }

}
