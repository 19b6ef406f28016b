package com.ibm.chs.db.sitebld.list.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.list.view.ListContainerObject;
import com.ibm.chs.db.sitebld.list.view.ListItemDialog;
import com.ibm.chs.db.sitebld.list.view.ListItemPanel;
import com.ibm.chs.db.sitebld.list.view.ListPanel;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.util.Enumeration;

/**
 * This is the List Item Dialog controller
 * 	
 * Model: List
 * View: ListItemPanel
 */
public class ListItemController extends BaseDialogController{
	final static String copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");
// Holds the Panel
private ListPanel m_listPanel;
// Holds the ListItemPanel
private ListItemPanel m_listItemPanel;
// the ListItemDialog
private ListItemDialog m_dialogWindow;
// holds the dialog type
private int m_dialogType;
// holds the ListClone
private List m_listClone;


/**
 * Constructor
 * @param listItemPanel <code>ListItemPanel</code>
 * @param dialogType the dialog type
 * @param listPanel <code>ListPanel</code>
 * @param dialog <code>BaseDialog</code>
 */
public ListItemController(ListItemPanel listItemPanel, int dialogType, ListPanel listPanel, BaseDialog dialog) {
	super(dialog);
	// store the list item panel
	m_listItemPanel = listItemPanel;
	// store the list panel 
	m_listPanel = listPanel;   
	// store the dialog type
	m_dialogType = dialogType;
	// Store the dialog window
	m_dialogWindow = (ListItemDialog)dialog;
	// get the Clone of the list model
	m_listClone = m_listPanel.getModelClone();
}
/**
* Saves the edited list item, or removes it when empty, and closes the dialog.
*/
public void perform () {
    // check if the text area contains some text
    if ( m_listItemPanel.getListItem().trim().length() == 0 ) {
    	// Text that is empty or only whitespace deletes the selected item instead of saving it.
    	// The dialog closes even if the removal fails.
    	try {
    		// remove the selected empty text
    		m_listClone.removeElement(((ListContainerObject)m_listPanel.getContainer().getSelectedObject()).getTextObject());
    	}
    	catch (HPCModelException e) {
    	}
        // close the dialog window
        m_dialogWindow.setVisible(false);
        cancel();
    }
    else {
    	// save the list item
    	Text text = ((ListContainerObject)m_listPanel.getContainer().getSelectedObject()).getTextObject();	
    	// keep a copy of the original attributes.
    	Text original = (Text)text.clone();
    	// The attribute sets come from the copy made before the text is rewritten below.
    	Enumeration attrSets = original.getAttributeSets();
		// text get updated chars.
   		try {
   			text.setTextString(m_listItemPanel.getListItem());
			AttributeSet attr = new AttributeSet();
			// The end offset is inclusive. For "abc" it is 2, and select(0, 2) covers the whole
			// string. The text has at least one non-blank character here, so the offset is never
			// negative.
			attr.setEndOffset(m_listItemPanel.getListItem().length()-1);
			text.addAttributeSet(attr);
			text.select(0, (m_listItemPanel.getListItem().length()-1));
		} catch (HPCModelException e) {
			e.printStackTrace();
		}
		Link attrValue = null;
		// enumerate through the original attributes, to recreate them in the new text
		while (attrSets.hasMoreElements()) {
			AttributeSet attrSet = (AttributeSet)attrSets.nextElement();
			// reapply the link attribute to the new text
			try {
				// A fresh empty Link is used when an original set had no link. Each toggle acts on
				// the whole-text selection made above, once per original attribute set.
				if ((attrValue = (Link)attrSet.getAttributeValue(TextAttribute.Link)) == null) {
					attrValue = new Link();					
				}
				text.toggleAttribute(TextAttribute.Link, attrValue);
			} catch (HPCModelException e1) {
				e1.printStackTrace();
			}
		}
    	// Type 1 appends the new text to the end of the clone. Otherwise the selected item was
    	// edited in place.
    	if ( m_dialogType == ListItemDialog.ADD_ITEM ) {
    		// add the list item, edited by the user
    		m_listClone.addElement(text);
    	}
    	else {
    		// modify the list item, edited by the user
    		int position;
    	   	ListContainerObject listObj =((ListContainerObject)m_listPanel.getContainer().getSelectedObject());
    		position = m_listPanel.getContainer().getObjectPosition(listObj);
    		// The edited item is moved to its own current position.
    		m_listClone.moveElement(position, position);
    	}
        // close the dialog window
        m_dialogWindow.setVisible(false);
        cancel();    	
    }
}
	/**
	 * Adds one item and clears both fields, so the dialog stays open for more entries.
	 * Whitespace-only input is ignored and the fields are kept. The argument c is not read.
	 */
	public void customAction (String c) {
		Object attrValue = null;
    	if ( m_listItemPanel.getListItem().trim().length() == 0 ) {
    		// no text entered, therefore return without adding it to the list model.
    		return;
    	}			
    	Text text = new Text();
   		try {
   			text.setTextString(m_listItemPanel.getListItem());
			AttributeSet attr = new AttributeSet();
			attr.setEndOffset(m_listItemPanel.getListItem().length()-1);
			text.addAttributeSet(attr);
			text.select(0, (m_listItemPanel.getListItem().length()-1));
		} catch (HPCModelException e) {
			e.printStackTrace();
		}
   		// add the hypertextlink destination. 
   		// check if the hypertext link destination has changed
   		if ( m_listItemPanel.getHypertextLinkDestination().length() != 0 ) {
    		Enumeration attrSets = text.getAttributeSets();
    		// loop through each attributeset
    		while (attrSets.hasMoreElements()) {
    			AttributeSet attrSet = (AttributeSet)attrSets.nextElement();
    			try {
    				attrValue = (Link)attrSet.getAttributeValue(TextAttribute.Link);
    				// if there is a link attribute
    				if (attrValue != null) {
    					// just update the link
    					((Link)attrValue).setURLDestination(m_listItemPanel.getHypertextLinkDestination());
    				}
    				else {
    					// create a new link 
    					Link link =  new Link();
    					link.setURLDestination(m_listItemPanel.getHypertextLinkDestination());
    		   			text.toggleAttribute(TextAttribute.Link, link);
    				}
    			} catch (HPCModelException e1) {
    				e1.printStackTrace();
    			}
    		}
   		}
   		else { // remove the hypertext link destination
   			try {
				// Toggling with null is the remove case for the link on the whole-text selection.
				text.toggleAttribute(TextAttribute.Link, null);
			} catch (HPCModelException e) {
				e.printStackTrace();
			} catch (NullPointerException npe) {
			  // NOOP
			}
   			
   		}
		// add the list item, edited by the user
		m_listClone.addElement(text);
		// clear the list item , as it is added to the listModel
		m_listItemPanel.setListItem("");
		// clear the hypertext destination link, as it is added to the model
		m_listItemPanel.setHypertextLinkDestination("");
	}
	/**
	 * Display Help for List Item Dialog
	 */
	public void help() {
		// Opens the help page for this dialog by file name.
		Utilities.displayHelp("sb_listadd.html");
	}
}
