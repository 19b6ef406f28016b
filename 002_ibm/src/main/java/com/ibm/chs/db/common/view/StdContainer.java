package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.Button;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

/**
 * This class is used to create a standard container. A Standard container is a container with rows and columnsed data that has an optional set of buttons on the right that represent functions to be performed. This class has a title, column titles, container items and the optional buttons for add, edit, remove, move up, move down and link.
 */
public class StdContainer extends Panel {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	/** A constant used to specify the add button. * */
	public static final int ADD = 0;

	/** A constant used to specify the edit button. * */
	public static final int EDIT = 1;

	/** A constant used to specify the remove button. * */
	public static final int REMOVE = 2;

	/** A constant used to specify the move up button. * */
	public static final int MOVEUP = 3;

	/** A constant used to specify the move down button. * */
	public static final int MOVEDOWN = 4;

	/** A constant used to specify the link button. * */
	public static final int LINK = 5;

	/** A constant used to specify the column justification left. * */
	public static final int LEFT_JUSTIFY = 1;

	/** A constant used to specify the column justification center. * */
	public static final int CENTER_JUSTIFY = 2;

	/** A constant used to specify the column justification right. * */
	public static final int RIGHT_JUSTIFY = 3;

	/** A constant used to specify if there is a vertical line between columns. * */
	public static final int NO_VERTICAL_LINE = 1;

	/** A constant used to specify if there is a vertical line between columns. * */
	public static final int VERTICAL_LINE = 2;

	/** The container panel. * */
	private ManagedContainer m_container;

	/** The panel holding the optional buttons. * */
	private ButtonPanel m_buttonPanel;

	/**
	 * The dialog constraints.
	 * 
	 * @see DialogConstraints
	 */
	private DialogConstraints m_dialogConstraints;

	/** This is the last row of the grid bag layout. * */
	private int m_lastRow;

	/** Whether the panel has a title. * */
	private boolean m_hasTitle = false;

	/**
	 * A collection of button labels.
	 * 
	 * @see StringLibrary
	 */
	private String m_buttonLabels[] = { StringLibrary.AddButton, StringLibrary.EditButton, StringLibrary.RemoveButton, StringLibrary.MoveUpButton, StringLibrary.MoveDownButton, StringLibrary.StdLinkButton };

	/**
	 * Constructor for the StdContainer object
	 * 
	 * @param panelTitle
	 *            The title of the panel. If the title is null the title will not be added.
	 */
	public StdContainer(String panelTitle) {
		// Rows are stacked in column 0 of a GridBagLayout: the optional title label, then the
		// container below it.
		super();
		setLayout(new GridBagLayout());
		int row = 0;
		m_dialogConstraints = new DialogConstraints();
		m_container = new ManagedContainer();
		((DataContainer) m_container).setColumnTitleStyle(1);
		((DataContainer) m_container).setSelectionType(1);
		// A weightx of 500 against the button panel's 5 gives the container almost all extra width
		// (500 of 505).
		m_dialogConstraints.fill = GridBagConstraints.BOTH;
		m_dialogConstraints.weightx = 500;
		// A null title adds no label, so the container moves up to row 0. m_hasTitle records this
		// for the button panel's row.
		if (panelTitle != null) {
			m_dialogConstraints.addComponent(this, new Label(panelTitle), 0, row, 1, 1);
			row++;
			m_hasTitle = true;
		}
		m_dialogConstraints.addComponent(this, m_container, 0, row, 1, 1);
		row++;
		m_lastRow = row;
		// The button panel is always created, so getButtonPanel never returns null. Only the
		// two-argument constructor adds it to the layout.
		m_buttonPanel = new ButtonPanel(ButtonPanel.VERTICAL);
	}

