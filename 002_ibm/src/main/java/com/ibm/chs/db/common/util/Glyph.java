package com.ibm.chs.db.common.util;

/**
 * a Glyph object is a graphical or iconic representation of an object.
 * It is a container for the contents of an object.
 *
 * Each class of glyphs will provide it's own implementation
 * that is a sub-class of the abstract Glyph base class. 
 *
 * @see GlyphData
 * @see GlyphFactory
 * @see Gallery
 */
public abstract class Glyph
{
  /**
   * Subclasses must set m_gallery before getGalleryName(), isGlyphDynamic() or equals() are used,
   * since all three dereference it. Gallery keys glyphs by getShortName() and compares
   * getContentsPath() as a String.
   */
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * m_shortName the short name to this glyph.
   */
  protected String		m_shortName;
  /**
   * m_gallery the gallery that contains the Glyph
   */
  protected Gallery		m_gallery;
  /**
   * m_contentsPath the path to the contents of the glyph.
   */
  protected String		m_contentsPath;
  /**
   * m_altContentsPath - the path to the alternate contents of the glyph.
   */
  protected String		    m_altContentsPath;
  /**
   * m_contents is the reference to the object associated with the
   * glyph contents.
   */
  protected Object		    m_contents;
  /**
   * m_altContents - reference to an alternate associated set of data
   * for this glyph.
   */
  protected Object		    m_altContents;

  /**
   *  m_isContentsLoaded - flag for whether the contents have been
   *                       loaded or not
   */
  protected boolean             m_isContentsLoaded;

  /**
   *  m_isAltContentsLoaded - flag for whether the alternate contents 
   *                          have been loaded or not
   */
  protected boolean             m_isAltContentsLoaded;


  /**
   * Name:   GlyphChanged
   *
   * Tag:    String
   *
   * Sender: Glyph
   *
   * Parms:  Changed Glyph
   *
   * Comment:    Sent out whenever a field of a Glyph is changed. 
   */
  public static String GlyphChangedNotification = "GlyphChangedNotification";

  /**
   * getShortName - return the short name of the glyph
   */
  public String getShortName()
  {
    return(m_shortName);
  }

  /**
   * getContentsPath - return the contents path of the glyph
   *
   * @return pathname of the path to this glyph's contents object
   */
  public abstract String getContentsPath();

  /**
   * getAltContentsPath - return the alternate contents path of the glyph
   *
   * @return pathname of the path to this glyph's alt contents object
   */
  public abstract String getAltContentsPath();

  /**
   * getContents - return the contents of this glyph as an object.
   *
   * @return the object that defines these contents. NULL if the contents 
   *    do not exist. 
   */
  public abstract Object getContents() 
    throws HPCUtilException;

  /**
   * get the Gallery that contains this glyph
   *
   * @return the Gallery that holds this glyph
   */
  public Gallery getGallery()
  {
    return (m_gallery);
  }

  /**
   * get the name of the Gallery that contains this glyph
   *
   * @return the name of the Gallery that holds this glyph's contents
   */
  public String getGalleryName()
  {
    // This throws NullPointerException if the subclass never set m_gallery.
    return (m_gallery.getName());
  }

  /**
   * whether the gallery is dynamic.
   *
   * @return true if the gallery this glyph is in is a dynamic gallery
   */
  public boolean isGlyphDynamic()
  {
    return (m_gallery.isDynamic());
  }

  /**
   * dumpContents - dump the loaded contents of the glyph.
   *
   * @return the glyph with the contents dumped
   */
  public abstract Glyph dumpContents();

  /**
   * getAltContents - return the alternate contents of this glyph as an object.
   *
   * @return the object that defines these contents. NULL if the contents 
   *    do not exist. 
   */
  public abstract Object getAltContents()
    throws HPCUtilException;

  /**
   * dumpAltContents - dump the loaded alternate contents of the glyph.
   *
   * @return the glyph with the alt contents dumped
   */
  public abstract Glyph dumpAltContents();

  /**
   * toString (short name) - return the short name of the Glyph. This is
   * important since the glyph name may be used in interfaces such as 
   * lists and selection boxes. 
   * 
   * @return String containing Glyph short name.
   */
  public String toString()
  {
    // This returns null if the subclass left m_shortName unset.
    return (m_shortName);
  }


  /**
   * compare glyphs. The equals method compares the gallery name, the
   * short name, the contents path and the alternate contents path by
   * value.
   *
   * @param other the Glyph to use in checking for equality.
   *
   * @return true if the specified Glyph is equal to this instance
   */
  public boolean equals( Glyph other )
  {
    // Strings are compared by text; two nulls compare equal. This overloads equals(Object)
    // and does not change hashCode.
    if ( sameText(this.m_gallery.getName(), other.getGalleryName()) &&
         sameText(this.m_shortName,         other.getShortName())        &&
         sameText(getAltContentsPath(),       other.getAltContentsPath()) &&
         sameText(getContentsPath(),     other.getContentsPath()) )
       return true;

    return false;
  }

  private static boolean sameText( String a, String b )
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

}
