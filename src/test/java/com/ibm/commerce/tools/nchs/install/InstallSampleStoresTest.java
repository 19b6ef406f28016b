/*
 * Starts a server, then checks that the two sample stores are already in place: their merchant
 * numbers are looked up by store name and used as keys for the rest. Both stores are checked for
 * state 'O', the gift shop for its web base, five products, settings, pages and gallery image, and
 * the book shop for one shopper and pages and macros that carry its own name and number.
 */
package com.ibm.commerce.tools.nchs.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import org.junit.Test;

/** The sample stores (InstallSampleStores with its bundle, InstallSampleStoresNoNLV) installed at server start. */
public class InstallSampleStoresTest {

	@Test
	public void theSampleStoresAreRegisteredPublishedAndOpenedAtStart() throws Exception {
		// The finally block stops the fixture even when an assertion fails, so the server is
		// released.
		ServerFixture server = ServerFixture.start(0, false);
		try {
			// The merchant numbers are kept as returned and passed back unchanged as SQL
			// parameters; for file paths they are turned into strings.
			Object gifts = server.sql("SELECT MERFNBR FROM MERCHANT WHERE RTRIM(MESTNAME) = 'Sample Gift Shop'");
			Object books = server.sql("SELECT MERFNBR FROM MERCHANT WHERE RTRIM(MESTNAME) = 'Sample Book Shop'");
			// Both stores must be open as soon as the server is up, with no publish request made
			// by the test.
			assertEquals("O", server.sql("SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", gifts));
			assertEquals("O", server.sql("SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", books));
			assertEquals("/giftshop/", server.sql("SELECT RTRIM(METBASE) FROM MERCHANT WHERE MERFNBR = ?", gifts));
			assertEquals(5, server.sql("SELECT COUNT(*) FROM PRODUCT WHERE PRMENBR = ?", gifts));
			assertEquals(1, server.sql("SELECT COUNT(*) FROM SHOPPER WHERE RTRIM(SHLOGID) = 'bookshop@sample.store'"));

			String settings = Stores.file(gifts.toString(), "settings.xml");
			assertTrue(settings, settings.contains("fileName=\"aboutus.html\"") && settings.contains("industry=\"gifts\""));
			// Generated pages are read from the working directory's web folder, under each store's
			// directory name.
			String about = Stores.read(new File("web/giftshop/aboutus.html"));
			assertTrue(about, about.contains("We pick and wrap presents for you.") && about.contains("Pat Giver"));
			assertTrue(Stores.read(new File("web/giftshop/index.html")).contains("SRC=\"welcome.html\""));
			String welcome = Stores.read(new File("web/bookshop/welcome.html"));
			assertTrue(welcome, welcome.contains(">Sample Book Shop</FONT>") && welcome.contains("BGCOLOR=\"#F0FFF0\""));
			// the second store of the session names itself, not the first
			String catalog = Stores.read(new File("web/bookshop/catalog.html"));
			assertTrue(catalog, catalog.contains("merchant.refno=" + books + "\"") && catalog.contains(">Sample Book Shop<"));
			// The include macro lives in a folder named by the merchant number, so a mix-up with
			// the first store would show in its path or in its StoreName.
			String include = Stores.read(new File("server/macros/" + books + "/include.inc"));
			assertTrue(include, include.contains("StoreName = \"Sample Book Shop\"") && include.contains("StoreDir = \"bookshop\""));
			// Each merchant gets its own gallery folder keyed by its number.
			assertTrue(new File("server/nchs/galleries/merchants/" + gifts + "/ebusiness.gif").isFile());
		} finally {
			server.stop();
		}
	}
}
