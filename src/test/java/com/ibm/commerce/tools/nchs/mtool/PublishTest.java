/*
 * One store and one web folder are shared by the tests. start registers the store, clears its
 * macros folder, then publishes it once with PublishAdvanced to a unique folder under web/, using
 * the book catalog and one page with a heading. publish posts the Publish task with the current
 * folder's name, so assigning a new File to site changes where the next publish goes. The first
 * test goes through PublishAdvanced's output, a repeat Publish1, Publish with staged tax and
 * shipping rules, a folder change and GenerateMacros. The second sets the lock row, the store
 * state and a folder outside the web root, and restores the first two afterwards.
 */
package com.ibm.commerce.tools.nchs.mtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Publishing a store (mtool): the publish tasks, the files they generate, the publish lock and the folder guard. */
public class PublishTest {
	private static ServerFixture server;
	/**
	 * This is the merchant number as a string, used in file paths and parsed for SQL.
	 */
	private static String store;
	/**
	 * This is reassigned when the folder-change step runs, so stop removes whichever folder is
	 * current.
	 */
	private static File site;

	@BeforeClass
	public static void start() throws Exception {
		server = ServerFixture.start(0, false);
		store = Stores.register(server, "otto", "Otto's Oars", "ADVANCED");
		// Macros left by an earlier run with the same number are removed, so the files checked
		// below are the ones written now.
		Stores.remove(new File("server/macros/" + store));
		site = new File("web/test-" + System.nanoTime());
		// Two XML parameters are sent: one marks the store as new, and the other carries one page,
		// oars.html, with a level-2 heading.
		ServerFixture.Response r = server.post("TASK=CTnchs.mtool.PublishAdvanced&storeName=Otto's+Oars&directory=" + site.getName()
				+ "&email=otto%40shop.test&description=Oars&category=2&currency=USD&do_close=NO&catalogXMLFile=nchs.store_creator.catalogs.bookshop.xml"
				+ "&XML=" + Stores.enc("<isNewStore>true</isNewStore>") + "&XML=" + Stores.enc("<pageXML><pages fileName=\"oars.html\" name=\"Oars\">"
				+ "<elements type=\"heading\" htmlGenerator=\"CTnchs.page_editor.elements.Heading\"><attributes text=\"Oars\" size=\"2\" alignment=\"left\"/></elements>"
				+ "</pages></pageXML>"));
		// The response body is the failure message, so a refused publish shows why.
		assertEquals(r.body, "OK", r.returnCode());
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
		// Only the current folder is removed here; the publish itself deletes the earlier one.
		Stores.remove(site);
	}

	private String publish() throws Exception {
		return server.post("TASK=CTnchs.mtool.Publish&storeName=Otto's+Oars&directory=" + site.getName()
				+ "&email=otto%40shop.test&description=Oars+and+paddles&category=2").returnCode();
	}

