package com.ibm.chs.db.sitebld.hrule.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Element;

/**
 * Model of a horizontal rule on a page. Width is in pixels or in percent of the drawing surface,
 * depending on m_isPixels. Each setter stores its value first and then notifies listeners under
 * one of the names below.
 */
public class HorizontalRule extends Element implements Alignable {

    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
    * Indicates whether print handlers should use pixel representation.
    * The width and height values are always expressed in one
    * or the other.  If m_isPixels is true, then the horzontal rule
    * dimensions are pixel values.  Else, they are interpreted as
    * a percentage of the drawing surface.
    */
    private boolean m_isPixels;

    /**
    * Height of the horizontal rule.
    */
    private int m_height = 3;

    /**
    * Width of the horizontal rule.  Interpreted as pixels if m_isPixels is true,
    * else interpreted as a percentage of the drawing surface.
    */
    private int m_width = 80;

	/**
	* Horizontal alignment of the rule.
	*/
	private int m_alignment = HorizontalAlignment.Center;
	
    /**
    * Indicates whether or not the rule is shaded.
    */
    private boolean m_isShaded;

	/**
	*	Indicates whether there is an image associated with 
	*	the horizontal rule.  
	*/
	private boolean m_hasImage = false;
	
	/**
	 * 	Indicates whether the image is to be displayed.
	 *	When an image is chosen for the horizontal rule then 
	 *	this boolean will be true.
	 */
	private boolean m_imageActive = false;

	/**
	 *	Holds a reference the image glyph.
	 */
	private Glyph m_image = null;

	/**
	 *	Holds the height of the image.
	 */
	private int m_imageHeight = 0;

	/**
	 *	Holds the width of the image.
	 */
	private int m_imageWidth = 0;

	/**
	 *	Holds the resizing scale for the image, as a percentage.
	 */
	private int m_imageScale = 100;

	/**
	 *	Holds the image description.
	 */
	 private String m_imageDescription = "";

    /**
     * Notification to let print managers know to use pixel representation.
     */
    public static String UsingPixelRepresentationNotification = "HorizontalRule is pixel representation";

    /**
     * Notification to let print managers know to use percentage representation.
     */
    public static String UsingPercentageRepresentationNotification = "HorizontalRule is percentage representation";

    /**
     * Notifies listeners to change width.
     */
    public static String WidthChangedNotification = "HorizontalRule width changed";

    /**
     * Notifies listeners to change height.
     */
    public static String HeightChangedNotification = "HorizontalRule height changed";

    /**
     * Activates the shading.
     */
    public static String ShadingActivatedNotification = "HorizontalRule shading activated";

    /**
     * Turns off shading.
     */
    public static String ShadingDeactivatedNotification = "HorizontalRule shading deactivated";
	
	/**
	 *	Activates the horizontal rule image.
	 */
	public static String ImageActivatedNotification = "Horizontal rule image activated";
	
	/**
	 *	Deactivates the horizontal rule image.
	 */
	public static String ImageDeactivatedNotification = "Horizontal rule image deactivated";

	/**
	 *	Notifies a change in the image width.
	 */
	public static String ImageWidthChangedNotification = "Horizontal rule image width changed";

	/**
	 *	Notifies a change in the image height.
	 */
	public static String ImageHeightChangedNotification = "Horizontal rule image height changed";
	
	/**
	 *	Notification of a change of the image scale.
	 */
	public static String ImageScaleChangedNotification = "Horizontal rule image scale changed";

	/**
	 *	Notification of image description change.
	 */
	public static String ImageDescriptionChangedNotification = "Identifier image description changed";

    /**
    * Default Constructor.
    */
    public HorizontalRule() {
        super(StringLibrary.HorizontalRuleTypeName,
            StringLibrary.ExternalHorizontalRuleTypeName);
    }

