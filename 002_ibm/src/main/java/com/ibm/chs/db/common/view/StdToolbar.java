package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.StdFlyOverHelpHandler;
import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;

/**
 * This class is used to present a standard toolbar. A standard toolbar is a toolbar that contains a set of buttons with images on them to implement functions. Standard toolbars support all the functions in ImageButton without any changes.
 */
public class StdToolbar extends Panel {
	static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");
	/**
	 * A constant used to specify a horizontal toolbar.
	 */
	public static final int HORIZONTAL = 1;

	/**
	 * A constant used to specify a vertical toolbar
	 */
	public static final int VERTICAL = 2;

	/**
	 * The number of buttons currently added
	 */
	private int m_buttonCount;

	/**
	 * The layout constraints
	 * 
	 * @see DialogConstraints
	 */
	private DialogConstraints m_dlgConstraints;

	/**
	 * A reference to the mouse handler
	 */
	private MouseAdapter m_mouseHandler;

	/**
	 * A reference to the current gallery
	 * 
	 * @see Gallery
	 */
	private Gallery m_gallery;

	/**
	 * Whether this toolbar is horizontal or vertical
	 * 
	 * @see #HORIZONTAL
	 * @see #VERTICAL
	 */
	private int m_orientation;

	/**
	 * The total number of planned Toolbar buttons
	 */
	private int m_numberOfToolbarButtons;

	private boolean m_showFlyOverHelp = true;

	/**
	 * The handler for the fly over help
	 * 
	 * @see StdFlyOverHelpHandler
	 */
	private StdFlyOverHelpHandler m_flyOverHelpHandler;

	/**
	 * Constructor for the StdToolbar object
	 * 
	 * @param buttonNames
	 *            The list of button names. A toolbar requires that a name associated with its button to properly display a label
	 * @param images
	 *            A list of button names for the images. Images are retrieved from a gallery and a button name is supplied to get the image
	 * @see Gallery
	 */
	public StdToolbar(String[] buttonNames, String[] images) {
		this(buttonNames, images, true);
	}

	/**
	 * A missing gallery or glyph gives an imageless button instead of failing. imageKeys must be
	 * at least as long as buttonNames when a gallery exists.
	 */
	public StdToolbar(String[] buttonNames, String[] imageKeys, boolean show) {
		super();
		m_showFlyOverHelp = show;
		// toolbarSetup resets orientation to HORIZONTAL. Buttons added by this constructor are
		// therefore always laid out horizontally.
		toolbarSetup();
		// The planned total must be set before adding, because the button whose count equals it
		// gets the large trailing weight.
		m_numberOfToolbarButtons = buttonNames.length;
		for (int i = 0; i < m_numberOfToolbarButtons; i++) {
			try {
				if (m_gallery != null) {
					addButton(buttonNames[i], (Image) m_gallery.getGlyph(imageKeys[i]).getContents(), false);
				} else {
					addButton(buttonNames[i], null, false);
				}
			} catch (HPCUtilException e) {
				addButton(buttonNames[i], null, false);
			}
		}
	}

	/**
	 * Constructor for the StdToolbar object
	 * 
	 * @param numberOfButtons
	 *            This is the total number of buttons the toolbar will contain. This parameter is optional when adding buttons by name versus by image.
	 */
	public StdToolbar(int numberOfButtons) {
		this(numberOfButtons, true);
	}

	public StdToolbar(int numberOfButtons, boolean show) {
		super();
		m_showFlyOverHelp = show;
		m_numberOfToolbarButtons = numberOfButtons;
		toolbarSetup();
	}

	/**
	 * A standard toolbar setup
	 */
	public void toolbarSetup() {
		setLayout(new GridBagLayout());
		m_dlgConstraints = new DialogConstraints();
		m_buttonCount = 0;
		m_dlgConstraints.fill = GridBagConstraints.NONE;
		try {
			// If no gallery can be created, m_gallery stays null and every button is added without
			// an image.
			m_gallery = (Gallery) GalleryFactory.getInstance().create("applet", null);
		} catch (HPCUtilException e) {
			m_gallery = null;
		}
		setOrientation(HORIZONTAL);
	}

