package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.MShipModeFilter;
import com.ibm.commerce.tools.persistence.shipping.MShipModeHome;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCode;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeFilter;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCodeHome;
import com.ibm.commerce.tools.persistence.shipping.ShipJurisdiction;
import com.ibm.commerce.tools.persistence.shipping.ShipJurisdictionFilter;
import com.ibm.commerce.tools.persistence.shipping.ShipJurisdictionHome;
import com.ibm.commerce.tools.persistence.shipping.ShipRule;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleFilter;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleHome;
import com.ibm.commerce.tools.persistence.tax.TaxJurisdiction;
import com.ibm.commerce.tools.persistence.tax.TaxJurisdictionFilter;
import com.ibm.commerce.tools.persistence.tax.TaxJurisdictionHome;
import com.ibm.commerce.tools.persistence.tax.TaxRule;
import com.ibm.commerce.tools.persistence.tax.TaxRuleFilter;
import com.ibm.commerce.tools.persistence.tax.TaxRuleHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;
import java.util.Vector;

/**
 * Migrates a merchant's tax and shipping data.
 */
public class TaxShippingMigration extends Task {
	//-------------------------------------------------------------------------
	// Constant Declarations
	//-------------------------------------------------------------------------
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	private int merchant;
	
	public void process()
	throws NCException, DBException, TaskException, IOException {
		merchant = getSession().getMerchant().getRefno();
		Log.debug("TaxShippingMigration:Process:merchant refno: " + merchant);
		migrateMerchantTax();
		setSecondaryCur();
		setShipCodeTag();
		shipRuleClean();
	}
	
	/**
	 * Updates the merchant's tax rules to refer to the tax jurisdiction
	 * with the matching country and region.
	 */
	private void migrateMerchantTax()
	throws DBException
	{
		// get all merchant tax jurisdiction for this merchant
		TaxJurisdictionHome tjh = (TaxJurisdictionHome) getDBSession().getDirectory().lookup("TaxJurisdictionHome");
		TaxJurisdictionFilter tjf = tjh.createFilter();
		
		tjf.setMerchantRefnoEquals(merchant);

		Vector tjvect = tjh.findAll(tjf);
		for (int i = 0; i < tjvect.size(); i++) {
			TaxJurisdiction rec = (TaxJurisdiction)tjvect.elementAt(i);
			// get country and region
			String country = rec.getCountry();
			String region = rec.getRegion();
			int jur_refno = rec.getRefno();
			
			Log.debug("-- country: " + country);
			Log.debug("-- region:  " + region);
			Log.debug("-- jur refno:" + jur_refno);

			// find the tax rules matching the jurisdiction's country and region
			TaxRuleHome trh = (TaxRuleHome) getDBSession().getDirectory().lookup("TaxRuleHome");
			TaxRuleFilter trf = trh.createFilter();
			trf.setMerchantRefnoEquals(merchant);
			trf.setCountryEquals(country.toUpperCase());
			trf.setStateEquals(region.toUpperCase());

			Vector tvect = trh.findAll(trf);
			for (int j = 0; j < tvect.size(); j++) {
				TaxRule trec = (TaxRule)tvect.elementAt(j);
				Log.debug("-- Replacing taxrule " + trec.getRefno() + " using jurisdiction refno " + jur_refno);
				trec.setJurisdictionRefno(jur_refno);
				trh.update(trec); 
			}
		}
	} 

	/** 
	 *  Update pshipcode record by using the refno as the new code
	 *  Only do it when the refno is not larger than 99999.
	 */
	 
