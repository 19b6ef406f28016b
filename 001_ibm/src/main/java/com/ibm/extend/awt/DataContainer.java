package com.ibm.extend.awt;

import com.ibm.extend.awt.support.DetailsCanvas;
import com.ibm.extend.awt.support.IconCanvas;
import com.ibm.extend.awt.support.ListCanvas;
import com.ibm.extend.awt.support.TreeCanvas;
import com.ibm.extend.awt.support.ViewCanvas;
import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A panel that shows a chain of ContainerItems (the root and its siblings, with their
 * children) in one of the views of com.ibm.extend.awt.support, with a vertical scrollbar
 * (and a horizontal one in details view).
 * <p>The view number picks the canvas: 0 details (columns under titles), 1 icons, 2 list,
 * 4 tree; adding 8 draws each item's image beside its text in list (10) and tree (12) view.
 * <p>A click on an item selects it by the selection type (0 or 1 one item, 2 each click
 * toggles, 3 a click selects one item, with Ctrl toggles and with Shift selects a range),
 * fires an ItemEvent for each item whose state changed; a double click or Enter fires a
 * ContainerItemActionEvent with item action 4. A click on a tree's
 * +/- box shows or hides the children. Up and Down move the selection.
 */
public class DataContainer extends Panel implements ItemSelectable {

   private static final Color[] COLORS = { Color.white, Color.black, new Color(0, 0, 128),
      Color.white, Color.gray };

   private int view;
   private ContainerItem root;
   private ContainerItem cursor;
   private ViewCanvas canvas;
   private Scrollbar vertical = new Scrollbar(Scrollbar.VERTICAL);
   private Scrollbar horizontal = new Scrollbar(Scrollbar.HORIZONTAL);
   int selectionType = 1;
   private int firstVisible;
   private int lines;
   private int[] iconStarts;
   /** Hot spots of the last paint: {x, y, width, height, type} with their items. */
   private Vector spots = new Vector();
   private Vector spotItems = new Vector();
   private Vector titles = new Vector();
   private Vector attributes = new Vector();
   private int columnTitleStyle;
   private int splitBarColumn;
   private int splitBarPosition;
   private ActionListener actionListener;
   private ItemListener itemListener;

   public DataContainer() {
      this(0);
   }

