package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * This class, an AWT Panel, allows the user to edit the name
 * of an Attribute.
 *
 * <p>
 * It uses a TextField to display a single name field.
 * <p>
 * <UL>
 * <LI>AttributeLabel and AttributeField
 * </UL>
 *
 * </p>
 *
 * @see AttributePanel
 */
public class EditAttributePanel
  extends Panel
{
    static final String copyRight =
  new String(" (C) Copyright IBM Corporation 1999, 2000");

  private DialogConstraints m_dialogConstraints;

  private Label             m_attributeLabel;
  private TextField         m_attributeField;
  private AttributePanel    m_attributePanel;
  private int               m_dialogAction;
  private String            m_oldName;

  /**
   * This constructor requires a pointer to 
   * an instance of an AttributePanel, which
   * displays the attributes associated with
   * an object.
   *
   * @param attributePanel A pointer to an AttributePanel.
   * @param dialogAction A constant identifying the dialog action.
   */
  public EditAttributePanel( AttributePanel attributePanel, int dialogAction )
  {
      m_attributePanel = attributePanel;
      m_dialogAction = dialogAction;

      setLayout( new GridBagLayout() );

      m_dialogConstraints = new DialogConstraints();

      m_attributeLabel = new Label( StringLibrary.CategoryAttributeLabel );
      // The field is 40 columns wide.
      m_attributeField = new TextField( 40 );

      m_dialogConstraints.anchor = GridBagConstraints.NORTHWEST;
      m_dialogConstraints.fill = GridBagConstraints.BOTH;

      m_dialogConstraints.addComponent( this, m_attributeLabel, 0, 0, 1, 1 );
      m_dialogConstraints.addComponent( this, m_attributeField, 0, 1, 1, 1 );

      // This runs last because it needs m_attributePanel assigned and m_attributeField created.
      setData();
      setVisible( true );
  }

  /**
   * This method populates the TextField with the
   * name of the Attribute selected from the AttributePanel
   * by the user.
   */
  public void setData() 
  {
      AttributeContainerObject selectedItem;

      // The selected object must be an AttributeContainerObject, or this cast throws
      // ClassCastException.
      selectedItem = (AttributeContainerObject) m_attributePanel.getContainer().getSelectedObject();
      Attribute loadAttribute = selectedItem.getAttributeObject();

      setAttributeText( loadAttribute.getValue() );
      // The loaded value is kept here even after the user edits the field, so getOldName() and
      // getAttributeText() can be compared to see whether the name changed.
      setOldName( loadAttribute.getValue() );
  }

  /**
   * This method returns the name of the Attribute
   * the user has edited.
   */
  public String getAttributeText()
  {
      return m_attributeField.getText();
  }

  /**
   * This method displays the name of the Attribute
   * being edited by the user. 
   *
   * @param - attributeText, a String.
   */
  public void setAttributeText(String attributeText)
  {
      m_attributeField.setText( attributeText );
  }

  /**
   * This accessor method returns the original value of 
   * the Attribute before it was edited.
   */
  public String getOldName()
  {
      return m_oldName;
  }

  /**
   * This mutator method records the original value of the 
   * Attribute name before it is edited.
   */
  public void setOldName(String oldName)
  {
      m_oldName = oldName;
  }
}
