/*
 * Runs catalog searches for categories, products or SKUs against database-backed summary homes and
 * returns the hits as nested Hashtables for display. executeSearch reads searchBy and
 * searchCategory from the "parameters" table and hands off to one of three search methods. Each of
 * these borrows a pooled DatabaseSession, builds a filter from the first constraint entry, fetches
 * one page with findAll, and wraps the rows from populateCategoryResults or populateProductResults
 * with echoed paging parameters. Other helpers read theme settings from a settings.xml file, look
 * up a merchant's level, decide from store state and the SESSION_ID cookie whether a store may be
 * searched, and record one UserTraffic row per request.
 */
package com.ibm.commerce.tools.nchs.search;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.access_control.UserAccessGrpHome;
import com.ibm.commerce.tools.persistence.catalog.CategorySummary;
import com.ibm.commerce.tools.persistence.catalog.CategorySummaryFilter;
import com.ibm.commerce.tools.persistence.catalog.CategorySummaryHome;
import com.ibm.commerce.tools.persistence.catalog.ProductSummary;
import com.ibm.commerce.tools.persistence.catalog.ProductSummaryFilter;
import com.ibm.commerce.tools.persistence.catalog.ProductSummaryHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.report.UserTraffic;
import com.ibm.commerce.tools.persistence.report.UserTrafficHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Every member is static and nothing is kept between calls, so each database method borrows its
 * own session from DBSessionPool and gives it back in a finally block.
 */
public class SearchResult {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
	
	/**
	 * Returns null when searchBy is neither "name" nor "SKU", or when it is "name" and
	 * searchCategory is neither "category" nor "product". Only searchBy and searchCategory are
	 * trimmed before the case-sensitive comparison, so " SKU " matches. Both keys must be present
	 * when they are read, because trim on a missing value throws NullPointerException.
	 */
	public static Hashtable executeSearch(Hashtable searchParams) 
		throws DBException, InterruptedException {

		Hashtable searchResult = null;

		Hashtable parameters = (Hashtable) searchParams.get("parameters");
		String searchBy = ((String) parameters.get("searchBy")).trim();
		if (searchBy.equals("name")){
			String searchCategory = ((String) parameters.get("searchCategory")).trim();
			if (searchCategory.equals("category")){
				searchResult = searchCategory(searchParams);
			} else if (searchCategory.equals("product")) {
				searchResult = searchProduct(searchParams);
			}
		} else if (searchBy.equals("SKU")){
			searchResult = searchSKU(searchParams);
		}

		return searchResult;

	}

	/**
	 * Puts the merchant ref in cgmenbr and the category ref in cgrfnbr, joined by '&'. With refs 5
	 * and 12 the query part becomes cgmenbr=5&cgrfnbr=12 after the configured hostname and fixed
	 * CategoryDisplay path.
	 */
	private static String getCategoryURL(int MesRefno, int CatRefno) {

		StringBuffer URL = new StringBuffer();
		URL.append("http://");
		URL.append(Configuration.getHostname());
		URL.append("/cgi-bin/ncommerce3/CategoryDisplay?");
		URL.append("cgmenbr=" + String.valueOf(MesRefno));
		URL.append("&");
		URL.append("cgrfnbr=" + String.valueOf(CatRefno));
		return URL.toString();

	}

