package com.ibm.chs.db.sitebld.list.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.StdContainerListener;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdToolbarContainer;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.list.view.ListDialog;
import com.ibm.chs.db.sitebld.list.view.ListItemObserver;
import com.ibm.chs.db.sitebld.list.view.ListPanel;

/**
 * This is the List Dialog controller
 * 	
 * Model: List
 * View: ListPanel
 */
public class ListController extends BaseDialogController{
	final static String copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");
// Holds the Panel
private ListPanel m_listPanel;
// Holds the Dialog Window
private BaseDialog m_dialogWindow;
// Holds the ListModel Clone
private List m_listModelClone;
// Holds the List model
private List m_listModel;
// Holds the custom dialog data
private DialogData m_dialogData;



/**
 * Constructor
 * @param listPanel <code>ListPanel</code>
 * @param dialog <code>BaseDialog</code>
 * @param dialogData <code>DialogData</code>
 * @param focusHandler <code>ComponentFocusHandler</code>
 */
public ListController(ListPanel listPanel, BaseDialog dialog, DialogData dialogData, ComponentFocusHandler focusHandler) {
	// The base controller is given the same dialog that is kept below as m_dialogWindow.
	super(dialog);
	// store the panel
	m_listPanel = listPanel; 
	// store the dialog window
	m_dialogWindow = dialog;
	// get the list model clone
	m_listModelClone = m_listPanel.getModelClone();
	// get the actual list model
	m_listModel = m_listPanel.getModel();
	// store the dialog's specific info
	m_dialogData = dialogData;
	// Action handlers for dialog buttons.
	Utilities.addActionHandler(m_listPanel.getContainer().getButtonPanel(),new ListListboxHandler(
							(ListDialog) m_dialogWindow,
							m_listPanel,
							m_dialogData.getSharedViewInfo()));
	// listen to item events coming from the dialog window 
	m_listPanel.getContainer().addItemListener (new StdContainerListener( m_listPanel.getContainer()));
	m_listPanel.getContainer().addActionListener (new StdContainerListener( m_listPanel.getContainer()));
	// Define behavior to be performed when model attributes for individual components change
	m_listModelClone.deleteObservers();
	// The clone's observers were just cleared, so this observer is the only one left. Building a
	// new controller on the same clone therefore never stacks up old observers.
	m_listModelClone.addObserver(new ListItemObserver(m_listPanel, focusHandler));
	//Build the toolbar here.
	StdToolbarContainer std = new StdToolbarContainer();
	// The alignment toolbar edits the clone, like the rest of this dialog, not the list model
	// itself.
	std.addToolbar(new AlignmentPanel(
			m_listModelClone, 
			AlignmentPanel.HORIZONTAL, 
			AlignmentPanel.TEXT,
			dialogData.getSharedViewInfo()));
	m_dialogWindow.addPanelToTop(std);
}
/**
* Applies the dialog's values to the list model and closes the dialog.
*/
public void perform () {
    // The header and type are written to the clone before updateRealModel runs. An
    // HPCModelException from any step skips both closing and adding, so the dialog stays open and
    // shows the message.
    try {
        // set the header, empty if it holds only whitespace
        if ( m_listPanel.getHeader().trim().length() == 0 ) {
        	m_listModelClone.setHeader("");
        }
        else {
        	m_listModelClone.setHeader(m_listPanel.getHeader());
        }
        // set the type of the list
        m_listModelClone.setListType(m_listPanel.getListType());
        // update the real model
        m_listPanel.updateRealModel(); 
        // In case of add, add th list to the container
        if ( m_dialogData.getDialogType() == 1) {
 	       // Type 1 is the add case. ListListboxHandler also opens item dialogs with 1 for Add.
 	       // The real model, not the clone, is the one added, at the position held in the dialog
 	       // data.
 	       m_dialogData.getParent().addChild(m_listModel, m_dialogData.getAddPosition());
        }
        // close the dialog window
        m_dialogWindow.setVisible(false);
        cancel();    
    }
	catch(HPCModelException e) {
		// on any model exception.  Display a message to user.
		new DisplayExceptionMessage (m_dialogWindow, m_dialogData, e);
    }
}
	/**
	 * Display Help for List Dialog
	 */
	public void help() {
		// Opens the help page for this dialog by file name.
		Utilities.displayHelp("sb_itemlist.html");
	}

	
}
