package com.ibm.chs.db.common.controller;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.GenericExceptionModel;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.SaveHelper;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.view.AddElementDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.EditEvent;
import com.ibm.chs.db.common.view.ExitSiteAdaptor;
import com.ibm.chs.db.common.view.GenericExceptionDialog;
import com.ibm.chs.db.common.view.MoveToLocationDialog;
import com.ibm.chs.db.common.view.SaveSiteAdaptor;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.StdToolbar;
import com.ibm.chs.db.common.view.UploadIndicatorDialog;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

import java.awt.AWTEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

/**
 * Handles toolbar button clicks by the clicked component's name, and keeps the button states in
 * step with the tree selection. Every action works on the item currently selected in the shared
 * tree.
 */
public class StdToolbarHandler extends MouseAdapter implements ItemListener, ComponentTreeSelectionHandler {
	final static String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

	private StdToolbar m_toolbar;
	private SaveHelper m_saveHelper;
	private UploadIndicatorDialog m_uploadDialog;

public StdToolbarHandler(StdToolbar toolbar, SaveHelper saveHelper) {
	m_toolbar = toolbar;
	m_saveHelper = saveHelper;
}
/**
 * This method traps mouse clicks on the StdToolbar.  If is used to read ToolbarButton
 * mouse events, and to take the appropriate action when a button is clicked.
 */
public void mouseReleased(MouseEvent event) {
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	ComponentTreeItem selectedItem =  Utilities.getSelectedItem(sharedViewInfo.getTree());
	// With no tree selection, every button does nothing, including Save, Exit and Help.
	if(selectedItem == null) return;
	if ((event.getComponent().getName()).equals(StringLibrary.AddItemButton)) {
		// Add disables the toolbar, applet and builder window before the dialog opens.
		// containersToEnable lists the two containers handed to the dialog so they can be enabled
		// again.
		sharedViewInfo.getToolbar().disableAllButtons();
		sharedViewInfo.getApplet().setEnabled(false);
		BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
		DList containersToEnable = new DList();
		containersToEnable.add_2(BuilderInfo.getInstance().getBuilderWindow());
		containersToEnable.add_2(sharedViewInfo.getApplet());
		DialogData dialogData = new DialogData();
		dialogData.setTitle(StringLibrary.AddItemDlgTitle);
		dialogData.setSharedViewInfo(sharedViewInfo);
		dialogData.setContainersToEnable(containersToEnable);
		// Under Netscape the applet must hold this privilege before it can open a top-level
		// window, so it is requested just before the dialog is built.
		if(User.getInstance().getBrowser().equals(StringLibrary.Netscape))
			PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
		new AddElementDialog(dialogData);
	}
	else
		if ((event.getComponent().getName()).equals(StringLibrary.EditItemButton)) {
			// Clicks on a button that is currently disabled are ignored.
			// setToolbarButtonEnabledStatus decides which buttons are enabled.
			if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.EditItemButton)) {
				processEditElementRequest(selectedItem);
				return;
			}
		}
		else
			if ((event.getComponent().getName()).equals(StringLibrary.DuplicateItemButton)) {
				if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.DuplicateItemButton)) {
					processDuplicateElementRequest(selectedItem);
					return;
				}
			}
			else
				if ((event.getComponent().getName()).equals(StringLibrary.RemoveItemButton)) {
					if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.RemoveItemButton)) {
						processRemoveRequest(selectedItem);
						return;
					}
				}
				else
					if ((event.getComponent().getName()).equals(StringLibrary.MoveItemUpButton)) {
						if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.MoveItemUpButton)) {
							// -1 moves the item one place toward position 0, and 1 moves it one
							// place away.
							processMoveRequest(selectedItem, -1);
							return;
						}
					}
					else
						if ((event.getComponent().getName()).equals(StringLibrary.MoveItemDownButton)) {
							if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.MoveItemDownButton)) {
								processMoveRequest(selectedItem, 1);
								return;
							}
						}
						else
							if ((event.getComponent().getName()).equals(StringLibrary.MoveItemToLocationButton)) {
								if(sharedViewInfo.getToolbar().isButtonEnabled(StringLibrary.MoveItemToLocationButton)) {
									// Buttons stay disabled while the move dialog is open.
									m_toolbar.disableAllButtons();
									processMoveToLocationRequest(selectedItem);
									return;
								}
							}
							else
								if ((event.getComponent().getName()).equals(StringLibrary.SaveButton)) {
									// Buttons are disabled while the save starts, then recomputed
									// from the current selection.
									m_toolbar.disableAllButtons();
									processSaveRequest();
									setToolbarButtonEnabledStatus();
									return;
								}
								else
									if ((event.getComponent().getName()).equals(StringLibrary.ExitButton)) {
										processExitRequest();
										return;
									}
									else
										if ((event.getComponent().getName()).equals(StringLibrary.HelpButton)) {
											processHelpRequest();
										}
}
/**
 * @param selectedItem com.ibm.chs.db.common.view.ComponentTreeItem
 */
