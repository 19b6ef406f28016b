package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.StartUpController;
import com.ibm.chs.db.common.util.HPCUtilException;

public class StartUpDialog extends BaseDialog {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    // Private Data

    private StartUpPanel m_dlgPanel;

    public StartUpDialog(DialogData dialogData) {

        super(dialogData);

        try {
            // create and attach contents of this dialog
            m_dlgPanel = new StartUpPanel();
            addClientPanel(m_dlgPanel);

        } catch (HPCUtilException hpcU) {
            // There was some type of error loading or getting to the image
            System.out.println(hpcU.getMessage());
        }

        // now it's time to create the dialogs buttons
        int[] buttons = {
            StdButtonPanel.OK
        }; // any "row" button panel can be used from this enumeration list
        super.createStdButtonPanel(buttons);

        // Built after the button panel, so the OK button already exists when the controller is
        // created.
        new StartUpController(this);

        // The dialog is packed to fit its contents before being positioned.
        pack();
        setLocation();
    }

}
