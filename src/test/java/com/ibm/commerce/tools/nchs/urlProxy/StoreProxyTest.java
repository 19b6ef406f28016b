/*
 * Starts the server on port 80, finds the sample gift shop and its GS-200 product, asks each proxy
 * servlet for its redirect and checks the Location, following several redirects to the pages
 * served. It then walks a shopper through registering, filling the basket, ordering, logging off,
 * logging on through logon.html and searching. Finally it closes the store and checks who may
 * search it. Every request goes through the fixture, whose cookie map carries the logon from one
 * step to the next.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.request_management.ServerFixture;
import java.net.URL;
import org.junit.Test;

/** The store proxies (web.xml /servlet/<Name>Proxy) on port 80: each redirects to the store page it computes, which the server or the commerce server stand-in answers. */
public class StoreProxyTest {
	/**
	 * Set in the test itself so that both helpers reach the same server.
	 */
	private ServerFixture server;

	/**
	 * Requests the proxy, requires a 302 and returns the Location it points to.
	 */
	private String location(String proxy) throws Exception {
		ServerFixture.Response r = server.request("GET", "/servlet/" + proxy, null);
		assertEquals(302, r.status);
		return r.header("Location");
	}

	/**
	 * getFile keeps only the path and query, so http and https targets alike are fetched from the
	 * fixture's own HTTP port.
	 */
	private String follow(String location) throws Exception {
		URL url = new URL(location);
		return server.request("GET", url.getFile(), null).body;
	}

