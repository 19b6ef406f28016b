package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.extend.awt.DataContainer;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class contains miscellaneous utility functions.
 */
public class Utilities {
	
	static final String copyRight = new String (" (C) Copyright Acme Systems 1999, 2000");
	static Properties m_helpMapProperties = null; // Used by displayHelp().

    public static Frame getTopLevelParent(java.awt.Component component) {
		Component parent = null;
		Component container = component;

		// Walk up to the root of the component tree. The result is null when the root is not a
		// Frame.
		while (container.getParent() != null) {
			parent = container.getParent();
			container = parent;
		}
		if (container instanceof Frame)
			return (Frame) container;
		else
			return null;
	}

	/**
	 * Find the nearest ancestor whose type is the top or the immediate child component type.
	 */
	public static ComponentTreeItem getParentComponent(ComponentTree componentTree, ComponentTreeItem item, SharedViewInfo sharedViewInfo) throws HPCViewException {

		String topType = sharedViewInfo.getTopComponentType();
		String childType = sharedViewInfo.getImmediateChildComponentType();
		String type = item.getComponent().getType();

		// An item of the top type has no ancestor to return.
		if (type.equals(topType)) {
			throw new HPCViewException(StringLibrary.ComponentIsRootExceptionMsg);
		}

		// Check the type of the parent.
		ComponentTreeItem parent = (ComponentTreeItem) item.getParent();
		type = parent.getComponent().getType();

		// Recursion moves up one level per call. It ends at the first ancestor of the top or
		// immediate child type.
		if (type.equals(topType) || type.equals(childType)) {
			return (ComponentTreeItem) item.getParent();
		}
		else {
			return Utilities.getParentComponent(componentTree, (ComponentTreeItem) item.getParent(), sharedViewInfo);
		}
	}

	/**
	 * Add a listener for all buttons so when they are pushed we'll get action events.
	 * @param p			the panel which contains the buttons
	 * @param listener	the listener to be added to the buttons
	 */
	public static void addActionHandler (Panel p, ActionListener listener) {
		Component comp;
		String name;
		int nComps = p.getComponentCount();

		if (nComps > 0) {
			for (int i = 0; i < nComps; i++) {
				comp = p.getComponent(i);
				name = comp.getClass().getName();
				// A class outside java.awt is judged by its direct superclass, so a direct
				// subclass of Button matches but a deeper subclass does not.
				if (!name.substring(0, 8).equals("java.awt"))
						name = comp.getClass().getSuperclass().getName();
				// Drop the "java.awt." prefix, 9 characters long, so "java.awt.Button" becomes
				// "Button".
				if (name.substring(9, name.length()).equals( "Button"))
						((Button) comp).addActionListener(listener);
			}
		}
	}

	/**
	 * Get the button with the specified label.
	 * @param p		the panel which contains the buttons
	 * @param label	the name of the button to be found
	 */
	public static Button getButton(Panel p,String label) {
		String name;
		Component comp;
		int nComps = p.getComponentCount();

		if (nComps > 0) {
			for (int i = 0; i < nComps; i++) {
				comp = p.getComponent(i);
				name = comp.getClass().getName();
				if (!name.substring(0, 8).equals("java.awt"))
						name = comp.getClass().getSuperclass().getName();
				// Same Button test as in addActionHandler. The first button whose label matches is
				// returned.
				if (name.substring(9, name.length()).equals( "Button"))
						if (((Button) comp).getLabel().equals(label))
								return (Button) p.getComponent(i);
			}
		}
		return null;
	}

	public static boolean doesButtonExist(Panel p,String label) {
		String name;
		Component comp;
		int nComps = p.getComponentCount();

		if (nComps > 0) {
			for (int i = 0; i < nComps; i++) {
				comp = p.getComponent(i);
				name = comp.getClass().getName();
				if (!name.substring(0, 8).equals("java.awt"))
						name = comp.getClass().getSuperclass().getName();
				if (name.substring(9, name.length()).equals( "Button"))
						if (((Button) comp).getLabel().equals(label))
								return true;
			}
		}
		return false;
	}

	/**
	 * Get the component with the specified name.
	 * @param p		the panel which contains the buttons
	 * @param name	the name of the component to be found
	 */
	public static Component getComponentFromName(Panel p,String name) {
		Component comp;
		int nComps = p.getComponentCount();

		if (nComps > 0) {
			for (int i = 0; i < nComps; i++) {
				comp = p.getComponent(i);
				// Only direct children of the panel are searched, not nested containers.
				if (comp.getName().equals(name))
						return comp;
			}
		}
		return null;
	}

	/*
	 *	Check two DList's to see that they contain the same items, but not necessarily in the same order.
	 *	@param DList 1: first DList
	 *	@param DList 2: second DList
	 */
	public static boolean DListsContainSameItems(DList componentDList1, DList componentDList2) {
		Object component1;
		// Sizes must match and every item of the first list must be in the second. Duplicates are
		// not counted, so [a, a, b] and [a, b, b] count as the same.
		if(componentDList1.size() != componentDList2.size()) {
			return false;
		}
		else {
			Enumeration e1 = componentDList1.elements();
			while(e1.hasMoreElements()) {
				component1 = e1.nextElement();
				if(!componentDList2.contains(component1)) {
					return false;
				}
			}
		}
		return true;
	}

