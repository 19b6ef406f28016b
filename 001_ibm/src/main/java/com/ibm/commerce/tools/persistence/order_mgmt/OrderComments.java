/*
 * Holds one order comment: the owning order's reference number, a last-update timestamp, the
 * comment text and a readonly flag, each wrapped from an OrderCommentsHome descriptor. Records
 * come from OrderCommentsHome.createRecord. OrderCommentsHome finds comments by order and removes
 * them by order plus timestamp, so lastUpdate also serves as part of a comment's key.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;

public class OrderComments extends PersistentRecord {
	static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";
	private Attribute orderRefno = new Attribute(OrderCommentsHome.orderRefno);
	private Attribute lastUpdate = new Attribute(OrderCommentsHome.lastUpdate);
	private Attribute comment = new Attribute(OrderCommentsHome.comment);
	private Attribute readonly = new Attribute(OrderCommentsHome.readonly);

	OrderComments() {
		super();
		addAttributes(
			new Attribute[] {
			orderRefno,
			lastUpdate,
			comment,
			readonly,
				});
	}
	/**
	 * Returns the text of the comment.
	 * @return java.lang.String
	 */
	public final String getComment() {
		return (String) comment.getValue();
	}
	/**
	 * Returns the date this comment was last updated.
	 * @return java.sql.Timestamp
	 */
	public final Timestamp getLastUpdate() {
		return (Timestamp) lastUpdate.getValue();
	}

	public final int getOrderRefno() {
		return orderRefno.intValue();
	}

	/**
	 * readonly is stored in a SMALLINT column but read here as a boolean. OrderCommentsHome
	 * enables that descriptor only when PersistentBase.schemaVersion is above 3.122.
	 */
	public final boolean isReadonly() {
		return readonly.booleanValue();
	}

	public final void setComment(String newComment) {
		comment.setValue(newComment);
	}

	/**
	 * Sets the last update to the current timestamp.
	 */
	public final void setLastUpdate() {
		// Passes an update string from getTimeStampSystemValue instead of a Timestamp value,
		// unlike the overload below. Because removal matches on this timestamp, changing it
		// changes the key that removeByOrder needs.
		lastUpdate.setUpdateString(
			PersistentBase.getTimeStampSystemValue());
	}

	public final void setLastUpdate(Timestamp newLastUpdate) {
		lastUpdate.setValue(newLastUpdate);
	}

	public final void setOrderRefno(int newOrderRefno) {
		orderRefno.setInt(newOrderRefno);
	}

	public final void setReadonly(boolean newReadonly) {
		readonly.setBoolean(newReadonly);
	}
}
