package com.ibm.chs.db.sitebld.hrule.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Registrar that lets the model factory build horizontal rules under the horizontal rule type
 * name.
 */
public class HorizontalRuleRegistrar extends Registrar {

    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    public HorizontalRuleRegistrar() throws HPCUtilException {
        super(StringLibrary.HorizontalRuleTypeName);
        // Constructing the registrar registers it with the shared ModelFactory, so creating one is
        // enough to make the type available.
        ModelFactory.getInstance().register(this);
    }

    /**
    * This method returns true if this registrar can create a 
    * horizontal rule model meeting the criteria passed in.  
    * 
    * @param matchCriteria A list of match criteria.  Consists of key/value pairs.
    *
    * @return boolean Returns whether this registrar can create an object
    * that meets the match criteria.
    */
    public boolean match(DList matchCriteria) {
        // Always false, so no set of match criteria selects this registrar.
        return false;
    }

    /**
    * Constructs and returns a horizontal rule model.
    *
    * @param data Not used.
    *
    * @return Object The newly created horizontal rule model.
    */
    public Object create(Object data) {
        // The argument is ignored. Each call returns a new rule with the defaults: height 3, width
        // 80, centered.
        return new HorizontalRule();
    }
}
