/*
 * Holds a list component in memory: an ordered set of elements, each handled as Text, plus a list
 * type, an alignment and a header. Whenever elements enter or leave, it walks their attribute sets
 * for Link values whose destination is a site or catalog item, and adds or removes this list as a
 * reference on that destination. It also registers or unregisters elements to match the list's own
 * registration. Changes send notifications, and a list marked as a clone adds no references.
 */
package com.ibm.chs.db.sitebld.list.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.CompoundElement;
import com.ibm.chs.db.sitebld.page.model.Element;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;

import java.util.Enumeration;

public class List extends CompoundElement implements Alignable
{
    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    // Members
    private DList m_listElements = new DList();
    /**
     * Starts as Disc; setListType only accepts the four ListType codes.
     */
    private int m_listType = ListType.Disc;
    private int m_alignment = HorizontalAlignment.Left;
    private String m_header = "";
    /**
     * Set only by clone, before assign runs, so neither assign nor addElement adds references for
     * the clone's elements.
     */
    private boolean m_isClone = false;

    // Notifications
    public static String ListTypeChangedNotification = "List type changed notification";
    /**
     * Notification names passed to notify; alignment changes use their own literal instead.
     */
    public static String ItemAddedNotification = "List item added";
    public static String ItemRemovedNotification = "List item removed";
    public static String ItemMovedNotification = "List item moved";
    public static String HeaderChangedNotification = "List header changed";
    
    /**
     * Constructor.
     */
    public List() 
    {
        super(StringLibrary.ListTypeName, StringLibrary.ExternalListTypeName);
    }
    
    /**
     * Copies the given list into this one, like a copy constructor.
     */
    public void assign(Model model)
    {
	Element element;
	AttributeSet attributeSet;
	Text text;
	Link link;

	// Notifications are held off while the contents are replaced, and turned back on just before
	// the base class copies its part.
	deactivateNotifications();
	List src = (List)model;

        m_alignment = src.getAlignment();
        m_listType = src.getListType();
        m_header = new String(src.getHeader());

	// First drops the references held for the current elements, then unregisters them if this list
	// is registered, and only then clears the list.
	Enumeration elements = getListElements();
        while (elements.hasMoreElements()) {
            element = (Element)elements.nextElement();
            text = (Text)element;
            Enumeration attributeSets = text.getAttributeSets();
            while (attributeSets.hasMoreElements()) {
                attributeSet = (AttributeSet)attributeSets.nextElement();
		link = null;
		try {
                    // A failing lookup is ignored and leaves link null, so that attribute set is
                    // skipped.
                    link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
		}
		catch (HPCModelException e)
		    {}
                if (link != null && 
                    (link.isSiteDestination() || link.isCatalogDestination())) {
		    try {
			link.getSiteDestination().removeReference(this);
		    }
		    catch (HPCModelException e) 
			{}
		}
            }
        }
	if (isRegistered())
	    unregisterList(m_listElements.elements());
        m_listElements.clear();

	Enumeration srcElements = src.getListElements();
        while (srcElements.hasMoreElements()) {
            element = (Element)srcElements.nextElement();
            // Each source element is stored as a clone, but its links are read from the source
            // element itself.
            m_listElements.add_2(element.clone());
            text = (Text)element;
            Enumeration attributeSets = text.getAttributeSets();
            while (attributeSets.hasMoreElements()) {
                attributeSet = (AttributeSet)attributeSets.nextElement();
		link = null;
		try {
                    link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
		}
		catch (HPCModelException e) 
		    {}
                if (link != null && 
                    (link.isSiteDestination() || link.isCatalogDestination())) {
		    // Link the matching Catalog item
		    if (!m_isClone)
			link.getSiteDestination().addReference(this);
		}
            }
	}
	// The new clones are registered only when this list already is, so the registration state
	// stays unchanged.
	if (isRegistered())
	    registerList(m_listElements.elements());

	activateNotifications();
	super.assign(model);
    }
    
