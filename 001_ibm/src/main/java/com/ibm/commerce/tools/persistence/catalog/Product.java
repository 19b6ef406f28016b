package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipTo;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToFilter;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * This is an object for a catalog product.  
 * Persists objects from table PRODUCT.
 *
 * @see  ProductHome
 *
 * 
 */
public class Product extends ReferencedRecord {

  static final String copyRight = 
      "(C) Copyright IBM Corporation 1999, 2000";

  /**
   * Each field wraps one PRODUCT column described in ProductHome. The getters cast getValue() to
   * the Java type of that column, so a type change in ProductHome must be matched in the getter
   * and setter here.
   */
  private Attribute merchantRefno = new Attribute(ProductHome.merchantRefno);
  private Attribute parentRefno = new Attribute(ProductHome.parentRefno);
  private Attribute SKU = new Attribute(ProductHome.SKU);
  private Attribute briefDescription = new Attribute(ProductHome.briefDescription);
  private Attribute detailedDescription1 = new Attribute(ProductHome.detailedDescription1);
  private Attribute detailedDescription2 = new Attribute(ProductHome.detailedDescription2);
  private Attribute detailedDescription3 = new Attribute(ProductHome.detailedDescription3);
  private Attribute thumbnail = new Attribute(ProductHome.thumbnail);
  private Attribute imageName = new Attribute(ProductHome.imageName);
  private Attribute published = new Attribute(ProductHome.published);
  private Attribute weight = new Attribute(ProductHome.weight);
  private Attribute weightUnit = new Attribute(ProductHome.weightUnit);
  private Attribute width = new Attribute(ProductHome.width);
  private Attribute length = new Attribute(ProductHome.length);
  private Attribute height = new Attribute(ProductHome.height);
  private Attribute dimensionUnit = new Attribute(ProductHome.dimensionUnit);
  private Attribute shippingCode = new Attribute(ProductHome.shippingCode);
  private Attribute taxCode = new Attribute(ProductHome.taxCode);
  private Attribute URL = new Attribute(ProductHome.URL);
  private Attribute inventory = new Attribute(ProductHome.inventory);
  private Attribute availabilityDate = new Attribute(ProductHome.availabilityDate);
  private Attribute timestamp = new Attribute(ProductHome.timestamp);
  private Attribute specialInfo = new Attribute(ProductHome.specialInfo);
  private Attribute customField1 = new Attribute(ProductHome.customField1);
  private Attribute customField2 = new Attribute(ProductHome.customField2);
  private Attribute customField3 = new Attribute(ProductHome.customField3);
  private Attribute customField4 = new Attribute(ProductHome.customField4);
  private Attribute customField5 = new Attribute(ProductHome.customField5);
  private Attribute discountCode = new Attribute(ProductHome.discountCode);


  Product() {
    // The product's own reference number is kept by ReferencedRecord under ProductHome.refno,
    // which is why there is no field for it here. getRefno() is the value the add and find methods
    // below use to link related rows to this product.
    super(ProductHome.refno);
    // Every Attribute field has to be registered in this array as well as declared above. A field
    // that is declared but missing here is not part of the record's attribute list.
    addAttributes(new Attribute[] {merchantRefno, parentRefno, SKU,
        briefDescription, detailedDescription1,
        detailedDescription2, detailedDescription3,
        thumbnail, imageName, published,
        weight, weightUnit,
        width, length, height, dimensionUnit,
        shippingCode, taxCode, URL,
        inventory, availabilityDate, timestamp,
        specialInfo, customField1, customField2, customField3,
        customField4, customField5, discountCode });

  }


  /**
   * Adds a distinct attribute for this product.
   *
   * @param distinctAttr  Distinct attribute.
   *
   * @exception  DBException
   *
   */
  public final void addDistinctAttribute(DistinctAttr distinctAttr) throws DBException {

    DistinctAttrHome distinctAttrHome = (DistinctAttrHome)
      getHomeDirectory().lookup("DistinctAttrHome");

    // The product and merchant numbers are overwritten from this product before create is called.
    // Whatever the caller set on distinctAttr is replaced, so the new row always belongs to this
    // product and its merchant.
    distinctAttr.setProductRefno(this.getRefno());
    distinctAttr.setMerchantRefno(this.getMerchantRefno());
    distinctAttrHome.create(distinctAttr);

   }

