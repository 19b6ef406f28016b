package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Date;
import java.util.Enumeration;

/**
 * Class that defines the protocol for component elements.
 */
public abstract class  Component extends ReferenceableModel
{
 	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	private String m_type;
	private String m_externalType;
	private boolean m_registered;

	/** Default names may be overida.  Note that in the clone method, this should be set
	 * to true as well as any objects that are cloned that should have different names.
 	 */
	private boolean m_defaultNameOverriden = false;

	/** Is this instance a clone?  Mainly used to see if references should be removed. */
	private boolean m_isClone = false;

	/** When unregister is called, this boolean is used to see if referencing components
	 * should be told of the removal.  It is passed on to the children.
 	 */
	private boolean m_callReferencedModelRemoved = true;

	/** Length of the default name.  Names longer than this should be truncated. */
	private int m_defaultNameLength = 32;


	/** List of parent objects. */
	private DList m_parents;

	/** Id of the component. */
	private int m_id;

	/** Map that has a list of objects (instances of Component) which belong to list addressable by the type. */
	protected HashMap m_childHash;

	/** List of component types (Strings) that this component may have as children (ie list of m_Hash keys). */
	protected DList m_childTypes;

	/** Keeps track of children. */
	protected  int m_numberOfChildren;

	/** If true, write default names numerically as in the form <Type name> # (ex. Category 2, Process 1, etc).
		otherwise, the default is <Type Name> w/o numbers (ex. Desktop, ActiveSet).
	*/
	protected boolean m_numberedDefaultNames;

	/**
	 * Notification for movement of a child within this object.
	 */
	public static String ChildMovedNotification = "ChildMovedNotification";

	/**
	 * Notification for the removal of a child from this object.
	 */
	public static String ChildRemovedNotification = "ChildRemovedNotification";
	
	/**
	* Notification for the addition of a child to this object.
	*/
	public static String ChildAddedNotification = "ChildAddedNotification";

	public static String ComponentChangedNotification = "ComponentChangedNotification";
	
	/**
	 * Both lists hold the same characters, except that the displayable one leaves out the tab so
	 * it can be shown to users.
	 */
	public static String IllegalCharacters = "\t\"#%&/:;<=>?@[\\]^`{|}~!";
	public static String DisplayableIllegalCharacters = "\"#%&/:;<=>?@[\\]^`{|}~!";
	
	/**
	 * The constructor that must be used for all subclasses of component.
	 *
	 * @param type is the type for this component.
	 */
	public Component (String type, String external)
	{
		this(type, external, false);
	}

	/**
	 * The constructor that must be used for all subclasses of component.
	 * This constructor passes the flag to determine if default names are numbered.
	 *
	 * @param type is the type for this component.
	 */
	public Component (String type, String external, boolean numberedDefaultNames)
	{
		// initializeName runs inside this constructor and looks up the registry for a free name,
		// so m_type and m_externalType must be assigned before it.
		super();

		m_type = type;
		m_externalType = external;
		m_numberedDefaultNames = numberedDefaultNames;
		m_registered = false;
		m_childHash = new HashMap();
		m_childTypes = new DList();
		m_numberOfChildren = 0;
		m_parents = new DList();
		m_id = -1;
		initializeName();
	}

	/**
	 * Copy all of the data members from the specified component to this instance.
	 * The data of this object is completely replaced by that of the specified object.
	 *
	 * @param model the component object from which the values will be copied
	 */
	public void assign (Model model)
	{
		// Notifications are suspended during the copy, so listeners see a single
		// ComponentChangedNotification at the end and no per-child events.
		deactivateNotifications();
		Component component = (Component) model;
		
		try
		{
			getChildren();
			Enumeration enumeration = getChildren();
			while (enumeration.hasMoreElements())
			{
				Component child = (Component)enumeration.nextElement();
				// These children are being replaced rather than deleted, so they are told not to
				// notify referencing components if removal unregisters them.
				child.setCallReferencedModelRemoved(false);
				removeChild(child);
			}

			enumeration = component.getChildren();
			while (enumeration.hasMoreElements())
			{
				// The source's children are shared, not copied: each one gains this component as
				// an extra parent and stays a child of the source.
				addChild((Component) enumeration.nextElement());
			}

			// Only this component's parent list is replaced; the parents' own child lists are not
			// changed.
			m_parents.clear();
			enumeration = component.getParents();
			while (enumeration.hasMoreElements())
			{
				addParent((Component) enumeration.nextElement());
			}

		}
		catch (HPCModelException e)
		{
		}

		super.assign(model);

		m_type = ((Component) model).getType();
		
		activateNotifications();
		notify(ComponentChangedNotification, null, null, null);
	}

