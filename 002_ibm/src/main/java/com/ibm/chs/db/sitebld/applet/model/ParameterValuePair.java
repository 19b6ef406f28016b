/*
 * Holds one applet parameter as a name and a value, both starting as empty strings, and tells
 * observers when either changes. Each setter stores the new string and calls notify with its own
 * key and that string. assign copies name and value from another pair with notifications off and
 * then sends one general change notification; clone builds a new pair through assign.
 */
package com.ibm.chs.db.sitebld.applet.model;

import com.ibm.chs.db.common.model.Model;

/**
 * ParameterValuePair class holds  parameter name and value for an applet tag.
 */
 public class ParameterValuePair extends Model{

		static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	
		/** parameter name */
		private String m_parameterName = "";
	
		/** value */
		private String m_value = "";
		
		public static String GeneralChangeNotification = "ParameterValuePair changed";
	
		public static String ParameterNameChangedNotification = "ParameterValuePair parameter name changed";

		public static String ParameterValueChangedNotification = "ParameterValuePair parameter value changed";
	
		/**
		* default constructor
		*/
		public ParameterValuePair()
			{
				super();
			}
		/**
		* assign
		*/
		public void assign( Model model )
			{
				// With notifications off, the superclass copy and the two field copies send
				// nothing; the single general notice at the end replaces them.
				deactivateNotifications();
				super.assign( model );
				m_parameterName = new String( ((ParameterValuePair)model).getParameterName() );
				m_value = new String( ((ParameterValuePair)model).getValue() );
				activateNotifications();
				notify(GeneralChangeNotification,null,null,null);
			}  

		/**
		* clone
		*/
		public Object clone()
			{
					ParameterValuePair capture = new ParameterValuePair();
					capture.assign( this );
					return( capture );
			}

		/**
		* equals
		*/
		public boolean equals( Model model )
			{
				// Two pairs are equal only when the superclass check passes and both name and
				// value match exactly.
				if( super.equals( model ) == false )
					return( false );
				ParameterValuePair cast = ((ParameterValuePair)model);
				if( m_parameterName.equals( cast.getParameterName() ) == false )
					return false;
				else if( m_value.equals( cast.getValue() ) == false )
						return false;
				else
					return true;
			}
		  
	/**
	* getParameterName
	*/
	public String getParameterName()
		{
				return( m_parameterName );
		}
		
	/**
	* setParameterName
	*/
	public void setParameterName( String parameterName )
		{
				m_parameterName = parameterName;
				notify( ParameterNameChangedNotification, m_parameterName, null, null );
		}
		
	/**
	* getValue
	*/
	public String getValue()
		{
				return( m_value );
		}
		
	/**
	* setValue
	*/
	public void setValue(String value)
		{
				m_value = value;
				notify( ParameterValueChangedNotification, m_value, null, null );
		}

}
