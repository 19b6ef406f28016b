package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdContainer;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Observable;

/**
 * AttributePanel implementation
 * 
 */
public class AttributePanel extends java.awt.Panel  implements java.awt.event.ActionListener {
    static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
    
    /**
     * All edits go to the clone. The real holder only changes through updateRealModel, or through
     * setParent for dialog type 1.
     */
    private AttributesHolder m_attHolder, m_attHolderClone,m_parentClone;
    private DialogConstraints m_constraints;
    
    private java.awt.Label	m_listLabel;
    private java.awt.List   m_list;
    
    private com.ibm.chs.db.common.view.StdContainer m_container;
  
    private java.awt.TextField m_attributeField;
    private java.awt.Button    m_applyButton;
    private com.ibm.extend.awt.GroupBox m_groupBox;
    
    private ComponentFocusHandler m_componentList ;
    
    /** indicates if an attribute is being inherited from the parents */
    private boolean m_inheritsAttributes = false;
    
    /** holds the inherited attributes */
    private DList m_inheritedAttributes;

    /** dialogData passed in from the panels */
    private DialogData m_dialogData;

        
    /**
     * Create the panel.
     * 
     * @param dialogData Data specific to the dialog
     * @param attHolder AttributesHolder whose attributes we will display
     * @param tip ToolTip which will get added to the panel
     * @param titleTip ToolTip which will get added to the panel
     */
    public AttributePanel(DialogData dialogData, AttributesHolder attHolder, ToolTip tip,ToolTip titleTip) {
        
        m_attHolder = attHolder;
        
        // The holder must return a real copy here. Every later read and edit goes to this clone.
        m_attHolderClone = (AttributesHolder) m_attHolder.clone();
        m_dialogData = dialogData;
        
        // The parent is set on both the real holder and the clone after cloning, because
        // setInheritedAttributes reads the clone's parent.
        if(dialogData.getDialogType() == 1) {
            /**
             * set the holder's parent from the dialog data
             * so that in the event of removing/replacing attributes we can
             * clearly assign the correct parent to the type of object
             */
            m_attHolder.setParent(dialogData.getParent());
            m_attHolderClone.setParent(dialogData.getParent());
        }
        
        
        m_constraints = new DialogConstraints();
        
        java.awt.Panel listPanel = new java.awt.Panel();
        listPanel.setLayout(new GridBagLayout());
        m_constraints.fill = GridBagConstraints.HORIZONTAL;
        m_constraints.weightx = 100;
        m_listLabel = new java.awt.Label(StringLibrary.AttributeListLabel);
        m_constraints.insets = new Insets(5,0,0,0);
        m_constraints.addComponent(listPanel,m_listLabel,0,0,1,1);
        m_constraints.insets = new Insets(0,0,0,0);
        m_constraints.weightx = 0;

        m_constraints.addComponent(listPanel,tip,1,0,1,1);
        
        m_list = new java.awt.List(8, false);

        /*---
          * create the group box
          * ---
          */
        m_groupBox = new com.ibm.extend.awt.GroupBox();
        m_groupBox.setLayout(new GridBagLayout());
                
        /*---
          * create the text field and put it in the group box
         * ---
         */
        m_attributeField = new java.awt.TextField(29);
        m_attributeField.addActionListener(this);

        /*---
         * create the attribute button and put it in the group box
         * ---
         */
        m_applyButton = new java.awt.Button (StringLibrary.AttributeAddButton);
        m_applyButton.addActionListener(this);
        
        int [] colWidth = {1,2,3,4};
        m_container = new com.ibm.chs.db.common.view.StdContainer("", colWidth);
        m_container.createColumn(StringLibrary.ItemAttributeNameColumn,StdContainer.LEFT_JUSTIFY,StdContainer.NO_VERTICAL_LINE);
        m_container.setContainerSize(200, 100);
                
        // This must run before layout, because it sets m_inheritsAttributes, which chooses between
        // the two layouts below.
        setData(); // populate the contents of the panel from the model
        
        setLayout(new GridBagLayout());
        java.awt.Panel groupPanel = new java.awt.Panel();
        groupPanel.setLayout(new GridBagLayout());
        m_constraints.fill = GridBagConstraints.HORIZONTAL;
        m_constraints.weightx = 100;
        java.awt.Label groupLabel = new java.awt.Label(StringLibrary.AttributeGroupLabel);
        m_constraints.insets = new Insets(5,0,0,0);
        m_constraints.addComponent(groupPanel,groupLabel,0,0,1,1);
        m_constraints.insets = new Insets(0,0,0,0);
        m_constraints.weightx = 0;
        m_constraints.addComponent(groupPanel,titleTip,1,0,1,1);
        
        /*-----
         *  Layout the controls in the group box
         *-----
         */
        m_constraints.insets = new Insets(10, 10, 0, 5);
        m_constraints.fill = GridBagConstraints.HORIZONTAL;


        m_constraints.weightx = 0;
        m_constraints.addComponent(m_groupBox, m_attributeField, 0, 0, 1, 1);
               
        m_constraints.weightx = 100;
        m_constraints.insets = new Insets(10, 0, 0, 10);
        m_constraints.addComponent(m_groupBox, m_applyButton, 1, 0, 1, 1);
        
        m_constraints.insets = new Insets(0, 10, 10, 10);
        m_constraints.addComponent(m_groupBox, m_container, 0, 1, 2, 1);
        
        /*----
         * layout the panel
         * ----
         */
        m_constraints.fill = GridBagConstraints.NONE;
        if (m_inheritsAttributes) { // layout with the inherited attributes list
            m_constraints.fill = GridBagConstraints.HORIZONTAL;
            m_constraints.insets = new Insets(0, 0, 0, 0);
            m_constraints.addComponent(this, listPanel, 0,0,1,1);
            m_constraints.insets = new Insets(0, 0, 10, 0);
            m_constraints.addComponent(this, m_list, 0,1,1,6);
            m_constraints.insets = new Insets(0, 0, 0, 0);
            m_constraints.addComponent(this, groupPanel, 0,7,1,1);
            m_constraints.addComponent(this, m_groupBox, 0, 8, 1, 1);
            m_constraints.fill = GridBagConstraints.NONE;
        }
        else {
            m_constraints.insets = new Insets(0, 0, 0, 0);
            m_constraints.fill = GridBagConstraints.HORIZONTAL;
            m_constraints.addComponent(this, groupPanel, 0,0,1,1);
            m_constraints.addComponent(this, m_groupBox, 0, 1, 1, 1);
            m_constraints.fill = GridBagConstraints.NONE;
        }
      
        // The list is filled only after it has been added, and only when there are inherited
        // names.
        if (m_inheritsAttributes) {
            updateList();
        }        
    }

