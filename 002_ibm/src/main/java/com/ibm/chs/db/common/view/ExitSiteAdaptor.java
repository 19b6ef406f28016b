/*
 * Saves the site through SaveHelper while an upload indicator is shown, records a success or
 * failure message, and then posts a "Done" notification to the queue it is given. When that event
 * comes back through updateEvent, it is passed on with the stored message to the toolbar handler,
 * so upload must run before updateEvent.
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
 * UploadFileLayer that saves the site on exit.
 */
public class ExitSiteAdaptor implements UploadFileLayer {
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
    
    private StdToolbarHandler m_toolbarHandler;
    private SaveHelper m_saveHelper;
    /**
     * Set only by upload(); it stays null until upload has run.
     */
    private String m_message;

    public ExitSiteAdaptor(StdToolbarHandler toolbarHandler, SaveHelper saveHelper) {
        super();
        m_toolbarHandler = toolbarHandler;
        m_saveHelper = saveHelper;
    }

    /**
     * Saves the site, remembers the outcome message and posts a "Done"
     * notification to the given queue.
     */
    public void upload(UploadIndicatorPanel indicator, EventQueue queue) {
        try {
            // updateLastSave is reached only when save() returns normally; an HPCException from
            // either call yields the failure message.
            m_saveHelper.save();
            m_message = StringLibrary.SaveOnExitWasSuccessful;
            m_saveHelper.updateLastSave();
        } catch (HPCException hpcEx) {            
            // The exception text comes first, then the fixed failure text on a new line.
            m_message = hpcEx.getMessage() + "\n" 
                  + StringLibrary.SaveOnExitWasUnsuccessful;
        }
    
        //post a notification event that we are done
        Notification notification = new Notification("Done", null, null, null, null);
        // The event is posted even after a failed save, so the indicator always receives "Done".
        AWTEvent event = new UploadEvent(notification, indicator); 
        queue.postEvent(event);
    }
    
    public void updateEvent(AWTEvent event) {
        m_toolbarHandler.updateExitEvent(event, m_message);
    }
    
    public String getIndicatorLabel() {
        return StringLibrary.SaveSiteInProgress;
    }
    
    public boolean isAnimatedGif() {
        return true;
    }
}
