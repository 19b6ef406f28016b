package com.ibm.chs.db.uploadfiles.util;

import static org.junit.Assert.assertArrayEquals;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.StringLibrary;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/** Picture upload from its page in the applet host: the files of a folder, all selected, go to the store's html folder on the server. */
public class DriverTest {

	@Test
	public void uploadPictures() throws Exception {
		AppletDriver d = new AppletDriver();
		try {
			File local = Files.createTempDirectory(new File("target").toPath(), "pictures").toFile();
			Files.write(new File(local, "rye.gif").toPath(), new byte[] { 1, 2, 3 });
			Files.write(new File(local, "spelt.jpg").toPath(), new byte[] { 4, 5 });
			Files.write(new File(local, "notes.txt").toPath(), new byte[] { 6 });
			d.open("uploadfiles.html");
			Window w = d.window("UploadFilesDialog");
			d.enter(w, 0, local.getAbsolutePath());
			d.click(w, "Select all");
			d.click(w, StringLibrary.UploadButton);
			Thread.sleep(2000);

			File store = new File("server/public/" + d.store() + "/html");
			assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(store, "rye.gif").toPath()));
			assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(new File(store, "spelt.jpg").toPath()));
			assertArrayEquals(new byte[] { 6 }, Files.readAllBytes(new File(store, "notes.txt").toPath()));
		} finally {
			d.stop();
		}
	}
}
