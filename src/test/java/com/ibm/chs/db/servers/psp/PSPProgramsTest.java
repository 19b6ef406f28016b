/*
 * Runs each PSP program in a separate JVM, as a CGI wrapper would, and asserts on the text it
 * prints. A one-time set-up creates a temporary database folder and runs the account set-up for
 * account a1 and user u1. Every later process gets that folder as DBPath, so values stored by one
 * run are read by the next. run builds the request properties from a query, an optional POST body
 * and a cookie, which defaults to a1/u1. java launches the process on the test class path and
 * returns its merged output.
 */
package com.ibm.chs.db.servers.psp;

import static org.junit.Assert.assertTrue;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/** The six PSP programs run as CGI programs: the query from a system property or the POST body on stdin. */
public class PSPProgramsTest {

	/**
	 * Shared by every process launched in this class; it is set once in plan, before any test
	 * runs.
	 */
	private static File db;

	/** The merchant's plan, made by the hosting platform's account set-up from the sample providers of server/nchs/psp/. */
	@BeforeClass
	public static void plan() throws Exception {
		new en_USHPCStringLibrary();
		db = Files.createTempDirectory(new File("target").toPath(), "psp").toFile().getAbsoluteFile();
		// Launched through java like the programs, so it sees the same DBPath. The null post
		// writes nothing to stdin and then closes it.
		java(null, "hostingplatform.AccountSetup", "a1", "u1", "en_US", "server/nchs");
	}

	@Test
	public void eachProgramPrintsItsPage() throws Exception {
		// An empty query and no body make a GET request carrying the default a1 cookie.
		String menu = run("MerchantServicesMenu", "", null);
		assertTrue(menu, menu.startsWith("Content-type: text/html") && menu.contains(StringLibrary.ServicesTOCMerchantServices)
				&& menu.contains("/javaexec?com.ibm.chs.db.servers.psp.ListPSPRegistrationLinks"));
		String register = run("ListPSPRegistrationLinks", "", null);
		assertTrue(register, register.contains("ShowPSPPage+PSPPage=https://bank.example/register\" TARGET=\"_new\">Bank</A> *"));
		String admin = run("ListPSPAdministrationLinks", "", null);
		assertTrue(admin, admin.contains("https://bank.example/admin"));
		// The query puts a leading token before the plus-separated PSPPage value, and the page
		// named there becomes the SRC of the frame.
		String frames = run("ShowPSPPage", "x+PSPPage=https://bank.example/register", null);
		assertTrue(frames, frames.contains("<FRAME NORESIZE SCROLLING=\"auto\" BORDERCOLOR=0 SRC=\"https://bank.example/register\">"));

		// The POST stores an ID, and the next GET run reads it back from the shared DBPath
		// database, so these two runs must happen in this order.
		run("EnterPSPID", "", "Action=StoreID&Bank=12345");
		String ids = run("EnterPSPID", "x+Action=GetID", null);
		assertTrue(ids, ids.contains("NAME=\"Bank\" VALUE=\"12345\""));
		// The body is URL-encoded; the value read back on the next run is decoded, so %40 becomes
		// @.
		run("EnterEmailAddress", "", "Action=StoreAddress&Email=owner%40bakery.example");
		String email = run("EnterEmailAddress", "x+Action=GetAddress", null);
		assertTrue(email, email.contains("VALUE=\"owner@bakery.example\""));
	}

	@Test
	public void aProviderWhoseSettingsCannotBeReadIsLeftOut() throws Exception {
		File base = Files.createTempDirectory(new File("target").toPath(), "base").toFile().getAbsoluteFile();
		for (String provider : new String[] { "bank", "gone" }) {
			new File(base, "psp/" + provider).mkdirs();
			// Both providers start from a copy of the same sample config, so account set-up takes
			// both of them.
			Files.copy(new File("server/nchs/psp/bank/config").toPath(), new File(base, "psp/" + provider + "/config").toPath());
		}
		java(null, "hostingplatform.AccountSetup", "a2", "u2", "en_US", base.toString());
		// Deleted only after set-up, so the account knows a provider whose settings can no longer
		// be read. The listing must still print the readable provider.
		new File(base, "psp/gone/config").delete();
		String register = run("ListPSPRegistrationLinks", "", null, "account=a2; userid=u2");
		assertTrue(register, register.contains("ShowPSPPage+PSPPage=https://bank.example/register\" TARGET=\"_new\">Bank</A> *"));
	}

	@Test
	public void aPostWithAnEmptyBodyStillReadsTheAccountCookie() throws Exception {
		// Calls java directly rather than run, because run turns a null body into a GET. Here the
		// method is POST and nothing is written to stdin.
		String menu = java(null, "-DREQUEST_METHOD=POST", "-DQUERY_STRING=", "-DHTTP_COOKIE=account=a1; userid=u1",
				"com.ibm.chs.db.servers.psp.MerchantServicesMenu");
		assertTrue(menu, menu.contains(StringLibrary.ServicesTOCMerchantServices));
	}

	@Test
	public void withoutTheAccountCookieTheLogonErrorPageIsPrinted() throws Exception {
		// An empty cookie string carries no account, so the program answers with the logon error
		// page.
		String page = run("MerchantServicesMenu", "", null, "");
		assertTrue(page, page.contains("<TITLE>" + StringLibrary.LoginErrorTitle + "</TITLE>"));
	}

	private static String run(String program, String query, String post) throws Exception {
		// The default cookie for the account and user created in plan.
		return run(program, query, post, "account=a1; userid=u1");
	}

	private static String run(String program, String query, String post, String cookie) throws Exception {
		// A null body selects GET and any other body selects POST, including an empty string.
		return java(post, "-DREQUEST_METHOD=" + (post == null ? "GET" : "POST"), "-DQUERY_STRING=" + query, "-DHTTP_COOKIE=" + cookie,
				"com.ibm.chs.db.servers.psp." + program);
	}

	/** Runs a class as the CGI wrapper does: a java process, the request in system properties, a POST body on stdin. */
	private static String java(String post, String... args) throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(new File(System.getProperty("java.home"), "bin/java").toString());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add("-DDBPath=" + db);
		command.addAll(Arrays.asList(args));
		// Standard error is merged into the returned text, so any error output is also searched by
		// the assertions.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		OutputStream in = p.getOutputStream();
		// The body is followed by a newline. Stdin is closed in either case, so a program reading
		// it reaches end of input instead of waiting.
		if (post != null)
			in.write((post + "\n").getBytes());
		in.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream s = p.getInputStream();
		// Reading to the end of the stream before waitFor keeps the child from blocking on a full
		// output pipe.
		for (int n; (n = s.read()) >= 0;)
			out.write(n);
		p.waitFor();
		return out.toString();
	}
}