	/**
	 * Sets the orientation of the toolbar
	 * 
	 * @param newOrientation
	 *            Sets the orientation of the toolbar when it is being drawn
	 * @see #HORIZONTAL
	 * @see #VERTICAL
	 */
	public void setOrientation(int newOrientation) {
		m_orientation = newOrientation;
	}

	/**
	 * Add a button to the Toolbar
	 * 
	 * @param command
	 *            The command associated with the button
	 * @param img
	 *            The image to add
	 * @param isLatched
	 *            Whether the button is latched or not
	 * @return The ImageButton that has been added to the Toolbar
	 */
	public ImageButton addButton(String command, Image img, boolean isLatched) {
		// The count is incremented first, so count - 1 is the zero-based grid column or row for
		// this button.
		m_buttonCount++;
		ImageButton button = new ImageButton(img, isLatched);
		button.setName(command);
		if (m_showFlyOverHelp) {
			// One fly-over handler is created lazily and shared by all buttons. Its orientation is
			// fixed from the toolbar orientation when the first button is added.
			if (m_flyOverHelpHandler == null) {
				int buttonOrientation;
				if (m_orientation == HORIZONTAL) {
					buttonOrientation = 1;
				} else {
					buttonOrientation = 2;
				}
				m_flyOverHelpHandler = new StdFlyOverHelpHandler(buttonOrientation);
			}
			button.addMouseListener(m_flyOverHelpHandler);
		}
		if (m_orientation == VERTICAL) {
			m_dlgConstraints.anchor = GridBagConstraints.NORTHWEST;
			m_dlgConstraints.fill = GridBagConstraints.HORIZONTAL;
			m_dlgConstraints.addComponent(this, button, 0, m_buttonCount - 1, 1, 1);
		} else {
			// Only the button whose count equals the planned total gets weightx 100000. It absorbs
			// almost all spare width, keeping the earlier buttons packed together. If the totals
			// never match, no button gets it.
			if (m_buttonCount != m_numberOfToolbarButtons) {
				m_dlgConstraints.weightx = 5;
			} else {
				m_dlgConstraints.weightx = 100000;
			}
			// Insets are reset for every horizontal button because the constraints object is
			// reused between additions.
			m_dlgConstraints.insets = new Insets(0, 0, 0, 0);
			m_dlgConstraints.addComponent(this, button, m_buttonCount - 1, 0, 1, 1);
		}
		return button;
	}

	/**
	 * Adds a button to the toolbar with the buttons image and toggle based on the button name.
	 * 
	 * @param command
	 *            The button name.
	 * @param imageName
	 *            The image name, this is the key for the image in a gallery.
	 * @param theLatched
	 *            Whether the toolbar button has a latched state.
	 * @see #addButton(String, Image, boolean)
	 * @see ImageButton
	 */
	public ImageButton addButtonByName(String command, String imageName, boolean theLatched) {
		ImageButton button = null;
		try {
			if (m_gallery != null) {
				button = addButton(command, (Image) m_gallery.getGlyph(imageName).getContents(), theLatched);
			} else {
				button = addButton(command, null, theLatched);
			}
		} catch (HPCUtilException e) {
			button = addButton(command, null, theLatched);
		}
		return button;
	}

	/**
	 * Intended to change the image of the button that has the specified command. Currently does nothing.
	 * 
	 * @param command
	 *            The command associated with the button.
	 * @param img
	 *            The new image.
	 */
	public void changeButtonImage(String command, Image img) {
	}

	/**
	 * Adds a mouse handler to the toolbar and all the components that are contained in the Toolbar.
	 * 
	 * @param handler
	 *            The mouse handler to add.
	 */
	public void addHandler(MouseAdapter handler) {
		// Only components present now receive the handler; buttons added later do not. The toolbar
		// itself also gets it.
		int i, numberOfButtons;
		numberOfButtons = getComponentCount();
		if (numberOfButtons > 0) {
			for (i = 0; i < numberOfButtons; i++) {
				Component button = getComponent(i);
				button.addMouseListener(handler);
			}
		}
		this.addMouseListener(handler);
	}

