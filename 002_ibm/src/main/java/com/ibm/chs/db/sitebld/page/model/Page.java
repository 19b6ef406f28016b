package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.site.model.PageGroup;

import java.util.Observable;
import java.util.Observer;

public class Page extends GenericPage implements Observer {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   public Page() {

     super(StringLibrary.PageTypeName,
           StringLibrary.ExternalNewPageNamePrefix,
           true );

     this.addChildType("com.ibm.chs.db.sitebld.page.model.Element");
   }
	/**
	 * Source must be a Page. The page group is copied with notifications off, and only then does
	 * super.assign copy the inherited state.
	 */
	public void assign(Model source) {
		
		deactivateNotifications();

		Page psource = (Page)source;
				
		assignInstanceData(psource);
		
		activateNotifications();
		
		super.assign(psource);
	}

	public Object clone() {
		
		Page clone = new Page();
		
		clone.assign(this);
		
		return clone;
	}
	
	public boolean equals(Model o) {
		
		Page po = (Page)o;
		
		if (!super.equals(o))
			return false;
			
		if (!instanceDataEqual(po))
			return false;
			
		return true;
	}

	/**
	 * Set the title of the page to <code>newTitle</code>.
	 * <p>
	 * @param  newTitle
	 */
	public void setTitle(String newTitle) throws HPCModelException {

		// Runs before anything changes, so if it throws, title and name stay as they were.
		Component.checkForInvalidCharacters(newTitle);	

		super.setTitle(newTitle);
		
		// The name follows the title only while no name has been set explicitly. An empty title
		// never replaces the name.
		if ( !this.isDefaultNameOverriden() ) { 
            //Compare old and new names when there is a new one or we originally had one
            if ( !this.getName().equals(newTitle) && newTitle.length() != 0) {
                //Check the name against the names already in use
                ComponentRegistry cr=ComponentRegistry.getInstance();
                cr.isNameUsed(StringLibrary.PageTypeName, newTitle);
                setName(newTitle);
            }
		}	
    }
	
	/**
	 * Moves this page's observation from the old group to the new one; null just detaches. The
	 * change notification goes out before the new group is observed.
	 */
	public void setPageGroup(PageGroup pageGroup) {
		
		if ( m_pageGroup != null )
			m_pageGroup.deleteObserver(this);
			
		m_pageGroup = pageGroup;
		
		notify(PageGroupChangedNotification, m_pageGroup, null, null);		
		
		if ( m_pageGroup != null )
			m_pageGroup.addObserver(this);
	}
	
	public PageGroup getPageGroup() {
		
		return m_pageGroup;
	}

    
	/**
	 * When observing a page group, this method is called to tell the page
	 * that one of the page group's attributes has changed.  The page
	 * passes this onto its observers using an 
	 * <code>AttributesOnMyPageGroupChangedNotification</code>.
	 * <p>
	 * @param  observedObject object being observed
	 * @param  notificationString id of the change
	 * @see   Observer
	 */
	public void update(Observable observedObject, Object notificationString)
	{
		// Only changes from the current group are forwarded; a group this page has left is
		// ignored.
		if ( observedObject == m_pageGroup ) {
			notify(AttributesOnMyPageGroupChangedNotification, notificationString, null, null);
		}
	}	
	
	/**
	 * Keeps this page's own group object and copies the source group's state into it rather than
	 * sharing the source's group. A page with no group of its own takes a copy of the source's group.
	 * Observation is dropped during the copy so changes made by it are not relayed through update().
	 */
	private void assignInstanceData(Page source) {
		
		if ( m_pageGroup != null )
			m_pageGroup.deleteObserver(this);
			
		if ( source.getPageGroup() != null ) {
			if ( m_pageGroup == null )
				m_pageGroup = (PageGroup)source.getPageGroup().clone();
			else
				m_pageGroup.assign(source.getPageGroup());
		}
			
		if ( m_pageGroup != null )
			m_pageGroup.addObserver(this);		
	}
	
	/**
	 * Two null groups count as equal; one null and one set do not. When both are set,
	 * PageGroup.equals decides.
	 */
	private boolean instanceDataEqual(Page o) {
		
		if ( (m_pageGroup != null) && !(o.getPageGroup() == null) ) {
						
			if ( !m_pageGroup.equals(o.getPageGroup()) )
				return false;
		}
		else if ( !(m_pageGroup == o.getPageGroup()) )
			return false;
			
		return true;
	}
	
	/**  
	 * Generate the URL name for the page. This method adds the ID of the page
	 * to the end of the URL.
	 */
	public String getNameAsURL() {
		
		// The id is appended directly, e.g. a base of "home" and id 7 give "home7".
		String s = new String( super.getNameAsURL() + getId() );

		return s;	
	}

	// Instance data
	
    private PageGroup m_pageGroup = null;

	// Notifications
	
	public static String PageGroupChangedNotification = "Page page group changed";
	public static String AttributesOnMyPageGroupChangedNotification = "Page attributes on my page group changed";
	
}
