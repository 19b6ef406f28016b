package com.ibm.commerce.tools.nchs.order_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import org.junit.Test;

/** Order management: comments on an order; status changes that run the commerce server's commands over HTTPS first. */
public class OrderManagementTest {

	@Test
	public void commentShipAndCancel() throws Exception {
		// Port 80 keeps MS_HOSTNAME free of a port number, and true adds the 443 connector; the
		// try/finally stops the server even when an assertion fails.
		ServerFixture server = ServerFixture.start(80, true);
		try {
			Integer store = Integer.valueOf(Stores.register(server, "olga", "Olga's Oils", "ADVANCED"));
			// The product starts with PRVENT 10, the figure the shipping step reduces.
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR, PRPUB, PRVENT) VALUES (601, ?, 'OLIVE', 1, 10)", store);
			// Order 701 in status C with a total of 12.
			server.sql("INSERT INTO ORDERS (ORRFNBR, ORSHNBR, ORMENBR, ORSTAT, ORPRTOT) VALUES (701, 1, ?, 'C', 12)", store);
			// One shipping line for order 701 holding 3 of product 601.
			server.sql("INSERT INTO SHIPTO (STRFNBR, STORNBR, STSHNBR, STMENBR, STPRNBR, STQUANT, STSTAT) VALUES (701, 701, 1, ?, 601, 3, 'C')", store);
			server.sql("INSERT INTO ORDPAYMTHD (OMORNBR, OMPAYMTHD, OMPAYDEVC) VALUES (701, 'VISA', 'OFF-LINE')");
			// order 702: placed by the shopper through the commerce server, without a card
			server.request("GET", "/cgi-bin/ncommerce3/OrderItemUpdate?quantity=2&product_rn=601&merchant_rn=" + store, null);
			Object order = server.sql("SELECT ORRFNBR FROM ORDERS WHERE ORMENBR = ? AND ORSTAT = 'P'", store);
			// OrderProcess with billto_rn 1 submits the pending order.
			server.request("GET", "/cgi-bin/ncommerce3/OrderProcess?billto_rn=1&merchant_rn=" + store + "&order_rn=" + order, null);

			ServerFixture.Response r = server.post("TASK=CTnchs.order_mgmt.AddComments&selectedOrders=701&commentField=Wrap+as+a+gift");
			assertTrue(r.body, r.body.contains("DISPLAY=CTnchs.order_mgmt.AddCommentsConfirm&selectedOrders=701"));
			// RTRIM drops trailing blanks so the stored comment compares equal to the text posted.
			assertEquals("Wrap as a gift", server.sql("SELECT RTRIM(ORCOMENT) FROM ORCOMMENT WHERE ORREFNBR = 701"));

			// showType and sortType go along with the change; showType comes back in the
			// confirmation link.
			r = server.post("TASK=CTnchs.order_mgmt.ChangeStatus&selectedOrders=701&newState=S&showType=all&sortType=date");
			assertTrue(r.body, r.body.contains("DISPLAY=CTnchs.order_mgmt.ChangeStatusConfirm&selectedOrders=701&showType=all"));
			assertEquals("S", server.sql("SELECT ORSTAT FROM ORDERS WHERE ORRFNBR = 701"));
			// Shipping 3 of the 10 in stock leaves 10 − 3 = 7.
			assertEquals(7, server.sql("SELECT PRVENT FROM PRODUCT WHERE PRRFNBR = 601"));

			// X is applied to both the order row and its shipping line, as the two checks below
			// show.
			r = server.post("TASK=CTnchs.order_mgmt.ChangeStatus&selectedOrders=" + order + "&newState=X");
			assertTrue(r.body, r.body.contains("ChangeStatusConfirm&selectedOrders=" + order));
			assertEquals("X", server.sql("SELECT ORSTAT FROM ORDERS WHERE ORRFNBR = ?", order));
			assertEquals("X", server.sql("SELECT STSTAT FROM SHIPTO WHERE STORNBR = ?", order));
		} finally {
			server.stop();
		}
	}
}
