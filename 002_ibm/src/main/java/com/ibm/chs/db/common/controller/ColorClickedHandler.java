package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.view.ColorSelectionWindow;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/*
Class: ColorClickedHandler

This class implements an mouse event handler for the color panel of
the color selection dialog.
*/
public class ColorClickedHandler
        implements MouseListener
{
	// Define Copyright
	static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

	// Fields:	
	private Text m_textClone;
	private Color m_color;
	private ColorSelectionWindow m_window;
	
/*
	Constructor:   ColorClickedHandler
*/
	public ColorClickedHandler(Text clone, ColorSelectionWindow win, Color color)
	{
		m_window = win;
		m_textClone = clone;
		m_color = color;
	}

/*
	Function:   mousePressed
	
	Called when mouse is clicked on the color selection panel.  The panel is then deleted.
*/
    public void mousePressed(MouseEvent e)
	{
		// A model failure is only printed; the window closes either way.
		try
		{
			m_textClone.toggleAttribute(TextAttribute.Color, m_color);
		}
		catch (HPCModelException exp)
		{
			System.out.println("ColorClickedHandler: " + exp);
		}
		// The color toggle button is released before the window is hidden and disposed, so it does
		// not stay pressed.
		m_window.getColorButton().setState(false);
		m_window.setVisible(false);
		m_window.dispose();
	}
	
    public void mouseReleased(MouseEvent e)
	{
	}
	
    public void mouseClicked(MouseEvent e)
	{
	}
	
/*
	Function:   mouseEntered
*/	
    public void mouseEntered(MouseEvent e)
	{
		// Each canvas has its own handler, so moving between canvases sends an exit and then an
		// enter, leaving the flag false while the pointer is still over the panel.
		m_window.getColorPanel().panelWasLeft(false);
	}

/*
	 Function:   mouseExited
	
	 Called when mouse has exited the color panel, sets the panelWasLeft in the ColorSelectionPanel
	to true.
*/
    public void mouseExited(MouseEvent e)
	{
		m_window.getColorPanel().panelWasLeft(true);
	}
	
}
