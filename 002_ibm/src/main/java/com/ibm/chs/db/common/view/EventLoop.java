package com.ibm.chs.db.common.view;

import java.awt.AWTEvent;
import java.awt.EventQueue;

/**
 * Thread that pulls events from its own queue and hands them to the
 * upload indicator until it is told it is done.
 */
public class EventLoop extends Thread {
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

    public EventLoop(UploadIndicatorPanel panel) {
        super();
        m_indicator = panel;
        m_done = false;
    }
    // member data...
    private EventQueue m_queue = null;
    private UploadIndicatorPanel m_indicator;
    private boolean m_done;

    public EventQueue getEventQueue() {
        return m_queue;
    }

    public void setDone(boolean done) {
        m_done = done;
    }

    /**
     * Notifies waiters once when the thread starts and again after the loop ends, so a caller can
     * wait on this object for either point.
     */
    public void run () {
        // The queue is made before the start notification, so a waiter can post to it at once.
        m_queue = new EventQueue();
        synchronized (this) {
            System.out.println("notify");
            notify();
        }

        while (true) {
            try {
                System.out.println("before getNextEvent is called");
                // Blocks until an event is posted to this loop's own queue.
                AWTEvent event = m_queue.getNextEvent();
                System.out.println("after getNextEvent is called");

                m_indicator.updateEvent(event);

                // The flag is read only after an event has been handled, so setDone takes effect
                // once the next event arrives.
                if (m_done) {
                    break;
                }
            } catch (InterruptedException e) { 
                System.out.println("exception: " + e.getMessage());
                // An interrupt does not end the loop.
                continue; // keep trying to get events...
            }
        }

        synchronized (this) {
            System.out.println("notify");
            notify();
        }
    }
}
