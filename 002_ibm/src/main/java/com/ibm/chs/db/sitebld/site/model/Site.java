package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Page;

import java.util.Enumeration;

/**
 * This component implements the base model for a site.
 *
 * @see com.ibm.chs.db.common.model.Component
 */

public class Site extends Component
{
  final static String copyRight = new String(
    " (C) Copyright Example Software 1999, 2000") ;

  // List of page groups.
  private DList m_pageGroups ;

  // Notification signatures.
  public static String PageGroupAddedNotification = "Site page group added" ;
  public static String PageGroupRemovedNotification = "Site page group removed" ;


  // Theme of the site (for overall repetitive look & feel)
  private String m_theme ;

  // Keep a handle (singleton).
  static Site m_instance = null ;

/**
 * Get the singleton for the site.
 *
 * @return the site singleton
 */
public static Site getInstance()
{
  // The site is found through the registry by type name, not through m_instance.
  Component site = ComponentRegistry.getInstance().getComponent(
    StringLibrary.SiteTypeName) ;

  if (site == null)
  {
    site = new Site() ;
    // A failed registration is ignored, so the returned site may not be in the registry and a
    // later call can build another one.
    try {site.register() ;} catch (HPCModelException ignore) {}

  }
  else
    site = (Site)site ;

  // Throws ClassCastException if a non-Site component is registered under the site type name.
  return (Site)site ;
}
/**
 * This method stops notifications while it copies the page groups.
 * After it is complete, notifications are restarted and the base
 * class(es) make the rest of the assignment.
 * @param mod the site to assign from
 */


public void assign(Model mod)
{
  // Unlike PageGroup, the entries are copied first and super.assign runs only after notifications
  // are back on.
  deactivateNotifications() ;
  Site s = (Site)mod ;
  // Entries held before the assign are dropped; each source entry is cloned so the two sites share
  // none.
  m_pageGroups.clear() ;

  for(Enumeration groups = s.getPageGroups() ;
    groups.hasMoreElements() ; )
    m_pageGroups.add_2(
      ((Page)groups.nextElement()).clone()) ;
  
  activateNotifications() ;

  super.assign(mod) ;
}
/**
 * Simple clone by assignment and new.
 */


public Object clone()
{
  Site tc = new Site() ;
  tc.assign(this) ;

  return(tc) ;
}
/**
 * Provides the base equals and then compares the page groups
 * one by one.
 *
 * @param mod the site to compare with
 */

public boolean equals(Model mod)
{
  // The cast throws ClassCastException if mod is not a Site.
  Site s = (Site)mod ;

  boolean result = super.equals(mod) ;

  if (result == false) return(result) ;

  Enumeration mine = m_pageGroups.elements() ;
  Enumeration other = s.getPageGroups() ;

  // Entries are compared pairwise in order; the same entries reordered make the sites unequal.
  while(mine.hasMoreElements() && other.hasMoreElements())
    if (!(mine.nextElement().equals(other.nextElement())))
      return(false) ;

  // Equal only when both enumerations end together; a longer list on either side makes them
  // unequal.
  if (!mine.hasMoreElements() && !other.hasMoreElements()) return(true) ;

  return(false) ;
}
/**
 * Tells whether there are page groups in the site.
 *
 * @return the test result as a boolean
 */

public boolean hasPageGroups()
{
  if (m_pageGroups.isEmpty()) return(false) ;
  else return(true) ;
}
/**
 * Tells how many page groups there are.
 *
 * @return the number of groups as an integer
 */

public int numberOfPageGroups()
{
  return(m_pageGroups.size()) ;
}
/**
 * Gets an enumeration of page groups.
 *
 * @return the enumeration
 */

public Enumeration getPageGroups()
{
  return(m_pageGroups.elements()) ;
}
/**
 * Adds a page group to the site.
 * <br> Observers get <code>PageGroupAddedNotification</code> with the new
 * page group object.
 *
 * @param pg the page group to add
 *
 * @throws HPCModelException if the group is already here
 */

public void addPageGroup(PageGroup pg) throws HPCModelException
{
  // A duplicate is rejected before anything changes, so no added notice goes out for it.
  if (m_pageGroups.contains(pg))
    throw new HPCModelException(StringLibrary.DuplicatePageGroupExceptionMsg) ;

  m_pageGroups.add_2(pg) ;

  notify(PageGroupAddedNotification, pg, null, null) ;
}
/**
 * Removes a page group from the site.
 * <br> Observers get <code>PageGroupRemovedNotification</code> with the old
 * page group object.
 *
 * @param pg the page group to remove
 *
 * @throws HPCModelException if the group is not here
 */

public PageGroup removePageGroup(PageGroup pg) throws HPCModelException
{
  // Only the first equal entry is removed, and the method returns at once so the enumeration is
  // not used after removal.
  Enumeration m = m_pageGroups.elements() ;

  int index = 0 ;

  while(m.hasMoreElements())
  {
    PageGroup pg2 = (PageGroup)m.nextElement() ;

    if ( pg2.equals(pg))
    {
     m_pageGroups.remove(index) ;

     notify(PageGroupRemovedNotification, pg2, null, null) ;

      return(pg2) ;
    }
    index++ ;
  }
  // Reached whenever nothing matched, including an empty site.
  throw new HPCModelException(StringLibrary.PageGroupNotFoundInSiteExceptionMsg) ;
}
/**
 * Creates a site with the default name and no theme.
 *
 * @see getInstance
 */

public Site()
{
  super(StringLibrary.SiteTypeName, StringLibrary.ExternalSiteTypeName) ;

  // A failure to set the default name is ignored and the site keeps whatever name the base
  // constructor gave it.
  try {setName(StringLibrary.SiteDefaultName) ;} catch (HPCModelException ignore) {}
  // The theme starts empty, so getTheme returns null only after setTheme(null).
  m_theme = "";

   m_pageGroups = new DList() ;
   // Page is the only child type added here.
   addChildType("com.ibm.chs.db.sitebld.page.model.Page") ;
}
public  String getTheme()
{
  return(m_theme) ;
}
public void setTheme(String theTheme)
{
  m_theme = theTheme ;
}
public void canAddChild(String type) throws HPCModelException
{
  // Existing Page children are counted on every check; with a plan maximum of 5 and 5 pages
  // present, a sixth is refused.
  if (type.equals(StringLibrary.PageTypeName))
  {
    int count = 0 ;

    for(java.util.Enumeration children = getChildren() ;
        children.hasMoreElements() ; )

      if (((Component)children.nextElement()).getType().equals(
          StringLibrary.PageTypeName)) count++ ;

    if (count == PlanInfo.getInstance().getMaxPages())
      throw new HPCModelException(StringLibrary.MaxPagesExceeded) ;
  }
  // The base class rules still apply to every type, pages included.
  super.canAddChild(type) ;
}
public void canAddChild(String type, int insertIndex) throws HPCModelException
{
  // The page limit runs first, then the index-aware base check.
  this.canAddChild(type) ;
  super.canAddChild(type, insertIndex) ;
}
public void reset()
{
  // Only m_instance is cleared; getInstance reads the registry, which is reset separately.
  m_instance = null ;
}
}