   public DataContainer(int view) {
      this.view = view;
      setLayout(new BorderLayout());
      switch (view & 7) {
         case 1: canvas = new IconCanvas(this) {
            public void paint(Graphics g) { clearSpots(); super.paint(g); } }; break;
         case 2: canvas = new ListCanvas(this) {
            public void paint(Graphics g) { clearSpots(); super.paint(g); } }; break;
         case 4: canvas = new TreeCanvas(this) {
            public void paint(Graphics g) { clearSpots(); super.paint(g); } }; break;
         default: canvas = new DetailsCanvas(this, horizontal) {
            public void update(Graphics g) { clearSpots(); super.update(g); } };
            add("South", horizontal);
      }
      add("Center", canvas);
      add("East", vertical);
      AdjustmentListener scroller = new AdjustmentListener() {
         public void adjustmentValueChanged(AdjustmentEvent e) {
            if (e.getSource() == horizontal)
               ((DetailsCanvas)canvas).horizontalScroll();
            else
               firstVisible = vertical.getValue();
            canvas.repaint();
         }
      };
      vertical.addAdjustmentListener(scroller);
      horizontal.addAdjustmentListener(scroller);
      canvas.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e) { clicked(e); }
      });
      canvas.addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent e) { key(e); }
      });
   }

   public Dimension getPreferredSize() {
      Dimension size = getSize();
      return size.width > 0 && size.height > 0 ? size : new Dimension(200, 150);
   }

   public int getView() { return view; }

   /** Colours: 0 background, 1 text, 2 selection, 3 selected text, 4 lines. */
   public Color getColor(int index) { return COLORS[index]; }

   /** The first item of the container's top-level chain. */
   public ContainerItem getRoot() {
      return root == null ? null : (ContainerItem)root.getFirst();
   }

   public void setRoot(ContainerItem item) {
      root = item;
      cursor = null;
      firstVisible = 0;
      clearSpots();
   }

   /** Appends item to the top-level chain; the first item added becomes the root. */
   public void add(ContainerItem item) {
      if (root == null)
         setRoot(item);
      else
         item.moveAfter(getRoot().getItem(getRoot().getItemCount() - 1));
   }

   /** Inserts item at position in the top-level chain. */
   public void add(ContainerItem item, int position) {
      Item before = root == null || position <= 0 ? null : getRoot().getItem(position - 1);
      if (root == null || before == null && position > 0)
         add(item);
      else if (before == null)
         item.moveBefore(getRoot());
      else
         item.moveAfter(before);
   }

   public void setSelectionType(int type) { selectionType = type; }

   public void setTreeLines(int treeLines) {
      if (canvas instanceof TreeCanvas)
         ((TreeCanvas)canvas).setTreeLines(treeLines);
   }

   /** Repaints the items after changes, keeping the first visible line in range. */
   public void refresh() {
      firstVisible = Math.max(0, Math.min(firstVisible, canvas.getItemRows() - 1));
      canvas.repaint();
   }

   /** Scrolls so that item is the first visible line. */
   public void scrollTo(ContainerItem item) {
      int line = lineOf(item);
      if (line >= 0) {
         firstVisible = line;
         vertical.setValue(line);
         canvas.repaint();
      }
   }

   public int getFirstVisibleItem() { return firstVisible; }

   public int getVisibleLines() { return lines; }

   // ---- columns (details view)

   /** Adds a column: its title, alignment 0 left, 1 centre, 2 right, plus 4 for a line after it. */
   public void setColumnData(String title, int justify, int verticalLine) {
      titles.addElement(title);
      attributes.addElement(new Integer(justify + verticalLine));
   }

   public Object[] getTitles() {
      if (titles.isEmpty())
         return null;
      Object[] array = new Object[titles.size()];
      titles.copyInto(array);
      return array;
   }

   public int[] getAttributes() {
      if (attributes.isEmpty())
         return null;
      int[] array = new int[attributes.size()];
      for (int i = 0; i < array.length; i++)
         array[i] = ((Integer)attributes.elementAt(i)).intValue();
      return array;
   }

   /** 0 draws an edge round every title, others only under the titles. */
   public void setColumnTitleStyle(int style) { columnTitleStyle = style; }

   public int getColumnTitleStyle() { return columnTitleStyle; }

   /** Keeps the column and position of the split bar; the details view shows all columns in one pane. */
   public void setSplitBar(int column, int position) {
      splitBarColumn = column;
      splitBarPosition = position;
   }

   public int getSplitBarColumn() { return splitBarColumn; }

   public int getSplitBarPosition() { return splitBarPosition; }

   // ---- called by the canvases while they paint

   /** Number of whole lines the canvas showed; sets the vertical scrollbar. */
   public void setLines(int lines) {
      this.lines = lines;
      int shown = Math.max(1, lines);
      vertical.setValues(firstVisible, shown, 0, Math.max(canvas.getItemRows(), firstVisible + shown));
      vertical.setBlockIncrement(shown);
   }

   /** Index of the first item of each row in icon view. */
   public void setIconStarts(int[] starts) { iconStarts = starts; }

   /** An area of the canvas that stands for item: type 1 its +/- box, 2 the item. */
   public void addHotSpot(int x, int y, int width, int height, ContainerItem item, int type, ViewCanvas source) {
      spots.addElement(new int[] { x, y, width, height, type });
      spotItems.addElement(item);
   }

   /** Column and title areas: a click on them starts nothing in this container. */
   public void addColumnSpot(int x, int y, int width, int height, int column, ViewCanvas source) {
   }

   public void addTitleSpot(int x, int y, int width, int height, int column, ViewCanvas source) {
   }

   private void clearSpots() {
      spots.removeAllElements();
      spotItems.removeAllElements();
   }

   // ---- selection

   public void addActionListener(ActionListener l) {
      actionListener = AWTEventMulticaster.add(actionListener, l);
   }

   public void addItemListener(ItemListener l) {
      itemListener = AWTEventMulticaster.add(itemListener, l);
   }

   public void removeItemListener(ItemListener l) {
      itemListener = AWTEventMulticaster.remove(itemListener, l);
   }

   /** The selected items, shown or not, or null when none is selected. */
   public Object[] getSelectedObjects() {
      return getSelectedItems();
   }

   public ContainerItem[] getSelectedItems() {
      final Vector selected = new Vector();
      if (root != null)
         getRoot().traverse(new ItemProcessor() {
            public boolean processItem(Item item, Object data) {
               if (((ContainerItem)item).isSelected())
                  selected.addElement(item);
               return true;
            }
            public int compareItems(Item item1, Item item2) { return 0; }
         }, null);
      if (selected.isEmpty())
         return null;
      ContainerItem[] array = new ContainerItem[selected.size()];
      selected.copyInto(array);
      return array;
   }

   /** Items in the order they are shown: each followed by its shown children. */
   private Vector shownItems() {
      Vector shown = new Vector();
      for (ContainerItem item = getRoot(); item != null; item = (ContainerItem)item.getNextVisible(true))
         shown.addElement(item);
      return shown;
   }

   /** The line item is shown on (its row in icon view), or -1. */
   private int lineOf(ContainerItem item) {
      int index = shownItems().indexOf(item);
      if (canvas instanceof IconCanvas && iconStarts != null && index >= 0) {
         int row = 0;
         while (row + 1 < iconStarts.length && iconStarts[row + 1] <= index)
            row++;
         return row;
      }
      return index;
   }

   private void setState(ContainerItem item, boolean selected) {
      if (item.isSelected() != selected) {
         item.setSelected(selected);
         if (itemListener != null)
            itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item,
               selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
      }
   }

   /** Selects item as a click does, with Ctrl (toggle) and Shift (range) as given. */
   private void choose(ContainerItem item, boolean toggle, boolean range) {
      if (selectionType == 2 || selectionType == 3 && toggle)
         setState(item, !item.isSelected());
      else {
         Vector shown = shownItems();
         int from = shown.indexOf(item), to = from;
         if (selectionType == 3 && range && cursor != null && shown.indexOf(cursor) >= 0) {
            from = Math.min(from, shown.indexOf(cursor));
            to = Math.max(to, shown.indexOf(cursor));
         }
         ContainerItem[] selected = getSelectedItems();
         for (int i = 0; selected != null && i < selected.length; i++)
            if (shown.indexOf(selected[i]) < from || shown.indexOf(selected[i]) > to)
               setState(selected[i], false);
         for (int i = from; i <= to; i++)
            setState((ContainerItem)shown.elementAt(i), true);
      }
      if (!range || cursor == null) {
         if (cursor != null)
            cursor.cursored = false;
         cursor = item;
         item.cursored = true;
      }
      canvas.repaint();
   }

   private void fireAction(ContainerItem item, int action) {
      if (actionListener != null)
         actionListener.actionPerformed(new ContainerItemActionEvent(this, item, action));
   }

   private void clicked(MouseEvent e) {
      canvas.requestFocus();
      for (int i = spots.size() - 1; i >= 0; i--) {
         int[] spot = (int[])spots.elementAt(i);
         if (e.getX() >= spot[0] && e.getX() < spot[0] + spot[2] && e.getY() >= spot[1] && e.getY() < spot[1] + spot[3]) {
            ContainerItem item = (ContainerItem)spotItems.elementAt(i);
            if (spot[4] == 1) {
               item.setChildrenVisible(!item.isChildrenVisible());
               refresh();
            }
            else if (e.getClickCount() == 2)
               fireAction(item, 4);
            else
               choose(item, e.isControlDown(), e.isShiftDown());
            return;
         }
      }
   }

   private void key(KeyEvent e) {
      if (cursor == null || !cursor.isVisible())
         return;
      Item next = null;
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
         fireAction(cursor, 4);
      else if (e.getKeyCode() == KeyEvent.VK_DOWN)
         next = cursor.getNextVisible(true);
      else if (e.getKeyCode() == KeyEvent.VK_UP)
         next = cursor.getPreviousVisible(true);
      if (next != null) {
         choose((ContainerItem)next, false, false);
         int line = lineOf((ContainerItem)next), shown = Math.max(1, lines);
         if (line < firstVisible || line >= firstVisible + shown) {
            firstVisible = line < firstVisible ? line : line - shown + 1;
            vertical.setValue(firstVisible);
         }
      }
   }
}
