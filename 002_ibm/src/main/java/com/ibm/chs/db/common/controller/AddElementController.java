package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AddElementPanel;
import com.ibm.chs.db.common.view.AddEvent;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.DialogRegistrar;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.util.Enumeration;
import java.util.Vector;

/*
Class: AddElementController

This class implements the controller for the "Add Element" dialog.  Upon OK, based
on the current selection in the component tree, the listbox choices, and the
TopComponentType the event to create a component is posted to the work queue.
*/
public class AddElementController extends BaseDialogController
{
   // Constant defines:
   static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

   // Fields:
   private AddElementPanel m_addElementPanel;
   private BaseDialog m_dialogWindow;
   private SharedViewInfo m_sharedInfo;
   private int m_dialogType;

/*
Constructor: AddElementController
	pnl	 	- Panel with options for Add to page.
		dialog 	- Base dialog base for Add.
		shared 	- Global information.
*/
   public AddElementController (AddElementPanel pnl, BaseDialog dialog, SharedViewInfo shared)
   {
      super (dialog);
      m_addElementPanel = pnl;
      m_dialogWindow = dialog;
      m_sharedInfo = shared;
      // The listbox may be absent; only when it exists do its action and key events go to a
      // ProcessDialogHandler built on this controller.
      if (m_addElementPanel.getListbox() != null)
      {
         ProcessDialogHandler pnlHandler = new ProcessDialogHandler(this);
         m_addElementPanel.getListbox().addActionListener(pnlHandler);
         m_addElementPanel.getListbox().addKeyListener(pnlHandler);
      }
   }

/*
Function:   perform
	Override default perform method  when user clicks OK.
*/
   public void perform ()
   {
      DList invokedFrames = null;
      String dialogType = "";                  // type passed to init dialog
      String createType = "";                  // type passed to factory
		Component parent = null;
	   int position = 0;

      // Remove the add element dialog from the view, then create and
      // display the new dialog.
      m_dialogWindow.setVisible(false);

		// Put up dialog for chosen component type.
      if (((DataContainer)m_sharedInfo.getTree()).getSelectedObjects().length > 0)
      {
	      // Get the current selection of the component tree.
   		ComponentTreeItem item = (ComponentTreeItem)
				((DataContainer) m_sharedInfo.getTree()).getSelectedObjects()[0];
   		String compType = item.getComponent().getType();
			// Only the catalog branch uses this, as its default insert point just after the
			// selection.
			int absPosition = item.getItemPosition();
			if (m_sharedInfo.getTopComponentType().equals(StringLibrary.SiteTypeName))
			{
				// SiteBuilder.  See if we remove some selections.
				boolean atRoot = true;
				// Walk up from the selection to the nearest enclosing page. atRoot stays true only
				// when the selection itself is a page, and current ends null when no ancestor is a
				// page.
				ComponentTreeItem current = item;
				while (current != null)
				{
					if (current.getComponent().getType().equals(StringLibrary.PageTypeName))
						break;
					current = (ComponentTreeItem)current.getParent();
					atRoot = false;
				}

				// Check the current choice in the listbox.
				if (m_addElementPanel.addPage())
				{
					// Add page to the current site.
			      m_dialogType = 1;
					dialogType = StringLibrary.ExternalPageTypeName;
					createType = dialogType;
					// A new page always goes under the site: right after the enclosing page, or
					// first when the selection has no enclosing page.
					parent = Site.getInstance();
					if (current == null)
						position = 0;
					else
						position = current.getItemPosition() + 1;
				}
				else
				{
					// A component needs an enclosing page to become its parent.
					if (current == null)
					{
						// Can't add component.
						System.out.println("Error: no page to add to");
						cancel();
						return;
					}

					// Add a component to the current page.
			      m_dialogType = 1;
					dialogType = m_addElementPanel.getListbox().getSelectedItem();
					createType = dialogType;
					parent = current.getComponent();
					// With the page itself selected the component goes first; otherwise it goes
					// right after the selected item, e.g. selection at 3 gives 4.
					if (atRoot)
						position = 0;
					else
						position = item.getItemPosition() + 1;
				}
			}
			else if (m_sharedInfo.getTopComponentType().equals(StringLibrary.CatalogTypeName))
			{
				// Catalog Builder.  Adding a category/item at root or current position.
				position = absPosition + 1;
				// These flags record the type of the original selection before current may move up
				// to a parent.
				boolean atRoot = false;
				boolean atCategory = false;
				ComponentTreeItem current = item;
				if (current.getComponent().getType().equals(StringLibrary.CatalogTypeName))
					atRoot = true;
				if (current.getComponent().getType().equals(StringLibrary.CategoryTypeName))
					atCategory = true;
				// For an item selection, the new element is placed under the item's parent, so
				// parent below is always a category or the catalog.
				if (current.getComponent().getType().equals(StringLibrary.ItemTypeName))
					current = (ComponentTreeItem)current.getParent();
	
				// See if adding a category at the root level.
				if (m_addElementPanel.addCategory())
				{
					// Adding at same level, if no category selected, position is top.
					if (atCategory == false)
						position = 0;
					else
	               current = (ComponentTreeItem)current.getParent();

		         // A new category goes right after a selected category, under that category's
		         // parent; for a catalog or item selection it goes first under current.
		         m_dialogType = 1;
				   dialogType = StringLibrary.ExternalCategoryTypeName;
					createType = dialogType;
				}
				else
				{
					// See if adding a subcategory below current selection.
					if (m_addElementPanel.addSubcategory())
					{
	        			m_dialogType = 1;
						dialogType = StringLibrary.ExternalCategoryTypeName;
						createType = dialogType;
						// A subcategory always goes first under current.
						position = 0;
					}
					else
					{
						// Adding item below current selection.
						if (atCategory || atRoot)
							position = 0;

						m_dialogType = 1;
						dialogType = StringLibrary.ExternalItemTypeName;
						createType = dialogType;
					}
				}
				parent = current.getComponent();
			}

			// Check to make sure model allows create.
			try
			{
				// Get the list of enabled dialog types; the last matching registrar wins.
		      Vector dialogList = DialogFactory.getInstance().listRegistrars();
				// When no registrar declares createType as its external type, the name is passed
				// on unchanged.
				String mappedType = createType;
				Enumeration values = dialogList.elements();
				while (values.hasMoreElements())
				{
					DialogRegistrar value = (DialogRegistrar)values.nextElement();
					if (createType.equals(value.getExternalType()))
					{
						mappedType = value.getType();
					}
				}

				// Try adding the child.
				try
				{
					// Refusal is signalled only by HPCModelException; any return value is not
					// used.
					parent.canAddChild(mappedType, position);
				}
				catch (HPCModelException mException)
				{
					// Cannot add child.
					new DisplayExceptionMessage(m_sharedInfo, mException);
					// The builder windows are not disabled yet at this point, so cancel only has
					// this dialog to remove.
					cancel();
					return;
				}

				// Disable the Site Builder window to simulate modal dialog.
				m_sharedInfo.getApplet().setEnabled(false);
				// invokedFrames gets the same two windows disabled here, so the dialog data
				// carries which windows were disabled.
				BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
				invokedFrames = new DList();
				invokedFrames.add_2(m_sharedInfo.getApplet());
				invokedFrames.add_2(BuilderInfo.getInstance().getBuilderWindow());

				// First create the new element model, then create a new dialog data
				// structure and then post the add event.
				Component newComp = (Component) ModelFactory.getInstance().create(mappedType, null);
				ComponentRegistry.getInstance().getDefault(mappedType);
				DialogData addDialogData = new DialogData(invokedFrames, newComp, dialogType, m_dialogType,
																		m_sharedInfo);
				addDialogData.setParent(parent);
				addDialogData.setAddPosition(position);
				BuilderInfo.getInstance().setAddPosition(position);
      		// The next dialog is not opened here; only an AddEvent carrying the new model, parent
      		// and position is queued.
      		BuilderInfo.getInstance().getHPCWorkQueue().postEvent(
					new AddEvent(m_dialogWindow, this, mappedType, addDialogData));
			}
			catch (HPCUtilException e)
			{
				// Any utility failure, from registrar lookup through posting, is shown to the user
				// and the dialog is cancelled.
				new DisplayExceptionMessage(m_sharedInfo, e);
				cancel();
				return;
			}

	      // Destroy the dialog.
	      m_dialogWindow.dispose();
      }
   }

/*
Function:   help
	Override default help method when user clicks help.  Display some useful help.
*/
   public void help ()
   {
		// Help is chosen by the top component type; any other type shows no help.
		if (m_sharedInfo.getTopComponentType().equals(StringLibrary.SiteTypeName))
		{
			// Site Builder
      	Utilities.displayHelp("sb_addelem.html");
		}
		else if (m_sharedInfo.getTopComponentType().equals(StringLibrary.CatalogTypeName))
		{
			Utilities.displayHelp("cb_cataddelem.html");
		}
   }
}
