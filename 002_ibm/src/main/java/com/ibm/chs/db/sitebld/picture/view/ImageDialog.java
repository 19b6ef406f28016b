/*
 * Builds and shows the dialog for editing a picture. The dialog data supplies the Picture model,
 * shared view info and the containers to enable. An ImagePanel fills the client area, with OK,
 * Cancel and Help buttons below it. A focus handler collects the panel's components for tab order,
 * then the controller is created and the dialog is displayed.
 */
package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.picture.controller.ImageController;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.awt.Component;

public class ImageDialog extends BaseDialog
{
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public ImageDialog(DialogData dialogData)
    {
        super(dialogData);

        this.addWindowListener(new DialogFrameHandler(this));
        this.setContainersToEnable(dialogData.getContainersToEnable());
        ImagePanel panel = new ImagePanel((Picture)dialogData.getModel(),
                                          dialogData.getSharedViewInfo(),
                                          this);

        this.addClientPanel(panel);
        int[] buttonList = {
        StdButtonPanel.OK ,
        StdButtonPanel.CANCEL ,
        StdButtonPanel.HELP} ;
        super.createStdButtonPanel(buttonList);

        ComponentFocusHandler tabHandler = new ComponentFocusHandler(this);

        // The tab list must be filled before the dialog is shown, since focus then goes to its
        // first entry.
        panel.setComponentList(tabHandler);
        // the controller registers itself with both the view and model and
        // then starts up the process.  do not add it to your data structure.
        ImageController controller = new ImageController(panel, this, dialogData, tabHandler);

        this.pack();
        this.setLocation();
        this.show();
       ((Component)tabHandler.getTabList().elementAt(0)).requestFocus(); 
    }
}
