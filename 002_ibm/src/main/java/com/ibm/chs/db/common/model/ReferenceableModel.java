package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;

abstract public class ReferenceableModel extends Model
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");
	// A Referenceable Model keeps track of all the references made to it, or all models which call addReference().

	// Referenceable Model Instance Data
	private DList m_referenceList;

        public static String ReferenceAddedNotification = "Reference to this model was added.";
        public static String ReferenceRemovedNotification = "Reference to this model was removed.";

	public ReferenceableModel() { m_referenceList = new DList(); }

	public void assign(Model m)
	{ 
		super.assign(m);

		// Replaces the list rather than merging into it. The referencing models are shared, not
		// copied.
		m_referenceList.clear();

	    	Enumeration e = ((ReferenceableModel) m).getReferenceElements();
		while(e.hasMoreElements())
			m_referenceList.add(e.nextElement());
	}

	public boolean equals(Model m)
	{
		if(! super.equals(m))
			return false;

		// Order matters: references are compared pairwise with equals(), and the lengths must
		// match.
		Enumeration i = m_referenceList.elements();
		Enumeration j = ((ReferenceableModel) m).getReferenceElements();

		while(i.hasMoreElements() && j.hasMoreElements())
		{
			if(!((i.nextElement()).equals(j.nextElement())))
				return false;
		}
		if(i.hasMoreElements() || j.hasMoreElements())
			return false;

		return true;
	}

	public void addReference(Model m)
	{
		// Duplicates are found by identity, so two equal but distinct models are both added. A
		// duplicate sends no notification.
		for(Enumeration e = m_referenceList.elements(); e.hasMoreElements(); )
		{
			Model current = (Model) e.nextElement();
			// Do not add the same reference twice.
    			// Quit as soon as you know reference is in list.
			if(current == m) { return; }
		}
		m_referenceList.add(m);

		// Notifies any listeners that a reference has been added.
                notify(ReferenceAddedNotification, m, null, null);
	}

	public void removeReference(Model m) throws HPCModelException
	{
		// i tracks the position in the list so the first identical entry can be removed by index.
		int i = 0;
		for(Enumeration e = m_referenceList.elements(); e.hasMoreElements(); )
		{
			if(((Model) e.nextElement()) == m)
			{
				m_referenceList.remove(i);
	                        notify(ReferenceRemovedNotification, m, null, null);

				return;
			}
			i++;
		}
		// Reached only when m was never added, or was already removed.
		throw new HPCModelException(StringLibrary.ReferenceNotFoundExceptionMsg);
	}

	public boolean hasReferences()
	{
		if(m_referenceList.isEmpty())
			return false;
		return true;
	}

        public Enumeration getReferenceElements()
        {
		return m_referenceList.elements();
	}

 	public int numberOfReferences()
	{
		return m_referenceList.size();
	}
}