	/**
	 * Constructor for the StdContainer object. This constructor simplifies the addition of all the funcions.
	 * 
	 * @param panelTitle
	 *            The title of the panel. If the title is null the title will not be added.
	 * @param buttonOptions
	 *            The set of buttons to be added to the panel.
	 */
	public StdContainer(String panelTitle, int buttonOptions[]) {
		this(panelTitle);
		// An empty options array adds no panel and no buttons. The container then fills the whole
		// width.
		if (buttonOptions.length > 0) {
			m_dialogConstraints.fill = GridBagConstraints.HORIZONTAL;
			m_dialogConstraints.weightx = 5;
			m_dialogConstraints.insets = new Insets(0, 5, 0, 0);
			int row;
			// The button panel sits in column 1, level with the container row rather than the
			// title row.
			if (m_hasTitle) {
				row = 1;
			} else {
				row = 0;
			}
			m_dialogConstraints.addComponent(this, m_buttonPanel, 1, row, 1, m_lastRow - row);
		}
		// Buttons are added in the order given. Unknown codes are ignored, and a repeated code
		// adds another button with the same label.
		for (int i = 0; i < buttonOptions.length; i++) {
			switch (buttonOptions[i]) {
			case ADD:
				m_buttonPanel.addCustomButton(m_buttonLabels[ADD]);
				break;
			case EDIT:
				m_buttonPanel.addCustomButton(m_buttonLabels[EDIT]);
				break;
			case REMOVE:
				m_buttonPanel.addCustomButton(m_buttonLabels[REMOVE]);
				break;
			case MOVEUP:
				m_buttonPanel.addCustomButton(m_buttonLabels[MOVEUP]);
				break;
			case MOVEDOWN:
				m_buttonPanel.addCustomButton(m_buttonLabels[MOVEDOWN]);
				break;
			case LINK:
				m_buttonPanel.addCustomButton(m_buttonLabels[LINK]);
				break;
			}
		}
	}

	/**
	 * Adds a column to the panel.
	 * 
	 * @param columnTitle
	 *            This is the title to added over a particular column.
	 * @param justification
	 *            This is the justification of the title over the column. The default is left justification.
	 * @see #LEFT_JUSTIFY
	 * @see #CENTER_JUSTIFY
	 * @see #RIGHT_JUSTIFY
	 * @param verticalLine
	 *            Used to indicate if a vertical line is put in between each container columns.
	 * @see #NO_VERTICAL_LINE
	 * @see #VERTICAL_LINE
	 */
	public void createColumn(String columnTitle, int justification, int verticalLine) throws IllegalArgumentException {
		// Any justification other than CENTER_JUSTIFY or RIGHT_JUSTIFY falls back to left (0).
		int justify = 0;
		if (justification == RIGHT_JUSTIFY) {
			justify = 2;
		}
		if (justification == CENTER_JUSTIFY) {
			justify = 1;
		}
		// A vertical line is drawn for every value except NO_VERTICAL_LINE.
		int vertical = 4;
		if (verticalLine == NO_VERTICAL_LINE) {
			vertical = 0;
		}
		((DataContainer) m_container).setColumnData(columnTitle, justify, vertical);
	}

	/**
	 * Sets the size of the panel.
	 * 
	 * @param width
	 *            The width of the container.
	 * @param height
	 *            The height of the container.
	 */
	public void setContainerSize(int width, int height) {
		((Component) m_container).setSize(width, height);
	}

	/**
	 * Sets the location of the split bar. The split bar separates columns and allows you to resize any column.
	 * 
	 * @param column
	 *            This indicates which column is going to contain the split bar.
	 * @param splitBarPosition
	 *            This indicates the position of the split bar.
	 */
	public void setSplitBar(int column, int splitBarPosition) {
		((DataContainer) m_container).setSplitBar(column, splitBarPosition);
	}

	/**
	 * Gets the column that contains the split bar.
	 * 
	 * @return The column with the split bar.
	 */
	public int getSplitBarColumn() {
		return ((DataContainer) m_container).getSplitBarColumn();
	}

	/**
	 * Gets the position of the split bar.
	 * 
	 * @return The position of the split bar.
	 */
	public int getSplitBarPosition() {
		return ((DataContainer) m_container).getSplitBarPosition();
	}

