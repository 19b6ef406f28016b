package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.applet.controller.SelectAppletListController;

import java.awt.Component;

/**
 * Add a Java applet to the page layout
 */
public class SelectAppletListDialog extends BaseDialog 
{
  static final String copyRight = 
    new String(" (C) Copyright Sample Vendor 1999, 2000");
  private UpdateImagePanel m_updatePanel;
  private UpdateImageController m_updateController;  

  /**
  * SelectAppletListDialog constructor.
  * @param dialogValues dialog settings
  * @param updateController controller of the image being updated
  * @param updatePanel panel of the image being updated
  */
  public SelectAppletListDialog(DialogData dialogValues, UpdateImageController updateController, UpdateImagePanel updatePanel) 
  {
    super(dialogValues);

    // register for frame closing events

    this.addWindowListener(new DialogFrameHandler(this));

    SelectAppletListPanel selectPanel; 

    setContainersToEnable(dialogValues.getContainersToEnable()); 

    m_updatePanel = updatePanel;
    m_updateController = updateController;
    
    // The panel starts from the glyph of the image being updated. With no glyph, it falls back to
    // the default applet gallery and its first entry.
    selectPanel = new SelectAppletListPanel(m_updatePanel.getGlyph()); 
    addClientPanel (selectPanel); 
    super.createStdButtonPanel (new int [] {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP}); 

    // set up notifications and event handling
        
    new SelectAppletListController(selectPanel, m_updateController, updatePanel, this, dialogValues);
        
        // register for keyboard handling - done here so the components will
        // be completely initialized and on the screen

    ComponentFocusHandler componentFocusHandler = new ComponentFocusHandler(this);

    // size frame to fit

    pack();
  
    setLocation(DIALOG_CENTER);
    
    // Focus then goes to the second tab-list entry, so the dialog must hold at least two focusable
    // components.
    show();
        
        // set focus to the second component in the tab list
        
    ((Component)componentFocusHandler.getTabList().elementAt(1)).requestFocus();
  }
}
