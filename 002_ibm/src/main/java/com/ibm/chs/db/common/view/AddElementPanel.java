package com.ibm.chs.db.common.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.SortStringHelper;
import com.ibm.chs.db.common.util.Sorting;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

 /**
  * The panel that makes up the Add dialog box.
  */
public class AddElementPanel extends Panel implements ItemListener {

	static final 	String 			copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	/**
	 * The constructor reads the tree and the top component type through this shared info, which
	 * comes from the BuilderInfo singleton.
	 */
	private 		SharedViewInfo	m_sharedInfo = BuilderInfo.getInstance().getSharedViewInfo();

	private Checkbox				m_addPage;				// radio button to add a page.
															// this is a member so we can check it's state to see if it is being added.
	private Checkbox				m_addElement;			// add element radio button
	private Checkbox				m_addCategoryAfter;		// add category radio button
	private Checkbox				m_addNestedCategory;	// add nested category radio button
	private Checkbox				m_addItem;				// add item radio button
	/**
	 * Listbox index saved when Add Page is chosen and reselected when Add Element is chosen again.
	 * It is -1 if nothing was selected at that moment.
	 */
	private int						m_selectedItem;			// the index in the listbox that is selected
	private MultiLineLabel			m_categoryAfterLabel;
	private MultiLineLabel			m_nestedCategoryLabel;
	private MultiLineLabel			m_itemLabel;
	private Label					m_listboxLabel;			// the listbox label
	private List					m_listbox;				// the listbox which displays the add components
	private ComponentFocusHandler	m_componentList;		// used for restoring tabbing focus
	private	Label					m_radioButtonGroupLabel;
	private	CheckboxGroup			m_radioButtonGroup;

