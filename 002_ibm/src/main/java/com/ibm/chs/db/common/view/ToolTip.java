/*
 * Shows a latched image button that opens a help window with the given text when a click leaves it
 * in the on state. While that window is up, the fly-over help handler is detached from the button.
 * It is reattached by a click that leaves the button off, or by setState(false). A shared
 * last-click time turns a second event within 400 ms into a release.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.common.controller.StdFlyOverHelpHandler;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Image;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import netscape.security.PrivilegeManager;

public class ToolTip extends Panel implements ActionListener {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	Gallery m_gallery;

	String m_helpText;

	public ToolTip(String helpText) {
		super();
		m_button.setName(StringLibrary.ToolTip);
		m_helpText = helpText;
		m_gallery = null;
		m_button.addActionListener(this);
		m_flyOverHelpHandler = new StdFlyOverHelpHandler(StdFlyOverHelpHandler.VERTICAL);
		m_button.addMouseListener(m_flyOverHelpHandler);
		// If the gallery or glyph lookup throws HPCUtilException, the button is still added, only
		// without an image.
		try {
			m_gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
			if (m_gallery != null) {
				m_button.imageConstructor((Image) m_gallery.getGlyph("ToolTip").getContents());
			}
		} catch (HPCUtilException e) {
		}
		m_button.setState(false);
		add(m_button, "Center");
		// Starting the timer here means a click within 400 ms of construction releases the button.
		m_lastClick = new Date();
	}

	/**
	 * Field initializers run before the constructor body, so the button already exists when the
	 * constructor uses it.
	 */
	ImageButton m_button = new ImageButton((Image) null, true);

	PopupMenu m_popup;

	Date m_lastClick;

	StdFlyOverHelpHandler m_flyOverHelpHandler;

	public void setState(boolean state) {
		m_button.setState(state);
		if (state == false) {
			// Removing before adding leaves the handler attached just once, whether or not it was
			// already attached.
			m_button.removeMouseListener(m_flyOverHelpHandler);
			m_button.addMouseListener(m_flyOverHelpHandler);
		}
		// This also resets the click timer.
		m_lastClick = new Date();
	}

	/**
	 * Handles a click on the tool tip button by showing or hiding the help window.
	 * 
	 * @param e
	 *            the event object
	 */
	public void actionPerformed(ActionEvent e) {
		if (NCApplet.isNetscape()) {
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		}
		// Sometimes more than one event comes through, so a click within
		// 400 milliseconds of the last one releases the button.
		Date currentTime = new Date();
		if (currentTime.getTime() - m_lastClick.getTime() < 400) {
			m_button.setState(false);
		}
		// For example, with the last click at 800 ms and this one at 1000 ms, the gap of 200 ms
		// forces the state off, so this branch is skipped and the handler is reattached.
		if (m_button.getState()) {
			m_button.removeMouseListener(m_flyOverHelpHandler);
			ToolTipWindow toolTip = new ToolTipWindow(m_helpText);
			ToolTipWindowMouseHandler tWMouseHandler = new ToolTipWindowMouseHandler(toolTip, this);
			toolTip.attachMouseListener(tWMouseHandler);
			ToolTipWindowFocusHandler tWFocusHandler = new ToolTipWindowFocusHandler(toolTip, this);
			toolTip.addFocusListener(tWFocusHandler);
			toolTip.pack();
			toolTip.setWindowLocation(m_button, 2, 0);
			toolTip.setVisible(true);
		} else {
			m_button.addMouseListener(m_flyOverHelpHandler);
		}
		m_lastClick = new Date();
	}
}
