package com.ibm.chs.db.common.util;

import java.util.Enumeration;

/**
 * GalleryRegistrar registers creatable Galleries with the GalleryFactory
 * and creates the Gallery objects (a single instance per registrar).
 * 
 * @see Factory See the Factory class docs for more details 
 * about the Factory
 *
 * When using this class, it can be instantiated as follows:
 * <br>
 *   new GalleryRegistrar (
 *        "BinaryGallery Name",
 *	      "docpath/to/imagegallery/directory/BinaryImageGalleryMap", 
 *	      <CODE>StringLibrary.BinaryFileTypeName</CODE>, fc);
 * <br>
 * <br>
 * The registrar registers itself with the <CODE>GalleryFactory</CODE> when it is
 * constructed, and the <CODE>registrarList()</CODE> of the <CODE>GalleryFactory</CODE>
 * can be used to include that Gallery in a list of the available Galleries.
 *
 * @see GalleryFactory 
 */
public class GalleryRegistrar extends Registrar
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   *  m_gallery - the Gallery that this Registrar is associated with
   *
   */
  private Gallery		     m_gallery;

  /**
   * m_pathToGalleryMap - the path to the gallery map, if this Gallery
   * is a static gallery, or to the gallery directory if this Gallery
   * is a dynamic gallery.
   */
  private String	             m_pathToGalleryMap;

  /**
   * m_fileClient - the fileClient that the glyphs and gallery 
   * map may be gotten with
   */
  private FileClient	     m_fileClient;
  /**
   * m_galleryClass - the highest level "class" of the gallery. Used when
   *                  matching search parameters.
   */
  private String		     m_galleryClass;


  /**
   * m_galleryType - the gallery type corresponds to the particular specified
   *                 type in this gallery. Each gallery only has a single
   *                 type of files that it contains. This should correspond
   * 	         to a type registered with the GlyphFactory.
   */
  private String		     m_galleryType;

  private boolean	     m_dynamic;

 /**
  * m_extensions - the list of file types to use when read from
  *                a directory - used for dynamic galleries.
  */
  private DList		     m_extensions;


  /**
   * Register an existing Gallery.
   *
   * @param gallery is the gallery to register
   */
  public GalleryRegistrar (Gallery gallery)
    throws HPCUtilException
  {
    // Only the gallery and its name are set. m_galleryClass stays null, so match() accepts this
    // registrar only for an empty list or "image".
    super(gallery.getName());

    m_gallery = gallery;

    // Registration happens inside the constructor. A later registrar with the same name replaces
    // this one in the factory.
    GalleryFactory.getInstance().register(this);
  }

  /**
   * Register a static Gallery that will be created on demand.
   *
   * @param galleryClass the class of the gallery
   * @param name The name of this gallery
   * @param pathToGalleryMap is the path to the gallery map
   * @param aType is the type of glyphs in the gallery
   * @param fc is the FileClient to use to access the gallery
   */
  public GalleryRegistrar (String galleryClass, String name, 
			   String pathToGalleryMap, String aType,
			   FileClient fc)
    throws HPCUtilException
  {
    super(name);

    m_gallery = null;
    m_pathToGalleryMap = pathToGalleryMap;
    m_fileClient = fc;
    m_galleryType = aType;
    m_galleryClass = galleryClass;
    m_dynamic = false;
    // A static gallery is read from its map file, so the extension list is never used to list a
    // directory.
    m_extensions = new DList ();
    GalleryFactory.getInstance().register(this);
  }


  /**
   * Register a static image Gallery that will be created on demand.
   *
   * The default filetype created is StringLibrary.ImageGlyphTypeName.
   *
   * @param galleryClass the class of the gallery
   * @param name The name of this gallery
   * @param pathToGalleryMap is the path to the gallery map
   * @param fc is the FileClient to use to access the gallery
   */
  public GalleryRegistrar (String galleryClass, String name, 
			   String pathToGalleryMap, FileClient fc)
    throws HPCUtilException
  {
    this (galleryClass, name, pathToGalleryMap, 
	   StringLibrary.ImageGlyphTypeName, fc);
  }


  public GalleryRegistrar (String name, 
			   String pathToGalleryMap, FileClient fc)
    throws HPCUtilException
  {
    // With no class given, the class defaults to AllGalleries ("image").
    this (GalleryFactory.AllGalleries, name, pathToGalleryMap, 
	   StringLibrary.ImageGlyphTypeName, fc);
  }


  /**
   * Register a Gallery that will be created on demand.
   * 
   * The galleryPath can be the filename to the map file, or the
   * name of the directory for the gallery - it depends on whether
   * the gallery is static or dynamic.
   *
   * @param name The name of this gallery
   * @param pathToGalleryMap is the path to the gallery to register
   * @param aType is the type of glyphs in the gallery
   * @param fc is the FileClient to use to create glyphs
   * @param dynamic is the boolean indicating whether this is a dynamic gallery or not
   * @param extension is the definition of the files to use for creating this gallery
   */
  public GalleryRegistrar (String name, String pathToGalleryMap, 
			   String aType, FileClient fc, 
			   boolean dynamic, DList extension)
    throws HPCUtilException
  {
    super(name);

    // These constructors have no class argument and always use AllGalleries.
    m_galleryClass = GalleryFactory.AllGalleries;
    m_gallery = null;
    m_pathToGalleryMap = pathToGalleryMap;
    m_fileClient = fc;
    m_galleryType = aType;
    m_dynamic = dynamic;
    m_extensions = extension;
    GalleryFactory.getInstance().register(this);
  }


  /**
   * Register a Gallery that will be created on demand.
   * 
   * The galleryPath can be the filename to the map file, or the
   * name of the directory for the gallery - it depends on whether
   * the gallery is static or dynamic.
   *
   * This constructor defaults to only creating type Image Gallery files.
   *
   * @param name The name of this gallery
   * @param pathToGalleryMap is the path to the gallery to register
   * @param fc is the FileClient to use to create glyphs
   * @param dynamic is the boolean indicating whether this is a dynamic gallery or not
   * @param extension is the definition of the files to use for creating this gallery
   */
  public GalleryRegistrar (String name, String pathToGalleryMap,
			   FileClient fc, boolean dynamic, DList extension)
    throws HPCUtilException
  {
    super(name);

    m_galleryClass = GalleryFactory.AllGalleries;
    m_gallery = null;
    m_pathToGalleryMap = pathToGalleryMap;
    m_fileClient = fc;
    m_galleryType = StringLibrary.ImageGlyphTypeName;
    m_dynamic = dynamic;
    m_extensions = extension;
    GalleryFactory.getInstance().register(this);
  }


  /**
   * override the match function in the Registrar class.
   *
   *  @param params the list of search parameters that are used
   *                to select which Galleries match. An empty list
   *		    matches any Gallery. Otherwise only the first
   *		    parameter is checked: if it is "image", any
   *		    Gallery matches, else it must equal the
   *		    Registrar's Class.
   */
  public boolean match (DList params)
  {
    Enumeration		paramEnum;
    String	       aClass;

    // A null params throws NullPointerException. An empty list matches every gallery.
    paramEnum = params.elements();

    if (paramEnum.hasMoreElements() == false) {
      return (true);
    }

    // Only the first parameter is examined, and later ones are ignored. It must be a String or the
    // cast throws.
    aClass = (String) paramEnum.nextElement();
    if (aClass.equals(GalleryFactory.AllGalleries) == true)
      return(true);

    if (aClass.equals(m_galleryClass) == true)
      return (true);

    return (false);
  }

  /**
   *  use create() to return the single Gallery instance of this
   *  Registrar, creating it if it was not previously instantiated.
   *
   *  @param loader unused
   *  @return Object is really a Gallery, but we are trying to adhere
   *          to the obligation of the Factory pattern concerning
   *          the return types of Factory-generated object.
   */
  public Object create (Object loader)
  {
    // Exactly one Gallery exists per registrar, and the loader argument is ignored.
    if (m_gallery != null)
      return(m_gallery);

    // The Gallery takes the registrar's type name as its own name, so Factory keys and gallery
    // names agree.
    m_gallery = 
      new Gallery (this.getType(), m_galleryClass, 
		   m_pathToGalleryMap, m_galleryType, 
		   m_fileClient, m_dynamic, m_extensions);

    return (m_gallery);
  }

  /**
   * Check whether the gallery of this registrar contains a glyph with the
   * given contents path (or final name, if it does not start with '/').
   */
  public boolean isGlyphInGallery (String aFn)
    throws HPCUtilException
  {
    Enumeration		    glyphEnum;
    Glyph		    gl;
    String		    glName;

    // Listing loads the gallery if needed. This also assigns m_gallery, which the loop below
    // relies on.
    glyphEnum = (((Gallery) create(null)).list()).elements();

    while (glyphEnum.hasMoreElements()) 
    {
      glName = (String) glyphEnum.nextElement();
      try {
        gl = m_gallery.getGlyph (glName);
        // A leading '/' compares the full contents path. An empty aFn throws
        // StringIndexOutOfBoundsException.
        if (aFn.charAt(0) == '/') {
          if (gl.getContentsPath().equals(aFn))
            return(true);
        } else {
          // Otherwise only the text after the last '/' is compared. "/img/a.gif" matches "a.gif".
          if (gl.getContentsPath().substring(gl.getContentsPath().lastIndexOf('/')+1).equals(aFn))
            return (true);
        }
      } 
      catch (HPCUtilException e) {
        // A glyph that cannot be fetched is printed and skipped, and the search continues with the
        // next name.
        System.out.println (e);
      }
    }


    return (false);
  }


}
