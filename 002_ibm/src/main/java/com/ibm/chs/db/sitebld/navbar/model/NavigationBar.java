package com.ibm.chs.db.sitebld.navbar.model;

import com.ibm.chs.db.common.model.Alignable;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.Element;

import java.util.Enumeration;

/**
 * This class represents a navigation bar displayed on a web page.  A
 * navigation bar consists of one or more navigation buttons (hyperlinks).
 * @see NavigationButton
 */
public class NavigationBar extends Element implements Alignable {

  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  //the alignment of the navigation bar on a web page
  private int m_alignment = HorizontalAlignment.Center;

  //the navigation buttons comprising this navigation bar
  private DList m_buttons = new DList();

  private boolean m_isClone = false;

  //notification constants
  public static String ButtonAddedNotification = "NavigationBar button added";
  public static String ButtonRemovedNotification = "NavigationBar button removed";
  public static String ButtonMovedNotification = "NavigationBar button moved";

  /**
   * Instantiates a new <code>NavigationBar</code> object.
   */
  public NavigationBar() {
    super(StringLibrary.NavigationBarTypeName, StringLibrary.ExternalNavigationBarTypeName);
  }

  /**
   * Assigns the input model's values to this model object.
   * @param model the other model object
   */
  public void assign(Model model) {
    //turn off notification
    deactivateNotifications();

    // The model must be a NavigationBar; any other type makes this cast throw ClassCastException.
    NavigationBar newModel = (NavigationBar) model;

    //copy easy stuff
    m_alignment = newModel.getAlignment();
    Enumeration buttons;

    //remove existing buttons
    buttons = m_buttons.elements();
    // Old buttons are detached, their destination references dropped and, when this bar is
    // registered, unregistered before the list is cleared. removeReference failures are ignored,
    // e.g. when two buttons share a destination.
    while (buttons.hasMoreElements()) {
      NavigationButton button = (NavigationButton) buttons.nextElement();
      button.setParent(null);
      Link link = button.getLink();
      if (link.isSiteDestination() || link.isCatalogDestination()) {
        try {
          link.getSiteDestination().removeReference(this);
        } catch (HPCModelException e){}
      }
      if (isRegistered()) {
        button.unregister();
      }
    }
    m_buttons.clear();

    //copy buttons from the assigned model
    buttons = newModel.getButtons();
    while (buttons.hasMoreElements()) {
      // Each source button is cloned, so this bar never holds the same button objects as the
      // assigned model.
      NavigationButton tempButton = (NavigationButton) ((NavigationButton)buttons.nextElement()).clone();
      m_buttons.add(tempButton);
      tempButton.setParent(this);
      Link link = tempButton.getLink();
      // Clones never add a destination reference, so a copy made by clone() is not counted as a
      // referrer of its buttons' site or catalog destinations.
      if ((link.isSiteDestination() || link.isCatalogDestination()) && !m_isClone) {
        link.getSiteDestination().addReference(this);
      }
      if (isRegistered()) {
        tempButton.register();
      }
    }

    //notification back on
    activateNotifications();

    super.assign(model);
  }

  /**
   * Determines whether this <code>NavigationBar</code> model is equal to
   * another <code>NavigationBar</code> model.
   *
   * @param model The other <code>NavigationBar</code> model.
   */
  public boolean equals(Model model) {
    if (!(model instanceof NavigationBar)) {
      return false;
    }
    NavigationBar input = (NavigationBar) model;
    if (!super.equals(model)) {
      return false;
    }
    if (m_alignment != input.getAlignment()) {
      return false;
    }

    Enumeration myButtons = m_buttons.elements();
    Enumeration theirButtons = input.getButtons();
    // Buttons are compared pairwise in order, so the same buttons in a different order are
    // unequal.
    while (myButtons.hasMoreElements() && theirButtons.hasMoreElements()) {
      if (!(myButtons.nextElement().equals(theirButtons.nextElement()))) {
        return false;
      }
    }

    // A leftover element on either side means the lengths differ, e.g. 3 buttons against 2.
    if (myButtons.hasMoreElements() || theirButtons.hasMoreElements()) {
      return false;
    }

    return true;
  }

  /**
   * Creates a new NavigationBar Model from the current model.
   * @return cloned navigation bar model
   */
  public Object clone() {
    NavigationBar clonedNavBar = new NavigationBar();
    // Must be set before assign, otherwise the copied buttons would add references from the clone
    // to their destinations.
    clonedNavBar.m_isClone = true;
    clonedNavBar.assign(this);
    return clonedNavBar;
  }

  /**
   * Returns the navigation bar's alignment.
   * @return the navigation bar's alignment
   */
  public int getAlignment() { return m_alignment; }

