package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AddPageMessagePanel;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.site.model.Site;

/*
Class:   AddPageMessageController
  This class implements the controller for the "Add Page" dialog.
*/
public class AddPageMessageController extends BaseDialogController
{
   // Constants defines:
   static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

   // Fields:
   public AddPageMessagePanel m_pagePanel;
   public BaseDialog m_dialogWindow;
   public SharedViewInfo m_sharedInfo;

/*
Constructor:   AddPageMessageController
  Set up the base dialog.
*/
   public AddPageMessageController (DialogData data, AddPageMessagePanel panel, BaseDialog dialog)
   {
      // The base constructor wires the standard OK, Cancel and Help buttons to this controller.
      super(dialog);
      m_pagePanel = panel;
      m_dialogWindow = dialog;
      m_sharedInfo = data.getSharedViewInfo();
   }

/*
Function:   perform
  Override default perform method perform for AddPageMessagePanel.
*/
   public void perform ()
   {
      // Hidden first so this message dialog is not showing while the page dialog is up.
      m_dialogWindow.setVisible(false);

      try
      {
        DialogData dialogData = null;

			// Disable the Site Builder window to simulate modal dialog.
			m_sharedInfo.getApplet().setEnabled(false);
			BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
			DList invokedFrames = new DList();
			invokedFrames.add_2(m_sharedInfo.getApplet());
			invokedFrames.add_2(BuilderInfo.getInstance().getBuilderWindow());

			// Create a dialog data so we can keep all dialog information during editing process.
			Model createModel = (Model)ModelFactory.getInstance().create(StringLibrary.PageTypeName, null);
			// The title is the page type name followed by AddTitle; 1 is the same dialog type
			// value AddElementController uses.
			dialogData = new DialogData(invokedFrames, createModel,
                		StringLibrary.PageTypeName + StringLibrary.AddTitle, 1,
								m_sharedInfo);

			// Check to make sure model allows create.
			try
			{
				// A page is always inserted at position 0 of the site, the same index given to
				// setAddPosition below.
				Site.getInstance().canAddChild(StringLibrary.PageTypeName, 0);
			}
			catch (HPCModelException mException)
			{
				// Cannot add child, so just back out.
				new DisplayExceptionMessage(m_sharedInfo, mException);
				// On refusal the error is shown, the builder windows are re-enabled and this message dialog is removed.
				m_sharedInfo.getApplet().setEnabled(true);
				BuilderInfo.getInstance().getBuilderWindow().setEnabled(true);
				cancel();
				return;
			}

			// Create dialog to edit component.
			DialogFactory.getInstance().create(StringLibrary.PageTypeName, dialogData);

			dialogData.setParent(Site.getInstance());
			dialogData.setAddPosition(0);
      }
      catch (HPCUtilException e)
      {
			new DisplayExceptionMessage(m_sharedInfo, e);
			m_sharedInfo.getApplet().setEnabled(true);
			BuilderInfo.getInstance().getBuilderWindow().setEnabled(true);
			cancel();
			return;
		}

		// Remove this dialog and re-enable the builder.
		cancel();
   }

/*
Function:   help
	Override default help method when user clicks help.
*/
   public void help ()
   {
   }
}
