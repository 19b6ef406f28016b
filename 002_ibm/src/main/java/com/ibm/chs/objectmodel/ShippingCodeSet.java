package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.util.Enumeration;
import java.util.Vector;

public class ShippingCodeSet extends com.ibm.chs.objectmodel.PersistentSet {
	
	static final String copyRight="(C) Copyright Example Vendor 1999, 2000";
	
public ShippingCodeSet(int merchantRefno) {
	this(NCEnvironment.getDefaultDBSession(), merchantRefno);
}
public ShippingCodeSet(DatabaseSession session, int merchantRefno)
{
	// The base object carries the merchant refno, which becomes the value of the key column below.
	setBasePO(new ShippingCode(session, merchantRefno));
	setDBSession(session);

	// take the single key field and make it a 'key field' in the generator.
	getGenerator().clearIndex();
		
	// PSMENBR is the merchant refno column of ShippingCode, so the select returns every code of
	// one merchant.
	getAttribute("PSMENBR").setKey(true);
	// Static and built once, by the first set constructed. All later sets reuse this SQL.
	if (SQL_MREFNO == null)
			SQL_MREFNO = getGenerator().generateSelect();
}
private static String SQL_MREFNO = null;

public int retrieveByMerchantRefno() throws NCException {
	// A new Vector on every call, so rows from an earlier retrieve never pile up.
	results = new Vector();
	return retrieve_cached(results, SQL_MREFNO);
}

/**
 * True if string s is a valid shipping code
 */
public boolean isValidShippingCode(String s)
{
	// A null string counts as valid. getValidShippingCodeRefno instead returns 0 for null.
	if (s == null)
		return true;

	// Searches only the rows loaded by the last retrieveByMerchantRefno.
	Enumeration e = results.elements();
	while (e.hasMoreElements()) {
		ShippingCode sc = (ShippingCode)e.nextElement();
		if (sc.isShippingCode(s))
			return true;
	}
	return false;
}

/**
 * Method to obtain the shipping code refno with the description 's', or 0 if none matches.
 *
 * @param s
 */
public int getValidShippingCodeRefno(String s)
{
	// 0 means both null input and no match, so a code whose refno is 0 cannot be told apart.
	if (s == null)
		return 0;

	Enumeration e = results.elements();
	while (e.hasMoreElements()) {
		ShippingCode sc = (ShippingCode)e.nextElement();
		if (sc.isShippingCode(s))
			return sc.getShippingCodeRefno();
	}
	return 0;
}

}
