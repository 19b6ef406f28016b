package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;

/** Each registered component is given an identifier that is unique among all registered components.
 *  The Component Registry is responsible for assigning id's to components
 *  when they are registered and making components available to the rest of the system via several
 *  key-based retrieval mechanisms.  It operates much like a hash table, allowing the catalog data structure
 *  to have a true object reference to any component.
 */

public class ComponentRegistry extends Model
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");
	private static ComponentRegistry m_componentRegistry = null;
	private HashMap m_componentHash = new HashMap(false);
        private HashMap m_typeMap;
	private HashMap m_nameHash;
        
	private HashMap m_defaultHash = new HashMap();
	private int m_nextId;
        
        /**
         * -1 marks a component that has no id yet; register() replaces it with nextId(). Ids at or
         * below DefaultComponentIdOffset are treated as defaults, and getComponents() hides every
         * negative id.
         */
        public final static int InitialComponentId = -1; // a new Component which needs to be assigned an Id.
        public final static int PlanInfoComponentId = -2;
        public final static int ATSComponentId = -3;
        public final static int OrderComponentId = -4;
        public final static int CustomerComponentId = -5;
        public final static int CustomerOrderComponentId = -6;
        public final static int DefaultComponentIdOffset = -100;

        // Notification Names
        public static String ComponentRemoved = "ComponentRemoved";
        public static String ComponentAdded = "ComponentAdded";

        private ComponentRegistry()
        {
                // Maps types that have a disjoint namespace to the key of that namespace.
                // If a type is not found here, it is given "c", the common namespace.
                m_typeMap = new HashMap(); 
                m_typeMap.add(StringLibrary.CatalogTypeName,"a");
                
                m_nameHash = new HashMap();
                m_nameHash.add("a", new HashMap());
                m_nameHash.add("b", new HashMap());
                m_nameHash.add("c", new HashMap());

		// Starts at 0 so that the first generated id is 1.
		m_nextId = 0;
        }

        /**
         * Synchronized so that two first callers cannot each build a registry.
         */
        public static synchronized ComponentRegistry getInstance()
        {
		if(m_componentRegistry == null)
                {
			m_componentRegistry = new ComponentRegistry();
		}
		return m_componentRegistry;
        }

        /** Returns the Component of the specified type or null.  Only the first 
         ** component found with that type is returned.
         */

        public Component getComponent(String type)
        {
                synchronized(this)
                {
                        // getComponents() skips negative ids, so default and special components
                        // are never found by this search.
                        Enumeration e = getComponents();
                        for(;e.hasMoreElements(); )
                        {
                                Component c = (Component) e.nextElement();

                                if(c.getType().equals(type))
                                {
                                        return c;
                                }
                        }
                        return null;
                }
	}

	/** Returns the Component with the specified identifier or throws an HPCModelException 
         ** if it does not exist.
         */

	public Component getComponent(int id) throws HPCModelException
        {
		Component returnValue = null;

		synchronized(this)
                {
                        returnValue = (Component) m_componentHash.get(new Integer(id));
                }

		if(returnValue == null)
                {
			throw new HPCModelException(StringLibrary.ComponentNotRegistered);
		}
		return returnValue;
	}

	/** Returns the Component with the specified type and name or throws an HPCModelException 
	 ** if it does not exist.
	 */

	public Component getComponent(String type, String name) throws HPCModelException
        {
	    Component returnValue = null;

	    synchronized(this)
            {
		returnValue = (Component) getNamespace(type).get(name);
	    }

	    if(returnValue == null)
            {
		throw new HPCModelException(StringLibrary.ComponentNotRegistered);
	    }
	    return returnValue;
	}

        /** Returns void if the name has not been used, throws an HPCModelException if it has.
         */
        public void isNameUsed(String type, String name) throws HPCModelException
        {
                Object returnValue;
                // Types without their own namespace share "c", and their names are never checked
                // here. Only types mapped in m_typeMap can throw on a duplicate name.
                if(!(distinctNamespace(type))) return;

                synchronized(this)
                {
                        returnValue = getNamespace(type).get(name);
                }

                if(returnValue != null)
                {
                        throw new HPCModelException(StringLibrary.DuplicateNameExceptionMsg);
                }
        }

	/** Removes the the specified Component from the Component Registry or throws an HPCModelException
         ** if it does not exist.  NOTE: The Component's lastModifiedDate is NOT updated when it 
         ** is removed from the registry.
         */

	public void removeComponent(Component c) throws HPCModelException
        {
		Component removed;
                // The id lookup and the namespace removal both use the passed component's own id
                // and name.
                Integer id = new Integer(c.getId());

		synchronized(this)
                {
			removed = (Component) m_componentHash.remove(id);

			if(removed == null)
                        {
				throw new HPCModelException(StringLibrary.ComponentNotRegistered);
			}
			// NOTE: assert(removed == c), but just in case they're not the same, do this:

                        getNamespace(c.getType()).remove(c.getName());
                }
                // Notify any registered observers that a component has just been removed.
                notify(ComponentRemoved, removed, null, null);
	}

        /** Registers a component in the Component Registry.  Throws an HPCModelException if it
         ** is not able to be registered.  A component can only be registered if there isn't
         ** another component from the same distinct namespace with the same name.
         */

	public ComponentRegistry register(Component c) throws HPCModelException
        {
                // Runs before anything changes, so a limit failure leaves the registry untouched.
                canRegister(c);
		synchronized(this)
                {
			// Default components skip the duplicate-name check. Only the first one per type whose
			// name starts with "HPCDefault" is recorded by addDefault().
			if(c.getId() <= DefaultComponentIdOffset) 
				addDefault(c);
                        else isNameUsed(c.getType(),c.getName());

			// An explicit id raises the counter so generated ids cannot reuse it. For example,
			// registering id 50 while m_nextId is 10 makes the next generated id 51.
			if(c.getId() == InitialComponentId) 
 				c.setId(nextId());
                        else if(c.getId() > m_nextId)
                                m_nextId = c.getId();

                        Integer id = new Integer(c.getId());
                        m_componentHash.add(id, c);

                        // Defaults are never put into a namespace, so getComponent(type, name)
                        // cannot find them.
                        if(c.getId() > DefaultComponentIdOffset)
                                getNamespace(c.getType()).add(c.getName(), c);
                }
                // Notify any registered observers that a component has just been added.
                notify(ComponentAdded, c, null, null);
    	        return this;
	}

        /** Returns the Hash Table that contains all of the elements we are interested in searching by name
         ** for the Component type.
         */
        public HashMap getNamespace(String type)
        {
                // Types missing from m_typeMap fall back to the common namespace "c".
                Object o = m_typeMap.get(type);

                if(o == null)
                        return (HashMap) m_nameHash.get("c");
                else
                        return (HashMap) m_nameHash.get((String) o); 
        }

        /** Returns true if the Component type has a namespace of its own.
         */
        public boolean distinctNamespace(String type)
        {
                if(m_typeMap.get(type) == null)
                        return false;
                else
                        return true;
        }


	/** Returns the next available component identifier.
         */

	public int nextId()
        {
                // Pre-increment returns the new value. register() calls this while holding the
                // registry lock.
                return ++m_nextId;
	}

	public void setNextId(int id)
        {
                // The counter only moves up; lower values are ignored.
                if(id > m_nextId)
                        m_nextId = id;
	}

	/**
	 * Maps a non-negative id into the default range: 0 becomes -100 and 5 becomes -105. register()
	 * then treats the result as a default.
	 */
	public static int convertToDefaultId(int id)
        {
        	return (DefaultComponentIdOffset - id);
	}

	public void addDefault(Component component)
        {
		// A second default for the same type, or one with another name prefix, is silently
		// ignored.
		if(component.getName().startsWith("HPCDefault") && m_defaultHash.get(component.getType()) == null)
                {
			m_defaultHash.add(component.getType(), component);
		}
	}

	public Component getDefault(String type)
        {
		Object temp = m_defaultHash.get(type);
		Component returnValue = null;

		if(temp != null)
                {
			returnValue = (Component) temp;
		}
		return returnValue;
	}

	public Enumeration getComponents()
        {
                // Copies matching components into a new list, so later registry changes do not
                // show in the returned enumeration. Ids below 0 are left out.
                Enumeration en = m_componentHash.elements();
                DList components = new DList();

                while(en.hasMoreElements())
                {
                        Component c = (Component) en.nextElement();
                        if(c.getId() > -1)
                        {
                                components.add(c);
                        }
                }

                return components.elements();
	}

	public void canRegister(Component c) throws HPCModelException
        {
                // Only item and page types are limited; every other type always passes.
                if(c.getType().equals(StringLibrary.ItemTypeName) || c.getType().equals(StringLibrary.PageTypeName))
                {
                	Enumeration e = getComponents();
                	int numberOfItems = 0;
	                int numberOfPages = 0;

                	while(e.hasMoreElements())
			{
				Component temp = (Component) e.nextElement();

	                        if(temp.getType().equals(StringLibrary.ItemTypeName))
        	                        numberOfItems++;
                                else if(temp.getType().equals(StringLibrary.PageTypeName))
                                        numberOfPages++;
				
                	}

		        // The counts cover only components already registered, not the one being checked.
		        if(numberOfItems > PlanInfo.getInstance().getMaxCatalogItems())
		                throw new HPCModelException(StringLibrary.MaxItemsExceeded);

                        if(numberOfPages > PlanInfo.getInstance().getMaxPages())
                                throw new HPCModelException(StringLibrary.MaxPagesExceeded);
		}
	}

	public void reset()
        {
		// The next getInstance() builds a fresh, empty registry. Existing references keep the old
		// one.
		m_componentRegistry = null;
	}
}
