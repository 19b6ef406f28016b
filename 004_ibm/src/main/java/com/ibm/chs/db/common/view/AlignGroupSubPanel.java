/*
 * Builds a titled group box with three mutually exclusive checkboxes for left, center and right
 * alignment. The constructor checks the box that matches the given HorizontalAlignment value and
 * then lays the boxes out in a row or a column. getAlignment and setAlignment convert between the
 * checked box and an alignment value, and enableAlignment turns all three boxes on or off
 * together.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/*****************************
* This class creates a GroupBox that contains three buttons.  The buttons
* either appear horizontally (default) or vertically and represent right justification,
* left justification, or center justification.
*/
public class AlignGroupSubPanel extends GroupBox 
{
	static final String copyRight = new String (" (C) Copyright IBM Corporation 1999, 2000"); 
	
	/**
	 * All three boxes share one CheckboxGroup, so at most one of them is checked at a time.
	 */
	private Checkbox m_leftAlign;
	private Checkbox m_centerAlign;
	private Checkbox m_rightAlign;

  /**
   * These are the orientation codes that addButtons compares against. Any other value adds no
   * boxes at all.
   */
  public static int VERTICAL = 1;
  public static int HORIZONTAL = 2;

	public AlignGroupSubPanel(int align, String groupTitle)
	{
		 // Passes 2, which is the HORIZONTAL code.
		 this(align, groupTitle, 2);
	}

	public AlignGroupSubPanel(int align, String groupTitle, int orientation)
  //VERTICAL = 1, HORIZONTAL = 2
	{
			setTitle(groupTitle);
		
			CheckboxGroup checkboxGroup = new CheckboxGroup();
			m_leftAlign = new Checkbox(StringLibrary.leftRadioButton, false, checkboxGroup);
			m_centerAlign = new Checkbox(StringLibrary.centerRadioButton, false, checkboxGroup);
			m_rightAlign = new Checkbox(StringLibrary.rightRadioButton, false, checkboxGroup);			
		
		// If align matches none of the three values, all the boxes start unchecked.
		if( align == HorizontalAlignment.Left )
			m_leftAlign.setState(true);
		else if( align == HorizontalAlignment.Center )
			m_centerAlign.setState(true);
		else if( align == HorizontalAlignment.Right )
			m_rightAlign.setState(true);
		
		addButtons(orientation);
	}

  public void addButtons(int orientation)
  {
    if (orientation == HORIZONTAL)
    {
			this.add(m_leftAlign);
			this.add(m_centerAlign);
			this.add(m_rightAlign);
    }

    else  if (orientation == VERTICAL)
		{
			// The vertical layout puts the boxes at grid arguments (0,0), (0,1) and (0,2), with an
			// empty Panel at (1,0) beside them.
			this.setLayout(new GridBagLayout());
			DialogConstraints constraints = new DialogConstraints();
			constraints.insets = new Insets(5,10,0,0);
			
			constraints.addComponent(this, m_leftAlign, 0, 0, 1, 1);
			constraints.addComponent(this, m_centerAlign, 0, 1, 1, 1);
			constraints.addComponent(this, m_rightAlign, 0, 2, 1, 1);
			constraints.addComponent(this, new Panel(), 1, 0, 1, 2);
		}
		
		this.setVisible(true);
	}

	public int getAlignment()
	{
			// Stays 0 when no box is checked, for example after a constructor call with an
			// unmatched align value.
			int alignment = 0;
			
			if (m_leftAlign.getState())
				alignment = HorizontalAlignment.Left;
			else if (m_centerAlign.getState())
				alignment = HorizontalAlignment.Center;
			else if (m_rightAlign.getState())
				alignment  = HorizontalAlignment.Right;
				
			return alignment;
	}


	/**
	 * Checking one box through the shared group unchecks the others. An unmatched value leaves the
	 * current choice as it is.
	 */
	public void setAlignment(int alignment)
	{
		if (alignment == HorizontalAlignment.Left)
			m_leftAlign.setState(true);
		else if (alignment == HorizontalAlignment.Center)
			m_centerAlign.setState(true);
		else if (alignment == HorizontalAlignment.Right)
			m_rightAlign.setState(true);
	}
	
	/**
	 * Changes only whether the boxes are enabled; the checked box is kept.
	 */
	public void enableAlignment(boolean value)
	{
			m_leftAlign.setEnabled(value);
			m_centerAlign.setEnabled(value);
			m_rightAlign.setEnabled(value);
	}
	
		
}
