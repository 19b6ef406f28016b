/*
 * Runs Migration's main through Program, in a class loader of its own, against a server started on
 * port 80. The arguments are the user id, the password and the config.xml found next to the
 * server's database. One store is marked as already published to a unique folder in store category
 * 1, and the other is left fresh. The printed output, MCSPINFO and the web folders then show the
 * fresh store reported as never published, given the folder merchant<refno>, and both stores
 * published.
 */
package com.ibm.commerce.tools.nchs.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Migration's main against the server on port 80: it logs on and publishes each store. */
public class MigrationTest {
	private static ServerFixture server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 80 is passed here, unlike the tests that start on port 0.
		server = ServerFixture.start(80, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void logsOnAndPublishesEachStore() throws Exception {
		String published = Stores.register(server, "ada", "Ada's Apples", "ADVANCED");
		String dir = "test-" + System.nanoTime();
		// MPPUBLISH 1 and a folder name mark this store as published before the run.
		server.sql("UPDATE MCSPINFO SET MPPUBLISH = 1, MPDIRNAME = ? WHERE MPMENBR = ?", dir, Integer.valueOf(published));
		server.sql("UPDATE MERCHANT SET MESCNBR = 1 WHERE MERFNBR = ?", Integer.valueOf(published));
		String fresh = Stores.register(server, "bo", "Bo's Books", "ADVANCED");
		File freshDir = new File("web/merchant" + fresh);
		// The URLs the server received are captured so that, after the run, no query string can be
		// shown to hold the password.
		List<String> urls = server.urls();
		try {
			String out = Program.run("com.ibm.commerce.tools.nchs.migration.Migration", "ncadmin", "ncadmin", config(server));
			assertFalse(urls.toString(), urls.toString().contains("password=")); // the logon's password travels in its body
			assertTrue(out, out.contains("The store of merchant " + published + " was published."));
			// a store never published gets the folder merchant<refno>
			assertTrue(out, out.contains("The store of merchant " + fresh + " (Bo's Books) was never published."));
			assertTrue(out, out.contains("The store of merchant " + fresh + " was published.") && out.contains("Migration of the stores ended."));
			assertEquals("merchant" + fresh, server.sql("SELECT MPDIRNAME FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(fresh)));
			assertEquals(1, MigrationTasksTest.number(server.sql("SELECT MPPUBLISH FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(fresh))));
			// Both folders must exist: the folder made for the fresh store and the one kept for
			// the published store.
			assertTrue(freshDir.isDirectory() && new File("web/" + dir).isDirectory());
		} finally {
			// Only the folder made for the fresh store is removed, and it goes even when an
			// assertion fails.
			Stores.remove(freshDir);
		}
	}

	static String config(ServerFixture server) throws Exception {
		// Stripping the "jdbc:derby:" prefix leaves the database path; for "jdbc:derby:/tmp/s/db"
		// config.xml is looked for at /tmp/s/config.xml.
		String db = server.connection().getMetaData().getURL().substring("jdbc:derby:".length());
		return new File(new File(db).getParentFile(), "config.xml").getPath();
	}
}
