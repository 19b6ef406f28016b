/*
 * Holds the state of a picture page element: image glyph, description, border, alignment, link,
 * display size and scale percentage. Each setter validates its input, stores it and then calls
 * notify with a named notification, so observers learn of every change. The picture observes its
 * own link and forwards that link's changes as AttributesOnMyLinkChangedNotification. assign
 * copies another Picture field by field, clones its link and then lets Element copy its own part.
 * clone builds a new Picture and runs that same assign.
 */
package com.ibm.chs.db.sitebld.picture.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.Element;

import java.util.Observable;
import java.util.Observer;

public class Picture
	extends Element
	implements Alignable, Observer
{
	static final String copyRight =
		new String(" (C) Copyright Sample Works 1999, 2000");

	private String m_description = "";
	private boolean m_hasBorder = false;
	/**
	 * Kept even while the border is off; setBorderWidth accepts only values above zero.
	 */
	private int m_borderWidth = 1;
	private int m_alignment = HorizontalAlignment.Left;
	private boolean m_hasLink = false;
	private boolean m_linkActive = false;
	/**
	 * Starts false in the constructor; setImage and activateImage set it true.
	 */
	private boolean m_imageActive;
	private Link m_link = null;
	private Glyph m_image = null;
	/**
	 * Zero means no size is set; HTMLPicture writes height and width only when both are nonzero.
	 */
	private int m_imageHeight = 0;
	private int m_imageWidth = 0;
	/**
	 * Scale percentage; setImageScale keeps it within 5 to 250.
	 */
	private int m_imageScale = 100;

	public static String DescriptionChangedNotification =
		"Picture description changed";
	public static String BorderWidthChangedNotification =
		"Picture border width changed";
	public static String ImageWidthChangedNotification =
		"Picture image width changed";
	public static String ImageHeightChangedNotification =
		"Picture image height changed";
	public static String ImageScaleChangedNotification =
		"Picture image scaling percentage changed";
	public static String BorderActivatedNotification =
		"Picture border activated";
	public static String BorderDeactivatedNotification =
		"Picture border deactivated";
	public static String ImageActivatedNotification =
		"Picture activated";
	public static String ImageDeactivatedNotification =
		"Picture deactivated";
	public static String LinkChangedNotification =
		"Picture link changed";
	public static String AttributesOnMyLinkChangedNotification =
		"Picture attributes on my link changed";
	public static String LinkActivatedNotification =
		"Picture link activated";
	public static String LinkDeactivatedNotification =
		"Picture link deactivated";


	public Picture()
	{
		super(StringLibrary.PictureTypeName,
				StringLibrary.ExternalPictureTypeName);
		m_imageActive = false;
	}


	/**
	 * The argument must be a Picture, or the cast fails. The image glyph reference is shared with
	 * the source, not cloned.
	 */
	public void assign(Model m)
	{
		deactivateNotifications();
		Picture P = (Picture) m;
		m_description = new String(P.getDescription());
		m_hasBorder = P.hasBorder();
		m_borderWidth = P.getBorderWidth();
		m_alignment = P.getAlignment();
		m_linkActive = P.isLinkActive();
		m_image = P.getImage();
		m_imageHeight = P.getImageHeight();
		m_imageWidth = P.getImageWidth();
		m_imageScale = P.getImageScale();
		m_imageActive = P.isImageActive();

		// Detach from the old link first, or this picture would keep receiving update calls from a
		// link it no longer holds.
		if (m_hasLink)
		{
			m_link.deleteObserver(this);
		}
		m_hasLink = P.hasLink();
		if (m_hasLink)
		{
			// The link is cloned, so two pictures never share one link object, and this picture
			// observes only its own copy.
			m_link = (Link) (P.getLink().clone());
			m_link.addObserver(this);
		}
		else
		{
			m_link = null;
		}
		activateNotifications();

		// Element's fields are copied last, after notifications are switched back on.
		super.assign(m);
	}


	public Object clone()
	{
		Picture p = new Picture();
		p.assign(this);
		return p;
	}


	/**
	 * The image, image scale and image-active state are not compared. A non-Picture argument
	 * is not equal.
	 */
	public boolean equals(Model m)
	{
		if (!(m instanceof Picture))
		{
			return false;
		}
		Picture P = (Picture) m;
		if (super.equals(m) == false)
		{
			return false;
		}
		// Border width is compared even when both pictures have the border turned off.
		if (m_description.equals(P.getDescription()) == false
			|| m_hasBorder != P.hasBorder()
			|| m_borderWidth != P.getBorderWidth()
			|| m_alignment != P.getAlignment()
			|| m_hasLink != P.hasLink()
			|| m_linkActive != P.isLinkActive()
			|| m_imageWidth != P.getImageWidth()
			|| m_imageHeight != P.getImageHeight())
		{
			return false;
		}
		// hasLink equality was checked above, so the other picture also has a link when this test
		// runs.
		if (m_hasLink && !(m_link.equals(P.getLink())))
		{
			return false;
		}
		return true;
	}


	public int getBorderWidth()
	{
		return m_borderWidth;
	}


	/**
	 * Zero is rejected here, unlike image width and height, where zero means unset.
	 */
	public void setBorderWidth(int W) throws HPCModelException
	{
		if (W > 0)
		{
			m_borderWidth = W;
		}
		else
		{
			throw new HPCModelException(
				StringLibrary.InvalidPictureBorderWidthValueExceptionMsg);
		}
		Integer borderwidth = new Integer(m_borderWidth);
		notify(BorderWidthChangedNotification, borderwidth, null, null);
	}


	public int getImageWidth()
	{
		return m_imageWidth;
	}


	/**
	 * Zero is accepted; for example, setImageWidth(0) stops HTMLPicture from writing any height or
	 * width.
	 */
	public void setImageWidth(int W) throws HPCModelException
	{
		if (W >= 0)
		{
			m_imageWidth = W;
		}
		else
		{
			throw new HPCModelException(
				StringLibrary.InvalidImageWidthValueExceptionMsg);
		}
		Integer imagewidth = new Integer(m_imageWidth);
		notify(ImageWidthChangedNotification, imagewidth, null, null);
	}


	public int getImageHeight()
	{
		return m_imageHeight;
	}


	public void setImageHeight(int H) throws HPCModelException
	{
		if (H >= 0)
		{
			m_imageHeight = H;
		}
		else
		{
			throw new HPCModelException(
				StringLibrary.InvalidImageHeightValueExceptionMsg);
		}
		Integer imageheight = new Integer(m_imageHeight);
		notify(ImageHeightChangedNotification, imageheight, null, null);
	}


	public int getImageScale()
	{
		return m_imageScale;
	}


	/**
	 * Bounds are inclusive: 5 and 250 pass, while 4 or 251 throw and leave the old value in place.
	 * Unlike the other setters, this notification carries no value.
	 */
	public void setImageScale(int i) throws HPCModelException
	{
		if (i >= 5 && i <= 250)
		{
			m_imageScale = i;
		}
		else
		{
			throw new HPCModelException(
				StringLibrary.InvalidImageScaleValueExceptionMsg);
		}
		notify(ImageScaleChangedNotification, null, null, null);
	}


	public String getDescription()
	{
		return m_description;
	}


	/**
	 * A null description throws NullPointerException from the String constructor before any
	 * notification is sent.
	 */
	public void setDescription(String D)
	{
		m_description = new String(D);
		notify(DescriptionChangedNotification, m_description, null, null);
	}


	public int getAlignment()
	{
		return m_alignment;
	}


	/**
	 * The value stored is the one returned by HorizontalAlignment.Validate.
	 */
	public void setAlignment(int V) throws HPCModelException
	{
		m_alignment = HorizontalAlignment.Validate(V);
		notify("Alignment changed", new Integer(m_alignment), null, null);
	}


	public boolean hasBorder()
	{
		return m_hasBorder;
	}


	public void activateBorder()
	{
		m_hasBorder = true;
		notify(BorderActivatedNotification, null, null, null);
	}


	public void deactivateBorder()
	{
		m_hasBorder = false;
		notify(BorderDeactivatedNotification, null, null, null);
	}


	public boolean hasLink()
	{
		return m_hasLink;
	}


	public boolean isLinkActive()
	{
		return m_linkActive;
	}


	/**
	 * Only works once a link is set; deactivateLink has no such check.
	 */
	public void activateLink() throws HPCModelException
	{
		if (!m_hasLink)
		{
			throw new HPCModelException(
				StringLibrary.PictureHasNoLinkToActivateExceptionMsg);
		}
		m_linkActive = true;
		notify(LinkActivatedNotification, null, null, null);
	}


	public void deactivateLink()
	{
		m_linkActive = false;
		notify(LinkDeactivatedNotification, null, null, null);
	}


	public Link getLink()
	{
		return m_link;
	}


	/**
	 * Moves the observer registration from the old link to the new one. A non-null link is also
	 * made active; null clears both hasLink and linkActive.
	 */
	public void setLink(Link L)
	{
		if (m_link != null)
		{
			m_link.deleteObserver(this);
		}

		m_link = L;
		if (m_link != null)
		{
			m_hasLink = true;
			m_linkActive = true;
			m_link.addObserver(this);
		}
		else
		{
			m_hasLink = false;
			m_linkActive = false;
		}
		notify(LinkChangedNotification, m_link, null, null);
	}


	/**
	 * Returns nothing and throws when no image is set; activateImage uses it as a guard.
	 */
	public void isImageNull() throws HPCModelException
	{
		if (m_image == null)
		{
			throw new HPCModelException(
				StringLibrary.ImageNullExceptionMsg);
		}
	}


	public Glyph getImage()
	{
		return m_image;
	}


	/**
	 * Marks the image active. When the name has not been overridden, the picture takes the glyph's
	 * truncated short name, unless that name is empty or matches the current one.
	 */
	public void setImage(Glyph G) throws HPCModelException
	{
		m_image = G;
		m_imageActive = true;

		// NOTE: setImage may be called before setName to override the Glyph name

		if (!isDefaultNameOverriden())
		{
			String name = truncateName(G.getShortName());
			if (!(getName().equals(name)) && name.length() != 0)
			{
				// Check the name registry for duplication
				ComponentRegistry registry =
					ComponentRegistry.getInstance();
				registry.isNameUsed(
					StringLibrary.PictureTypeName,
					name);

				setName(name);
			}
		}

		notify(Glyph.GlyphChangedNotification, m_image, null, null);
	}


	public boolean isImageActive()
	{
		return m_imageActive;
	}


	public void activateImage() throws HPCModelException
	{
		isImageNull();
		m_imageActive = true;

		notify(ImageActivatedNotification, null, null, null);
	}


	public void deactivateImage()
	{
		m_imageActive = false;

		notify(ImageDeactivatedNotification, null, null, null);
	}


	/**
	 * Only changes from the current link are forwarded, with their argument passed on unchanged.
	 */
	public void update(Observable o, Object arg)
	{
		if (o == m_link)
		{
			notify(AttributesOnMyLinkChangedNotification, arg, null, null);
		}
	}
}
