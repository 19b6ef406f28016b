package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Hold the object attributes for the product.<p>
 * <code>
 * Class Product<br>
 * extends com.ibm.chs.objectmodel.PersistentObject</code><p>
 *
 * @@stereotype: entity
 */

public class Product extends PersistentObject
{
  static final String copyRight = new String ("(C) Copyright IBM Corporation 1999, 2000");
  /**
   * Define the database table name for the Product table.
   */
  public static String TABLE_NAME = "PRODUCT";
  /**
   * Product published state, the product will not be published.
   */
  private final static short PRODUCT_NOT_PUBLISH          = 0;
  /**
   * Product published state, the product will be published.
   */
  private final static short PRODUCT_PUBLISH              = 1;
  /**
   * Product published state, the product is marked for deletion.
   */
  private final static short PRODUCT_MARK_FOR_DELETION    = 2;
  /**
   * Product unique reference Key number.
   */
  private Attribute prodRefno       = new Attribute(Types.INTEGER, "PRRFNBR", Integer.class);
  /**
   * Merchant unique reference Key number, the merchant's all products associated with the reference key number.
   */
  private Attribute merRefno       = new Attribute(Types.INTEGER, "PRMENBR", Integer.class);
  /**
   * Parent product reference number that associates with its child products.
   */
  private Attribute parentProdRefno= new Attribute(Types.INTEGER, "PRPRFNBR", Integer.class);
  /**
   * Product number.
   */
  private Attribute prodNum         = new Attribute(Types.CHAR, "PRNBR");

  /**
   * Product brief description.
   */
  private Attribute briefDesc        = new Attribute(Types.VARCHAR, "PRSDESC");
  /**
   * Product long detail description 1.
   */
  private Attribute detailDesc1     = new Attribute(Types.LONGVARCHAR, "PRLDESC1");
  /**
   * Product long detail description 2.
   */
  private Attribute detailDesc2     = new Attribute(Types.LONGVARCHAR, "PRLDESC2");
  /**
   * Product long detail description 3.
   */
  private Attribute detailDesc3     = new Attribute(Types.LONGVARCHAR, "PRLDESC3");
  /**
   * Product small thumbnail image file name.
   */
  private Attribute thumbnailFileName= new Attribute(Types.CHAR, "PRTHMB");
  /**
   * Product full size image file name.
   */
  private Attribute fullSizeFileName= new Attribute(Types.CHAR, "PRFULL");
  /**
   * Product published state, see the publish state constants above.
   */
  private Attribute prodPubState= new Attribute(Types.SMALLINT, "PRPUB", Integer.class);
  /**
   * Product weight.
   */
  private Attribute itemWeight= new Attribute(Types.NUMERIC, "PRWGHT", BigDecimal.class);  // xx.xxxx
  /**
   * Product weight measurement unit.
   */
  private Attribute itemWeightUnit= new Attribute(Types.CHAR, "PRWMEAS");
  /**
   * Product length size.
   */
  private Attribute itemLength      = new Attribute(Types.NUMERIC, "PRLNGTH", BigDecimal.class);   //xx.xxxx
  /**
   * Product width size.
   */
  private Attribute itemWidth       = new Attribute(Types.NUMERIC, "PRWIDTH", BigDecimal.class);   //xx.xxxx
  /**
   * Product geography height.
   */
  private Attribute itemHeight      = new Attribute(Types.NUMERIC, "PRHEIGHT", BigDecimal.class);   // xx.xxxx
  /**
   * Product length, width and height measurement unit.
   */
  private Attribute itemDimensionUnit= new Attribute(Types.CHAR, "PRSMEAS");
  /**
   * Product shipping code.
   */
  private Attribute prodShippingCode= new Attribute(Types.INTEGER, "PRPSNBR", Integer.class);
  /**
   * Product taxation code.
   */
  private Attribute prodTaxationCode= new Attribute(Types.CHAR, "PRPCODE");
  /**
   * Product URL address.
   */
  private Attribute URL             = new Attribute(Types.VARCHAR, "PRURL");
  /**
   * Product inventory number.
   */
  private Attribute itemInventory   = new Attribute(Types.INTEGER, "PRVENT", Integer.class);
  /**
   * Product specific availability date.
   */
  private Attribute availabilityDate= new Attribute(Types.TIMESTAMP, "PRAVDATE", Timestamp.class);

  /**
   * Product special info.
   */
  private Attribute specialInfo     = new Attribute(Types.CHAR, "PRSPECIAL");

