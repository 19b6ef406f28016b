/*
 * Previews page colors in a titled group box: a sample-text canvas takes its text and link colors
 * from the given ChangeColorPanel and its background from either that panel's glyph image or its
 * background color. The change-color button is exposed through a getter so callers can attach a
 * listener, and either changeSampleText overload refreshes the preview. A failed image load shows
 * a message box and falls back to the panel's background color.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

public class PageColorGroup extends GroupBox
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	private Panel m_choicesPanel;

	private Label m_sampleTextLabel;
	private ToolTip m_sampleTextHelp;

	private SampleTextCanvas m_sampleTextCanvas;
	private Button m_changeColorButton;
	private DialogConstraints m_diagConst;
	private ChangeColorPanel m_pagePanel;
	private ComponentFocusHandler m_componentList;

	public PageColorGroup(String title, ChangeColorPanel pagePanel)
	{
		this.setTitle(title);
		this.setLayout(new GridBagLayout());
		m_diagConst = new DialogConstraints();

		m_pagePanel = pagePanel;

		m_sampleTextLabel = new Label(StringLibrary.pageSampleTextLabel);
		m_sampleTextCanvas = new SampleTextCanvas();
		m_changeColorButton = new Button(StringLibrary.ChangeColorButton);
		m_sampleTextHelp = new ToolTip(StringLibrary.PageColorsToolTip);

		// Label, canvas and button stack in column 0, rows 0 to 2, and the tool tip sits beside
		// the label in column 1.
		m_diagConst.insets = new Insets(5, 5, 0, 0);
		m_diagConst.addComponent(this, m_sampleTextLabel, 0, 0, 1, 1);

		m_diagConst.insets = new Insets(0, 5, 0, 5);
		m_diagConst.addComponent(this, m_sampleTextCanvas, 0, 1, 1, 1);

		m_diagConst.insets = new Insets(10, 5, 0, 5);
		// HORIZONTAL fill is still set when the tool tip is added next, since nothing resets it.
		m_diagConst.fill = m_diagConst.HORIZONTAL;
		m_diagConst.addComponent(this, m_changeColorButton, 0, 2, 1, 1);

		m_diagConst.insets = new Insets(0, 2, 0, 5);
		m_diagConst.addComponent(this, m_sampleTextHelp, 1, 0, 1, 1);

		m_sampleTextHelp.repaint();
		// A glyph on the page panel takes priority over its background color for the first
		// preview.
		if (m_pagePanel.getGlyph() == null)
			changeSampleText(m_pagePanel.getBackgroundColor());
		else
			changeSampleText(m_pagePanel.getGlyph());
		this.setVisible(true);

	}

	/**
	 * Copies all four text and link colors from the page panel before applying the background, so
	 * the sample reflects the panel's current settings.
	 */
	public void changeSampleText(Color color)
	{
		m_sampleTextCanvas.setTextColor(m_pagePanel.getTextColor());
		m_sampleTextCanvas.setLinkColor(m_pagePanel.getLinkColor());
		m_sampleTextCanvas.setVisitedLinkColor(m_pagePanel.getVisitedLinkColor());
		m_sampleTextCanvas.setActiveLinkColor(m_pagePanel.getActiveLinkColor());
		m_sampleTextCanvas.changeBackgroundColor(color);

	}

	public void changeSampleText(Glyph glyph)
	{
		m_sampleTextCanvas.setTextColor(m_pagePanel.getTextColor());
		m_sampleTextCanvas.setLinkColor(m_pagePanel.getLinkColor());
		m_sampleTextCanvas.setVisitedLinkColor(m_pagePanel.getVisitedLinkColor());
		m_sampleTextCanvas.setActiveLinkColor(m_pagePanel.getActiveLinkColor());

		Image image;

		try
		{
			image = (Image) glyph.getContents();
			m_sampleTextCanvas.changeBackgroundImage(image);
		}
		catch (HPCUtilException e)
		{
			String msg = StringLibrary.UnableToLoadImageMsg + glyph.getShortName() + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage();
			MessageBox mb = new MessageBox(StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
			mb.show();
			// After the message, shows the page panel's background color in place of the image.
			m_sampleTextCanvas.changeBackgroundColor(m_pagePanel.getBackgroundColor());
		}

	}

	public Button getChangeColorButton()
	{
		return m_changeColorButton;
	}

	public void setComponentList(ComponentFocusHandler list)
	{
		m_componentList = list;
	}
}