  /**
   * Sets the navigation bar's alignment.
   * @param newAlignment the new alignment. This should be one of the
   * values from <code>HorizontalAlignment</code>
   * @see com.ibm.chs.db.common.model.HorizontalAlignment
   */
  public void setAlignment(int newAlignment) throws HPCModelException {
    // If Validate throws, m_alignment keeps its old value and no notification is sent.
    m_alignment = HorizontalAlignment.Validate(newAlignment);
    notify("Alignment changed", new Integer(m_alignment), null, null);
  }

  /**
   * Returns the number of navigation buttons in the navigation bar.
   * @return the number of navigation buttons in the navigation bar.
   */
  public int getNumberButtons(){ return m_buttons.size(); }

  /**
   * Returns an enumeration of the navigation buttons in the navigation bar.
   * @return an <code>Enumeration</code> of <code>NavigationButton</code> objects.
   */
  public Enumeration getButtons() { return m_buttons.elements(); }

  /**
   * Adds a new navigation button to the end of the navigation bar.
   * @param newButton the new button
   */
  public void addButton(NavigationButton newButton) {
    // Passing the current count as the location always appends.
    addButton(newButton, getNumberButtons());
  }

  /**
   * Adds a new navigation button at the given location in the navigation bar.
   * @param newButton the new button
   * @param location the location of the button; beginning at 0.
   */
  public void addButton(NavigationButton newButton, int location) {
    // Any location at or past the end appends, e.g. location 10 on a 3-button bar puts the button
    // at index 3.
    if (location >= getNumberButtons()) {
      m_buttons.add(newButton);
    } else {
      m_buttons.insert(location, newButton);
    }
    // The parent is set before registering, so setParent can register the button's picture and
    // text when this bar is registered.
    newButton.setParent(this);
    Link link = newButton.getLink();
    if ((link.isSiteDestination() || link.isCatalogDestination()) && !m_isClone) {
      link.getSiteDestination().addReference(this);
    }
    if (isRegistered()) {
      newButton.register();
    }
    notify(ButtonAddedNotification, null, null, null);
  }

  /**
   * Moves the given navigation button to the position immediately before its
   * current one.
   * @param movingButton the moving button.
   * @throws HPCModelException if the navigation bar doesn't contain the button
   */
  public void moveButtonUp(NavigationButton movingButton) throws HPCModelException {
    // A negative index means the bar lacks the button. At index 0 nothing moves, but the moved
    // notification is still sent.
    int indexOfMovingButton = m_buttons.indexOf(movingButton);
    if (indexOfMovingButton >= 0) {
      if (indexOfMovingButton > 0) {
        try {
          int stationaryIndex = indexOfMovingButton - 1;
          NavigationButton stationaryButton = (NavigationButton) m_buttons.at(stationaryIndex);
          // Swaps the two neighbours, e.g. moving index 2 up puts it at 1 and the former index-1
          // button at 2. Any list error is rethrown as HPCModelException with its message.
          m_buttons.put(stationaryIndex, movingButton);
          m_buttons.put(indexOfMovingButton, stationaryButton);
        } catch (Exception e) {
          throw new HPCModelException(e.getMessage());
        }
      }
      notify(ButtonMovedNotification, null, null, null);
    } else {
      throw new HPCModelException(StringLibrary.NavigationButtonDoesNotExistExceptionMsg);
    }
  }

  /**
   * Moves the given navigation button to the position immediately after its
   * current one.
   * @param movingButton the moving button.
   * @throws HPCModelException if the navigation bar doesn't contain the button
   */
  public void moveButtonDown(NavigationButton movingButton) throws HPCModelException {
    int indexOfMovingButton = m_buttons.indexOf(movingButton);
    if (indexOfMovingButton >= 0) {
      // The last button stays where it is; only a button with a successor is swapped.
      if (indexOfMovingButton < m_buttons.size() - 1) {
        try {
          int stationaryIndex = indexOfMovingButton + 1;
          NavigationButton stationaryButton = (NavigationButton) m_buttons.at(stationaryIndex);
          m_buttons.put(stationaryIndex, movingButton);
          m_buttons.put(indexOfMovingButton, stationaryButton);
        } catch (Exception e) {
          throw new HPCModelException(e.getMessage());
        }
      }
      notify(ButtonMovedNotification, null, null, null);
    } else {
      throw new HPCModelException(StringLibrary.NavigationButtonDoesNotExistExceptionMsg);
    }
  }

  /**
   * Removes the indicated button from the navigation bar
   * @param button the button to remove
   */
  public void removeButton(NavigationButton button){
    Enumeration buttons = m_buttons.elements();
    int i = 0;
    NavigationButton tBut;
    Link link;
    while (buttons.hasMoreElements()) {
      tBut = (NavigationButton) buttons.nextElement();
      // Matches by equals, not identity, so the first button with equal content is the one
      // removed; i holds its index.
      if (tBut.equals(button)) {
        // The loop breaks straight after this removal, so the enumeration is never advanced over
        // the changed list.
        m_buttons.remove(i);
        tBut.setParent(null);
        link = tBut.getLink();
        // Site destinations always drop the reference. Catalog destinations drop it unless at
        // least two remaining buttons still target the same object; the removed button is already
        // out of the list and is not counted.
        if (link.isSiteDestination() || (link.isCatalogDestination() && !moreThanOneReferenceToComponent(link.getSiteDestination()))) {
          try {
            link.getSiteDestination().removeReference(this);
          } catch (HPCModelException e){}
        }
        if (isRegistered()) {
          tBut.unregister();
        }
        notify(ButtonRemovedNotification, null, null, null);
        break;
      } else {
        i += 1;
      }
    }
  }

