package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.ContainerItem;
import com.ibm.extend.awt.ManagedContainer;
import com.ibm.extend.util.Item;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

/** Manages a ManagedContainer widget, standardizing the labels of its buttons
 *  (Add, Edit, Remove, Move up, Move down, Link), which are taken from the
 *  language library.
 *
 *  The container is shown with an optional title label above it and an
 *  optional vertical panel of buttons beside it.
 *
 */
public class StdContainer extends Panel {
	static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");

	/**
	 * Button codes for the two-parameter constructor, getButton and doesButtonExist; each is also
	 * the index of its label in m_buttonLabels.
	 */
	static public final int ADD      = 0;
	static public final int EDIT     = 1;
	static public final int REMOVE   = 2;
	static public final int MOVEUP   = 3;
	static public final int MOVEDOWN = 4;
	static public final int LINK     = 5;

	/**
	 * createColumn maps these to column codes LEFT 0, CENTER 1, RIGHT 2; any other value falls
	 * back to 0.
	 */
	static public final int LEFT_JUSTIFY = 1;
	static public final int CENTER_JUSTIFY = 2;
	static public final int RIGHT_JUSTIFY = 3;

	/**
	 * createColumn maps NO_VERTICAL_LINE to 0 and every other value to 4.
	 */
	static public final int NO_VERTICAL_LINE = 1;
	static public final int VERTICAL_LINE = 2;

	// private variables
	private ManagedContainer m_container;
	private ButtonPanel      m_buttonPanel;
	private DialogConstraints m_dialogConstraints;
	private int               m_lastRow;

	private boolean m_hasTitle = false;
	/**
	 * Buttons are looked up again by these label texts, so the labels set here must match the text
	 * used by addCustomButton.
	 */
	private String[] m_buttonLabels = new String[6];

	// constructors
	public StdContainer(String s) {
		// set array of button labels
		m_buttonLabels[0] = StringLibrary.AddButton;
		m_buttonLabels[1] = StringLibrary.EditButton;
		m_buttonLabels[2] = StringLibrary.RemoveButton;
		m_buttonLabels[3] = StringLibrary.MoveUpButton;
		m_buttonLabels[4] = StringLibrary.MoveDownButton;
		m_buttonLabels[5] = StringLibrary.StdLinkButton;

		// set up
		setLayout(new GridBagLayout());
		m_dialogConstraints = new DialogConstraints();

		m_container = new ManagedContainer();
		m_container.setColumnTitleStyle(1);
		m_container.setSelectionType(1);

		// Grid row for the next component: the title takes row 0 when present, which moves the
		// container to row 1.
		int r = 0;

		// create title, if needed
		m_dialogConstraints.fill = GridBagConstraints.BOTH;
		// Weight 500 here against 5 for the button column, so nearly all extra width goes to the
		// container.
		m_dialogConstraints.weightx = 500.0;
		// A null title means no label row, and m_hasTitle stays false.
		if (s != null) {
			m_dialogConstraints.addComponent(this, new Label(s), 0, r, 1, 1);

			r += 1;
			m_hasTitle = true;
		}

		// add container to panel
		m_dialogConstraints.addComponent(this, m_container, 0, r, 1, 1);

		r += 1;
		m_lastRow = r;
		// Created even when no buttons are requested, so getButtonPanel never returns null.
		m_buttonPanel = new ButtonPanel(2);
	}

	/**
	 * buttons must not be null. Buttons are added in array order; unknown codes are skipped and a
	 * repeated code adds that button twice.
	 */
	public StdContainer(String s, int[] buttons) {
		// call master constructor
		this(s);

		// add buttons, if any
		if (buttons.length > 0) {
			m_dialogConstraints.fill = GridBagConstraints.HORIZONTAL;
			m_dialogConstraints.weightx = 5.0;

			// padding between buttons and box outline
			m_dialogConstraints.insets = new Insets(0, 5, 0, 0);

			// if title exists, start in next row
			int row = 0;
			// Puts the button panel in the same row as the container.
			if (m_hasTitle)
			{
				row = 1;	
			}
			m_dialogConstraints.addComponent(this, m_buttonPanel, 1, row, 1, m_lastRow - row);
		}

		// add button to the button panel
		for (int i = 0; i < buttons.length; i += 1) {
			switch (buttons[i]) {
				case ADD: 
					m_buttonPanel.addCustomButton(m_buttonLabels[0]);
					break;
				case EDIT:
					m_buttonPanel.addCustomButton(m_buttonLabels[1]);
					break;
				case REMOVE:
					m_buttonPanel.addCustomButton(m_buttonLabels[2]);
					break;
				case MOVEUP:
					m_buttonPanel.addCustomButton(m_buttonLabels[3]);
					break;
				case MOVEDOWN:
					m_buttonPanel.addCustomButton(m_buttonLabels[4]);
					break;
				case LINK:
					m_buttonPanel.addCustomButton(m_buttonLabels[5]);
					break;
				default:
					break;
			}
		}
		return;

	} // end of two-parameter constructor

