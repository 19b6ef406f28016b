/*
 * Model element for a business identifier. It holds the company name, address, phone, fax and
 * email, an optional image with its placement, size, scale, description and link, and the border
 * and alignment settings. Each setter stores its value and then calls notify with a change string,
 * passing the new value in some cases and null in others. assign copies every field while
 * notifications are switched off and then runs the superclass assign. clone builds a fresh
 * Identifier and assigns this one into it, and equals checks the superclass first and then every
 * field.
 */
package com.ibm.chs.db.sitebld.id.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.Element;

public class Identifier extends Element implements Alignable {
	final static String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	/**
	 * Text fields start as empty strings, and their setters store new String copies of the
	 * argument.
	 */
	private String m_companyName;
	private String m_address;
	private String m_phone;				
	private String m_fax;				
	private String m_emailAddress;		
	private String m_imageDescription;	

	/**
	 * m_hasImage records whether a glyph is set. m_imageActive can be switched off on its own
	 * while the glyph is kept.
	 */
	private boolean m_hasImage;			
	private boolean m_imageActive;		
	private Glyph m_image;				
	/**
	 * Holds a RelativePosition value and defaults to Left.
	 */
	private int m_imageLocation;		
	private int m_imageHeight;			
	private int m_imageWidth;	
	/**
	 * Must stay within 5 to 250 inclusive; the default is 100.
	 */
	private int m_imageScale;		
	private boolean m_hasBorder;		
	/**
	 * Holds a HorizontalAlignment value and defaults to Center.
	 */
	private int m_alignment;			
	private Link m_link;
	private boolean m_hasLink;			
	
	/**
	 * Passed as the first argument to notify by the matching setters. setAlignment uses its own
	 * literal string instead of one of these.
	 */
	public static String	CompanyNameChangedNotification = "Identifier company name changed";
	public static String	AddressChangedNotification = "Identifier address changed";
	public static String	PhoneChangedNotification = "Identifier phone changed";
	public static String	FaxChangedNotification = "Identifier fax changed";
	public static String	EmailAddressChangedNotification = "Identifier email address changed";
	public static String	ImageDeactivatedNotification = "Identifier image deactivated";
	public static String	ImageLocationChangedNotification = "Identifier image location changed";
	public static String	ImageWidthChangedNotification = "Identifier image width changed";
	public static String	ImageHeightChangedNotification = "Identifier image height changed";
	public static String	ImageScaleChangedNotification = "Identifier image scale changed";
	public static String	ImageDescriptionChangedNotification = "Identifier image description changed";
	public static String	ImageActivatedNotification = "Identifier image activated";
	public static String	BorderActivatedNotification = "Identifier border activated";
	public static String	BorderDeactivatedNotification = "Identifier border deactivated";
	public static String	ImageLinkChangedNotification = "Image link changed";

	
	/**
	 * Empty strings rather than null keep the length check in getName and the equals calls in
	 * instanceDataEqual working on a freshly built object.
	 */
	public Identifier()
	{
		super(StringLibrary.IdentifierTypeName, StringLibrary.ExternalIdentifierTypeName);
		
		m_companyName = "";
		m_address = "";
		m_phone = "";									
		m_fax = "";										
		m_emailAddress = "";								
		m_imageDescription = "";					
		m_hasImage = false;				
		m_imageActive = false;
		m_image = null;
		m_imageLocation = RelativePosition.Left;
		m_imageHeight = 0;
		m_imageWidth = 0;
		m_imageScale = 100;
		m_hasBorder = false;
		m_alignment = HorizontalAlignment.Center;
		m_link = null;
		m_hasLink = false;
	}
	
	/**
	 * Notifications are switched off around the field copy, so listeners are not told about each
	 * field as it changes. A src that is not an Identifier fails the cast with a
	 * ClassCastException.
	 */
	public void assign(Model src)
	{
		deactivateNotifications();
		assignInstanceData((Identifier)src);	
		activateNotifications();
		super.assign(src);
	}
	
	public boolean equals(Model instance)
	{
		if (!(instance instanceof Identifier) || !super.equals(instance)) 
			return false;
		
		if (!instanceDataEqual((Identifier)instance))
			return false;
			
		return true;
	}
	
