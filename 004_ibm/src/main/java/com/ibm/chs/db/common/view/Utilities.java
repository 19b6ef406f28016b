package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.FileObject;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.RemoteFileClient;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 *
 * Contains miscellaneous view utility routines.
 *
 */

public class Utilities
{
    static final String copyRight =
        new String(" (C) Copyright Sample Systems 1999, 2000");

    /* Property object that is initialized with the name/values in the help
       map properties file */
    static Properties m_helpMapProperties = null;
    
    //**************************************************************************
    //* Public methods
    //**************************************************************************
    
    /**
     *
     * Returns the top level parent component of a specified component.
     * @param child a component in a component hierarchy.
     * @returns the top level component of the component hierarchy if it is a Frame,
     * otherwise null.
     *
     */
    
    public static Frame getTopLevelParent(Component child)
    {
        // Walk up the hierarchy of components and return the highest
        // object, i.e., the Frame.
        Component c = child;
        
        // Stops at the component with no parent; child itself must not be null.
        while (c.getParent() != null)
        {
            c = c.getParent();
        }
        
        // Null comes back when the outermost component is not a Frame.
        if (c instanceof Frame)
        {
            return((Frame) c);
        }
        else
        {
            return(null);
        }
    }
    
    
    /**
     *
     * Returns the nearest ancestor of the specified component tree item whose component
     * type is either the SharedViewInfo bean's top component type or its immediate child
     * component type.
     * @param tree the component tree.
     * @param treeItem The component tree item for which the immediate parent is to be found.
     * @param siv the SharedViewInfo bean.
     * @return The immediate parent component tree item.
     * @throws HPCViewException thrown when the component tree item is itself of the
     * top component type
     *
     */
    
    
    public static ComponentTreeItem getParentComponent(ComponentTree tree, ComponentTreeItem treeItem,
                                      SharedViewInfo siv) throws HPCViewException
    {
        String  topComponentType  = siv.getTopComponentType();
        String  immediateCompType = siv.getImmediateChildComponentType();
        
        // Asking for the parent of a top-type item throws, so the recursion below never climbs
        // past the top component.
        if(treeItem.getComponent().getType().equals(topComponentType))
            throw new HPCViewException(StringLibrary.ComponentIsRootExceptionMsg);
      
        
        ComponentTreeItem thisParent = (ComponentTreeItem)treeItem.getParent();
        // Items of any other type are skipped: the search keeps climbing until a parent of the top
        // type or the immediate child type is reached.
        if (thisParent.getComponent().getType().equals(topComponentType) ||
                    thisParent.getComponent().getType().equals(immediateCompType))
            
        {
            return (ComponentTreeItem)treeItem.getParent();
        }
        
        else
        {
            ComponentTreeItem myParent = (ComponentTreeItem)treeItem.getParent();
            // Ends only if every ancestor chain reaches an item of one of those two types.
            return getParentComponent(tree, myParent, siv);
        }
        
        
    }
    
    /**
     *
     * Walks a panel to find all buttons displayed on the panel and
     * then adds the specified action listener to each button.
     * @param p the panel containing the buttons
     * @param al ActionListener the listener
     *
     */
    
    public static void addActionHandler(Panel p, ActionListener al)
    {
        Component c = null;
        String cName = null;
        
        // Only the panel's direct children are examined; buttons inside nested panels are not
        // reached.
        int count = p.getComponentCount();
        
        if (count > 0)
        {
            for (int i=0; i<count; i++)
            {
                c = p.getComponent(i);
                cName = c.getClass().getName();
                
                // For a class outside java.awt, the direct superclass name is tested instead, so a
                // Button subclass one level down still matches.
                if (!cName.substring(0,8).equals("java.awt"))
                {
                    cName = c.getClass().getSuperclass().getName();
                }
                
                
                // Index 9 skips "java.awt." (nine characters); "java.awt.Button" leaves exactly
                // "Button".
                if (cName.substring(9,cName.length()).equals("Button"))
                {
                    Button b = (Button) c;
                    b.addActionListener(al);
                }
            }
        }
        else
        {
            return;
        }
    }
    
    
    /**
     *
     * Returns the button displayed on the specified panel that has the specified
     * label.
     * @param p panel that contains the button
     * @param label button's label
     * @return the button if there is one
     *
     */
    
