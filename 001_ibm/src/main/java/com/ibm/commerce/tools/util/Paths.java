package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.catalog.Product;
import com.ibm.commerce.tools.persistence.catalog.ProductFilter;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;

import java.util.Vector;

public class Paths
{
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	
	public Vector getPaths(String refno, String type, int mid) throws InterruptedException 
	{
		// refno must parse as an int. Otherwise NumberFormatException is thrown before any session
		// is taken.
		int ref = (new Integer(refno)).intValue();
		  
		DatabaseSession session = null;
		
		Vector paths = new Vector();
		
		try 
		{
			session = DBSessionPool.getDBSession();
			
			// get the category home
			CategoryHome home = (CategoryHome)session.getDirectory().lookup("CategoryHome");
			
			// The type is matched ignoring case. Any other type returns an empty vector.
			if( type.equalsIgnoreCase("CGRY") ) 
			{
				paths = convertToPaths( buildCategoryPaths(ref, mid, session, home) );
			}
			else if( type.equalsIgnoreCase("PROD") ) 
			{
				paths = buildProductPaths(ref, mid, session, home);
			}
			else if( type.equalsIgnoreCase("ITEM") ) 
			{
				paths = buildItemPaths(ref, mid, session, home);
			}
		}
		catch( DBException e ) {
			// On a database error the empty vector is returned, the same result as a category with
			// no paths.
			Log.error(Errors.get("ERROR_DB_SESSION"),e);
		}
		finally {
			try {
				if (session != null) {
					// Commit runs even after an error, and before the session goes back to the
					// pool. Failures here are only logged.
					try {
						session.commit();
					}
					finally {
						// return the session to the pool
						DBSessionPool.freeDBSession(session);
					}
				}
			}
			catch (Throwable t3) {
				// dont let execeptions propogate
				Log.fatalError("",t3);
			}
		}
		return paths;
	}
	
	
	/**
	 * Build the paths from the parent to the root
	 */
	public static Vector buildCategoryPaths(int crefno, 
										int mid,
										DatabaseSession session, 
										CategoryHome home) 
		throws DBException {
		// define the total vector
		Vector all = new Vector();
		
		// define the current vector
		Vector cv = new Vector();
		
		// get an intial category
		Category cat = (Category)home.find(crefno);  
		
        // initalise the current vector
        Vector piv = new Vector();
        // A path always starts at the requested category, so its last element is the next one
        // whose parents are looked up.
        piv.addElement(cat);
		// add the current path vector to current vector	
		cv.addElement(piv);
		
		// loop 
		while( cv.size() > 0 ) {
			// loop through the current vector
			int i = 0;
			// Each pass removes an entry and appends one extended copy per parent at the end.
			// Removal shifts the rest left, so the i++ below skips an entry, which a later pass of
			// the outer loop picks up. The parent links must not form a cycle, or this never ends.
			while( i < cv.size() ) {
				// get the path vector for the current category
				Vector pv = new Vector();
				// get the path vetcor
				pv = (Vector)cv.elementAt(i);
				// remove the elemnt from the vector
				cv.removeElementAt(i);
				// get the parents for the current category
				Vector pars = home.findParentCategories( ((Category)pv.elementAt(pv.size()-1)).getRefno() );
				// test for no parents	
				if( pars.size() == 0 ) {
					// add the relevent path vector to the current vector
					all.addElement(pv);
					// No i++ here, because the removal already moved the next entry to index i.
					continue;
				}
				// loop through the parents
				else {
					// test for multple parents
					for( int j = 0;  j < pars.size(); j++ ) {
						// get parent j
						Category par = (Category)pars.elementAt(j);
						// initiailse the vecotr for the new path
						Vector cpv = new Vector();
						// Each parent gets its own copy of the path, so sibling branches never
						// share elements appended later. The copy is shallow: Category objects are
						// shared.
						cpv = (Vector)pv.clone();
						// add this parent
						cpv.addElement( par ); 
						// finally add the vector to the current vector
						cv.addElement(cpv);
					}
				} 
				// move to the next entry
				i++;
			}
		}
		
		// test for the category being a root
		Vector crs = home.findAllRootCategoriesForMerchant(mid);
		// The walk above ends only at categories with no parents. A merchant root that still has
		// parents is therefore added as its own one-element path.
		for( int i = 0; i < crs.size(); i++ ) {
			// get the current category
			Category c = (Category)crs.elementAt(i);
			// test for merchant root
			if( c.getRefno() == crefno ) {
				// test for parents
				if( home.findParentCategories(crefno).size() > 0 ) {
					// define vector
					Vector opv = new Vector();
					// add category
					opv.addElement(cat);
					// add the vector
					all.addElement(opv);
				}
				break;
			}
		}
		
		// return all
		return all;
	}
	
