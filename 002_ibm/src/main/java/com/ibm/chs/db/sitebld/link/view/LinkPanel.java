/*
 * Lets the user pick where a link points through one radio group of checkboxes: a site-tree page,
 * the catalog, five special pages, another site's URL, an email address, an uploaded file, or
 * nothing. The panel keeps a clone of the Link model; setData loads the clone into the widgets and
 * updateRealModel copies it back with assign. Each set...State method checks its box and toggles
 * its input widget where it has one; when checked, it records the destination type in
 * m_destinationTo. Special pages count as file destinations named by m_specialDestination. The
 * file list comes from a remote directory, at build time and again through setRefresh(true) then
 * refreshItem.
 */
package com.ibm.chs.db.sitebld.link.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.ComponentTree;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.RefreshImagePanel;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

public class LinkPanel extends Panel implements ItemListener, RefreshImagePanel{

static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

private GroupBox m_linkGroup;

private Panel m_siteGroup;
private CheckboxGroup m_checkboxGroup;
private Checkbox m_linkInSite;
private ComponentTree m_componentTree;
private ToolTip m_linkInSiteToolTip;

private Checkbox m_linkCatalog;
private ToolTip m_linkCatalogToolTip;

private Checkbox m_linkOtherSite;
private TextField m_otherSiteText;
private ToolTip m_linkOtherSiteToolTip;

private Checkbox m_linkEmail;
private TextField m_emailText;
private ToolTip m_linkEmailToolTip;

private Checkbox m_linkFile;
private Choice m_fileChoice;
private Button m_uploadFile;
private ToolTip m_linkFileToolTip;

private Checkbox m_linkSearch;
private ToolTip m_linkSearchToolTip;

private Checkbox m_linkRegistration;
private Checkbox m_linkLogon;
private ToolTip m_linkRegistrationToolTip;

private Checkbox m_linkCustomer;
private ToolTip m_linkCustomerToolTip;

private Checkbox m_linkOrder;
private ToolTip m_linkOrderToolTip;

/**
 * Name of the special page chosen last, or the empty name once the plain file box is checked;
 * getFileDestination returns it whenever the plain file box is off.
 */
private String m_specialDestination;

private Checkbox m_noLink;
private ToolTip m_noLinkToolTip;

/**
 * These flags decide which option groups the layout shows, and setData checks an option only when
 * its flag is set. The site flag also governs the catalog box.
 */
private boolean m_hasSiteLink;
private boolean m_hasOtherSiteLink;
private boolean m_hasEmailLink;
private boolean m_hasFileLink;
private boolean m_hasNoLink;

// Destination type selected for the link
private int m_destinationTo;

/**
 * One constraint object is reused for every addComponent call, and its insets, anchor and fill
 * persist between calls, which is why they are reset before most adds.
 */
private DialogConstraints m_diagConst;
private ComponentFocusHandler m_componentList;

private Link m_linkModel;
/**
 * The clone is what setData reads; nothing in this panel writes to the original model except
 * updateRealModel.
 */
private Link m_linkModelClone;

/**
 * Set by setRefresh; refreshItem reloads the file list only while it is true.
 */
private boolean m_isRefresh;

/**
 * Each special page name has its own checkbox, and these names, plus the catalog page, are dropped
 * from the uploaded-file list.
 */
private static String ShopCart = "shop_cart.html";
private static String SearchPage = "search.html";
private static String RegistrationPage = "register.html";
private static String CustomerPage = "customer_service.html";
private static String LogonPage = "logon.html";
private static String CatalogPage = "catalog.html";

public LinkPanel(Link linkModel){
	// Shows every option group.
	this(linkModel, true, true, true, true, true);
}

public LinkPanel(
	Link linkModel, 
	boolean hasSiteLink, 
	boolean hasOtherSiteLink, 
	boolean hasEmailLink, 
	boolean hasFileLink, 
	boolean hasNoLink){
	
	m_linkModel = linkModel;
	// Cloned before the layout is built so that setData, at the end of this constructor, can fill
	// the widgets from it.
	m_linkModelClone = (Link)m_linkModel.clone();	
	m_hasSiteLink = hasSiteLink;
	m_hasOtherSiteLink = hasOtherSiteLink;
	m_hasEmailLink = hasEmailLink;
	m_hasFileLink  = hasFileLink;
	m_hasNoLink = hasNoLink;
	m_isRefresh = false;
	// Starts empty, so getFileDestination returns an empty name until a special page is chosen.
	m_specialDestination = new String();

	setLayout(new GridBagLayout());
	m_diagConst = new DialogConstraints();		
	createLinkGroup();
	// createSiteGroup replaces the DialogConstraints made above, so this add uses that later
	// instance with whatever settings createLinkGroup left on it.
	m_diagConst.addComponent(this, m_linkGroup, 0, 0, 1, 1);
	// Must follow createLinkGroup, since it writes to the widgets that method creates.
	setData();
}

public void setData(){
			
	// Each box is checked only if the model names that destination and the option is shown, and
	// the last true call decides m_destinationTo. The file call passes the model's file name, so
	// "logon.html" checks the logon box rather than the plain file box.
	setSiteState(m_linkModelClone.isSiteDestination() && m_hasSiteLink);
	setCatalogState(m_linkModelClone.isCatalogDestination() && m_hasSiteLink);
	setURLState(m_linkModelClone.isURLDestination() && m_hasOtherSiteLink);
	setEmailState(m_linkModelClone.isEmailDestination() && m_hasEmailLink);
	setFileState(m_linkModelClone.isFileDestination() && m_hasFileLink, m_linkModelClone.getFileDestination());
	setNoState(m_linkModelClone.isNoDestination() && m_hasNoLink);	
	
	// If no destination is available, link to site
	if(!(m_linkModelClone.isSiteDestination() && m_hasSiteLink) &&
		!(m_linkModelClone.isCatalogDestination() && m_hasSiteLink) &&
		!(m_linkModelClone.isURLDestination() && m_hasOtherSiteLink) &&
		!(m_linkModelClone.isEmailDestination() && m_hasEmailLink) &&
		!(m_linkModelClone.isFileDestination() && m_hasFileLink) &&
		!(m_linkModelClone.isNoDestination() && m_hasNoLink)) {

		// Fallback when no shown option matches. For example, with an email link and
		// m_hasEmailLink false, the site box is checked and m_destinationTo becomes
		// SiteDestination.
		setSiteState(true);	
	}

	// Clears any earlier tree selection, so a destination not found in the tree leaves nothing
	// selected rather than a stale page.
	m_componentTree.deselectAllItems();
	if (m_linkModelClone.getSiteDestination() != null) {
		setSiteDestination(m_linkModelClone.getSiteDestination());
	}
	else {
		// No site page is stored, so the tree picks its own starting item.
		m_componentTree.setInitialSelection();
	}
	setURLDestination(m_linkModelClone.getURLDestination());
	setEmailDestination(m_linkModelClone.getEmailDestination());
	// Only a plain file name changes the choice; special page names are shown by their checkboxes
	// instead.
	setFileDestination(m_linkModelClone.getFileDestination());
}
		
public Link getModel(){
	return m_linkModel;
}	
	
public Link getModelClone(){
	return m_linkModelClone;
}	

public void updateRealModel(){
	// Copies the clone's state into the original model with Link.assign.
	m_linkModel.assign(m_linkModelClone);
}	

//==========================================================================================
//
// Respond to state changes for the various choices avavlable for the link
//
//==========================================================================================
	
public void itemStateChanged(ItemEvent e){
	
	// Update every choice from its checkbox state
	setSiteState(m_linkInSite.getState());
	// Every box is re-read on any change. The group leaves at most one on, so calls with false
	// only update boxes and disable widgets, and the single true call sets m_destinationTo.
	setCatalogState(m_linkCatalog.getState());
	setURLState(m_linkOtherSite.getState());
	setEmailState(m_linkEmail.getState());
	// The empty name matches no special page, so this call drives the plain file box and, when it
	// is on, resets m_specialDestination to empty.
	setFileState(m_linkFile.getState(), new String());
	// Each special page reuses setFileState with its own name. For example, with the logon box on,
	// the destination becomes FileDestination and m_specialDestination becomes "logon.html".
	setFileState(m_linkSearch.getState(), SearchPage);
	setFileState(m_linkLogon.getState(), LogonPage);
	setFileState(m_linkRegistration.getState(), RegistrationPage);
	setFileState(m_linkCustomer.getState(), CustomerPage);
	setFileState(m_linkOrder.getState(), ShopCart);
	setNoState(m_noLink.getState());
	
}

//==========================================================================================
//
// Set the Link In Other Site button check state
//
//==========================================================================================

public void setURLState(boolean state){
	m_linkOtherSite.setState(state);
	// The URL text field is editable only while its box is checked.
	m_otherSiteText.setEnabled(state);
	if(state){
		m_destinationTo = Link.URLDestination;
	}
}

//==========================================================================================
//
// Get the Link In Other Site text
//
//==========================================================================================

public String getURLDestination(){
	// Returns the text as typed, with no check of its form.
	return m_otherSiteText.getText();
}

//==========================================================================================
//
// Set the Link In Other Site text
//
//==========================================================================================

public void setURLDestination(String text){
	m_otherSiteText.setText(text);
}

//==========================================================================================
//
// Set the Link In Email Address button check state
//
//==========================================================================================

public void setEmailState(boolean state){
	m_linkEmail.setState(state);
	// Same pattern as setURLState: the field is enabled only while its box is checked.
	m_emailText.setEnabled(state);
	if(state){
		m_destinationTo = Link.EmailDestination;
	}
}

//==========================================================================================
//
// Get the Link In Email Address textfield text
//
//==========================================================================================

public String getEmailDestination(){
	return m_emailText.getText();
}

//==========================================================================================
//
// Set the Link In Email Address textfield text
//
//==========================================================================================

public void setEmailDestination(String text){	
	m_emailText.setText(text);
}

//==========================================================================================
//
// Set the Link to Catalog button check state
//
//==========================================================================================

public void setCatalogState(boolean state){
	// The catalog option has no input widget, so only the box and the destination type change.
	m_linkCatalog.setState(state);
	if(state){
		m_destinationTo = Link.CatalogDestination;
	}
}

//==========================================================================================
//
// Set the None button check state
//
//==========================================================================================

public void setNoState(boolean state){
	// The no-link option likewise has no input widget.
	m_noLink.setState(state);
	if(state){
		m_destinationTo = Link.NoDestination;
	}
}

//==========================================================================================
//
// Set the within site button check state
//
//==========================================================================================

public void setSiteState(boolean state){
	m_linkInSite.setState(state);
	// The page tree is usable only while the site box is checked.
	m_componentTree.setEnabled(state);
	if(state){
		m_destinationTo = Link.SiteDestination;
	}
}

//==========================================================================================
//
// Get the within site tree destination
//
//==========================================================================================

public com.ibm.chs.db.common.model.Component getSiteDestination(){
	return Utilities.getSelectedItem(m_componentTree).getComponent();	
}

//==========================================================================================
//
// Set the within site tree destination
//
//==========================================================================================

public void setSiteDestination(com.ibm.chs.db.common.model.Component destination){
	// A destination absent from the tree is ignored; since setData clears the selection first,
	// nothing ends up selected.
	ComponentTreeItem item = m_componentTree.findItem(destination);
	if (item != null) {
		item.setSelected(true);
	}
}

//==========================================================================================
//
// Set the file or special page button check state
//
//==========================================================================================

public void setFileState(boolean state, String specialDestination){
	// One method drives six boxes, and the name picks the box. Any other name falls to the plain
	// file box, the only one whose widgets (choice and upload button) are enabled or disabled with
	// it.
	if(specialDestination.equals(SearchPage)) {
		m_linkSearch.setState(state);		
	} else if(specialDestination.equals(RegistrationPage)) {		
		m_linkRegistration.setState(state);
	} else if(specialDestination.equals(LogonPage)){
		m_linkLogon.setState(state);
	} else if(specialDestination.equals(CustomerPage)) {		
		m_linkCustomer.setState(state);
	} else if(specialDestination.equals(ShopCart)) {		
		m_linkOrder.setState(state);
	} else {
		m_linkFile.setState(state);
		m_fileChoice.setEnabled(state);
		m_uploadFile.setEnabled(state);
	}
	
	// Any of the six boxes turning on gives FileDestination, and the name passed in becomes the
	// special destination (empty for the plain file box).
	if(state){
		m_destinationTo = Link.FileDestination;
		m_specialDestination = specialDestination;
	}	
	
}

//==========================================================================================
//
// Get the selected filename
//
//==========================================================================================

public String getFileDestination(){
	// For example, with the plain file box on and "logo.gif" picked, this returns "logo.gif"; with
	// the search box on, it returns "search.html" from m_specialDestination.
	String fileDestination;
	if (m_linkFile.getState())
		fileDestination = m_fileChoice.getSelectedItem();
	else
		fileDestination = m_specialDestination;
	return fileDestination;
}

//==========================================================================================
//
// Set the selected filename
//
//==========================================================================================

public void setFileDestination(String fileName){
	// Special names are left alone because populateChoice keeps them out of the choice; any other
	// name is selected in the list.
	if(fileName.equals(SearchPage)) {		
	}
	else if (fileName.equals(RegistrationPage)) {	
	}
	else if (fileName.equals(LogonPage)) {	
	}
	else if (fileName.equals(CustomerPage)) {	
	}
	else if (fileName.equals(ShopCart)) {	
	}	
	else {
		m_fileChoice.select(fileName);
	}
}

//==========================================================================================
//
// Get the destination for the link
//
//==========================================================================================

public int getDestinationTo(){
	// The type recorded by the last set...State call that received true.
	return m_destinationTo;
}

// Focus handler whose components are disabled while the file list loads
public void setComponentList(ComponentFocusHandler componentList){
	// Until this is called the handler is null, so the file-list load during construction does not
	// touch it.
	m_componentList = componentList;
}

public Button getUploadButton(){
	return m_uploadFile;
}

public void setRefresh(boolean refresh){
	m_isRefresh = refresh;
}

public void refreshItem(){
	// Reloads only once per setRefresh(true); clearing the flag stops later calls from fetching
	// the listing again.
	if (m_isRefresh) {
		populateChoice();
		m_isRefresh = false;
	}
}

//==========================================================================================
//
// Create the site panel
//
//==========================================================================================

private void createSiteGroup(){
	
	m_siteGroup = new Panel();
	m_siteGroup.setLayout(new GridBagLayout());

	// Replaces the constraint object made by the constructor; createLinkGroup carries on with this
	// new one.
	m_diagConst = new DialogConstraints();
	
	// Every box in the group is built with state true, so the group keeps only the last one added
	// selected (the no-link box); setData sets the real choice afterwards.
	m_linkInSite = new Checkbox(StringLibrary.ToYourPages, true, m_checkboxGroup);
	m_linkInSite.addItemListener(this);
	// Tree of the Site singleton, given a 200 by 110 size before layout.
	m_componentTree = new ComponentTree(Site.getInstance(), new DList(1, StringLibrary.PageTypeName), false);	
	m_componentTree.setSize(200,110);
	m_componentTree.setVisible(true);
	
	m_linkCatalog = new Checkbox(StringLibrary.ToYourCatalog, true, m_checkboxGroup);
	m_linkCatalog.addItemListener(this);

	m_linkLogon = new Checkbox(StringLibrary.ToLogon, true, m_checkboxGroup);
	m_linkLogon.addItemListener(this);

	m_linkRegistration = new Checkbox(StringLibrary.ToRegistration, true, m_checkboxGroup);
	m_linkRegistration.addItemListener(this);

	m_linkOrder = new Checkbox(StringLibrary.ToShopCart, true, m_checkboxGroup);
	m_linkOrder.addItemListener(this);

	m_linkSearch = new Checkbox(StringLibrary.ToSearch, true, m_checkboxGroup);
	m_linkSearch.addItemListener(this);

	m_linkCustomer = new Checkbox(StringLibrary.ToCustomerService, true, m_checkboxGroup);
	m_linkCustomer.addItemListener(this);

	m_linkInSiteToolTip = new ToolTip(StringLibrary.LinkWithinYourSiteToolTip);
	
	// The site box sits at row 0 with its tooltip anchored east in column 1. The tree spans two
	// columns in row 1, and the six boxes from catalog to customer service fill rows 2 to 7.
	m_diagConst.addComponent(m_siteGroup, m_linkInSite, 0, 0, 1, 1, 90, 20);	
	m_diagConst.insets = new Insets(0, 25, 0, 10);
	m_diagConst.addComponent(m_siteGroup, m_componentTree, 0, 1, 2, 1, 0, 80);	
	
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkCatalog, 0, 2, 1, 1);
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkLogon, 0, 3, 1, 1);
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkRegistration, 0, 4, 1, 1);
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkOrder, 0, 5, 1, 1);
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkSearch, 0, 6, 1, 1);
	m_diagConst.insets = new Insets(10, 0, 0, 0);	
	m_diagConst.addComponent(m_siteGroup, m_linkCustomer, 0, 7, 1, 1);
		
	m_diagConst.insets = new Insets(10, 0, 0, 0);		
	m_diagConst.anchor = GridBagConstraints.EAST;
	m_diagConst.addComponent(m_siteGroup, m_linkInSiteToolTip, 1, 0, 1, 1, 10, 0);
		
}

