package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.item.controller.AddItemMessageController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;

import java.awt.Component;

/**
 * This dialog presents a message that describes what to do after the item is created.
 * 
 */
public class AddItemMessageDialog extends BaseDialog {

    static final String copyRight =
            new String(
                    " (C) Copyright Example Software" + " 1999, 2000");

    /**
     * Constructor<br>
     * Create the panel.
     */
    public AddItemMessageDialog(DialogData dialogData) {

        super(dialogData);

        this.addWindowListener(new DialogFrameHandler(this));

        // Set which containers to control
        setContainersToEnable(dialogData.getContainersToEnable());

        // Create the message window dialog
        AddItemMessagePanel addItemMessage = new AddItemMessagePanel();
        addClientPanel(addItemMessage);

        // Create the dialogs button panel
        int [] buttonsToInclude =
        { StdButtonPanel.OK, StdButtonPanel.CANCEL };
        super.createStdButtonPanel(buttonsToInclude);

        // The controller is built after the client panel and button panel exist, so both are in
        // place when it receives this dialog.
        new AddItemMessageController(dialogData, addItemMessage, this);

        ComponentFocusHandler focusHandler =
                new ComponentFocusHandler(this);

        // Packing first gives the dialog its final size before it is placed and shown.
        this.pack();
        this.setLocation();
        this.show();

        //Set focus on first enabled component.
        Component firstComponent =
                (Component) focusHandler.getTabList().elementAt(0);
        // Reads the tab list after show(); elementAt(0) requires that at least one focusable
        // component was found.
        firstComponent.requestFocus();
    }
}
