/*
 * Builds a three-button toolbar for left, center and right alignment of an Alignable and keeps it
 * tied to that object. The constructor adds the buttons and latches the one that matches the
 * object's current alignment. It then attaches an AlignmentHandler to act on button presses and an
 * AlignmentObserver on the model, so later alignment changes reach the toolbar.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.AlignmentHandler;
import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.StringLibrary;

public class AlignmentPanel extends StdToolbar {

   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");

   /**
    * TEXT and PICTURE pick which set of button names the constructor registers. Any other value
    * adds no buttons, but the handler and observer are still attached.
    */
   public static final int TEXT = 0;

   public static final int PICTURE = 1;

   /**
    * HORIZONTAL and VERTICAL are orientation values; the constructor passes its orientation
    * unchanged to setOrientation.
    */
   public static final int HORIZONTAL = 1;
   public static final int VERTICAL = 2;
   public static final int m_totalNumberOfButtonsInToolbar = 3;
   /**
    * Each button is added before its latched state is set, because latching looks the button up by
    * name. The alignable must also be a Model, or the cast at the end throws a ClassCastException.
    */
   public AlignmentPanel(Alignable alignable, int orientation, int type,SharedViewInfo sharedInfo) {
      super(m_totalNumberOfButtonsInToolbar);
      setOrientation(orientation);
      if (type == AlignmentPanel.TEXT) {
         addButtonByName(StringLibrary.AlignLeftButton, "LeftAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Left) {
            setButtonLatchedState(StringLibrary.AlignLeftButton, true);
         }
         addButtonByName(StringLibrary.AlignCenterButton,
               "CenterAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Center) {
            setButtonLatchedState(StringLibrary.AlignCenterButton,
                  true);
         }
         addButtonByName(StringLibrary.AlignRightButton,
               "RightAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Right) {
            setButtonLatchedState(StringLibrary.AlignRightButton,
                  true);
         }
      } else if (type == AlignmentPanel.PICTURE) {
         // The picture set reuses the same three button labels but registers them under different
         // names, so only those names tell picture alignment apart from text alignment.
         addButtonByName(StringLibrary.AlignLeftButton,
               "PictureLeftAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Left) {
            setButtonLatchedState(StringLibrary.AlignLeftButton,
                  true);
         }
         addButtonByName(StringLibrary.AlignCenterButton,
               "PictureCenterAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Center) {
            setButtonLatchedState(StringLibrary.AlignCenterButton,
                  true);
         }
         addButtonByName(StringLibrary.AlignRightButton,
               "PictureRightAlign", true);
         if (alignable.getAlignment() == HorizontalAlignment.Right) {
            setButtonLatchedState(StringLibrary.AlignRightButton,
                  true);
         }
      }
      addHandler(new AlignmentHandler(alignable,sharedInfo));
      ((Model) alignable).addObserver(new AlignmentObserver(this,sharedInfo));
   }

}
