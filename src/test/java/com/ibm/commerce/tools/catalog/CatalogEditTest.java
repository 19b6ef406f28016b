/*
 * Drives the catalog edit tasks over HTTP against a fresh server. A shopper and a merchant are
 * registered first. Category 301 and product 401 are then inserted by SQL, with a CGPRREL row that
 * has no category. The tasks then link the product to 301, unlink it and delete it. Each step
 * checks the return code and the CGPRREL or PRODUCT rows left by the step before it, so the steps
 * must run in this order. The server is stopped in finally, so it stops even when an assertion
 * fails.
 */
package com.ibm.commerce.tools.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.request_management.ServerFixture;
import org.junit.Test;

/** ProductAddParentCat, ProductRemoveParentCat and ProductItemDelete by a store administrator. */
public class CatalogEditTest {
	@Test
	public void editCatalog() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		try {
			server.get("TASK=CTcommon.RegisterShopper&logonid=owner&password=pw&c_password=pw");
			server.get("TASK=CTcommon.RegisterMerchant&store_name=Toy+Shop&currency=USD");
			// The store's MERFNBR is read back after registration and bound into every later
			// insert and into merchantRefno, so the rows belong to that store.
			Object store = server.sql("SELECT MERFNBR FROM MERCHANT WHERE MESTNAME = 'Toy Shop'");
			server.sql("INSERT INTO CATEGORY (CGRFNBR, CGMENBR, CGNAME, CGPUB) VALUES (301, ?, 'Kites', 1)", store);
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR, PRPUB) VALUES (401, ?, 'KITE-1', 1)", store);
			// A CGPRREL row with a NULL category is what the add replaces and the remove restores,
			// as the NULL-category counts after each task show.
			server.sql("INSERT INTO CGPRREL (CPMENBR, CPCGNBR, CPPRNBR) VALUES (?, NULL, 401)", store);
			// Query suffix shared by the three edit tasks: product 401, parent category 301 and
			// the store refno, starting with & because it follows the TASK parameter.
			String product = "&selfRefno=401&parentRefno=301&merchantRefno=" + store;

			ServerFixture.Response r = server.get("TASK=CTcatalog.ProductAddParentCat" + product);
			assertEquals("OK", r.returnCode());
			assertTrue(r.body, r.body.contains("Product 401"));
			assertEquals(1, server.sql("SELECT COUNT(*) FROM CGPRREL WHERE CPPRNBR = 401 AND CPCGNBR = 301"));
			assertEquals(0, server.sql("SELECT COUNT(*) FROM CGPRREL WHERE CPPRNBR = 401 AND CPCGNBR IS NULL"));
			// A second add of the same product and category pair is refused with an alert that
			// names the product by its PRNBR, not its refno.
			r = server.get("TASK=CTcatalog.ProductAddParentCat" + product);
			assertTrue(r.body, r.body.contains("alert('The product KITE-1 is already in this category.')"));

			r = server.get("TASK=CTcatalog.ProductRemoveParentCat" + product);
			assertEquals("OK", r.returnCode());
			assertEquals(0, server.sql("SELECT COUNT(*) FROM CGPRREL WHERE CPPRNBR = 401 AND CPCGNBR = 301"));
			assertEquals(1, server.sql("SELECT COUNT(*) FROM CGPRREL WHERE CPPRNBR = 401 AND CPCGNBR IS NULL"));

			// Product 401 has no SHIPTO rows, so its PRODUCT row is removed outright.
			r = server.get("TASK=CTcatalog.ProductItemDelete&selfRefno=401");
			assertEquals("OK", r.returnCode());
			assertEquals(0, server.sql("SELECT COUNT(*) FROM PRODUCT WHERE PRRFNBR = 401"));

			// an ordered product is only marked: its number gets "_d" and the time, past the 64 characters of PRNBR
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR, PRPUB) VALUES (402, ?, 'KITE-WITH-A-LONG-PRODUCT-NUMBER-FROM-THE-TOY-SHOP-CATALOG', 1)", store);
			// A SHIPTO row pointing at 402 makes it an ordered product, so the delete takes the
			// marking path described above; the test only asserts that the task does not return
			// OK.
			server.sql("INSERT INTO SHIPTO (STRFNBR, STMENBR, STPRNBR, STQUANT) VALUES (501, ?, 402, 1)", store);
			r = server.get("TASK=CTcatalog.ProductItemDelete&selfRefno=402");
			assertFalse(r.body, "OK".equals(r.returnCode()));
		} finally {
			server.stop();
		}
	}
}
