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

import java.util.Enumeration;
import java.util.Vector;

/**
 * Controller for the add-element dialog. It works out the parent component, element type and
 * insertion position from the main tree selection, then posts an AddEvent that builds the add
 * dialog.
 */
public class AddElementController extends BaseDialogController {

   static final String copyRight = new String(" (C) Copyright Example Company 1999, 2000");
   private AddElementPanel m_addElementPanel;
   private BaseDialog m_dialogWindow;
   private SharedViewInfo m_sharedInfo;
   private int m_dialogType;

   public AddElementController(
      AddElementPanel addElementPanel,
      BaseDialog dialogWindow,
      SharedViewInfo sharedInfo) {
      super(dialogWindow);
      m_addElementPanel = addElementPanel;
      m_dialogWindow = dialogWindow;
      m_sharedInfo = sharedInfo;
      // The listener is attached only when the panel has a list box. A ProcessDialogHandler for
      // this controller receives both action and key events from the list.
      if (m_addElementPanel.getListbox() != null) {
         ProcessDialogHandler handler = new ProcessDialogHandler(this);
         m_addElementPanel.getListbox().addActionListener(handler);
         m_addElementPanel.getListbox().addKeyListener(handler);
      }
   }

   public void perform() {
      ComponentTreeItem selectedTreeItem;
      int position = 0;
      boolean isselectedpage,
         isselectedcatalog,
         isselectedcategory;
      Component parentcomponent = null;
      String elementtype = "";
      String elementtypename = "";

      // The dialog is hidden before any checks. Dispose runs only after the AddEvent has been
      // posted.
      m_dialogWindow.setVisible(false);

      // With nothing selected, the method only hides the dialog.
      if (m_sharedInfo.getTree().getSelectedObjects().length > 0) {
         // Get current tree item; this is an item in an HPC model page,
         // an item in the catalog tree or the virtual site tree
         selectedTreeItem = (ComponentTreeItem) m_sharedInfo.getTree().getSelectedObjects()[0];
         String selectedcomponentype = selectedTreeItem.getComponent().getType();
         int selecteditemposition = selectedTreeItem.getItemPosition();

         // Adding virtual site model
         if (m_sharedInfo.getTopComponentType().equals(StringLibrary.SiteTypeName)) {
            // isselectedpage stays true only if the selected item is itself a page, since any step
            // up the tree clears it. If no ancestor is a page, pagetreeitem ends as null.
            ComponentTreeItem pagetreeitem = selectedTreeItem;
            isselectedpage = true;
            // Traverse up tree to find an HPC model page
            while ((pagetreeitem != null)
               && !(pagetreeitem.getComponent().getType().equals(StringLibrary.PageTypeName))) {
               pagetreeitem = (ComponentTreeItem) pagetreeitem.getParent();
               isselectedpage = false;
            }
            // Check whether we want to add a virtual site page
            if (m_addElementPanel.addPage()) {
               // add dialog
               m_dialogType = 1;
               elementtype = StringLibrary.ExternalPageTypeName;
               elementtypename = elementtype;
               parentcomponent = Site.getInstance();
               if (pagetreeitem == null) {
                  position = 0;
               } else {
                  // A new page goes right after the page that holds the selection. For example, a
                  // selection inside the page at position 2 gives position 3. With no page, it
                  // goes at position 0.
                  position = pagetreeitem.getItemPosition() + 1;
               }
            } else {
               // No page in this site, so notify user
               if (pagetreeitem == null) {
                  System.out.println("Error: no page to add to");
                  return;
               }
               // We want to add something to the page

               m_dialogType = 1;
               // In this case the element type is the string currently selected in the list box.
               elementtype = m_addElementPanel.getListbox().getSelectedItem();
               elementtypename = elementtype;
               parentcomponent = pagetreeitem.getComponent();
               // Add element to page, but if the selected item is the page,
               // add it as the first item of the page
               if (isselectedpage) {
                  position = 0;
               } else {
                  position = selectedTreeItem.getItemPosition() + 1;
               }
            }

            // Add catalog categories and items
         } else if (
            m_sharedInfo.getTopComponentType().equals(StringLibrary.CatalogTypeName)) {

            // The default is just after the selected item. The branches below reset it to 0 where
            // the new element must go first in its container.
            position = selectedTreeItem.getItemPosition() + 1;
            isselectedcatalog = false;
            isselectedcategory = false;
            ComponentTreeItem cattreeitem = selectedTreeItem;
            // Get item to add to and determines whether it is a category
            //  or item
            if (cattreeitem.getComponent().getType().equals(StringLibrary.CatalogTypeName)) {
               isselectedcatalog = true;
            }
            if (cattreeitem.getComponent().getType().equals(StringLibrary.CategoryTypeName)) {
               isselectedcategory = true;
            }
            // If we are adding to an item, we really want to get the
            // item's category
            if (cattreeitem.getComponent().getType().equals(StringLibrary.ItemTypeName)) {
               // Position stays just after the selected item, but the target becomes that item's
               // parent category.
               cattreeitem = (ComponentTreeItem) cattreeitem.getParent();
            }
            // Adding a category
            if (m_addElementPanel.addCategory()) {
               // Add at position 0, but if the selected item is a
               // category add it after that category in its parent
               if (!(isselectedcategory)) {
                  position = 0;
               } else {
                  // A category added while a category is selected becomes a sibling, inserted
                  // after the selected one in its parent.
                  cattreeitem = (ComponentTreeItem) cattreeitem.getParent();
               }
               m_dialogType = 1;
               elementtype = StringLibrary.ExternalCategoryTypeName;
               elementtypename = elementtype;

               // Adding a subcategory
            } else if (m_addElementPanel.addSubcategory()) {
               // A subcategory goes at the start of cattreeitem. If an item was selected, that is
               // the item's category.
               m_dialogType = 1;
               elementtype = StringLibrary.ExternalCategoryTypeName;
               elementtypename = elementtype;
               // Add to the beginning of category
               position = 0;
               // Adding an item
            } else {
               // Add after the selected item, or at the beginning of
               // the selected category or catalog
               if ((isselectedcategory) || (isselectedcatalog)) {
                  position = 0;
               }
               m_dialogType = 1;
               elementtype = StringLibrary.ExternalItemTypeName;
               elementtypename = elementtype;
            }
            // Category to add element to
            parentcomponent = cattreeitem.getComponent();
         }
         // Check to make sure that Component can let us perform add
         try {
            // The list shows external type names. The registrar whose external type matches
            // supplies the internal type used by the model. If none matches, the external name is
            // used unchanged; if several match, the last one wins.
            Vector regvector = DialogFactory.getInstance().listRegistrars();

            String componentype = elementtype;
            for (Enumeration e = regvector.elements(); e.hasMoreElements();) {
               DialogRegistrar currentregistrar = (DialogRegistrar) e.nextElement();
               if (elementtype.equals(currentregistrar.getExternalType())) {
                  componentype = currentregistrar.getType();
               }
            }
            try {
               // canAddChild refuses by throwing HPCModelException. The message is shown and the
               // dialog cancelled before any window is disabled.
               parentcomponent.canAddChild(componentype, position);
            } catch (HPCModelException except) {
               new DisplayExceptionMessage(m_sharedInfo, except);
               cancel();
               return;
            }

            // Disable BuilderWindow and build Add Dialog
            m_sharedInfo.getApplet().setEnabled(false);
            BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);

            // The applet and builder window, both disabled just above, are passed as owners of the
            // new dialog.
            DList owners = new DList();
            owners.add_2(m_sharedInfo.getApplet());
            owners.add_2(BuilderInfo.getInstance().getBuilderWindow());

            // The new child is created with the internal type. The dialog is given
            // elementtypename, the external name.
            Component childComp =
               (Component) ModelFactory.getInstance().create(componentype, null);
            ComponentRegistry.getInstance().getDefault(componentype);
            DialogData dData =
               new DialogData(
                  owners,
                  childComp,
                  elementtypename,
                  m_dialogType,
                  m_sharedInfo);
            dData.setParent(parentcomponent);
            dData.setAddPosition(position);
            // The position is kept both in the dialog data and in BuilderInfo.
            BuilderInfo.getInstance().setAddPosition(position);
            // Building the add dialog is queued as an AddEvent on the HPC work queue rather than
            // done in this call.
            BuilderInfo.getInstance().getHPCWorkQueue().postEvent(
               new AddEvent(m_dialogWindow, this, componentype, dData));
         } catch (HPCUtilException error) {
            new DisplayExceptionMessage(m_sharedInfo, error);
            cancel();
            return;
         }
         m_dialogWindow.dispose();
      }
      return;
   }

   /**
    * The help page depends on the top component type. For any other type no help is shown.
    */
   public void help() {
      if (m_sharedInfo.getTopComponentType().equals(StringLibrary.SiteTypeName)) {
         Utilities.displayHelp("sb_addelem.html");
      } else if (m_sharedInfo.getTopComponentType().equals(StringLibrary.CatalogTypeName)) {
         Utilities.displayHelp("cb_cataddelem.html");
      }
   }
}
