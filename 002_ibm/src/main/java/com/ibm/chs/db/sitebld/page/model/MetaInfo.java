/*
 * Holds four text attributes of a page (author, version and search-engine description and
 * keywords) and reports each change to observers through notify. Each setter stores a new copy of
 * its argument and sends the matching per-field notification, with the new value as the first
 * argument. assign and clone copy the base state together with the four strings. equals requires
 * both the base state and all four strings to match.
 */
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ReferenceableModel;

public class MetaInfo extends ReferenceableModel {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	public void assign(Model source) {
		
		// The copy runs while notifications are switched off, and a single
		// GeneralChangeNotification is sent only after they are switched back on.
		deactivateNotifications();

		// The cast throws ClassCastException if source is not a MetaInfo, before any state is
		// copied.
		MetaInfo pmsource = (MetaInfo)source;
				
		super.assign(source);
		assignInstanceData(pmsource);
		 
		activateNotifications();
		
		notify(GeneralChangeNotification, null, null, null);
	}
	
	public boolean equals(Model o) {
		
		MetaInfo pmo = (MetaInfo)o;
		
		if (!super.equals(o))
			return false;
			
		if (!instanceDataEqual(pmo))
			return false;
			
		return true;
	}
	
	public Object clone() {
		
		MetaInfo clone = new MetaInfo();
		
		clone.assign(this);
		
		return clone;
	}
	
	public void setAuthor(String author) {
		
		// A null author makes the String constructor throw NullPointerException, so the field
		// never becomes null and no notification is sent.
		m_author = new String(author);
		
		notify(AuthorChangedNotification, m_author, null, null);
	}
	
	public String getAuthor() {
		
		return m_author;
	}
	
	public void setVersion(String version) {
		
		m_version = new String(version);
		
		notify(VersionChangedNotification, m_version, null, null);
	}
	
	public String getVersion() {
		
		return m_version;
	}

	public void setDescription(String description) {
		
		m_description = new String(description);
		
		notify(DescriptionChangedNotification, m_description, null, null);
	}
	
	public String getDescription() {
		
		return m_description;
	}
	
	public void setKeywords(String keywords) {
		
		m_keywords = new String(keywords);
		
		notify(KeywordsChangedNotification, m_keywords, null, null);
	}
	
	public String getKeywords() {
		
		return m_keywords;
	}	
	
	private void assignInstanceData(MetaInfo source) {
		
		m_author      = new String(source.getAuthor());
		m_version     = new String(source.getVersion());
		m_description = new String(source.getDescription());
		m_keywords    = new String(source.getKeywords());	
	}
	
	private boolean instanceDataEqual(MetaInfo o) {

		if (m_author.equals(o.getAuthor()) &&
		    m_version.equals(o.getVersion()) &&
		    m_description.equals(o.getDescription()) &&
		    m_keywords.equals(o.getKeywords())) {
		      	
			return true;
		}
		else
			return false;		
	}

	// Instance data
	
	private String m_author = "";
	private String m_version = "";
	private String m_description = "";
	private String m_keywords = "";
	
	// Notification enumeration 
	
    public static String GeneralChangeNotification = "MetaInfo changed";
    public static String AuthorChangedNotification = "MetaInfo author changed";
    public static String VersionChangedNotification = "MetaInfo version changed";
    public static String DescriptionChangedNotification = "MetaInfo description changed";
    public static String KeywordsChangedNotification = "MetaInfo keywords changed";
}
