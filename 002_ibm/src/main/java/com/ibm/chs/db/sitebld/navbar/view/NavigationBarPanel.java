/*
 * Edits a navigation bar through a clone of its model. The constructor clones the model, puts a
 * ButtonSelectionCanvas in a scroll pane, and lays out five action buttons and two labels. Each
 * paint rebuilds one NavigationButtonPosition per button in the clone, hands the list to the
 * canvas, and then refreshes which action buttons are enabled and what the two labels say. A mouse
 * press on the canvas picks a button by its x coordinate and runs the same refresh.
 * updateRealModel copies the clone back into the original model.
 */
package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.navbar.controller.NavigationButtonHandler;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;

import java.awt.Button;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

/**
 *A client panel for the NavigationBar dialog
 *
 */
public class NavigationBarPanel extends Panel implements MouseListener {
	final static String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");

	/** Instance variables */
	private int m_count = 0;
	private DialogConstraints m_diagConst;
	private ButtonSelectionCanvas m_buttonCanvas;
	private Button m_addNavigationButton, m_editNavigationButton, m_removeNavigationButton, m_moveLeftNavigationButton,
		m_moveRightNavigationButton;
	private Label m_navigationBarItemLinksToLabel, m_navigationBarSetupForPageLabel;
	private ScrollPane m_buttonScrollPane;
	private Component m_parentComponent;
	/**
	 * The second model is the working copy. Every edit and every read in this panel goes to it,
	 * and the first model changes only in updateRealModel.
	 */
	private NavigationBar m_navigationBarModel, m_navigationBarModelClone;

