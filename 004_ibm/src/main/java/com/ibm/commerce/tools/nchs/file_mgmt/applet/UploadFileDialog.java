/*
 * A modal AWT dialog that lets the user browse the local file system, select files and upload them
 * to a remote server. setDirectory and setMyComputerDirectory fill the list from dirString, the
 * shared path state, where an empty string means the drive list. Selection events update the
 * count-and-size label. The upload button runs each selected regular file through a size check and
 * a name check, then passes it to uploadFile, which checks folder rules, resolves the target path,
 * asks the server whether the file exists and posts its hex-escaped bytes through RemoteServer.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ContainerItemActionEvent;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import netscape.security.PrivilegeManager;

public class UploadFileDialog extends Dialog implements ActionListener, ItemListener, WindowListener {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private TextField lookInText;
	private ImageButton upDirButton;
	private Button uploadButton, cancelButton, helpButton;
	private ManagedContainer fileListPanel;
	private Image folderPic, filePic, drivePic, upDirPic, upDirGreyPic;
	private String dirString,browserType;
	private Label selectCountLabel;
	/**
	 * Upload limit in bytes. It is compared with >, so a file of exactly this size is accepted;
	 * only setMaxSize changes it, and only to a positive value.
	 */
	private long maxFileSize = 1000000;
	private Frame parent;
	private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);/*wait cursor*/ 
	/**
	 * Server-side path pieces, joined with targetSeparator rather than the local File.separator.
	 */
	private String targetDir, targetTopDir, targetSeparator;
	private RemoteServer remoteServer;

	/**
	 * The list stays empty and dirString stays unset until setDefaultDirectory or a directory
	 * change fills them, so call setDefaultDirectory before showing the dialog.
	 */
	public UploadFileDialog(Frame frame, RemoteServer rs, String title, String bt, String t_dir, String t_top_dir, String t_sep, Image ui, Image fld, Image fi, Image dpic) {
		super(frame, title, true);	
		parent = frame;
		remoteServer = rs;
		browserType = bt;
		targetDir = t_dir;
		targetTopDir = t_top_dir;
		targetSeparator = t_sep;
		// Privileges are requested only when browserType lacks "MSIE"; every later handler that
		// touches files repeats this check and request.
		if (browserType.indexOf("MSIE")==-1) {
			PrivilegeManager.enablePrivilege("UniversalFileAccess");
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		setSize(450,300);

		// icons
		folderPic = fld;
		filePic = fi;
		drivePic = dpic;
		upDirPic = ui;
		upDirGreyPic = makeGreyImage(upDirPic);

		// create panels and components

		// create north panel
		Container north = new Panel(new FlowLayout(FlowLayout.LEFT));
		Component lookInLabel = new Label(AppletResource.getMessage("LOOK_IN")+": ");
		lookInLabel.setBackground(Color.lightGray);
		lookInText = new TextField("",40);
		lookInText.setEditable(false);
		north.add(lookInLabel);
		north.add(lookInText);
		upDirButton = new ImageButton(upDirPic);
		north.add(upDirButton);
		add("North",north);

		// create south panel
		Container south = new Panel(new GridLayout(1,2));
		Container left = new Panel(new FlowLayout(FlowLayout.LEFT));
		Container right = new Panel(new FlowLayout(FlowLayout.RIGHT));
		// The trailing spaces widen the label's initial text so the layout leaves room for the
		// longer count-and-size text set later.
		selectCountLabel = new Label(AppletResource.getMessage("ZERO_OBJECT_SELECTED")
							+ "                    ", Label.LEFT);
		uploadButton = new Button(AppletResource.getMessage("UPLOAD_BUTTON"));
		cancelButton = new Button(AppletResource.getMessage("CANCEL_BUTTON"));
		helpButton = new Button(AppletResource.getMessage("HELP_BUTTON"));
		left.add(selectCountLabel);
		right.add(uploadButton);
		right.add(cancelButton);
		right.add(helpButton);
		south.add(left);
		south.add(right);
		add("South",south);

		// create blank panels for west and east
		Component west = new Panel();
		west.setSize(5,10);
		Component east = new Panel();
		east.setSize(5,1);
		add("West", west);
		add("East", east);

		// create scroll panel 
		fileListPanel = new ManagedContainer(10);
		((DataContainer) fileListPanel).setSelectionType(3);
		add("Center",fileListPanel);

		// set handlers
		((DataContainer) fileListPanel).addActionListener(this);
		((DataContainer) fileListPanel).addItemListener(this);
		cancelButton.addActionListener(this);
		upDirButton.addActionListener(this);
		uploadButton.addActionListener(this);
		helpButton.addActionListener(this);
		addWindowListener(this);

		// center dialog
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension selfSize = getSize();
		// Centres the dialog; for example, a 1024x768 screen and a 450x300 dialog give the
		// location (287, 234).
		setLocation((screen.width-selfSize.width)/2, (screen.height-selfSize.height)/2);
	}

//************************************************
// Window listeners
//************************************************

	public void windowClosing(WindowEvent e) {
		reset();
		setVisible(false);
	}
	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}

	// call when the window receives focus
	public void windowActivated(WindowEvent e) {
		// Relists the current folder each time the dialog regains focus, so disk changes appear;
		// the empty drive-list state is not rebuilt here.
		if (dirString.length() > 0) {
			setDirectory(dirString);
		}
	}

	public void windowDeactivated(WindowEvent e) {}

