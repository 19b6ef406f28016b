/*
 * Unit tests for the static helpers of JCStringRemove and Hierarchy. They parse cell markup with
 * JCString.parse, then check currency formatting and reading back, stripping markup down to the
 * value, encoding of HREF values, and extracting parts of hierarchy nodes.
 */
package com.ibm.netcommerce.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jclass.util.JCString;
import org.junit.Test;

/** The rules of report cells: currency formatting and the JCString markup JCStringRemove reads. */
public class JCStringRemoveTest {

	/**
	 * Every JCString in these tests is built here, with null as the first argument of
	 * JCString.parse.
	 */
	static JCString parse(String markup) {
		return JCString.parse(null, markup);
	}

	@Test
	public void pricesAreFormattedAndReadPerCurrency() {
		// The [CURRENCY_FORMAT=code] tag stays in front of the formatted amount, which is the same
		// form that markupIsStrippedToTheValue parses back.
		assertEquals("[CURRENCY_FORMAT=USD]$3,690.75", JCStringRemove.getCurrencyFormat("3690.75", "USD", "en_US"));
		// Reading drops the symbol and the grouping comma, so "$1,234.50" gives 1234.5; a delta of
		// 0 demands the exact double.
		assertEquals(1234.5, JCStringRemove.getPriceFromFormattedString("$1,234.50", "USD"), 0);
		// a decimal comma among the last three characters is read as the decimal point
		assertEquals("$12.50", JCStringRemove.getFormattedPrice("12,50", "USD", "en_US"));
		// the locale's own currency symbol is replaced
		assertEquals("12,50\u00a0Euro", JCStringRemove.getFormattedPrice("12.5", "EUR", "en_US"));
		assertEquals("\u00a512.50", JCStringRemove.getFormattedPrice("12.5", "CNY", "en_US"));
		assertEquals("12,50\u00a0kr", JCStringRemove.getFormattedPrice("12.5", "SEK", "en_US"));
		// An unknown currency code gives null, not an unformatted amount.
		assertNull(JCStringRemove.getFormattedPrice("12.5", "XYZ", "en_US"));
		// When a link is inside, only the text between the HREF tags is formatted, and both tags
		// are kept around it.
		assertEquals("[CURRENCY_FORMAT=USD][HREF=u]$1,234.50[/HREF]",
				JCStringRemove.getCurrencyFormat(parse("[CURRENCY_FORMAT=USD][HREF=u]1234.5[/HREF]"), "en_US"));
	}

	@Test
	public void markupIsStrippedToTheValue() {
		JCString price = parse("[CURRENCY_FORMAT=USD]$1,234.50");
		assertTrue(JCStringRemove.isJCString(price.toString()));
		assertEquals("USD", JCStringRemove.isCurrencyFormat(price));
		assertEquals("1234.5", JCStringRemove.getValue(price));
		assertFalse(JCStringRemove.isHREF(price));

		JCString link = parse("[CURRENCY_FORMAT=EUR][HREF=a b?x=1 2]12.00[/HREF]");
		assertTrue(JCStringRemove.isHREF(link));
		// Only the part after '?' is encoded: the space in "a b" stays, while "1 2" becomes "1+2".
		assertEquals("[CURRENCY_FORMAT=EUR][HREF=a b?x=1+2]12.00[/HREF]", JCStringRemove.urlEncodeHREFValue(link));
		// A URL with no query part comes back unchanged.
		assertEquals("[HREF=http://shop.example/books.html]Books[/HREF]",
				JCStringRemove.urlEncodeHREFValue(parse("[HREF=http://shop.example/books.html]Books[/HREF]")));
		assertEquals("Books", JCStringRemove.getValue(parse("[HREF=report.html?c=1]Books[/HREF]")));
		assertEquals("Shop now", JCStringRemove.removeJCStr("[HREF=x]Shop[/HREF] now"));

		// A tree node keeps its HREF inside the HIERARCHY tags and its name after them. getValue
		// gives null for this form, so the name is read through Hierarchy.getValue and then
		// getValueForHierarchy.
		String tree = parse("[HIERARCHY=1_3][HREF=r.html][/HREF][/HIERARCHY]Fiction").toString();
		assertNull(JCStringRemove.getValue(tree));
		assertEquals("Fiction", JCStringRemove.getValueForHierarchy(Hierarchy.getValue(tree)));
		assertEquals("r.html", new Hierarchy().getHREFValue(tree));
		assertEquals("1_3", new Hierarchy().getHIEValue(tree));
	}
}
