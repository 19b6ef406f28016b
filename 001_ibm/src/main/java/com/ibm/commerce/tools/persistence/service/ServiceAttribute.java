/*
 * Holds one LOS_ATTR row as two Attribute fields, attribute and description, bound to
 * ServiceAttributeHome's descriptors. The constructor registers both and makes attribute the
 * unique key, matching the key ServiceAttributeHome sets. Instances are created by
 * ServiceAttributeHome.createRecord, which supplies the DB session.
 */
package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * The ServiceAttribute class is the persistent record representation of a
 * service attribute entry.
 */
public class ServiceAttribute extends UniqueRecord {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";
    
    private Attribute attribute = new Attribute(ServiceAttributeHome.attribute); 
    private Attribute description = new Attribute(ServiceAttributeHome.description);     

    /**
     * Default constructor. Clients must use associated finder.
     */
    ServiceAttribute() {
        addAttributes(new Attribute[]{attribute, description});
        // Only attribute forms the key, so description can change without affecting which row the
        // record identifies.
        setUniqueKey(new Attribute[]{attribute});
    }

    public final String getAttribute() {
        return (String) attribute.getValue();
    }

    public final String getDescription() {
        return (String) description.getValue();
    }

    public final void setAttribute(String anAttribute) {
        attribute.setValue(anAttribute);
    }

    public final void setDescription(String aDesciption) {
        description.setValue(aDesciption);
    }
}
