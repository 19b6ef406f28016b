/*
 * Lets color dialogs and observers read a page's colors and redraw its preview, from either a
 * background color or a picture glyph.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.util.Glyph;

import java.awt.Color;

public interface ChangeColorPanel {

   public Color getBackgroundColor();

   public Color getTextColor();

   public Color getLinkColor();

   public Color getActiveLinkColor();

   public Color getVisitedLinkColor();

   public GenericPage getGenericPage();

   public void drawPreview(Color bgcolor);

   public void drawPreview(Glyph glyph);

   public Glyph getGlyph();

}