public void processEditElementRequest(ComponentTreeItem selectedItem) {
	// Buttons stay disabled after posting. The edit itself runs from the work queue, not here.
	m_toolbar.disableAllButtons();
	BuilderInfo.getInstance().getHPCWorkQueue().postEvent(new EditEvent(selectedItem));
}
/**
 * This method is used to duplicate one of the classes in the tree.  It duplicates all of
 * the children that it might have, continuing until there are no more children.
 */
public void processDuplicateElementRequest(ComponentTreeItem curSelectedNode) {
	// Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Get the type of the component to be duplicated
	String curNodeType = curSelectedNode.getComponent().getType();
	// Only items and categories are duplicated. Other types are ignored without a message.
	if(curNodeType.equals(StringLibrary.ItemTypeName) || curNodeType.equals(StringLibrary.CategoryTypeName)) {
		// This is a class, so lets duplicate it
		ComponentTreeItem curPosNode = (ComponentTreeItem) ((Item)curSelectedNode).getParent();
		Component parent = curPosNode.getComponent();
		Component curComp = curSelectedNode.getComponent();
		// The copy is placed relative to the original's position among its siblings.
		int curOffset = ((Item)curSelectedNode).getItemPosition();
		try {
			if(curNodeType.equals(StringLibrary.ItemTypeName)) {
				addDuplicateItem(curComp, parent, curOffset);
			} else {
				if(curNodeType.equals(StringLibrary.CategoryTypeName)) {
					addDuplicateCategory(curComp, parent, curOffset);
				}
			}
		} catch (HPCModelException dmd) {
			// Model errors, including one thrown by canAddChild, are shown to the user and not
			// rethrown.
			new DisplayExceptionMessage(sharedViewInfo, dmd);
		}
	}
	return;
}
/**
 * Copies one item into parent. An offset above 0 inserts at curOffset + 1, so an original at 2
 * gets its copy at 3. An offset of 0 or -1 appends the copy at the end.
 */
private void addDuplicateItem(Component curComp, Component parent, int curOffset) throws HPCModelException {
	com.ibm.chs.db.catalogbld.item.model.Item newItem = new com.ibm.chs.db.catalogbld.item.model.Item();
	newItem.assign(curComp);
	// The copy does not keep the source's reference number.
	newItem.setRefNum(new Integer(-1));
	// If this throws, nothing is added.
	parent.canAddChild(curComp.getType());
	if (curOffset > 0) {
		parent.addChild(newItem, curOffset + 1);
	} else {
		parent.addChild(newItem);
	}
	return;
}
/**
 * Copies a category and its whole subtree. The new category always goes in at curOffset + 1, so an
 * original at 2 gets its copy at 3. Nested copies passed -1 go in at position 0.
 */
