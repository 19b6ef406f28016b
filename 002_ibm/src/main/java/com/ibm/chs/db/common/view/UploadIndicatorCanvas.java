/*
 * Draws the upload indicator shown inside UploadIndicatorPanel, either as an image fetched from
 * the applet gallery or as a yellow progress bar with a centred percentage. The constructor
 * chooses between them. When asked for an animated image, it loads the gallery glyph "statusbar",
 * waits for it with a MediaTracker and sizes the canvas to the image. Otherwise, or when loading
 * or waiting fails, it uses the default size. drawIndicator stores a percent and repaints at once
 * through update, and paint reads that stored value.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class UploadIndicatorCanvas extends Canvas
{
static final String	copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

/**
 * Size used for the bar, or when the image could not be loaded.
 */
private static int          DefaultWidth = 300;   // Width of canvas.
private static int          DefaultHeight = 40;   // Height of canvas.

private UploadIndicatorPanel m_indicatorPanel;
     // Indicator panel. 
    
private int	m_percent;
     // Percent complete.
	
private int m_fontSize = 12;
     // The font size.

private FontMetrics m_fontMetrics;
     // Font metrics.
     
     
private boolean m_isAnimatedGif;	    	     
   // Image is animated gif flag

private Image m_image;
   // The image associated with this application
     
     
   
   /**
    * Constructor.
    *
    * @param indicatorPanel	Indicator panel.
    */

   public UploadIndicatorCanvas
      (UploadIndicatorPanel indicatorPanel, boolean isAnimatedGif)
   {
	  m_indicatorPanel = indicatorPanel;
	  m_isAnimatedGif = isAnimatedGif;
	  
      m_image = null;
     
      Font font = new Font("TimesRoman", Font.BOLD, m_fontSize);
      // Kept so paint can measure the percentage text for centring.
      m_fontMetrics = getFontMetrics(font);
      setFont(font);
      
       boolean resizeHappened = false;
      if (m_isAnimatedGif)
      {
     	
		 try 
		 { 
      		Gallery gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
      		Object object = gallery.getGlyph("statusbar").getContents();
      		m_image = (Image) object;
       
		}
		catch(HPCUtilException ue)
		{
		    resizeHappened = true;
            System.out.println(ue.getMessage());
     	}
     	
     	// Waiting until the image is loaded makes its width and height known before the canvas is
     	// sized.
     	MediaTracker tracker = new MediaTracker(this);
     	tracker.addImage(m_image, 0);	
     	try { tracker.waitForID(0); }
        catch (InterruptedException ie) 
        {
            resizeHappened = true;
            System.out.println(ie.getMessage());
		}
				
		// A load error also sends the canvas to the default size.
		if (tracker.isErrorID(0))
		    resizeHappened = true;
		// resize canvas to be width and height of gif, add two pixels for black border
     	if (! resizeHappened)	
     		setSize(m_image.getWidth(null) + 4, m_image.getHeight(null) + 4);
      	
      }
		
	  if (m_isAnimatedGif == false || resizeHappened)	
        setSize(DefaultWidth, DefaultHeight);

      repaint();
    
   } 
    
   /**
    * Draw the indicator.
    *
    * @param percent   Percent to draw.
    */

   public void drawIndicator(int percent)
   {
      m_percent = percent;
      // getGraphics returns null while the canvas is not displayable; the percent is still stored
      // for the next paint.
      Graphics g = getGraphics();
      if (g != null)
      {
         update(g);
         g.dispose();
      }
   }
   
 
 
   
   /**
    * Draw the indicator
    */

   public void paint(Graphics g)
   {

      String percentString;
      int    percentWidth;
      
      Dimension dim = getSize();
   
      // With an image present, the percent is not drawn at all.
      if (m_isAnimatedGif == true && m_image != null)
      {
         	g.drawImage(m_image, 2, 2, this);
      	}
      else 
      {
         	g.draw3DRect(0,0,dim.width - 2, dim.height - 2,true);
         	// The bar width is the percent share of the canvas width minus 4: at 50 percent on a
         	// 300-pixel canvas, 0.5 x 300 - 4 = 146 pixels, and the height is 40 - 4 = 36.
         	double newWidth = ((double)m_percent / (double) 100) * (double)dim.width;
         	newWidth -= 4;
         	double newHeight = dim.height - 4; 
         	g.setColor(Color.yellow);
         
         	g.fill3DRect(2,2,(int)newWidth,(int)newHeight,true);
         
         	// Now draw the percentage in the middle
         	g.setColor(Color.black);
         	percentString = new StringBuffer().append(String.valueOf(m_percent)).append("%").toString();
         	percentWidth = m_fontMetrics.stringWidth(percentString);
         	// For "50%" on a 40-pixel-high canvas with the 12-point font, the baseline is (40 -
         	// 12) / 2 + 12 = 26, and x centres the measured text width.
         	g.drawString(percentString,(dim.width - percentWidth)  / 2, 
            (dim.height - m_fontSize) / 2 + m_fontSize);
		 }
      			
   }
   
}