	@Test
	public void proxiesRedirectToTheStorePages() throws Exception {
		// Port 80 makes the URLs the tools build carry no port, so they match the expected
		// strings.
		server = ServerFixture.start(80, false);
		try {
			Object store = server.sql("SELECT MERFNBR FROM MERCHANT WHERE RTRIM(MESTNAME) = 'Sample Gift Shop'");
			Object card = server.sql("SELECT PRRFNBR FROM PRODUCT WHERE RTRIM(PRNBR) = 'GS-200' AND PRMENBR = ?", store);
			// nc is the commerce server's base URL, and m names the store for every proxy.
			String nc = "http://localhost/cgi-bin/ncommerce3/", m = "merchant.refno=" + store;

			String product = location("ProductDisplayProxy?" + m + "&product.SKU=GS-200");
			// The proxy turns the SKU into the product's reference number.
			assertEquals(nc + "ProductDisplay?PAGE=CATALOG&prmenbr=" + store + "&prrfnbr=" + card, product);
			assertTrue(follow(product).contains("product GS-200 Greeting card 3.25"));
			String home = location("HomeProxy?" + m);
			assertEquals("http://localhost/giftshop/index.html", home);
			assertTrue(follow(home).contains("<FRAME NAME=\"main\" SRC=\"welcome.html\">"));
			String catalog = location("CatalogProxy?" + m);
			// Only the part up to CTS= is fixed in the check.
			assertTrue(catalog, catalog.startsWith(nc + "ExecMacro/" + store + "/cat_catalog.d2w/report?CTS="));
			assertTrue(follow(catalog).contains("%include \"basic/cat_catalog.d2w\""));
			assertTrue(location("ShoppingCartProxy?" + m + "&product.SKU=GS-200").startsWith(nc + "OrderItemUpdate?quantity=1&merchant_rn=" + store + "&product_rn=" + card + "&url="));
			assertTrue(location("OrderProxy?" + m + "&product.SKU=GS-200").startsWith(nc + "OrderItemUpdate?quantity=1&merchant_rn=" + store + "&product_rn=" + card + "&url="));
			assertEquals(nc + "OrderItemDisplay?merchant_rn=" + store, location("ViewShoppingCartProxy?" + m));
			assertEquals(nc + "ExecMacro/" + store + "/cservice.d2w/report", location("CustomerServiceProxy?" + m));
			assertEquals(nc + "ExecMacro/" + store + "/search_display.d2w/report", location("SearchProxy?" + m));
			// The home URL is URL-encoded into the url parameter of Logoff.
			assertEquals(nc + "Logoff?&url=http%3A%2F%2Flocalhost%2Fgiftshop%2F", location("LogoffProxy?" + m + "&merchant.homeURL=http://localhost/giftshop/"));
			// Logon is sent to https.
			assertTrue(location("LogonProxy?" + m + "&merchant.homeURL=http://localhost/").startsWith("https://localhost/cgi-bin/ncommerce3/LogonForm?merchant_rn=" + store + "&url="));
			// without a home page to return to
			assertEquals(nc + "Logoff?", location("LogoffProxy?" + m));
			// Without a home URL, logon and register carry CTS in place of url.
			assertTrue(location("LogonProxy?" + m).startsWith("https://localhost/cgi-bin/ncommerce3/LogonForm?merchant_rn=" + store + "&CTS="));
			assertTrue(location("RegisterProxy?" + m).startsWith("https://localhost/cgi-bin/ncommerce3/RegisterForm?merchant_rn=" + store + "&CTS="));
			assertTrue(location("StoreSearchProxy?" + m + "&search.action=find").startsWith("http://localhost/cspstore/store_search.jsp?merchantRefNum=" + store));

			// the pages they land on: a shopper registers, fills the basket, orders, logs off and on (the store's logon.html); the store's search and macros
			assertTrue(follow(location("RegisterProxy?" + m)).contains("Register with Sample Gift Shop<FORM METHOD=POST ACTION=\"Register\">"));
			// Registers shopper sam, whose session the following basket and order steps use.
			server.request("POST", "/cgi-bin/ncommerce3/Register", "logonid=sam&password=pw");
			// Adds one GS-200, then follows OrderItemUpdate's own redirect to the basket page.
			assertTrue(follow(server.request("GET", new URL(location("ShoppingCartProxy?" + m + "&product.SKU=GS-200")).getFile(), null).header("Location"))
					.contains("basket 1 x GS-200 (Sample Gift Shop)"));
			// A second GS-200 makes the basket 2 × 3.25 = 6.50.
			assertTrue(follow(server.request("GET", new URL(location("OrderProxy?" + m + "&product.SKU=GS-200")).getFile(), null).header("Location"))
					.contains("total 6.50"));
			// Logoff redirects to the home URL it was given.
			assertEquals("http://localhost/giftshop/", server.request("GET", new URL(location("LogoffProxy?" + m + "&merchant.homeURL=http://localhost/giftshop/")).getFile(), null).header("Location"));
			// Logoff leaves the session cookie empty.
			assertEquals("", server.cookies().get("SESSION_ID"));
			String logon = server.request("GET", "/giftshop/logon.html", null).body;
			// logon.html refreshes to URL=/servlet/…; 13 is the length of "URL=/servlet/", so the
			// substring is the proxy name and query up to the closing quote.
			assertTrue(follow(location(logon.substring(logon.indexOf("URL=/servlet/") + 13, logon.indexOf("\"></HEAD>"))))
					.contains("Log on to Sample Gift Shop<FORM METHOD=POST ACTION=\"Logon\"><INPUT TYPE=hidden NAME=url VALUE=\"http://localhost/giftshop/\">"));
			// Logon redirects to the url field sent with the form.
			assertEquals("http://localhost/giftshop/", server.request("POST", "/cgi-bin/ncommerce3/Logon", "logonid=sam&password=pw&url=http://localhost/giftshop/").header("Location"));
			String found = follow(location("StoreSearchProxy?" + m + "&search.name=card"));
			assertTrue(found, found.contains("1 found<P><A HREF=\"" + nc + "ProductDisplay?prmenbr=" + store + "&prrfnbr=" + card + "\">Greeting card</A>"));
			assertTrue(follow(location("CustomerServiceProxy?" + m)).contains("%include \"basic/cservice.d2w\""));
			assertTrue(follow(location("SearchProxy?" + m)).contains("%include \"basic/search_display.d2w\""));

			// a store that is not open is searched only by a shopper of its access groups, known by the whole session ID
			server.sql("UPDATE MCSPINFO SET MPSTATE = 'C' WHERE MPMENBR = ?", store);
			// Logging on as ncadmin gives a session in the store's access groups.
			server.request("POST", "/cgi-bin/ncommerce3/Logon", "logonid=ncadmin&password=ncadmin");
			String search = location("StoreSearchProxy?" + m + "&search.name=card");
			assertTrue(follow(search).contains("1 found"));
			// A session ID with only its number right is refused: the whole ID must match.
			server.cookies().put("SESSION_ID", "1,x");
			assertTrue(follow(search).contains("cannot be searched"));
		} finally {
			server.stop();
		}
	}
}