	/**
	 * Flattens the settings/theme/content tree of the XML file into one flat table keyed by
	 * display names. Returns null for a null or empty path. The path is trimmed before
	 * "/settings.xml" is added, so "themes/a " becomes "themes/a/settings.xml". Every node it
	 * walks and every leaf it copies must exist, since a missing node fails the next get and
	 * Hashtable.put rejects null values.
	 */
	public static Hashtable getDisplaySettings(String sttgsRelFilePath){

		if (sttgsRelFilePath == null || sttgsRelFilePath.equals("")) 
			return null;
		
		StringBuffer sttgsAbsFilePath = new StringBuffer();
		sttgsAbsFilePath.append(sttgsRelFilePath.trim());
		sttgsAbsFilePath.append("/settings.xml");
		Hashtable sttgsDataTree = XMLFileDirectory.lookup(sttgsAbsFilePath.toString()).read(true);
		Hashtable settingsDataTree = (Hashtable) sttgsDataTree.get("settings");
		Hashtable themeDataTree = (Hashtable) settingsDataTree.get("theme");
		Hashtable themeContentTree = (Hashtable) themeDataTree.get("content");

		Hashtable settings = new Hashtable();

		Hashtable activeLinkColorTree = (Hashtable) themeContentTree.get("activeLinkColor");
		settings.put("activeLinkColor", (String) activeLinkColorTree.get("RGB"));

		Hashtable linkColorTree = (Hashtable) themeContentTree.get("linkColor");
		settings.put("linkColor", (String) linkColorTree.get("RGB"));

		Hashtable visitedLinkColorTree = (Hashtable) themeContentTree.get("visitedLinkColor");
		settings.put("visitedLinkColor", (String) visitedLinkColorTree.get("RGB"));

		Hashtable textColorTree = (Hashtable) themeContentTree.get("textColor");
		settings.put("textColor", (String) textColorTree.get("RGB"));

		Hashtable backgroundTree = (Hashtable) themeContentTree.get("background");

		Hashtable backgroundImageTree = (Hashtable) backgroundTree.get("image");
		// Only the exact string "true" selects the image; any other value, including "TRUE",
		// stores an empty image name.
		String bgImgIsSelectedStr = (String) backgroundImageTree.get("isSelected");
		if (bgImgIsSelectedStr.equals("true"))
			settings.put("backgroundImage", (String) backgroundImageTree.get("name"));
		else
			settings.put("backgroundImage", "");

		Hashtable backgroundColorTree = (Hashtable) backgroundTree.get("color");
		String bgColorIsSelectedStr = (String) backgroundColorTree.get("isSelected");
		// Without a selected color the background falls back to white, "#FFFFFF", so callers
		// always get a usable color.
		if (bgColorIsSelectedStr.equals("true"))
			settings.put("backgroundColor", (String) backgroundColorTree.get("RGB"));
		else
			settings.put("backgroundColor", "#FFFFFF");

		Hashtable fontTree = (Hashtable) themeContentTree.get("font");
		settings.put("fontFace", (String) fontTree.get("face"));
		settings.put("fontSize", (String) fontTree.get("size"));
		
		// The three highlight colors and the three highlight font colors are kept apart under keys
		// suffixed 1 to 3, read from RGB1 to RGB3.
		Hashtable highLightColorTree = (Hashtable) themeContentTree.get("highLightColor");
		settings.put("highLightColor1", (String) highLightColorTree.get("RGB1"));
		settings.put("highLightColor2", (String) highLightColorTree.get("RGB2"));
		settings.put("highLightColor3", (String) highLightColorTree.get("RGB3"));
		
		Hashtable highLightFontColorTree = (Hashtable) themeContentTree.get("highLightFontColor");	
		settings.put("highLightFontColor1", (String) highLightFontColorTree.get("RGB1"));
		settings.put("highLightFontColor2", (String) highLightFontColorTree.get("RGB2"));
		settings.put("highLightFontColor3", (String) highLightFontColorTree.get("RGB3"));
		
		Hashtable titleTree = (Hashtable) themeContentTree.get("title");
		settings.put("titleFontFace", (String) titleTree.get("fontFace"));
		settings.put("titleAlignment", (String) titleTree.get("alignment"));
		settings.put("titleFontColor", (String) titleTree.get("fontColor"));
		settings.put("titleFontSize", (String) titleTree.get("fontSize"));
		 
		return settings;

	}

	/**
	 * Same shape as getCategoryURL but aimed at ProductDisplay, with the merchant ref in prmenbr
	 * and the product ref in prrfnbr.
	 */
	private static String getProductURL(int MesRefno, int PrdRefno) {

		StringBuffer URL = new StringBuffer();
		URL.append("http://");
		URL.append(Configuration.getHostname());
		URL.append("/cgi-bin/ncommerce3/ProductDisplay?");
		URL.append("prmenbr=" + String.valueOf(MesRefno));
		URL.append("&");
		URL.append("prrfnbr=" + String.valueOf(PrdRefno));
		return URL.toString();

	}

	/**
	 * Returns null for a null or empty ref. Otherwise the ref must parse as an int, or
	 * NumberFormatException is thrown before a session is taken. The session is committed before
	 * the level is read and trimmed, and it goes back to the pool even when the lookup throws.
	 */
	public static String getServiceLevel(String merchantRefNum)
		throws DBException, InterruptedException {
	
		if (merchantRefNum == null || merchantRefNum.equals("")) 
			return null;

		DatabaseSession session = DBSessionPool.getDBSession();
		try {
			MerchantHome home = (MerchantHome)
				session.getDirectory().lookup("MerchantHome");
			Merchant merchant = (Merchant) home.find(Integer.parseInt(merchantRefNum));
			session.commit();
			return merchant.getLevel().trim();	
		} finally {
			if (session != null) {
				DBSessionPool.freeDBSession(session);
			}
		}
	}

