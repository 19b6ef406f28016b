/*
 * Edit panel for a page's title, search keywords and colours, backed by a working clone of the
 * page. Changes reach the real model only when updateRealModel copies the clone back with assign.
 * Image and colour observers built from this panel watch the clone, and the drawPreview methods
 * update the colour group's sample text. The constructor loads a preview image from the gallery,
 * lays out the widgets on a grid bag, then fills them from the clone through setData. The colour
 * and image getters read the clone, while the title and keyword getters read the text fields.
 */
package com.ibm.chs.db.sitebld.page.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.ChangeColorObserver;
import com.ibm.chs.db.common.view.ChangeColorPanel;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.ImagePreviewCanvas;
import com.ibm.chs.db.common.view.PageColorGroup;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;

import java.awt.Button;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class PagePanel extends Panel implements UpdateImagePanel,
                                                ChangeColorPanel {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	public PagePanel(GenericPage page) {
		
		m_pageModel = page;
		// Edits go to this clone, not to page, so the original stays as it was until
		// updateRealModel runs.
		m_pageModelClone = (GenericPage)page.clone();
		
		m_imageObserver = new UpdateImageObserver(this);
		m_colorObserver = new ChangeColorObserver(this);
		
		// The observers are attached to the clone rather than to page, so they react to edits made
		// through this panel.
		m_pageModelClone.addObserver(m_imageObserver);
		m_pageModelClone.addObserver(m_colorObserver);
	
		Image previewImage = null;
		Gallery gallery = null;
		
		try {
			
			// A null gallery or a null image falls through to the no-argument preview canvas; only
			// an HPCUtilException brings up the error message.
			gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);

			if (gallery != null) {
				
				Glyph messageGlyph = gallery.getGlyph("PageMsg");
				previewImage = (Image) messageGlyph.getContents();
			}

			if (previewImage != null)
				m_imageCanvas = new ImagePreviewCanvas(previewImage, previewImage.getWidth(null), previewImage.getHeight(null));
			else
				m_imageCanvas = new ImagePreviewCanvas();
		}
		catch (HPCUtilException hpe) {
		
			// The message names the glyph that failed to load and appends the exception detail;
			// the panel is still built, with a no-argument preview canvas.
			String message = StringLibrary.UnableToLoadImageMsg + "PageMsg.\n\n" + StringLibrary.DetailsMsg + hpe.getMessage();						    						
			new MessageBox(StringLibrary.ExceptionTitle, message, StringLibrary.OkButton).show();				
			
			m_imageCanvas = new ImagePreviewCanvas();
		}		
		
		setLayout( new GridBagLayout() );
		
		m_diagConst = new DialogConstraints();
		
		m_titleLabel = new Label(StringLibrary.pageTitleLabel);
		m_titleTextField = new TextField();
		m_titleHelp = new ToolTip(StringLibrary.PageBrowserTitleToolTip);
		
		m_keywordsLabel = new Label(StringLibrary.pageKeywordsLabel);
		m_keywordsTextField = new TextField();
		m_keywordsHelp = new ToolTip(StringLibrary.PageSearchEngineKeywordsToolTip);
		
		m_pageColorGroup = new PageColorGroup(StringLibrary.PageColorsLabel, this);
	
		// m_diagConst is one mutable object, so each weightx, fill, insets and anchor value stays
		// in force for every later addComponent call until it is reassigned; reordering these
		// lines changes the layout of the components that follow.
		m_diagConst.weightx = 0.0;

		m_diagConst.insets = new Insets(5, 0, 0, 0);
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(this, m_titleLabel, 0, 0, 1, 1);
		
		m_diagConst.insets = new Insets(0, 0, 0, 0);
		m_diagConst.addComponent(this, m_titleTextField, 0, 1, 2, 1);
		
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets(0, 5, 0, 0);
		m_diagConst.addComponent(this, m_titleHelp, 2, 1, 1, 1);
		
		m_diagConst.insets = new Insets(10, 0, 0, 0);
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(this, m_keywordsLabel, 0, 2, 1, 1);
		
		m_diagConst.insets = new Insets(0, 0, 0, 0);
		m_diagConst.addComponent(this, m_keywordsTextField, 0, 3, 2, 1);
		
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets(0, 5, 0, 0);		
		m_diagConst.addComponent(this, m_keywordsHelp, 2, 3, 1, 1);
		
		m_diagConst.insets = new Insets(10, 0, 0, 0);
		m_diagConst.addComponent(this, m_pageColorGroup, 0, 4, 1, 1);	
		
		// The SOUTH anchor affects only the preview canvas, because it is the last component
		// added.
		m_diagConst.anchor = GridBagConstraints.SOUTH;
		m_diagConst.insets = new Insets(0, 10, 0, 0);
		m_diagConst.addComponent(this, m_imageCanvas, 1, 4, 1, 1);

		// setData runs after layout, so the text fields already exist when it writes the clone's
		// title and keywords into them.
		setData();
			
		setVisible(true);
	}
		
	public void setData() {
		
		setTitle(m_pageModelClone.getTitle());
		setSearchKeywords(m_pageModelClone.getSearchEngineKeywords());
		
		// The preview shows the background image only when one exists and is active. Otherwise it
		// shows the background colour, so an inactive image is still previewed as a colour.
		if (m_pageModelClone.hasBackgroundImage() && m_pageModelClone.isBackgroundImageActive()) {
			
			Glyph g = m_pageModelClone.getBackgroundImage();
			drawPreview(g);
		}
		else {
			
			Color c = m_pageModelClone.getBackgroundColor();
			drawPreview(c);
		}
	}
	
	public GenericPage getModel() {
		
		return m_pageModel;
	}
	
	public GenericPage getModelClone() {		
	
		return m_pageModelClone;
	}

	public GenericPage getGenericPage() {		
	
		return m_pageModelClone;
	}
	    
	public void updateRealModel() {
				
		// Copies the whole working clone into the original page through assign, so every edit made
		// on the clone reaches the real model in one step.
		m_pageModel.assign(m_pageModelClone);
	}
	
	public String getTitle() {
		
		return m_titleTextField.getText();
	}
	
	public void setTitle(String name) {
		
		m_titleTextField.setText(name);
	}
	
	public String getSearchKeywords() {
		
		return m_keywordsTextField.getText();
	}
	
	public void setSearchKeywords(String keywords) {
		
		m_keywordsTextField.setText(keywords);
	}
	
	public Color getBackgroundColor() {
		
		return m_pageModelClone.getBackgroundColor();
	}
	
	public Color getTextColor() {
		
		return m_pageModelClone.getTextColor();
	}
	
	public Color getLinkColor() {
		
		return m_pageModelClone.getLinkColor();	
	}
	
	public Color getActiveLinkColor() {
		
		return m_pageModelClone.getActiveLinkColor();
	}
	
	public Color getVisitedLinkColor() {
		
		return m_pageModelClone.getVisitedLinkColor();
	}	
	
	/**
	 * Get the page's "Change Colors" button.
	 * <p>
	 * @return the page's "Change colors" button
	 */
	public Button getChangeColorButton() {

		// The button belongs to the colour group; this panel only exposes it.
		return m_pageColorGroup.getChangeColorButton();
	}
	
	/**
	 * Get the page's background image.
	 * <p>
	 * @return the page's background image
	 */
	public Glyph getGlyph() {
		
		return m_pageModelClone.getBackgroundImage();
	}
	
	/**
	 * Get the page's background image description.
	 * <p>
	 * @return the page's background image description
	 */
	public String getImageDescription() {
		
		return "";
	}		
	
	/**
	 * Changes the preview sample text with <code>color</code>.
	 * <p>
	 * @param  color
	 */
	public void drawPreview(Color color) {

		m_pageColorGroup.changeSampleText(color);
	}
	
	/**
	 * Changes the preview sample text with <code>image</code>.
	 * <p>
	 * @param  image
	 */
	public void drawPreview(Glyph image) {

		m_pageColorGroup.changeSampleText(image);
	}	

	public void setComponentList(ComponentFocusHandler ch) {
		
		// Only the colour group's components are handed to the focus handler here.
		m_pageColorGroup.setComponentList(ch);
	}


	// Instance data
	
	private DialogConstraints m_diagConst;
	
	private Label m_nameLabel;
	private TextField m_nameTextField;
	
	private Label m_titleLabel;
	private TextField m_titleTextField;
	private ToolTip m_titleHelp;
	
	private Label m_keywordsLabel;
	private TextField m_keywordsTextField;
	private ToolTip m_keywordsHelp;
	
	private Panel m_choicesPanel;
	
	private PageColorGroup m_pageColorGroup;
	
	/**
	 * The model passed in; within this panel it is written only by updateRealModel.
	 */
	private GenericPage m_pageModel;
	/**
	 * The working copy that setData reads from and the observers watch.
	 */
	private GenericPage m_pageModelClone;
	
	private ImagePreviewCanvas m_imageCanvas;
	
	private UpdateImageObserver m_imageObserver;
	private ChangeColorObserver m_colorObserver;
	
	private ComponentFocusHandler m_componentList;
}
