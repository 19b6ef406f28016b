/*
 * Sends clicks from the rename panel's buttons to the file-directory handler.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RenameFileHandler implements ActionListener {
  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  private FileDirectoryHandler m_fileDirHandler;
  private RenameFilePanel m_renameFilePanel;

  public RenameFileHandler(RenameFilePanel renameFilePanel, FileDirectoryHandler fileDirHandler) {
    m_renameFilePanel = renameFilePanel;
    m_fileDirHandler = fileDirHandler;
  }

  public void actionPerformed(ActionEvent evt) {
    String cmd = evt.getActionCommand();

    // Commands are matched against the same label strings the panel uses for its buttons, so each
    // label must stay equal to its branch. Cancel also resets the file list, and an unknown
    // command does nothing.
    if(cmd.equals(StringLibrary.YesButton)) {
      m_fileDirHandler.yesRenameFile(m_renameFilePanel.getName());
    } else if(cmd.equals(StringLibrary.NoButton)) {
      m_fileDirHandler.noRenameFile();
    } else if(cmd.equals(StringLibrary.CancelButton)) {
      m_fileDirHandler.cancel();
      m_fileDirHandler.setFileList();
    } else if(cmd.equals(StringLibrary.HelpButton)) {
      Utilities.displayHelp("cb_filerename.html");
    }
  }
}
