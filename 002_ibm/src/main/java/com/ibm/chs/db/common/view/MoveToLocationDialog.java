/*
 * Builds and shows a dialog for choosing a new location in the component tree. A
 * MoveToLocationPanel fills the client area, OK, Cancel and Help buttons are added, and a
 * MoveToLocationController links the panel, this dialog and the shared view info. The dialog uses
 * a fixed 300 by 500 size rather than packing.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.MoveToLocationController;

import java.awt.Component;
import java.util.Vector;

public class MoveToLocationDialog extends BaseDialog
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");

  /**
    * This is the dialog's client panel. 
  */
  MoveToLocationPanel m_dialogPanel;

  /**
    * The constructor class.
    * @param dialogData  Provides important information to this dialog.
  */
  public MoveToLocationDialog(DialogData dialogData)
  {	
    super(dialogData);	
    addWindowListener(new DialogFrameHandler(this));
    setContainersToEnable(dialogData.getContainersToEnable());

    MoveToLocationPanel moveToLocationPanel = 
      new MoveToLocationPanel(dialogData.getSharedViewInfo());
    addClientPanel(moveToLocationPanel);

    super.createStdButtonPanel(new int[] 
      {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});  

    new MoveToLocationController(moveToLocationPanel, this, 
      dialogData.getSharedViewInfo());

    ComponentFocusHandler cfh = new ComponentFocusHandler(this);

    setSize(300, 500);
    setLocation(DIALOG_LEFT);
    setVisible(true);

    // Focus is requested after setVisible so it lands on the first tab stop; the tab list must not
    // be empty, or elementAt throws.
    Vector panels = cfh.getTabList();
    ((Component)panels.elementAt(0)).requestFocus();
  }
}
