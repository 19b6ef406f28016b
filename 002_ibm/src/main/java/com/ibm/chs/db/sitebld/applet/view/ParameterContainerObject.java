package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;
import com.ibm.extend.awt.ContainerItem;

/**
 * This class is the value stored in the parameter table.  It contains the 
 * ParameterValuePair object which contains the parameter name and the value 
 * for the parameter.
 */

public class ParameterContainerObject extends ContainerItem
{
 
	 static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	 private ParameterValuePair m_parameterValuePair;
 
	 /**
	* Constructor.
	*/
	public ParameterContainerObject( ParameterValuePair parameterValuePair )
	 {
			m_parameterValuePair = parameterValuePair;
			// Columns are filled only here and in updateView, so later edits to the pair show only
			// after updateView is called.
			updateView();
	 }
 
	 /**
	  * This leaves the pair null, so updateView throws NullPointerException until
	  * setAttributeObject has been called.
	  */
	 public ParameterContainerObject()
	 {
		 
	 }
 
	 /**
	* Updates visual display.
	*/
	public void updateView()
	 {
			setColumn( 0,
			m_parameterValuePair.getParameterName() );
			setColumn( 1,
			m_parameterValuePair.getValue());
	 }
	 public ParameterValuePair getParameterValuePair()
	 {
		 return(m_parameterValuePair);
	 }
	 
	 public void setAttributeObject( ParameterValuePair attributes )
	 {
		 // This does not refresh the columns. Call updateView afterwards.
		 m_parameterValuePair = attributes;
	 }
}
