package com.ibm.chs.db.sitebld.list.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.CreateLinkDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.list.view.LinkListObserver;
import com.ibm.chs.db.sitebld.list.view.ListContainerObject;
import com.ibm.chs.db.sitebld.list.view.ListDialog;
import com.ibm.chs.db.sitebld.list.view.ListItemDialog;
import com.ibm.chs.db.sitebld.list.view.ListPanel;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import netscape.security.PrivilegeManager;

/**
 * Action Handler for the ListBox buttons
 */
public class ListListboxHandler implements ActionListener {
	final static String copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");
	// Holds the Panel
	ListPanel m_listPanel;
	// Holds the Dialog Window
	ListDialog m_listDialog;
	// Holds the list model clone
	List m_listClone;
	// Holds the sharedViewInfo
	SharedViewInfo m_sharedViewInfo;
	
	/**
	 * The clone is read once here. Every button action then works on this same clone.
	 */
	public ListListboxHandler(ListDialog listDialog, ListPanel listPanel, SharedViewInfo sharedViewInfo ) {
		// hold on to the listpanel
		m_listPanel = listPanel;
		// store the list dialog
		m_listDialog = listDialog;
		// get the listmodel clone
		m_listClone = m_listPanel.getModelClone();
		// store the sharedviewinfo
		m_sharedViewInfo = sharedViewInfo;
	}
	
	
	/**
	 * Only Button sources are handled. The branch is picked by matching the action command against
	 * the StringLibrary constants.
	 */
	public void actionPerformed(ActionEvent ev) {
		
		// Handles the button events for the list box buttons
		if (ev.getSource() instanceof Button) {
			// The list dialog stays disabled while the item dialog is open. The last argument, 1,
			// is the add type that ListItemController checks. Edit passes 2.
			if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.AddButton)) {
				// do not allow development outside the dialog.           
				m_listDialog.setEnabled(false);
				DialogData dialogData = null;
				dialogData = 
					 new DialogData(m_listDialog, StringLibrary.AddItemizedListItem, m_sharedViewInfo);
				// Create the Dialog window for adding List Item
				new ListItemDialog(dialogData, m_listPanel, ListItemDialog.ADD_ITEM);
			}
			else if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.EditButton)) {
				// do not allow development outside the dialog.           
				m_listDialog.setEnabled(false);
				DialogData dialogData = null;
				dialogData = 
					 new DialogData(m_listDialog, StringLibrary.EditItemizedListItem, m_sharedViewInfo);
				// Only under Netscape, Netscape's top-level window privilege is requested before
				// the edit dialog opens its window.
				if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {					
					PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
				}				
				// Create the Dialog window for Editing List Item
				new ListItemDialog(dialogData, m_listPanel, ListItemDialog.EDIT_ITEM);
		    }
		    else if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.StdLinkButton)) {
		        // The list dialog is re-enabled here only on an HPCModelException. Otherwise it
		        // stays disabled and is handed to the link dialog data as a container to enable.
		        try {
					// do not allow development outside the dialog.           
		            m_listDialog.setEnabled(false);
					Link link = null; 
					// get the text model for which the link is to be created
					Text text = ((ListContainerObject)m_listPanel.getContainer().getSelectedObject()).getTextObject();
					AttributeSet attr = null; 
					// The link is looked up at the end of the selection, or at the caret when
					// nothing is selected.
					if (text.hasSelection()) {
						attr = text.getAttributesAtPosition(text.getSelectionEnd());	
					}
					else {
						attr = text.getAttributesAtCaret();	
					}
					// Without an existing link, a new empty Link gets the same observer.
					if (attr.hasAttribute(TextAttribute.Link)) {
						// get the link model
						link = (Link)attr.getAttributeValue(TextAttribute.Link);
						// Add the current listener for the link
						link.addObserver(new LinkListObserver(m_listPanel, text, link));
					}
					else {
						// get the link model
						link = new Link();
						// Add the current listener for the link
						link.addObserver(new LinkListObserver(m_listPanel, text, link));
					}
		            
					// containers to be enabled again
					DList list = new DList();
					// pass the list dialog
					list.add_2(m_listDialog);
					// store the shared veiw information
					DialogData dialogData = new DialogData();
					dialogData.setSharedViewInfo(m_sharedViewInfo);
					// Set the ctainer and model information
					dialogData.setContainersToEnable(list);
					dialogData.setTitle(StringLibrary.LinkDialogTitle);
					dialogData.setModel(link);
					// The link dialog is not built here. It is posted as an event on the work
					// queue.
					BuilderInfo.getInstance().getHPCWorkQueue().postEvent(new CreateLinkDialogEvent(dialogData));		
				} catch (HPCModelException e) {
					m_listDialog.setEnabled(true);
					new DisplayExceptionMessage(m_sharedViewInfo, e);
				}
		    }
		    else if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.RemoveButton)) {
 				// get the list item and remove it from the existing list
				try {
					// remove the elements from the list
			    	m_listClone.removeElement(((ListContainerObject)m_listPanel.getContainer().getSelectedObject()).getTextObject());
					// select the top of the list item after remove operation
					m_listPanel.getContainer().selectObjectAtIndex(0);
					// scroll to the top again
					m_listPanel.getContainer().scrollTo(0);
				} catch (HPCModelException e) {
					// ignored
				}
		    }
		    else if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.MoveUpButton)) {
				// get the list item and move it up by 1 position
				int position = m_listPanel.getContainer().getObjectPosition((ListContainerObject)m_listPanel.getContainer().getSelectedObject());    	
				// Index 0 is the top, so it is not moved. The container scrolls even when nothing
				// moved.
				if ( position > 0 ) {
					m_listClone.moveElement(position, position-1);
			 	}
				// scroll the container 
				m_listPanel.getContainer().scrollDown(1);
		    }
		    else if (((Button) ev.getSource()).getActionCommand().equals(StringLibrary.MoveDownButton)) {
				// get the list item and move it down by +1 position
				int position = m_listPanel.getContainer().getObjectPosition((ListContainerObject)m_listPanel.getContainer().getSelectedObject());    	
				// The last item cannot move down. With 5 items, index 4 gives 4+1 = 5, which is
				// not less than 5.
				if ( (position+1) < m_listPanel.getContainer().getNumberOfObjectsInContainer() ) {
					m_listClone.moveElement(position, position+1);
					// scroll the container
					m_listPanel.getContainer().scrollUp(1);
			 	}				
		    }	    
		}
	}
}
