/*
 * End-to-end tests of the Report applet, opened through Pages. They read cells back from its
 * jclass table, click labels and cells found by hit-testing pixels, toggle the measurement
 * checkboxes, and check both the URLs the applet hands to showDocument and the PostScript it
 * prints. Each test closes the windows it opens.
 */
package com.ibm.netcommerce.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.lang.reflect.Field;
import jclass.table3.JCCellPosition;
import jclass.table3.Table;
import jclass.util.JCString;
import org.junit.Test;

/** The report applet from its page in the applet host: the table, sorting, the tree, the measure boxes, printing. */
public class ReportTest {

	/**
	 * A cell is either a JCString, which is reduced to its displayed string, or a plain value,
	 * which is turned into a string.
	 */
	static String text(Object cell) {
		return cell instanceof JCString ? ((JCString) cell).getString() : String.valueOf(cell);
	}

	/**
	 * Joins one column over r.NumRows rows with commas, in the table's current row order, so the
	 * effect of sorting shows in the result.
	 */
	static String column(Report r, int column) {
		StringBuilder sb = new StringBuilder();
		for (int row = 0; row < r.NumRows; row++)
			sb.append(row == 0 ? "" : ",").append(text(r.table.getCell(row, column)));
		return sb.toString();
	}

	/** Clicks the cell (row -1: the label) of the table. */
	static void click(Table t, int row, int column) {
		// Scans every pixel until XYToCell maps one to the wanted cell, then clicks there; row -1
		// addresses the column label. A cell that is not on screen is never found and fails the
		// test.
		for (int y = 0; y < t.getSize().height; y++)
			for (int x = 0; x < t.getSize().width; x++) {
				JCCellPosition p = t.XYToCell(x, y);
				if (p != null && p.row == row && p.column == column) {
					Pages.click(t, x, y);
					return;
				}
			}
		throw new AssertionError("cell not shown: " + row + "," + column);
	}

	@Test
	public void tableShowsTotalsPerGroupOrFlatRows() throws Exception {
		Report r = Pages.open(Pages.page());
		assertTrue(r.table.isShowing());
		assertEquals("Total", r.table.getColumnLabel(2));
		// The default page has three names with two measurement rows each.
		assertEquals("Books,Books,Music,Music,Video,Video", column(r, 0));
		// Each row holds its total over the months. For example, $3,690.75 is 1200.50 + 980 +
		// 1510.25 and 125 is 40 + 33 + 52, which are the Books values also given explicitly in the
		// next test.
		assertEquals("$3,690.75,125,$2,695.50,184,$6,145.75,80", column(r, 2));
		assertEquals("$1,200.50", text(r.table.getCell(0, 3)));
		assertEquals(3, r.tablespan.size());
		Pages.press(r.help_button);
		assertTrue(Pages.shown().endsWith("/web/reporthelp.html"));
		Pages.close(r.table);

		Report eur = Pages.open(Pages.page("Row0", "Books|Revenue|[CURRENCY_FORMAT=EUR]10|[CURRENCY_FORMAT=EUR]20.50|[CURRENCY_FORMAT=EUR]30",
				"Row1", "Books|Units|1|2|3"));
		// EUR totals use that currency's format: 10 + 20.50 + 30 gives "60,50", a no-break space,
		// then "Euro".
		assertEquals("60,50\u00a0Euro", text(eur.table.getCell(0, 2)));
		Pages.close(eur.table);

		// With MeasCol 0 the columns are the months and each row shows its own values, so column 2
		// is Jan, five columns remain in all, and no Show graph button is made.
		Report flat = Pages.open(Pages.page("MeasCol", "0"));
		assertEquals("Jan", flat.table.getColumnLabel(2));
		assertEquals(5, flat.table.getNumColumns());
		assertEquals("$1,200.50,40,$830.00,61,$2,210.00,29", column(flat, 2));
		assertNull(flat.show_graph);
		Pages.close(flat.table);
	}

