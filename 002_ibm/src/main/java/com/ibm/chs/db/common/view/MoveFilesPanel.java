package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.FileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ManagedContainer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A file list used to pick the directory that files are moved into. Button 1 of the button panel
 * is enabled only while a directory entry is selected.
 */
public class MoveFilesPanel extends FileListPanel implements ItemListener
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");

  /** The file directory handler
  */
  private FileDirectoryHandler m_fileDirHandler;
  
  /** Button Panel from which buttons may be made disabled.
  */
  private StdButtonPanel m_buttonPanel;

  //------------------------------------------------------------------------//
  /** Constructor
    *
    * @param  buttonPanel   Standard Button Panel
    * @param  fileDirSubPanel        FileDirectorySubPanel
  */
  //------------------------------------------------------------------------//
  public MoveFilesPanel(StdButtonPanel buttonPanel, FileDirectorySubPanel fileDirSubPanel)
  {
    // The file client is cloned so this panel browses with its own client instance rather than the
    // sub panel's.
    super((FileClient)fileDirSubPanel.getFileClient().clone(), fileDirSubPanel.getDirectory(),
      fileDirSubPanel.getExtensions(), fileDirSubPanel.getTopDir());
    m_buttonPanel = buttonPanel;
   
    m_fileDirHandler = fileDirSubPanel.getHandler();
    setLayout(new GridBagLayout());

    DialogConstraints constraints = new DialogConstraints();
    Label currentDirLabel = new Label(StringLibrary.CurrentDirectory);
// The field shows the starting directory after hideTopDir with the sub panel's top directory, 32
// columns wide.
m_dirField = new TextField( hideTopDir( 
                  fileDirSubPanel.getDirectory(), fileDirSubPanel.getTopDir() ), 32 );
    m_dirField.addKeyListener(this);
    Label selectDirLabel = new Label(StringLibrary.SelectDirectory);
    m_fileList = new ManagedContainer(10);
    m_fileList.setSelectionType(0);
    m_fileList.setSize(100, 160);
    m_fileList.addActionListener(this);
    // Selection changes reach itemStateChanged, which drives the OK button.
    m_fileList.addItemListener(this);
    m_upButton = new StdToolbar(1);
    m_upButton.addButtonByName(StringLibrary.UpOneLevelButton, 
      "ChangeFolder", false);
    m_upButton.addActionListener(this);

    Panel currentDirBox = new Panel(new GridBagLayout());
    constraints.addComponent(currentDirBox, currentDirLabel, 0, 0, 1, 1);    
    constraints.addComponent(currentDirBox, m_dirField, 1, 0, 1, 1);
    // The gap is set after the field is added, so only the up button gets the 10-pixel left inset.
    constraints.insets = new Insets(0, 10, 0, 0);
    constraints.addComponent(currentDirBox, m_upButton, 2, 0, 1, 1);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    // Insets are reset before the outer rows; the 10-pixel top inset then applies to both the
    // label and the list.
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.addComponent(this, currentDirBox, 0, 0, 1, 1);
    constraints.insets = new Insets(10, 0, 0, 0);
    constraints.addComponent(this, selectDirLabel, 0, 1, 1, 1);
    constraints.addComponent(this, m_fileList, 0, 2, 1, 1);
    // Runs only after m_fileList exists, since filling the list uses it.
    setData();
    setVisible(true);
  }

  //------------------------------------------------------------------------//
  /** Set the file list
  */
  //------------------------------------------------------------------------//
  private void setData()
  {
    try
    {
      setFileList();
    }
    catch (HPCUtilException hpcex)
    {
      // A listing failure is only printed; the dialog still opens with whatever the list holds.
      System.out.println(hpcex.getMessage());
    }
  }

  //------------------------------------------------------------------------//
  /** Returns the name of the selected directory, or an empty string if
    * the selected entry is a file.
    *
    * @return  The directory path
  */
  //------------------------------------------------------------------------//
  public String getDirectoryPath()
  {
    // Call only while an entry is selected; the index goes straight to the file object list.
    int index = m_fileList.getSelectedIndex();
    FileObject object = (FileObject)getFileObjects().at(index);
    String path = object.getName();
    if (!object.isDirectory())
    {
      // A selected file yields an empty string, so callers can tell it from a directory by length.
      path = new String();
    }
    return path;
  }

  //------------------------------------------------------------------------//
  /** Moves the files using the given directory path.
    *
    * @param directoryPath The new directory path
  */
  //------------------------------------------------------------------------//
  public void setDirectoryPath(String directoryPath)
  {
    // Nothing is stored here; the shared handler moves the files into directoryPath.
    m_fileDirHandler.moveFiles(directoryPath);
  }

  //------------------------------------------------------------------------//
  /** Enables or disables the OK button
    *
    * @param enable   boolean
  */
  //------------------------------------------------------------------------//
  public void setEnabled(boolean enable)
  {
    // Only button 1 is toggled; this panel itself is never disabled by this override.
    m_buttonPanel.setEnabled(StdButtonPanel.OK, enable);
  }

  //------------------------------------------------------------------------//
  /** Sets the directory to be traversed.
    *
    * @param directory The name of the directory to traverse
  */
  //------------------------------------------------------------------------//
  public void setDirectory(String directory)
  {
     // User filtering is on only when the new directory equals the parent of the top directory;
     // every other directory clears it first.
     setFilterUsers(false);

     String topDir = getTopDir();

     if (topDir != null)
     {
       try
       {
         // Example: top dir "/a/b" with separator "/" gives parent "/a". If topDir holds no
         // separator, lastIndexOf gives -1 and substring throws an unchecked exception. An
         // HPCUtilException is only printed and leaves filtering off.
         String parentDir = topDir.substring(0, topDir.lastIndexOf(getFileClient().getSeparator()));
         if (directory.equals(parentDir))
           setFilterUsers(true);
       }
       catch (HPCUtilException hpcex)
       {
         System.out.println(hpcex.getMessage());
       }
     }
     // The filter flag is set before delegating to FileListPanel.setDirectory.
     super.setDirectory(directory);
  }

  //------------------------------------------------------------------------//
  /** Listens for when an item has been selected in the file list. Disables
    * the OK button if the file object is a file.
    *
    * @param  event  The item event
  */
  //------------------------------------------------------------------------//
  public void itemStateChanged(ItemEvent event)
  {
    // An index of -1 means nothing is selected. It is still passed to setItemIndex, and the OK
    // button stays disabled.
    int index = m_fileList.getSelectedIndex();
    setItemIndex(index);

    boolean enable = false;

    if (index != -1)
    {
      FileObject object = (FileObject)getFileObjects().at(index);
      if (object.isDirectory())
      {
        enable = true;
      }
    }

    setEnabled(enable);
  }
}