    /**
    * Assigns the attributes of another HorizontalRule model to this one.
    */
    public void assign(Model otherModel) {
        // Notifications are off while the fields are copied. They are back on before super.assign
        // runs, so the base class copy happens with them active.
        deactivateNotifications();
        // A model that is not a HorizontalRule throws ClassCastException here, before any field
        // changes.
        HorizontalRule otherHorizontalRule = (HorizontalRule) otherModel;
        m_isPixels = otherHorizontalRule.isPixels();
        m_height = otherHorizontalRule.getHeight();
        m_width = otherHorizontalRule.getWidth();
        m_alignment = otherHorizontalRule.getAlignment();
        m_isShaded = otherHorizontalRule.isShaded();
		m_hasImage = otherHorizontalRule.hasImage();
		m_imageActive = otherHorizontalRule.isImageActive();
		// The glyph reference is shared with the other model, not duplicated.
		m_image = otherHorizontalRule.getImage();
		m_imageHeight = otherHorizontalRule.getImageHeight();
		m_imageWidth = otherHorizontalRule.getImageWidth();
		m_imageScale = otherHorizontalRule.getImageScale();
		m_imageDescription = otherHorizontalRule.getDescription();
        activateNotifications();
        // The base class attributes are copied last, after this class's fields.
        super.assign(otherModel);
    }

    /**
    * Creates a simple copy of this model.
    */
    public Object clone() {
        // The copy is made through assign, so it holds exactly what assign copies and shares the
        // original's glyph.
        HorizontalRule newCopy = new HorizontalRule();
        newCopy.assign(this);
        return newCopy;
    }

    /**
    * Compares this HorizontalRule model to another HorizontalRule model.
    */
    public boolean equals(Model otherModel) {
        // Returns false if otherModel is not a HorizontalRule.
        if (!(otherModel instanceof HorizontalRule))
            return false;
        HorizontalRule otherHorizontalRule = (HorizontalRule) otherModel;
        if (!super.equals(otherModel))
            return false;

        if (m_isPixels != otherHorizontalRule.isPixels())
            return false;
        if (m_height != otherHorizontalRule.getHeight())
            return false;
        if (m_width != otherHorizontalRule.getWidth())
            return false;
        if (m_alignment != otherHorizontalRule.getAlignment())
            return false;
        if (m_isShaded != otherHorizontalRule.isShaded())
            return false;
		if (m_hasImage != otherHorizontalRule.hasImage())
			return false;
		if (m_imageActive != otherHorizontalRule.isImageActive())
			return false;
		if (m_imageWidth != otherHorizontalRule.getImageWidth())
			return false;
		if (m_imageHeight != otherHorizontalRule.getImageHeight())
			return false;
		if (m_imageScale != otherHorizontalRule.getImageScale())
			return false;
		if (m_imageDescription == null ? otherHorizontalRule.getDescription() != null
				: !m_imageDescription.equals(otherHorizontalRule.getDescription()))
			return false;
		// The glyphs are compared only when both rules report an image, since hasImage was already
		// matched above.
		if (m_hasImage) {
			if (!m_image.equals(otherHorizontalRule.getImage()))
				return false;
		}
        return true;
    }

    /**
    * Returns whether the horizontal rule dimensions are pixel values.
    *
    * @return boolean Whether the horizontal rule dimensions are pixel values.
    */
    public boolean isPixels() {
        return m_isPixels;
    }

    /**
    * Switches this horizontal rule model to pixel representation.
    */
    public void usePixels() {
        // Only the flag changes. Width and height keep their numbers and are not rechecked against
        // the new unit's range.
        m_isPixels = true;
        notify(HorizontalRule.UsingPixelRepresentationNotification, null, null, null);
    }

    /**
    * Switches this horizontal rule model to percentage-based representation.
    */
    public void usePercentage() {
        m_isPixels = false;
        notify(HorizontalRule.UsingPercentageRepresentationNotification, null, null, null);
    }

    /**
    * Returns the horizontal rule width.
    *
    * @return int The horizontal rule width.
    */
    public int getWidth() {
        return m_width;
    }

