/*
 * Loads the subcategories of one parent category. retrieveByCategory joins CATEGORY with CGRYREL,
 * binds the parent refno into an extra where clause and fills a new results vector in sequence
 * order; Category.getCategories reads that vector.
 */
package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCException;

import java.sql.Types;
import java.util.Vector;

public class CategorySet extends PersistentSet {
    static final String copyRight =
		"(C) Copyright Example Vendor 1999, 2000";

    /**
     * Holds the parent refno; it maps to CRPCGNBR and fills the single ? placeholder in the
     * extended where clause.
     */
    private Attribute cat_refno = new Attribute("cat_refno",
                                                  Types.INTEGER,
                                                  "CRPCGNBR",
                                                  Integer.class);

    public CategorySet(DatabaseSession dbSession) {
		super();
        setBasePO(new Category());
        setDBSession(dbSession);
	}

    public int retrieveByCategory(int catrefno) throws NCException {
        synchronized (this) {
            this.getGenerator().clearIndex();
            this.cat_refno.setValue(new Integer(catrefno));

            // Extend the "where" clause to join categories and relationships
            // tables
            this.getGenerator().setTable("CATEGORY, CGRYREL");
            this.getGenerator().setExtendedWhereClause(
                "CATEGORY.CGRFNBR = CGRYREL.CRCCGNBR " +
                    "AND CGRYREL.CRPCGNBR = ? " +
                "ORDER BY CGRYREL.CRSEQNBR");

            // Extend the "where" clause with the relation
            this.getGenerator().setExtendedAttributes(new Attribute[]
                {cat_refno});
            // A fresh vector per call keeps rows from an earlier parent out of this result.
            results = new Vector();
            return this.retrieve_cached(results);
        }
    }

}
