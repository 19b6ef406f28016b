/*
 * Registers category rendering with HTMLFactory under the category type name as soon as it is
 * constructed. Every create request returns the one shared HTMLCategory instance.
 */
package com.ibm.chs.db.catalogbld.category.html;

import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

public class
HTMLCategoryRegistrar extends Registrar
{
  static final String copyRight = new String   (" (C) Copyright Acme Software 1999, 2000");

  public
  HTMLCategoryRegistrar() throws HPCUtilException 
  {
    //do super class construction to store info.
    super( StringLibrary.CategoryTypeName );
      
    //get factory and register.
    HTMLFactory.getInstance().register( this );
  }

  /**
   * Always answers false, whatever list it is given.
   */
  public boolean match( DList o ) 
  {
    return false;
  }

  /**
   * The argument is ignored, and the shared singleton comes back on every call.
   */
  public Object create( Object o )
  {
    return HTMLCategory.getInstance();
  }
}
