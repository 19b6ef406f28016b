package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * Draws a hilited scaled version of the selected image
 */
public class ImagePreviewCanvas extends Canvas {
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    /**
     * Draw modes; paint compares m_drawMode against these.
     */
    private static int DrawString = 0;
    private static int DrawImage = 1;
    private static int DrawLine = 2;

    private static int DefaultWidth = 116;
    private static int DefaultHeight = 116;

    private Image m_scaledImage;
    private int m_drawMode;

    private int m_scaledWidth;
    private int m_scaledHeight;

    private int m_scalingWidth;
    private int m_scalingHeight;

    private int m_canvasWidth;
    private int m_canvasHeight;

    private boolean m_blankCanvas = false;

    private String m_displayString;

    private Color m_color = Color.black;


    /**
     * Default constructor.
     */
    public ImagePreviewCanvas () {
	this(DefaultWidth, DefaultHeight);
    }

    /**
     * Constructor that displays the supplied image.
     * Uses the default canvas height and width as the scaling factors.
     * @param Image the image to be drawsn
     */
    public ImagePreviewCanvas (Image image) {
	this(image, DefaultWidth, DefaultHeight);
    }

    /**
     * Constructor that accepts scaling width and height, and an image to paint
     * into the canvas.  The scaling width and height is the maximum size that
     * that image can be drawn; if the image is bigger than canvas, its size is
     * scaled proportionally to be smaller.
     * @param Image the image to be drawn
     * @param int the width of the canvas
     * @param int the height of the canvas
     */
    public ImagePreviewCanvas (Image image, int width, int height) {
	m_drawMode = DrawImage;
	setScaling(width,height);
	drawPreview(image);
    }

    /**
     * Constructor that sets the scaling factors and allows strings to be drawn
     * as image preview window contents.
     * @param int the width of the canvas
     * @param int the height of the canvas
     */
    public ImagePreviewCanvas (int width, int height) {
	m_drawMode = DrawString;
	m_displayString = StringLibrary.NoPictureSelected;
	setScaling(width, height);
	setSize (m_canvasWidth, m_canvasHeight);
	repaint();
    }


    public void drawLine() {
	m_blankCanvas = false;
	m_drawMode = DrawLine;
	repaint();
    }

    /**
     * Displays a simple string
     */ 

    public void drawNewString(String displayString) {
	m_blankCanvas = false;
	m_displayString = displayString;
	m_drawMode = DrawString;
	repaint();
    }

    /**
     * Replace the current image with the specified one.  Scale the image if 
     * necessary.
     * @param Image the new image to be drawn
     */
    public void drawPreview (Image image) {
	m_blankCanvas = false;
	m_drawMode = DrawImage;

	// Expects a loaded image, since Image.getWidth returns -1 while it is loading.
	int imageWidth = image.getWidth(null);
	int imageHeight = image.getHeight(null);

	// Images no larger than the scaling box in either direction are drawn at their own size.
	if (imageWidth <= m_scalingWidth && imageHeight <= m_scalingHeight) {
	    m_scaledWidth = imageWidth;
	    m_scaledHeight = imageHeight;
	} else {
	    // The longer side is fitted to the box and the other is scaled by the same ratio; with a
	    // 115 box, 230x100 becomes 115x50. A result under 20 pixels keeps the original length.
	    if (imageWidth > m_scalingWidth && imageWidth >= imageHeight) {
		m_scaledWidth = m_scalingWidth;
		m_scaledHeight = (int) ((double) imageHeight*((float)m_scalingWidth/(float)imageWidth));
		if (m_scaledHeight < 20)
		    m_scaledHeight = imageHeight;		
		
	    } else if (imageHeight > m_scalingHeight && imageHeight >= imageWidth) {
		m_scaledHeight = m_scalingHeight;
		m_scaledWidth = (int) ((double) imageWidth*((float)m_scalingHeight/(float)imageHeight));
		if (m_scaledWidth < 20)
		    m_scaledWidth = imageWidth;
	    }
	}

	m_scaledImage = image.getScaledInstance (m_scaledWidth, m_scaledHeight, Image.SCALE_DEFAULT);

	// Waits for the scaled copy so paint has pixels to draw; an interrupt just ends the wait.
	MediaTracker tracker = new MediaTracker(this);
	tracker.addImage(m_scaledImage, 0);
	try {
	    tracker.waitForID(0);
	}
	catch(java.lang.InterruptedException e){}
	
	setSize (m_canvasWidth, m_canvasHeight);
	repaint();
    }

