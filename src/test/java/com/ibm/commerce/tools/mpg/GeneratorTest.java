/*
 * Runs the template language end to end through the same entry point a task step uses. Each test
 * writes a template into a temporary directory set as the template path, runs its display Sub
 * through TemplateSupport, and compares the captured output. The Session's model holds the values
 * the template reads. The tests cover substitutions with pipe transforms, Sub calls, if/else,
 * repeats over vectors, counters and SQL queries, and how errors are reported. Each SQL test gives
 * the session a DatabaseSession over its own in-memory database, so their tables do not clash.
 */
package com.ibm.commerce.tools.mpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Vector;
import org.junit.BeforeClass;
import org.junit.Test;

/** Templates parsed and run through Generator as TemplateSupport drives it for a task step. */
public class GeneratorTest {

	/**
	 * Every template written by display lands in this directory, and it is found by name because
	 * MPGSettings points at it.
	 */
	private static File dir;

	@BeforeClass
	public static void templateDirectory() throws Exception {
		dir = Files.createTempDirectory("templates").toFile();
		// Set once in @BeforeClass, so that every TemplateSupport in the class looks templates up
		// here.
		MPGSettings.setTemplatePath(dir.getPath());
	}

	private static String display(String name, String template, Session session) throws Exception {
		Files.write(new File(dir, name + ".tpl").toPath(), template.getBytes("UTF-8"));
		StringWriter sw = new StringWriter();
		// The string "display" names the Sub to run, and the StringWriter is read as soon as
		// generate returns.
		new TemplateSupport(name + ".tpl").generate(session, new PrintWriter(sw, true), "display");
		return sw.toString();
	}

	@Test
	public void displayRendersTextModelValuesPropertiesMethodsTransformsIfRepeatAndCalls() throws Exception {
		Session session = new Session();
		session.getModel().put("shop", "name", "Fine Tea");
		session.getModel().put("shop", "price", new Double(12.5));
		Vector items = new Vector();
		items.addElement("green");
		items.addElement("black");
		session.getModel().put("shop", "items", items);
		session.getModel().put("error", new Exception("out of stock"));
		String out = display("Page",
				"-- a page\n"
				+ "Sub display {\n"
				+ "  /*<h1>$shop.name | upperCase$</h1>*/\n"
				+ "  header()\n"
				+ "  /*<p>$common.error.message$ $shop.name.substring(0, 4)$ $shop.price | format(2, 'en_US')$</p>*/\n"
				+ "  if (shop.price > 20) /*dear*/ else /*fair*/\n"
				+ "  repeat (shop.items, Counter i) {\n"
				+ "    before /*<ul>*/\n"
				+ "    /*<li>$i$ $shop.items$</li>*/\n"
				+ "    after /*</ul>*/\n"
				+ "  }\n"
				+ "}\n"
				+ "Sub header() { /*[$shop.name$]*/ }\n", session);
		assertEquals("<h1>FINE TEA</h1>[Fine Tea]<p>out of stock Fine 12.50</p>fair"
				+ "<ul><li>1 green</li><li>2 black</li></ul>", out);
	}

	@Test
	public void aNegativeAmountWithoutItsCurrencySymbolKeepsEveryDigit() throws Exception {
		Session session = new Session();
		session.getModel().put("order", "refund", new Double(-12.5));
		String out = display("Refund", "Sub display { /*$order.refund | currencyNoSymbols('en_US')$*/ }\n", session);
		assertEquals("-12.50", out);
	}

	@Test
	public void aSpanishOrItalianAmountWithoutItsCurrencySymbolKeepsEveryDigit() throws Exception {
		Session session = new Session();
		session.getModel().put("order", "total", new Double(1200));
		String out = display("Total", "Sub display { /*$order.total | currencyNoSymbols('es_ES')$ $order.total | currencyNoSymbols('it_IT')$*/ }\n", session);
		// In both locales 1200 is grouped with a dot; the test checks that dropping the currency
		// symbol loses no digit.
		assertEquals("1.200 1.200", out);
	}

	/** A Derby database in memory with a product table: tea 5, pot 30, cup 12. */
	private static Connection products(String database) throws Exception {
		// The database writes its log under derby.system.home, so this keeps the log in the build
		// folder.
		System.setProperty("derby.system.home", "target");
		// Each caller passes its own database name, because an in-memory database lives for the
		// whole JVM and a second CREATE TABLE on the same name would fail.
		Connection c = DriverManager.getConnection("jdbc:derby:memory:" + database + ";create=true");
		Statement st = c.createStatement();
		st.executeUpdate("CREATE TABLE product (name VARCHAR(20), price INT)");
		st.executeUpdate("INSERT INTO product VALUES ('tea', 5), ('pot', 30), ('cup', 12)");
		return c;
	}

	@Test
	public void sqlQueryListsTheRowsItSelectsWithABoundParameter() throws Exception {
		Connection c = products("mpg");
		Session session = new Session();
		session.setDBSession(new DatabaseSession(c));
		session.getModel().put("shop", "minPrice", "10");
		// minPrice is the string 10, bound as parameter 1. Only cup (12) and pot (30) exceed it,
		// in name order, and middle prints a comma between rows but not after the last.
		String out = display("Products",
				"Sub display {\n"
				+ "  SQLQuery q = 'SELECT name, price FROM product WHERE price > ? ORDER BY name'\n"
				+ "  q.setParameter(1, shop.minPrice)\n"
				+ "  repeat (q) { /*$q.name$=$q.price$*/ middle /*, */ }\n"
				+ "}\n", session);
		assertEquals("cup=12, pot=30", out);
		c.close();
	}