	/**
	 * Adds an ActionListener to the toolbar's ImageButtons.
	 * 
	 * @param listener
	 *            The action listener to add to all the ImageButtons.
	 * @see java.awt.event.ActionListener
	 */
	public void addActionListener(ActionListener listener) {
		// Every child must be an ImageButton or the cast fails. Buttons added later do not get the
		// listener.
		int i, numberOfButtons;
		numberOfButtons = getComponentCount();
		if (numberOfButtons > 0) {
			for (i = 0; i < numberOfButtons; i++) {
				ImageButton button = (ImageButton) getComponent(i);
				button.addActionListener(listener);
			}
		}
	}

	/**
	 * Disables all the buttons.
	 * 
	 * @see ImageButton#setEnabled(boolean)
	 */
	public void disableAllButtons() {
		// Same ImageButton-only rule as addActionListener.
		int i, numberOfButtons;
		numberOfButtons = getComponentCount();
		if (numberOfButtons > 0) {
			for (i = 0; i < numberOfButtons; i++) {
				ImageButton button = (ImageButton) getComponent(i);
				button.setEnabled(false);
			}
		}
	}

	/**
	 * Enables all the buttons in the ToolBar.
	 * 
	 * @see ImageButton#setEnabled(boolean)
	 */
	public void enableAllButtons() {
		int i, numberOfButtons;
		numberOfButtons = getComponentCount();
		if (numberOfButtons > 0) {
			for (i = 0; i < numberOfButtons; i++) {
				ImageButton button = (ImageButton) getComponent(i);
				button.setEnabled(true);
			}
		}
	}

	/**
	 * Disables the button associated with this command.
	 * 
	 * @param command
	 *            The name of the button.
	 * @see #disableAllButtons()
	 */
	public void disableButton(String command) {
		// Get the button associated with the command.
		ImageButton button = (ImageButton) Utilities.getComponentFromName(this, command);
		// An unknown command name leaves every button unchanged.
		if (button != null)
			button.setEnabled(false);
	}

	/**
	 * Enables the button associated with this command.
	 * 
	 * @param command
	 *            The name of the button.
	 * @see #disableButton(String)
	 */
	public void enableButton(String command) {
		// Get the button associated with the command.
		ImageButton button = (ImageButton) Utilities.getComponentFromName(this, command);
		if (button != null)
			button.setEnabled(true);
	}

	/**
	 * Returns true if the Button thinks its enabled.
	 * 
	 * @param command
	 *            The name of the button.
	 * @return Whether the button is enabled or disabled.
	 */
	public boolean isButtonEnabled(String command) {
		// Get the button associated with the command.
		ImageButton button = (ImageButton) Utilities.getComponentFromName(this, command);
		// An unknown command reports false, the same as a disabled button.
		if (button != null) {
			return button.isEnabled();
		} else {
			return false;
		}
	}

	/**
	 * Changes the latched state of the indicated button.
	 */
	public void setButtonLatchedState(String command, boolean state) {
		// Get the button associated with the command.
		ImageButton button = (ImageButton) Utilities.getComponentFromName(this, command);
		if (button != null)
			button.setState(state);
	}

	/**
	 * Method to get the latched state of a button
	 */
	public boolean getButtonLatchedState(String command) {
		// Get the button associated with the command.
		ImageButton button = (ImageButton) Utilities.getComponentFromName(this, command);
		if (button != null)
			return button.getState();
		else
			return false;
	}

	/**
	 * Each child is laid out before the toolbar itself.
	 */
	public void performLayout() {
		int i, numberOfButtons;
		numberOfButtons = getComponentCount();
		if (numberOfButtons > 0) {
			for (i = 0; i < numberOfButtons; i++) {
				Component c = getComponent(i);
				c.doLayout();
			}
		}
		this.doLayout();
	}
}
