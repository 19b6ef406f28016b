package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.util.Enumeration;
import java.util.Vector;

public class TaxCodeSet extends com.ibm.chs.objectmodel.PersistentSet {
	
	static final String copyRight="(C) Copyright Example Vendor 1999, 2000";
	
public TaxCodeSet(int merchantRefno) {
	this(NCEnvironment.getDefaultDBSession(), merchantRefno);
}
public TaxCodeSet(DatabaseSession session, int merchantRefno)
{
	// The base object carries the merchant refno, which becomes the value of the key column below.
	setBasePO(new TaxCode(session, merchantRefno));
	setDBSession(session);

	// take the single key field and make it a 'key field' in the generator.
	getGenerator().clearIndex();
		
	// TXCMENBR is TaxCode's merchant refno column, so the select returns every tax code of one
	// merchant.
	getAttribute("TXCMENBR").setKey(true);
	// Built once, by the first set constructed, and reused by all later sets.
	if (SQL_MREFNO == null)
			SQL_MREFNO = getGenerator().generateSelect();
}
private static String SQL_MREFNO = null;

public int retrieveByMerchantRefno() throws NCException {
	// A new Vector each call, so earlier results are dropped rather than appended to.
	results = new Vector();
	return retrieve_cached(results, SQL_MREFNO);
}

/**
 * True if string s is a valid tax code
 */
public boolean isValidTaxCode(String s)
{
	// A null string counts as valid. Otherwise only rows from the last retrieve are searched.
	if (s == null)
		return true;

	Enumeration e = results.elements();
	while (e.hasMoreElements()) {
		TaxCode tc = (TaxCode)e.nextElement();
		if (tc.isTaxCode(s))
			return true;
	}
	return false;
}

}
