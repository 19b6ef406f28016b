package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * This object searches for and creates an object that persists data in table PRODATR.
 *
 * @see  ProductAttr
 * @see  ProductAttrFilter
 *
 * 
 */
public class ProductAttrHome extends UniqueHome {

  static final String copyRight = 
      "(C) Copyright IBM Corporation 1999, 2000";

  public static AttributeInfo merchantRefno = 
    new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "PAMENBR" , Integer.class);
  public static AttributeInfo productRefno = 
    new AttributeInfo("productRefno", java.sql.Types.INTEGER, "PAPRNBR" , Integer.class);
  public static AttributeInfo type = 
    new AttributeInfo("type", java.sql.Types.INTEGER, "PATYPE" , Integer.class);
  public static AttributeInfo name = 
    new AttributeInfo("name", java.sql.Types.CHAR, "PANAME", "PANAME", 200);
  public static AttributeInfo value = 
    new AttributeInfo("value", java.sql.Types.CHAR, "PAVAL", "PAVAL", 254);
  public static AttributeInfo customField1 = 
    new AttributeInfo("customField1", java.sql.Types.INTEGER, "PAFIELD1" , Integer.class);
  public static AttributeInfo oid = 
    new AttributeInfo("oid", java.sql.Types.CHAR, "PAOID", "PAOID", 36);
  static String tables[] = { "PRODATR" };
  /**
   * These index arrays are shared by every call on this home instance. Each finder overwrites
   * their values before calling setIndex.
   */
  private Attribute[] prodIndex = {
    new Attribute(productRefno) };
  private Attribute[] merchantIndex = {
    new Attribute(merchantRefno) };
  private Attribute[] merProdNameIndex = {
    new Attribute(merchantRefno),new Attribute(productRefno),new Attribute(name) };
       

  public ProductAttrHome() {
    setTables(tables);
    // The key order is product number, then name. find(int, String) writes into getUniqueKey() by
    // position, and ProductAttr declares the same order, so all three must change together.
    setUniqueKey(new Attribute[] { new Attribute(productRefno), new Attribute(name) });
  }

  public ProductAttrFilter createFilter() {
    return new ProductAttrFilter();
  }


  public PersistentRecord createRecord() {

    ProductAttr myProdAttr = new ProductAttr();
    // The new record uses this home's DB session.
    myProdAttr.setDBSession(getDBSession());

    return myProdAttr;

  }


  /**
   * Finds a product attribute.
   *
   * @param  merchantRefno  Merchant reference number for the result set.
   * @param  productRefno   Product reference number for the result set.
   * @param  name           Attribute name for the result set.
   * @return  ProductAttr.
   *
   * @exception  DBException
   *
   */
  public final ProductAttr find(int merchantRefno, int productRefno, String name)
        throws DBException {

    // Positions 0, 1 and 2 must follow the merchant, product and name order of merProdNameIndex.
    merProdNameIndex[0].setInt(merchantRefno);
    merProdNameIndex[1].setInt(productRefno);
    merProdNameIndex[2].setValue(name);

    setIndex(merProdNameIndex);

    // Unlike find(int, String), this also restricts the search by merchant number.
    return (ProductAttr) findUnique();

  }

  /**
   * A variation of findUnique that does not need the merchantRefno.
   * <br>Finds the product attribute by product reference number and attribute name
   * (unique index).
   *
   * @param  productRefno  Unique products reference number.
   * @param  name          Unique attribute name.
   * @return  ProductAttr.
   *
   * @exception  DBException
   */
   public final ProductAttr find (int productRefno, String name) throws DBException
   {
      // Positions follow the key order set in the constructor. There is no merchant number here,
      // so any merchant's row with this product number and name matches.
      getUniqueKey()[0].setInt(productRefno); // productRefno
      getUniqueKey()[1].setValue(name);       // name

      return(ProductAttr)super.find();
   }


  /**
   * Finds a product attribute by merchant reference number.
   *
   * @param  merchantRefno  Merchant reference number for the result set.
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector findByMerchant(int merchantRefno) throws DBException {

    merchantIndex[0].setInt(merchantRefno);
    setIndex(merchantIndex);

    return findByIndex();

  }


  /**
   * Finds a product attribute by product reference number.
   *
   * @param  productRefno  Product reference number for the result set.
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector findByProduct(int productRefno) throws DBException {

    prodIndex[0].setInt(productRefno);
    setIndex(prodIndex);

    return findByIndex();

  }


}
