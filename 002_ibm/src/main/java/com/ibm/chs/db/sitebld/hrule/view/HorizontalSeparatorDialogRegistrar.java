package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

/**
 * Dialog registrar that supplies the horizontal separator dialog to the DialogFactory.
 */
public class HorizontalSeparatorDialogRegistrar extends DialogRegistrar {

    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

    /**
    * Constructor.
    */
    public HorizontalSeparatorDialogRegistrar() throws HPCUtilException {
        super(StringLibrary.HorizontalRuleTypeName,
            StringLibrary.ExternalHorizontalRuleTypeName);
        // Constructing the registrar registers it with the shared DialogFactory.
        DialogFactory.getInstance().register(this);
    }

    /**
    * Returns true if the match data holds exactly the element-on-page item.
    *
    * @param DList Contains the attribute value pairs for the match test.
    *
    * @return boolean
    */
    public boolean match(DList matchData) {
        // A match needs matchData to hold the same items as this one-item list, so any extra
        // criterion makes it fail.
        DList searchData = new DList();
        searchData.add_2(DialogFactory.ElementOnPage);
        if (Utilities.DListsContainSameItems(searchData, matchData))
            return true;
        return false;
    }

    /**
    * Creates the horizontal separator dialog.
    *
    * @param Object Contains the data needed to create the creatable type.
    *
    * @return Object
    */
    public Object create(Object createData) {
        // createData must be a DialogData; any other object throws ClassCastException.
        DialogData diagData = (DialogData) createData;
        HorizontalRule horzSeparatorModel = (HorizontalRule) diagData.getModel();
        return new HorizontalSeparatorDialog(diagData);
    }
}
