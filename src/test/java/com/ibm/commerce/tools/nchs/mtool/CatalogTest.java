/*
 * Posts PopulateCatalog and PopulateSimpleCatalog tasks for one newly registered store and reads
 * back the categories, products, prices, attributes and tax code they create. A catalog comes
 * either from a named XML resource (catalogXMLFile) or from inline XML (catalogXML) whose names
 * are keys in a resource bundle. A resource that does not exist gives INVALID_CATALOG_XML. After
 * the book catalogs are loaded, the lowest-numbered category of the store reads Books instead of
 * Gifts.
 */
package com.ibm.commerce.tools.nchs.mtool;

import static org.junit.Assert.assertEquals;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.math.BigDecimal;
import org.junit.Test;

/** A store's catalog from a catalog XML (mtool.PopulateCatalog, PopulateSimpleCatalog). */
public class CatalogTest {

	@Test
	public void populateTheCatalogFromXML() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		try {
			// The number is made an Integer once, since some queries bind it twice.
			Integer store = Integer.valueOf(Stores.register(server, "carl", "Carl's Candles", "ADVANCED"));
			// The resource that does not exist fails with INVALID_CATALOG_XML, and the gift shop
			// catalog then loads.
			assertEquals("INVALID_CATALOG_XML", server.post("TASK=CTnchs.mtool.PopulateCatalog&catalogXMLFile=nchs.none.xml").returnCode());
			assertEquals("OK", server.post("TASK=CTnchs.mtool.PopulateCatalog&catalogXMLFile=nchs.store_creator.catalogs.giftshop.xml").returnCode());
			// The lowest CGRFNBR of the store is its root category.
			assertEquals("Gifts", server.sql("SELECT RTRIM(CGNAME) FROM CATEGORY WHERE CGMENBR = ? AND CGRFNBR = (SELECT MIN(CGRFNBR) FROM CATEGORY WHERE CGMENBR = ?)", store, store));
			// Three category relations are expected.
			assertEquals(3, server.sql("SELECT COUNT(*) FROM CGRYREL WHERE CRMENBR = ?", store)); // the root and its two categories
			// the candle with its two items (the white one priced on its own), the card, the voucher
			assertEquals(5, server.sql("SELECT COUNT(*) FROM PRODUCT WHERE PRMENBR = ?", store));
			// The query is limited to the GS-100-R row whose PRPRFNBR is set.
			assertEquals("Scented candle", server.sql("SELECT PRSDESC FROM PRODUCT WHERE RTRIM(PRNBR) = 'GS-100-R' AND PRPRFNBR IS NOT NULL AND PRMENBR = ?", store));
			// The white item has a price of its own, 13.0, apart from the red one's 12.5; the
			// delta of 0 asks for exact values.
			assertEquals(13.0, ((Number) server.sql("SELECT PPPRC FROM PRODPRCS, PRODUCT WHERE PPPRNBR = PRRFNBR AND RTRIM(PRNBR) = 'GS-100-W' AND PRMENBR = ?", store)).doubleValue(), 0);
			assertEquals(12.5, ((Number) server.sql("SELECT PPPRC FROM PRODPRCS, PRODUCT WHERE PPPRNBR = PRRFNBR AND RTRIM(PRNBR) = 'GS-100-R' AND PRMENBR = ?", store)).doubleValue(), 0);
			assertEquals("Red", server.sql("SELECT RTRIM(PAVAL) FROM PRODATR, PRODUCT WHERE PAPRNBR = PRRFNBR AND RTRIM(PRNBR) = 'GS-100-R' AND PRMENBR = ?", store));
			assertEquals(1, server.sql("SELECT COUNT(*) FROM TAXCODE WHERE TXCMENBR = ? AND RTRIM(TXCODE) = 'Exempt'", store));

			// The inline root names only a bundle key, BOOKS, and has no children.
			String xml = "<rootCategory resourceBundle=\"com.ibm.commerce.tools.nchs.properties.SampleCatalogs\" name=\"BOOKS\"/>";
			assertEquals("OK", server.post("TASK=CTnchs.mtool.PopulateCatalog&catalogXML=" + Stores.enc(xml)).returnCode());
			assertEquals("OK", server.post("TASK=CTnchs.mtool.PopulateSimpleCatalog&catalogXMLFile=nchs.store_creator.catalogs.bookshop.xml").returnCode());
			assertEquals("Books", server.sql("SELECT RTRIM(CGNAME) FROM CATEGORY WHERE CGMENBR = ? AND CGRFNBR = (SELECT MIN(CGRFNBR) FROM CATEGORY WHERE CGMENBR = ?)", store, store));

			// a price in cents is stored as written
			xml = "<rootCategory resourceBundle=\"com.ibm.commerce.tools.nchs.properties.SampleCatalogs\" name=\"BOOKS\">"
					+ "<category name=\"NOVELS\"><product name=\"NOVEL_NAME\" description=\"NOVEL_DESC\" sku=\"BK-200\" price=\"19.99\""
					+ " inventory=\"15\" taxType=\"TAX_GENERAL\"><image name=\"novel.gif\" width=\"70\" height=\"100\"/></product></category></rootCategory>";
			assertEquals("OK", server.post("TASK=CTnchs.mtool.PopulateCatalog&catalogXML=" + Stores.enc(xml)).returnCode());
			// BigDecimal.equals also compares scale, so the stored price must come back as 19.99
			// with two decimals, not as 19.990 or a rounded double.
			assertEquals(new BigDecimal("19.99"), server.sql("SELECT PPPRC FROM PRODPRCS, PRODUCT WHERE PPPRNBR = PRRFNBR AND RTRIM(PRNBR) = 'BK-200' AND PRMENBR = ?", store));
		} finally {
			server.stop();
		}
	}
}
