package com.ibm.chs.db.catalogbld.item.controller;

import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This class extends MouseAdapter to listen for mouse presses.
 * When the user presses on one of the alignment pictures, the
 * mousePressed() method passes the user's choice, the <i>relative position</i>
 * of an Item's image, to an instance of an Item.
 *
 * @see MouseAdapter
 * @see com.ibm.chs.db.catalogbld.item.model.Item
 */
public class ItemAlignmentHandler
    extends MouseAdapter
{
    static final String copyRight =
  new String(" (C) Copyright IBM Corporation 1999, 2000");

    Item m_itemModel;                       //This field points to an instance of the item class.
    SharedViewInfo m_sharedInfo;


  /**
   * This constructor saves the values of its input parameters.
   *
   * @param itemModel A pointer to an Item.
   * @param sharedInfo The information shared between views.
   */
  public ItemAlignmentHandler(Item itemModel, SharedViewInfo sharedInfo)
  {
      m_itemModel = itemModel;
      m_sharedInfo = sharedInfo;
  }

  /**
   * This method gets the relative position chosen by the user
   * and sets that value in the Item instance.
   *
   * @param event The mouse event associated with this handler.
   */
  public void mousePressed(MouseEvent event)
  {
      try{
          // Each alignment picture is recognised by its component name. A picture with any other
          // name leaves the relative position unchanged. Top maps to Above and Bottom to Below.
          if (event.getComponent().getName().equals(StringLibrary.PictureLeft))
              m_itemModel.setRelativePosition(RelativePosition.Left);
          if (event.getComponent().getName().equals(StringLibrary.PictureRight))
              m_itemModel.setRelativePosition(RelativePosition.Right);
          if (event.getComponent().getName().equals(StringLibrary.PictureTop))
              m_itemModel.setRelativePosition(RelativePosition.Above);
          if (event.getComponent().getName().equals(StringLibrary.PictureBottom))
              m_itemModel.setRelativePosition(RelativePosition.Below);
      }
      catch(HPCModelException he)
      {
          // A refused position is shown to the user here and not passed back to the AWT event
          // thread.
          new DisplayExceptionMessage(m_sharedInfo, he);
      }
  }
}