	/** Creates a column with the given title, justification and vertical line style.
	 *
	 */
	public void createColumn(String s, int justify, int hasVertical) throws IllegalArgumentException {
		// Justification mapping: RIGHT_JUSTIFY gives 2, CENTER_JUSTIFY 1, anything else 0.
		int ljust = 0;
		if (justify == RIGHT_JUSTIFY) {
			ljust = 2;
		}
		if (justify == CENTER_JUSTIFY) {
			ljust = 1;
		}
		int ln = 4;
		if (hasVertical == NO_VERTICAL_LINE) {
			ln = 0;
		}

		m_container.setColumnData(s, ljust, ln);
		return;
	}
	/** Sets the size with width and height.
	 *
	 */
	public void setContainerSize(int w, int h) {
		m_container.setSize(w, h);
	}

	/** Sets the split bar for objects in the container.
	 *
	 */
	public void setSplitBar(int col, int pos) {
		m_container.setSplitBar(col, pos);
	}

	/** Gets the column the split bar rests in.
	 *
	 */
	public int getSplitBarColumn() {
		return m_container.getSplitBarColumn();
	}

	/** Gets the position the split bar rests in.
	 *
	 */
	public int getSplitBarPosition() {
		return m_container.getSplitBarPosition();
	}

	/** Add an object, specifying where its added.
	 *
	 */
	public Item addObject(ContainerItem ci, int i) {
		// Each mutating method refreshes so the change is redrawn at once.
		m_container.add(ci, i);
		m_container.refresh();
		return ci;
	}

	/** Add an object, specifying it goes after pre-selected object.
	 *
	 */
	public Item addObjectAfterSelected(ContainerItem ci) {
		// An empty container has no selection, so the item is appended; otherwise it is inserted
		// directly after the selected index.
		if (getNumberOfObjectsInContainer() == 0) {
			m_container.add(ci);
		} else {
			int i = m_container.getSelectedIndex();
			m_container.add(ci, i + 1);
		}
		m_container.refresh();
		return ci;
	}

	/** Moves object after a ContainerItem
	 *
	 */
	public Item moveObjectAfter(ContainerItem ci, ContainerItem after) {
		ci.moveAfter(after);
		m_container.refresh();
		return ci;
	}

	/** Moves object before a ContainerItem
	 *
	 */
	public Item moveObjectBefore(ContainerItem ci, ContainerItem before) {
		ci.moveBefore(before);
		m_container.refresh();
		return ci;
	}


	/** Removes an object, taking ContainerItem as a parameter,
	 *  then selecting the item now at its position, or the last item.
	 *
	 */
	public void removeObject(ContainerItem ci) {
		// Position taken before removal so the item that moves into it can be selected afterwards.
		int current = getObjectPosition(ci);
		ContainerItem r = (ContainerItem)(m_container.getRoot());
		int numVisible = r.getVisibleItemCount(false);
		// if only 1 item, just remove it and the root
		if (numVisible <= 1) {
			r.remove();
			m_container.setRoot(null);
			m_container.refresh();
			return;
		}
		// need to preserve root node
		if (m_container.getRoot() == ci) {
			// get visibles
			ContainerItem[] temp = new ContainerItem[numVisible+1];
			// Items are copied by index before any removal, because removing items shifts the
			// indexes of the rest.
			for (int i = 0; i < numVisible; i+=1) {
				temp[i] = (ContainerItem)r.getItem(i);
			}
			// remove non root items
			for (int i = 0; i < numVisible; i+=1) {
				// The root is itself among the visible items and is skipped here.
				if (temp[i] != r) {
					temp[i].remove();
				}
			}
			// remove the root
			r.remove();
			m_container.setRoot(null);
			// re-add to treeview
			for (int i = 0; i < numVisible; i+=1) {
				if (temp[i] != r) {
					// Items are added back in their original order.
					m_container.add(temp[i]);
				}
			}
		} else {
			ci.remove();
		}

		// select item now at the removed position, or the last item
		numVisible = ((ContainerItem)m_container.getRoot()).getVisibleItemCount(false);
		// Example: removing position 2 of 5 leaves 4 and selects index 2; removing position 4 of 5
		// selects index 3, the new last item.
		if (current < numVisible) {
			selectObjectAtIndex(current);
		} else if (numVisible != 0) {
			selectObjectAtIndex(numVisible-1);
		}
		m_container.refresh();
		return;
	} // end of removeObject

