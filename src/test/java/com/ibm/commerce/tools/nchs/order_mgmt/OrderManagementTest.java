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
		ServerFixture server = ServerFixture.start(80, true);
		try {
			Integer store = Integer.valueOf(Stores.register(server, "olga", "Olga's Oils", "ADVANCED"));
			server.sql("INSERT INTO PRODUCT (PRRFNBR, PRMENBR, PRNBR, PRPUB, PRVENT) VALUES (601, ?, 'OLIVE', 1, 10)", store);
			for (int order = 701; order <= 702; order++) {
				server.sql("INSERT INTO ORDERS (ORRFNBR, ORSHNBR, ORMENBR, ORSTAT, ORPRTOT) VALUES (?, 1, ?, 'C', 12)", order, store);
				server.sql("INSERT INTO SHIPTO (STRFNBR, STORNBR, STSHNBR, STMENBR, STPRNBR, STQUANT, STSTAT) VALUES (?, ?, 1, ?, 601, 3, 'C')", order, order, store);
				server.sql("INSERT INTO ORDPAYMTHD (OMORNBR, OMPAYMTHD, OMPAYDEVC) VALUES (?, 'VISA', 'OFF-LINE')", order);
			}

			ServerFixture.Response r = server.post("TASK=CTnchs.order_mgmt.AddComments&selectedOrders=701&commentField=Wrap+as+a+gift");
			assertTrue(r.body, r.body.contains("DISPLAY=CTnchs.order_mgmt.AddCommentsConfirm&selectedOrders=701"));
			assertEquals("Wrap as a gift", server.sql("SELECT RTRIM(ORCOMENT) FROM ORCOMMENT WHERE ORREFNBR = 701"));

			r = server.post("TASK=CTnchs.order_mgmt.ChangeStatus&selectedOrders=701&newState=S&showType=all&sortType=date");
			assertTrue(r.body, r.body.contains("DISPLAY=CTnchs.order_mgmt.ChangeStatusConfirm&selectedOrders=701&showType=all"));
			assertEquals("S", server.sql("SELECT ORSTAT FROM ORDERS WHERE ORRFNBR = 701"));
			assertEquals(7, server.sql("SELECT PRVENT FROM PRODUCT WHERE PRRFNBR = 601"));

			r = server.post("TASK=CTnchs.order_mgmt.ChangeStatus&selectedOrders=702&newState=X");
			assertTrue(r.body, r.body.contains("ChangeStatusConfirm&selectedOrders=702"));
			assertEquals("X", server.sql("SELECT ORSTAT FROM ORDERS WHERE ORRFNBR = 702"));
			assertEquals("X", server.sql("SELECT STSTAT FROM SHIPTO WHERE STORNBR = 702"));
		} finally {
			server.stop();
		}
	}
}
