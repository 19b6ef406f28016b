/*
 * Opens the single-file image upload dialog. It builds an UPLOAD/CANCEL/HELP button panel and puts
 * an UploadImagePanel in the client area. It then attaches an UploadImageController to that panel,
 * the dialog and the dialog data. Finally it packs, positions and shows itself and gives focus to
 * the first component in its tab list.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.UploadImageController;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileClient;

import java.awt.Component;

public class UploadImageDialog extends BaseDialog
{
static final String	copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");



   /**
    * Constructor.
    *
    * @param dialogData   Dialog data.
    * @param fileClient   File client.
    * @param currentDir   Current directory.
    * @param extensions   Image extensions.
    * @param controlValue Control value.
    */
    
   public UploadImageDialog
      (DialogData          dialogData, 
       FileClient          fileClient,
       String              currentDir,
       DList               extensions,
       String              controlValue,
       RefreshImagePanel   refreshPanel)
   {
      super(dialogData);

      addWindowListener(new DialogFrameHandler(this));
      // Records which containers enableDisabledContainer will re-enable when this dialog closes.
      setContainersToEnable(dialogData.getContainersToEnable());

      StdButtonPanel buttonPanel = super.createStdButtonPanel(new int[]
         {StdButtonPanel.UPLOAD,
          StdButtonPanel.CANCEL,
          StdButtonPanel.HELP});

      // The panel receives the button panel so it can switch UPLOAD, and this dialog so it can
      // disable and close it.
      UploadImagePanel uploadImagePanel = new UploadImagePanel
         (buttonPanel,
          fileClient,
          currentDir,
          extensions,
          dialogData.getSharedViewInfo(),
          this,
		  refreshPanel);
      
      addClientPanel(uploadImagePanel);

      // The controller is not stored; it is tied to the panel and dialog it is given.
      UploadImageController uploadController = new UploadImageController
         (uploadImagePanel,
          this,
          dialogData, 
          controlValue);

      ComponentFocusHandler handler = new ComponentFocusHandler(this);

      // Pack and setLocation come before show, so the dialog appears at its final size and place;
      // the focus request follows once it is shown.
      pack();
      setLocation();
      show();

      ((Component)handler.getTabList().elementAt(0)).requestFocus();
   }
 
   

}
