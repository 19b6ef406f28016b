package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** This is the class which contains the methods for the registration for the database storage
container implementation of a PlanInfo class.
*/
public class DbSUPlanInfoRegistrar extends Registrar {
    static final String copyRight = new String( " (C) Copyright Acme Widgets 1999, 2000");
    
    /** This constructor will register this component in the DBStorageUnits registry.
    @exception HPCUtilException Exception occurred during registration.
    */
    public DbSUPlanInfoRegistrar() throws HPCUtilException {
	// Registers under the PlanInfo type name. Constructing the registrar is what makes the factory
	// able to hand out DbSUPlanInfo units.
	super(StringLibrary.PlanInfoTypeName);
	DbSUFactory.getInstance().register(this);
    }

    /** This method returns false since no unique TableData value is used for discrimination.
    @param tdata TableData to be matched to an object instance.
    @return false
    */
    public boolean match(DList tdata) {
	return false;
    }

    /** This method will return a new PlanInfo which is a database storage unit.
    @param tdata Container for data defining the storage unit .
    @return New PlanInfo instance, which is a database storage unit.
    */
    public Object create(Object tdata) {
	// tdata is ignored. Each call returns a new unit, although all units share the static cached
	// rows.
	return new DbSUPlanInfo();
    }
}
