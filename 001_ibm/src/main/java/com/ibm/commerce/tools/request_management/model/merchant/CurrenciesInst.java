package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Used to instantiate the list of currencies.
 * 
 */
public class CurrenciesInst
  implements BeanInstantiator
{

  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

  Hashtable currencyTable = new Hashtable();

  /**
   * Read the currencies from the database.
   * 
   * @param session current HTTP session.
   * @exception NCException Thrown if there is WebSphere Commerce error.
   * @exception DBException Thrown if there is a database error.
   * 
   * @return A Vector of Hashtables holding each currency code and its text.
   */
  synchronized public Object createBean(Session session) throws NCException, DBException
  {

	// createBean is synchronized, so reads and writes of currencyTable by this instance happen one
	// call at a time.
	Locale mylocale = session.getLocale();
	Vector currencies = (Vector)(currencyTable.get(mylocale)); 

	// currencyTable holds currencies of various locales
	// if the currency is for the current locale, return right away and bypass
	// all db activities.

	if (currencies != null) 
	{
		return(currencies);				
	}
	else 
	{ 
		currencies = new Vector();

		// Let's put an emtpy one first
		Hashtable placeHolder = new Hashtable();
		String c = "";
		String k = "";
		placeHolder.put("set_code", "");
		placeHolder.put("text", "");
		currencies.addElement(placeHolder);
		
		ResultSet rs = null;
		CachedStatement cs = null, ec = null, es = null;
		DatabaseSession db = DBSessionPool.acquireSystemDB();	    
		
		try
		{    
			// XEU and EUR are left out here. Currencies with a bidirectional EUR conversion also
			// get a second entry in the euro pass at the end.
			String sql = "SELECT SETCCURR, SETCNOTE FROM SETCURR " +
			"WHERE RTRIM(SETCCURR) NOT IN ('XEU', 'EUR') ORDER BY SETCNOTE";

			// Finds a non-merchant-specific, bidirectional conversion from EUR to the bound
			// currency. A hit adds the euro suffix to that currency's text.
			String sql2 = "SELECT TOCURR FROM CURRCONV " +
				"WHERE RTRIM(FROMCURR) = 'EUR' " +
				"AND RTRIM(BIDIRECTIONAL) = 'Y' AND MERCHANT_RN IS NULL " +
				"AND RTRIM(TOCURR) = ?";
		
			cs = db.cacheStatement(sql);
			ec = db.cacheStatement(sql2);
			rs = cs.executeQuery();

			while (rs.next()) 
			{
				placeHolder = new Hashtable();
		    	
				k = rs.getString(1);

				// A null code becomes "", so the translation lookup and the parameter binding
				// never get null.
				if (k == null) k = "";
				else k = k.trim();

				try 
				{
					c = Strings.get(k,mylocale);
				} catch(MissingResourceException e) {
					Log.info(Messages.get("MISSING_CURRENCY_TRANS", k, c));
					// With no translation, the SETCNOTE text is shown instead.
					c = rs.getString(2);
				}
					
				placeHolder.put("set_code", k);
			
				ec.getStatement().setString(1, k);			
				ResultSet rsec = ec.executeQuery();
					
				// Check for EURO
				if (rsec.next()) 
				{
					// For a currency with text "T", the entry reads "T - " followed by the
					// localized EuroComboPrefix.
					placeHolder.put("text", c + " - " + Strings.get("EuroComboPrefix", mylocale));
				} else {
					placeHolder.put("text", c);
				}
				currencies.addElement(placeHolder);
			}
			rs.close();
		
			// do EURO currency last
			es = db.cacheStatement(
				"SELECT TOCURR, SETCNOTE FROM CURRCONV, SETCURR WHERE SETCCURR = TOCURR " +
				"AND RTRIM(FROMCURR) = 'EUR' AND RTRIM(BIDIRECTIONAL) = 'Y' AND MERCHANT_RN IS NULL");

			rs = es.executeQuery();
    	
			while (rs.next()) 
			{
				placeHolder = new Hashtable();
		    	
				k = rs.getString(1);

				if (k == null) k = "";
				else k = k.trim();

				placeHolder.put("set_code", k);
		    	
				try 
				{
					c = Strings.get(k,mylocale);
				} catch(MissingResourceException e) {
					Log.info(Messages.get("MISSING_CURRENCY_TRANS", k, c));
					c = rs.getString(2);
				}	
		    
				// Replaces the set_code stored above. "ABC" becomes "1ABC", which keeps the euro
				// entry distinct from the plain "ABC" entry.
				placeHolder.put("set_code", "1" + k);
				placeHolder.put("text", Strings.get("EuroComboPrefix", mylocale) + " - " + c);
		    
				currencies.addElement(placeHolder);
			}
		}  
		catch (Throwable t) 
		{
			// Any failure is rethrown as a DBException, so nothing is cached for this locale and
			// the next call reads again.
			throw new DBException("ERROR_RETRIEVING_DB", "SETCURR", t);
		} 
		finally 
		{
			if (cs != null) 
			{
				cs.release();
			}
			if (ec != null) 
			{
				ec.release();
			}
			if (es != null) 
			{
				es.release();
			}
			DBSessionPool.releaseSystemDB();
		}

		// Remember next time	
		currencyTable.put(mylocale, currencies);
	 		    
		return(currencies);
	}
  }
}
