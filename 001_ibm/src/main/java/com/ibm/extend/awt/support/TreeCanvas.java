package com.ibm.extend.awt.support;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Stack;

/**
 * Function: Draws a graphical tree structure.
 *
*/

public class TreeCanvas extends ViewCanvas implements ItemProcessor {

   private static String Copyright =
      "\r\n\r\n" +
      "Licensed Materials - Property of Examplesoft.\r\n" +
      "(C) Copyright Examplesoft Corporation 1997.\r\n" +
      "All Rights Reserved US Government Users Restricted Rights -\r\n" +
      "Use, duplication or disclosure\r\n" +
      "restricted by GSA ADP Schedule Contract\r\n" +
      "with Examplesoft Corp.\r\n\r\n" ;

   /**
    * Holds the saved left column, as an Integer, for each expanded level above the current row.
    */
   private Stack indents;	// indent column stack
   private int y;			// vertical position used while drawing
   private int itemIndex;	// index of current item during drawing
   private int lines;		// number of lines displayed
   private int left;		// current indent column

   /**
    * Constructs a TreeCanvas with the given parent.
    * @param parent The DataContainer in which this component displays.
   */
   public TreeCanvas(DataContainer parent) {
      super(parent);
   }
/**
 *	Indicates whether TreeCanvas should show complete tree lines (0)
 *	or partial tree lines (1).
 */
   private int treeLines = 0;
/**
 *	Sets whether complete (0) or partial (1) tree lines are drawn.
 */
   public void setTreeLines(int treeLines) {
	   if (treeLines != 0 &&
		   treeLines != 1)
	   	   throw new IllegalArgumentException("Invalid tree line setting.");
	   this.treeLines = treeLines;
   }

/**
 *	Gets whether complete (0) or partial (1) tree lines are drawn.
 */
   public int getTreeLines() {return treeLines;}

 /**
   * Override to draw the tree.
 */
   public void paint(Graphics g) {
      Item root = parent.getRoot();
      // Draw background
      drawDataArea(g, 0, getSize());
      // Reset before the root check, so an empty tree reports zero lines to the container.
      lines = 0;
      if (root != null) {
         indents = new Stack();
         y = 4;     // top line offset
         left = 4;
         itemIndex = 0;
         root.traverse(this, g, false);
         // The stack is rebuilt on every paint, so it is dropped once the traversal ends.
         indents = null; // free memory
      }
      parent.setLines(lines);
   }
/**
 *	Coded to satisfy the ItemProcessor interface. This method gets
 *	control from the traverse() method in the Item class.
*/
   public boolean processItem(Item item, Object obj) {
	   boolean cont = true;
	   ContainerItem ci = (ContainerItem)item;
	   Graphics g = (Graphics)obj;
	   if (ci.isVisible()) {
		   // A null obj means getItemRows is only counting rows, so nothing is drawn.
		   if (obj != null) {
			   // Rows scrolled off the top are not drawn, but their indent changes still apply, so
			   // the first drawn row starts at the right column.
			   if (itemIndex >= parent.getFirstVisibleItem()) {
			   	   cont = paintAnItem(ci, g);
			   } else {
				   updateIndent(ci, thisLineHeight(ci, g));
			   }
		   }
		   // Counts only visible items, both when drawing and when counting.
		   itemIndex++;
	   }
	   return cont;
   }

  /**
   * Set the line height - use font height or image height
   * depending on view.
   */
   private int thisLineHeight(ContainerItem item, Graphics g) {
   	   FontMetrics fm = getFontMetrics(getFont());
   	   int itemHeight = fm.getHeight();
   	   // Increase item height if image is higher than text M
   	   if (parent.getView() == 12) {   // icon view
   		   if (item.getImage() != null)
   		   	   itemHeight =
   		   	   	   Utilities.itemHeight(fm, item.getImage(), text(item), parent);
   	   }
   	   return itemHeight;
   }

   /**
    * Every pair compares as equal.
    */
   public int compareItems(Item item1, Item item2) { return 0;}

