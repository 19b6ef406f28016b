package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.view.ColorSelectionCanvas;
import com.ibm.chs.db.common.view.ColorSelectionPanel;
import com.ibm.chs.db.common.view.ColorSelectionWindow;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.util.Vector;

/*
Class: ColorSelectionController

This class implements the controller for the color selection dialog.
*/
public class ColorSelectionController
{
   // Define copyright string.
   static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");


/*
Constructor:   ColorSelectionController
  the listener to the canvases of the ColorSelectionPanel panel.  When a canvas
  is clicked in this panel, the color the canvas represents is set to the attribute
  color of the Text clone that is passed in.  This clone contains the currently
  selected part of the string being edited, if there is one.
*/
   public ColorSelectionController (ColorSelectionPanel panel,
												ColorSelectionWindow window, Text textClone)
	{
		// An empty color vector leaves every canvas without a listener.
		Vector colorVector = panel.getColorVector();    // Get all the color panels
		int size = colorVector.size();

		// Add mouse event listener to each color panel
		for (int i = 0; i < size; i++)
		{
			ColorSelectionCanvas tempCanvas = (ColorSelectionCanvas)colorVector.elementAt(i);
			// One handler per canvas, each bound to the canvas's color at this moment; a color
			// changed later on the canvas is not picked up.
			tempCanvas.addMouseListener(new ColorClickedHandler(textClone, window, tempCanvas.getColor()));
		}
	}
}
