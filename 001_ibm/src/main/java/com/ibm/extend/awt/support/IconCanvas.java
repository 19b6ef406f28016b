/*
 * Draws the icon view: each visible item is its image above its description, split into lines, and
 * items are placed left to right, wrapping to a new row when the next one would pass the right
 * edge less 4 pixels. getItemRows applies the same wrapping without drawing and records in starts
 * the item index that opens each row. paint calls getItemRows first, so the parent's first visible
 * item is treated as a row number that indexes starts. Afterwards paint reports the row count
 * through setLines and hands starts to setIconStarts.
 */
package com.ibm.extend.awt.support;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/** IconCanvas class<br>
 * 
 *<p>Comments:  This class extends the ViewCanvas and is used to provide the 
 *<br>           specific display for the icon view.
 *
 *@see ViewCanvas
 *@see DetailsCanvas
 *@see ListCanvas
 */
public class IconCanvas extends ViewCanvas
{
   private static String Copyright = "\r\n\r\nLicensed Materials - Property of Acme Widgets.\r\n(C) Copyright Acme Widgets 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Acme Widgets.\r\n\r\n";
   /**
    * For each row, the count of visible items before that row's first item; rebuilt by every
    * getItemRows call.
    */
   private int[] starts;

   public IconCanvas(DataContainer parent)
   {
      super(parent);
   }

   /**
    * Draw the display on the canvas
    * Icons are laid out left to right and wrapped into rows, starting with the row
    * that holds the first visible item.
    */
   public void paint(Graphics g)
   {
      FontMetrics fm = getFontMetrics(getFont());
      ContainerItem item = parent.getRoot();
      int x = 0, y = 4, itemRow = 0, itemHeight = 0, dcLastRow, endCol;
      int xg = 0, endPoint = 0, saveX = 0;
      dcLastRow = getSize().height;
      String[] splits = null;
      Dimension dims = null, iconDims = null;
      Image theImg = null;
      int imgW, imgH, lineNum;
      // Recomputes starts for the current width before paint looks anything up in it.
      int itemRows = getItemRows();
      int lineSpace = fm.getHeight();

      drawDataArea(g, 0, getSize());
      if (item != null)
      {
         int firstVis = parent.getFirstVisibleItem();
         // Clamps a row number past the end to the last row.
         if (firstVis >= itemRows)
            firstVis = itemRows-1;
         // no visible items means no row starts
         item = (starts == null) ? null : (ContainerItem)item.getItem(starts[firstVis]);
      }

      while (item != null && y < dcLastRow)
      {
         if (item.isVisible())
         {
            splits = Utilities.splitLine(item.getDescription().toString());
            dims = Utilities.lineSpan(fm, splits);
            iconDims = iconSpan(fm, item.getImage(), splits);
            // Wraps to a new row: y moves down by the tallest item of the previous row plus 4.
            if (x+iconDims.width+4 > getSize().width-4)
            {
               y += itemHeight+4;
               x = 0;
               itemHeight = 0;
               // A new row adds to the count only when it begins above the bottom edge.
               if (y < dcLastRow)
                  itemRow += 1;
            }
            int chgy = 0;
            int strtY = y;
            imgW = 0;
            imgH = 0;
            if (item.getImage() != null)
            {
               imgW = item.getImage().getWidth(this);
               imgH = item.getImage().getHeight(this);
            }
            
            // The image is centred over the text block: a block 60 wide with a 32-wide image puts
            // theX at x + 4 + 14.
            if (imgW > 0 && imgH > 0)
            {
               int theX = x+4+(iconDims.width-imgW)/2;                                               // CutOut for image
               if (item.isSelected())
               {
                  g.setColor(parent.getColor(2));
                  g.fillRect(theX, strtY, imgW, imgH);
               }
               parent.addHotSpot(theX, strtY, imgW, imgH, item, 2, this);
               g.drawImage(item.getImage(), theX, strtY, this);
               // Leaves a 2-pixel gap under the image, matching the +2 in iconSpan.
               chgy = 2;
            }

            int theY = strtY+chgy+imgH;                                                       // CutOut for text
            int theX = x+4+(iconDims.width-dims.width)/2;
            if (item.isSelected())
            {
               g.setColor(parent.getColor(2));
               g.fillRect(theX-1, theY, dims.width+2, dims.height);
               g.setColor(parent.getColor(3));
            }
            else g.setColor(parent.getColor(1));

            if (item.isCursored())
            {
               Utilities.drawHorizontalDottedLine(g, theX-1, theY, theX+dims.width-1);
               Utilities.drawHorizontalDottedLine(g, theX-1, theY+dims.height-1, theX+dims.width-1);
               Utilities.drawVerticalDottedLine(g, theX-1, theY, theY+dims.height-2);
               Utilities.drawVerticalDottedLine(g, theX+dims.width, theY, theY+dims.height-2);
            }
            parent.addHotSpot(theX, theY, dims.width, dims.height, item, 2, this);

            // Each description line is centred on its own within the icon width.
            for (lineNum=0; lineNum<splits.length; lineNum++)
   {
               xg = x+4+(iconDims.width-fm.stringWidth(splits[lineNum]))/2;
               g.drawString(splits[lineNum], xg, Utilities.baseLineFromTop(fm, theY, lineSpace));
               theY += lineSpace;
            }
            // The row height grows to fit the tallest item placed in that row.
            itemHeight = Math.max(itemHeight, theY-strtY);
            x += iconDims.width+4;
         }
         item = (ContainerItem)item.getNext();
      }
      // The last row counts only if it holds items and its bottom, plus the 4-pixel gap, is above
      // the bottom edge.
      if (x > 0 && y+itemHeight+4 < dcLastRow)
         itemRow += 1;
      parent.setLines(itemRow);
      parent.setIconStarts(starts);
   }

