/*
 * Checks how horizontal rules are stored, at two levels. The first test sets every setting of a
 * pixel-width rule, writes it with DatabaseWriter and reads it back by type name with
 * DatabaseReader. The second writes and reads one column through DBStorageFile directly, at a file
 * version inside the column's range. The third checks that clone keeps the description.
 */
package com.ibm.chs.db.sitebld.hrule.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.chs.db.common.db.DBColumn;
import com.ibm.chs.db.common.db.DBRow;
import com.ibm.chs.db.common.db.DBStorageFile;
import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.db.HPCInputStream;
import com.ibm.chs.db.common.db.HPCOutputStream;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** A horizontal rule stored in a site database and read back keeps its settings. */
public class DbSUHorizontalRuleTest {

	@Test
	public void pixelRuleReloadsWithItsWidthUnitAndShading() throws Exception {
		new en_USHPCStringLibrary();
		new HorizontalRuleRegistrar();
		new DbSUHorizontalRuleRegistrar();
		HorizontalRule rule = new HorizontalRule();
		// Called before setWidth because the width is accepted only for the unit in force at that
		// moment.
		rule.usePixels();
		rule.setWidth(500); // above 100, so valid only in pixels
		rule.setHeight(7);
		rule.setAlignment(HorizontalAlignment.Left);
		rule.shade();
		rule.register(); // only registered components are indexed in the database
		byte[] stored = new DatabaseWriter().write(rule).toByteArray();

		HorizontalRule read = (HorizontalRule) new DatabaseReader().read(StringLibrary.HorizontalRuleTypeName,
				new ByteArrayInputStream(stored));
		assertTrue(read.isPixels());
		assertEquals(500, read.getWidth());
		assertEquals(7, read.getHeight());
		assertEquals(HorizontalAlignment.Left, read.getAlignment());
		assertTrue(read.isShaded());
		// No image was set on the rule, so the image stays inactive after reading.
		assertFalse(read.isImageActive());
	}

	@Test
	public void aColumnIsStoredAtAVersionInsideItsRange() throws Exception {
		ByteArrayOutputStream stored = new ByteArrayOutputStream();
		DBStorageFile writer = new DBStorageFile(new HPCOutputStream(stored));
		writer.setMajorVersionNumber(2); // 2.0 lies inside 1.5 to 2.3
		DBRow row = new DBRow();
		// The four numbers give the range as major and minor pairs, 1.5 to 2.3 per the comment
		// above, and 7 is the value written.
		row.add(new DBColumn("Shade", 1, 5, 2, 3, new Integer(7), false));
		writer.write("Rule", row);
		DBStorageFile reader = new DBStorageFile(new HPCInputStream(new ByteArrayInputStream(stored.toByteArray())));
		// The reader uses the same major version, so the column is inside its range on reading as
		// well.
		reader.setMajorVersionNumber(2);
		DBRow read = new DBRow();
		// Read into a column with the same name and range but the value 0. The assertion shows the
		// stored 7 replaced it.
		read.add(new DBColumn("Shade", 1, 5, 2, 3, new Integer(0), false));
		reader.read("Rule", read);
		assertEquals(new Integer(7), read.get("Shade").m_value);
	}

	@Test
	public void copyOfARuleKeepsItsPictureDescription() throws Exception {
		new en_USHPCStringLibrary();
		HorizontalRule rule = new HorizontalRule();
		rule.setDescription("Wavy line");
		// the separator dialog edits a clone and assigns it back to the rule
		HorizontalRule copy = (HorizontalRule) rule.clone();
		assertEquals("Wavy line", copy.getDescription());
	}
}
