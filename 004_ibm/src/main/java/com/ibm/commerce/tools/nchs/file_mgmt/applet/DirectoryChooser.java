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
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import netscape.security.PrivilegeManager;

/**
* This class displays a modal dialog for choosing a directory on the remote server.
*/

public class DirectoryChooser extends Dialog implements ActionListener,ItemListener,WindowListener
{

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	  private java.awt.TextField lookInText;
	  private ImageButton upDirButton;

	  private java.awt.Button selectButton ;
	  private java.awt.Button cancelButton ;
	  private java.awt.Button helpButton;

	  private ManagedContainer fileListPanel;

	  private Image folderPic;
	  private Image upDirPic;
	  private Image upDirGreyPic;

	  // Used for the remote server call
	  private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

	  private String topDir;
	  private String currentDir;
	  private Frame parent;

	  private String browserType;
	  private RemoteServer remoteServer;
	  private String remoteFileSeparator;

	  // This hashtable is used for storing the FileObjects to be displayed
	  // in the File List Panel, keyed by file name
	  private Hashtable fileStore = new Hashtable();

	  // Determines whether the top level offers the 'yourgallery' (image)
	  // directory or the 'html' directory.
	  private boolean isImageType;


	 /**
	 * Creates a new instance of the <code>DirectoryChooser</code> class.
	 *
	 * @param  parent A <code>Frame</code> object that represents the parent of this dialog. It must be non-null.
	 * @param  remServer A <code>RemoteServer</code> object that enables communication with a remote system.
	 * @param  title A <code>String</code> representing the title.
	 * @param  browserType A <code>String</code> representing the browser type.
	 * @param  upDirPic An <code>Image</code> object that represents the parent directory image.
	 * @param  folderPic An <code>Image</code> object that represents the folder image.
	 * @param  isImageType A <code>boolean</code> that represents the image type.
	 */
	  public DirectoryChooser(Frame parent,RemoteServer remServer, String title, String browserType,
							  Image upDirPic, Image folderPic, boolean isImageType)
	  {
	    // true makes the dialog modal, so setVisible(true) blocks the caller until a handler calls
	    // setVisible(false).
	    super(parent, title, true);

	    this.parent = parent;
	    this.remoteServer = remServer;
	    this.browserType = browserType;
	    this.isImageType = isImageType;

		// The privilege request is skipped for any browser type containing "MSIE". browserType
		// must be non-null.
		if(this.browserType.indexOf("MSIE")==-1)
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");

	    setSize(350,300);

	    // Set the images
	    this.folderPic = folderPic;

	    // Get the upDirPic and turn it into a greyed image
	    this.upDirPic = upDirPic;
	    upDirGreyPic = makeGreyImage(this.upDirPic);

        ////
		  // Panel containing text field and buttons (2 horizontal fields)
		  //
		  Panel p = new Panel(new GridLayout(2,1));
		  Panel topPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
		  Panel bottomPanel = new Panel(new FlowLayout(FlowLayout.LEFT));

		  Label lookInLabel = new Label(AppletResource.getMessage("LOOK_IN") + ": ");
		  lookInLabel.setBackground(Color.lightGray);

		  lookInText = new TextField("",30);
		  lookInText.setEditable(false);

		  upDirButton = new ImageButton(this.upDirPic);

		  topPanel.add(lookInLabel);
		  topPanel.add(lookInText);
		  topPanel.add(upDirButton);

		  Label messageLabel = new Label(AppletResource.getMessage("MOVE_FILES_INSTRUCTION"));
		  messageLabel.setBackground(Color.lightGray);
		  bottomPanel.add(messageLabel);

		  p.add(topPanel);
		  p.add(bottomPanel);

		  // A Dialog lays out with BorderLayout by default, which is why the panels are added by
		  // region name.
		  add("North", p);

		  //
		  // The button panel
		  //
		  Panel p2 = new Panel(new GridLayout(1,2));
		  Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.RIGHT));

		  selectButton = new java.awt.Button(AppletResource.getMessage("SELECT_BUTTON"));
		  cancelButton = new java.awt.Button(AppletResource.getMessage("CANCEL_BUTTON"));
		  helpButton = new java.awt.Button(AppletResource.getMessage("HELP_BUTTON"));

		  buttonPanel.add(selectButton);
		  buttonPanel.add(cancelButton);
		  buttonPanel.add(helpButton);

		  p2.add(buttonPanel);
		  add("South", p2);

	      Container panel;

	      panel = new Panel();
	      // The empty West and East panels only add side margins around the list.
	      panel.setSize(5,10);
	      add("West", panel);

	      panel = new Panel();
	      panel.setSize(5, 1);
	      add("East", panel);


		  ////
		  // The container listing the directories
		  //

		  fileListPanel = new ManagedContainer(10);
		  fileListPanel.setSelectionType(0);
		  add("Center", fileListPanel);


		  fileListPanel.addActionListener(this);
	      fileListPanel.addItemListener(this);
	      cancelButton.addActionListener(this);
	      upDirButton.addActionListener(this);
	      selectButton.addActionListener(this);
	      helpButton.addActionListener(this);
	      addWindowListener(this);


	      // An IOException here is only printed, and topDir then stays null.
	      try
	      {
	        // Get the top directory location
	        topDir = getTopDirectory();
	      }
	      catch(IOException e)
	      {
	        e.printStackTrace(System.out);
	      }

		  // Select stays disabled until itemStateChanged sees a selection.
		  selectButton.setEnabled(false);
		
		
		  // Called only to cache remoteFileSeparator, which setDirectory builds and splits paths
		  // with. If the call fails, setDirectory asks for it again.
		  getRemoteFileSeparator();
		


		//put the dialog in the middle of the screen
		Toolkit toolkit = Toolkit.getDefaultToolkit();      //get the default toolkit
		Dimension screensize = toolkit.getScreenSize();          //get the size of the screen
		Dimension dialogsize = this.getSize();           //get the size of the dialog
		// Centres the dialog, so this must follow setSize. For example, a 1024x768 screen and a
		// 350x300 dialog give (337, 234).
		setLocation((screensize.width - dialogsize.width)/2,
					(screensize.height - dialogsize.height)/2);


	  }


	  /**
	   * Closing the window clears the selection like Cancel does, so getSelectedDirectory then
	   * returns null. Only Select keeps it.
	   */
	  public void windowClosing(WindowEvent event)
	  {
	    // Check any selections and deselect them
	    int[] selectedIndex = fileListPanel.getSelectedIndexes();

	    if(selectedIndex != null)
	    {
	      for(int i = 0; i < selectedIndex.length; i++)
	      {
	        fileListPanel.deselect(selectedIndex[i]);
	      }
	    }

	    setVisible(false);
	  }

	  public void windowOpened(WindowEvent event) {}
	  public void windowClosed(WindowEvent event) {}
	  public void windowIconified(WindowEvent event) {}
	  public void windowDeiconified(WindowEvent event) {}
	  public void windowActivated(WindowEvent event) {}
	  public void windowDeactivated(WindowEvent event) {}

	  public void actionPerformed(ActionEvent event)
	  {
		  if(event.getSource() == cancelButton)
		  {
		    // Check any selections and deselect them
		    int[] selectedIndex = fileListPanel.getSelectedIndexes();

		    if(selectedIndex != null)
		    {
		      for(int i = 0; i < selectedIndex.length; i++)
		      {
		        fileListPanel.deselect(selectedIndex[i]);
		      }
		    }

		    setVisible(false);
		  }
		  else if(event.getSource() == upDirButton)
		  {
		    // We need to get the parent directory of the current directory
		    String newDir = currentDir.substring(0,currentDir.lastIndexOf(remoteFileSeparator));
		    setDirectory(newDir);
		  }
		  else if(event.getSource() == selectButton)
		  {
		    setVisible(false);
		  }
		  else if(event.getSource() == helpButton)
		  {

			  // Display the help topic for directory selection help
			  Utilities.displayHelp("mpmovfil.htm");

		  }
		  else if(event.getSource() == fileListPanel)
		  {
		    // Check the action
		    ContainerItemActionEvent containerIevent = (ContainerItemActionEvent)(Object)event;

		    // Only action code 4 changes directory, and only when the item maps to a directory.
		    if( containerIevent.getItemAction() == 4)
		    {
		      // The containerItem
		      Item containerItem = containerIevent.getContainerItem();
		      // fileStore is keyed by file name, so two entries with the same name leave only the
		      // last one stored.
		      FileObject fileObject = (FileObject)fileStore.get((String)containerItem.getDescription());

		      if(fileObject.isDirectory() == true)
		        setDirectory(fileObject.getFullPathname());
		    }
		  }
	  }

	  public void itemStateChanged(ItemEvent event)
	  {
	    if(event.getItemSelectable() instanceof DataContainer)
	    {
	      if(event.getStateChange() == ItemEvent.SELECTED || event.getStateChange() == ItemEvent.DESELECTED)
	      {
	        // Select is enabled exactly while at least one item is selected.
	        if(fileListPanel.getSelectedItems() == null)
	          selectButton.setEnabled(false);
	        else
	          selectButton.setEnabled(true);
	      }
	    }
	  }

	  /**
	   * Returns null when nothing is selected, including after Cancel or closing the window.
	   */
	  public FileObject getSelectedDirectory()
	  {
	    Item selectedItem = fileListPanel.getSelectedItem();

	    if (selectedItem != null)
	      return (FileObject)fileStore.get((String)selectedItem.getDescription());
	    else
	      return null;
	  }

	  public void setDefaultDirectory()
	  {
	  }

	  /**
	   * Rebuilds the list for a directory. At topDir, compared ignoring case, only the fixed
	   * top-level folder is offered and going up is disabled.
	   */
	  public void setDirectory(String directory)
	  {
	    // Fetch the top directory again if the constructor could not get it
	    if(topDir == null)
	    {
	      try
	      {
	        topDir = getTopDirectory();
	      }
	      catch(IOException e)
	      {
	        e.printStackTrace(System.out);
	        return;
	      }
	    }

	    // Fetch the separator again if the constructor could not get it
	    if(getRemoteFileSeparator() == null)
	      return;

	    // Clear the list
	    fileListPanel.removeAll();

	    // Need to query the remote server and get list of files for the specified directory
	    if(directory.equalsIgnoreCase(topDir) == false)
	    {
	      // Can go to the parent directory
	      upDirButton.setEnabled(true);
	      // Refills fileStore before it is enumerated below.
	      getDirectoryList(directory);

	      // Add the items
	      Enumeration enumeration = fileStore.elements();

	      while(enumeration.hasMoreElements())
	      {
	        FileObject fileObject = ((FileObject) enumeration.nextElement());

	        if(fileObject.isDirectory() == true)
	            fileListPanel.add(new ContainerItem(folderPic, fileObject.getFilename()));
	      }
	    }
	    else
	    {
	      // Cannot go above the top directory
	      upDirButton.setEnabled(false);

	      // Clear the fileStore
	      fileStore.clear();

	      // Need to add a 'yourgallery' directory  for imageDirectories
	      String yourGallery;
	      // The top level offers a single folder: "yourgallery" for images, "html" otherwise.
	      if(isImageType)
	        yourGallery = "yourgallery";
	      else
	        yourGallery = "html";

	      // create new FileObject
	      FileObject fileObject = new FileObject(topDir + remoteFileSeparator+yourGallery, false, remoteFileSeparator);
	      // Save in the fileStore hashtable
	      fileStore.put(fileObject.getFilename(), fileObject);
	      fileListPanel.add(new ContainerItem(folderPic, yourGallery));
	    }

	    // Sort
	    ContainerItemProcessor processor = new ContainerItemProcessor();

	    // Get the first item
	    if(fileListPanel.getItemCount() > 0)
	    {
	      Item listItem = (Item)fileListPanel.getItem(0);
	      // Hashtable enumeration has no defined order, so the items are sorted by
	      // case-insensitive description after they are added.
	      listItem.sort(processor);
	    }

	    // Set the lookInText
	    lookInText.setText(directory.substring(topDir.length()));

	    // Recorded only after the list is rebuilt. The up-directory button derives the parent from
	    // this value.
	    currentDir = directory;
	    fileListPanel.refresh();
	  }

	  /**
	   * Replaces fileStore with the directories in the server reply. The reply alternates path and
	   * size tokens separated by "|", and only entries whose size is "0" are kept.
	   */
	  private void getDirectoryList(String directory)
	  {

	    // Clear the fileStore
	    fileStore.clear();

	    // Need to query the remote server and get list of files for the specified directory
	    CGIData cgiData = null;

	    try
	    {
	      String parameters = "PathName=" + Utilities.encodeName(directory);
	      cgiData = callRemoteServer("fileList", parameters);
	    }
	    catch(IOException e)
	    {
	      e.printStackTrace(System.out);
	    }

	    // Process the data we receive
	    if(cgiData != null && cgiData.getBytes() != null)
	    {
	      // Decoded with the platform default charset.
	      String listString = new String(cgiData.getBytes());

	      StringTokenizer st = new StringTokenizer(listString,"|");

	      while( st.hasMoreElements())
	      {
	        // Get the first token (path name)
	        String path = new String( st.nextToken());

	        if(path.length() > 0)
	        {
	          // Get the next token that is size
	          String sizeString = new String(st.nextToken());

	          // Entries with any other size are dropped, so the chooser lists folders only.
	          if(sizeString.equals("0")) // All directories have a size of 0
	          {
	            // create new FileObject
	            FileObject fileObject = new FileObject(path,false,remoteFileSeparator);
	            // Save in the fileStore hashtable
	            fileStore.put(fileObject.getFilename(), fileObject);
	           }
	        }
	      }
	    }
	  }

	    private String getRemoteFileSeparator()
	  {
	    // The separator is fetched once and cached for the life of the dialog. A failed call
	    // returns null and leaves it unset, so the next call asks again.
	    if(remoteFileSeparator == null)
	    {
	      CGIData cgiData = null;

	      try
	      {
	        cgiData = callRemoteServer("getSeparator", null);
	      }
	      catch(IOException e)
	      {
	        e.printStackTrace(System.out);
	        return null;
	      }

	      remoteFileSeparator = new String(cgiData.getBytes());
	      return remoteFileSeparator;
	    }
	    else
	      return remoteFileSeparator;
	  }

	  private String getTopDirectory() throws IOException
	  {
	    CGIData cgiData = null;

	    cgiData = callRemoteServer("getTopDirectory", null);

	    return new String(cgiData.getBytes());
	  }

	  /**
	   * Shows the wait cursor on the list while the server call blocks, then restores the default
	   * cursor.
	   */
	  private CGIData callRemoteServer(String command, String parameters) throws IOException
	  {
	    // Use the waitCursor if it is set
	    if(waitCursor != null)
	      ((Component)fileListPanel).setCursor(waitCursor);


	    CGIData cgiData;
	    try
	    {
	      cgiData = remoteServer.callToServer(command, parameters);
	    }
	    finally
	    {
	      // Use the default cursor
	      ((Component)fileListPanel).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    }

	    return cgiData;
	  }

	  /**
	   * Returns a greyed copy built through a FilteredImageSource. The original image is left
	   * unchanged.
	   */
	  private Image makeGreyImage(Image image)
	  {
	    // Create the grey filter
	    GrayFilter filter = new GrayFilter();

	    Image newImage = null;

	    // Generate the image
	    newImage = getToolkit().createImage(
	            new FilteredImageSource(image.getSource(),filter));
	    return newImage;
	  }
	}
