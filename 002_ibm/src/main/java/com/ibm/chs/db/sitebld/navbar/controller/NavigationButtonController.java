package com.ibm.chs.db.sitebld.navbar.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.ImageSizeController;
import com.ibm.chs.db.common.controller.SelectCustomImageHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.link.controller.LinkCopy;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.navbar.view.NavigationButtonPanel;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;
import com.ibm.chs.db.sitebld.picture.model.Picture;

/**
 * Title:        NavigationButtonController
 * Description:  Controller for <code>NavigationButton</code> dialog windows.
 *               Adds an action handler to the UploadNewImage button which 
 *               creates a file selection dialog window.  Adds and action
 *               handler to the image button which creates a gallery
 *               selection dialog window.  These two handlers are responsible
 *               for updating the pictures on the preview panel.
 * @see NavigationButtonPanel
 * @see SelectCustomImageHandler
 * @see UpdateImageController
 * @see ImageSizeController */

public class NavigationButtonController extends BaseDialogController implements UpdateImageController, ImageSizeController
{
   
   static final String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000");
   
   private NavigationButtonPanel m_navigationButtonPanel;
   private BaseDialog m_dialogWindow;
   private NavigationButton m_navigationButtonModel;
   private NavigationButton m_navigationButtonModelClone;
   private Text m_textModel;
   private Text m_textModelClone;
   private Picture m_pictureModel;
   private Picture m_pictureModelClone;
   private DialogData m_dialogData;
   private LinkCopy m_linkCopy;
   
   /**
    * Constructor for the NavigationButtonController.  Adds a
    * <code>SelectCustomImageHandler</code> to the upload button and a
    * <code>SelectImageHandler</code> for the navigation bar gallery to the
    * image button of the preview panel.
    */
   public NavigationButtonController (NavigationButtonPanel navigationButtonPanel, 
                                      BaseDialog dialogWindow,
                                      DialogData dialogData, 
                                      ComponentFocusHandler dialogWindowFocus)
   {
      super(dialogWindow);
      m_dialogWindow = dialogWindow;
      m_navigationButtonPanel = navigationButtonPanel;
      // The panel edits these clones. perform pushes them into the real models through the panel's
      // updateReal* calls.
      m_navigationButtonModelClone = m_navigationButtonPanel.getModelClone();
      m_textModelClone = m_navigationButtonPanel.getTextModelClone();
      m_pictureModelClone= m_navigationButtonPanel.getPictureModelClone();
      m_dialogData = dialogData;
      // LinkCopy writes the link panel into the model in perform.
      m_linkCopy = new LinkCopy(m_navigationButtonPanel.getLinkPanel());
        
      // Gallery choices come back through this controller's UpdateImageController and
      // ImageSizeController methods, which write only to the picture clone.
      m_navigationButtonPanel.getPreviewPanel().getImageButton().addActionListener(new SelectImageHandler(m_dialogWindow,
                                                  this, m_navigationButtonPanel, StringLibrary.NavigationBarsGalleryType,
                                                  dialogData.getSharedViewInfo(), dialogWindowFocus));
      
      m_navigationButtonPanel.getUploadButton().addActionListener(
                new SelectCustomImageHandler(m_dialogWindow, dialogData.getSharedViewInfo(), 
                                             m_navigationButtonPanel.getLinkPanel(),
                                             dialogWindowFocus,
                                             StringLibrary.UploadFileDialogTitle));
      
   }
    