	/**
	 *Constructor
	 *@param navigationBarModel The model that contains the data for the objects to be laid out.
	 */
	public NavigationBarPanel(NavigationBar navigationBarModel, Component parentComponent) {
		m_navigationBarModel = navigationBarModel;
		m_navigationBarModelClone = (NavigationBar) m_navigationBarModel.clone();
		m_parentComponent = parentComponent;
		this.setLayout(new GridBagLayout());

		m_diagConst = new DialogConstraints();
		Label navigationButtonsLabel = new Label(StringLibrary.NavigationButtonsLabel);
		m_navigationBarSetupForPageLabel = new Label(StringLibrary.NavigationBarSetupForPageLabel);
		m_navigationBarItemLinksToLabel = new Label(StringLibrary.NavigationBarItemLinksToLabel);
		m_buttonCanvas = new com.ibm.chs.db.sitebld.navbar.view.ButtonSelectionCanvas();
		m_buttonCanvas.addMouseListener(this);
		m_buttonScrollPane = new ScrollPane();
		// The pane starts at the canvas default size, while addImages can make the canvas wider or
		// taller, so the pane scrolls over the rest.
		m_buttonScrollPane.setSize(ButtonSelectionCanvas.DefaultCanvasX, ButtonSelectionCanvas.DefaultCanvasY);
		m_buttonScrollPane.add(m_buttonCanvas);
		m_addNavigationButton = new Button(StringLibrary.AddButton);
		// All five action buttons start disabled until enableButtons runs on the first paint or
		// press. Add and Edit get no listener here and are handed out through getAddButton and
		// getEditButton.
		m_addNavigationButton.setEnabled(false);
		m_editNavigationButton = new Button(StringLibrary.EditButton);
		m_editNavigationButton.setEnabled(false);
		m_removeNavigationButton = new java.awt.Button(StringLibrary.RemoveButton);
		// Remove, move left and move right each get their own NavigationButtonHandler, built with
		// a null first argument and this panel.
		m_removeNavigationButton.addActionListener(new NavigationButtonHandler(null, this));
		m_removeNavigationButton.setEnabled(false);
		m_moveLeftNavigationButton = new java.awt.Button(StringLibrary.MoveLeftButton);
		m_moveLeftNavigationButton.addActionListener(new NavigationButtonHandler(null, this));
		m_moveLeftNavigationButton.setEnabled(false);
		m_moveRightNavigationButton = new java.awt.Button(StringLibrary.MoveRightButton);
		m_moveRightNavigationButton.addActionListener(new NavigationButtonHandler(null, this));
		m_moveRightNavigationButton.setEnabled(false);

		//Navigation Bar Setup for Page

		m_diagConst.weightx = 0.000;
		m_diagConst.insets = new Insets(10, 0, 0, 0); // top, left, bottom, right
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(this, m_navigationBarSetupForPageLabel, 0, 0, 5, 1);

		m_diagConst.fill = GridBagConstraints.NONE;

		//Navigation Buttons
		m_diagConst.insets = new Insets(10, 0, 0, 0); // top, left, bottom, right
		m_diagConst.addComponent(this, navigationButtonsLabel, 0, 1, 1, 1);

		m_diagConst.insets = new Insets(0, 0, 0, 0); // top, left, bottom, right
		m_diagConst.addComponent(this, m_buttonScrollPane, 0, 2, 4, 5);

		m_diagConst.insets = new Insets(5, 10, 0, 0);

		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent(this, m_addNavigationButton, 4, 2, 1, 1);
		m_diagConst.addComponent(this, m_editNavigationButton, 4, 3, 1, 1);
		m_diagConst.addComponent(this, m_removeNavigationButton, 4, 4, 1, 1);
		m_diagConst.addComponent(this, m_moveLeftNavigationButton, 4, 5, 1, 1);
		m_diagConst.addComponent(this, m_moveRightNavigationButton, 4, 6, 1, 1);
		m_diagConst.insets = new Insets(10, 0, 0, 0); // top, left, bottom, right

		m_diagConst.addComponent(this, m_navigationBarItemLinksToLabel, 0, 7, 4, 1);
		m_diagConst.fill = GridBagConstraints.NONE;

		this.setVisible(true);
	}
	/**
	 *Returns the master model of the dialog
	 */
	public NavigationBar getModel() {
		return m_navigationBarModel;
	}
	/**
	 *Returns the model's clone
	 */
	public NavigationBar getModelClone() {
		return m_navigationBarModelClone;
	}
	/**
	 *Returns the Add button
	 */
	public Button getAddButton() {
		return m_addNavigationButton;
	}
	/**
	 *Returns the Edit button
	 */
	public Button getEditButton() {
		return m_editNavigationButton;
	}
	/**
	 *Responds to mouse events and displays button highlighting
	 *@param e The MouseEvent
	 */
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {
		// Only x is passed because the canvas keeps its hit ranges by x alone. A press that falls
		// outside every range leaves the selected position as it was.
		int eventX = e.getX();
		m_buttonCanvas.selectImage(eventX);
		enableButtons(m_buttonCanvas.getButtonPosition());
		updateSelectedLabel(this.getNavigationButton());
	}

	/**
	 * A null button leaves the destination empty, and so does a link that matches none of the four
	 * checks. The page label is refreshed with the parent component's name every time, whatever is
	 * passed in.
	 */
	public void updateSelectedLabel(NavigationButton navBtn) {
		String destinationName = "";
		if (navBtn != null) {
			final Link link = navBtn.getLink();
			if (link.isSiteDestination()) {
				destinationName = link.getSiteDestination().getName();
			} else if (link.isCatalogDestination()) {
				// A catalog destination shows the name of the Catalog singleton, not a name taken
				// from the link.
				destinationName = Catalog.getInstance().getName();
			} else if (link.isURLDestination()) {
				destinationName = link.getURLDestination();
			} else if (link.isFileDestination()) {
				destinationName = link.getFileDestination();
			}
		}
		m_navigationBarItemLinksToLabel.setText(StringLibrary.NavigationBarItemLinksToLabel +
				destinationName);
		m_navigationBarSetupForPageLabel.setText(
				StringLibrary.NavigationBarSetupForPageLabel + m_parentComponent.getName());
	}

