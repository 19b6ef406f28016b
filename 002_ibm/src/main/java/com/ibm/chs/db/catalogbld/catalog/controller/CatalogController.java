package com.ibm.chs.db.catalogbld.catalog.controller;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.catalog.view.CatalogObserver;
import com.ibm.chs.db.catalogbld.catalog.view.CatalogPanel;
import com.ibm.chs.db.catalogbld.common.controller.AttributeButtonHandler;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.ChangeColorHandler;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorSubPanel;

/**
 * This class is the controller class for the CatalogPanel to provide the logic
 * for buttons on the panel.  The handlers for the buttons and choices of the
 * panel are constructed here.
 */

public class CatalogController extends BaseDialogController {

    /**
     * The edits made by the panel and its handlers go to m_catalogModelClone. m_catalogModel is
     * written only through updateRealModel() in perform(), and it is that object, not the clone,
     * which is added to the parent.
     */
    static final String copyRight =
	    new String(" (C) Copyright Example Corp 1999, 2000");

    private CatalogPanel m_catalogPanel;

    private BaseDialog m_dialogWindow;

    private Catalog m_catalogModelClone;

    private Catalog m_catalogModel;

    private HorizontalSeparatorSubPanel m_separatorPanel;

    private HorizontalRule m_separatorModel;

    private DialogData m_dialogData;

    /**
     * Constructor for the CatalogController class
     * @param catalogPanel  CatalogPanel to control
     * @param dialogWindow BaseDialog containing the panel
     * @param dialogData data describing the Dialog
     * @param componentList List of components used by the Dialog window
     */
    public CatalogController(CatalogPanel catalogPanel,
	    BaseDialog dialogWindow, DialogData dialogData,
	    ComponentFocusHandler componentList) {

	// superclass constructor
	super(dialogWindow);

	// store constructor parameters
	m_catalogPanel = catalogPanel;
	m_dialogWindow = dialogWindow;
	m_dialogData = dialogData;
	m_separatorModel = m_catalogPanel.getSeparatorModel();
	m_catalogModelClone = m_catalogPanel.getModelClone();
	m_catalogModel = m_catalogPanel.getModel();
	
	// add a listener to this button
	m_catalogPanel.getSetSeparatorButton().addActionListener(
		new ChangeSeparatorHandler(m_dialogWindow, catalogPanel,
			m_separatorModel, dialogData.getSharedViewInfo(),
			componentList));
	// add a listener to this button, color change
	m_catalogPanel.getChangeColorButton().addActionListener(
		new ChangeColorHandler(m_dialogWindow, catalogPanel, dialogData
			.getSharedViewInfo(), componentList));

	// Attribute edits target the clone, not m_catalogModel.
	m_catalogPanel.getAttributeButton().addActionListener(
		new AttributeButtonHandler(m_dialogWindow,
		m_catalogModelClone, dialogData
		.getSharedViewInfo(), new ToolTip(
			StringLibrary.NewCatalogAttributesToolTip),
		new ToolTip(StringLibrary.NewCatalogAttributesToolTip)));

	// Keeps the panel in step with later changes to the clone, for example those made by the
	// attribute dialog or by TransactionTypeHandler.
	m_catalogModelClone.addObserver(new CatalogObserver(m_catalogPanel));

	// add the item listeners here, these handle the transaction type,
	//language, currency and weight unit change
	SharedViewInfo sharedViewInfo = dialogData.getSharedViewInfo();
	// One handler class serves all four choices and branches on the Choice component name. Each
	// choice gets its own instance, all sharing the same clone.
	m_catalogPanel
		.getTransactionTypeChoice()
		.addItemListener(
			new TransactionTypeHandler(m_catalogModelClone,
				m_catalogPanel, sharedViewInfo, m_dialogWindow));

	m_catalogPanel.getTransactionLanguageChoice()
		.addItemListener(
			new TransactionTypeHandler(m_catalogModelClone,
				m_catalogPanel, sharedViewInfo, m_dialogWindow));

	m_catalogPanel.getTransactionCurrencyChoice()
		.addItemListener(
			new TransactionTypeHandler(m_catalogModelClone,
				m_catalogPanel, sharedViewInfo, m_dialogWindow));

	m_catalogPanel.getWeightUnitChoice().addItemListener(
	new TransactionTypeHandler(m_catalogModelClone, m_catalogPanel,
		sharedViewInfo, m_dialogWindow));

    }

    /**
     * <P>Performs necessary actions upon DONE.
     * <p>
     * This method is called by the parent Dialog when the user has clicked
     * the DONE button.  The panel values are stored into the model, and if
     * the Dialog adds a new catalog, the model is added to its parent.
     */
    public void perform() {
        try {
            
	    // Observers are dropped before perform() writes the panel values back, so CatalogObserver
	    // does not react to these setters. On a model exception the catch block adds a new
	    // observer, because the dialog stays open.
	    m_catalogModelClone.deleteObservers();
	    // catalog specific call
	    m_catalogModelClone.setCatalogName(m_catalogPanel.getCatalogName());

	    // store away the title into the model
	    m_catalogModelClone.setTitle(m_catalogPanel.getBrowserTitle());

	    // save the transaction type into the model
	    m_catalogModelClone.setTransactionType(m_catalogPanel
		    .getTransactionType());

	    //catalog specific
	    m_catalogModelClone
		    .setSearchEngineKeywords(m_catalogPanel.getSearchEngineKeywords());

	    //query for the horizontal rule
	    m_catalogModelClone.setRule(m_catalogPanel.hasHorizontalRule());
	    // This must run after every setter above and before addChild, so the object added to the
	    // parent already holds the new values.
	    m_catalogPanel.updateRealModel();
	    
	    // if this is an addition, add the new child to the model
	    if (m_dialogData.getDialogType() == 1) {
		// Dialog type 1 is an addition. The catalog is inserted into the parent at the stored add
		// position. For any other type the model is only updated in place.
		m_dialogData.getParent().addChild(m_catalogModel, m_dialogData.getAddPosition());
	    }
	    
	    // close the dialog
	    m_dialogWindow.setVisible(false);
	    // This runs only when every step above succeeded. Any HPCModelException leaves the dialog
	    // visible, with the observer restored.
	    this.cancel();
            
            
        } catch (HPCModelException modelException) {
	    m_catalogModelClone.addObserver(new CatalogObserver(m_catalogPanel));
            new DisplayExceptionMessage(m_dialogWindow, m_dialogData, 
                    modelException);
        }
    }

    /**
     * <P>Performs necessary cleanup when the Dialog is canceled.
     * <p>
     * This method is called by the parent when the Cancel button is
     * pressed.
     */
    public void cancel() {
        super.cancel();
    }

    /**
     * Displays the help HTML page for the CatalogPanel.
     */
    public void help() {
	// Opens the help page for this panel.
	Utilities.displayHelp("cb_catalog.html");

    }

}