    public void removeImage() {
	m_blankCanvas = true;
	repaint();
    }

    /**
     * Draw the image onto the canvas.  Draw a hilite border around the canvas.
     * @param Graphics the image canvas graphics context
     */
    public void paint (Graphics g)
    {
	FontMetrics fm;
	String temp;
	int length;
	int size;
	int numberOfLines;
	int width=0;
	int lastSpace = -1;
	int spaceWidth;
	int lineNumber;
	int start=0;

	g.setColor (Color.white);
	g.fillRect (0, 0, m_canvasWidth - 1, m_canvasHeight - 1);


	g.setColor (Color.black);

	if (!m_blankCanvas) {
	    if (m_drawMode == DrawLine) {
		int x0, y0, x1, y1;
		x0 = 4;
		y0 = y1 = m_canvasHeight/2; 
		x1 = m_canvasWidth - 4;
		
		g.drawLine(x0,y0,x1,y0);
		g.drawLine(x0,y1,x1,y1);
	    } else if (m_drawMode == DrawImage) {
		// Centers the image; a 115x50 image on a 116x116 canvas lands at (1, 33).
		int dx = m_canvasWidth/2 - m_scaledWidth/2;
		int dy = m_canvasHeight/2 - m_scaledHeight/2;
		g.drawImage(m_scaledImage, dx, dy, this);
	    } else if(m_drawMode == DrawString) {
		fm = getFontMetrics(g.getFont());
		length = fm.stringWidth(m_displayString);
		size = fm.getHeight() + 2;
		width = 0;
		
		// Line count is the text width divided by the usable width, rounded up: 250 pixels on a
		// 116-wide canvas (108 usable) gives 3 lines.
		numberOfLines = length / (m_canvasWidth - 8);
		if ( (length % (m_canvasWidth - 8)) > 0 )
		    numberOfLines++;
		
		// Starts half the lines above the vertical centre so the block sits around the middle.
		lineNumber = m_canvasHeight/2 - (numberOfLines/2) * size;
		int charWidth;
		
		for (int i = 0; i < m_displayString.length(); i++) {
		    char c = m_displayString.charAt(i);
		    charWidth = fm.charWidth(c);
		    width = width + charWidth;
		    // When a line overflows, the text up to the last space is drawn centred and scanning
		    // resumes after that space.
		    if (width > m_canvasWidth - 8) {
			int end = lastSpace;
			int next = lastSpace + 1;
			// No space on this line: break before the current character.
			if (lastSpace < start) {
			    end = next = Math.max(i, start + 1);
			}
			temp = m_displayString.substring(start,end);
			spaceWidth = fm.stringWidth(temp);
			int offset = spaceWidth / 2;
			g.drawString(temp, (m_canvasWidth/2) - offset - 4, lineNumber);
			start = next;
			i = next - 1;
			lineNumber = lineNumber + size;
			width = 0;
		    }
		    if (c == ' ')
			lastSpace = i;
		}
		
		/*** ANY REMAING TEXT? ***/
		if (width > 0) {
		    temp = m_displayString.substring(start);
		    spaceWidth = fm.stringWidth(temp);
		    int offset = spaceWidth / 2;
		    g.drawString(temp, (m_canvasWidth/2) - offset - 4, lineNumber);
		}
	    }
	}

	/*** DRAW THE BORDER *****/
	g.setColor(m_color);
	// The border is drawn after the contents so it stays on top of the image or text.
	g.drawRect (0, 0, m_canvasWidth - 1, m_canvasHeight - 1);
    }

    /**
     * Set the width and height that incoming images will be scaled to fit
     * into and the width and height of the canvas itself.
     * @param int the width of the canvas
     * @param int the height of the canvas
     */
    private void setScaling(int canvasWidth, int canvasHeight) {
	m_canvasWidth = canvasWidth;
	m_canvasHeight = canvasHeight;
	// Sizes below 10 are raised to 10.
	if (m_canvasWidth < 10) m_canvasWidth = 10;
	if (m_canvasHeight < 10) m_canvasHeight = 10;

	// Images are fitted one pixel inside the canvas in each direction; a 116x116 canvas fits
	// images to 115x115.
	m_scalingWidth = m_canvasWidth-1;
	m_scalingHeight = m_canvasHeight-1;
	m_scaledWidth = m_canvasWidth-1;
	m_scaledHeight = m_canvasHeight-1;

    }

    /** Set the color of the border **/
    public void setBorderColor(Color c) {
	m_color = c;
    }

}
