package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * A ServiceDataFilter provides the ability to constrain find queries on the 
 * ServiceData class.  Users of this class call the provided methods
 * on the instance obtained through the ServiceDataHome. 
 *
 */
public class ServiceDataFilter extends FilterBase {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    private ExtendedAttribute level = 
           new ExtendedAttribute(ServiceDataHome.level);

    private ExtendedAttribute attribute = 
           new ExtendedAttribute(ServiceDataHome.attribute);

    private ExtendedAttribute stringValue = 
           new ExtendedAttribute(ServiceDataHome.stringValue);

    private ExtendedAttribute intValue = 
           new ExtendedAttribute(ServiceDataHome.intValue);

    public ServiceDataFilter() {
        // Registers all four searchable attributes. The setters below change only the value,
        // operator or case handling of one of them.
        setAttributes(new Attribute[] {
                      attribute, level, intValue, stringValue});
    }

    /**
     * Matches attributes equal to the given string.
     */
    public void setAttributeEquals(String aValue) {
        // Sets the value and operator together. Whichever of the equals or like setters runs last
        // on an attribute decides its comparison.
        attribute.setValue(aValue);
        attribute.setCompareMethod(" = ");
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
        // The value is wrapped in % so LIKE matches it anywhere. For example, "size" becomes
        // "%size%". A null value becomes "%null%".
        attribute.setValue("%" + aValue + "%");
        attribute.setCompareMethod("LIKE");
    }

    /**
     * Matches integer values equal to the given value.
     */
    public void setIntValueEquals(int aValue) {
        // Uses setInt because the column is INTEGER, not a string value.
        intValue.setInt(aValue);
        intValue.setCompareMethod(" = ");
    }

    /**
     * Matches levels equal to the given string.
     */
    public void setLevelEquals(String aValue) {
        level.setValue(aValue);
        level.setCompareMethod(" = ");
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
    public void setLevelLike(String aValue) {
        // Same % wrapping as the other like setters. Wildcards inside aValue are not escaped.
        level.setValue("%" + aValue + "%");
        level.setCompareMethod("LIKE");
    }

    /**
     * Matches string values equal to the given string.
     */
    public void setStringValueEquals(String aValue) {
        stringValue.setValue(aValue);
        stringValue.setCompareMethod(" = ");
    }

    /**
     * Sets whether the string value is compared in upper case, ignoring case.
     */
    public void setStringValueIngoreCase(boolean x) {
        stringValue.setUpperCase(x);
    }

    /**
     * Matches string values containing the given string.
     */
    public void setStringValueLike(String aValue) {
        // Same % wrapping. This searches the VARCHAR column LSVALUE.
        stringValue.setValue("%" + aValue + "%");
        stringValue.setCompareMethod("LIKE");
    }
}
