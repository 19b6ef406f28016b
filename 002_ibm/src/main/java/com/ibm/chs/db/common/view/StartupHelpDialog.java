package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.StartupHelpController;

import java.awt.Component;

public class StartupHelpDialog extends BaseDialog {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    public StartupHelpDialog(String type, DialogData portDialogData) {
        super(portDialogData);
        // set the dialog frame handler, which handles the case where the dialog window is actively closed
        addWindowListener(new DialogFrameHandler(this));

        // Passes on the containers to enable that the caller's dialog data supplies.
        setContainersToEnable(portDialogData.getContainersToEnable());

        StartupHelpPanel helpPanel = new StartupHelpPanel(type);

        addClientPanel(helpPanel);

        // now it's time to create the dialogs buttons
        int buttons[] = {
            StdButtonPanel.OK
        }; // any "row" button panel can be used from this enumeration list

        super.createStdButtonPanel(buttons);
        new StartupHelpController(portDialogData, helpPanel, this);

        ComponentFocusHandler focusHandler = new ComponentFocusHandler(this);

        // The size is fixed rather than packed.
        setSize(650, 400);
        setLocation(DIALOG_LEFT);

        // The dialog is shown first, because AWT grants focus only to showing components.
        show();
        // set keyboard focus to the first component in the tab sequence
        ((Component)focusHandler.getTabList().elementAt(0)).requestFocus();
    }

}
