package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.util.DList;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

/**
 *This component packs and displays selectable navigation buttons
 *
 */
public class ButtonSelectionCanvas extends Canvas {
	final static String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	public static int DefaultCanvasX = 391;
	public static int DefaultCanvasY = 140;

	public ButtonSelectionCanvas() {
		m_buttons = new Vector();
		this.setSize(m_canvasX, m_canvasY);
		this.repaint();
	}
	/** Instance variables */
	private int m_canvasX = DefaultCanvasX, m_canvasY = DefaultCanvasY;
	private Vector m_buttons;
	private int[] m_lowRange, m_hiRange;
	private int m_buttonPosition, m_oldButtonPosition;
	private int m_oldStartX = 10, m_oldStartY = 5;

	/**
	 *Takes in a <code>DList</code> of <code>NavigationButtonPosition</code>
	 *objects and get stored in a Vector in the ButtonSelectionCanvas
	 *@param dlist A list of NavigationButtonPosition object.
	 */
	public void addImages(DList dlist) {
		// startX sums each button's width plus hspace, starting at 40, to give the canvas width.
		// For example, two buttons 100 wide give 40 + 120 + 120 = 280, which is below 391, so the
		// width stays at the default.
		int startX = 40 /*offset buttons*/, startY = 20, hspace = 20, vspace = 20;
		m_canvasX = DefaultCanvasX;
		m_canvasY = DefaultCanvasY;
		m_buttons.removeAllElements();

		for (Enumeration enumeration = dlist.elements(); enumeration.hasMoreElements();) {
			NavigationButtonPosition obj = (NavigationButtonPosition) enumeration.nextElement();
			Image image;
			if (obj.getImage() != null) {
				image = obj.getImage();
			}
			//incriment startX by width and hspace
			startX += (obj.getWidth() + hspace);
			//determine the height of the image and incriment startY by height
			//and vspace
			startY += obj.getBoundingY();
			// startY is 20 plus the button's bounding height, so the height becomes the tallest
			// button plus 20 and never drops below the default. For example, a bounding height of
			// 150 gives 170.
			if (startY > m_canvasY) {
				m_canvasY = startY;
			}
			startY = vspace;
			m_buttons.addElement(obj);
		}
		if (startX > m_canvasX) {
			m_canvasX = startX;
		}
		this.setSize(m_canvasX, m_canvasY);
		this.repaint();
	}
	/**
	 *Selects imaged/button based on mouse inteactions
	 *@param X The X coordinate of the mouse
	 */
	public void selectImage(int X) {
		for (int count = 0; count < m_buttons.size(); ++count) {
			// Both bounds are strict, so an X exactly on a range edge selects nothing and keeps
			// the old selection. The ranges only exist after paint has run.
			if (m_hiRange[count] > X && X > m_lowRange[count]) {
				this.setButtonPosition(count);
				repaint();
				return;
			}
		}
	}
	/**
	 *Un highlights the latest image/button selected
	 */
	public void unhighlightSelectedButton() {
		Graphics G = getGraphics();
		// The stored index can fall outside the list once buttons are removed, so it is checked
		// against the size before use.
		if (m_buttons.size() > 0 && m_buttons.size() > m_oldButtonPosition) {
			NavigationButtonPosition button = (NavigationButtonPosition) m_buttons.elementAt(m_oldButtonPosition);
			G.setColor(Color.white);
			G.drawRect(m_oldStartX, m_oldStartY, button.getBoundingX(), button.getBoundingY());
		}
		G.dispose();
	}
	/**
	 *Highlights the images/buttons on the Ui
	 */
	public void highlightSelectedButton() {
		Graphics G = getGraphics();
		if (m_buttons.size() > 0) {
			NavigationButtonPosition button = (NavigationButtonPosition) m_buttons.elementAt(m_buttonPosition);
			// X comes from paint's low range, 10 pixels left of the button. The position is saved
			// so unhighlightSelectedButton can redraw the same rectangle in white.
			int startX = m_lowRange[m_buttonPosition], startY = m_oldStartY;
			G.setColor(Color.black);
			G.drawRect(startX, startY, button.getBoundingX(), button.getBoundingY());
			m_oldStartX = startX;
			m_oldStartY = startY;
			m_oldButtonPosition = m_buttonPosition;
		}
		G.dispose();
	}
	/**
	 *Returns image/button index
	 */
	public int getButtonPosition() {
		return m_buttonPosition;
	}
	/**
	 *Sets image/button as current
	 */
	public void setButtonPosition(int buttonPosition) {
		if (buttonPosition <= m_buttons.size() && buttonPosition >= 0) {
			m_oldButtonPosition = m_buttonPosition;
			m_buttonPosition = buttonPosition;
		}
	}
	/**
	 *Packs buttons/images and calculates the bounding box in order for
	 *mouse to grap them off ui
	 *@param g The graphics component of the Canvas
	 */
	public void paint(Graphics g) {
		int size = m_buttons.size();
		int hspace = 20;
		int startX = hspace, startY = 10, leftStart = startX, oldStartY = startY;
		int startOffset = 10;
		g.setColor(Color.white);
		g.fillRect(0, 0, m_canvasX, m_canvasY);
		g.setColor(Color.black);
		m_lowRange = new int[size];
		m_hiRange = new int[size];
		for (int count = 0; count < size; ++count) {
			NavigationButtonPosition button = (NavigationButtonPosition) m_buttons.elementAt(count);
			startY = button.getImageYOffset();
			leftStart = startX + button.getImageXOffset();
			int textXStart = startX + button.getStringXOffset();
			int textYStart = button.getStringYOffset();
			if (button.getImage() != null) {
				Image tmpI = button.getImage();
				g.drawImage(tmpI, leftStart, startY, this);
			}
			g.drawString(button.getString(), textXStart, textYStart);
			// With hspace 20 and offset 10, a first button 100 wide gets the range 10..110, and
			// the next button starts at 140.
			m_lowRange[count] = startX - startOffset;
			startX += (hspace + button.getWidth());
			m_hiRange[count] = startX - startOffset;
			startY = oldStartY;
		}
		// highlightSelectedButton indexes m_buttons, so it runs only when there is at least one
		// button.
		if (size > 0) {
			highlightSelectedButton();
		}
	}
}
