package com.ibm.chs.db.sitebld.site.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvas;
import java.awt.Window;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * The site builder from its page in the applet host: plan, tree, a page, two elements (a solid
 * rule), a move, save and preview; then two pictures, whose URLs in the preview answer, also for a
 * published store.
 */
public class PageEditorTest {

	@Test
	public void buildAPage() throws Exception {
		AppletDriver d = new AppletDriver();
		try {
			d.open("pageeditor.html");
			Window main = d.window("MainTreeDialog");
			addPage(d, main, "Welcome");

			d.selectRow(main, 1);
			d.click(main, StringLibrary.AddItemButton);
			Window add = d.window("AddElementDialog");
			d.click(add, "Add an element to a page");
			AppletDriver.choose(add, "Text");
			d.click(add, "OK");
			Window text = d.window("TextWithImageDialog");
			d.type(AppletDriver.first(text, TextCanvas.class), "Fresh bread");
			d.click(text, "OK");

			d.selectRow(main, 2);
			d.click(main, StringLibrary.AddItemButton);
			add = d.window("AddElementDialog");
			d.click(add, "Add an element to a page");
			AppletDriver.choose(add, "Horizontal Separator");
			d.click(add, "OK");
			Window separator = d.window("HorizontalSeparatorDialog");
			d.click(separator, StringLibrary.ShadedCheckbox); // Solid line: NOSHADE
			d.click(separator, "OK");

			d.selectRow(main, 3);
			d.click(main, StringLibrary.MoveItemUpButton);
			// a gallery's picture and one uploaded to the store's html folder: every picture URL in the preview answers
			Files.copy(new File("server/nchs/public/images/pictures/sun.gif").toPath(),
					new File("server/public/" + d.store() + "/html", "red_box.gif").toPath());
			for (String gallery : new String[] { StringLibrary.AllGalleriesLabel, StringLibrary.YourGalleryLabel }) {
				Window picture = addPicture(d, main);
				d.click(picture, gallery);
				d.click(picture, "OK");
			}

			d.click(main, StringLibrary.SaveButton);
			d.window("ConfirmationDialog");
			assertTrue(new File("server/public/" + d.store() + "/site.sdb").length() > 0);

			String preview = AppletDriver.fetch(d.lastShown("previewWindow"));
			int rule = preview.indexOf("&lt;HR ALIGN=&quot;center&quot; WIDTH=&quot;80%&quot; SIZE=&quot;3&quot; NOSHADE&gt;");
			assertTrue(preview, rule > 0 && preview.indexOf("Fresh bread") > rule);

			assertTwoPicturesAnswer(preview);

			d.close();
			picturesOfAPublishedStore(d);
		} finally {
			new File("web/giftshop/cloud.gif").delete();
			d.stop();
		}
	}

	/** The published sample Gift Shop: a picture uploaded in the picture dialog is read back and placed, and the preview's picture URLs answer. */
	private static void picturesOfAPublishedStore(AppletDriver d) throws Exception {
		File local = new File(Files.createTempDirectory(new File("target").toPath(), "pictures").toFile(), "cloud.gif");
		d.logOn("giftshop@sample.store", "giftshop1");
		Files.copy(new File("server/nchs/public/images/pictures/sun.gif").toPath(), local.toPath());
		d.open("pageeditor.html");
		Window main = d.window("MainTreeDialog");
		addPage(d, main, "Gifts");
		for (String gallery : new String[] { null, StringLibrary.AllGalleriesLabel }) {
			Window picture = addPicture(d, main);
			if (gallery == null) { // Upload picture...: uploaded, then shown from "Your gallery"
				d.click(picture, StringLibrary.CustomGalleryButton);
				Window upload = d.window("UploadImageDialog");
				AppletDriver.setText(upload, 0, local.getAbsolutePath());
				d.click(upload, StringLibrary.UploadButton);
				Thread.sleep(2000);
			} else
				d.click(picture, gallery);
			d.click(picture, "OK");
		}
		d.click(main, StringLibrary.SaveButton);
		d.window("ConfirmationDialog");

		String preview = AppletDriver.fetch(d.lastShown("previewWindow"));
		assertTrue(preview, preview.contains("source=\"http://localhost/giftshop/cloud.gif\""));
		assertTwoPicturesAnswer(preview);
	}

	/** Adds a page to the store. */
	private static void addPage(AppletDriver d, Window main, String name) throws Exception {
		d.click(main, StringLibrary.AddItemButton);
		Window add = d.window("AddElementDialog");
		d.click(add, "Add a page to the store");
		d.click(add, "OK");
		Window page = d.window("PageDialog");
		AppletDriver.setText(page, 0, name);
		d.click(page, "OK");
	}

	/** Adds a picture to the first page; returns its dialog. */
	private static Window addPicture(AppletDriver d, Window main) throws Exception {
		d.selectRow(main, 1);
		d.click(main, StringLibrary.AddItemButton);
		Window add = d.window("AddElementDialog");
		d.click(add, "Add an element to a page");
		AppletDriver.choose(add, "Picture");
		d.click(add, "OK");
		return d.window("ImageDialog");
	}

	/** The preview names two pictures, and each URL answers 200. */
	private static void assertTwoPicturesAnswer(String preview) throws Exception {
		Matcher source = Pattern.compile("source=\"([^\"]*)\"").matcher(preview);
		int pictures = 0;
		for (; source.find(); pictures++)
			assertEquals(source.group(1), 200, ((HttpURLConnection) new URL(source.group(1)).openConnection()).getResponseCode());
		assertEquals(2, pictures);
	}
}
