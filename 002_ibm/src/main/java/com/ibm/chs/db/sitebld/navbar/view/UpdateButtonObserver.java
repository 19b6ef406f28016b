package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;

import java.util.Observable;
import java.util.Observer;

/**
 * UpdateButtonObserver
 * 
 * <p>This observer is assigned to an instance of a NavigationButton from the real model of the navigation bar.
 * If the navigation button is changed, then the update() method is called.  This method propagates the model
 * changes to the clone model (that is used by the view only).
 */
	 
public class UpdateButtonObserver implements Observer
{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	private NavigationBarPanel	m_navigationBarPanel;
	private NavigationButton	m_navigationButton;
	private int					m_editType;
	
	public UpdateButtonObserver(NavigationBarPanel navigationBarPanel, 
		NavigationButton navButton,
		int editType)
	{
		m_navigationBarPanel = navigationBarPanel;
		m_navigationButton = navButton;
		m_editType = editType;
	};

	/**
	 * Fires when the real button changes. An edit type of 1 inserts it into the clone, 2 reselects
	 * it, and any other value only removes the observers.
	 */
	public void update(Observable obs, Object obj)
	{
		int buttonIndex = m_navigationBarPanel.getButtonPosition();
		
		//Delete the observers because they are not needed any more!
		//This observer goes with only the one instance of
		//a model object in the real model.
		m_navigationButton.deleteObservers();
		
		//If adding a new button
		if (m_editType == 1)
		{													
			//Add button to the model clone
			m_navigationBarPanel.getModelClone().addButton(m_navigationButton, buttonIndex + 1);
			
			//Set the currently selected button index to the index of the button just added
			m_navigationBarPanel.setButtonPosition(buttonIndex + 1);
			
			//Redraw navigation bar panel
			m_navigationBarPanel.displayImages();
		}
		else
		{
			//If editing an existing button
			if (m_editType == 2)
			{														
				//Redraw navigation bar panel
				m_navigationBarPanel.setButtonPosition(buttonIndex);
				m_navigationBarPanel.displayImages();
			}
		}
	}
}