  /**
   * Removes the indicated button from the navigation bar.
   * @param buttonIndex the button index to remove; index begins at 0.
   */
  public void removeButton(int buttonIndex){
    // Out-of-range indexes, negative ones included, change nothing and send no notification.
    if ((buttonIndex >= 0) && (buttonIndex < m_buttons.size())){
      NavigationButton tempButton = (NavigationButton) m_buttons.at(buttonIndex);
      m_buttons.remove(buttonIndex);
      tempButton.setParent(null);
      Link link = tempButton.getLink();
      // Same reference rule as removing by button: catalog references stay only while two or more
      // remaining buttons target the destination.
      if (link.isSiteDestination() || (link.isCatalogDestination() && !moreThanOneReferenceToComponent(link.getSiteDestination()))) {
        try {
          link.getSiteDestination().removeReference(this);
        } catch (HPCModelException e){}
      }
      if (isRegistered()){
        tempButton.unregister();
      }
      notify(ButtonRemovedNotification, null, null, null);
    }
  }

  /**
   * Removes all references to this component from other models.
   * Precondition: The navigation bar is not registered.
   */
  public void removeAllReferences() {
    // Only destination references are dropped; buttons stay in the list, keep their parent and are
    // not unregistered, hence the unregistered precondition.
    Enumeration buttons = m_buttons.elements();
    Link link;
    while (buttons.hasMoreElements()) {
      link = ((NavigationButton) buttons.nextElement()).getLink();
      if (link.isSiteDestination() || link.isCatalogDestination()) {
        try {
          link.getSiteDestination().removeReference(this);
        } catch (HPCModelException e) {
          // will be called when removing references to a non-referenced object if two buttons reference the same object
        }
      }
    }
  }

  /**
   * Notifies this model that a model it references has been removed.
   * @param reference a reference to the removed model
   * @throws HPCModelException if no button references the removed model
   */
  public void referencedModelRemoved(ReferenceableModel reference) throws HPCModelException {

    boolean itemFound = false;
    // Walks from the end so removing index i does not shift the indexes still to be visited.
    for (int i = m_buttons.size() - 1; i >= 0; i--) {
      NavigationButton button = (NavigationButton) m_buttons.at(i);
      Link link = button.getLink();
      // Destinations are compared by identity, and a null reference never matches, so a null
      // argument always ends in the exception.
      if (reference != null && link.getSiteDestination() == reference) {
        try {
          link.getSiteDestination().removeReference(this);
        } catch (HPCModelException e){}
        m_buttons.remove(i);
        itemFound = true;
      }
    }

    // Thrown only when nothing matched, so no button has been removed at that point.
    if (!itemFound) {
      throw new HPCModelException(StringLibrary.ModelDoesNotReferenceItemExceptionMsg);
    }
  }

  /**
   * Counts buttons whose link destination is this exact object; true only for two or more.
   */
  private boolean moreThanOneReferenceToComponent(Component component) {
    int refs = 0;
    Enumeration buttons = m_buttons.elements();
    while (buttons.hasMoreElements()) {
      NavigationButton button = (NavigationButton) buttons.nextElement();
      if (button.getLink().getSiteDestination() == component) {
        refs += 1;
      }
    }

    if (refs > 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Registers this model and all its contained models with the
   * subscription authority.
   */
  public void register() throws HPCModelException {
    // Buttons are registered only when the bar is not yet registered; a repeated call reaches only
    // super.register.
    if (!isRegistered()) {
      Enumeration buttons = m_buttons.elements();
      NavigationButton button;
      while (buttons.hasMoreElements()) {
        button = (NavigationButton) buttons.nextElement();
        button.register();
      }
    }
    super.register();
  }

  /**
   * Unregisters this model and all its contained models with the
   * subscription authority.
   */
  public void unregister() throws HPCModelException {
    // Buttons are unregistered only while the bar is registered; super.unregister runs in either
    // case.
    if (isRegistered()) {
      Enumeration buttons = m_buttons.elements();
      NavigationButton button;
      while (buttons.hasMoreElements()) {
        button = (NavigationButton) buttons.nextElement();
        button.unregister();
      }
    }
    super.unregister();
  }

  /**
   * True only for bars made by clone(), which add no destination references.
   */
  public boolean isClone() {
    return m_isClone;
  }
}