	public void mouseReleased(MouseEvent e) {}
	public void mouseClicked(MouseEvent e) {}
	/**
	 *Repaints and arranges the navigation buttons
	 */
	public void displayImages() {
		repaint();
	}
	/**
	 * Add is always enabled. The other four are enabled only when the clone has buttons, and move
	 * left and move right depend on the position. For example, with m_count 3, position 0 disables
	 * move left and position 2 disables move right. m_count is set only by paint, so before the
	 * first paint it is 0.
	 */
	public void enableButtons(int position) {
		m_addNavigationButton.setEnabled(true);
		if (getNumberButtons() > 0) {
			m_editNavigationButton.setEnabled(true);
			m_removeNavigationButton.setEnabled(true);
			if (position != 0) {
				m_moveLeftNavigationButton.setEnabled(true);
			} else {
				m_moveLeftNavigationButton.setEnabled(false);
			}
			if (m_count != position + 1) {
				m_moveRightNavigationButton.setEnabled(true);
			} else {
				m_moveRightNavigationButton.setEnabled(false);
			}
		} else {
			m_editNavigationButton.setEnabled(false);
			m_removeNavigationButton.setEnabled(false);
			m_moveLeftNavigationButton.setEnabled(false);
			m_moveRightNavigationButton.setEnabled(false);
		}
	}
	public int getNumberButtons() {
		return m_navigationBarModelClone.getNumberButtons();
	}
	/**
	 *Returns hte button position
	 */
	public int getButtonPosition() {
		return m_buttonCanvas.getButtonPosition();
	}
	/**
	 *Sets the button position
	 *@param buttonPosition The index of the button.
	 */
	public void setButtonPosition(int buttonPosition) {
		m_buttonCanvas.setButtonPosition(buttonPosition);
	}
	/**
	 *Retrieves the currently selected navigation button
	 */
	public NavigationButton getNavigationButton() {
		// Walks the clone's buttons up to the canvas position. It returns null when the position
		// is at or past the number of buttons, for example when the bar is empty.
		int count = m_buttonCanvas.getButtonPosition();
		int index = 0;
		Enumeration enumeration = m_navigationBarModelClone.getButtons();
		while (enumeration.hasMoreElements()) {
			NavigationButton navigationButton = (NavigationButton) enumeration.nextElement();
			if (index == count) {
				return navigationButton;
			}
			index++;
		}
		return null;
	}
	public void updateRealModel() {
		// The clone is copied into the real model first and only then has its references removed;
		// reversing the two would copy a cleared clone.
		m_navigationBarModel.assign(m_navigationBarModelClone);
		m_navigationBarModelClone.removeAllReferences();
	}
	public void paint(Graphics g) {

		DList images = new DList();
		// The count is rebuilt on every paint so that the last-position check in enableButtons
		// matches the clone's current buttons.
		m_count = 0;
		// Shared state in NavigationButtonPosition is reset before new entries are built, so
		// values left from the previous paint are not carried over.
		NavigationButtonPosition.resetMaxImageHeight();
		for (Enumeration enumeration = m_navigationBarModelClone.getButtons(); enumeration.hasMoreElements();) {
			NavigationButton navigationButton = (NavigationButton) enumeration.nextElement();
			NavigationButtonPosition button = new NavigationButtonPosition(m_buttonCanvas);
			// A picture is used only when the button has one and it is active; otherwise the entry
			// carries only its text.
			if (navigationButton.hasPicture() && navigationButton.isPictureActive()) {
				button.setPicture(navigationButton.getPicture());
			}
			button.setString(navigationButton.getText().getTextString());
			images.add_2(button);
			m_count++;
		}

		// addImages replaces the canvas's list and resizes the canvas. doLayout then makes the
		// scroll pane use the new size before the enabled buttons and labels are refreshed.
		m_buttonCanvas.addImages(images);
		m_buttonScrollPane.doLayout();
		enableButtons(m_buttonCanvas.getButtonPosition());
		updateSelectedLabel(this.getNavigationButton());
	}
}
