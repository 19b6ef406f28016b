package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.util.Glyph;

/**
 * The two setters are separate, and nothing here fixes the order in which they are called.
 */
public interface PictureControllerInterface 
{
   /**
    * Method to set the gallery.
    *
    * @param galleryType Gallery to use
    */
   public void setGallery(int galleryType);
   
   /**
    * Method to set the image.
    *
    * @param     glyph Image
    */
   public void setGlyph(Glyph glyph);
}
