package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;

/**
 * This registrar creates a new Item dialog
 */
public class ItemDialogRegistrar extends DialogRegistrar

{

static final String copyRight =
		new String(" (C) Copyright Example Software 1999, 2000");

	/**
	 * ItemDialogRegistrar constructor
	 * Creates a ItemDialog dialog registrar object

	 * @throws HPCUtilException Something went wrong
	 */
	public ItemDialogRegistrar() throws HPCUtilException
	{
		super(
			StringLibrary.ItemTypeName,
			StringLibrary.ExternalItemTypeName);

		// Registering in the constructor makes the factory aware of this registrar as soon as it
		// exists.
		DialogFactory.getInstance().register(this);
	}

	/**
	 * Checks whether the given names match the catalog element.
	 */
	public boolean match(DList names)
	{
  		DList CorpNames = new DList();
		// names matches only when it holds the same items as this single-entry list, in any order.
		CorpNames.add_2(DialogFactory.CatalogElement);

		// See if names contain the same items (but not necessarily in the same order)
		if (Utilities.DListsContainSameItems(CorpNames, names))
		{
			return true;
		}

		return false;
	}

	/**
	 * Instantiates a Item dialog
	 *
	 */
	public Object create(Object owner)
	{
		// owner must be a DialogData, or the cast fails.
		DialogData cdata = (DialogData)owner;
		Item model = (Item)cdata.getModel();

		return new ItemDialog(cdata);
	}
}
