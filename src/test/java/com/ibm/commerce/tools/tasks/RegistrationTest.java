/*
 * Checks logon and the two registration tasks against one server that all tests share, started
 * once and stopped once. Each test clears the cookie jar first, so results do not depend on test
 * order. The SESSION_ID and MERCHANT_ID cookies carry the logged-on shopper and store.
 */
package com.ibm.commerce.tools.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.request_management.ServerFixture;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Logon, RegisterShopper and RegisterMerchant over HTTP. */
public class RegistrationTest {
	/**
	 * Static so the BeforeClass and AfterClass methods can share it across both tests.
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

	@Test
	public void logon() throws Exception {
		server.cookies().clear();
		ServerFixture.Response wrong = server.get("TASK=CTcommon.Logon&logonid=ncadmin&password=nc");
		assertEquals("LOGON_INCORRECT", wrong.returnCode());
		// A failed logon sets no cookie.
		assertTrue(server.cookies().isEmpty());
		// PROCESS and DISPLAY name the task separately; the displayed page's text is checked
		// below.
		ServerFixture.Response r = server.get("PROCESS=CTcommon.Logon&DISPLAY=CTcommon.Logon&logonid=ncadmin&password=ncadmin");
		assertEquals("OK", r.returnCode());
		// SESSION_ID begins with the shopper refno and a comma, here 1 for ncadmin.
		assertTrue(server.cookies().get("SESSION_ID").startsWith("1,"));
		// An administrator with no store gets an empty MERCHANT_ID.
		assertEquals("", server.cookies().get("MERCHANT_ID"));
		assertTrue(r.body, r.body.contains("Logged on: ncadmin"));
	}

	@Test
	public void registerShopperAndStore() throws Exception {
		server.cookies().clear();
		// The confirmation differs from the password, so registration is refused with
		// PWD_CONFIRM_FAILED.
		ServerFixture.Response r = server.get("TASK=CTcommon.RegisterShopper&logonid=anna&password=pw1&c_password=pw2");
		assertEquals("PWD_CONFIRM_FAILED", r.returnCode());
		r = server.get("TASK=CTcommon.RegisterShopper&logonid=anna&password=pw1&c_password=pw1");
		assertEquals("OK", r.returnCode());
		Object refno = server.sql("SELECT SHRFNBR FROM SHOPPER WHERE SHLOGID = 'anna'");
		assertNotNull(refno);
		assertTrue(server.cookies().get("SESSION_ID").startsWith(refno + ","));

		r = server.get("PROCESS=CTcommon.RegisterMerchant&DISPLAY=CTcommon.RegisterMerchant&store_name=Anna's+Books&currency=USD");
		assertEquals("OK", r.returnCode());
		// The doubled quote is the SQL escape for the apostrophe in the store name.
		Object store = server.sql("SELECT MERFNBR FROM MERCHANT WHERE MESTNAME = 'Anna''s Books'");
		assertEquals(store.toString(), server.cookies().get("MERCHANT_ID"));
		assertTrue(r.body, r.body.contains("Store " + store + ": Anna's Books (USD)"));
		// Registering a store puts its owner in access group 1 for that store.
		assertEquals(1, server.sql("SELECT COUNT(*) FROM ACC_USRGRP WHERE USR_REFNUM = ? AND MER_RFNBR = ? AND GRPU_REFNUM = 1", refno, store));

		server.cookies().clear();
		// Logging on afresh, with cookies cleared, brings back MERCHANT_ID for the store this
		// shopper registered.
		r = server.get("PROCESS=CTcommon.Logon&DISPLAY=CTcommon.Logon&logonid=anna&password=pw1");
		assertEquals(store.toString(), server.cookies().get("MERCHANT_ID"));
		assertTrue(r.body, r.body.contains("Store: Anna's Books"));
	}
}
