/*
 * Draws the details view of a DataContainer: a header band of column titles above one line per
 * visible item, with each item's column values placed in a shared grid of columns. update draws
 * into an off-screen image in a fixed order: it measures column widths over the titles and every
 * item, paints the titles, paints the data, sizes the horizontal scrollbar, and then copies the
 * image to the screen. The field top passes the y position below the header from paintTitles to
 * paintTheData. The field left, set by horizontalScroll, shifts every column. Only columns
 * firstColumn through lastColumn are drawn.
 */
package com.ibm.extend.awt.support;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.SystemColor;

/** DetailsCanvas class<br>
 * 
 *<p>Comments:  This class extends the ViewCanvas and is used to provide the 
 *<br>           specific display for the details view.
 *
 *@see ViewCanvas
 *@see IconCanvas
 *@see ListCanvas
 */
public class DetailsCanvas extends ViewCanvas
{
   private static String Copyright = "\r\n\r\nLicensed Materials - Property of Acme Widgets.\r\n(C) Copyright Acme Widgets 1997.\r\nAll Rights Reserved US Government Users Restricted Rights -\r\nUse, duplication or disclosure\r\nrestricted by GSA ADP Schedule Contract\r\nwith Acme Widgets.\r\n\r\n";  
   /**
    * Inclusive range of the columns that are drawn; lastColumn equal to All_Columns means through
    * the last column present.
    */
   private int firstColumn, lastColumn;
   private Scrollbar scrollBar;
   /**
    * top is the y position where the next band is drawn, reset to 0 on every update; left is the
    * horizontal scroll offset in pixels, zero or negative.
    */
   private int top, left;
   /**
    * The off-screen buffer is reused across paints and recreated only when the canvas size
    * changes.
    */
   private Dimension offSize;
   private Image offImg;
   private Graphics offG;

   /**
    * Marker for lastColumn meaning "up to the last column", whatever the number of columns.
    */
   public static final int All_Columns = -1;

   /**
    * Starts with every column shown and no scroll; update later enables or disables the passed
    * scrollbar and sets its range.
    */
   public DetailsCanvas(DataContainer parent, Scrollbar sb)
   {
      super(parent);
      scrollBar = sb;
      left = 0;
      setColumns(0, DetailsCanvas.All_Columns);
   }

   /**
    * Takes effect at the next paint; lastCol is inclusive unless it is All_Columns.
    */
   public void setColumns(int firstCol, int lastCol)
   {
      firstColumn = firstCol;
      lastColumn = lastCol;
   }

   /**
    * Routing paint through update means both repaint paths use the off-screen buffer.
    */
   public void paint(Graphics g)
   {
      update(g);
   }

   /**
    * Update the display on the canvas
    * Everything is drawn into an off-screen image first, which is then copied onto the canvas.
    */
   public void update(Graphics goffscreen)
   {
      FontMetrics fm = getFontMetrics(getFont());
      int[] colWidths = determineColumnWidths(fm);
      Dimension dim = getSize();
      // Reset so that the header is drawn at the top on each pass and paintTitles can move it
      // down.
      top = 0;
      // offSize is read only when offG is non-null, so the first call always creates the buffer.
      if ((offG == null) || (dim.width != offSize.width) || (dim.height != offSize.height))
      {
         offSize = dim;
         offImg = createImage(dim.width, dim.height);
         offG = offImg.getGraphics();
      }
      offG.clearRect(0, 0, dim.width, dim.height);

      if (parent.getTitles() != null)
         paintTitles(offG, fm, colWidths);
      // By this point paintTitles may have moved top, so the data area begins below the header
      // band.
      drawDataArea(offG, top, getSize());
      if (parent.getRoot() != null)
         paintTheData(offG, fm, colWidths);

      // The scrollbar works in 10-pixel units: on a 400-pixel canvas with 1000 pixels of columns,
      // the visible amount is 40 and the maximum is 100, and the current value is kept. When
      // everything fits, the scroll resets to 0.
      if (totalWidth(colWidths) < getSize().width)
      {
         left = 0;
         scrollBar.setEnabled(false);
      }
      else
      {
         int visLineWidth = getSize().width/10;
         int totLineWidth = totalWidth(colWidths) / 10;
         scrollBar.setEnabled(true);
         scrollBar.setValues(scrollBar.getValue(), visLineWidth, 0, totLineWidth);
      }
      // The parameter is the real screen Graphics; the finished off-screen image is copied onto it
      // in one step.
      goffscreen.drawImage(offImg, 0, 0, this);
   }

