package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

/**
 * Hold object attributes for product image object transfer.<p>
 * <code>
 * Class ProductImage<br>
 * extends com.ibm.chs.objectmodel.PersistentObject</code><p>
 *
 * @@stereotype: entity
 */
public class ProductImage extends PersistentObject
{
  static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
/**
 * Define the database table name for the product image table.
 */
  public static String TABLE_NAME = "PRODIMAGE";
  /**
   * Merchant unique reference key number. 
   */
  private Attribute merRefno       = new Attribute(Types.INTEGER, "MERCHANT_RN", Integer.class);
  /**
   * Product unique reference key number. 
   */
  private Attribute prodRefno      = new Attribute(Types.INTEGER, "PRODUCT_RN", Integer.class);
  /**
   * Image width. 
   */
  private Attribute width          = new Attribute(Types.INTEGER, "FULLWD", Integer.class);
  /**
   * Image height. 
   */
  private Attribute height         = new Attribute(Types.INTEGER, "FULLHT", Integer.class);
  /**
   * Image text alignment. 
   */
  private Attribute alignment      = new Attribute(Types.SMALLINT, "FULLAL", Integer.class);
  /**
   * Image text. 
   */
  private Attribute text           = new Attribute(Types.VARCHAR, "FULLTXT");

/**
 * Creates a new ProductImage instance for particular Merchant, using the default database session.
 *
 * @param merchantRefno The reference of the merchant in the relation.
 */
  public ProductImage(int merchantRefno)
  {
    // Uses the session returned by NCEnvironment.getDefaultDBSession() instead of one supplied by
    // the caller.
    this(NCEnvironment.getDefaultDBSession(), merchantRefno);
  }
/**
 * Creates a new ProductImage instance.
 *
 * @param session the database for/from which this product image was retrieved or created.
 * @param merchantRefno The reference of the merchant in the relation.
 */
  public ProductImage(DatabaseSession session, int merchantRefno)
  {
    merRefno.setValue(new Integer(merchantRefno));

    // All six columns are handed to the generator. A field missing from this list would not be
    // passed to it.
    Attribute[] attributes =
    {
        merRefno,
        prodRefno,
        width,
        height,
        alignment,
        text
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
 * Returns the product image width.
 *
 * @return the product image width.
 */
  public int getWidth()
  {
    Object aObj = width.getValue();
    // An unset width reads as 0, the same as a stored zero width.
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the product image width.
 *
 * @param value the product image width.
 */
  public void setWidth(int value)
  {
    width.setValue(new Integer(value));
  }
/**
 * Returns the product image height.
 *
 * @return the product image height.
 */
  public int getHeight()
  {
    Object aObj = height.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the product image height.
 *
 * @param value the product image height.
 */
  public void setHeight(int value)
  {
    height.setValue(new Integer(value));
  }
/**
 * Returns the product image text alignment.
 *
 * @return the product image text alignment.
 */
  public short getAlignment()
  {
    Object aObj = alignment.getValue();
    // The SMALLINT alignment is held as an Integer and narrowed to short. setAlignment only
    // accepts a short, so values set here always fit.
    return (aObj == null) ? 0: ((Integer)aObj).shortValue();
  }
/**
 * Sets the product image text alignment.
 *
 * @param value the product image text alignment.
 */
  public void setAlignment(short value)
  {
    // The short is widened to Integer to match the Integer.class type given to the alignment
    // attribute.
    alignment.setValue(new Integer(value));
  }
/**
 * Returns the product image text.
 *
 * @return the product image text.
 */
  public String getText()
  {
    return (String)text.getValue();
  }
/**
 * Sets the product image text.
 *
 * @param value the product image text.
 */
  public void setText(String value)
  {
    text.setValue(value);
  }

/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete all product images associated with the Merchant reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public void delete() throws NCException
  {
    getGenerator().clearIndex();
    // Selects by merchant only. Every image row of that merchant is removed, not only the row for
    // this object's product.
    merRefno.setKey(true);
    super.delete();
  }
/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete all product images associated with the product reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public void deleteByProductRefno() throws NCException
  {
    getGenerator().clearIndex();
    // Removes all image rows of the product held in prodRefno, for every merchant, because
    // merRefno is not used as a key here.
    prodRefno.setKey(true);
    super.delete();
  }
}
