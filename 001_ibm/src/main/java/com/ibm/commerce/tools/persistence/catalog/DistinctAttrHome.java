/*
 * Maps the PRODDSTATR table for DistinctAttr records: it declares each column's AttributeInfo,
 * sets merchant, product and name as the unique key, and offers lookups and a removal. Each method
 * fills in the values of an index, installs it with setIndex and then runs the inherited query, so
 * the home's current index changes with every call.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

public class DistinctAttrHome extends UniqueHome {
    static final String copyRight= "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Description columns are fixed-width CHAR and are read through RTRIM to drop padding blanks.
     */
    public static AttributeInfo 
        merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PDMENBR", Integer.class  ),
        productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PDPRNBR", Integer.class ),
        name = new AttributeInfo("name", Types.CHAR, "PDNAME", "PDNAME", 200),
		description1 = new AttributeInfo("description1", Types.CHAR, "PDDESC1", "RTRIM(PDDESC1)"),
        description2 = new AttributeInfo("description2", Types.CHAR, "PDDESC2", "RTRIM(PDDESC2)"),
        sequenceNo = new AttributeInfo("sequenceNo", Types.FLOAT, "PDSEQNBR", Double.class ),
        oid = new AttributeInfo("oid", Types.CHAR, "PDOID", "PDOID", 36);

    static String[] tables = {"PRODDSTATR"};

    /**
     * These index arrays are instance fields reused across calls; each call overwrites their
     * values, so setIndex must come right before the query that uses them.
     */
    private Attribute[] prodIndex = 
    {
        new Attribute(productRefno)
    };

    private Attribute[] merchantIndex = 
    {
        new Attribute(merchantRefno)
    };

    private Attribute[] merAndProdIndex = 
    {
        new Attribute(merchantRefno), new Attribute(productRefno)
    };

    public DistinctAttrHome() 
    {
		setTables(tables);
		setUniqueKey(new Attribute[]
		{
			new Attribute(merchantRefno),
			new Attribute(productRefno),
			new Attribute(name)
		});
    }

    public  DistinctAttrFilter createFilter()
    {
        return new DistinctAttrFilter();
    }

    public PersistentRecord createRecord() 
    {
        DistinctAttr record = new DistinctAttr();
        record.setDBSession(getDBSession());
        return record;
    }

    /**
     * Positions 0, 1 and 2 follow the key order set in the constructor: merchantRefno,
     * productRefno, name.
     */
    public final DistinctAttr find(int merchantRefno, int productRefno, String name) throws DBException {
		Attribute[] index = getUniqueKey();
		index[0].setInt(merchantRefno);
		index[1].setInt(productRefno);
		index[2].setValue(name);
		setIndex(index);
		return (DistinctAttr) findUnique();
    }

    /**
     * Returns the rows of one merchant across all of its products.
     */
    public final Vector findByMerchant(int merchantRefno) throws DBException {
        merchantIndex[0].setInt(merchantRefno);
        setIndex(merchantIndex);
        return findByIndex();
    }
    public final Vector findByProduct(int productRefno) throws DBException {
        prodIndex[0].setInt(productRefno);
        setIndex(prodIndex);
        return findByIndex();
    }

    /**
     * Removes the rows that match both merchant and product, whatever their name, and returns the
     * value of removeByIndex.
     */
    public final int removeByMerchantAndProduct(int merchantRefno, int productRefno) throws DBException {
        merAndProdIndex[0].setInt(merchantRefno);
        merAndProdIndex[1].setInt(productRefno);
        setIndex(merAndProdIndex);
        return removeByIndex();
    }

}
