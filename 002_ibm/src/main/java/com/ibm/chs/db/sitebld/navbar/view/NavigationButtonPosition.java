/*
 * Computes the layout geometry of one button drawn on a ButtonSelectionCanvas: label size from the
 * canvas font metrics and image size from the picture, with the narrower one centred under the
 * wider. A static maximum image height shared by all instances lets images of different heights
 * line up at the bottom. Call resetMaxImageHeight before building a new set, and call setPicture
 * on every button before reading offsets, since the offsets depend on the final maximum.
 */
package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

/**
 * NavigationButtonPosition
 * 
 * <p>This class holds information about a Navigation Button that is pasted on the ButtonSelectionCanvas.
 * It calculates the geometry of the button Label and Image.
 * 
 * @see com.ibm.chs.db.sitebld.navbar.view.ButtonSelectionCanvas
 */
	 
public class NavigationButtonPosition
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	private ButtonSelectionCanvas	m_selectionCanvas;	
	private Picture		m_picture;
	
	private Image	m_image;
	private Image	m_scaledImage;
	private String m_string;
	private int	m_stringXOffset;
	private int	m_imageXOffset;
	private int	m_imageX;
	private int	m_imageY;
	private int	m_stringX;
	private int	m_stringY;
	/**
	 * Static, so every instance sees the tallest image height recorded since the last reset.
	 */
	static int	m_maxImageY;
	
	
	/**
	 * Constructs an empty navigation button position object.
	 * 
	 * @param selectionCanvas The ButtonSelectionCanvas object to which the button instance belongs.
	 */
	
	public NavigationButtonPosition(ButtonSelectionCanvas selectionCanvas)
	{
		m_selectionCanvas = selectionCanvas;
		m_picture = null;
		m_image = null;
		m_string = "";
		m_imageX = 0;
		m_imageY = 0;
		m_stringX = 0;
		m_stringY = 0;

	}
	
	public void setString(String str)
	{		
		m_string = str;
		// Graphics is borrowed only to read the current font and is then disposed. AWT's
		// getGraphics returns null when the canvas is not displayable, so the canvas must be
		// showing.
		Graphics g = m_selectionCanvas.getGraphics();
		Font myFont = g.getFont();
		g.dispose();
		FontMetrics fm = m_selectionCanvas.getFontMetrics(myFont);
		m_stringX = fm.stringWidth(m_string);
		m_stringY = fm.getHeight();
	
	}
	
	public void setPicture(Picture picture)
	{	
		m_picture = picture;
		if (m_picture != null)
		{
			try
			{
				m_image = (Image)m_picture.getImage().getContents();
				// A stored size of zero means the picture has no explicit size, so the image's
				// natural size is used instead.
				m_imageX = m_picture.getImageWidth();
				if (m_imageX == 0)
				{
					m_imageX = m_image.getWidth( null);
				}		
				m_imageY = m_picture.getImageHeight();
				if (m_imageY == 0)
				{
					m_imageY = m_image.getHeight( null);
				}
				if (m_imageY > m_maxImageY)
				{
					m_maxImageY = m_imageY;
				}
						
				// MediaTracker blocks until the scaled image has loaded, so getImage returns a
				// complete image; an interrupt just ends the wait.
				m_scaledImage = m_image.getScaledInstance(m_imageX, m_imageY, Image.SCALE_DEFAULT);
	                                
	             //Wait until the scaled image is fully loaded
	             MediaTracker tracker = new MediaTracker(new Panel());
	                                
	             tracker.addImage(m_scaledImage, 0);
	             try {
	                 tracker.waitForID(0);
	             } catch (InterruptedException ex) {
	             }   
			} 
			catch ( HPCUtilException exc ) 
			{
				String message = new 
					StringBuffer(String.valueOf(StringLibrary.UnableToLoadImageMsg)).
					append(m_picture.getImage().getShortName()).
					append(".\n\n").
					append(StringLibrary.DetailsMsg).
					append(exc.getMessage()).
					toString();
		
				MessageBox m = new MessageBox( StringLibrary.ExceptionTitle, message,
				StringLibrary.OkButton );
				m.show();
			}
		}		
	}
	
	public Image getImage(){ return m_scaledImage; }
	
	public int getWidth()
	{
		if (m_stringX > m_imageX)
		{
			return m_stringX;
		}
		return m_imageX;
	}
	
	public int getImageX(){ return m_imageX; };
	public int getImageY(){ return m_imageY; };
	public int getStringX(){ return m_stringX; };
	public int getStringY(){ return m_stringY; };
	public String getString(){ return m_string; };
	
	public int getImageXOffset()
	{
		int imageXOffset = 0;
	
		// Centres the image under a wider label; for example label 80 and image 50 give an offset
		// of 15.
		if (m_stringX > m_imageX)
		{
			int temp = m_stringX - m_imageX;
			if (temp != 0)
			{
				imageXOffset = temp /  2;
			}
		}
		return imageXOffset;
	}
	
	
	public int getImageYOffset()
	{
		// 10 pixels of top margin plus the height difference; for example max 60 and image 40 give
		// 30, so both image bottoms land at 70.
		return 10 + m_maxImageY - m_imageY;
	}
	
	public int getStringXOffset()
	{
		int stringXOffset = 0;
	
		if (m_imageX > m_stringX)
		{
			int temp = m_imageX - m_stringX;
			if (temp != 0)
			{
				stringXOffset = temp / 2;
			}
		}
		return stringXOffset;
	}
	
	public int getStringYOffset()
	{
		// Places the label 5 pixels below the image, measured to its bottom; continuing the
		// example with label height 15 gives 30 + 40 + 5 + 15 = 90.
		return getImageYOffset() + getImageY() + 5 + getStringY();
	}
	
	public int getBoundingX()
	{
		// Adds 20 pixels of horizontal padding to the wider of label and image.
		return getWidth() + 20;
	}
	
	public int getBoundingY()
	{
		return getStringYOffset() + 10;
	}
	
	public static void resetMaxImageHeight()
	{
		m_maxImageY = 0;
	}
	
}
