package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;

/**
 * This model is an application page group.
 * <br> Observable with this signatures:
 * <br> <code>update(this, PageGroup.GeneralChangeNotification, Model, null, null)</code>
 * <br> <code>update(this, PageGroup.ACLAddedNotification, AccessControlList, null, null)</code>
 * <br> <code>update(this, PageGroup.ACLRemovedNotification, AccessControlList, null, null)</code>
 *
 * @see com.ibm.chs.db.common.model.ReferenceableModel
 */

public class PageGroup extends ReferenceableModel
{
  final static String copyRight = new String(
    " (C) Copyright Example Software 1999, 2000") ;

  // List of access control lists.
  private DList m_accessControlLists = new DList() ;

  // Notification signatures.
  public static String GeneralChangeNotification = "Page group changed" ;
  public static String ACLAddedNotification = "Page group ACL added" ;
  public static String ACLRemovedNotification = "Page group ACL removed" ;

/**
 * This method stops notifications while it relies on the assignment
 * operator of the parent class to make the needed assignment. After
 * it is complete, notifications are restarted and the observers are
 * notified generally.
 * @param mod the page group to assign from
 */


public void assign(Model mod)
{
  // Notifications stay off during the copy so observers are not told about each step; the single
  // general notice at the end must follow activateNotifications.
  deactivateNotifications() ;
  super.assign(mod) ;

  // Lists held before the assign are dropped. Each source list is cloned, so the two groups never
  // share a list object.
  m_accessControlLists.clear() ;

  // The cast throws ClassCastException if mod is not a PageGroup.
  for(Enumeration acls = ((PageGroup)mod).getAccessControlLists() ;
    acls.hasMoreElements() ; )

    m_accessControlLists.add_2(
      ((AccessControlList)acls.nextElement()).clone()) ;

  
  activateNotifications() ;

  // Sent once, after notifications are back on, with no payload beyond the signature.
  notify(GeneralChangeNotification, null, null, null) ;
}
/**
 * Simple clone by assignment and new.
 */


public Object clone()
{
  PageGroup tc = new PageGroup() ;
  tc.assign(this) ;

  return(tc) ;
}
/**
 * Provides the base equals and then compares the access control lists
 * one by one.
 *
 * @param mod the page group to compare with
 */

public boolean equals(Model mod)
{
  // The cast throws ClassCastException if mod is not a PageGroup; super.equals runs after it.
  PageGroup pg = (PageGroup)mod ;

  boolean result = super.equals(mod) ;

  if (result == false) return(result) ;

  Enumeration mine = m_accessControlLists.elements() ;
  Enumeration other = pg.getAccessControlLists() ;

  // Lists are compared pairwise in order, so the same lists in a different order make the groups
  // unequal.
  while(mine.hasMoreElements() && other.hasMoreElements())

    if (!(mine.nextElement().equals(other.nextElement())))

      return(false) ;

  // Equal only when both enumerations ran out together; an extra list on either side makes the
  // groups unequal.
  if (!mine.hasMoreElements() && !other.hasMoreElements()) return(true) ;

  return(false) ;
}
/**
 * Tells whether there are access control lists.
 *
 * @return the test result as a boolean
 */

public boolean hasAccessControlLists()
{
  if (m_accessControlLists.isEmpty()) return(false) ;
  else return(true) ;
}
/**
 * Tells how many access control lists there are.
 *
 * @return the number of lists as an integer
 */

public int numberOfAccessControlLists()
{
  return(m_accessControlLists.size()) ;
}
/**
 * Gets an enumeration of access control lists.
 *
 * @return the enumeration
 */

public Enumeration getAccessControlLists()
{
  return(m_accessControlLists.elements()) ;
}
/**
 * Add an access control list.
 * <br> Observers get <code>ACLAddedNotification</code> with the new
 * access control list object.
 *
 * @param acl the access control list to add
 *
 * @throws HPCModelException if the list already exists
 */

public void addAccessControlList(AccessControlList acl)
    throws HPCModelException
{
  // A duplicate is rejected before anything changes, so no added notice is sent for it.
  if (m_accessControlLists.contains(acl))
    throw new HPCModelException(StringLibrary.DuplicateACLExceptionMsg) ;

  m_accessControlLists.add_2(acl) ;

  notify(ACLAddedNotification, acl, null, null) ;
}
/**
 * Removes an access control list.
 * <br> Observers get <code>ACLRemovedNotification</code> with the removed
 * access control list object.
 *
 * @param acl the access control list to remove
 *
 * @throws HPCModelException if the list doesn't exist
 */

public AccessControlList removeAccessControlList(
  AccessControlList acl) throws HPCModelException
{
  // Only the first list that equals acl is removed. The loop returns right after removal, so the
  // enumeration is never advanced over the changed list.
  Enumeration m = m_accessControlLists.elements() ;

  int index = 0 ;

  while(m.hasMoreElements())
  {
    AccessControlList acl2 = (AccessControlList)m.nextElement() ;

    if (acl2.equals(acl))
    {
      m_accessControlLists.remove(index) ;

      // Observers and the caller get the stored object, which may differ from the argument that
      // matched it.
      notify(ACLRemovedNotification, acl2, null, null) ;

      return(acl2) ;
    }
    index++ ;
  }
  // Reached whenever nothing matched, including when the group has no lists.
  throw new HPCModelException(StringLibrary.ACLNotFoundInPageGroupExceptionMsg) ;
}
}