	@Test
	public void labelsSortTreeRowsFoldAndMeasureBoxesRedraw() throws Exception {
		Report r = Pages.open(Pages.page("Row0", "Books|Revenue|[CURRENCY_FORMAT=USD]1200.50|[CURRENCY_FORMAT=USD]980|[CURRENCY_FORMAT=USD]1510.25",
				"Row1", "Books|Units|40|33|52", "Row2", "audio|Revenue|[CURRENCY_FORMAT=USD]830|[CURRENCY_FORMAT=USD]1105.40|[CURRENCY_FORMAT=USD]760.10",
				"Row3", "audio|Units|400|450|400", "Row4", "Video|Revenue|[CURRENCY_FORMAT=USD]2210|[CURRENCY_FORMAT=USD]1890.75|[CURRENCY_FORMAT=USD]2045",
				"Row5", "Video|Units|300|310|320"));
		// The first label click sorts by name in descending order and the second in ascending
		// order. Video, Books, audio shows that the comparison ignores case, since a
		// case-sensitive order would put "audio" first.
		click(r.table, -1, 0);
		assertEquals("Video,Video,Books,Books,audio,audio", column(r, 0));
		click(r.table, -1, 0);
		assertEquals("audio,audio,Books,Books,Video,Video", column(r, 0));
		// by the total of the second measurement, largest first; that measurement moves to the top
		click(r.table, -1, 1);
		// The Units totals are audio 400+450+400 = 1250, Video 930 and Books 125, which gives this
		// order.
		assertEquals("audio,audio,Video,Video,Books,Books", column(r, 0));
		assertEquals("Units,Revenue,Units,Revenue,Units,Revenue", column(r, 1));
		Pages.close(r.table);

		// Ten rows make five groups of two. Video and Music each occur as two separate groups, and
		// sorting puts groups with the same name together.
		String[] names = { "Books", "Music", "Video", "Video", "Music" }, rows = new String[20];
		for (int i = 0; i < 10; i++) {
			rows[2 * i] = "Row" + i;
			rows[2 * i + 1] = names[i / 2] + "|" + (i % 2 == 0 ? "Revenue" : "Units") + "|1|2|3";
		}
		r = Pages.open(Pages.page(rows));
		click(r.table, -1, 0);
		assertEquals("Video,Video,Video,Video,Music,Music,Music,Music,Books,Books", column(r, 0));
		Pages.close(r.table);

		r = Pages.open(Pages.page());
		((Checkbox) r.checkbox_vector.elementAt(1)).setState(false);
		Pages.press(r.checkbox_submit);
		assertEquals("Books,Music,Video", column(r, 0));
		assertEquals("Revenue,Revenue,Revenue", column(r, 1));
		for (int row = 3; row < 6; row++)
			assertEquals(0, r.table.getPixelHeight(row));
		((Checkbox) r.checkbox_vector.elementAt(2)).setState(true);
		Pages.press(r.checkbox_submit);
		assertTrue(Pages.shown().endsWith("/report.html?store=1&measurement=REV_RET"));
		Pages.close(r.table);

		// The rows carry HIERARCHY markup: Media is the top node, and Books and Music each carry
		// their own HREF.
		r = Pages.open(Pages.page("Row0", "[HIERARCHY=0_1][/HIERARCHY]Media|Revenue|1|2|3", "Row1", "[HIERARCHY=0_1][/HIERARCHY]Media|Units|1|2|3",
				"Row2", "[HIERARCHY=1_2][HREF=report.html?cat=2][/HREF][/HIERARCHY]Books|Revenue|1|2|3",
				"Row3", "[HIERARCHY=1_2][HREF=report.html?cat=2][/HREF][/HIERARCHY]Books|Units|1|2|3",
				"Row4", "[HIERARCHY=1_3][HREF=report.html?cat=3][/HREF][/HIERARCHY]Music|Revenue|1|2|3",
				"Row5", "[HIERARCHY=1_3][HREF=report.html?cat=3][/HREF][/HIERARCHY]Music|Units|1|2|3"));
		assertEquals("Media", Hierarchy.getName(r.table.getCell(0, 0).toString()));
		// Clicking the top node folds it, giving the rows of its children zero height; a second
		// click unfolds them.
		click(r.table, 0, 0);
		for (int row = 2; row < 6; row++)
			assertEquals(0, r.table.getPixelHeight(row));
		click(r.table, 0, 0);
		assertTrue(r.table.getPixelHeight(2) > 0 && r.table.getPixelHeight(5) > 0);
		// The children may be in either order, so the Books row is found by name.
		int books = "Books".equals(Hierarchy.getName(r.table.getCell(2, 0).toString())) ? 2 : 4;
		// Clears the host output so that the next shown() sees only the URL produced by this
		// click.
		Pages.shown();
		click(r.table, books, 0);
		// A child's HREF is opened with the measurement parameter appended.
		assertTrue(Pages.shown().endsWith("/report.html?cat=2&measurement=REV_QTY"));
		// a folded node keeps its row when a measurement is removed
		click(r.table, 0, 0);
		((Checkbox) r.checkbox_vector.elementAt(0)).setState(false);
		Pages.press(r.checkbox_submit);
		assertTrue(r.table.getPixelHeight(0) > 0);
		Pages.close(r.table);
	}

	@Test(timeout = 60000)
	public void aLocaleOfTheLanguageAloneShowsTheReport() throws Exception {
		// as in a browser that has shown no report yet
		Field locale = NCResource.class.getDeclaredField("locale");
		locale.setAccessible(true);
		locale.set(null, null);
		Report r = Pages.open(Pages.page("Locale", "en"));
		// The totals must match those of the default page.
		assertEquals("$3,690.75,125,$2,695.50,184,$6,145.75,80", column(r, 2));
		Pages.close(r.table);
	}

	@Test
	public void printTableSendsPagesToThePrinter() throws Exception {
		Report r = Pages.open(Pages.page());
		// The output must start as PostScript and contain at least one page marker.
		String ps = Pages.print(r.print_table);
		assertTrue(ps.startsWith("%!PS"));
		assertTrue(ps.contains("%%Page"));
		Pages.close(r.table);
	}
}