	/**
	 * Turns each CategorySummary into a row with keys storeName, storeURL, storeCategory,
	 * storeState, name, URL and description, keeping the order of resultSet. An empty resultSet
	 * gives an empty "resultList" Vector, not null.
	 */
	private static Hashtable populateCategoryResults(Vector resultSet){

		Vector searchResultSet = new Vector();

		Enumeration results = resultSet.elements();

		while (results.hasMoreElements()) {

			CategorySummary catSumm = (CategorySummary) results.nextElement();
			Hashtable rsHashtable = new Hashtable();

			rsHashtable.put("storeName", catSumm.getStoreName().trim());
			
			String sFDN = catSumm.getStoreDomainName();
			if (sFDN == null) {
			rsHashtable.put("storeURL", new StringBuffer("http://").append(Configuration.getHostname()).append(catSumm.getStoreDirectory().trim()).toString());
			} else {
			  rsHashtable.put("storeURL", new StringBuffer("http://").append(catSumm.getStoreDomainName().trim()).toString());
			}
			// These two values are stored untrimmed and must not be null, since Hashtable rejects
			// null values.
			rsHashtable.put("storeCategory", catSumm.getStoreCategory());
			rsHashtable.put("storeState", catSumm.getStoreState());
			rsHashtable.put("name", catSumm.getName().trim());
			rsHashtable.put("URL", getCategoryURL(catSumm.getMerchantRefno(),catSumm.getRefno()));

			// A missing description is stored as "" because a Hashtable cannot hold null; present
			// descriptions are trimmed.
			String description = catSumm.getBriefDescription();
			if (description == null){
				rsHashtable.put("description", "");
			} else {	
				rsHashtable.put("description", description.trim());
			}

			searchResultSet.addElement(rsHashtable);

		}
		
		Hashtable searchResultVector = new Hashtable();
		searchResultVector.put("resultList", searchResultSet);
		
		return searchResultVector;

	}

	/**
	 * Builds the same row layout as populateCategoryResults, but puts a trimmed "SKU" where
	 * categories put "name" and links rows to ProductDisplay through getProductURL. searchProduct
	 * and searchSKU share it.
	 */
	private static Hashtable populateProductResults(Vector resultSet){

		Vector searchResultSet = new Vector();

		Enumeration results = resultSet.elements();

		while (results.hasMoreElements()) {

			ProductSummary catSumm = (ProductSummary) results.nextElement();
			Hashtable rsHashtable = new Hashtable();

			rsHashtable.put("storeName", catSumm.getStoreName().trim());
			String sFDN = catSumm.getStoreDomainName();
			if (sFDN == null) {
			rsHashtable.put("storeURL", new StringBuffer("http://").append(Configuration.getHostname()).append(catSumm.getStoreDirectory().trim()).toString());
			} else {
			  rsHashtable.put("storeURL", new StringBuffer("http://").append(catSumm.getStoreDomainName().trim()).toString());
			}
			rsHashtable.put("storeCategory", catSumm.getStoreCategory());
			rsHashtable.put("storeState", catSumm.getStoreState());
			rsHashtable.put("SKU", catSumm.getSKU().trim());
			rsHashtable.put("URL", getProductURL(catSumm.getMerchantRefno(),catSumm.getRefno()));

			String description = catSumm.getBriefDescription();
			if (description == null){
				rsHashtable.put("description", "");
			} else {	
				rsHashtable.put("description", description.trim());
			}

			searchResultSet.addElement(rsHashtable);

		}
		
		Hashtable searchResultVector = new Hashtable();
		searchResultVector.put("resultList", searchResultSet);

		return searchResultVector;

	}

	/**
	 * Treats null or blank terms as single-byte. Otherwise it returns false at the first char
	 * above 127, so "café" gives false at 'é' (233). The result sets the ignore-case flags, so
	 * only pure 7-bit terms are matched without regard to case.
	 */
	private static boolean isAllSingleByteChars(String srchTerm) {
		
		if (srchTerm == null || srchTerm.trim().equals("")) {
			return true;
		} else {
			//any character above 7-bit ASCII makes the term
			//count as not single-byte
			for (int i=0; i < srchTerm.length(); i++) {
				if (srchTerm.charAt(i) <= 127) {
					continue;
				} else {
					return false;
				}
			}
			return true;
		}

	}

	/**
	 * Expects "parameters" to hold maxResultsPerPage and startResultsIndex as integer strings plus
	 * type, searchBy and searchCategory. It also expects "constraints" to hold a non-empty
	 * constraintList, because firstElement throws on an empty Vector. Only the first constraint
	 * entry is used. Type "all" requires every whitespace token to match, "any" requires at least
	 * one, and any other type matches the whole phrase.
	 */
	private static Hashtable searchCategory(Hashtable searchParams) 
		throws DBException, InterruptedException {

		Hashtable parameters = (Hashtable) searchParams.get("parameters");
		Hashtable constraints = (Hashtable) searchParams.get("constraints");
		Vector cLists = Util.convertToVector(constraints.get("constraintList"));
		Hashtable cEntry = (Hashtable) cLists.firstElement();

		String mxResultPP = (String) parameters.get("maxResultsPerPage");
		String strResultI = (String) parameters.get("startResultsIndex");
		String type =  (String) parameters.get("type");
		String merchantRefNum =  (String) parameters.get("merchantRefNum");

		Hashtable resultVector = null;

		int max = 0;

		DatabaseSession session = DBSessionPool.getDBSession();
		try {
			CategorySummaryHome home = (CategorySummaryHome)
				session.getDirectory().lookup("CategorySummaryHome");
			CategorySummaryFilter filter = home.createFilter();
			boolean isSingleByteTerm = false;

			// get the flag indicate whether to search the name in 
			// a case insensitive manner
			isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("name"));

			if (type.equals("all")) { // search on all of the tokens
				filter.setNameLikeAll(tokenizeString((String)cEntry.get("name")));
				
				filter.setNameIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));

