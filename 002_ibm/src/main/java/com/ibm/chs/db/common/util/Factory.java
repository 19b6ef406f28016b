package com.ibm.chs.db.common.util;

import java.util.Enumeration;

/**
 * Factory is the base class from which factories are derived. For each 
 * factory implemented in the system, there will be an associated class of 
 * Registrars implemented as sub-classes of the Registrar abstract base 
 * class.  For each class of items for which factories are required, there 
 * will be an abstract base class, from which all subclasses will be derived.
 *
 * The Factory base class provides a means for registering a Registrar with
 * the factory.
 *
 * Several convenience methods are provided to make the use of factories more
 * convenient. In particular, the <CODE>list()</CODE> method returns a DList
 * that contains a list of all of the type names that have been registered
 * with the factory. 
 *
 * The <CODE>create()</CODE> method will access the registrar associated with the
 * requested name and call the <CODE>create()</CODE> method on it.
 * The registrar will generate and return an Object of the desired type. 
 * 
 * @see Registrar
 */
public class Factory
{
  final static String copyRight = new String (" (C) Copyright Example Vendor 1999, 2000");

  /**
   * The storage area for the mapping between a type name and it's
   * associated creator. 
   */
  private HashMap	m_hashData;

  /**
   * Factory constructor - creates an empty map of registrars.
   */
  public Factory ()
  {
    super();

    // The no-argument HashMap lets add() replace existing values, so registering a second
    // Registrar under a type name already present replaces the first one.
    m_hashData = new HashMap ();    // create empty map of type name to obj
  }

  /**
   *  Return the number of registrars that have been registered with this
   *  factory.
   *
   *  @return int counting the number of types that have been registered
   */
  public int getSize()
  {
    return m_hashData.size();
  }

  /**
   *  The create (...) method will generate an object of the class associated 
   *  with the class name passed to create. If the Object class has not been
   *  registered with this factory then an 
   *  <CODE>HPCUtilException</CODE> 
   *  is thrown.
   * 
   *  @param  name  the name of the object which the creator will create
   *  @param  p     optional parameter passed to the Registrar's create(...)
   *
   *  @return Object the object
   *
   *  @exception  HPCUtilException  Thrown if the class is not registered
   */
  public Object create (String name, Object p) 
    throws HPCUtilException
  {
    Object		creator;

    // m_hashData extends Hashtable, so a null name throws NullPointerException here rather than
    // reaching the not-registered exception below.
    creator = m_hashData.get (name);

    if (creator == null) 
      throw new HPCUtilException(StringLibrary.ClassNotRegisteredExceptionMsg + "(" + name + ")");

    // The cast holds because register() is the only method that puts values in m_hashData, and it
    // accepts only Registrars.
    return(((Registrar) creator).create (p));
  }

  /**
   *  Return a list of the Strings of the class names that have been 
   *  registered with this Factory. 
   *
   *  @return DList containing strings of the class names that can be
   *          created using this Factory
   */
  public DList list ()
  {
    DList				list;
    Enumeration		hashEnum;

    list = new DList ();

    // Hashtable enumeration order is unspecified, so the returned names are not in registration
    // order, and two calls may order them differently.
    for (hashEnum  = m_hashData.elements();
         hashEnum.hasMoreElements();) {
      Registrar			creator;

      creator = (Registrar) hashEnum.nextElement();
      list.add_2 (creator.getType());
    }

    return (list);
  }

  /**
   *  Return a list of Strings of the class names that have been 
   *  registered with this Factory and whose registrar matches the
   *  parameters passed in. 
   *
   *  @param params DList of strings of TAG parameters against which
   *                each registrar will be matched. 
   *	      
   *  @return DList containing strings of the class names that can be
   *          created using this Factory and whose registrar matches
   *          the parameters passed in.
   */
  public DList list (DList params)
  {
    DList				list;
    Enumeration		hashEnum;

    list = new DList ();

    for (hashEnum  = m_hashData.elements();
         hashEnum.hasMoreElements();) {
      Registrar			creator;

      creator = (Registrar) hashEnum.nextElement();
      // Which parameters count as a match is decided by each Registrar subclass; this loop only
      // keeps the names of those that accept.
      if (creator.match(params)) {
        list.add_2 (creator.getType());
      }
    }

    return (list);
  }

  /**
   *  Return a list of the Registrars that have been registered with
   *  this Factory. 
   *
   *  @return DList containing the registered Registrars
   */
  public DList listRegistrars ()
  {
    DList				list;
    Enumeration		hashEnum;

    list = new DList ();

    for (hashEnum  = m_hashData.elements();
         hashEnum.hasMoreElements();) {
      Registrar			creator;

      creator = (Registrar) hashEnum.nextElement();
      list.add_2 (creator);
    }

    return (list);
  }

  /**
   *  Return a list of the Registrars that have been registered with
   *  this Factory and that match the parameters passed in. 
   *
   *  @param params DList of strings of TAG parameters against which
   *                each registrar will be matched. 
   *	      
   *  @return DList containing the registered Registrars that match
   *          the parameters passed in.
   */
  public DList listRegistrars (DList params)
  {
    DList				list;
    Enumeration		hashEnum;

    list = new DList ();

    for (hashEnum  = m_hashData.elements();
         hashEnum.hasMoreElements();) {
      Registrar			creator;

      creator = (Registrar) hashEnum.nextElement();
      if (creator.match(params)) {
        list.add_2 (creator);
      }
    }

    return (list);
  }


  /**
   *  protected method to allow subclasses of this class to access the
   *  list of registrars.
   *
   *  @return  Enumeration of Registrars registered with this factory.
   */
  protected Enumeration registrarList ()
  {
    // The enumeration reads the live table, so registering while it is being walked gives
    // unspecified results.
    return (m_hashData.elements());
  }

  /**
   *  Register a Registrar with this factory under its type name.
   *
   *  @param it the Registrar to register
   *  @throws  HPCUtilException  declared for subclasses
   */
  public void register (Registrar it) 
    throws HPCUtilException
  {
    // The key is the Registrar's own type name, and this is the name create() and list() report. A
    // null type name or null Registrar throws NullPointerException from the underlying Hashtable.
    m_hashData.add (it.getType(), it);
  }
}