   /**
   * Adds an image for this product.
   *
   * @param image  Product image.
   *
   * @exception  DBException
   *
   */
  public final void addImage(ProductImage image) throws DBException {

    ProductImageHome productImageHome = (ProductImageHome)
      getHomeDirectory().lookup("ProductImageHome");

    // As in addDistinctAttribute, the caller's product and merchant numbers are replaced by this
    // product's before the row is created.
    image.setProductRefno(this.getRefno());
    image.setMerchantRefno(this.getMerchantRefno());
    productImageHome.create(image);

   }


   /**
   * Adds a price for this product.
   *
   * @param price  Product price.
   *
   * @exception  DBException
   *
   */
  public final void addPrice(ProductPrice price) throws DBException {

    ProductPriceHome productPriceHome = (ProductPriceHome)
      getHomeDirectory().lookup("ProductPriceHome");

    // The caller's product and merchant numbers are replaced by this product's before create, so a
    // price cannot be added to another product through this method.
    price.setProductRefno(this.getRefno());
    price.setMerchantRefno(this.getMerchantRefno());
    productPriceHome.create(price);

   }

   /**
   * Adds a product attribute for this product.
   *
   * @param productAttr  Product attribute.
   *
   * @exception  DBException
   *
   */
  public final void addProductAttribute(ProductAttr productAttr) throws DBException {

    ProductAttrHome productAttrHome = (ProductAttrHome)
      getHomeDirectory().lookup("ProductAttrHome");

    // The caller's product and merchant numbers are replaced by this product's before the
    // attribute row is created.
    productAttr.setProductRefno(this.getRefno());
    productAttr.setMerchantRefno(this.getMerchantRefno());
    productAttrHome.create(productAttr);

   }

    /**
     * Adds a product-shopper group relationship for this product.
     *
     * @param newRecord  Product-shopper group relationship to copy.
     */
    public void addProductShopGrp(ProductShopGrp newRecord) throws DBException {
       ProductShopGrpHome psgHome = (ProductShopGrpHome)
        getHomeDirectory().lookup("ProductShopGrpHome");

       // Unlike the other add methods, newRecord itself is not created. Its fields are copied onto
       // a fresh record from the home, and the product and merchant numbers are taken from
       // newRecord rather than this product. The caller must set them to link the row to this
       // product.
       ProductShopGrp myPsg = (ProductShopGrp)
       psgHome.createRecord();

       myPsg.setMerchantRefno(newRecord.getMerchantRefno());
       myPsg.setProductRefno(newRecord.getProductRefno());
       myPsg.setShopperGroupRefno(newRecord.getShopperGroupRefno());
       myPsg.setDisplayTemplate(newRecord.getDisplayTemplate());
       myPsg.setDescription(newRecord.getDescription());
       myPsg.setCustomField1(newRecord.getCustomField1());
       myPsg.setCustomField2(newRecord.getCustomField2());
       // The oid is copied as well, so the new row carries the same oid as newRecord.
       myPsg.setOid(newRecord.getOid());

       psgHome.create(myPsg);
   }
   
   /**
    * Checks whether this product is referenced by a ship-to record.
    */
   public boolean isReferencedInShipTo() throws DBException {
	   // The filter matches on both merchant and product number. Only whether find returns a
	   // record matters: a null result means no ship-to row refers to this product.
	   ShipTo myShipTo = null;
	   ShipToHome shipToHome = (ShipToHome)getHomeDirectory().lookup("ShipToHome");
	   ShipToFilter stFilter = shipToHome.createFilter();
	   stFilter.setMerchantRefnoEquals(getMerchantRefno());
	   stFilter.setProductRefnoEquals(getRefno());

	   myShipTo = (ShipTo) shipToHome.find(stFilter);
	   
	   return (myShipTo == null ? false : true);
			
   }   

