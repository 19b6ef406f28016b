package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.tax.TaxRule;
import com.ibm.commerce.tools.persistence.tax.TaxRuleHome;
import com.ibm.commerce.tools.persistence.tax.TaxRuleStaging;
import com.ibm.commerce.tools.persistence.tax.TaxRuleStagingHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.util.Enumeration;

/**
 * This task create a new profile for merchant's tax rules.
 */
public class PublishTax extends Task {

  static final String copyRight =
  "(C) Copyright Sample Software Co. 1999, 2000";

  /**
   * Creates a new profile of the tax rules by the TaxRuleStaging
   * having the same merchantId with the caller.
   * This will replace the old tax rules with new ones.
   */
  public void process() throws NCException, DBException, TaskException {
    ReferencedRecord merchant = getSession().getMerchant();
    
    // remove the old tax rules
    TaxRuleHome taxHome = (TaxRuleHome)getHomeDirectory().lookup("TaxRuleHome");
    // Deleting first makes publishing a full replace: afterwards the merchant's tax rules match
    // its staging rows exactly, and it has none if staging is empty.
    taxHome.removeByMerchant(merchant.getRefno());
    
    TaxRuleStagingHome taxStagingHome = (TaxRuleStagingHome)getHomeDirectory().lookup("TaxRuleStagingHome");
    Enumeration rules = taxStagingHome.findByMerchant(merchant.getRefno()).elements();
    while (rules.hasMoreElements()) {
      TaxRuleStaging staging = (TaxRuleStaging)rules.nextElement();
      // Each staging row becomes one new tax rule record, and the merchant refno comes from the
      // session merchant rather than from the staging row.
      TaxRule rule = (TaxRule)taxHome.createRecord();
      rule.setMerchantRefno(merchant.getRefno());
      rule.setType(staging.getType());
      rule.setRegulation(staging.getRegulation());
      rule.setCountry(staging.getCountry());
      rule.setState(staging.getState());
      rule.setCity(staging.getCity());
      rule.setZipCode(staging.getZipCode());
      rule.setCode(staging.getCode());
      rule.setDescription(staging.getDescription());
      rule.setJurisdictionRefno(staging.getJurisdictionRefno());
      rule.setRate(staging.getRate());
      rule.setSpecialCharge(staging.getSpecialCharge());
      taxHome.create(rule);
    }
    
  }
 
}
