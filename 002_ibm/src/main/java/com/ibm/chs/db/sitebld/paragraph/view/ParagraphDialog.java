/*
 * Builds the paragraph-editing dialog from DialogData. It creates a ParagraphPanel over the data's
 * Text model, adds OK, Cancel and Help buttons, and wires a ParagraphController to the panel, the
 * dialog and the data. It then packs, places and shows itself, all inside the constructor.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.paragraph.controller.ParagraphController;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.awt.Component;

/**
 * The ParagraphDialog class is the dialog used to edit a paragraph's text.
 * 
 */
public class ParagraphDialog extends BaseDialog
{
    static final String copyRight =
        new String(" (C) Copyright Sample Vendor 1999, 2000");

    public ParagraphDialog(DialogData dd)
    {
        super(dd);
        addWindowListener(new DialogFrameHandler(this));

        setContainersToEnable(dd.getContainersToEnable());

        // Construct the dialog
        ParagraphPanel pp = 
            new ParagraphPanel((Text)dd.getModel(), dd);
        super.addClientPanel(pp);

        int [] std_btns = {StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP};
        super.createStdButtonPanel(std_btns);

        // Add the dialog's controller
        new ParagraphController(
            pp, this, dd);

        // Created only after the client panel and the button panel are added, because its tab list
        // is read once the dialog is shown.
        ComponentFocusHandler f = new ComponentFocusHandler(this);

        pack();

        setLocation();

        show();

        // Focus goes to the first tab-list entry after show. This needs a non-empty list whose
        // first element is a Component.
        Component c = (Component)f.getTabList().elementAt(0);
        c.requestFocus();
    }
}