    /**
     * Creates a clone of the list.
     */
    public Object clone()
    {
	// Builds an empty list, flags it as a clone, then copies this list into it through assign, so
	// the elements are cloned as well.
	List list = new List();
	list.m_isClone = true;
	list.assign(this);
	return list;
    }
    
    /**
     * Are the lists equivalent?
     */
    public boolean equals(Model model)
    {
	// A model that is not a List is not equal.
	if (!(model instanceof List))
	    return false;
	List m = (List)model;

	// First check the base class for equality.
	if (!super.equals(model))
	    return false;

	// Now check for equality of the list itself.
	if (!(m_alignment == m.getAlignment() &&
	m_listType == m.getListType() &&
	m_header.equals(m.getHeader()))) 
		return false;

	// Compares elements pairwise in order; if one list runs out first, the leftover check fails,
	// so lists of 2 and 3 equal elements differ.
	Enumeration e = m_listElements.elements();
	Enumeration mListElements = m.getListElements();
	while (e.hasMoreElements() && mListElements.hasMoreElements()) {
	    if (!e.nextElement().equals(mListElements.nextElement()))
		return false;
	}
	if (e.hasMoreElements() || mListElements.hasMoreElements())
	    return false;

	return true;

    }
    
    /**
     * Does the list contain any elements?
     */
    public boolean hasElements()
    {
        return m_listElements.isEmpty() ? false : true;
    }

    /**
     * The number of elements in the list
     */
    public int numberOfElements()
    {
	return m_listElements.size();
    }

    /**
     * Get an enumeration of the list elements.
     */
    public Enumeration getListElements()
    {
        return m_listElements.elements();
    }
    
    /**
     * Adds an element to the list.
     */
    public void addElement(Element element)
    {
	// An element that cannot be registered in a registered list is not added, and no
	// notification is sent. A failing link lookup skips only that attribute set.
	try {
	    if (isRegistered())
		element.register();
	}
	catch (HPCModelException e) {
	    return;
	}
	// The element is stored before its links are examined, and the notification carries the
	// element itself.
	m_listElements.add_2(element);
	Text text;
	AttributeSet attributeSet = null;
	Link link;
	Enumeration attributeSets;
	text = (Text)element;
	attributeSets = text.getAttributeSets();
	while (attributeSets.hasMoreElements()) {
	    attributeSet = (AttributeSet)attributeSets.nextElement();
	    link = null;
	    try {
		link = (Link)(attributeSet.getAttributeValue(TextAttribute.Link));
	    }
	    catch (HPCModelException e)
		{}
	    // Only site or catalog destinations are referenced, and only by lists that are not clones.
	    if (link != null && 
		(link.isSiteDestination() || link.isCatalogDestination())) {
		// Link the matching Catalog item
		if (!m_isClone)
		    link.getSiteDestination().addReference(this);
	    }
	}
	notify(List.ItemAddedNotification, element, null, null);
    }
    
    /**
     * Remove an item from the list if it exists.
     */
    public Element removeElement(Element element) throws HPCModelException
    {
	// Looks the element up by identity, not equals; an equal but distinct element is reported as
	// not found.
	Element toBeRemoved = null;
	boolean found = false;
	Enumeration elements = m_listElements.elements();
	while (elements.hasMoreElements()) {
	    toBeRemoved = (Element)elements.nextElement();
	    if (toBeRemoved == element) {
		element = toBeRemoved;
		found = true;
		break;
	    }
	}
	if (!found) 
	    throw new HPCModelException(StringLibrary.ItemNotFoundInListExceptionMsg);
	Text text;
	AttributeSet attributeSet = null;
	Enumeration attributeSets;
	Link link;
	text = (Text)element;
	attributeSets = text.getAttributeSets();
	while (attributeSets.hasMoreElements()) {
	    attributeSet = (AttributeSet)attributeSets.nextElement();
	    link = null;
	    try {
		link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
	    }
	    catch (HPCModelException e)
		{}
	    // A site destination always loses this list's reference. A catalog destination loses it
	    // only when the element being removed holds the sole link to it, because the count still
	    // includes that element. With two elements linking the same catalog item, the reference
	    // stays.
	    if (link != null && 
		(link.isSiteDestination() || 
		(link.isCatalogDestination() && !moreThanOneReferenceToComponent(link.getSiteDestination())))) {
		try {
		    link.getSiteDestination().removeReference(this);
		}
		catch (HPCModelException e) {
		}
	    }
	}
	
	// Removed by index after the reference work; an unregister failure is ignored and the removal
	// stands.
	m_listElements.remove(m_listElements.indexOf(element));
	try {
	    if (isRegistered())
		element.unregister();
	}
	catch (HPCModelException e)
	    {}
	notify(List.ItemRemovedNotification, toBeRemoved, null, null);
	return toBeRemoved;
    }
    