  /**
   * Returns this product's availability date.
   *
   * @return  Timestamp.
   *
   */
  public final Timestamp getAvailabilityDate() {

    return (Timestamp) availabilityDate.getValue();

  }


  /**
   * Returns this product's brief description.
   *
   * @return  Brief description.
   *
   */
  public final String getBriefDescription() {

    return (String) briefDescription.getValue();

  }


  /**
   * Returns this product's categories.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public Vector getCategories() throws DBException {

    CategoryHome homeCategory = (CategoryHome)
      getHomeDirectory().lookup("CategoryHome");

    // Categories are looked up by product number only, with no merchant filter.
    return homeCategory.findAllParentsForProduct(this.getRefno());

  }


  /**
   * Returns this product's current price.
   *
   * @return  Current product price.
   *
   * @exception  DBException
   *
   */
  public ProductPrice getCurrentPrice() throws DBException {

    ProductPriceHome priceHome = (ProductPriceHome)
      getHomeDirectory().lookup("ProductPriceHome");

    // The argument order here is merchant number, then product number. This is the reverse of
    // findByProduct and findAllByProduct used in getPrice and getPrices.
    return priceHome.findCurrentPrice(this.getMerchantRefno(),this.getRefno(),null);

  }


  /**
   * Returns wildcard field 1.
   *
   * @return  Wildcard field.
   *
   */
  public final int getCustomField1() {

    // Custom fields 1 and 2 are read as int, field 3 as double, and fields 4 and 5 as String. Each
    // setter below takes the matching type.
    return customField1.intValue();

  }


  /**
   * Returns wildcard field 2.
   *
   * @return  Wildcard field.
   *
   */
  public final int getCustomField2() {

    return customField2.intValue();

  }


  /**
   * Returns wildcard field 3.
   *
   * @return  Wildcard field.
   *
   */
  public final double getCustomField3() {

    return customField3.doubleValue();

  }


  /**
   * Returns wildcard field 4.
   *
   * @return  Wildcard field.
   *
   */
  public final String getCustomField4() {

    return (String) customField4.getValue();

  }


  /**
   * Returns wildcard field 5.
   *
   * @return  Wildcard field.
   *
   */
  public final String getCustomField5() {

    return (String) customField5.getValue();

  }


  /**
   * Returns the first detailed description string.
   *
   * @return  Detailed description string.
   *
   */
  public final String getDetailedDescription1() {

    return (String) detailedDescription1.getValue();

  }


  /**
   * Returns the second detailed description string.
   *
   * @return  Detailed description string.
   *
   */
  public final String getDetailedDescription2() {

    return (String) detailedDescription2.getValue();

  }


  /**
   * Returns the third detailed description string.
   *
   * @return  Detailed description string.
   *
   */
  public final String getDetailedDescription3() {

    return (String) detailedDescription3.getValue();

  }


  /**
   * Returns the unit dimensions are measured in.
   *
   * @return  Unit of measure.
   *
   */
  public final String getDimensionUnit() {

    return (String) dimensionUnit.getValue();

  }


  /**
   * Returns the discount code.
   *
   * @return  Discount code.
   *
   */
  public final Integer getDiscountCode() {

    return (Integer) discountCode.getValue();

  }


  /**
   * Returns this product's distinct attributes.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector getDistinctAttributes() throws DBException {

    DistinctAttrHome distinctAttrHome = (DistinctAttrHome)
      getHomeDirectory().lookup("DistinctAttrHome");

    // Reads by product number only, whereas removeDistinctAttr deletes by merchant and product
    // number together.
    return distinctAttrHome.findByProduct(this.getRefno());

  }


  /**
   * Returns the product height.
   *
   * @return  Height.
   *
   */
  public final BigDecimal getHeight() {

    return (BigDecimal) height.getValue();

  }


