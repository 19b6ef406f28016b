/*
 * Builds product search criteria from nine product columns, each wrapped in an ExtendedAttribute
 * that the constructor registers with the FilterBase parent. Each setter stores a value on one
 * attribute together with a comparison operator: " = " for an exact match, or LIKE with %
 * wildcards for a substring or prefix match. A caller combines setters before handing the filter
 * on. Calling a setter twice on the same attribute replaces the earlier value and operator.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class ProductFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Company 1999, 2000";

	private ExtendedAttribute
	// key
		refno = new ExtendedAttribute(ProductHome.refno),
	// Indexes
		SKU = new ExtendedAttribute(ProductHome.SKU),
		parentRefno = new ExtendedAttribute(ProductHome.parentRefno),
		merchantRefno = new ExtendedAttribute(ProductHome.merchantRefno),
	// other
		briefDesc = new ExtendedAttribute(ProductHome.briefDescription),
		detailedDescription1 = new ExtendedAttribute(ProductHome.detailedDescription1),
		detailedDescription2 = new ExtendedAttribute(ProductHome.detailedDescription2),
		detailedDescription3 = new ExtendedAttribute(ProductHome.detailedDescription3),
		published = new ExtendedAttribute(ProductHome.published);

	/**
	 * Constructor for ProductFilter.
	 */
	public ProductFilter() {
		super();
		// Registers all nine attributes with FilterBase in one call; a new filterable column needs
		// a field above and an entry in this array, since each setter only changes an attribute
		// listed here.
		setAttributes(
		new Attribute[]{
				refno,
				parentRefno,
				merchantRefno,
				SKU,
				published,
				briefDesc,
				detailedDescription1,
				detailedDescription2,
				detailedDescription3
		});
	}
	public void setBriefDescriptionEquals(String desc){
		briefDesc.setValue(desc);
		briefDesc.setCompareMethod(" = ");
	}
	public void setBriefDescriptionIgnoreCase(boolean flag){
		// Only toggles the upper-case flag on the description attribute and leaves its value and
		// operator as the Equals or Like setter left them.
		briefDesc.setUpperCase(flag);
	}
	public void setBriefDescriptionLike(String desc){
		// Wraps the text in % on both sides so the match is a substring search: "red" becomes
		// "%red%" and matches any description containing red.
		briefDesc.setValue(new StringBuffer().append("%")
											 .append(desc)
											 .append("%")
											 .toString());
		briefDesc.setCompareMethod("LIKE");
	}
	public void setDetailedDescription1Equals(String desc){
		detailedDescription1.setValue(desc);
		detailedDescription1.setCompareMethod(" = ");
	}
	public void setDetailedDescription1Like(String desc){
		detailedDescription1.setValue(new StringBuffer().append("%")
											 .append(desc)
											 .append("%")
											 .toString());
		detailedDescription1.setCompareMethod("LIKE");
	}
	public void setDetailedDescription2Equals(String desc){
		detailedDescription2.setValue(desc);
		detailedDescription2.setCompareMethod(" = ");
	}
	public void setDetailedDescription2Like(String desc){
		detailedDescription2.setValue(new StringBuffer().append("%")
											 .append(desc)
											 .append("%")
											 .toString());
		detailedDescription2.setCompareMethod("LIKE");
	}
	public void setDetailedDescription3Equals(String desc){
		detailedDescription3.setValue(desc);
		detailedDescription3.setCompareMethod(" = ");
	}
	public void setDetailedDescription3Like(String desc){
		detailedDescription3.setValue(new StringBuffer().append("%")
											 .append(desc)
											 .append("%")
											 .toString());
		detailedDescription3.setCompareMethod("LIKE");
	}
	public void setMerchantRefnoEquals(int refno){
		// Stored through setInt from a primitive, unlike setParentRefnoEquals, which takes an
		// Integer and passes it unchanged to setValue.
		merchantRefno.setInt(refno);
		merchantRefno.setCompareMethod(" = ");
	}
	public void setParentRefnoEquals(Integer ref){
		parentRefno.setValue(ref);
		parentRefno.setCompareMethod(" = ");
	}
	public void setPublishedEquals(boolean publish){
		// published maps to a SMALLINT column in ProductHome; setBoolean carries the flag into
		// that attribute.
		published.setBoolean(publish);
		published.setCompareMethod(" = ");
	}
	public void setRefnoEquals(int refno){
		this.refno.setInt(refno);
		this.refno.setCompareMethod(" = ");
	}
	public void setSKUBeginWith(String SKU){
		// Only a trailing % is added, so the SKU must begin with the text: "AB" becomes "AB%",
		// matching AB100 but not XAB.
		this.SKU.setValue(SKU + "%");
		this.SKU.setCompareMethod("LIKE");
	}
	public void setSKUEquals(String SKU){
		this.SKU.setValue(SKU);
		this.SKU.setCompareMethod(" = ");
	}
	public void setSKUIngoreCase(boolean flag){
		SKU.setUpperCase(flag);
	}
	public void setSKULike(String SKU){
		this.SKU.setValue(new StringBuffer().append("%")
											.append(SKU)
											.append("%")
											.toString());
		this.SKU.setCompareMethod("LIKE");
	}
}
