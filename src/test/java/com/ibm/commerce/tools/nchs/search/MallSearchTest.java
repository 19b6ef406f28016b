/*
 * Runs the mall directory for category 2 and checks the categories it lists and the single open
 * store in it. Two searches follow: a SKU search over products with two constraint entries, and a
 * name search over categories with one.
 */
package com.ibm.commerce.tools.nchs.search;

import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import org.junit.Test;

/** The mall directory and search (search.MallDirectory, SearchResult) run from their templates over the open sample stores. */
public class MallSearchTest {

	@Test
	public void directoryAndSearch() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		try {
			// Asks for results 1 to 10 of category 2.
			String request = "<request><parameters startResultsIndex=\"1\" maxResultsPerPage=\"10\"/><constraints categoryRefNum=\"2\"/></request>";
			ServerFixture.Response r = server.get("DISPLAY=CTnchs.search.MallDirectory&XML=" + Stores.enc(request));
			assertTrue(r.body, r.body.contains("<LI>2 Gifts</LI>") && r.body.contains("<LI>3 Books</LI>"));
			assertTrue(r.body, r.body.contains("<P>1 stores</P>") && r.body.contains("/giftshop/\">Sample Gift Shop</A> Gifts for every occasion"));
			// Sample Book Shop is not among the stores listed for category 2.
			assertTrue(r.body, !r.body.contains("Sample Book Shop"));

			// Two constraintList entries, the second with an empty SKU; three products come back.
			String search = "<search><parameters action=\"search\" searchBy=\"SKU\" searchCategory=\"product\" type=\"all\" startResultsIndex=\"1\" maxResultsPerPage=\"10\" merchantRefNum=\"\"/>"
					+ "<constraints><constraintList SKU=\"GS-100\"/><constraintList SKU=\"\"/></constraints></search>";
			r = server.get("DISPLAY=CTnchs.search.SearchResult&XML=" + Stores.enc(search));
			assertTrue(r.body, r.body.contains("<P>3 found</P>") && r.body.contains("/cgi-bin/ncommerce3/ProductDisplay?prmenbr="));
			// Store links carry the fixture's port, since it is not 80.
			assertTrue(r.body, r.body.contains(">Scented candle</A> - <A HREF=\"http://localhost:" + server.getPort() + "/giftshop/\">Sample Gift Shop</A>"));

			// one constraint (a Hashtable, not a Vector), no action: the categories found by name
			search = "<search><parameters searchBy=\"name\" searchCategory=\"category\" type=\"all\" startResultsIndex=\"1\" maxResultsPerPage=\"10\" merchantRefNum=\"\"/>"
					+ "<constraints><constraintList name=\"cards\"/></constraints></search>";
			r = server.get("DISPLAY=CTnchs.search.SearchResult&XML=" + Stores.enc(search));
			// The lower-case name cards finds the category Cards.
			assertTrue(r.body, r.body.contains("<P>1 found</P>") && r.body.contains(">Cards</A> - "));
		} finally {
			server.stop();
		}
	}
}
