package com.ibm.chs.db.common.util;

/**
 * a GlyphData is the class that encapsulates the glyph data 
 * of a glyph to be loaded by a Gallery.
 * The gallery is the gallery that the glyph will be in, since some
 * properties of a gallery are used by the Glyph in the methods.
 */
public class GlyphData
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  private String	m_glyphData;
  private Gallery	m_gallery;

  /**
   * Construct a GlyphData object containing the glyph data passed in.
   *
   * @param aGlyphData the glyph data to pass in - this should be the
   *                   string form of the glyph - a path to the glyph
   *                   for standard gallery types, or the glyph name
   * @param aGallery   the gallery the glyph will be in
   */
  public GlyphData (String aGlyphData, Gallery aGallery)
  {
    // The string is stored as given. For a static gallery it is one map-file line, and for a
    // dynamic gallery it is "/" plus the file's base name.
    m_glyphData = aGlyphData;
    // The gallery is passed along so that a glyph can use gallery properties such as its
    // FileClient.
    m_gallery = aGallery;
  }

  /**
   * Return the glyph data string. For default
   * gallery types, this is the string representing the path to 
   * the glyph contents.
   */
  public String getGlyphData()
  {
    return(m_glyphData);
  }

  /**
   *  Get the gallery that the glyph is located in
   */
  public Gallery  getGallery()
  {
    return(m_gallery);
  }


}