   /**
    * Uses the same wrap test as paint. On a 200-pixel canvas with icons 60 wide, items take 64,
    * 128 and 192 pixels; the fourth needs 256, which exceeds 196, so it wraps. starts then
    * receives 0, and the next row starts at 3.
    */
   public int getItemRows()
   {
      int itemWidth = 0, thisWidth = 0;
      ContainerItem item = parent.getRoot();
      int itemRow = 0, thisStart = 0, thisRow = 0, dcWidth = getSize().width;
      String[] split = null;
      Dimension dim = null;
      FontMetrics fm = getFontMetrics(getFont());
      starts = null;
      if (item != null)
   {
         item = (ContainerItem)item.getFirst();
         while (item != null)
         {
            if (item.isVisible())
            {
               split = Utilities.splitLine(item.getDescription().toString());
               dim = iconSpan(fm, item.getImage(), split);
               thisWidth = dim.width;
               if (itemWidth+thisWidth+4 > dcWidth-4)
               {
                  itemWidth = 0;
                  itemRow += 1;
                  addStart(thisStart);
                  thisStart = thisRow;
               }
               itemWidth += thisWidth+4;
               // thisRow counts visible items seen so far, not rows.
               thisRow += 1;
            }
            item = (ContainerItem)item.getNext();
         }
         // Closes the final row when it holds at least one item.
         if (itemWidth > 0)
         {
            itemRow += 1;
            addStart(thisStart);
         }
      }
      return itemRow;
   }

   /**
    * Grows starts by one slot, copying the earlier entries, and appends startRow.
    */
   private void addStart(int startRow)
   {
      int[] newArray = new int[(starts == null) ? 1 : starts.length+1];
      if (starts != null)
         System.arraycopy(starts, 0, newArray, 0, starts.length);
      starts = newArray;
      starts[starts.length-1] = startRow;
   }

   /**
    * Takes the size of the text block; an image adds its height plus a 2-pixel gap, and the width
    * becomes the wider of text and image.
    */
   private Dimension iconSpan(FontMetrics fm, Image icon, String[] text)
   {
      Dimension retval = Utilities.lineSpan(fm, text);
      if (icon != null)
      {
         retval.height += icon.getHeight(this) + 2;
         retval.width = Math.max(retval.width, icon.getWidth(this));
      }
      return retval;
   }
}
