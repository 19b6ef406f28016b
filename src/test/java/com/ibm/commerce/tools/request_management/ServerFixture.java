package com.ibm.commerce.tools.request_management;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.derby.tools.ij;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The merchant tools server for a test, started as mvn jetty:run starts it but on a fresh database.
 * start(port, https) runs every server/sql/*.sql in name order with Derby's ij into a new database
 * target/fixture/N/db, writes target/fixture/N/config.xml (server/config.xml with IC_JDBC_URL set to
 * that database, MS_HOSTNAME to localhost, or localhost:port when the port is not 80, and its own
 * configDirectory for the timeStamps.xml AccessControl writes), and starts
 * Jetty on web/ with web/WEB-INF/web.xml, RequestManager reading that config. Port 0 takes a free
 * port. With https the server also listens on 443 (server/keystore.p12), where the tools reach the
 * commerce server stand-in. Ports 80 and 443 are waited for while another run holds them. The tools
 * keep their configuration in static fields, so one server runs at a time in a JVM.
 */
public class ServerFixture {
	private static int count;
	private final Server server;
	private final int port;
	private final String dbUrl;
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	/** A response: status, headers (names as sent), body (as UTF-8 text and as bytes). */
	public static class Response {
		public final int status;
		public final Map<String, List<String>> headers;
		public final String body;
		public final byte[] bytes;

		Response(int status, Map<String, List<String>> headers, byte[] bytes) throws IOException {
			this.status = status;
			this.headers = headers;
			this.bytes = bytes;
			this.body = new String(bytes, "UTF-8");
		}

		public String header(String name) {
			for (Map.Entry<String, List<String>> e : headers.entrySet())
				if (name.equalsIgnoreCase(e.getKey()))
					return e.getValue().get(0);
			return null;
		}

		public String returnCode() {
			return header("CTReturnCode");
		}
	}

