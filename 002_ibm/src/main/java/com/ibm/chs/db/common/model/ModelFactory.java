/*
 * Provides a single shared ModelFactory, created on the first getInstance call and returned
 * unchanged on later calls; its other behavior comes from Factory.
 */
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.Factory;

public class ModelFactory extends Factory
{
	final static String copyRight = new String(" (C) Copyright Sample Works Ltd. 1999, 2000");
        // The ModelFactory is a singleton.

        // Instance Data 
        static ModelFactory m_instance = null;

	public static ModelFactory getInstance()
        {   
            if(m_instance == null) { m_instance = new ModelFactory(); }
	    return m_instance;
        }
}
