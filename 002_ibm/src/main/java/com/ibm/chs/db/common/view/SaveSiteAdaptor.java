/*
 * Runs the slow site save as an upload task and reports through the event queue. upload saves,
 * builds the message, then posts a Done notice. updateEvent hands that event and the message to
 * the toolbar handler, so the message is already set when the event arrives.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.StdToolbarHandler;
import com.ibm.chs.db.common.util.HPCException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.SaveHelper;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.AWTEvent;
import java.awt.EventQueue;

/**
 * Adapter between the save helper doing the actual (slow) save of the site and
 * the panel which displays feedback to the user
 **/
public class SaveSiteAdaptor implements UploadFileLayer {
  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  private StdToolbarHandler m_toolbarHandler;
  private SaveHelper m_saveHelper;
  private String m_message;

  public SaveSiteAdaptor(StdToolbarHandler toolbarHandler, SaveHelper saveHelper) {
    m_toolbarHandler = toolbarHandler;
    m_saveHelper = saveHelper;
  }

  public void upload(UploadIndicatorPanel uploadIndicatorPanel, EventQueue eventQueue){
    try{
       m_saveHelper.save();
       m_message = StringLibrary.SaveWasSuccessful;
       // Replaces the first %1 with the save type and resumes two characters later. If the text
       // has no %1, indexOf returns -1 and substring throws.
       m_message = m_message.substring(0, m_message.indexOf("%1"))
                  + m_saveHelper.getSaveType()
                  + m_message.substring(m_message.indexOf("%1")+2);
       // Reached only when the save succeeds. On failure, the exception text becomes the message
       // instead.
       m_saveHelper.updateLastSave();
    } catch (HPCException e) {
	m_message = e.getMessage();
    }
    Notification doneNotification = new Notification("Done", null, null, null, null);
    eventQueue.postEvent(new UploadEvent(doneNotification, uploadIndicatorPanel));
  }

    /**
     * Pass event to panel that contains indicatorPanel
     **/
    public void updateEvent(AWTEvent evt) {
	m_toolbarHandler.updateSaveEvent(evt, m_message);
    }

    public String getIndicatorLabel() {
        return StringLibrary.SaveSiteInProgress;
    }

    public boolean isAnimatedGif() {
        return true;
    }
}