	public static ServerFixture start(int port, boolean https) throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		File dir = new File("target/fixture/" + processId() + "-" + (++count)).getAbsoluteFile();
		deleteTree(dir);
		dir.mkdirs();
		String dbUrl = "jdbc:derby:" + new File(dir, "db").getPath();
		Connection c = DriverManager.getConnection(dbUrl + ";create=true");
		try {
			File[] scripts = new File("server/sql").listFiles();
			Arrays.sort(scripts);
			for (File script : scripts) {
				InputStream in = new FileInputStream(script);
				try {
					if (ij.runScript(c, in, "UTF-8", new ByteArrayOutputStream(), "UTF-8") != 0)
						throw new IllegalStateException("errors in " + script);
				} finally {
					in.close();
				}
			}
		} finally {
			c.close();
		}
		if (port == 0) {
			ServerSocket s = new ServerSocket(0);
			port = s.getLocalPort();
			s.close();
		}
		String config = new String(Files.readAllBytes(new File("server/config.xml").toPath()), StandardCharsets.UTF_8);
		// AccessControl writes timeStamps.xml into configDirectory, found again on XMLPath: here the fixture's folder.
		config = config.replaceFirst("<configDirectory>[^<]*<", "<configDirectory>" + dir.getPath() + "<")
				.replaceFirst("<XMLPath>", "<XMLPath>" + dir.getPath() + File.pathSeparator)
				.replace("$configDirectory$/currencyMap.xml", "server/xml/currencyMap.xml")
				.replace("</config>", "  <IC_JDBC_URL>" + dbUrl + "</IC_JDBC_URL>\n  <MS_HOSTNAME>localhost"
						+ (port == 80 ? "" : ":" + port) + "</MS_HOSTNAME>\n</config>");
		File configFile = new File(dir, "config.xml");
		Files.write(configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));
		File override = new File(dir, "override-web.xml");
		Files.write(override.toPath(), ("<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.1\">"
				+ "<servlet><servlet-name>MerchantAdmin</servlet-name><init-param><param-name>configfile</param-name>"
				+ "<param-value>" + configFile.getPath() + "</param-value></init-param></servlet></web-app>")
				.getBytes(StandardCharsets.UTF_8));

		Server server = new Server();
		ServerConnector http = new ServerConnector(server);
		http.setPort(port);
		open(http);
		server.addConnector(http);
		if (https) {
			SslContextFactory ssl = new SslContextFactory.Server();
			ssl.setKeyStorePath("server/keystore.p12");
			ssl.setKeyStorePassword("ncommerce");
			ServerConnector secure = new ServerConnector(server, ssl);
			secure.setPort(443);
			open(secure);
			server.addConnector(secure);
		}
		WebAppContext context = new WebAppContext("web", "/");
		context.setOverrideDescriptor(override.getPath());
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		return new ServerFixture(server, port, dbUrl);
	}

	private ServerFixture(Server server, int port, String dbUrl) {
		this.server = server;
		this.port = port;
		this.dbUrl = dbUrl;
	}

	public int getPort() {
		return port;
	}

	/** The URLs (path and query string) the server is asked for from now on, as its access log records them. */
	public List<String> urls() {
		List<String> urls = new CopyOnWriteArrayList<String>();
		server.setRequestLog((request, response) -> urls.add(request.getRequestURI() + "?" + request.getQueryString()));
		return urls;
	}

	/** A connection to the server's database, to set up rows and check them. */
	public Connection connection() throws SQLException {
		return DriverManager.getConnection(dbUrl, "APP", "");
	}

	/** Runs one statement with the values bound to its ?s; for a query, the first column of the first row. */
	public Object sql(String statement, Object... values) throws SQLException {
		Connection c = connection();
		try {
			PreparedStatement s = c.prepareStatement(statement);
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			if (!s.execute())
				return s.getUpdateCount();
			ResultSet rs = s.getResultSet();
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			c.close();
		}
	}

	/** GET /servlet/MerchantAdmin?query, sending the cookies the server has set so far. */
	public Response get(String query) throws IOException {
		return request("GET", "/servlet/MerchantAdmin?" + query, null);
	}

	/** POST /servlet/MerchantAdmin with a form body. */
	public Response post(String form) throws IOException {
		return request("POST", "/servlet/MerchantAdmin", form);
	}

	public Response request(String method, String path, String form) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		c.setRequestMethod(method);
		c.setInstanceFollowRedirects(false);
		if (!cookies.isEmpty()) {
			StringBuilder s = new StringBuilder();
			for (Map.Entry<String, String> e : cookies.entrySet())
				s.append(s.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
			c.setRequestProperty("Cookie", s.toString());
		}
		if (form != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = c.getOutputStream();
			out.write(form.getBytes(StandardCharsets.UTF_8));
			out.close();
		}
		int status = c.getResponseCode();
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; in != null && (n = in.read(b)) > 0;)
			body.write(b, 0, n);
		Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
		for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet())
			if (e.getKey() != null)
				headers.put(e.getKey(), new ArrayList<String>(e.getValue()));
		List<String> set = headers.get("Set-Cookie");
		for (int i = 0; set != null && i < set.size(); i++) {
			String cookie = set.get(i).split(";")[0];
			cookies.put(cookie.substring(0, cookie.indexOf('=')).trim(), cookie.substring(cookie.indexOf('=') + 1));
		}
		return new Response(status, headers, body.toByteArray());
	}

	public Map<String, String> cookies() {
		return cookies;
	}

	public void stop() throws Exception {
		server.stop();
		try {
			DriverManager.getConnection(dbUrl + ";shutdown=true");
		} catch (SQLException expected) {
		}
	}

	/** Binds the connector's port, waiting while another run holds it. */
	private static void open(ServerConnector connector) throws Exception {
		for (long end = System.currentTimeMillis() + 600000;; Thread.sleep(2000)) {
			try {
				connector.open();
				return;
			} catch (IOException busy) {
				if (System.currentTimeMillis() > end)
					throw busy;
			}
		}
	}

	private static String processId() {
		return java.lang.management.ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
	}

	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			deleteTree(children[i]);
		f.delete();
	}
}
