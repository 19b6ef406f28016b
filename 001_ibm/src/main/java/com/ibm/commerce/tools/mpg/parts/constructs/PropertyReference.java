package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.PropertyElement;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.util.Hashtable;

/**
 * A reference to a property within an object
 *
 */
public class PropertyReference extends ReferenceBase {

	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Creates a new Reference to a property within the Object represented
	 * by Part 'p'
	 * 
	 * @param p - the Part of which the referenced object is a property
	 * @param propertyName - the name of the property
	 */
	public PropertyReference(Part p, String propertyName) {

		this.property = propertyName;
		this.parent = p;
	}

	/**
	 * Returns the value of the property within the object
	 * @return the value of the property
	 */
	public Object evaluate() throws MPGException {

		try {
			Object ref = parent.evaluate();

			// Check if this is the repeat construct.  If so,  some special
			// treatment is necessary
			
			Object orig = ref;
			Object value = null;
			
			// A repeat construct is looked through to its current element. The original object is
			// kept for the fallback below.
			if (ref instanceof RepeatableElement) {
				ref = ((RepeatableElement)ref).currentElement();
			}
			
			// If it's a hashtable, it's a variable reference.  Otherwise, try reflection

			if (ref instanceof Hashtable) {

				// A Hashtable is a variable map, so the property name is used as a key.
				value = ((Hashtable)ref).get(property);
			}
			else if (ref instanceof PropertyElement) {

				value = ((PropertyElement)ref).getProperty(property);
			}
			else {
	
				value = getPropertyValue(ref, property);

				if (value == null) {
					// If reflection yields null on the current element, the repeat construct
					// itself is tried, so its own properties stay reachable.
					value = getPropertyValue(orig, property);
				}
			}
			// A missing property yields the string "UNDEFINED" rather than null. Null is returned
			// only after an error is recorded.
			if (value == null) {
				return "UNDEFINED";
			}
			
			return getScope().wrapObject(value);
		}
		catch (com.ibm.commerce.tools.mpg.MPGException mpge) {
			setDebugInfo(mpge);
		}
		catch (Throwable t) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), t));
		}
		return null;
	}

	public final String getName() {
		// A name set through setName overrides the derived "parent.property" form.
		if (name == null) {
			return parent.getName() + "." + property;
		}
		return name;
	}

	public final void setName(String name) {

		this.name = name;
	}
	
	public final String getProperty() {

		return property;
	}

	private String property;
	private String name;
	private Part parent;
}
