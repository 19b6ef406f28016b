/*
 * Registers an ADVANCED store over HTTP and uploads a CSV catalog as multipart form data, along
 * with the mail fields the import task reads. It then checks the files the task leaves in the
 * store's catalog_import folder. The folder is removed before and after the test, so each run
 * starts without it and the permission check sees a folder the task made itself.
 */
package com.ibm.commerce.tools.nchs.catalog_import;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import org.junit.Test;

/** A catalog file uploaded for a mass import, scheduled with the commerce server (CatImpSchCmd). */
public class CatalogImportProcessTest {

	@Test
	public void uploadAndSchedule() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		String store = Stores.register(server, "ivan", "Ivan's Inks", "ADVANCED");
		File dir = new File("server/catalog_import/" + store);
		try {
			Stores.remove(dir);
			// The file name is a Windows path, and the files checked below have fixed names.
			String page = Stores.upload(server, "TASK=CTnchs.catalog_import.CatalogImportProcess", "C:\\temp\\inks.csv",
					"#PRODUCT,INK-1,Blue ink\r\n#PRODUCT,INK-2,Red ink", "replyMail", "ivan@shop.test", "subject", "Import",
					"body", "Done", "fail", "Failed", "success", "Imported");
			assertTrue(page, page.contains("windowText=catalogImportConfirm"));
			// the folder made for the store's first import is not writable by every local user
			assertFalse(Files.getPosixFilePermissions(dir.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
			String in = Stores.read(new File(dir, "pmcatimp.in"));
			// The task puts a version line, the comma delimiter and a #STORE line naming the store
			// ahead of the uploaded rows; catimp.in holds the same text.
			assertTrue(in, in.startsWith("#VERSION;32\r\n#COLUMNDELIMITER;,\r\n#STORE,Ivan's Inks\r\n#PRODUCT,INK-1,Blue ink\r\n#PRODUCT,INK-2,Red ink"));
			assertTrue(Stores.read(new File(dir, "catimp.in")).equals(in));
			String log = Stores.read(new File(dir, "catimp.log"));
			// The log line links the uploaded file and the store refno to the logon ID and the
			// replyMail address.
			assertTrue(log, log.contains("catalog import of " + store + "/catimp.in for store " + store + " by ivan, report to ivan@shop.test"));
		} finally {
			server.stop();
			Stores.remove(dir);
		}
	}
}
