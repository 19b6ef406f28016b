package com.ibm.chs.db.common.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Use a class derived from Vector to make "Lists".
 * This class will implement the methods needed. These methods
 * are based loosely on the ones in the STL.
 * 
 * The majority of the methods are synchronized to provide thread safe access.
 **/
public class DList extends Vector {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	// Taken first by swap when two lists have the same identity hash code.
	private static final Object swapTieLock = new Object();

	/**
	 * Constructs a empty vector.
	 */
	public DList() {
		super();
	}

	/**
	 * Constructs a empty vector with the specified initial capacity.
	 */
	public DList(int intialCapacity) {
		super(intialCapacity);
	}

	/**
	 * Constructs a vector holding intialCapacity references to the object passed.
	 */
	public DList(int intialCapacity, Object o) {
		super(intialCapacity);
		int i = 0;
		// Every slot holds the same reference. A count of 0 or less gives an empty list.
		while ( i < intialCapacity ) {
			addElement( o );
			i++;
		}
	}

	/**
	 * Add an item to the end of the list.
	 * Result is null.
	 */
	public synchronized Object add_2(Object o) {
		addElement(o);
		// This returns null, unlike Vector.add, which returns a boolean.
		return null;
	}
	
	/**
	 * Insert an element into the vector.
	 * Result is null.
	 */
	public synchronized Object insert(int i, Object o) {
		// The index comes first here, which is the reverse of the argument order in
		// insertElementAt.
		insertElementAt(o, i);
		return null;
	}

	/**
	 * Pushes an item onto the front of the list.
	 * Result is void.
	 */
	public synchronized void pushFront(Object o) {
		insertElementAt( o , 0);
	}
	
	/**
	 * Pushes an item onto the back of the list.
	 * Result is void.
	 */
	public synchronized void pushBack(Object o) {
		addElement( o );
	}

	/**
	 * Set the item at a position in the list.
	 * Result is void.
	 */
	public synchronized void put( int position, Object o ) {
		setElementAt( o, position );
	}

	/**
	 * Removes the object at location i from the list.
	 */
	public synchronized Object remove(int index) {
		// An index out of range throws ArrayIndexOutOfBoundsException.
		Object o = elementAt(index);
		removeElementAt(index);
		return o;
	}
	
	/**
	 * Removes the objects at locations i through j from the list.
	 * Result is the number of objects removed.
	 */
	public synchronized int remove(int i, int j) {
		int z = 0 ;
		// Removal runs from j down to i, so each removal leaves the lower indices in place. Both
		// ends are included, e.g. remove(2, 4) removes 3 elements. When j < i nothing is removed
		// and 0 is returned.
		for ( int k = j; k >= i; --k, ++z ) {
			removeElementAt( k );
		}
		return z;
	}
	
	/**
	 * Removes all occurrences of the object from the list.
	 * Result is the number of occurrences removed.
	 */
	public synchronized int remove_2(Object o) {
		int z = 0;
		// Each pass scans again from the start, and matching uses equals.
		while ( contains(o) ) {
			removeElement( o );
			++z;	
		}
		return z;
	}
	
	/**
	 * Get the number of times an object occurs.
	 * Result is integer.
	 */
	public synchronized int count(Object o) {
		int count = 0;
		int position = 0;
		// Each search starts just past the previous hit, e.g. [a, b, a] gives a count of 2 for a.
		while ( ( position = indexOf( o, position ) ) >= 0 ) {
			++position;
			++count;
		}
		return count;
	}
	
	/**
	 * Get the object in front of the list (returns object).
	 */
	public synchronized Object front() {
		// An empty list throws NoSuchElementException here and in back().
		return firstElement() ;
	}
	
	/**
	 * Get the object on the back of the list (returns object).
	 */
	public synchronized Object back() {
		return lastElement() ;
	}

	/**
	 * Remove all the objects from the list.
	 * Result is void.
	 */
	public synchronized void clear() {
		removeAllElements();
	}

	/**
	 * Get the item at this position. This should return the stored object.
	 * Note: This does NOT swap positions.
	 * Result is the object stored in the vector.
	 */
	public synchronized Object at( int position ) {
		return elementAt( position );
	}

	/**
	 * Swap this vector contents with the contents of a 
	 * the parameter passed.
	 * Result is of type void.
	 */
	public void swap( DList d ) {
		// Both lists stay locked for the whole swap, so neither can change partway through.
		// The locks are always taken in the same order, whichever list swap is called on.
		int h1 = System.identityHashCode( this );
		int h2 = System.identityHashCode( d );
		DList first = ( h1 <= h2 ) ? this : d;
		DList second = ( first == this ) ? d : this;
		Object outer = ( h1 == h2 ) ? swapTieLock : first;
		synchronized ( outer ) { synchronized ( first ) { synchronized ( second ) {
			// get copies of both vectors before emptying them
			DList ourClone = (DList)d.clone();
			DList theirClone = (DList)clone();
			Enumeration elements = null;
			
			d.removeAllElements();
			removeAllElements();
	
			elements = ourClone.elements();
			while ( elements.hasMoreElements() ) {
				addElement(elements.nextElement());
			}
	
			elements = theirClone.elements();
			while ( elements.hasMoreElements() ) {
				d.add_2(elements.nextElement());
			}
		} } }
	}
	
	
	/**
	 * Reverse the order of the elements in the list.
	 */
	public synchronized void reverse() {
		int i = 0;
		int max = size() - 1;
		Object o;
		// Elements are swapped from both ends inward. Size 5 swaps 0 with 4 and 1 with 3, leaving
		// the middle element in place. An empty list gives max -1, so nothing happens.
		while ( i < max ) {
			o = elementAt(i);
			setElementAt( elementAt ( max ), i );
			setElementAt( o, max );
			++i;
			--max;
		}
	}
}
