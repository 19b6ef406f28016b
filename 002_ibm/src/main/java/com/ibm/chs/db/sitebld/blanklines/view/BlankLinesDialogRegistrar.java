/*
 * Registers the blank lines editing dialog with the dialog factory under both the internal and
 * external blank lines type names. match compares the requested context list against a one-entry
 * list holding DialogFactory.ElementOnPage. create builds the dialog from the DialogData it is
 * given.
 */
package com.ibm.chs.db.sitebld.blanklines.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;

public class BlankLinesDialogRegistrar extends DialogRegistrar {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public BlankLinesDialogRegistrar() throws HPCUtilException {
        super( StringLibrary.BlankLinesTypeName, StringLibrary.ExternalBlankLinesTypeName );
        DialogFactory.getInstance().register( this );
    }

    public boolean match( DList what ) {

        DList mustBeOnPage = new DList();
        mustBeOnPage.add_2( DialogFactory.ElementOnPage );

        // The answer rests entirely on Utilities.DListsContainSameItems applied to the one-entry
        // list and to what.
        if ( Utilities.DListsContainSameItems( mustBeOnPage, what ) ) {
            return true;
        }
        return false;
    }

    public Object create( Object o )
    {
        // The argument must be a DialogData whose model is a BlankLines, since both this method
        // and BlankLinesDialog cast it.
        DialogData data = (DialogData)o;

        BlankLines model = (BlankLines)data.getModel();

        // The BlankLinesDialog constructor packs, positions and shows the window itself, so the
        // dialog is already visible when it is returned.
        BlankLinesDialog editor = new BlankLinesDialog(data);

        return editor;
    }

}