	public Object clone()
	{
		Identifier newObj = new Identifier();
		newObj.assign(this);
		return newObj;
	}
	
	/**
	 * If the default name has not been overridden, the name is the company name. When the company
	 * name is empty it falls back to ExternalIdentifierTypeName.
	 */
	public String getName() 
	{			
		if (!isDefaultNameOverriden())
		{
			String id;
			if (getCompanyName().length() > 0) id = getCompanyName();
			else id = StringLibrary.ExternalIdentifierTypeName;
			return id;
		}
		else
		{
			return super.getName();
		}
	}
	
	public void setCompanyName(String companyName) throws HPCModelException
	{
		// new String(null) throws a NullPointerException, so a null argument is rejected before
		// any field changes; the other text setters behave the same way.
		m_companyName = new String(companyName);
		notify(CompanyNameChangedNotification,m_companyName, null, null);
	}

	public String getCompanyName()
	{
		return m_companyName;
	}
	
	public void setAddress(String address)
	{
		m_address =  new String(address);
		notify(AddressChangedNotification,m_address, null, null);
	}

	public String getAddress()
	{
		return m_address;
	}
	
	public void setPhone(String phone)
	{
		m_phone = new String(phone);
		notify(PhoneChangedNotification,m_phone, null, null);
	}
	
	public String getPhone()
	{
		return m_phone;
	}
	
	public void setFax(String faxNum)
	{
		m_fax = new String(faxNum);
		notify(FaxChangedNotification,m_fax, null, null);
	}

	public String getFax()
	{
		return m_fax;
	}
	
	public void setEmailAddress(String address)
	{
		m_emailAddress = new String(address);
		notify(EmailAddressChangedNotification,m_emailAddress, null, null);
	}

	
	public String getEmailAddress()
	{
		return m_emailAddress;
	}

	public boolean hasImage()
	{
		return m_hasImage;
	}
	
	public boolean isImageActive()
	{
		return m_imageActive;
	}

	/**
	 * A non-null glyph sets both m_hasImage and m_imageActive, so setting a new picture also
	 * reactivates it. A null glyph clears both flags.
	 */
	public void setImage(Glyph image)
	{
		m_image = image;
		if (m_image != null) { m_hasImage = true; m_imageActive = true;}
		else { m_hasImage = false; m_imageActive = false;}
		notify(Glyph.GlyphChangedNotification, m_image, null, null);
	}
	
	public Glyph getImage()
	{
		return m_image;
	}

	
	public boolean hasLink()
	{
		return m_hasLink;
	}
	
	public void setLink (Link link)
	{
		m_link = link;
		// m_hasLink simply mirrors whether the stored link is non-null.
		if (m_link != null) m_hasLink = true; else m_hasLink = false;
		notify(Identifier.ImageLinkChangedNotification, m_link, null, null);
	}
	
	public Link getLink()
	{
		return m_link;
	}
	
	/**
	 * Activation needs an image to be present. deactivateImage keeps the glyph, so a later call
	 * here can bring it back.
	 */
	public void activateImage() throws HPCModelException
	{
		if (!m_hasImage) throw new HPCModelException(StringLibrary.IdentifierHasNoImageToActivateExceptionMsg);
		m_imageActive = true;
		notify(ImageActivatedNotification, null, null, null);
	}
	
	public void deactivateImage()
	{
		m_imageActive = false;
		notify(ImageDeactivatedNotification, null, null, null);
	}
	
	public void setImageLocation(int location) throws HPCModelException
	{
		// The stored value is whatever RelativePosition.Validate returns for the argument.
		m_imageLocation = RelativePosition.Validate(location);
		Integer value = new Integer(m_imageLocation);
		notify(ImageLocationChangedNotification, value, null, null);
	}
	
	public int getImageLocation()
	{
		return m_imageLocation;
	}

	public int getImageWidth()
	{
		return m_imageWidth;
	}
	
