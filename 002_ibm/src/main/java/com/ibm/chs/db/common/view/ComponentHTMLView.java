/*
 * Points an HTMLView at a local HTML file for a component. The file name is built from the top
 * component's id and the time of the show, with a fragment naming the anchor component to scroll
 * to. show skips a repeat request for the same anchor unless setUpdateStatus forces it or either
 * component changed after the last show. It keeps the file name so reshow can display it again.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Date;

public class
ComponentHTMLView
{
   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   private HTMLView m_htmlView;
   private BitFlag m_bitFlags;
   private HashMap m_hash;

   private String m_currentComponentName;
   private int m_currentComponentId;
   private Date m_lastShow;

   /**
    * When true, show never skips, even for the same unchanged anchor.
    */
   private boolean m_alwaysUpdate;
   /**
    * File name from the last show that went through; null until then.
    */
   private String m_previousShow;

    //------------------------------------------------------------------------
    // Method: ComponentHTMLView
    //
    //------------------------------------------------------------------------
   public
   ComponentHTMLView(HTMLView view, Component c)
   {
      m_htmlView = view;
      m_bitFlags = new BitFlag();
      m_hash = new HashMap();

      m_currentComponentName = "";
      m_lastShow = new Date();
      m_alwaysUpdate = false;

      try {

         m_bitFlags.unsetBit(HTMLBitFlag.GenerateCatalogIndex);
         m_bitFlags.setBit(HTMLBitFlag.PreviewHTML);
         m_bitFlags.setBit(HTMLBitFlag.PreviewOrder);
         m_bitFlags.setBit(HTMLBitFlag.GlyphFullImagePath);
         m_bitFlags.setBit(HTMLBitFlag.SpawnNewBrowser);
       }
       catch (HPCUtilException ue) {
      }
   }

   //------------------------------------------------------------------------
   // Method: setUpdateStatus
   //
   //
   //------------------------------------------------------------------------
   public void
   setUpdateStatus(boolean b)
   {
      m_alwaysUpdate = b;
   }

   public HTMLView
   getHTMLView()
   {
      return m_htmlView;
   }

   //------------------------------------------------------------------------
   // Method: reshow
   //
   //
   //------------------------------------------------------------------------
   public void
   reshow()
   {
      m_htmlView.showLocalFile(m_previousShow);
   }

   //------------------------------------------------------------------------
   // Method: show
   //
   //
   //------------------------------------------------------------------------
    public void
    show(Component top, Component anchor)
    {
        // Skips only when all four hold: same anchor id as last time, no forced update, and
        // neither component newer than the last show.
        if (anchor.getId() == m_currentComponentId &&
            m_alwaysUpdate == false &&
            anchor.newer(m_lastShow) == false &&
            top.newer(m_lastShow) == false)
        {
            return;
        }

        m_currentComponentId = anchor.getId();
        // Taken before the file name is built, so the name and the next newer() baseline use the
        // same instant.
        m_lastShow = new Date();
        
        // Page, catalog and category anchors open the file at its top; other types add a fragment.
        // Example: top id 7, anchor id 42 of another type and time 1000 give 7.1000.html#42.
        if (anchor.getType() == StringLibrary.PageTypeName ||
            anchor.getType() == StringLibrary.CatalogTypeName ||
            anchor.getType() == StringLibrary.CategoryTypeName) {
            m_previousShow = top.getId() + "." + m_lastShow.getTime() + ".html";
        }
        else {
            m_previousShow = top.getId() + "." + m_lastShow.getTime() + ".html#" +
                anchor.getId();
        }

        m_htmlView.showLocalFile(m_previousShow);
    }
}
