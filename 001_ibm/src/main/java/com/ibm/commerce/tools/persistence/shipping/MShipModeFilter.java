/*
 * Builds query criteria for MSHIPMODE rows over three columns registered with FilterBase. Each
 * Equals setter stores a value and the " = " comparison on one column.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class MShipModeFilter extends FilterBase  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    private ExtendedAttribute refno = new ExtendedAttribute (MShipModeHome.refno  );
    private ExtendedAttribute shipModeRefno = new ExtendedAttribute (MShipModeHome.shipModeRefno  );
    private ExtendedAttribute merchantRefno = new ExtendedAttribute (MShipModeHome.merchantRefno  );
public MShipModeFilter () {

	// Only attributes passed here can be filtered on; the key column is registered even though no
	// setter fills it.
	setAttributes (new Attribute[]{refno , shipModeRefno , merchantRefno });
}
public void setMerchantRefnoEquals (int value) {

	merchantRefno.setInt(value);
	merchantRefno.setCompareMethod(" = ");
}
public void setShipModeRefnoEquals (int value) {

	shipModeRefno.setInt(value);
	shipModeRefno.setCompareMethod(" = ");
}}
