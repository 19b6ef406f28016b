/*
 * Registers one store for the class and checks its settings.xml as InitSettings left it. The first
 * test applies colours, the separator, the navigation bar and the layout in turn; the second marks
 * MCSPLOCK locked, expects the settings task to be refused, and expects it to succeed once the
 * lock is released. Each test sets what it checks before checking it, so neither relies on JUnit's
 * order.
 */
package com.ibm.commerce.tools.nchs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A store's settings.xml: made by InitSettings, changed by the settings and layout tasks under the settings lock. */
public class SettingsTest {
	/**
	 * Shared by both tests, as is the store registered on it.
	 */
	private static ServerFixture server;
	/**
	 * The store's reference number as text, used both in SQL and in Stores.file.
	 */
	private static String store;

	@BeforeClass
	public static void start() throws Exception {
		server = ServerFixture.start(0, false);
		// Registration runs InitSettings, so settings.xml exists before either test.
		store = Stores.register(server, "sven", "Sven's Socks", "ADVANCED");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void initSettingsThenColorsSeparatorNavigationBarAndLayout() throws Exception {
		// InitSettings: the defaults, the macro list, the navigation items named from nchs.settingsNLS
		String settings = Stores.file(store, "settings.xml");
		// The navigation item names are already translated: no NAV_HOME key remains.
		assertTrue(settings, settings.contains("name=\"Customer service\"") && !settings.contains("NAV_HOME"));
		assertTrue(settings, settings.contains("file=\"cat_catalog.d2w\"") && settings.contains("frameLayoutGenerator=\"\""));

		// %23 is the URL encoding of '#', so the colours arrive as #123456 and #654321.
		assertEquals("OK", server.post("TASK=CTnchs.settings.ConfigColors&linkColor=%23123456&textColor=%23654321").returnCode());
		assertEquals("OK", server.post("TASK=CTnchs.settings.ConfigSep&separator=*").returnCode());
		settings = Stores.file(store, "settings.xml");
		assertTrue(settings, settings.contains("RGB=\"#123456\"") && settings.contains("RGB=\"#654321\""));
		assertTrue(settings, settings.contains("separator=\"*\""));

		String bar = "<navigationBar separator=\"/\"><item name=\"Start\"><link type=\"sitePage\" url=\"http://h/start.html\"/></item>"
				+ "<item name=\"Shop\"><link type=\"sitePage\" url=\"http://h/shop.html\"/></item></navigationBar>";
		// NavBarView replaces the whole bar, so the default Customer service item disappears.
		assertEquals("OK", server.post("TASK=CTnchs.settings.NavBarView&XML=" + Stores.enc(bar)).returnCode());
		settings = Stores.file(store, "settings.xml");
		assertTrue(settings, settings.contains("name=\"Start\"") && !settings.contains("name=\"Customer service\""));

		String layout = "<layout name=\"left\" frameLayoutGenerator=\"nchs.page_editor.frameLayouts.Bottom1.tem\" navigationGenerator=\"\"/>";
		// The layout task keeps the navigation bar set just before.
		assertEquals("OK", server.post("TASK=CTnchs.layout.Finish&XML=" + Stores.enc(layout)).returnCode());
		settings = Stores.file(store, "settings.xml");
		assertTrue(settings, settings.contains("name=\"left\"") && settings.contains("name=\"Start\""));
	}

	@Test
	public void aSettingsTaskIsRefusedWhileTheLockIsHeld() throws Exception {
		// LOCKED with the current timestamp makes the lock look freshly held.
		server.sql("UPDATE MCSPLOCK SET MLSTATUS = 'LOCKED', MLMETASTMP = CURRENT TIMESTAMP WHERE MLMENBR = ?", Integer.valueOf(store));
		try {
			assertEquals("BUSY_WRITING_SETTINGS", server.post("TASK=CTnchs.settings.ConfigSep&separator=-").returnCode());
			// The refused task left settings.xml without the new separator.
			assertTrue(!Stores.file(store, "settings.xml").contains("separator=\"-\""));
		} finally {
			// Released in finally so that a failed assertion does not leave the store locked for
			// the other test.
			server.sql("UPDATE MCSPLOCK SET MLSTATUS = NULL WHERE MLMENBR = ?", Integer.valueOf(store));
		}
		// The same task goes through once the lock is released.
		assertEquals("OK", server.post("TASK=CTnchs.settings.ConfigSep&separator=-").returnCode());
	}
}
