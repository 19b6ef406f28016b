/*
 * Builds the editing dialog for a horizontal rule. The model from the dialog data goes into a
 * panel, OK, Cancel and Help buttons are added, and the panel, dialog and a focus handler go to a
 * controller. The constructor then packs, places and shows the dialog, and focuses the first
 * tab-list component.
 */
package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.hrule.controller.HorizontalSeparatorController;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.awt.Component;

public class HorizontalSeparatorDialog extends BaseDialog {

    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    public HorizontalSeparatorDialog(DialogData diagData) {
        super(diagData);

        addWindowListener(new DialogFrameHandler(this));

        setContainersToEnable(diagData.getContainersToEnable());

        // The model must be a HorizontalRule. The panel edits a clone of it and copies changes
        // back only through updateRealModel.
        HorizontalRule horzSeparatorModel = (HorizontalRule) diagData.getModel();
        HorizontalSeparatorPanel panel = new HorizontalSeparatorPanel(horzSeparatorModel,
            diagData.getSharedViewInfo());

        addClientPanel(panel);
        super.createStdButtonPanel(new int[] { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP });

        ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);
        new HorizontalSeparatorController(panel, this, diagData, focusHandler);
        panel.setComponentList(focusHandler);
        // Sizes the dialog to its components before the active sub-panel is shown and the dialog
        // is placed.
        pack();
        
        // Handle request for the proper sub-panel.
        panel.showActivePanel();

        // Make the dialog visible and put keyboard focus
        // on the first component in the tab list.
        setLocation();
        // The focus call after this needs the tab list filled by setComponentList to hold at least
        // one component.
        show();
        ((Component) focusHandler.getTabList().elementAt(0)).requestFocus();
    }
}
