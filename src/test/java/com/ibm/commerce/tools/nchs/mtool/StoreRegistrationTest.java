/*
 * Registers a store through Stores.register on a fresh server and checks the rows registration
 * leaves behind. It then drives the mtool tasks in a fixed order: a state change refused before
 * publishing, a duplicate store name refused, and choosing the store refused until it is published
 * and accepted afterwards. Last comes a state change that needs both the administrator's session
 * cookie and a published site. The fixture's cookie map carries the session and MERCHANT_ID from
 * one request to the next, so the order of the calls matters.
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

/** Registering a store with its hooks, choosing it, setting its state (mtool). */
public class StoreRegistrationTest {
	/**
	 * One server for the class; its cookie map and database persist across every request of the
	 * test.
	 */
	private static ServerFixture server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 makes the fixture pick a free port; false leaves out the HTTPS connector on 443.
		server = ServerFixture.start(0, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void registerChooseAndSetState() throws Exception {
		String store = Stores.register(server, "lena", "Lena's Lamps", "ADVANCED");
		// register returns the store's reference number as text, so each bound parameter goes
		// through Integer.valueOf; RTRIM drops trailing blanks before the name is compared.
		assertEquals("Lena's Lamps", server.sql("SELECT RTRIM(MESTNAME) FROM MERCHANT WHERE MERFNBR = ?", Integer.valueOf(store)));
		// A newly registered store starts in state N.
		assertEquals("N", server.sql("SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store)));
		assertEquals(1, server.sql("SELECT COUNT(*) FROM ACC_USRGRP WHERE MER_RFNBR = ? AND GRPU_REFNUM = 1", Integer.valueOf(store)));
		assertEquals(1, server.sql("SELECT COUNT(*) FROM MCSPLOCK WHERE MLMENBR = ?", Integer.valueOf(store)));
		assertTrue(server.sql("SELECT PMENTINST1 FROM MERPAYINFO WHERE PAYMERID = ?", Integer.valueOf(store)) != null);
		// The request names no store, so only the cookies kept since registration identify it;
		// without a published site the change to O is refused.
		assertEquals("ERROR_MUST_PUBLISH", server.post("TASK=CTnchs.mtool.StoreState&newState=O").returnCode());

		// Sample Gift Shop already exists in the sample data loaded from server/sql, so
		// registering that name is refused.
		ServerFixture.Response taken = server.post("TASK=CTnchs.mtool.RegisterMerchant&email=x%40y&store_name=Sample+Gift+Shop&currency=USD&level=BASIC");
		assertEquals("STORENAME_ALREADY_USED", taken.returnCode());

		// Before publishing, ChooseStore reports the store as not created.
		assertEquals("STORE_IS_NOT_CREATED", server.get("TASK=CTnchs.mtool.ChooseStore&store_name=Lena's+Lamps").returnCode());
		// publish returns the site folder, which is checked for home.html and later removed.
		File site = Stores.publish(server, "PublishRemote", "Lena's Lamps");
		assertTrue(new File(site, "home.html").exists());
		// After publishing, the store also has a product BK-100.
		assertEquals(1, server.sql("SELECT COUNT(*) FROM PRODUCT WHERE PRMENBR = ? AND RTRIM(PRNBR) = 'BK-100'", Integer.valueOf(store)));
		// Dropping the cookie means the MERCHANT_ID checked two steps below can only have been set
		// by ChooseStore itself.
		server.cookies().remove("MERCHANT_ID");
		ServerFixture.Response r = server.get("TASK=CTnchs.mtool.ChooseStore&store_name=Lena's+Lamps");
		assertEquals("OK", r.returnCode());
		assertEquals(store, server.cookies().get("MERCHANT_ID"));
		// The body is passed as the assertion message, so a failure shows the page that came back.
		assertTrue(r.body, r.body.contains("DISPLAY=CTnchs.mtool.MerchantTool"));
		// A name with no store gives NO_STORE_DEFINED rather than STORE_IS_NOT_CREATED.
		assertEquals("NO_STORE_DEFINED", server.get("TASK=CTnchs.mtool.ChooseStore&store_name=Nobody").returnCode());

		// StoreState: refused to a session without the store's administrator; the commerce server stand-in sets the state, the page shows it
		java.util.Map<String, String> owner = new java.util.HashMap<String, String>(server.cookies());
		// All cookies were copied just above; removing SESSION_ID alone keeps MERCHANT_ID, so the
		// refusal comes from the missing logon and not from a missing store.
		server.cookies().remove("SESSION_ID");
		assertEquals("UNAUTHORIZED", server.post("TASK=CTnchs.mtool.StoreState&newState=C").returnCode());
		// putAll restores SESSION_ID, making the next change allowed.
		server.cookies().putAll(owner);
		r = server.post("TASK=CTnchs.mtool.StoreState&newState=O");
		// The page shows the store name followed by its new state.
		assertTrue(r.body, r.body.contains("Lena's Lamps: O"));
		assertEquals("O", server.sql("SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", Integer.valueOf(store)));
		// The site is removed and recreated as an empty folder, so an existing but empty site
		// still counts as unpublished.
		Stores.remove(site);
		site.mkdir();
		assertEquals("ERROR_MUST_PUBLISH", server.post("TASK=CTnchs.mtool.StoreState&newState=O").returnCode());
		// File.delete removes the folder only because it is empty.
		site.delete();
	}
}