	/**
	 * Adds the object to the container.
	 * 
	 * @param object
	 *            A special data container item.
	 * @param position
	 *            The position that the container item is to be put in the container.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public Item addObject(ContainerItem object, int position) {
		m_container.add(object, position);
		((DataContainer) m_container).refresh();
		return object;
	}

	/**
	 * Adds an object to the container after the selected object.
	 * 
	 * @param object
	 *            A special data container item.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public Item addObjectAfterSelected(ContainerItem object) {
		// An empty container gets a plain append. Otherwise the new item is inserted directly
		// after the current selection.
		if (getNumberOfObjectsInContainer() == 0) {
			m_container.add(object);
		} else {
			m_container.add(object, m_container.getSelectedIndex() + 1);
		}
		((DataContainer) m_container).refresh();
		return object;
	}

	/**
	 * Move an object to the new position.
	 * 
	 * @param newPositionObject
	 *            The cell to move.
	 * @param oldPositionObject
	 *            The object to move the new position after.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public Item moveObjectAfter(ContainerItem newPositionObject, ContainerItem oldPositionObject) {
		Item item = (Item) newPositionObject;
		item.moveAfter(oldPositionObject);
		((DataContainer) m_container).refresh();
		return item;
	}

	/**
	 * Move an object to the new position.
	 * 
	 * @param newPositionObject
	 *            The cell to move.
	 * @param oldPositionObject
	 *            The object to move the new position before.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public Item moveObjectBefore(ContainerItem newPositionObject, ContainerItem oldPositionObject) {
		Item item = (Item) newPositionObject;
		item.moveBefore(oldPositionObject);
		((DataContainer) m_container).refresh();
		return item;
	}

	/**
	 * Removes an item from the container.
	 * 
	 * @param object
	 *            A special data container item.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public void removeObject(ContainerItem object) {
		// The position is read before removal so a neighbour can be selected afterwards.
		int position = getObjectPosition(object);
		ContainerItem root = ((DataContainer) m_container).getRoot();
		int numberOfItems = root.getVisibleItemCount(false);
		// Removing the only item clears the root, leaving an empty container with nothing to
		// select.
		if (numberOfItems <= 1) {
			((Item) root).remove();
			((DataContainer) m_container).setRoot(null);
			((DataContainer) m_container).refresh();
			return;
		}
		// The root cannot simply be removed while others remain. All items are detached and the
		// non-root ones re-added in their old order, so the first remaining item becomes the new
		// root.
		if (((DataContainer) m_container).getRoot() == object) {
			// We are removing the root, need to reorder the remaining items.
			ContainerItem oldItemOrder[] = new ContainerItem[numberOfItems + 1];
			for (int i = 0; i < numberOfItems; i++) {
				oldItemOrder[i] = (ContainerItem) ((Item) root).getItem(i);
			}
			for (int i = 0; i < numberOfItems; i++) {
				// Remove all items except the root.
				if (oldItemOrder[i] != root) {
					((Item) oldItemOrder[i]).remove();
				}
			}
			// Remove the root.
			((Item) root).remove();
			((DataContainer) m_container).setRoot(null);
			// Now add all but the root back to the container.
			for (int i = 0; i < numberOfItems; i++) {
				if (oldItemOrder[i] != root) {
					m_container.add(oldItemOrder[i]);
				}
			}
		} else {
			((Item) object).remove();
		}
		// The item that slid into the removed slot is selected. If the last one was removed, the
		// new last one is chosen. For example, removing index 4 of 5 leaves 4 items and selects
		// index 3.
		int numberRemaining = ((DataContainer) m_container).getRoot().getVisibleItemCount(false);
		if (position < numberRemaining) {
			selectObjectAtIndex(position);
		} else {
			if (numberRemaining != 0) {
				selectObjectAtIndex(numberRemaining - 1);
			}
		}
		((DataContainer) m_container).refresh();
	}

	/**
	 * Removes an item from a container.
	 * 
	 * @param position
	 *            The position of the cell to remove.
	 */
	public void removeObjectAtIndex(int position) {
		removeObject(getObjectAtPosition(position));
	}

	/**
	 * Gets the panel holding all the buttons.
	 * 
	 * @return The button panel.
	 * @see com.ibm.chs.db.common.view.ButtonPanel
	 */
	public ButtonPanel getButtonPanel() {
		return m_buttonPanel;
	}

	/**
	 * Gets an individual button.
	 * 
	 * @param type
	 *            The type of button to return.
	 * @return The button.
	 * @see #ADD
	 * @see #EDIT
	 * @see #REMOVE
	 * @see #MOVEUP
	 * @see #MOVEDOWN
	 * @see #LINK
	 */
	public Button getButton(int type) {
		// The type indexes m_buttonLabels, so only ADD through LINK (0 to 5) are valid; others
		// throw ArrayIndexOutOfBoundsException. The button is found by its label text.
		return Utilities.getButton(m_buttonPanel, m_buttonLabels[type]);
	}

