/*
 * Collects search criteria for product summary queries, with one ExtendedAttribute per searchable
 * column, each built from the matching AttributeInfo in ProductSummaryHome. Setter methods write
 * an equality, LIKE or IN criterion into a single attribute. The two searchBriefDescOr... methods
 * rewrite a long description criterion that is already set so that it also accepts a match on the
 * brief description. Those methods read state left by earlier setters, so the brief and long
 * description criteria must both be set before either one is called.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

import java.util.Vector;

public class ProductSummaryFilter extends FilterBase {
  static final String  copyRight = "(C) Copyright Example Vendor 1999, 2000";

  // Filter criteria for attributes.
  private ExtendedAttribute SKU = new ExtendedAttribute(ProductSummaryHome.SKU);
  private ExtendedAttribute published = new ExtendedAttribute(ProductSummaryHome.published);
  private ExtendedAttribute briefDescription = new ExtendedAttribute(ProductSummaryHome.briefDescription);
  private ExtendedAttribute merchantRefno = new ExtendedAttribute(ProductSummaryHome.merchantRefno);
  private ExtendedAttribute refno = new ExtendedAttribute(ProductSummaryHome.refno);
  private ExtendedAttribute storeName = new ExtendedAttribute(ProductSummaryHome.storeName);
  private ExtendedAttribute storeDirectory = new ExtendedAttribute(ProductSummaryHome.storeDirectory);
  private ExtendedAttribute storeDomainName = new ExtendedAttribute(ProductSummaryHome.storeDomainName);
  private ExtendedAttribute storeState = new ExtendedAttribute(ProductSummaryHome.storeState);
  private ExtendedAttribute storePublished = new ExtendedAttribute(ProductSummaryHome.storePublished);
  private ExtendedAttribute storeCategory = new ExtendedAttribute(ProductSummaryHome.storeCategory);
  private ExtendedAttribute detailedDescription1 = new ExtendedAttribute(ProductSummaryHome.detailedDescription1);
  private ExtendedAttribute detailedDesc1 = new ExtendedAttribute(ProductSummaryHome.detailedDesc1);

  public ProductSummaryFilter() {
    // Registers the attributes with the base filter. storePublished comes last in this array,
    // after detailedDesc1, although it is declared after storeState. refno, storeName,
    // storeDirectory, storeDomainName and storeCategory have no setters in this class.
    setAttributes(new Attribute[] {
      /* 0 */SKU,
      /* 1 */published,
      /* 2 */briefDescription,
      /* 3 */merchantRefno,
      /* 4 */refno,
      /* 5 */storeName,
      /* 6 */storeDirectory,
      /* 7 */storeDomainName,
      /* 8 */storeState,
      /* 9 */ storeCategory,
      /* 10 */detailedDescription1,
      /* 11 */detailedDesc1,
      /* 12 */storePublished
    });
  }

  /**
   * Joins the case-insensitive long description criterion and the brief description criterion with
   * OR, turning X and Q = 'abc' into X  OR  Q = 'abc', which is kept as the update string of
   * detailedDescription1. Nothing happens when detailedDescription1 is not modified, and
   * briefDescription then keeps its own separate criterion.
   */
  public void searchBriefDescOrDetailDesc() {
    StringBuffer sb = new StringBuffer(200);

    if (detailedDescription1.isModified()) {
      sb.append(detailedDescription1.getUpdateString());
      sb.append("  OR  ");
      sb.append(briefDescription.getQueryString());
      sb.append(" ");
      sb.append(briefDescription.getCompareMethod());
      sb.append(" ");
      sb.append(briefDescription.getUpdateString());

      // The brief description condition now lives inside the combined text, so it is no longer
      // flagged as modified on its own.
      briefDescription.setModified(false);
      detailedDescription1.setBindable(false);

      // The old update string was already copied into sb, so clearing the criteria before storing
      // the combined text loses nothing.
      detailedDescription1.clearCriteria();
      detailedDescription1.setUpdateString(sb.toString());
    }
  }

  /**
   * Same combination as searchBriefDescOrDetailDesc, but on detailedDesc1, whose column expression
   * does not lowercase PRLDESC1.
   */
  public void searchBriefDescOrDetailDescCaseSensitive() {
    StringBuffer sb = new StringBuffer(200);

    if (detailedDesc1.isModified()) {
      sb.append(detailedDesc1.getUpdateString());
      sb.append("  OR  ");
      sb.append(briefDescription.getQueryString());
      sb.append(" ");
      sb.append(briefDescription.getCompareMethod());
      sb.append(" ");
      sb.append(briefDescription.getUpdateString());

      briefDescription.setModified(false);
      detailedDesc1.setBindable(false);

      detailedDesc1.clearCriteria();
      detailedDesc1.setUpdateString(sb.toString());
    }
  }

  public void setBriefDescriptionEquals(String value) {
    String snippet;
    String sign;

    // A null value yields IS NULL rather than = NULL. Otherwise O'Brien becomes the literal
    // 'O''Brien' compared with =.
    if (value == null) {
      snippet = " NULL ";
      sign = " IS ";
    }
    else {
      // single quotes are doubled so the value stays a SQL string literal
      snippet = new StringBuffer(" '").append(value.replace("'", "''")).append("'").toString();
      sign = " = ";
    }

    briefDescription.clearCriteria();
    briefDescription.setUpdateString(snippet);
    briefDescription.setCompareMethod(sign);
  }

  public void setBriefDescriptionIgnoreCase(boolean ignoreOrNot) {
    briefDescription.setUpperCase(ignoreOrNot);
  }

  /**
   * A single value goes through the OR path as a one-element Vector. With one value, OR and AND
   * select the same rows.
   */
  public void setBriefDescriptionLike(String value) {
    Vector values = new Vector(1);
    values.addElement(value);
    setBriefDescriptionLikeAny(values);
  }

  public void setBriefDescriptionLikeAll(Vector values) {
    briefDescription.setCriteriaStringLike(values, ExtendedAttribute.AND);
  }

  public void setBriefDescriptionLikeAny(Vector values) {
    briefDescription.setCriteriaStringLike(values, ExtendedAttribute.OR);
  }

  /**
   * Matches any of the values; with ignoreCase the lowercased detailedDescription1 is searched.
   * @param value java.lang.String
   * @param ignoreCase boolean
   */
  public void setDetailedDesc1Like(String value, boolean ignoreCase) {
    Vector values = new Vector(1);

    values.addElement(value);

    setDetailedDesc1LikeAny(values, ignoreCase);
  }

  /**
   * Matches all of the values; with ignoreCase the lowercased detailedDescription1 is searched.
   * @param values java.util.Vector
   * @param ignoreCase boolean
   */
  public void setDetailedDesc1LikeAll(Vector values, boolean ignoreCase) {
    // With ignoreCase set, the values are lowercased and applied to detailedDescription1.
    // Otherwise they go unchanged to detailedDesc1. Both attributes read the PRLDESC1 column.
    if (ignoreCase) {
      setDetailedDescription1LikeAll(values);
    }
    else {
      detailedDesc1.setCriteriaStringLike(values, ExtendedAttribute.AND);
    }
  }

  /**
   * Matches any of the values; with ignoreCase the lowercased detailedDescription1 is searched.
   * @param values java.util.Vector
   * @param ignoreCase boolean
   */
  public void setDetailedDesc1LikeAny(Vector values, boolean ignoreCase) {
    if (ignoreCase) {
      setDetailedDescription1LikeAny(values);
    }
    else {
      detailedDesc1.setCriteriaStringLike(values, ExtendedAttribute.OR);
    }
  }

  public void setDetailedDescription1Like(String value) {
    Vector values = new Vector(1);

    values.addElement(value);

    setDetailedDescription1LikeAny(values);
  }

  /**
   * Values are lowercased because detailedDescription1 compares against a lowercased PRLDESC1
   * expression. Red becomes red, so the search ignores case on both sides.
   */
  public void setDetailedDescription1LikeAll(Vector values) {
    // convert values to lowercase
    Vector valuesLowerCase = toLowerCase(values);

    detailedDescription1.setCriteriaStringLike(valuesLowerCase, ExtendedAttribute.AND);
  }

  public void setDetailedDescription1LikeAny(Vector values) {
    // convert values to lowercase
    Vector valuesLowerCase = toLowerCase(values);

    detailedDescription1.setCriteriaStringLike(valuesLowerCase, ExtendedAttribute.OR);
  }

  public void setMerchantRefnoEquals(int value) {
    merchantRefno.setInt(value);
    merchantRefno.setCompareMethod(" = ");
  }

  public void setPublishedEquals(boolean value) {
    published.setBoolean(value);
    published.setCompareMethod(" = ");
  }

  public void setSKUEquals(String value) {
    SKU.setValue(value);
    SKU.setCompareMethod(" = ");
  }

  public void setSKUIgnoreCase(boolean ingoreCase) {
    SKU.setUpperCase(ingoreCase);
  }

  /**
   * For example, abc becomes %abc%, which matches an SKU such as XabcY.
   */
  public void setSKULike(String value) {
    // wrap in '%' to match the value anywhere in the SKU
    SKU.setValue(new StringBuffer("%").append(value).append("%").toString());

    SKU.setCompareMethod("LIKE");
  }

  public void setSKULikeAll(Vector values) {
    SKU.setCriteriaStringLike(values, ExtendedAttribute.AND);
  }

  public void setSKULikeAny(Vector values) {
    SKU.setCriteriaStringLike(values, ExtendedAttribute.OR);
  }

  public void setStorePublishedEquals(boolean value) {
    storePublished.setBoolean(value);
    storePublished.setCompareMethod(" = ");
  }

  public void setStoreStateEquals(String value) {
    storeState.setValue(value);
    storeState.setCompareMethod(" = ");
  }

  public void setStoreStateIgnoreCase(boolean ignoreOrNot) {
    storeState.setUpperCase(ignoreOrNot);
  }

  public void setStoreStateIn(Vector values) {
    storeState.setCriteriaStringIn(values);
  }

  /**
   * Returns a new Vector and leaves the input unchanged. Each element must be a non-null String:
   * another type fails the cast with ClassCastException, and a null element or a null Vector
   * throws NullPointerException. Lowercasing uses the default locale.
   */
  private Vector toLowerCase(Vector values) {
    Vector lowerCaseVector = new Vector();

    int size = values.size();

    for (int i = 0; i < size; i++) {
      lowerCaseVector.addElement(((String) values.elementAt(i)).toLowerCase());
    }

    return lowerCaseVector;
  }
}
