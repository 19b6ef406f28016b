package com.ibm.chs.db.sitebld.page.controller;

import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.ChangeColorHandler;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.page.view.PagePanel;

/**
 * Dialog callback for the page properties dialog. Edits go to the model clone, and perform pushes
 * them to the real model through the panel before closing.
 */
public class PageController extends BaseDialogController implements UpdateImageController
{
    static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
    // Pointers
    private PagePanel         m_pagePanel;
    private BaseDialog        m_dialogWindow;
    private GenericPage       m_pageModel;
    private GenericPage       m_pageModelClone;
    private DialogData        m_dialogData;

    /** 
     * PageController constructor for the Dialog Callback Object  
     * 
     * @param panel          Page Dialog primary object to manipulate with the callback methods.
     * @param dialogWindow   Dialog Window object.
     * @param dialogData     DialogData Class object for navigating various dialogs.
     * @param focusHandler   The callback that handles the setting of the focus to a particular component.
     * @exception None.
     * @return None.
     */
    public PageController ( PagePanel         panel,
                            BaseDialog        dialogWindow,
                            DialogData        dialogData,
                            ComponentFocusHandler focusHandler )
    {
	super( dialogWindow );
        m_pagePanel = panel;
        m_dialogWindow = dialogWindow;
		// Both models come from the panel, so the panel must already hold them when this
		// controller is built.
		m_pageModel = m_pagePanel.getModel();
		m_pageModelClone = m_pagePanel.getModelClone();
		m_dialogData = dialogData;
        ( m_pagePanel.getChangeColorButton() ).addActionListener( new ChangeColorHandler( m_dialogWindow, m_pagePanel,
                                                                  m_dialogData.getSharedViewInfo(),
                                                                  focusHandler ) );


    }
    /** 
	 * Checks whether the given string contains only letters, digits,
	 * underscores, spaces and dashes.
	 * 
	 * @exception None.
	 * @return true if the string is valid.
	 */
	public boolean isStringAplhaNumeric (String name)
	{
           char currChar;

           // An empty name has no characters to reject, so it returns true. Letters are limited to
           // ASCII, but Character.isDigit also accepts digits from other scripts.
           for(int i = 0; i < name.length(); i++)
           {
              currChar = name.charAt(i);

              // The Page Title is valid if it does not contain any characters
              // other than alphanumerics, underscores, spaces & dashes (-).
              if ( (currChar < 'a' || currChar > 'z') &&
                   (currChar < 'A' || currChar > 'Z') && 
                   !Character.isDigit(currChar) && 
                   (currChar != '_') && (currChar != ' ') && (currChar != '-') )
                   return false;
           }

           return true;
        }


    /**
     * On an invalid title, a message is shown and the method returns before anything is written,
     * so the dialog stays open.
     */
    public void perform ()
    {

        try 
           {
	       // Validate the Page Title which does not allow other than alphanumerics,
               // underscores, spaces and dashes.
               if ( !isStringAplhaNumeric(m_pagePanel.getTitle())) {  
                  new DisplayExceptionMessage(m_dialogWindow, m_dialogData, 
                             StringLibrary.PageTitleNotAlphaNumericExceptionMsg);
                  return;
                  }
               // Title and keywords are copied into the clone before updateRealModel is called.
               m_pageModelClone.setTitle( m_pagePanel.getTitle() );
               m_pageModelClone.setSearchEngineKeywords( m_pagePanel.getSearchKeywords() );


               m_pagePanel.updateRealModel();
	       

               // Dialog type 1 adds the page to its parent
               if ( m_dialogData.getDialogType() == 1 ) 
		   m_dialogData.getParent().addChild( m_pageModel, m_dialogData.getAddPosition() );

	        // Closing reuses cancel so the clone's observers are removed here too. It is reached
	        // only when no HPCModelException was thrown.
	        cancel();
            }
         catch( HPCModelException e)
            {
	      // The dialog is not closed, so the user can correct the input and try again.
	      new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e);
            }
    }

    /**
     * The Cancel Callback method, called in when the Cancel button
     * is is pressed from a Modal DialogTemplate.
     *
     * @exception None
     * @return void
     */
    public void cancel()
    {
	// Observers are detached from the clone before the base class closes the dialog.
	m_pageModelClone.deleteObservers();
	super.cancel();
    }
   
    /**
     * The help Callback method, called in when the help button
     * is pressed from a DialogTemplate.
     *
     * @exception None
     * @return None
     */
    public void help()
    {
	Utilities.displayHelp("sb_page.html");
    }
	
    /** 
     * setGlyph -
     * Sets the background image for the page.
     *
     * @param glyph  Glyph to set as the background image
     *
     * @exception None.
     * @return None.
     */
    public void setGlyph(Glyph glyph)
    {
	// The image is set on the clone, like the other edits in perform, not on m_pageModel.
	m_pageModelClone.setBackgroundImage( glyph );
    }

    public void setImageDescription(String name)
    {

    }	
}
