/*
 * Builds query criteria for PRSPCODE rows. Each setter loads a value into one ExtendedAttribute
 * and picks its SQL comparison: " = " for Equals, "LIKE" for BeginWith and Like. The upper-case
 * setters toggle case folding on a column. Only the five attributes registered in the constructor
 * can take part in a filter.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ProductShipCodeFilter extends FilterBase  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    private ExtendedAttribute refno = new ExtendedAttribute (ProductShipCodeHome.refno  );
    private ExtendedAttribute calculationMethod = new ExtendedAttribute (ProductShipCodeHome.calculationMethod  );
    private ExtendedAttribute code = new ExtendedAttribute (ProductShipCodeHome.code  );
    private ExtendedAttribute merchantRefno = new ExtendedAttribute (ProductShipCodeHome.merchantRefno  );
    private ExtendedAttribute description = new ExtendedAttribute (ProductShipCodeHome.description  );
public ProductShipCodeFilter () {

	setAttributes (new Attribute[]{refno , calculationMethod , code , merchantRefno , description });
}
public void setCalculationMethodBeginWith (String value) {

	// Turns a prefix into a LIKE pattern: "AB" becomes "AB%". A null value becomes the literal
	// "null%" through string concatenation.
	calculationMethod.setValue (  value  + "%" );
	calculationMethod.setCompareMethod( "LIKE");
}
public void setCalculationMethodEquals (String value) {

	// Equals and the LIKE setters write the same attribute, so whichever is called last decides
	// the value and the comparison.
	calculationMethod.setValue((value));
	calculationMethod.setCompareMethod(" = ");
}
public void setCalculationMethodIngoreCase (boolean value) {

	// Sets case folding on the attribute through setUpperCase and leaves its value and comparison
	// unchanged.
	calculationMethod.setUpperCase(value);
}
public void setCalculationMethodLike (String value) {

	// Matches the value anywhere in the column: "AB" becomes "%AB%".
	calculationMethod.setValue ( "%" + value  + "%" );
	calculationMethod.setCompareMethod( "LIKE");
}
public void setCodeBeginWith (String value) {

	// Same prefix rule as for the calculation method: "X1" becomes "X1%".
	code.setValue (  value  + "%" );
	code.setCompareMethod( "LIKE");
}
public void setCodeEquals (String value) {

	code.setValue((value));
	code.setCompareMethod(" = ");
}
public void setCodeIngoreCase (boolean value) {

	code.setUpperCase(value);
}
public void setCodeLike (String value) {

	// Substring match: "X1" becomes "%X1%".
	code.setValue ( "%" + value  + "%" );
	code.setCompareMethod( "LIKE");
}
public void setDescriptionEquals (String value) {

	description.setValue((value));
	description.setCompareMethod(" = ");
}
public void setDescriptionIgnoreCase (boolean value) {

	description.setUpperCase(value);
}
public void setDescriptionLike (String value) {

	// Substring match on the description: "box" becomes "%box%".
	description.setValue ( "%" + value  + "%" );
	description.setCompareMethod( "LIKE");
}
public void setMerchantRefnoEquals (int value) {

	merchantRefno.setInt(value);
	merchantRefno.setCompareMethod(" = ");
}
public void setRefnoEquals (int value) {

	// Filters on the record key itself.
	refno.setInt(value);
	refno.setCompareMethod(" = ");
}}
