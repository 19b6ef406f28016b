/*
 * Drives the page editor through one long test over HTTP, reading the working copy editPage.xml
 * between steps. It publishes a store, creates a page, then adds, edits, moves and removes
 * elements and changes the page properties. It finishes the page into settings.xml and the site's
 * HTML, regenerates the index and the JavaScript, and removes the page. It then checks that a
 * removal path outside the store leaves the file in place, and repeats finish and generation for a
 * navigation bar of a single item. Each step works on the files the previous step left, so the
 * steps cannot be reordered.
 */
package com.ibm.commerce.tools.nchs.page_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.commerce.tools.nchs.Stores;
import com.ibm.commerce.tools.request_management.ServerFixture;
import java.io.File;
import org.junit.Test;

/** The page editor over HTTP: a page built in editPage.xml, saved to settings.xml, generated into the published store. */
public class PageEditorTest {

	/**
	 * Read afresh after each task, since every task may rewrite the file.
	 */
	private static String editPage(String store) throws Exception {
		return Stores.file(store, "editPage.xml");
	}

	@Test
	public void createEditSaveGenerateAndRemoveAPage() throws Exception {
		ServerFixture server = ServerFixture.start(0, false);
		// Stays null unless publishing succeeds, so the finally block removes only a site that
		// exists.
		File site = null;
		try {
			String store = Stores.register(server, "pia", "Pia's Pots", "ADVANCED");
			site = Stores.publish(server, "PublishBasic", "Pia's Pots");
			String page = "<pageXML fileName=\"pots.html\" name=\"Our pots\"/>";
			// The page XML is URL-encoded by Stores.enc before it goes into the form body.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.CreatePage&do_close=NO&XML=" + Stores.enc(page)).returnCode());
			ServerFixture.Response main = server.get("DISPLAY=CTnchs.page_editor.MainEditPage&CONTENTS=CTnchs.page_editor.WYSIWYG&fileName=pots.html");
			assertTrue(main.body, main.body.contains("DISPLAY=CTnchs.page_editor.WYSIWYG&fileName=pots.html"));
			// Two elements follow: the heading at index 0 and a text element at index 1.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.AddElement&fileName=pots.html&addElement=heading").returnCode());
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.AddElement&fileName=pots.html&addElement=text").returnCode());
			String edited = "<elementXML text=\"Clay pots\" size=\"1\" alignment=\"center\"/>";
			// Element 0, the heading, gets the text Clay pots with size 1 and centred; it is later
			// written as an H1 with ALIGN center.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.EditElement&fileName=pots.html&element=0&XML=" + Stores.enc(edited)).returnCode());
			ServerFixture.Response dialog = server.get("DISPLAY=CTnchs.page_editor.EditElement&fileName=pots.html&element=0");
			assertTrue(dialog.body, dialog.body.contains("NAME=\"text\" VALUE=\"Clay pots\""));
			// Moving element 1 (the default Text) up puts it before Clay pots, as the indexOf
			// comparison shows.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.MoveElementUp&fileName=pots.html&element=1").returnCode());
			assertTrue(editPage(store).indexOf("Text") < editPage(store).indexOf("Clay pots"));
			// Text is now element 0, so moving it down restores the earlier order.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.MoveElementDown&fileName=pots.html&element=0").returnCode());
			assertTrue(editPage(store).indexOf("Text") > editPage(store).indexOf("Clay pots"));
			// Element 1 is now Text again; the quoted form below matches only an attribute value
			// of exactly Text.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.RemoveElement&fileName=pots.html&element=1").returnCode());
			assertTrue(!editPage(store).contains("\"Text\""));
			String props = "<pageXML fileName=\"pots.html\" name=\"Pots and jugs\"/>";
			// Renaming the page keeps its elements, as the next check shows.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.ChangePageProperties&XML=" + Stores.enc(props)).returnCode());
			assertTrue(editPage(store).contains("Pots and jugs") && editPage(store).contains("Clay pots"));

			// Finish writes the page into settings.xml, generates pots.html and adds it to the
			// navigation bar.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.Finish&fileName=pots.html").returnCode());
			assertTrue(Stores.file(store, "settings.xml").contains("Pots and jugs"));
			String html = Stores.read(new File(site, "pots.html"));
			assertTrue(html, html.contains("<TITLE>Pots and jugs</TITLE>") && html.contains("<H1 ALIGN=\"center\">Clay pots</H1>"));
			assertTrue(Stores.read(new File(site, "navigationBar.html")).contains(">Pots and jugs</A>"));

			// Posting MainEditPage for an existing page loads it back into editPage.xml, marked
			// with its original file name.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.MainEditPage&fileName=pots.html").returnCode());
			assertTrue(editPage(store).contains("originalFileName=\"pots.html\""));
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.GenerateIndex").returnCode());
			// The generated index frames home.html.
			assertTrue(Stores.read(new File(site, "index.html")).contains("SRC=\"home.html\""));
			ServerFixture.Response js = server.post("TASK=CTnchs.page_editor.GenerateJSObjects");
			assertTrue(js.body, js.body.contains("function heading()") && js.body.contains("this.nlName='Heading';"));
			// With useEditPageXML false, the generated page script lists home.html together with
			// the renamed page.
			js = server.post("TASK=CTnchs.page_editor.GenerateJSPages&fileName=pots.html&XML=" + Stores.enc("<useEditPageXML>false</useEditPageXML>"));
			assertTrue(js.body, js.body.contains("temppage.fileName='home.html';") && js.body.contains("page.name = 'Pots and jugs';"));

			// Removing the page drops it from settings.xml, deletes its HTML file and takes it out
			// of the navigation bar.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.RemovePage&removePage=pots.html").returnCode());
			assertTrue(!Stores.file(store, "settings.xml").contains("Pots and jugs"));
			assertTrue(!new File(site, "pots.html").exists());
			assertTrue(!Stores.read(new File(site, "navigationBar.html")).contains("Pots and jugs"));
			// A name that climbs out of the site still returns OK, yet server/config.xml is still
			// there afterwards.
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.RemovePage&removePage=" + Stores.enc("../../server/config.xml")).returnCode());
			assertTrue(new File("server/config.xml").exists());

			// a navigation bar of one item, which the settings reader gives as a table rather than a list
			String bar = "<navigationBar><item name=\"Home\"><link type=\"sitePage\" url=\"http://h/home.html\"/></item></navigationBar>";
			// Replaces the navigation bar with one item linking home.html.
			assertEquals("OK", server.post("TASK=CTnchs.settings.NavBarView&XML=" + Stores.enc(bar)).returnCode());
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.MainEditPage&fileName=home.html").returnCode());
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.Finish&fileName=home.html").returnCode());
			js = server.post("TASK=CTnchs.page_editor.GenerateJSPages&fileName=home.html&XML=" + Stores.enc("<useEditPageXML>false</useEditPageXML>"));
			// Even with one item, the page script still carries home.html as the original file
			// name.
			assertTrue(js.body, js.body.contains("page.originalFileName = 'home.html';"));
			assertEquals("OK", server.post("TASK=CTnchs.page_editor.RemovePage&removePage=home.html").returnCode());
			assertTrue(!Stores.file(store, "settings.xml").contains("home.html"));
		} finally {
			server.stop();
			// The site may be null if registration or publishing failed.
			if (site != null)
				Stores.remove(site);
		}
	}
}
