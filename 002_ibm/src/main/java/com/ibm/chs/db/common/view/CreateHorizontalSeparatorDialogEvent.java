package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialog;

/**
 * An HPC Event to handle the creation of a Horizontal Separator Dialog.
 *
 */
public class CreateHorizontalSeparatorDialogEvent extends HPCEvent
{
    /**
     * Event that builds a horizontal separator dialog when it is dispatched.
     */
    static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

    private DialogData          m_dialogData;           // data for creating the modeless dialog

        /**
         * Constructs an instance of CreateHorizontalSeparatorDialogEvent.
         * @param dialogData     data for displaying the dialog
         */
    public CreateHorizontalSeparatorDialogEvent (DialogData dialogData)
    {
        // Id 0 is the generic event id used by all these dialog events.
        super (BuilderInfo.getInstance(), 0);
        m_dialogData = dialogData;
    }

        /**
         * Creates a Horizontal Separator Dialog on the Event Dispatchers Thread.
         */
    public void dispatch ()
    {
        // The wait image covers the construction of the dialog below.
        WaitImage.getInstance ().showImage ();

        // Under Netscape, the top-level window privilege is requested before a window is opened.
        if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
        }

        new HorizontalSeparatorDialog (m_dialogData);
        WaitImage.getInstance ().hideImage ();
    }
}
