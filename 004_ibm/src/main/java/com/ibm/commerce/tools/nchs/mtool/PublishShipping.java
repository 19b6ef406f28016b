package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shipping.ShipRule;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleHome;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleStaging;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleStagingHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.util.Enumeration;

/**
 * This task create a new profile for merchant's shipping rules.
 */
public class PublishShipping extends Task {

  static final String copyRight =
  "(C) Copyright Sample Software Co. 1999, 2000";

  /**
   * Creates a new profile of the shipping rules by the ShipRuleStaging
   * having the same merchantId with the caller.
   * This will replace the old shipping rules with new ones.
   */
  public void process() throws NCException, DBException, TaskException {
    ReferencedRecord merchant = getSession().getMerchant();
    
    // remove the old shipping rules
    ShipRuleHome shipHome = (ShipRuleHome)getHomeDirectory().lookup("ShipRuleHome");
    // Deleting first makes publishing a full replace: afterwards the merchant's shipping rules
    // match its staging rows exactly, and it has none if staging is empty.
    shipHome.removeByMerchant(merchant.getRefno());

    // copy new rules        
    ShipRuleStagingHome shipStagingHome = (ShipRuleStagingHome)getHomeDirectory().lookup("ShipRuleStagingHome");
    Enumeration rules = shipStagingHome.findByMerchant(merchant.getRefno()).elements();
    while (rules.hasMoreElements()) {
      ShipRuleStaging staging = (ShipRuleStaging)rules.nextElement();
      // Each staging row becomes one new rule record, and the merchant refno comes from the
      // session merchant rather than from the staging row.
      ShipRule rule = (ShipRule)shipHome.createRecord();
      rule.setMerchantRefno(merchant.getRefno());
      rule.setType(staging.getType());
      rule.setRegulation(staging.getRegulation());
      rule.setCountry(staging.getCountry());
      rule.setState(staging.getState());
      rule.setCity(staging.getCity());
      rule.setZipCode(staging.getZipCode());
      rule.setTypeRefno(staging.getTypeRefno());
      rule.setServiceRefno(staging.getServiceRefno());
      rule.setCharge(staging.getCharge());
      rule.setRangeRefno(staging.getRangeRefno());
      shipHome.create(rule);
      
    }

  }
 
}
