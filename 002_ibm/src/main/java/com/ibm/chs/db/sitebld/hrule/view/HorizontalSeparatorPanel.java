package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * Editing panel that works on a clone. The real model changes only when updateRealModel is called.
 */
public class HorizontalSeparatorPanel extends Panel {
	
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	private DialogConstraints m_diagConst;
	private HorizontalRule m_horzSeparatorModel;
	private HorizontalRule m_horzSeparatorModelClone;
	private HorizontalSeparatorSubPanel m_horzDetails;
	 
	/**
	* Constructor requires a model.
	*
	* @param pModel The model that is used by this panel.  
	* The panel edits a clone of this model.
	*
	*	@param	pInfo	the shared view information that has
	*		regard to this object.
	*/
	public HorizontalSeparatorPanel(HorizontalRule pModel, SharedViewInfo pInfo) {
		m_horzSeparatorModel = pModel;
		// All edits go to this clone. Closing without updateRealModel leaves the real model as it
		// was.
		m_horzSeparatorModelClone = (HorizontalRule)m_horzSeparatorModel.clone();
		setLayout(new GridBagLayout());
		m_diagConst = new DialogConstraints();
		// The sub-panel gets the clone, never the real model.
		m_horzDetails = new HorizontalSeparatorSubPanel(m_horzSeparatorModelClone, pInfo);
		m_diagConst.addComponent(this, m_horzDetails,
			0, 0, 1, 1);
		setVisible(true);
   }
      
   public boolean isLineSelected() { 
    	return m_horzDetails.isLineSelected(); 
    }
   
    public void setLineWidth(int pWidth) { 
    	m_horzDetails.setLineWidth(pWidth); 
    }
    
    public int getLineHeight() { 
    	return m_horzDetails.getLineHeight(); 
    }
    
    public void setLineHeight(int pHeight) { 
    	m_horzDetails.setLineHeight(pHeight); 
    }
    
    public boolean getShaded() { 
    	return m_horzDetails.getShaded(); 
    }
    
    public void setShaded(boolean pShaded) { 
    	m_horzDetails.setShaded(pShaded); 
    }
    
    public HorizontalSeparatorSubPanel getSubPanel() { 
    	return m_horzDetails; 
    }
    
    public void showActivePanel() {
    	m_horzDetails.showActivePanel();
    }
	
	/**
	 * The sub-panel's scaled image width.
	 */
	public int getScaledWidth() {
		return m_horzDetails.getScaledWidth();
	}
	
	/**
	 * The sub-panel's scaled image height.
	 */
	public int getScaledHeight() {
		return m_horzDetails.getScaledHeight();
	}
    
	public void setComponentList(ComponentFocusHandler pList) {
		m_horzDetails.setComponentList(pList);
	}
           
    /**
    * Returns this panel's model.
    *
    * @return HorizontalRule The model used by this panel.
    */
    public HorizontalRule getModel() {
    	return m_horzSeparatorModel;
    }

    public HorizontalRule getModelClone() {
    	return m_horzSeparatorModelClone;
    }

	/**
    * This method updates the real model with the changes made to the clone.
    * 
    */
    public void updateRealModel() {
    	// Copies the clone's fields into the real model through assign, which shares the clone's
    	// glyph reference.
    	m_horzSeparatorModel.assign(m_horzSeparatorModelClone);
    }

	/**
	 *	Returns the horizontal rule line width.
	 *
	 *	@param none
	 *
	 *	@return int	the line width.
	 */
	public int getLineWidth() {
		return m_horzDetails.getLineWidth();
	}
}
