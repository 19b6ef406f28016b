package com.ibm.commerce.tools.nchs.file_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import org.junit.Test;

/** A store's gallery: folders (CreateFolder), uploads (FileUpload), the applets' FileManagement status codes; nothing outside the store's folder. */
public class FilesTest {

	@Test
	public void foldersUploadsAndTheirGuards() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		String store = Stores.register(server, "gina", "Gina's Glass", "ADVANCED");
		File gallery = new File("server/public/gallery/merchants/" + store);
		try {
			Stores.remove(gallery);
			assertEquals("OK", server.post("TASK=CTnchs.file_mgmt.CreateFolder&filename=pics&selectedGallery=.").returnCode());
			assertTrue(new File(gallery, "pics").isDirectory());
			server.post("TASK=CTnchs.file_mgmt.CreateFolder&filename=evil&selectedGallery=..%2F..");
			assertTrue(!new File(gallery, "../../evil").exists());

			String page = Stores.upload(server, "TASK=CTnchs.file_mgmt.FileUpload&selectedGallery=pics", "C:\\\\docs\\\\vase.txt", "a blue vase");
			assertTrue(page, page.contains("parent.doneUpload('pics/vase.txt')"));
			assertEquals("a blue vase", Stores.read(new File(gallery, "pics/vase.txt")));
			page = Stores.upload(server, "TASK=CTnchs.file_mgmt.FileUpload&selectedGallery=pics", "o'neil.txt", "a note");
			assertTrue(page, page.contains("parent.doneUpload('pics/o\\u0027neil.txt')")); // a quote in the name keeps the script whole
			Stores.upload(server, "TASK=CTnchs.file_mgmt.FileUpload&selectedGallery=..%2F..%2F..", "escape.txt", "out");
			assertTrue(!new File(gallery, "../../../escape.txt").exists());

			// the applets' FileManagement: a folder with files is not deleted (7), a path outside the store is refused (4)
			String top = new File("server/public/" + store).getPath();
			new File(top, "docs").mkdirs();
			assertEquals("OK", server.post("TASK=CTnchs.misc.FileManagement&method=putFile&FileName=" + Stores.enc(top + "/docs/a.txt")
					+ "&BA_FileContents=6869").returnCode());
			assertEquals(7, status(server, "method=deleteFile&FileName=" + Stores.enc(top + "/docs")));
			assertEquals(4, status(server, "method=fileList&PathName=" + Stores.enc(top + "/../../xml")));
			assertEquals(4, status(server, "method=deleteFile&FileName=" + Stores.enc(top + "/docs/../../../config.xml")));
			assertTrue(new File("server/config.xml").exists());
			server.post("TASK=CTnchs.misc.FileManagement&method=putFile&FileName=" + Stores.enc(top + "/html/../docs/b.txt") + "&BA_FileContents=6869");
			assertTrue(new File(top, "docs/b.txt").isFile());
			Stores.remove(new File(top));
		} finally {
			server.stop();
			Stores.remove(gallery);
		}
	}

	private static int status(ServerFixture server, String params) throws Exception {
		ServerFixture.Response r = server.post("TASK=CTnchs.misc.FileManagement&" + params);
		return new DataInputStream(new ByteArrayInputStream(r.bytes)).read();
	}
}