				// Description conditions, and the switch to a name-or-description search, are set
				// only when a description was given. The case-sensitive variant is picked as soon
				// as the description holds a char above 127.
				Vector description = tokenizeString((String)cEntry.get("description"));
				if (description != null) {
					filter.setBriefDescriptionLikeAll(description);
					filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);
					filter.setDetailedDescLikeAll(description, isSingleByteTerm);
					if (isSingleByteTerm) {
						filter.searchNameOrDescription();
					} else {
						filter.searchNameOrDescCaseSensitive();
					}
				}

			} else if (type.equals("any")) { // search on any of the tokens
				filter.setNameLikeAny(tokenizeString((String)cEntry.get("name")));
				
				filter.setNameIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));

				Vector description = tokenizeString((String)cEntry.get("description"));
				if (description != null) {
					filter.setBriefDescriptionLikeAny(description);
					filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);
					filter.setDetailedDescLikeAny(description, isSingleByteTerm);
					if (isSingleByteTerm) {
						filter.searchNameOrDescription();
					} else {
						filter.searchNameOrDescCaseSensitive();
					}
				}
			} else { // search on the whole phrase, which is default

				// Phrase mode skips tokenizeString, so quotes are doubled here instead; "O'Brien"
				// becomes "O''Brien" before it reaches the filter.
				String nameStr = (String)cEntry.get("name");
				if (nameStr != null) {
					nameStr = Util.replace(nameStr, "'", "''");
				}
				filter.setNameLike(nameStr);
				filter.setNameIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));
				
				String description = (String)cEntry.get("description");
				if (description != null) {
					description = Util.replace(description, "'", "''");
					filter.setBriefDescriptionLike(description);
					filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);
					filter.setDetailedDescLike(description, isSingleByteTerm);
					if (isSingleByteTerm) {
						filter.searchNameOrDescription();
					} else {
						filter.searchNameOrDescCaseSensitive();
					}
				} 
			}

			// Without a merchant ref, only stores in state "O" are searched. With one, the search
			// is limited to that merchant and widened to states "O", "N" and "C". The ref must
			// parse as an int.
			if (merchantRefNum == null || merchantRefNum.equals("")) {
				filter.setStoreStateEquals("O");
			} else {
				filter.setMerchantRefnoEquals(Integer.parseInt(merchantRefNum));
				Vector stateFilters = new Vector();
				stateFilters.addElement("O");
				stateFilters.addElement("N");
				stateFilters.addElement("C");
				filter.setStoreStateIn(stateFilters);
			}

			filter.addOrderByColumn("MESTNAME");
			filter.addOrderByColumn("CGNAME");
			
			// Both the category and its store must be published for a row to appear, whatever the
			// merchant setting.
			filter.setPublishedEquals(true);
			filter.setStorePublishedEquals(true);

			// startResultsIndex and maxResultsPerPage are parsed only here, so a non-numeric value
			// fails after the filter is built but before anything is committed.
			Vector resultSet = home.findAll(filter, 
						Integer.parseInt(strResultI), 
						Integer.parseInt(mxResultPP));

			// totalResults comes from the home rather than the page size, so the caller can tell
			// how many pages exist beyond this one.
			max = home.getTotalCount();

			Hashtable resultData = populateCategoryResults(resultSet);

			// The echoed parameters let the caller build the next page request. action and
			// merchantRefNum are added only when present, while searchBy, searchCategory and type
			// are put as they are and must be non-null, or Hashtable.put throws.
			Hashtable paramsHashtable = new Hashtable();
			paramsHashtable.put("maxResultsPerPage", mxResultPP);
			paramsHashtable.put("startResultsIndex", strResultI);
			paramsHashtable.put("totalResults", String.valueOf(max));
			if (parameters.get("action") != null)
				paramsHashtable.put("action", (String) parameters.get("action"));
			paramsHashtable.put("searchBy", (String) parameters.get("searchBy"));
			paramsHashtable.put("searchCategory", (String) parameters.get("searchCategory"));
			paramsHashtable.put("type", (String) parameters.get("type"));
			
			if (!(merchantRefNum == null || merchantRefNum.equals(""))) {
				paramsHashtable.put("merchantRefNum", merchantRefNum);
			} 

			resultVector = new Hashtable();
			resultVector.put("parameters", paramsHashtable);
			resultVector.put("results", resultData);

			// The commit comes only after the full result is built; if any step throws, the
			// session is freed without a commit.
			session.commit();
		} finally {
			if (session != null) {
				DBSessionPool.freeDBSession(session);
			}
		}
		return resultVector;
	}

	/**
	 * Follows searchCategory step by step but runs on ProductSummaryHome. The name term is matched
	 * against the brief description and the description term against detailed description 1, and
	 * rows come from populateProductResults. The same preconditions on parameters and
	 * constraintList apply.
	 */
	private static Hashtable searchProduct(Hashtable searchParams) 
		throws DBException, InterruptedException {

		Hashtable parameters = (Hashtable) searchParams.get("parameters");
		Hashtable constraints = (Hashtable) searchParams.get("constraints");
		Vector cLists = Util.convertToVector(constraints.get("constraintList"));
		Hashtable cEntry = (Hashtable) cLists.firstElement();

		String mxResultPP = (String) parameters.get("maxResultsPerPage");
		String strResultI = (String) parameters.get("startResultsIndex");
		String type =  (String) parameters.get("type");
		String merchantRefNum =  (String) parameters.get("merchantRefNum");

		Hashtable resultVector = null;

		int max = 0;

		DatabaseSession session = DBSessionPool.getDBSession();
		try {
			ProductSummaryHome home = (ProductSummaryHome)
				session.getDirectory().lookup("ProductSummaryHome");
			ProductSummaryFilter filter = home.createFilter();
			boolean isSingleByteTerm = false;

			// get the flag indicate whether to search the name in 
			// a case insensitive manner
			isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("name"));
			
			if (type.equals("all")) { // search on all of the tokens
				// For products the "name" search term is applied to the brief description column,
				// not to a name column.
				filter.setBriefDescriptionLikeAll(tokenizeString((String)cEntry.get("name")));

				filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));

				// As with categories, the detailed-description condition and the switch between
				// case-insensitive and case-sensitive brief-or-detail matching are set only when a
				// description term exists.
				Vector description = tokenizeString((String)cEntry.get("description"));
				if (description != null) {
					filter.setDetailedDesc1LikeAll(description, isSingleByteTerm);
					
					if (isSingleByteTerm) {
						filter.searchBriefDescOrDetailDesc();
					} else {
						filter.searchBriefDescOrDetailDescCaseSensitive();
					}
				}

			} else if (type.equals("any")) { // search on any of the tokens
				filter.setBriefDescriptionLikeAny(tokenizeString((String)cEntry.get("name")));
				filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));

				Vector description = tokenizeString((String)cEntry.get("description"));
				if (description != null) {
					filter.setDetailedDesc1LikeAny(description, isSingleByteTerm);
					if (isSingleByteTerm) {
						filter.searchBriefDescOrDetailDesc();
					} else {
						filter.searchBriefDescOrDetailDescCaseSensitive();
					}
				}
			}

			else { // search on the whole phrase, which is default

			        // Quotes in the whole phrase are doubled here because phrase mode does not
			        // pass through tokenizeString.
			        String nameStr = (String)cEntry.get("name");
				if (nameStr != null) {
					nameStr = Util.replace(nameStr, "'", "''");
				}
                		filter.setBriefDescriptionLike(nameStr);
				filter.setBriefDescriptionIgnoreCase(isSingleByteTerm);

				isSingleByteTerm = isAllSingleByteChars((String)cEntry.get("description"));
                		
				String description = (String)cEntry.get("description");
				if (description != null) {
					description = Util.replace(description, "'", "''");
					filter.setDetailedDesc1Like(description, isSingleByteTerm);
					if (isSingleByteTerm) {
						filter.searchBriefDescOrDetailDesc();
					} else {
						filter.searchBriefDescOrDetailDescCaseSensitive();
					}
				}
			}

			// Uses the same store-state rule as searchCategory: state "O" only without a merchant,
			// and states "O", "N" and "C" for a given merchant.
			if (merchantRefNum == null || merchantRefNum.equals("")) {
				filter.setStoreStateEquals("O");
			} else {
				filter.setMerchantRefnoEquals(Integer.parseInt(merchantRefNum));
				Vector stateFilters = new Vector();
				stateFilters.addElement("O");
				stateFilters.addElement("N");
				stateFilters.addElement("C");
				filter.setStoreStateIn(stateFilters);
			}	

			filter.addOrderByColumn("MESTNAME");
			filter.addOrderByColumn("PRNBR");

			filter.setPublishedEquals(true);
			filter.setStorePublishedEquals(true);

			Vector resultSet = home.findAll(filter, 
						Integer.parseInt(strResultI), 
						Integer.parseInt(mxResultPP));

			max = home.getTotalCount();

			Hashtable resultData = populateProductResults(resultSet);

			Hashtable paramsHashtable = new Hashtable();
			paramsHashtable.put("maxResultsPerPage", mxResultPP);
			paramsHashtable.put("startResultsIndex", strResultI);
			paramsHashtable.put("totalResults", String.valueOf(max));
			if (parameters.get("action") != null)
				paramsHashtable.put("action", (String) parameters.get("action"));
			paramsHashtable.put("searchBy", (String) parameters.get("searchBy"));
			paramsHashtable.put("searchCategory", (String) parameters.get("searchCategory"));
			paramsHashtable.put("type", (String) parameters.get("type"));
			
			if (!(merchantRefNum == null || merchantRefNum.equals(""))) {
				paramsHashtable.put("merchantRefNum", merchantRefNum);
			} 

			resultVector = new Hashtable();
			resultVector.put("parameters", paramsHashtable);
			resultVector.put("results", resultData);

			session.commit();
		} finally {
			if (session != null) {
				DBSessionPool.freeDBSession(session);
			}
		}
		return resultVector;
	}

	/**
	 * Ignores type and matches only the SKU of the first constraint entry as one pattern, with
	 * quotes doubled. The merchant and store-state rules match the other searches. searchCategory
	 * and type are still echoed as they are, so they must be present even for SKU searches.
	 */
	private static Hashtable searchSKU(Hashtable searchParams) 
		throws DBException, InterruptedException {

		Hashtable parameters = (Hashtable) searchParams.get("parameters");
		Hashtable constraints = (Hashtable) searchParams.get("constraints");
		Vector cLists = Util.convertToVector(constraints.get("constraintList"));
		Hashtable cEntry = (Hashtable) cLists.firstElement();

		String mxResultPP = (String) parameters.get("maxResultsPerPage");
		String strResultI = (String) parameters.get("startResultsIndex");
		String merchantRefNum =  (String) parameters.get("merchantRefNum");

		Hashtable resultVector = null;

		int max = 0;

		DatabaseSession session = DBSessionPool.getDBSession();
		try {
			ProductSummaryHome home = (ProductSummaryHome)
				session.getDirectory().lookup("ProductSummaryHome");
			ProductSummaryFilter filter = home.createFilter();
			if (merchantRefNum == null || merchantRefNum.equals("")) {
				filter.setStoreStateEquals("O");
			} else {
				filter.setMerchantRefnoEquals(Integer.parseInt(merchantRefNum));
				Vector stateFilters = new Vector();
				stateFilters.addElement("O");
				stateFilters.addElement("N");
				stateFilters.addElement("C");
				filter.setStoreStateIn(stateFilters);
			}

			filter.addOrderByColumn("MESTNAME");
			filter.addOrderByColumn("PRNBR");

			String SKUStr = (String)cEntry.get("SKU");
			if (SKUStr != null) {
				SKUStr = Util.replace(SKUStr, "'", "''");
			}
			filter.setSKULike(SKUStr);
			// A non-ASCII SKU is matched case-sensitively; a null SKU counts as single-byte and so
			// sets ignore-case.
			filter.setSKUIgnoreCase(isAllSingleByteChars(SKUStr));
		
			filter.setPublishedEquals(true);
			filter.setStorePublishedEquals(true);
			
			Vector resultSet = home.findAll(filter, 
						Integer.parseInt(strResultI), 
						Integer.parseInt(mxResultPP));

			max = home.getTotalCount();

			Hashtable resultData = populateProductResults(resultSet);

			Hashtable paramsHashtable = new Hashtable();
			paramsHashtable.put("maxResultsPerPage", mxResultPP);
			paramsHashtable.put("startResultsIndex", strResultI);
			paramsHashtable.put("totalResults", String.valueOf(max));
			if (parameters.get("action") != null)
				paramsHashtable.put("action", (String) parameters.get("action"));
			paramsHashtable.put("searchBy", (String) parameters.get("searchBy"));
			paramsHashtable.put("searchCategory", (String) parameters.get("searchCategory"));
			paramsHashtable.put("type", (String) parameters.get("type"));

			if (!(merchantRefNum == null || merchantRefNum.equals(""))) {
				paramsHashtable.put("merchantRefNum", merchantRefNum);
			} 

			resultVector = new Hashtable();
			resultVector.put("parameters", paramsHashtable);
			resultVector.put("results", resultData);

			session.commit();
		} finally {
			if (session != null) {
				DBSessionPool.freeDBSession(session);
			}
		}
		return resultVector;
	}

	/**
	 * Returns null for a null term, which callers take as "no condition". A blank term returns one
	 * empty token so the filter still gets a list. Otherwise it splits on StringTokenizer's
	 * default whitespace delimiters and doubles quotes in each token, so "red  O'Neil" gives "red"
	 * and "O''Neil".
	 */
	private static Vector tokenizeString(String searchTerm) {
		final String REPLACE_TOKEN = "'";
		final String REPLACE_TOKEN_WITH = "''";
		Vector tokens = new Vector();

		if (searchTerm == null ) return null;

		if (searchTerm.trim().length() == 0) {
			tokens.addElement("");
			return tokens;
		}

		StringTokenizer tokenizer = new StringTokenizer(searchTerm);

		while (tokenizer.hasMoreTokens()) {
			//We need to replace any single quote in tokens with
			//two single quotes, such that the database can treat them as
			//embedded single quote, not single quotes around a string
			tokens.addElement(Util.replace((String)tokenizer.nextElement(), REPLACE_TOKEN, REPLACE_TOKEN_WITH));
		}
		
		return tokens;
	}

	//Checks whether the store given by the merchantRefNum parameter may be searched

	public static boolean isStoreSearchAllowed(HttpServletRequest req) 
		throws DBException, InterruptedException {

		// Returns false when merchantRefNum is missing or empty, or when nothing below grants
		// access. State "O" always allows the search. State "L" refuses any shopper number other
		// than 0. Other states, and "L" with shopper 0, need a verified shopper with at least one
		// access group for this merchant. For example, state "C" with verified shopper 42 in one
		// group gives true, while state "C" with an unverified cookie gives false.
		boolean retVal = false;
		String merchRefNum = req.getParameter("merchantRefNum");

		if (merchRefNum != null && !merchRefNum.equals("")) {
			// A non-numeric merchantRefNum throws NumberFormatException here, before any session
			// is taken.
			int merchRefNo = Integer.parseInt(merchRefNum);
			DatabaseSession session = DBSessionPool.getDBSession();
			try {
				ExtMerchantHome eMerchHome = (ExtMerchantHome) session.getDirectory().lookup("ExtMerchantHome");
				String state = eMerchHome.find(merchRefNo).getState();
				
				int shopperNo = getShopperRefNum(req);
				// the rest of the session ID must be the one the shopper's logon made
				Shopper shopper = shopperNo == -1 ? null : (Shopper) ((ShopperHome) session.getDirectory().lookup("ShopperHome")).find(shopperNo);
				// A shopper number taken from the cookie counts only when that shopper exists and
				// the whole SESSION_ID equals the one Security builds for them; otherwise it falls
				// back to -1 and is treated as anonymous.
				if (shopper == null || !getCookies(req).get("SESSION_ID").equals(Security.createSessionID(shopper)))
					shopperNo = -1;
				
				if (state.equals("O")) {
					retVal = true;
				} else if (state.equals("L") && shopperNo != 0) {
					retVal = false;
				} else if (shopperNo != -1) {
					UserAccessGrpHome userHome = (UserAccessGrpHome) session.getDirectory().lookup("UserAccessGrpHome");
					Vector accessGrpsFound = userHome.findAllByUserAndMerchant(shopperNo, merchRefNo);
					retVal = accessGrpsFound.size() > 0 ? true : false;
				}
				// The commit runs after every branch, including those that grant nothing, and the
				// session is freed even when a lookup throws.
				session.commit();
			} finally {
				if (session != null) {
					DBSessionPool.freeDBSession(session);
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Returns -1 when there is no COOKIE header, when SESSION_ID is missing or blank, or when it
	 * has no comma or ends with the comma. Otherwise it parses the text before the first comma, so
	 * "42,abc" gives 42 and "42," gives -1. A non-numeric prefix throws NumberFormatException.
	 */
	private static int getShopperRefNum(HttpServletRequest req) {		
	
		int shopperNo = -1;
		
		Hashtable webappCookies = getCookies(req);
		if(webappCookies == null) {
			return shopperNo;
		}	
		
		//get cookie SESSION_ID
		String sessionid = (String)webappCookies.get("SESSION_ID");
		//the sessionid starts with the shopper reference number followed by a comma
		if(sessionid == null || sessionid.trim().equals("")) {
			return shopperNo;
		}
		
		int position = sessionid.indexOf(',');
		if(position == -1 || position + 1 == sessionid.length()) {
			return shopperNo;	
		}

		shopperNo = Integer.parseInt(sessionid.substring(0,position));
		return shopperNo;
		
	}
	
	/**
	 * Returns null, not an empty table, when the request has no COOKIE header. Each ';'-separated
	 * piece is split at its first '=': the name is trimmed and the value is kept as is, so "
	 * x=y=z" maps "x" to "y=z". A later piece with the same name replaces an earlier one.
	 */
	public static Hashtable getCookies(HttpServletRequest req) {
	
		Hashtable cookies = null;
		//get value of "COOKIE" header, a list of name=value pairs separated by ';'
		String webappCookie = req.getHeader("COOKIE");

		if(webappCookie != null) {
			cookies = new Hashtable();
			StringTokenizer tokenizer = new StringTokenizer(webappCookie, ";", false);
			while (tokenizer.hasMoreTokens()) {
				//a single name=value pair
				String token = tokenizer.nextToken();
				int position = token.indexOf('=');
				
                // A piece with no '=' or with nothing after it is stored under the whole trimmed
                // piece with an empty value, so " b=" becomes key "b=" and " c" becomes key "c".
                if(position == -1 || position+1 == token.length()) {
					cookies.put(token.trim(), "");
				}else{
                	String key = token.substring(0, position).trim();
                	String value = token.substring(position+1);
					cookies.put(key, value);
				}
			}
		}
		return cookies;
	}
	
	/**
	 * Writes one UserTraffic record for the request, setting each field only when the request
	 * supplies a non-empty value. The shopper ref comes from the SESSION_ID prefix, using the
	 * comma rule of getShopperRefNum but without its blank check. The record is created and
	 * committed together, and the session is always returned to the pool.
	 */
	public static void updateSearchReportStatistics(HttpServletRequest req) throws DBException, InterruptedException{	
		DatabaseSession session = DBSessionPool.getDBSession();
		try {
			UserTrafficHome userTrafficHome = (UserTrafficHome)session.getDirectory().lookup("UserTrafficHome");		
			UserTraffic userTraffic = (UserTraffic) userTrafficHome.createRecord();
			
			Hashtable webappCookies = getCookies(req);	
			if(webappCookies != null) {
				//get cookie SESSION_ID
				String sessionid = (String)webappCookies.get("SESSION_ID");
					//the sessionid starts with the shopper reference number followed by a comma
				if(sessionid != null) {
					int position = sessionid.indexOf(',');
					if(position != -1 && position +1 != sessionid.length()) {
						// A non-numeric prefix throws here, so create and commit are never reached
						// and no record is written for that request.
						int shopperNo = Integer.parseInt(sessionid.substring(0,position));			
						userTraffic.setShopperRefno(shopperNo);					
					}	
				}		
			}				
		
			userTraffic.setLoginTime();
			userTraffic.setRequestTime();
		
			String VisitorAddress = req.getRemoteAddr();
			if (VisitorAddress != null && !VisitorAddress.equals("")) {
				userTraffic.setVisitorAddress(VisitorAddress);
			}	
			String AccessMethod = req.getMethod();
			if (AccessMethod != null && !AccessMethod.equals("")) {
				userTraffic.setAccessMethod(AccessMethod);
			}		
			String ServerName = req.getServerName();
			if(ServerName != null && !ServerName.equals("")) {
				userTraffic.setServerName(ServerName);
			} 		
			String Path = req.getPathInfo();			
			if (Path != null && !Path.equals("")) {	
				userTraffic.setPath(Path);			
			}	
		
			// Rebuilds the query as key=value pairs joined by '&', one pair for each value, so a
			// parameter sent twice gives "a=1&a=2". Values are URL-encoded with the platform
			// default encoding but keys are not, and the order follows getParameterNames.
			boolean first = true;
			StringBuffer queryBuffer = new StringBuffer();
			Enumeration queries = req.getParameterNames();
			while(queries.hasMoreElements()) {
				String key = (String)queries.nextElement();
				String[] values = req.getParameterValues(key);
				for(int i = 0; i < values.length; i++) {
					if(!first) {
						queryBuffer.append("&");
					}
					queryBuffer.append(new StringBuffer().append(key).append("=").append(URLEncoder.encode(values[i])).toString());
					first = false;
				}
			}	
			String Query = queryBuffer.toString();
			// With no request parameters the buffer stays empty and the query field is left unset.
			if(Query != null && !Query.equals("")) {
				userTraffic.setQuery(Query);
			}		
			String BrowserType= req.getHeader("USER-AGENT");
			if (BrowserType != null && !BrowserType.equals("")) {
				userTraffic.setBrowserType(BrowserType);
			}		
			
			if(webappCookies != null) {
				// The referral is read from a cookie named REFERRER, not from the request's
				// Referer header.
				String Referral = (String)webappCookies.get("REFERRER");
				if (Referral != null && !Referral.equals("")) {
					userTraffic.setReferral(Referral);
				}	
			}					
		
			String requestType = req.getScheme();
			if (requestType != null && !requestType.equals("")) {
				// The scheme is upper-cased before the comparison, so "https" in any case counts
				// as HTTPS; a missing or empty scheme is recorded as not HTTPS.
				boolean isHTTPS = requestType.toUpperCase().equals("HTTPS") ? true : false;	
				userTraffic.setHTTPS(isHTTPS);
			} else {
				userTraffic.setHTTPS(false);				
			}
			userTraffic.setStatus(true);

			// The record is created only after every field is set, and the commit follows in the
			// same session.
			userTrafficHome.create(userTraffic);		
		
			session.commit();
		} finally {
			if (session != null) {
				DBSessionPool.freeDBSession(session);
			}	
		}			
	}
}
