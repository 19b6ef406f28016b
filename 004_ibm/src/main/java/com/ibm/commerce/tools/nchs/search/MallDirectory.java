package com.ibm.commerce.tools.nchs.search;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.merchant.MerchantSummary;
import com.ibm.commerce.tools.persistence.merchant.MerchantSummaryFilter;
import com.ibm.commerce.tools.persistence.merchant.MerchantSummaryHome;
import com.ibm.commerce.tools.persistence.merchant.StoreCategory;
import com.ibm.commerce.tools.persistence.merchant.StoreCategoryHome;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class provides mall directory search functionality.
 *
 */
public class MallDirectory
{
	 static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	/**
	 * Gets all available store categories.
	 *
	 * @return a list of the store categories.
	 */
	public static Vector findAllStoreCategories()
		throws DBException,InterruptedException
	{
		Vector catgVector = new Vector();

        DatabaseSession dbSession = DBSessionPool.getDBSession();
        try
        {
			// Lookup the home.
            StoreCategoryHome catgHome = (StoreCategoryHome)dbSession.getDirectory().lookup( "StoreCategoryHome" );
            Vector catgories = catgHome.findAll("SCGRY");
            Enumeration catgEnum = catgories.elements();

			// Get the category records to respond
			while (catgEnum.hasMoreElements())
			{
				StoreCategory catgry = (StoreCategory)catgEnum.nextElement();

				Hashtable category = new Hashtable();
				category.put("referenceNumber", String.valueOf(catgry.getRefno()).trim());
				category.put("categoryName", catgry.getName().trim());

				catgVector.addElement(category);
			}

			dbSession.commit();
			return catgVector;
        }
        finally
        {
            if (dbSession != null)
                DBSessionPool.freeDBSession(dbSession);
        }
	}

	/**
	 * Gets all available stores for the given search constraints.
	 *
	 * @param request a hashtable of request data.
	 * @return a hashtable of response results.
	 */
	public static Hashtable findCategoryStores(Hashtable request)
		throws DBException,InterruptedException
	{
		// Get the results parameters.
		Hashtable parameters = (Hashtable)request.get("parameters");
		String startIndex = (String)parameters.get("startResultsIndex");
		String maxPerPage = (String)parameters.get("maxResultsPerPage");

		// Get the search constraints.
		Hashtable constraints = (Hashtable)request.get("constraints");
		String categoryRefNum = (String)constraints.get("categoryRefNum");

        DatabaseSession dbSession = DBSessionPool.getDBSession();
        try
        {
			// Lookup the home.
			MerchantSummaryHome merchantHome = (MerchantSummaryHome)dbSession.getDirectory().lookup( "MerchantSummaryHome" );

			// Make a filter.
			MerchantSummaryFilter filter = merchantHome.createFilter();

			// Set constraints
			if (categoryRefNum != null && !categoryRefNum.equals(""))
				filter.setStoreCategoryRefnoEquals(Integer.parseInt(categoryRefNum));

			filter.setStorePublishedEquals(true);

			Vector statesList = new Vector();
			statesList.addElement("O");
			statesList.addElement("C");
			filter.setStoreStateIn(statesList);

			// Set order by
			filter.addOrderByColumn("MESTNAME");

			// Get the desired records
			Vector records = merchantHome.findAll(filter, Integer.parseInt(startIndex), Integer.parseInt(maxPerPage));
			int totalCount = merchantHome.getTotalCount();
			Hashtable storeResults = MallDirectory.populateStoreResults(records);

			// Build the response
			Hashtable paremetersResults = new Hashtable();
			paremetersResults.put("startResultsIndex", startIndex);
			paremetersResults.put("maxResultsPerPage", maxPerPage);
			paremetersResults.put("totalResults", String.valueOf(totalCount));

			Hashtable results = new Hashtable();
			results.put("parameters", paremetersResults);
			results.put("results", storeResults);

			dbSession.commit();
			return results;
        }
        finally
        {
            if (dbSession != null)
                DBSessionPool.freeDBSession(dbSession);
        }
	}

	/**
	 * Populate the store search results.
	 *
	 * @param storeList the list of stores.
	 * @return a hashtable of results.
	 */
	private static Hashtable populateStoreResults(Vector storeList)
	{
		Vector stores = new Vector();

		for (Enumeration records = storeList.elements() ; records.hasMoreElements() ;)
		{
			MerchantSummary mersum = (MerchantSummary)records.nextElement();

			Hashtable merchant = new Hashtable();
			merchant.put("storeName", mersum.getStoreName().trim());

			String storeDescription = mersum.getStoreDescription();
			if (storeDescription == null)
				merchant.put("storeDescription", "");
			else
				merchant.put("storeDescription", storeDescription.trim());

			// Create the store URL.
			StringBuffer buffer = null;
			String storeURL = null;

			if (mersum.getStoreDomainName() == null)
			{
				// Use the mall host name + store directory.
				buffer = new StringBuffer("http://");
				buffer.append(Configuration.getHostname());
				buffer.append(mersum.getStoreDirectory().trim());
				storeURL = buffer.toString();
			}
			else
			{
				// Use the store domain name.
				buffer = new StringBuffer("http://");
				buffer.append(mersum.getStoreDomainName().trim());
				storeURL = buffer.toString();
			}

			merchant.put("storeURL", storeURL);

			merchant.put("storeState", mersum.getStoreState());

			stores.addElement(merchant);
		}

		Hashtable response = new Hashtable();
		response.put("resultList", stores);

		return response;
	}
}
