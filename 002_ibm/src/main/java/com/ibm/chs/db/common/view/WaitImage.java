package com.ibm.chs.db.common.view;

import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import netscape.security.PrivilegeManager;

/**
 * This class provides an image in a window to indicate that
 * the user should wait while an operation completes.
 */
public class WaitImage {
	static final String copyRight = new String (" (C) Copyright Acme Systems 1999, 2000");
	
	private static WaitImage m_instance = null; // The WaitImage instance for the program.
	private static Window m_window;		// The window that the wait image will be drawn in.
	private static Gallery m_gallery;	// The Gallery object that contains the WaitImage.
	private static int m_width = 17;	// The width of the image to be displayed.
	private static int m_height = 28;	// The height of the image to be displayed.
	private static StdImageCanvas m_imageCanvas;	// The image canvas that draws the image.
	private static Image m_image;		// The image to be displayed.

	private static EventQueue m_localEventQueue;	// The EventQueue used by this object.

	public static WaitImage getInstance() {
		if (m_instance == null) {
			m_instance = new WaitImage();
			// Create an EventQueue.
			m_localEventQueue = new EventQueue();
			// Under Netscape, the privilege is enabled before the top-level Window is created.
			if (NCApplet.isNetscape()) {
				PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
			}
			// Create a new Window.
			m_window = new Window(Utilities.getTopLevelParent(BuilderInfo.getInstance().getSharedViewInfo().getApplet()) );
			// Set the Window layout.
			m_window.setLayout(new BorderLayout(0, 0));
			try {
				// Get the Gallery for the WaitImage.
				m_gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
				// Get the WaitImage.
				if (m_gallery != null) {
					// The image canvas is added only when the gallery holds a "Wait" glyph.
					// Otherwise the window is packed without content.
					m_image = (Image)((m_gallery.getGlyph("Wait")).getContents());
					// Determine if the Image exists.
					if (m_image != null) {
						// Create the image canvas.
						m_imageCanvas = new StdImageCanvas(m_width, m_height);
						// Draw the image.
						m_imageCanvas.drawImage(m_image);
						// Create the Panel.
						Panel a_panel = new Panel();
						// Change the Layout.
						a_panel.setLayout(new BorderLayout(0, 0));
						// Add the image-canvas to the Panel.
						a_panel.add(m_imageCanvas, BorderLayout.CENTER);
						// Add the content Panel to the CENTER of the Window.
						m_window.add(a_panel, BorderLayout.CENTER);
					}
					// The window is centered horizontally. Its top edge sits half the image height
					// below the screen center. On a 1024x768 screen: x = 512 - 8 = 504, y = 384 +
					// 14 = 398.
					int xLoc = (Toolkit.getDefaultToolkit().getScreenSize()).width/2 - m_width/2;
					int yLoc = (Toolkit.getDefaultToolkit().getScreenSize()).height/2 + m_height/2;
					// Pack the Window.
					m_window.pack();
					// Set the location of the window.
					m_window.setLocation(new Point(xLoc, yLoc));			
				}
			} catch (HPCUtilException exception) {
				// Do not create a Window.
				m_window = null;
			}
		}
		return m_instance;
	}

	/**
	 * Display the WaitImage window.
	 */
	public void showImage() {
		if (m_window != null) {
			// Showing and hiding go through a ShowWindowEvent dispatch rather than a direct
			// setVisible call.
			ShowWindowEvent wEvent = new ShowWindowEvent(true, m_window);
			wEvent.dispatch();
		}
	}

	/**
	 * Hide the WaitImage window.
	 */
	public void hideImage() {
		if (m_window != null) {
			ShowWindowEvent wEvent = new ShowWindowEvent(false, m_window);
			wEvent.dispatch();
		}
	}
	
	/**
	 * Reset the instance. The next call to getInstance()
	 * creates a new instance.
	 */
	public static void reset() {
		// The current window is disposed and the instance is cleared. The next getInstance()
		// builds a new window and overwrites the other static fields.
		if (m_window != null) {
			m_window.dispose();
			m_window = null;
		}
		m_instance = null;
	}
}
