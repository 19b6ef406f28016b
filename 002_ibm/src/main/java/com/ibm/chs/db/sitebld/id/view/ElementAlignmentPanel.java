/*
 * Builds the vertical toolbar of picture-position and link buttons that sits beside the
 * name-and-address image preview. The constructor adds four picture buttons and a link button, and
 * latches the one that matches the model's current image location. It hands button events to an
 * ElementAlignmentHandler and registers an ElementAlignmentObserver, so later location changes on
 * the model re-latch the buttons.
 */
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.id.controller.ElementAlignmentHandler;
import com.ibm.chs.db.sitebld.id.model.Identifier;

public class ElementAlignmentPanel extends StdToolbar 
{
   static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
   /**
    * Capacity passed to StdToolbar; it equals the five buttons added below.
    */
   public static final int m_totalNumberOfButtonsInToolbar = 5;
   public ElementAlignmentPanel(BaseDialog diag, Identifier model, SharedViewInfo sharedInfo)
   {
      super(m_totalNumberOfButtonsInToolbar);
      setOrientation(VERTICAL);
      addButtonByName(StringLibrary.PictureLeft, "PictureLeft", true);
      // Only the initial latch is set here, by comparing the raw location without validation;
      // later changes arrive through the observer.
      if (model.getImageLocation() == RelativePosition.Left)
         setButtonLatchedState(StringLibrary.PictureLeft, true);
      addButtonByName(StringLibrary.PictureRight, "PictureRight", true);
      if (model.getImageLocation() == RelativePosition.Right)
         setButtonLatchedState(StringLibrary.PictureRight, true);
      addButtonByName(StringLibrary.PictureTop, "PictureTop", true);
      if (model.getImageLocation() == RelativePosition.Above)
         setButtonLatchedState(StringLibrary.PictureTop, true);
      addButtonByName(StringLibrary.PictureBottom, "PictureBottom", true);
      if (model.getImageLocation() == RelativePosition.Below)
         setButtonLatchedState(StringLibrary.PictureBottom, true);
      addButtonByName(StringLibrary.Link, "Link", false);
   
      // Create the handler
      ElementAlignmentHandler handler = 
                     new ElementAlignmentHandler(diag, model, sharedInfo);
      addHandler(handler);

      // Add observer to the model so we can change button states
      model.addObserver(new ElementAlignmentObserver(this, sharedInfo));

   }
}
