/*
 * Runs the category dialog. Edits go to a clone of the panel's category. On confirm, the clone
 * takes the name typed in the panel, the panel updates the real model, and for dialog type 1 the
 * real category is added to the parent at the chosen position. The attribute button also works on
 * the clone. Model or view errors are shown in a message and leave the dialog open.
 */
package com.ibm.chs.db.catalogbld.category.controller;

import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.category.view.CategoryPanel;
import com.ibm.chs.db.catalogbld.common.controller.AttributeButtonHandler;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.HPCViewException;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;

public class CategoryController extends BaseDialogController
{
	static final String copyRight = 
		new String(" (C) Copyright Sample Vendor 1999, 2000");

    private BaseDialog   m_dialogWindow;
    private DialogData   m_dialogData;
    /**
     * Working copy taken from the panel; the name field and the attribute button edit this object,
     * not m_category.
     */
    private Category     m_categoryClone;
    private Category     m_category;
    private CategoryPanel m_categoryPanel;

    public CategoryController(CategoryPanel  p_panel,
		     BaseDialog    p_dialog,
		     DialogData    p_dialogData,
		     ComponentFocusHandler p_f)
    {
        super(p_dialog);
        m_categoryPanel = p_panel;
        m_dialogWindow = p_dialog;
        m_categoryClone = m_categoryPanel.getModelClone();
        m_category  = m_categoryPanel.getModel();
        m_dialogData   = p_dialogData;

        // The handler gets the clone plus shared view info and two tooltips, so attribute edits
        // land on the working copy.
        m_categoryPanel.getAttributeButton().addActionListener( 
           new AttributeButtonHandler( m_dialogWindow,
		                       m_categoryClone,
				       m_dialogData.getSharedViewInfo(),
				       new ToolTip(StringLibrary.InheritedCategoryAttributesToolTip),
				       new ToolTip(StringLibrary.NewCategoryAttributesToolTip)));
      }
   
 
    public void perform()
    {
        m_categoryClone.deleteObservers();
        try {
	   m_categoryClone.setCategoryName(m_categoryPanel.getCategory());
           m_categoryPanel.updateRealModel();
           
           // dialog type 1: adding a new child to the parent
           if (m_dialogData.getDialogType() == 1)
              m_dialogData.getParent().addChild(m_category,m_dialogData.getAddPosition());
	   // Hiding and cancel are reached only when every step above succeeded; after an exception
	   // the dialog stays visible.
	   m_dialogWindow.setVisible(false);
           cancel();
	   
        } catch (HPCModelException e) {
	   // Both exception types are reported the same way, against this dialog and its data.
	   new DisplayExceptionMessage(m_dialogWindow,
	                               m_dialogData,
	                               e);
        } catch (HPCViewException e) {
	   new DisplayExceptionMessage(m_dialogWindow,
	                               m_dialogData,
	                               e);
        }
    }

    public void help()
    {
	Utilities.displayHelp("cb_category.html");
    }
}
