package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.ChangeColorPanel;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.GenericColorPagePanel;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.Utilities;

/**
 * Controller for the page color and background dialog.
 */
public class GenericColorPageController 
   extends BaseDialogController implements UpdateImageController 
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   private ChangeColorPanel m_pagePanel;
   private BaseDialog m_dialogWindow;
   private DialogData m_dialogData;
   private GenericPage m_page;
   private GenericColorPagePanel m_genericColorPagePanel;
   
 /**
   * GenericColorPageController constructor.
   */
   public GenericColorPageController(ChangeColorPanel panel,
                               GenericColorPagePanel pagePanel,
                               BaseDialog dialog,
                               DialogData dialogData,
                               ComponentFocusHandler focusList
                               )
   {
      // The base controller gets the dialog before any field is set.
      super(dialog);
        
      // Set parameters as private variables
      m_pagePanel       = panel;
      // The page is read from the panel once, here; perform() always writes to this page.
      m_page            = m_pagePanel.getGenericPage();
      // This field must be set before the select-button listener below, which dereferences it.
      m_genericColorPagePanel = pagePanel;
      m_dialogWindow    = dialog;
      m_dialogData      = dialogData;

      // Command button handler
      m_genericColorPagePanel.getSelectButton().addActionListener(
         new SelectImageHandler(
            m_dialogWindow,            // Pointer to dialog window
            this,                      // Pointer to this controller
            m_genericColorPagePanel,   // Panel data
            StringLibrary.BackgroundsGalleryType, // Gallery type
            m_dialogData.getSharedViewInfo(),
            focusList
         ));           
   }

 /**
   * Cause the controller to start the appropriate action.
   */
   public void perform()
   {
      // Verify data
      try
      {
         //set HTML page colors
         m_page.setTextColor(m_genericColorPagePanel.getTextColor());
         // Text and link colors are applied one by one before the background. If a later setter
         // throws, the earlier changes stay on the page and the dialog stays open.
         m_page.setLinkColor(m_genericColorPagePanel.getLinkColor());
         m_page.setActiveLinkColor(m_genericColorPagePanel.getActiveLinkColor());
         m_page.setVisitedLinkColor(m_genericColorPagePanel.getVisitedLinkColor());

         //set background color and image
         if (m_genericColorPagePanel.getColorState())
         {
            // The color state is checked first, so it wins if both states are set. Any background
            // image is deactivated before the color is applied.
            m_page.deactivateBackgroundImage();
            m_page.setBackgroundColor(m_genericColorPagePanel.getBackgroundColor());
         }
         else if (m_genericColorPagePanel.getImageState())
         {
            //If background image checkbox is selected then we
            //need to have associated image to display on page
            if(m_genericColorPagePanel.getGlyph() == null)
            {
               // The colors set above remain on the page, and the dialog stays open so an image
               // can be chosen.
               new DisplayExceptionMessage(m_dialogWindow, 
                                           m_dialogData, 
                                           StringLibrary.PageHasNoImageExceptionMsg);
               return;
            }
            //Setup page with new image from image view.
            m_page.setBackgroundImage(m_genericColorPagePanel.getGlyph());
            // The image is stored before it is activated.
            m_page.activateBackgroundImage();
         }//END: else if (imagestate)
      }
      catch (HPCModelException ex)
      {
         // Display error message
         new DisplayExceptionMessage(m_dialogWindow, m_dialogData, ex);

         // On a model error the dialog stays open with the message shown.
         return;
      }

      // Cancel dialog
      cancel();

      return;
      
   } // End: Perform


  /**
   * Cancel controller (restore to original data and exit dialog).
   */
   public void cancel()
   {
      // Adds nothing beyond the base cancel; the page is not restored here.
      super.cancel();

      return;

   } // End: cancel

   /**
    * Launch Help Dialog
    */
   public void help() 
   {
      Utilities.displayHelp("sb_pagecolor.html");
   }

   /**
    * Method to set the image.
    *
    * @param           glyph Image
    */
   public void setGlyph(Glyph glyph)
   {
      // Set the image.
      m_genericColorPagePanel.drawPreview(glyph);
   }

   
   /**
    * Method to set the image description.
    *
    * @param         description Image description
    */
   public void setImageDescription(String description)
   {
      // Not used by this controller
   }
   
} // End: class
