/*
 * Holds the ordered Attribute array that maps a record's properties to table columns, grown by the
 * add methods. It looks attributes up by property name (exact match) or by column name (ignoring
 * case) with a linear scan, and the first match wins. setUnmodified clears every change flag;
 * PersistentHome calls it after a successful insert or update.
 */
package com.ibm.commerce.tools.persistence;

public abstract class PersistentRecord extends PersistentBase
{
	static final String copyRight = "(C) Copyright Sample Software Group 1999, 2000";	
	/**
	 * Stays null until the first add; every method treats null as having no attributes.
	 */
	private Attribute[] attributes;

	public final Attribute[] getAttributes() {
		return attributes;
	}
	
	protected final void addAttribute(Attribute p_attribute) {
		if ( attributes == null ) {
			attributes = new Attribute[1];
			attributes[0] = p_attribute;
		}
		else {
			// Each add copies into a new array one element longer, so n single adds cost O(n²)
			// copying in total.
			Attribute[] newAttributes = new Attribute[attributes.length+1];
			System.arraycopy(attributes,0,newAttributes,0,attributes.length);
			attributes = newAttributes;
			attributes[attributes.length-1] = p_attribute;	
		}
	}
	
	protected final void addAttributes(Attribute[] p_attributes) {
		if ( attributes == null )
      this.attributes = p_attributes;
    else  {
      Attribute[] newAttributes = new Attribute[attributes.length+p_attributes.length];
      System.arraycopy(attributes,0,newAttributes,0,attributes.length);
			System.arraycopy(p_attributes,0,newAttributes,attributes.length,p_attributes.length);
			attributes = newAttributes;
		}		
	}

	
	public final String getDatabaseColumn(String p_propertyName) {
		if ( attributes == null )	
			return null;
		// Property names are compared case-sensitively.
		for ( int i = 0; i < attributes.length; ++i ) 	
			if ( attributes[i].getPropertyName().equals(p_propertyName) )
				return attributes[i].getColumnName();
		return null;
	}
	
	public final Attribute getAttribute(String columnName) {
		if ( attributes == null )	
			return null;
		for ( int i = 0; i < attributes.length; ++i ) {
			String column = attributes[i].getColumnName();
			// Attributes with a null column name are skipped.
			if ( column != null && column.equalsIgnoreCase(columnName) )
					return attributes[i];
		}
		return null;
	}	
	
	
	public final void setUnmodified() {
		if ( attributes == null )
			return;
		for ( int i = 0; i < attributes.length; ++i )
			attributes[i].setModified(false);
	}

	public String toString()
	{
		Attribute[] array = getAttributes();
		if ( array == null )
			return "";
		boolean first = true;
		String ret = "";
		for ( int i = 0; i < array.length; ++i )
		{
			if ( first )
				first = false;
			else
				ret += ",";
			// A disabled attribute adds no text, but its comma is still written: values 1,
			// disabled, 2 give "1,,2".
			if (array[i].isEnabled())
			{
				Object obj = array[i].getValue();
				if (obj == null)
					ret += "null";
				else
					ret += obj.toString();
			}
		}
		return ret;
	}
}
