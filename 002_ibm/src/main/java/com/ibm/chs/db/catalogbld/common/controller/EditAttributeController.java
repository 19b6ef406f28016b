package com.ibm.chs.db.catalogbld.common.controller;

import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.model.StdAttsHolderImpl;
import com.ibm.chs.db.catalogbld.common.view.AttributeContainerObject;
import com.ibm.chs.db.catalogbld.common.view.AttributeObserver;
import com.ibm.chs.db.catalogbld.common.view.AttributePanel;
import com.ibm.chs.db.catalogbld.common.view.EditAttributeDialog;
import com.ibm.chs.db.catalogbld.common.view.EditAttributePanel;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;

import java.util.Observable;

// This controller holds the listeners that will allow the
// user to accept or cancel the text editing operation on
// the attribute dialog.  Accept will verify that the new
// value does not already exist in the list.  If not then
// the information will be updated in the attribute list.
//
//
public class EditAttributeController extends BaseDialogController {

    static final String copyRight = new String(" (C) Copyright Acme Systems Ltd 1999, 2000");
    
    private AttributePanel m_attributePanel;
    private EditAttributePanel m_editAttributePanel;
    private DialogData m_dialogData; 
    private EditAttributeDialog m_dialogWindow;
    private int m_dialogType;
    private AttributesHolder m_modelClone;
    private ComponentFocusHandler m_componentList;
    
    /**
     * dialogType is stored as passed in. The selected attribute in attributePanel is the one
     * renamed on OK.
     */
    public EditAttributeController(EditAttributePanel editAttributePanel, 
                                   int dialogType,
                                   DialogData dialogData,
                                   AttributePanel attributePanel,
                                   BaseDialog dialogWindow, ComponentFocusHandler componentList) {
        
        super(dialogWindow);
        m_editAttributePanel = editAttributePanel;
        m_dialogData = dialogData;
        m_attributePanel = attributePanel;
        m_dialogType = dialogType;
        m_dialogWindow = (EditAttributeDialog)dialogWindow;
        m_modelClone = m_attributePanel.getModelClone();  
        m_componentList = componentList;
    }

    // Perform action is executed when a user clicks on "OK".
    //
    // Action:  Delete the attribute observers from modelClone
    //          Check for zero length string
    //          Check to see if no change was made
    //          Ensure that the new attribute does not already exist in the listbox
    //          Close this dialog    
    public void perform() {
        
        // Order matters here. The dialog is hidden only after the duplicate check passes, so on a
        // duplicate it stays open for correction.
        try {
            
            ((Observable)m_modelClone).deleteObservers();

            // check for a zero length string
            if(m_editAttributePanel.getAttributeText().trim().length() == 0) 
            { 
                   // Empty or whitespace-only text closes the dialog with no change and no error
                   // message.
                   m_dialogWindow.setVisible(false);
                   cancel();
                   return;
            }
            
            // If a user performs a rename and sets the name
            // of the attribute back to the original name (without
            // changing any case), then perform in this case
            // should not flag a duplicate attribute exception
            
            if(m_editAttributePanel.getAttributeText().trim().equals(m_editAttributePanel.getOldName())) {
                
                // This comparison uses the trimmed text and is case-sensitive. A case change
                // still goes on to the duplicate check.
                cancel();
                return;
            }

            // the object is selected right now
            Attribute attribute = ((AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject())
                                                                                  .getAttributeObject();
            // This Attribute is only a probe for the duplicate check and is never added to the
            // model.
            Attribute newAttribute = new Attribute();
            String newAttText = new String(m_editAttributePanel.getAttributeText().trim());
            // Only the exact lowercase "dummy" is rewritten. Other casings pass through unchanged.
            if(newAttText.equals("dummy")) 
            {
            	newAttText ="Dummy";
            }
            newAttribute.setValue(newAttText);
            // Value and internal name always get the same trimmed text, both on the probe and on
            // the renamed attribute.
            newAttribute.setInternalName(newAttText);
            //make sure the new attribute name already does not exist in the clone model
            StdAttsHolderImpl.doesAttributeExist(m_modelClone, newAttribute);
            // since there are no exceptions, the attribute name is unique
            m_dialogWindow.setVisible(false);
            // The observer is attached to the selected attribute so that both setters redraw the
            // panel. The rename still applies only to the clone.
            attribute.addObserver(new AttributeObserver(m_attributePanel, m_componentList));
            attribute.setValue(newAttText);
            attribute.setInternalName(newAttText);

            // This removes every observer on the attribute, not just the one added above.
            attribute.deleteObservers();                
            cancel();
            return;
        } catch (HPCModelException fim) {
            // A duplicate name ends here before the rename, so the selected attribute keeps its
            // old name and the dialog stays visible.
            new DisplayExceptionMessage(m_dialogWindow, m_dialogData, fim);
            return;
        }

    }
    public void help() {

        Utilities.displayHelp("cb_editattribute.html");
    }

}
