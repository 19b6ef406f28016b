/*
 * Redraws a ChangeColorPanel's preview whenever the observed page reports a new background color.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.util.Notification;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

public class ChangeColorObserver implements Observer {

   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");
   private ChangeColorPanel m_updatePanel;

   public ChangeColorObserver(ChangeColorPanel updatePanel) {
      m_updatePanel = updatePanel;
   }
   /**
    * The argument must be a Notification. Other notification ids are ignored, and for this id the
    * first argument must be a Color.
    */
   public void update(Observable obs, Object arg) {
      Notification notification = (Notification) arg;
      if (notification.getNotificationId() == (GenericPage.BackgroundColorChangedNotification)) {
         Color bgColor = (Color) notification.getArgument1();
         m_updatePanel.drawPreview(bgColor);
      }
   }
}
