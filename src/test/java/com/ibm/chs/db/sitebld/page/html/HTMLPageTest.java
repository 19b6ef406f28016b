/*
 * Builds a page holding one element of each type and writes it through HTMLWriter, with preview
 * output turned off and the merge value path set to html. It then looks for each element's mark in
 * the text. Plan info with affiliate CHS is installed and components are loaded first. A pictures
 * gallery is registered so the Sun glyph can be placed. The second test writes a page with an
 * empty list and checks that its attributes tag closes with nothing inside.
 */
package com.ibm.chs.db.sitebld.page.html;

import static org.junit.Assert.assertTrue;

import com.ibm.chs.common.HPCEnvironment;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLWriter;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.AppletGlyph;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.chs.db.sitebld.id.model.Identifier;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;
import org.junit.Test;

/** The page a store publishes: one of each element written by the html classes, as migration writes it. */
public class HTMLPageTest {

	@Test
	public void pageWithOneOfEachElement() throws Exception {
		PlanInfo plan = new PlanInfo();
		plan.setAffiliate("CHS");
		// The image source asserted below begins with /CHS, the affiliate set here.
		PlanInfo.setInstance(plan);
		HPCEnvironment.loadComponents();
		new GalleryRegistrar("Pictures", "server/nchs/galleries/en_US/pictures.map", new LocalFileClient());
		Glyph sun = ((Gallery) GalleryFactory.getInstance().create("Pictures", null)).getGlyph("Sun");

		Page page = new Page();
		page.setTitle("Welcome");
		Text paragraph = new Text("Fresh bread daily.");
		Picture picture = new Picture();
		picture.setImage(sun);
		// The quotes in the description must come out as &quot; inside flyOverText.
		picture.setDescription("The \"sun\"");
		Link link = new Link();
		link.setURLDestination("http://bakery.example/");
		// Choosing URLDestination makes the link write the URL set just above, which is checked as
		// url=.
		link.setDestinationTo(Link.URLDestination);
		picture.setLink(link);
		picture.activateLink();
		TextWithPicture textPicture = new TextWithPicture();
		textPicture.setText(new Text("Our oven"));
		List list = new List();
		list.addElement(new Text("Rye"));
		list.addElement(new Text("Spelt"));
		NavigationBar bar = new NavigationBar();
		NavigationButton button = new NavigationButton();
		button.setText(new Text("Home"));
		bar.addButton(button);
		Identifier id = new Identifier();
		id.setCompanyName("Corner Bakery");
		id.setAddress("1 Main Street");
		HorizontalRule rule = new HorizontalRule();
		// Only the alignment is set, so the HR asserted below shows left alignment with the
		// default width of 80% and size 3.
		rule.setAlignment(HorizontalAlignment.Left);
		BlankLines lines = new BlankLines();
		lines.setNumberOfLines(2);
		JavaApplet applet = new JavaApplet();
		// The glyph string gives path and name; the written CODE attribute is only the file name,
		// Ticker.class.
		applet.setSource(new AppletGlyph("/applets/Ticker.class,Ticker", null));
		ParameterValuePair speed = new ParameterValuePair();
		speed.setParameterName("speed");
		speed.setValue("5");
		applet.addParameter(speed);
		Object[] elements = { paragraph, picture, textPicture, list, bar, id, rule, lines, applet };
		// Children are added at consecutive positions 0 to 8, so the page keeps this order. The
		// cast is needed because the array is Object[].
		for (int i = 0; i < elements.length; i++)
			page.addChild((com.ibm.chs.db.common.model.Component) elements[i], i);

		BitFlag flag = new BitFlag();
		// PreviewHTML is cleared on a fresh flag, so the writer produces the non-preview form.
		flag.unsetBit(HTMLBitFlag.PreviewHTML);
		HashMap merge = new HashMap();
		merge.add("path", "html");
		String html = HTMLWriter.getInstance().write(page, flag, merge);

		assertTrue(html, html.contains("<pages name=\"Welcome\""));
		assertTrue(html, html.contains("Fresh bread daily."));
		assertTrue(html, html.contains("<image source=\"/CHS/images/pictures/sun.gif\""));
		assertTrue(html, html.contains("url=\"http://bakery.example/\""));
		assertTrue(html, html.contains("flyOverText=\"The &quot;sun&quot;\""));
		assertTrue(html, html.contains("Our oven"));
		assertTrue(html, html.contains("Spelt"));
		assertTrue(html, html.contains("Home"));
		assertTrue(html, html.contains("Corner Bakery"));
		// The HR tag is written escaped within the page text, so its angle brackets and quotes
		// appear as entities.
		assertTrue(html, html.contains("&lt;HR ALIGN=&quot;left&quot; WIDTH=&quot;80%&quot; SIZE=&quot;3&quot;&gt;"));
		assertTrue(html, html.contains("type=\"blankLine\""));
		assertTrue(html, html.contains("CODE=\"Ticker.class\""));
		assertTrue(html, html.contains("<PARAM NAME=\"speed\" VALUE=\"5\">"));
	}

	@Test
	public void emptyListClosesItsAttributesTag() throws Exception {
		PlanInfo plan = new PlanInfo();
		plan.setAffiliate("CHS");
		PlanInfo.setInstance(plan);
		HPCEnvironment.loadComponents();
		Page page = new Page();
		page.setTitle("Empty list");
		page.addChild(new List(), 0);
		BitFlag flag = new BitFlag();
		flag.unsetBit(HTMLBitFlag.PreviewHTML);
		HashMap merge = new HashMap();
		merge.add("path", "html");
		String html = HTMLWriter.getInstance().write(page, flag, merge);
		// With no elements, the attributes tag still opens, breaks a line and closes, exactly as
		// spelled here with its newlines.
		assertTrue(html, html.contains("<attributes alignment=\"left\"\n>\n</attributes>"));
	}
}
