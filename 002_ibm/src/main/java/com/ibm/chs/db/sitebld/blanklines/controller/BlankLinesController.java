package com.ibm.chs.db.sitebld.blanklines.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLines;
import com.ibm.chs.db.sitebld.blanklines.view.BlankLinesPanel;

// blank lines dialog box controller
public class BlankLinesController extends BaseDialogController {

    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

    public BlankLinesPanel m_blankLinesPanel;
    public BaseDialog m_dialogWindow;
    public DialogData m_dialogData;
    public BlankLines m_blankLinesModelClone;
    public BlankLines m_blankLinesModel;

    // constract an instance of BlankLinesController
    public BlankLinesController( BlankLinesPanel blankLinesPanel, BaseDialog
        dialogWindow, DialogData data )
    {
        // call super constructor
        super( dialogWindow );

        m_blankLinesPanel = blankLinesPanel;
        m_dialogWindow = dialogWindow;
        m_dialogData = data;
        m_blankLinesModelClone = m_blankLinesPanel.getModelClone();
        m_blankLinesModel = m_blankLinesPanel.getModel();
    }

    //  perform action when "done" button in blank lines dialog box is clicked
    public void perform() {
        // Observers are detached from the clone before it is edited, so only the later copy into
        // the real model reaches listeners.
        m_blankLinesModelClone.deleteObservers();
        try {
            // A spinner value outside 1 to 40 throws here before the real model is touched. The
            // dialog then stays open and the error is shown.
            m_blankLinesModelClone.setNumberOfLines( m_blankLinesPanel.getNumberOfLines() );
            m_blankLinesPanel.updateRealModel();

            // dialog type 1 adds the new element to its parent
            if ( m_dialogData.getDialogType() == 1 ) {
                // The real model, not the clone, is inserted at the requested position.
                m_dialogData.getParent().addChild( m_blankLinesModel, m_dialogData.getAddPosition() );
            }

            // The dialog is hidden and cancelled only after every step has succeeded.
            m_dialogWindow.setVisible( false );
            cancel();
        }
        catch ( HPCModelException e ) {
            new DisplayExceptionMessage( m_dialogWindow, m_dialogData, e );
        }
    } // perform

    // perform action when "help" button in blank lines dialog box is clicked
    public void help() {
        Utilities.displayHelp( "sb_blankln.html" );
    }

}
