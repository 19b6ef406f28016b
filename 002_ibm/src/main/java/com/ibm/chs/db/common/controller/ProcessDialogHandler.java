package com.ibm.chs.db.common.controller;

import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Handler that makes the controller process the dialog data
 */
public class ProcessDialogHandler 
   implements ActionListener, KeyListener 
{
   // Copyright notice string
   static final String copyRight = 
      new String(" (C) Copyright IBM Corporation 1999, 2000");

   private BaseDialogController m_dialogController;

   /**
    * Constructor for this class
    */
   public ProcessDialogHandler(BaseDialogController dialogController) 
   {
      m_dialogController = dialogController;
   }

    //Methods for ActionListener interface

   /**
    * Get the action event and cause the controller to process the dialog data
    */
	public void actionPerformed(ActionEvent event) 
	{
		int i = 0;
		// The class name must match "java.awt.List" exactly, so subclasses skip this step. The
		// action command is compared with each item's text, and the first match is selected before
		// perform() runs.
		if(event.getSource().getClass().getName().equals("java.awt.List")) 
		{
			List selectedList = (List)event.getSource();
			int itemCount = selectedList.getItemCount();
			String selectedItem = event.getActionCommand();
			for(i =0 ; i < itemCount; i++) 
			{
				if(selectedItem.equals(selectedList.getItem(i))) 
				{
					selectedList.select(i);
					// Setting i to itemCount ends the loop, so with duplicate texts only the first
					// is selected.
					i = itemCount;
				}
			}
		}
	 m_dialogController.perform();
	}

   /**
    * Get the key pressed and cause the controller to process the dialog data
    */
   
   public void keyPressed(KeyEvent ke) 
   {
      // Only Enter triggers perform(); key releases and typed keys are ignored.
      if (ke.getKeyCode() == KeyEvent.VK_ENTER) 
         m_dialogController.perform();
   }
   

   public void keyReleased(KeyEvent ke) {
      return;}
	   
   public void keyTyped(KeyEvent ke) 
   {
      return;
   }
   
}
