package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.ImagePreviewSubPanel;
import com.ibm.chs.db.common.view.ImageSizePanel;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;
import com.ibm.chs.db.sitebld.paragraph.view.TextCanvasPanel;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;

import java.awt.Color;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
   Creates a text with image panel.
*/
public class TextWithImagePanel extends Panel implements UpdateImagePanel, ImageSizePanel, ItemListener
{
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	private Text            m_textModel;
	private Text            m_textModelClone;
	private Picture         m_imageModel;
	private Picture         m_imageClone;
	private TextCanvasPanel m_textPanel; 
	private ImagePreviewSubPanel  m_imagePanel;  
	private TextWithPicture m_textPicModel;
	private TextWithPicture m_textPicModelClone;
	private ComponentFocusHandler m_componentList;	 
	private BaseDialog      m_dialog;                   

	/** 
		Create a text with image panel populated with the specified
		text with image
		
	    @param textImageModel text with picture model
		@param dialogData dialog data	
		@param baseDialog base dialog
		
		@see DialogData
    */
	public TextWithImagePanel(TextWithPicture textImageModel, DialogData dialogData, BaseDialog baseDialog) 
	{
	    Color   previewColor;
		
		// Create the image model - we clone the model and have
		// the local model updated upon receiving an OK.
		
	    m_textPicModel      = textImageModel;
		// Edits go to this clone, and the caller's model changes only through updateRealModel.
		// getModel still returns the original.
		m_textPicModelClone = (TextWithPicture)textImageModel.clone();
		
		// text model management.
		
		m_textModel = m_textPicModelClone.getText();
		// m_textModel comes from the outer clone, not the caller's model. Edits go to a second
		// clone, so updateTextModel writes into the outer clone's text, and that reaches the
		// caller only through updateRealModel.
		m_textModelClone = (Text)m_textModel.clone();
		
		// image model management.

        m_imageModel = m_textPicModelClone.getPicture();
		// Edits are made on this second clone. updatePictureModel copies it back into the picture
		// taken from the outer clone.
		m_imageClone = (Picture)m_imageModel.clone();		
		// Observers are registered on the clone only, so changes made in the dialog refresh the
		// preview and border while the real model stays unobserved.
		m_imageClone.addObserver( new UpdateImageObserver( this) );	// Register observers for images changes.
		m_imageClone.addObserver( new UpdateTextPicBorderObserver( this, m_imageClone));
		
		// Store the dialog window which this is contained in.
		
		m_dialog = baseDialog;
		
		// The preview background is white when the parent page uses a
		// background image, otherwise the page's background color.
		
		GenericPage parent = (GenericPage)dialogData.getParent();
		
		if (parent.isBackgroundImageActive()) {
             previewColor = Color.white;
		} else {
            previewColor = parent.getBackgroundColor();
		}
		
		// Apply the page's text color to the text clone.
		
	  	try {
			// The page's text color is applied to the clone so the preview matches the page. A
			// failure is only printed, and the text keeps its own color.
			m_textModelClone.toggleAttribute( TextAttribute.Color, parent.getTextColor());
	 	} catch( HPCModelException ex) {
			System.out.println( "TextWithImagePanel: " + ex);
		}
		
		// Create the text panel for the text clone.
		
		m_textPanel = new TextCanvasPanel( m_textModelClone, StringLibrary.paragraphTextLabel, 300, 210, previewColor);
						
				
		// Create the image panel from the graphic context.
		
		Image image = null;		// Initalize to null.
		
		try 
		{
	
		    // The picture may have no image.
		
			if (m_imageClone.getImage() != null) {
		         // getContents may throw HPCUtilException. In that case image stays null and the
		         // image controls start disabled.
		         image = (Image) m_imageClone.getImage().getContents();
			} else {
			     image = null;
			}
			
		} catch (HPCUtilException ex) {
		
			// getImage() is non-null here, because the exception can only come from getContents
			// inside the non-null branch.
			String message = StringLibrary.UnableToLoadImageMsg + 
			m_imageClone.getImage().getShortName() + 
			".\n\n" + StringLibrary.DetailsMsg + ex.getMessage();
			
			new MessageBox(StringLibrary.ExceptionTitle, message, StringLibrary.OkButton).show();
		}
		
		// create the alignment panel shown beside the image preview.
		
		PictureAlignmentPanel alignPanel = new PictureAlignmentPanel(m_dialog, m_imageClone, dialogData.getSharedViewInfo());
		
		// image may be null when the picture has no image or it failed to load.
		m_imagePanel  = new ImagePreviewSubPanel( image, alignPanel, true, true, true, true,
		                           StringLibrary.IncludePicture, StringLibrary.ImagePanel, StringLibrary.ItemPictureThumbnailToolTip);
		
		
		// Enable the image controls only when an active image is present.
		
		if ((image != null) && m_imageClone.isImageActive()) 
		{
		     m_imagePanel.getImageCheckbox().setState(true);
		     m_imagePanel.enableImageToolbar(true);			
			 m_imagePanel.enableImageButton(true);
			 m_imagePanel.enableImageSpinButton(true);
		} else {                                                           
	         m_imagePanel.enableImageToolbar(false);			
			 m_imagePanel.enableImageButton(false);
			 m_imagePanel.enableImageSpinButton(false);
		}
		// The listener calls m_componentList.recreateTabList(), so setComponentList must be called
		// before the user can toggle the checkbox.
		m_imagePanel.getImageCheckbox().addItemListener(this);
		// The spin button starts at the clone's scale in percent, for example 100 for full size.
		setScale(m_imageClone.getImageScale());
		
		// A blue border shows that the picture has a link.
		if (m_imageClone.isLinkActive()) {
		        // Only blue is set here. Unlike UpdateTextPicBorderObserver, this check does not
		        // look at the link destination, and the border keeps the panel's default
		        // otherwise.
		        m_imagePanel.setBorderColor(Color.blue);
		}

		add(m_textPanel);
		add(m_imagePanel);
		
	}
		
