package com.ibm.chs.db.uploadfiles.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import java.awt.Window;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;

/**
 * Picture upload from its page in the applet host: the files of a folder, all selected, go to the
 * store's html folder on the server; a published store's html folder is its published folder.
 */
public class DriverTest {

	@Test
	public void uploadPictures() throws Exception {
		AppletDriver d = new AppletDriver();
		File published = new File("web/giftshop/wheat.gif");
		try {
			File local = Files.createTempDirectory(new File("target").toPath(), "pictures").toFile();
			Files.write(new File(local, "rye.gif").toPath(), new byte[] { 1, 2, 3 });
			Files.write(new File(local, "spelt.jpg").toPath(), new byte[] { 4, 5 });
			Files.write(new File(local, "notes.txt").toPath(), new byte[] { 6 });
			upload(d, local);

			File store = new File("server/public/" + d.store() + "/html");
			assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(store, "rye.gif").toPath()));
			assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(new File(store, "spelt.jpg").toPath()));
			assertArrayEquals(new byte[] { 6 }, Files.readAllBytes(new File(store, "notes.txt").toPath()));

			// the published sample Gift Shop: the upload lands in its folder, the builders read it back
			// from the html folder and the preview's URL answers
			d.close();
			d.logOn("giftshop@sample.store", "giftshop1");
			local = Files.createTempDirectory(new File("target").toPath(), "pictures").toFile();
			Files.write(new File(local, "wheat.gif").toPath(), new byte[] { 7, 8 });
			upload(d, local);

			assertArrayEquals(new byte[] { 7, 8 }, Files.readAllBytes(published.toPath()));
			PlanInfo plan = PlanInfo.getInstance();
			assertArrayEquals(new byte[] { 7, 8 }, new RemoteFileClient().getFile(plan.getTemporaryDirectory() + "/wheat.gif").getBytes());
			assertEquals(200, ((HttpURLConnection) new URL("http://localhost/" + plan.getAlias() + "/wheat.gif").openConnection()).getResponseCode());
		} finally {
			published.delete();
			d.stop();
		}
	}

	private static void upload(AppletDriver d, File local) throws Exception {
		d.open("uploadfiles.html");
		Window w = d.window("UploadFilesDialog");
		d.enter(w, 0, local.getAbsolutePath());
		d.click(w, "Select all");
		d.click(w, StringLibrary.UploadButton);
		Thread.sleep(2000);
	}
}
