package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;

/**
 * Site history component.
 * An object that contains a history of all the ( public ) components.
 */
public class SiteHistory extends Component {

	/**
	 * Copyright message.
	 */
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	/**
	 * Sole instance of this site history object.
	 */
	private static SiteHistory m_siteHistory = null;

	/**
	 * The time stamp of the component history.
	 */	
	private long m_timeStamp;

	/**
	 * Constructor for SiteHistory.
	 */
	private SiteHistory() {
		// The type name is passed as both constructor arguments.
		super(StringLibrary.SiteHistoryTypeName, StringLibrary.SiteHistoryTypeName);
		// Only ComponentHistory children are declared, and addHistory relies on this when it casts
		// each child.
		addChildType("com.ibm.chs.db.common.model.ComponentHistory");
		
		// The time stamp stays -1 until setTimeStamp is called.
		m_timeStamp = -1;
	}

	/**
	 * Returns the sole instance of this component (factory method).
	 */
	public synchronized static SiteHistory getInstance ( ) {
		// The class lock makes concurrent first callers share one instance.
		if ( m_siteHistory == null ) {
			m_siteHistory = new SiteHistory();
			try {
				// A failed registration is only printed to standard error. The unregistered
				// instance is still kept and returned, and later calls do not register it again.
				m_siteHistory.register();
			} catch ( HPCModelException e ) {
				System.err.println(e.getMessage());	
			}
		}
		return m_siteHistory;
	}

	/**
	 * Add a "new" history item to this history container.
	 * Note: An existing item for the same component and action is replaced,
	 *       so a component keeps at most one history item per action.
	 */
	public synchronized void addHistory ( ComponentHistory hist ) throws HPCModelException {
		
		// search to see if this item has already been added.
		Enumeration children = getChildren();
		while ( children.hasMoreElements() ) {
			ComponentHistory item = (ComponentHistory)children.nextElement();
			
			// Two items match when both the component id and the action are equal under ==.
			if ( hist.getComponent().getId() == item.getComponent().getId() &&
				 hist.getAction() == item.getAction() ) {
				 	
				// we've found a identical object so get rid of it and insert the new one.
				removeChild(item);
				// Stop at the first match so the loop does not keep walking children after one has
				// been removed.
				break;
			}
		}
		
		synchronized ( this ) {
			addChild( hist );
		}
	
	}
	
	/**
	 * Remove the specified item out of the component history.
	 */
	public void removeHistory ( ComponentHistory hist ) throws HPCModelException {
		synchronized ( this ) {
			removeChild ( hist );
		}
	}

	/**
	 * Get the time stamp.
	 * Returns the long.
	 */
	public long getTimeStamp() {
		return m_timeStamp;
	}

	/**
	 * Set the time stamp.
	 * Sets the time stamp.
	 * @param timeStamp The time stamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		m_timeStamp = timeStamp;
	}

	// Drops the sole instance so the next getInstance() creates a new one.
	public static void reset()
	{
		// Callers already holding the old instance keep using it.
		m_siteHistory = null;
	}

}
