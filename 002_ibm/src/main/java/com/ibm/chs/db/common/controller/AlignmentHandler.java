package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.SharedViewInfo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
  Class:   AlignmentHandler
	
  This class implements the mouse adapter for the alignment of paragraph model.
*/
public class AlignmentHandler extends MouseAdapter 
{
	// Define Copyright
	static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");
	
	// Fields:
	Model m_alignableModel;
	SharedViewInfo m_sharedInfo;
	
/*
	Constructor:   AlignmentHandler
	
	Alignment handler constructor
*/
    public AlignmentHandler(Alignable model, SharedViewInfo shared) 
	{
		// The caller's object must also be a Model, or the cast below throws ClassCastException.
		super ();
		// We know we have a model as our first argument.
		m_alignableModel = (Model)model;
		m_sharedInfo = shared;
    }

/*
   Function:   mousePressed
	
   This method is called when the mouse button is pressed over the
   alignment buttons.  It sets the HorizontalAlignment of the model 
   to the one according to the button selected.
*/
    public void mousePressed(MouseEvent e) 
	{
		// Buttons are matched by component name, not label. All three names are tested, and a
		// component matching none leaves the alignment unchanged.
		try
		{
			// Check to see which button was clicked on.
			// Set the attribute HorizontalAlignment of the Alignable model
			// according to the button that was selected.
			if (e.getComponent().getName().equals(StringLibrary.AlignLeftButton))
			    ((Alignable)m_alignableModel).setAlignment(HorizontalAlignment.Left);
			if (e.getComponent().getName().equals(StringLibrary.AlignCenterButton))
			    ((Alignable)m_alignableModel).setAlignment(HorizontalAlignment.Center);
			if (e.getComponent().getName().equals(StringLibrary.AlignRightButton))
			    ((Alignable)m_alignableModel).setAlignment(HorizontalAlignment.Right);
		}
		
		// Catch exception.
		catch (HPCModelException exp)
		{
			// A rejected alignment is reported through the shared view, and nothing else is done.
			new DisplayExceptionMessage(m_sharedInfo, exp);
			return;
		}	
    }
	
}
