/*
 * Lets the user choose a page background as either a solid color or a tiled picture, using two
 * radio-style checkboxes, a color choice and a select button laid out in a two-by-two grid. The
 * group listens to the checkboxes and the color choice itself. It passes the result to the owning
 * GenericColorPagePanel, either by setting its background color or by redrawing its preview with
 * the current glyph. After each checkbox switch it asks the ComponentFocusHandler to rebuild the
 * tab order, so setComponentList must be called before the user can interact with the group.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class BackgroundColorGroup extends GroupBox implements ItemListener {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    private ColorChoice m_colorChoice;
	private Button m_selectButton;
	private Checkbox m_colorBox, m_imageBox;
	private DialogConstraints m_diagConst;
	private GenericColorPagePanel m_pagePanel;
	private ComponentFocusHandler m_componentList;

	

    public BackgroundColorGroup(String title, GenericColorPagePanel pageP) {
    	
    	super();
    	setTitle(title);
    	setLayout(new GridBagLayout());
 
		m_diagConst = new DialogConstraints();
		m_pagePanel = pageP;
		
		m_colorChoice = new ColorChoice();
		m_colorChoice.addItemListener(this);
		
		// Sharing one CheckboxGroup makes the two boxes mutually exclusive, and the color box
		// starts out selected.
		CheckboxGroup cbg = new CheckboxGroup();
		m_colorBox = new Checkbox(StringLibrary.colorCheckbox, true, cbg);
		m_imageBox = new Checkbox(StringLibrary.PictureTileCheckbox, false, cbg);
		m_colorBox.addItemListener(this);
		m_imageBox.addItemListener(this);
	
		m_selectButton = new Button(StringLibrary.SelectTileButton);

        m_diagConst.insets = new Insets(10,5,10,5);
        
        m_diagConst.addComponent(this,m_colorBox,0,0,1,1);
        m_diagConst.addComponent(this,m_colorChoice,1,0,1,1);
		m_diagConst.addComponent(this,m_imageBox,0,1,1,1);
		m_diagConst.addComponent(this,m_selectButton,1,1,1,1);
		
		setVisible(true);
    }
    
    /**
     * Checkbox events carry the box label as their item, so comparing the item with each label
     * tells which box was picked. Any other item is treated as a new color from the color choice:
     * it is applied to the page and the color box is forced on.
     */
    public void itemStateChanged(ItemEvent event) {
    	if (event.getItem().equals(StringLibrary.colorCheckbox)){
    		m_selectButton.setEnabled(false);
    		m_colorChoice.setEnabled(true);
    		
			// Set the page's bgcolor field
   			m_pagePanel.setBackgroundColor(m_colorChoice.getSelectedColor());
    		
    		// Reset the delegating and tab lists with new counter
    		m_componentList.recreateTabList();
    	} 
    	else if (event.getItem().equals(StringLibrary.PictureTileCheckbox)){
    		m_selectButton.setEnabled(true);
    		m_colorChoice.setEnabled(false);
   			
   			// The preview is redrawn only when the page already has a glyph; otherwise switching
   			// to picture mode leaves the preview unchanged.
   			if(m_pagePanel.getGlyph() != null)
   				m_pagePanel.drawPreview(m_pagePanel.getGlyph());	
    		
    		// Reset the delegating and tab lists with new counter
    		m_componentList.recreateTabList();
    		// After the tab list is rebuilt, the counter is stepped back by one, but only while it
    		// is positive, so it never goes below zero.
    		if (m_componentList.getCounter() > 0) {
    			int newcounter = m_componentList.getCounter()-1;
       	 		m_componentList.setCounter(newcounter);
    		}
    		
    	}
    	else {
    		m_pagePanel.setBackgroundColor(m_colorChoice.getSelectedColor());
    		setColorState();
   		}
    }
    
    public boolean getColorState(){
    	return m_colorBox.getState();
    }
    
    public void setColorState() {
    	m_colorBox.setState(true);
    	m_selectButton.setEnabled(false);
    	m_colorChoice.setEnabled(true);
    }
    
    public boolean getImageState(){
    	return m_imageBox.getState();
    }
    
    public void setImageState() {
    	m_imageBox.setState(true);
    	m_selectButton.setEnabled(true);
    	m_colorChoice.setEnabled(false);
    }
    
    public Color getBackgroundColor(){
    	return m_colorChoice.getSelectedColor();
    }
    
    public void setBackgroundColor(Color color){
    	m_colorChoice.setSelectedColor(color);
    }
 
    public Button getSelectButton(){
    	return m_selectButton;
    }
    
    public void setComponentList(ComponentFocusHandler componentList){
    	m_componentList = componentList;
    }
}
