/*
 * Runs PostMigration's main through Program against a server on port 80, then checks the pages it
 * publishes. store registers a store and marks it published to a given folder in store category 1.
 * writeSite and addUploadedPicture then give a store a site.sdb whose first page holds an uploaded
 * picture, which must end up beside the generated homepage. A store with no site.sdb and its own
 * index.html counts as custom and keeps that file. A wrong password ends the run before the store
 * migration begins.
 */
package com.ibm.commerce.tools.nchs.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** PostMigration's main against the server on port 80: it logs on and runs the migration tasks for each store. */
public class PostMigrationTest {
	private static ServerFixture server;

	@BeforeClass
	public static void start() throws Exception {
		server = ServerFixture.start(80, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** A store as the older tools left it: published to a folder, in store category 1. */
	static String store(String owner, String name, String dir) throws Exception {
		// register also clears any html folder or site.sdb a previous run left for this number.
		String store = MigrationTasksTest.register(server, owner, name);
		server.sql("UPDATE MCSPINFO SET MPPUBLISH = 1, MPDIRNAME = ? WHERE MPMENBR = ?", dir, Integer.valueOf(store));
		server.sql("UPDATE MERCHANT SET MESCNBR = 1 WHERE MERFNBR = ?", Integer.valueOf(store));
		return store;
	}

	@Test
	public void migratesAndPublishesEachStoreKeepingACustomIndex() throws Exception {
		// Two nanoTime calls made in turn give the two folders different names.
		String built = "test-" + System.nanoTime(), custom = "test-" + System.nanoTime();
		String site = store("sam", "Sam's Bakery", built);
		MigrationTasksTest.writeSite(site);
		// a picture uploaded through the site builder: in the plan's temporary directory
		byte[] plan = server.get("TASK=CreatePlan").bytes;
		addUploadedPicture(site, ((PlanInfo) new DatabaseReader().read(StringLibrary.PlanInfoTypeName, new ByteArrayInputStream(plan, 5, plan.length - 5))).getTemporaryDirectory());
		String own = store("rui", "Rui's Records", custom);
		File html = new File("server/public/" + own + "/html");
		html.mkdirs();
		// The store's own front page in its html folder, with no site builder pages, makes this
		// store a custom one.
		Files.write(new File(html, "index.html").toPath(), "<html>Rui's own front page</html>".getBytes());

		List<String> urls = server.urls();
		String out = Program.run("com.ibm.commerce.tools.nchs.migration.PostMigration", "ncadmin", "ncadmin", MigrationTest.config(server));
		assertFalse(urls.toString(), urls.toString().contains("password=")); // the logon's password travels in its body
		assertTrue(out, out.contains("The migration of merchant " + site + " succeeded.") && out.contains("HPC migration was successful"));
		assertTrue(out, out.contains("The store of merchant " + site + " was published.") && out.contains("Migration of the stores ended."));
		// Each element from writeSite must appear translated in the homepage: the paragraph, the
		// Sun picture, the list item, the navigation button and the name with its address.
		String home = Stores.read(new File("web/" + built + "/homepage.html"));
		assertTrue(home, home.contains("Fresh bread daily.") && home.contains("<IMG SRC=\"/CHS/images/pictures/sun.gif\" ALIGN=\"left\"")
				&& home.contains("<LI><FONT SIZE=3>Rye</FONT>") && home.contains(">Home</A></TD>") && home.contains("<B>Corner Bakery</B><BR>\n1 Main Street<BR>"));
		// The uploaded picture is referred to by a bare file name, so it must be copied into the
		// published folder.
		assertTrue(home, home.contains("<IMG SRC=\"sky.gif\"") && new File("web/" + built + "/sky.gif").isFile());
		assertTrue(Stores.read(new File("web/" + built + "/index.html")).contains("<FRAME NAME=\"main\" SRC=\"homepage.html\">"));
		// No NFlogon.html is left in a store built from site builder pages.
		assertFalse(new File("web/" + built + "/NFlogon.html").exists());

		// a store with no site builder pages is a custom one: its index.html stays, its links open the whole window
		assertEquals("<html>Rui's own front page</html>", Stores.read(new File("web/" + custom + "/index.html")));
		// The source copy in the html folder is unchanged too.
		assertEquals("<html>Rui's own front page</html>", Stores.read(new File(html, "index.html")));
		assertTrue(Stores.read(new File("web/" + custom + "/logon.html")).contains("TARGET=\"_top\""));
	}

	/** Puts a picture uploaded to the folder on the first page of the store's site.sdb, placed from "My pictures". */
	static void addUploadedPicture(String store, String folder) throws Exception {
		// sky.gif is a byte copy of the gallery's sun.gif, so the upload is a real image.
		Files.write(new File(folder, "sky.gif").toPath(), Files.readAllBytes(new File("server/nchs/public/images/pictures/sun.gif").toPath()));
		// Registering My pictures over the folder, limited to the image file extensions, lets
		// GalleryFactory create the gallery by that name and find sky.gif.
		new GalleryRegistrar(StringLibrary.MyPictures, folder, new LocalFileClient(), true, Paths.getInstance().getImageExtensions());
		Picture sky = new Picture();
		// The picture is added at position 5 on the first page, after the five children writeSite
		// placed there; the file is then written again from the same Site.
		sky.setImage(((Gallery) GalleryFactory.getInstance().create(StringLibrary.MyPictures, null)).getGlyph("sky.gif"));
		((Page) ((Component) Site.getInstance()).getChildren().nextElement()).addChild(sky, 5);
		Files.write(new File("server/public/" + store + "/site.sdb").toPath(), new DatabaseWriter().write(Site.getInstance()).toByteArray());
	}

	/** A published store: its uploads lie in its folder, where FileManagement keeps its html folder's files. */
	@Test
	public void migratesAPublishedStoresUploadedPicture() throws Exception {
		// The store is published with PublishBasic before its site.sdb exists, so its folder is
		// known and the upload can be put there.
		String store = MigrationTasksTest.register(server, "pat", "Pat's Pantry");
		File folder = Stores.publish(server, "PublishBasic", "Pat's Pantry");
		MigrationTasksTest.writeSite(store);
		addUploadedPicture(store, folder.getPath());

		String out = Program.run("com.ibm.commerce.tools.nchs.migration.PostMigration", "ncadmin", "ncadmin", MigrationTest.config(server));
		// Had the picture not been found, the output would hold "Re-enter information".
		assertTrue(out, out.contains("The store of merchant " + store + " was published.") && !out.contains("Re-enter information"));
		String home = Stores.read(new File(folder, "homepage.html"));
		assertTrue(home, home.contains("Fresh bread daily.") && home.contains("<IMG SRC=\"sky.gif\""));
	}

	@Test
	public void aWrongPasswordStopsItWithItsMessage() throws Exception {
		// A wrong password must stop the run after its logon message and before "Migration of the
		// stores begins."
		String out = Program.run("com.ibm.commerce.tools.nchs.migration.PostMigration", "ncadmin", "wrong", MigrationTest.config(server));
		assertTrue(out, out.contains("Logon failed: the user id or the password is not correct."));
		assertFalse(out, out.contains("Migration of the stores begins."));
	}
}
