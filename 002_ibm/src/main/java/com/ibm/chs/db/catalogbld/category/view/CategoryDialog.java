package com.ibm.chs.db.catalogbld.category.view;

import com.ibm.chs.db.catalogbld.category.controller.CategoryController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;

import java.awt.Component;

//=========================================================================
/**
   This dialog is used by the users to edit categories
   */
//=========================================================================
public class CategoryDialog extends BaseDialog
{
   static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    private CategoryPanel m_dlgPanel;

    //----------------------------------------------------------------------
    /**
       The Category Dialog Constructor
       @param  dd Dialog Data - it has what type of dialog, what the model is 
       @logic  Build and display this particular dialog
    */
    //----------------------------------------------------------------------
    public CategoryDialog(DialogData dd)
    {
	super(dd);
	addWindowListener(new DialogFrameHandler(this));

	setContainersToEnable(dd.getContainersToEnable());

	m_dlgPanel = new CategoryPanel(dd);

	addClientPanel(m_dlgPanel);

   	int[] buttons = {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP};
	super.createStdButtonPanel(buttons);
	
	ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);
	// The controller wires itself to the panel and dialog, and no reference to it is kept here.
	new CategoryController(m_dlgPanel, this, dd, focusHandler);

	 // Pack repeatedly until the dialog has a usable height
	for(int i=1; i < 5; i++)  {
	    // At most four pack passes are made, stopping as soon as the height exceeds 75 pixels.
	    pack();
	    if (getSize().height > 75)  break;
	}
	setLocation();
	this.show();

	// set focus to the first control
	((Component)(focusHandler.getTabList()).elementAt(0)).requestFocus();
    }
    
    public void updateAttributes()
    {
	m_dlgPanel.updateAttributes();
	// Layout is redone for the dialog, then the panel, then the dialog again before packing, so
	// the dialog resizes when the attribute list is shown or hidden.
	doLayout();
	m_dlgPanel.doLayout();
	doLayout();
	pack();
    }
}