  /**
   * Paints an item and continues if the end of the canvas
   * has not been reached.
   * @return true if drawing should continue, false if it
   * should stop.
   */
   private boolean paintAnItem(ContainerItem item, Graphics g) {
	   FontMetrics fm = getFontMetrics(getFont());
	   int itemHeight = fm.getHeight();
	   int cIndent = fm.getHeight();   // use number of vertical pixels
	   // Side of the +/- box. For example, a font height of 15 gives a box of 10.
	   int cSign = cIndent * 2 / 3;
	   int indent = 0;
	   int baseLine;
	   int itemWidth = 0;
	   boolean nextAvail = false;
	   boolean prevAvail = false;
	   // Increase item height if image is higher than text M
	   // Decrease text width if image is wider than text.
	   if (parent.getView() == 12 && item.getImage() != null) {   // icon view
		   itemWidth =
		   	   Utilities.lineWidth(fm, item.getImage(), text(item), parent);
		   itemHeight =
		   	   Utilities.itemHeight(fm, item.getImage(), text(item), parent);
	   }
	   else itemWidth = fm.stringWidth(text(item));
	   if ((ContainerItem)item.getNextVisible(false) != null) nextAvail = true;
	   // Any item with a parent counts as having something above it, so its connector runs up to
	   // the top of the row.
	   if ((ContainerItem)item.getPreviousVisible(false) != null ||
	       item.getParent() != null) prevAvail = true;
	   // Draw tree lines
	   if (treeLines == 0)
	   	   drawTreeLines(g, fm, left, y, itemHeight, cSign, item,
	   	   	   nextAvail, prevAvail);
	   // Draw +/- boxes
	   g.setColor(parent.getColor(1));
	   if (item.getChildCount() > 0) {
		   drawMinus(g, left, y, itemHeight, cSign, item, nextAvail, prevAvail);
		   // The minus box is always drawn, and the plus stroke is added on top when the children
		   // are hidden.
		   if (!item.isChildrenVisible())
		   drawPlus(g, left, y, itemHeight, cSign);
	   }
	   // Draw items
	   String text = text(item);
	   indent = left + cIndent;
	   if (item.isSelected()) {
		   // Highlight item
		   g.setColor(parent.getColor(2));
		   g.fillRect(indent - 1, y, itemWidth + 2, itemHeight);
		   g.setColor(parent.getColor(3));
	   }
	   if (item.isCursored()) {
		   // Draw cursor
		   Utilities.drawHorizontalDottedLine(g,indent - 1,y,indent + itemWidth - 1);
		   Utilities.drawHorizontalDottedLine(g, indent - 1,
		     y + itemHeight - 1, indent + itemWidth - 1);
		   Utilities.drawVerticalDottedLine(g,indent - 1,y,y + itemHeight - 2);
		   Utilities.drawVerticalDottedLine(g,indent + itemWidth,y,y + itemHeight - 2);
	   }
	   // Registered before the image shift, so the hot spot covers the whole image and text width.
	   parent.addHotSpot(indent, y, itemWidth, itemHeight, item,
	   	   2, this);
	   if (parent.getView() == 12) {   // icon view
		   if (item.getImage() != null) {
		   	   g.drawImage(item.getImage(), indent, y,  parent);
		   	   // The text starts 8 pixels to the right of the image.
		   	   indent += Utilities.itemWidth(fm, item.getImage(), parent)
		   	   	   + 8;
		   }
	   }
	   baseLine = Utilities.baseLineFromTop(fm, y, itemHeight);
	   g.drawString(text, indent, baseLine);
	   // The new indent applies to the next row, so it must follow the drawing of this one.
	   updateIndent(item, itemHeight);
	   // Increment vertical placement for next row
	   y += itemHeight;
	   // A row that would end at or below the bottom edge is not counted, and traversal stops.
	   if (y < getSize().height) lines++;
	   if (y >= getSize().height) return false;
	   return true;	// causes more items to be processed
   }
  /**
   * Update the indent so child and grandchild rows will be indented
   * more to the right, and siblings of the parent item will get the
   * indent of the grandparent item.  Maintain a stack that contains
   * the previous indent value for each level in the tree.
   */
   private void updateIndent(ContainerItem item, int itemHeight) {
	   // Children sit one item height further right, and the current column is saved for the
	   // return.
	   if (item.isChildrenVisible() && item.getChildCount() > 0) {
	   	   // Next row is a child so push current indent, increase indent
	   	   indents.push(new Integer(left));
	   	   left += itemHeight;
	   }
	   else {
	   	   // Next row is a (grand)parent so pop a previous indent
	   	   if (item.getNext() == null) {
	   		   // Walk up to the nearest item in hierarchy with a sibling
	   		   boolean keepLooking = true;
	   		   // Pops one level for each ancestor climbed until an ancestor with a next sibling,
	   		   // or the root, is reached. An empty stack leaves left unchanged.
	   		   while (keepLooking) {
	   			   item = (ContainerItem)item.getParent();
	   			   keepLooking = (item != null);
	   			   if (keepLooking)
	   			   	   keepLooking = (item.getNext() == null);
	   			   // Pop one indent level for each ancestor visited
	   			   if (!indents.empty())
	   			   	   left = ((Integer)indents.pop()).intValue();
	   		   }
	   	   }
	   	   // else use same indent since next row is a sibling
	   }
   }
  /**
   * Draw lines that connect the item with the rest of the tree.
   * Draw a horizontal line to each item and draw vertical lines for
   *  previous and next items in the tree.
   */
   private void drawTreeLines(Graphics g, FontMetrics fm, int x, int y,
   	   int itemHeight, int cSign, ContainerItem item, boolean nextAvail,
   	   boolean prevAvail) {
	   // Centres the box vertically. For example, a height of 15 and a box of 10 give yDelta 2 and
	   // cHalf 5.
	   int yDelta = (itemHeight - cSign)/2;
	   int cHalf = cSign/2;
	   g.setColor(parent.getColor(4));
	   // Draw horizontal line from +- box to current item
	   g.drawLine(
	   	   x + cHalf, y + yDelta + cHalf,
	   	   x + itemHeight - 2, y + yDelta + cHalf);
	   // Draw vertical connector line from parent item to +- box
	   if (prevAvail || nextAvail)
	   	   g.drawLine(
	   	   	   x + cHalf, y + (prevAvail ? 0 : yDelta + cHalf),
	   	   	   x + cHalf, y + (nextAvail ? itemHeight : yDelta + cHalf));
	   int view = parent.getView();
	   int indent = itemHeight;
	   // Draw vertical lines from grandparent items to grandchild items
	   item = (ContainerItem)item.getParent();
	   // Steps left one indent per ancestor, and draws a pass-through line only where that
	   // ancestor has a later sibling.
	   while (item != null) {
	   	   if (view == 12)   // icon view
	   	   	   indent = Utilities.itemHeight(fm, item.getImage(), text(item),
	   	   	   	   parent);
	   	   // In icon view, each level's width is that ancestor's own item height, which matches
	   	   // the amount updateIndent pushed.
	   	   x -= indent;
		   if (item.getNext() != null)
		   	   g.drawLine (x + cHalf, y, x + cHalf, y + itemHeight);
		   item = (ContainerItem)item.getParent();
	   }
   }
 /**
   * Draw the vertical stroke that turns the minus sign into a plus sign
 */
   private void drawPlus(Graphics g, int x, int y, int itemHeight, int cSign) {
	   int yDelta = (itemHeight - cSign)/2;
	   g.drawLine(
	   	   x + cSign/2, y + yDelta + 2,
	   	   x + cSign/2, y + yDelta + cSign - 2);
   }
 /**
   * Draw a box with a minus sign and register it as a hot spot
 */
   private void drawMinus(Graphics g, int x, int y, int itemHeight, int cSign,
   	   ContainerItem item, boolean nextAvail, boolean prevAvail) {
	   int yDelta = (itemHeight - cSign)/2;
	   int cHalf = cSign/2;
	   // Draw background filled tile
	   g.setColor(getBackground());
	   // The fill comes first so the box hides any tree line beneath it.
	   g.fillRect(x, y + yDelta, cSign, cSign);
	   g.setColor(parent.getColor(4));
	   g.drawRect(x, y + yDelta, cSign, cSign);
	   // Draw minus sign
	   g.setColor(Color.black);
	   g.drawLine(
	   	   x + 2, y + yDelta + cHalf,
	   	   x + cSign - 2, y + yDelta + cHalf);
	   // Box hot spots use type 1, and item text uses type 2.
	   parent.addHotSpot(x, y + yDelta, cSign, cSign, item,
	   1, this);
   }
 /**
   * Returns the number of visible rows in the tree.
 */
   public int getItemRows() {
    Item root = parent.getRoot();
     // Shares itemIndex with paint, and holds the visible row count after the traversal.
     itemIndex = 0;
    if (root != null)
   	   root.traverse(this, null, false); // null obj is a flag
    return itemIndex;
   }
}
