/*
 * Checks the model rules that builder edits rely on by driving model objects directly. Reordering
 * runs through addChild and moveChild on one page, and canMoveChild is probed for the positions
 * and children it refuses. Names are checked through setName, setCatalogName and addAttribute, and
 * an observer that re-notifies must not be called a second time. Every rejection goes through
 * expectRejected, which requires an HPCModelException whose message equals text built from
 * StringLibrary fields.
 */
package com.ibm.chs.db.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import java.util.Enumeration;
import org.junit.Before;
import org.junit.Test;

/** The rules the builders' edits rest on: moving elements on a page and the checks on names. */
public class ComponentRulesTest {

	@Before
	public void strings() {
		// Constructed before each test, so the StringLibrary messages that the assertions compare
		// against are read after it has run.
		new en_USHPCStringLibrary();
	}

	@Test
	public void elementsMoveWithinTheirPage() throws Exception {
		Page page = new Page();
		Component text = new Text(), lines = new BlankLines(), rule = new HorizontalRule();
		page.addChild(text, 0);
		page.addChild(lines, 1);
		page.addChild(rule, 2);
		// Starting from text, lines, rule at positions 0 to 2, moving rule to 0 gives rule, text,
		// lines. Moving text to 2 then gives rule, lines, text, the order checked below.
		page.moveChild(rule, 0);
		page.moveChild(text, 2);
		Enumeration order = page.getChildren();
		assertEquals(rule, order.nextElement());
		assertEquals(lines, order.nextElement());
		assertEquals(text, order.nextElement());
		// The page holds three children, so position 4 is out of range. canMoveChild must throw
		// here rather than return a flag, because that is what expectRejected needs.
		expectRejected(StringLibrary.InvalidChildPositionExceptionMsg, () -> page.canMoveChild(text, 4));
		// A fresh Text that was never added to this page is refused as an unknown child, even at a
		// valid position.
		expectRejected(StringLibrary.InvalidChildExceptionMsg, () -> page.canMoveChild(new Text(), 0));
	}

	@Test
	public void namesAreChecked() throws Exception {
		expectRejected(StringLibrary.TreeNameIsBlankExceptionMsg, () -> new Page().setName("   "));
		// The expected message ends with the offending characters quoted in the order they appear,
		// the slash then the question mark, followed by a full stop.
		expectRejected(StringLibrary.IllegalCharacterInNameExceptionMsg + "\"/?\".",
				() -> new Catalog().setCatalogName("Shoes/Boots?"));
		Catalog catalog = new Catalog();
		Attribute colour = new Attribute();
		colour.setValue("Colour");
		catalog.addAttribute(colour);
		Attribute again = new Attribute();
		again.setValue("Colour");
		// A second Attribute with the same value is refused, and the message places the duplicated
		// value between two library fragments.
		expectRejected(StringLibrary.AttributeExistsMsg + "Colour" + StringLibrary.AttributeExistsInLocalMsg,
				() -> catalog.addAttribute(again));
		Attribute reserved = new Attribute();
		reserved.setValue("HPC_Size");
		expectRejected(StringLibrary.AttributeHasHPCStringMsg, () -> catalog.addAttribute(reserved));
	}

	@Test
	public void anObserverMayPassANotificationOn() throws Exception {
		Page page = new Page();
		int[] updates = { 0 };
		page.addObserver((model, change) -> {
			updates[0]++;
			page.notifyObservers(change); // passes it on; nothing new has changed
		});
		page.setName("Welcome");
		// Exactly one update: the observer's own notifyObservers call must not reach it again, or
		// the count would rise or the call would recurse.
		assertEquals(1, updates[0]);
	}

	interface Edit {
		void run() throws Exception;
	}

	/**
	 * Passes only if the edit throws HPCModelException with exactly this message. An edit that
	 * succeeds fails the test, and any other exception propagates out of it.
	 */
	private static void expectRejected(String message, Edit edit) throws Exception {
		try {
			edit.run();
			fail("accepted: " + message);
		} catch (HPCModelException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
