/*
 * Registers itself with the DbSUFactory singleton under the Identifier type name as soon as it is
 * constructed. create returns a new DbSUIdentifier on each call and ignores its argument, while
 * match always returns false.
 */
package com.ibm.chs.db.sitebld.id.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/** <B>Description:</b> Identifier registrar
  *
  */
  
public class DbSUIdentifierRegistrar extends Registrar
{
   static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

   public DbSUIdentifierRegistrar()
      throws HPCUtilException
   {
      super(StringLibrary.IdentifierTypeName);

      DbSUFactory factory = DbSUFactory.getInstance();
      factory.register(this);
   }

   public boolean match(DList params)
   {
      return(false);
   }

   public Object create(Object param)
   {
      return(new DbSUIdentifier());
   }
}
