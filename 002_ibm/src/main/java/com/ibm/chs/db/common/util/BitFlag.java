package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.Component;

/**
 * Holds a set of 64 flag bits, e.g. to mark when objects need
 * to be synchronized with the database.
 */
public class BitFlag {

	/**
	 * Copyright message.
	 */
	 static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	
	/**
	 * Bit n of this long stands for element n, so the elements run from 0 to 63.
	 */
	private long m_flag = 0;

	// The component this flag belongs to ( may be null ).
	private Component m_component = null;
	
	/**
	 * Reset the flag.
	 * 
	 **/
	public void reset() {
		m_flag = 0;
	}

	/**
	 * Check if the bit is set.
	 * 
	 * @param element - the element to check if it is set. 0 - 63
	 * 
	 * @throws HPCUtilException with a parameter out of range.
	 * 
	 * @return if the bit is set.
	 **/
	public boolean isBitSet(short element) throws HPCUtilException {
		if ( element < 0 || element > 63 ) {
			throw new HPCUtilException(StringLibrary.BitFlagParameterOutOfRangeExceptionMsg);
		}
		
		// leftShift and "&"
		long l = ((long)(1)) << element;
		// The bit is set only when masking leaves the whole mask. For example, element 3 uses mask
		// 8.
		if ( l == (m_flag & l) ) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Set a flag bit.
	 * 
	 * @param element - the element to set.
	 * 
	 * @throws HPCUtilException with a parameter out of range.
	 **/
	public void setBit(short element) throws HPCUtilException {
		// Setting a bit that is already set leaves the flag unchanged.
		if ( !isBitSet(element) ) {
			// The 1 is widened to long before the shift. An int shift would wrap at 32 bits, so
			// element 40 would land on bit 8.
			m_flag |= ((long)(1)) << element;
		}
	}

	/**
	 * Unset a flag bit.
	 * 
	 * @param element - the element to unset.
	 * 
	 * @throws HPCUtilException with a parameter out of range.
	 **/
	public void unsetBit(short element) throws HPCUtilException {
		// The mask has every bit set except this element's bit, so only that one bit is cleared.
		if ( isBitSet(element) ) {
			
			// xor starting with all 1's
			m_flag &= 0xFFFFFFFFFFFFFFFFL ^ (((long)(1)) << element);
		}
	}


	/**
	 * Get the component this flag saves things for ( may be null ).
	 * 
	 * @return a component if set.
	 **/
	public Component getComponent() {
		return m_component;
	}

	/**
	 * Set the component in this bit flag.
	 * 
	 * @param c - the component ( may be null ).
	 **/
	public void setComponent( Component c ) {
		m_component = c;
	}

}
