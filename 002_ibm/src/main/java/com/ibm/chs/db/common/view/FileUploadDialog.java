/*
 * Builds and shows the upload dialog: a FileUploadPanel pairing a local and a remote directory
 * view, Done and Help buttons, a window listener, a FileUploadController and focus handling. The
 * constructor does the whole job in order, adding the client panel before packing, positioning and
 * showing.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.FileUploadController;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;

import java.awt.BorderLayout;
import java.awt.Component;

public class FileUploadDialog extends BaseDialog
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    public FileUploadDialog(DialogData dialogData, FileClient fileClient,
                            String currentDir, DList extensions, FileClient destClient,
                            String topDir, DList destExt) {
        super(dialogData);

        // The cast requires BaseDialog's layout to be a BorderLayout; its gaps are zeroed and the
        // border panels removed around the client panel.
        BorderLayout borderLayout = (BorderLayout)getLayout();
        borderLayout.setHgap(0);
        borderLayout.setVgap(0);
        removeBorderPanels();

        addWindowListener(new DialogFrameHandler(this));

        setContainersToEnable(dialogData.getContainersToEnable());

        FileUploadPanel fileUploadPanel = new FileUploadPanel(fileClient, currentDir, extensions,
                                                              destClient, topDir, destExt,
                                                              dialogData.getSharedViewInfo());

        addClientPanel(fileUploadPanel);

        super.createStdButtonPanel(new int[] {
                                       StdButtonPanel.DONE,
                                       StdButtonPanel.HELP
                                   });

        FileUploadController fileUploadController = new FileUploadController(fileUploadPanel, this, dialogData);
        ComponentFocusHandler cfh = new ComponentFocusHandler(this);
        pack();
        setLocation();
        // Focus is requested only after show, because AWT gives focus only to a component that is
        // showing.
        show();
        // Give focus to the first component in the tab order.
        ((Component)cfh.getTabList().elementAt(0)).requestFocus();
    }

}
