package com.ibm.chs.db.catalogbld.catalog.util;

import static org.junit.Assert.assertTrue;

import com.ibm.chs.appletrunner.AppletDriver;
import com.ibm.chs.db.common.util.StringLibrary;
import java.awt.Window;
import java.io.File;
import org.junit.Test;

/** The catalog builder from its page in the applet host: catalog, category, item with an attribute, save and preview. */
public class CatalogEditorTest {

	@Test
	public void buildACatalog() throws Exception {
		AppletDriver d = new AppletDriver();
		try {
			d.open("catalogeditor.html");
			Window main = d.window("MainTreeDialog");
			d.selectRow(main, 0);
			d.click(main, StringLibrary.EditItemButton);
			Window catalog = d.window("CatalogDialog");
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
			AppletDriver.setText(item, 2, "Brown");
			d.click(item, "OK");

			d.selectRow(main, 2);
			d.click(main, StringLibrary.SaveButton);
			d.window("ConfirmationDialog");
			assertTrue(new File("server/public/" + d.store() + "/catalog.cdb").length() > 0);

			String preview = AppletDriver.fetch(d.lastShown("previewWindow"));
			assertTrue(preview, preview.contains("Rye roll") && preview.contains("Brown"));
		} finally {
			d.stop();
		}
	}
}
