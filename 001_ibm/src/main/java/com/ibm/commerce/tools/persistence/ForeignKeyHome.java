package com.ibm.commerce.tools.persistence;

public abstract class ForeignKeyHome extends PersistentHome
{
static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

/**
 * Updates the records matching the foreign key of the given record.
 */
public int update(ForeignKeyRecord obj)
throws DBException
{
	// The index is set from the record's foreign key first, so the following call acts on every
	// row sharing that key.
	setIndex (obj.getForeignKey());
	return updateByIndex(obj);
}

/**
 * Removes the records matching the foreign key of the given record.
 */
public int remove (ForeignKeyRecord obj)
throws DBException
{
	setIndex (obj.getForeignKey());
	return removeByIndex ();
}

public void create(ForeignKeyRecord obj)
throws DBException
{
  super.create(obj);
}
}
