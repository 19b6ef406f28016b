package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Notification;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
 * This class displays the panel for uploading in the Browser.
 */
public class UploadIndicatorPanel extends Panel implements Runnable {
    static final String copyRight = new String (" (C) Copyright Acme Systems 1999, 2000");

    /**
     *  The UploadFileLayer instance that uses this dialog.
     */
    private UploadFileLayer m_uploadFileLayer;							// The UploadFileLayer that owns this dialog.
      
    /**
     *  The indicator canvas on this panel.
     */
    private UploadIndicatorCanvas m_indicatorCanvas;							// The indicator canvas on this panel.

    /**
     *  The label for the current filename uploading.
     */
    private Label m_uploadFile;							// The Label for the current filename uploading.

    /**
     *  The thread that is executing the upload.
     */
    private Thread m_thread;									// The thread that is executing the upload.

    /**
     *  The local EventQueue.
     */
    private EventQueue m_queue;							// The local EventQueue.

    /**
     * UploadIndicatorPanel constructor.
     * @param uploadFileLayer	The UploadFileLayer instance that uses this dialog.
     */
    public UploadIndicatorPanel (UploadFileLayer uploadFileLayer){
		// Save the UploadFileLayer.
		m_uploadFileLayer = uploadFileLayer;

		// Create a new Thread.
		m_thread = new Thread (this);

		// Set up the layout.
		setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		// Create the indicator canvas.
		m_indicatorCanvas = new UploadIndicatorCanvas(this, m_uploadFileLayer.isAnimatedGif());
		
		// Create the label showing the filename being uploaded.
		String label = m_uploadFileLayer.getIndicatorLabel();
		m_uploadFile = new Label(label);

		// Horizontal fill applies to both the canvas and the label, stretching each to the column
		// width.
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// Add the indicator.
		constraints.addComponent(this, m_indicatorCanvas, 0, 0, 1, 1);
		
		// Add the upload file label.
		constraints.insets = new Insets(10, 0, 0, 0);
		constraints.addComponent(this, m_uploadFile, 0, 1, 1, 1);
		// Reset the insets so components added later do not inherit the 10-pixel top gap above the
		// label.
		constraints.insets = new Insets(0, 0, 0, 0);
		
		// Create the EventQueue object.
		m_queue = new EventQueue();
		
		// Load the data in the controls.
		setData();

		// Show it.
		setVisible(true);
	}

    /**
     * Populate the panel with data, if needed.
     */
	private void setData() {
	}
	
    /**
     * Perform the upload.
     */
	public void run(){
		// Call uploadFileLayer to upload.
		m_uploadFileLayer.upload(this, m_queue);
	}

    /**
     * Support the start method.
     */
	public void start(){
		// The thread is created in the constructor but only started here, so the upload begins on
		// start() and not on construction. A Thread can be started once only, so a second call to
		// start() throws IllegalThreadStateException.
		m_thread.start();
	}

    /*
     * Support the stop method.
     */
	public void stop(){
		m_thread.stop();
    }

    /*
     * Take any action required as a result of this event.
	 * @param	event	The AWT Event that is the notification.
     */
	public void updateEvent(AWTEvent event){
		// The event source must be a Notification, or the cast throws ClassCastException. Ids
		// other than the three checked below are ignored.
		Notification notification = (Notification) event.getSource();
		String type = notification.getNotificationId();
		
		// Check for a name change.
		if (type.equals("Name changed"))
		{
			// Get the name to display.
			String name = (String)notification.getArgument1();
			
			// The label for the current filename uploading
			// should become the current file name.
			String newLabel = m_uploadFileLayer.getIndicatorLabel();
			// The layer's indicator label is used as a prefix, so the text shows that prefix
			// followed by the current file name.
			m_uploadFile.setText(newLabel + name);
			return;
		}

		// Check for a percentage change.
		if (type.equals("Percent changed"))
		{
			Integer transferred = (Integer)notification.getArgument1();
			Integer total = (Integer)notification.getArgument2();
			// Multiplying before dividing keeps integer precision: 150 of 600 gives 15000 / 600 =
			// 25, where 150 / 600 * 100 would give 0.
			int percent = (transferred.intValue() * 100) / total.intValue();
			m_indicatorCanvas.drawIndicator(percent);
			return;
		}

		// Check for a "Done"
		if (type.equals("Done"))
		{
			// Tell UploadFileLayer about the event.
			m_uploadFileLayer.updateEvent(event);
			// Completion is handled by the owning layer, not by this panel.
			return;
		}
	}
}
