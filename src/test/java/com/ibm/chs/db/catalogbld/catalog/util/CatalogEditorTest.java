/*
 * Drives the catalog builder through AppletDriver as a user would. buildACatalog edits the
 * catalog, adds a category and an item, saves, and checks the saved catalog file and the preview
 * page. With the same driver it then runs the published-store picture case and reopens the builder
 * after a French CreatePlan request. anItemPriceInDollars checks price formatting and parsing
 * without the applet host.
 */
package com.ibm.chs.db.catalogbld.catalog.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.StringLibrary;
import java.awt.Window;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;

/** The catalog builder from its page in the applet host: catalog, category, item with an attribute, save and preview; a published store's item picture. */
public class CatalogEditorTest {

	@Test
	public void buildACatalog() throws Exception {
		AppletDriver d = new AppletDriver();
		try {
			d.open("catalogeditor.html");
			Window main = d.window("MainTreeDialog");
			// Row 0 is the catalog; the category added below shows as row 1 and its item as row 2.
			d.selectRow(main, 0);
			d.click(main, StringLibrary.EditItemButton);
			Window catalog = d.window("CatalogDialog");
			assertTrue(AppletDriver.find(catalog, "TransactionCurrency").isShowing());
			// Text fields are indexed in the order AppletDriver.all finds them, and field 0 takes
			// the name.
			AppletDriver.setText(catalog, 0, "Breads");
			d.click(catalog, "Set up attributes...");
			Window attributes = d.window("AttributeDialog");
			AppletDriver.setText(attributes, 0, "Colour");
			d.click(attributes, "Add");
			d.click(attributes, "OK");
			d.click(catalog, "OK");

			d.selectRow(main, 0);
			d.click(main, StringLibrary.AddItemButton);
			Window add = d.window("AddElementDialog");
			d.click(add, "Add a category to Breads");
			d.click(add, "OK");
			Window category = d.window("CategoryDialog");
			AppletDriver.setText(category, 0, "Rolls");
			d.click(category, "OK");

			d.selectRow(main, 1);
			d.click(main, StringLibrary.AddItemButton);
			add = d.window("AddElementDialog");
			d.click(add, "Add an item to Rolls");
			d.click(add, "OK");
			Window item = d.window("ItemDialog");
			AppletDriver.setText(item, 0, "Rye roll");
			// Field 2 gets Brown, which the preview check below expects to see.
			AppletDriver.setText(item, 2, "Brown");
			d.click(item, "OK");

			d.selectRow(main, 2);
			d.click(main, StringLibrary.SaveButton);
			// Waiting for the confirmation window gives the save time to write catalog.cdb before
			// the file check.
			d.window("ConfirmationDialog");
			assertTrue(new File("server/public/" + d.store() + "/catalog.cdb").length() > 0);

			// The preview is the last document the applet showed in the previewWindow target.
			String preview = AppletDriver.fetch(d.lastShown("previewWindow"));
			assertTrue(preview, preview.contains("Rye roll") && preview.contains("Brown"));

			// The applets are ended before logOn switches to another store.
			d.close();
			anItemPictureOfAPublishedStore(d);

			d.close(); // the store administrator works in French: the PSPs have no French names, and keep their own
			d.server.get("TASK=CreatePlan&locale=fr_FR");
			d.open("catalogeditor.html");
			d.window("MainTreeDialog");
		} finally {
			// The uploaded picture and, through stop, the builder files and the server are cleaned
			// up even when an assertion fails.
			new File("web/giftshop/cloud.gif").delete();
			d.stop();
		}
	}

	/** An item's price is shown as entered, and the price as shown is read back. */
	@Test
	public void anItemPriceInDollars() throws Exception {
		// 1234.5 in USD gives a dollar sign, a thousands comma and two decimals; parsing it back
		// must give exactly 1234.5.
		assertEquals("$1,234.50", HPCCurrency.getFormattedPrice(1234.5, "USD"));
		assertEquals(1234.5, HPCCurrency.getPriceFromForattedString("$1,234.50", "USD"), 0);
	}

	/** The published sample Gift Shop: an item's picture uploaded in the picture dialog is read back, and the preview names it where it answers. */
	private static void anItemPictureOfAPublishedStore(AppletDriver d) throws Exception {
		// The copy is named cloud.gif but holds sun.gif's bytes, and the preview is expected to
		// name it by the local file name.
		File local = new File(Files.createTempDirectory(new File("target").toPath(), "pictures").toFile(), "cloud.gif");
		d.logOn("giftshop@sample.store", "giftshop1");
		Files.copy(new File("server/nchs/public/images/pictures/sun.gif").toPath(), local.toPath());
		d.open("catalogeditor.html");
		Window main = d.window("MainTreeDialog");
		d.selectRow(main, 0);
		d.click(main, StringLibrary.AddItemButton);
		Window add = d.window("AddElementDialog");
		d.click(add, "Add an item to Your Catalog");
		d.click(add, "OK");
		Window item = d.window("ItemDialog");
		AppletDriver.setText(item, 0, "Sun card");
		d.click(item, StringLibrary.ItemUseImageCheckbox);
		d.click(item, StringLibrary.selectImageButton);
		Window picture = d.window("SelectPictureListDialog");
		d.click(picture, StringLibrary.CustomGalleryButton);
		Window upload = d.window("UploadImageDialog");
		AppletDriver.setText(upload, 0, local.getAbsolutePath());
		d.click(upload, StringLibrary.UploadButton);
		// No window signals the end of the upload, so a fixed pause lets it finish before OK.
		Thread.sleep(2000);
		d.click(picture, "OK");
		d.click(item, "OK");

		String preview = AppletDriver.fetch(d.lastShown("previewWindow"));
		// The picture must be addressed under the store's giftshop folder, and the server must
		// answer 200 for it.
		assertTrue(preview, preview.contains("Sun card") && preview.contains("SRC=\"http://localhost/giftshop/cloud.gif\""));
		assertEquals(200, ((HttpURLConnection) new URL("http://localhost/giftshop/cloud.gif").openConnection()).getResponseCode());
	}
}
