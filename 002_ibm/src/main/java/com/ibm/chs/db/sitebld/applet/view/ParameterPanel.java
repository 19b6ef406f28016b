/*
 * Builds the form for one applet parameter: a name text field and a value text field, each with
 * its label, laid out by DialogConstraints in a grid bag. The dialog action chooses how the form
 * starts. For an edit, the fields are filled from the parameter selected in the applet panel's
 * container; for an add, they start empty. The name field is disabled when the model clone has a
 * source whose glyph is not dynamic. The getters return whatever text is currently in the fields.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * This panel allows to user to enter the parameters for a Java applet
 */
public class ParameterPanel extends Panel
{
  static final String copyRight = 
    new String(" (C) Copyright Sample Vendor 1999, 2000");
  private DialogConstraints m_dialogConstraints;
  private Label m_parameterNameLabel;
  private TextField m_parameterNameField;
  private Label m_parameterValueLabel;
  private TextField m_parameterValueField;
  private JavaAppletPanel m_appletPanel;
  /**
   * Holds ParameterDialog.ADD_ATTRIBUTE or EDIT_ATTRIBUTE and is read only by setData.
   */
  private int m_dialogAction;

  /**
   * ParameterPanel constructor.
   */  
  public ParameterPanel(JavaAppletPanel appletPanel, int dialogAction) {
    super();
    m_appletPanel = appletPanel;
    m_dialogAction = dialogAction;
    
    setLayout (new GridBagLayout());
    m_dialogConstraints = new DialogConstraints();
    
    m_parameterNameLabel = new Label(StringLibrary.AppletParameterNameLabel);
    m_parameterNameField = new TextField(55);
    m_parameterValueLabel = new Label(StringLibrary.AppletParameterValueLabel);
    m_parameterValueField = new TextField(55);
    
    // With a null source the name stays editable. Otherwise it is locked unless the source glyph
    // is dynamic, and then only the value can change.
    if ((m_appletPanel.getModelClone().getSource()!= null) &&  (!m_appletPanel.getModelClone().getSource().isGlyphDynamic()) ){
        m_parameterNameField.setEnabled(false);
    }
        
    // layout the components in the panel
    m_dialogConstraints.anchor =GridBagConstraints.NORTHWEST;
    m_dialogConstraints.fill = GridBagConstraints.BOTH;
    
    m_dialogConstraints.addComponent(this, m_parameterNameLabel, 0, 0, 1, 1);
    m_dialogConstraints.addComponent(this, m_parameterNameField, 0, 1, 1, 1);
    m_dialogConstraints.addComponent(this, m_parameterValueLabel, 0, 2, 1, 1);
    m_dialogConstraints.addComponent(this, m_parameterValueField, 0, 3, 1, 1);
    
    // Must follow the field creation above, because setData writes into the text fields.
    setData();

    setVisible(true);
  }
/**
 * Set initial data for controls on this panel
 */
public void setData() 
{
  // Any action other than EDIT_ATTRIBUTE leaves both fields empty.
  if (m_dialogAction == ParameterDialog.EDIT_ATTRIBUTE)
  {
      // Editing relies on the container's selected object being a ParameterContainerObject. Its
      // pair supplies the starting name and value.
      ParameterContainerObject parameterContainerObject = (ParameterContainerObject)m_appletPanel.getContainer().getSelectedObject();
      ParameterValuePair parameterValuePair = parameterContainerObject.getParameterValuePair();
    
        setParameterName(parameterValuePair.getParameterName());
        setParameterValue(parameterValuePair.getValue());
    }  
}
public String getParameterName() 
{
    return m_parameterNameField.getText();
}
public void setParameterName(String newParameterName) 
{
    m_parameterNameField.setText(newParameterName);
}
public String getParameterValue() 
{
    return m_parameterValueField.getText();
}
public void setParameterValue(String newParameterValue) 
{
    m_parameterValueField.setText(newParameterValue);
}
}