	/** Removes an object, taking position as a parameter.
	 *
	 */
	public void removeObjectAtIndex(int i) {
		ContainerItem ci = getObjectAtPosition(i);
		removeObject(ci);

		return;

	} // end of removeObjectAtIndex

	/** Gets the button panel.
	 *
	 */
	public ButtonPanel getButtonPanel() {
		return m_buttonPanel;
	}

	/** Gets a specified button.
	 *
	 */
	public Button getButton(int i) {
		// i must be one of the button codes 0 to 5, otherwise the label lookup throws
		// ArrayIndexOutOfBoundsException.
		return Utilities.getButton(m_buttonPanel, m_buttonLabels[i]);
	}

	/** Determines whether a specified button exists in the panel.
	 *
	 */
	public boolean doesButtonExist(int i) {
		return Utilities.doesButtonExist(m_buttonPanel, m_buttonLabels[i]);
	}

	/** Gets the select object.
	 *
	 */
	public ContainerItem getSelectedObject() {
		return m_container.getSelectedItem();
	}

	/** Selects an item at this index.
	 *
	 */
	public void selectObjectAtIndex(int i) {
		m_container.select(i);
	}

	/** Gets the position of a ContainerItem.
	 *
	 */
	public int getObjectPosition(ContainerItem ci) {
		return ((ContainerItem)m_container.getRoot()).getItemPosition(ci);
	}

	/** Gets the ContainerItem at a certain position.
	 *
	 */
	public ContainerItem getObjectAtPosition(int i) {
		return (ContainerItem)m_container.getItem(i);
	}

	/** Gets the number of objects in the container.
	 *
	 */
	public int getNumberOfObjectsInContainer() {
		return m_container.getItemCount();
	}

	/** Implements addItemListener
	 *
	 */
	public void addItemListener(ItemListener listener) {
		m_container.addItemListener(listener);
	}

	/** Implements addActionListener
	 *
	 */
	public void addActionListener(ActionListener listener) {
		m_container.addActionListener(listener);
	}

	/** Scrolls the list to the item specified
	 *
	 */
	public void scrollTo(int position) {
		ContainerItem item = getObjectAtPosition(position);
		m_container.scrollTo(item);
	}

	/** Scroll up the number specified
	 *
	 */
	public void scrollUp(int number) {
		int visibleLine = m_container.getVisibleLines();
		int first = m_container.getFirstVisibleItem();
		// Moves toward higher item indexes. Example: first 10, visibleLine 8, number 20 gives 30,
		// above 18, so top becomes 17.
		int top = first + number;

		if (top >= first + visibleLine) {
			// make last visible in top view
			top = (first + visibleLine) - 1;
		}

		ContainerItem item = getObjectAtPosition(top);
		m_container.scrollTo(item);
	}

	/** Scroll down by number specified
	 *
	 */
	public void scrollDown(int number) {
		int visibleLine = m_container.getVisibleLines();
		int top = m_container.getFirstVisibleItem();
		// Moves toward lower indexes, clamped at 0. Example: first 3, number 5 gives -2, which
		// becomes 0.
		top = top - number;
		// top boundary check
		if (top < 0) {
			top = 0;
		}

		ContainerItem item = getObjectAtPosition(top);
		m_container.scrollTo(item);
	}

} // end of StdContainer
