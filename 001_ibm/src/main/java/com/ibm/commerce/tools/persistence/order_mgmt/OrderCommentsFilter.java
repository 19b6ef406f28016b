/*
 * Builds search criteria for order comments by order reference number and readonly flag, using the
 * same descriptors as OrderCommentsHome. OrderCommentsHome.createFilter returns a new instance
 * each time.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ExtendedAttribute;
import com.ibm.commerce.tools.persistence.FilterBase;

public class OrderCommentsFilter extends FilterBase {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	private ExtendedAttribute orderRefno =
		new ExtendedAttribute(OrderCommentsHome.orderRefno);
	private ExtendedAttribute readonly =
		new ExtendedAttribute(OrderCommentsHome.readonly);

	public OrderCommentsFilter() {
		super();
		setAttributes(new Attribute[] {
			orderRefno,
			readonly,
				});
	}

	/**
	 * Each setter stores the value and sets the compare operator to " = ", which asks for an exact
	 * match on that column.
	 */
	public void setOrderRefnoEquals(int newOrderRefno) {
		orderRefno.setInt(newOrderRefno);
		orderRefno.setCompareMethod(" = ");
	}

	public void setReadonlyEquals(boolean newReadonly) {
		readonly.setBoolean(newReadonly);
		readonly.setCompareMethod(" = ");
	}
}
