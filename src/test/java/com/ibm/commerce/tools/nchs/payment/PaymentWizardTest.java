/*
 * Registers and publishes a store, then checks the script that Initialize returns. Finish is tried
 * twice: once while MCSPLOCK is marked LOCKED, where it is refused and the stored setting stays,
 * and once after the lock is cleared, where it stores the settings and writes the store's
 * include.inc.
 */
package com.ibm.commerce.tools.nchs.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import org.junit.Test;

/** The payment wizard: Initialize hands the store's payment settings to the wizard, Finish stores them and writes the include file under the publish lock. */
public class PaymentWizardTest {

	@Test
	public void initializeAndFinish() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		File site = null;
		try {
			String store = Stores.register(server, "paul", "Paul's Pens", "ADVANCED");
			site = Stores.publish(server, "PublishBasic", "Paul's Pens");
			ServerFixture.Response r = server.post("TASK=CTnchs.payment.Initialize");
			// Off-line payment is enabled after registration, and the script ends by handing the
			// payment object to top.
			assertTrue(r.body, r.body.contains("payment.offlineEnabled = '1';") && r.body.endsWith("top.put('payment', payment);\n"));

			// Turns off-line payment off and sets all four instruction and confirmation texts.
			String xml = "<payment offlineEnabled=\"0\" authorizationEnabled=\"1\" offlineInstructions=\"Send a cheque\""
					+ " offlineConfirmation=\"Thanks\" onlineInstructions=\"Pay by card\" onlineConfirmation=\"Paid\"/>";
			Integer refno = Integer.valueOf(store);
			// LOCKED stamped with the current time makes the lock look held right now.
			server.sql("UPDATE MCSPLOCK SET MLSTATUS = 'LOCKED', MLMETASTMP = CURRENT TIMESTAMP WHERE MLMENBR = ?", refno);
			assertEquals("BUSY_PUBLISHING", server.post("TASK=CTnchs.payment.Finish&XML=" + Stores.enc(xml)).returnCode());
			// CHAR and trim turn the stored flag into the text 1, showing the refused Finish
			// changed nothing.
			assertEquals("1", server.sql("SELECT CHAR(POFFLINEEN) FROM MERPAYINFO WHERE PAYMERID = ?", refno).toString().trim());
			// Clearing the status releases the lock for the second Finish.
			server.sql("UPDATE MCSPLOCK SET MLSTATUS = NULL WHERE MLMENBR = ?", refno);

			// The include file is deleted first, so its presence below proves this Finish wrote
			// it.
			new File("server/macros/" + store + "/include.inc").delete();
			r = server.post("TASK=CTnchs.payment.Finish&XML=" + Stores.enc(xml));
			// On success the reply closes the wizard window.
			assertTrue(r.body, r.body.contains("<SCRIPT>top.close();</SCRIPT>"));
			assertEquals("Send a cheque", server.sql("SELECT PMENTINST1 FROM MERPAYINFO WHERE PAYMERID = ?", refno));
			assertEquals("0", server.sql("SELECT CHAR(POFFLINEEN) FROM MERPAYINFO WHERE PAYMERID = ?", refno).toString().trim());
			assertTrue(new File("server/macros/" + store + "/include.inc").exists());
		} finally {
			server.stop();
			if (site != null)
				Stores.remove(site);
		}
	}
}
