package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.util.Vector;

/**
* Object for finding and manipulating the
* properties in multiple rows from the
* PSHIPRULE table
*/

public class ShipRuleHome extends ReferencedHome {

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


	public ShipRuleHome() {

		super (keyPool, refno);
		setTables(tables);
	}


	public static AttributeInfo refno = new AttributeInfo(
			"refno", java.sql.Types.INTEGER, "SPRLNBR",
			Integer.class);
	public static AttributeInfo merchantRefno = new AttributeInfo(
			"merchantRefno", java.sql.Types.INTEGER, "SPMENBR",
			Integer.class);
	public static AttributeInfo type = new AttributeInfo(
			"type", java.sql.Types.INTEGER, "SPRTYPE",
			Integer.class);
	public static AttributeInfo regulation = new AttributeInfo(
			"regulation", java.sql.Types.INTEGER, "SPRULRG",
			Integer.class);
	/**
	 * RTRIM removes trailing blanks from the CHAR column, so a city or zip code read back has
	 * none.
	 */
	public static AttributeInfo city = new AttributeInfo("city", java.sql.Types.CHAR, "SPCITY", "RTRIM(SPCITY)");
	public static AttributeInfo zipCode = new AttributeInfo("zipCode", java.sql.Types.CHAR, "SPZIPC", "RTRIM(SPZIPC)");
	public static AttributeInfo typeRefno = new AttributeInfo(
			"typeRefno", java.sql.Types.INTEGER, "SPMTNBR",
			Integer.class);
	public static AttributeInfo serviceRefno = new AttributeInfo(
			"serviceRefno", java.sql.Types.INTEGER, "SPSRVS",
			Integer.class);
	public static AttributeInfo charge = new AttributeInfo(
			"charge", java.sql.Types.NUMERIC, "SPFLTRT",
			BigDecimal.class, 4);
	public static AttributeInfo rangeRefno = new AttributeInfo(
			"rangeRefno", java.sql.Types.INTEGER, "SPTBNBR",
			Integer.class);
	/**
	 * The last argument is an upper-cased, right-trimmed form of the column. The finders
	 * upper-case country and region input so that it lines up with this form.
	 */
	public static AttributeInfo country = new AttributeInfo("country", java.sql.Types.CHAR, "SPCNTRY", PersistentBase.getUpperCaseFunction() + "(RTRIM(SPCNTRY))");
	public static AttributeInfo region = new AttributeInfo("region", java.sql.Types.CHAR, "SPSTATE", PersistentBase.getUpperCaseFunction() + "(RTRIM(SPSTATE))");


	/**
	 * Static, so every ShipRuleHome instance shares one key pool over pshiprule.sprlnbr.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("pshiprule", "sprlnbr");
	static String[] tables = {"PSHIPRULE"};

	
	/**
	 * Each remove call reuses and overwrites these arrays. One home should not run two of them at
	 * the same time.
	 */
	private Attribute[] merchantIndex = {
		new Attribute(ShipRuleHome.merchantRefno)
	};

	private Attribute[] jurstIndex1 = {
		new Attribute(ShipRuleHome.country),
		new Attribute(ShipRuleHome.region),
		new Attribute(ShipRuleHome.merchantRefno)
	};

	private Attribute[] jurstIndex2 = {
		new Attribute(ShipRuleHome.country),
		new Attribute(ShipRuleHome.merchantRefno)
	};

	private Attribute[] shipModeIndex = {
		new Attribute(ShipRuleHome.serviceRefno),
		new Attribute(ShipRuleHome.merchantRefno)
	};

	private Attribute[] categoryIndex = {
		new Attribute(ShipRuleHome.typeRefno),
		new Attribute(ShipRuleHome.merchantRefno)
	};


	public ShipRuleFilter createFilter() {
		return new ShipRuleFilter();
	}


	public PersistentRecord createRecord() {

		ShipRule shipRule = new ShipRule();
		shipRule.setDBSession(getDBSession());
		return shipRule;
	}


/**
* Finds the ShipRule record on a rule type, provider and jurisdiction
*/

	public ShipRule findByCatProvAndJurst(String country, String region, int type, int service, int merchantRefno) throws DBException {

		ShipRuleFilter filter = createFilter();
		filter.setMerchantRefnoEquals(merchantRefno);
		filter.setServiceRefnoEquals(service);
		filter.setTypeEquals(type);
		// Upper-casing lines the input up with the upper-cased column form. A null country stays
		// null. Only the region is trimmed here, and the filter turns whitespace-only text into
		// null.
		if (country != null) {
			country = country.toUpperCase();
		}
		filter.setCountryEquals(country);
		if (region != null) {
			region = region.trim().toUpperCase();
		}
		filter.setRegionEquals(region);

		// Returns a single record. The cast holds because createRecord builds only ShipRule
		// records.
		return (ShipRule) find(filter);
	}


/**
* Finds all of the ShipRule records for a jurisdiction
*/

