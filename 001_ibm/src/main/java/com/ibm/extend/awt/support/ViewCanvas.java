package com.ibm.extend.awt.support;

import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 *	Abstract base class for canvases that draw the data area
 *	of a DataContainer.
 */
public abstract class ViewCanvas extends Canvas {

   private static String Copyright =
      "\r\n\r\n" +
      "Licensed Materials - Property of Examplesoft.\r\n" +
      "(C) Copyright Examplesoft Corporation 1997.\r\n" +
      "All Rights Reserved US Government Users Restricted Rights -\r\n" +
      "Use, duplication or disclosure\r\n" +
      "restricted by GSA ADP Schedule Contract\r\n" +
      "with Examplesoft Corp.\r\n\r\n" ;

   /**
    * Container that supplies the colours, root, view and hot spots.
    */
   protected DataContainer parent;

   protected ViewCanvas(DataContainer owner) {
      super();
	  setBackground(Color.white);
	  this.parent = owner;
   }
   /**
    *	Override to paint the cursor, data and background.
    */
   public abstract void paint(Graphics g);
   /**
    * Returns the number of visible rows.
    */
   public abstract int getItemRows();
   /**
    * Paints the background of the data area
    */
   protected void drawDataArea(Graphics g, int leftColWidth, Dimension size) {
	   	g.setColor(parent.getColor(0));
	   	// TreeCanvas passes 0, so the whole canvas is filled.
	   	g.fillRect(0, leftColWidth, size.width, size.height - leftColWidth);
	   	// Later drawing starts in black unless a caller sets another colour.
	   	g.setColor(Color.black);
   }
   /**
    * Get the item description while removing any newlines.
    * All text must be on a single line.
    */
   protected String text(ContainerItem item) {
   	   // Newlines become spaces so widths and baselines are measured for one line.
   	   return item.getDescription().toString().replace('\n',' ');
   }
}
