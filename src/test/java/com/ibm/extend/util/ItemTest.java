/*
 * Sorts item trees with the ContainerItemProcessor and walks them with traverse, which hands each
 * item to processItem and stops once it returns false. The first test checks case-insensitive
 * ordering at each level and depth-first display order. The second sorts a flat ManagedContainer
 * list and checks that equal names keep their order while the list's root changes.
 */
package com.ibm.extend.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.commerce.tools.nchs.file_mgmt.applet.ContainerItemProcessor;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Sorting with the file manager's processor, and traversal in display order. */
public class ItemTest {

	/**
	 * Built as a ContainerItem but typed as Item, so the tests use only Item's API.
	 */
	private static Item item(String text, Item parent) {
		Item item = new ContainerItem(null, text);
		if (parent != null)
			item.addAsChild(parent);
		return item;
	}

	/** Collects the descriptions it is handed, and stops after the one named stop. */
	private static List<String> traverse(Item from, String stop) {
		List<String> seen = new ArrayList<String>();
		from.traverse(new ContainerItemProcessor() {
			public boolean processItem(Item item, Object data) {
				seen.add(item.getDescription().toString());
				// Returning false ends the walk after the stop item, which is still recorded.
				return !item.getDescription().equals(stop);
			}
		}, null);
		return seen;
	}

	@Test
	public void sortOrdersEveryLevelIgnoringCaseAndTraverseVisitsInDisplayOrder() {
		Item site = item("site", null);
		Item pages = item("pages", site);
		item("Zebra", pages);
		item("apple", pages);
		item("Banner", site);
		item("about", site);
		site.sort(new ContainerItemProcessor());
		// Parents come before their children: about, Banner and pages at the top level, with apple
		// and Zebra under pages.
		assertEquals("[site, about, Banner, pages, apple, Zebra]", traverse(site, null).toString());
		assertEquals("[site, about, Banner]", traverse(site, "Banner").toString());
		// getItemCount on a child counts its whole level: about, Banner and pages give 3.
		assertEquals(0, site.getChild(0).getItemPosition());
		assertEquals(3, site.getChild(0).getItemCount());
	}

	@Test
	public void sortingAListKeepsEqualNamesInOrderAndMovesTheRoot() {
		ManagedContainer list = new ManagedContainer(10);
		ContainerItem first = new ContainerItem(null, "Readme"), second = new ContainerItem(null, "readme");
		list.add(new ContainerItem(null, "zip"));
		list.add(first);
		list.add(new ContainerItem(null, "html"));
		list.add(second);
		// Sorting from any item reorders its whole level, giving html, Readme, readme, zip.
		list.getItem(0).sort(new ContainerItemProcessor());
		assertEquals("html", list.getRoot().getDescription());
		// Readme and readme compare equal ignoring case and keep their insertion order.
		assertSame(first, list.getItem(1));
		assertSame(second, list.getItem(2));
		assertEquals("zip", list.getItem(3).getDescription());
		// getItemPosition with an argument gives that item's index counted from the root, here 2.
		assertEquals(2, list.getRoot().getItemPosition(second));
	}
}