   /**
    * Returns the widest title or value in each column. The array is as long as the largest column
    * count seen, and it is null when there are no titles and no items.
    */
   private int[] determineColumnWidths(FontMetrics fm)
   {
      int[] retval = null;
      ContainerItem item = parent.getRoot();

      retval = setWidths(retval, parent.getTitles(), fm);

      // Items are the root's children, walked with getNext.
      if (item != null) item = (ContainerItem)item.getFirst();   
      while (item != null)
      {
         retval = setWidths(retval, item.getColumns(), fm);
         item = (ContainerItem)item.getNext();   
      }
      return retval;
   }

   /**
    * Keeps the running maximum width per column. When a row has more columns than the array, the
    * array grows and earlier widths are copied across. Null entries leave a column's width
    * unchanged.
    */
   private int[] setWidths(int[] workWidths, Object[] items, FontMetrics fm)
   {
      if (items != null)
      {
         if (workWidths == null)
            workWidths = new int[items.length];
         else if (workWidths.length < items.length)
         {
            int[] newArray = new int[items.length];
            System.arraycopy(workWidths, 0, newArray, 0, workWidths.length);
            workWidths = newArray;
         }
         
         for (int itx=0; itx<items.length; itx++)
            if (items[itx] != null)
            {
               int thisWidth = Utilities.itemWidth(fm, items[itx], this);
               if (thisWidth > workWidths[itx])
                  workWidths[itx] = thisWidth;
            }
      }
      return workWidths;
   }

   /**
    * Each column takes its width plus 12 pixels of padding; for widths 50 and 30 the total is 62 +
    * 42 = 104.
    */
   private int totalWidth(int[] colWidths)
   {
      int total = 0, lastCol;
      if (lastColumn == DetailsCanvas.All_Columns)
         lastCol = (colWidths == null) ? 0 : colWidths.length;
      else lastCol = lastColumn+1;

      if (colWidths != null)
   {
         for (int scan=firstColumn; scan<lastCol; scan++)
            total += colWidths[scan] + 12;
      }
      return total;
   }

