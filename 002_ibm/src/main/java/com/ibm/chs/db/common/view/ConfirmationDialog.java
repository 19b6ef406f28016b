/*
 * Builds a modal dialog that shows a read-only, vertically scrolling message above a centered row
 * of up to three buttons, then centers itself on the screen. Each button's action command is its
 * own label. Every button shares one proxy listener. The proxy re-sends the click as a new
 * ActionEvent whose source is the dialog, then disposes the dialog. Callers register through
 * addActionListener. A modal show blocks, so listeners should be added before the dialog is shown.
 */
package com.ibm.chs.db.common.view;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ConfirmationDialog extends Dialog {

	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/**
	 * Stays null until the first addActionListener call; further listeners are chained by
	 * AWTEventMulticaster into a single listener.
	 */
	protected ActionListener m_listeners;									// listens for button actions

	/**
	 *    Constructor
	 */
	public ConfirmationDialog(Frame parent, String title, String message, String label1, String label2, String label3) {
		// The true argument makes the dialog modal to its parent frame.
		super(parent, title, true);
		setLayout(new BorderLayout(15,15));
		// Sizes the message area at 5 rows by 50 columns; longer text scrolls vertically.
		TextComponent textArea = new TextArea(message, 5, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
		textArea.setEditable(false);
		add("Center", textArea);

		ActionListener proxy = new ActionListener()	{
			public void actionPerformed(ActionEvent evt) {
				// With no listener registered, a click still falls through and closes the dialog.
				if ( m_listeners != null )
					m_listeners.actionPerformed(new ActionEvent(ConfirmationDialog.this, evt.getID(), evt.getActionCommand()));
				// Disposing after notifying means any button both reports the choice and closes
				// the dialog.
				ConfirmationDialog.this.dispose();
			}
		};

		Container buttonPanel = new Panel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 25, 15));
		add("South", buttonPanel);
		// A null label leaves that button out, so the dialog can carry one, two or three buttons.
		if (label1 != null) {
				Button button = new Button(label1);
				button.setActionCommand(label1);
				button.addActionListener(proxy);
				buttonPanel.add(button);
		}
		if (label2 != null) {
				Button button = new Button(label2);
				button.setActionCommand(label2);
				button.addActionListener(proxy);
				buttonPanel.add(button);
		}
		if (label3 != null) {
				Button button = new Button(label3);
				button.setActionCommand(label3);
				button.addActionListener(proxy);
				buttonPanel.add(button);
		}
		// Packing first gives the dialog its preferred size, so getSize below returns real
		// dimensions rather than zero.
		pack();

		//center dialog on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogSize = getSize();
		// Halving the leftover space centers the dialog; a 1024x768 screen and a 400x200 dialog
		// give location (312, 284).
		setLocation((screenSize.width - dialogSize.width) / 2,
							 (screenSize.height - dialogSize.height) / 2);
	}


	/**
	 * Adds ActionListener
	 */
	public void addActionListener(ActionListener l) {
		m_listeners = AWTEventMulticaster.add(m_listeners,l);
	}


	/**
	 * Removes ActionListener
	 */
	public void removeActionListener(ActionListener l) {
		m_listeners = AWTEventMulticaster.remove(m_listeners,l);
	}
}
