/*
 * Drives each method of the FileManagement task against a folder named after a newly registered
 * store. Every reply is raw bytes: a status byte, then for some methods an int-prefixed ISO-8859-1
 * string, an int and a flag byte, or a long. The sequence creates docs, writes a.txt, queries and
 * lists it, renames it to b.txt, reads files back and deletes both.
 */
package com.ibm.commerce.tools.tasks;

import static org.junit.Assert.assertEquals;

import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import org.junit.Test;

/** TASK=FileManagement (the store tools' class, whose status codes the applets read) for a store administrator. */
public class FileManagementTest {
	/**
	 * Set at the start of the test so call can reach it.
	 */
	private ServerFixture server;

	/**
	 * Posts one FileManagement request, requires return code OK and exposes the response bytes for
	 * the caller to read in order.
	 */
	private DataInputStream call(String params) throws Exception {
		ServerFixture.Response r = server.post("TASK=FileManagement&" + params);
		assertEquals("OK", r.returnCode());
		return new DataInputStream(new ByteArrayInputStream(r.bytes));
	}

	/**
	 * Reads a four-byte big-endian length, then exactly that many bytes; readFully throws if fewer
	 * remain.
	 */
	private static String text(DataInputStream in) throws Exception {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, "ISO-8859-1");
	}

	@Test
	public void manageFiles() throws Exception {
		server = ServerFixture.start(0, false);
		try {
			server.get("TASK=CTcommon.RegisterShopper&logonid=maker&password=pw&c_password=pw");
			server.get("TASK=CTcommon.RegisterMerchant&store_name=Paper+Shop&currency=USD");
			// The store folder is named by the MERCHANT_ID cookie that RegisterMerchant left.
			String store = server.cookies().get("MERCHANT_ID");
			// docs is URL-encoded once, so its slashes reach the server as %2F inside PathName and
			// FileName.
			String top = "server/public/" + store, docs = URLEncoder.encode(top + "/docs", "UTF-8");
			new File(top).mkdirs();
			// A file written directly on disk, for getFile to read from outside docs.
			File source = new File(top + "/site.txt");
			source.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(source);
			out.write("site".getBytes("ISO-8859-1"));
			out.close();

			DataInputStream in = call("method=makeDirectory&PathName=" + docs);
			assertEquals(0, in.read());
			in = call("method=putFile&FileName=" + docs + "%2Fa.txt&BA_FileContents=68656C6C6F");
			assertEquals(0, in.read());
			in = call("method=fileExists&FileName=" + docs + "%2Fa.txt");
			assertEquals(0, in.read());
			assertEquals("1", text(in));
			in = call("method=fileSize&FileName=" + docs + "%2Fa.txt");
			// fileSize answers with status byte 1 before the size as a long.
			assertEquals(1, in.read());
			assertEquals(5, in.readLong());
			in = call("method=isFile&FileName=" + docs + "%2Fa.txt");
			assertEquals(0, in.read());
			// isFile and isDirectory reply with an int 1 followed by the flag byte 1.
			assertEquals(1, in.readInt());
			assertEquals(1, in.read());
			in = call("method=isDirectory&FileName=" + docs);
			assertEquals(0, in.read());
			assertEquals(1, in.readInt());
			assertEquals(1, in.read());
			in = call("method=fileList&PathName=" + docs);
			assertEquals(0, in.read());
			// fileList returns the path and a 1 joined by a bar.
			assertEquals(top + "/docs/a.txt|1", text(in));
			in = call("method=fileListWithExtensions&Extensions=gif%7Ctxt&PathName=" + docs);
			assertEquals(0, in.read());
			assertEquals(top + "/docs/a.txt|1", text(in));
			in = call("method=renameFile&OldFileName=" + docs + "%2Fa.txt&NewFileName=" + docs + "%2Fb.txt");
			assertEquals(0, in.read());
			in = call("method=getFile&FileName=" + URLEncoder.encode(source.getPath(), "UTF-8"));
			assertEquals(0, in.read());
			assertEquals("site", text(in));
			in = call("method=getFile&FileName=" + docs + "%2Fb.txt");
			assertEquals(0, in.read()); // the store's folder is its merchant source: read back
			assertEquals("hello", text(in));
			in = call("method=deleteFile&FileName=" + docs + "%2Fb.txt");
			assertEquals(0, in.read());
			in = call("method=deleteFile&FileName=" + docs);
			assertEquals(0, in.read());
			org.junit.Assert.assertFalse(new File(top, "docs").exists());
		} finally {
			server.stop();
		}
	}
}