	private void setShipCodeTag() throws DBException {
		ProductShipCodeHome pch = (ProductShipCodeHome)getDBSession().getDirectory().lookup("ProductShipCodeHome");
		ProductShipCodeFilter pcf = pch.createFilter();
		pcf.setMerchantRefnoEquals(merchant);
		Vector pcvect = pch.findAll(pcf);
		for (int i = 0; i < pcvect.size(); i++) {
			ProductShipCode pc = (ProductShipCode)pcvect.elementAt(i);
			int refno =pc.getRefno();
			Log.debug("Update " + String.valueOf(refno) + " to code field.");
			if (refno > 99999) {
				continue; 
			}
			pc.setCode(String.valueOf(refno));
			pch.update(pc);
		}
	}

	/** 
	 *  check the secondary currency setting, if it is an empty string,
	 *  and the Primary currency is EUR, set the secondary currency 
	 *  to DEM.
	 */
	 
	private void setSecondaryCur() throws DBException {
		String cur = getSession().getMerchant().getCurrency();
		Log.debug("The primary currency is " + cur);
		String second_cur = getSession().getMerchant().getSecondaryCurrency();
		Log.debug("The secondary currency is " + second_cur);
		if (cur.equals("EUR") && (second_cur==null || second_cur.equals(""))) {
			getSession().getMerchant().setSecondaryCurrency("DEM");
		}
	}

	/**
	 * Remove all pshipjurst data of the merchant.
	 */
	private void removeShippingJursdiction()
	throws DBException
	{
		ShipJurisdictionHome sjh = (ShipJurisdictionHome) getDBSession().getDirectory().lookup("ShipJurisdictionHome");
		ShipJurisdictionFilter sjf = sjh.createFilter();
		sjf.setMerchantRefnoEquals(merchant);
		// get all merchant ship jurisdiction for this merchant
		Vector sjvect = sjh.findAll(sjf);
		for (int i = 0; i < sjvect.size(); i++) {
			ShipJurisdiction rec = (ShipJurisdiction)sjvect.elementAt(i);
			sjh.remove(rec);
		}
	}

	/** 
	 * Remove all product ship codes of the merchant from pshipcode data
	 */	
	private void removeShippingCode()
	throws DBException
	{
		ProductShipCodeHome pch = (ProductShipCodeHome) getDBSession().getDirectory().lookup("ProductShipCodeHome");
		ProductShipCodeFilter psq = pch.createFilter();
		psq.setMerchantRefnoEquals(merchant);
		Vector pvect = pch.findAll(psq);
		for (int i = 0; i < pvect.size(); i++) {
			ProductShipCode rec = (ProductShipCode)pvect.elementAt(i);
			pch.remove(rec);
		}
	}

	/**
	 * Remove all pshiprul data of the merchant.
	 */
	private void removeShippingRate()
	throws DBException
	{
		ShipRuleHome srh = (ShipRuleHome) getDBSession().getDirectory().lookup("ShipRuleHome");
		ShipRuleFilter srq = srh.createFilter();
		srq.setMerchantRefnoEquals(merchant);
		Vector srvect = srh.findAll(srq);
		for (int i = 0; i < srvect.size(); i++) {
			ShipRule rec = (ShipRule)srvect.elementAt(i);
			srh.remove(rec);
		}
	}

	/**
	 * Check the shipping provider table.
	 * If there's no record, all the shipping jurisdiction/code/rate will be 
	 * removed.
	 */

	private void shipRuleClean()
	throws DBException
	{
		MShipModeHome msm = (MShipModeHome) getDBSession().getDirectory().lookup("MShipModeHome");
		MShipModeFilter msq = msm.createFilter();
		msq.setMerchantRefnoEquals(merchant);
		Vector srvect = msm.findAll(msq);
		if (srvect.size()==0) {
                        Log.debug( "Cannot find shipping provider for merchant: " + merchant);
                        Log.debug( "Cleanup shipjurst table for merchant: " + merchant);
			removeShippingJursdiction();
                        Log.debug( "Cleanup shipcode table for merchant: " + merchant);
			removeShippingCode();
			Log.debug( "Cleanup pshiprule table for merchant: " + merchant);
			removeShippingRate();
		}
	}
}