    public static Button getButton(Panel p, String label)
    {
        Component c = null;
        String cName = null;
        
        int count = p.getComponentCount();
        
        if (count > 0)
        {
            for (int i=0; i<count; i++)
            {
                c = p.getComponent(i);
                cName = c.getClass().getName();
                
                // Same type test as in addActionHandler, so only Buttons and their direct
                // subclasses are compared.
                if (!cName.substring(0,8).equals("java.awt"))
                {
                    cName = c.getClass().getSuperclass().getName();
                }
                
                if (cName.substring(9,cName.length()).equals("Button"))
                {
                        Button b = (Button) c;
                    // The label comparison is case-sensitive, and the first match in component
                    // order is returned.
                    if (b.getLabel().equals(label))
                    {
                        return((Button) p.getComponent(i));
                    }
                }
            }
            return(null);
        }
        else
        {
            return(null);
        }
    }
    
    /**
     *
     * Determines if a button exists in the panel
     * @param p The panel that contains the button
     * @param label the label of the button
     * @return true if the button exists otherwise false
     *
     */
    
    
    public static boolean doesButtonExist(Panel p, String label)
    {
        Component c = null;
        String cName = null;
        
        int count = p.getComponentCount();
        
        if (count > 0)
        {
            for (int i=0; i<count; i++)
            {
                c = p.getComponent(i);
                cName = c.getClass().getName();
                
                // Same type test as getButton, so the two always agree on which buttons exist.
                if (!cName.substring(0,8).equals("java.awt"))
                {
                    cName = c.getClass().getSuperclass().getName();
                }
                
                if (cName.substring(9,cName.length()).equals("Button"))
                {
                    Button b = (Button) c;
                    if (b.getLabel().equals(label))
                    {
                        return(true);
                    }
                }
            }
            return(false);
        }
        else
        {
            return(false);
        }
    }
    
    
    /**
     *
     * Returns the component in the specified container with the specified name.
     * @param p The panel that contains the component
     * @param name the name of the component that you are trying to get.
     * @return the component if there is one otherwise null
     *
     */
    
    
    public static Component getComponentFromName(Panel p, String name)
    {
        Component c = null;
        
        int count = p.getComponentCount();
        
        if (count > 0)
        {
            for (int i=0; i<count; i++)
            {
                c = p.getComponent(i);
                // The first child whose name equals the argument wins; later ones with the same
                // name are never returned.
                if (c.getName().equals(name))
                {
                    return c;
                }
                
            }
            return(null);
        }
        else
        {
            return(null);
        }
    }
    
    
    /**
     * Checks if two DLists contain the same objects.
     * @param d1 The first DList
     * @param d2 The second DList
     * @return boolean true if the two objects contain the same objects
     */
    
    public static boolean DListsContainSameItems(DList d1, DList d2)
    {
        // Lists of different sizes can never match, so the item scan is skipped.
        if (d1.size() != d2.size())
        {
            return(false);
        }
        
        Enumeration e = d1.elements();
        Object item = null;
        
        while (e.hasMoreElements())
        {
            item = e.nextElement();
            
            // Only membership is tested, not counts: [a, a, b] and [a, b, b] have the same size
            // and every item of the first is in the second, so they count as equal.
            if (!d2.contains(item))
            {
                return(false);
            }
        }
        return(true);

    }
    
    /**
     * Returns the currently selected item from a tree component.
     * @param theTree The component tree
     * @return ComponentTreeItem The selected item
     */
    
    public static ComponentTreeItem getSelectedItem(ComponentTree theTree)
    {
        Object selectedObjects[] = theTree.getSelectedObjects();

        // With several items selected, only the first is returned; null or an empty array gives
        // null.
        if (selectedObjects != null && selectedObjects.length > 0)
        {
            ComponentTreeItem cti = (ComponentTreeItem) selectedObjects[0];
            return(cti);
        }
        else
        {
            return(null);
        }
    }

    
    /**
     * Enable or disable buttons on the container's button box based on the number of 
     * objects in the container and the selected object.
     * @param container The container
     */
    