	/** 
	 * Returns the image preview panel.
	 *
	 * @return The current ImagePreviewSubPanel shown. 
	 */ 	
	public ImagePreviewSubPanel getPreviewPanel()
	{
	    return m_imagePanel;
	}
	
	/** 
	 * Returns the text panel.
	 *
	 * @return The current TextCanvasPanel shown. 
	 */ 	
	public TextCanvasPanel getTextCanvasPanel()
	{
	    return m_textPanel;
	}

    /** 
	 * Returns the current image descrption.
	 *
	 * @return Current image description.
	 */ 	
	public String getImageDescription() 
	{
	    return m_imageClone.getDescription();   
	}
	
	/** 
	 * Returns the current image being displayed.
	 *
	 * @return Current image displayed.
	 */
	public Glyph getGlyph()
	{
	    return m_imageClone.getImage();
	}
	
	/** 
	 * Gets the width of the current image displayed.
	 *
	 * @return Width of current image displayed
	 * @see ImagePreviewSubPanel
	 */
	public int getImageWidth()
	{
		int iScale;
		iScale =  (m_imagePanel.getImageSpinButton()).intValue();	// get the current value on the spin button
		// The spin value is a percent, and the result is truncated. For example, a width of 101 at
		// 75% gives 75.75, which becomes 75.
		return (int) (getGlyphWidth() * (iScale * 0.01));			// get the width of the current image
	}
	
	/**
	 * Gets the height of the current image displayed.
	 *
	 * @return Height of current image.
	 * @see ImagePreviewSubPanel
	 */
	public int getImageHeight()
	{
		int iScale;
		iScale = (m_imagePanel.getImageSpinButton()).intValue(); 	// get the current value on the spin button
		// The same percent scaling and truncation as getImageWidth, applied to the height.
		return (int) (getGlyphHeight() * (iScale * 0.01));			// get the height of the current image
	}

	/**
	 * Returns the legitimate width value of the current image. 
	 *
	 * @return The width of the current image.
	 */
	public float getGlyphWidth()
	{
	    float width = 0f;
		
		try {
			// This requires the picture to have an image. AWT returns -1 if the width is not yet
			// known. On HPCUtilException a message is shown and 0 is returned.
			width = (float)((Image)m_imageClone.getImage().getContents()).getWidth( null);
		} catch( HPCUtilException ex) {
			String message = StringLibrary.UnableToLoadImageMsg + 
			m_imageClone.getImage().getShortName() + 
			".\n\n" + StringLibrary.DetailsMsg + ex.getMessage();
			new MessageBox( StringLibrary.ExceptionTitle, message, StringLibrary.OkButton).show();
		}
		
		return width;
	}
	
