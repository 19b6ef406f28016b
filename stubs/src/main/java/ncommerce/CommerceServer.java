// Stand-in for the commerce server (Net.Commerce) that the tools drive over HTTPS with
// https://<MS_HOSTNAME>/cgi-bin/ncommerce3/<command> (tasks.CreateOrder). Each command is the public
// method of the same name: it works on the database the tools share with the commerce server, for
// the shopper of the SESSION_ID cookie ("refno,..."), and answers with a short page. The database
// settings are those of the commerce server configuration file, as the tools' configuration holds them.
package ncommerce;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Security;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CommerceServer extends HttpServlet {

	protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
		String command = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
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
		res.setContentType("text/html");
		res.getWriter().print("<html><body>" + command + ": " + answer + "</body></html>");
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

	/** The shopper's orders with the store in a status (P: the basket), with their totals. */
	public String OrderDisplay(HttpServletRequest req, Connection c) throws SQLException {
		PreparedStatement s = c.prepareStatement("SELECT ORRFNBR FROM ORDERS WHERE ORSHNBR = ? AND ORMENBR = ? AND ORSTAT = ?");
		s.setInt(1, shopper(req));
		s.setInt(2, Integer.parseInt(req.getParameter("merchant_rn")));
		s.setString(3, req.getParameter("status"));
		ResultSet rs = s.executeQuery();
		StringBuffer orders = new StringBuffer();
		while (rs.next())
			orders.append(" order ").append(rs.getInt(1)).append(" total ").append(total(c, Integer.valueOf(rs.getInt(1))));
		return orders.toString();
	}

	/** Places the shopper's order: billed to the address, paid by the card given (none: offline). */
	public String OrderProcess(HttpServletRequest req, Connection c) throws SQLException {
		Object order = Integer.valueOf(req.getParameter("order_rn"));
		if (update(c, "UPDATE ORDERS SET ORSTAT = 'C', ORBLLTO = ?, ORPSTMP = CURRENT TIMESTAMP, ORUSTMP = CURRENT TIMESTAMP"
				+ " WHERE ORRFNBR = ? AND ORSHNBR = ? AND ORMENBR = ? AND ORSTAT = 'P'", Integer.valueOf(req.getParameter("billto_rn")),
				order, shopper(req), Integer.valueOf(req.getParameter("merchant_rn"))) == 0)
			return "no pending order " + order;
		update(c, "UPDATE SHIPTO SET STSTAT = 'C' WHERE STORNBR = ?", order);
		if (req.getParameter("cctype") != null)
			update(c, "INSERT INTO ORDPAYMTHD (OMORNBR, OMPAYMTHD, OMPAYDEVC, OMDEFFS, OMMAXAAMT)"
					+ " SELECT ORRFNBR, ?, ?, CURRENT TIMESTAMP, ORPRTOT + ORTXTOT + ORSHTOT + ORSHTXTOT FROM ORDERS WHERE ORRFNBR = ?",
					req.getParameter("cctype"), req.getParameter("ccnum"), order);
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
