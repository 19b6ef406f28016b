package com.ibm.chs.db.sitebld.blanklines.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.blanklines.controller.BlankLinesController;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;

import java.awt.Component;

public class BlankLinesDialog extends BaseDialog {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    // blank lines dialog box constructor
    public BlankLinesDialog(DialogData data) {

        super( data );
        addWindowListener( new DialogFrameHandler(this) );

        // set containers to be enable/disable
        setContainersToEnable( data.getContainersToEnable() );

        // add blank lines panel to create & modify dialog box
        BlankLinesPanel blankLinesPanel;
        // The panel clones the model here, and edits go to the clone until done is pressed.
        blankLinesPanel = new BlankLinesPanel( ( BlankLines ) data.getModel() );
        addClientPanel( blankLinesPanel );

        // create standard button panel
        super.createStdButtonPanel(new int[] { StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP });

        // The controller reads the panel's model and clone, so the panel must be built first.
        BlankLinesController blankLinesController = new BlankLinesController(blankLinesPanel, this, data);

        ComponentFocusHandler handler = new ComponentFocusHandler(this);

        pack();

        setLocation();

        // show is called from the constructor, so the dialog is already visible when construction
        // returns.
        show();

        // force the first field or area on the dialog to have focus
        ( (Component) handler.getTabList().elementAt(0) ).requestFocus();

    }

}
