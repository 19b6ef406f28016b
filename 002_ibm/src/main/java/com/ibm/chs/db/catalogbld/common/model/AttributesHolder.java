package com.ibm.chs.db.catalogbld.common.model;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;

import java.util.Enumeration;
import java.util.Observer;

/**
 * The AttributesHolder interface is the interface for an object that
 * holds a set of attributes.
 * 
 * The following methods are required:
 * getNumberOfAttributes() - returns the number of attributes
 *                           
 * getAttributes() - returns an enumeration of attributes
 *                           
 * addAttribute() - adds an attribute
 *
 * removeAttribute() - removes an attribute
 *           
 * hasAttributes() - determines if the object has any attributes associated
 *                   with it
 *                           
 * moveAttribute() - moves an attribute in position
 */

public interface AttributesHolder {
    /**
     * Constants in an interface are implicitly public, static and final. The four identifiers are
     * the notification ids that holders send to observers, and AttributeObserver compares them as
     * string literals, so their text must stay the same. StdAttsHolderImpl declares its own fields
     * with the same names, and inside that class these hide the ones here. In StdAttsHolderImpl,
     * moveAttribute takes the element at nNewIndex and inserts it at nPrevIndex. removeAttribute
     * returns null when nothing matched.
     */
    static String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
    
    /** the AttributeAdded identifier */
    public static final String AttributeAdded = "AttributeAdded";
    
    /** the AttributeRemoved identifier */
    public static final String AttributeRemoved = "AttributeRemoved";
    
    /** the AllAttributesRemoved identifier */
    public static final String AllAttributesRemoved = "AllAttributesRemoved";
    
    /** the AttributeMoved identifier */
    public static final String AttributeMoved = "AttributeMoved";
    
    /**
     * This method "clones" the current object.
     * 
     * Implementers should make copies of all members of the given class,
     * except for references to other objects which are neither contained
     * by nor referenced by the given class directly. (That is, if members
     * are lists of other objects, they should only be cloned if the listed
     * objects properly belong in the list of the given object.  If the
     * listed objects belong in some other list - e.g. by the object's parent
     * or by the object cloning itself - then the new list of the given object
     * should be left empty.
     * 
     * In short, this method should return an object which is as similar to
     * the given object as possible, and yet is truly independent of the
     * given object.
     *
     * @return cloned object
     */
    public Object clone();
    
    /**
     * This method reads the contents of "source" into the current object,
     * overwriting attributes that are common to each.
     *
     * @param source AttributesModel to assign.
     */
    public void assign(Model source);
    
    /**
     * Get the parent of this Object.
     *
     * @return Component
     */
    public Component getParent();
    
    /**
     * Get an enumeration of this Component's children.
     *
     * @return Enumeration
     */
    public Enumeration getChildren();
    
    /**
     * Get the name of the Object.
     *
     * @return String
     */
    public String getName();
    
    /**
     * Set the parent of this Object.
     *
     * @param parent Component
     */
    public void setParent(Component parent);
    
    /**
     * Returns the number of attributes associated with this object.
     * 
     * @return number of attributes associated with this object
     */
    public int getNumberOfAttributes();

    /**
     * Returns the attributes associated with this object.
     * 
     * @return attributes associated with this object
     */
    public Enumeration getAttributes();

    /**
     * Adds an attribute to this object.
     * 
     * @param attribute the attribute to be added
     * @exception HPCModelException
     */
    public void addAttribute(Attribute attribute) throws HPCModelException;

    /**
     * Removes a attribute from this object.
     * 
     * @param attribute the attribute to be removed
     * @return the deleted object
     */
    public Attribute removeAttribute(Attribute attribute);

    /**
     * Removes all attributes from this object.
     * 
     */
    public void removeAllAttributes();

    /**
     * Moves an attribute within a set of attributes.
     * 
     * @param nPrevIndex the first position involved in the move
     * @param nNewIndex the second position involved in the move
     */
    public void moveAttribute(int nPrevIndex, int nNewIndex);

    /**
     * Returns if this object has any attributes.
     * 
     * @return true if object has any attributes
     */
    public boolean hasAttributes();

    /**
     * Adds an observer.
     *
     * @param observer Observer that will be notified of object changes by the Model.
     */
    public void addObserver(java.util.Observer observer);
}