	public void setImageWidth(int width) throws HPCModelException
	{
		// Negative widths are rejected, while zero, the default, is allowed. setImageHeight
		// applies the same rule.
		if (width < 0) throw new HPCModelException(StringLibrary.InvalidImageWidthValueExceptionMsg);
		m_imageWidth = width;
		Integer value = new Integer(m_imageWidth);
		notify(ImageWidthChangedNotification, value, null, null);
	}


	public int getImageHeight()
	{
		return m_imageHeight;
	}

	public void setImageHeight(int height) throws HPCModelException
	{
		if (height < 0) throw new HPCModelException(StringLibrary.InvalidImageHeightValueExceptionMsg);
		m_imageHeight = height;
		Integer value = new Integer(m_imageHeight);
		notify(ImageHeightChangedNotification, value, null, null);
	}

	public int getImageScale()
	{
		return m_imageScale;
	}

	public void setImageScale(int scale) throws HPCModelException
	{
		// For example, 4 and 251 both throw, while 5 and 250 are accepted. This notification
		// carries no value.
		if ((scale < 5) || (scale > 250))
			throw new HPCModelException(StringLibrary.InvalidImageScaleValueExceptionMsg);
		m_imageScale = scale;
		notify(ImageScaleChangedNotification, null, null, null);
	}

	public String getDescription()
	{
		return m_imageDescription;
	}
	
	public void setDescription(String description)
	{
		// Unlike the other text setters, this one stores the reference without copying it, so null
		// is accepted; instanceDataEqual compares descriptions in a null-safe way for that reason.
		m_imageDescription = description;
		notify(ImageDescriptionChangedNotification, m_imageDescription, null, null);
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

public void setAlignment(int alignment) throws HPCModelException
	{
		m_alignment = HorizontalAlignment.Validate(alignment);
		notify("Alignment changed", null, null, null);
	}
	
	public int getAlignment()
	{
		return m_alignment;
	}
	
	/**
	 * Strings are copied into new String objects, but the glyph and link references are shared.
	 * The source and the copy therefore point to the same Glyph and Link objects.
	 */
	private void assignInstanceData(Identifier src)
	{
		m_companyName = new String(src.getCompanyName());
		m_address = new String(src.getAddress());
		m_phone= new String(src.getPhone());									
		m_fax = new String(src.getFax());										
		m_emailAddress = new String(src.getEmailAddress());
		m_hasImage = src.hasImage();
		m_imageActive = src.isImageActive();
		m_image = src.getImage();
		m_imageLocation = src.getImageLocation();
		m_imageHeight = src.getImageHeight();
		m_imageWidth = src.getImageWidth();
		m_imageScale = src.getImageScale();
		m_imageDescription = src.getDescription();
		m_hasBorder = src.hasBorder();
		m_alignment = src.getAlignment();
		m_link = src.getLink();
		m_hasLink = src.hasLink();
	}
	
	/**
	 * Links count as equal when they are the same reference, or when both are non-null and equal.
	 * The glyphs are compared only after every flag matches and both objects have an image.
	 */
	private boolean instanceDataEqual(Identifier src)
	{
		if (!m_companyName.equals(src.getCompanyName()) ||
			!m_address.equals(src.getAddress()) ||
			!m_phone.equals(src.getPhone()) ||
			!m_fax.equals(src.getFax()) ||
			!m_emailAddress.equals(src.getEmailAddress()) ||
			(m_imageDescription == null ? src.getDescription() != null : !m_imageDescription.equals(src.getDescription())) ||
			m_imageScale != src.getImageScale() ||
			(m_link != src.getLink() && (m_link == null || src.getLink() == null || !m_link.equals(src.getLink()))) ||
			m_hasImage != src.hasImage() ||
			m_imageActive != src.isImageActive() ||
			m_imageLocation != src.getImageLocation() ||
			m_imageWidth != src.getImageWidth() ||
			m_imageHeight != src.getImageHeight() ||
			m_hasBorder != src.hasBorder() ||
			m_alignment != src.getAlignment() ||
			(m_hasImage != src.hasImage())) return false;
			if ((src.hasImage()) && (m_hasImage))
				if (!m_image.equals(src.getImage()))
					return false;
		return true;
	}
}
