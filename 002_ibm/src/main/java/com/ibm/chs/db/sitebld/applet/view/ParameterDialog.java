package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.applet.controller.ParameterController;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.awt.Component;

/**
 * Used to add or edit a parameter for an Applet
 */
public class ParameterDialog extends BaseDialog {
  static final String copyRight = 
    new String(" (C) Copyright Sample Vendor 1999, 2000");
    
  /**
   * Action codes passed on to ParameterPanel and ParameterController; ADD_ATTRIBUTE also gets an
   * extra standard button.
   */
  public static final int ADD_ATTRIBUTE  = 1;
  public static final int EDIT_ATTRIBUTE = 2;
  private ParameterValuePair	m_parameterValuePair;
  private ParameterValuePair  m_parameterValuePairClone;

  /**
   * ParameterDialog constructor.
   * @param dialogValues dialog settings
   * @param appletPanel panel holding the applet's parameters
   * @param action ADD_ATTRIBUTE or EDIT_ATTRIBUTE
   */
  public ParameterDialog(DialogData dialogValues, JavaAppletPanel appletPanel, int action) {
    super(dialogValues);

        // register for frame closing events
    this.addWindowListener(new DialogFrameHandler(this));

    ParameterPanel dialogPanel; 

    setContainersToEnable(dialogValues.getContainersToEnable()); 

    // In edit mode the panel fills its fields from the row selected in the applet panel's
    // container, so a row must be selected before opening with EDIT_ATTRIBUTE.
    dialogPanel = new ParameterPanel(appletPanel, action); 
    addClientPanel (dialogPanel); 
    // standard button ids; adding also gets button 8
    if (action == ParameterDialog.ADD_ATTRIBUTE) 
        super.createStdButtonPanel (new int [] {StdButtonPanel.OK, StdButtonPanel.QUICKADD, StdButtonPanel.CANCEL, StdButtonPanel.HELP}); 
    else
      super.createStdButtonPanel (new int [] {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP}); 
    
        // set up notifications and event handling
        
    new ParameterController(dialogPanel, action, appletPanel, this);

        // register for keyboard handling - done here so the components will
        // be completely initialized and on the screen

   ComponentFocusHandler componentFocusHandler = new ComponentFocusHandler(this);

    // size frame to fit
    
    pack();
  
    setLocation();
    
    // Shown only after pack() and setLocation() so it appears at its final size and place; focus
    // is requested afterwards and needs a non-empty tab list.
    show();
        
        // set focus to the first component
        
    ((Component)componentFocusHandler.getTabList().elementAt(0)).requestFocus();
  }

}
