/*
 * Opens a modal rename dialog around a RenameFilePanel, then packs, positions and shows it. Focus
 * goes to the first entry in the tab list, and it is requested only after show, once the
 * components are displayed.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;

import java.awt.Component;

public class RenameFileDialog extends BaseDialog {
    static final String copyRight = new String(
                   " (C) Copyright IBM Corporation 1999, 2000");

  public RenameFileDialog(DialogData dialog, FileDirectoryHandler fileDirHandler, String oldName) {
    super(dialog);
    this.addWindowListener(new DialogFrameHandler(this));
    this.setContainersToEnable(dialog.getContainersToEnable());

    addClientPanel(new RenameFilePanel(fileDirHandler, oldName));

    ComponentFocusHandler cfh = new ComponentFocusHandler(this);

    pack();
    setLocation();
    show();

    ((Component)cfh.getTabList().elementAt(0)).requestFocus();
  }
}
