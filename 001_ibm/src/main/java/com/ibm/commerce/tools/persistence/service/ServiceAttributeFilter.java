package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * A ServiceAttributeFilter provides the ability to constrain find queries on the 
 * ServiceAttributeHome class.  Users of this class call the provided methods
 * on the instance obtained through the ServiceAttributeHome. 
 *
 */

public class ServiceAttributeFilter extends FilterBase {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    private ExtendedAttribute attribute = 
            new ExtendedAttribute(ServiceAttributeHome.attribute);

    private ExtendedAttribute description = 
            new ExtendedAttribute(ServiceAttributeHome.description);

    public ServiceAttributeFilter() {
        // Both searchable attributes are registered once. The setters below then change their
        // value, operator or case handling.
        setAttributes(new Attribute[] {attribute, description});
    }

    /**
     * Sets whether the attribute is compared in upper case, ignoring case.
     */
    public void setAttributeIngoreCase(boolean x) {
        attribute.setUpperCase(x);
    }

    /**
     * Matches attributes containing the given string.
     */
    public void setAttributeValueLike(String aValue) {
        // The value is wrapped in % so LIKE matches it anywhere. For example, "col" becomes
        // "%col%". % or _ inside aValue still act as wildcards, and a null value becomes "%null%".
        attribute.setValue("%" + aValue + "%");
        attribute.setCompareMethod("LIKE");
    }

    /**
     * Matches descriptions equal to the given string.
     */
    public void setDescriptionEquals(String aValue) {
        description.setValue(aValue);
        // This replaces both the value and the operator. Whichever of the equals or like setters
        // runs last decides the comparison.
        description.setCompareMethod(" = ");
    }

    /**
     * Sets whether the description is compared in upper case, ignoring case.
     */
    public void setDescriptionIngoreCase(boolean x) {
        description.setUpperCase(x);
    }

    /**
     * Matches descriptions containing the given string.
     */
    public void setDescriptionValueLike(String aValue) {
        description.setValue("%" + aValue + "%");
        description.setCompareMethod("LIKE");
    }
}
