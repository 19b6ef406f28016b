/*
 * Builds query conditions on category columns: each setter stores a value and a comparison
 * operator in an ExtendedAttribute, and the constructor hands the attribute list to FilterBase.
 * Category-number conditions exist only when CategoryHome enables that column, and each of those
 * setters throws IllegalArgumentException otherwise.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;


public class CategoryFilter extends FilterBase {

	static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";

	private ExtendedAttribute name 
		= new ExtendedAttribute(CategoryHome.name);

	private ExtendedAttribute published 
		= new ExtendedAttribute(CategoryHome.published);

	private ExtendedAttribute briefDesc
		= new ExtendedAttribute(CategoryHome.briefDescription);

	private ExtendedAttribute merchantRefno
		= new ExtendedAttribute(CategoryHome.merchantRefno);

	private ExtendedAttribute categoryNumber
		= new ExtendedAttribute(CategoryHome.categoryNumber);

	/**
	 * Leaves categoryNumber out of the attribute list when the column is disabled, so the filter
	 * never refers to it.
	 */
	public CategoryFilter() {
		if (categoryNumber.isEnabled()) {
			setAttributes(new Attribute[] {
				name, published, briefDesc, merchantRefno, categoryNumber
			});

		} else {
			setAttributes(new Attribute[] {
				name, published, briefDesc, merchantRefno
			});
		}
	}

	public void setBriefDescriptionEquals(String value) {
		briefDesc.setValue(value);
		briefDesc.setCompareMethod(" = ");
	}

	/**
	 * Passes the flag to setUpperCase on the same attribute; combine it with an Equals or Like
	 * setter to compare without regard to case.
	 */
	public void setBriefDescriptionIgnoreCase(boolean ignoreCase) {
		briefDesc.setUpperCase(ignoreCase);
	}

	/**
	 * Wraps the value for a substring match: "shoe" is stored as "%shoe%" and compared with LIKE.
	 */
	public void setBriefDescriptionLike(String value) {
		briefDesc.setValue(new StringBuffer("%")
			.append(value)
			.append("%")
			.toString());
		briefDesc.setCompareMethod("LIKE");
	}

	/**
	 * Prefix match: "A1" is stored as "A1%" and compared with LIKE.
	 */
	public void setCategoryNumberBeginWith(String value) {
		if (!categoryNumber.isEnabled()) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled");
		}
		categoryNumber.setValue(
			value + "%"
		);
		categoryNumber.setCompareMethod("LIKE");
	}

	public void setCategoryNumberEquals(String value) {
		if (!categoryNumber.isEnabled()) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled");
		}
		categoryNumber.setValue(value);
		categoryNumber.setCompareMethod(" = ");
	}

	public void setCategoryNumberIgnoreCase(boolean ignoreCase) {
		if (!categoryNumber.isEnabled()) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled");
		}
		categoryNumber.setUpperCase(ignoreCase);
	}

	public void setCategoryNumberLike(String value) {
		if (!categoryNumber.isEnabled()) {
			throw new IllegalArgumentException(
				"CategoryHome:categoryNumber attribute disabled");
		}
		categoryNumber.setValue(new StringBuffer("%")
			.append(value)
			.append("%")
			.toString());
		categoryNumber.setCompareMethod("LIKE");
	}

	/**
	 * Binds the merchant as an int through setInt with an equality comparison.
	 */
	public void setMerchantRefnoEquals(int merchantRefno) {
		this.merchantRefno.setInt(merchantRefno);
		this.merchantRefno.setCompareMethod(" = ");
	}

	public void setNameEquals(String value) {
		name.setValue(value);
		name.setCompareMethod(" = ");
	}

	public void setNameIgnoreCase(boolean ignoreCase) {
		name.setUpperCase(ignoreCase);
	}

	public void setNameLike(String value) {
		name.setValue(new StringBuffer("%")
			.append(value)
			.append("%")
			.toString());
		name.setCompareMethod("LIKE");
	}

	public void setPublishedEquals(boolean value) {
		published.setBoolean(value);
		published.setCompareMethod(" = ");
	}

}
