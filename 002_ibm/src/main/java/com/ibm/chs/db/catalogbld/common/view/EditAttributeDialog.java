package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.common.controller.EditAttributeController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;

import java.awt.Component;

/**
 * This object will define an edit attribute dialog object used with
 * item,category,catalog windows
 */
public class EditAttributeDialog extends BaseDialog {
   static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
 
  /**
   * Constant for identifying whether
   * we are editing or not.
   */
   public static final int EDIT_ATTRIBUTE = 2;
   
  /**
   * EditAttributeDialog constructor.
   * 
   * @param dialogData Data specific to this dialog
   * @param attListEditor AttributesPanel
   * @param dialogAction A constant identifying the dialog action
   * @param compList ComponentFocusHandler
   */
	public EditAttributeDialog(DialogData dialogData, 
						   AttributePanel attListEditor,
						   int		  dialogAction,
						   ComponentFocusHandler compList){
		super(dialogData);
		this.addWindowListener(new DialogFrameHandler(this));
		setContainersToEnable(dialogData.getContainersToEnable());
		// The panel and the controller both get dialogAction.
		EditAttributePanel editAttributePanel = 
		                 new EditAttributePanel(attListEditor,dialogAction);
		super.addClientPanel(editAttributePanel);
        	super.createStdButtonPanel(new int[] {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
		// This handler is built on this dialog and is used only for initial focus. The controller
		// receives the caller's compList.
		ComponentFocusHandler editCompList = new ComponentFocusHandler(this); 
		new EditAttributeController(editAttributePanel
									,dialogAction,dialogData,
									attListEditor,this,compList);
		pack();
		setLocation();
		// After show, focus goes to the first entry of this dialog's tab list, which must
		// therefore be non-empty.
		show();
		((Component)editCompList.getTabList().elementAt(0)).requestFocus();
	}
}
