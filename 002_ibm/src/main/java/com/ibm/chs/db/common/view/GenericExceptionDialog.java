/*
 * Shows a GenericExceptionModel's message in a read-only panel with a single OK button. A
 * GenericExceptionController is attached, then the dialog is packed, positioned and shown. Focus
 * goes to the second entry of the tab list.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.GenericExceptionController;
import com.ibm.chs.db.common.model.GenericExceptionModel;

import java.awt.Component;
import java.util.Vector;

public class GenericExceptionDialog extends BaseDialog {

   static final String copyRight =
	 new String(" (C) Copyright IBM Corporation 1999, 2000");

  /** Constructor
   *
   *  @param  diagData  DialogData whose model is a GenericExceptionModel.
   */
   public GenericExceptionDialog(DialogData diagData ) {
    super(diagData);

    addWindowListener(new DialogFrameHandler(this));

     this.setContainersToEnable(diagData.getContainersToEnable());
     // The cast assumes the dialog data's model is a GenericExceptionModel. Any other model type
     // throws ClassCastException here.
     GenericExceptionPanel genEx =
             new GenericExceptionPanel((GenericExceptionModel)diagData.
                     getModel());

     addClientPanel(genEx);
     int[] buttons = {StdButtonPanel.OK};
     super.createStdButtonPanel(buttons);

     @SuppressWarnings("unused")
     GenericExceptionController gec = new GenericExceptionController(diagData,
     													genEx,
     													this);
	 	// The handler is built after the client panel and the button panel are added.
	 	ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);

     pack();
     setLocation();
     this.show();
     // Focus goes to index 1, so the tab list must hold at least two components or elementAt
     // throws.
     Vector tabList = focusHandler.getTabList();

     ((Component)(tabList.elementAt(1))).requestFocus();

   }




}
