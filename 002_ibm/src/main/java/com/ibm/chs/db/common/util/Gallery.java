package com.ibm.chs.db.common.util;

import java.util.Enumeration;

/**
 * a Gallery object is a container object for a list of Glyphs.
 * Glyphs are the graphical or iconic representations of their associated
 * objects and object classes.
 * Each Gallery must have a unique name supplied to it at creation.
 * Once a Gallery has been create (i.e. it's constructor has been called)
 * the Glyphs within the Gallery may be listed.
 * The Glyphs themselves will not be created or instantiated until 
 * they are requested by the system. 
 */

public class Gallery
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * m_name - the name is a descriptive name for the Gallery that is
   * visible to the user, as well as used internally by the system.
   * It must be unique within the system.
   */
  private String             m_name;

  /**
   * m_class - name of the class of the gallery. Indicates which values
   * of search parameters will find this gallery.
   */
  private String		m_class;

  /**
   * m_glyphList - list of the glyphs; reset when the gallery is loaded.
   */
  private DList		    m_glyphList;
  /**
   * m_listCache - list cache; reset when the gallery is loaded.
   */
  private HashMap           m_listCache;

  /**
   * m_glyphs is the map from the glyph short name to a particular Glyph.
   */
  private HashMap             m_glyphs;
  /**
   * m_galleryPath is the path to the gallery map file for a static
   * gallery, or to the gallery directory for a dynamic gallery.
   */
  private String	      m_galleryPath;
  /**
   * m_fileClient - the FileClient to use to access the gallery index path 
   *                and the FileClient that the Glyphs will use to access 
   *                their files
   */
  private FileClient	      m_fileClient;
  /**
   * m_galleryType - the type of glyphs in this gallery. Should correspond
   *		    to a type registered with the GlyphFactory.
   */
  private String	      m_galleryType;
  /**
   * m_needUpdate - controls whether the gallery file and map is
   *		 loaded on the next attempt to
   *		 use the gallery, or whether it is already
   *		 in memory.
   */
  private boolean             m_needUpdate;

  /**
   * the dynamic option indicates whether a staticly defined GalleryMap
   * will be used to load the Gallery, or if instead the map should
   * be derived from a listing of the gallery directory
   */
  private boolean             m_dynamic;
  /**
   * the extensions DList has a list of extensions that should be used
   * when listing the gallery directory with the
   * <CODE>FileClient</CODE>.
   */
  private DList		      m_extensions;

  /**
   * construct an named, empty gallery with the galleryPath passed in.
   *
   * @param name the name of the gallery to construct
   * @param galleryClass the class of the gallery
   * @param galleryPath - pathname of gallery index file or directory for this gallery
   * @param type type of glyphs in this gallery
   * @param fc the FileClient used to access the gallery
   * @param dynamic whether the gallery is built from a directory listing
   * @param extensions the extensions used to list a dynamic gallery
   */
  public Gallery (String name, String galleryClass, String galleryPath, String type,
		  FileClient fc, boolean dynamic, DList extensions)
  {
    m_name = name;
    m_class = galleryClass;
    m_galleryPath = galleryPath;
    m_fileClient = fc;
    m_dynamic = dynamic;
    m_needUpdate = true;
    m_extensions = extensions;
    // new String throws NullPointerException for a null type, so every gallery needs a glyph type.
    m_galleryType = new String(type);
  }

  /**
   * construct an named, empty, static gallery with the galleryPath passed in.
   *
   * @param name the name of the gallery to construct
   * @param galleryPath - pathname of gallery index file to load for this gallery
   * @param type type of glyphs in this gallery
   * @param fc the FileClient used to access the gallery
   */
  public Gallery (String name, String galleryPath, String type,
		  FileClient fc)
  {
    // The constructors without a class argument leave m_class null, so getGalleryClass() returns
    // null for these galleries.
    m_name = name;
    m_galleryPath = galleryPath;
    m_fileClient = fc;
    m_needUpdate = true;
    m_dynamic = false;
    m_extensions = new DList();
    m_galleryType = new String(type);
  }

  /**
   * construct an named, empty image gallery with the galleryPath passed in.
   *
   * @param name the name of the gallery to construct
   * @param galleryPath - pathname of gallery index file or directory for this gallery
   * @param fc the FileClient used to access the gallery
   * @param dynamic whether the gallery is built from a directory listing
   * @param extensions the extensions used to list a dynamic gallery
   */
  public Gallery (String name, String galleryPath, FileClient fc,
		  boolean dynamic, DList extensions)
  {
    m_name = name;
    m_galleryPath = galleryPath;
    m_fileClient = fc;
    m_dynamic = dynamic;
    m_needUpdate = true;
    m_extensions = extensions;
    m_galleryType = new String (StringLibrary.ImageGlyphTypeName);
  }

  /**
   * construct an named, empty, static image gallery with the galleryPath passed in.
   *
   * @param name the name of the gallery to construct
   * @param galleryPath - pathname of gallery index file to load for this gallery
   * @param fc the FileClient used to access the gallery
   */
  public Gallery (String name, String galleryPath,
		  FileClient fc)
  {
    m_name = name;
    m_galleryPath = galleryPath;
    m_fileClient = fc;
    m_needUpdate = true;
    m_dynamic = false;
    m_extensions = new DList();
    m_galleryType = new String (StringLibrary.ImageGlyphTypeName);
  }

  /**
   * load the gallery - a static gallery is loaded from its map file,
   * a dynamic gallery from a listing of its directory.
   * loadGallery is a non-public convenience function used by
   * <CODE>list()</CODE> and <CODE>getGlyph(...)</CODE>
   * to make sure that the gallery is loaded before the actual function
   * is performed. 
   *
   * @exception HPCUtilException thrown if the gallery cannot be read
   */
  protected void loadGallery()
    throws HPCUtilException
  {
    // The maps replace values on duplicate keys, so a later glyph with the same short name
    // replaces an earlier one.
    m_glyphs = new HashMap (true);
    m_listCache = new HashMap (true);
    m_glyphList = new DList ();

    if (m_dynamic) {
      loadDynamic ();
    } else {  
      // The flag is cleared only after the load succeeds, as for a dynamic gallery, so a failed
      // load is retried on the next list or getGlyph call.
      loadStatic ();
      m_needUpdate = false;
    }
  }

  private void loadStatic ()
    throws HPCUtilException
  {
    FileObject	    f;
    
    GlyphData		    glyphData = null;

    Glyph		glyph;
    String		s;

    int			      lineNum = 0;

    // The whole map file is fetched through the client in one call, and readline() then walks its
    // bytes.
    f = this.m_fileClient.getFile(m_galleryPath);

    while (true) {
      s = f.readline();
      if (null == s)
        break;

      // the first line of the map file is skipped
      if (lineNum++ == 0) 
        continue;

      // Each line after the first becomes the data for exactly one glyph. Blank lines never reach
      // this point because readline() drops them.
      glyphData = new GlyphData (new String(s), this);
      // m_galleryType must be registered with GlyphFactory, or HPCUtilException ends the load. Its
      // registrar's create must return a Glyph.
      glyph = (Glyph) GlyphFactory.getInstance().create(m_galleryType, glyphData);
      // Glyphs are keyed by short name, which is the key that getGlyph(name) and list() use.
      m_glyphs.add (glyph.getShortName(), glyph);
    }
  }

  private void loadDynamic ()
    throws HPCUtilException
  {

    FileObject	      fobj;
    GlyphData		  glyphData;

    String		  s;
    Glyph	          glyph;

    glyphData = null;

    Enumeration  glyphEnum;

    // Only entries matching m_extensions are listed. Each element is cast to FileObject, as the
    // FileClient contract requires.
    glyphEnum 
      = getFileClient().list(m_galleryPath, m_extensions).elements();

    while (glyphEnum.hasMoreElements()) 
    {
      fobj = (FileObject) glyphEnum.nextElement();

      // Subdirectories inside the gallery directory are not turned into glyphs.
      if (!fobj.isFile())
        continue;

      // Only the base name, with a leading "/", is kept as glyph data. "gal/pic.gif" gives
      // "/pic.gif". A null base name concatenates as "/null".
      s = "/" + fobj.getBaseName();

      glyphData = new GlyphData (s, this);
      glyph = (Glyph) GlyphFactory.getInstance().create(m_galleryType, glyphData);
      m_glyphs.add (glyph.getShortName(), glyph);
    }

    m_needUpdate = false;

  } // end loadDynamic()
 
  public FileClient getFileClient()
  {
    return m_fileClient;
  }

  public String getGalleryClass()
  {
    return (m_class);
  }

  public String getName()
  {
    return (m_name);
  }

  public String toString()
  {
    return (m_name);
  }

  public boolean isDynamic()
  {
    return (m_dynamic);
  }

  /**
   * dump the list and map caches - the next call to <CODE>list()</CODE>
   * or <CODE>getGlyph(...)</CODE> will reload the gallery and map.
   */
  public Gallery dumpCache()
  {
    // m_glyphs is kept, so getGlyphByContentsPath, which never reloads, still searches the
    // previous glyphs.
    m_needUpdate = true;
    m_listCache = null;
    m_glyphList = null;
    return(this);
  }

  /** 
   * list the glyphs in the gallery 
   *
   * @return DList of Strings of the gallery glyphs.
   *         These Strings are the Strings that are used
   *         by the client to access the individual Glyphs via the
   *         <CODE>getGlyph()</CODE> method.
   *         
   * @see Gallery#getGlyph
   */
  public DList list ()
    throws HPCUtilException
  {
    DList			  list;
    Enumeration		glyphEnum;
    Glyph			  g;
 
    list = new DList ();

    // The first use, and any use after dumpCache or setNeedUpdate(true), reloads and rebuilds all
    // glyphs.
    if (m_needUpdate)
      loadGallery ();

    // The order follows Hashtable enumeration and is unspecified.
    glyphEnum = m_glyphs.elements();
    while (glyphEnum.hasMoreElements()) {
      g = (Glyph) glyphEnum.nextElement();
      list.add_2 (g.getShortName());
    }
  
    return (list);
  } 


  /**
   * getGlyph - return the indicated glyph, loading the gallery if necessary
   *
   * @return Glyph that matches the name passed in
   *	      
   * @exception HPCUtilException thrown if the glyph does not exist.
   */

  public Glyph getGlyph (String name)
    throws HPCUtilException
  {
    Glyph	m_glyph;

    if (m_needUpdate)
      loadGallery ();

    // The lookup key is the short name, not the contents path. A null name throws
    // NullPointerException from the Hashtable.
    m_glyph = (Glyph) m_glyphs.get(name);
    if (m_glyph == null) {
      throw new HPCUtilException (StringLibrary.RequestForUnknownGlyph);
    }

    return (m_glyph);
  }

  /**
   * return the type of files that this gallery contains
   *
   * @return String containing the gallery file type
   */
  public String getGalleryType()
  {
    return (m_galleryType);
  }

  /**
   * getGlyphByContentsPath - return the indicated glyph.
   *                           if passed the full contentPath then the glyph should match the
   *                           full path, otherwise just the final "name" and "extension" are compared
   *                           with the full path of the Glyphs.
   *
   * @return Glyph that matches the name passed in
   *	      
   * @exception HPCUtilException thrown if the glyph does not exist.
   */

  public Glyph getGlyphByContentsPath (String name)
    throws HPCUtilException
  {
    Enumeration		glyphEnum;
    Glyph			  g;

    String glyphPath;

    // This method does not load the gallery. m_glyphs is null until list() or getGlyph() has run,
    // so calling it first throws NullPointerException.
    glyphEnum = m_glyphs.elements();


    while (glyphEnum.hasMoreElements())
    {
      g = (Glyph) glyphEnum.nextElement();
      // A leading '/' means the whole contents path must match. An empty name throws
      // StringIndexOutOfBoundsException.
      if (name.charAt(0) == '/') {
       if (g.getContentsPath().toString().equals(name))
        return(g);
      } else {
       // we get the filename seperated from the path, and check against the glyph's file description
       glyphPath = g.getContentsPath().toString();
       // With no '/', lastIndexOf gives -1 and the whole path is kept. "/img/a.gif" becomes
       // "a.gif".
       glyphPath = glyphPath.substring(glyphPath.lastIndexOf('/')+1);
       if (glyphPath.equals(name))
        return (g);
      }
    }

    throw new HPCUtilException (StringLibrary.RequestForUnknownGlyph);
  }

  /**
   * setNeedUpdate - track whether the gallery list of glyphs has changed.
   *
   * @param flag  boolean flag indicating if the list is to be updated
   */
   public void setNeedUpdate (boolean flag)
   { 
     // Setting true makes the next list() or getGlyph() rebuild the glyph map from the file or
     // directory.
     m_needUpdate = flag;
   }
}