    /**
    * Sets the horizontal rule width.
    * The width must be positive and at most 100 as a percentage,
    * or at most 1000 as pixels.
    *
    * @param int The horizontal rule width.
    */
    public void setWidth(int pWidth) throws HPCModelException {
		// The allowed range depends on the current unit, so choose pixels or percentage before
		// setting the width. For example, 500 is rejected as a percentage but accepted as pixels.
		// Zero and negative values are always rejected.
		if (pWidth <= 0 || ((!m_isPixels) && (pWidth > 100)) || (m_isPixels && (pWidth > 1000))) {
			throw new HPCModelException(StringLibrary.InvalidHorizontalRuleWidthValueExceptionMsg);
		}

        m_width = pWidth;
        
		Integer widthValue = new Integer(m_width);
		// Listeners receive the new width as an Integer.
		notify(HorizontalRule.WidthChangedNotification, widthValue, null, null);

    }

    /**
    * Returns the horizontal rule height.
    *
    * @return int The horizontal rule height.
    */
    public int getHeight() {
        return m_height;
    }

    /**
    * Sets the horizontal rule height, from 1 to 100.
    */
    public void setHeight(int pHeight) throws HPCModelException {
		// The same 1 to 100 range applies in both pixel and percentage mode.
		if (pHeight <= 0 || pHeight > 100) {
			throw new HPCModelException(StringLibrary.InvalidHorizontalRuleHeightValueExceptionMsg);
		}

        m_height = pHeight;
        
		Integer heightValue = new Integer(m_height);
		notify(HorizontalRule.HeightChangedNotification, heightValue, null, null);

    }

    /**
    * Returns the horizontal rule alignment.
    *
    * @return int The horizontal rule alignment.
    */
    public int getAlignment() {
        return m_alignment;
    }

    /**
    * Sets the horizontal rule alignment.
    */
    public void setAlignment(int pAlignment) throws HPCModelException {
        // The field takes whatever HorizontalAlignment.Validate returns; if Validate throws, the
        // alignment stays unchanged.
        m_alignment = HorizontalAlignment.Validate(pAlignment);
        // The notification name is this literal string rather than a constant, so listeners must
        // match it exactly.
        notify("Alignment changed", new Integer(m_alignment), null, null);
    }

    /**
    * Returns whether the horizontal rule is shaded.
    *
    * @return boolean Whether the horizontal rule is shaded.
    */
    public boolean isShaded() {
        return m_isShaded;
    }

    /**
    * Activates horizontal rule shading.
    */
    public void shade() {
        m_isShaded = true;
        notify(HorizontalRule.ShadingActivatedNotification, null, null, null);
    }

    /**
    * Deactivates horizontal rule shading.
    */
    public void unshade() {
        m_isShaded = false;
        notify(HorizontalRule.ShadingDeactivatedNotification, null, null, null);
    }

	/**
	 *	Returns true if the horizontal rule has an image and false
	 *	otherwise.  This does not indicate if the image is active.
	 *
	 *	@param	none
	 *
	 *	@return	boolean	true if the horizontal rule has an image.
	 */
	public boolean hasImage() {
		return m_hasImage;
	}

	/**
	 *	Returns true if the image of the horizontal rule is active.
	 *
	 *	@param	none
	 *
	 *	@return	boolean	true if the image is active.
	 */
	public boolean isImageActive() {
		return m_imageActive;
	}

	/**
	 *	Indicates that the horizontal rule image is active for use.
	 *	This method will throw an exception if no image data
	 *	is available.
	 *
	 *	@exception	HPCModelException if the method is called but 
	 *		there is no image.
	 */
	public void activateImage() throws HPCModelException {
		// An image can only be activated after setImage has given the rule a non-null glyph.
		if (!m_hasImage) {
			throw new HPCModelException(StringLibrary.HorizontalRuleHasNoImageToActivateExceptionMsg);
		}
		m_imageActive = true;
		notify(HorizontalRule.ImageActivatedNotification, null, null, null);
	}
	
	/**
	 *	Turns off the image.
	 */
	public void deactivateImage() {
		// The glyph and m_hasImage are kept, so activateImage can turn the same image back on
		// later.
		m_imageActive = false;
		notify(HorizontalRule.ImageDeactivatedNotification, null, null, null);
	}

