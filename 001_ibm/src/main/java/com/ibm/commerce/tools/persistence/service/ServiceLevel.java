package com.ibm.commerce.tools.persistence.service;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * A ServiceLevel object is the persistent record representation of a
 * service level entry.
 */
public class ServiceLevel extends UniqueRecord {
    static final String copyRight = "(C) Copyright Acme Works 1999, 2000";
    
    private Attribute level = new Attribute(ServiceLevelHome.level); 
    private Attribute description = new Attribute(ServiceLevelHome.description);     

    ServiceLevel() {
        addAttributes(new Attribute[]{level, description}); 
        // level alone forms the unique key, matching the key ServiceLevelHome sets. description is
        // plain data.
        setUniqueKey(new Attribute[]{level});
    }

   /**
    * @return The string description of the level
    */
    public final String getDescription() {
        return (String) description.getValue();
    }

    /**
     * @return The string level.
     */
    public final String getLevel() {
        return (String) level.getValue();
    }

    public final void setDescription(String aDescription) {
        description.setValue(aDescription);
    }

    public final void setLevel(String aLevel) {
        level.setValue(aLevel);
    }
}
