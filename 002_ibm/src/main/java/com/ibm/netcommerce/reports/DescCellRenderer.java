package com.ibm.netcommerce.reports;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import jclass.cell.CellInfo;
import jclass.cell.CellRenderer;
import jclass.util.JCWordWrap;

/**
 * Draws word-wrapped text in the cell, first in the background colour one pixel down and right,
 * then in the foreground colour on top.
 */
public class DescCellRenderer implements CellRenderer 
{
	
    static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
        /**
	 * Draws a word-wrapped string within a table cell, with a one-pixel shadow.
	 * Alignment values: 1 is center, 2 is right (horizontal) or bottom (vertical).
	 * 
	 * @param g         The Graphics object for the cell.
	 * @param info      The cell information.
	 * @param val       The object to draw.
	 * @param selected  Whether the cell is selected.
	 */
    public void draw(Graphics g, CellInfo info, Object val, boolean selected) {
		if (val == null) {
			return;
        }
		
		String oid = val.toString();
        if (oid == null || oid.length() == 0) {// no need to do anything
            return;
        }

		Color fg = selected ? info.getSelectedForeground() : info.getForeground();
		Color bg = selected ? info.getSelectedBackground() : info.getBackground();
		
		final int SHADOW_OFFSET = 1;

		FontMetrics fm    = info.getFontMetrics();
		int h   = fm.getHeight();
		// The first baseline sits 4 pixels above the bottom of one font line.
		int y   = h-4;
		int x   = 0;
		Rectangle r = info.getDrawingArea();
		g.setFont(info.getFont());
		
		// Literal "\x" sequences become line breaks before wrapping to the drawing width; the last
		// argument is false only for right alignment.
		oid = JCWordWrap.wrapText(JCWordWrap.replace(oid,"\\x", "\n"),fm,r.width,"\n",
                                      (info.getHorizontalAlignment() != 2));
		int w = fm.stringWidth(oid);
		
		if (oid.indexOf('\n') != -1) { // more than one line
			h  = fm.getHeight();
			y  = h-4;
			x  = 0;
			
				//set vertical alignment
			int valign = info.getVerticalAlignment();
			
			// This is the pixel height of all lines, not a count: 3 lines of 12 pixels give 36,
			// and centring adds (r.height-36)/2.
			int lines = getHeight(fm, oid);
			if (valign == 1) {
				y += (r.height - lines)/2;
			}
			else if (valign == 2) {
				y += r.height - lines;
			}
			
			int align = info.getHorizontalAlignment();
			
			StringTokenizer tokens = new StringTokenizer(oid,("\n"),false);	// break into lines
			
			while (tokens.hasMoreTokens()) {
				// Each line is trimmed, so alignment uses the trimmed width.
				String s = tokens.nextToken().trim();
				
				//set horizontal alignment
				if (align == 1) {
					x = (r.width - fm.stringWidth(s))/2;
				}
				else if (align == 2) {
					x = r.width - fm.stringWidth(s);
				}
				
				// The shadow goes first so the foreground text paints over it.
				g.setColor(bg);
				g.drawString(s, x+SHADOW_OFFSET, y+SHADOW_OFFSET);
				g.setColor(fg);
				g.drawString(s, x, y);
				y += h;
			}
		} else { //single line
			x = 0;
			y = h-4;
			
			
			//set horizontal alignment
			int align = info.getHorizontalAlignment();
			
			if (align == 2) {
				// Text wider than the cell gives a negative x and is clipped on the left.
				x += (r.width - fm.stringWidth(oid));
			}
			else if (align == 1) {
				x += (r.width - fm.stringWidth(oid))/2;  
			}
			//set vertical alignment
			int valign = info.getVerticalAlignment();
			
			if (valign == 1) {
				y += (r.height - fm.getHeight())/2;
			}
			else if (valign == 2) {
				y += r.height - fm.getHeight();
			}
			
			g.setColor(bg);
			g.drawString(oid,x+SHADOW_OFFSET,y+SHADOW_OFFSET);
			g.setColor(fg);
			g.drawString(oid,x,y);
		}
		
    }
	
	
        /**
	 * Returns the height of the label.
	 * 
	 * @param fm Current font metrics
	 * @param txt the text
	 * @return height
	 */	
	public int getHeight(FontMetrics fm, String txt) {
		// One line per newline plus one; "a\nb" gives twice the font height.
		if (txt == null || txt.length() == 0) {
			return 0;
        }
		int lines=1;
		for (int i=0; i<txt.length(); i++) {
			if (txt.charAt(i) == '\n') {
				lines++;
            }
		}
		return fm.getHeight() * lines;
	}
	

        /**
	 * Returns the width of the label.
	 * 
	 * @param fm Current font metrics
	 * @param txt the text
	 * @return width
	 */	
	public int getWidth(FontMetrics fm, String txt) {
		// The width is that of the widest line.
		if (txt == null || txt.length() == 0) {
			return 0;
        }
		if (txt.indexOf('\n') == -1) { // single line label
			return fm.stringWidth(txt);
		} else { // multi-line label
			int max = 0;
			int start = 0;
			int end = 0;
			while ((end = txt.indexOf('\n', start)) != -1) {
				max = Math.max(max,fm.stringWidth(txt.substring(start,end)));
				start = end+1;
			}
			return Math.max(max,fm.stringWidth(txt.substring(start,txt.length())));
		}
	}
	

        /**
	 * Returns the size of the word-wrapped text.
	 * 
	 * @param info The cell information.
	 * @param val  The object being drawn.
	 */	
	public Dimension getPreferredSize(CellInfo info, Object val) {
		// A null value has no size at all, while an empty string is 0 by 0.
		if (val == null) {
			return null;
        }
		
		String oid = val.toString();
        if (oid == null || oid.length() == 0) {// no need to do anything
            return new Dimension(0,0);
        }
		
		FontMetrics fm = info.getFontMetrics();
		
		Rectangle r = info.getDrawingArea();


		// The wrapping must match draw() so the measured size fits what is drawn.
		oid = JCWordWrap.wrapText(JCWordWrap.replace(oid,"\\x", "\n"),fm,r.width,"\n",
                                      (info.getHorizontalAlignment() != 2));
		
		return new Dimension(getWidth(fm,oid), getHeight(fm,oid));
	}
	
}
