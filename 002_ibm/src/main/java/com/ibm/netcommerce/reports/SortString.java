package com.ibm.netcommerce.reports;

import java.text.Collator;

import jclass.util.JCSortable;

/*
* SortString sorts the table data according to the alphabetical order.
*/
public class SortString implements JCSortable 
{
	static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
	public int order;	
	/**
	*	Specifies a choice of ascending order.
	*/
	public static final int ASCENDING = 0;
	/**
	*	Specifies a choice of descending order.
	*/
	public static final int DESCENDING = 1;
	public static Collator collator;

	/** Creates a SortString object that is set to the default order, ascending.
	*/
	public SortString() {
		this(ASCENDING);
	}
	
   /** Creates a SortString object, specifying the order.
	* @param order 	int: the order
	*/
	public SortString(int order) {
		this.order = order;
	}
	
	/** This method is used to compare the two objects
		* @param obj1 		Object : one object
		* @param obj2		Object : another object
		* @return 		long : negative, zero or positive as the first argument is less than, equal to, 
			or greater than the second; the sign is reversed for descending order.
	*/
	public final long compare(Object obj1, Object obj2) {	
		/*
		*take language specific rules
		*/
		Collator collator = Collator.getInstance();
		// PRIMARY strength compares base letters only, so case and accent differences count as
		// equal in typical locales.
		collator.setStrength(Collator.PRIMARY);

		/*
		* Compare
		*
		* result is negative if strings are in ascending order.
		*/
		long result = 0;
		// Both arguments must be Strings, or the cast throws ClassCastException.
		result = collator.compare((String)obj1, (String)obj2);
		// Any order other than ASCENDING reverses the sign.
		return ((order == ASCENDING) ? result : -result);	
	}
	
	}