//==========================================================================================
//
// Create the link panel
//
//==========================================================================================

private void createLinkGroup(){

	int xPad = 0;
	int yPad = 33;
	int componentHeight    = 50;
	int componentWidth     = 50;
	int formattingAdjuster = 0;
	// Column for the non-site options; 3 places them beside the site group, which spans columns 0
	// to 2.
	int component = 3;
	int siteStartX;
	int siteStartY;
	int row;

	siteStartX = 0;
	siteStartY = 0;

	// Components start in the column beside the site group
	row = 0;
	// If any of these four options is hidden, the options move to column 0 from row 7, below the
	// site group's rows 0 to 6. With all shown, they sit in column 3: the other-site box at row 0
	// with its field at row 1 and tooltip at column 5, email at rows 2 and 3, the file box at row
	// 4 with choice and upload at (3,5) and (4,5), and no-link at row 6.
	if (!m_hasEmailLink || !m_hasOtherSiteLink || !m_hasSiteLink || !m_hasFileLink) {
		componentHeight = 100;
		formattingAdjuster = 0;
		componentWidth = 50;
		xPad = 13;
		component = 0;
		
		// Components start in the row below the site group
		row = 7;
	}
	
	// Create the link group
	m_linkGroup = new GroupBox();
	m_linkGroup.setLayout(new GridBagLayout());
	m_linkGroup.setTitle(StringLibrary.Link);

	// Create the link group which has top level link choices
	m_checkboxGroup = new CheckboxGroup();

	// First create the sub-groups:
	
	// Site group
	createSiteGroup();
	
	// Other site group
	m_linkOtherSite = new Checkbox(StringLibrary.OtherSites, true, m_checkboxGroup);
	m_linkOtherSite.addItemListener(this);
	m_otherSiteText = new TextField();
	
	m_linkOtherSiteToolTip = new ToolTip(StringLibrary.LinkOtherSitesToolTip);
	
	// Email group	
	m_linkEmail = new Checkbox(StringLibrary.EmailAddress, true, m_checkboxGroup);
	m_linkEmail.addItemListener(this);
	m_emailText = new TextField();
	
	m_linkEmailToolTip = new ToolTip(StringLibrary.LinkEmailAddressesToolTip);

	// File group	
	m_linkFile = new Checkbox(StringLibrary.YourFiles, true, m_checkboxGroup);
	m_linkFile.addItemListener(this);
	m_fileChoice = new Choice();
	m_uploadFile = new Button(StringLibrary.UploadFileButton);
	m_linkFileToolTip = new ToolTip(StringLibrary.LinkYourFilesToolTip);
	
	// No link group	
	m_noLink = new Checkbox(StringLibrary.NoLink, true, m_checkboxGroup);
	m_noLink.addItemListener(this);	
	m_noLinkToolTip = new ToolTip(StringLibrary.LinkNoneToolTip);
		
	// Add the site link and the other link button with field
	m_diagConst.insets = new Insets(3, 0, 3, 5);
	m_diagConst.anchor = GridBagConstraints.WEST;

	if(m_hasSiteLink){	
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		// The site group takes a block 3 columns wide and 7 rows tall at the top left.
		m_diagConst.addComponent(m_linkGroup, m_siteGroup, siteStartX, siteStartY, 3, 7);
		m_diagConst.fill = GridBagConstraints.NONE;
	}
	
	if(m_hasOtherSiteLink){
		m_diagConst.insets = new Insets(10, 0, 0, 0);	
		m_diagConst.addComponent(m_linkGroup, m_linkOtherSite, component, row, 1, 1);	
		// The row advances after each widget row, so the blocks stack without gaps whichever
		// options are hidden.
		row++;
				
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.insets = new Insets(0, 20, 0, 0);
		m_diagConst.addComponent(m_linkGroup, m_otherSiteText, component, row, 2, 1);
		
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets(0, 10, 0, 0);
		m_diagConst.anchor = GridBagConstraints.EAST;
		m_diagConst.addComponent(m_linkGroup, m_linkOtherSiteToolTip, component + 2, row, 1, 1);
		row++;
	}

	// Add the email address button and the field
	if(m_hasEmailLink){	
		m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.insets = new Insets(10, 0, 0, 0);		
		m_diagConst.addComponent(m_linkGroup, m_linkEmail, component, row, 1, 1);	
		
		row++;
		m_diagConst.insets = new Insets(0, 20, 0, 0);
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(m_linkGroup, m_emailText, component, row, 2, 1);
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets(0, 10, 0, 0);
		m_diagConst.anchor = GridBagConstraints.EAST;
		m_diagConst.addComponent(m_linkGroup, m_linkEmailToolTip, component + 2, row, 1, 1);
		
		row++;
	}

	// Add the file button and file choice and file upload button
	if(m_hasFileLink){	
		m_diagConst.anchor = GridBagConstraints.WEST;	
		m_diagConst.insets = new Insets(10, 0, 0, 0);		
		m_diagConst.addComponent(m_linkGroup, m_linkFile, component, row, 1, 1);
		row++;	
		
		m_diagConst.insets = new Insets(0, 20, 0, 0);
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(m_linkGroup, m_fileChoice, component, row, 1, 1);
		
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets(0, 5, 0, 0);
		m_diagConst.addComponent(m_linkGroup, m_uploadFile, component + 1, row, 1, 1);
		
		m_diagConst.anchor = GridBagConstraints.EAST;
		m_diagConst.addComponent(m_linkGroup, m_linkFileToolTip, component + 2, row, 1, 1);
	
		// Runs only after the choice and upload button exist; during construction no focus handler
		// is set yet, so only the cursor and the upload button are toggled.
		populateChoice();	
		row++;
	}
	
	// Add the no link button	
	if(m_hasNoLink){	
		// The no-link box and its tooltip share a sub-panel so that they occupy one cell of the
		// link group.
		Panel panel = new Panel(new GridBagLayout());	
		
		m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.insets = new Insets(0, 0, 0, 0);
		m_diagConst.addComponent(panel, m_noLink, 0, 1, 1, 1);		
		
		m_diagConst.insets = new Insets(0, 5, 0, 0);
		m_diagConst.addComponent(panel, m_noLinkToolTip, 1, 1, 1, 1);
		
		m_diagConst.insets = new Insets(0, 0, 0, 0);
		m_diagConst.addComponent(m_linkGroup, panel, component, row, 1, 1);
	}
}

