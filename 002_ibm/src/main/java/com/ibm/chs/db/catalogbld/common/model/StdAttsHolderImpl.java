package com.ibm.chs.db.catalogbld.common.model;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;

import java.util.Enumeration;

/**
 * The StdAttsHolderImpl class is a standard Attributes holder
 * class that implements AttributesHolder.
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

public class StdAttsHolderImpl extends Model implements AttributesHolder {
    static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
    
    /**
     * The validity checks walk m_attHolder, not this object. This class reports no parent and
     * returns null for its children, so passing this object to doesAttributeExist would fail in
     * the children walk.
     */
    AttributesHolder m_attHolder;
    /**
     * The order of this list is the order observers show. moveAttribute indexes refer to positions
     * in it.
     */
    DList m_attributes;
    
    /** the AttributeAdded identifier */
    public static String AttributeAdded = "AttributeAdded";
    
    /** the AttributeRemoved identifier */
    public static String AttributeRemoved = "AttributeRemoved";
    
    /** the AllAttributesRemoved identifier */
    public static String AllAttributesRemoved = "AllAttributesRemoved";
    
    /** the AttributeMoved identifier */
    public static String AttributeMoved = "AttributeMoved";
    
    /**
     * StdAttsHolderImpl constructor
     */
    public StdAttsHolderImpl(AttributesHolder attHolder) {
        m_attHolder = attHolder;
        m_attributes = new DList( );
    }
    
    /**
     * Returns the number of attributes associated with this object.
     * 
     * @return number of attributes associated with this object
     */
    public int getNumberOfAttributes() {
       return m_attributes.size();
    }

    /**
     * Returns the attributes associated with this object.
     * 
     * @return attributes associated with this object
     */
    public Enumeration getAttributes() {
        return m_attributes.elements( );
    }

    /**
     * Adds an attribute to the end of this object's attributes, after
     * checking that its name is legal and unique.
     * 
     * @param attribute the attribute to be added
     * @exception HPCModelException
     */
    public void addAttribute(Attribute attribute) throws HPCModelException{
        // Validation runs first, so an attribute that fails a check is neither stored nor
        // announced. The catch rethrows the same exception unchanged.
        try{
            doesAttributeExist(m_attHolder, attribute);
    	    m_attributes.add_2(attribute);
            // Observers receive the added attribute as the first argument of the notification.
            notify(AttributeAdded, attribute, null, null);
           } catch (HPCModelException e){
               throw e;
        }
    }

    /**
     * Removes a attribute from this object.
     * 
     * @param attribute the attribute to be removed
     * @return the deleted object
     */
    public Attribute removeAttribute(Attribute attribute) {
        // Matching is by identity (==). A different Attribute object with the same value is not
        // removed, and null is returned.
        Enumeration the_enum = m_attributes.elements();
        Attribute prevAttribute;
        int index = 0;
        
        while( the_enum.hasMoreElements() ) {
            prevAttribute = (Attribute)the_enum.nextElement();
            if(prevAttribute == attribute) {
                m_attributes.remove(index);
                Integer num = new Integer(index);
                // The notification carries the removed attribute but not its index.
                // AttributeObserver therefore removes the selected row.
                notify(AttributeRemoved, prevAttribute, null, null);
                return prevAttribute;
            }
            ++index;
        }
        // When nothing matches, no notification is sent.
        return null;
    }

    /**
     * Removes all attributes from this object.
     * 
     */
    public void removeAllAttributes() {
        m_attributes.clear();
        // This is sent even if the list was already empty.
        notify(AllAttributesRemoved, null, null, null);
    }

    /**
     * Moves an attribute within a set of attributes.  The element in
     * position "nNewIndex" is removed and inserted at position "nPrevIndex".
     * 
     * @param nPrevIndex the position the element is inserted at
     * @param nNewIndex the position the element is taken from
     */
    public void moveAttribute(int nPrevIndex, int nNewIndex) {
        // Removal happens before insertion, so nPrevIndex counts positions after the removal. For
        // [A,B,C,D], moveAttribute(0,2) gives [A,B,D] and then [C,A,B,D]. moveAttribute(3,1) gives
        // [A,C,D] and then [A,C,D,B].
        Object attribute = m_attributes.remove(nNewIndex);
    	m_attributes.insert(nPrevIndex, attribute);
        Integer prevIndex = new Integer(nPrevIndex);
        Integer newIndex = new Integer(nNewIndex);
        // The first argument is the insert position and the second is the source position, both
        // boxed as Integer. AttributeObserver unboxes them in that order.
        notify(AttributeMoved, prevIndex, newIndex, null);
    }

    /**
     * Returns if this object has any attributes.
     * 
     * @return true if object has any attributes
     */
    public boolean hasAttributes() {
        if(m_attributes.size() > 0) {
            return true;
        }   
        else {
            return false;
        }
    }
    
    /**
     * This implementation does not create a copy.
     * 
     * @return always null
     */
     public Object clone() {
         return null;   
     }
     
    /**
     * This implementation does nothing.
     *
     * @param source AttributesModel to assign.
     */
    public void assign(Model source){
    }
     
    /**
     * This implementation has no parent.
     *
     * @return always null
     */
    public Component getParent() {
        return null;    
    }
    
    /**
     * This implementation ignores the parent.
     *
     * @param parent Component
     */
    public void setParent( Component parent ) {
    }
    
    /**
     * This implementation has no children.
     *
     * @return always null
     */
    public Enumeration getChildren() {
        return null;    
    }
    
    /**
     * This method checks if the attribute exists within
     * the attHolder or within any of the holder's parents(category,catalogs),
     * or the holder's children(items,categories).
     *
     * @param attHolder Object that must contain the attribute.
     * @param attribute the attribute to be added
     */
     public static void doesAttributeExist(AttributesHolder attHolder, Attribute attribute) 
     throws HPCModelException {
        //Find out here if attribute name is unique and legal.
        //If not, throw exception.
         
        //check first to see if the item has the attribute
        Enumeration attributes = attHolder.getAttributes();
        // Comparison uses String.equals on the values, so it is exact and case sensitive. The
        // checks run in a fixed order (local, reserved, '|', '=', ancestors, descendants), and the
        // first failing check decides the message.
        while (attributes.hasMoreElements()) {
            Attribute attrib = ((Attribute)attributes.nextElement());
            if (attrib.getValue().equals(attribute.getValue())) {
                //attribute already exists
                throw new HPCModelException(StringLibrary.AttributeExistsMsg +
                            attribute.getValue() + StringLibrary.AttributeExistsInLocalMsg);
            }   
           
        }

        //check to see if the attribute contains the reserved "HPC_" string
        if (checkIsNameReserved(attribute)) {
            // "HPC_" is rejected anywhere in the value and the match is case sensitive. "aHPC_b"
            // fails while "hpc_b" passes.
            throw new HPCModelException(StringLibrary.AttributeHasHPCStringMsg);
        }   
        //check to see if the attribute has a '|' character
        if (checkForCharacter(attribute,'|')) {
            // '|' and '=' are rejected at any position in the value.
            throw new HPCModelException(StringLibrary.AttributeHasInvalidCharMsg1 + '|' + StringLibrary.AttributeHasInvalidCharMsg2);
        }   
        //check to see if the attribute has a '=' character
        if (checkForCharacter(attribute,'=')) {
            throw new HPCModelException(StringLibrary.AttributeHasInvalidCharMsg1 + '=' + StringLibrary.AttributeHasInvalidCharMsg2);
        }   
        //check to see if the attribute exists in the parents of the item
        if (checkParentsForAttribute(attHolder, attribute)) {
            throw new HPCModelException(StringLibrary.AttributeExistsMsg + attribute.getValue() + StringLibrary.AttributeExistsInParentMsg);
        }
        
        //check to see if the attribute exists in the children of the item
        if (checkChildrenForAttribute(attHolder, attribute)) {
            throw new HPCModelException(StringLibrary.AttributeExistsMsg + attribute.getValue() + 
            StringLibrary.AttributeExistsInChildMsg1 + attHolder.getName() + StringLibrary.AttributeExistsInChildMsg2);
        }  
    }
        
    /** 
     * The checkIsNameReserved() method checks the value of the attribute for HPC_.
     *
     * @param attribute the attribute to be checked
     * @return boolean 'true' indicates the name contains the reserved string
     */
    private static boolean checkIsNameReserved(Attribute attribute) {
       // getValue must not return null here, because indexOf is called on it.
       String checkName = attribute.getValue();
       if (( checkName.indexOf("HPC_")) != -1) {    
           return true;
       } else return false;
    }

    /** 
     * The checkForCharacter() method checks the value of the attribute for
     * an illegal character.
     *
     * @param attribute the attribute to be checked
     * @param illegalChar the character to check for
     * @return boolean 'true' indicates there is an illegal char in the name
     */
    private static boolean checkForCharacter(Attribute attribute, char illegalChar) {
       String checkName = attribute.getValue();
       if (( checkName.indexOf(illegalChar)) != -1) {    
           return true;
       } else return false;
    }

    /** 
     * This method checks for the attribute being used by checking the parents
     * of the component this attribute is being tried to add to. 
     *
     * @param attHolder Object that must contain the attribute.
     * @param attribute the attribute to be added
     * @return ancestralUseOfAttName
     */
    private static boolean checkParentsForAttribute(AttributesHolder attHolder, Attribute attribute) {
        // Every ancestor must implement AttributesHolder or this cast throws ClassCastException.
        // The walk ends at the first null parent, and a cycle among parents would never end.
        AttributesHolder comp = (AttributesHolder) attHolder.getParent();
        Enumeration attributes;
        boolean ancestralUseOfAttName = false;
        while (comp != null) {
            attributes = comp.getAttributes();
            while (attributes.hasMoreElements()) {
                Attribute attrib = ((Attribute)attributes.nextElement());
                if ( (attrib.getValue()).equals(attribute.getValue())) {
                    ancestralUseOfAttName =true;
                    return ancestralUseOfAttName; 
                }   
            }
            comp = (AttributesHolder) comp.getParent();
        }
        return ancestralUseOfAttName;
    }

    /** 
     * This method checks for the attribute being used by checking the children
     * of the component this attribute is being tried to add to. 
     * Implementation: recursive depth-first search of descendants for uniqueness
     *
     * @param attHolder Object that must contain the attribute.
     * @param attribute the attribute to be added
     * @return descendentalUseOfAttName
     */
    private static boolean checkChildrenForAttribute(AttributesHolder attHolder, Attribute attribute) {
        Enumeration attributes;
        // getChildren must return a non-null enumeration, and every child must be an
        // AttributesHolder.
        Enumeration children = attHolder.getChildren();
        boolean descendentalUseOfAttName = false;
        while (children.hasMoreElements()) {
            AttributesHolder child = ((AttributesHolder)children.nextElement());
            attributes = child.getAttributes();
            while (attributes.hasMoreElements()) {
                Attribute attrib = ((Attribute)attributes.nextElement());
                if ( (attrib.getValue()).equals(attribute.getValue())) {
                    descendentalUseOfAttName =true;
                    return descendentalUseOfAttName; 
                }   
            }
            // This is a pre-order depth-first walk. Each child's own attributes are checked before
            // its subtree, the walk stops at the first match, and recursion depth equals tree
            // depth.
            descendentalUseOfAttName = checkChildrenForAttribute(child, attribute);
            if (descendentalUseOfAttName)
                return descendentalUseOfAttName;
        }
        return descendentalUseOfAttName;
    }
}
