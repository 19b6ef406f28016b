/*
 * Shows containers in a real Frame, paints their ViewCanvas into an image on the event thread, and
 * sends mouse presses at computed coordinates. Item and action events are logged as short strings
 * such as +Products, -alpha or 4Products, so each test can compare the whole sequence at once.
 * Layout arithmetic assumes a 4-pixel margin and rows as tall as the canvas font's height; the
 * details view adds a title bar of that height plus 6. The last two tests need no window and
 * exercise item lists and visibility directly.
 */
package com.ibm.extend.awt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.extend.awt.support.ViewCanvas;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The container in a window, painted by the support canvases and clicked through their hot spots. */
public class DataContainerTest {

	/**
	 * Set by show and disposed after each test.
	 */
	private Frame frame;
	/**
	 * Last ViewCanvas child found in the shown container; all painting and clicks go to it.
	 */
	private ViewCanvas canvas;
	/**
	 * Selected items log as + and the description, deselected as -, actions as the action number
	 * then the description.
	 */
	private final List<String> events = new ArrayList<String>();

	@After
	public void close() {
		if (frame != null)
			frame.dispose();
	}

	/**
	 * Requires a container with a ViewCanvas child, or paint fails on a null canvas.
	 */
	private DataContainer show(DataContainer container) throws Exception {
		frame = new Frame();
		frame.add(container);
		frame.setSize(300, 200);
		frame.setVisible(true);
		for (Component c : container.getComponents())
			if (c instanceof ViewCanvas)
				canvas = (ViewCanvas) c;
		container.addItemListener(e -> events.add((e.getStateChange() == ItemEvent.SELECTED ? "+" : "-") + desc(e.getItem())));
		container.addActionListener(e -> events.add(((ContainerItemActionEvent) e).getItemAction() + desc(((ContainerItemActionEvent) e).getContainerItem())));
		paint();
		return container;
	}

	private static String desc(Object item) {
		return ((ContainerItem) item).getDescription().toString();
	}

	private BufferedImage paint() throws Exception {
		BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		// invokeAndWait runs update on the event thread and returns only once the image holds the
		// painted pixels.
		EventQueue.invokeAndWait(() -> canvas.update(image.getGraphics()));
		return image;
	}

	private int rowHeight() {
		// One row is exactly the font's line height, which is how the tests place rows.
		return canvas.getFontMetrics(canvas.getFont()).getHeight();
	}

