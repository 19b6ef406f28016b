package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.common.controller.AttributeController;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.common.view.ToolTip;

/**
 * This object will define an attribute dialog object used with
 * item,category,catalog windows
 */
public class AttributeDialog extends BaseDialog {
   static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
    
   /**
    * AttributeDialog constructor.
    * @param dialogData Data specific to this dialog
    * @param attHoldModel AttributesHolder whose attributes are edited
    * @param toolTip ToolTip for the inherited attributes list
    * @param toolTipTitle ToolTip for the attributes group
    */
	public AttributeDialog(DialogData dialogData, AttributesHolder
			attHoldModel,ToolTip toolTip,ToolTip toolTipTitle ) {
		super(dialogData);
		this.addWindowListener(new DialogFrameHandler(this));
		setContainersToEnable(dialogData.getContainersToEnable());
		AttributePanel attributePanel = new AttributePanel(dialogData,
			attHoldModel,toolTip,toolTipTitle);
		super.addClientPanel(attributePanel); 
		super.createStdButtonPanel(new int[] {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
		ComponentFocusHandler compList = new ComponentFocusHandler(this);
		// The focus handler must be set before any add action, because the panel hands it to every
		// AttributeObserver it creates.
		attributePanel.setComponentList(compList);
		new AttributeController(attributePanel,this,dialogData,
		compList);		
		pack();
		setLocation();
		show();
		// Focus is requested after show, once the field is displayed. The panel's list and
		// container were filled in its constructor.
		attributePanel.getAttributeField().requestFocus();
	}
}
