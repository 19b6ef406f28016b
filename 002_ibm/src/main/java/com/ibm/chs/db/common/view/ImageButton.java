/*
 * Paints an image as a clickable button framed by a raised or sunken 3D border, and paints a
 * grayed copy of the image while disabled. A mouse press sets the pressed state, or flips it in
 * toggle mode. A release sends an ActionEvent to the registered listeners and clears the pressed
 * state of a non-toggle button, and moving the mouse out also clears it. The button's size is the
 * image size plus a border on each side.
 */
package com.ibm.chs.db.common.view;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;

public class ImageButton extends Component {
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
	/**
	 * Pixel inset on each side: paint draws the image at this offset and one 3D rectangle for each
	 * pixel of it.
	 */
	public final static int BORDER_WIDTH = 2;
	public final static int BORDER_HEIGHT = 2;
	/**
	 * A 10x10 default applies when there is no image, which matches the cross that paint draws;
	 * imageConstructor replaces it.
	 */
	private int m_width=10, m_height=10;
	private Image m_enabledImage;
	private Image m_disabledImage;
	/**
	 * In toggle mode each press flips m_pressed and a release leaves it alone; otherwise a press
	 * sets it and a release or exit clears it.
	 */
	private boolean m_toggled = false;
	private boolean m_pressed = false;
	private boolean m_enabled = true;
	private ActionListener actionListener;

	/** A button with the image for the enabled state */
	public ImageButton(Image enabledImage) {
		super();
		// Unlike the String constructors, this one does not wait for the image to load before
		// sizing from it.
		m_enabledImage = enabledImage;
		if (m_enabledImage!=null)
			imageConstructor();
		this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	/** A button with the image for the enabled state */
	public ImageButton(String image) {
		super();
		// getImage loads asynchronously, so the MediaTracker wait lets imageConstructor read the
		// real width and height; an interrupt ends the wait silently.
		m_enabledImage = Toolkit.getDefaultToolkit().getImage(image);
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(m_enabledImage, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}
		if (m_enabledImage!=null) imageConstructor();
		this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	/** A button with the image for the enabled state */
	public ImageButton(Image enabledImage, boolean toggled) {
		super();
		m_enabledImage = enabledImage;
		m_toggled = toggled;
		if (m_enabledImage!=null)
			imageConstructor();
		this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	/** A button with the image for the enabled state */
	public ImageButton(String image, boolean toggled) {
		super();
		m_enabledImage = Toolkit.getDefaultToolkit().getImage(image);
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(m_enabledImage, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}

		m_toggled = toggled;
		if (m_enabledImage!=null) imageConstructor();
		this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	/** Sets the enabled image and builds the button from it */
	public void imageConstructor(Image enabledImage) {

		m_enabledImage = enabledImage;
		if (m_enabledImage!=null) imageConstructor();
	}

	/** Sizes the button and creates the grayed disabled image */
	public void imageConstructor() {
		// A 16x16 image gives a 20x20 button: 16 plus 2 on each side.
		m_width = m_enabledImage.getWidth(this) + BORDER_WIDTH * 2;
		m_height = m_enabledImage.getHeight(this) + BORDER_HEIGHT * 2;
		GrayFilter filter = new GrayFilter();
		// The disabled image is a GrayFilter view of the enabled image's source, built once here
		// and reused by paint.
		FilteredImageSource f = new FilteredImageSource(m_enabledImage.getSource(), filter);
		m_disabledImage = Toolkit.getDefaultToolkit().createImage(f);

	}

	/**
	 * Only the local flag changes; Component's own enabled state is left as is, so mouse events
	 * still arrive and processMouseEvent checks m_enabled itself.
	 */
	public void setEnabled(boolean enableFlag) {
		m_enabled = enableFlag;
		repaint();
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public void setToggled(boolean toggleFlag) {
		m_toggled = toggleFlag;
		repaint();
	}

	public boolean isToggled() {
		return m_toggled;
	}

	public Dimension getMinimumSize() {
		return new Dimension(m_width, m_height);
	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	public void addActionListener(ActionListener listener) {
		// AWTEventMulticaster chains listeners so that one actionPerformed call reaches each of
		// them.
		actionListener = AWTEventMulticaster.add(actionListener, listener);
		this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void removeActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.remove(actionListener, listener);
	}
	
	public void processMouseEvent(MouseEvent e) {
		if(e.getID() == MouseEvent.MOUSE_PRESSED) {	// Mouse Click
		       if (m_enabled){ 
		            // A toggle button alternates between pressed and released on each press, while
		            // a plain button becomes pressed.
		            if (m_toggled) {
       		    	     if (m_pressed)
		    	           m_pressed = false;
				     else
				           m_pressed = true;
       		         } 
		      	    else
		    	        m_pressed = true;
			    repaint();
		      }
		} else if(e.getID() == MouseEvent.MOUSE_RELEASED) { // Mouse Released
    		     if (m_enabled) {
		    	     if (actionListener != null)
      		  	          actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getName()));
		             // A toggle keeps its pressed look after release until the next press.
		             if (m_pressed && !m_toggled) {
				     m_pressed = false;
      		  	          repaint();
		             }
    		     }
	      } 
      	else if(e.getID() == MouseEvent.MOUSE_EXITED) {
		       // Leaving the button while holding the mouse clears a plain button's pressed look;
		       // toggles keep theirs.
		       if (m_pressed && !m_toggled) {
			       m_pressed = false;
       		        repaint();
		       }
	 	}
	      // Passing the event on lets any MouseListeners on the component receive it as well.
	      super.processMouseEvent(e);
	}

	/**
	 * Sets the pressed look from code without notifying any listener.
	 */
	public void setState(boolean state) {
		m_pressed = state;
		repaint();
	}

	public boolean getState() {
		return m_pressed;
	}

	public void paint(Graphics g) {
		if (m_enabledImage == null) {
			g.drawLine(0, 0, 10, 10);
			g.drawLine(0, 10, 10, 0);
		} else if (m_enabled) {
			g.drawImage(m_enabledImage, BORDER_WIDTH, BORDER_HEIGHT, this);
		} else {
			g.drawImage(m_disabledImage, BORDER_WIDTH, BORDER_HEIGHT, this);
		}
		g.setColor(Color.gray.brighter());
		for (int i = 0; i <= BORDER_WIDTH - 1; i++) {
			// Draws one nested rectangle for each border pixel: with a border of 2 there are
			// rectangles at offsets 0 and 1, the second 2 pixels narrower. The rectangles are
			// raised when not pressed and sunken when pressed.
			g.draw3DRect(i, i, m_width - 2*i - 1, m_height - 2*i - 1, !m_pressed);
		}
	}
}