   /**
    * Draws one raised cell per title. Style 0 draws a separator on both sides of every cell; any
    * other style draws only the left edge of the first cell plus a continuous bottom line. Each
    * cell is registered with addTitleSpot, and the leftover band to the right edge is filled in.
    * On return, top sits 6 pixels below the text baseline.
    */
   private void paintTitles(Graphics g, FontMetrics fm, int[] colWidths)
   {
      Object[] theTitles = parent.getTitles();
      int myHeight = Utilities.lineHeight(fm, theTitles, this);
      int baseLine = top+myHeight, dcLastCol, left2Right = 0;
      int endCol;
      // A local copy, so the cells start at the scroll offset while the field itself stays
      // unchanged.
      int left = this.left;
      if (lastColumn == DetailsCanvas.All_Columns)
         endCol = theTitles.length;
      else endCol = lastColumn+1;
      
      g.setColor(SystemColor.control);
      g.fillRect(0, 0, getSize().width, baseLine+6);
      
      int style = parent.getColumnTitleStyle();

      for (int scan=firstColumn; scan<endCol; scan++)
      {
         g.setColor(SystemColor.controlLtHighlight);
         g.drawLine(left, top, left+colWidths[scan]+11, top);

         if ((style == 0) | (scan == firstColumn))
            g.drawLine(left, top+1, left, baseLine+4);

         g.setColor(SystemColor.controlShadow);
         g.drawLine(left+1, baseLine+4, left+colWidths[scan]+10, baseLine+4);

         if (style == 0)
         {
            g.drawLine(left+1, baseLine+4, left+colWidths[scan]+10, baseLine+4);
            g.drawLine(left+colWidths[scan]+11, top+1, left+colWidths[scan]+11, baseLine+3);
         }
         else g.drawLine(left, baseLine+4, left+colWidths[scan]+11, baseLine+4);

         g.setColor(SystemColor.controlDkShadow);
         g.drawLine(left, baseLine+5, left+colWidths[scan]+11, baseLine+5);
         if (style == 0)
            g.drawLine(left+colWidths[scan]+11, top, left+colWidths[scan]+11, baseLine+4);

         g.setColor(SystemColor.controlText);
         if (theTitles[scan] != null)
         {
            if (theTitles[scan] instanceof Image)
               g.drawImage((Image)theTitles[scan], left+4, top+4, parent);
            else g.drawString(theTitles[scan].toString(), left+4, Utilities.baseLineFromTop(fm, top+2, myHeight));
         }

         int spotWidth;
         // The spot is clipped at the canvas edge: with left 350, column width 80 and a 400-pixel
         // canvas, the spot width is 50 rather than 91.
         if (left+colWidths[scan]+11 > getSize().width)
            spotWidth = getSize().width-left;
         else spotWidth = colWidths[scan]+11;
         parent.addTitleSpot(left, top, spotWidth, myHeight+5, scan, this);
         // The 12-pixel step matches totalWidth and drawColumns, which keeps the titles aligned
         // over the data.
         left += colWidths[scan]+12;
      }
      // Fills the remaining header area with the same border when the columns end before the right
      // edge.
      dcLastCol = getSize().width;
      if (left < dcLastCol)
      {
         g.setColor(SystemColor.controlLtHighlight);
         g.drawLine(left, top, dcLastCol-1, top);
         if (style == 0)
            g.drawLine(left, top+1, left, baseLine+4);

         g.setColor(SystemColor.controlShadow);
         if (style == 0)
            g.drawLine(left+1, baseLine+4, dcLastCol-2, baseLine+4);
         else g.drawLine(left, baseLine+4, dcLastCol-2, baseLine+4);
         g.drawLine(dcLastCol-1, top+1, dcLastCol-1, baseLine+3);

         g.setColor(SystemColor.controlDkShadow);
         g.drawLine(left, baseLine+5, dcLastCol-1, baseLine+5);
         g.drawLine(dcLastCol-1, top, dcLastCol-1, baseLine+4);
      }
      top = baseLine+6;
   }

