package com.ibm.chs.db.catalogbld.catalog.controller;

import com.ibm.chs.db.catalogbld.catalog.view.CatalogPanel;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.CreateHorizontalSeparatorDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class provides the actionPerformed() method that is called when the
 * "Set Separator ..." button is clicked.  The actionPerformed() method creates
 * a HorizontalSeparatorDialog event and posts it.
 */

public class ChangeSeparatorHandler implements ActionListener {

    static final String copyRight =
	    new String(" (C) Copyright Example Corp 1999, 2000");

    private Container m_disabledContainer;

    private CatalogPanel m_updatePanel;

    private HorizontalRule m_horizontalRule;

    private SharedViewInfo m_sharedInfo;

    private ComponentFocusHandler m_componentList;

    /**
     * Constructor for the ChangeSeparatorHandler class
     * <p>
     * @param updatePanel the catalog panel whose separator is changed
     */
    public ChangeSeparatorHandler(Container disabledContainer,
	    CatalogPanel updatePanel, HorizontalRule horizontalRule,
	    SharedViewInfo sharedInfo, ComponentFocusHandler componentList) {

	// actionPerformed() disables this container. Nothing in this class enables it again.
	m_disabledContainer = disabledContainer;
	m_updatePanel = updatePanel;
	m_horizontalRule = horizontalRule;
	m_sharedInfo = sharedInfo;
	m_componentList = componentList;
    }

    /**
     * <P>
     * Creates a HorizontalSeparatorDialog event and posts it.
     * <p>
     * The actionPerformed method is called when the "Set Separator ..."
     * action button is clicked.
     * @param event the action event created when the button is clicked
     */
    public void actionPerformed(ActionEvent event) {
	// desensitize the dialog.
	m_disabledContainer.setEnabled(false);

	// The disabled container becomes the parent of the separator dialog. actionPerformed() does
	// not open the dialog itself: it queues an event on the shared work queue and returns, so the
	// dialog appears later.
	DialogData dialogData = new DialogData(m_disabledContainer,
		StringLibrary.horzSeparatorDlgTitle, m_sharedInfo);
	// The rule passed in at construction is the model that the separator dialog edits.
	dialogData.setModel(m_horizontalRule);

	// create the event that will trigger posting the dialog box.
	CreateHorizontalSeparatorDialogEvent event2 = new CreateHorizontalSeparatorDialogEvent(
		dialogData);
	
	// post the event to the work queue for it to be posted
	BuilderInfo.getInstance().getHPCWorkQueue().postEvent(event2);
    }
}