	//**************************************************************************//
	/**
	 * Build the paths from the parent to the root
	 */
	public static Vector buildProductPaths(int prefno, 
										int mid,
										DatabaseSession session, 
										CategoryHome home) throws DBException {
		// define vectorr
		Vector newpaths = new Vector();
		
		// define vector for parents categories
		Vector catpaths = new Vector();
		
		// find parent categorie refnos
		Vector crefs = home.findAllParentsForProduct(prefno);
		
		// loop through the parent refnos
		for( int i = 0; i < crefs.size(); i++ ) {
			// get paths for this category
			Vector paths = buildCategoryPaths( ((Category)crefs.elementAt(i)).getRefno(), mid, session, home );
			// loop through the paths
			for( int j = 0; j < paths.size(); j++ ) {
				// get path
				catpaths.addElement( paths.elementAt(j) );
			}
		}
		
		// get the legacy paths
		newpaths = convertToPaths( catpaths );
				
		// find the product
		ProductHome ph = (ProductHome)session.getDirectory().lookup("ProductHome");
		ProductFilter filter = ph.createFilter();
		filter.setRefnoEquals(prefno);
		filter.setMerchantRefnoEquals(mid);
		Vector prods = ph.findAll(filter);
		// Only the first match is used. If no product matches this refno and merchant,
		// elementAt(0) throws ArrayIndexOutOfBoundsException.
		String citem = ((Product)prods.elementAt(0)).getBriefDescription();
		
		// add the item
		for( int i = 0; i < newpaths.size(); i++ ) {
			// This rotates the vector in place. Each pass takes the front string and appends it
			// with the suffix, and size() stays fixed, so every path is suffixed exactly once and
			// keeps its order. For example, "> Men > Shirts " becomes "> Men > Shirts >> Tee".
			String tmp = (String)newpaths.elementAt(0);
			newpaths.removeElementAt(0);
			newpaths.addElement(tmp + ">> " + citem);
		}
		
		// return vector of paths
		return newpaths;
		
	}
	
	//**************************************************************************//
	/**
	 * Build the paths from the parent to the root
	 */
	public static Vector buildItemPaths(int iref, 
										int mid,
										DatabaseSession session, 
										CategoryHome home) throws DBException {
		// define the list
		Vector paths = new Vector();
		
		// find the item
		ProductHome ph = (ProductHome)session.getDirectory().lookup("ProductHome");
		ProductFilter filter = ph.createFilter();
		filter.setRefnoEquals(iref);
		filter.setMerchantRefnoEquals(mid);
		Vector prods = ph.findAll(filter);
		// Only the first match is used. An empty result throws ArrayIndexOutOfBoundsException.
		Product item = ((Product)prods.elementAt(0));
 
		// build the paths for the parent product
		paths = buildProductPaths( item.getParentRefno(), mid, session, home );
		
		// add the item name
		String citem = item.getBriefDescription();
		for( int i = 0; i < paths.size(); i++ ) {
			// Same rotation as for products, with " >>> " before the item name.
			String tmp = (String)paths.elementAt(0);
			paths.removeElementAt(0);
			paths.addElement( tmp + " >>> " + citem );
		}
		
		return paths;	
			
	}
	//**************************************************************************//
	/**
	 * Convert to paths
	 */
	public static Vector convertToPaths(Vector p) {
		// define vector
		Vector paths = new Vector();
		
		// loop through the old paths in the vector
		Vector pv = new Vector();
		
		// Path vectors run from the category up to the root, so reading them backwards puts the
		// root first. For example, [Shirts, Men] becomes "> Men > Shirts ".
		for( int i = 0; i < p.size(); i++ ) {
			// re-initalise the path return string
			String pstring = "";
			
			// get the next path vector
			pv = (Vector)p.elementAt(i);
			
			// loop through the parents in reverse order
			for( int l = pv.size()-1; l >= 0; l-- ) {
				Category cat = (Category)pv.elementAt(l);
				pstring = pstring + "> " + cat.getName().trim() + " ";
			}
			paths.addElement(pstring);
		}
		
		// return new paths
		return paths;
	}
	
	/**
	 * Show vector
	 */
	public static void showVector( Vector vec ) {
		// Logs the raw path vectors, each listed from the category up to the root.
		Log.debug("******************************");
		Log.debug("DISPLAYING VECTOR");
		Log.debug("******************************");
		
		for( int i = 0; i < vec.size(); i++ ) {
			Vector cvec = new Vector();
			cvec = (Vector)vec.elementAt(i);
			String s = ">>> [ ";
			for( int j = 0; j < cvec.size(); j++ ) {
				Category cat = (Category)cvec.elementAt(j);
				s = s + "[" + (cat.getName()).trim() +"] ";
			}
			Log.debug( s + "]" );
		}
		Log.debug("******************************");
	}
	
	
}
