/*
 * When constructed, registers itself with the storage factory under the category type name. match
 * never accepts a list, and create returns a new DbSUCategory on every call.
 */
package com.ibm.chs.db.catalogbld.category.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUCategoryRegistrar extends Registrar
{
	static final String copyRight = 
		new String(" (C) Copyright Sample Vendor 1999, 2000");

    public DbSUCategoryRegistrar() throws HPCUtilException
   {
   	  super(StringLibrary.CategoryTypeName);
  	  DbSUFactory.getInstance().register(this);
   }
   public boolean match(DList p_list)
   {
        return false;
   }
   public Object create(Object p_args)
   {
   	   return new DbSUCategory();
   }
}
