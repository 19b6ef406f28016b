/*
 * Builds an AWT panel for editing one navigation button, with a text field for its label, an image
 * preview sub-panel (include checkbox, select button and scale spin button) and a link panel. The
 * constructor clones the given button and then clones the text and picture held by that button
 * clone, so all edits go to clones. The assign calls in updateRealModel, updateRealPictureModel
 * and updateRealTextModel copy the clones back into their sources. The displayed image width and
 * height come from the glyph's natural size scaled by the spin button's percentage.
 */
package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.ImagePreviewSubPanel;
import com.ibm.chs.db.common.view.ImageSizePanel;
import com.ibm.chs.db.common.view.SpinButton;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.link.view.LinkPanel;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * <code>NavigationButtonPanel</code>, a component for entry of navigation button information for Navigation Bar.
 * 
 * <p>This component, which follows the model-view-controller (MVC) pattern, 
 * implements ItemListener in order to listen to changes to image selector.
 * Each time the image selector state is changed the overridden 
 * method {@link #itemStateChanged(ItemEvent) <code>itemStateChanged(ItemEvent)</code>}
 * is called.
 *
 */

public class NavigationButtonPanel extends Panel implements UpdateImagePanel, ImageSizePanel, 
	ItemListener
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	/**
	 * Shared constraints helper: fill, weightx, insets and anchor set on it persist across
	 * addComponent calls, so each setting applies to every later component until it is changed
	 * again.
	 */
	private DialogConstraints m_diagConst;	
	//The text of the label for the link
	private TextField        		m_buttonText;	
	//The image panel including the preview sub-panel	
	private ImagePreviewSubPanel	m_imagePanel;
	private Checkbox 				m_pictureCheckbox;
	private Button   				m_pictureButton;
	private SpinButton				m_pictureSpinButton;		
	/**
	 * The model passed to the constructor; it is changed only when updateRealModel copies the
	 * clone into it.
	 */
	private NavigationButton         m_navigationButtonModel;
	private NavigationButton         m_navigationButtonModelClone;
	//Label "Or link to another page"
	private Label					m_navigationButtonsLinkToLabel;	
	private Label					m_blankLabel;
	//The panel used as input for the navigation button link field
	private LinkPanel				m_linkPanel;
	/**
	 * Taken from the button clone, not from the passed model, so updateRealPictureModel writes
	 * into the clone's picture; the same holds for m_textModel.
	 */
	private Picture					m_pictureModel;
	private Picture					m_pictureModelClone;
	private Text					m_textModel;
	private Text					m_textModelClone;
	private ComponentFocusHandler m_componentList;					
	
	/**
	 * Constructs a panel containing one navigation button.
	 */

	public NavigationButtonPanel( NavigationButton navButtonModel)
	{
		
		setLayout( new GridBagLayout());
		m_navigationButtonModel = navButtonModel;
		// Cloning keeps dialog edits off the caller's model until updateRealModel is called.
		m_navigationButtonModelClone = (NavigationButton) navButtonModel.clone();		
		m_textModel = m_navigationButtonModelClone.getText();
		m_textModelClone = (Text)m_textModel.clone();	
		m_pictureModel = m_navigationButtonModelClone.getPicture();
		m_pictureModelClone = (Picture)m_pictureModel.clone();
		UpdateImageObserver uiob = new UpdateImageObserver(this);
		// The observer is attached to the picture clone with this panel, linking changes to the
		// edited picture back to this panel.
		m_pictureModelClone.addObserver(uiob);
			
		m_diagConst = new DialogConstraints();
		Container availSitesText = new Panel();
		
		availSitesText.setLayout(  new GridBagLayout());
		
		Label nameLabel = new Label(StringLibrary.NavigationButtonsTextLabel); 
		m_diagConst.addComponent(availSitesText, nameLabel, 0, 0, 1, 1);
	
		m_buttonText = new TextField();		
		m_buttonText.setColumns(30);
		
		// Horizontal fill with weight 100 lets the text field take the spare width; weightx is
		// reset to 0 before the tooltip so it stays at its natural size.
		m_diagConst.fill  = GridBagConstraints.HORIZONTAL; 
		m_diagConst.weightx = 100;
	
		m_diagConst.addComponent(availSitesText, m_buttonText, 0, 1, 1, 1);
		
		ToolTip buttonLabelTip = new ToolTip(StringLibrary.NavigationButtonLabelToolTip);
		// This left inset of 5 stays in effect until the constraints are reset before the
		// top-level layout.
		m_diagConst.insets = new Insets(0, 5, 0, 0);
		m_diagConst.weightx = 0;
		m_diagConst.addComponent(availSitesText, buttonLabelTip, 1, 1, 1, 1);
				
		
		//Image panel
		
		if (m_navigationButtonModelClone.hasPicture())
		{
			try {
			
				// getContents can throw HPCUtilException, which switches to the empty-preview
				// fallback in the catch block.
				Image image = (Image)m_pictureModelClone.getImage().getContents(); 
				m_imagePanel = new ImagePreviewSubPanel( 
					image, 
					null,
					true, 
					true, 
					true, 
					true, 
					StringLibrary.IncludePicture, 
					StringLibrary.ImagePanel, 
					StringLibrary.imagePreview,
					StringLibrary.selectImageButton, 
					116, 
					116,
					StringLibrary.NavigationItemPictureThumbnailToolTip);
					
				// The checkbox starts in the picture's active state, and the spin button starts at
				// the picture's stored image scale.
				setImageState(m_navigationButtonModelClone.isPictureActive());
				
				setScale(m_navigationButtonModelClone.getPicture().getImageScale());
			} 
			catch ( HPCUtilException exc ) {
				// Message is UnableToLoadImageMsg, the image's short name, a blank line,
				// DetailsMsg and the exception text.
				String message = new 
					StringBuffer(String.valueOf(StringLibrary.UnableToLoadImageMsg)).
					append(m_pictureModelClone.getImage().getShortName()).
					append(".\n\n").append(StringLibrary.DetailsMsg).
					append(exc.getMessage()).
					toString();
						
				MessageBox m = new MessageBox( StringLibrary.ExceptionTitle, message,
				StringLibrary.OkButton );
				m.show();
				//Fall back to an empty image panel with the picture disabled
				m_imagePanel = new ImagePreviewSubPanel( 
													null,
													null,
													true, 
													true, 
													true, 
													true,
													StringLibrary.IncludePicture, 
													StringLibrary.ImagePanel, 
													StringLibrary.imagePreview,
													StringLibrary.selectImageButton, 
													116, 
													116,
													StringLibrary.NavigationItemPictureThumbnailToolTip);
				// After a load failure the picture is shown as excluded, with its spin button and
				// select button disabled.
				setImageState(false);
			}															
		}
		else
		{			
			m_imagePanel = new ImagePreviewSubPanel( 
													null,
													null,
													true, 
													true, 
													true, 
													true,
													StringLibrary.IncludePicture, 
													StringLibrary.ImagePanel, 
													StringLibrary.imagePreview,
													StringLibrary.selectImageButton, 
													116, 
													116,
													StringLibrary.NavigationItemPictureThumbnailToolTip);		
			// No picture: an empty preview with the checkbox cleared and the controls disabled.
			setImageState(false);		
		}

		// References are taken from whichever sub-panel was built above, so they are valid in all
		// three branches; the listener keeps the controls in step with later user clicks.
		m_pictureCheckbox = m_imagePanel.getImageCheckbox();
		m_pictureCheckbox.addItemListener( this );
		m_pictureButton = m_imagePanel.getImageButton();		
		m_pictureSpinButton = m_imagePanel.getImageSpinButton();		
		
		
		//The link panel
		
		m_linkPanel = new LinkPanel( m_navigationButtonModelClone.getLink(),  true, true, false, true, false); 
		
		m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.fill  = GridBagConstraints.HORIZONTAL; 
		m_diagConst.insets = new Insets( 0, 0, 0, 0);
		// Text panel and image panel stack vertically across two grid columns, and the link panel
		// sits in the next column spanning both rows.
		m_diagConst.addComponent(this, availSitesText, 0, 0, 2, 1, 0, 80);
		m_diagConst.addComponent(this, m_imagePanel, 0, 1, 2, 1,  0, 80);
		m_diagConst.addComponent(this, m_linkPanel, 2, 0, 1, 2, 50, 0);
		// Runs after every component exists, because setData writes into m_buttonText.
		setData();							
		setVisible( true );				
	}
	
	public void setData()
	{
		// Loads the label from the text clone; edits typed into the field are not written back to
		// that clone by any method shown here.
		Text text = m_textModelClone;
		setText(text.getTextString());
		
	} 
	
	public void itemStateChanged(ItemEvent e)
	{																
		// Reads the checkbox after the user toggles it and reapplies that state so the spin button
		// and select button follow it.
		boolean pictureState = m_imagePanel.getImageCheckbox().getState(); 
		setImageState(pictureState);
	}
	
	/**
	 * Single place that keeps the checkbox, spin button and image button consistent; used by the
	 * constructor and by itemStateChanged.
	 */
	public void setImageState(boolean pictureState)
	{	
		m_imagePanel.getImageCheckbox().setState(pictureState);
		m_imagePanel.enableImageSpinButton(pictureState);
		m_imagePanel.enableImageButton(pictureState);
	}
		
	public String getText()
	{
		return m_buttonText.getText();
	}
	
	public void setText(String s)
	{
		m_buttonText.setText(s);
	}	
	
	public NavigationButton getModel()			{ return m_navigationButtonModel; }
	public NavigationButton getModelClone()			{ return m_navigationButtonModelClone; }
	public Text getTextModel()						{ return m_textModel; }	
	public Text getTextModelClone()						{ return m_textModelClone; }	
	public Picture getPictureModel()				{ return m_pictureModel; }	
	public Picture getPictureModelClone()				{ return m_pictureModelClone; }	
	public ImagePreviewSubPanel getPreviewPanel() 	{ return m_imagePanel; }
	/**
	 * May return null when the picture has no image; getGlyphWidth and getGlyphHeight check for
	 * that.
	 */
	public Glyph getGlyph()							{ return m_pictureModelClone.getImage(); }	
	public String getImageDescription()			{ return m_pictureModelClone.getDescription(); }		

	public void drawPreview(Glyph glyph)
	{
		m_imagePanel.drawPreview(glyph);
	}
	
	public void setComponentList(ComponentFocusHandler cl)
	{
		m_componentList = cl;
	}	
							
	public boolean getImageState()
	{	
		return m_pictureCheckbox.getState(); 		
	}	

	public void updateRealModel()
	{
		m_navigationButtonModel.assign(m_navigationButtonModelClone);
	}

	public void updateRealPictureModel()
	{
		m_pictureModel.assign(m_pictureModelClone);
	}

	public void updateRealTextModel()
	{
		m_textModel.assign(m_textModelClone);
	}
	
	public LinkPanel getLinkPanel()	{ return m_linkPanel; }	
	public Button getUploadButton() { return m_linkPanel.getUploadButton(); }	
	
	public int getImageWidth()
	{
		
		// Spin button value is a percentage of the natural width; for example 200 pixels at 50
		// gives 100, and 75 at 33 gives 24.75, truncated to 24.
		int percent = m_imagePanel.getImageSpinButton().intValue();
		
		return (int)(getGlyphWidth() * ( (double) percent * 0.01));
	}
	
	public int getImageHeight()
	{
		int percent = m_imagePanel.getImageSpinButton().intValue();
		return (int)(getGlyphHeight() * ( (double) percent * 0.01));
	}
	
	/**
	 * Returns 0 when the picture has no image or its contents fail to load (after showing the
	 * error box), so getImageWidth then returns 0. Image.getWidth(null) returns -1 while the width
	 * is not yet known.
	 */
	public float getGlyphWidth()
	{
		
		float imageWidth = 0;
		if (m_pictureModelClone.getImage() != null)
		{
			try
			{
				imageWidth = ((Image)m_pictureModelClone.getImage().getContents()).getWidth( null);
			} 
			catch ( HPCUtilException exc ) 
			{
				String message = new 
					StringBuffer(String.valueOf(StringLibrary.UnableToLoadImageMsg)).
					append(m_pictureModelClone.getImage().getShortName()).
					append(".\n\n").
					append(StringLibrary.DetailsMsg).
					append(exc.getMessage()).
					toString();
		
				MessageBox m = new MessageBox( StringLibrary.ExceptionTitle, message,
				StringLibrary.OkButton );
				m.show();
			}
		}
		return imageWidth;
	}
	
	public float getGlyphHeight()
	{	
		float imageHeight = 0;
		// Same rules as getGlyphWidth: 0 when there is no image or loading fails, and -1 while AWT
		// does not yet know the height.
		if (m_pictureModelClone.getImage() != null)
		{
			try
			{
				imageHeight = ((Image)m_pictureModelClone.getImage().getContents()).getHeight( null);
			} 
			catch ( HPCUtilException exc ) 
			{
				String message = new 
					StringBuffer(String.valueOf(StringLibrary.UnableToLoadImageMsg)).
					append(m_pictureModelClone.getImage().getShortName()).
					append(".\n\n").
					append(StringLibrary.DetailsMsg).
					append(exc.getMessage()).
					toString();
		
				MessageBox m = new MessageBox( StringLibrary.ExceptionTitle, message,
				StringLibrary.OkButton );
				m.show();
			}
		}
		return imageHeight;
	}
	
	//Scale factor
	public int getScale() { return m_imagePanel.getImageSpinButton().intValue(); }	
	/**
	 * The value set here is the same percentage that getImageWidth and getImageHeight read back.
	 */
	public void setScale(int n){ m_imagePanel.getImageSpinButton().setValue(n); }
}