	/**
	 * Sees if a particular type of button exists.
	 * 
	 * @param type
	 *            The type of button to check.
	 * @return The status of the button.
	 * @see #ADD
	 * @see #EDIT
	 * @see #REMOVE
	 * @see #MOVEUP
	 * @see #MOVEDOWN
	 * @see #LINK
	 */
	public boolean doesButtonExist(int type) {
		// Same 0 to 5 range and label lookup as getButton.
		return Utilities.doesButtonExist(m_buttonPanel, m_buttonLabels[type]);
	}

	/**
	 * Gets the selected objects.
	 * 
	 * @return The item selected. The object can be cast into either a container row or the base container object depending on the configuration of the container.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public ContainerItem getSelectedObject() {
		return m_container.getSelectedItem();
	}

	/**
	 * Selects an object at a given position.
	 * 
	 * @param position
	 *            The position of the cell to select.
	 */
	public void selectObjectAtIndex(int position) {
		m_container.select(position);
	}

	/**
	 * Gets the position of a cell.
	 * 
	 * @param object
	 *            The data container item to be used to determine the position. The object must be in the container.
	 * @see com.ibm.extend.awt.ContainerItem
	 */
	public int getObjectPosition(ContainerItem object) {
		// The position is relative to the root item, so the object must be in this container.
		return ((Item) ((DataContainer) m_container).getRoot()).getItemPosition(object);
	}

	/**
	 * Gets an object at a given position.
	 * 
	 * @param position
	 *            The position of the cell in the container.
	 * @return The object at the given position.
	 */
	public ContainerItem getObjectAtPosition(int position) {
		return m_container.getItem(position);
	}

	/**
	 * Gets the number of objects in a container.
	 * 
	 * @return The total number of items in the container.
	 */
	public int getNumberOfObjectsInContainer() {
		return m_container.getItemCount();
	}

	/**
	 * Adds an item listener to the panel. For more information see addItemListener in the Component section of the Java documentation.
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 * @param listener
	 *            An ItemListener object (see java.awt.event.ItemListener).
	 */
	public void addItemListener(ItemListener listener) {
		((DataContainer) m_container).addItemListener(listener);
	}

	/**
	 * Adds an action listener to the panel.
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 * @param listener
	 *            An action listener object (see java.awt.event.ActionListener).
	 */
	public void addActionListener(ActionListener listener) {
		((DataContainer) m_container).addActionListener(listener);
	}

	/**
	 * Scrolls to a particular area in a container.
	 * 
	 * @param position
	 *            The row to view.
	 */
	public void scrollTo(int position) {
		ContainerItem object = getObjectAtPosition(position);
		((DataContainer) m_container).scrollTo(object);
	}

	/**
	 * Scrolls to a row counted forward from the first visible row, limited to the currently visible rows.
	 * 
	 * @param row
	 *            The row to view.
	 */
	public void scrollUp(int row) {
		// The target row is capped to the visible page. With top 10, 8 visible lines and row 20,
		// the sum 30 exceeds 18 and becomes 17.
		int maxVisibleRows = ((DataContainer) m_container).getVisibleLines();
		int currentTopEntry = ((DataContainer) m_container).getFirstVisibleItem();
		int viewRow = currentTopEntry + row;
		if (viewRow >= currentTopEntry + maxVisibleRows) {
			viewRow = currentTopEntry + maxVisibleRows - 1;
		}
		ContainerItem object = getObjectAtPosition(viewRow);
		((DataContainer) m_container).scrollTo(object);
	}

	/**
	 * Scrolls to a row counted back from the first visible row, stopping at the first row.
	 * 
	 * @param row
	 *            The row to view.
	 */
	public void scrollDown(int row) {
		int maxVisibleRows = ((DataContainer) m_container).getVisibleLines();
		int currentTopEntry = ((DataContainer) m_container).getFirstVisibleItem();
		// The target row is clamped at 0. With top 3 and row 5, row 0 is shown.
		int viewRow = currentTopEntry - row;
		if (viewRow < 0) {
			viewRow = 0;
		}
		ContainerItem object = getObjectAtPosition(viewRow);
		((DataContainer) m_container).scrollTo(object);
	}
}
