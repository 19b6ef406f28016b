package com.ibm.chs.db.common.util;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * <p>An ImageGlyph is a Glyph whose physical representation is an
 * image file. <p>
 * 
 */

public class ImageGlyph extends Glyph 
{
	static final String copyRight = new String (" (C) Copyright Acme Holdings 1999, 2000"); 

/**
 * <p>Constructor - the only component loaded into the ImageGlyph in the constructor
 * is the content name. The content is loaded on demand. <p>
 *
 * @param	content A string with the contents file of the object. <p>
 * @param	gallery The gallery the glyph belongs to. <p>
 */
	public ImageGlyph(String content, Gallery gallery)
	{
		// initialize the flags
		m_isContentsLoaded    = false;
		m_isAltContentsLoaded = false;

		// The content string is "path(altPath,shortName". For example "img/a.gif(img/b.gif,Arrow"
		// gives contents "img/a.gif", alt "img/b.gif" and short name "Arrow". An empty string
		// makes nextToken throw NoSuchElementException.
		StringTokenizer tokenizer =
			new StringTokenizer(content, "," );

		String contentsToken = tokenizer.nextToken();
		m_contentsPath = contentsToken;
		int leftPar = contentsToken.indexOf("(");
		if (leftPar != -1) {
			m_contentsPath = contentsToken.substring(0,leftPar);
		}
		
		// With no "(" leftPar is -1, so substring(0) makes the alt path the whole token, the same
		// as the contents path.
		m_altContentsPath = contentsToken.substring(leftPar + 1);


    	if ( tokenizer.hasMoreElements() ) {
    		m_shortName = tokenizer.nextToken().trim();
    	}
    	else {
    		// Without a second token the short name is the text after the last "/". With no "/"
    		// lastIndexOf gives -1, so the whole path is used.
    		m_shortName = (m_contentsPath.substring(m_contentsPath.lastIndexOf("/") + 1)).trim();
    	}

		m_gallery = gallery;
	}

/**
 * <p>Returns a the pathname for the alternate image representing the
 * ImageGlyph. <p>
 * 
 * @return String The pathname of the alternate image for the ImageGlyph. <p>
 */
	public String getAltContentsPath()
	{
		// The affiliate is fetched once for all glyphs. String.valueOf turns a null affiliate into
		// the text "null".
		return getAffiliate() + '/' + m_altContentsPath;
	}

/**
 * <p>Returns a the pathname for the image representing the
 * ImageGlyph. <p>
 * 
 * @return String The pathname of the image of the ImageGlyph. <p>
 */
	public String getContentsPath()
	{
		return getAffiliate() + '/' + m_contentsPath;
	}

/**
 * <p>Returns the image that is the physical representation of the
 * ImageGlyph. <p>
 * 
 * @return Object The image for the ImageGlyph. <p>
 * @exception 	HPCUtilException Thrown if the image cannot be loaded. <p>
 */
	public Object getContents() 
		throws HPCUtilException
	{
		// The image is loaded once and reused until dumpContents clears the flag.
		if (!m_isContentsLoaded) {
			loadContents();
			
	        // MediaTracker needs a component only to track against, so a throwaway Panel is
	        // enough. waitForID blocks until loading of ID 0 ends.
	        MediaTracker tracker = new MediaTracker(new Panel()); 
	
        	// Tell the MediaTracker that the selected Image should be
        	// tracked.
	        tracker.addImage((Image)m_contents,0);
	        
	        try {
	        	// Wait until the image has been loaded.
    	        tracker.waitForID(0);
			} 
			catch (InterruptedException e) {
				// An interrupted wait is reported as the same unknown glyph error as a missing
				// file.
				throw new HPCUtilException(StringLibrary.RequestForUnknownGlyph);
			}
		}
		return m_contents;
	}

	/**
	 		* <p>Dump the contents of the ImageGlyph to free up memory<p>
			*/	
			public Glyph dumpContents() {
			m_isContentsLoaded = false;
			m_contents = null;
			return this;
			}


/**
 * <p>Returns the image that is the alternate physical representation of the
 * ImageGlyph. <p>
 * 
 * @return Object The alternate image for the ImageGlyph. <p>
 * @exception 	HPCUtilException Thrown if the image cannot be loaded. <p>
 */
	public Object getAltContents() 
		throws HPCUtilException
	{
		if (!m_isAltContentsLoaded) {
			loadAltContents();
			
			MediaTracker tracker = new MediaTracker(new Panel()); 
	
        	// Tell the MediaTracker that the selected Image should be
        	// tracked.
	        tracker.addImage((Image)m_altContents,0);
	        
        	try {
	        	// Wait until the image has been loaded.
    	        tracker.waitForID(0);
        	} 
	        catch (InterruptedException e) {
    	    	throw new HPCUtilException(StringLibrary.RequestForUnknownGlyph);
        	}
		}
		return m_altContents;
	}

	/**
	 		* <p>Dump the alt contents of the ImageGlyph to free up memory<p>
			*/	
			public Glyph dumpAltContents() {
			m_isAltContentsLoaded = false;
			m_altContents = null;
			return this;
			}

/**
 * <p>Loads the image representation of the image into memory. <p>
 *
 * @exception 	HPCUtilException Thrown if the contents cannot be loaded. <p>
 */
	private void loadContents() 
		throws HPCUtilException
	{
	    FileObject file = null;
        // A dynamic gallery reads from the plan's temporary directory, others from the user's
        // glyph path. The prefix and path are joined as is, with no separator added.
        if(m_gallery.isDynamic())
          file = m_gallery.getFileClient().getFile(PlanInfo.getInstance().getTemporaryDirectory()+m_contentsPath);
        else
          file = m_gallery.getFileClient().getFile(
            User.getInstance().getGlyphPath()+m_contentsPath);

		// A null file leaves the loaded flag false, so the next getContents call tries the load
		// again.
		if (file != null) {
			m_contents = file.getBytesAsImage();
			m_isContentsLoaded = true;
		}
		else
			throw new HPCUtilException(StringLibrary.RequestForUnknownGlyph); 
	}

/**
 * <p>Loads the alternate image representation of the image into memory. <p>
 *
 * @exception 	HPCUtilException Thrown if the contents cannot be loaded. <p>
 */
	private void loadAltContents() 
		throws HPCUtilException
	{
	    FileObject file = null;
        if(m_gallery.isDynamic())
          file = m_gallery.getFileClient().getFile(PlanInfo.getInstance().getTemporaryDirectory()+m_altContentsPath);
        else
          file = m_gallery.getFileClient().getFile(
            User.getInstance().getGlyphPath()+m_altContentsPath);

		if (file != null) {
			m_altContents = file.getBytesAsImage();
			m_isAltContentsLoaded = true;
		}
		else
			throw new HPCUtilException(StringLibrary.RequestForUnknownGlyph); 
	}

/**
 * <p>Returns the affiliate used by the selected plan. The value is requested from
 * the PlanInfo object once and then kept statically. <p>
 * 
 * @return String  The affiliate for the plan currently in the builder. <p>
 */
	private static String getAffiliate()
	{
		// A null result from PlanInfo is not cached, so the affiliate is requested again on the
		// next call.
		if (affiliate == null )  // initialization required
			affiliate = PlanInfo.getInstance().getAffiliate();
			
		return affiliate;
	}
	
	private static String affiliate = null;	
}
