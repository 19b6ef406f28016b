package com.ibm.chs.db.catalogbld.common.controller;

import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.view.AttributeContainerObject;
import com.ibm.chs.db.catalogbld.common.view.AttributeDialog;
import com.ibm.chs.db.catalogbld.common.view.AttributeObserver;
import com.ibm.chs.db.catalogbld.common.view.AttributePanel;
import com.ibm.chs.db.catalogbld.common.view.EditAttributeDialog;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import netscape.security.PrivilegeManager;

/***
 * This handler is a controller from an MVC standpoint
 * it takes care of the listbox operations that take place
 * on the Set Up Attributes dialog. If an operation is 
 * performed, this handler actually performs the operation
 * on the model it is given and then forces the GUI to reflect the
 * operation that was performed
 */

public class AttributeListboxHandler implements ActionListener 
{
	
	static final String copyRight = "(C) Copyright Acme Systems Ltd 1999, 2000";
	
	//References to model and view that are needed
	private AttributePanel m_attributePanel;	
	private AttributesHolder m_modelClone;
	private AttributeDialog m_attributeDialog;
	private SharedViewInfo m_sharedViewInfo;
	private ComponentFocusHandler m_componentList;
	
	/**
	 * Every operation here changes the panel's model clone, never the real model.
	 * AttributeController copies the clone across on OK.
	 */
	public AttributeListboxHandler(AttributeDialog attDialog,
								   AttributePanel attributePanel,
								   SharedViewInfo sharedViewInfo,
								   ComponentFocusHandler componentList) 
	{
		m_attributePanel = attributePanel;
		m_attributeDialog = attDialog;
		m_modelClone = m_attributePanel.getModelClone();
		m_sharedViewInfo = sharedViewInfo;
		m_componentList = componentList;
	}
	
	/***
	 * Perform an operation on the container
	 * 1.  edit an item
	 * 2.  remove an item
	 * 3.  move an item up in position 
	 * 4.  move an item down in position
	 */
	public void actionPerformed(ActionEvent evt) 
	{
	   Button clicked;
		
	   if (NCApplet.isNetscape()) 
	   {
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");			
	   }
	   	   
	   // Only Button sources are handled, matched by action command against the StringLibrary
	   // labels. Any other source is ignored.
	   if (evt.getSource() instanceof Button)
	   {
	       clicked = (Button)evt.getSource();
	       if(clicked.getActionCommand().equals(StringLibrary.EditButton))
	       {
	           // The attribute dialog is disabled before the check. On the PSP refusal path it
	           // must be re-enabled here, because no edit dialog follows.
	           m_attributeDialog.setEnabled(false);
	           // if it is a PSP list item cannot edit it
	           if(((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject())
	           															.getAttributeObject().isPSPAttribute()==true)
	           	{
	           		new DisplayExceptionMessage(m_sharedViewInfo, StringLibrary.PSPAttributeNoEditMsg);
					m_attributeDialog.setEnabled(true);
	           		return;
	           	}
	           
	           DialogData data = new DialogData(m_attributeDialog, StringLibrary.EditCategoryAttribute, 
                                               m_sharedViewInfo);
	           
	           new EditAttributeDialog(data, m_attributePanel,
	                                    EditAttributeDialog.EDIT_ATTRIBUTE,
	                                    m_componentList);
	            												         
	       }
	       else if(clicked.getActionCommand().equals(StringLibrary.RemoveButton))
	       {
	           // it cannot be one of the PSP necessary attributes
	       	if(((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject())
	           															.getAttributeObject().isPSPAttribute()==true)
	           	{
	           		// The remove path never disables the dialog, so nothing needs re-enabling
	           		// before returning.
	           		new DisplayExceptionMessage(m_sharedViewInfo, StringLibrary.PSPAttributeNoDeleteMsg);
	           		return;
	           	}  
	           ((Observable)m_modelClone).addObserver(new AttributeObserver(m_attributePanel, m_componentList));
	           // The observer added just before the change makes the panel redraw. deleteObservers
	           // afterwards detaches every observer on the clone, not only that one.
	           m_modelClone.removeAttribute(((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject())
	           																			.getAttributeObject());
	           ((Observable)m_modelClone).deleteObservers();

	       }
	       else if(clicked.getActionCommand().equals(StringLibrary.MoveUpButton))
	       {
	           int position;
	           ((Observable)m_modelClone).addObserver(new AttributeObserver(m_attributePanel, m_componentList));
	           
	           // The observer is added and removed even when no move happens.
	           position = m_attributePanel.getContainer().getObjectPosition((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject());   
	           
	           // Index 0 cannot move up. Java evaluates arguments left to right, so position 3
	           // calls moveAttribute(3, 2).
	           if(position > 0) 
	           {
	               m_modelClone.moveAttribute(position, --position);
	           } 
	           ((Observable)m_modelClone).deleteObservers();
	       }
	       else if(clicked.getActionCommand().equals(StringLibrary.MoveDownButton))
	       {
	           int position;
	           ((Observable)m_modelClone).addObserver(new AttributeObserver(m_attributePanel, m_componentList));
	           
	           position = m_attributePanel.getContainer().getObjectPosition((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject());   
	           
	           // The last index is count - 1. With 5 objects, position 4 is not moved and position
	           // 3 calls moveAttribute(3, 4).
	           if(position+1 < m_attributePanel.getContainer().getNumberOfObjectsInContainer()) 
	           {
	               m_modelClone.moveAttribute(position, ++position);
	           } 
	           ((Observable)m_modelClone).deleteObservers();
	       }

	   }

	    
	}
	
	
}
