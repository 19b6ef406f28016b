package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * A ServiceLevelFilter provides the ability to constrain find queries on the 
 * ServiceLevel class.  Users of this class call the provided methods
 * on the instance obtained through the ServiceLevelHome. 
 *
 */
public class ServiceLevelFilter extends FilterBase {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    private ExtendedAttribute level = new ExtendedAttribute(ServiceLevelHome.level);
    private ExtendedAttribute description = 
            new ExtendedAttribute(ServiceLevelHome.description);

    public ServiceLevelFilter() {
        // Both searchable attributes are registered once. The setters change their value, operator
        // or case handling.
        setAttributes(new Attribute[] {level, description});
    }

    /**
     * Matches descriptions equal to the given string.
     */
    public void setDescriptionEquals(String aValue) {
        // Sets the value and operator together, replacing any earlier like setting on description.
        description.setValue(aValue);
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
        // The value is wrapped in % so LIKE matches it anywhere. For example, "base" becomes
        // "%base%". A null value becomes "%null%".
        description.setValue("%" + aValue + "%");
        description.setCompareMethod("LIKE");
    }

    /**
     * Sets whether the level is compared in upper case, ignoring case.
     */
    public void setLevelIngoreCase(boolean x) {
        level.setUpperCase(x);
    }

    /**
     * Matches levels containing the given string.
     */
    public void setLevelValueLike(String aValue) {
        // Same % wrapping. Level has only a like match here, with no equals setter.
        level.setValue("%" + aValue + "%");
        level.setCompareMethod("LIKE");
    }
}
