package com.ibm.chs.db.catalogbld.catalog.controller;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.catalog.view.CatalogPanel;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.SharedViewInfo;

import java.awt.Choice;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class provides the itemStateChanged() method that is called when the
 * transaction type, language, currency or weight unit Choice is changed, and
 * updates the model after the user confirms the change.
 */

public class TransactionTypeHandler implements ItemListener {


    static final String copyRight = new String(" (C) Copyright Example Corp 1999, 2000");

    private Catalog m_catalogModelClone;

    private CatalogPanel m_catalogPanel;
    private BaseDialog m_dialogWindow;
    private SharedViewInfo m_sharedViewInfo;
    
    /**
     * Constructor for the TransactionTypeHandler class
     * <p>
     * @param updatePanel the catalog panel which updates this elements type
     */
    public TransactionTypeHandler(Catalog model, CatalogPanel updatePanel,
    	    				SharedViewInfo sharedViewInfo, BaseDialog dialog) {
	m_catalogModelClone = model;
	m_catalogPanel = updatePanel;
	m_sharedViewInfo = sharedViewInfo;
	m_dialogWindow = dialog;
 }

    /**
     * <P>
     * Displays a warning dialog and updates the model.
     * </P>
     * This method is called when the user changes the transaction type,
     * language, currency or weight unit choice in the CatalogPanel.
     * @param evt the item event created when the user changes the transaction
     *	type, language, weight unit, or currency
     */
    public void itemStateChanged(ItemEvent evt) {
	String warningNote = StringLibrary.TransactionTypeChangeWarning;
	
		
	// Dispatches on the name of the source component, which is cast to java.awt.Choice. Items from
	// a component with any other name are ignored.
	if(((Choice)evt.getItemSelectable()).getName().equals("TransactionType")){
	    
	    //make sure the item has changed
	    if(evt.getItem().equals(m_catalogModelClone.getTransactionType())){
		return;
	    }
	    
	    // let the user know what they are doing
	   if(!(evt.getItem().equals("secure") || evt.getItem().equals("unsecure"))){
		//add a note about the chosen transaction type to the warning
		warningNote = warningNote + "\n\n" + StringLibrary.WarningNote + evt.getItem() + StringLibrary.TransactionTypeChangeWarning2;
	   }
	    MessageBox msgBox = new MessageBox(StringLibrary.TransactionTypeChangeTitle, warningNote, StringLibrary.YesButton, StringLibrary.NoButton);
	    
	    String ans = msgBox.show();
	    
	    //remember the original
	    String oldType = m_catalogModelClone.getTransactionType();
	    
	    //if the user doesn't want to continue, revert back to the 
	    //	original choice
	    if (ans.equals(StringLibrary.NoButton)) {
		// Put the choice back to the model's value so the panel and the clone agree.
		m_catalogPanel.getTransactionTypeChoice().select(oldType);
		return;
	    }
	    // set the cursor to be a wait cursor
	    m_dialogWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    // now we can replace the old PSP object with a new one
	    try {
		// The factory builds a PSP object from the selected item's name. Its external names are
		// set from the catalog's current language before it replaces the old object.
		PSPObject newPSP = (PSPObject) PSPFactory.getInstance().create((String) evt.getItem(), 
								   null);
		newPSP.setExternalNames(m_catalogModelClone.getLanguage());
		m_catalogModelClone.setTransactionType(newPSP);
		
	    } catch (HPCUtilException e) {
		// The clone keeps its old type, so the choice is reverted to match it.
		System.out.println("TransactionTypeHandler: couldn't create PSP");
		new DisplayExceptionMessage(m_sharedViewInfo, e.getMessage());
		m_catalogPanel.getTransactionTypeChoice().select(oldType);
	    } catch (HPCModelException excp) {
		new DisplayExceptionMessage(m_sharedViewInfo, excp.getMessage());
		// Revert the choice to match the unchanged model.
		m_catalogPanel.getTransactionTypeChoice().select(oldType);
	    }
	    // reset the cursor
	    m_dialogWindow.setCursor(Cursor.getDefaultCursor());
	}
	
	
	else if(((Choice)evt.getItemSelectable()).getName().equals("TransactionLanguage")){
	  
	   //make sure the item has changed
	    if(evt.getItem().equals(m_catalogModelClone.getLanguage())){
		return;
	    }
	    
	    
	    // let the user know what they are doing
	    MessageBox msgBox = new MessageBox(StringLibrary.LanguageChangeTitle, StringLibrary.LanguageChangeWarning, 
		    					StringLibrary.YesButton, 
							StringLibrary.NoButton);
	    String ans = msgBox.show();
	    
	    //remember the original
	    String oldLang = m_catalogModelClone.getLanguage();
	    
	    if (ans.equals(StringLibrary.NoButton)) {
		m_catalogPanel.getTransactionLanguageChoice().select(oldLang);
		return;
	    }
	    
	    // set the cursor to be a wait cursor
	    m_dialogWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    // now we can replace the old language with a new one
	    m_catalogModelClone.setLanguage((String) evt.getItem());		
		
		
		// reset the cursor
	    m_dialogWindow.setCursor(Cursor.getDefaultCursor());
	}
	
	else if (((Choice)evt.getItemSelectable()).getName().equals("TransactionCurrency")){
	    // Rebuilds the display form of the entry, "code + two spaces + name", so it can be
	    // compared with the selected item.
	    String oldCurrency = new String(
	    		m_catalogModelClone.getCurrency()
				+ "  " 
				+ HPCCurrency.getCurrencyName(m_catalogModelClone.getCurrency()));
	  
	   //make sure the item has changed
	    if(evt.getItem().equals(oldCurrency)){
		return;
	    }
	    
	    // let the user know what they are doing
	    MessageBox msgBox = new MessageBox(StringLibrary.CurrencyChangeTitle, StringLibrary.CurrencyChangeWarning, 
	    				     StringLibrary.YesButton, StringLibrary.NoButton);
	    String ans = msgBox.show();
	    
	    //remember the original
	    String oldCur = m_catalogModelClone.getCurrency();
	    
	    if (ans.equals(StringLibrary.NoButton)) {
		// The revert must select the full display string, not the bare code.
		m_catalogPanel.getTransactionCurrencyChoice().select(oldCur + "  " +
									HPCCurrency.getCurrencyName(oldCur));
		return;
	    }
	    
	    
	    // now we can replace the old currency with a new one
	    String item = (String)evt.getItem();
	    // Only the first three characters are stored. For example, "ABC  Some Name" stores "ABC",
	    // so codes are assumed to be exactly three characters long.
	    m_catalogModelClone.setCurrency(item.substring(0, 3));
		
	   
	}
    	
	else if (((Choice)evt.getItemSelectable()).getName().equals("WeightUnit")) {
		//make sure the item has changed
	    if(evt.getItem().equals(m_catalogModelClone.getWeightUnit())){
		return;
	    }
	    
	    // let the user know what they are doing
	    MessageBox msgBox = new MessageBox(StringLibrary.WeightUnitChangeTitle, StringLibrary.WeightUnitChangeWarning, 
		    					StringLibrary.YesButton, 
							StringLibrary.NoButton);
	    String ans = msgBox.show();
	    
	    //remember the original
	    String oldLang = m_catalogModelClone.getWeightUnit();
	    
	    if (ans.equals(StringLibrary.NoButton)) {
		m_catalogPanel.getWeightUnitChoice().select(oldLang);
		return;
	    }
	    
	    // Unlike the type and language branches, no wait cursor is shown for this update.
	    m_catalogModelClone.setWeightUnit((String) evt.getItem());
	
	}
    }
}