	@Test
	public void publishAdvancedThenPublishAgain() throws Exception {
		// PublishAdvanced: the store's folder, catalog, link pages, first page, include files
		Integer refno = Integer.valueOf(store);
		// METBASE holds the folder as "/name/"; trim drops any padding.
		assertEquals("/" + site.getName() + "/", server.sql("SELECT RTRIM(METBASE) FROM MERCHANT WHERE MERFNBR = ?", refno).toString().trim());
		assertEquals(1, server.sql("SELECT COUNT(*) FROM PRODUCT WHERE PRMENBR = ? AND RTRIM(PRNBR) = 'BK-100'", refno));
		assertTrue(Stores.read(new File(site, "catalog.html")).contains("/servlet/CatalogProxy?merchant.refno=" + store));
		assertTrue(Stores.read(new File(site, "oars.html")).contains("<H2 ALIGN=\"left\">Oars</H2>"));
		assertTrue(Stores.read(new File("server/macros/" + store + "/include.inc")).contains("MerchantRefNum = \"" + store + "\""));
		assertTrue(Stores.read(new File("server/macros/" + store + "/theme.inc")).contains("LinkColor = \"#0000CC\""));
		assertTrue(Stores.read(new File("server/macros/product/" + store + "/prod_display.d2w")).contains("%include \"basic/prod_display.d2w\""));
		// a second publish of the new store keeps its one set of message profiles and its batch row
		assertEquals("OK", server.post("TASK=CTnchs.mtool.Publish1&storeName=Otto's+Oars&directory=" + site.getName()
				+ "&email=otto%40shop.test&description=Oars&category=2&currency=USD").returnCode());
		assertEquals(8, server.sql("SELECT COUNT(*) FROM PROFILES WHERE PFMERCHID = ?", refno));
		assertEquals(1, server.sql("SELECT COUNT(*) FROM NVSTORAGE WHERE NVKEY = ?", store));

		// Publish: the staged tax and shipping rules go live, the macros are written, the store folder is made again
		server.sql("INSERT INTO TAXRULE (TXRLNBR, TXMENBR, TXRTYPE, TXCNTRY, TXPCODE, TXTRATE1) VALUES (7, ?, 1, 'US', 'General', 8.25)", refno);
		server.sql("INSERT INTO SHIPRULE (SPRLNBR, SPMENBR, SPRTYPE, SPCNTRY, SPFLTRT) VALUES (8, ?, 1, 'US', 4.5)", refno);
		// Removing the macros folder shows that Publish makes it again.
		Stores.remove(new File("server/macros/" + store));
		assertEquals("OK", publish());
		assertEquals("OK", server.get("DISPLAY=CTnchs.mtool.PublishConfirm").returnCode());
		assertEquals(8.25, ((Number) server.sql("SELECT TXTRATE1 FROM PTAXRULE WHERE TXMENBR = ?", refno)).doubleValue(), 0);
		assertEquals(4.5, ((Number) server.sql("SELECT SPFLTRT FROM PSHIPRULE WHERE SPMENBR = ?", refno)).doubleValue(), 0);
		assertEquals("Oars and paddles", server.sql("SELECT RTRIM(MESTDESC) FROM MERCHANT WHERE MERFNBR = ?", refno));
		assertTrue(Stores.read(new File("server/macros/" + store + "/cat_catalog.d2w")).contains("/cgi-bin/ncommerce3/CategoryDisplay"));
		assertTrue(new File(site, "search.html").exists());
		// publishing again writes the macros again into the folder that is there
		new File("server/macros/" + store + "/cat_catalog.d2w").delete();
		assertEquals("OK", publish());
		assertTrue(new File("server/macros/" + store + "/cat_catalog.d2w").isFile());
		// a new folder name: the store is published there, its old folder goes
		File old = site;
		site = new File("web/test-" + System.nanoTime());
		assertEquals("OK", publish());
		// The old folder may be deleted after the response; the loop waits up to 50 × 100 ms = 5
		// s.
		for (int i = 0; i < 50 && old.exists(); i++)
			Thread.sleep(100);
		assertTrue(!old.exists() && new File(site, "search.html").exists());

		assertEquals("OK", server.post("TASK=CTnchs.mtool.GenerateMacros").returnCode());
		// The category macro includes the store's theme.inc through a path relative to the store
		// number.
		assertTrue(Stores.read(new File("server/macros/category/" + store + "/cat_display.d2w")).contains("%include \"" + store + "/theme.inc\""));
	}

	@Test
	public void publishIsRefusedWhileLockedOrHeldAndAFolderOutsideTheWebRoot() throws Exception {
		Integer refno = Integer.valueOf(store);
		// A LOCKED status with a current timestamp makes Publish answer BUSY_PUBLISHING; the
		// finally block clears it, so later publishes are not refused.
		server.sql("UPDATE MCSPLOCK SET MLSTATUS = 'LOCKED', MLMETASTMP = CURRENT TIMESTAMP WHERE MLMENBR = ?", refno);
		try {
			assertEquals("BUSY_PUBLISHING", publish());
		} finally {
			server.sql("UPDATE MCSPLOCK SET MLSTATUS = NULL WHERE MLMENBR = ?", refno);
		}
		// State 'L' gives ERROR_PUBLISH_LOCKED, and the store goes back to 'N' even on failure.
		server.sql("UPDATE MCSPINFO SET MPSTATE = 'L' WHERE MPMENBR = ?", refno);
		try {
			assertEquals("ERROR_PUBLISH_LOCKED", publish());
		} finally {
			server.sql("UPDATE MCSPINFO SET MPSTATE = 'N' WHERE MPMENBR = ?", refno);
		}
		// The return code is not checked; what counts is that METBASE still names the current
		// folder and no escaped folder appears under the working directory or server/nchs.
		server.post("TASK=CTnchs.mtool.Publish1&storeName=Otto's+Oars&directory=..%2Fescaped&email=otto%40shop.test&description=Oars&category=2&currency=USD");
		assertEquals("/" + site.getName() + "/", server.sql("SELECT RTRIM(METBASE) FROM MERCHANT WHERE MERFNBR = ?", refno).toString().trim());
		assertTrue(!new File("escaped").exists() && !new File("server/nchs/escaped").exists());
	}
}
