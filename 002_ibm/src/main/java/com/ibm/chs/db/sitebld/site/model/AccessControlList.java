/*
 * Model subclass with no state of its own: assignment and equality defer entirely to Model.
 */
package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.Model;

/**
 * This model is an application access control list.
 *
 * @see com.ibm.chs.db.common.model.Model
 */

public class AccessControlList extends Model
{
  final static String copyRight = new String(
    " (C) Copyright Example Software 1999, 2000") ;
public void assign(Model mod)
{
  super.assign(mod) ;
}
public Object clone()
{
  AccessControlList it = new AccessControlList() ;
  // The clone gets its content only through assign, which Model handles.
  it.assign(this) ;
  return it ;
}
public boolean equals(Model mod)
{
  return super.equals(mod) ;
}
}
