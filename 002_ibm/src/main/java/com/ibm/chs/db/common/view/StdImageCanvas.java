/*
 * Paints one image at the canvas's top-left corner, and only after drawImage has supplied it,
 * since paint draws nothing until the draw flag is set. makeImageLookDisabled passes the current
 * image through GrayFilter and shows the result through drawImage.
 */
package com.ibm.chs.db.common.view;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

public class StdImageCanvas extends Canvas {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	private Image m_image;
	private boolean m_drawFlag = false;

	private int m_sizeX;

	private int m_sizeY;

	public StdImageCanvas() {
		m_sizeX = 100;
		m_sizeY = 100;
		setSize(m_sizeX, m_sizeY);
		repaint();
	}

	/**
	 * This constructor only records the size; it takes effect when drawImage calls setSize.
	 */
	public StdImageCanvas(int x, int y) {
		m_sizeX = x;
		m_sizeY = y;
		repaint();
	}

	/**
	 * Method to be called to draw the image
	 * 
	 * @param img
	 *            The image to draw on the canvas
	 */
	public void drawImage(Image img) {
		m_drawFlag = true;
		setSize(m_sizeX, m_sizeY);
		m_image = img;
		repaint();
	}

	public void makeImageLookDisabled() {
		GrayFilter filter = new GrayFilter();
		// drawImage must have been called first, because this reads the current image's source.
		FilteredImageSource imgSource = new FilteredImageSource(m_image.getSource(), filter);
		Image ii = Toolkit.getDefaultToolkit().createImage(imgSource);
		drawImage(ii);
	}

	public void paint(Graphics g) {
		if (m_drawFlag) {
			g.drawImage(m_image, 0, 0, this);
		}
	}
}
