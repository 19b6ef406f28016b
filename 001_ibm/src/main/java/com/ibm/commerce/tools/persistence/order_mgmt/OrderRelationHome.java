package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home class for OrderRelation records, which are stored in the ORDREL table and have no primary key.
 *
 * @see com.ibm.commerce.tools.persistence.ForeignKeyRecord
 */

public class OrderRelationHome extends ForeignKeyHome {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	/**
	 * AttributeInfo instances
	 */
	/**
	 * The AttributeInfo property of the OrderRelation class.
	 */
	public static AttributeInfo currentRefno = new AttributeInfo("currentRefno"  /* Attribute name */,
												Types.INTEGER	/* Type Code */,
												"ORDMNBR"		/* Column Name */,
												Integer.class);

	/**
	 * The AttributeInfo property of the OrderRelation class.
	 */
	public static AttributeInfo originalRefno = new AttributeInfo("originalRefno"	 /* Attribute name */,
							Types.INTEGER	/* Type Code */,
							"ORDONBR"		/* Column Name */,
							Integer.class		/* Java Class Name */);

	/**
	 * The AttributeInfo property of the OrderRelation class.
	 */
	public static AttributeInfo subRefno = new AttributeInfo("subRefno"  /* Attribute name */,
							Types.INTEGER	/* Type Code */,
							"ORDSNBR"		/* Column Name */,
							Integer.class		/* Java Class Name */);


    /**
     * Shared by every home instance, so changing this array affects all of them.
     */
    static String [] tables = {"ORDREL"};   //set this to be tables to include join tables if applicable

	/**
	 * Calls setEnabled to filter out attributes unavailable for the current version of schema.
	 */
	static{
		originalRefno.setEnabled(PersistentBase.schemaVersion > 3.122);
		currentRefno.setEnabled(PersistentBase.schemaVersion > 3.122);
		subRefno.setEnabled(PersistentBase.schemaVersion > 3.122);
	}
/**
 * Constructs a new OrderRelationHome object.
 * It sets the default table to be used when searches are performed by this object.
 * The table to be used is specified as ORDREL
 */
	public OrderRelationHome ()
	{
		setTables(tables);
	}
/**
 * Constructs a new OrderRelationFilter object.
 *
 * @return com.ibm.commerce.tools.persistence.order_mgmt.OrderRelationFilter
 */
	public OrderRelationFilter createFilter ()
	{
		return new OrderRelationFilter();
	}
/**
 * Constructs a new OrderRelation which is now ready to be used. It keeps a reference
 * to the current DBSession object and this record is set to use it.
 *
 * @return com.ibm.commerce.tools.persistence.PersistentRecord
 */
	public PersistentRecord createRecord ()
	{
		OrderRelation rec = new OrderRelation();

		rec.setDBSession(getDBSession());

		return rec;
	}
}
