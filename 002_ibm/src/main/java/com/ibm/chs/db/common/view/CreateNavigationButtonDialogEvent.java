package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.sitebld.navbar.view.NavigationButtonDialog;

/**
 * An HPC Event to handle the creation of a NavigationButton Dialog.
 *
 */
public class CreateNavigationButtonDialogEvent extends HPCEvent
{
    /**
     * Event that builds a navigation button dialog when it is dispatched.
     */
    static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

    private DialogData          m_dialogData;           // data for creating the modeless dialog

        /**
         * Constructs an instance of CreateNavigationButtonDialogEvent.
         * @param dialogData     data for displaying the dialog
         */
    public CreateNavigationButtonDialogEvent (DialogData dialogData)
    {
        // Uses the shared builder info and the generic id 0.
        super (BuilderInfo.getInstance(), 0);
        m_dialogData = dialogData;
    }

        /**
         * Creates a NavigationButton Dialog on the Event Dispatchers Thread.
         */
    public void dispatch ()
    {
        // The wait image spans the construction of the dialog.
        WaitImage.getInstance ().showImage ();

        // Netscape needs the top-level window privilege before the dialog window is made.
        if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
        }

        new NavigationButtonDialog (m_dialogData);
        WaitImage.getInstance ().hideImage ();
    }
}
