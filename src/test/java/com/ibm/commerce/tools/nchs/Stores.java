package com.ibm.commerce.tools.nchs;

import static org.junit.Assert.assertEquals;

import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** What the store tools' tests share: a store registered over HTTP, its files. */
public class Stores {
	/** Registers a shopper and, through the store tools' tasks with their hooks, a store of the level; returns its refno. */
	public static String register(ServerFixture server, String owner, String storeName, String level) throws Exception {
		server.cookies().clear();
		assertEquals("OK", server.get("TASK=CTcommon.RegisterShopper&logonid=" + owner + "&password=pw&c_password=pw").returnCode());
		ServerFixture.Response r = server.post("PROCESS=" + enc("CTcustom.nchs.mtool.PreRegister CTnchs.mtool.RegisterMerchant"
				+ " CTnchs.settings.InitSettings CTcustom.nchs.mtool.PostRegister") + "&DISPLAY=CTnchs.mtool.RegisterMerchant&email=" + owner
				+ "%40shop.test&store_name=" + enc(storeName) + "&currency=USD&level=" + level);
		assertEquals(r.body, "OK", r.returnCode());
		return server.cookies().get("MERCHANT_ID");
	}

	/** Publishes the store of the session as a new store with a page home.html (task PublishBasic or PublishRemote) to a new folder web/test-N; returns the folder. */
	public static File publish(ServerFixture server, String task, String storeName) throws Exception {
		String dir = "test-" + System.nanoTime();
		ServerFixture.Response r = server.post("TASK=CTnchs.mtool." + task + "&catalogXMLFile=nchs.store_creator.catalogs.bookshop.xml&storeName=" + enc(storeName) + "&directory=" + dir
				+ "&email=owner%40shop.test&description=A+store&category=1&currency=USD&do_close=NO&XML=" + enc("<isNewStore>true</isNewStore>")
				+ "&XML=" + enc("<pageXML><pages fileName=\"home.html\" name=\"Home\"><elements type=\"text\" htmlGenerator="
						+ "\"CTnchs.page_editor.elements.Text\"><attributes text=\"Welcome\"/></elements></pages></pageXML>"));
		assertEquals(r.body, "OK", r.returnCode());
		return new File("web/" + dir);
	}

	/** POSTs a form-data body (one file part, then the fields in order) to /servlet/MerchantAdmin?query with the session's cookies; returns the page. */
	public static String upload(ServerFixture server, String query, String fileName, String content, String... fields) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/servlet/MerchantAdmin?" + query).openConnection();
		String boundary = "----part" + System.nanoTime();
		StringBuilder cookies = new StringBuilder(), body = new StringBuilder();
		for (Map.Entry<String, String> e : server.cookies().entrySet())
			cookies.append(cookies.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
		body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: text/plain\r\n\r\n" + content + "\r\n");
		for (int i = 0; i < fields.length; i += 2)
			body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n");
		body.append("--" + boundary + "--\r\n");
		c.setDoOutput(true);
		c.setRequestProperty("Cookie", cookies.toString());
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		c.getOutputStream().write(body.toString().getBytes(StandardCharsets.ISO_8859_1));
		assertEquals("OK", c.getHeaderField("CTReturnCode"));
		InputStream in = c.getInputStream();
		byte[] b = new byte[8192];
		StringBuilder page = new StringBuilder();
		for (int n; (n = in.read(b)) > 0;)
			page.append(new String(b, 0, n, StandardCharsets.ISO_8859_1));
		return page.toString();
	}

	/** Deletes a folder the test made. */
	public static void remove(File f) {
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			remove(children[i]);
		f.delete();
	}

	public static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/** A store's settings.xml (or another file of its source folder) as text. */
	public static String file(String store, String name) throws Exception {
		return read(new File("server/public/" + store + "/" + name));
	}

	public static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}
}
