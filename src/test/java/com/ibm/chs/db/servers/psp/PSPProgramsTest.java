package com.ibm.chs.db.servers.psp;

import static org.junit.Assert.assertTrue;

import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.PlanInfoRegistrar;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/** The six PSP programs run as CGI programs: the query from a system property or the POST body on stdin. */
public class PSPProgramsTest {

	private static File db;

	/** The merchant's plan (a PSP named Bank) and the PSP's configuration, where the CGI environment finds them. */
	@BeforeClass
	public static void plan() throws Exception {
		new en_USHPCStringLibrary();
		db = Files.createTempDirectory(new File("target").toPath(), "psp").toFile().getAbsoluteFile();
		new File(db, "psp/bank").mkdirs();
		Files.write(new File(db, "psp/bank/config").toPath(), ("0:Bank\n1:https://bank.example/register\n"
				+ "2:https://bank.example/admin\n3:none\n4:en_US\n5:USD\n6:lb\n7:en_US|USD|lb\n9:i:1000:99999\n").getBytes());
		new PlanInfoRegistrar();
		new DbSUPlanInfoRegistrar();
		PlanInfo plan = new PlanInfo();
		plan.setAffiliate("HPC");
		plan.setLanguage("en_US");
		plan.setAccount("a1");
		plan.setUserId("u1");
		plan.setBaseDir(db + "/");
		plan.setDatabaseDirectory(db.toString());
		plan.enablePSP();
		plan.addServiceProvider("Bank");
		plan.register();
		Files.write(new File(db, "a1.u1.pdb").toPath(), new DatabaseWriter().write(plan).toByteArray());
	}

	@Test
	public void eachProgramPrintsItsPage() throws Exception {
		String menu = run("MerchantServicesMenu", "", null);
		assertTrue(menu, menu.startsWith("Content-type: text/html") && menu.contains(StringLibrary.ServicesTOCMerchantServices)
				&& menu.contains("/javaexec?com.ibm.chs.db.servers.psp.ListPSPRegistrationLinks"));
		String register = run("ListPSPRegistrationLinks", "", null);
		assertTrue(register, register.contains("ShowPSPPage+PSPPage=https://bank.example/register\" TARGET=\"_new\">Bank</A> *"));
		String admin = run("ListPSPAdministrationLinks", "", null);
		assertTrue(admin, admin.contains("https://bank.example/admin"));
		String frames = run("ShowPSPPage", "x+PSPPage=https://bank.example/register", null);
		assertTrue(frames, frames.contains("<FRAME NORESIZE SCROLLING=\"auto\" BORDERCOLOR=0 SRC=\"https://bank.example/register\">"));

		run("EnterPSPID", "", "Action=StoreID&Bank=12345");
		String ids = run("EnterPSPID", "x+Action=GetID", null);
		assertTrue(ids, ids.contains("NAME=\"Bank\" VALUE=\"12345\""));
		run("EnterEmailAddress", "", "Action=StoreAddress&Email=owner%40bakery.example");
		String email = run("EnterEmailAddress", "x+Action=GetAddress", null);
		assertTrue(email, email.contains("VALUE=\"owner@bakery.example\""));
	}

	@Test
	public void withoutTheAccountCookieTheLogonErrorPageIsPrinted() throws Exception {
		String page = run("MerchantServicesMenu", "", null, "");
		assertTrue(page, page.contains("<TITLE>" + StringLibrary.LoginErrorTitle + "</TITLE>"));
	}

	private static String run(String program, String query, String post) throws Exception {
		return run(program, query, post, "account=a1; userid=u1");
	}

	/** Runs the program as the CGI wrapper does: the request in system properties, a POST body on stdin. */
	private static String run(String program, String query, String post, String cookie) throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(new File(System.getProperty("java.home"), "bin/java").toString());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add("-DREQUEST_METHOD=" + (post == null ? "GET" : "POST"));
		command.add("-DQUERY_STRING=" + query);
		command.add("-DHTTP_COOKIE=" + cookie);
		command.add("-DDBPath=" + db);
		command.add("com.ibm.chs.db.servers.psp." + program);
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		OutputStream in = p.getOutputStream();
		if (post != null)
			in.write((post + "\n").getBytes());
		in.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream s = p.getInputStream();
		for (int n; (n = s.read()) >= 0;)
			out.write(n);
		p.waitFor();
		return out.toString();
	}
}
