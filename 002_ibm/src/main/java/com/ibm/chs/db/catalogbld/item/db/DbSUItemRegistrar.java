package com.ibm.chs.db.catalogbld.item.db;

import com.ibm.chs.db.common.db.DbSUFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * Class DbSUItemRegistrar registers itself with DbSUFactory and
 *  creates DbSUItem storage units for items
 */

public class DbSUItemRegistrar extends Registrar {
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	/**
	 * Registering in the constructor means that creating this object is what makes it known to
	 * DbSUFactory under the item type name.
	 */
	public DbSUItemRegistrar() throws HPCUtilException {
		super(StringLibrary.ItemTypeName);
		DbSUFactory.getInstance().register(this);
	}

	public boolean match(DList stuff) {
		// never matches by list contents
		return false;
	}

	/**
	 * The argument is ignored; every call returns a new DbSUItem.
	 */
	public Object create(Object obj) {
		return new DbSUItem();
	}
}
