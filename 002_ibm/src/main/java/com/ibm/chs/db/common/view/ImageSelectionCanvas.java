/*
 * Shows up to 21 thumbnails in a grid of 7 columns by 3 rows and records which one the user
 * clicks. drawImages supplies the full images and their scaled copies, and drawNewPage sets the
 * index of the first thumbnail shown. selectImage turns a click position into an index relative to
 * that offset, and getImage returns the matching full image.
 */
package com.ibm.chs.db.common.view;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class ImageSelectionCanvas extends Canvas {
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
    private Vector m_scaledImages = new Vector();
    private Vector m_images = new Vector();
    private int m_imagePosition;
    private int m_oldImagePosition;
    private int m_counter;
    private int m_oldStartX = 5;
    private int m_oldStartY = 5;
    private int m_nextVectorItem;

    public ImageSelectionCanvas() {
	setSize (491, 211);
	repaint();
    }

    public void drawImages(int counter, Vector images, Vector scaledImages){
	m_counter = counter;
	m_images = images;
	m_scaledImages = scaledImages;
	m_nextVectorItem = 0;
	repaint();
    }

    public void selectImage(int startX, int startY){
	// Cells are 70 pixels apart. A click at (150, 80) gives column 2 and row 1, so the index is
	// 1*7+2=9 plus the page offset. A click past the last image keeps the previous selection.
	int i = startX / 70;
	int j = startY / 70;
	m_imagePosition = (j * 7) + i + m_nextVectorItem;
	if(m_imagePosition<m_scaledImages.size()){
	    Graphics g = getGraphics();
	    g.setColor(Color.lightGray);
	    // Erases the old outline by redrawing it in light gray, then outlines the new 60x60 cell
	    // in black.
	    g.drawRect(m_oldStartX, m_oldStartY, 60, 60);

	    int startingX = i * 70 + 5;
	    int startingY = j * 70 + 5;
	    g.setColor(Color.black);
	    g.drawRect(startingX, startingY, 60, 60);
	    g.dispose();
	    m_oldStartX = startingX;
	    m_oldStartY = startingY;
	    m_oldImagePosition = m_imagePosition;
	}
	else
	    m_imagePosition = m_oldImagePosition;
    }

    public Image getImage(){
	return (Image) m_images.elementAt(m_imagePosition);
    }

    public int getNumberOfImages(){
	return m_images.size();
    }

    public int getImagePosition(){
	return m_imagePosition;
    }

    public void drawNewPage(int vectorItem){
	m_nextVectorItem = vectorItem;
	repaint();
    }
    public void paint(Graphics g){
	update(g);
    }
    public void update(Graphics g){
	int nextVectorItem;
	int i;
	int j;
	int startingPointX = 0;
	int startingPointY = 0;
	// n is below 2 only when there are fewer than 21 images, and then drawing starts at index 0
	// whatever offset drawNewPage set.
	int n = (m_scaledImages.size()/21) + 1;
	if(n<2) nextVectorItem = 0; // only one page to be displayed do not rebuild index
	else nextVectorItem = m_nextVectorItem;

	g.clearRect(0, 0, 490, 210);
	g.drawRect(0,0,490,210);
	if(m_scaledImages.size()>0){
	    for(i=0;i<3;i++){
		startingPointY = i * 70 + 10;
		for(j=0;j<7;j++){
		    startingPointX = j * 70 + 10;
		    // Drawing stops at the end of the list, leaving later cells blank.
		    if(nextVectorItem>=m_scaledImages.size())
			return;
		    g.drawImage((Image)m_scaledImages.elementAt(nextVectorItem), startingPointX, startingPointY, this);
		    nextVectorItem = nextVectorItem + 1;
		}
	    }
	}
    }
}