	/**
	 * Returns the legitimate height value of the current image.
	 *
	 * @return The height of the current image.
	 */
	public float getGlyphHeight()
	{
	    float height = 0f;
		
		try {
			// The same rules as getGlyphWidth: -1 if the height is not yet known, 0 after a load
			// failure.
			height = (float)((Image)m_imageClone.getImage().getContents()).getHeight( null);
		} catch( HPCUtilException ex) {
			String message = StringLibrary.UnableToLoadImageMsg + 
			m_imageClone.getImage().getShortName() + 
			".\n\n" + StringLibrary.DetailsMsg + ex.getMessage();
			new MessageBox( StringLibrary.ExceptionTitle, message, StringLibrary.OkButton).show(); 
		}
		
		return height;
	}
	
    /** 
	 * Gets the current scale.
	 *
	 * @return Scale in percent.
	 */ 	
	public int getScale() 
	{
		return (m_imagePanel.getImageSpinButton().intValue());
	}	
	
	/** 
	       Sets the scale % (i.e. 100% == full size).
		   
		   @param scale - Scale for the images
	*/	
	public void setScale(int scale) 
	{  
	     m_imagePanel.getImageSpinButton().setValue(scale);
	}
	 
	/** 
	       Draws the specified image in the image panel.
		   
		   @param image - Display the referenced glyph
	*/	  
	public void drawPreview(Glyph image)
	{
	     m_imagePanel.drawPreview(image);	
	}

    /**
	    Sets the component list for this text with image component.
		
	    @param list component list
	*/
	public void setComponentList(ComponentFocusHandler list)
	{
		m_componentList = list;
	}
	
	/**
	    Updates the border color of the image preview panel.
	*/
	public void setBorderColor(Color color)
	{
		m_imagePanel.setBorderColor(color);
	}

	/** 
	 * ItemListener implementation to update the current state
	 * of the image checkbox.
	 * @param e item event
	 */
	public void itemStateChanged(ItemEvent e) 
	{
	    if (e.getStateChange() == ItemEvent.SELECTED) {
				m_imagePanel.enableImageToolbar(true);
		 		m_imagePanel.enableImageButton(true);
				m_imagePanel.enableImageSpinButton(true);
		 } else {
				m_imagePanel.enableImageToolbar(false);
		 		m_imagePanel.enableImageButton(false);
				m_imagePanel.enableImageSpinButton(false);
		}
		// The tab order is rebuilt because enabling or disabling the image controls changes which
		// components can take focus.
		m_componentList.recreateTabList();
	}

	/** 
	 * Returns the text with picture model.
	 * @return TextWithPicture model.
	 */
	public TextWithPicture getModel() 
	{
	    return m_textPicModel;
	}
	
	/** 
	 * Returns the cloned text image model.
	 * @return TextWithPicture clone.
	 */
	public TextWithPicture getModelClone() 
	{
	    return m_textPicModelClone;
	}
	
	/** 
	 * Returns text model clone.
	 *
	 * @return Text model clone.
	 */
	public Text getTextModelClone()
	{
		 return m_textModelClone;
    }
	
	/** 
	 * Returns picture model clone.
	 *
	 * @return Picture model clone.
	 */
	public Picture getPictureModelClone()
	{
		 return m_imageClone;
    }
	
	/**
	 * Copies the cloned text with picture model into the real model.
	 */
	public void updateRealModel() 
	{
	    // This overwrites the caller's model. Call updateTextModel and updatePictureModel first,
	    // since they write into the outer clone.
	    m_textPicModel.assign(m_textPicModelClone);
	}
	
	/**
	 * Copies the cloned text model into the real text model.
	 */
	public void updateTextModel() 
	{
	    // Writes into the text taken from the outer clone. The caller's model sees this only after
	    // updateRealModel.
	    m_textModel.assign(m_textModelClone);
	}
	
	/**
	 * Copies the cloned picture model into the real picture model.
	 */
	public void updatePictureModel() 
	{
	    // Writes into the picture taken from the outer clone. The caller's model sees this only
	    // after updateRealModel.
	    m_imageModel.assign(m_imageClone);
	}
}
