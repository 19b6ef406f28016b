package com.ibm.chs.db.common.view;

import java.awt.AWTEvent;
import java.awt.EventQueue;

/** This is the interface that needs to be implemented by classes that provide
* uplaoding functionality and utilities which monitor and show percent complete
* values as up-loading occurs.
*/
public interface UploadFileLayer
{

    static final String copyRight =
    "(C) Copyright Sample Software 1999, 2000";

    /**
     * These IDs tag the notifications posted during an upload. The poster and the indicator panel
     * must use the same constants.
     */
    static final String NameNotification = "Name changed";

    static final String PercentNotification = "Percent changed";

    static final String DoneNotification = "Done";

    /**
     * Maximum size of a single file in bytes. Interface fields are implicitly public, static and
     * final.
     */
    int UploadFileSizeLimit = 1000000;

    /** This method is responsible for iterating over each of the file objects
    * that have been selected and uploading them to the destination.
    *
    * @param indicatorPanel the non-model panel object that will be notified of
    *                       upload activity and record the progress.
    * @param queue event queue that posts the event.
    */
    void upload (UploadIndicatorPanel indicatorPanel, EventQueue queue);


    /** Protocol for dispatching (AWT) events to this object.
    *
    * @param event the AWT event to be dispatched to this object.
    */
    void updateEvent (AWTEvent event);


    String getIndicatorLabel();

    /** This function returns a boolean responsible for telling the panel
    * whether to show the template bitmapped graphical indicator or to show
    * the tempalte animated GIF that rotates and shows action.
    *
    * @return whether to show animation or not.
    */
    boolean isAnimatedGif();

}
