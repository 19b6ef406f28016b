package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.PSPAttribute;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;

import java.awt.Choice;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
* CatalogObserver
* The observer of changes to the model.
*/
public class CatalogObserver implements Observer{
	static final	String	copyRight = new String(
		" (C) Copyright IBM Corporation 1999, 2000");
	CatalogPanel	m_catalogPanel = null;
	private ComponentFocusHandler		m_componentList = null;
/**
 * CatalogObserver constructor
 *
 * @param	catalogPanel	Catalog Panel to which this Observer will respond
 */
	public CatalogObserver(CatalogPanel catalogPanel){
		m_catalogPanel = catalogPanel;
	}
/**
 * update method used by Observer
 */
	public void update(Observable observed, Object arg){
	String	id;
	Notification	notification = null;

		notification = (Notification) arg;
		id = notification.getNotificationId();

		// The language, currency and weight unit choices are rebuilt from what the new transaction
		// type allows. A previous selection is kept if it is still offered. Otherwise the model
		// clone takes the type's default.
		if (id.equals(Catalog.TransactionTypeChangedNotification))
		{
			String transType = (String) notification.getArgument1();
			Choice choice = m_catalogPanel.getTransactionTypeChoice();
			Choice language = m_catalogPanel.getTransactionLanguageChoice();
			Choice currency = m_catalogPanel.getTransactionCurrencyChoice();
			Choice weightUnit = m_catalogPanel.getWeightUnitChoice();
			PSPObject obj; 
			try
			{
				// The PSP object for the new type supplies the allowed values and their defaults.
				obj = (PSPObject) PSPFactory.getInstance().create(transType, null);
			} catch (HPCUtilException e)
			{
				obj = null;
			}
      
			//Check if the currently selected language is valid
			String l = language.getSelectedItem(); //Get current language
			// The selection must be read before removeAll(), which discards it.
			language.removeAll();  //Clear choice
			boolean found = false;
			Enumeration e = obj.getLanguages();  //Get list of languages
			while (e.hasMoreElements())
			{
        String str = (String) e.nextElement();
				language.add(str);  //Add Language to choice
				if (str.equals(l)) 
					found = true;  //Check if saved language
			}
			if (found)
			{
			 	language.select(l);
				m_catalogPanel.getModelClone().setLanguage(l);
			} else
		{
				language.select(obj.getDefaultLanguage());
				m_catalogPanel.getModelClone().setLanguage(obj.getDefaultLanguage());       
			}


			//Check if the selected currency is valid
			String c = currency.getSelectedItem().substring(0,3); //Get current currency
			// Items are shown as code, two spaces, then name, and the code is read back as the
			// first three characters. For example, code "XYZ" with name "N" shows as "XYZ  N", and
			// substring(0,3) gives "XYZ".
			currency.removeAll();  //Clear choice
			found = false;
			e = obj.getCurrencies();  //Get list of currencies
			while (e.hasMoreElements())
			{
				String str = (String) e.nextElement();
				currency.add(str+"  "+HPCCurrency.getCurrencyName(str));  //Add Currency to choice
				if (str.equals(c)) found = true;  //Check if saved currency
			}

			if (found)
			{
				// Choice.select(String) matches the whole item text, so the label is rebuilt
				// exactly as it was added.
				currency.select(c+"  "+HPCCurrency.getCurrencyName(c));
				m_catalogPanel.getModelClone().setCurrency(c);
			} else
		{
				currency.select(obj.getDefaultCurrency()+"  "+HPCCurrency.getCurrencyName(obj.getDefaultCurrency()));
				m_catalogPanel.getModelClone().setCurrency(obj.getDefaultCurrency());    
			}

			//Check if the selected weightUnit is valid
			String w = weightUnit.getSelectedItem(); //Get current weightUnit
			weightUnit.removeAll();  //Clear choice
			found = false;
			e = obj.getWeightUnits();  //Get list of weight units
			while (e.hasMoreElements())
			{
				String str = (String) e.nextElement();
				weightUnit.add(str); 
				if (str.equals(w)) found = true;  //Check if saved weight unit
			}
			if (found)
			{
				weightUnit.select(w);
				m_catalogPanel.getModelClone().setWeightUnit(w);
			} else
		{
				weightUnit.select(obj.getDefaultWeightUnit());
				m_catalogPanel.getModelClone().setWeightUnit(obj.getDefaultWeightUnit());    
			}
  
		}

		// External names for the chosen language are copied into the values of model attributes
		// whose internal names match.
		if (id.equals(Catalog.LanguageChangedNotification))
		{
			String str = (String) notification.getArgument1();
      // The type is read from the model clone, so the clone must already hold the current
      // transaction type.
      String transType = m_catalogPanel.getModelClone().getTransactionType();
      PSPObject obj; 
			try
			{
				obj = (PSPObject) PSPFactory.getInstance().create(transType, null);
			} catch (HPCUtilException e)
			{
				obj = null;
			}
      try
      {
        obj.setExternalNames(str);
      } catch (HPCUtilException e)
      {
        System.out.println("Couldn't set names");
        // If the names cannot be set, the update returns and leaves every model attribute
        // unchanged.
        return;
      }
      Enumeration e = obj.getPSPAttributes();
      while (e.hasMoreElements())
      {
        PSPAttribute attr = (PSPAttribute) e.nextElement();   //Get PSPAttribute

        //Search this name in the model; only the first match is updated
        Enumeration model = m_catalogPanel.getModelClone().getAttributes();
        while (model.hasMoreElements())
        {
          Attribute attrM = (Attribute) model.nextElement();  //Get Attribute
          if (attrM.getInternalName().equals(attr.getHPCInternalName()))
          {   
            attrM.setValue(attr.getExternalName());
            break;
          }

        }
      }


		}
		if (id.equals(Catalog.CurrencyChangedNotification))
		{
			String str = (String) notification.getArgument1();
		}
		if (id.equals(Catalog.WeightUnitChangedNotification))
		{
			String str = (String) notification.getArgument1();
		}
	}

}
