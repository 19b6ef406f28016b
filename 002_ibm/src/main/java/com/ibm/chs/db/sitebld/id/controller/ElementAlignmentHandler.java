package com.ibm.chs.db.sitebld.id.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.CreateLinkDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.id.view.LinkIdentifierObserver;
import com.ibm.chs.db.sitebld.link.model.Link;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** <B>Description:</b> Controller for AlignmentPlaceholder view. Determines the 
  *                    location of graphic and link to apply to an element when
  *                    the user clicks on it.
  * 
  */ 

public class ElementAlignmentHandler extends MouseAdapter
{
   static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

   Identifier m_identifierModel;    ///< The Identifier model to apply the graphic to
   SharedViewInfo m_sharedInfo;     ///< The shared view information 
   BaseDialog     m_dialog;         ///< The dialog window this controller is for.


   /** The constructor. 
     * @param dialog The dialog window this controller is for.
     * @param identifierModel The Identifier component model
     * @param sharedInfo The information shared with all views 
     */    
   public ElementAlignmentHandler(BaseDialog dialog, Identifier identifierModel, SharedViewInfo sharedInfo)
   {
      this.m_identifierModel = identifierModel;
      this.m_sharedInfo = sharedInfo;  
      m_dialog = dialog;      
   }

   /** Invoked when mouse button has been released on a component.
     * @param e The mouse event
     */
   public void mouseReleased(MouseEvent e)
   {
      // Only a component named StringLibrary.Link opens the link dialog; releases anywhere else
      // are ignored. Every component this listener is attached to needs a non-null name, or this
      // throws NullPointerException.
      if(e.getComponent().getName().equals(StringLibrary.Link)) {
            // This dialog stays disabled while the link dialog is open. It is passed below as the
            // container to enable, so the link dialog can re-enable it.
            m_dialog.setEnabled(false);
            Link linkModel = null;
            // An existing link is edited in place. Otherwise a new link with no destination is
            // made, and its observer ties it back to the identifier model.
            if(m_identifierModel.getLink() != null) {
               linkModel = m_identifierModel.getLink();
            }
            else {
               linkModel = new Link();
               linkModel.setDestinationTo(Link.NoDestination);      
               linkModel.addObserver(new LinkIdentifierObserver(m_identifierModel, linkModel));    
            }
            
            DList containers = new DList(); 
            containers.add_2(m_dialog);   
            DialogData dialogData = new DialogData(); 
            dialogData.setSharedViewInfo(m_sharedInfo); 
            dialogData.setContainersToEnable(containers); 
            dialogData.setTitle(StringLibrary.LinkDialogTitle);
            dialogData.setModel(linkModel);

            // The link dialog is not opened directly; a creation event is posted to the shared
            // work queue.
            CreateLinkDialogEvent event = new CreateLinkDialogEvent(dialogData);
            BuilderInfo.getInstance().getHPCWorkQueue().postEvent(event);  
      } 
   }  
   
   /** Invoked when mouse button has been pressed on a component.
     * @param e The mouse event
     */
   public void mousePressed(MouseEvent e)
   {
      try
      {
         // The four name checks are independent. A component matching none of them leaves the
         // image location unchanged.
         if(e.getComponent().getName().equals(StringLibrary.PictureLeft)) {
            m_identifierModel.setImageLocation(RelativePosition.Left);
         }                     

         if(e.getComponent().getName().equals(StringLibrary.PictureRight)) {
            m_identifierModel.setImageLocation(RelativePosition.Right); 
         }  
         
         if(e.getComponent().getName().equals(StringLibrary.PictureTop)) {
            m_identifierModel.setImageLocation(RelativePosition.Above);
         }               
         if(e.getComponent().getName().equals(StringLibrary.PictureBottom)) {
            m_identifierModel.setImageLocation(RelativePosition.Below);
         }                 
      }
      catch (HPCModelException modelException)
      {
         // A location the model rejects is shown to the user and not rethrown.
         DisplayExceptionMessage error = new DisplayExceptionMessage(m_sharedInfo, modelException);
      }         
   }         
}
