package com.ibm.chs.db.catalogbld.common.controller;

import com.ibm.chs.common.NCApplet;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.view.AttributeDialog;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.ToolTip;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import netscape.security.PrivilegeManager;

/***
 * Button Handler for the "Set Up Attributes"
 * Button on the Category and Item dialogs
 * This Class is a controller from an MVC 
 * standpoint
 */
public class AttributeButtonHandler implements ActionListener 
{
	
	static final String copyRight ="(C) Copyright Acme Systems Ltd 1999, 2000";
	
	private Container m_disabledContainer;
	private AttributesHolder m_attHolder;	
	private SharedViewInfo m_sharedInfo;
	private ToolTip m_inheritedAttributesToolTip, m_newAttributesToolTip;
	
	 public AttributeButtonHandler(Container disabledContainer, AttributesHolder attHolder,
	                                 SharedViewInfo viewInfo, 
	                                 ToolTip inheritedAttributesToolTip,
	                                 ToolTip newAttributesToolTip) 
	 {
					
		m_disabledContainer = disabledContainer;
		m_attHolder = attHolder;
		m_sharedInfo = viewInfo;
		
		//The tooltips are passed on to the AttributeDialog (the view),
		//which positions them
		m_inheritedAttributesToolTip = inheritedAttributesToolTip;
		m_newAttributesToolTip = newAttributesToolTip;
	}
	   
	/**
	 * Each click builds a new AttributeDialog over the disabled container, with the shared view
	 * info and the Set Up Attributes title.
	 */
	public void actionPerformed(ActionEvent evt)
	{  
	   // Under Netscape this privilege is requested before any dialog is created, so the applet is
	   // allowed to open a top-level window.
	   if (NCApplet.isNetscape()) 
	   {
		    PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");			
	   }	   		
	   // The container is disabled before the dialog is built, and the same container is the first
	   // argument of DialogData.
	   m_disabledContainer.setEnabled(false);
	   //Disable parent container, set shared view info
	   //and title of dialog
	   DialogData attData = new DialogData(m_disabledContainer,
										   StringLibrary.SetUpAttributesTitle,
										   m_sharedInfo);
										   
       //Display attribute dialog
       new AttributeDialog(attData, m_attHolder, m_inheritedAttributesToolTip,
                            m_newAttributesToolTip);
	}
}