	/**
	 *	Returns the image that is used with the active
	 *	line. 
	 *
	 *	@param	none
	 *
	 *	@return	Glyph	an image used during the rendering
	 *		of the line.
	 */  
	public Glyph getImage() {
		return m_image;
	}
    
   	/**
   	* This method sets the image to be used with the active line.
   	* A non-null image also activates it; null removes and deactivates it.
   	*
   	* @param pGlyph The image that is used with the line.
   	*/
   	public void setImage(Glyph pGlyph)
   	{
   		// A non-null glyph sets both flags and null clears both, so after this call hasImage
   		// tracks whether m_image is null.
   		m_image = pGlyph;
   		if (m_image != null) {
   			m_hasImage = true;
   			m_imageActive = true;
   		} else {
   			m_hasImage = false;
   			m_imageActive = false;	
   		}
   		   		
   		// The notification uses Glyph's name and carries the new glyph, which may be null.
   		notify(Glyph.GlyphChangedNotification, m_image, null,
   			null);
   	}

	/**
	 *	Returns the image width.
	 *
	 *	@param	none
	 *
	 *	@return	int	the image width.
	 */
	public int getImageWidth() {
		return m_imageWidth;
	}

	/**
	 *	Sets the image width.
	 *	
	 *	@param	pWidth	the image width.
	 */
	public void setImageWidth(int pWidth) throws HPCModelException {
		// Zero is accepted here, unlike the rule width; only negative values are rejected.
		if (pWidth < 0) {
			throw new HPCModelException(StringLibrary.InvalidImageWidthValueExceptionMsg);
		}
		m_imageWidth = pWidth;
        
		Integer imageWidthValue = new Integer(m_imageWidth);
		notify(HorizontalRule.ImageWidthChangedNotification, imageWidthValue, null, null);
	}

	/**
	 *	Returns the image height.
	 *	
	 *	@param	none
	 *
	 *	@return	int	the image height.
	 */
	public int getImageHeight() {
		return m_imageHeight;
	}

	/**
	 *	Sets the image height.
	 *	
	 *	@param	pHeight	the image height.
	 */
	public void setImageHeight(int pHeight) throws HPCModelException {
		if (pHeight < 0) {
			throw new HPCModelException(StringLibrary.InvalidImageHeightValueExceptionMsg);
		}
		m_imageHeight = pHeight;
        
		Integer imageHeightValue = new Integer(m_imageHeight);
		notify(HorizontalRule.ImageHeightChangedNotification, imageHeightValue, null, null);

	}

	/**
	 *	Returns the scale at which the image is resized.
	 *	
	 *	@param	none
	 *
	 *	@return	int	The scale from 5% to 250%.
	 */
	public int getImageScale() {
		return m_imageScale;
	}

	/**
	 *	Sets the scale percentage at which the image is resized.
	 *
	 *	@param	int	the percentage of resizing.
	 */
	public void setImageScale(int pScale) throws HPCModelException {
		// 5 and 250 are both accepted.
		if ((pScale < 5) || (pScale > 250)) {
			throw new HPCModelException(StringLibrary.InvalidImageScaleValueExceptionMsg);
		}
		m_imageScale = pScale;
		// Unlike the width and height changes, this notification carries no value, so listeners
		// must read getImageScale.
		notify(HorizontalRule.ImageScaleChangedNotification, null, null, null);
	}

	/**
	 *	Returns the image description to apply to the image.
	 *
	 *	@param	none
	 *
	 *	@return	Returns the image description for the horizontal rule.
	 */
	public String getDescription() {
		return m_imageDescription;
	}

	/**
	 *	Sets the image description for the horizontal rule.
	 *
	 *	@param	String	the image description for the horizontal rule.
	 */
	public void setDescription(String pDescription) {
		// The description is stored as given, with no check for null.
		m_imageDescription = pDescription;
		notify(HorizontalRule.ImageDescriptionChangedNotification, m_imageDescription, null, null);
	}
}