   /**
    * Overrides BaseDialogController.perform.  Refuses a button with neither
    * text nor image.  Otherwise copies the link panel into the model, fills
    * the text and picture clone models from the panel and updates the real
    * text, picture and button models.  If any errors occur display a
    * DisplayExceptionMessage with the error string from the exception.
    */
   public void perform ()
   {
      // A button needs text or a glyph. Blank text with no glyph is refused before any model
      // changes, and the dialog stays open.
      if (m_navigationButtonPanel.getText().length() == 0 &&
          m_navigationButtonPanel.getGlyph() == null) {
            new DisplayExceptionMessage(m_dialogWindow,
                                        m_dialogData,
                                        StringLibrary.PageLinkTextBlank);
            return;
      }
      
      try {
         
          // This must run first so that getLink below returns the link just entered.
          m_linkCopy.copyPanelToModel();
          Link link = m_navigationButtonModelClone.getLink();
          
          // Add text if any into text model for the navigation button 
          m_textModelClone.remove(new Integer(0),m_textModelClone.getTextString().length());
          m_textModelClone.insert(m_navigationButtonPanel.getText(),new Integer(0),new AttributeSet());
          int len = m_navigationButtonPanel.getText().length();
          if (len > 0) {
             // Selects the new text, e.g. 0..3 for a four-character label, so the link covers it.
             // Image-only buttons have length 0 and skip this.
             m_textModelClone.select(0,len-1);
             try {
                // A failure here is only printed, and perform goes on without the text link.
                m_textModelClone.toggleAttribute(TextAttribute.Link,link);
             } catch(HPCModelException e) {
                e.printStackTrace();
             }
          }
          m_textModelClone.setAlignment(HorizontalAlignment.Center);
          // Each updateReal* call commits at once. If a later step throws, the real text (and then
          // picture) models keep their new values while the dialog stays open.
          m_navigationButtonPanel.updateRealTextModel();
          // copy panel data to picture clone 
          m_pictureModelClone.deactivateBorder();
          m_pictureModelClone.setAlignment(HorizontalAlignment.Center);

          // Set picture attributes from dialog window and set it into cloned data model 
          m_pictureModelClone.setImageWidth(m_navigationButtonPanel.getImageWidth());
          m_pictureModelClone.setImageHeight(m_navigationButtonPanel.getImageHeight());
          m_pictureModelClone.setImageScale(m_navigationButtonPanel.getScale());
          
          // Set the link in the picture clone to the same link as is in the navButton
          m_pictureModelClone.setLink(link);
          
          m_navigationButtonPanel.updateRealPictureModel();
          // The picture model is updated either way. The image state only decides whether the
          // button shows it.
          if (m_navigationButtonPanel.getImageState())
             m_navigationButtonModelClone.activatePicture();
          else
             m_navigationButtonModelClone.deactivatePicture();
          m_navigationButtonPanel.updateRealModel();
          // Ends through cancel so OK and Cancel both detach the clone observers.
          cancel();
      } catch (HPCModelException e) {
         new DisplayExceptionMessage(m_dialogWindow,
                                     m_dialogData,
                                     e);
      }
   }
   
   /**
    * Overrides BaseDialogController.cancel.  Deletes the Observers from the cloned models.
    */
   public void cancel()
   {
      // Runs for OK too, since perform finishes by calling cancel.
      m_pictureModelClone.deleteObservers();
      m_navigationButtonModelClone.deleteObservers();
      super.cancel();   
   }
   
   /**
    * Overrides BaseDialogController.help.  Displays the help page for this dialog
    * window using the Utilities.displayHelp static method.
    */
   public void help ()
   {
      Utilities.displayHelp("sb_navbar2.html");
   }
      
   public void setGlyph(Glyph g) {
     try {
        // Errors in these image callbacks are only printed and are not shown in the dialog.
        m_pictureModelClone.setImage(g);
     } catch (HPCModelException hpe) {
        hpe.printStackTrace();
     }
   }

   public void setImageWidth(int width) { 
      try { 
         m_pictureModelClone.setImageWidth(width);
      } catch (HPCModelException e) {
         System.out.println("NavigationButtonController: "+e);
      }
   }
   
   public void setImageHeight(int height) {
      try {
         m_pictureModelClone.setImageHeight(height);
      } catch (HPCModelException e) {
         System.out.println("NavigationButtonController: "+e);
      }
   }
   
   public void setImageDescription(String descr) {
      m_pictureModelClone.setDescription(descr);
   }
}
