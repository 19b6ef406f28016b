/*
 * Draws a sortable table's column header: the label in white, followed by an arrow image chosen by
 * the direction that SortTbl records for that label. Both arrow images are built once, on the
 * first draw, and held in static fields. Every renderer instance therefore shares them, along with
 * the background colours of the first cell drawn.
 */
package com.ibm.netcommerce.reports;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import jclass.cell.CellInfo;
import jclass.cell.CellRenderer;
import jclass.util.JCImageCreator;

/**
* Renders the label with an image of the arrow after the label
*/
public class SortLabelCellRenderer implements CellRenderer
{
	static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
	
	SortLabel data;
	private static JCImageCreator creator = null;
	private static Image asc_image = null;
	private static Image desc_image = null;
	
	/**
	 * Each string is one pixel row. The 'l' cells are drawn white and 'd' a darker shade of the
	 * cell background. The array length, 15, also serves as the image size and the arrow's space
	 * in layout.
	 */
	private static final String[] asc_pixels = {
		"...............",
		"...............",
		"...............",
		"...............",
		"...............",
		".lllllllllllld.",
		"..l.........d..",
		"...l.......d...",
		"....l.....d....",
		".....l...d.....",
		"......l.d......",
		".......d.......",
		"...............",
		"...............",	
		"..............."
	};	
	private static final String[] desc_pixels = {
		"...............",
		"...............",
		"...............",
		"...............",
		"...............",
		".......l.......",
		"......l.l......",
		".....l...l.....",
		"....l.....l....",
		"...l.......l...",
		"..l.........l..",
		".lllllllllllll.",
		"...............",
		"...............",
		"..............."
	};
	static Checkbox checkbox = new Checkbox();
	SortTbl sorttbl;
	
	public SortLabelCellRenderer(SortTbl obj) 
	{
		sorttbl = obj;
	}
	
        /**
	 * Draws the label and the arrow
	 */
	public void draw(Graphics g, CellInfo ci, Object data, boolean drawBK) 
	{		
			if(creator==null)
			{
				creator = new JCImageCreator(checkbox);
				creator.setColor('l',Color.white);
				creator.setColor('b', ci.getBackground());
				creator.setColor('d', ci.getBackground().darker());
				creator.setSize(asc_pixels.length, asc_pixels.length);
				asc_image = creator.create(asc_pixels);
				creator.setSize(desc_pixels.length,desc_pixels.length);
				desc_image = creator.create(desc_pixels);
			}
			
			Rectangle clip = g.getClipBounds();
			g.setColor(Color.white);
			g.setFont(ci.getFont());
			FontMetrics fm = g.getFontMetrics();
			int offset = 0;
			int offsety =  fm.getAscent();
			int offsetimg=0;
			if (data != null) 
			{
				String text = (data instanceof String) ? (String)data : data.toString();
						
				g.drawString(text, offset, offsety);
			
				// The arrow starts 3 pixels past the end of the drawn text.
				offsetimg =3+offset+fm.stringWidth(text);
				
				int direction = sorttbl.getDirection(text);
				// getDirection returns 0 when no column label matches, and that case is drawn with
				// the descending image, the same as -1.
				if(direction == 0)
					direction = -1;
				
				// The vertical offset is (ascent - 15) / 2. With an ascent of 11 this gives -2, so
				// the arrow sits 2 pixels above the cell's top.
				if(direction == -1)
						g.drawImage(desc_image,offsetimg,(fm.getAscent()-asc_pixels.length)/2,null);
				else if(direction == 1)
						g.drawImage(asc_image,offsetimg, (fm.getAscent()-asc_pixels.length)/2,null);

			}
	}

	public Dimension getPreferredSize(CellInfo ci, Object data)
	{	
		if (data != null) 
		{
			String text = (data instanceof String) ? (String)data : data.toString();
			FontMetrics  fm = ci.getFontMetrics();
			// The width covers the text, the 15-pixel arrow and 14 more pixels. For text 60 pixels
			// wide that is 60 + 15 + 14 = 89.
			return new Dimension(fm.stringWidth(text)+asc_pixels.length+14, (fm.getHeight())); 
		}
		return null;	
	}	
}