////////////////////////////////////////////////
// action listeners
////////////////////////////////////////////////

	public void actionPerformed(ActionEvent e) {
		if (browserType.indexOf("MSIE")==-1) 
		  PrivilegeManager.enablePrivilege("UniversalFileAccess");
		if (e.getSource() == cancelButton) {
			reset();
			setVisible(false);
		} else if (e.getSource() == upDirButton){
			// set dir string
			if ((isWindows() && dirString.length() == 2) || (!isWindows() && dirString.length() == 1)) {
				// back to myComputer
				setDirectory("My Computer");
			} else {
				String tmpDirString = dirString.substring(0,dirString.lastIndexOf(File.separator));
				if (tmpDirString.length() == 0)
					tmpDirString = File.separator;
				setDirectory(tmpDirString);
			}
		} else if (e.getSource() == uploadButton){
			// Directories in the selection are already dropped by getFileObjects; the dialog hides
			// after the loop whether each file was uploaded or refused.
			String[] filenameArray = getFilenames();
			if (filenameArray != null) {
				for (int i=0; i<filenameArray.length; i++) {
					String filename = filenameArray[i];
					if (isOverSize(filename))
						displayMessage(AppletResource.getMessage("FILE_TOO_BIG_TITLE"), AppletResource.getMessage("ERROR_FILE_TOO_BIG", filename, String.valueOf(maxFileSize)));
					else if (isStringAlphaNumeric(filename.substring(filename.lastIndexOf(File.separator)+1)))
						uploadFile(new File(filename));
					else
						displayMessage(AppletResource.getMessage("INVALID_FILENAME_TITLE"), AppletResource.getMessage("ERROR_INVALID_FILENAME", filename));
				}
			}
			setVisible(false);
		} else if (e.getSource() == helpButton){
			Utilities.displayHelp("mpselfil.htm");
		} else if (e.getSource() == fileListPanel) {
			ContainerItemActionEvent cie = (ContainerItemActionEvent) e;
			// For item action 4 the full path is built. In the drive list the description "C:"
			// becomes "C:\"; only directories are opened, and files are ignored.
			if (cie.getItemAction() == 4)	{
				Item ci = cie.getContainerItem();
				String descString;
				if (dirString.equals("")) {
					descString = (String) ci.getDescription() + File.separator;
				} else {
					descString = dirString + File.separator + (String) ci.getDescription();
				}
				if (new File(descString).isDirectory()) setDirectory(descString);
			}
		}
	}

	public void itemStateChanged(ItemEvent e) {
		if (browserType.indexOf("MSIE")==-1) 
		  PrivilegeManager.enablePrivilege("UniversalFileAccess");
		// displays file size & count for selected items
		if (e.getItemSelectable() instanceof DataContainer &&
			(e.getStateChange() == ItemEvent.SELECTED || e.getStateChange() == ItemEvent.DESELECTED)) {
			// Sizes are summed into a long. Directories and drive entries add nothing. Label
			// example: 5000 bytes shows as 4 KILOBYTES (integer division).
			int objectCount;
			long totalFileSize = 0;
			String sizeReference;
			// A null selection counts as zero; directories and drives count as objects even though
			// they add no bytes.
			if (((DataContainer) fileListPanel).getSelectedItems() == null) {
				objectCount = 0;
			} else {
				objectCount = ((DataContainer) fileListPanel).getSelectedItems().length;
			}
			// calculate total file size of all selected files
			ContainerItem[] selectedObjectArray = ((DataContainer) fileListPanel).getSelectedItems();
			for (int i=0; selectedObjectArray != null && i<selectedObjectArray.length; i++) {
				String absFilename;
				if (dirString.equals("")) {
					absFilename = (String) ((Item) selectedObjectArray[i]).getDescription();
				} else {
					absFilename = dirString + File.separator + (String) ((Item) selectedObjectArray[i]).getDescription();
				}
				File tmpFile = new File(absFilename);
				if (tmpFile.isFile())
					totalFileSize += tmpFile.length();
			}

			// A total of zero uses the singular BYTE message, 1 to 1023 uses BYTES, and larger
			// totals switch to KILOBYTES.
			sizeReference = AppletResource.getMessage("BYTE");
			if (totalFileSize > 0 && totalFileSize < 1024)
				sizeReference = AppletResource.getMessage("BYTES");
			else if (totalFileSize >= 1024) {
				sizeReference = AppletResource.getMessage("KILOBYTES");
				totalFileSize = totalFileSize / 1024;
			}
			selectCountLabel.setText(objectCount + " " + AppletResource.getMessage("OBJECTS_SELECTED")+ ", "+ totalFileSize + " " + sizeReference);
		}
	}

	/**
	 * Returns null when nothing is selected, and an empty array when the selection holds only
	 * directories.
	 */
	public String[] getFilenames() {
		if (browserType.indexOf("MSIE")==-1) 
		  PrivilegeManager.enablePrivilege("UniversalFileAccess");
		File[] fileObjects = getFileObjects();
		String[] filenames=null;
		if (fileObjects != null) {
			filenames = new String[fileObjects.length];
			for (int i=0; i<fileObjects.length; i++) {
				filenames[i] = fileObjects[i].getAbsolutePath();
			}
		}
		return filenames;
	}

	/**
	 * Sizes come back in the same order as getFilenames, since both walk the same getFileObjects
	 * result.
	 */
	public long[] getFileSizes() {
		if (browserType.indexOf("MSIE") == -1) 
		  PrivilegeManager.enablePrivilege("UniversalFileAccess");
		File[] fileObjects = getFileObjects();
		long[] fileSizes = null;
		if (fileObjects != null) {
			fileSizes = new long[fileObjects.length];
			for (int i=0; i<fileObjects.length; i++) {
				fileSizes[i] = fileObjects[i].length();
			}
		}
		return fileSizes;
	}

	/**
	 * The first pass counts regular files to size the array, and the second pass fills it in
	 * selection order, skipping directories.
	 */
	public File[] getFileObjects() {
		ContainerItem[] items = fileListPanel.getSelectedItems();
		if (items != null) {
			int fileNum = 0;
			for (int i=0; i<items.length; i++) {
				File file = new File(dirString, (String) ((Item) items[i]).getDescription());
				if (file.isFile())
					fileNum++;
			}

			File[] files = new File[fileNum];
			for (int i=0, counter=0; i<items.length; i++) {
				File file = new File(dirString, (String) ((Item) items[i]).getDescription());
				if (file.isFile()) {
					files[counter] = file;
					counter++;
				}
			}
			return files;
		} else {
			return null;
		}
	}

	public void setDefaultDirectory() {
		setDirectory("My Computer");
	}

	public void setTargetDirectory(String dir) {
		targetDir = dir;
	}

	/**
	 * The parameter shadows the field. The field keeps the trimmed form, the listing uses the
	 * drive-fixed form, and lookInText shows the string as passed: "C:\temp\" is stored as
	 * "C:\temp", and "C:" is listed as "C:\". A missing folder, or a null from list(), leaves the
	 * list empty.
	 */
	private void setDirectory(String dirString) {
		if (dirString.equalsIgnoreCase("My Computer")) {
			setMyComputerDirectory();
			return;
		}
		this.dirString = fixDirectoryString(dirString);
		File dirObj = new File(fixDriveString(dirString));

		lookInText.setText(dirString);
		fileListPanel.removeAll();

		if (dirObj.exists()) {
			String[] optionsArray = dirObj.list();
			for (int i=0; optionsArray != null && i<optionsArray.length; i++) {
				if (new File(dirObj,optionsArray[i]).isDirectory()) {
					fileListPanel.add(new ContainerItem(folderPic, optionsArray[i]));
				} else {
					fileListPanel.add(new ContainerItem(filePic, optionsArray[i]));
				}
			}
		}

		// sort list
		ContainerItemProcessor processor = new ContainerItemProcessor();
		// Sorting goes through the first item, so it runs only when at least one item exists.
		if (fileListPanel.getItemCount() > 0)
			((Item) fileListPanel.getItem(0)).sort(processor);
		selectCountLabel.setText(AppletResource.getMessage("ZERO_OBJECT_SELECTED"));
		upDirButton.setEnabled(true);
		((DataContainer) fileListPanel).refresh();			  
	}

	/**
	 * On Windows, drive A is always listed without probing, and drives B to Z only when their root
	 * exists. Elsewhere, setDirectory("/") replaces the empty dirString with "/" and re-enables
	 * the up button, which is then disabled below.
	 */
	private void setMyComputerDirectory() {
		dirString = "";
		fileListPanel.removeAll();

		if (isWindows()) {
			lookInText.setText(AppletResource.getMessage("MY_COMPUTER"));
			String[] roots = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", 
						"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
			fileListPanel.add(new ContainerItem(drivePic, roots[0] +":"));
			for (int i=1; i<26; i++) {
				if (new File(roots[i] +":"+File.separator).exists()) {
					fileListPanel.add(new ContainerItem(drivePic, roots[i] +":"));
				}
			} 
		} else {
			lookInText.setText("/");
			setDirectory("/");
		}

		upDirButton.setEnabled(false);
		((DataContainer) fileListPanel).refresh();
	}
	
	/*
	 * Remove the ending File.separator.
	 * Doesn't reconstruct the dir name if '\' missing
	 */
	private String fixDirectoryString(String dirString) {
		// Strings shorter than 2 are kept, so "/" stays the root; only one trailing separator is
		// removed, so "/home/" becomes "/home" and "C:\" becomes "C:".
		if (dirString == null || dirString.length() < 2)
			return dirString;
		if (dirString.endsWith(File.separator))
			return new String(dirString.substring(0,dirString.length()-1));
		else {
			return dirString;
		}
	}
	
	/*
	 * add File.separator at the end if only drive letter is available
	 * doesn't reconstruct the dir name if '\' is missing
	 */
	private String fixDriveString(String dirString) {
		// Only strings of length 2 or 3 are touched: "C:" becomes "C:\" on Windows, and "C:\" is
		// unchanged because it ends with the separator, not ":".
		if (dirString == null || dirString.length() < 2 || dirString.length() > 3)
			return dirString;
		if (dirString.endsWith(":") && isWindows())
			return new String(dirString + File.separator);
		else {
			return dirString;
		}
	}

	// convert a image to grey scale
	private Image makeGreyImage(Image image) {
		GrayFilter filter = new GrayFilter();
		ImageProducer producer = new FilteredImageSource(image.getSource(), filter); 
		return getToolkit().createImage(producer);
	}

	// is this os a windows machine
	private boolean isWindows() {
		String os = System.getProperty("os.name");
		if (os.indexOf("Windows") == -1) return false;
		else return true;
	}

	// reset the state of the dialog
	private void reset() {
		// deselect items that were selected
		int[] indexArray = fileListPanel.getSelectedIndexes();
		if (indexArray != null) {
			for (int i=0; i< indexArray.length; i++) {
				 fileListPanel.deselect(indexArray[i]);
			}
		}
		// reset count label
		selectCountLabel.setText(AppletResource.getMessage("ZERO_OBJECT_SELECTED"));
	}

	// check if filesize is greater than maxsize
	private boolean isOverSize(String filename) {
		// File.length gives 0 for a missing file, so a missing file never counts as over-size.
		long fileSize = new File(filename).length();
		if (fileSize > maxFileSize) return true;
		return false;
	}

	// set the maximum size of a upload file
	public void setMaxSize(String size) {
		// Null and non-positive values are ignored silently; text that fails to parse, including
		// values outside the int range, shows an error and keeps the previous limit.
		if (size != null) {
			try {
				int tmpSize = Integer.parseInt(size);
				if (tmpSize <= 0)
					return;
				maxFileSize = tmpSize;
			} catch (NumberFormatException ne) {
				displayMessage(AppletResource.getMessage("SET_MAX_SIZE_TITLE"),  AppletResource.getMessage("ERROR_SET_MAX_SIZE", size));
			}
		}
	}
	public void setMaxSize(int size) {
		if (size > 0) {
				maxFileSize = size;
		}
	}

	// check if certain filename has valid chars
	public boolean isStringAlphaNumeric(String inString) {
		for (int i = 0; i < inString.length(); i++) {
			char c = inString.charAt(i);
			// ASCII letters, Character.isDigit digits and underscores are allowed, and a dot is
			// allowed only when it is not first and does not follow another dot. An empty string
			// returns true.
			if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (!Character.isDigit(c)) && c != '_' &&  (c != '.' || i == 0 || inString.charAt(i-1) == '.')) 
				return false;
		}
		return true;
	}

	// display a message dialog
	public void displayMessage(String title, String msg) {
		// Only the OK label is given; the two remaining button arguments are null.
		MessageDialog md = new MessageDialog(parent, title, browserType, msg, AppletResource.getMessage("OK_BUTTON"), null, null);
	}

	/****************** file operation methods using applet comm **************/
	private void uploadFile(File srcFile) {
		if (browserType.indexOf("MSIE") == -1) 
			PrivilegeManager.enablePrivilege("UniversalFileAccess");
		String filename = srcFile.getName();
		// With targetTopDir "/store" and separator "/", the gallery is "/store/yourgallery" and
		// the html folder is "/store/html"; the prefix tests below use these.
		String galleryDirName = new String(targetTopDir + targetSeparator + "yourgallery");
		String htmlDirName = new String(targetTopDir + targetSeparator + "html");
		String targetFilePath = "";

		// if the selected file is image and home directory is pointing to html directory or vice versa
		if (isImageFile(srcFile)) {
			if (targetDir.startsWith(htmlDirName)) {
				displayMessage(AppletResource.getMessage("UPLOAD_FILE_ERROR_TITLE"), AppletResource.getMessage("UPLOAD_IMAGE_TO_HTML_ERROR", filename));
				return;
			}
		} else if (targetDir.startsWith(galleryDirName)) {
			displayMessage(AppletResource.getMessage("UPLOAD_FILE_ERROR_TITLE"), AppletResource.getMessage("UPLOAD_HTML_TO_IMAGE_ERROR", filename));
			return;
		}

		// find out what the target path is
		if (targetDir.equals(targetTopDir)) {
			if (isImageFile(srcFile))
				targetFilePath = targetDir + targetSeparator + "yourgallery" + targetSeparator + filename;
			else
				targetFilePath = targetDir + targetSeparator + "html" + targetSeparator + filename;
		} else {
			targetFilePath = targetDir + targetSeparator + filename;
		}

		// show warning message if file already exists
		try {
			// The server is asked before any bytes are read, so a skipped file is never loaded.
			if (isFileExists(targetFilePath)) {
				MessageDialog md = new MessageDialog(parent,AppletResource.getMessage("UPLOAD_FILE_EXISTS_ERROR_TITLE"), browserType, AppletResource.getMessage("UPLOAD_FILE_EXISTS_ERROR", filename), AppletResource.getMessage("OK_BUTTON"), AppletResource.getMessage("CANCEL_BUTTON"), null);
				// OK overwrites the existing file, and Cancel skips this file. If the existence
				// check throws, the error is shown and this file is skipped.
				if (md.isButton2Clicked()) return;
			}
		} catch (IOException ie) {
			StringWriter s = new StringWriter();
			ie.printStackTrace(new PrintWriter(s));
			displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", s.toString()));
			return;
		}

		// construct string to upload to server
		String contents = "FileName="+Utilities.encodeName(targetFilePath);

		// retrieve file contents
		byte[] bytes = getFileBytes(srcFile);
		// A null means getFileBytes has already shown the error, so the file is skipped.
		if (bytes == null) return;

		// send file bytes to server
		ByteArrayInputStream bInStream = new ByteArrayInputStream(bytes);
		DataInputStream inStream = new DataInputStream(bInStream);
		String escapedFileData = Utilities.escape(inStream);
		contents += "&BA_FileContents="+escapedFileData;
		try {
			putFileToServer(contents);
		} catch (IOException ie) {
			StringWriter s = new StringWriter();
			ie.printStackTrace(new PrintWriter(s));
			displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", s.toString()));
		}
	}

	private byte[] getFileBytes(File file) {
		// The buffer is sized from the file's length at this moment, and readFully must fill it
		// exactly. The stream is closed in finally, and a failed close is ignored.
		byte[] data = new byte[(int)file.length()];
		try {
			FileInputStream fis = new FileInputStream(file);
			DataInputStream dis = new DataInputStream(fis);
			try {
				dis.readFully(data);
			} catch (IOException e) {
				StringWriter s = new StringWriter();
				e.printStackTrace(new PrintWriter(s));
				displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", s.toString()));
				return null;
			} finally {
				try {
					dis.close();
				} catch (IOException ce) {
				}
			}
		} catch (FileNotFoundException fnfe) {
			StringWriter s = new StringWriter();
			fnfe.printStackTrace(new PrintWriter(s));
			displayMessage(AppletResource.getMessage("EXC_OCCURED_TITLE"), AppletResource.getMessage("EXCEPTION_OCCURED", s.toString()));
			return null;
		}
		return data;
	}

	/**
	 * The server's reply to putFile is not examined; only an IOException is reported, by the
	 * caller.
	 */
	private void putFileToServer(String contents) throws IOException {
		callRemoteServer("putFile",contents);
	}

	private String getHtmlDirectory() throws IOException {
		CGIData data = callRemoteServer("getHtmlDirectory", null);
		// The reply bytes are turned into text with the platform's default charset.
		return new String(data.getBytes());
	}

	private boolean isFileExists(String filename) throws IOException {
		CGIData data = callRemoteServer("fileExists", "FileName=" + Utilities.encodeName(filename));
		String testString = new String(data.getBytes());
		// Only a reply body of exactly "1" means the file exists; any other reply is treated as
		// absent.
		if (testString.equals("1")) return true;
		else return false;
	}

	/**************************** methods to call remote server ****************************/
	private CGIData callRemoteServer(String cmd, String data) throws IOException {
		// The wait cursor shows during the blocking call, and finally restores the default cursor
		// even when the call throws.
		if (waitCursor != null)
			setCursor(waitCursor);
		CGIData cgi;
		try {
			cgi = remoteServer.callToServer(cmd, data);
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); /* default cursor */
		}
		return cgi;
	}

	/******************* File check method ************************/
	private boolean isImageFile(File file) {
		String filename = file.getName();
		if (filename.length() < 4) return false;
		int dotIndex = filename.lastIndexOf(".");
		if (dotIndex < 0) return false;
		// Only the last four characters are compared, ignoring case, so "a.GIF" is an image while
		// "a.jpeg" is not; names shorter than four characters or without a dot are rejected first.
		String extension = filename.substring(filename.length()-4);
		if (extension.equalsIgnoreCase(".gif") ||
			  extension.equalsIgnoreCase(".jpg"))
			return true;
		else
			return false;
	}
}
