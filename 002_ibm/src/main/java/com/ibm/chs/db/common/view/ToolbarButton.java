/*
 * Draws a toolbar button as an image on a canvas, with a gray-filtered copy while disabled;
 * enabling and disabling only flip a flag and repaint, and paint picks the image from that flag.
 */
package com.ibm.chs.db.common.view;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

/** A button rendered on the toolbar from an image, with a grayed-out image
* shown while the button is disabled.
*/
public class ToolbarButton extends Canvas
{

    static final String copyRight =
    " (C) Copyright Sample Software 1999, 2000";

    String m_name;
    Image  m_image;
    Image  m_disabledImage;

    boolean m_buttonEnabled = true;


    public ToolbarButton (String name, Image image)
    {
	m_name  = name;

	setName (m_name);

	m_image = image;

	GrayFilter grayFilter = new GrayFilter();

	FilteredImageSource fis =
	new FilteredImageSource (m_image.getSource(), grayFilter);

	// The image must not be null here, since its source is read; setImage later replaces only the
	// enabled image, so the disabled one stays built from this first image.
	m_disabledImage = Toolkit.getDefaultToolkit().createImage (fis);

    }

    public void paint (Graphics g)
    {
	g.setColor (Color.black);

	int screenX = 0;
	int screenY = 0;

	if (m_image != null)
	{
	    if (isButtonEnabled())
	    {
		// Passing the canvas as observer makes it repaint as more image data loads.
		g.drawImage (m_image, screenX, screenY, this);
	    }
	    else
	    {
		g.drawImage (m_disabledImage, screenX, screenY, this);
	    }
	}
	else
	{
	    // With no image, a 20-pixel square crossed by both diagonals is drawn instead.
	    g.drawRect (0, 0, 19, 19);

	    g.drawLine (0, 0, 20, 20);

	    g.drawLine (20, 0, 0, 20);
	}

    }

    public void setImage (Image image)
    {
	m_image = image;

	repaint();
    }

    public void disableButton()
    {
	m_buttonEnabled = false;

	repaint();
    }

    public void enableButton()
    {
	m_buttonEnabled = true;

	repaint();
    }

    public boolean isButtonEnabled()
    {
	return m_buttonEnabled;
    }

}