private void addDuplicateCategory(Component curComp, Component parent, int curOffset) throws HPCModelException {
	Category newCat = new Category();
	newCat.shallowAssign(curComp);
	newCat.setRefNum(new Integer(-1));

	// Remove children from clone.  They will be added when looping through them later.

	Enumeration children = newCat.getChildren();
	while (children.hasMoreElements()) {
		newCat.removeChild((Component)children.nextElement());
	}

	parent.canAddChild(curComp.getType());
	parent.addChild(newCat, curOffset + 1);
	// Walks the source's children in order. Anything that is not an item is copied as a category,
	// recursing to any depth. Nested items are appended; nested categories go in at position 0.
	Enumeration kids = curComp.getChildren();
	while (kids.hasMoreElements()) {
		Component comp = (Component)kids.nextElement();
		String type = comp.getType();
		if (type.equals(StringLibrary.ItemTypeName)) {
			addDuplicateItem(comp, newCat, -1);
		} else {
			addDuplicateCategory(comp, newCat, -1);
		}
	}
}

/**
 * This method is used to remove one of the classes from the tree.
 */
public void processRemoveRequest(ComponentTreeItem selectedItem) {
	//Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// The top-level component type can never be removed or moved.
	String topComponentType = sharedViewInfo.getTopComponentType();

	// If the current component is the top level component, then return
	if (selectedItem.getComponent().getType().equals(topComponentType))
		return;

	// Get a reference to the component to be removed
	ComponentTreeItem parentItem = (ComponentTreeItem) ((Item)selectedItem).getParent();
	Component parent = parentItem.getComponent();
	Component component = selectedItem.getComponent();
	int offset = ((Item)selectedItem).getItemPosition();

	// The user may be asked twice: once when the component has children, and once when the model
	// refuses the removal. Answering No to either stops the removal.
	if(component.hasChildren()) {
		// Model has children
		String msg = StringLibrary.DeleteText + component.getName();
		if(component instanceof Category)
			msg += StringLibrary.DeleteActionText1;
		else
			msg += StringLibrary.DeleteActionText2;
		MessageBox msgBox = new MessageBox(component.getName() + StringLibrary.DeleteTitle, msg, StringLibrary.YesButton, StringLibrary.NoButton);
		if((msgBox.show()).equals(StringLibrary.NoButton)) return;
	}

	try {
		// Check whether the component may be removed; if it is still
		// referenced elsewhere, ask the user to confirm
		parent.canRemoveChild(component);
	} catch (HPCModelException e) {
		// Lists each referencing element once per parent, as name On parent name, joined by Comma.
		String msg = "", conj = "";
		msg = component.getName() + StringLibrary.DeleteActionText3;
		Enumeration  e1 = component.getReferenceElements();
		while(e1.hasMoreElements()) {
			Component refComp = (Component) e1.nextElement();
			Enumeration  e2 = refComp.getParents();
			while(e2.hasMoreElements()) {
				Component parentComp = (Component) e2.nextElement();
				msg += conj + refComp.getName() + StringLibrary.On + parentComp.getName();
				conj = StringLibrary.Comma;
			}
		}
		msg += "\n\n"+ StringLibrary.DeleteActionText4 + component.getName() +
			  StringLibrary.DeleteActionText5 + component.getName() + StringLibrary.QuestionMark;

		MessageBox msgBox = new MessageBox(component.getName() + StringLibrary.DeleteTitle, msg, StringLibrary.YesButton, StringLibrary.NoButton);
		// Yes goes on to removeChild anyway, and errors from it are shown.
		if((msgBox.show()).equals(StringLibrary.NoButton)) return;
	}
	try {
		parent.removeChild(selectedItem.getComponent());
	}
	catch (HPCModelException hme) {
		new DisplayExceptionMessage(sharedViewInfo, hme);
	}
}
/**
 * This method is used to move one of the classes up or down in the tree.
 */
public void processMoveRequest(ComponentTreeItem selectedItem, int offset) {
	// Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	String topComponentType = sharedViewInfo.getTopComponentType();
	// If the current component is the top level component, then return
	if (selectedItem.getComponent().getType().equals(topComponentType))
		return;
	// Get a reference to the component to be moved
	ComponentTreeItem parentNode = (ComponentTreeItem) ((Item)selectedItem).getParent();
	// For example, an item at position 3 moving up goes to 2. The range is not checked here;
	// moveChild errors are shown.
	int newPosition = ((Item)selectedItem).getItemPosition() + offset;
	try {
		parentNode.getComponent().moveChild(selectedItem.getComponent(), newPosition);
	} catch (HPCModelException dmd) {
		new DisplayExceptionMessage(sharedViewInfo, dmd);
	}
}
/**
 * This method is used to move one of the components to a new location.
 */
