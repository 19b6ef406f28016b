// Stand-in for the commerce server (Net.Commerce) that the tools drive with
// http(s)://<MS_HOSTNAME>/cgi-bin/ncommerce3/<command> (tasks.CreateOrder, the store tools), and for
// its store pages the store proxies send the browser to (/cgi-bin/ncommerce3/..., the store search
// /cspstore/store_search.jsp). Each command or page is the public method of the same name (without
// .jsp): it works on the database the tools share with the commerce server, for the shopper of the
// SESSION_ID cookie ("refno,..."), and answers with a short page, or with a redirect to the page its
// url parameter names (a form page keeps url for its form). The database settings are those of the
// commerce server configuration file, as the tools' configuration holds them.
package ncommerce;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.search.SearchResult;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CommerceServer extends HttpServlet {

	protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
		// the command is the first part of the path (ExecMacro/<store>/<macro>/report carries more; store_search.jsp is store_search)
		String command = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1).split("[/.]")[0];
		Method method;
		try {
			method = getClass().getMethod(command, HttpServletRequest.class, Connection.class);
		} catch (NoSuchMethodException e) {
			res.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown command " + command);
			return;
		}
		String answer;
		try {
			Connection c = DriverManager.getConnection(Configuration.getConfigString("IC_JDBC_URL"),
					Configuration.getConfigString("DBINST"), Security.decryptString(Configuration.getConfigString("DBPASS")));
			try {
				answer = (String) method.invoke(this, req, c);
			} finally {
				c.close();
			}
		} catch (InvocationTargetException e) {
			log(command, e.getTargetException());
			res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, command + ": " + e.getTargetException());
			return;
		} catch (Exception e) {
			log(command, e);
			res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, command + ": " + e);
			return;
		}
		// Logon, Register and Logoff set or drop the shopper's session cookie
		Object session = req.getAttribute("SESSION_ID");
		if (session != null)
			res.addHeader("Set-Cookie", "SESSION_ID=" + session + "; path=/" + (session.equals("") ? "; Max-Age=0" : ""));
		// a command given the page to show next (url) ends there, as the commerce server does
		if (req.getParameter("url") != null && !command.endsWith("Form")) {
			res.sendRedirect(req.getParameter("url"));
			return;
		}
		res.setContentType("text/html");
		res.getWriter().print("<html><body>" + command + ": " + answer + "</body></html>");
	}

	/** A product of a store: SKU, description, price (the store proxies and the mall search link here). */
	public String ProductDisplay(HttpServletRequest req, Connection c) throws SQLException {
		Integer product = Integer.valueOf(req.getParameter("prrfnbr"));
		return "product " + value(c, "SELECT RTRIM(PRNBR) FROM PRODUCT WHERE PRRFNBR = ? AND PRMENBR = ?", product, Integer.valueOf(req.getParameter("prmenbr")))
				+ " " + value(c, "SELECT PRSDESC FROM PRODUCT WHERE PRRFNBR = ?", product)
				+ " " + value(c, "SELECT PPPRC FROM PRODPRCS WHERE PPPRNBR = ? ORDER BY PPPRE DESC", product);
	}

	/** A category of a store with the number of its products. */
	public String CategoryDisplay(HttpServletRequest req, Connection c) throws SQLException {
		Integer category = Integer.valueOf(req.getParameter("cgrfnbr"));
		return "category " + value(c, "SELECT RTRIM(CGNAME) FROM CATEGORY WHERE CGRFNBR = ? AND CGMENBR = ?", category, Integer.valueOf(req.getParameter("cgmenbr")))
				+ ", " + value(c, "SELECT COUNT(*) FROM CGPRREL WHERE CPCGNBR = ?", category) + " products";
	}

	/** Runs a store's macro, ExecMacro/<store>/<macro>/report: the macro file the store published under MACRO_PATH. */
	public String ExecMacro(HttpServletRequest req, Connection c) throws IOException {
		String[] path = req.getPathInfo().split("/");
		File macro = new File(Configuration.getMacroPath(), path[2] + File.separator + path[3]);
		if (!macro.isFile())
			throw new IOException("no macro " + path[2] + "/" + path[3]);
		return "macro " + path[2] + "/" + path[3] + " " + path[4] + ":\n" + new String(Files.readAllBytes(macro.toPath()), "UTF-8");
	}

	/** The shopper's basket with the store: the pending order's items. */
	public String OrderItemDisplay(HttpServletRequest req, Connection c) throws SQLException {
		PreparedStatement s = bind(c, "SELECT RTRIM(PRNBR), STQUANT FROM SHIPTO, PRODUCT WHERE STPRNBR = PRRFNBR AND STSHNBR = ? AND STMENBR = ? AND STSTAT = 'P'",
				new Object[] { Integer.valueOf(shopper(req)), Integer.valueOf(req.getParameter("merchant_rn")) });
		ResultSet rs = s.executeQuery();
		StringBuffer items = new StringBuffer("basket");
		while (rs.next())
			items.append(' ').append(rs.getInt(2)).append(" x ").append(rs.getString(1));
		return items.toString();
	}

	/** The shopper's basket with every store (ShoppingCartProxy's return page): the pending orders' items. */
	public String OrderItemList(HttpServletRequest req, Connection c) throws SQLException {
		ResultSet rs = bind(c, "SELECT RTRIM(PRNBR), STQUANT, RTRIM(MESTNAME) FROM SHIPTO, PRODUCT, MERCHANT WHERE STPRNBR = PRRFNBR AND STMENBR = MERFNBR"
				+ " AND STSHNBR = ? AND STSTAT = 'P' ORDER BY MESTNAME", new Object[] { Integer.valueOf(shopper(req)) }).executeQuery();
		StringBuffer items = new StringBuffer("basket");
		while (rs.next())
			items.append(' ').append(rs.getInt(2)).append(" x ").append(rs.getString(1)).append(" (").append(rs.getString(3)).append(')');
		return items.toString();
	}

	/** Sets the state of the store (O open, C closed, ...) for a logged-on administrator (mtool.StoreState). */
	public String MSetStoreState(HttpServletRequest req, Connection c) throws SQLException {
		shopper(req);
		Integer merchant = Integer.valueOf(req.getParameter("merchant_rn"));
		update(c, "UPDATE MCSPINFO SET MPSTATE = ?, MPSTASTMP = CURRENT TIMESTAMP WHERE MPMENBR = ?", req.getParameter("state"), merchant);
		return "store " + merchant + " state " + value(c, "SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", merchant);
	}

	/** Takes a shipped order's quantities off the inventory of its products (order_mgmt.ChangeStatus). */
	public String OrderUpdateInventory(HttpServletRequest req, Connection c) throws SQLException {
		Object order = Integer.valueOf(req.getParameter("order_rn"));
		return "updated " + update(c, "UPDATE PRODUCT SET PRVENT = PRVENT - (SELECT SUM(STQUANT) FROM SHIPTO WHERE STORNBR = ? AND STPRNBR = PRRFNBR)"
				+ " WHERE PRVENT IS NOT NULL AND PRRFNBR IN (SELECT STPRNBR FROM SHIPTO WHERE STORNBR = ?)", order, order);
	}

	/** Schedules a store's catalog import (catalog_import.CatalogImportProcess): the uploaded file becomes the job's input, the job is logged. */
	public String CatImpSchCmd(HttpServletRequest req, Connection c) throws IOException {
		File base = new File(req.getParameter("basepath"));
		Files.copy(new File(base, req.getParameter("tmpimpf")).toPath(), new File(base, req.getParameter("importf")).toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		String job = "catalog import of " + req.getParameter("importf") + " for store " + req.getParameter("mrefno") + " by "
				+ req.getParameter("mlogin") + ", report to " + req.getParameter("replymail");
		Files.write(new File(base, req.getParameter("milogf") + ".log").toPath(), (job + "\n").getBytes("UTF-8"));
		return "scheduled " + job;
	}

	/** Adds quantity of a product to the shopper's pending order with the store (made when there is none). */
	public String OrderItemUpdate(HttpServletRequest req, Connection c) throws SQLException {
		int shopper = shopper(req), merchant = Integer.parseInt(req.getParameter("merchant_rn"));
		int product = Integer.parseInt(req.getParameter("product_rn"));
		Object order = value(c, "SELECT ORRFNBR FROM ORDERS WHERE ORSHNBR = ? AND ORMENBR = ? AND ORSTAT = 'P'", shopper, merchant);
		if (order == null) {
			order = key(c, "orders", "orrfnbr");
			update(c, "INSERT INTO ORDERS (ORRFNBR, ORSHNBR, ORMENBR, ORCPCUR, ORSTAT, ORPRTOT, ORTXTOT, ORSHTOT, ORSHTXTOT, ORPSTMP, ORUSTMP)"
					+ " SELECT ?, ?, MERFNBR, MECUR, 'P', 0, 0, 0, 0, CURRENT TIMESTAMP, CURRENT TIMESTAMP FROM MERCHANT WHERE MERFNBR = ?",
					order, shopper, merchant);
		}
		Object price = value(c, "SELECT PPPRC FROM PRODPRCS WHERE PPPRNBR = ? ORDER BY PPPRE DESC", product);
		update(c, "INSERT INTO SHIPTO (STRFNBR, STORNBR, STSHNBR, STMENBR, STPRNBR, STPRICE, STCPCUR, STQUANT, STCMT, STSTAT, STPSTMP)"
				+ " SELECT ?, ORRFNBR, ORSHNBR, ORMENBR, ?, ?, ORCPCUR, ?, ?, 'P', CURRENT TIMESTAMP FROM ORDERS WHERE ORRFNBR = ?",
				key(c, "shipto", "strfnbr"), product, price == null ? BigDecimal.ZERO : price,
				Integer.valueOf(req.getParameter("quantity")), req.getParameter("comment"), order);
		total(c, order);
		return "order " + order;
	}

	/** The shopper's orders with the store (without merchant_rn: with every store) in a status (P: the basket), with their totals. */
	public String OrderDisplay(HttpServletRequest req, Connection c) throws SQLException {
		String merchant = req.getParameter("merchant_rn");
		PreparedStatement s = c.prepareStatement("SELECT ORRFNBR FROM ORDERS WHERE ORSHNBR = ? AND ORSTAT = ?" + (merchant == null ? "" : " AND ORMENBR = ?"));
		s.setInt(1, shopper(req));
		s.setString(2, req.getParameter("status"));
		if (merchant != null)
			s.setInt(3, Integer.parseInt(merchant));
		ResultSet rs = s.executeQuery();
		StringBuffer orders = new StringBuffer();
		while (rs.next())
			orders.append(" order ").append(rs.getInt(1)).append(" total ").append(total(c, Integer.valueOf(rs.getInt(1))));
		return orders.toString();
	}

	/** Places the shopper's order: billed to the address, paid by the card given (none: offline, device OFF-LINE). */
	public String OrderProcess(HttpServletRequest req, Connection c) throws SQLException {
		Object order = Integer.valueOf(req.getParameter("order_rn"));
		if (update(c, "UPDATE ORDERS SET ORSTAT = 'C', ORBLLTO = ?, ORPSTMP = CURRENT TIMESTAMP, ORUSTMP = CURRENT TIMESTAMP"
				+ " WHERE ORRFNBR = ? AND ORSHNBR = ? AND ORMENBR = ? AND ORSTAT = 'P'", Integer.valueOf(req.getParameter("billto_rn")),
				order, shopper(req), Integer.valueOf(req.getParameter("merchant_rn"))) == 0)
			return "no pending order " + order;
		update(c, "UPDATE SHIPTO SET STSTAT = 'C' WHERE STORNBR = ?", order);
		update(c, "INSERT INTO ORDPAYMTHD (OMORNBR, OMPAYMTHD, OMPAYDEVC, OMDEFFS, OMMAXAAMT)"
				+ " SELECT ORRFNBR, ?, ?, CURRENT TIMESTAMP, ORPRTOT + ORTXTOT + ORSHTOT + ORSHTXTOT FROM ORDERS WHERE ORRFNBR = ?",
				req.getParameter("cctype"), req.getParameter("cctype") == null ? "OFF-LINE" : req.getParameter("ccnum"), order);
		return "order " + order + " placed";
	}

	/** OrderProcess for a store that takes SET payments. */
	public String pay_accept(HttpServletRequest req, Connection c) throws SQLException {
		return OrderProcess(req, c);
	}

	/** Adds new_email to the store's mailing list, or removes old_email from it. */
	public String Broadcast(HttpServletRequest req, Connection c) throws SQLException {
		Integer merchant = Integer.valueOf(req.getParameter("merchant_rn"));
		if (req.getParameter("old_email") != null)
			return "removed " + update(c, "DELETE FROM BROADCAST WHERE BRMENBR = ? AND BREMAIL = ?", merchant, req.getParameter("old_email"));
		if (value(c, "SELECT BREMAIL FROM BROADCAST WHERE BRMENBR = ? AND BREMAIL = ?", merchant, req.getParameter("new_email")) == null)
			update(c, "INSERT INTO BROADCAST (BRMENBR, BREMAIL) VALUES (?, ?)", merchant, req.getParameter("new_email"));
		return "added " + req.getParameter("new_email");
	}

	/** Cancels a placed order. */
	public String AdminOrderCancel(HttpServletRequest req, Connection c) throws SQLException {
		Object order = Integer.valueOf(req.getParameter("order_rn"));
		update(c, "UPDATE SHIPTO SET STSTAT = 'X' WHERE STORNBR = ?", order);
		return "cancelled " + update(c, "UPDATE ORDERS SET ORSTAT = 'X', ORUSTMP = CURRENT TIMESTAMP WHERE ORRFNBR = ?", order);
	}

	/** A store's logon page (LogonProxy): the shopper's logon ID and password, sent to Logon with the page to return to (url). */
	public String LogonForm(HttpServletRequest req, Connection c) throws SQLException {
		return form(req, c, "Logon", "Log on to ");
	}

	/** A store's registration page (RegisterProxy): a new shopper's logon ID and password, sent to Register. */
	public String RegisterForm(HttpServletRequest req, Connection c) throws SQLException {
		return form(req, c, "Register", "Register with ");
	}

	/** Logs a shopper on (LogonForm): checks the password, stamps the visit, sets the session cookie as the tools make it. */
	public String Logon(HttpServletRequest req, Connection c) throws SQLException {
		String logonid = req.getParameter("logonid").trim();
		Object password = value(c, "SELECT SHLPSWD FROM SHOPPER WHERE SHLOGID = ?", logonid);
		if (password == null || !Security.isPasswordAuthentic(((String) password).trim(), req.getParameter("password").trim()))
			throw new IllegalArgumentException("logon ID or password incorrect");
		update(c, "UPDATE SHOPPER SET SHLVSTMP = CURRENT TIMESTAMP WHERE SHLOGID = ?", logonid);
		ResultSet rs = bind(c, "SELECT SHRFNBR, RTRIM(SHSHTYP), SHLVSTMP FROM SHOPPER WHERE SHLOGID = ?", new Object[] { logonid }).executeQuery();
		rs.next();
		req.setAttribute("SESSION_ID", rs.getInt(1) + "," + Security.encryptString(logonid + "," + rs.getString(2) + "," + rs.getString(3)));
		return "logged on " + logonid;
	}

	/** Registers a shopper (RegisterForm) with a default address, the password stored as the tools store it, then logs the shopper on. */
	public String Register(HttpServletRequest req, Connection c) throws SQLException {
		String logonid = req.getParameter("logonid").trim();
		if (value(c, "SELECT SHRFNBR FROM SHOPPER WHERE SHLOGID = ?", logonid) != null)
			throw new IllegalArgumentException("logon ID " + logonid + " is taken");
		Integer shopper = key(c, "shopper", "shrfnbr");
		update(c, "INSERT INTO SHOPPER (SHRFNBR, SHLOGID, SHLPSWD, SHSHTYP, SHRSTMP, SHLUSTMP) VALUES (?, ?, ?, 'R', CURRENT TIMESTAMP, CURRENT TIMESTAMP)",
				shopper, logonid, Util.stringToHex(Security.encryptPassword(req.getParameter("password").trim())));
		update(c, "INSERT INTO SHADDR (SARFNBR, SASHNBR, SANICK, SAADRFLG, SASTMP) VALUES (?, ?, ?, 'P', CURRENT TIMESTAMP)", key(c, "shaddr", "sarfnbr"), shopper, logonid);
		Logon(req, c);
		return "registered " + logonid;
	}

	/** Logs the shopper off: the session cookie is dropped. */
	public String Logoff(HttpServletRequest req, Connection c) {
		req.setAttribute("SESSION_ID", "");
		return "logged off";
	}

	/** The search of one store (StoreSearchProxy, /cspstore/store_search.jsp): its categories or products by name (or SKU), found by the mall search. */
	public String store_search(HttpServletRequest req, Connection c) throws Exception {
		if (!SearchResult.isStoreSearchAllowed(req))
			return "store " + req.getParameter("merchantRefNum") + " cannot be searched";
		String[] names = { "merchantRefNum", "searchBy", "type", "searchCategory", "startResultsIndex", "maxResultsPerPage", "name" };
		String[] defaults = { "", "name", "all", "product", "1", "10", "" };
		Hashtable parameters = new Hashtable(), constraint = new Hashtable(), constraints = new Hashtable(), search = new Hashtable();
		for (int i = 0; i < names.length; i++)
			parameters.put(names[i], req.getParameter(names[i]) == null ? defaults[i] : req.getParameter(names[i]));
		constraint.put("name", parameters.get("name"));
		constraint.put("SKU", parameters.get("name"));
		constraints.put("constraintList", constraint);
		search.put("parameters", parameters);
		search.put("constraints", constraints);
		Hashtable found = SearchResult.executeSearch(search);
		SearchResult.updateSearchReportStatistics(req);
		StringBuffer page = new StringBuffer(((Hashtable) found.get("parameters")).get("totalResults") + " found");
		for (Enumeration e = ((Vector) ((Hashtable) found.get("results")).get("resultList")).elements(); e.hasMoreElements();) {
			Hashtable result = (Hashtable) e.nextElement();
			page.append("<P><A HREF=\"" + result.get("URL") + "\">" + (result.get("name") != null ? result.get("name") : result.get("description")) + "</A></P>");
		}
		return page.toString();
	}

	/** A form of a store's page for a command: the store's name, the logon ID, the password, the page to return to. */
	private static String form(HttpServletRequest req, Connection c, String command, String title) throws SQLException {
		String url = req.getParameter("url") == null ? "" : "<INPUT TYPE=hidden NAME=url VALUE=\"" + req.getParameter("url").replace("\"", "&quot;") + "\">";
		return title + value(c, "SELECT RTRIM(MESTNAME) FROM MERCHANT WHERE MERFNBR = ?", Integer.valueOf(req.getParameter("merchant_rn")))
				+ "<FORM METHOD=POST ACTION=\"" + command + "\">" + url + "Logon ID <INPUT NAME=logonid> Password <INPUT TYPE=password NAME=password>"
				+ " <INPUT TYPE=submit VALUE=\"" + command + "\"></FORM>";
	}

	private static int shopper(HttpServletRequest req) {
		String cookies = req.getHeader("Cookie");
		int at = cookies == null ? -1 : cookies.indexOf("SESSION_ID=");
		if (at < 0)
			throw new IllegalStateException("no SESSION_ID cookie");
		return Integer.parseInt(cookies.substring(at + "SESSION_ID=".length(), cookies.indexOf(',', at)).trim());
	}

	private static Object total(Connection c, Object order) throws SQLException {
		update(c, "UPDATE ORDERS SET ORPRTOT = (SELECT COALESCE(SUM(STPRICE * STQUANT), 0) FROM SHIPTO WHERE STORNBR = ?) WHERE ORRFNBR = ?", order, order);
		return value(c, "SELECT ORPRTOT FROM ORDERS WHERE ORRFNBR = ?", order);
	}

	/** The next key of a table, from the KEYS rows the tools use. */
	private static Integer key(Connection c, String table, String column) throws SQLException {
		c.setAutoCommit(false);
		try {
			c.createStatement().executeUpdate("LOCK TABLE KEYS IN EXCLUSIVE MODE");
			update(c, "UPDATE KEYS SET KEYMAXID = KEYMAXID + 1 WHERE KEYTABLE = ? AND KEYCOLUMN = ?", table, column);
			Object key = value(c, "SELECT KEYMAXID FROM KEYS WHERE KEYTABLE = ? AND KEYCOLUMN = ?", table, column);
			c.commit();
			return (Integer) key;
		} finally {
			c.setAutoCommit(true);
		}
	}

	private static Object value(Connection c, String sql, Object... values) throws SQLException {
		ResultSet rs = bind(c, sql, values).executeQuery();
		return rs.next() ? rs.getObject(1) : null;
	}

	private static int update(Connection c, String sql, Object... values) throws SQLException {
		return bind(c, sql, values).executeUpdate();
	}

	private static PreparedStatement bind(Connection c, String sql, Object[] values) throws SQLException {
		PreparedStatement s = c.prepareStatement(sql);
		for (int i = 0; i < values.length; i++)
			s.setObject(i + 1, values[i]);
		return s;
	}
}
