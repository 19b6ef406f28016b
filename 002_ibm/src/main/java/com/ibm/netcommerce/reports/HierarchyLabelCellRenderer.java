/*
 * Renderer that draws a hierarchy cell as a tree line: one vertical guide line per indentation
 * level, a plus or minus image chosen by the row's direction, a short dash and then the row's
 * name. The two images are taken from the Report on first draw and cached in static fields, so
 * every renderer instance shares them. getPreferredSize measures the whole cell string rather than
 * the drawn name.
 */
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

public class HierarchyLabelCellRenderer implements CellRenderer, ImageObserver
{
        static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	Report table;

	/**
	 * Static, so the first Report to draw supplies the images for all instances.
	 */
	private static Image	asc_image = null;
	private static Image    desc_image = null;

	public HierarchyLabelCellRenderer(Report table) {
		this.table = table;
	}

	static Checkbox checkbox = new Checkbox();

	public void draw(Graphics gc, CellInfo ci, Object value, boolean arg)
	{
		int base_offset;
		int cur_horizontal_offset, cur_vertical_offset;
	    Rectangle drawingArea;
	    String curstring = null;
		String prefix, labelstring;

	    	if (desc_image == null) {
	             	desc_image = table.minus_image;
      		}

	    	// AWT reports -1 for an image size not yet known, with this renderer as the observer
	    	// told when it arrives.
	    	int image_height = desc_image.getHeight(this);
	    	int image_width = desc_image.getWidth(this);

			if (asc_image == null) {
				asc_image = table.plus_image;
			}

			int aimage_height = asc_image.getHeight(this);
			int aimage_width = asc_image.getWidth(this);


		if (value instanceof String)
			curstring = (String)value;
		else if (value != null)
			curstring = value.toString();

			drawingArea = ci.getDrawingArea();
			gc.getClipBounds();

	    	FontMetrics fm = ci.getFontMetrics();


		gc.setColor(Color.black);
	
	    	gc.setFont(ci.getFont());

			base_offset = 0;

			int cell_ascent = fm.getAscent();
			// With leading 2, max ascent 12 and max descent 3 the height is 18, putting dashes at
			// y 8 and the label baseline at 14.
			int cell_height = fm.getLeading() + fm.getMaxAscent() +
		  							fm.getMaxDescent() + 1;


            if (value != null) {
		    	
			int h1 = Hierarchy.getDirection(curstring);
			labelstring = Hierarchy.getName(curstring);
			prefix = "";
			int indentation = Hierarchy.getTabcount(curstring);
			int rowChildren = Hierarchy.getNumChildren(curstring);
			String dash1 = "--";
			cur_horizontal_offset = base_offset + image_width;
			cur_vertical_offset = 0;


			int stop = cur_vertical_offset + drawingArea.height;
			// draw vertical lines

			for (int j = 0; j < indentation; j++) {
				gc.drawLine(cur_horizontal_offset, cur_vertical_offset,cur_horizontal_offset,stop);
				cur_horizontal_offset += image_width ;
			}
			
			// A short stub from the last guide line to half an image width right, e.g. x 20 to 25.
			if(indentation > 0) {
				int asc = ((cell_height - 1) / 2); //line of icon
				int leftx = cur_horizontal_offset-image_width;
				int rightx = leftx + image_width/2;
				gc.drawLine(leftx,asc,rightx,asc);
			}
			// step back to the column of the icon
			cur_horizontal_offset -= image_width;
					

			if (h1 == -1) {// use minus sign if there are children
					gc.drawImage(desc_image, 
						cur_horizontal_offset + image_width / 2,
						fm.getAscent() - image_width,
						null);
						
					// A parent row gets a vertical line from the font ascent to the cell bottom,
					// which lines up with the guide lines drawn in its child rows.
					if(rowChildren > 0) {
						int asc = fm.getAscent();
						gc.drawLine(cur_horizontal_offset + image_height,asc,cur_horizontal_offset + image_height,drawingArea.height);
						cur_horizontal_offset += image_height;
					}
					else {
						cur_horizontal_offset += image_width;
					} // end of if-else
				    // The dash is as long as "--" in the cell font, and the label starts one image
				    // width after the dash begins.
				    int asc = ((cell_height - 1) / 2);
					int displaceX = cur_horizontal_offset + (image_width / 2);
					gc.drawLine(displaceX,asc,displaceX + fm.stringWidth(dash1),asc);

					gc.drawString(labelstring,(displaceX) + image_width,
   							cell_height - 4);
			}

			else if (h1 == 1) {// use plus sign if there are children
					// Same layout as the minus case but measured with the plus image's width.
					gc.drawImage(asc_image,
						cur_horizontal_offset + (aimage_width / 2),
						fm.getAscent() - aimage_width,
						null);
					if(rowChildren > 0) {
						int asc = fm.getAscent();
						gc.drawLine(cur_horizontal_offset + aimage_width,asc,cur_horizontal_offset + aimage_width,drawingArea.height); 
						cur_horizontal_offset += aimage_width;
					}
					else {
						cur_horizontal_offset += image_width;
					} // end of if-else
					int asc = ((cell_height - 1) / 2);
					int displaceX = cur_horizontal_offset + (aimage_width / 2);
					gc.drawLine(displaceX,asc,displaceX + fm.stringWidth(dash1), asc);
					gc.drawString(labelstring,(displaceX) + aimage_width, cell_height - 4);

				
			} else if(h1 == 0) {  // if leaf node only
				// A leaf draws no image, only the dash and label; other direction values draw
				// guide lines only.
				int asc = ((cell_height - 1) / 2); //line of icon
				int displaceX = cur_horizontal_offset + (aimage_width / 2);
				gc.drawLine(displaceX,asc,displaceX + fm.stringWidth(dash1), asc);
				gc.drawString(labelstring,(displaceX) + aimage_width,cell_height - 4);
			}

		} // end of if value!=null
    } // end of draw()

     public Dimension getPreferredSize(CellInfo ci, Object value)
     {
	FontMetrics fm = ci.getFontMetrics();

	String curstring;
	if (value instanceof String)
	    curstring = (String)value;
	else
	    curstring = value.toString();

	// The "..." adds slack to the width measured from the raw cell string.
	curstring += "...";

	Dimension d = new Dimension(fm.stringWidth(curstring), fm.getHeight());

	return d;
    }

    public boolean imageUpdate(Image img, int infoflags, int x, int y,
			       int width, int height)
    {

	switch(infoflags) {
	case SOMEBITS:
	    break;
	}

	// Returning true asks AWT to keep sending updates as image data arrives.
	return true;

    } // end of imageUpdate();


} // end of HierarchyLabelCellRenderer
