package com.ibm.chs.db.common.util;

/**
 * This is the gallery name object - it contains the class, name and
 * path that identify a Gallery.
 */
public class GalleryName
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * Instance Variables
   */
  private String             m_galleryClass;
  private String             m_galleryName;
  private String             m_galleryPath;

  /**
   * copy constructor:
   *
   * @param orig the GalleryName instance that is being copied
   */
  public GalleryName( GalleryName orig )
  {
    // The Strings are shared rather than copied. Because Strings are immutable, the copy cannot be
    // changed through the original.
    m_galleryClass = orig.getGalleryClass();
    m_galleryName = orig.getGalleryName();
    m_galleryPath  = orig.getGalleryPath();
  }

  /**
   * constructor: GalleryName
   *
   * @param aClass Class of gallery this Glyph is in
   * @param name Name of gallery this Glyph is in
   * @param aPath Path to gallery this Glyph is in
   */
  public GalleryName( String  aClass, 
                      String  name, 
                      String  aPath )
  {
    m_galleryClass = aClass;
    m_galleryName = name;
    m_galleryPath  = aPath;
  }

  /**
   * constructor: blank GalleryName 
   */
  public GalleryName()
  {
    // A blank name cannot be the receiver of equals(), because its null fields throw
    // NullPointerException there.
    m_galleryClass = null;
    m_galleryName = null;
    m_galleryPath  = null;
  }

  /**
   * Methods:
   */

  public String getGalleryClass() { return m_galleryClass; }
  public GalleryName setGalleryClass( String aClass ) 
      { m_galleryClass = aClass; return this; }

  public String getGalleryName() { return m_galleryName; }
  public GalleryName setGalleryName( String name ) 
      { m_galleryName = name; return this; }

  public String getGalleryPath() { return m_galleryPath; }
  public GalleryName setGalleryPath( String aPath ) 
      { m_galleryPath = aPath; return this; }
  
  /**
   * This overloads equals(Object) rather than overriding it, so it is chosen only when the
   * argument's static type is GalleryName. hashCode is not changed.
   */
  public boolean equals( GalleryName right )
  {
     // The fields of this object must be non-null. Those of right may be null, which simply
     // compares unequal.
     if (( m_galleryName.equals(right.getGalleryName()) ) &&
         ( m_galleryPath.equals(right.getGalleryPath()) ) &&
         ( m_galleryClass.equals(right.getGalleryClass()) ))
        return true;
     return false;       
  }

}
