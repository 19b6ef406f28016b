/*
 * Registers the applet model, its database form, glyphs and the applet gallery. It then writes an
 * applet to bytes with DatabaseWriter and reads it back with DatabaseReader after the component
 * registry is reset. Before that, a second gallery is pointed at a map file that does not exist
 * and listed once. After the file is copied in, a second listing must name Ticker. The applet read
 * back must keep its source path and its single speed parameter.
 */
package com.ibm.chs.db.sitebld.applet.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.AppletGlyph;
import com.ibm.chs.db.common.util.AppletGlyphRegistrar;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/** A Java applet stored in a site database and read back keeps its source and parameters. */
public class DbSUAppletTest {

	@Test
	public void appletReloadsWithItsSourceAndParameters() throws Exception {
		new en_USHPCStringLibrary();
		new JavaAppletRegistrar();
		new DbSUAppletRegistrar();
		new AppletGlyphRegistrar();
		// This gallery is registered as javaApplets, the name GalleryFactory.create looks up below
		// to fetch the Ticker glyph.
		new GalleryRegistrar("applet", "javaApplets", "server/nchs/galleries/en_US/applets.map",
				StringLibrary.AppletGlyphTypeName, new LocalFileClient());
		// a gallery whose map file is not readable yet lists its applets once it is
		File map = new File("target/later/applets.map");
		// Deleted first, so the first list call always meets a missing file, even when an earlier
		// run left a copy there.
		map.delete();
		Gallery later = new Gallery("later", map.getPath(), StringLibrary.AppletGlyphTypeName, new LocalFileClient());
		try {
			// Any failure here is swallowed. The test only requires that the gallery lists the
			// applets once the file appears.
			later.list();
		} catch (Exception notThereYet) {
		}
		map.getParentFile().mkdirs();
		Files.copy(new File("server/nchs/galleries/en_US/applets.map").toPath(), map.toPath());
		assertTrue(later.list().contains("Ticker"));
		JavaApplet applet = new JavaApplet();
		// The Ticker glyph gives the source whose contents path is checked after reading.
		applet.setSource((AppletGlyph) ((Gallery) GalleryFactory.getInstance().create("javaApplets", null)).getGlyph("Ticker"));
		ParameterValuePair speed = new ParameterValuePair();
		speed.setParameterName("speed");
		speed.setValue("5");
		applet.addParameter(speed);
		applet.register();
		byte[] stored = new DatabaseWriter().write(applet).toByteArray();
		ComponentRegistry.getInstance().reset(); // read as a builder started afresh reads it

		JavaApplet read = (JavaApplet) new DatabaseReader().read(StringLibrary.AppletTypeName, new ByteArrayInputStream(stored));
		assertEquals("/applets/Ticker.class", read.getSource().getContentsPath());
		// Only the first parameter is read, since the applet was given just one.
		ParameterValuePair p = (ParameterValuePair) read.getParameters().nextElement();
		assertEquals("speed=5", p.getParameterName() + "=" + p.getValue());
	}
}
