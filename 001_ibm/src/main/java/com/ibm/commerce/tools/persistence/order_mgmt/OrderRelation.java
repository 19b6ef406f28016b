/*
 * Represents one relation row made of three integer order reference numbers. Each number is an
 * Attribute built from its column description in OrderRelationHome. The constructor registers all
 * three as the record's attributes. The getters and setters read and write their int values.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class OrderRelation extends ForeignKeyRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	private Attribute currentRefno = new Attribute(OrderRelationHome.currentRefno);

	private Attribute originalRefno = new Attribute(OrderRelationHome.originalRefno);
	private Attribute subRefno = new Attribute(OrderRelationHome.subRefno);

	OrderRelation ()
	{
		addAttributes(new Attribute[]{originalRefno, currentRefno, subRefno});
		// The same three attributes, in the same order, also form the foreign key, so the whole
		// triple identifies the record.
		setForeignKey(new Attribute[] { originalRefno, currentRefno, subRefno});
	}

	public final int getCurrentRefno ()
	{
	  return currentRefno.intValue();
	}

	public final int getOriginalRefno ()

	{
	  return originalRefno.intValue();
	}

	public final int getSubRefno ()
	{
	  return subRefno.intValue();
	}

	public final void setCurrentRefno (int refno)
	{
	  currentRefno.setInt(refno);
	}

	public final void setOriginalRefno (int refno)
	{
	  originalRefno.setInt(refno);
	}

	public final void setSubRefno (int refno)
	{
	  subRefno.setInt(refno);
	}
}
