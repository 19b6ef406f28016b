package com.ibm.chs.db.common.view;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * A small canvas that shows a single color swatch, drawn sunken when selected.
 */
public class ColorSelectionCanvas extends Canvas {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private Color m_color;
	private String m_name;
	private int m_width;
	private int m_height;
	private boolean m_selected;

	/**
	 * Constructor.
	 */
	public ColorSelectionCanvas(Color color, String name, boolean selected) {
		// The default swatch is 14 by 14 pixels, which gives a 15 by 15 component.
		this(color,name,14,14,selected);
	}

	/**
	 * Constructor.
	 */
	public ColorSelectionCanvas(Color color, String name, int aWidth, int aHeight, boolean selected) {
		super();
		m_color = color;
		m_name = name;
		m_width = aWidth;
		m_height = aHeight;
		m_selected = selected;
		// drawRect(0,0,w,h) touches pixels 0 through w and 0 through h. That is one more than
		// fillRect covers, so a 14-wide swatch needs 15 pixels.
		setSize(m_width+1, m_height+1);  //+1 to make room for border
		repaint();
	}

	/**
	 * Paints the canvas
	 * @param g the graphics for this canvas
	 */
	public void paint(Graphics g) {
		g.setColor(m_color);
		g.fillRect(0,0,m_width,m_height);
		// Sunken look: black on the top and left edges and white on the bottom and right, each two
		// pixels thick.
		if(m_selected) {
			g.setColor(Color.white);
			g.drawLine(0, m_height, m_width, m_height);
			g.drawLine(1, m_height-1, m_width-1, m_height-1);  //inset border
			g.drawLine(m_width, 0, m_width, m_height);
			g.drawLine(m_width-1, 1, m_width-1, m_height-1);  //inset border

			g.setColor(Color.black);
			g.drawLine(0, 0, m_width, 0);
			g.drawLine(1, 1, m_width-1, 1);  //inset border
			g.drawLine(0, 0, 0, m_height);
			g.drawLine(1, 1, 1, m_height-1);  //inset border
		} else {
			g.setColor(Color.black);
			g.drawRect(0,0,m_width,m_height);
		}
	}

	/**
	 * Returns the color associated with this canvas
	 * @return the color associated with this canvas
	 */
	public Color getColor() {
		return m_color;
	}

}
