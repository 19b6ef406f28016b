package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * This class is used by the object properties dialogs to create a specialized groupbox for handling alignment of objects.
 * It contains three checkboxes that only work as radio buttons; that is, you can click only on one button a time.
 * The group box shows the given title.
 */
public class AlignGroupSubPanel extends GroupBox {
	static final    String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private Checkbox 				 m_leftAlign;
	private Checkbox 				 m_centerAlign;
	private Checkbox 				 m_rightAlign;

	/**
	 * addButtons compares orientation against the current values of these fields.
	 */
	public static int VERTICAL = 1;
	public static int HORIZONTAL = 2;

/**
 * Creates the radio buttons, selects the one matching the alignment and lays them out in the given orientation.
 */
public AlignGroupSubPanel(int alignment, String title, int orientation) {
	super();
	setTitle(title);

	CheckboxGroup checkboxGroup = new CheckboxGroup();

	// create the radio buttons
	m_leftAlign = new Checkbox(StringLibrary.leftRadioButton, false, checkboxGroup);
	// All buttons start unselected. An alignment matching none of the three leaves none selected,
	// and getAlignment then returns 0.
	m_centerAlign = new Checkbox(StringLibrary.centerRadioButton, false, checkboxGroup);
	m_rightAlign = new Checkbox(StringLibrary.rightRadioButton, false, checkboxGroup);

	// check the appropriate radio button based on the alignment of the component.
	// we only display one of the radio buttons as checked
	if (alignment == HorizontalAlignment.Left)
		m_leftAlign.setState(true);
	else if (alignment == HorizontalAlignment.Center)
		m_centerAlign.setState(true);
	else if (alignment == HorizontalAlignment.Right)
		m_rightAlign.setState(true);

	// put the buttons into the layout
	addButtons(orientation);		
	}
/**
 * Create the radio buttons with a horizontal orientation.
 * Post: 	Appropriate alignment is selected.
 */
public AlignGroupSubPanel(int alignment, String title) {
	// 2 equals HORIZONTAL's initial value, so this constructor lays the buttons out in a row.
	this(alignment, title, 2);
	}
/*
 * Create the radio buttons depending upon the orientation.
 * @param int horizontal or vertical configuration
 */
public void addButtons(int orientation) {
	// do whatever is the correct orientation
	if (orientation == HORIZONTAL) {
		// generate the radio buttons
		add(m_leftAlign);
		// The row uses the group box's existing layout; none is set here.
		add(m_centerAlign);
		add(m_rightAlign);
		}
	else if (orientation == VERTICAL) {
		// The vertical layout is one column of buttons with a 5-pixel top and 10-pixel left inset
		// each.
		setLayout(new GridBagLayout());
		DialogConstraints gbc = new DialogConstraints();

		// place the radio buttons within the group

		gbc.insets = new Insets(5, 10, 0, 0); // top, left, bottom, right
		// place the component using the gridbaglayout

		gbc.addComponent(this, m_leftAlign, 0, 0, 1, 1);
		gbc.addComponent(this, m_centerAlign, 0, 1, 1, 1);
		// An empty panel follows as column 1, spanning two rows.
		gbc.addComponent(this, m_rightAlign, 0, 2, 1, 1);

		// add an empty panel as a second column
		
		gbc.addComponent(this, new Panel(), 1, 0, 1, 2);		
		}

	// Any other orientation adds no buttons, but the group box is still made visible.
	setVisible(true);
	}
/**
 * This method returns the value of the alignment attribute for the component being worked on.
 */
public int getAlignment() {
	// 0 is returned when no button is selected.
	int result = 0;

	if (m_leftAlign.getState())
		result = HorizontalAlignment.Left;
	else if (m_centerAlign.getState())
		result = HorizontalAlignment.Center;
	else if (m_rightAlign.getState())
		result = HorizontalAlignment.Right;

	return result;
	}
/**
 * Sets the radio button to match the alignment.
 * <br>
 * @param alignment int
 * <br>
 * <b>Precondition: </b>alignment is left, center or right.
 * <p>
 * <b>Postcondition: </b>The appropriate radio button has been selected.
 */
public void setAlignment(int alignment) {
	// Any other value leaves the current selection as it is.
	if (alignment == HorizontalAlignment.Left)
		m_leftAlign.setState(true);
	else if (alignment == HorizontalAlignment.Center)
		m_centerAlign.setState(true);
	else if (alignment == HorizontalAlignment.Right)
		m_rightAlign.setState(true);
	}
/**
 * This method either enables or disables the alignment group box.
 * <br>
 * @param enableAlignment boolean
 * <br>
 * <b>Precondition:</b> enableAlignment turns on the group box if true; turns it off if false.
 * <br>
 * <b>Postcondition:</b> <br>
 * If enableAlignment == true then all the radio buttons in the group are enabled.
 * <br>
 * If enableAlignment == false then the radio buttons are disabled
 */
public void enableAlignment(boolean enableAlignment) {
	// Disabling keeps the selection, so getAlignment still returns it.
	m_leftAlign.setEnabled(enableAlignment);
	m_centerAlign.setEnabled(enableAlignment);
	m_rightAlign.setEnabled(enableAlignment);
	}
}
