package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Date;
import java.util.Vector;

/**
 * Provides methods to find and update <code>ProductPrice</code> records.
 *
 */

public class ProductPriceHome extends ReferencedHome {
   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
	/**
	 * The key pool is static, so every ProductPriceHome shares one pool; the table and column
	 * names given to it match PRODPRCS and the refno column PPRFNBR.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("prodprcs", "pprfnbr");
	static String[] tables ={"PRODPRCS"};
	/**
	 * Order is product, then merchant; both finders write slot 0 as the product and slot 1 as the
	 * merchant, so reordering this array swaps the search values.
	 */
	private Attribute[] productAndMerchantIndex ={new Attribute(productRefno), new Attribute(merchantRefno)};
	private Attribute[] merchantRefnoIndex ={new Attribute(merchantRefno)};
	public ProductPriceHome() {
		// refno is a static field, so it is initialized before any constructor runs even though it
		// is declared further down.
		super(keyPool, refno);
		setTables(tables);
	}
	public ProductPriceFilter createFilter() {
		return new ProductPriceFilter();
	}
	public PersistentRecord createRecord() {
		ProductPrice np = new ProductPrice();
		np.setDBSession(getDBSession());
		return np;
	}
  /**
   * Retrieves all the ProductPrice for a product.
   * 
   * @param _productRefno Integer refno of the product
   * @param _merchantRefno Integer refno of the product's merchant
   * @return Vector of <code>ProductPrices</code>
   * @exception DBException
   */
  public Vector findAllByProduct(int _productRefno, int _merchantRefno) throws DBException {
    // Both slots must be set before setIndex, or the search uses whatever values the previous call
    // left behind.
    productAndMerchantIndex[0].setInt(_productRefno);
    productAndMerchantIndex[1].setInt(_merchantRefno);
    setIndex(productAndMerchantIndex);
    return findByIndex();
  }
	/**
	 * Retrieves the ProductPrice for a product when only one
	 * ProductPrice is expected.
	 * 
	 * @param _productRefno Integer refno of the product
	 * @param _merchantRefno Integer refno of the product's merchant
	 * @return <code>ProductPrice</code> 
	 * @exception DBException 
	 */
	public ProductPrice findByProduct(int _productRefno, int _merchantRefno) throws DBException {
		productAndMerchantIndex[0].setInt(_productRefno);
		productAndMerchantIndex[1].setInt(_merchantRefno);
		setIndex(productAndMerchantIndex);
		// Used when at most one price per product and merchant is expected; findAllByProduct
		// covers the general case.
		return (ProductPrice) findUnique();
	}
  /**
   * Returns the currently valid price with the highest precedence
   * for the shopper group.
   * 
   * @param _merchantRefno Integer refno of the merchant
   * @param _productRefno Integer refno of the product
   * @param _userRefno Integer refno of the shopper group
   * @return the current price for the shopper group
   * @exception DBException
   */
  public ProductPrice findCurrentPrice (int _merchantRefno, int _productRefno, Integer _userRefno) throws DBException {
    // Stays null when no row matches or none is valid now.
    ProductPrice priceObj = null;
    ProductPriceFilter pricesF = createFilter();
    pricesF.setMerchantRefnoEquals(_merchantRefno);
    pricesF.setProductRefnoEquals(_productRefno);
    pricesF.setShopperGroupRefnoEquals(_userRefno);
    Vector vectPrice = findAll(pricesF);
    // A null result from findAll is passed on as a null price.
    if (vectPrice == null)
      return priceObj;
    ProductPrice curPrice= null;
    // Starting at 0 means a valid price with negative precedence is never chosen, and >= lets a
    // later row win a tie: precedences 3, 5, 5 pick the second 5.
    int curPrecedence= 0;
    // One instant is taken before the loop, so every price is checked against the same time.
    Date currentDate = new Date();
    int precedence;
    int numPrices = vectPrice.size();
    for (int i=0; i<numPrices; i++) {
      curPrice = (ProductPrice) vectPrice.elementAt(i);
      if (curPrice.isPriceValidNow(currentDate) == true) {
        precedence = curPrice.getPrecedence();
        if (precedence >= curPrecedence) {
          curPrecedence= precedence;
          priceObj = curPrice;
        }
      }
    }
    return priceObj;
  }

	/**
	 * Updates the currency field of all prices of the merchant
	 * with the new currency.
	 * 
	 * @param _merchantRefno    Integer refno of the product's merchant
	 * @param _currency  String the new currency
	 * @exception DBException
	 */
	public void updateCurrencies (int _merchantRefno, String _currency) throws DBException {
		merchantRefnoIndex[0].setInt(_merchantRefno);
		setIndex(merchantRefnoIndex);
		// The fresh record carries only the new currency and serves as the update template for
		// every row of the merchant.
		ProductPrice np = new ProductPrice();
    np.setCurrency(_currency);
		updateByIndex(np);
	}
	public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "PPRFNBR", Integer.class);
	public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PPMENBR", Integer.class);
	public static AttributeInfo productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PPPRNBR", Integer.class);
	public static AttributeInfo shopperGroupRefno = new AttributeInfo("shopperGroupRefno", Types.INTEGER, "PPSGNBR", Integer.class);
	public static AttributeInfo price = new AttributeInfo("price", Types.NUMERIC, "PPPRC", java.math.BigDecimal.class,2);
	public static AttributeInfo currency = new AttributeInfo("currency", Types.CHAR, "PPCUR", "PPCUR", 10);
	public static AttributeInfo precedence = new AttributeInfo("precedence", Types.INTEGER, "PPPRE", Integer.class);
	public static AttributeInfo effectiveDate = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "PPDEFFS", java.sql.Timestamp.class);
	public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", Types.TIMESTAMP, "PPDEFFF", java.sql.Timestamp.class);
	public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.CHAR, "PPFIELD1", "PPFIELD1", 30);
	public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.CHAR, "PPFIELD2", "PPFIELD2", 1);
}
