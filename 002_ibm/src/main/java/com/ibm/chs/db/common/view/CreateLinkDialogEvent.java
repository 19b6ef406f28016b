package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.sitebld.link.view.LinkDialog;

/**
 * An HPC Event to handle the creation of a Link Dialog.
 *
 */
public class CreateLinkDialogEvent extends HPCEvent
{
    /**
     * Event that builds a link dialog when it is dispatched.
     */
    static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

    private DialogData        m_dialogData;           // data for creating the modeless dialog

        /**
         * Constructs an instance of CreateLinkDialogEvent.
         * @param dialogData  data for displaying the dialog
         */
    public CreateLinkDialogEvent (DialogData dialogData)
    {
        // Uses the same shared builder info and generic id 0 as the other dialog events.
        super (BuilderInfo.getInstance(), 0);
        m_dialogData = dialogData;
    }

        /**
         * Creates a Link Dialog on the Event Dispatchers Thread.
         */
    public void dispatch ()
    {
        // The wait image stays up until the link dialog constructor returns.
        WaitImage.getInstance ().showImage ();
        // Netscape needs this privilege before a top-level window can be created.
        if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
            netscape.security.PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
        }

        new LinkDialog (m_dialogData);
        WaitImage.getInstance ().hideImage ();
    }
}
