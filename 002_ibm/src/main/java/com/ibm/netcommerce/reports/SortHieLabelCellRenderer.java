package com.ibm.netcommerce.reports;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import jclass.cell.CellInfo;
import jclass.cell.CellRenderer;

/*
* Renders the label with an image of the circle after the label
*/
public class SortHieLabelCellRenderer implements CellRenderer, ImageObserver
{
	static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
	
	Report table;
	private static Image circle_image = null;
	static Checkbox checkbox = new Checkbox();
	
	public SortHieLabelCellRenderer(Report table) 
	{
		this.table=table;
	}
	/*
	* Draws the label and image of the circle
	*/
	public void draw(Graphics g, CellInfo ci, Object data, boolean drawBK) 
	{	
			// The image is taken from the first Report that draws and cached in a static field.
			// Every later renderer reuses it, even one built for another Report.
			if(circle_image==null)
				circle_image = table.circle_image;
			// Width and height are -1 until the image has loaded. This renderer is passed as the
			// observer so loading can proceed.
			int height = circle_image.getHeight(this);
			int width = circle_image.getWidth(this);	
			Rectangle clip = g.getClipBounds();
			FontMetrics fm = g.getFontMetrics();	
			g.setColor(Color.white);
			g.setFont(ci.getFont());		
			int offset=0;
			int offsety =  fm.getAscent();
			int offsetimg=0;
			
			if (data != null) 
			{
				String text = (data instanceof String) ? (String)data : data.toString();
				g.drawString(text, offset, offsety);
				// The circle starts past the text plus a gap of twice the image width. Example:
				// width 10 and text 40 gives x = 60.
				offsetimg = offset+2*width+fm.stringWidth(text);
				// The vertical position uses the width, so it relies on the image being square.
				g.drawImage(circle_image, offsetimg, (fm.getAscent()-width)/2, null);
			}
	}


	/* 
	* the width of the cell is adjusted to fit the length of the string.
	*/
	public Dimension getPreferredSize(CellInfo ci, Object data)
	{
		if (data != null) 
		{
			String text = (data instanceof String) ? (String)data : data.toString();
			FontMetrics  fm = ci.getFontMetrics();
			// The width covers the text, the gap of twice the image width and the circle drawn after it.
			Image img = (circle_image != null) ? circle_image : table.circle_image;
			int imgWidth = (img != null) ? Math.max(img.getWidth(this), 0) : 0;
			return new Dimension(fm.stringWidth(text) + 3*imgWidth, (fm.getHeight())); 
		}
		return null;	
	}
	
	/*
	* Called when the image has been updated to display the circle
	*/
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h)
	{
		switch(infoflags)
		{
			case ABORT:
				break;
			default:
				break;	
		}
		// Returning true keeps image updates coming, whatever the flags are.
		return true;
	}
}
