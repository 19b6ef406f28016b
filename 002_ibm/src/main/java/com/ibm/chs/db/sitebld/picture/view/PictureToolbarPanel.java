/*
 * Builds the picture editor's toolbar as an alignment panel holding one Link button, whose mouse
 * events go to a picture toolbar handler bound to the same picture, shared view info and dialog.
 */
package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.picture.controller.PictureToolbarHandler;
import com.ibm.chs.db.sitebld.picture.model.Picture;

public class PictureToolbarPanel extends AlignmentPanel {

  static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
 
  /**
   * @param picture Picture
   * @param sharedViewInfo SharedViewInfo 
   * @param dialog BaseDialog 
   */
  public PictureToolbarPanel(Picture picture, SharedViewInfo sharedViewInfo, BaseDialog dialog) {

    // The base panel must be built first, because the Link button below is added through its
    // addButtonByName method.
    super(picture, 2, 1, sharedViewInfo);
      
    // Add the Link button
    addButtonByName( StringLibrary.LinkButton, "Link", false)
        .addMouseListener(new PictureToolbarHandler(picture, sharedViewInfo, dialog) );

  }

}
