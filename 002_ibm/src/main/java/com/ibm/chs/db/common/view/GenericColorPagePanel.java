/*
 * Keeps a GenericPage and mirrors its colours into a background group, a foreground group and a
 * SampleTextCanvas preview. setData copies the model into the controls once, during construction.
 * Each colour setter writes both the group control and the canvas, so the two stay in step.
 * ForegroundColorGroup calls these setters when the user picks a colour. The getters read the
 * controls, and nothing here writes back to the model.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Button;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/** Panel for editing a page's background and foreground colors, with a sample text preview.
*/
public class GenericColorPagePanel extends Panel implements UpdateImagePanel {

	static final String copyRight =
			 new String(" (C) Copyright IBM Corporation 1999, 2000");

	private DialogConstraints			m_diagConst;
	private Glyph						m_glyph;
	private ForegroundColorGroup		m_foregroundColorGroup;
	private BackgroundColorGroup		m_backgroundColorGroup;
	private Label						m_sampleTextLabel;
	private SampleTextCanvas			m_sampleTextCanvas;
	/**
	 * Holds the reference it was given. No copy is made in this class.
	 */
	private GenericPage					m_pageModelClone;
	private ComponentFocusHandler		m_componentList;


	/**
	* Constructor for the GenericColorPagePanel object
	*/
	public GenericColorPagePanel(GenericPage page) {
		m_pageModelClone = page;
		this.setLayout(new GridBagLayout());
		m_diagConst = new DialogConstraints();

		// Both groups receive this panel so they can call back into its setters. They must exist
		// before setData runs.
		m_backgroundColorGroup = new BackgroundColorGroup(StringLibrary.pageBackgroundLabel, this);
		m_foregroundColorGroup = new ForegroundColorGroup(StringLibrary.pageForegroundLabel, this);
		m_sampleTextLabel = new Label(StringLibrary.pageSampleTextLabel);
		m_sampleTextCanvas = new SampleTextCanvas();

		m_diagConst.weightx = 0;
		m_diagConst.fill = GridBagConstraints.NONE;
		// Background group at cell (0,0). The foreground group starts at (1,0) and spans 2 by 2,
		// and the sample label and canvas span all three columns on rows 2 and 3.
		m_diagConst.addComponent(this, m_backgroundColorGroup, 0, 0, 1, 1);
	   	m_diagConst.insets = new Insets(0, 5, 0, 0);
		m_diagConst.addComponent(this, m_foregroundColorGroup, 1, 0, 2, 2);

	   	m_diagConst.insets = new Insets(12, 0, 0, 0);
		m_diagConst.anchor = GridBagConstraints.CENTER;
		m_diagConst.addComponent(this, m_sampleTextLabel, 0, 2, 3, 1);

	   	m_diagConst.insets = new Insets(0, 0, 0, 0);
		m_diagConst.addComponent(this, m_sampleTextCanvas, 0, 3, 3, 1);

		// setData runs only after the groups and the canvas exist, because every setter it calls
		// touches both.
		setData();
		this.setVisible(true);
	}

	/**
	* Sets the panel's colors and background image from the page model
	*/
	public void setData(){
		// These go through the panel's own setters, not the group's, so the sample canvas is
		// repainted too.
		setTextColor(m_pageModelClone.getTextColor());
		setLinkColor(m_pageModelClone.getLinkColor());
		setVisitedLinkColor(m_pageModelClone.getVisitedLinkColor());
		setActiveLinkColor(m_pageModelClone.getActiveLinkColor());

		// The background colour is loaded even when an image is shown, so the colour choice holds
		// the model value if the user switches to colour.
		m_backgroundColorGroup.setBackgroundColor(m_pageModelClone.getBackgroundColor());
		// The glyph is kept whatever the state, so getGlyph returns the model's image even when
		// colour mode is active.
		m_glyph = m_pageModelClone.getBackgroundImage();
		if(m_pageModelClone.hasBackgroundImage()							//	 if not null && active
		&& m_pageModelClone.isBackgroundImageActive()){
			m_backgroundColorGroup.setImageState();
			drawPreview(m_glyph);
		}else{
			m_backgroundColorGroup.setColorState();
			// In colour mode this also sets the canvas background, which the group-only call above
			// does not.
			setBackgroundColor(m_pageModelClone.getBackgroundColor());
		}
	}

	public GenericPage getModelClone() {
		return m_pageModelClone;
	}

	public Color getBackgroundColor() {
		return m_backgroundColorGroup.getBackgroundColor();
	}
	public void setBackgroundColor(Color selColor) {
		m_backgroundColorGroup.setBackgroundColor(selColor);
		m_sampleTextCanvas.changeBackgroundColor(selColor);
	}

	public Color getTextColor() {
		return m_foregroundColorGroup.getTextColor();
	}
	public void setTextColor(Color selColor) {
		m_foregroundColorGroup.setTextColor(selColor);
		m_sampleTextCanvas.changeTextColor(selColor);
	}
	public Color getLinkColor() {
		return m_foregroundColorGroup.getLinkColor();
	}
	public void setLinkColor(Color selColor) {
		m_foregroundColorGroup.setLinkColor(selColor);
		m_sampleTextCanvas.changeLinkColor(selColor);
	}
	public Color getActiveLinkColor() {
		return m_foregroundColorGroup.getActiveLinkColor();
	}
	public void setActiveLinkColor(Color selColor) {
		m_foregroundColorGroup.setActiveLinkColor(selColor);
		m_sampleTextCanvas.changeActiveLinkColor(selColor);
	}
	public Color getVisitedLinkColor() {
		return m_foregroundColorGroup.getVisitedLinkColor();
	}
	public void setVisitedLinkColor(Color selColor) {
		m_foregroundColorGroup.setVisitedLinkColor(selColor);
		m_sampleTextCanvas.changeVisitedLinkColor(selColor);
	}

	public boolean getImageState(){
		return m_backgroundColorGroup.getImageState();
	}
	public boolean getColorState(){
		return m_backgroundColorGroup.getColorState();
	}
	public Button getSelectButton(){
		return m_backgroundColorGroup.getSelectButton();
	}

	/**
	* Returns the image panel's caption
	*/
	public String getImageDescription(){
			// Always returns an empty string; this panel has no image caption.
			return "";
	}

	public Glyph getGlyph(){
		return m_glyph;
	}

	public void drawPreview(Glyph glyph){
		// The glyph is recorded before loading. If loading fails, getGlyph still returns it, while
		// the canvas keeps its previous background.
		m_glyph = glyph;
		try{
			Image img1=(Image)glyph.getContents();
			SampleTextCanvas aCanvas = m_sampleTextCanvas;
			aCanvas.changeBackgroundImage(img1);
		}catch(HPCUtilException hue){
			String errString=StringLibrary.UnableToLoadImageMsg+
								glyph.getShortName()+
								".\n\n"+StringLibrary.DetailsMsg+
								hue.getMessage();
			MessageBox errBox=new MessageBox(StringLibrary.ExceptionTitle,
										errString, StringLibrary.OkButton);
			errBox.show();
		}
	}

	public void setComponentList(ComponentFocusHandler componentList) {
		m_backgroundColorGroup.setComponentList(componentList);
	}
}
