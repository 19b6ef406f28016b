package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;

import java.awt.Container;

/**
 * DialogData is a data class which is sent to create a modeless
 * or modal dialog.
 */
public class DialogData {	

	/**
	 * Plain holder for the settings used to build a dialog. Nothing is validated, and getters
	 * return the stored references.
	 */
	static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	// the data

	DList             m_containersToEnable;		// the list of containers
														// that should be disabled
														// for a modal dialog that
														// are not part of the parent

	Model             m_model;						// the model for the dialog

	String            m_dlgTitle;					// the title of the dialog

	/**
	 * Expected to be one of the constants below. Constructors that do not set it leave it at 0,
	 * which matches none of them.
	 */
	int               m_dlgType;   
    
	SharedViewInfo	  m_sharedInfo;               // Shared Information from the view including top-level panel parent

	boolean           m_isModal;            	// boolean that identifies the status of the dialog - modal or modeless   

	/**
	 * Defaults to 0 until setAddPosition is called.
	 */
	int m_addPosition;                      // current position of index.

	/**
	 * This is the model's Component type, not an AWT component.
	 */
	Component			 m_parent;							// parent 

	/**
	 * Dialog type codes for m_dlgType.
	 */
	public static final int ADD_ELEMENT      = 1;
	public static final int EDIT_ELEMENT     = 2;
	public static final int ADD_CATEGORY     = 3;
	public static final int ADD_SUBCATEGORY  = 4;
	public static final int ALIGN_ELEMENT    = 5;


	/**
	 * Creates a dialog data instance.
	 *
	 * @param containers A reference to the containers that need to be 
	 *                   disabled for a modal dialog
	 * @param regByModel the model for the dialog
	 * @param title      the title of the  dialog
	 * @param dialogType the type of the dialog
	 * @param sharedInfo Information about the view or panel which holds this dialog
	 */
	public DialogData(
						   DList containers,
						   Model regByModel,
						   String title,
						   int dialogType,
						   SharedViewInfo sharedInfo
						   )
	{
		m_containersToEnable = containers;
		m_model = regByModel;
		m_dlgTitle = title;
		m_dlgType = dialogType;
		m_sharedInfo = sharedInfo;
		// Every constructor starts the dialog as modeless. Only setModal(true) changes that.
		m_isModal = false;
	}


	/**
	 * Version of constructor used for creating modeless dialogs with no controller data
	 *
	 * @param parent     the container to add to the containers list
	 * @param title      the title of the modeless dialog
	 * @param sharedInfo Information about the view or panel which holds this dialog
	 */
	public DialogData(
						   Container parent,
						   String title,
						   SharedViewInfo sharedInfo
						   )
	{
		// The list holds only the given container. The model and dialog type stay at null and 0.
		m_containersToEnable = new DList();
		m_containersToEnable.add_2(parent);

		m_dlgTitle = title;
		m_sharedInfo = sharedInfo;
		m_isModal = false;
	}


	/**
	 * Default constructor
	 */
	public DialogData ()
	{
		// Every reference field stays null, and the type and position stay at 0.
		m_isModal = false;
	}


	/**
	 * Sets the status of the dialog - modal or modeless
	 * @param newModal   true is the dialog is modal
	 */
	public void setModal (boolean newModal)
	{
		m_isModal = newModal;
	}


	/**
	 * Returns the status of the dialog - modal or modeless
	 * @return   true is the dialog is modal
	 */
	public boolean isModal ()
	{
		return m_isModal;
	}


	/**
	 * Sets the containers that should be disabled if
	 * the dialog is modal BUT not part of parent
	 * @param containersToEnable    contains to disable
	 */
	public void setContainersToEnable (DList containersToEnable)
	{
		// The reference is stored as is, so later changes to the list show through.
		m_containersToEnable = containersToEnable;
	}


	/**
	 * Returns the containers that should be disabled if
	 * the dialog is modal BUT not part of parent
	 * @return    containers to disable
	 */
	public DList getContainersToEnable ()
	{
		return m_containersToEnable;
	}


	/**
	 * Sets/Adds the position of the element to be added.
	 * @param position  
	 */
	public void setAddPosition (int position) 
	{ m_addPosition = position; }


	/**
	 * Returns the position to use for adding the element.
	 * @return position of the index
	 */
	public int getAddPosition ()
	{ return m_addPosition; }


	/**
	 * Sets the parent component for the dialog.
	 * @param parent  
	 */
	public void setParent (Component parent) 
	{ m_parent = parent; }


	/**
	 * Returns the parent of this dialog.
	 * @return parent    component in the view dialog
	 */
	public Component getParent ()
	{ return m_parent; }


	/**
	 * Sets the model for the dialog.
	 * @param modelReference   
	 */
	public void setModel (Model modelReference)
	{
		m_model = modelReference;
	}


	/**
	 * Returns the model for the dialog.
	 * @return reference model
	 */
	public Model getModel ()
	{
		return m_model;
	}


	/**
	 * Sets the title of the dialog.
	 * @param title     title of the dialog
	 */
	public void setTitle (String title)
	{
		m_dlgTitle = title;
	}


	/**
	 * Returns the title of the dialog.
	 * @return string    title of the dialog
	 */
	public String getTitle ()
	{
		return m_dlgTitle;
	}


	/**
	 * Sets the dialog type of the dialog.
	 * @param type    dialog type
	 */
	public void setDialogType (int type)
	{
		m_dlgType = type;
	}


	/**
	 * Returns the type of the dialog.
	 * @return    dialog type
	 */
	public int getDialogType ()
	{
		return m_dlgType;
	}


	/**
	 * Sets the shared info for this particular dialog from the Frame, panel for example which owns the dialog.
	 * @param sharedInfo
	 */
	public void setSharedViewInfo (SharedViewInfo sharedInfo)
	{
		m_sharedInfo = sharedInfo;
	}


	/**
	 * Returns the shared data for this particular dialog.
	 * @return SharedViewInfo class
	 */
	public SharedViewInfo getSharedViewInfo ()
	{
		return m_sharedInfo;
	}
}