    /**
     * Move an item in the list from one index to another index if it exists.
     */
    public void moveElement(int fromIndex, int toIndex)
    {
	// The element is taken out first, so toIndex refers to positions in the shortened list; the
	// notification gives the new index before the old one.
	m_listElements.insert(toIndex, m_listElements.remove(fromIndex));
	Integer toIndexInteger = new Integer(toIndex);
	Integer fromIndexInteger = new Integer(fromIndex);
	notify(List.ItemMovedNotification, toIndexInteger, fromIndexInteger, null);
    }
    
    /**
     * Get the alignment for the list.
     */
    public int getAlignment()
    {
	return m_alignment;
    }

    /**
     * Set the alignment for the list.
     */
    public void setAlignment(int alignment) throws HPCModelException
    {
        // Validate throws before the assignment, so an invalid value leaves the alignment
        // unchanged and sends no notification.
        m_alignment = HorizontalAlignment.Validate(alignment);
        notify("Alignment changed", new Integer(m_alignment), null, null);
    }

    /**
     * Get the list type.
     */
    public int getListType()
    {
	return m_listType;
    }
    
    /**
     * Set the list type.
     */
    public void setListType(int listType) throws HPCModelException
    {
        // As with alignment, an invalid code throws and leaves both the type and the listeners
        // untouched.
        m_listType = ListType.Validate(listType);
	Integer listTypeInteger = new Integer(m_listType);
        notify(List.ListTypeChangedNotification, listTypeInteger, null, null);
    }

    /**
     * Get the header.
     */
    public String getHeader()
    {
	return m_header;
    }
    
    /**
     * Set the header.
     */
    public void setHeader(String header) throws HPCModelException
    {
	// Stores its own copy of the header and passes that copy to listeners.
	m_header = new String(header);
	notify(List.HeaderChangedNotification, m_header, null, null);
    }
    
    /**
     * Get the component's name.
     */
    public String getName()
    {
	String name = null;
	Component comp = null;

	// Without an override, the header wins, then the first element's name, then the external type
	// name; for example, a header of Intro gives truncateName of Intro even when elements exist.
	if (isDefaultNameOverriden())
	    {
		name = super.getName();
	    }
	else 
	    {
		if (getHeader().length() > 0) {
		    name = truncateName(getHeader()); 
		}
		else if (numberOfElements() > 0) {
		    comp = (Component)getListElements().nextElement();
		    name = truncateName(comp.getName());
		}
		else {
		    name = StringLibrary.ExternalListTypeName;
		}
	    }
	
	return name;
    }
    
    /**
     * Register with the list of parents.
     */
    public void register() throws HPCModelException
    {
	// Registering twice does nothing; the elements are registered before the base class
	// registration.
	if (isRegistered())
	    return;
	registerList(m_listElements.elements());
        super.register();
    }
    
    /**
     * Register the elements in the list.
     */
    public void registerList(Enumeration elements)
    {
	// The first failure ends the loop silently, so elements after it stay as they were.
	try {
	    while (elements.hasMoreElements())
		((Component)elements.nextElement()).register();
	}
	catch (HPCModelException e)
	    {}
    }


