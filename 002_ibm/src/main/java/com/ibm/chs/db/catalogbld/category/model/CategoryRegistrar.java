package com.ibm.chs.db.catalogbld.category.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

//=========================================================================
/**
   This class registers the Category with the ModelFactory
*/
//=========================================================================
public class CategoryRegistrar extends Registrar
{
    static final String   copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    //----------------------------------------------------------------
    /**
        Construct an instance of the CategoryRegistrar Class.  

        @grammar => public => CategoryRegistrar => no argument
     */
    //----------------------------------------------------------------
    public CategoryRegistrar() throws HPCUtilException
    {
	super(StringLibrary.CategoryTypeName);
	// Building an instance registers it with the ModelFactory as a side effect. A failure in the
	// super constructor propagates before registration.
	ModelFactory.getInstance().register(this);
    }

    //----------------------------------------------------------------
    /**
       This method returns if the category matches the paramaters given.
       @param		DList of what to match
       @return		boolean - always false
     */
    //----------------------------------------------------------------
    public boolean match(DList parmList)
    {
	// Always false, so this registrar is never selected by matching parameters.
	return false;
    }

    //----------------------------------------------------------------
    /**
       This method will return a new category object
       @param		Object - argument
       @return		Object -  a new category	
     */
    //----------------------------------------------------------------
    public Object create(Object data){
	// The argument is ignored. Each call returns a fresh, empty Category with no parent.
	return new Category();
    }
}