    public static void validateButtons(StdContainer container)
    {
        // Get the number of objects in the container
        int numObjects = container.getNumberOfObjectsInContainer();
        
        // Get a flag indicating if button 5 exists
        boolean deleteButtonExists =
                    container.doesButtonExist(5);
        
        // No objects in container
        if (numObjects == 0)
        {
            // Buttons 1 to 4 are assumed present; only button 5 is checked with doesButtonExist.
            container.getButton(1).setEnabled(false);
            container.getButton(2).setEnabled(false);
            container.getButton(3).setEnabled(false);
            container.getButton(4).setEnabled(false);

            if (deleteButtonExists)
            {
                container.getButton(5).setEnabled(false);
            }
        }
        
        // One object in the container
        if (numObjects == 1)
        {
            container.getButton(1).setEnabled(true);
            container.getButton(2).setEnabled(true);
            // With a single object, neither button 3 nor button 4 applies.
            container.getButton(3).setEnabled(false);
            container.getButton(4).setEnabled(false);

            if (deleteButtonExists)
            {
                container.getButton(5).setEnabled(true);
            }
        }
        
        // More than one object in the container
        if (numObjects > 1)
        {
            container.getButton(1).setEnabled(true);
            container.getButton(2).setEnabled(true);
            
            if (deleteButtonExists)
            {
                container.getButton(5).setEnabled(true);
            }
            
            int selectedObjectPos =
                   container.getObjectPosition(container.getSelectedObject());
            
            // Button 4 is off at the last position and button 3 at the first; any other position,
            // including one that is neither, enables both.
            if (selectedObjectPos == (numObjects - 1) )
            {
                container.getButton(4).setEnabled(false);
                container.getButton(3).setEnabled(true);
            }
            else if (selectedObjectPos == 0)
            {
                container.getButton(3).setEnabled(false);
                container.getButton(4).setEnabled(true);
            }
            else
            {
                container.getButton(3).setEnabled(true);
                container.getButton(4).setEnabled(true);
            }
        }
    }
    
    /**
     *
     * Displays the help page mapped to the specified help ID in the applet's
     * "help" window.
     * @param helpID The help page that is to be displayed
     *
     */
    
    
    public static void displayHelp(String helpID)
        {
        // Load help map only once
        Properties helpMapProperties = m_helpMapProperties;
        if (helpMapProperties == null)
        {
            // Kept only once it has loaded, so a failed load is tried again on the next call.
            helpMapProperties = new Properties();


            // Initialize the remote file client object
            RemoteFileClient rfc = new RemoteFileClient();

            try
            {
                   //get help mapfile

                 FileObject fo = rfc.getFile(User.getInstance().getHelpMapFile());
                 // The map file is fetched through RemoteFileClient and parsed as a standard
                 // properties file from its bytes.
                 ByteArrayInputStream byteArrayStream = new ByteArrayInputStream(fo.getBytes());
                 helpMapProperties.load(byteArrayStream);
                 m_helpMapProperties = helpMapProperties;

             }   // end of try block
             catch (IOException eIO)
             {
                 System.err.println(eIO.getMessage());
             }
             catch (HPCUtilException e)
             {
                 System.err.println(e.getMessage());
             }


        }


            SharedViewInfo siv = (BuilderInfo.getInstance()).getSharedViewInfo();

            Applet applet = siv.getApplet();
            String serverName = applet.getCodeBase().getHost();
            int serverPort = 80;
            if (applet.getCodeBase().getPort() >= 0)
            {
                serverPort = applet.getCodeBase().getPort();
            }
            // An empty ID falls back to the main help page, which is then mapped like any other
            // ID.
            if (helpID.equals(""))
            {
                helpID = siv.getMainHelpPage();
            }

            // Help IDs are keys in the map file; the value is the page path appended to the help
            // directory.
            helpID = helpMapProperties.getProperty(helpID);

        String pathrc = Paths.getInstance().getNCHelpPath();



        // A leading slash is needed so the path joins the host; "help/" becomes "/help/".
        if (!pathrc.startsWith("/"))
            pathrc="/"+pathrc;


        // Build the help page URL
        StringBuffer cgiSB = new StringBuffer();
        cgiSB.append("http://");
        cgiSB.append(serverName);
        cgiSB.append(":");
        cgiSB.append(serverPort);
        cgiSB.append(pathrc);
        cgiSB.append(helpID);

        URL url = null;

        try
          {
                  url = new URL(cgiSB.toString());
          }
        catch (MalformedURLException ee)
          {
                  ee.printStackTrace();
          }


        // The "help" target names a browser window, so successive help pages reuse the same
        // window.
        applet.getAppletContext().showDocument(url, "help");

    }
     
}