    /**
     * Unregister from the list of parents.
     */
    public void unregister() throws HPCModelException
    {
	// Mirrors register: it returns early when not registered, and unregisters the elements before
	// the base class.
	if (!isRegistered())
	    return;
	unregisterList(m_listElements.elements());
        super.unregister();
    }

    /**
     * Unregister the elements in the list.
     */
    public void unregisterList(Enumeration elements)
    {
	// As in registerList, the first failure stops the loop without reporting it.
	try {
	    while (elements.hasMoreElements())
		((Component)elements.nextElement()).unregister();
	}
	catch (HPCModelException e)
	    {}
    }

    /**
     * Remove all the references to ReferenceableModel items created by this list
     */
    public void removeAllReferences() 
    {
	Text text;
	AttributeSet attributeSet = null;
	Link link;
	Enumeration attributeSets;
	// Releases the reference for every site or catalog link in every element, whatever the clone
	// flag, and leaves the elements in the list.
	Enumeration elements = getListElements();
	while (elements.hasMoreElements()) {
	    text = (Text)elements.nextElement();
	    attributeSets = text.getAttributeSets();
	    while (attributeSets.hasMoreElements()) {
		attributeSet = (AttributeSet)attributeSets.nextElement();
		link = null;
		try {
		    link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
		}
		catch (HPCModelException e)
		    {}
		if (link != null && 
		    (link.isSiteDestination() || link.isCatalogDestination())) {
		    try {
			link.getSiteDestination().removeReference(this);
		    }
		    catch (HPCModelException e) 
			{}
		}
	    }
	}	
    }
    
    /**
     * A model referenced by this list has been removed from the catalog.
     */
    public void referencedModelRemoved(ReferenceableModel model) throws HPCModelException
    {
	Text text;
	AttributeSet attributeSet = null;
	Enumeration attributeSets;
	boolean found = false;
	Link link;
	
	// Walks backwards so that removing index i does not shift elements still to be visited. The
	// break ends only the attribute-set loop, so every element linking to the model is removed.
	// The exception is thrown only when none did, which includes the case where model is null.
	for (int i = m_listElements.size()-1; i >= 0; i--) {
	    text = (Text)m_listElements.at(i);
	    attributeSets = text.getAttributeSets();
	    while (attributeSets.hasMoreElements()) {
		attributeSet = (AttributeSet)attributeSets.nextElement();
		link = null;
		try {
		    link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
		}
		catch (HPCModelException e) 
		    {}
		if (link != null && 
		    (link.isSiteDestination() || link.isCatalogDestination())) {
		    if (model != null && link.getSiteDestination() == model) {
			try {
			    link.getSiteDestination().removeReference(this);
			}
			catch (HPCModelException e) {
			}
			m_listElements.remove(i);
			found = true;
			break;
		    }
		}
	    }
	}

	if (!found)
	    throw new HPCModelException(StringLibrary.ModelDoesNotReferenceItemExceptionMsg);

    }
    
    /**
     * Is there more than one reference to a catalog item.
     */
    private boolean moreThanOneReferenceToComponent(Component component)
    {
	Text text;
	AttributeSet attributeSet = null;
	Link link;
	Enumeration attributeSets;
	Enumeration elements = getListElements();
	// Counts every matching attribute set across all elements, so one element with two links to
	// the component already counts as two.
	int references = 0;
	while (elements.hasMoreElements()) {
	    text = (Text)elements.nextElement();
	    attributeSets = text.getAttributeSets();
	    while (attributeSets.hasMoreElements()) {
		attributeSet = (AttributeSet)attributeSets.nextElement();
		link = null;
		try {
		    link = (Link)attributeSet.getAttributeValue(TextAttribute.Link);
		}
		catch (HPCModelException e)
		    {}
		if (link != null && 
		    (link.isSiteDestination() || link.isCatalogDestination()) &&
		    link.getSiteDestination() == component) {
		    references++;
		}
	    }
	}
	if (references > 1)
	    return true;
	return false;
    }
    
    /**
     * Reports whether this list was made by clone.
     */
    public boolean isClone()
    {
	return m_isClone;
    }
}
