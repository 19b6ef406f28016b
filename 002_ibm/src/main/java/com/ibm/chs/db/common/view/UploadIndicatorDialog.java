/*
 * Shows the upload progress dialog. It wraps an UploadIndicatorPanel built on the given
 * UploadFileLayer and adds a STOP button. It then attaches an UploadIndicatorController to panel,
 * dialog and dialog data, and packs, positions, shows and focuses itself.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.controller.UploadIndicatorController;

import java.awt.Component;

public class UploadIndicatorDialog extends BaseDialog
{
static final String	copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");


   /**
    * Created in the constructor; callers start the upload through it.
    */
   UploadIndicatorPanel m_indicatorPanel;
      /* Indicator panel. */
   
   /**
    * Constructor.
    *
    * @param dialogData	Dialog data.
    * 
    */

   public UploadIndicatorDialog
       (DialogData      dialogData,
        UploadFileLayer fileTransferLayer)
   {
      super(dialogData);
       
      addWindowListener(new DialogFrameHandler(this));
      // These are the containers re-enabled when the transfer layer calls enableDisabledContainer
      // after "Done".
      setContainersToEnable(dialogData.getContainersToEnable());

      // The panel calls back into the transfer layer, either a panel or an adaptor, for the upload
      // itself.
      m_indicatorPanel = new UploadIndicatorPanel(fileTransferLayer);
      addClientPanel(m_indicatorPanel);
      
      StdButtonPanel buttonPanel = super.createStdButtonPanel(new int[]
         {StdButtonPanel.STOP});
      
      UploadIndicatorController controller = new UploadIndicatorController
         (m_indicatorPanel, this, dialogData);

      ComponentFocusHandler handler = new ComponentFocusHandler(this);

      pack();
      setLocation();
      // The dialog is shown before the caller starts the indicator panel.
      show();

      ((Component)handler.getTabList().elementAt(0)).requestFocus();
   }
 
    /**
    * Get the indicator panel.
    *
    * @return Indicator panel.
    */

   public UploadIndicatorPanel getUploadIndicatorPanel()
   {
      return m_indicatorPanel;
   }
   

}
