package com.ibm.chs.db.sitebld.id.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.StdToolbarContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.id.view.NameAddressPanel;

/** <B>Description:</b> Controller for a NameAddressPanel component
  *
  */

public class NameAddressController extends BaseDialogController implements UpdateImageController
{
   static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

   private NameAddressPanel m_nameAddressPanel; ///< The view associated with the model
   private BaseDialog  m_dialogWindow;         ///< The dialog window for this view
   private Identifier  m_nameAddressModelClone; ///< The model clone for this controller.
   private Identifier  m_nameAddressModel;      ///< The model for this controller.
   private DialogData  m_dialogData;            ///< The dialog data for this controller.
   
   /** Constructor
     * @param nameAddressPanel The view associated with the model
     * @param dialog The dialog window for this view
     * @param dialogData The model and other information for the dialog
     * @param focusHandler Handles which component has the focus
     */
   public NameAddressController(
      NameAddressPanel nameAddressPanel, 
      BaseDialog dialog, 
      DialogData dialogData,
      ComponentFocusHandler focusHandler)
   {
      super(dialog); 
      m_nameAddressPanel = nameAddressPanel;   
      m_dialogWindow = dialog;
      m_dialogData = dialogData;
      // The panel supplies both models. The dialog edits the clone, and the real model only
      // changes when perform() calls updateRealModel.
      m_nameAddressModelClone = m_nameAddressPanel.getModelClone();
      m_nameAddressModel = m_nameAddressPanel.getModel();

      // Image selection reports back through this controller's setGlyph and setImageDescription,
      // which write to the clone, not the real model.
      m_nameAddressPanel.getPreviewPanel().getImageButton().addActionListener( 
         new SelectImageHandler(m_dialogWindow, this, m_nameAddressPanel, dialogData.getSharedViewInfo(), focusHandler));

      StdToolbarContainer toolbars = new StdToolbarContainer();
      // The alignment toolbar also works on the clone, so its changes reach the real model only
      // through perform().
      toolbars.addToolbar(new AlignmentPanel( m_nameAddressModelClone, AlignmentPanel.HORIZONTAL, AlignmentPanel.TEXT, dialogData.getSharedViewInfo()));
      dialog.addPanelToTop(toolbars);
   } 
   
   /** Updates the real model from the view and provides visual feed back.
     * <pre>
     *   - Updates the model clone from information in the view
     *   - Copies the model clone information to the real model.
     *   - If the dialog was used to add a component to the document 
     *     the model is added to the document.
     * </pre>
     */
   public void perform()
   {
      try
      {
         // Observers are detached from the clone before the setters below run, so these updates
         // reach no observers of the clone.
         m_nameAddressModelClone.deleteObservers();
         
         // A name of only whitespace is stored as an empty string; any other name is stored
         // untrimmed.
         if ( m_nameAddressPanel.getName().trim().length() == 0 )
            m_nameAddressModelClone.setCompanyName("");
         else
            m_nameAddressModelClone.setCompanyName(m_nameAddressPanel.getName());
            
         m_nameAddressModelClone.setAddress(m_nameAddressPanel.getAddress());
         m_nameAddressModelClone.setPhone(m_nameAddressPanel.getPhone());
         m_nameAddressModelClone.setFax(m_nameAddressPanel.getFax());
         m_nameAddressModelClone.setEmailAddress(m_nameAddressPanel.getEmail());
      
         if(m_nameAddressPanel.getBorderState()) {
            m_nameAddressModelClone.activateBorder();
         } 
         else {
            m_nameAddressModelClone.deactivateBorder();
         }

         // activateImage can fail when no picture was chosen; the catch below handles that case.
         // Scale, width and height are copied only when the box is checked.
         if(m_nameAddressPanel.getImageCheckbox()) {
            m_nameAddressModelClone.activateImage();
            m_nameAddressModelClone.setImageScale(m_nameAddressPanel.getScale());
            m_nameAddressModelClone.setImageWidth(m_nameAddressPanel.getScaledWidth());
            m_nameAddressModelClone.setImageHeight(m_nameAddressPanel.getScaledHeight());
         }
         else {
            m_nameAddressModelClone.deactivateImage();
         }
         // This must follow every clone update above, since it copies the clone into the real
         // model.
         m_nameAddressPanel.updateRealModel();
         
         // Dialog type 1: the dialog was opened to add a new component
         if(m_dialogData.getDialogType() == 1) {
            // The real model, not the clone, is added to the parent at the stored position.
            m_dialogData.getParent().addChild(m_nameAddressModel, m_dialogData.getAddPosition());
         }
         // The dialog is hidden only after success; on a model exception it stays open so the
         // input can be corrected.
         m_dialogWindow.setVisible(false);
         cancel();
      }                                
      catch(HPCModelException e)
      {
         // The no-image exception is recognised by its message text and replaced with a prompt to
         // select a picture. Other model exceptions are shown as they are.
         if(e.getMessage().equals(StringLibrary.IdentifierHasNoImageToActivateExceptionMsg)) {
            DisplayExceptionMessage error = new DisplayExceptionMessage(m_dialogWindow, m_dialogData,
                  StringLibrary.YouMustSelectAPictureExceptionMsg);
         }
         else {
            DisplayExceptionMessage error = new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e);
         }
      }    
   }  
   
   /** Display the help for this dialog
     */
   public void help()
   {
      Utilities.displayHelp("sb_nameaddr.html");
   }
   
   /** Updates the model's image component.
     * @param image the new component's image
     */   
   public void setGlyph(Glyph image)
   {
      m_nameAddressModelClone.setImage(image);
   }
   
   /** Sets the model's image component's description.
     * @param description the new component's image description
     */   
   public void setImageDescription(String description)
   {
      m_nameAddressModelClone.setDescription(description);
   }
}
