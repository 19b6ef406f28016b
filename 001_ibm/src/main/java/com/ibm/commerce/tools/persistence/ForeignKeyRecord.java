/*
 * Holds a record's foreign key attributes, set by subclasses and read by ForeignKeyHome to pick
 * which rows to update or remove.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ForeignKeyRecord extends PersistentRecord
{
static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
protected Attribute[] foreignKey;

public final Attribute[] getForeignKey()
{
	return foreignKey;
}

/**
 * Set the "foreignKey" property value.
 */
protected final void setForeignKey(Attribute[] foreignKey)
{
  // The array reference is kept as given, not copied.
  this.foreignKey = foreignKey;
}
}
