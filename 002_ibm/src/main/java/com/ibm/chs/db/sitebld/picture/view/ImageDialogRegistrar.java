/*
 * Registers the picture dialog with the dialog factory singleton under the picture type names. It
 * answers whether a key list selects this dialog, and builds an ImageDialog from dialog data on
 * request.
 */
package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.picture.model.Picture;

/**
  * <code>ImageDialogRegistrar</code> registers
  * <code>ImageDialog</code> with the <code>DialogFactory</code>.
  *
  */
public class ImageDialogRegistrar extends DialogRegistrar
{
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public ImageDialogRegistrar() throws HPCUtilException
    {
        super(StringLibrary.PictureTypeName, StringLibrary.ExternalPictureTypeName);
        // Registration happens in the constructor, so creating one instance is enough to make the
        // factory aware of it.
        DialogFactory.getInstance().register(this);
    }

    public boolean match(DList keyList)
    {
        DList t = new DList();

        t.add_2(DialogFactory.ElementOnPage);
        // True only when keyList holds the same items as the one-item list built above, that is,
        // just ElementOnPage.
        if (Utilities.DListsContainSameItems(t,keyList))
            return true;
        return false;
    }

    public Object create(Object id)
    {
        DialogData dialogData = (DialogData)id;
        Picture abs = (Picture)dialogData.getModel();
        ImageDialog dialog = new ImageDialog(dialogData);
        return dialog;
    }
}
