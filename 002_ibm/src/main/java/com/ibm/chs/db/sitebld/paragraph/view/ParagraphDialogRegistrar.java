/*
 * Registers the paragraph dialog with the DialogFactory under the internal and external
 * improved-text type names. It then answers the factory's match and create requests for that
 * dialog.
 */
package com.ibm.chs.db.sitebld.paragraph.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

/**
 * The ParagraphDialogRegistrar class instantiates a ParagraphDialog
 * when the match method is passed an indicator to create a ParagraphDialog.
 */
public class ParagraphDialogRegistrar extends DialogRegistrar
{
    static final String copyRight =
        new String(" (C) Copyright Sample Vendor 1999, 2000");

    public ParagraphDialogRegistrar()
        throws HPCUtilException
    {
        super(StringLibrary.ImprovedTextTypeName,
              StringLibrary.ExternalImprovedTextTypeName);
        DialogFactory.getInstance().register(this);
    }

    /**
     * Builds a one-item list holding ElementOnPage and compares it with props. For example, props
     * containing only ElementOnPage give true, while extra or missing items give false.
     */
    public boolean match(DList props)
    {
        DList list = new DList();
        list.add_2(DialogFactory.ElementOnPage);
        boolean result = false;
        if (Utilities.DListsContainSameItems(list, props))
          result = true;
        return result;
    }

    public Object create(Object prop)
    {
        // prop must be a DialogData whose model is a Text, or the casts here throw
        // ClassCastException.
        DialogData properties = (DialogData)prop;
        Text model = (Text)properties.getModel();
        // The ParagraphDialog constructor shows the dialog itself, so create returns a dialog that
        // is already visible.
        return new ParagraphDialog(properties);
    }
}
