package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.model.HorizontalAlignment;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Preview canvas that draws the rule as a gray rectangle, filled when shaded and outlined
 * otherwise.
 */
public class HorizontalLineCanvas extends Canvas {
	
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private int m_length;
	private int m_height = 3;
	private int m_startX;
	private int m_startY;
	private int m_canvasWidth;
	private int m_canvasHeight;
	private int m_alignment = HorizontalAlignment.Center;
	private boolean m_shaded = false;
	
	public HorizontalLineCanvas() {
		this(320, 50);
	}
	
	public HorizontalLineCanvas(int pWidth, int pHeight) {
		// The initial length is 80% of the full width. With the default 320 by 50 canvas, the
		// length is 256, startX is 160 - 128 = 32 and startY is 25 - 1 = 24.
		m_length = (int)(pWidth * .8);
		m_startX = (pWidth /2) - (m_length / 2);
		m_startY = (pHeight / 2) - (m_height / 2);
		m_canvasWidth = pWidth;
		m_canvasHeight = pHeight;
		// One extra pixel each way, since drawRect's outline reaches one pixel past the given
		// width and height.
		setSize(m_canvasWidth + 1, m_canvasHeight + 1);
		repaint();
	}
	
	/**
	 *	Handles size changes.
	 *
	 *	@param pPercent An int that represents the percent that the
	 *	user wants the horizontal rule to be.
	 *
	 *	@param pHeight An int that represents the height of the
	 *	rule.
	 */
	public void sizeChange(int pPercent, int pHeight) {
		/* The length is a percentage of the canvas width minus
		   a 5 pixel border on each side.
		*/
		m_length = (int)((double)(m_canvasWidth - 10) * ((double)pPercent * 0.01));
		// Integer halving: a height of 3 starts one pixel above the middle.
		m_height = pHeight;
		m_startY = (m_canvasHeight / 2) - (m_height / 2);
		// startX must be recomputed because the length changed. For example, on a 320-wide canvas
		// at 80%, the length is 310 * 0.8 = 248.
		alignmentChange(m_alignment);
		repaint();
	}
	
	/**
	 *	Handles alignment changes.
	 *
	 *	@param pAlignment An int that represents the choice of alignment
	 *	made by the user.
	 */
	public void alignmentChange(int pAlignment) {
		// Any other value leaves startX and the stored alignment unchanged, though the canvas
		// still repaints.
		if (pAlignment == HorizontalAlignment.Left) {
			m_startX = 5;
			m_alignment = HorizontalAlignment.Left;
		}
		else if (pAlignment == HorizontalAlignment.Center) {
			m_startX = (m_canvasWidth / 2) - (m_length / 2);
			m_alignment = HorizontalAlignment.Center;
		}
		else if (pAlignment == HorizontalAlignment.Right) {
			// Keeps a 5 pixel border on the right. For example, 320 - 5 - 248 = 67.
			m_startX = m_canvasWidth - 5 - m_length;
			m_alignment = HorizontalAlignment.Right;
		}
		repaint();
	}
	
	/**
	 *	Handles shading changes.
	 *
	 *	@param pShaded If True then show the rectangle filled.
	 *	If False then show the rectangle as an outline.
	 */
	public void shadeChange(boolean pShaded) {
		m_shaded = pShaded;
		repaint();
	}
	
	public void paint(Graphics g) {
		g.setColor(Color.white);
		// The whole background is cleared on each paint, so a smaller rule leaves no trace of the
		// previous one.
		g.fillRect(0, 0, m_canvasWidth, m_canvasHeight);
		g.setColor(Color.gray);
		if (m_shaded) {
			g.fillRect(m_startX, m_startY, m_length, m_height);
		}
		else {
			g.drawRect(m_startX, m_startY, m_length, m_height);
		}
	}
}
