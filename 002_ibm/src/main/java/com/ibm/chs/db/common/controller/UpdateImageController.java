package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.Glyph;

/**
 * The UpdateImage controllers need to implement the <code>UpdateImageController</code>
 * interface.
 */
public interface UpdateImageController {
    /**
     * Set the image name/description label text.
     * @param glyphAbsPath The absolute path + file name on the disk (for applet).
     */
    public void setImageDescription (String glyphAbsPath);
        
    /**
     * Request that the controller set the given glyph to be the current glyph.
     * @param glyph the glyph that is to be set current.
     */
    public void setGlyph (Glyph glyph);
}