public void processMoveToLocationRequest(ComponentTreeItem selectedItem) {
	// Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Disable the applet so the user cannot click on anything in the browser
	sharedViewInfo.getApplet().setEnabled(false);
	// Disable the builder window so the user cannot click on anything
	// in the builderwindow
	BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
	// Display dialog
	DList containersToEnable = new DList();
	containersToEnable.add_2(BuilderInfo.getInstance().getBuilderWindow());
	containersToEnable.add_2(sharedViewInfo.getApplet());
	DialogData dialogData = new DialogData(containersToEnable, null, StringLibrary.MoveToLocationTitle, 2, sharedViewInfo) ;
	new MoveToLocationDialog(dialogData);
}
/**
 * This method is used to save the modified components
 */
public void processSaveRequest() {
	// Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Disable the applet so the user cannot click on anything in the browser
	sharedViewInfo.getApplet().setEnabled(false);
	// Disable the builder window so the user cannot click on anything
	// in the builderwindow
	BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
	// Display dialog
	DList containersToEnable = new DList();
	containersToEnable.add_2(sharedViewInfo.getApplet());
	containersToEnable.add_2(BuilderInfo.getInstance().getBuilderWindow());
	DialogData dialogData = new DialogData(containersToEnable, null, StringLibrary.UploadIndicatorDialogTitle, 0, sharedViewInfo);
	// Enable applet to use JAVA beyond limited capabilities
	if(User.getInstance().getBrowser().equals(StringLibrary.Netscape))
		PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
	// Kept in a field so that updateSaveEvent and updateExitEvent can close it. Those methods need
	// this assignment to have happened first.
	m_uploadDialog = new UploadIndicatorDialog(dialogData, new SaveSiteAdaptor(this,m_saveHelper));
	m_uploadDialog.getUploadIndicatorPanel().start();
}
/**
 * Closes the upload dialog and enables the applet and window disabled before the save. It then
 * shows the result titled with the save type.
 */
public void updateSaveEvent(AWTEvent event, String message) {
	m_uploadDialog.setVisible(false);
	m_uploadDialog.dispose();
	m_uploadDialog.enableDisabledContainer();
	new MessageBox(StringLibrary.SaveTitle + m_saveHelper.getSaveType(), message, StringLibrary.OkButton).show();
}
/**
 * This method is used to exit out of the component builder, offering to
 * save pending changes first.
 */
public void processExitRequest() {
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Pending changes are judged on the tree's root component.
	Component topComp = ((ComponentTreeItem)((DataContainer)sharedViewInfo.getTree()).getRoot()).getComponent();
	if (m_saveHelper.shouldSave(topComp)) {
		System.out.println("should save "+topComp.getExternalType());
		String answer = new MessageBox(StringLibrary.ExceptionTitle, StringLibrary.SaveSiteMessage, StringLibrary.YesButton, StringLibrary.NoButton).show();
		// Yes saves first and leaves the exit to updateExitEvent. Cancel stays in the builder. Any
		// other answer exits without saving.
		if (answer.equals(StringLibrary.YesButton)) {
			sharedViewInfo.getApplet().setEnabled(false);
			BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
			DList containersToEnable = new DList();
			containersToEnable.add_2(sharedViewInfo.getApplet());
			containersToEnable.add_2(BuilderInfo.getInstance().getBuilderWindow());
			DialogData dialogData = new DialogData(containersToEnable, null, StringLibrary.UploadIndicatorDialogTitle, 0, sharedViewInfo);
			if (User.getInstance().getBrowser().equals(StringLibrary.Netscape)) {
				PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
			}
			m_uploadDialog = new UploadIndicatorDialog(dialogData, new ExitSiteAdaptor(this,m_saveHelper));
			m_uploadDialog.getUploadIndicatorPanel().start();
		} else {
			if (answer.equals(StringLibrary.CancelButton)) {
				return;
			} else {
				exitBrowser();
			}
		}
	} else {
		exitBrowser();
	}
}
/**
 * message must contain "%1"; those two characters are replaced by the save type. For example,
 * "Saved %1 ok" with type X becomes "Saved X ok".
 */