	@Test
	public void aParameterSetAfterALaterOneKeepsBoth() throws Exception {
		Connection c = products("mpgOrder");
		Session session = new Session();
		session.setDBSession(new DatabaseSession(c));
		// Parameter 2 is set before parameter 1. With both kept the range is 10 < price < 20,
		// which matches only cup at 12.
		String out = display("Between",
				"Sub display {\n"
				+ "  SQLQuery q = 'SELECT name FROM product WHERE price > ? AND price < ? ORDER BY name'\n"
				+ "  q.setParameter(2, 20)\n"
				+ "  q.setParameter(1, 10)\n"
				+ "  repeat (q) /*$q.name$*/\n"
				+ "}\n", session);
		assertEquals("cup", out);
		c.close();
	}

	@Test
	public void aSyntaxErrorGivesTheParserErrorWithItsLine() throws Exception {
		// The parse error is written to the output rather than thrown; the broken if is on the
		// template's third line, hence Broken.tpl(3,.
		String out = display("Broken", "Sub display {\n  /*a*/\n  if (shop.price > ) /*b*/\n}\n", new Session());
		assertTrue(out, out.contains("Broken.tpl(3,"));
	}

	@Test
	public void callingAnUndefinedProcedureGivesUndefinedProc() throws Exception {
		try {
			// An undefined Sub is not reported in the output; it surfaces as a TaskException
			// wrapping an exception whose ID is UNDEFINED_PROC.
			display("Calls", "Sub display { /*x*/ missing() }\n", new Session());
			fail();
		} catch (TaskException e) {
			assertEquals("UNDEFINED_PROC", e.getTargetException().getID());
		}
	}

	@Test
	public void aTemplateWithoutAFinalNewlineRuns() throws Exception {
		assertEquals("x", display("NoNewline", "Sub display { /*x*/ }", new Session()));
	}

	@Test
	public void aMissingTemplateGivesTemplateNotFound() throws Exception {
		StringWriter sw = new StringWriter();
		// No file named Missing.tpl is written, so the not-found message is printed into the
		// output.
		new TemplateSupport("Missing.tpl").generate(new Session(), new PrintWriter(sw, true), "display");
		assertTrue(sw.toString(), sw.toString().contains("not found"));
	}

	@Test
	public void toJavaScriptEscapesCarriageReturns() throws Exception {
		Session session = new Session();
		session.getModel().put("shop", "note", "Pay by cheque\r\nto Fine Tea");
		String out = display("Script", "Sub display { /*note = '$shop.note | toJavaScript$';*/ }\n", session);
		// In the expected Java literal each backslash is doubled, so CR and LF must come out as a
		// backslash followed by r and by n inside the JavaScript string.
		assertEquals("note = 'Pay by cheque\\r\\nto Fine Tea';", out);
	}

	@Test
	public void aCounterStopsAtItsStopValue() throws Exception {
		// The counter starts at 1 and steps by 4, giving 1, 5, 9. The next value, 13, is past 10,
		// so 9 is the last value and gets the period.
		String out = display("Count", "Sub display { repeat (Counter i(1, 10, 4)) { /*$i$*/ if (i.isLast()) /*.*/ else /*,*/ } }\n",
				new Session());
		assertEquals("1,5,9.", out);
	}

	@Test
	public void aQueryListedAgainAfterAStopShowsOnlyItsNewRows() throws Exception {
		Connection c = products("mpgAgain");
		Session session = new Session();
		session.setDBSession(new DatabaseSession(c));
		// The expected text shows the first repeat printing only cup. After the parameter becomes
		// 20, each later repeat starts again from the first row, so pot is marked first both
		// times.
		String out = display("Again",
				"Sub display {\n"
				+ "  SQLQuery q = 'SELECT name FROM product WHERE price > ? ORDER BY name'\n"
				+ "  q.setParameter(1, 10)\n"
				+ "  repeat (q; true; true) /*$q.name$ */\n"
				+ "  q.setParameter(1, 20)\n"
				+ "  repeat (q) { if (q.isFirst()) /*[*/ /*$q.name$ */ }\n"
				+ "  repeat (q) { if (q.isFirst()) /*[*/ /*$q.name$ */ }\n"
				+ "}\n", session);
		assertEquals("cup [pot [pot ", out);
		c.close();
	}

	@Test
	public void aMethodArgumentIsEvaluatedOnce() throws Exception {
		Session session = new Session();
		session.getModel().put("shop", "greeting", "Hello ");
		java.util.Stack names = new java.util.Stack();
		names.push("Ann");
		names.push("Bob");
		session.getModel().put("shop", "names", names);
		// The stack's top is Bob, so one pop gives Hello Bob and leaves Ann; a size of 1 shows the
		// argument was evaluated only once.
		String out = display("Once", "Sub display { /*$shop.greeting.concat(shop.names.pop())$*/ }\n", session);
		assertEquals("Hello Bob", out);
		assertEquals(1, names.size());
	}
}
