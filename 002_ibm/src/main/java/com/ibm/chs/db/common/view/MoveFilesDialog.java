/*
 * Builds and shows the dialog for picking a destination directory. A MoveFilesPanel seeded from
 * the given FileDirectorySubPanel fills the client area, and a MoveFilesController is handed both
 * that panel and this dialog; the constructor itself displays the dialog.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.MoveFilesController;

import java.awt.Component;
import java.util.Vector;

public class MoveFilesDialog extends BaseDialog
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");

  public MoveFilesDialog(DialogData data, FileDirectorySubPanel panel)
  {
    super(data);

    addWindowListener(new DialogFrameHandler(this));
    setContainersToEnable(data.getContainersToEnable());

    StdButtonPanel buttonPanel = super.createStdButtonPanel(
      new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});

    MoveFilesPanel moveFilesPanel = new MoveFilesPanel(buttonPanel, panel);
    addClientPanel(moveFilesPanel);

    new MoveFilesController(moveFilesPanel, this, data);

    ComponentFocusHandler cfh = new ComponentFocusHandler(this);

    pack();
    setLocation();
    show();

    // Focus goes to the first tab stop only after show; an empty tab list would make elementAt
    // throw.
    Vector innerPanels = cfh.getTabList();
    ((Component)innerPanels.elementAt(0)).requestFocus();
  }

}
