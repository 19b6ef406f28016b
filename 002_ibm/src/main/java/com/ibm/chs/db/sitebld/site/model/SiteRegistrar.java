/*
 * Registers itself with the model factory under the site type name when constructed, and hands out
 * a new Site for each create request.
 */
package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This class identifies and manages objects of type Site.
 *
 * @see com.ibm.chs.db.common.util.Registrar
 */


public class SiteRegistrar extends Registrar
{
  final static String copyRight = new String(
    " (C) Copyright Example Software 1999, 2000") ;

public SiteRegistrar() throws HPCUtilException
{
  super(StringLibrary.SiteTypeName) ;

  ModelFactory.getInstance().register(this) ;
}
public boolean match(DList name)
{
  // Every name is rejected, whatever its content.
  return false ;
}
public Object create(Object param)
{
  // The param is unused, and this Site is not the registry singleton.
  Site site = new Site() ;

  return site ;
}
}
