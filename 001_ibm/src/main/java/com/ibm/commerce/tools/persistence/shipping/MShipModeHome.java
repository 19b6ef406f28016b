/*
 * Supplies the column metadata, key pool and finders for MSHIPMODE records. The static
 * AttributeInfo fields map each property to its SQL type and column, and MShipMode builds its
 * fields from them. Finders load values into a reusable index array, install it with setIndex,
 * then call findByIndex, findUnique or removeByIndex on ReferencedHome. createRecord is the
 * factory the base uses for new MShipMode rows.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class MShipModeHome extends ReferencedHome  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Each entry ties a property name to its JDBC type, its column, and the Java class that
     * getValue returns.
     */
    public static AttributeInfo refno = new
        AttributeInfo("refno", Types.INTEGER, "MMRFNBR", Integer.class
    );
    public static AttributeInfo shipModeRefno = new
        AttributeInfo("shipModeRefno", Types.INTEGER, "MMSMNBR", Integer.class
    );
    public static AttributeInfo merchantRefno = new
        AttributeInfo("merchantRefno", Types.INTEGER, "MMMENBR", Integer.class
    );
    public static AttributeInfo availabilityDate = new
        AttributeInfo("availabilityDate", Types.TIMESTAMP, "MMDEFFS", java.sql.Timestamp.class
    );
    public static AttributeInfo unavailableDate = new
        AttributeInfo("unavailableDate", Types.TIMESTAMP, "MMDEFFF", java.sql.Timestamp.class
    );
    public static AttributeInfo customField1 = new
        AttributeInfo("customField1", Types.VARCHAR, "MMFIELD1"
    );
    public static AttributeInfo customField2 = new
        AttributeInfo("customField2", Types.INTEGER, "MMFIELD2", Integer.class
    );
    public static AttributeInfo shipperNumber = new
        AttributeInfo("shipperNumber", Types.VARCHAR, "MMTRKSPNBR"
    );
    /**
     * Hands out keys for the mmrfnbr column of the mshipmode table, and it is shared by every home
     * instance because it is static.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool ("mshipmode","mmrfnbr");
    static String[] tables = { "MSHIPMODE" };
    /**
     * These arrays belong to the instance and are overwritten on every call, so finders running at
     * once on one home would clobber each other's values.
     */
    private Attribute[] merchantIndex = new Attribute[]{new Attribute(merchantRefno )};
    /**
     * Order matters: slot 0 holds the ship mode and slot 1 the merchant, matching findByShipMode
     * and removeByShipMode.
     */
    private Attribute[] shipModeIndex = new Attribute[]{new Attribute(shipModeRefno ), new Attribute(merchantRefno )};
public MShipModeHome () {

	super (keyPool,refno);
	setTables (tables);
}
public MShipModeFilter createFilter () {

	return new MShipModeFilter();
}
public PersistentRecord createRecord () {

	MShipMode record = new MShipMode();
        // Gives the new record the home's session so that its own lookups, such as getShipMode,
        // run on the same connection.
        record.setDBSession(getDBSession());
	return record;
}
public Vector findByMerchant (int merchantRefno)
    throws DBException {

	merchantIndex[0].setInt(merchantRefno) ;
	setIndex (merchantIndex);
	return findByIndex();
}
/**
 * Returns one record for the ship mode and merchant pair through findUnique.
 */
public MShipMode findByShipMode (int shipModeRefno , int merchantRefno)
    throws DBException {

	shipModeIndex[0].setInt(shipModeRefno) ;
	shipModeIndex[1].setInt(merchantRefno) ;
	setIndex (shipModeIndex);
	return(MShipMode) findUnique();
}
/**
 * Uses the same two-column index as findByShipMode, so it removes exactly the rows that finder
 * would match.
 */
public void removeByShipMode (int shipModeRefno , int merchantRefno)
    throws DBException {

	shipModeIndex[0].setInt(shipModeRefno) ;
	shipModeIndex[1].setInt(merchantRefno) ;
	setIndex (shipModeIndex);
	 removeByIndex();
}
}
