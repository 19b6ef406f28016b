package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * Hold object attributes for product attribute object transfer.<p>
 * <code>
 * Class ProductAttribute<br>
 * extends com.ibm.chs.objectmodel.PersistentObject</code><p>
 *
 * @@stereotype: entity
 */
public class ProductAttribute extends PersistentObject
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
/**
 * Define the database table name for the attribute of the product table.
 */
  public static String TABLE_NAME = "PRODATR";
  /**
   * Merchant unique reference key number. 
   */
  private Attribute merRefno       = new Attribute(Types.INTEGER, "PAMENBR", Integer.class);
  /**
   * Product unique reference key number. 
   */
  private Attribute prodRefno       = new Attribute(Types.INTEGER, "PAPRNBR", Integer.class);
  /**
   * Attribute name field. 
   */
  private Attribute attributeName   = new Attribute(Types.CHAR, "PANAME");
  /**
   * Attribute value field. 
   */
  private Attribute attributeValue  = new Attribute(Types.CHAR, "PAVAL");
  /**
   * Attribute custom field 1. 
   */
  private Attribute customField1    = new Attribute(Types.INTEGER, "PAFIELD1", Integer.class);

/**
 * Creates a new ProductAttribute instance for particular Merchant, using the default database session.
 *
 * @param merchantRefno The reference of the merchant in the relation.
 */
  public ProductAttribute(int merchantRefno)
  {
    // Uses the session returned by NCEnvironment.getDefaultDBSession() instead of one supplied by
    // the caller.
    this(NCEnvironment.getDefaultDBSession(), merchantRefno);
  }
/**
 * Creates a new ProductAttribute instance.
 *
 * @param session the database for/from which this product attribute was retrieved or created.
 * @param merchantRefno The reference of the merchant in the relation.
 */
  public ProductAttribute(DatabaseSession session, int merchantRefno)
  {
    merRefno.setValue(new Integer(merchantRefno));

    // All five columns are handed to the generator. A field missing from this list would not be
    // passed to it.
    Attribute[] attributes =
    {
        merRefno,
        prodRefno,
        attributeName,
        attributeValue,
        customField1
    };

    setGenerator(new SQLGenerator(TABLE_NAME, attributes));

    setDBSession(session);
  }
/**
 * Returns the merchant reference number
 *
 * @return the merchant reference number.
 */
  public int getMerchantRefno()
  {
    Object aObj = merRefno.getValue();
    // An unset merchant number reads as 0, the same as a stored 0.
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the merchant reference number.
 *
 * @param merchantRefno the merchant reference number.
 */
  public void setMerchantRefno(int merchantRefno)
  {
    merRefno.setValue(new Integer(merchantRefno));
  }
/**
 * Returns the product reference number
 *
 * @return the product reference number.
 */
  public int getProductRefno()
  {
    Object aObj = prodRefno.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the product reference number.
 *
 * @param refno the product reference number.
 */
  public void setProductRefno(int refno)
  {
    prodRefno.setValue(new Integer(refno));
  }
/**
 * Returns the product attribute name.
 *
 * @return the product attribute name.
 */
  public String getAttributeName()
  {
    return (String)attributeName.getValue();
  }
/**
 * Sets the product attribute name.
 *
 * @param name the product attribute name.
 */
  public void setAttributeName(String name)
  {
    attributeName.setValue(name);
  }
/**
 * Returns the product attribute value.
 *
 * @return the product attribute value.
 */
  public String getAttributeValue()
  {
    return (String)attributeValue.getValue();
  }
/**
 * Sets the product attribute value.
 *
 * @param value the product attribute value.
 */
  public void setAttributeValue(String value)
  {
    attributeValue.setValue(value);
  }
/**
 * Returns the custom field1.
 *
 * @return the custom field1.
 */
  public int getCustomField1()
  {
    Object aObj = customField1.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the custom field1.
 *
 * @param value the custom field1.
 */
  public void setCustomField1(int value)
  {
    customField1.setValue(new Integer(value));
  }

/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete all product attributes associated with the Merchant reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public void delete() throws NCException
  {
    getGenerator().clearIndex();
    // Unlike Product.delete(), this selects by merchant only. Every attribute row of that merchant
    // is removed, whatever product or name this object holds.
    merRefno.setKey(true);
    super.delete();
  }
/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete all attributes associated with the product reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public void deleteByProductRefno() throws NCException
  {
    getGenerator().clearIndex();
    // Removes all attribute rows of the product held in prodRefno, for every merchant, because
    // merRefno is not used as a key here.
    prodRefno.setKey(true);
    super.delete();
  }
}
