package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import netscape.security.PrivilegeManager;

/**
 * Provides a visual interface for uploading files.
 */
public class AppletFileUpload
	extends Applet
	implements ActionListener, ItemListener {

	static final String copyRight = "(C) Copyright Acme Systems 1999, 2000";

	private ExtendFileDialog fileDialog;

	private Panel mainPanel;

	private List fileList;

	private Button uploadButton;
	private Button removeButton;
	private Button clearButton;
	private Button dialogButton;
	private Button helpButton;

	private Label sizeLabel;

	private Hashtable sizeTable = new Hashtable();

	private long maxFileSize = 1000000;

	private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

	private String separator;
	
	/**
    Initializes the applet
   */
	public void init() {

		// Startup ends here on any architecture whose name lacks "x86". No privileges are
		// requested and no UI is built, so every component field stays null.
		if (System.getProperty("os.arch").indexOf("x86") == -1) {
			displayMessage(
				AppletResource.getMessage(AppletResource.NON_WINDOWS_TITLE),
				AppletResource.getMessage(AppletResource.ERROR_NON_WINDOWS));
			return;
		}

		// Any failure here, including a missing "browser" parameter, shows the privilege error and
		// leaves the applet without a UI.
		try {
			if (getParameter("browser").indexOf("MSIE") != -1) {
				PolicyEngine.assertPermission(PermissionID.FILEIO);
			}
			else {
				netscape.security.PrivilegeManager
					.enablePrivilege("UniversalTopLevelWindow");
				netscape.security.PrivilegeManager
					.enablePrivilege("UniversalFileAccess");
			}
		}
		catch (Throwable t) {
			displayMessage(
				AppletResource.getMessage(AppletResource.EXC_GRANT_PRIV_TITLE),
				AppletResource.getMessage(AppletResource.EXC_GRANT_PRIV, t));
			return;
		}
		
		Utilities.setAppletContext(getAppletContext());
		
		//set the file separator
		if (separator==null) {
			try {
				// The separator comes from the server because it also builds server-side paths.
				// uploadFile asks again if it is still null.
				separator = getSeparator();
			} catch (IOException e) {
				e.printStackTrace(System.out);
			}
		}
		
		URL base = null;
		try {
			// Resolved against the page's folder: ".../tools/upload.html" and ".../tools/" both give
			// ".../tools/NCTools/". On a malformed URL, base stays null.
			base = new URL(getDocumentBase(), "NCTools/");
		} catch (MalformedURLException e) {
			e.printStackTrace(System.out);
		}
		String iconPath = "images/fileMgmtApplet/";

		MediaTracker tracker = new MediaTracker(this);

		Image folderImage = getImage(base, iconPath + "Folder.gif");
		tracker.addImage(folderImage, 0);

		Image fileImage = getImage(base, iconPath + "File.gif");
		tracker.addImage(fileImage, 1);

		Image driveImage = getImage(base, iconPath + "Drive.gif");
		tracker.addImage(driveImage, 2);

		Image toolbarImage = getImage(base, iconPath + "ChangeFolder.gif");
		tracker.addImage(toolbarImage, 3);

		try {
			// This blocks init until all four icons have loaded or failed, so the file dialog
			// receives finished images. An interrupt is only logged.
			tracker.waitForAll();
		}
		catch (InterruptedException i) {
			i.printStackTrace(System.out);
		}

		mainPanel = new Panel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setSize(450, 350);
		if (getParameter("browser").indexOf("MSIE") != -1) {
			mainPanel.setBackground(Color.lightGray);
		}
		else {
			mainPanel.setBackground(Color.white);
		}

		Panel west = new Panel();
		west.setSize(5, 10);

		Panel east = new Panel();
		east.setSize(5, 10);

		mainPanel.add("West", west);
		mainPanel.add("East", east);

		Panel panel = new Panel(new FlowLayout(FlowLayout.LEFT));

		sizeLabel = new Label("", Label.LEFT);
		panel.add(sizeLabel);
		mainPanel.add("North", panel);
		updateSizeLabel(0);

		fileList = new List(10, true);
		mainPanel.add("Center", fileList);

		Container buttonPanel = new Panel();
		uploadButton =
			new Button(AppletResource.getMessage(AppletResource.UPLOAD_BUTTON));
		removeButton =
			new Button(AppletResource.getMessage(AppletResource.REMOVE_BUTTON));
		clearButton =
			new Button(AppletResource.getMessage(AppletResource.CLEAR_BUTTON));
		dialogButton =
			new Button(
				AppletResource.getMessage(AppletResource.FILE_DIALOG_BUTTON));
		helpButton =
			new Button(AppletResource.getMessage(AppletResource.HELP_BUTTON));

		buttonPanel.add(uploadButton);
		buttonPanel.add(removeButton);
		buttonPanel.add(clearButton);
		buttonPanel.add(dialogButton);
		buttonPanel.add(helpButton);

		mainPanel.add("South", buttonPanel);

		add(mainPanel);

		dialogButton.addActionListener(this);
		uploadButton.addActionListener(this);
		removeButton.addActionListener(this);
		clearButton.addActionListener(this);
		helpButton.addActionListener(this);

		fileList.addItemListener(this);

		// The applet's direct parent must be a Frame, or this cast throws ClassCastException.
		fileDialog =
			new ExtendFileDialog(
				(Frame) getParent(),
				AppletResource.getMessage(
					AppletResource.SELECT_FILES_TO_UPLOAD),
				getParameter("browser"),
				toolbarImage,
				folderImage,
				fileImage,
				driveImage);

		// This places the dialog 350 pixels right of the enclosing frame's corner, so getFrame
		// must find a frame here.
		Point p = getFrame().getLocation();
		p.translate(350, 0);
		fileDialog.setLocation(p);

		fileDialog.setDefaultDirectory();

		resetButtons();

	}

	/**
	 * Reacts to Button actions by first checking
	 * for which button the action occurred and then
	 * taking appropriate action.  The dialogButton
	 * causes the file dialog to be shown.  The
	 * uploadButton initiates the upload of the files
	 * selected in the file list.  The removeButton
	 * removes the selected files from the list.
	 * The clearButton clears the file list.
	 *
	 * @param	ActionEvent
	 */
	public void actionPerformed(ActionEvent evt) {
		// Netscape privileges last only while the enabling method runs, so the top-level-window
		// privilege is enabled again before any dialog opens.
		if (getParameter("browser").indexOf("MSIE") == -1) {
			netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		if (evt.getSource() == dialogButton) {

			// Selections are read as soon as show returns, so the dialog must block until it
			// closes.
			fileDialog.show();

			getFilesToList();
			// Sizes are keyed by the same path strings as the list items.
			getFileSizesToTable();

			updateSizeLabel(computeTotalSize());

			enableButtons();

		}
		else if (evt.getSource() == clearButton) {

			fileList.removeAll();
			sizeTable.clear();
			updateSizeLabel(0);
			resetButtons();

		}
		else if (evt.getSource() == uploadButton) {

			// This loops over a copy of the items, so removing uploaded entries from the list
			// inside the loop skips none of them.
			String retval[] = fileList.getItems();
			for (int i = 0; i < retval.length; i++) {

				String currentFile = retval[i];

				// Oversized files stay in the list and the size table, so they still count toward
				// the total.
				if (isOverSize(currentFile)) {
					displayMessage(
						AppletResource.getMessage(
							AppletResource.FILE_TOO_BIG_TITLE),
						AppletResource.getMessage(
							AppletResource.ERROR_FILE_TOO_BIG,
							currentFile,
							String.valueOf(maxFileSize)));
				}
				else {

					//only the name part of the path is validated
					String justTheName = currentFile.substring(currentFile.lastIndexOf(File.separator) + 1);
					// A rejected name stays in the list. continue skips only its upload.
					if (!isStringAlphaNumeric(justTheName)) {
						displayMessage(					
							AppletResource.getMessage(
								AppletResource.INVALID_FILENAME_TITLE),
							AppletResource.getMessage(
								AppletResource.ERROR_INVALID_FILENAME,
								currentFile));
								continue;	
					}

					sizeLabel.setText(
						AppletResource.getMessage(AppletResource.UPLOADING)
							+ ": "
							+ currentFile
							+ "...");
					uploadFile(new File(currentFile));
					// uploadFile returns no result, so the entry leaves the list and the table
					// even when the overwrite was declined or the transfer threw.
					fileList.remove(currentFile);
					sizeTable.remove(currentFile);

				}

			}
			updateSizeLabel(computeTotalSize());
			enableButtons();

		}
		else if (evt.getSource() == removeButton) {

			// Removal goes by name and takes the first match. Names are unique, so that is always
			// the selected entry.
			String items[] = fileList.getSelectedItems();

			for (int i = 0; i < items.length; i++) {

				fileList.remove(items[i]);
				sizeTable.remove(items[i]);

			}

			updateSizeLabel(computeTotalSize());
			resetButtons();
			// resetButtons disables Remove because the selection is gone. enableButtons then
			// restores Upload and Clear if any items remain.
			enableButtons();

		}
		else if (evt.getSource() == helpButton) {
			Utilities.displayHelp("mpupfils.htm");
		}
	}

	/**
	 * Reacts to ItemEvents by first checking for
	 * which object/component an event occured and then
	 * taking appropriate action.  For a click on the
	 * fileList, the remove button is enabled if at least
	 * one file in the list is selected.
	 */
	public void itemStateChanged(ItemEvent evt) {
		if (evt.getItemSelectable() instanceof List) {
			if (evt.getStateChange() == ItemEvent.SELECTED
				|| evt.getStateChange() == ItemEvent.DESELECTED) {
				if (fileList.getSelectedIndexes().length > 0) {
					removeButton.setEnabled(true);
				}
				else {
					removeButton.setEnabled(false);
				}
			}
		}

	}

	/**
	 * Compares the size of the given file with the maximum allowable size.
	 * @return	boolean
	 * @param	String
	 */
	private boolean isOverSize(String fileName) {
		// A name with no entry in sizeTable makes this throw NullPointerException, so every list
		// item needs a stored size.
		if (((Long) sizeTable.get(fileName)).longValue() > maxFileSize) {
			return true;
		}
		return false;
	}

	/**
	 * This method gets filenames from the file dialog
	 * and places them in the file list.  If a file already
	 * exists, it is moved to the bottom of the list.
	 */
	private void getFilesToList() {

		String[] fileNames = fileDialog.getFilenames();

		if (fileNames != null) {

			for (int i = 0; i < fileNames.length; i++) {

				try {
					// Removing before adding keeps each path in the list only once, which the
					// remove-by-name calls rely on. A repeated selection moves to the bottom.
					fileList.remove(fileNames[i]);
				}
				catch (Throwable t) {
					//ignore this exception because it will occur everytime
					//the current file is not already in the list
				}
				fileList.add(fileNames[i]);

			}
		}

	}

	/**
	 * This method gets the selected filenames and their sizes
	 * from the file dialog and places them in the size table.
	 */
	private void getFileSizesToTable() {

		String[] fileNames = fileDialog.getFilenames();
		long[] fileSizes = fileDialog.getFileSizes();

		// When the name and size arrays differ in length, nothing is stored and the listed names
		// have no sizes.
		if (fileNames != null
			&& fileSizes != null
			&& fileNames.length == fileSizes.length) {

			for (int i = 0; i < fileSizes.length; i++) {

				sizeTable.remove(fileNames[i]);
				sizeTable.put(fileNames[i], new Long(fileSizes[i]));

			}
		}

	}

	/**
	 * This method computes the total size of the files
	 * to be uploaded.
	 */
	private long computeTotalSize() {

		long total = 0;

		Enumeration elements = sizeTable.elements();

		while (elements.hasMoreElements()) {
			total += ((Long) elements.nextElement()).longValue();
		}

		return total;

	}

	/**
	 * This method updates the sizeLabel with the
	 * long value passed to it.
	 *
	 * @param	long
	 */
	private void updateSizeLabel(long size) {

		String message =
			AppletResource.getMessage(AppletResource.BYTE);

		// Sizes from 1024 on are shown in whole kilobytes, truncated, so 5000 bytes shows as 4. 500
		// bytes shows as 500 with the BYTES label, and 0 keeps BYTE.
		if (size < 1024 && size > 0) {
			message =
				AppletResource.getMessage(AppletResource.BYTES);
		}
		else if (size >= 1024) {
			message =
				AppletResource.getMessage(AppletResource.KILOBYTES);
			size = size / 1024;
		}

		sizeLabel.setText(
			AppletResource.getMessage(AppletResource.TOTAL)
				+ ": "
				+ size
				+ " "
				+ message);

	}

	/**
	 * This method talks to the server to upload the file.
	 *
	 * @param	File
	 */
	private void uploadFile(File file) {

		// The Netscape file privilege is enabled again here for the same reason: a privilege
		// enabled in init does not outlive that method.
		if (getParameter("browser").indexOf("MSIE") == -1) {
			netscape.security.PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}
		String fileName = fixPathName(file.getName());
		
		String topDirectory = null;
		try {
			topDirectory = getTopDirectory();
			if (separator==null) {
			  separator = getSeparator();
			}
		} catch (IOException e) {
			e.printStackTrace(System.out);
			displayMessage(
				AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
				AppletResource.getMessage(
					AppletResource.EXCEPTION_OCCURED,
					e.toString()));
			return;
		}
		String imageDirectory = "yourgallery";
		String htmlDirectory = "html";

		String subDirectory;
		if (isImageFile(fileName))
			subDirectory = imageDirectory;
		else
			subDirectory = htmlDirectory;
		// Only .gif and .jpg names go to yourgallery. With top "C:\store", separator "\" and
		// "logo.gif", this gives "C:\store\yourgallery\logo.gif".
		String filePath = topDirectory + separator + subDirectory + separator + fileName;
		try {
			// If the existence check throws IOException, the error is shown and this file is skipped.
			if (isFileExists(filePath)) {
				MessageDialog messageDialog =
					new MessageDialog(
						getFrame(),
						AppletResource.getMessage(
							AppletResource.UPLOAD_FILE_EXISTS_ERROR_TITLE),
						getParameter("browser"),
						AppletResource.getMessage(
							AppletResource.UPLOAD_FILE_EXISTS_ERROR,
							fileName),
						AppletResource.getMessage(AppletResource.OK_BUTTON),
						AppletResource.getMessage(AppletResource.CANCEL_BUTTON),
						null);

				// Button 2 is Cancel, so Cancel skips this file. OK falls through and overwrites
				// it.
				if (messageDialog.isButton2Clicked()) {
					return;
				}

			}
		}
		catch (IOException exception) {
			exception.printStackTrace(System.out);
			displayMessage(
				AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
				AppletResource.getMessage(
					AppletResource.EXCEPTION_OCCURED,
					exception.toString()));
			return;
		}

		// The contents are escaped by Utilities.escape, and the path is URL-encoded.
		String requestParms = "FileName=" + Utilities.encodeName(filePath);
		byte[] fileBytes = getFileBytes(file);
		if (fileBytes == null) {
			//the read error has already been shown to the user
			return;
		}

		ByteArrayInputStream byteArrayInputStream =
			new ByteArrayInputStream(fileBytes);

		String escapedFileContents =
			Utilities.escape(new DataInputStream(byteArrayInputStream));
		requestParms += "&BA_FileContents=" + escapedFileContents;

		try {
			putFileToServer(requestParms);
		}
		catch (IOException i) {
			i.printStackTrace(System.out);
			displayMessage(
				AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
				AppletResource.getMessage(
					AppletResource.EXCEPTION_OCCURED,
					i.toString()));
		}

	}

	/**
	 * Replaces the forward slash with the workstation equivalent for PC file path.
	 * Looks for the colon to determine if it is a PC path.
	 *
	 * @param	String
	 * @returns String
	 */
	private String fixPathName(String sPath) {
		// Names shorter than two characters come back unchanged. "C:/dir/a.gif" becomes
		// "C:\dir\a.gif".
		if (sPath.length() < 2) {
			return sPath;
		}
		else {
			if (sPath.charAt(1) == ':') {
				sPath = sPath.replace('/', '\\');
			}
		}
		return sPath;
	}

	/**
	 * Returns the frame that encloses the applet.
	 *
	 * @return	Frame
	 */
	public Frame getFrame() {
		// This walks up the container chain and returns null if no ancestor is a Frame. Callers
		// here dereference the result directly.
		Component parent = getParent();
		while (parent != null) {
			if (parent instanceof Frame) {
				return (Frame) parent;
			}
			parent = parent.getParent();
		}
		return null;
	}

	/**
	 * Disables the upload, remove, and clear buttons.
	 * Used when resetting the applet.
	 */
	private void resetButtons() {

		uploadButton.setEnabled(false);
		removeButton.setEnabled(false);
		clearButton.setEnabled(false);

	}

	/**
	 * Enables the upload and clear button if the file list is not empty.
	 */
	private void enableButtons() {

		if (fileList.getItemCount() > 0) {
			uploadButton.setEnabled(true);
			clearButton.setEnabled(true);
		}
		else {
			resetButtons();
		}

	}

	/**
	 * This method displays a MessageDialog with an OK button
	 * and has a title equivalent to the given 'errorTitle' string
	 * and an error message equivalent to the given 'errorMessage'
	 * string.
	 * @param	errorTitle	displayed as dialog's title
	 * @param	errorMessage	displayed as dialog's message
	 */
	public void displayMessage(String errorTitle, String errorMessage) {

		new MessageDialog(
			getFrame(),
			errorTitle,
			getParameter("browser"),
			errorMessage,
			AppletResource.getMessage(AppletResource.OK_BUTTON),
			null,
			null);

	}

	/**
	 * This method takes a File and converts it into a byte[].
	 * @return	byte[]
	 * @param	File
	 */
	private byte[] getFileBytes(File file) {

		// The int cast limits files to under 2 GB. readFully throws EOFException if the file
		// shrank after its length was read.
		byte[] contents = new byte[(int) file.length()];

		try {

			FileInputStream fileInputStream = new FileInputStream(file);
			DataInputStream dataInputStream =
				new DataInputStream(fileInputStream);

			try {
				dataInputStream.readFully(contents);
			}
			catch (IOException i) {
				StringWriter stringWriter = new StringWriter();
				i.printStackTrace(new PrintWriter(stringWriter));
				displayMessage(
					AppletResource.getMessage(
						AppletResource.EXC_OCCURED_TITLE),
					AppletResource.getMessage(
						AppletResource.EXCEPTION_OCCURED,
						stringWriter.toString()));
				return null;
			}
			finally {
				try {
					dataInputStream.close();
				}
				catch (IOException c) {
					c.printStackTrace(System.out);
				}
			}

		}
		catch (FileNotFoundException f) {
			StringWriter stringWriter = new StringWriter();
			f.printStackTrace(new PrintWriter(stringWriter));
			displayMessage(
				AppletResource.getMessage(AppletResource.EXC_OCCURED_TITLE),
				AppletResource.getMessage(
					AppletResource.EXCEPTION_OCCURED,
					stringWriter.toString()));
			return null;
		}

		return contents;

	}

	/**
	 * This method checks to see if the given filename exists
	 * on the server.  It asks the server and waits for a reply.
	 * @param	filename	filename to check
	 * @return			true if it already exists, false otherwise
	 */
	private boolean isFileExists(String filename) throws IOException {

		String requestParms = "FileName=" + Utilities.encodeName(filename);

		CGIData response = callRemoteServer("fileExists", requestParms);
		// Only the exact reply "1" means the file exists. Any other text, including "1" with
		// trailing whitespace, means it does not.
		String outputStr = new String(response.getBytes());

		if (outputStr.equals("1")) {
			return true;
		}
		else {
			return false;
		}

	}

	/** 
	 * This method puts the given file to the server.  It calls
	 * the server to put the file and waits for a reply
	 * @param	fileParms	parameters that specify the file to put
	 */
	private void putFileToServer(String fileParms) throws IOException {
		callRemoteServer("putFile", fileParms);
	}

	/**
	 * This method gets the top directory path from the server.
	 * @return	top directory path
	 */
	private String getTopDirectory() throws IOException {
		CGIData response = callRemoteServer("getTopDirectory", null);
		return new String(response.getBytes());
	}

	/**
	 * This method gets the path separator string from the server.
	 * @return	path separator string
	 */
	private String getSeparator() throws IOException {

		CGIData response = callRemoteServer("getSeparator", null);
		return new String(response.getBytes());

	}

	/**
	 * Sets the wait cursor and calls to the RemoteServer
	 * method "callToServer" to make the CGI call.
	 *
	 * @param	cgi
	 * @param	requestParms	Parameters to pass to Servlet
	 * @return	CGIData
	 */
	private CGIData callRemoteServer(String cgi, String requestParms)
		throws IOException {

		if (waitCursor != null) {
			// getFrame must not return null here.
			getFrame().setCursor(waitCursor);
		}

		CGIData response;
		try {
			response =
				new RemoteServer(getFrame(), getCodeBase().getAuthority(), getParameter("browser"))
					.callToServer(cgi, requestParms);
		}
		finally {
			getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		return response;

	}

	/**
	* Method to determine if string is alphanumeric and can contain these characters: "a-z", "A-Z", "0-9" or "_",
	* plus single dots that neither begin the text nor follow another dot.
	* @param text	a String that contains alphanumeric characters
	* @return 	true if string is alphanumeric, otherwise false
	*/
	public boolean isStringAlphaNumeric(String text) {
		char c;
		for (int i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			// This accepts ASCII letters, underscore, anything Character.isDigit accepts
			// (including non-ASCII digits), and a dot that is neither first nor preceded by a dot.
			// "a.b.gif" passes, "a..gif" and ".gif" fail and the empty string passes.
			if (!(c >= 'a' && c <= 'z') && !(c >= 'A' && c <= 'Z') && !(Character.isDigit(c)) && c != '_') {
				if (c=='.') {
					if (i > 0 && text.charAt(i-1)!='.')
						continue;
				}
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Determine if string belongs to an image file name; meaning 
	 * if it ends in ".gif" or ".jpg".
	 *
	 * @param	String
	 * @returns boolean
	 */
	private boolean isImageFile(String sImage) {
		
		String imageName =
			sImage.substring(
				sImage.lastIndexOf(File.separator) + 1);
		
		imageName = imageName.trim();
		
		// A name shorter than four characters cannot end in ".gif" or ".jpg". The last four
		// characters are compared ignoring case, so "A.JPG" matches and "photo.jpeg" does not.
		if (imageName.length() < 4)
			return false;
		
		int extensionIndex =
			imageName.lastIndexOf(".");
		
		if (extensionIndex < 0)
			return false;
		
		String ext =
			imageName.substring(imageName.length() - 4);
			
		if ((ext.equalsIgnoreCase(".gif"))
			|| (ext.equalsIgnoreCase(".jpg"))) {
			return true;
		}
		else {
			return false;
		}
		
	}
	
}
