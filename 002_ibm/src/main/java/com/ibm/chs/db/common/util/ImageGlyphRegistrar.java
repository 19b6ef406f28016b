package com.ibm.chs.db.common.util;

/**
 * <p>The ImageGlyphRegistrar registers ImageGlyphs with the Factory
 * so that ImageGlyphs can be created from glyph data. <p>
 * 
 */

public class ImageGlyphRegistrar extends Registrar
{
	static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 

	/**
	 * <p>Constructor - we MUST register the ImageGlyphRegistrar.<p>
	 *
	 */
	public ImageGlyphRegistrar()
	throws HPCUtilException
	{
		// Building the registrar under the image glyph type name and registering it with
		// GlyphFactory is all that is needed to make ImageGlyphs creatable.
		super(StringLibrary.ImageGlyphTypeName);

		GlyphFactory.getInstance().register(this);
	}

	/**
	 * <p>Always returns false.</p>
	 * 
	 * @parameter      criteria The criteria for the creation of the type of Glyph which is
	 * represented by this Registrar. <p>
	 * @return         boolean Always false. <p>
	 */
    public boolean match(DList criteria)
    {
		// This registrar never matches by criteria.
		return false;
	}

	/**
	 * @parameter	    data The GlyphData for the creation of the ImageGlyph which is
	 * represented by this Registrar. <p>
	 * @return Object The ImageGlyph which is created. <p>
	 */
	public Object create(Object data)
	{
		// data must be a GlyphData, or the cast throws ClassCastException.
		GlyphData gdata = (GlyphData)data;
		return  new ImageGlyph(gdata.getGlyphData(), gdata.getGallery());
	}
}
