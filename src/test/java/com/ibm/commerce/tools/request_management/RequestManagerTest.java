/*
 * Starts one server for the class and checks the rules every request goes through: the startup
 * AccessControl task filling CMDS and ACC_CMDGRP, refusal without a valid logon, the error page
 * for missing parameters, the merchant list, and access control running again when a monitored
 * file is gone. The tests share one database and cookie map, so those that depend on logon state
 * clear the cookies or log on themselves first.
 */
package com.ibm.commerce.tools.request_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.common.Configuration;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The server's start and the rules every request goes through. */
public class RequestManagerTest {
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
	public void startupTaskFillsAccessControl() throws Exception {
		// A marker row written once access control has run at startup.
		assertEquals(1, server.sql("SELECT COUNT(*) FROM CMDS WHERE NAME = 'CT.AccessControlExecuted'"));
		// MerchantList is placed in command group 0.
		assertEquals(1, server.sql("SELECT COUNT(*) FROM CMDS, ACC_CMDGRP WHERE REFNUM = CMD_REFNUM"
				+ " AND NAME = 'CTcommon.MerchantList' AND GRPC_REFNUM = 0"));
	}

	@Test
	public void accessControlledTaskRefusedWithoutLogon() throws Exception {
		// Clearing removes any session left by another test.
		server.cookies().clear();
		ServerFixture.Response r = server.get("DISPLAY=CTcommon.MerchantList");
		assertEquals("UNAUTHORIZED", r.returnCode());
		assertTrue(r.body, r.body.contains("Access refused"));
	}

	@Test
	public void aSessionCookieThatHoldsNoNumberIsNoLogon() throws Exception {
		server.cookies().clear();
		// Neither part of the cookie is a number, so it counts as no logon.
		server.cookies().put("SESSION_ID", "abc,xyz");
		ServerFixture.Response r = server.get("DISPLAY=CTcommon.MerchantList");
		assertEquals("UNAUTHORIZED", r.returnCode());
		assertTrue(r.body, r.body.contains("Access refused"));
	}

	@Test
	public void aSessionCookieOfAnEarlierLogonIsNoLogon() throws Exception {
		server.cookies().clear();
		server.get("TASK=CTcommon.Logon&logonid=ncadmin&password=ncadmin");
		// The second logon replaces the session cookie, and the older one put back afterwards no
		// longer counts.
		String earlier = server.cookies().get("SESSION_ID");
		server.get("TASK=CTcommon.Logon&logonid=ncadmin&password=ncadmin");
		server.cookies().put("SESSION_ID", earlier);
		ServerFixture.Response r = server.get("DISPLAY=CTcommon.Logon");
		// The Logon display names the user only for a valid session.
		assertFalse(r.body, r.body.contains("Logged on: ncadmin"));
	}

	@Test
	public void missingParametersRunTheErrorProcedure() throws Exception {
		// The password is left out; the task still returns OK, and its error page lists the
		// missing name.
		ServerFixture.Response r = server.get("TASK=CTcommon.Logon&logonid=ncadmin");
		assertEquals("OK", r.returnCode());
		assertTrue(r.body, r.body.contains("Missing parameters") && r.body.contains("<li>password</li>"));
	}

	@Test
	public void merchantListShowsTheStoresOfTheMerchantHome() throws Exception {
		// A store inserted directly, with number 7 and currency CAD.
		server.sql("INSERT INTO MERCHANT (MERFNBR, MESTNAME, MECUR) VALUES (7, 'Garden Shop', 'CAD')");
		server.cookies().clear();
		server.get("TASK=CTcommon.Logon&logonid=ncadmin&password=ncadmin");
		ServerFixture.Response r = server.get("DISPLAY=CTcommon.MerchantList");
		assertEquals("OK", r.returnCode());
		// The host carries the port because the fixture's port is not 80.
		assertTrue(r.body, r.body.contains("Stores on localhost:" + server.getPort()));
		assertTrue(r.body, r.body.contains("<tr><td>7</td><td>Garden Shop</td><td>CAD</td></tr>"));
	}

	@Test
	public void accessControlRunsAgainWhenAMonitoredFileIsGone() throws Exception {
		// The config directory is the fixture's own folder, so editing timeStamps.xml there leaves
		// server/ untouched.
		File stamps = new File(Configuration.getConfigDir(), "timeStamps.xml");
		String xml = new String(Files.readAllBytes(stamps.toPath()), "UTF-8");
		// Renaming the entry makes the monitored tasks.chs.xml look gone, which sets off access
		// control again.
		Files.write(stamps.toPath(), xml.replace("\"tasks.chs.xml\"", "\"tasks.renamed.xml\"").getBytes("UTF-8"));
		ServerFixture.Response r = server.get("PROCESS=CTcommon.AccessControl");
		assertEquals("OK", r.returnCode());
		// After the second run there is still exactly one row, not two.
		assertEquals(1, server.sql("SELECT COUNT(*) FROM CMDS, ACC_CMDGRP WHERE REFNUM = CMD_REFNUM"
				+ " AND NAME = 'CTcommon.MerchantList' AND GRPC_REFNUM = 0"));
	}
}