  /**
   * Returns this product's image.
   *
   * @return  Image.
   *
   * @exception  DBException
   *
   */
  public final ProductImage getImage() throws DBException {

    ProductImageHome productImageHome = (ProductImageHome)
      getHomeDirectory().lookup("ProductImageHome");

    // Returns a single image. Use getImages for all images of the product.
    return productImageHome.findByProduct(this.getRefno());

  }


  /**
   * Returns the product imagename.
   *
   * @return  Imagename.
   *
   */
  public final String getImageName() {

    return (String) imageName.getValue();

  }


  /**
   * Returns all images for this product.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector getImages() throws DBException {

    ProductImageHome productImageHome = (ProductImageHome)
      getHomeDirectory().lookup("ProductImageHome");

    return productImageHome.findAllByProduct(this.getRefno());

  }


  /**
   * Returns the quantity in stock.
   *
   * @return  Inventory.
   *
   */
  public final Integer getInventory() {

    return (Integer) inventory.getValue();

  }


  /**
   * Returns this product's items.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public Vector getItems() throws DBException {

    ProductHome productHome = (ProductHome)
      getHomeDirectory().lookup("ProductHome");

    // Items are found through ProductHome itself rather than a separate home.
    return productHome.findItemsForProduct(this.getRefno());

  }


  /**
   * Returns the product length.
   *
   * @return  Length.
   *
   */
  public final BigDecimal getLength() {

    return (BigDecimal) length.getValue();

  }


  /**
   * Returns the merchant reference number.
   *
   * @return  Merchant reference number.
   *
   */
  public final int getMerchantRefno() {

    // Returned as a primitive int, unlike parentRefno, which comes back as an Integer and can be
    // null.
    return merchantRefno.intValue();

  }


  /**
   * Returns the parent reference number.
   *
   * @return  Parent reference number.
   *
   */
  public final Integer getParentRefno() {

    return (Integer) parentRefno.getValue();

  }


  /**
   * Returns this product's price.
   *
   * @return  ProductPrice.
   *
   * @exception  DBException
   *
   */
  public final ProductPrice getPrice() throws DBException {

    ProductPriceHome priceHome = (ProductPriceHome)
      getHomeDirectory().lookup("ProductPriceHome");

    // The product number comes first and the merchant number second here.
    return priceHome.findByProduct(this.getRefno(),this.getMerchantRefno());

  }


  /* 
   * Returns this product's prices.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector getPrices() throws DBException {

    ProductPriceHome productPriceHome = (ProductPriceHome)
      getHomeDirectory().lookup("ProductPriceHome");

    // Same argument order as getPrice: product number, then merchant number.
    return productPriceHome.findAllByProduct(this.getRefno(),this.getMerchantRefno());

  }


  /**
   * Returns this product's attributes.
   *
   * @return  Vector.
   *
   * @exception  DBException
   *
   */
  public final Vector getProductAttributes() throws DBException {

    ProductAttrHome productAttrHome = (ProductAttrHome)
      getHomeDirectory().lookup("ProductAttrHome");

    return productAttrHome.findByProduct(this.getRefno());

  }

  /**
   * Returns a vector of this product's shopperGroups
   *
   * @return  Vector.
   *
   * @exception  DBException
   */
  public Vector getProductShopGrps()
    throws DBException 
  {

        ProductShopGrpHome myHome = (ProductShopGrpHome)
        getHomeDirectory().lookup("ProductShopGrpHome");

        // Filters by product number only, with no merchant number.
        return myHome.findByProduct(getRefno());
  }

  /**
   * Returns the shipping code.
   *
   * @return  Shipping code.
   *
   */
  public final Integer getShippingCode() {

    return (Integer) shippingCode.getValue();

  }


  /**
   * Returns the SKU (stock keeping unit).
   *
   * @return  SKU.
   *
   */
  public final String getSKU() {

    return (String) SKU.getValue();

  }


