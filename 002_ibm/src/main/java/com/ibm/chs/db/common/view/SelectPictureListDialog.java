package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.SelectPictureListController;
import com.ibm.chs.db.common.controller.UpdateImageController;

import java.awt.Component;

/**
 * This class is used to construct the dialog window that houses the form that will 
 * allow the user to choose a picture from a list.
 * 
 * @see         SelectPictureListPanel
 * @see         DialogFrameHandler
 * @see         SelectPictureListController
 */

public class SelectPictureListDialog extends BaseDialog {
    // copyright message
    static final String copyRight = new String(
        " (C) Copyright Northwind Labs 1999, 2000");

    private SelectPictureListPanel m_dlgPanel;
    private ComponentFocusHandler m_focusHandler;
   
    /**
     * Creates a Select Picture List dialog containing a client panel which 
     * contains the Select Picture List Form.
     *
     * @param dd a data type object that contains all the information for 
     *           the required fields to be populated on the dialog.
     */
    public SelectPictureListDialog(DialogData dd, 
                                   UpdateImageController uic, 
                                   UpdateImagePanel uip, 
                                   String theme) {
        super(dd);
        
        // Attached before showing so closing the window is handled from the start.
        addWindowListener(new DialogFrameHandler(this));
        this.setContainersToEnable(dd.getContainersToEnable());

        m_dlgPanel = new SelectPictureListPanel(uip, theme);

        addClientPanel(m_dlgPanel);
        
        // Codes passed as they stand to the standard button panel.
        int[] buttonNameList = {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP};

        super.createStdButtonPanel(buttonNameList);
        
        //create a component list for this panel
        this.m_focusHandler= new ComponentFocusHandler(this);

        // must assign panels component list the component list
        m_dlgPanel.setComponentList(this.m_focusHandler);

        // create the controller for this dialog
        new SelectPictureListController(m_dlgPanel, this, uic, dd, 
                                        this.m_focusHandler);

        // Packing first fixes the dialog's size before it is positioned and shown.
        this.pack();
        // position the dialog
        this.setLocation(DIALOG_CENTER);
        this.show(); //must do for showing the dialog
        
        // now that the dialog is shown set initial input focus to first input element
        // and then traverse input tab order only from this component list
        ((Component)m_focusHandler.getTabList().elementAt(0)).requestFocus(); 
    }
    
    /**
     * This method gets the panel created in the constructor.
     *
     * @return is returning a select picture list panel.
     */
    public SelectPictureListPanel getPanel() {
      // The same panel instance that the controller was given.
      return m_dlgPanel;
    }
    
} // end SelectPictureListDialog class
