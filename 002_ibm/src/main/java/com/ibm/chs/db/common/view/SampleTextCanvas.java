/*
 * Draws a fixed 240 by 90 preview of page colours. The background is a tiled image or a plain
 * colour, with four sample lines in the text, link, visited-link and active-link colours and a
 * black border. Each change method stores a value and repaints, while the matching set method only
 * stores it, so several values can be set before one repaint. Setting a background colour clears
 * the background image.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class SampleTextCanvas extends Canvas {
  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  /**
   * Canvas size in pixels. Paint uses these values, not the component's actual size.
   */
  private int m_canvasX = 240;
  private int m_canvasY = 90;
  private int m_characterHeight;
  private int m_stringWidth;
  private Color m_backgroundColor;
  private Image m_backgroundImage;
  private Color m_textColor;
  private Color m_linkColor;
  private Color m_visitedLinkColor;
  private Color m_activeLinkColor;
	
  public SampleTextCanvas() {
	setSize(m_canvasX, m_canvasY);
	repaint();
  }

  public void repaintSampleText() {
    this.repaint();
  }

  public void changeBackgroundImage(Image backgroundImage) {
    m_backgroundImage = backgroundImage;
    this.repaint();
  }

  public void setBackgroundImage(Image backgroundImage) {
    m_backgroundImage = backgroundImage;
  }

  public void changeBackgroundColor(Color backgroundColor) {
    m_backgroundColor = backgroundColor;
    m_backgroundImage = null;
    this.repaint();
  }

  public void setBackgroundColor(Color backgroundColor) {
    m_backgroundColor = backgroundColor;
    m_backgroundImage = null;
  }

  public void changeTextColor(Color textColor) {
    m_textColor = textColor;
    this.repaint();
  }

  public void setTextColor(Color textColor) {
    m_textColor = textColor;
  }

  public void changeLinkColor(Color linkColor) {
    m_linkColor = linkColor;
    this.repaint();
  }
	
  public void setLinkColor(Color linkColor) {
    m_linkColor = linkColor;
  }
	
  public void changeVisitedLinkColor(Color visitedLinkColor) {
    m_visitedLinkColor = visitedLinkColor;
    this.repaint();
  }

  public void setVisitedLinkColor(Color visitedLinkColor) {
    m_visitedLinkColor = visitedLinkColor;
  }

  public void changeActiveLinkColor(Color activeLinkColor) {
    m_activeLinkColor = activeLinkColor;
    this.repaint();
  }

  public void setActiveLinkColor(Color activeLinkColor) {
    m_activeLinkColor = activeLinkColor;
  }

  public void paint(Graphics g) { 
    int imageX;
    int imageY;

    // The canvas is passed as the image observer, so an image that is still loading reports -1,
    // and the canvas is repainted once its size arrives.
    if (m_backgroundImage != null) {
      int imageXIncrement = m_backgroundImage.getWidth(this);
      int imageYIncrement = m_backgroundImage.getHeight(this);
      // A zero or not yet known dimension falls back to the plain background colour.
      if (imageXIncrement <= 0 || imageYIncrement <= 0) {
        g.setColor(m_backgroundColor);
        g.fillRect(0, 0, m_canvasX, m_canvasY);
      }
      else {
        // Tiles from the top-left corner. A 100 by 40 image is drawn at x 0, 100 and 200 and at y
        // 0, 40 and 80, with the last tiles clipped at the edge.
        for (imageY = 0; imageY <= m_canvasY; imageY = imageY + imageYIncrement) {
          for (imageX = 0; imageX <= m_canvasX; imageX = imageX + imageXIncrement) {
            g.drawImage(m_backgroundImage, imageX, imageY, this);
          }
        }
      }
    }
    else {
      g.setColor(m_backgroundColor);
      g.fillRect(0, 0, m_canvasX, m_canvasY);
    }

    // Lines sit 20 pixels apart, so the four strings have baselines at 20, 40, 60 and 80 inside
    // the 90-pixel height.
    int x = 10;
    int y = 20;
    g.setColor(m_textColor);
    g.drawString(StringLibrary.textColorString, x, y);
    y = y + 20;
    g.setColor(m_linkColor);
    g.drawString(StringLibrary.linkColorString, x, y);
    y = y + 20;
    g.setColor(m_visitedLinkColor);
    g.drawString(StringLibrary.visitedLinkColorString, x, y);
    y = y + 20;
    g.setColor(m_activeLinkColor);
    g.drawString(StringLibrary.activeLinkColorString, x, y);
    g.setColor(Color.black);
    // Subtracting one keeps the right and bottom edges of the outline inside the canvas.
    g.drawRect(0, 0, m_canvasX - 1, m_canvasY - 1);
  }
}