  /**
   * Returns the special info string.
   *
   * @return  Special info string.
   *
   */
  public final String getSpecialInfo() {

    return (String) specialInfo.getValue();

  }


  /**
   * Returns this product's tax code.
   *
   * @return  Tax code.
   *
   */
  public final String getTaxCode() {

    return (String) taxCode.getValue();

  }


  /**
   * Returns the product thumbnail string.
   *
   * @return  Thumbnail string.
   *
   */
  public final String getThumbnail() {

    return (String) thumbnail.getValue();

  }


  /**
   * Returns the timestamp of this product's last update.
   *
   * @return  Timestamp.
   *
   */
  public final Timestamp getTimestamp() {

    return (Timestamp) timestamp.getValue();

  }


  /**
   * Returns the product Universal Resource Locator.
   *
   * @return  URL.
   *
   */
  public final String getURL() {

    return (String) URL.getValue();

  }


  /**
   * Returns the weight of this product.
   *
   * @return  Weight.
   *
   */
  public final BigDecimal getWeight() {

    return (BigDecimal) weight.getValue();

  }


  /**
   * Returns the unit weight is measured in.
   *
   * @return  Unit of measure.
   *
   */
  public final String getWeightUnit() {

    return (String) weightUnit.getValue();

  }


  /**
   * Returns the product width.
   *
   * @return  Width.
   *
   */
  public final BigDecimal getWidth() {

    return (BigDecimal) width.getValue();

  }


  /**
   * Identifies this product as 'published' or 'unpublished'.
   *
   * @return  true=published, false=unpublished.
   *
   */
  public final boolean isPublished() {

    return published.booleanValue();

  }


  /**
   * Marks this product for deletion.
   *
   */
  public final void markForDeletion() {

    // Stores 2 in the published column that setPublished and isPublished also use. The deletion
    // mark and the published flag therefore share one field, and a later setPublished call
    // replaces the mark.
    published.setInt(2);

  }


  /**
   * Removes distinct attributes for this product.
   *
   * @return  Number of removed distinct attributes.
   *
   * @exception  DBException
   *
   */
  public final int removeDistinctAttr() throws DBException {

    DistinctAttrHome distinctAttrHome = (DistinctAttrHome)
      getHomeDirectory().lookup("DistinctAttrHome");

    // Deletes only rows matching both this merchant and this product number. The return value is
    // the count reported by the home.
    return
      distinctAttrHome.removeByMerchantAndProduct(getMerchantRefno(),getRefno());

  }


  /**
   * Sets the CURRENT timestamp as the product availability date.
   *
   */
  public final void setAvailabilityDate() {

    // Unlike the Timestamp overload, this stores an update string from
    // PersistentBase.getTimeStampSystemValue() instead of a caller-supplied value.
    availabilityDate.setUpdateString(PersistentBase.getTimeStampSystemValue());

  }


  /**
   * Sets a new value for the product availability date.
   *
   */
  public final void setAvailabilityDate(Timestamp newValue) {

    availabilityDate.setValue(newValue);

  }


  /**
   * Sets a new value for the product brief description.
   *
   */
  public final void setBriefDescription(String newValue) {

    briefDescription.setValue(newValue);

  }


  /**
   * Sets a new value for wildcard field 1.
   *
   */
  public final void setCustomField1(int newValue) {

    customField1.setInt(newValue);

  }


  /**
   * Sets a new value for wildcard field 2.
   *
   */
  public final void setCustomField2(int newValue) {

    customField2.setInt(newValue);

  }


  /**
   * Sets a new value for wildcard field 3.
   *
   */
  public final void setCustomField3(double newValue) {

    customField3.setDouble(newValue);

  }


  /**
   * Sets a new value for wildcard field 4.
   *
   */
  public final void setCustomField4(String newValue) {

    customField4.setValue(newValue);

  }


  /**
   * Sets a new value for wildcard field 5.
   *
   */
  public final void setCustomField5(String newValue) {

    customField5.setValue(newValue);

  }


