package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

/**
 * Interface for panels that show a horizontal rule.
 */
public interface ChangeHorizontalRulePanel
{

 /**
  * returns the horizontal rule model
  */
 public HorizontalRule getSeparatorModel();

 /**
  * returns if the horizontal rule is displayed
   */
 public boolean hasHorizontalRule();

 /**
  * redraws the preview with the given image.
  */
 public void drawPreview( Glyph in_img );
}