public void updateExitEvent(AWTEvent event, String message) {
	m_uploadDialog.setVisible(false);
	m_uploadDialog.dispose();
	m_uploadDialog.enableDisabledContainer();

	// A successful save offers only OK, which exits. Otherwise Yes exits without the save and No
	// stays in the builder.
	String buttonOne = null;
	String buttonTwo = null;
	if (message.equals(StringLibrary.SaveOnExitWasSuccessful)) {
		buttonOne = StringLibrary.OkButton;
	} else {
		buttonOne = StringLibrary.YesButton;
		buttonTwo = StringLibrary.NoButton;
	}
	// Replace the "%1" placeholder with the save type
	String msg = message.substring(0, message.indexOf("%1"))+m_saveHelper.getSaveType()+
		     message.substring(message.indexOf("%1")+2);
	MessageBox msgBox = new MessageBox(StringLibrary.SaveTitle + m_saveHelper.getSaveType(), msg, buttonOne, buttonTwo);
	String answer = msgBox.show();
	if (answer.equals(buttonOne)) {
		exitBrowser();
	} else {
		return;
	}
}
/**
 * This method is used to bring up the help for the component Builder.
 */
public void processHelpRequest() {
	Utilities.displayHelp("");
}
/**
 * This method is used to set the enabled status on the toolbar buttons each
 * time a new item is selected.
 */
