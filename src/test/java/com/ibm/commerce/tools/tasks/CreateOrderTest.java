/*
 * Places two orders for a new store through the CreateOrder task and checks what the database then
 * holds. The test registers a clerk and a store, then seeds a product and its price by direct SQL.
 * It posts wizard XML carrying the billing address, items, sub-order and totals, then queries
 * ORDERS, SHIPTO, SHOPPER and BROADCAST. The second order moves the item into the sub-order and
 * names provider 0.
 */
package com.ibm.commerce.tools.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.request_management.ServerFixture;
import java.math.BigDecimal;
import java.net.URLEncoder;
import org.junit.Test;

/** An order entered for a shopper, placed through the commerce server stand-in over HTTPS. */
public class CreateOrderTest {
	@Test
	public void createOrder() throws Exception {
		ServerFixture server = ServerFixture.start(80, true);
		try {
			server.get("TASK=CTcommon.RegisterShopper&logonid=clerk&password=pw&c_password=pw");
			server.get("TASK=CTcommon.RegisterMerchant&store_name=Tea+Shop&currency=USD");
			// sql returns the selected value, here the store's reference number, which then fills
			// each ? placeholder below.
			Object store = server.sql("SELECT MERFNBR FROM MERCHANT WHERE MESTNAME = 'Tea Shop'");
			server.sql("INSERT INTO MERPAYINFO (PAYMERID, PCYCASHEN, POFFLINEEN) VALUES (?, 0, 1)", store);
			// Product 501 is the refno that both orders' items point at, seeded with a price of
			// 4.50 in USD.
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR, PRPUB) VALUES (501, ?, 'GREEN-TEA', 1)", store);
			server.sql("INSERT INTO PRODPRCS (PPRFNBR, PPMENBR, PPPRNBR, PPPRC, PPCUR, PPPRE) VALUES (501, ?, 501, 4.50, 'USD', 0)", store);
			// Address fields shared by both orders; the email checked in BROADCAST at the end
			// comes from here, with onMailingList true.
			String address = "<firstName>Ida</firstName><lastName>Lee</lastName><address1>1 Main St</address1><address2></address2>"
					+ "<city>Toronto</city><region>Ontario</region><country>Canada</country><postalCode>M5V 1A1</postalCode>"
					+ "<phoneNumber>555 0100</phoneNumber><email>ida@example.com</email><onMailingList>true</onMailingList>";
			// The subtotal is the item line alone: 3 × actualPrice 4.00 = 12.00, since the
			// sub-order line has quantity 0. The SHIPTO price checked below is this 4.00, not the
			// seeded 4.50.
			String xml = "<wizardData><order>"
					+ "<billingAddress>" + address + "</billingAddress><shippingAddress><sameAsBillAddr>true</sameAsBillAddr></shippingAddress>"
					+ "<item><refno>501</refno><quantity value=\"3\"/><comment value=\"gift\"/><actualPrice>4.00</actualPrice></item>"
					+ "<subOrder><item><refno>501</refno><quantity value=\"0\"/><comment value=\"\"/></item></subOrder>"
					+ "<payment><type></type></payment><totalTax value=\"1.56\"/><shippingCharge value=\"5.00\"/>"
					+ "<shippingTax value=\"0.65\"/><subTotal value=\"12.00\"/></order></wizardData>";
			// The XML is URL-encoded so its angle brackets, quotes and spaces travel as one form
			// field.
			ServerFixture.Response r = server.post("TASK=CTorder_mgmt.order_plcmt.CreateOrder&asynchronize=false&showManageOrder=false"
					+ "&XMLdata=" + URLEncoder.encode(xml, "UTF-8"));
			assertEquals("OK", r.returnCode());
			// The body is passed as the failure message, so a mismatch shows what the server
			// returned.
			assertTrue(r.body, r.body.contains("DISPLAY=CTorder_mgmt.order_plcmt.OrderNotify&mainOrder="));

			Object order = server.sql("SELECT ORRFNBR FROM ORDERS WHERE ORMENBR = ?", store);
			assertEquals("C", server.sql("SELECT ORSTAT FROM ORDERS WHERE ORRFNBR = ?", order));
			// ORPRTOT matches the posted subTotal, 12.00.
			assertEquals(new BigDecimal("12.00"), server.sql("SELECT ORPRTOT FROM ORDERS WHERE ORRFNBR = ?", order));
			assertEquals(new BigDecimal("4.00"), server.sql("SELECT STPRICE FROM SHIPTO WHERE STORNBR = ? AND STQUANT = 3", order));
			// RTRIM drops trailing blanks so the shopper type compares equal to the single letter
			// G.
			assertEquals("G", server.sql("SELECT RTRIM(SHSHTYP) FROM SHOPPER, ORDERS WHERE SHRFNBR = ORSHNBR AND ORRFNBR = ?", order));
			assertEquals("ida@example.com", server.sql("SELECT BREMAIL FROM BROADCAST WHERE BRMENBR = ?", store));

			// provider 0 leaves the sub-order without a ship mode
			xml = "<wizardData><order>"
					+ "<billingAddress>" + address + "</billingAddress><shippingAddress><sameAsBillAddr>true</sameAsBillAddr></shippingAddress>"
					+ "<provider><refno>0</refno></provider>"
					+ "<item><refno>501</refno><quantity value=\"0\"/><comment value=\"\"/></item>"
					+ "<subOrder><item><refno>501</refno><quantity value=\"2\"/><comment value=\"gift\"/><actualPrice>4.00</actualPrice></item></subOrder>"
					+ "<payment><type></type></payment><totalTax value=\"0.00\"/><shippingCharge value=\"0.00\"/>"
					+ "<shippingTax value=\"0.00\"/><subTotal value=\"8.00\"/></order></wizardData>";
			r = server.post("TASK=CTorder_mgmt.order_plcmt.CreateOrder&asynchronize=false&showManageOrder=false"
					+ "&XMLdata=" + URLEncoder.encode(xml, "UTF-8"));
			assertEquals("OK", r.returnCode());
			// Second order: 2 × 4.00 = 8.00 subtotal, and exactly one SHIPTO row for the store has
			// quantity 2.
			assertEquals(1, server.sql("SELECT COUNT(*) FROM SHIPTO WHERE STMENBR = ? AND STQUANT = 2", store));
			assertEquals(0, server.sql("SELECT COUNT(*) FROM SHIPTO WHERE STMENBR = ? AND STSMNBR = 0", store));
		} finally {
			server.stop();
		}
	}
}
