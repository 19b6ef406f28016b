/*
 * Draws the list view: one line per visible item, from the parent's first visible item down to the
 * bottom edge, with the item's image before its text when the parent's view is 10. Selected lines
 * get a filled background, the cursored line gets a dotted frame, and every line is registered
 * with addHotSpot. The number of lines drawn in full goes to setLines, while getItemRows counts
 * all visible items.
 */
package com.ibm.extend.awt.support;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** ListCanvas class<br>
 * 
 *<p>Comments:  This class extends the ViewCanvas and is used to provide the 
 *<br>           specific display for the list view.
 *
 *@see ViewCanvas
 *@see DetailsCanvas
 *@see IconCanvas
 */
public class ListCanvas extends ViewCanvas
{
   private static String Copyright = "\r\n\r\nLicensed Materials - Property of Acme Widgets.\r\n(C) Copyright Acme Widgets 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Acme Widgets.\r\n\r\n";  

   public ListCanvas(DataContainer parent)
   {
      super(parent);
   }

   /**
    * Draw the display on the canvas
    * Items are drawn one per line, starting with the first visible item.
    */
   public void paint(Graphics g)
   {
      FontMetrics fm = getFontMetrics(getFont());
      ContainerItem item = parent.getRoot();
      // guide counts the lines drawn on this pass.
      int x = 0, y = 4, dcLastRow, guide = 0;
      dcLastRow = getSize().height;
      int lineSpace = fm.getHeight();
      int theWidth = 0;

      drawDataArea(g, 0, getSize());
      if (item != null)
         item = (ContainerItem)item.getItem(parent.getFirstVisibleItem());
      while (item != null && y < dcLastRow)
      {
         if (item.isVisible())
         {
            x = 4;
            // With view 10 and an image, the width and line height are measured from the image
            // plus text. lineSpace is not set back afterwards, so later lines keep that height.
            if (parent.getView() == 10 && item.getImage() != null)
   {
               theWidth = Utilities.lineWidth(fm, item.getImage(), text(item), parent);
               lineSpace = Utilities.itemHeight(fm, item.getImage(), text(item), parent);
            }
            else theWidth = fm.stringWidth(text(item));
            g.setColor(parent.getColor(1));
            if (item.isSelected())
   {
               g.setColor(parent.getColor(2));
               // The highlight covers the measured width plus 4 pixels, starting 2 pixels from the
               // left.
               g.fillRect(2, y, theWidth+4, lineSpace);
               g.setColor(parent.getColor(3));
            }

            if (item.isCursored())
   {
               Utilities.drawHorizontalDottedLine(g, 2, y, theWidth+4);
               Utilities.drawHorizontalDottedLine(g, 2, y+lineSpace-1, theWidth+4);
               Utilities.drawVerticalDottedLine(g, 2, y, y+lineSpace-2);
               Utilities.drawVerticalDottedLine(g, theWidth+5, y, y+lineSpace-2);
            }
            parent.addHotSpot(2, y, theWidth+4, lineSpace, item, 2, this);
            if (parent.getView() == 10 && item.getImage() != null)
   {
               g.drawImage(item.getImage(), x, y, parent);
               // The text follows the image after an 8-pixel gap.
               x += Utilities.itemWidth(fm, item.getImage(), parent)+8;
            }
            g.drawString(text(item), x, Utilities.baseLineFromTop(fm, y, lineSpace));
            guide += 1;
            y += lineSpace;
         }
         item = (ContainerItem)item.getNext();
      }
      // A last line cut off by the bottom edge is not counted as a full line.
      if (y >= dcLastRow)
         guide -= 1;
      parent.setLines(guide);
   }

   /**
    * Returns one row per visible child of the root.
    */
   public int getItemRows()
   {
      int retval = 0;
      Item root = parent.getRoot();
      if (root != null)
   {
         ContainerItem item = (ContainerItem)root.getFirst();
         while (item != null)
         {
            if (item.isVisible())
               retval += 1;
            item = (ContainerItem)item.getNext();
         }
      }
      return retval;
   }
}
