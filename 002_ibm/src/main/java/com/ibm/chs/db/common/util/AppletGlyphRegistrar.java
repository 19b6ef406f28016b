package com.ibm.chs.db.common.util;

/**
 * Glyph Registrar.
 **/
public class AppletGlyphRegistrar extends Registrar {

	/**
	 * Copyright message.
	 */
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * Constructs a registrar for an AppletGlyph object.
	 */
	public AppletGlyphRegistrar() throws HPCUtilException {
		super(StringLibrary.AppletGlyphTypeName);
		// The registrar adds itself to the glyph factory when it is built.
		GlyphFactory.getInstance().register(this);
	}

	/**
	 * Match the given attributes against our attributes.
	 * 
	 * @param d the meta data containing the information to match against.
	 *
	 * @return false always.
	 */
	public boolean match(DList d) {
		// Returning false means attribute matching never selects this registrar.
		return false;
	}

	/**
	 * Creates glyphs in the model.
	 */
	public Object create(Object o) {
		// The argument must be a GlyphData, and any other object throws ClassCastException.
		GlyphData data = (GlyphData)o;
		return new AppletGlyph(data.getGlyphData(), data.getGallery());
	}

}
