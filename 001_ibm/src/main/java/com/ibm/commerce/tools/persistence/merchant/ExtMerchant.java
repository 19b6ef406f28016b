package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;
import com.ibm.commerce.tools.persistence.PersistentBase;

import java.sql.Timestamp;

/**
 * This class is used to represent an extended merchant
 * record.
 * 
 * @see ExtMerchantHome
 */
public class ExtMerchant extends ForeignKeyRecord
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1999, " + "2000";
	/**
	 * Field initializers declared below this constructor still run before its body. refno is both
	 * a column and the sole foreign key.
	 */
	ExtMerchant()
	{
		addAttributes(
			new Attribute[] {
				refno,
				domainName,
				alias,
				directoryName,
				metaLocation,
				publishDate,
				state,
				createDate,
				published });
		setForeignKey(new Attribute[] { refno });
	}
	/**
	 * Get refno field.
	 * @return refno value.
	 */
	public final int getRefno()
	{
		return refno.intValue();
	}
	/**
	 * Set refno field.
	 * @param value refno.
	 */
	public final void setRefno(int value)
	{
		refno.setInt(value);
	}
	private Attribute refno = new Attribute(ExtMerchantHome.refno);
	/**
	* Get domainName field.
	* @return domainName value
	*/
	public final String getDomainName()
	{
		return (String) domainName.getValue();
	}
	/**
	 * Set domainName field.
	 * @param value domainName.
	 */
	public final void setDomainName(String value)
	{
		domainName.setValue(value);
	}
	private Attribute domainName = new Attribute(ExtMerchantHome.domainName);
	/**
	 * Get alias field
	 * @return alias value.
	 */
	public final String getAlias()
	{
		return (String) alias.getValue();
	}
	/**
	 * Set alias field
	 * @param value alias
	 */
	public final void setAlias(String value)
	{
		alias.setValue(value);
	}
	private Attribute alias = new Attribute(ExtMerchantHome.alias);
	/**
	 * Get directoryName field
	 * @return directoryName value.
	 */
	public final String getDirectoryName()
	{
		return (String) directoryName.getValue();
	}
	/**
	 * Set directoryName field.
	 * @param value directoryName.
	 */
	public final void setDirectoryName(String value)
	{
		directoryName.setValue(value);
	}
	private Attribute directoryName =
		new Attribute(ExtMerchantHome.directoryName);
	/**
	 * Get metaLocation field
	 * @return metaLocation value.
	 */
	public final String getMetaLocation()
	{
		return (String) metaLocation.getValue();
	}
	/**
	 * Set metaLocation field
	 * @param value metaLocation.
	 */
	public final void setMetaLocation(String value)
	{
		metaLocation.setValue(value);
	}
	private Attribute metaLocation =
		new Attribute(ExtMerchantHome.metaLocation);
	/**
	 * Get publishDate field.
	 * @return publishDate value.
	 */
	public final Timestamp getPublishDate()
	{
		return (Timestamp) publishDate.getValue();
	}
	/**
	 * Set publishDate field.
	 */
	public final void setPublishDate()
	{
		// No value is passed. The column's update text is set to PersistentBase's system timestamp
		// value, so the time is not taken from a Java value here.
		publishDate.setUpdateString(PersistentBase.getTimeStampSystemValue());
	}
	private Attribute publishDate = new Attribute(ExtMerchantHome.publishDate);
	/**
	 * Get state field
	 * @return state value.
	 */
	public final String getState()
	{
		return (String) state.getValue();
	}
	/**
	 * Set state field
	 * @param value state.
	 */
	public final void setState(String value)
	{
		state.setValue(value);
	}
	private Attribute state = new Attribute(ExtMerchantHome.state);
	/**
	 * Get createDate field.
	 * @return createDate value.
	 */
	public final Timestamp getCreateDate()
	{
		return (Timestamp) createDate.getValue();
	}
	/**
	 * Set createDate field.
	 */
	public final void setCreateDate()
	{
		// createDate is set the same way as publishDate, through the system timestamp value.
		createDate.setUpdateString(PersistentBase.getTimeStampSystemValue());
	}
	private Attribute createDate = new Attribute(ExtMerchantHome.createDate);
	/**
	 * Get published field.
	 * @return if true, this merchant is already published
	 */
	public final boolean isPublished()
	{
		// The SMALLINT column is bound to Integer in ExtMerchantHome and read here as a boolean.
		return published.booleanValue();
	}
	/**
	 * Set published field.
	 * @param value if true, this merchant is already published
	 */
	public final void setPublished(boolean value)
	{
		published.setBoolean(value);
	}
	/**
	 * state is bound as a CHAR of length 1 and is not trimmed when read.
	 */
	private Attribute published = new Attribute(ExtMerchantHome.published);
}
