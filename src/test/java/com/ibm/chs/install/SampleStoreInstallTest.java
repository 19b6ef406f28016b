/*
 * Runs the sample store installer twice against a live server fixture on port 80. It then checks
 * the database rows, copied settings, published pages and logons left behind. The newest fixture
 * folder holding config.xml is taken as the server's configuration, and install.xml is made from
 * it with a services store password added. After the second run there must still be a single
 * Sample Store merchant, and no recorded request URL may carry a password.
 */
package com.ibm.chs.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.commerce.tools.nchs.migration.Program;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

/** SampleStoreInstall's main, as its own process, against the running server (port 80, reached on the host name) and its database. */
public class SampleStoreInstallTest {

	@Test
	public void installsTheSampleStores() throws Exception {
		AppletDriver.deleteTree(new File("web/chssamplestore")); // published by an earlier run
		AppletDriver.deleteTree(new File("web/chsservicesstore"));
		ServerFixture server = ServerFixture.start(80, false);
		try {
			File config = null; // the server's configuration: its database
			// Among fixture folders that hold config.xml, the one whose folder was modified last
			// wins. config stays null when no folder has one.
			for (File dir : new File("target/fixture").listFiles())
				if (new File(dir, "config.xml").exists() && (config == null || dir.lastModified() > config.getParentFile().lastModified()))
					config = new File(dir, "config.xml");
			File install = new File(config.getParentFile(), "install.xml"); // the services store's password set
			// The password element is inserted just before the closing config tag, so the copy is
			// the server config plus one setting.
			Files.write(install.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8")
					.replace("</config>", "<SERVICES_STORE_PWD>services1</SERVICES_STORE_PWD></config>").getBytes("UTF-8"));
			List<String> urls = server.urls();
			Program.run(SampleStoreInstall.class.getName(), install.getPath(), "en_US");
			Program.run(SampleStoreInstall.class.getName(), install.getPath(), "en_US"); // a second run changes nothing
			assertFalse(urls.toString(), urls.toString().contains("password=")); // the logons' passwords travel in their bodies

			// The sample store's merchant number is used in the next query and as its folder name
			// under server/public.
			Object store = server.sql("SELECT MERFNBR FROM MERCHANT WHERE MESTNAME = 'Sample Store'");
			assertEquals("O", server.sql("SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?", store));
			assertEquals("O", server.sql("SELECT MPSTATE FROM MCSPINFO, MERCHANT WHERE MPMENBR = MERFNBR AND MESTNAME = 'Services Store'"));
			// A count of one shows the second run did not add the category again.
			assertEquals(1, server.sql("SELECT COUNT(*) FROM STRCGRY WHERE SCGRY = 'Demonstration stores'"));
			// The store's settings must equal the sample's settings byte for byte.
			assertArrayEquals(Files.readAllBytes(new File("server/public/sample/en_US/samplestore/settings.xml").toPath()),
					Files.readAllBytes(new File("server/public/" + store + "/settings.xml").toPath()));
			assertTrue(new File("web/chssamplestore/catalog.html").exists());
			assertEquals(1, server.sql("SELECT COUNT(*) FROM MERCHANT WHERE MESTNAME = 'Sample Store'"));
			String index = AppletDriver.fetch("http://localhost/chssamplestore/");
			assertTrue(index, index.contains("<H1>Sample Store</H1>") && index.contains("HREF=\"About_us4.html\""));
			assertTrue(AppletDriver.fetch("http://localhost/chsservicesstore/").contains("<H1>Services Store</H1>"));
			// The services store logs on with the password placed in install.xml, and the sample
			// store uses its own logon name as its password.
			assertEquals("OK", server.get("PROCESS=CTnchs.mtool.Logon&logonid=chsservicesstore&password=services1").returnCode());
			assertEquals("OK", server.get("PROCESS=CTnchs.mtool.Logon&logonid=chssamplestore&password=chssamplestore").returnCode());
		} finally {
			server.stop();
		}
	}
}