  /**
   * Sets a new value for a product detailed description.
   *
   */
  public final void setDetailedDescription1(String newValue) {

    detailedDescription1.setValue(newValue);

  }


  /**
   * Sets a new value for product detailed description 2.
   *
   */
  public final void setDetailedDescription2(String newValue) {

    detailedDescription2.setValue(newValue);

  }


  /**
   * Sets a new value for product detailed description 3.
   *
   */
  public final void setDetailedDescription3(String newValue) {

    detailedDescription3.setValue(newValue);

  }


  /**
   * Sets a new value for the dimension unit measurement.
   *
   */
  public final void setDimensionUnit(String newValue) {

    dimensionUnit.setValue(newValue);

  }


  /**
   * Sets a new value for the product discount code.
   *
   */
  public final void setDiscountCode(Integer newValue) {

    discountCode.setValue(newValue);

  }


  /**
   * Sets a new value for the product height .
   *
   */
  public final void setHeight(BigDecimal newValue) {

    height.setValue(newValue);

  }


  /**
   * Sets a new value for the product image name.
   *
   */
  public final void setImageName(String newValue) {

    imageName.setValue(newValue);

  }


  /**
   * Sets a new value for the product inventory.
   *
   */
  public final void setInventory(Integer newValue) {

    inventory.setValue(newValue);

  }


  /**
   * Sets a new value for the product length.
   *
   */
  public final void setLength(BigDecimal newValue) {

    length.setValue(newValue);

  }


  /**
   * Sets a new value for the merchant reference number.
   *
   */
  public final void setMerchantRefno(int newValue) {

    // The add methods copy this number onto the related rows they create, so set it before adding
    // images, prices or attributes.
    merchantRefno.setInt(newValue);

  }


  /**
   * Sets a new value for the parent reference number.
   *
   */
  public final void setParentRefno(Integer newValue) {

    parentRefno.setValue(newValue);

  }


  /**
   * Identifies this product as 'published' or 'unpublished'.
   *
   * @param  newValue  true=published, false=unpublished.
   *
   */
  public final void setPublished(boolean newValue) {

    // Overwrites any deletion mark written by markForDeletion, since both use the same column.
    published.setBoolean(newValue);

  }


  /**
   * Sets a new value for the product shipping code.
   *
   */
  public final void setShippingCode(Integer newValue) {

    shippingCode.setValue(newValue);

  }


  /**
   * Sets a new value for the product SKU (stock keeping unit).
   *
   */
  public final void setSKU(String newValue) {

    SKU.setValue(newValue);

  }


  /**
   * Sets a new value for the product special information.
   *
   */
  public final void setSpecialInfo(String newValue) {

    specialInfo.setValue(newValue);

  }


  /**
   * Sets a new value for the product tax code.
   *
   */
  public final void setTaxCode(String newValue) {

    taxCode.setValue(newValue);

  }


  /**
   * Sets a new value for the product thumbnail.
   *
   */
  public final void setThumbnail(String newValue) {

    thumbnail.setValue(newValue);

  }


  /**
   * Sets the CURRENT timestamp as the product timestamp.
   *
   */
  public final void setTimestamp() {

    // Uses the same update-string mechanism as setAvailabilityDate(). There is no overload taking
    // a Timestamp for this field.
    timestamp.setUpdateString(PersistentBase.getTimeStampSystemValue());

  }


  /**
   * Sets a new value for the product Universal Resource Locator (URL).
   *
   */
  public final void setURL(String newValue) {

    URL.setValue(newValue);

  }


  /**
   * Sets a new value for the weight of this product.
   *
   */
  public final void setWeight(BigDecimal newValue) {

    weight.setValue(newValue);

  }


  /**
   * Sets a new value for the measurement unit weight is measured in.
   *
   */
  public final void setWeightUnit(String newValue) {

    weightUnit.setValue(newValue);

  }


  /**
   * Sets a new value for the product width.
   *
   */
  public final void setWidth(BigDecimal newValue) {

    width.setValue(newValue);

  }


}
