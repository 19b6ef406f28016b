/*
 * Each CTnchs.migration task runs by posting its PROCESS name to one server that the whole class
 * shares; the test then checks the rows and files the task leaves. Each task acts on the store of
 * the session, so every test first registers a store of its own through register. That helper also
 * clears the html folder and site.sdb an earlier run may have left under the same number.
 * writeSite builds a site-builder model in memory and saves it as the store's site.sdb, which
 * MigrateMerchant and MP then read. number narrows a numeric SQL result to an int for comparison
 * with literals.
 */
package com.ibm.commerce.tools.nchs.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.common.HPCEnvironment;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The migration tasks over HTTP, each run for the store of the session as PostMigration runs them. */
public class MigrationTasksTest {
	/**
	 * Started once before all tests and stopped once after them; no test relies on another,
	 * because each works on its own newly registered store.
	 */
	private static ServerFixture server;

	@BeforeClass
	public static void start() throws Exception {
		server = ServerFixture.start(0, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** A new store, its session that of its owner; what an earlier run left in its source folder is removed. */
	static String register(ServerFixture server, String owner, String name) throws Exception {
		// The returned merchant number is a string, and callers pass it through Integer.valueOf to
		// use it as a SQL parameter.
		String store = Stores.register(server, owner, name, "ADVANCED");
		// Leftovers from an earlier run would change what the tasks generate, so the html folder
		// goes first.
		Stores.remove(new File("server/public/" + store + "/html"));
		// The result of delete is ignored: a missing site.sdb is the normal case.
		new File("server/public/" + store + "/site.sdb").delete();
		return store;
	}

	/** A site.sdb as the site builder saves it: the plan, a page with a paragraph, a picture, a list, a navigation bar and a name and address, a second page. */
	static void writeSite(String store) throws Exception {
		// The plan is made the current instance before components load and before it registers,
		// the order in which the site builder's model is set up here.
		PlanInfo plan = new PlanInfo();
		plan.setAffiliate("CHS");
		plan.setMaxPages(10);
		PlanInfo.setInstance(plan);
		HPCEnvironment.loadComponents();
		plan.register();
		// This is the same site that addUploadedPicture in PostMigrationTest reaches again through
		// Site.getInstance to add a picture to its first page.
		Site site = Site.getInstance();
		Page home = new Page();
		home.setTitle("Welcome");
		// The paragraph takes position 0; the picture, list, bar and identifier follow at 1 to 4,
		// and addUploadedPicture uses position 5.
		home.addChild(new Text("Fresh bread daily."), 0);
		// Registering the gallery under the name Pictures lets GalleryFactory create it by that
		// name just below; its Sun glyph shows up after migration as pictures/sun.gif in the
		// homepage.
		new GalleryRegistrar("Pictures", "server/nchs/galleries/en_US/pictures.map", new LocalFileClient());
		Picture picture = new Picture();
		picture.setImage(((Gallery) GalleryFactory.getInstance().create("Pictures", null)).getGlyph("Sun"));
		List list = new List();
		list.addElement(new Text("Rye"));
		NavigationBar bar = new NavigationBar();
		NavigationButton button = new NavigationButton();
		button.setText(new Text("Home"));
		bar.addButton(button);
		Identifier id = new Identifier();
		id.setCompanyName("Corner Bakery");
		id.setAddress("1 Main Street");
		// The children are added only after each has been filled in.
		home.addChild(picture, 1);
		home.addChild(list, 2);
		home.addChild(bar, 3);
		home.addChild(id, 4);
		Page oven = new Page();
		oven.setTitle("Our Oven");
		// The home page goes at index 0 and the second page at index 1; MP keeps this order, with
		// homepage.html ahead of banner.html in the settings.
		site.addChild(home, 0);
		site.addChild(oven, 1);
		// DatabaseWriter serializes the whole site into the bytes that are written as site.sdb in
		// the store's public folder.
		Files.write(new File("server/public/" + store + "/site.sdb").toPath(), new DatabaseWriter().write(site).toByteArray());
	}

	/**
	 * SQL results can come back as different Number types; intValue lets assertEquals compare them
	 * with int literals. A null result ends in a NullPointerException, and a non-number in a
	 * ClassCastException.
	 */
	static int number(Object o) {
		return ((Number) o).intValue();
	}

	@Test
	public void migrateMerchantThenMpPutTheSitePagesInTheSettings() throws Exception {
		String store = register(server, "kai", "Kai's Kitchen");
		writeSite(store);
		// MigrateMerchant alone writes settings with the default pages, such as customer service,
		// and the catalog macro.
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.MigrateMerchant").returnCode());
		String settings = Stores.file(store, "settings.xml");
		assertTrue(settings, settings.contains("name=\"Customer service\"") && settings.contains("file=\"cat_catalog.d2w\""));

		// MP then adds the pages from site.sdb by title and text, keeping blank.html and the pages
		// from the first task.
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.MP").returnCode());
		settings = Stores.file(store, "settings.xml");
		assertTrue(settings, settings.indexOf("fileName=\"homepage.html\"") < settings.indexOf("fileName=\"banner.html\""));
		assertTrue(settings, settings.contains("name=\"Our Oven\"") && settings.contains("Fresh bread daily."));
		assertTrue(settings, settings.contains("fileName=\"blank.html\"") && settings.contains("name=\"Customer service\""));
		// After MP the store counts as published, with MPPUBLISH set to 1.
		assertEquals(1, number(server.sql("SELECT MPPUBLISH FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store))));
		// A null here means the lock status is unset or no lock row matched; either way MP leaves
		// no lock behind.
		assertEquals(null, server.sql("SELECT MLSTATUS FROM MCSPLOCK WHERE MLMENBR = ?", Integer.valueOf(store)));
	}

	@Test
	public void mpRefusesAStoreInStateL() throws Exception {
		String store = register(server, "lea", "Lea's Lamps");
		// Setting state 'L' is enough to make MP refuse.
		server.sql("UPDATE MCSPINFO SET MPSTATE = 'L' WHERE MPMENBR = ?", Integer.valueOf(store));
		// The refusal changes nothing: no banner page is added to the settings and MPPUBLISH stays
		// 0.
		assertEquals("ERROR_PUBLISH_LOCKED", server.post("PROCESS=CTnchs.migration.MP").returnCode());
		assertFalse(Stores.file(store, "settings.xml").contains("banner.html"));
		assertEquals(0, number(server.sql("SELECT MPPUBLISH FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store))));
	}

	@Test
	public void publishMigrationPublishesTheStoreAndKeepsItsFolderInside() throws Exception {
		String store = register(server, "pia", "Pia's Pots");
		// The nanoTime suffix keeps the folder name apart from the folders of earlier runs under
		// web/.
		String dir = "test-" + System.nanoTime();
		// The directory parameter comes last so that each request can append its own value; %27, +
		// and %40 are URL encoding for an apostrophe, a space and @.
		String form = "PROCESS=CTnchs.migration.PublishMigration&storeName=Pia%27s+Pottery&email=pia%40pots.test&description=Pots"
				+ "&category=1&currency=USD&directory=";
		// "..%2Fescape" decodes to "../escape", a folder outside the web root; it is refused with
		// RESERVED_DIRNAME and the store stays unpublished (MPPUBLISH 0).
		assertEquals("RESERVED_DIRNAME", server.post(form + "..%2Fescape").returnCode());
		assertEquals(0, number(server.sql("SELECT MPPUBLISH FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store))));

		assertEquals("OK", server.post(form + dir).returnCode());
		// The store name from the form replaces the registered one in MERCHANT.
		assertEquals("Pia's Pottery", server.sql("SELECT RTRIM(MESTNAME) FROM MERCHANT WHERE MERFNBR = ?", Integer.valueOf(store)));
		assertEquals(dir, server.sql("SELECT MPDIRNAME FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store)));
		assertEquals(1, number(server.sql("SELECT MPPUBLISH FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store))));
		// Macro row MARFNBR 1 points at the store's own cat_catalog.d2w, a file that includes the
		// ExpressStoreModel macro of the same name.
		assertEquals(store + "/cat_catalog.d2w", server.sql("SELECT RTRIM(MAFILENAME) FROM MACROS WHERE MAMERNBR = ? AND MARFNBR = 1", Integer.valueOf(store)));
		assertTrue(Stores.read(new File("server/macros/" + store + "/cat_catalog.d2w")).contains("ExpressStoreModel/cat_catalog.d2w"));
		assertTrue(new File("web/" + dir).isDirectory());
		// published again: still one set of message profiles and one batch row
		assertEquals("OK", server.post(form + dir).returnCode());
		// The count of 8 matches what PublishTest expects after its second publish.
		assertEquals(8, number(server.sql("SELECT COUNT(*) FROM PROFILES WHERE PFMERCHID = ?", Integer.valueOf(store))));
		assertEquals(1, number(server.sql("SELECT COUNT(*) FROM NVSTORAGE WHERE NVKEY = ?", store)));
	}

	@Test
	public void copyToRuntimeCopiesTheHtmlFolder() throws Exception {
		String store = register(server, "cy", "Cy's Cups");
		String dir = "test-" + System.nanoTime();
		// METBASE "/dir/" tells CopyToRuntime where under web/ to copy: with dir test-123 the file
		// lands at web/test-123/about.html.
		server.sql("UPDATE MERCHANT SET METBASE = ? WHERE MERFNBR = ?", "/" + dir + "/", Integer.valueOf(store));
		File html = new File("server/public/" + store + "/html");
		html.mkdirs();
		Files.write(new File(html, "about.html").toPath(), "<p>About</p>".getBytes());
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.CopyToRuntime").returnCode());
		assertEquals("<p>About</p>", Stores.read(new File("web/" + dir + "/about.html")));
	}

	@Test
	public void generateLinksWithFramesSendsTheWholeWindowToTheProxies() throws Exception {
		String store = register(server, "flo", "Flo's Flowers");
		// The task rewrites the store's link pages in its public html folder.
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.GenerateLinks_WithFrames").returnCode());
		String page = Stores.file(store, "html/shop_cart.html");
		// The cart link sets top.location, so the proxy page replaces the whole frameset rather
		// than one frame.
		assertTrue(page, page.contains("top.location.href = \"/servlet/ViewShoppingCartProxy?merchant.refno=" + store + "\""));
		assertTrue(page, page.contains("TARGET=\"_top\">Flo's Flowers</A>"));
	}

	@Test
	public void taxShippingMigrationJoinsTaxRulesAndCodesShipCodesOrDropsShippingWithoutAProvider() throws Exception {
		String store = register(server, "tom", "Tom's Tools");
		Integer refno = Integer.valueOf(store);
		// The jurisdiction holds 'CA'/'ON' and the rule holds 'ca'/'on'; the join below still
		// links them, so the match ignores case.
		server.sql("INSERT INTO TAXJURST (TXJUNBR, TXJMENBR, TXJCNTRY, TXJSTATE) VALUES (9101, ?, 'CA', 'ON')", refno);
		server.sql("INSERT INTO PTAXRULE (TXRLNBR, TXMENBR, TXCNTRY, TXSTATE) VALUES (9201, ?, 'ca', 'on')", refno);
		// Ship code 'X' goes in while the store has a ship mode row; the migration replaces it
		// with the code's own number, "9301".
		server.sql("INSERT INTO PRSPCODE (PSRFNBR, PSMENBR, PSCODE) VALUES (9301, ?, 'X')", refno);
		server.sql("INSERT INTO MSHIPMODE (MMRFNBR, MMSMNBR, MMMENBR) VALUES (9401, 1, ?)", refno);
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.TaxShippingMigration").returnCode());
		// The tax rule now refers to jurisdiction 9101.
		assertEquals(9101, number(server.sql("SELECT TXJURREF FROM PTAXRULE WHERE TXRLNBR = 9201")));
		assertEquals("9301", server.sql("SELECT RTRIM(PSCODE) FROM PRSPCODE WHERE PSRFNBR = 9301"));

		// With the ship mode gone the store has no shipping provider, so the second run deletes
		// its ship codes and shipping jurisdictions.
		server.sql("DELETE FROM MSHIPMODE WHERE MMRFNBR = 9401");
		server.sql("INSERT INTO SHIPJURST (SPJUNBR, SPJMENBR, SPJCNTRY, SPJSTATE) VALUES (9501, ?, 'CA', 'ON')", refno);
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.TaxShippingMigration").returnCode());
		assertEquals(0, number(server.sql("SELECT COUNT(*) FROM PRSPCODE WHERE PSMENBR = ?", refno)));
		assertEquals(0, number(server.sql("SELECT COUNT(*) FROM SHIPJURST WHERE SPJMENBR = ?", refno)));
	}

	@Test
	public void productSkuMigrationTakesTheSkuFromTheSecondDescriptionAndMakesRepeatsUnique() throws Exception {
		String store = register(server, "uma", "Uma's Umbrellas");
		// Products 9601 and 9602 get the same second description, 'UMB-1'.
		for (int refno = 9601; refno <= 9602; refno++)
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRLDESC2) VALUES (?, ?, 'UMB-1')", Integer.valueOf(refno), Integer.valueOf(store));
		// a product without a second description keeps its SKU
		server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR) VALUES (9603, ?, 'UMB-3')", Integer.valueOf(store));
		// The SKU comes from PRLDESC2. The first product keeps UMB-1 as it stands, and the repeat
		// gets "--" plus its own number, giving UMB-1--9602.
		assertEquals("OK", server.post("PROCESS=CTnchs.migration.ProductSKUMigration").returnCode());
		assertEquals("UMB-1", server.sql("SELECT RTRIM(PRNBR) FROM PRODUCT WHERE PRRFNBR = 9601"));
		assertEquals("UMB-1--9602", server.sql("SELECT RTRIM(PRNBR) FROM PRODUCT WHERE PRRFNBR = 9602"));
		assertEquals("UMB-3", server.sql("SELECT RTRIM(PRNBR) FROM PRODUCT WHERE PRRFNBR = 9603"));
	}
}