public void setToolbarButtonEnabledStatus() {
	// Get a reference to the shared view information
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Get a reference to the currently selected item
	ComponentTreeItem selectedItem =  Utilities.getSelectedItem(sharedViewInfo.getTree());
	// If the currently selected item is null, then return
	if(selectedItem == null) return;
	// Enable these buttons because they need to be accessed regardless of
	// the component that is currently selected (unless it is null)
	m_toolbar.enableButton(StringLibrary.AddItemButton);
	m_toolbar.enableButton(StringLibrary.HelpButton);
	m_toolbar.enableButton(StringLibrary.SaveButton);
	m_toolbar.enableButton(StringLibrary.ExitButton);
	// Enable those buttons that operate within the constraints of the
	// currect selected item
	if (selectedItem.getComponent().getType().equals(StringLibrary.SiteTypeName) )
	{
		// Site components cannot be edited.
		m_toolbar.disableButton(StringLibrary.EditItemButton);
	} else {
		m_toolbar.enableButton(StringLibrary.EditItemButton);
	}
	// Matches processDuplicateElementRequest, which handles only items and categories.
	if(!selectedItem.getComponent().getType().equals(StringLibrary.CategoryTypeName) &&
	   !selectedItem.getComponent().getType().equals(StringLibrary.ItemTypeName))
		m_toolbar.disableButton(StringLibrary.DuplicateItemButton);
	else
		m_toolbar.enableButton(StringLibrary.DuplicateItemButton);
	String topComponentType = sharedViewInfo.getTopComponentType();
	// Disable the remove and move buttons if the currently selected item is
	// the top level component type
	if (selectedItem.getComponent().getType().equals(topComponentType)) {
		m_toolbar.disableButton(StringLibrary.RemoveItemButton);
		m_toolbar.disableButton(StringLibrary.MoveItemToLocationButton);
		m_toolbar.disableButton(StringLibrary.MoveItemUpButton);
		m_toolbar.disableButton(StringLibrary.MoveItemDownButton);
	} else {
		m_toolbar.enableButton(StringLibrary.RemoveItemButton);
		m_toolbar.enableButton(StringLibrary.MoveItemToLocationButton);
		// Disable the 'Move Up' and 'Move Down' buttons if the offset
		// of the current item is such that it either cannot be moved
		// up or down, respectively
		// Find out if the parent is a catalog
		ComponentTreeItem parentNode = (ComponentTreeItem) ((Item)selectedItem).getParent();
		// Offsets assume categories come before items among siblings. Categories fill 0 to
		// numCategories-1, and items fill numCategories to getItemCount()-1. For example, with 2
		// categories and a count of 5, a category at 1 cannot move down, an item at 2 cannot move
		// up, and an item at 4 cannot move down.
		int numCategories = 0;
		int minOffset = 0;
		int maxOffset = ((Item)selectedItem).getItemCount()-1;
		// Only Catalog and Category parents supply a category count. For other parents
		// numCategories stays 0.
		if(parentNode.getComponent().getType().equals(StringLibrary.CatalogTypeName)) {
			Catalog cat = (Catalog)parentNode.getComponent();
			numCategories = cat.getNumberOfCategories();
		} else if(parentNode.getComponent().getType().equals(StringLibrary.CategoryTypeName)) {
			// Parent is a category
			numCategories = ((Category)parentNode.getComponent()).getNumberOfCategories();
			minOffset = 0;
			maxOffset = numCategories-1;
		}
		if(selectedItem.getComponent().getType().equals(StringLibrary.CategoryTypeName)) {
			minOffset = 0;
			maxOffset = numCategories-1;
		} else if(selectedItem.getComponent().getType().equals(StringLibrary.ItemTypeName)) {
			// Items follow the categories
			minOffset = numCategories;
			maxOffset = ((Item)selectedItem).getItemCount()-1;
		}
		// A position at or past maxOffset disables Down, and one at or before minOffset disables
		// Up. With no categories, a category gets maxOffset -1, so Down is disabled.
		if (((Item)selectedItem).getItemPosition() >= maxOffset) {
			m_toolbar.disableButton(StringLibrary.MoveItemDownButton);
		} else {
			m_toolbar.enableButton(StringLibrary.MoveItemDownButton);
		}
		if (((Item)selectedItem).getItemPosition() <= minOffset) {
			m_toolbar.disableButton(StringLibrary.MoveItemUpButton);
		} else {
			m_toolbar.enableButton(StringLibrary.MoveItemUpButton);
		}
	}
}
/**
 *	Provide handling for tree item selection events.
 */
public void itemStateChanged(ItemEvent event) {
	Object src = event.getItemSelectable();
	int stateChange = event.getStateChange();
	// Only selection events from a DataContainer are handled. Deselection is ignored.
	if (src instanceof DataContainer) {
		ComponentTreeItem item = (ComponentTreeItem) event.getItem();
		switch (event.getStateChange()) {
			case ItemEvent.SELECTED:
				itemSelected(item);
				break;
		}
	}
}
/**
 * This method is used by the ComponentTreeSelectionHandler interface to tell the
 * toolbar that an item in the tree has been selected.
 */
public void itemSelected(ComponentTreeItem selectedItem) {
	setToolbarButtonEnabledStatus();
}

/**
 * This does not leave the browser directly. It disables the applet and builder window and shows a
 * dialog with the exit message.
 */
private void exitBrowser() {
	SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
	// Disable the applet so the user cannot click on anything in the browser
	sharedViewInfo.getApplet().setEnabled(false);
	// Disable the builder window so the user cannot click on anything
	// in the builderwindow
	BuilderInfo.getInstance().getBuilderWindow().setEnabled(false);
	// Display dialog
	DList containersToEnable = new DList();
	containersToEnable.add_2(sharedViewInfo.getApplet());
	containersToEnable.add_2(BuilderInfo.getInstance().getBuilderWindow());
	GenericExceptionModel gem = new GenericExceptionModel(StringLibrary.NetscapeExitMessage);
	DialogData dialogData = new DialogData(containersToEnable, gem, StringLibrary.ExceptionTitle, 0, sharedViewInfo) ;
	if(User.getInstance().getBrowser().equals(StringLibrary.Netscape))
		PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
	new GenericExceptionDialog(dialogData);
}
}
