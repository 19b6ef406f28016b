package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.persistence.CachedStatement;
import com.ibm.commerce.tools.persistence.DBErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * This class is used to instantiate the list of countries and their provinces.
 * 
 */
public class CountriesInst
    implements BeanInstantiator
{

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Country lists cached by Locale. The field is static, so all instances share it. Entries are
     * never removed, so each locale is read from the database only once after a complete read.
     */
    private static Hashtable countriesTable = new Hashtable();


    /**
     * Returns countries and provinces codes 
     * 
     * @param session The current HTTP session
     * 
     * @exception NCException Thrown if there is WebSphere Commerce error
     * @exception DBException Thrown if there is a database error
     * 
     * @return A Vector of Hashtables holding each country name and its provinces.
     */
    public Object createBean(Session session) throws NCException, DBException
    {

		Locale mylocale = session.getLocale() ;
		Vector countries = (Vector)(countriesTable.get(mylocale));

		// A cached list is returned as is. Every caller for that locale gets the same Vector.
		if (countries != null) {
			return(countries);				
		}
		else 
		{ 
		
			countries = new Vector();

			// Let's put an emtpy one first
			Hashtable placeHolder = new Hashtable();

			// The blank first entry gives the list an empty choice. Like every other entry, its
			// provinces value is a Vector, never null.
			placeHolder.put("name", "");
		  
			Vector emptyProvinces = new Vector();
			placeHolder.put("provinces",emptyProvinces);		  
			countries.addElement(placeHolder);

			Vector provinces = null;
			ResultSet rs = null;
			CachedStatement countryStatement = null, provinceStatement = null;
			DatabaseSession db = DBSessionPool.acquireSystemDB();	    
			
			try
			{
				String sql = "SELECT CONTABBR, CONTNAME FROM COUNTCODE";
	    	
				countryStatement = db.cacheStatement(sql);
			
				// Matches the upper-cased, right-trimmed STACNTRY against the country name, which
				// is upper-cased before it is bound.
				sql = "SELECT STANAME FROM STATCODE WHERE " + 
					PersistentBase.getUpperCaseFunction() + 
					"(RTRIM(STACNTRY))=?";
			
				provinceStatement = db.cacheStatement(sql);
			
				rs = countryStatement.executeQuery();
			
				String c = null;
			
				while (rs.next()) 
				{
					placeHolder = new Hashtable();

					try 
					{
						// The display name is the localized string keyed by the trimmed country
						// code. With no translation, the raw CONTNAME is used and the gap is
						// logged.
						c = Strings.get(rs.getString(1).trim(), mylocale);
					} catch(MissingResourceException e) {
						c = rs.getString(2).trim();
						Log.error(Errors.get("ERROR_NEW_COUNTRY", c));
					}
						
					placeHolder.put("name", c);
					provinces = new Vector();
				  	            
					c = rs.getString(2).trim().toUpperCase();
		      
					// Only these three countries get province lists; all others keep an empty
					// Vector.
					if (c.equals("CANADA") || c.equals("UNITED STATES") || c.equals("JAPAN")) {
						provinceStatement.getStatement().setString(1, c);
			        
						ResultSet prs = provinceStatement.executeQuery();
			        
						String p;
			        	
						while (prs.next()) 
						{
							p = prs.getString(1).trim();
					  
							// Skip the entry containing the same name as country
							if (p.equalsIgnoreCase(c)) 
							{
								continue;
							} else {
								provinces.addElement(p);
							} 
						}
					}
			      
					placeHolder.put("provinces", provinces);
					countries.addElement(placeHolder);				  	    
				}
			}  
			catch (Throwable t) 
			{
				// Failures are logged, not thrown, so the caller gets the entries read before the
				// failure. That partial list is not cached.
				Log.error(DBErrors.get("ERROR_RETRIEVING_DB", "COUNTCODE"), t);
				return(countries);
			} 
			finally 
			{
				// Both statements and the system DB session are released on every path, including
				// after a failure.
				if (countryStatement != null) 
			 	{
					countryStatement.release();
				}
				if (provinceStatement != null) 
				{
					provinceStatement.release();
				}
				DBSessionPool.releaseSystemDB();
			}

			// Remember next time	
			countriesTable.put(mylocale, countries);
					    
			return(countries);
		}		
	}
    
}
