/*
 * Keeps the alignment toolbar's latched buttons in step with an Identifier model after its image
 * location changes. It is registered on the model as an observer. Each update checks the
 * notification id and validates the new location. It then latches the one picture button that
 * matches and releases the other three, and latches the link button when the model has a link. A
 * validation failure is reported through the shared view info instead of being thrown.
 */
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.sitebld.id.model.Identifier;

import java.util.Observable;
import java.util.Observer;

public class ElementAlignmentObserver implements Observer
{
       static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
       /**
        * Toolbar whose button states are changed here; ElementAlignmentPanel passes itself in as
        * this toolbar.
        */
       private StdToolbar m_toolbar;
       private SharedViewInfo m_sharedInfo;
       public ElementAlignmentObserver(StdToolbar toolbar, SharedViewInfo sharedInfo)
       {
          super();
          m_toolbar = toolbar;
          m_sharedInfo = sharedInfo;
       }
       public void update(Observable o, Object arg)
       {
           // The argument is cast without a check, so the observable must pass a Notification; any
           // other argument type throws ClassCastException, and notifications with other ids are
           // ignored.
           Notification notification = (Notification)arg;
           if (notification.getNotificationId() == 
               Identifier.ImageLocationChangedNotification)
           {
              Identifier id = (Identifier)notification.getChangedModel();
              try {
                 // Validate can throw HPCModelException, which skips every button change below and
                 // goes straight to the catch.
                 int imageLocation = RelativePosition.Validate(id.getImageLocation());
                 if (imageLocation == RelativePosition.Left)
                 {
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, true);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
                 }
                 if (imageLocation == RelativePosition.Right)
                 {
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, true);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
                 }
                 if (imageLocation == RelativePosition.Above)
                 {
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, true);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, false);
                 }
                 if (imageLocation == RelativePosition.Below)
                 {
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureLeft, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureRight, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureTop, false);
                    m_toolbar.setButtonLatchedState(StringLibrary.PictureBottom, true);
                 }
                 // The link button is only ever latched on here; when there is no link the method
                 // returns and the link button keeps whatever state it already had.
                 if (id.hasLink())
                 {
                    // Turn on the button
                    m_toolbar.setButtonLatchedState(StringLibrary.Link, true);      
                 }
                 else
                    return;
              }
              catch (HPCModelException e)
              {
                 // Constructing DisplayExceptionMessage is the whole reporting step; the instance
                 // is not kept.
                 new DisplayExceptionMessage(m_sharedInfo, e);
              }
           }
       }

}
