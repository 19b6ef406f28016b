/*
 * Drives the file maintenance applet through AppletDriver against a store's html folder, then
 * checks the resulting files on disk. A second test checks that the local file client reports a
 * save into a folder that does not exist. The first test seeds the server folder with three files
 * and a local folder with one, then works through the upload, folder, rename, move and delete
 * dialogs in sequence. Each step picks rows by index in the window's lists, so the row positions
 * depend on the steps before it. The driver is stopped in finally, so a failure does not leave it
 * running.
 */
package com.ibm.chs.db.filemaint.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.AppletFileClient;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.awt.DataContainer;
import java.awt.Button;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * File maintenance from its page in the applet host: upload a file, make a folder, rename a file,
 * move it into the folder, rename and delete folders on the server.
 */
public class DriverTest {

	@Test
	public void maintainTheStoresFiles() throws Exception {
		AppletDriver d = new AppletDriver();
		try {
			// The server-side folder the applet lists. It is built from the driver's store, so the
			// assertions read the same folder the applet writes.
			File store = new File("server/public/" + d.store() + "/html");
			store.mkdirs();
			Files.write(new File(store, "a.gif").toPath(), new byte[] { 71, 73, 70 });
			Files.write(new File(store, "zest lemon.gif").toPath(), new byte[] { 71, 73, 70 });
			Files.write(new File(store, "zest+lemon.gif").toPath(), new byte[] { 71, 73, 70 });
			// A fresh temporary folder under target, so the local listing holds only rye.gif and
			// row 0 of the first list is that file.
			File local = Files.createTempDirectory(new File("target").toPath(), "local").toFile();
			Files.write(new File(local, "rye.gif").toPath(), new byte[] { 1, 2, 3 });
			d.open("filemaint.html");
			Window w = d.window("FileUploadDialog");
			List<DataContainer> lists = AppletDriver.all(w, DataContainer.class, new ArrayList<DataContainer>());

			d.enter(w, 0, local.getAbsolutePath());
			d.selectRow(lists.get(0), 0);
			// Upload is picked by position, as the second Button in the window, rather than by its
			// label.
			d.click(AppletDriver.all(w, Button.class, new ArrayList<Button>()).get(1)); // Upload
			d.click(w, "Make subdir...");
			Window subdir = d.window("CreateSubdirDialog");
			AppletDriver.setText(subdir, 0, "breads");
			d.click(subdir, "OK");
			// The final checks, a.gif gone and rolls/apple.gif present, show that row 0 here is
			// a.gif, the file renamed next.
			d.selectRow(lists.get(1), 0);
			d.click(w, "Rename...");
			Window rename = d.window("RenameFileDialog");
			AppletDriver.setText(rename, 0, "apple.gif");
			d.click(rename, "Yes");
			d.selectRow(lists.get(1), 0); // apple.gif is moved into breads, a click picking the folder
			d.click(w, "Move files...");
			Window move = d.window("MoveFilesDialog");
			d.selectRow(move, 1);
			d.click(move, "OK");
			d.selectRow(lists.get(1), 0); // the folder breads is renamed rolls
			d.click(w, "Rename...");
			AppletDriver.setText(d.window("RenameFileDialog"), 0, "rolls");
			d.click(d.window("RenameFileDialog"), "Yes");
			d.click(w, "Make subdir...");
			AppletDriver.setText(d.window("CreateSubdirDialog"), 0, "crumbs");
			d.click(d.window("CreateSubdirDialog"), "OK");
			d.selectRow(lists.get(1), 0); // the folder crumbs is deleted
			d.click(w, "Delete");
			d.click(d.window("DeleteFileDialog"), "Yes");
			d.selectRow(lists.get(1), 3); // rolls, rye.gif, "zest lemon.gif": the file zest+lemon.gif is deleted
			d.click(w, "Delete");
			d.click(d.window("DeleteFileDialog"), "Yes");

			// The checks cover every step. rye.gif was uploaded byte for byte, a.gif became
			// apple.gif and moved with breads when breads was renamed rolls, and crumbs was
			// deleted. Of the two names that differ only by a space versus a plus sign, only the
			// plus one was removed.
			assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(store, "rye.gif").toPath()));
			assertTrue(new File(store, "rolls/apple.gif").isFile() && !new File(store, "a.gif").exists());
			assertTrue(!new File(store, "breads").exists() && !new File(store, "crumbs").exists());
			assertTrue(!new File(store, "zest+lemon.gif").exists() && new File(store, "zest lemon.gif").exists());
		} finally {
			d.stop();
		}
	}

	@Test
	public void aLocalFileThatCannotBeWrittenIsReported() throws Exception {
		User.getInstance().setBrowser("Mozilla/4.7");
		AppletFileClient local = new AppletFileClient();
		File folder = Files.createTempDirectory(new File("target").toPath(), "local").toFile();
		try {
			// The folder named no such folder is never created, so the write cannot succeed. The
			// test requires putFile to signal this with HPCUtilException rather than return
			// normally.
			local.putFile(new FileObject(new File(folder, "no such folder/rye.gif").getPath(), new byte[] { 1, 2, 3 }, local, true));
			fail("taken as saved");
		} catch (HPCUtilException e) {
		}
	}
}
