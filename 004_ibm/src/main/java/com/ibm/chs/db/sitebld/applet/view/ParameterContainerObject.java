package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;
import com.ibm.extend.awt.ContainerItem;

/**
 * A container item that displays a ParameterValuePair.
 */
public class ParameterContainerObject extends ContainerItem
{
  static final String copyRight =
      new String(" (C) Copyright Sample Systems 1999, 2000");
  
  /*
   * The pair object
   */
  private ParameterValuePair m_parameterValuePair;
  

  /*
   * ParameterContainerObject constructor.
   */
  
  public ParameterContainerObject(ParameterValuePair param)
  {
    m_parameterValuePair = param;
    // Fills both columns at once, so param must not be null.
    updateView();
    
  }
  
  /*
   * ParameterContainerObject empty constructor.
   */
  
  public ParameterContainerObject()
  {
    // Leaves the pair null; setAttributeObject must be called before updateView.
    super();
  }
  
  /**
   *
   * updateView is called to synch up the view of the list with the 
   * objects that composes the list.
   *
   */

  public void updateView()
  {
      // Column 0 holds the parameter name and column 1 its value.
      setColumn(0, m_parameterValuePair.getParameterName());
      setColumn(1, m_parameterValuePair.getValue());
  }

  /**
   * Gets the ParameterValuePair associated with this ParameterContainerObject
   * @return ParameterValuePair
   */
  public ParameterValuePair getParameterValuePair() {
    return m_parameterValuePair;
  }


    /*
     * ParameterValuePair setter method
     * @param pair the ParameterValuePair
     */
    
    public void setAttributeObject( ParameterValuePair pair)
    {
      // Does not refresh the columns; call updateView afterwards to show the new pair.
      m_parameterValuePair = pair;
    }
}