	public Vector findByJurisdiction(String country, String region, int merchantRefno) throws DBException {

		ShipRuleFilter filter = createFilter();
		filter.setMerchantRefnoEquals(merchantRefno);
		// Country and region get the same upper-case handling as in findByCatProvAndJurst.
		if (country != null) {
			country = country.toUpperCase();
		}
		filter.setCountryEquals(country);
		if (region != null) {
			region = region.trim().toUpperCase();
		}
		filter.setRegionEquals(region);

		return findAll(filter);
	}


/**
* Finds all the ShipRule records for a merchant
*/

	public Vector findByMerchant(int merchantRefno) throws DBException {

		ShipRuleFilter filter = createFilter();
		filter.setMerchantRefnoEquals(merchantRefno);

		return findAll(filter);
	}


/**
* Finds the ShipRule records on an provider and jurisdiction
*/

	public Vector findByProvAndJurst(String country, String region, int service, int merchantRefno) throws DBException {

		ShipRuleFilter filter = createFilter();
		filter.setMerchantRefnoEquals(merchantRefno);
		filter.setServiceRefnoEquals(service);
		if (country != null) {
			country = country.toUpperCase();
		}
		filter.setCountryEquals(country);
		if (region != null) {
			region = region.trim().toUpperCase();
		}
		filter.setRegionEquals(region);
		// Results are ordered by rule type, then by typeRefno.
		filter.addOrderByColumn("SPRTYPE");
		filter.addOrderByColumn("SPMTNBR");

		return findAll(filter);
	}


/**
* Finds the ShipRule record on a type reference, provider and jurisdiction
*/

	public ShipRule findByPSCProvAndJurst(String country, String region, int type, int service, int merchantRefno) throws DBException {

		ShipRuleFilter filter = createFilter();
		filter.setMerchantRefnoEquals(merchantRefno);
		filter.setServiceRefnoEquals(service);
		filter.setTypeRefnoEquals(type);
		// Country and region get the same upper-case handling as in findByCatProvAndJurst.
		if (country != null) {
			country = country.toUpperCase();
		}
		filter.setCountryEquals(country);
		if (region != null) {
			region = region.trim().toUpperCase();
		}
		filter.setRegionEquals(region);

		return (ShipRule) find(filter);
	}


/**
* Removes all the ShipRule records for a type reference and merchant
*/

	public void removeByCategory(int catalogRefno, int merchantRefno) throws DBException {

		// catalogRefno is matched against typeRefno, column SPMTNBR.
		categoryIndex[0].setInt(catalogRefno);
		categoryIndex[1].setInt(merchantRefno);
		setIndex(categoryIndex);

		removeByIndex();
	}


/**
* Removes all the ShipRule records for a merchant and jurisdiction
*/

	public void removeByJurisdiction(String country, String region, int merchantRefno) throws DBException {

		// Unlike in the finders, the country too is trimmed before upper-casing. For example,
		// " ca " becomes "CA", and blank or whitespace-only input becomes null.
		if (country != null) {
			String temp = country.trim();
			if (temp.length() == 0) {
				country = null;
			} else {
				country = temp.toUpperCase();
			}
		}
		if (region != null) {
			String temp = region.trim();
			if (temp.length() == 0) {
				region = null;
			} else {
				region = temp.toUpperCase();
			}
		}
		jurstIndex1[0].setValue(country);
		jurstIndex1[1].setValue(region);
		jurstIndex1[2].setInt(merchantRefno);
		setIndex(jurstIndex1);

		removeByIndex();
	}


/**
* Removes all the ShipRule records for a merchant
*/

	public int removeByMerchant(int merchantRefno) throws DBException {

		merchantIndex[0].setInt(merchantRefno);
		setIndex(merchantIndex);

		// This is the only remover that returns the count from removeByIndex; the others discard
		// it.
		return removeByIndex();
	}


/**
* Removes all the ShipRule records for a ship mode and merchant
*/

	public void removeByShipMode(int shipMode, int merchantRefno) throws DBException {

		shipModeIndex[0].setInt(shipMode);
		shipModeIndex[1].setInt(merchantRefno);
		setIndex(shipModeIndex);

		removeByIndex();
	}

}
