package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.util.Factory;

/**
 * Factory for HTML objects
*/
public class HTMLFactory extends Factory
{
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");
	
	static HTMLFactory m_instance = null;

	/**	Constructor
	 */
	protected HTMLFactory() {
		super();
		return;
	}

	/**
	 * getInstance - return instance (creating it if necessary;
	 * @return HTMLFactory
	 */
	public static HTMLFactory getInstance() {
		if (m_instance == null) m_instance = new HTMLFactory();
		return m_instance;
	}
}