	/**
	 * Return true if the model passed in and this model are equal.  Does a
	 * deep compare with the passed in model.
	 *
	 * @param model model being used in the comparision
	 * @return true if the two models are equal.
	 */
	public boolean equals (Model model)
	{
		if (!super.equals(model))
		{
			return false;
		}

		// The model must be a Component, or this cast throws ClassCastException.
		if (!m_type.equals(((Component) model).getType()))
		{
			return false;
		}

		Enumeration enumeration = null;
		enumeration = getChildren();

		Enumeration modelEnum = ((Component) model).getChildren();

		while(enumeration.hasMoreElements() && modelEnum.hasMoreElements())
		{
			Object object = enumeration.nextElement();
			Object modelObject = modelEnum.nextElement();

			if (!object.equals(modelObject))
			{
				return false;
			}
		}

		if (enumeration.hasMoreElements() || modelEnum.hasMoreElements())
		{
			return false;
		}

		return true;
	}

	/**
	 * @return true if the component has at least one (1) child component, false otherwise.
	 */
	public boolean hasChildren ()
	{
		if (m_numberOfChildren == 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * @return the count of children for this component.
	 */
	public int getNumberOfChildren ()
	{
		return m_numberOfChildren;
	}

	/**
	 * @return an enumeration of children for a given type.  The objects in the enumeration
	 * are instances of Component.
	 */
	public Enumeration getChildren ()
	{
		// The result is a snapshot built in a new list, so callers such as assign and unregister
		// can add or remove children while iterating. Children are grouped by type in addChildType
		// order, and this flattened order is the index space used by addChild, findChild and the
		// notifications.
		DList children = new DList();

		Enumeration channelTypeEnum = m_childTypes.elements();
		while(channelTypeEnum.hasMoreElements())
		{
			String childType = (String)channelTypeEnum.nextElement();
			// Every entry in m_childTypes has a list in m_childHash, because addChildType adds
			// both together.
			Enumeration childEnum = ((DList)m_childHash.get(childType)).elements();
			while(childEnum.hasMoreElements())
			{
				children.add(childEnum.nextElement());
			}
		}

		return children.elements();
	}


	/**
	 * Get the type of this component.
	 *
	 * @return the type of the component.
	 */
	public String getType ()
	{
		return m_type;
	}


	/**
	 * Get the external type of this component.
	 *
	 * @return the type of the component.
	 */
	public String getExternalType ()
	{
		return m_externalType;
	}


	/**
	 * Returns true if the component is registered.
	 * @return true if the component is registered
	 */
	public boolean isRegistered ()
	{
		return m_registered;
	}

	public static void checkForInvalidCharacters(String newName)
		throws HPCModelException
	{
		boolean invalidFound = false;
		// Each illegal character is reported once, in IllegalCharacters order. For example,
		// "a/b:c/" is reported as "/:".
		char[] invalidChars = new char[IllegalCharacters.length() + 1];
		int invalidCharCount = 0;
		for(int i = 0; i < IllegalCharacters.length(); i++)
		{
			if(newName.indexOf(IllegalCharacters.charAt(i))>=0)
			{
				invalidFound = true;
				invalidChars[invalidCharCount] = IllegalCharacters.charAt(i);
				invalidCharCount++;
			}
		}

		if(invalidFound)
		{
			String invalidCharList = new String(invalidChars, 0, invalidCharCount);
		
			throw new HPCModelException(StringLibrary.IllegalCharacterInNameExceptionMsg +
				"\"" + invalidCharList + "\".");
		}				
	}
	/**
	 * Set the name of the model.  The Model Registry checks to ensure that no name
	 * conflicts occur prior to assigning the new name.
	 *
	 * @param newName new name of the model.
	 * Throws HPCModelException if the name is already being used.
	 */
	public void setName(String newName) throws HPCModelException
	{
		String currentName = getName();
		// The character check applies only to types with a distinct namespace; the blank and
		// length checks below apply to every type.
		if(ComponentRegistry.getInstance().distinctNamespace(getType()))
		{
			checkForInvalidCharacters(newName);
		}		

		// Names that are only whitespace are rejected. The 255-character limit is applied to the
		// untrimmed name.
		if(newName.trim().length()==0)
		{
			throw new HPCModelException(StringLibrary.TreeNameIsBlankExceptionMsg);
		}
		if(newName.length()>255)
		{
			throw new HPCModelException(StringLibrary.TreeNameIsTooLongExceptionMsg);
		}
		
		// If the component is already registered, check that the new name is free
		// and register it again under the new name.
		if(isRegistered() && !currentName.equals(newName))
		{
			// isNameUsed throws if the name is taken, which leaves the component registered under
			// its old name. Otherwise the component is removed and registered again so the
			// registry entry follows the new name.
			ComponentRegistry.getInstance().isNameUsed(m_type, newName);
			ComponentRegistry.getInstance().removeComponent(this);
			super.setName(newName);
			ComponentRegistry.getInstance().register(this);
		}
		
		super.setName(newName);
	}

	/**
	 * Truncates the name to default length and adds Etc to the end.
	 * Does nothing if the name is not too long.
	 */ 
	public String truncateName(String name)
	{
		// With the default length of 32, a 40-character name becomes its first 31 characters
		// followed by StringLibrary.Etc.
		if(name.length()>m_defaultNameLength)
		{
			name = name.substring(0, m_defaultNameLength-1) + StringLibrary.Etc;
		}
		return name;
	}

	/**
	 * Default names may be overida.  Note that in the clone method, this should be set
	 * to true as well as any objects that are cloned that should have different names.
 	 */ 
	public void setDefaultNameOverriden(boolean b)
	{
		m_defaultNameOverriden = b;
	}


	/**
	 * Has the default name been overridden?
	 *
	 */
	public boolean isDefaultNameOverriden()
	{
		return m_defaultNameOverriden;
	}

	/**
	 * Converts from Inet readable name back to readable name
	 */
	 public static String convertNameFromURL(String name)
	 {
	 	// This reverses getNameAsURL. A name that already held '_' or '!' comes back with a space
	 	// or an apostrophe in its place.
	 	name = name.replace('_', ' ');
		name = name.replace('!', '\'');	
		return name;
	 }

	/**
	 * Converts from readable name to a name usable in URL
	 */
	 public String getNameAsURL()
	 {
		String name = getName();
	 	name = name.replace(' ', '_');
		name = name.replace('\'', '!');	
		return name;
	 }

	/**
	 * Register the component with the ComponentRegistry.
	 *
	 * @throws HPCModelException the register failed
	 */
	public void register () throws HPCModelException
	{
		String name = getName(); //Check to ensure a name exists
		// Registering a component that is already registered does nothing. Children are registered
		// recursively before the flag is set.
		if (!m_registered)
		{
			ComponentRegistry.getInstance().register(this);
			if (hasChildren())
			{
				Enumeration enumeration = null;
				enumeration = getChildren();
				while (enumeration.hasMoreElements())
				{
					((Component) enumeration.nextElement()).register();
				}
			}
			m_registered = true;
		}
	}


	/**
	 * Unregister the component from the ComponentRegistry.
	 *
	 * @throws HPCModelException the unregister failed
	 */
	public void unregister () throws HPCModelException
	{
		if (isRegistered())
		{
			ComponentRegistry.getInstance().removeComponent(this);
			if (hasChildren())
			{
				Enumeration enumeration = null;
				enumeration = getChildren();
				while (enumeration.hasMoreElements())
				{
					Component child = ((Component) enumeration.nextElement());
					// Children inherit this component's flag, so the suppression set by assign
					// covers the whole subtree.
					child.setCallReferencedModelRemoved(m_callReferencedModelRemoved);
					child.unregister();
				}
			}
		}
		removeAllReferences();
		
		// Referencing components are told of the removal only for a non-clone whose flag is still
		// true.
		if (hasReferences() && !isClone() && m_callReferencedModelRemoved)
		{
			Enumeration enumeration = getReferenceElements();
			while (enumeration.hasMoreElements())
			{
				((Component) enumeration.nextElement()).referencedModelRemoved(this);
			}
		}
		m_registered = false;
	}


	/**
	 * Check to see if two enumerations have the same objects.
	 *
	 * @param e1 is the first enum.
	 * @param e2 is the second enum.
	 * @return true if they have the same objects, otherwise, false.
	 * 
	 */
	protected boolean quickEquals (Enumeration e1, Enumeration e2)
	{
		// Elements are compared by identity, not equals, and enumerations of different length are
		// never equal.
		while (e1.hasMoreElements() && e2.hasMoreElements())
		{
			Object object = e1.nextElement();
			Object object2 = null;
			if (object != (object2 = e2.nextElement()))
			{
				return false;
			}
		}

		if (e1.hasMoreElements() || e2.hasMoreElements())
		{
			return false;
		}

		return true;
	}


	/**
	 * Initialize the name of the model.  The Model Registry is checked to ensure that no name
	 * conflicts occur.
	 */
	protected void initializeName()
	{
		// With numbered names the result is the first of "Type 1", "Type 2", ... that getComponent
		// does not find. Without numbering the bare external type is tried first, then "Type 2",
		// "Type 3", and so on. isNameUsed throws when a name is taken, which advances i.
		boolean done = false;
		int i = 1;
		String newName = "";
		while (!done)
		{
			try
			{
				if (m_numberedDefaultNames)
				{
					// Always check and loop until a name does not exist.
					boolean exists = true;
					do {
						try
						{
							newName = m_externalType + " " + Integer.toString(i);
							ComponentRegistry.getInstance().getComponent(m_type, newName);
							i++;
						} catch (HPCModelException e) {
							exists = false;
						}
					} while (exists);
				}
				else
				{
					if (i == 1)
					{
						newName = m_externalType;
					}
					else
					{
						newName = m_externalType + " " + Integer.toString(i);
					}
				}

				ComponentRegistry.getInstance().isNameUsed(m_type, newName);
				done = true;

				try
				{
					super.setName(newName);
				}
				catch (HPCModelException e)
				{
				}
			}
			catch (HPCModelException e)
			{
				i++;
			}
		}
	}


	/**
	 * Return whether this element has changed after the input date.
	 *
	 * @param date to check for changes vs.
	 */
	public boolean newer (Date date)
	{
		// Returns true if this component or any descendant was modified strictly after the given
		// date.
		if (getLastModifiedDate().after(date))
		{
			return true;
		}
		if (hasChildren())
		{
			Enumeration enumeration = null;
			enumeration = getChildren();
			while (enumeration.hasMoreElements())
			{
				Component child = (Component)enumeration.nextElement();
				if (child.newer(date))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Add the specified childtype.  This must be called from
	 * the constructor of this models subclasses.
	 *
	 * @param childType is the child component type.
	 */
	public void addChildType (String childType)
	{
		// Must be called before any child of this type is added. The order of these calls sets the
		// order of the type groups in getChildren.
		m_childTypes.add(childType);
		m_childHash.add(childType, new DList());
	}


	/**
	 * Add the specified child.
	 *
	 * @param child is the child component to be added.
	 * @throws HPCModelException
	 */
	public void addChild (Component child) throws HPCModelException
	{
		// An index past the end is clamped, so the child is appended to the end of its own type
		// group.
		addChild(child, getNumberOfChildren() + 1);
	}


	/**
	 * Add the specified child at the given position.
	 *
	 * @param child is the component to add
	 * @param index is the position of the child in its type
	 * @throws HPCModelException
	 */
	public void addChild (Component child, int index) throws HPCModelException
	{
		String childType = checkChildType(child);

		DList children = ((DList)m_childHash.get(childType));
		
		/** Get the starting index for the specified type */
		int numberBeforeType = findNumberBeforeType(childType);
		// The index counts across all children and is clamped into the child's type group. For
		// example, with two A children before the B group, inserting a B at index 0 puts it first
		// among the Bs and reports index 2; index 3 puts it second among the Bs.
		if(index>=numberBeforeType+children.size())
		{
			children.add(child);
			index = numberBeforeType+children.size()-1;
		}
		else if(index<numberBeforeType)
		{
			children.insert(0, child);
			index = numberBeforeType;
		}
		else
		{
			children.insert(index-numberBeforeType, child);

		}
		// register does nothing for a child that is already registered, which allows one child to
		// have several parents.
		if (m_registered)
		{
			//It is a registered model... so its children should be.
			child.register();
		}
		
		/** Sets the parent of the child. */
		child.addParent(this);
		m_numberOfChildren++;
		notify(ChildAddedNotification, child, new Integer(index), null);
	}

	/**
	 * Check the child type.  This function is used by addChild to determine the appropriate
	 * hasharray to use.  Default behavior is to return the childtype since it is exactly the
	 * same string as the child's class name.  Certain components might want to check the class
	 * of the child instead of it's type string (Tree uses this to see if the child is a cell
	 * or a tree).  This could be implemented in the subclass.
	 *
	 * @param child is the component to check
	 * @throws HPCModelException
	 */
	public String checkChildType(Component child) throws HPCModelException
	{
		/* Determine the classes which this component represents */
		Class c1 = child.getClass();
		// The search walks up from the child's class, and the first class name found in
		// m_childTypes wins. Child types must therefore be fully qualified class names, and a
		// subclass is filed under its nearest listed ancestor.
		while(c1!=null)
		{
			if(m_childTypes.contains(c1.getName()))
			{
				return c1.getName();
			}
			else
			{
			  c1 = c1.getSuperclass();			
			}
		}
		throw (new HPCModelException(StringLibrary.InvalidChildForExceptionMsg + getType() + "."));
	}

	
	/**
	 * Remove the specified child.
	 *
	 * @param child is the component to remove.
	 * @throws HPCModelException cannot remove child.
	 */
	public void removeChild (Component child) throws HPCModelException
	{
		/* Find out which type of element this represents and hence which to remove from */
		int index = findChild(child);
		// findChild throws before anything changes if the component is not a child here.
		String childType = checkChildType(child);
		int numberBeforeType = findNumberBeforeType(childType);

		/* Get the starting index for the specified type */
		((DList)m_childHash.get(childType)).remove(index-numberBeforeType);
		child.removeParent(this);
		// A child shared with another parent stays registered; only an orphaned child is
		// unregistered.
		if (!child.hasParents() && m_registered)
		{
			// This child no longer has any parent, so make
			// sure the child is unregistered.
			child.unregister();
		}
		m_numberOfChildren--;

		Integer loc = new Integer(index);
		notify(ChildRemovedNotification, child, loc, null);
	}

	/**
	 * Move the specified child.
	 *
	 * @param child is the component to move.
	 * @throws HPCModelException cannot move child.
	 */
	public void moveChild (Component child, int index) throws HPCModelException
	{
		// Notifications are suspended so the removal and addition emit nothing; only
		// ChildMovedNotification is sent, with the requested index.
		deactivateNotifications();
		try
		{
			removeChild(child);
			addChild(child, index);
		}
		finally
		{
			activateNotifications();
		}
		Integer position = new Integer(index);
		notify(ChildMovedNotification, child, position, null);
	}


	/**
	 * Determine if an object can be added as a child of a component.  If not, it throws a
	 * HPCModelException. Subclasses must override to provide appropriate constraint logic.
	 *
	 * @param child is the childType to be checked for that Component.
	 * @throws HPCModelException cannot add child of this type
	 */
	public void canAddChild (String child) throws HPCModelException
	{
	}


	/**
	 * Determine if an object can be added as a child of a component.  If not, it throws a
	 * HPCModelException. Subclasses must override to provide appropriate constraint logic.
	 *
	 * @param child is the childType to be checked for that Component.
	 * @throws HPCModelException cannot add child of this type
	 */
	public void canAddChild (String child, int location) throws HPCModelException
	{
	}


	/**
	 * Determine if an object can be removed as child of a component.  If not, it throws an
	 * HPCModelException.  Subclasses must override to provide appropriate constraint logic.
	 *
	 * @param child is the child model to remove check from this component.
	 * @throws HPCModelException the child cannot be removed
	 */
	public void canRemoveChild (Component child) throws HPCModelException
	{
		// Try to find the child just to make sure that it actually is a child.  If it isn't,
		// a HPCModelException can be thrown here.
		findChild(child);

		// All problems are gathered into one comma-separated message rather than stopping at the
		// first one. Grandchildren are checked recursively, and each referencing component is
		// listed as its type followed by its quoted name.
		String error = "";
		if (child.hasChildren())
		{
			Enumeration enumeration = child.getChildren();
			while (enumeration.hasMoreElements())
			{
				Component childChild = (Component)enumeration.nextElement();
				try
				{
					child.canRemoveChild(childChild);
				}
				catch (HPCModelException e)
				{
					if (!error.equals(""))
					{
						error = error + ", ";
					}
					error = error + e.getMessage();
				}
			}
		}

		if(child.hasReferences())
		{
			Enumeration enumeration = child.getReferenceElements();
			while(enumeration.hasMoreElements())
			{
				Component referencedChild;
	   			referencedChild = (Component)enumeration.nextElement();

				if (!error.equals(""))
				{
					error = error + ", ";
				}
				error = error + referencedChild.getType() + " \"" + referencedChild.getName() + "\"";
			}
		}

		// Throw an exception if any error strings were formed.
		if (!error.equals(""))
		{
			throw new HPCModelException(error);
		}
	}


	/**
	 * Determine if a child can be moved to the given position.  If not, it throws an
	 * HPCModelException.
	 *
	 * @param child is the child to check.
	 * @param index is the new position.
	 * @throws HPCModelException the child cannot be moved
	 */
	public void canMoveChild (Component child, int index) throws HPCModelException
	{
		// Try to find the child just to make sure that it actually is a child.  If it isn't,
		// a HPCModelException can be thrown here.
		findChild(child);
		
		// The index may equal the child count, meaning one past the last child.
		if(index<0 || index>m_numberOfChildren)
		{
			throw new HPCModelException(StringLibrary.InvalidChildPositionExceptionMsg);
		}

	}

	/**
	 * Search for the object specified among the children.  If its not found, an exception is thrown.
	 *
	 * @param child is the child object to search for
	 * @return the index of the object among all children.
	 */
	public int findChild (Component child) throws HPCModelException
	{
		Enumeration enumeration = getChildren();
		int index = 0;
		while (enumeration.hasMoreElements())
		{
			// Matches by identity; the index returned is the position in the flattened getChildren
			// order.
			if (((Component) enumeration.nextElement()) == child)
			{
				return index;
			}
			index++;
		}

		throw new HPCModelException(StringLibrary.InvalidChildExceptionMsg);
	}

	public int findNumberBeforeType(String type)
	{
		// Adds up the sizes of all type groups listed before the given type. An unknown type
		// yields the total number of children.
		Enumeration enumeration =  m_childTypes.elements();
		int num = 0;
		while(enumeration.hasMoreElements())
		{
			String childType = (String)enumeration.nextElement();
			if(childType.equals(type))
			{
				return num;
			}
			num +=((DList)m_childHash.get(childType)).size();
		}
		return num;		
	}
	/**
	 * @param parent component which is a parent for this component.
	 */
	public void addParent(Component parent)
	{
		m_parents.add(parent);
	}
	
	public Component removeParent(Component parent) throws HPCModelException
	{
		int i = 0;
		Enumeration enumeration = m_parents.elements();
						
		while(enumeration.hasMoreElements())
		{
			Component par = (Component) enumeration.nextElement();
			
			// Only the first matching entry is removed, by identity. A parent that is not in the
			// list is returned unchanged, and nothing is modified.
			if(par == parent)
			{
				m_parents.remove(i);
				return par;
			}
			else
			{
				i++;
			}
		}
	 	return parent;		
	}
	
	public int getNumberOfParents()
	{
	  return m_parents.size();
	}
	/**
	 * @return Enumeration for the parents of this component.
	 */
	public Enumeration getParents()
	{
		return m_parents.elements();
	}
	
	/**
	 * @return true if this component has one or more parent components.
	 */
	public boolean hasParents()
	{
		if(m_parents.isEmpty())
		{
			return false;
		}
		return true;
	}	

	public int getId()
	{
		return m_id;
	}
	
	public void setId(int newId) throws HPCModelException
	{
		if(isRegistered() && m_id != newId)
		{
			// If the id and this instance is registered and newId is not
			// the old id, the registry will have to adjust for that 
			ComponentRegistry.getInstance().removeComponent(this);
			m_id = newId;

			ComponentRegistry.getInstance().register(this);
		}
		else
		{
			m_id = newId;
		}
	}
	public void setCallReferencedModelRemoved(boolean b)
	{
		m_callReferencedModelRemoved = b;		
	}	

	public void setClone(boolean b)
	{
		m_isClone = b;
	}

	public boolean isClone()
	{
		return m_isClone;
	}
}