	/**
	 * The preview canvases are created only in the catalog layout and stay null in the site
	 * layout.
	 */
	private StdImageCanvas 			m_categoryAfterCanvas;
	private StdImageCanvas 			m_nestedCategoryCanvas;
	private StdImageCanvas 			m_itemCanvas;
/**
 * Builds the choices offered for the component selected in the tree.
 */
public AddElementPanel() throws HPCUtilException {

	// update the panel with whatever components user selected in the tree.
	ComponentTreeItem item = Utilities.getSelectedItem(m_sharedInfo.getTree());
	
	// if no components are selected in the tree then return leaving nothing in the panel
	if (item == null) {
		// Nothing is selected in the tree, so no layout is set and every control field stays null.
		return;
		}
	else {
		setLayout(new GridBagLayout());
		DialogConstraints	constraints = new DialogConstraints();

		// A site offers the page/element radio buttons and a listbox of types. A catalog offers
		// category/item choices with preview images. Any other top type leaves the panel with a
		// layout but no components.
		if (m_sharedInfo.getTopComponentType().equals(StringLibrary.SiteTypeName)) {
			CheckboxGroup radioButtonGroup = new CheckboxGroup();

			// create the radio buttons; this panel listens to both of them
			m_addElement = new Checkbox(StringLibrary.AddElementRadioButton, radioButtonGroup, true);
			// Both buttons notify itemStateChanged, which enables or disables the listbox.
			m_addElement.addItemListener(this);
			m_addPage = new Checkbox(StringLibrary.AddPageRadioButton, radioButtonGroup, false);
			m_addPage.addItemListener(this);

			// Add Page sits in row 0, above Add Element, even though it is created second.
			constraints.addComponent(this, m_addPage, 2, 0, 1, 1);

			// Insets stay on the constraints object and apply to every later addComponent until
			// they are reassigned.
			constraints.insets = new Insets(15, 0, 0, 0);
			constraints.addComponent(this, m_addElement, 2, 1, 1, 1);	

			// add the listbox
			m_listboxLabel = new Label(StringLibrary.AddElementListLabel);
			constraints.insets = new Insets(5, 20, 0, 0);
			constraints.addComponent(this, m_listboxLabel, 2, 2, 1, 1);

			// The list shows 13 rows and spans 14 grid rows starting at row 3.
			m_listbox = new List(13);
			// The list is filled before select(0), so index 0 is the alphabetically first type.
			this.updateListBox();
			m_listbox.select(0);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(0, 20, 0, 0);
			constraints.addComponent(this, m_listbox, 2, 3, 1, 14);

			// if the site itself is selected then a page must be added instead of an element
			if (item.getComponent().getType().equals(StringLibrary.SiteTypeName)) {
				m_listbox.setEnabled(false);
				m_addElement.setEnabled(false);
				m_listboxLabel.setEnabled(false);
				// The buttons share a group, so this also clears Add Element, which was created
				// selected.
				m_addPage.setState(true);
				}
			else
				m_addElement.setState(true);
			}
		else if (m_sharedInfo.getTopComponentType().equals(StringLibrary.CatalogTypeName)) {
			// create the panels holding the preview canvases
			Panel 	portraitPanel = new Panel();
			// Each 165x60 holder encloses a 161x56 canvas, a 2-pixel margin on each side. The
			// portrait holder takes the add-category preview, the landscape holder the
			// nested-category preview, and the temp holder the item preview.
			portraitPanel.setSize(165, 60);

			Panel 	landscapePanel = new Panel();
			landscapePanel.setSize(165, 60);

			Panel 	tempPanel = new Panel();
			tempPanel.setSize(165, 60);

			m_categoryAfterCanvas = new StdImageCanvas(161, 56);
			portraitPanel.add(m_categoryAfterCanvas);

			m_nestedCategoryCanvas = new StdImageCanvas(161, 56);
			landscapePanel.add(m_nestedCategoryCanvas);

			m_itemCanvas = new StdImageCanvas(161, 56);
			tempPanel.add(m_itemCanvas);

			// load the images
			Gallery gallery;
			try {
				// A failed gallery lookup is not fatal. The buttons are still laid out, and the
				// previews stay blank.
				gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
				}
			catch (HPCUtilException ex) {
				gallery = null;
				}

			// All three buttons start unselected; every branch below selects Add Item as the
			// default.
			CheckboxGroup radioButtonGroup = new CheckboxGroup();

			// add the buttons to the panel.
			m_addCategoryAfter = new Checkbox(StringLibrary.AddCategoryRadioButton, radioButtonGroup, false);
			m_addNestedCategory = new Checkbox(StringLibrary.AddNestedCategoryRadioButton, radioButtonGroup, false);
			m_addItem = new Checkbox(StringLibrary.AddItemRadioButton, radioButtonGroup, false);
			
			// With a catalog selected only the category and item choices are laid out. The
			// nested-category button is created but never added.
			if (item.getComponent().getType().equals(StringLibrary.CatalogTypeName)) {
				// a catalog is selected: offer to add a category or an item
				constraints.addComponent(this, m_addCategoryAfter, 0, 0, 1, 1);

				// add the box outlines for each radio button selection
				constraints.insets = new Insets(5, 10, 0, 0);
				constraints.addComponent(this, portraitPanel, 0, 1, 1, 1);

				constraints.insets = new Insets(15, 0, 0, 0);
				constraints.addComponent(this, m_addItem, 0, 2, 1, 1);

				constraints.insets = new Insets(5, 10, 0, 0);
				constraints.addComponent(this, tempPanel, 0, 3, 1, 1);

				constraints.insets = new Insets(0, 0, 0, 0);

				// set the state of the radio button group
				m_addItem.setState(true);
				// Labels append the name of the container that receives the new component, here
				// the catalog.
				m_addCategoryAfter.setLabel(StringLibrary.AddElementAddCategoryBase + Catalog.getInstance().getName());
				m_addItem.setLabel(StringLibrary.AddElementAddItemBase + Catalog.getInstance().getName());

				// load the pictures onto the canvases				
				try {
					// Returning here ends construction after the layout is complete, with the
					// canvases left empty.
					if (gallery == null)
						return;
					m_categoryAfterCanvas.drawImage((Image)gallery.getGlyph("OnCatalogAddCategory").getContents());
					m_itemCanvas.drawImage((Image)gallery.getGlyph("OnCatalogAddItem").getContents());
					}
				catch (HPCUtilException ex) {
					// A missing glyph aborts construction with InvalidPictureForCanvasMsg in place
					// of the caught exception.
					throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
					}
				}
			else if (item.getComponent().getType().equals(StringLibrary.CategoryTypeName)) {
				// add a category to a category or item to a category

				constraints.addComponent(this, m_addCategoryAfter, 0, 0, 1, 1);

				// add the radio button outlines
				constraints.insets = new Insets(5, 10, 0, 0);
				constraints.addComponent(this, portraitPanel, 0, 1, 1, 1);

				constraints.insets = new Insets(15, 0, 0, 0);
				constraints.addComponent(this, m_addNestedCategory, 0, 2, 1, 1);

				constraints.insets = new Insets(5, 10, 0, 0);
				constraints.addComponent(this, landscapePanel, 0, 3, 1, 1);

				constraints.insets = new Insets(15, 0, 0, 0);
				constraints.addComponent(this, m_addItem, 0, 4, 1, 1);

				constraints.insets = new Insets(5, 10, 0, 0);
				constraints.addComponent(this, tempPanel, 0, 5, 1, 1);

				constraints.insets = new Insets(0, 0, 0, 0);

				// set the state of the radio button group
				Category category = (Category)item.getComponent();
				m_addItem.setState(true);
				// A sibling of a top-level category goes into the catalog, so the label names the
				// catalog. Otherwise it names the parent category.
				if (category.getParent().getType().equals(StringLibrary.CatalogTypeName))
					m_addCategoryAfter.setLabel(StringLibrary.AddElementAddCategoryBase + Catalog.getInstance().getName());
				else
					m_addCategoryAfter.setLabel(StringLibrary.AddElementAddCategoryBase + ((Category)category.getParent()).getCategoryName());
				// Nested categories and items go inside the selected category, so both labels use
				// its name.
				m_addNestedCategory.setLabel(StringLibrary.AddElementAddCategoryBase + category.getCategoryName());
				m_addItem.setLabel(StringLibrary.AddElementAddItemBase + category.getCategoryName());
				try {
					if (gallery == null)
						return;
					else {
						m_categoryAfterCanvas.drawImage((Image)gallery.getGlyph("OnCategoryAddPeerCategory").getContents());
						m_nestedCategoryCanvas.drawImage((Image)gallery.getGlyph("OnCategoryAddSubcategory").getContents());
						m_itemCanvas.drawImage((Image)gallery.getGlyph("OnCategoryAddItem").getContents());
						}
					}
				catch (HPCUtilException ex) {
					throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
					}
				}
			else {
				// the type must be item

				Item itemComponent = (Item)item.getComponent();

				// An item directly under the catalog gets only the category and item choices,
				// labelled with the catalog name.
				if (itemComponent.getParent().getType().equals(StringLibrary.CatalogTypeName)) {
					constraints.addComponent(this, m_addCategoryAfter, 0, 0, 1, 1);

					// add the outlined boxes around the radio buttons
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.addComponent(this, portraitPanel, 0, 1, 1, 1);

					constraints.insets = new Insets(15, 0, 0, 0);
					constraints.addComponent(this, m_addItem, 0, 2, 1, 1);

					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.addComponent(this, tempPanel, 0, 3, 1, 1);

					constraints.insets = new Insets(0, 0, 0, 0);

					// set the state of the radio button group
					m_addCategoryAfter.setLabel(StringLibrary.AddElementAddCategoryBase + Catalog.getInstance().getName());
					m_addItem.setState(true);		
					m_addItem.setLabel(StringLibrary.AddElementAddItemBase + Catalog.getInstance().getName());

					// load the pictures onto the canvases
					try {
						if (gallery != null)
							m_categoryAfterCanvas.drawImage((Image)gallery.getGlyph("OnItemAddCategory").getContents());
						}
					catch (HPCUtilException ex) {
						throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
						}
					}
				else {
					// label the add category and add item radio buttons with the item's parent category
					constraints.insets = new Insets(0, 0, 0, 0);
					// Under a category, rows 0 and 1 stay empty and the nested-category button
					// stands for a category in the item's parent. addSubcategory reports this
					// choice; addCategory reports the unplaced button's false state.
					constraints.addComponent(this, m_addNestedCategory, 0, 2, 1, 1);

					// draw the boxes around the radio buttons
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.addComponent(this, landscapePanel, 0, 3, 1, 1);

					constraints.insets = new Insets(15, 0, 0, 0);
					constraints.addComponent(this, m_addItem, 0, 4, 1, 1);

					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.addComponent(this, tempPanel, 0, 5, 1, 1);

					constraints.insets = new Insets(0, 0, 0, 0);

					// set the state of the radio button group
					m_addNestedCategory.setLabel(StringLibrary.AddElementAddCategoryBase + ((Category)itemComponent.getParent()).getCategoryName());
					m_addItem.setState(true);
					m_addItem.setLabel(StringLibrary.AddElementAddItemBase + ((Category)itemComponent.getParent()).getCategoryName());

					// put the picture onto the canvas
					try {
						// This is the same glyph as in the catalog-parent case, drawn here on the
						// nested-category canvas.
						if (gallery != null)
							m_nestedCategoryCanvas.drawImage((Image)gallery.getGlyph("OnItemAddCategory").getContents());
						}
					catch (HPCUtilException ex) {
						throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
						}
					}		

				// The item preview is drawn for either kind of parent.
				try {
					if (gallery != null)
						m_itemCanvas.drawImage((Image)gallery.getGlyph("OnItemAddItem").getContents());
					}
				catch (HPCUtilException ex) {
					throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
					}
				}
			} 
		 
		 } /* end of adding page or element panel */ 
	 }

/**
 * Updates the Add Element/Page listbox.
 */
public void updateListBox() {
	// collects the external type names so they can be sorted
	DList displayList = new DList();
	
	// remove all strings currently in the listbox
	m_listbox.removeAll();

	// dynamically get the registrars of the add components from the factory
	// and move all the registrar names into a list so we can sort them
	Enumeration registers = DialogFactory.getInstance().listRegistrars(m_sharedInfo.getFactoryFilters()).elements();
	// Only registrars passing the shared factory filters are listed. The earlier removeAll keeps
	// repeated calls from duplicating entries.
	while (registers.hasMoreElements()) {
		// get the external name from the registrar and store it in the add list
		DialogRegistrar registrar = (DialogRegistrar)registers.nextElement();

		displayList.add_2(registrar.getExternalType());
		}		

	// sort the add list so that it is in alphabetical order
	Sorting.sort(displayList, 0, displayList.size() - 1, new SortStringHelper());

	// dynamically add the names of the registrars to the listbox.
	Enumeration elements = displayList.elements();
	// Names are added in sorted order, so list indexes follow alphabetical order.
	while (elements.hasMoreElements()) {
		m_listbox.addItem((String)elements.nextElement());
		}
	}

/**
 * Returns the listbox.
 * <br>
 * @return java.awt.List
 * <br>
 * <b>Precondition: </b>This list box has been created.
 * <p>
 * <b>Postcondition: </b>The list box has been returned.
 * @see java.awt.List
 */
public List getListbox() {
	return m_listbox;
	}
/**
 * Determines what radio button is depressed. If it is add page then the listbox
 * and its label is disabled.
 * <br>
 * @param event java.awt.event.ItemEvent
 * <br>
 * <b>Precondition: </b>One of the radio buttons (Add Page or Add Element) is selected.
 * <p>
 * <b>Postcondition: </b>If the event is from the Add Page radio button, the listbox selection has been
 * remembered and cleared, and the listbox and its label have been disabled.
 * <br>
 * <b>Postcondition: </b>Otherwise the remembered selection has been restored and the listbox and its label
 * have been enabled.
 * <br>
 * <b>Postcondition: </b>The tab list has been recreated.
 * @see java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent event) {
	// if the user clicks on AddPage then disable the listbox and its label
	if (event.getItem().equals(StringLibrary.AddPageRadioButton)) {
		// For a Checkbox the event item is its label, so Add Page is recognised by its label text.
		m_selectedItem = m_listbox.getSelectedIndex();
		m_listbox.deselect(m_selectedItem);
		enableListbox(false);
		}
	else {
		// reenable the listbox and its label if add page has been previously pressed.
		m_listbox.select(m_selectedItem);
		// Restores the index saved when Add Page was chosen.
		enableListbox(true);
		}				

	// Enabling or disabling changes which components can take focus, so the tab order is rebuilt.
	// setComponentList must have been called first.
	m_componentList.recreateTabList();
	}
/**
 * Enables or disables the listbox and its label.
 * <br>
 * @param enable boolean
 * <br>
 * <b>Precondition: </b>enable represents whether or not to enable or disable the components.<br> 
 *  				enable == true --> enable the list box and its label.<br> 
 *  				enable == false --> disable the list box and its label. 
 * <p>
 * <b>Postcondition: </b>The list box and its label have been enabled/disabled based on enable.
 */
public void enableListbox(boolean enable) {
	m_listboxLabel.setEnabled(enable);
	m_listbox.setEnabled(enable);
	}
/**
 * This method returns whether add page was selected or not.
 * <br>
 * @return boolean - if add page is selected then true is returned; false is returned if add page isn't selected.
 */
public boolean addPage() {
	// m_addPage exists only in the site layout.
	return m_addPage.getState();
	}
/**
 * This method returns whether add category was selected or not.
 * <br>
 * @return boolean - if add category is selected then true is returned; false is returned if add category isn't selected.
 */
public boolean addCategory() {
	// m_addCategoryAfter exists only in the catalog layout.
	return m_addCategoryAfter.getState();
	}
/**
 * This method returns whether add subcategory was selected or not.
 * <br>
 * @return boolean - if add subcategory is selected then true is returned; false is returned if add subcategory isn't selected.
 */
public boolean addSubcategory() {
	// m_addNestedCategory exists only in the catalog layout.
	return m_addNestedCategory.getState();
	}
/**
 * Stores the ComponentFocusHandler that is associated with the container that the panel is in.
 * <br>
 * @param tabList ComponentFocusHandler 
 * <br>
 * <b>Precondition: </b>The ComponentFocusHandler has been created.
 * <br>
 * <b>Postcondition: </b>The private member m_componentList has been set to tabList.
 */
public void setComponentList(ComponentFocusHandler tabList) {
	m_componentList = tabList;
	}
}