	public static ComponentTreeItem getSelectedItem(ComponentTree componentTree) {
		Object[] items = ((DataContainer) componentTree).getSelectedObjects();
		if(items == null || items.length <= 0) {
			return null;
		}
		else {
			// Only the first selected object is returned when several are selected.
			return (ComponentTreeItem)items[0];
		}
	}

	/**
	 * Buttons 1 to 4 must exist. Button 5, the refresh button, is optional. Buttons 3 and 4 are
	 * Move Up and Move Down.
	 */
	public static void validateButtons(StdContainer container) {
		// Get the number of objects in the container.
		int containerCount = container.getNumberOfObjectsInContainer();

		// Determine if the fifth button exists or not.
		boolean isLinkButtonPresent = container.doesButtonExist(StdContainer.LINK);

		// Handle the buttons appropriately.
		if(containerCount == 0) {
			// Disable all the buttons.
			container.getButton(StdContainer.EDIT).setEnabled(false);
			container.getButton(StdContainer.REMOVE).setEnabled(false);
			container.getButton(StdContainer.MOVEUP).setEnabled(false);
			container.getButton(StdContainer.MOVEDOWN).setEnabled(false);
			if(isLinkButtonPresent) {
				container.getButton(StdContainer.LINK).setEnabled(false);
			}			
		}

		if(containerCount == 1) {
			// Enable all but the Move buttons.
			container.getButton(StdContainer.EDIT).setEnabled(true);
			container.getButton(StdContainer.REMOVE).setEnabled(true);
			container.getButton(StdContainer.MOVEUP).setEnabled(false);
			container.getButton(StdContainer.MOVEDOWN).setEnabled(false);
			if(isLinkButtonPresent) {
				container.getButton(StdContainer.LINK).setEnabled(true);
			}
		}

		if(containerCount > 1) {
			// Enable the buttons other than the Move buttons.
			container.getButton(StdContainer.EDIT).setEnabled(true);
			container.getButton(StdContainer.REMOVE).setEnabled(true);
			if(isLinkButtonPresent) {
				container.getButton(StdContainer.LINK).setEnabled(true);
			}
			// Get the position of the selected object.
			int itemPos = container.getObjectPosition(container.getSelectedObject());
			// With more than one object, the last position and position 0 never coincide, so at
			// most one Move button is disabled.
			if(itemPos == containerCount - 1) {
				// The selected item is at the end of the list - disable the MoveDown button.
				container.getButton(StdContainer.MOVEDOWN).setEnabled(false);
				container.getButton(StdContainer.MOVEUP).setEnabled(true);
			}
			else {
				if(itemPos == 0){
					// Item is at the top - disable the Move Up button.
					container.getButton(StdContainer.MOVEUP).setEnabled(false);
					container.getButton(StdContainer.MOVEDOWN).setEnabled(true);
				}
				else {
					container.getButton(StdContainer.MOVEUP).setEnabled(true);
					container.getButton(StdContainer.MOVEDOWN).setEnabled(true);
				}
			}
		}
	}

	// Display help from the specified help page.
	public static void displayHelp(String helpPage) {
		// The help map is loaded once and cached. If loading fails, nothing is cached and a
		// later call tries again.
		Properties helpMapProperties = m_helpMapProperties;
		if (helpMapProperties == null) {
			helpMapProperties = new Properties();
			RemoteFileClient remoteFile = new RemoteFileClient();
			try {
				// Pick up the help map file from the Server
				FileObject fileObject = remoteFile.getFile(User.getInstance().getHelpMapFile());

				// Place the information from the Server into a byte stream.
				byte[] byteStream = fileObject.getBytes();

				// Load the properties file from the byte stream.
				helpMapProperties.load(new ByteArrayInputStream(byteStream));
				m_helpMapProperties = helpMapProperties;
			} catch (java.io.IOException exception) {
				// Console.
				System.err.println(exception.getMessage());
			} catch (HPCUtilException exception) {
				// Console.
				System.err.println(exception.getMessage());
			}
		}
		SharedViewInfo sharedViewInfo = BuilderInfo.getInstance().getSharedViewInfo();
		Applet applet = sharedViewInfo.getApplet();
		String host = applet.getCodeBase().getHost();
		int port = 80;
		if (applet.getCodeBase().getPort() >= 0) {
			port = applet.getCodeBase().getPort();
		}
		URL helpUrl = null;

		// Get the specific help page requested.
		if (helpPage.equals("")) {
			helpPage = sharedViewInfo.getMainHelpPage();
		}
		
		// Look up the help page in the properties file.
		String ncHelpPage = helpMapProperties.getProperty(helpPage);

		// Make sure the path starts with a '/'.
		String ncHelpPath = Paths.getInstance().getNCHelpPath();
		if (!ncHelpPath.startsWith("/")) {
			ncHelpPath = "/" + ncHelpPath;
		}

		// Build the URL.
		String url = "http://" + host + ":" + port + ncHelpPath + ncHelpPage;

		try {
			// The help page opens in the browser target named "help".
			helpUrl = new URL(url);
		} catch (MalformedURLException exception) {
			// Console.
			exception.printStackTrace();
		}
		applet.getAppletContext().showDocument(helpUrl, "help");
	}
}
