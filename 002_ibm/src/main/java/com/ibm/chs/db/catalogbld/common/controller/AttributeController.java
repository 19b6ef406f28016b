package com.ibm.chs.db.catalogbld.common.controller;

import com.ibm.chs.db.catalogbld.category.view.CategoryDialog;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.common.view.AttributeDialog;
import com.ibm.chs.db.catalogbld.common.view.AttributePanel;
import com.ibm.chs.db.catalogbld.item.view.ItemDialog;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.StdContainerListener;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;

// The attribute controller holds the listener classes for
// the attribute dialog.  On "OK" the changes are committed to
// the real model and the parent dialog is updated.
//
public class AttributeController extends BaseDialogController {

    static final String copyRight = new String(" (C) Copyright Acme Systems Ltd 1999, 2000");

    private AttributePanel m_attributePanel;
    private BaseDialog m_dialogWindow;
    private AttributesHolder m_modelClone, m_model;
    private DialogData m_dialogData;
    
    /**
     * List edits go to the panel's model clone. Only perform copies them into the real model, so
     * cancelling the dialog leaves the real model unchanged.
     */
    public AttributeController(AttributePanel attributePanel, BaseDialog dialogWindow,
                               DialogData dialogData, ComponentFocusHandler componentList) {
        
        super(dialogWindow);
        m_attributePanel = attributePanel;
        m_dialogWindow = dialogWindow;
        m_modelClone = m_attributePanel.getModelClone();
        m_dialogData = dialogData;

        // button handler for the listbox buttons of the attribute panel
        Utilities.addActionHandler(m_attributePanel.getContainer().getButtonPanel(), 
                                   new AttributeListboxHandler((AttributeDialog)m_dialogWindow, 
                                                               m_attributePanel,
                                                               m_dialogData.getSharedViewInfo(),
                                                               componentList));
                                                                                                       
        // need to add the container listeners so that the user can move through
        // the listboxes using both the keyboard tab and arrow keys
        m_attributePanel.getContainer().addItemListener(new StdContainerListener(m_attributePanel.getContainer()));
        m_attributePanel.getContainer().addActionListener(new StdContainerListener(m_attributePanel.getContainer()));

    }

    // Perform action is executed when a user clicks on "OK".
    //
    // Action:  Update real model with modelClone items
    //          Update the attribute source dialog parent
    //          Close this dialog    
    public void perform() {

        // The real model is updated before the parent is refreshed, so the parent's
        // updateAttributes sees the committed values.
        m_attributePanel.updateRealModel();

        // As this dialog is a special case in the fact that the user may be
        // editing either the items dialog or the category dialog, need to
        // determine the parent that this dialog was spawned from
        BaseDialog parent = (BaseDialog)m_dialogData.getContainersToEnable().front();

        // A parent that is neither an ItemDialog nor a CategoryDialog gets no refresh, but the
        // model is still committed and this dialog still closes.
        if (parent instanceof ItemDialog) {
            
            ItemDialog itemDialog = (ItemDialog)parent;
            itemDialog.updateAttributes();
            
        } else {
            
            if (parent instanceof CategoryDialog) {
                
                CategoryDialog catDialog = (CategoryDialog)parent;
                catDialog.updateAttributes();
            }
        }

        // The dialog is hidden only after the parent has been updated.
        m_dialogWindow.setVisible(false);
        cancel();

    }
    
    public void help() {

        // This help page is shared by both the item and category entry points.
        Utilities.displayHelp("cb_category2.html");
    }
}
