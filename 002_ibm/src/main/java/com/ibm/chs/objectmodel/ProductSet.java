package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Types;
import java.util.Vector;

/**
 * ProductSet is collection class which contains multiple Product objects.  
 * It contains methods for retrieving multiple Product objects from the PRODUCT table.
 * @see PersistentSet
 */
public class ProductSet extends PersistentSet {
    static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";

    /**
     * This attribute is not among the Product attributes. It is bound only through the extended
     * attribute list, as the single ? in the extended clause.
     */
    private Attribute cat_refno = new Attribute("cat_refno", Types.INTEGER, "CPCGNBR", Integer.class);

    /** Constructor */
    public ProductSet(DatabaseSession dbs) {
        setBasePO(new Product());
        setDBSession(dbs);
    }


    /**
     * Retrieves multiple rows from the PRODUCT and CGPRREL tables based on CPCGNBR (category refno).
     * Results are stored in a Vector
     * @param catRefno Category refno
     * @return Number of rows retrieved from PRODUCT.
     */
    public int retrieveByCategory(int catRefno) throws NCException {
        // The lock is needed because each call changes the generator's table, clause and
        // attributes and replaces the results vector.
        synchronized(this) {
            getGenerator().clearIndex();
            cat_refno.setValue(new Integer(catRefno));
            // The table stays changed on the generator, so later selects on this set also use the
            // join.
            getGenerator().setTable("PRODUCT, CGPRREL");
            // With no keys set, the WHERE holds only this clause, so ORDER BY stays at the end and
            // the SQL remains valid.
            getGenerator().setExtendedWhereClause("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR AND CGPRREL.CPCGNBR = ? ORDER BY CGPRREL.CPSEQNBR");
            getGenerator().setExtendedAttributes(new Attribute[]{cat_refno});
            results = new Vector();
            return retrieve_cached(results);
        }
    }

}
