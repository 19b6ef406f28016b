package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

/**
 * <code>ProductShopGrpFilter</code> is a class used to filter for
 * <code>ProductShopGrp</code>.
 * <p>
 * Methods are provided to query on all the unique key attributes
 * of the <code>ProductShopGrp</code> (shopperGroupRefno, productRefno,
 * and merchantRefno).
 */
public class ProductShopGrpFilter extends FilterBase {
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	private ExtendedAttribute shopperGroupRefno = new ExtendedAttribute(ProductShopGrpHome.shopperGroupRefno);
	private ExtendedAttribute productRefno = new ExtendedAttribute(ProductShopGrpHome.productRefno);
	private ExtendedAttribute merchantRefno = new ExtendedAttribute(ProductShopGrpHome.merchantRefno);

  /** 
   *
   * Define filters based upon unique key - merchantRefno, productRefno,
   * shopperGroupRefno
   */
	public ProductShopGrpFilter() {
		// Only these three key columns can be filtered; a setter that is never called leaves its
		// attribute out of the comparison.
		setAttributes(new Attribute [] {
			shopperGroupRefno,productRefno, merchantRefno});
	}
	/**
	 * Filter on products belonging to this merchant.
	 *
	 * @param _merchantRefno The merchant reference number
	 */
	public void setMerchantRefnoEquals (int _merchantRefno) {
		merchantRefno.setInt(_merchantRefno);
		// The value is set before the compare method; calling a setter again replaces the earlier
		// value.
		merchantRefno.setCompareMethod(" = ");
	}
  /**
   * Filter on the product refno
   *
   * @param _productRefno reference number for store product
   */
	public void setProductRefnoEquals (int _productRefno) {
		productRefno.setInt(_productRefno);
		productRefno.setCompareMethod(" = ");
	}
  /**
   * Filter on the shopper group
   *
   * @param _shopperGroupRefno the shopper group
   */
	public void setShopperGroupRefnoEquals (int _shopperGroupRefno) {
		// The int form boxes the value and delegates, so both overloads share one path.
		setShopperGroupRefnoEquals(new Integer(_shopperGroupRefno));
	}
  /**
   * Filter on the shopper group
   *
   * @param _shopperGroupRefno the shopper group
   */
	public void setShopperGroupRefnoEquals (Integer _shopperGroupRefno) {
		shopperGroupRefno.setValue(_shopperGroupRefno);
		shopperGroupRefno.setCompareMethod(" = ");
	}
}
