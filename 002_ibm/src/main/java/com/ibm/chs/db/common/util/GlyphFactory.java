package com.ibm.chs.db.common.util;

/**
 * This is the implementation of the interface for the Glyph
 * Factory class. Components may register their file glyphs
 * with this GlyphFactory for use by galleries containing
 * their associated file type.
 *
 * The GlyphData class specifies what data is necessary to create
 * a glyph of a particular type.
 *
 * @see Factory for more details about the Factory pattern.
 * @see GlyphData for more details
 */
public class GlyphFactory extends Factory
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * The instance is created lazily without synchronization. A glyph type must be registered here
   * before any gallery of that type is loaded.
   */
  static GlyphFactory	m_instance = null;

   /** 
    * getInstance () - return the instance to use
    *
    */
   public static GlyphFactory getInstance ()
   {
     if (m_instance == null)
       m_instance = new GlyphFactory ();

     return(m_instance);
   }

   /**
    * The protected constructor leaves getInstance() as the usual way to obtain the factory.
    */
   protected GlyphFactory ()
   {
   }
}
