/*
 * Holds the presentation settings of a catalog page (title, search keywords, a background image,
 * the background, text and link colors) and reports each change to observers through the inherited
 * notify, using a notification name per field. Background image state uses two flags, one for
 * whether an image is stored and one for whether it is in use, and setBackgroundImage,
 * activateBackgroundImage, deactivateBackgroundImage and setBackgroundColor move them together.
 * assign copies all page fields from another page with notifications switched off, clone builds a
 * fresh page and assigns into it, and equals checks base data and then every page field.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Color;

public class GenericPage extends Component
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");

	// A GenericPage is the base class for catalog pages.  The GenericPage defines what is on a catalog page
	// and what a user may edit on a page.

	// NULL Values:	An image is not set iff hasBackgroundImage() returns false.

	// Catalog Page presentation members
	private String m_title;			// Brief title for the catalog page
	private String m_searchEngineKeywords;	// Detailed description of the contents of the catalog page

	// Background and text
	private boolean m_hasBackgroundImage;		// Indicates whether or not a background image has been stored.
	private boolean m_backgroundImageActive;	// Active indicates whether the user wants to use the background image.
	private Glyph m_backgroundImage;		// The image to be used as the background, null if none.
	private Color m_backgroundColor;		// The color of the page's background
	private Color m_textColor;			// The color of the text on the page.
	private Color m_linkColor;                    // The color of links on the page.
	private Color m_activeLinkColor;              // The color of active links.
	private Color m_visitedLinkColor;             // The color of links that have been visited.

	/**
	 * These two customization flags change only through their setters, raise no notification, and
	 * are neither copied by assignInstanceData nor compared by instanceDataEqual.
	 */
	private boolean m_isBackgroundCustomized;
	private boolean m_isTextCustomized;

	public static String SearchEngineKeywordsChangedNotification = "GenericPage search engine keywords changed";
	public static String TitleChangedNotification = "GenericPage title changed";
	public static String BackgroundImageActivatedNotification = "GenericPage background image activated";
	public static String BackgroundImageDeactivatedNotification = "GenericPage background image deactivated";
	public static String BackgroundColorChangedNotification = "GenericPage background color changed";
	public static String TextColorChangedNotification = "GenericPage text color changed";
	public static String LinkColorChangedNotification = "GenericPage link color changed";
	public static String ActiveLinkColorChangedNotification = "GenericPage active link color changed";
	public static String VisitedLinkColorChangedNotification = "GenericPage visited link color changed";

	public GenericPage(String identifier, String type)
        {
                this(identifier, type, false);
        }

	/**
	 * A new page has an empty title and keywords, no background image, a white background, black
	 * text, blue links, green active links and red visited links.
	 */
	public GenericPage(String identifier, String type, boolean componentIsDefault)
	{
		super(identifier, type, componentIsDefault);

		m_title = "";
		m_searchEngineKeywords = "";
		m_hasBackgroundImage = false;
		m_backgroundImageActive = false;
		m_backgroundImage = null;

                m_backgroundColor = Color.white;
		m_textColor = Color.black;
		m_linkColor = Color.blue;
		m_activeLinkColor = Color.green;
		m_visitedLinkColor = Color.red;

		m_isBackgroundCustomized = false;
                m_isTextCustomized = false;
	}

        // ASSIGNMENT AND EQUALITY METHODS
        public void assign(Model m)
        {
		// Notifications are off while page fields are copied, so observers get no per-field
		// events; super.assign runs after they are turned back on, so anything it raises is
		// delivered.
		deactivateNotifications();
	        
                // The cast means assigning from a model that is not a GenericPage throws
                // ClassCastException.
                assignInstanceData((GenericPage) m);
                activateNotifications();
                
                super.assign(m);
        }
        
        public Object clone()
        {
                // The clone gets new Color objects for each color, but its background Glyph is the
                // same object as this page's, since assignInstanceData copies that reference.
                GenericPage cloneComponent = new GenericPage(this.getType(), this.getExternalType());
                cloneComponent.assign(this);
                return cloneComponent;
        }

        public boolean equals(Model m)
        {
                // A model that is not a GenericPage throws ClassCastException here instead of
                // comparing unequal.
                GenericPage comparisonComponent = (GenericPage) m;

                if(!(super.equals(m))) 
                        return false;
                if(!(instanceDataEqual(comparisonComponent)))
                        return false;
                
		return true;
        }
        
	public void setTitle(String newTitle) throws HPCModelException
	{
	        // new String copies the text; a null title throws NullPointerException before any
	        // notification is sent.
	        m_title = new String(newTitle);

		notify(TitleChangedNotification, m_title, null, null);
	}

	public String getTitle()
	{
		return m_title;
	}

        public void setSearchEngineKeywords(String newKeywords)
        {
	        m_searchEngineKeywords = new String(newKeywords);

	        notify(SearchEngineKeywordsChangedNotification, m_searchEngineKeywords, null, null);
        }

        public String getSearchEngineKeywords()
        {
                return m_searchEngineKeywords;
        }

	public void setTextCustomized(boolean newCustomized)
	{
		m_isTextCustomized = newCustomized;
	}

	public boolean isTextCustomized()
	{
		return m_isTextCustomized;
	}

	public void setBackgroundCustomized(boolean newCustomized)
	{
		m_isBackgroundCustomized = newCustomized;
	}

	public boolean isBackgroundCustomized()
	{
		return m_isBackgroundCustomized;
	}

	public boolean hasBackgroundImage()
	{
		return m_hasBackgroundImage;
	}

	/**
	 * Only a page with a stored image can switch it on; the stored image itself is not changed.
	 */
	public void activateBackgroundImage() throws HPCModelException
	{
		if(!m_hasBackgroundImage)
		{
			throw new HPCModelException(StringLibrary.PageHasNoBackgroundImageToActivateExceptionMsg);
		}
		m_backgroundImageActive = true;
		notify(BackgroundImageActivatedNotification, null, null, null);
	}

	/**
	 * Unlike activation, this never throws, even when no image is stored.
	 */
	public void deactivateBackgroundImage()
	{
		m_backgroundImageActive = false;
		notify(BackgroundImageDeactivatedNotification, null, null, null);
	}

	public boolean isBackgroundImageActive()
	{
		return m_backgroundImageActive;
	}

        /**
         * A non-null color becomes the background and switches the image off; null means fall back
         * to the stored image, which is switched on. Example: a page holding an image given
         * setBackgroundColor(null) ends with m_backgroundImageActive true, while a page with no
         * image throws HPCModelException.
         */
        public void setBackgroundColor(Color newColor) throws HPCModelException
        {
		m_backgroundColor = newColor;
                if(m_backgroundColor != null)
		{
			m_backgroundImageActive = false;
                }
		else if(m_hasBackgroundImage)
			m_backgroundImageActive = true;
                else
                        throw new HPCModelException(StringLibrary.PageHasNoValidBackgroundExceptionMsg);

		notify(BackgroundColorChangedNotification, m_backgroundColor, null, null);
        }

        public Color getBackgroundColor()
        {
                return m_backgroundColor;
        }

        /**
         * A non-null glyph is both recorded and switched on, and null clears both flags, so after
         * this call hasBackgroundImage is true exactly when the glyph is non-null. Observers
         * receive Glyph.GlyphChangedNotification rather than a GenericPage notification name.
         */
        public void setBackgroundImage(Glyph newGlyph)
	{
		m_backgroundImage = newGlyph;
		if(m_backgroundImage != null)
		{
			m_hasBackgroundImage = true;
			m_backgroundImageActive = true;
		}
		else
		{
			m_hasBackgroundImage = false;
			m_backgroundImageActive = false;
		}

		notify(Glyph.GlyphChangedNotification, m_backgroundImage, null, null);
	}

	public Glyph getBackgroundImage()
	{
		return m_backgroundImage;
	}

        public void setTextColor(Color newColor)
        {
		m_textColor = newColor;

		notify(TextColorChangedNotification, m_textColor, null, null);
        }

        public Color getTextColor()
        {
                return m_textColor;
        }

        public void setLinkColor(Color newColor)
        {
		m_linkColor = newColor;

		notify(LinkColorChangedNotification, m_linkColor, null, null);
        }

        public Color getLinkColor()
        {
                return m_linkColor;
        }

        public void setActiveLinkColor(Color newColor)
        {
		m_activeLinkColor = newColor;

		notify(ActiveLinkColorChangedNotification, m_activeLinkColor, null, null);
        }

        public Color getActiveLinkColor()
        {
                return m_activeLinkColor;
        }

        public void setVisitedLinkColor(Color newColor)
        {
		m_visitedLinkColor = newColor;

		notify(VisitedLinkColorChangedNotification, m_visitedLinkColor, null, null);
        }

        public Color getVisitedLinkColor()
        {
                return m_visitedLinkColor;
        }

        // Private Methods
        private void assignInstanceData(GenericPage gp)
        {
		m_title = new String(gp.getTitle());
		m_searchEngineKeywords = new String(gp.getSearchEngineKeywords());

		m_hasBackgroundImage = gp.hasBackgroundImage();
		m_backgroundImageActive = gp.isBackgroundImageActive();
		// The glyph reference is taken only when the source reports an image; otherwise the field
		// is set to null so it agrees with the copied flag.
		if(m_hasBackgroundImage)
		        m_backgroundImage = gp.getBackgroundImage();
		else
		        m_backgroundImage = null;

		// new Color(int) builds an opaque color, so any alpha in the source is lost. The background
		// color may be null; the other four source colors must be non-null.
		m_backgroundColor = (gp.getBackgroundColor() == null) ? null : new Color(gp.getBackgroundColor().getRGB());
		m_textColor = new Color(gp.getTextColor().getRGB());
		m_linkColor = new Color(gp.getLinkColor().getRGB());
		m_activeLinkColor = new Color(gp.getActiveLinkColor().getRGB());
		m_visitedLinkColor = new Color(gp.getVisitedLinkColor().getRGB());
        }

        /**
         * Compares title, keywords, both image flags and all five colors, treating two null
         * background colors as equal. Because the image flags must already match, the glyphs are
         * compared only when both pages have an image and are ignored when neither does.
         */
        private boolean instanceDataEqual(GenericPage gp)
        {
		if( m_title.equals(gp.getTitle()) &&
		    m_searchEngineKeywords.equals(gp.getSearchEngineKeywords()) &&
	
		    m_hasBackgroundImage == gp.hasBackgroundImage() &&
		    m_backgroundImageActive == gp.isBackgroundImageActive() &&
			    
		    (m_backgroundColor == null ? gp.getBackgroundColor() == null : m_backgroundColor.equals(gp.getBackgroundColor())) &&
		    m_textColor.equals(gp.getTextColor()) &&
		    m_linkColor.equals(gp.getLinkColor()) &&
		    m_activeLinkColor.equals(gp.getActiveLinkColor()) &&
		    m_visitedLinkColor.equals(gp.getVisitedLinkColor()))
                	{
				if( m_hasBackgroundImage && 
				    !m_backgroundImage.equals(gp.getBackgroundImage()))
					{ return false; }
				return true;
			}
			return false;
        }
}
