/*
 * Keeps the StdContainer of a ListPanel in step with the panel's cloned List model by reacting to
 * the model's notifications. update reads a Notification from the argument and, by its id, adds a
 * ListContainerObject row for a new Text, removes a row, or moves or refreshes rows. Each branch
 * ends by revalidating the container's buttons. Every call, whatever the id, ends by rebuilding
 * the focus handler's tab list.
 */
package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

/**
 * Class to keep the container of a <code>ListPanel</code> in step
 * with its cloned <code>List</code> model.
 * <P>
 * The heart of this class is the <code>update</code> method
 * which is called when a change occurs in the underlying
 * model data.
 */
////////////////////////////////////////////////////////////////////////////////
public class ListItemObserver implements Observer
//////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
   ListPanel m_listPanel;
   private ComponentFocusHandler m_componentList;

   /**
    * update needs both the panel and the focus handler; the no-argument constructor leaves them
    * null.
    */
   public ListItemObserver(ListPanel listPanel, ComponentFocusHandler cfh)
   {
      m_listPanel = listPanel;
      m_componentList = cfh;
   }

    public ListItemObserver() {}

   /**
   Notifies this <code>Observer</code> that the	<code>Observable</code> object of
   interest has changed.

   @param object	the observable object of interest having changed
   @param arg	an argument concerning the change
   */
   //----------------------------------------------------------------------------
   public void update (Observable object, Object arg)
   //----------------------------------------------------------------------------
   {
      // The argument must be a Notification; more than one branch could run only if the ids
      // compared were equal.
      Notification n = (Notification) arg;
      List listPanelModel = m_listPanel.getModelClone();

      if (n.getNotificationId().equals (List.ItemAddedNotification))
      {
         // With one element there is nothing to reorder. Otherwise the last element moves to just
         // after the selected row: with 4 elements and the selected row at position 1,
         // moveElement(3, 2) runs.
         if (listPanelModel.numberOfElements() > 1)
         {
            // move the new element from the end to just after the selection
            listPanelModel.deleteObserver (this);
            listPanelModel.moveElement ( listPanelModel.numberOfElements() - 1,
                                (m_listPanel.getContainer().getObjectPosition (m_listPanel.getContainer().getSelectedObject()) + 1));
            listPanelModel.addObserver (this);
         }

         // The new row is inserted after the selected row and then selected, matching the place
         // the model move gave the element.
         ListContainerObject listObject = new ListContainerObject ( (Text) n.getArgument1());
         m_listPanel.getContainer().addObjectAfterSelected (listObject);
         m_listPanel.getContainer().selectObjectAtIndex (m_listPanel.getContainer().getObjectPosition (listObject));
         Graphics g = m_listPanel.getContainer().getGraphics();
         // A row is taken to be the font height plus 4 pixels.
         int fontHeight = m_listPanel.getContainer().getFontMetrics(g.getFont()).getHeight() + 4;
         // A Graphics from getGraphics must be disposed once its font has been read.
         g.dispose();
         Dimension size = m_listPanel.getContainer().getSize();
         // A container with no size yet or a zero row height would give a useless count or a
         // division by zero. With height 130 and rows of 20 pixels, (130 - 15 - 20 - 6) / 20 gives
         // 4 visible rows, so 6 rows scroll to 2.
         if ((size.height > 0)&&(fontHeight > 0))
         {
            int spacesInDisplay = (size.height - 15 - fontHeight - 6)/fontHeight;
            int spacesToBeDisplayed = m_listPanel.getContainer().getNumberOfObjectsInContainer();
            if (spacesInDisplay < spacesToBeDisplayed)
               m_listPanel.getContainer().scrollTo (spacesToBeDisplayed - spacesInDisplay );
         }
         Utilities.validateButtons (m_listPanel.getContainer());
         // The add field is cleared and focused, ready for the next entry.
         m_listPanel.setAddFieldText("");
         m_listPanel.getAddField().requestFocus();
      }

      if (n.getNotificationId().equals (List.ItemRemovedNotification))
      {
         // The selected row is removed when several rows exist, row 0 when exactly one does, and
         // nothing when the container is empty.
         int containerSize =  m_listPanel.getContainer().getNumberOfObjectsInContainer();
         if (containerSize > 1)
            m_listPanel.getContainer().removeObject (m_listPanel.getContainer().getSelectedObject());
         if (containerSize == 1)
            m_listPanel.getContainer().removeObjectAtIndex (0);
         Utilities.validateButtons (m_listPanel.getContainer());
      }

      if (n.getNotificationId().equals (List.ItemMovedNotification))
      {
         int fromIndex = ( (Integer) n.getArgument1()).intValue();
         int toIndex = ( (Integer) n.getArgument2()).intValue();
         ListContainerObject fromObject = (ListContainerObject) m_listPanel.getContainer().getObjectAtPosition (fromIndex);
         ListContainerObject toObject = (ListContainerObject) m_listPanel.getContainer().getObjectAtPosition (toIndex);

         // Equal indices serve as a refresh request, so only the selected row rebuilds its
         // columns; otherwise a downward move goes after the target row and an upward one before
         // it, so the row ends at the target index.
         if (fromIndex == toIndex)
           ( (ListContainerObject) m_listPanel.getContainer().getSelectedObject()).updateView();
         else
            if (fromIndex < toIndex)
               m_listPanel.getContainer().moveObjectAfter (fromObject, toObject);
            else
               m_listPanel.getContainer().moveObjectBefore (fromObject, toObject);
         Utilities.validateButtons (m_listPanel.getContainer());
      }

      // Rows were added, removed or moved, so the tab order is rebuilt.
      m_componentList.recreateTabList();
   }
}