    /**
     * Collect the attribute names inherited from the parent categories
     * and catalog of the cloned holder.
     */
    public void setInheritedAttributes() {
        DList attributesList = new DList();
        Enumeration attributes;
        // The walk goes upward from the clone's parent. A category continues to its own parent, a
        // catalog ends the walk, and any other type ends it without adding anything.
        Component parent = m_attHolderClone.getParent();
        int attIndex; // used to keep track of where the localinheritedattributes got added to the attributesList

        // Each parent's attributes are placed in front of those already collected, in their own
        // order. For parent category [p1,p2] and its catalog [c1,c2], the result is first [p1,p2]
        // and then [c1,c2,p1,p2].
        while (parent!= null) {
            // attIndex is reset per parent. The first loop runs at most once, putting the first
            // attribute at the front, and the second loop inserts the rest after it.
            attIndex = 0;
                if (parent.getType().equals(StringLibrary.CategoryTypeName)) {
                    attributes = ((Category) parent).getAttributes();
                } // end if/elseif        
                else if (parent.getType().equals(StringLibrary.CatalogTypeName)) {
                    attributes = ((Catalog) parent).getAttributes();                
                }     
                else { break; } 
                
            while (attributes.hasMoreElements() && attIndex == 0  ) {
                Attribute attribute = (Attribute) attributes.nextElement();
                attributesList.pushFront(attribute);
                attIndex++;
            }

            while (attributes.hasMoreElements() && attIndex  > 0 ) {
                Attribute attribute = (Attribute) attributes.nextElement();
                attributesList.insert(attIndex,attribute);
                attIndex++;
            }
            
            if (parent.getType().equals(StringLibrary.CategoryTypeName)) 
                parent = ((Category) parent).getParent();                
            else {
                parent = null;
            }
            
        } // end while
         
        Enumeration attributesEnum = attributesList.elements();
        m_inheritedAttributes = new DList( );
                
        while (attributesEnum.hasMoreElements()) {
            // Only the values are kept, so the list shows names and not Attribute objects.
            String attribute = ((Attribute) attributesEnum.nextElement()).getValue();                            
            m_inheritedAttributes.add_2(attribute);                
        }

        // With no inherited names, the inherited list is left out of the layout and updateList is
        // skipped.
        if (m_inheritedAttributes.size() == 0 ) {
            m_inheritsAttributes = false;
            return;
        }
        
        m_inheritsAttributes = true;       
         
     }        


