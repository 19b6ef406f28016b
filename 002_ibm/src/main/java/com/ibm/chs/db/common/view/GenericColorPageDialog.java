/*
 * Assembles the page-colour dialog. The main panel's GenericPage is placed in a
 * GenericColorPagePanel, OK, Cancel and Help buttons are added, and a focus handler and a
 * controller are wired in. The dialog is then packed, positioned and shown, and focus goes to the
 * first entry of the tab list.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.GenericColorPageController;

import java.awt.Component;
import java.util.Vector;

public class GenericColorPageDialog extends BaseDialog {

   static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

  public GenericColorPageDialog(DialogData diagData, ChangeColorPanel mainPanel) { 
    super(diagData);
    
    addWindowListener(new DialogFrameHandler(this));
    this.setContainersToEnable(diagData.getContainersToEnable());
    GenericColorPagePanel genericColorPagePanel = new GenericColorPagePanel(mainPanel.getGenericPage());

    addClientPanel(genericColorPagePanel);
   int buttonBits[] ={ StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP };

    super.createStdButtonPanel(buttonBits);
    ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);
    // Passes the focus handler to the colour panel, which forwards it to its background group.
    genericColorPagePanel.setComponentList(focusHandler);
   // cntlr for Generic Color Page Dialog
    @SuppressWarnings("unused")
    GenericColorPageController gcpc =
       new GenericColorPageController(mainPanel, genericColorPagePanel,
          this, diagData, focusHandler);

    pack();
    setLocation();
    this.show();
    // The first tab-list entry gets focus. An empty list would make elementAt(0) throw
    // ArrayIndexOutOfBoundsException.
    Vector tabList = focusHandler.getTabList();
    ((Component)(tabList.elementAt(0))).requestFocus();
  }

}