	private void press(int x, int y, int clicks, int modifiers) throws Exception {
		EventQueue.invokeAndWait(() -> canvas.dispatchEvent(
				new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, modifiers, x, y, clicks, false)));
		// Repaints after each press so later assertions see the updated layout.
		paint();
	}

	/** Clicks the text of the tree row (4 px top margin, text one row height right of its level). */
	private void clickTreeRow(int row, int level, int clicks) throws Exception {
		int h = rowHeight();
		// With h = 16, row 2 at level 1 gives x = 4 + 32 + 2 = 38 and y = 4 + 32 + 8 = 44, the
		// vertical middle of that row.
		press(4 + h * (level + 1) + 2, 4 + row * h + h / 2, clicks, 0);
	}

	private static ContainerItem item(String text, ContainerItem parent) {
		// The first argument is null and the text becomes the description; addAsChild links the
		// item under parent.
		ContainerItem item = new ContainerItem(null, text);
		if (parent != null)
			item.addAsChild(parent);
		return item;
	}

	@Test
	public void treeExpandsSelectsAndRunsTheDefaultActionOfAChild() throws Exception {
		ContainerItem site = item("Site", null);
		item("Home", site);
		ContainerItem products = item("Products", site);
		item("Shirts", products);
		DataContainer tree = new DataContainer(12);
		tree.setRoot(site);
		show(tree);
		assertEquals("collapsed root shows one line", 1, tree.getVisibleLines());

		int h = rowHeight();
		// The box sits in the first third of the root row's leading slot, at the row's middle
		// line.
		press(4 + h / 3, 4 + h / 2, 1, 0); // the root's +/- box
		assertTrue(site.isChildrenVisible());
		// The expanded root shows itself plus Home and Products.
		assertEquals(3, tree.getVisibleLines());
		// Expanding fires no item or action event.
		assertTrue(events.isEmpty());

		clickTreeRow(2, 1, 1);
		// The single click selects; the double click on the same row adds an action event with
		// code 4.
		clickTreeRow(2, 1, 2);
		assertEquals("[+Products, 4Products]", events.toString());
		assertArrayEquals(new Object[] { products }, tree.getSelectedObjects());

		press(4 + h / 3, 4 + h / 2, 1, 0);
		// Collapsing hides Products again but leaves it selected.
		assertEquals(1, tree.getVisibleLines());
		assertSame(products, tree.getSelectedItems()[0]);
	}

	@Test
	public void detailsViewShowsTitlesAndColumnsAndSelectsARowUnderThem() throws Exception {
		ManagedContainer list = new ManagedContainer();
		list.setColumnData("Name", 0, 4);
		list.setColumnData("Value", 2, 0);
		String[][] rows = { { "width", "400" }, { "height", "300" } };
		for (String[] row : rows) {
			ContainerItem item = new ContainerItem();
			item.setColumn(0, row[0]);
			item.setColumn(1, row[1]);
			item.setDescription(row[0]);
			list.add(item);
		}
		show(list);
		BufferedImage image = paint();
		// getRGB returns alpha ff, so the expected colour has its top byte set; the top-right
		// corner lies in the title bar.
		assertEquals(SystemColor.control.getRGB() | 0xff000000, image.getRGB(image.getWidth() - 4, 4));
		// titles is the title bar height; rows start 2 pixels below it.
		int h = rowHeight(), titles = h + 6;
		for (int row = 0; row < 2; row++)
			assertTrue("text in row " + row, dark(image, titles + 2 + row * h, h));
		assertEquals(2, list.getVisibleLines());

		// x 20 at the middle of the second row under the titles.
		press(20, titles + 2 + h + h / 2, 1, 0);
		assertEquals("[+height]", events.toString());
		assertEquals(1, list.getSelectedIndex());
	}

	@Test
	public void detailsViewPaintsItemsThatHaveNoColumns() throws Exception {
		ManagedContainer list = new ManagedContainer();
		// An item with no setColumn calls, to show painting copes with missing columns.
		list.add(item("plain", null));
		show(list);
		paint();
		assertEquals(1, list.getVisibleLines());
	}

	/**
	 * Looks for any pixel whose blue channel is under 0x80 within the given rows, skipping the
	 * rightmost 20 columns.
	 */
	private static boolean dark(BufferedImage image, int top, int height) {
		for (int y = top; y < top + height; y++)
			for (int x = 0; x < image.getWidth() - 20; x++)
				if ((image.getRGB(x, y) & 0xff) < 0x80)
					return true;
		return false;
	}

	@Test
	public void singleSelectionKeepsOneItemAndExtendedAddsWithCtrl() throws Exception {
		ManagedContainer list = new ManagedContainer(10);
		ContainerItem a = item("alpha", null), b = item("beta", null);
		list.add(a);
		list.add(b);
		// In selection type 1 a Ctrl click still replaces the selection, shown by -alpha before
		// +beta.
		list.setSelectionType(1);
		show(list);
		int h = rowHeight();
		press(8, 4 + h / 2, 1, 0);
		press(8, 4 + h + h / 2, 1, InputEvent.CTRL_DOWN_MASK);
		assertEquals("[+alpha, -alpha, +beta]", events.toString());
		assertArrayEquals(new int[] { 1 }, list.getSelectedIndexes());

		// Type 3 lets Ctrl add alpha beside beta.
		list.setSelectionType(3);
		press(8, 4 + h / 2, 1, InputEvent.CTRL_DOWN_MASK);
		assertArrayEquals(new int[] { 0, 1 }, list.getSelectedIndexes());
		list.select(0);
		assertEquals("programmatic select keeps others in extended mode", 2, list.getSelectedItems().length);
	}

	@Test
	public void removingTheRootOrAddingInFrontMovesTheRoot() {
		ManagedContainer list = new ManagedContainer(10);
		ContainerItem a = item("a", null), b = item("b", null), c = item("c", null);
		list.add(b);
		list.add(c);
		// Inserting at index 0 makes a the new root of the list.
		list.add(a, 0);
		assertSame(a, list.getRoot());
		assertEquals("[a, b, c]", names(list));
		list.remove(0);
		assertSame(b, list.getRoot());
		assertEquals("[b, c]", names(list));
		// The removed item is unlinked from its old neighbour.
		assertNull(a.getNext());
		list.removeAll();
		assertEquals(0, list.getItemCount());
		// An empty list reports no selection as -1.
		assertEquals(-1, list.getSelectedIndex());
	}

	@Test
	public void visibleItemsFollowTheExpandedParents() {
		ContainerItem root = item("root", null), a = item("a", root), b = item("b", root);
		ContainerItem a1 = item("a1", a);
		item("a2", a);
		// With root collapsed, counting from root gives only root itself.
		assertEquals(1, root.getVisibleItemCount(true));
		assertEquals(0, a.getVisibleItemCount(false));
		assertTrue(!a1.isVisible());
		root.setChildrenVisible(true);
		// Root expanded and a collapsed: root, a and b make 3.
		assertEquals(3, root.getVisibleItemCount(true));
		assertEquals(2, a.getVisibleItemCount(true));
		a.setChildrenVisible(true);
		// With a expanded too: root, a, a1, a2 and b make 5.
		assertEquals(5, root.getVisibleItemCount(true));
		assertSame(a1, a.getNextVisible(true));
		assertSame(b, a.getNextVisible(false));
		assertNull(b.getNextVisible(false));
		assertSame(a, a1.getPreviousVisible(true));
		assertNull(a1.getPreviousVisible(false));
		// From a2, the last child of a, the next visible item climbs back out to b.
		assertSame(b, ((ContainerItem) a.getChild(1)).getNextVisible(true));
		root.setChildrenVisible(false);
		// Once root collapses, a1 is hidden and has no next visible item.
		assertNull(a1.getNextVisible(true));
	}

	private static String names(ManagedContainer list) {
		List<String> names = new ArrayList<String>();
		for (ContainerItem item : list.getItems())
			names.add(desc(item));
		return names.toString();
	}
}
