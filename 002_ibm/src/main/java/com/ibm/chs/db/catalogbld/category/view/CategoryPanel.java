package com.ibm.chs.db.catalogbld.category.view;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.common.model.AttributesHolder;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.HPCViewException;
import com.ibm.chs.db.common.view.ToolTip;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

//=========================================================================
/**
   Panel showing a category's name and its inherited and own attributes
*/
//=========================================================================
public class CategoryPanel extends Panel 
    implements FocusListener
{
    static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    private List		m_list;
    private Button		m_attributeButton;
    private Category		m_categoryModelClone;
    private Category		m_categoryParentClone;
    private Category		m_categoryModel;
    
    private DialogConstraints 	m_constraints;
    private Label 		m_categoryLabel;
    private TextField 		m_categoryField;
    private Label		m_listLabel;

    //-------------------------------------------------------------------------
    /**
      The CategoryPanel Constructor
      @param dialogData of the dialog
      @logic add the labels text fields and panels and of the category dialog panel
    */
    //-------------------------------------------------------------------------
    public CategoryPanel(DialogData dialogData)
    {
	super();

	m_categoryModel = (Category)dialogData.getModel();
	// All edits go to this clone. The real model changes only through updateRealModel.
	m_categoryModelClone = (Category)m_categoryModel.clone();
	// Only for dialog type 1 does the clone get its parent from the dialog data. getAllAttributes
	// walks the clone's parent chain, so without this no inherited attributes are shown.
	if (dialogData.getDialogType() == 1)
	    m_categoryModelClone.setParent(dialogData.getParent());

	// set up data fields
	m_categoryLabel = new Label(StringLibrary.CategoryNameLabel);
	m_categoryField = new TextField(30);

	m_attributeButton = new Button(StringLibrary.AttributesButton);
	m_listLabel = new Label(StringLibrary.CategoryListLabel);
	m_list = new List(6,false);
	m_list.addFocusListener(this);
	// setData fills the list here, and updateAttributes at the end of the constructor clears and
	// rebuilds it.
	setData();
		
	setLayout(new GridBagLayout());	
	
	// place on dialog panel lots of constraints
	m_constraints = new DialogConstraints();
	// constraints for category field
	m_constraints.insets= new Insets(0,0,0,0); // normal space
	m_constraints.addComponent(this, m_categoryLabel, 0, 0, 1, 1);
	m_constraints.insets= new Insets(0,0,10,0); 
	m_constraints.addComponent(this, m_categoryField,0,1,2,1);
	// constraints for attribute list
	m_constraints.insets= new Insets(0,0,0,0);
	m_constraints.addComponent(this, m_listLabel,0,2,2,1);	
	m_constraints.fill = GridBagConstraints.HORIZONTAL;
	m_constraints.insets= new Insets(0,0,10,0);
	m_constraints.addComponent(this, m_list, 0, 3, 2, 6);	
	m_constraints.fill = GridBagConstraints.NONE;
	m_constraints.weightx = 0.0;
	m_constraints.addComponent(this, m_attributeButton, 0, 9, 1, 1);
	// The large weight gives the tooltip column all the spare width, so the button keeps its
	// natural size at the left.
	m_constraints.weightx = 1000.0;
	m_constraints.anchor = (GridBagConstraints.WEST);
	m_constraints.addComponent(this, 
				   new ToolTip(StringLibrary.SetupCategoryAttributesToolTip), 
				   1, 9, 1, 1);
	m_constraints.insets= new Insets(0,0,0,0); 	
	updateAttributes();
     } 
    
    //-------------------------------------------------------------------------
    /**
       This method returns the name of the category
       @return		String name of category
       @grammar		public -> String getCategory  
       @logic		return the name else throw an HPCException
    */
    //-------------------------------------------------------------------------
    public String getCategory() throws HPCViewException
    {
       // Blank or whitespace-only names are rejected, but the untrimmed text is returned.
       if (m_categoryField.getText().trim().length()==0)
	   throw new HPCViewException(StringLibrary.CategoryNameBlankMsg);
       else
	   return m_categoryField.getText();
    }


    //-------------------------------------------------------------------------
    /**
       This method sets the m_catagoryField
       @param		String s - category Label
       @grammar		public -> setCategory -> String  
       @logic		make the category field the same as s
    */
    //-------------------------------------------------------------------------
    public void setCategory(String s)
    {
	m_categoryField.setText(s);
    }
    
    //-------------------------------------------------------------------------
    /**
       This method displays the inherited and own attributes of the category
       @grammar		public -> void -> setCategoryInheritedAttributes 
       @logic		adds all the attributes to the list
    */
    //-------------------------------------------------------------------------
    public void setCategoryInheritedAttributes()
    {
	Enumeration cen = getAllAttributes().elements();

	while (cen.hasMoreElements())
	{
	    String attName = ((Attribute)cen.nextElement()).getValue();
	    // Appends to whatever the list already holds, without clearing it first.
	    m_list.add(attName);
	}

	m_list.getItemCount();
    }

    //----------------------------------------------------------------------
    /**
       Get a handle to the m_attributeButton
       @return  a handle to the attribute button
     */
    //----------------------------------------------------------------------
    public Button getAttributeButton()
    {
	return m_attributeButton;
    }

    //----------------------------------------------------------------------
    /**
     *This method updates the attributes of the category
       @pre We are using the category clone data
       @logic If we are in a sub category we start with catalog and build up
     */
    //----------------------------------------------------------------------
    public void updateAttributes()
    {
	Enumeration e = getAllAttributes().elements();
	m_list.removeAll();

	while (e.hasMoreElements())
	{
	   String att = ((Attribute)e.nextElement()).getValue();
	   m_list.add(att);
	}
	// With no attributes at all, the label and list are hidden rather than shown empty.
	if(m_list.getItemCount() == 0){
	    m_listLabel.setVisible(false);
	    m_list.setVisible(false);
	}
	else{
	    m_listLabel.setVisible(true);
	    m_list.setVisible(true);
	}
    }

    //----------------------------------------------------------------------
    /**
       Constructs a list of Attributes for this Category, the inherited
       ones first
     */
    //----------------------------------------------------------------------
    public DList getAllAttributes()
    {
	// Builds the list with the outermost ancestor's attributes first and this category's own
	// attributes last.
	DList ret = new DList();
	Component cp = m_categoryModelClone.getParent();

	while (cp != null){
	    int inc = 0;
	    // Each ancestor's attributes are placed at the front of the list in their own order. The
	    // first goes in via pushFront and the rest are inserted after it. For example, a parent
	    // with [p1, p2] gives [p1, p2]; a catalog above it with [g1] then gives [g1, p1, p2]; own
	    // attributes [o1] give [g1, p1, p2, o1].
	    if (cp.getType().equals(StringLibrary.CategoryTypeName) || cp.getType().equals(StringLibrary.CatalogTypeName)){
		// Assumes Catalog-type components implement AttributesHolder.
		Enumeration acl = ((AttributesHolder)cp).getAttributes();
		for (; acl.hasMoreElements() && inc == 0; inc++){
		    ret.pushFront((Attribute)acl.nextElement());
		}
		for (; acl.hasMoreElements() && inc > 0; inc++){
		    ret.insert(inc, (Attribute)acl.nextElement());
		}
	    }
	    // The walk climbs only through Categories. A Catalog, or any other type, ends it, and a
	    // parent of any other type adds no attributes.
	    if (cp.getType().equals(StringLibrary.CategoryTypeName)){
		cp = ((Category)cp).getParent();
	    }
	    else{
		cp = null;
	    }
	}
	Enumeration acl = m_categoryModelClone.getAttributes();
	while (acl.hasMoreElements()){
	    ret.add((Attribute)acl.nextElement());
	}
	return ret;
    }
    
    /**
       Updates the view with the data on the model clone. All values of
       all attributes are set.
     */
    public void setData()
    {
	setCategory(m_categoryModelClone.getCategoryName());
	setCategoryInheritedAttributes();
    }
	
    public void focusLost(FocusEvent e){
	// Clears the selection whenever the list loses focus.
	if (m_list.getSelectedIndex() >= 0)
	    m_list.deselect(m_list.getSelectedIndex());
    }
    public void focusGained(FocusEvent e){
    }
  
   //----------------------------------------------------------------------
    /*
      Returns a pointer to the model of this panel
   */
    //----------------------------------------------------------------------
    public Category getModel()
    {
	return m_categoryModel;
    }
   //----------------------------------------------------------------------
    /*
      Returns a pointer to the model clone of this panel
   */
    //----------------------------------------------------------------------
    public Category getModelClone()
    {
	return m_categoryModelClone;
    }
     
    //----------------------------------------------------------------------
    /*
       Updates the real model with data values from its holder
     */
   //----------------------------------------------------------------------
    public void updateRealModel()
    {
        // assign also copies the clone's parent, which may have been set from the dialog data in
        // the constructor.
        m_categoryModel.assign(m_categoryModelClone);
    }
}
