package com.ibm.chs.db.common.controller;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/*
    Class   ComponentFocusHandler
	
    Called when a component gains or loses focus.
    Gets focus when a component is tabbed to or clicked on.  The tab order changes
    dynamically if a button is pressed which causes more components to appear or 
	disappear on dialog.
*/
public class ComponentFocusHandler
        implements FocusListener, MouseListener, KeyListener
{
    // Define Copyright
    static final String copyRight = new String(" (C) Copyright Example Software Ltd. 1999, 2000");

    // Fields:
    private Vector m_componentVector = new Vector();
    /**
     * Index into m_componentVector of the current component; the tab handling keeps it within
     * 0..size-1.
     */
    private int m_counter;
    /**
     * Set by mousePressed and cleared by focusGained after the clicked name is matched against the
     * tab list.
     */
    private boolean m_wasClicked = false;
    private String m_componentClicked = "";
    private Container m_container;
    private BaseDialogController m_controller;
    /**
     * When true, mouse presses are consumed and not recorded.
     */
    private boolean m_noFocus = false;

/*
    Constructor:   ComponentFocusHandler

    Preconditions:
    Parameters:     : container (Input parameter)

    Postconditions:

    Flow:
*/
    public ComponentFocusHandler (Container container)
    {
        m_container = container;
        // Listening on the container itself lets focusGained see a Dialog gaining focus and
        // restart at index 0.
        m_container.addFocusListener (this);
        createTabList (m_container);
    }

/*
    Function:   createTabList

    Preconditions:
    Parameters:     : container (Input parameter)

    Postconditions:

    Flow:
*/
    public void createTabList (Container container)
    {
        // Depth-first in component order, so tab order follows the order components were added.
        // Every component, container or not, gets the mouse listener; only enabled leaves of the
        // six listed types join the tab list.
        int compCount = container.getComponentCount();
        for (int i = 0; i < compCount; ++i)
        {
            Component tempComp = container.getComponent (i);
            tempComp.removeMouseListener (this);
            tempComp.addMouseListener (this);
            if (! (tempComp instanceof Container))
            {
                // Get the current component's class type and trim it down to just awt Component type.
                String className = tempComp.getClass().getName();
                // A class outside java.awt is classified by its direct superclass, so only one
                // level of subclassing is recognised.
                if (! className.substring (0, 8).equals ("java.awt"))
                    className = tempComp.getClass().getSuperclass().getName();
                // Skips the 9 characters of "java.awt.", e.g. "java.awt.TextField" gives
                // "TextField".
                String classType = className.substring (9, className.length());
                // Get only the left-sided components.  All others will be alignment buttons.
                if ( (classType.equals ("TextField") || classType.equals ("Button") ||
							classType.equals ("Checkbox") || classType.equals ("Choice") ||
                        classType.equals ("TextArea") || classType.equals ("List")) &&
                        tempComp.isEnabled())
                {
                    m_componentVector.addElement (tempComp);
                    tempComp.addFocusListener (this);
                    tempComp.addKeyListener (this);
                }
            }
            else
            {
                Container tempContainer = (Container) tempComp;
                // A disabled or empty container is skipped along with its whole subtree.
                if ( (tempContainer).isEnabled() && (tempContainer.getComponentCount() > 0))
                    createTabList (tempContainer);
            }
        }
    }

/*
    Function:   getCounter

    Preconditions:
    Parameters:

    Postconditions:

    Flow:
*/
    public int getCounter ()
    {
      return m_counter;
    }

/*
    Function:   setCounter

    Preconditions:
    Parameters:     : counter (Input parameter)

    Postconditions:

    Flow:
*/
    public void setCounter (int counter)
    {
      m_counter = counter;
    }

/*
    Function:   getTabList

    Preconditions:
    Parameters:

    Postconditions:

    Flow:
*/
    public Vector getTabList ()
    {
        return m_componentVector;
    }

/*
    Function:   recreateTabList

    Preconditions:
    Parameters:

    Postconditions:

    Flow:
*/
    public void recreateTabList ()
    {
        for (int i=0; i < m_componentVector.size(); i++)
        {
            Component tempComponent = (Component) m_componentVector.elementAt (i);
            // Focus and key listeners come off first so that rebuilding does not register them
            // twice; m_counter is not reset.
            tempComponent.removeFocusListener (this);
            tempComponent.removeKeyListener (this);
        }
        m_componentVector.removeAllElements();
        createTabList (m_container);
    }

/*
    Function:   setFocusFlag

    Preconditions:
    Parameters:   b: type boolean (Input parameter)

    Postconditions:

    Flow:
*/
    public void setFocusFlag (boolean b)
    {
        // True makes mousePressed swallow clicks without changing the tab position.
        m_noFocus = b;
    }

/*
    Function:   enableComponents

    Preconditions:
    Parameters:   enable: type boolean (Input parameter)

    Postconditions:

    Flow:
*/
    public void enableComponents (boolean enable)
    {
        // Only components already in the tab list are changed. Since only enabled components are
        // collected, disabling them and then calling recreateTabList leaves them out.
        for (int i=0; i< m_componentVector.size(); i++)
        {
            Component tempComp = (Component) m_componentVector.elementAt (i);
            tempComp.setEnabled (enable);
        }
    }

/*
    Function:   focusGained
   Description: Called when a component obtains focus.  If a component is tabbed to, then
                 update the counter.  The counter is used to tab to next component.  It must
                 be incremented or decremented  before the component gets focus.  Otherwise
                 next tab or shift/tab will be next component.  Do not use counter to set
                 focus of component.  Counter can possibly be out of sync with list.  Find
                 component on list, and then set its focus.
    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
*/
    public void focusGained (FocusEvent e)
    {
      int posForName = 0;
      String componentName = "";
      boolean isFound = false;

		// Don't highlight the whole string--especially not in the panel text components.
      Component tempComponent = (m_counter < m_componentVector.size()) ? (Component) m_componentVector.elementAt(m_counter) : null;
		if (tempComponent instanceof TextComponent)
			((TextComponent)tempComponent).select(0,0);

		if (e.getSource() instanceof TextComponent)
			((TextComponent)e.getSource()).selectAll();

		// This return also skips the click matching, so a pending click stays recorded for the
		// next focus event.
		if (e.getSource() instanceof Dialog)
		{
			// The dialog itself gained focus; restart at the first component.
			m_counter = 0;
			return;
		}

		// This is used to maintain the correct index in the vector when the user
		// tabs off and then clicks back again.  The component clicked is saved during the mouse
		// pressed event handler and later compared to the tab list once it's found then the counter
		// and index of the tab list are set to the component clicked index.
        if (m_wasClicked)
        {
            // Names are compared in list order and the first match wins; with no match m_counter
            // keeps its value, but the click flag is cleared either way.
            while (posForName < m_componentVector.size() && !isFound)
            {
                if (((Component)m_componentVector.elementAt(posForName)).getName().equals (m_componentClicked))
                    isFound = true;
                else
                    posForName++;
            }	
			
            if (isFound)
                m_counter = posForName;
			
            m_wasClicked = false;
        }
	}

/*
    Function:   focusLost

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
*/
    public void focusLost (FocusEvent e)
    {
    }

    /*
    Function:   mousePressed

    Called when a component is clicked.  Determine which component is clicked.
    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void mousePressed (MouseEvent e)
    {
		// Here we will grab the component name clicked off the original toString passed
		// along to a mouse adapter.  The name will be used in the focusGained routine to set the tab
		// list index.  The name is the last space-separated token of the string, so the search for
		// space is backwards.

      int index = 0;
      // AWT event strings end with " on " and the source component's name. Scanning back to the
      // last space extracts that name, e.g. "...] on button3" gives "button3".
      int posForSpace = e.toString().length();
      String nextValue = "";

      // If focus handling is switched off, ignore the click and don't reset tab list.
      if (m_noFocus)
      {
            // Consuming the press keeps it from the component's own handling while focus handling
            // is off.
            e.consume();
            return;
      }
	
      // Parse out the component name from the event's given string.  Search backwards
      // for the first independent space.
      index = posForSpace;
      while (!nextValue.equals (" "))
      {
         --index;
         nextValue = e.toString().substring (index, index+1);
      }
		
      // Parse out the component name from the toString event information.
      m_componentClicked = e.toString().substring (index+1, posForSpace);
      m_wasClicked = true;
	}

/*
    Function:   keyPressed

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
*/
    public void keyPressed (KeyEvent e)
      {
      Button buttonPressed;
      String label;
      boolean isTabbed = false;
      Checkbox checkboxPressed;
		
		// Since we are handling the ACTION_PERFORMED section by posting our own events
		// in keyPressed code we must check for getKeyCode() and post the events here.  If the
        // component tabbed to is a Button or Checkbox, then a Button or Checkbox action is posted.
      if ((e.getKeyCode() == KeyEvent.VK_ENTER) && e.getSource() instanceof Button)
      {
         // Enter on a focused button fires the same ActionEvent a click would, with the label as
         // its command.
         buttonPressed = (Button) e.getSource();
         label = buttonPressed.getLabel();
         buttonPressed.dispatchEvent (new ActionEvent (buttonPressed, ActionEvent.ACTION_PERFORMED, label));
      }
      else if ((e.getKeyCode() == KeyEvent.VK_ENTER) && e.getSource() instanceof Checkbox)
      {
         checkboxPressed = (Checkbox) e.getSource();
         // Only a standalone checkbox that is already checked gets unchecked; a grouped checkbox
         // is always set checked, as a radio button would be.
         if ((checkboxPressed.getCheckboxGroup() == null) && (checkboxPressed.getState()))
         {
		    checkboxPressed.setState(false);
            label = checkboxPressed.getLabel();
            checkboxPressed.dispatchEvent (new ItemEvent(checkboxPressed, ItemEvent.ITEM_STATE_CHANGED, label,
						ItemEvent.DESELECTED));
         }
		 else
		 {
		 	checkboxPressed.setState(true);
		    label = checkboxPressed.getLabel();
		    checkboxPressed.dispatchEvent (new ItemEvent(checkboxPressed, ItemEvent.ITEM_STATE_CHANGED, label,
						ItemEvent.SELECTED));
		 }
      }
      // shift tabbing
      else if ((e.getKeyCode() == KeyEvent.VK_TAB) && e.isShiftDown())
      {
			// The counter wraps within the list, e.g. with 4 components shift-tab from 0 goes to
			// 3.
			m_counter = m_counter - 1;
            isTabbed = true;
            if (m_counter < 0 || m_counter >= m_componentVector.size())   // end of list?
               m_counter = m_componentVector.size() - 1;       // Set to last component in list.
      }
      else if (e.getKeyCode() == KeyEvent.VK_TAB)                    // tabbing
      {
			// With 4 components, tab from 3 goes back to 0.
			m_counter = m_counter + 1;
            isTabbed = true;
            if (m_counter >= m_componentVector.size())          // end of list?
               m_counter = 0;   // Set counter to beginning of list saved vector
      }		

      // Set focus to selected component.
      if (isTabbed)
      {
		 // Set portion of string highlighted to be none of it.
		 if (e.getSource() instanceof TextComponent)
		    ((TextComponent)e.getSource()).select(0,0);

		 // Set focus directly to the next component pointed to by the counter index.
      	 Component tempComp = (Component) m_componentVector.elementAt(m_counter);
         // Focus moves to the component chosen by index, and the key is consumed so nothing else
         // acts on this Tab.
         tempComp.requestFocus();
	     e.consume();
	}
}

    /*
    Function:   keyReleased

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void keyReleased (KeyEvent e)
    {
    }

    /*
    Function:   keyTyped

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void keyTyped (KeyEvent e)
    {
    }

    /*
    Function:   mouseReleased

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void mouseReleased (MouseEvent e)
    {
    }

    /*
    Function:   mouseClicked

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void mouseClicked (MouseEvent e)
    {
    }

    /*
    Function:   mouseEntered

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void mouseEntered (MouseEvent e)
    {
    }

    /*
    Function:   mouseExited

    Preconditions:
    Parameters:     : e (Input parameter)

    Postconditions:

    Flow:
    */
    public void mouseExited (MouseEvent e)
    {
    }

}
