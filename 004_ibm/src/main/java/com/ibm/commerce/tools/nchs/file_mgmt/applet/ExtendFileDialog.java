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
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.FilteredImageSource;
import java.io.File;

import netscape.security.PrivilegeManager;

/**
 * ExtendFileDialog implements a file dialog box to select directories, files, and drives with multi-selection.
 */
public class ExtendFileDialog extends Dialog implements ActionListener, ItemListener, WindowListener {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	private TextField lookInText;
	private ImageButton upDirButton;
	private Button selectButton, cancelButton, helpButton;
	private ManagedContainer fileListPanel;
	private Image folderPic, filePic, drivePic, upDirPic, upDirGreyPic;
	private String dirString;
	private Label selectCountLabel;
    private String browserType;
	// True from the first activation after the dialog is shown until it is hidden again
	private boolean listRead;

    public ExtendFileDialog(Frame f, String title, String bt, Image u, Image i1, Image i2, Image i3) {
        super( f, title, true );
		browserType = bt;

		// Outside Internet Explorer the Netscape privilege model applies. A granted privilege
		// lasts only for the calling method's frame, so each entry point that reads the file
		// system asks for it again.
		if( browserType.indexOf( "MSIE" ) == -1 )
				PrivilegeManager.enablePrivilege("UniversalFileAccess");

        int height = 300;
        int width = 450;
        setSize(width, height);

        folderPic = i1;
        filePic = i2;
        drivePic = i3;
        upDirPic = u;
		
		upDirGreyPic = makeGreyImage( upDirPic );

        // Create look in label & textfield with a space trailing after the colon
        //
		Container northPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
		
        Label tempLabel = new Label(AppletResource.getMessage("LOOK_IN") + ": ");
        tempLabel.setBackground(Color.lightGray);
        lookInText = new TextField("", 40);
        lookInText.setEditable(false);

		northPanel.add(tempLabel);
		northPanel.add(lookInText);
		
        upDirButton = new ImageButton(upDirPic);
		northPanel.add(upDirButton);
        
        // Insert into the north panel
        add("North", northPanel);

        // Create objects selected label, select, cancel, help pushbutton
        //
        Container southPanel = new Panel(new GridLayout(1, 2));
        Container selectCountPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
        Container buttonsPanel = new Panel(new FlowLayout(FlowLayout.RIGHT));

        // The trailing blanks widen the label's preferred size so the longer count-and-size text
        // set later is not clipped by the FlowLayout.
        selectCountLabel = new Label(AppletResource.getMessage("ZERO_OBJECT_SELECTED") + "                    ", Label.LEFT);
        selectButton = new Button(AppletResource.getMessage("SELECT_BUTTON"));
        cancelButton = new Button(AppletResource.getMessage("CANCEL_BUTTON"));
        helpButton = new Button(AppletResource.getMessage("HELP_BUTTON"));

        // Insert labels and buttons into their panels
        //
        selectCountPanel.add(selectCountLabel);
        
        buttonsPanel.add(selectButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(helpButton);

        // Insert the selection count panel and the select/cancel/help buttons panel into south
        //
        southPanel.add(selectCountPanel);
        southPanel.add(buttonsPanel);
        
        add("South", southPanel);

        // For spacing purposes - to the left and right of the file list
        //
        Panel westPanel = new Panel();
        westPanel.setSize(5, 10);
        Panel eastPanel = new Panel();
        eastPanel.setSize(5, 1);
        add("West", westPanel);
        add("East", eastPanel);

        // List of directory entries with multiple selection;
        //   its item and action listeners report the objects selected by the user
        fileListPanel = new ManagedContainer(10);
        fileListPanel.setSelectionType(3);
        
        add("Center", fileListPanel);      

        // Now add the listeners
        ((DataContainer)fileListPanel).addActionListener(this);
        ((DataContainer)fileListPanel).addItemListener(this);

        // Add action listener to all buttons, including the image button
        cancelButton.addActionListener(this);
        upDirButton.addActionListener(this);
        selectButton.addActionListener(this);
        helpButton.addActionListener(this);

		// Make sure to cancel - hide this - when the x in top corner is clicked
		addWindowListener(this);
    }

    /**
     * Overrides windowClosing.
     */
	public void windowClosing(WindowEvent we)
	{
		// unhighlight previously selected list elements
		int[] selIndexes = fileListPanel.getSelectedIndexes();
           
		if (selIndexes != null)
		{
			for (int i = 0; i < selIndexes.length; i++)
                fileListPanel.deselect(selIndexes[i]);
		}

		// Hidden rather than disposed, so the dialog and its current directory can be shown again.
		setVisible(false);
	}

    /**
     * Overrides windowOpened.
     */
	public void windowOpened(WindowEvent we)
	{
	}

    /**
     * Overrides windowClosed.
     */
	public void windowClosed(WindowEvent we)
	{
	}
	
    /**
     * Overrides windowIconified.
     */
	public void windowIconified(WindowEvent we)
	{
	}

    /**
     * Overrides windowDeiconified.
     */
	public void windowDeiconified(WindowEvent we)
	{
	}

    /**
     * Overrides windowActivated.
     */
	public void windowActivated(WindowEvent we)
	{
			if( browserType.indexOf( "MSIE" ) == -1 )
					PrivilegeManager.enablePrivilege("UniversalFileAccess");

			// make the contents of the ExtendFileDialog reflect the data directory each time it is
			// shown; coming back from another window keeps the user's selection
			if (!listRead && dirString != null && dirString.length() > 0)
				setDirectory(dirString);
			listRead = true;
	}

    /**
     * Overrides windowDeactivated.
     */
	public void windowDeactivated(WindowEvent we)
	{
			// hidden: the next showing reads the directory again
			if (!isVisible())
				listRead = false;
	}
	
    /**
     * Handle action event, such as moving up a directory, opening a directory, or selecting the "select" button.
     */
    public void actionPerformed( ActionEvent ev )
    {
		if( browserType.indexOf( "MSIE" ) == -1 )
				PrivilegeManager.enablePrivilege("UniversalFileAccess");
				
        if( ev.getSource() == cancelButton ){
            // unhighlight previously selected list elements
            int[] selIndexes = fileListPanel.getSelectedIndexes();
           
            if( selIndexes != null ){
                for( int i = 0; i < selIndexes.length; i++ )
                    fileListPanel.deselect( selIndexes[ i ] );
            }
            selectCountLabel.setText( AppletResource.getMessage("ZERO_OBJECT_SELECTED") );

			setVisible( false );
			return;
        }

        if( ev.getSource() == upDirButton ){
           
           // At a drive or the root, go to My Computer
			if( isWindows() && dirString.length() == 2
			|| !isWindows() && dirString.length() == 1 )
                setDirectory( "My Computer" ); 
            else{
                // Cut at the last separator: "C:\a\b" becomes "C:\a", and "C:\a" becomes "C:",
                // which fixDriveString opens as the drive root.
                String backString = dirString.substring( 0, dirString.lastIndexOf( File.separator ) );
				setDirectory( backString );
            }
           
            return;
        }

        // Handle a selection
        if( ev.getSource() == selectButton ){
            // currently no selection check made
            setVisible( false );
            return;
        }

        if( ev.getSource() == helpButton ){
            Utilities.displayHelp( "mpselup.htm" );
            return;   
        }
		
		if( ev.getSource() == fileListPanel ){
			ContainerItemActionEvent itemEv = (ContainerItemActionEvent) ev;
			if( itemEv.getItemAction() == 4 ){ 
                // User double-clicked an item
                
                Item tempItem = ( Item ) itemEv.getContainerItem();
                String path;
				// An empty dirString means the Windows drive list, so the item is a drive such as
				// "C:" and gets a separator to name its root.
				if( dirString.equals("") )
					path = ( String )tempItem.getDescription() + File.separator;
				else
					path = dirString + File.separator + ( String )tempItem.getDescription();
				File file = new File( path );
                // Double-clicking a file does nothing; only directories are entered.
                if( file.isDirectory() ) {
                    // Go into the subdirectory
                    setDirectory( path );
                    return;
                }
			}
			return;
		}
	}

    public void itemStateChanged( ItemEvent ev ){

        int objectsSelected;
       
		if( browserType.indexOf( "MSIE" ) == -1 ){
				PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}
		
		if( !( ev.getItemSelectable() instanceof DataContainer ) )
            return;

        // Count and size are recomputed from the whole current selection on each change rather
        // than adjusted step by step.
        if( ev.getStateChange() == ItemEvent.SELECTED || ev.getStateChange() == ItemEvent.DESELECTED ) {
  
            if( ( fileListPanel.getSelectedItems() == null ) )
                objectsSelected = 0;
            else
                objectsSelected = fileListPanel.getSelectedItems().length;
 
            // Determine total size of the selected files
            ContainerItem[] currItems = fileListPanel.getSelectedItems();
            long filesBytes = 0;
			String currPath;
            int j;
            File currFile;
            for( j = 0; currItems != null && j < currItems.length; j++ ){
        		if( dirString.equals("") )
        			currPath = ( String ) ( ( Item ) currItems[ j ] ).getDescription();
        		else
            		currPath = dirString + File.separator + ( String ) ( ( Item ) currItems[ j ] ).getDescription();  
            		
				currFile = new File( currPath );
				// Directories add to the object count but not to the byte total.
				if( currFile.isFile() )
					filesBytes = filesBytes + currFile.length();
            }
  
            String unit = AppletResource.getMessage("BYTE");
            // Units: 0 shows the BYTE message, 1 to 1023 the BYTES message, and from 1024 on whole
            // kilobytes rounded down, e.g. 1536 bytes shows as 1.
            if( filesBytes > 0 && filesBytes < 1024 )
                unit = AppletResource.getMessage("BYTES");
            else if( filesBytes >= 1024 ){
                unit = AppletResource.getMessage("KILOBYTES");
                filesBytes = filesBytes / 1024;
            }
                        
            selectCountLabel.setText( objectsSelected + " " + AppletResource.getMessage("OBJECTS_SELECTED") + ", " + filesBytes + " " + unit);
            return;
        }
    }

    /**
     * Return all filenames selected
     *
     * @return String array of filenames, with respect to their full path 
     */
    public String[] getFilenames(){
		if( browserType.indexOf( "MSIE" ) == -1 )
				PrivilegeManager.enablePrivilege("UniversalFileAccess");
			
        File[] tempFiles = getFileObjects();
        if( tempFiles != null ){
            String[] names = new String[ tempFiles.length ];
            for( int i = 0; i < tempFiles.length ; i++)
                names[ i ] = tempFiles[ i ].getAbsolutePath();
            return names;
        }
        return null;
    }

    /**
     * Return all file sizes selected
     *
     * @return long array of file sizes selected
     */
    public long[] getFileSizes(){
		if( browserType.indexOf( "MSIE" ) == -1 )
				PrivilegeManager.enablePrivilege("UniversalFileAccess");
			
        File[] tempFiles = getFileObjects();
        if( tempFiles != null ){
            long[] sizes = new long[ tempFiles.length ];
            for( int i = 0; i < tempFiles.length ; i++)
                sizes[ i ] = tempFiles[ i ].length();
            return sizes;
        }
        return null;
    }


    /**
     * Return all file objects selected
     *
     * @return File array of selected file objects
     */
    public File[] getFileObjects(){
        int nFiles = 0;
        ContainerItem[] selectedItems = fileListPanel.getSelectedItems();
 
        // No selection gives null, while a selection of only directories gives an empty array.
        if( selectedItems != null ){
            // Count the number of files to be returned
            int i;
            // Two passes over the selection: the first counts the plain files so the returned
            // array has exactly that length. Directories and drives are left out.
            for( i = 0; i < selectedItems.length; i++ ){
				File tempFile = new File( dirString, ( String )( ( Item )( selectedItems[ i ] ) ).getDescription() );
				if( tempFile.isFile() )
					nFiles++;
            }

            File[] returnFiles = new File[ nFiles ];

            int pos = 0; // position in returnFiles 
            for( i = 0; i < selectedItems.length; i++ ){
				File tempFile = new File( dirString, ( String ) ( ( Item ) selectedItems[ i ] ).getDescription() );
				if( tempFile.isFile() ){
                returnFiles[ pos ] = tempFile;
                pos++;
				}
            }  
			
			return returnFiles;
       }
       
       return null;
    }

    /**
     * setDirectory to the logical directory "My Computer".
     */
    public void setDefaultDirectory()
    {
        setDirectory( "My Computer" );
    }

    /**
     * Set current directory; the logical "My Computer" lists the drives on Windows and the root elsewhere.
     */
    private void setDirectory( String dirname )
    {
        // Matched without regard to case, so any spelling of My Computer leads to the drive list
        // instead of a path.
        if( dirname.equalsIgnoreCase( "My Computer" ) ){
            setMyComputerDirectory();
            return;
        }
       
        // dirString keeps no trailing separator so joins with File.separator don't double it
        // ("C:\" is stored as "C:"). The File gets the drive-root form.
        dirString = fixDirectoryString( dirname );
        File dirFile = new File( fixDriveString( dirname ) );
        
        // The field shows dirname as passed, not the normalized form.
        lookInText.setText( dirname );

        fileListPanel.removeAll();

        // A missing directory still becomes current, with an empty list.
        if( dirFile.exists() ){
            File aFile;
            
            String[] dirStrings = dirFile.list();
        
            // list() returns null when the path cannot be read as a directory, which leaves the
            // list empty.
            for( int i = 0; dirStrings != null && i < dirStrings.length; i++ ){

                aFile = new File( dirFile, dirStrings[i] );
                if( aFile.isDirectory() )
                    fileListPanel.add( new ContainerItem( folderPic, dirStrings[ i ] ) );
                else
                    fileListPanel.add( new ContainerItem( filePic, dirStrings[ i ] ) );
            }
        }
        
        // Sort the items for easier viewing
        ContainerItemProcessor processor = new ContainerItemProcessor();
        // The guard keeps getItem(0) from running on an empty list.
        if( fileListPanel.getItemCount() > 0 )
            ( ( Item )fileListPanel.getItem( 0 ) ).sort( processor );

        selectCountLabel.setText( AppletResource.getMessage("ZERO_OBJECT_SELECTED"));

        // Re-enabled here because the My Computer view disables it.
        upDirButton.setEnabled( true );
        ( ( DataContainer )fileListPanel).refresh();
   }

   private void setMyComputerDirectory(){
        // The empty dirString marks the drive list, and the path joins in actionPerformed and
        // itemStateChanged test for it.
        dirString = "";

        // Windows shows the drives, other systems the root directory
        fileListPanel.removeAll();
        if( isWindows() ){

			lookInText.setText( AppletResource.getMessage( "MY_COMPUTER" ) );
	
			// Add drive letters
			String[] driveLetters =  { 	"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
										"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"		};

			// Add the A: drive without checking if it exists 
			fileListPanel.add( new ContainerItem( drivePic, driveLetters[ 0 ] + ":" ) );

			// Add the other existing drives
			for( int i = 1; i < driveLetters.length; i++ ){
				File test = new File( driveLetters[ i ] + ":" + File.separator );
				if( test.exists() )
					fileListPanel.add( new ContainerItem( drivePic, driveLetters[ i ] + ":" ) );
			}
        }
        else{
        
			// Use '/' as "My Computer" on non-Windows systems
			lookInText.setText( "/" );
			// On other systems this recursion sets dirString to "/" and enables the up button. The
			// disable below must come after it so the root has no up.
			setDirectory( "/" );
        }
       

        upDirButton.setEnabled( false );
        ( ( DataContainer )fileListPanel).refresh();
    }

   /**
    * The parameter hides the field. Strings shorter than 2 are kept so "/" survives; otherwise one
    * trailing separator is dropped: "/usr/" becomes "/usr", "C:\" becomes "C:".
    */
   private String fixDirectoryString( String dirString ) {
        if( dirString == null || dirString.length() < 2 )
            return dirString;

        if( dirString.endsWith( File.separator ) )
            return new String( dirString.substring( 0, dirString.length() - 1 ) );
        
        return dirString;
   }

   /**
     * A bare drive such as "C:" gets File.separator appended on Windows so that it names the drive's root.
     */
   private String fixDriveString( String dirString ) {
        // Only lengths 2 and 3 can be a drive. "C:" gains a separator, while "C:\" is returned
        // unchanged since it does not end in ':'.
        if( dirString == null || dirString.length() < 2 || dirString.length() > 3 )
            return dirString;

        if( dirString.endsWith( ":" ) && isWindows() )
          
            return new String( dirString + File.separator );
       
        return dirString;
   }
   
   private Image makeGreyImage( Image im ) {
		GrayFilter grayFilter = new GrayFilter();
		FilteredImageSource imageSource = 
		   new FilteredImageSource(im.getSource(), grayFilter);
		Image filteredImage = 
		   getToolkit().createImage(imageSource);
           
		return filteredImage;
	}

    /**
     * Return true if the system is taken to be Windows, that is, the architecture is x86.
     */
    private boolean isWindows()
    {
        // Read on each call. The system's name decides: drive letters exist on Windows only.
        if( System.getProperty( "os.name" ).indexOf( "Windows" ) == -1 ) {
            return false;
        }
       
        return true;
    }
}