  /**
   *  Timestamp field.
   */
  private Attribute curTimestamp    = new Attribute(Types.TIMESTAMP, "PRSTMP", Timestamp.class, "CURRENT TIMESTAMP");

  /**
   * Product custom field 1 value.
   */
  private Attribute customField1    = new Attribute(Types.INTEGER, "PRFIELD1", Integer.class);
  /**
   * Product custom field 2 value.
   */
  private Attribute customField2    = new Attribute(Types.INTEGER, "PRFIELD2", Integer.class);
  /**
   * Product custom field 3 value.
   */
  private Attribute customField3    = new Attribute(Types.NUMERIC, "PRFIELD3", BigDecimal.class);
  /**
   * Product custom field 4 value.
   */
  private Attribute customField4    = new Attribute(Types.VARCHAR, "PRFIELD4");
  /**
   * Product custom field 5 value.
   */
  private Attribute customField5    = new Attribute(Types.VARCHAR, "PRFIELD5");

  /**
   * Product discount code.
   */
  private Attribute prodDiscountCode= new Attribute(Types.INTEGER, "PRDCONBR", Integer.class);

  /**
   * Shared by all Product instances. It stays null until the first retrieve() on any instance,
   * then holds the select built with prodRefno as the only key.
   */
  static private String SQL_REFNO = null;
/**
 * Creates a new Product object.
 */
  public Product()
  {
    // Every persisted field must be listed here. A field left out is never passed to the
    // SQLGenerator, even though it still has getters and setters.
    Attribute[] attributes =
    {
        prodRefno,
        merRefno,
        parentProdRefno,
        prodNum,
        briefDesc,
        detailDesc1,
        detailDesc2,
        detailDesc3,
        thumbnailFileName,
        fullSizeFileName,
        prodPubState,
        itemWeight,
        itemWeightUnit,
        itemLength,
        itemWidth,
        itemHeight,
        itemDimensionUnit,
        prodShippingCode,
        prodTaxationCode,
        URL,
        itemInventory,
        availabilityDate,
        specialInfo,
        curTimestamp,
        customField1,
        customField2,
        customField3,
        customField4,
        customField5,
        prodDiscountCode
    };

    // Each instance builds its own generator from TABLE_NAME as it stands at construction.
    // TABLE_NAME is public and not final, so reassigning it affects only objects created
    // afterwards.
    setGenerator(new SQLGenerator(TABLE_NAME, attributes));
  }
/**
 * Creates a new Product instance for a particular Merchant.
 *
 * @param session the method sets the database session for the persistent object. The session contains
 * the connection information to the database.
 * @param merchantRefno the method sets the reference key number for the Merchant.
 */
  public Product(DatabaseSession session, int merchantRefno)
  {
    // The no-arg constructor sets up the attribute list and the generator. This constructor only
    // adds the merchant key and the session.
    this();
    merRefno.setValue(new Integer(merchantRefno));
    setDBSession(session);
  }
/**
 * Creates a new Product instance for a particular Merchant.
 *
 * @param session the method sets the database session for the persistent object. The session contains
 * the connection information to the database.
 * @param merchantRefno the reference key number of the merchant.
 * @param refno the reference key number of the object.
 */
  public Product(DatabaseSession session, int merchantRefno, int refno)
  {
    // Same setup as the merchant constructor, plus the product key, so the object is ready for
    // retrieve(), update() or delete() by reference number.
    this(session, merchantRefno);
    prodRefno.setValue(new Integer(refno));
  }
/**
 * Returns the reference Key number of the product object.<br>
 *
 * @return the integer product reference number.
 */
  public final int getRefno()
  {
    Object aObj = prodRefno.getValue();
    // An unset reference number reads as 0, so a caller cannot tell a missing key from a stored 0.
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the reference Key number of the product object.<br>
 * @param refno the reference key number of the product
 */
  public final void setRefno(int refno)
  {
    prodRefno.setValue(new Integer(refno));
  }
/**
 * Returns the reference Key number of the merchant object.
 * @return the integer merchant reference number.
 */
  public final int getMerchantRefno()
  {
    Object aObj = merRefno.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the reference Key number of the merchant object.
 *
 * @param merchantRefno the reference number of the merchant.
 */
  public final void setMerchantRefno(int merchantRefno)
  {
    merRefno.setValue(new Integer(merchantRefno));
  }
/**
 * Returns the reference Key number of the parent product object.
 * @return the integer parent product reference number.
 */
  public final int getParentProductRefno()
  {
    Object aObj = parentProdRefno.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the reference Key number of the parent product object.
 * @param refno the reference key number of the parent product.
 */
  public final void setParentProductRefno(int refno)
  {
    parentProdRefno.setValue(new Integer(refno));
  }
/**
 * Returns the product number.
 *
 * @return the product number.
 */
  public final String getProductNumber()
  {
    return (String)prodNum.getValue();
  }
/**
 * Sets the product number.
 *
 * @param number the product number.
 */
  public final void setProductNumber(String number)
  {
    prodNum.setValue(number);
  }
/**
 * Returns the brief description of the product.
 *
 * @return the brief description for the product.
 */
  public final String getBriefDescription()
  {
    return (String)briefDesc.getValue();
  }
/**
 * Sets the brief description of the product.
 *
 * @param description the brief description for the product.
 */
  public final void setBriefDescription(String description)
  {
    briefDesc.setValue(description);
  }
/**
 * Returns the detailed description 1 of the product.
 *
 * @return the detailed description 1 for the product.
 */
  public final String getDetailDescription1()
  {
    return (String)detailDesc1.getValue();
  }
/**
 * Sets the detailed description 1 of the product.
 *
 * @param description the detailed description 1 for the product.
 */
  public final void setDetailDescription1(String description)
  {
    detailDesc1.setValue(description);
  }
/**
 * Returns the detailed description 2 of the product.
 *
 * @return the detailed description 2 for the product.
 */
  public final String getDetailDescription2()
  {
    return (String)detailDesc2.getValue();
  }
/**
 * Sets the detailed description 2 of the product.
 *
 * @param description the detailed description 2 for the product.
 */
  public final void setDetailDescription2(String description)
  {
    detailDesc2.setValue(description);
  }
/**
 * Returns the detailed description 3 of the product.
 *
 * @return the detailed description 3 for the product.
 */
  public final String getDetailDescription3()
  {
    return (String)detailDesc3.getValue();
  }
/**
 * Sets the detailed description 3 of the product.
 *
 * @param description the detailed description 3 for the product.
 */
  public final void setDetailDescription3(String description)
  {
    detailDesc3.setValue(description);
  }
/**
 * Returns the thumbnail image file name of the product.
 *
 * @return the thumbnail image file name for the product.
 */
  public final String getThumbnailImageFileName()
  {
    return (String)thumbnailFileName.getValue();
  }
/**
 * Sets the thumbnail image file name of the product.
 *
 * @param fileName the thumbnail image file name for the product.
 */
  public final void setThumbnailImageFileName(String fileName)
  {
    thumbnailFileName.setValue(fileName);
  }
/**
 * Returns the full size image file name of the product.
 *
 * @return the full size image file name for the product.
 */
  public final String getFullSizeImageFileName()
  {
    return (String)fullSizeFileName.getValue();
  }
/**
 * Sets the full size image file name of the product.
 *
 * @param fileName the full size image file name for the product.
 */
  public final void setFullSizeImageFileName(String fileName)
  {
    fullSizeFileName.setValue(fileName);
  }
/**
 * Returns the product published state.
 *
 * @return the product published state.
 */
  public final short getProductPublishState()
  {
    Object aObj = prodPubState.getValue();
    // The SMALLINT column is held as an Integer and narrowed to short here. Values set through
    // setProductPublishState always fit, because it takes a short. An unset state reads as 0, the
    // same as PRODUCT_NOT_PUBLISH.
    return (aObj == null) ?  0: ((Integer)aObj).shortValue();
  }
/**
 * Sets the product published state.
 *
 * @param state the product published state. It can be:
 * PRODUCT_NOT_PUBLISH:
 * PRODUCT_PUBLISH:
 * PRODUCT_MARK_FOR_DELETION:
 */
  public final void setProductPublishState(short state)
  {
    // The short is widened to Integer to match the Integer.class type given to prodPubState.
    prodPubState.setValue(new Integer(state));
  }
/**
 * Sets the product published state so that the product is published.
 */
  public final void setProductToPublish()
  {
    // Sets state 1. Any of the three state setters overwrites the value left by the others.
    setProductPublishState(PRODUCT_PUBLISH);
  }
/**
 * Sets the product published state so that the product is not published.
 */
  public final void setProductToNotPublish()
  {
    setProductPublishState(PRODUCT_NOT_PUBLISH);
  }
/**
 * Sets the product published state so that the product is marked for deletion.
 */
  public final void setProductToMarkForDeletion()
  {
    // Sets state 2. Only the stored value changes; no row is removed here.
    setProductPublishState(PRODUCT_MARK_FOR_DELETION);
  }
/**
 * Returns the product weight.
 *
 * @return the product weight.
 */
  public final double getItemWeight()
  {
    Object aObj = itemWeight.getValue();
    // An unset weight reads as 0.0, the same as a stored zero weight.
    return (aObj == null) ? 0.0D: ((BigDecimal)aObj).doubleValue();
  }
/**
 * Sets the product weight.
 *
 * @param weight the product weight.
 */
  public final void setItemWeight(double weight)
  {
    BigDecimal value = new BigDecimal(weight);
    value = value.setScale(4, BigDecimal.ROUND_HALF_UP);
    itemWeight.setValue(value);
    // Four decimal places match the xx.xxxx layout of PRWGHT, for example 12.3456. retrieve() sets
    // the same scale before reading.
    itemWeight.setScale(4);
  }
/**
 * Returns the product weight unit.
 *
 * @return the product weight unit.
 */
  public final String getItemWeightUnit()
  {
    return (String)itemWeightUnit.getValue();
  }
/**
 * Sets the product weight unit.
 *
 * @param unit the product weight unit.
 */
  public final void setItemWeightUnit(String unit)
  {
    itemWeightUnit.setValue(unit);
  }
/**
 * Returns the product length.
 *
 * @return the product length.
 */
  public final double getItemLength()
  {
    Object aObj = itemLength.getValue();
    return (aObj == null) ? 0.0D : ((BigDecimal)aObj).doubleValue();
  }
/**
 * Sets the product length.
 *
 * @param length the product length.
 */
  public final void setItemLength(double length)
  {
  	BigDecimal value = new BigDecimal(length);
    value = value.setScale(4, BigDecimal.ROUND_HALF_UP);
    itemLength.setValue(value);
    // Same four-place scale as the weight. retrieve() repeats it for reads.
    itemLength.setScale(4);
  }
/**
 * Returns the product width.
 *
 * @return the product width.
 */
  public final double getItemWidth()
  {
    Object aObj = itemWidth.getValue();
    return (aObj == null) ? 0.0D : ((BigDecimal)aObj).doubleValue();
  }
/**
 * Sets the product width.
 *
 * @param width the product width.
 */
  public final void setItemWidth(double width)
  {
    BigDecimal value = new BigDecimal(width);
    value = value.setScale(4, BigDecimal.ROUND_HALF_UP);
    itemWidth.setValue(value);
    // Same four-place scale as the other dimensions.
    itemWidth.setScale(4);
  }
/**
 * Returns the product height.
 *
 * @return the product height.
 */
  public final double getItemHeight()
  {
    Object aObj = itemHeight.getValue();
    return (aObj == null) ? 0.0D : ((BigDecimal)aObj).doubleValue();
  }
/**
 * Sets the product height.
 *
 * @param height the product height.
 */
  public final void setItemHeight(double height)
  {
    BigDecimal value = new BigDecimal(height);
    value = value.setScale(4, BigDecimal.ROUND_HALF_UP);
    itemHeight.setValue(value);
    // Same four-place scale as the other dimensions.
    itemHeight.setScale(4);
  }
/**
 * Returns the product geography dimension unit.
 *
 * @return the product geography dimension unit.
 */
  public final String getItemDimensionUnit()
  {
    return (String)itemDimensionUnit.getValue();
  }
/**
 * Sets the product geography dimension unit.
 *
 * @param unit the product geography dimension unit.
 */
  public final void setItemDimensionUnit(String unit)
  {
    itemDimensionUnit.setValue(unit);
  }
/**
 * Returns the product shipping Code reference number.
 *
 * @return the product shipping Code reference number.
 */
  public final int getProductShippingCode()
  {
    Object aObj = prodShippingCode.getValue();
    // An unset shipping code reads as 0.
    return (aObj == null) ? 0 : (Integer)aObj;
  }
/**
 * Sets the product shipping Code reference number.
 *
 * @param shippingCode the product shipping Code reference number.
 */
  public final void setProductShippingCode(int shippingCode)
  {
    prodShippingCode.setValue(new Integer(shippingCode));
  }
/**
 * Sets Product Shipping Code.
 *
 * @param shippingCode the product shipping code.
 */
  public final void setProductShippingCode(Integer shippingCode)
  {
    // Unlike the int overload, this one accepts null and leaves the value unset.
    // getProductShippingCode then returns 0.
    prodShippingCode.setValue(shippingCode);
  }
/**
 * Returns the product taxation Code .
 *
 * @return the product taxation Code .
 */
  public final String getProductTaxationCode()
  {
    return (String)prodTaxationCode.getValue();
  }
/**
 * Sets the product taxation Code .
 *
 * @param code the product taxation Code.
 */
  public final void setProductTaxationCode(String code)
  {
    prodTaxationCode.setValue(code);
  }
/**
 * Returns the product URL information.
 *
 * @return the product URL information.
 */
  public final String getURL()
  {
    return (String)URL.getValue();
  }
/**
 * Sets the product URL information.
 *
 * @param URL the product URL information.
 */
  public final void setURL(String URL)
  {
    this.URL.setValue(URL);
  }
/**
 * Returns the product inventory number.
 *
 * @return the product number of current inventory associated with the product.
 */
  public final int getItemInventory()
  {
    Object aObj = itemInventory.getValue();
    return (aObj == null) ? 0 : (Integer)aObj;
  }
/**
 * Sets the product inventory number.
 *
 * @param inventory the product number of current inventory associated with the product.
 */
  public final void setItemInventory(int inventory)
  {
    itemInventory.setValue(new Integer(inventory));
  }
/**
 * Returns the product specific information for the product availability date.
 *
 * @return the product specific information for the product availability date.
 */
  public final Timestamp getAvailabilityDate()
  {
    return (Timestamp)availabilityDate.getValue();
  }
/**
 * Sets the product specific information for the product availability date.
 *
 * @param date the product specific information for the product availability date.
 */
  public final void setAvailabilityDate(Timestamp date)
  {
    availabilityDate.setValue(date);
  }
/**
 * Returns the product special information.
 *
 * @return the product special information.
 */
  public final String getSpecialInfo()
  {
    return (String)this.specialInfo.getValue();
  }
/**
 * Sets the product special information.
 *
 * @param info the product special information.
 */
  public final void setSpecialInfo(String info)
  {
    this.specialInfo.setValue(info);
  }
/**
 * Returns the product current timestamp.
 *
 * @return the product current timestamp.
 */
  public final Timestamp getCurrentTimestamp()
  {
    return (Timestamp)curTimestamp.getValue();
  }
/**
 * Marks the product timestamp as modified so that it is set to the current timestamp.
 */
  public final void setCurrentTimestamp()
  {
    // No Java value is assigned. The attribute was built with the SQL expression CURRENT
    // TIMESTAMP, and only its modified flag is raised here.
    curTimestamp.setModified(true);
  }
/**
 * Returns the product custom field 1.
 *
 * @return the product custom field 1.
 */
  public final int getCustomField1()
  {
    Object aObj = customField1.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the product custom field 1.
 *
 * @param value the product custom field 1.
 */
  public final void setCustomField1(int value)
  {
    customField1.setValue(new Integer(value));
  }
/**
 * Returns the product custom field 2.
 *
 * @return the product custom field 2.
 */
  public final int getCustomField2()
  {
    Object aObj = customField2.getValue();
    return (aObj == null) ? 0: (Integer)aObj;
  }
/**
 * Sets the product custom field 2.
 *
 * @param value the product custom field 2.
 */
  public final void setCustomField2(int value)
  {
    customField2.setValue(new Integer(value));
  }
/**
 * Returns the product custom field 3.
 *
 * @return the product custom field 3.
 */
  public final double getCustomField3()
  {
    Object aObj = customField3.getValue();
    return (aObj == null) ? 0.0D: ((BigDecimal)aObj).doubleValue();
  }
/**
 * Sets the product custom field 3.
 *
 * @param value the product custom field 3.
 */
  public final void setCustomField3(double value)
  {
    BigDecimal bigValue = new BigDecimal(value);
    bigValue = bigValue.setScale(2, BigDecimal.ROUND_HALF_UP);
    customField3.setValue(bigValue);
    // customField3 keeps two decimal places, for example 19.99, not the four used by the
    // dimensions. retrieve() sets the same scale.
    customField3.setScale(2);
  }
/**
 * Returns the product custom field 4.
 *
 * @return the product custom field 4.
 */
  public final String getCustomField4()
  {
    return (String)this.customField4.getValue();
  }
/**
 * Sets the product custom field 4.
 *
 * @param value the product custom field 4.
 */
  public final void setCustomField4(String value)
  {
    this.customField4.setValue(value);
  }
/**
 * Returns the product custom field 5.
 *
 * @return the product custom field 5.
 */
  public final String getCustomField5()
  {
    return (String)this.customField5.getValue();
  }
/**
 * Sets the product custom field 5.
 *
 * @param value the product custom field 5.
 */
  public final void setCustomField5(String value)
  {
    this.customField5.setValue(value);
  }
/**
 * Returns the product discount code number.
 *
 * @return the product discount code.
 */
  public final int getProductDiscountCode()
  {
    Object aObj = prodDiscountCode.getValue();
    return (aObj == null) ? 0 : (Integer)aObj;
  }
/**
 * Sets the product discount code number.
 *
 * @param code the product discount code.
 */
  public final void setProductDiscountCode(int code)
  {
    prodDiscountCode.setValue(new Integer(code));
  }

/**
 * Updates the product identified by its reference number, and returns nothing.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public final void update() throws NCException
  {
    // Keys are cleared first so a key chosen by an earlier call on this object, such as merRefno,
    // does not also restrict this statement.
    getGenerator().clearIndex();
    // Only the product reference number selects the row, so at most the one product with that
    // number is changed.
    prodRefno.setKey(true);
    super.update();
  }
/**
 * Updates Attributes whose index requirements are satisfied in the database, and returns nothing.<p>
 * This method is used to update products associated with the Merchant reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public final void updateByMerchantRefno() throws NCException
  {
    getGenerator().clearIndex();
    // Only the merchant number selects rows, so the modified values are written to every product
    // of that merchant.
    merRefno.setKey(true);
    super.update();
  }
/**
 * Updates Attributes whose index requirements are satisfied in the database, and returns nothing.<p>
 * This method is used to update products associated with the Merchant reference number and product 
 * published state.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public final void updateByMerchantRefnoAndPublishState() throws NCException
  {
    getGenerator().clearIndex();
    // Both keys apply. Only products of this merchant whose stored state equals the state
    // currently held are changed.
    merRefno.setKey(true);
    // The publish state held by this object serves as a match condition here, so it must hold the
    // state to select before the call.
    prodPubState.setKey(true);
    super.update();
  }
/**
 * Retrieves Attributes whose index requirements are satisfied from the database.
 * The product reference key number is used for the object identification.
 *
 * @return a boolean state that says that the retrieved state is good or not.
 * @exception NCException Common exception from PersistentObject.
 */
  public final boolean retrieve() throws NCException
  {
    // Resets any keys left by update or delete calls. The cached select assumes prodRefno is the
    // only key.
    getGenerator().clearIndex();
    prodRefno.setKey(true);
//Define the scale factors of the decimal attributes.
    itemWeight.setScale(4);
    itemLength.setScale(4);
    itemWidth.setScale(4);
    itemHeight.setScale(4);
    customField3.setScale(2);

    // The select is generated only once for the whole class. Later changes to keys or attributes
    // on any instance do not change the cached SQL.
    if(SQL_REFNO == null)
 // cache the SQL string
        SQL_REFNO = getGenerator().generateSelect();

    // Reads the row whose PRRFNBR equals the reference number held in prodRefno.
    return retrieve_cached(SQL_REFNO);
  }
/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete the product identified by its reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public final void delete() throws NCException
  {
    getGenerator().clearIndex();
    // Removes only the product with this reference number.
    prodRefno.setKey(true);
    super.delete();
  }
/**
 * Deletes Attributes whose index requirements are satisfied from the database, and returns nothing.<p>
 * This method is used to delete all products associated with the Merchant reference number.
 *
 * @exception NCException Common exception from PersistentObject.
 */
  public final void deleteByMerchantRefno() throws NCException
  {
    getGenerator().clearIndex();
    // Removes every product of the merchant held in merRefno, not just this object's row.
    merRefno.setKey(true);
    super.delete();
  }

  /**
   * Static, so a new key can be drawn before any Product exists. The key comes from NCEnvironment
   * for the product table's prrfnbr column, the column that prodRefno maps as PRRFNBR. It is meant
   * for setRefno before the row is stored.
   */
  public static int createUniqueRefno()
  {
    // Return a unique reference key number to be used as the product reference number.
    return NCEnvironment.create_key("product", "prrfnbr");
  }
}
