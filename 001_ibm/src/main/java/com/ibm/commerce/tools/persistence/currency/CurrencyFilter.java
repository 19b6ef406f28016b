package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * CurrencyFilter enables the searching of Currency objects.
 *
 */
public class CurrencyFilter extends FilterBase {
    static final String copyRight="(C) Copyright Sample Vendor 1999, 2000";

    private ExtendedAttribute alphaCode          = new ExtendedAttribute(CurrencyHome.setccurr);
    private ExtendedAttribute numericCode        = new ExtendedAttribute(CurrencyHome.setccode);
    private ExtendedAttribute decimalPlaces      = new ExtendedAttribute(CurrencyHome.setcexp);
    private ExtendedAttribute description        = new ExtendedAttribute(CurrencyHome.setcnote);

    public CurrencyFilter() {
        setAttributes(new Attribute [] {
                      alphaCode, numericCode, decimalPlaces, description});
    }

   /**
    * Sets alpha code to compare equality to.
    *
    * @param code the three-character code
    */
   public void setAlphaCodeEquals(String code) {
      // This shares its value and compare method with setAlphaCodeLike, so whichever of the two is
      // called last wins.
      alphaCode.setValue(code);
      alphaCode.setCompareMethod(" = ");
   }

   /**
    * Sets whether the alpha code is compared in upper case.
    *
    * @param ignoreCase the uppercase flag
    */
   public void setAlphaCodeIgnoreCase(boolean ignoreCase) {
      alphaCode.setUpperCase(ignoreCase);
   }

   /**
   * Sets alpha code to search for like
   *
   * @param code the alpha code
   */
   public void setAlphaCodeLike(String code) {
       // The code is wrapped for a contains match, so "US" becomes "%US%". A null code becomes
       // "%null%" because StringBuffer appends null as that text, and any % or _ in the input
       // still acts as a wildcard.
       code = new StringBuffer("%").append(code).append("%").toString();
       alphaCode.setValue(code);
       alphaCode.setCompareMethod("LIKE");
   }


}
