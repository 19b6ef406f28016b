/*
 * Holds one LOS_DATA row: a level code, an attribute code, a string value and an integer value,
 * each bound to a ServiceDataHome descriptor. The constructor registers all four and declares
 * level plus attribute as the foreign key. Their columns, LSLEVEL and LSATTR, are the ones
 * ServiceLevelHome and ServiceAttributeHome use as unique keys. Instances come from
 * ServiceDataHome.createRecord.
 */
package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * The ServiceData class is the persistent record representation of a
 * service data entry.
 */
public class ServiceData extends ForeignKeyRecord {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";

    private Attribute level = new Attribute(ServiceDataHome.level); 
     
    private Attribute attribute = new Attribute(ServiceDataHome.attribute); 
   
    private Attribute stringValue = new Attribute(ServiceDataHome.stringValue); 
     
    private Attribute intValue = new Attribute(ServiceDataHome.intValue); 

    /**
     * Default constructor. Clients must use associated finder.
     */
    ServiceData() {
        addAttributes(new Attribute[]{ level, attribute, 
                                       stringValue, intValue});
        // The key has two parts in this order, level then attribute, and neither value column is
        // part of it.
        setForeignKey(new Attribute[]{level, attribute});
    }

    public final String getAttribute() {
        return (String) attribute.getValue();
    }

    /**
     * The cast relies on the intValue descriptor declaring Integer as its Java class.
     */
    public final Integer getIntValue() {
        return (Integer) intValue.getValue();
    }

    public final String getLevel() {
        return (String) level.getValue();
    }

    public final String getStringValue() {
        return (String) stringValue.getValue();
    }

    public final void setAttribute(String anAttribute) {
        attribute.setValue(anAttribute);
    }

    public final void setIntValue(Integer anInt) {
        intValue.setValue(anInt);
    }

    public final void setLevel(String aLevel) {
        level.setValue(aLevel);
    }

    public final void setStringValue(String aValue) {
        stringValue.setValue(aValue);
    }
}