   /**
    * When attributes exist, each column is first registered with addColumnSpot and may get a
    * vertical rule line. Items are then drawn from getFirstVisibleItem until the bottom edge,
    * counting the drawn lines in guide, and the count is passed to setLines.
    */
   private void paintTheData(Graphics g, FontMetrics fm, int[] colWidths)
   {
      ContainerItem item = parent.getRoot();
      int dcLastRow, guide = 0;
      
      int y = top + 2;
      dcLastRow = getSize().height;
      int[] theAttr = parent.getAttributes();
      int endCol;
      if (lastColumn == DetailsCanvas.All_Columns)
         endCol = (colWidths == null) ? 0 : colWidths.length;
      else endCol = lastColumn+1;
      
      if (theAttr != null)
   {
         // Starts 4 pixels right of the scroll offset, the same padding that drawColumns uses.
         int xg = left + 4;
         g.setColor(parent.getColor(4));
         for (int scan=firstColumn; scan<endCol; scan++)
         {
            parent.addColumnSpot(xg, 0, colWidths[scan]+12, getSize().height, scan, this);
            xg += colWidths[scan]+12;
            // Bit 2 of the attribute asks for a rule line in the gap after the column: attribute 5
            // gives 5>>2 = 1, which is odd, so a line is drawn; attribute 3 gives 0, so none is
            // drawn.
            if (((theAttr[scan] >> 2) % 2) == 1)
               g.drawLine(xg-5, top, xg-5, getSize().height);
         }
      }

      if (item != null)
         item = (ContainerItem)item.getItem(parent.getFirstVisibleItem());
      while (item != null && y < dcLastRow)
      {
         if (item.isVisible())
         {
            // The row height follows the tallest value among the item's columns.
            int itemHeight = Utilities.lineHeight(fm, item.getColumns(), this);
            g.setColor(parent.getColor(1));
            int dcWidth = getSize().width;
            if (item.isSelected())
   {
               g.setColor(parent.getColor(2));
               g.fillRect(2, y, dcWidth-4, itemHeight);
               g.setColor(parent.getColor(3));
            }

            if (item.isCursored())
   {
               Utilities.drawHorizontalDottedLine(g, 2, y, dcWidth-4);
               Utilities.drawHorizontalDottedLine(g, 2, y+itemHeight-1, dcWidth-4);
               Utilities.drawVerticalDottedLine(g, 2, y, y+itemHeight-2);
               Utilities.drawVerticalDottedLine(g, dcWidth-3, y, y+itemHeight-2);
            }

            // The hot spot spans the full canvas width, whatever the scroll offset.
            parent.addHotSpot(2, y, getSize().width-4, itemHeight, item, 2, this);
            if (item.getColumns() != null)
               drawColumns(g, fm, item.getColumns(), colWidths, y, theAttr, itemHeight);

            item = (ContainerItem)item.getNext();
            y += itemHeight;
            guide += 1;
         }
         else item = (ContainerItem)item.getNext();
      }
      // A last row cut off by the bottom edge is not counted as a full line.
      if (y >= dcLastRow && guide > 0)
         guide -= 1;
      parent.setLines(guide);
   }

   /**
    * Alignment comes from attribute mod 4: 0 is left, 1 is centred, 2 is right. With no
    * attributes, algn stays 0, so every column is left justified.
    */
   private void drawColumns(Graphics g, FontMetrics fm, Object[] columns, int[] colWidths, int y, int[] theAttr, int itemHeight)
   {
      int iWidth, x = 0, xg = left + 4, algn = 0, endCol;
      if (lastColumn == DetailsCanvas.All_Columns)
         endCol = columns.length;
      else endCol = lastColumn+1;
      
      for (int scan=firstColumn; scan<endCol; scan++)
   {
         iWidth = 0;
         if (columns[scan] != null)
            iWidth = Utilities.itemWidth(fm, columns[scan], this);

         if (theAttr != null)
            algn = theAttr[scan] % 4;
         switch (algn)
         {
            case 0:                                                      // left justify
               x = xg;
               break;
            case 1:                                                      // centered
               // Example: a column 80 wide holding a 40-wide value puts it at xg + 20.
               x = xg + (colWidths[scan]-iWidth)/2;
               break;
            case 2:                                                      // right justify
               x = xg + colWidths[scan] - iWidth;
               break;
            default:
               break;
         }
 
         if (columns[scan] != null)
         {
            if (columns[scan] instanceof Image)
            {
               // Images shorter than the row are centred vertically: a row 20 high with an image
               // 12 high gives topy = 4.
               int topy = 0, imgHeight = ((Image)columns[scan]).getHeight(parent);
               if (imgHeight < itemHeight)
                  topy = (itemHeight-imgHeight)/2;
               g.drawImage((Image)columns[scan], x, y+topy, parent);
            }
            else g.drawString(columns[scan].toString(), x, Utilities.baseLineFromTop(fm, y, itemHeight));
         }
         xg += colWidths[scan] + 12;
      }
   }

   /**
    * Converts scrollbar units to pixels; value 5 gives left = -50, used from the next paint.
    */
   public void horizontalScroll()
   {
      left = -(scrollBar.getValue()*10);
   }

   /**
    * Counts the visible children of the root, one row each regardless of height.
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