    /**
     * setAttributes method - set the attributes into the list
     * @param attributes Enumeration of type Attribute
     */
    public void setAttributes(Enumeration attributes) {
        while(attributes.hasMoreElements()) {
    	    AttributeContainerObject ccd = new AttributeContainerObject((Attribute) 
				attributes.nextElement());
            // Each row is inserted after the selected row and then selected, so rows keep the
            // enumeration order. After the last row, the first row is selected. An empty
            // enumeration adds nothing but still updates the buttons.
            m_container.addObjectAfterSelected(ccd);
            m_container.selectObjectAtIndex(m_container.getObjectPosition(ccd));
            if(!attributes.hasMoreElements()) m_container.selectObjectAtIndex(0);	
        }
        Utilities.validateButtons(m_container);
        
    }

    /**
     * getAttributesButton method
     * @return Button
     */
    public Button getAttributesButton() {
        return m_applyButton;
    }

    /**
     * getAttributeField method
     * @return TextField
     */
    public TextField getAttributeField() {
        return m_attributeField;
    }
    
    /**
     * getContainer method
     * @return StdContainer
     */
    public StdContainer getContainer() {
        return m_container;
    }
    
    /**
     * getAttributeList method
     * @return List
     */
    public java.awt.List getAttributeList() {
        return m_list;
    }

    /**
     * getAttributeFieldText method
     * @return String
     */
    public String getAttributeFieldText() {
        return m_attributeField.getText();
    }

    /**
     * setAttributeFieldText method
     * @param value text value
     */
    public void setAttributeFieldText(String value) {
        m_attributeField.setText(value);
    }

    public void setComponentList(ComponentFocusHandler cfh) {
        m_componentList = cfh;
    }
   
   /**
     * The setData() method collects the inherited attributes and
     * displays the attributes of the cloned holder in the container.
     */
    public void setData() {
        /* initialize the values of the group controls */
        setInheritedAttributes();
        setAttributes(m_attHolderClone.getAttributes());
    }
    
    public AttributesHolder getModelClone() {
        return m_attHolderClone;
    }
    
    /**
     * The updateRealModel() method assigns data from m_attHolderClone
     * to m_attHolder.
     * Now, we assign the real model the same as the clone.
     */
    public void updateRealModel() {
        // Edits reach the real holder only through this call. Without it, they stay in the clone.
        m_attHolder.assign((Model)m_attHolderClone);
    }

     /**
     * The updateList() method fills up the first list box(inherited attributes) 
     * from the inherited properties
     */
    public void updateList() {
        // The list is cleared first so that repeated calls do not duplicate entries.
        m_list.removeAll();

        if (m_inheritsAttributes) {
            Enumeration attributes = m_inheritedAttributes.elements();
            while (attributes.hasMoreElements()) 
                m_list.add((String) attributes.nextElement() );
                
        }
    }

  /**
   * the actionPerformed method handles the processing of the attribute
   * field and attributes button
   *
   * @param event the event which calls the actionPerformed method
   *
   */
    public void actionPerformed(java.awt.event.ActionEvent event) {
        
        String txt;

        // A button source means the apply button. Any other source is Enter in the text field,
        // which is routed back here through the button.
        if (event.getSource() instanceof java.awt.Button)
        {
            txt = getAttributeFieldText().trim();
            // Empty or whitespace-only text is ignored. The text is trimmed again below, so the
            // stored value never has surrounding spaces.
            if(txt.length() == 0) return;

            ((Observable)m_attHolderClone).addObserver(new AttributeObserver(this,m_componentList));
            // An observer is registered on the clone only for this add, so that AttributeAdded
            // updates the container and clears the field. The clone must be an Observable.
            Attribute attribute = new Attribute();
            String temp = new String(getAttributeFieldText().trim());
            // Only the exact value "dummy" is changed. Other case variants are kept. Value and
            // internal name are always equal.
            if(temp.equals("dummy")) temp = "Dummy";
            attribute.setValue(temp);
            attribute.setInternalName(temp);
            try { 
                 m_attHolderClone.addAttribute(attribute);
            } catch (HPCModelException e){
                 // On a failed check the message is shown and no notification is sent, so the
                 // typed text stays in the field.
                 new DisplayExceptionMessage(m_dialogData.getSharedViewInfo(),e.getMessage());
            }
            // remove the observer again so later notifications are not
            // delivered more than once
            ((Observable)m_attHolderClone).deleteObservers();
        } 
        else {
           
            // if the message came from the attribute field,
            // dispatch an artificial action event on the apply button
            // so the attribute gets added
            ActionEvent event2 = 
                new ActionEvent((Object)m_applyButton, ActionEvent.ACTION_FIRST,
                   m_applyButton.getLabel());
            // dispatchEvent delivers synchronously to the button's listeners, including this
            // panel, so Enter and a click share one path. ACTION_FIRST has the same value as
            // ACTION_PERFORMED.
            m_applyButton.dispatchEvent(event2);
        }
    }

}
