package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Glyph;

/** Any panels of the application that wish to guarantee a certain level of
* functionality dealing with image updating must be derived from or implement
* this class.
*/
public interface UpdateImagePanel
{
    /** This method is called in order to ask the panel to update its display
    * and show whatever current glyph that has been modified for example.
    *
    * @param glyph the current glyph.
    */
    void drawPreview (Glyph glyph);

    /** Returns the glyph held by the panel.
    *
    * @return the glyph currently being used by the panel.
    */
    Glyph getGlyph();


    String getImageDescription();

}
