/*
 * Lets the user choose a page background of either a solid color or a picture tile. Two grouped
 * checkboxes pick the mode, and a ColorChoice and a select-tile button sit beside them in a
 * two-by-two grid. The group listens to both checkboxes and to the color list, and it pushes each
 * change to the GenericColorPagePanel it was given. It also rebuilds the tab order through a
 * ComponentFocusHandler. setComponentList must be called before any checkbox event, because
 * itemStateChanged uses that handler.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*****************************
* The panel lists the options for setting the background:
* 1. color - selects from a list of background colors
* 2. picture tile - "select tile" button chooses the tile image
*/
public class BackgroundColorGroup extends GroupBox implements ItemListener 
{
  static final String copyRight = new String (" (C) Copyright IBM Corporation 1999, 2000"); 
	private ColorChoice m_colorChoice;
	private Button m_selectButton;
  private Checkbox m_colorBox;
  private Checkbox m_imageBox;
	private DialogConstraints m_diagConst;
  private GenericColorPagePanel m_pagePanel; 
  /**
   * Set only through setComponentList and stays null until then.
   */
  private ComponentFocusHandler m_componentList; 


	public BackgroundColorGroup(String label, GenericColorPagePanel panel)
	{
		setTitle(label);
		setLayout(new GridBagLayout());
		
		m_diagConst = new DialogConstraints();
		
    m_pagePanel = panel;
		// create color menu
		m_colorChoice = new ColorChoice();
		m_colorChoice.addItemListener(this);
		
		CheckboxGroup checkboxGroup = new CheckboxGroup();
	
		// Color mode is checked at the start.
		m_colorBox = new Checkbox(StringLibrary.colorCheckbox, true, checkboxGroup);
		m_imageBox = new Checkbox(StringLibrary.PictureTileCheckbox, false, checkboxGroup);			
	
		m_colorBox.addItemListener(this);
		m_imageBox.addItemListener(this);

		m_selectButton = new Button(StringLibrary.SelectTileButton);
		
		m_diagConst.insets = new Insets(10,5,10,5);
		
		// Color controls go in the first row and tile controls in the second, with each checkbox
		// in column 0 and its control in column 1.
		m_diagConst.addComponent(this, m_colorBox, 0, 0, 1, 1);
		m_diagConst.addComponent(this, m_colorChoice, 1, 0, 1, 1);
		m_diagConst.addComponent(this, m_imageBox, 0, 1, 1, 1);
		
		m_diagConst.addComponent(this, m_selectButton, 1, 1, 1, 1);
		
		setVisible(true);
	}

 /**
  * A checkbox event carries the checkbox's label as its item, so the source is found by comparing
  * against the two labels. Anything else is treated as a pick from the color list.
  */
 public void itemStateChanged(ItemEvent event)
  {
    	// if color selected
      if( event.getItem().equals(StringLibrary.colorCheckbox) )
      {
        m_selectButton.setEnabled(false);
        m_colorChoice.setEnabled(true);
        // Switching back to color mode applies the color currently shown in the list straight
        // away.
        m_pagePanel.setBackgroundColor(m_colorChoice.getSelectedColor());
        // Rebuilt after the enabled states above change.
        m_componentList.recreateTabList(); 
      }
      // if picture tile selected
      else if( event.getItem().equals(StringLibrary.PictureTileCheckbox) )
      {
        m_selectButton.setEnabled(true);
        m_colorChoice.setEnabled(false);
    		// The preview is redrawn only if a tile glyph was already chosen.
    		if( (m_pagePanel.getGlyph()) != null)
          m_pagePanel.drawPreview(m_pagePanel.getGlyph());

        m_componentList.recreateTabList(); 
        // Lowers the handler's counter by one without going below zero; for example, 3 becomes 2,
        // and 0 stays 0.
        if (m_componentList.getCounter() > 0)  
         {
           int cnt = m_componentList.getCounter() -1;
           m_componentList.setCounter(cnt); 
         } 
      }
      // a color was picked from the color menu
      else
      {
         // Picking a color also switches to color mode. setColorState checks the color box in
         // code, and in AWT that does not fire another item event.
         m_pagePanel.setBackgroundColor(m_colorChoice.getSelectedColor());
         setColorState();
      }

	}
	
	public boolean getColorState()
	{
		return m_colorBox.getState();
	}

	public void setColorState()
	{
		m_colorBox.setState(true);
		m_selectButton.setEnabled(false);
		m_colorChoice.setEnabled(true);
	}

	public boolean getImageState()
	{
		return m_imageBox.getState();
	}

	/**
	 * Sets the same control states as choosing the tile checkbox, but does not update the page
	 * panel or the tab list.
	 */
	public void setImageState()
	{
		m_imageBox.setState(true);
		m_selectButton.setEnabled(true);
		m_colorChoice.setEnabled(false);
	}

	public Color getBackgroundColor()
	{
		return m_colorChoice.getSelectedColor();
	}

	public void setBackgroundColor(Color color)
	{
		m_colorChoice.setSelectedColor(color);
	}

	/**
	 * Exposed so callers can attach the tile-selection action; this class adds no listener to the
	 * button.
	 */
	public Button getSelectButton()
	{
		return m_selectButton;
	}
 
  public void setComponentList( ComponentFocusHandler componentFocusHandler)
  {
    m_componentList = componentFocusHandler;
  }
  
}