//==========================================================================================
//
// Populate uploaded file choice
//
//==========================================================================================
		
private void populateChoice(){

	// Number of files added to the choice
	int cnt = 0;
	
	// The wait cursor, the handler's components and the upload button stay blocked while the
	// remote listing runs.
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	enableComponentList(false);
	m_uploadFile.setEnabled(false);
	
	// Lists the temporary directory named by PlanInfo.
	String dir = PlanInfo.getInstance().getTemporaryDirectory();
		
	RemoteFileClient remoteFileClient = new RemoteFileClient();

	// Cleared first so that a refresh does not duplicate entries.
	m_fileChoice.removeAll();		
	// fill choice with remote file listing
	try {
		Vector rfiles = remoteFileClient.list(dir);
		// An empty listing shows the placeholder entry instead of leaving the choice blank.
		if (rfiles.size() == 0) {
			m_fileChoice.add(StringLibrary.NoUploadedFiles);				
		}
		else {
			Enumeration e = rfiles.elements();
			while (e.hasMoreElements()) {
				FileObject fo = (FileObject)e.nextElement();
				// Only entries for which isFile is true are listed.
				if (fo.isFile()) {
					String filename = fo.getBaseName();					
					// Names that have their own boxes are filtered out. For example, a listing of
					// logo.gif, search.html and catalog.html yields just logo.gif, with cnt 1.
					if(!filename.equals(SearchPage)){
						if(!filename.equals(LogonPage)){
							if(!filename.equals(RegistrationPage)){
								if(!filename.equals(CustomerPage)) {	
									if(!filename.equals(ShopCart)) {	
										if (!filename.equals(CatalogPage)) {
											m_fileChoice.add(fo.getBaseName());
											cnt++;
									    }
									}
								}
							}
						}
					}	
				}
			}
			// When every file was filtered out, the placeholder is added as well.
			if (cnt == 0)
				m_fileChoice.add(StringLibrary.NoUploadedFiles);				
		}
	} 
	catch(HPCUtilException e) {
		// No listing available
		m_fileChoice.add(StringLibrary.NoUploadedFiles);				
	}	
	// Reached after a listing or an HPCUtilException; the upload button comes back only if the
	// plain file box is checked.
	setCursor(Cursor.getDefaultCursor());
	enableComponentList(true);
	m_uploadFile.setEnabled(m_linkFile.getState());
}

//==========================================================================================
//
// Determine if component list enablement is necessary
//
//==========================================================================================

public void enableComponentList(boolean enable){
	// The handler is null until setComponentList runs, so earlier calls do nothing.
	if(m_componentList != null){
		m_componentList.enableComponents(enable);
	}
}

}
