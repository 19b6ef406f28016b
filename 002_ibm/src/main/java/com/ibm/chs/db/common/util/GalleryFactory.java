package com.ibm.chs.db.common.util;

import java.util.Enumeration;

/**
 * This is the implementation of the interface for the Gallery
 * Factory class. 
 */
public class GalleryFactory extends Factory
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  public static String ThemeGalleries = "theme";
  public static String TypeGalleries = "type";
  public static String AllGalleries = "image";
  public static String AppletGalleries = "applet";
  /**
   * The instance is created lazily without synchronization, so concurrent first calls could each
   * build their own factory.
   */
  static GalleryFactory	m_instance = null;

   /** 
    * getInstance () - return the instance to use
    *
    */
   public static GalleryFactory getInstance ()
   {
     if (m_instance == null)
      m_instance = new GalleryFactory();
     return(m_instance);
   }


  /**
   *  The createByImage (...) method returns the gallery of the first
   *  registrar that contains a glyph with the given contents path.
   *  If no registered gallery contains it then null is returned.
   *
   *  @param	aFn the contents path of the glyph, or just its
   *        final name if it does not start with '/'.
   *  @return	Object the gallery, that should be cast
   *          before use, or null if no gallery contains the glyph.
   * 
   *  @exception  HPCUtilException
   */

  public Object createByImage (String aFn)
    throws HPCUtilException
  {
    // The first matching registrar in Hashtable order wins. If several galleries hold the glyph,
    // which one is returned is unspecified.
    Enumeration		regEnum = registrarList();
    GalleryRegistrar	galleryRegistrar;

    while (regEnum.hasMoreElements ()) 
    {
      // The cast assumes every registrar in this factory is a GalleryRegistrar.
      galleryRegistrar = (GalleryRegistrar) regEnum.nextElement();
      if (galleryRegistrar.isGlyphInGallery(aFn)) {
        // The search creates and loads each gallery it checks, not only the one it returns.
        return(galleryRegistrar.create(null));
      }
    }
    return (null);
  }

  public static void reset() {
    // The next getInstance() builds an empty factory. Registrars registered before the reset are
    // not in it.
    m_instance = null;
  }
}
