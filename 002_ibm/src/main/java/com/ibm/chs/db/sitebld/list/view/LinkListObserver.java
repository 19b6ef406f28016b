package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.util.Observable;
import java.util.Observer;

/**
 * An observer that is attached to a link dialog associated with an List Item.
 */
////////////////////////////////////////////////////////////////////////////////////////////////
public class LinkListObserver implements Observer
//////////////////////////////////////////////////////////////////////////////////////////////
{

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   private ListPanel m_listPanel;
   private Text m_text;
   private Link m_link;
   private List m_listClone;

   /**
    * LinkListObserver.constructor
    */
   //----------------------------------------------------------------------------
   public LinkListObserver (ListPanel listPanel, Text text, Link link)
   //----------------------------------------------------------------------------
   {
      m_text = text;
      m_link = link;
      m_listPanel = listPanel;
   }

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
      AttributeSet attributeSet;

      try
      {
         // All changes here go to the panel's clone. The real list is changed only by
         // ListPanel.updateRealModel.
         List list = m_listPanel.getModelClone();
         // Stop observing the link before changing it, so this observer applies the link to the
         // item only once, even if the link changes again later.
         m_link.deleteObserver(this);
         // Selects the whole item text. The end passed is the length minus one, so a
         // five-character item gives 0 to 4.
         m_text.select(0, m_text.getTextString().length() - 1);
         attributeSet = m_text.getAttributesAtPosition(0);
         attributeSet.setEndOffset(m_text.getTextString().length() - 1);
         // Any existing link is toggled off first, so the toggle below applies m_link instead of
         // removing an earlier link.
         if (attributeSet.hasAttribute(TextAttribute.Link)) m_text.toggleAttribute(TextAttribute.Link, null);
         m_text.toggleAttribute(TextAttribute.Link, m_link);
         // moving the selected element onto itself makes the view refresh it
         int selectedIndex = m_listPanel.getContainer().getObjectPosition(m_listPanel.getContainer().getSelectedObject());
         list.moveElement(selectedIndex, selectedIndex);
      }
      catch (HPCModelException e)
      {
         new DisplayExceptionMessage(BuilderInfo.getInstance().getSharedViewInfo(), e);
      }
   }

}
