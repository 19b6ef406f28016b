package com.ibm.chs.db.sitebld.navbar.model;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.util.Observable;

/**
 * This model class represents one button (a hyperlink) in a navigation bar.
 */
public class NavigationButton extends ReferenceableModel {

  static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

  //the page that will be associated with the hyperlink when this button is
  //clicked
  private Page m_page;

  //the custom destination that will be associated with the hyperlink when
  //this button is clicked
  private Link m_link;

  //the navigation bar this button belongs to
  private NavigationBar m_parent;

  //flag for page, custom or catalog link
  private boolean m_hasPageLink = false;
  private boolean m_hasCustomLink = false;
  private boolean m_hasCatalogLink = false;

  //flag indicating whether the picture belonging to this button is appearing
  //in the content file or not.  Note that an empty picture object could be
  //contained in this button; a picture with no source is not the same as this
  //flag being ON
  private boolean m_pictureActive = false;

  //the text of this button and its attributes
  private Text m_text;

  //the image of this button and its attributes
  private Picture m_picture = new Picture();

  //notification constants
  public static String GeneralChangeNotification = "Navigation button changed";
  public static String ButtonPictureActivatedNotification = "Navigation button activated picture";
  public static String ButtonPictureDeactivatedNotification = "Navigation button deactivated picture";
  public static String PictureChangedNotification = "Navigation button picture changed";
  public static String TextChangedNotification = "Navigation button text changed";
  public static String PageChangedNotification = "Navigation button page changed";
  public static String AttributesOnMyTextChangedNotification = "Attribute on text has changed";
  public static String AttributesOnMyPictureChangedNotification = "Attribute on picture has changed";

  /**
   * Instantiates a new <code>NavigationButton</code> with empty field.
   */
  public NavigationButton() {
    super();
    m_text = new Text();
    m_link = new Link();
    m_page = null;
  }

  /**
   * Copies the values of the assigned model into this one.
   * @param model the assigned model
   */
  public void assign(Model model) {

    //turn off notification
    deactivateNotifications();

    // The model must be a NavigationButton; any other type makes this cast throw
    // ClassCastException.
    NavigationButton button = (NavigationButton) model;

    //copy generic data
    super.assign(model);

    //copy model specific data
    assignInstanceData(button);

    //notification back on
    activateNotifications();
    // One notification after notifications are back on, so the field changes made during assign
    // are not reported one by one.
    notify(GeneralChangeNotification, null, null, null);
  }


  /**
   * Compares two models.
   * @param model the model to compare to
   * @return <code>true</code> if the models are equal; <code>false</code>
   * otherwise
   */
  public boolean equals(Model model) {
    NavigationButton input = (NavigationButton)model;
    if (!super.equals(model)) {
      return false;
    }
    if (!instanceDataEqual(input)) {
      return false;
    }
    return true;
  }


  /**
   * Creates a clone of the given model.
   * @return a clone of the model; this is a deep clone meaning that all
   * contained elements and attributes will be cloned
   */
  public Object clone() {
    NavigationButton newButton = new NavigationButton();
    // The new button has no parent, so assign registers nothing for it.
    newButton.assign(this);
    return newButton;
  }

  /**
   * Checks to see if this button has an image specified.
   */
  public boolean hasPicture() {
    // A picture without an image counts as no picture, although m_picture itself is never null.
    if (m_picture.getImage() == null) {
      return false;
    }
    return true;
  }

  /**
   * Called to see if there is a page link associated with this button
   * @return <code>true</code> if there is a link to a page
   */
  public boolean hasPageLink() {
    return m_hasPageLink;
  }

  /**
   * Called to see if there is a custom link associated with this button
   * @return <code>true</code> if there is a custom link
   */
  public boolean hasCustomLink() {
    return m_hasCustomLink;
  }

  /**
   * Called to see if there is a catalog link associated with this button
   * @return <code>true</code> if there is a link to a catlog object
   */
  public boolean hasCatalogLink() {
    return m_hasCatalogLink;
  }

  /**
   * Called to flag whether or not there is a page link associated
   * with this button
   * @param hasPageLink whether a page link has associations
   */
  public void setPageLink(boolean hasPageLink) {
    // Setting true clears the other two flags; setting false leaves them, so all three can be
    // false together.
    m_hasPageLink = hasPageLink;

    //if true, then link type cannot be custom or catalog
    if (hasPageLink) {
      m_hasCatalogLink = false;
      m_hasCustomLink = false;
    }
  }

  /**
   * Called to flag whether or not there is a custom link associated with
   * this button
   * @param hasCustomLink whether a custom link has associations
   */
  public void setCustomLink(boolean hasCustomLink) {
    m_hasCustomLink = hasCustomLink;

    //if true, then link type cannot be catalog or page
    if (hasCustomLink) {
      m_hasCatalogLink = false;
      m_hasPageLink = false;

      //setting the page link to null
      m_page = null;
    }
  }

  /**
   * Called to flag whether or not there is a catalog link associated with
   * this button
   * @param hasCatalogLink whether a catalog link has associations
   */
  public void setCatalogLink(boolean hasCatalogLink) {
    m_hasCatalogLink = hasCatalogLink;

    //if true, then link type cannot be custom or page
    if (hasCatalogLink) {
      m_hasCustomLink = false;
      m_hasPageLink = false;

      //setting the page link to null
      m_page = null;
    }
  }

  /**
   * Called to see if this button's picture should be displayed by the
   * viewer or not
   */
  public boolean isPictureActive() {
    return m_pictureActive;
  }

  /**
   * Called to indicate that this button's picture should be displayed by
   * the viewer
   * @throws HPCModelException if this button does not contain a picture
   */
  public void activatePicture() throws HPCModelException {
    // Activation needs an image; deactivation has no such check.
    if (hasPicture()) {
      m_pictureActive = true;
      notify(ButtonPictureActivatedNotification, null, null, null);
    } else {
      throw new HPCModelException(StringLibrary.NavigationButtonHasNoImageToActivateExceptionMsg);
    }
  }

  /**
   * Called to indicate that this button's picture should not be displayed
   * by the viewer
   */
  public void deactivatePicture() {
    m_pictureActive = false;
    notify(ButtonPictureDeactivatedNotification, null, null, null);
  }

  /**
   * Returns the button's link that will be associated with the HREF
   */
  public Link getLink() {
    return m_link;
  }

  /**
   * Sets the button's link that will be associated with the HREF
   */
  public void setLink(Link link) {
    // No destination references change here; NavigationBar updates them only when buttons are
    // added, assigned or removed.
    m_link = link;
  }

  /**
   * Retrieves the button's <code>Picture</code>
   */
  public Picture getPicture() {
    return m_picture;
  }

  /**
   * Sets this button's <code>Picture</code>.
   */
  public void setPicture(Picture newPicture) {
    // The old picture is unregistered only while the parent bar is registered; registration errors
    // are ignored so the swap always goes ahead.
    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_picture.unregister();
        }
      }
    } catch (HPCModelException e) {
    }

    // m_picture never becomes null: a null argument installs a fresh Picture and turns the picture
    // off. A non-null one is switched on without the hasPicture check that activatePicture makes.
    if (newPicture != null) {
      m_picture = newPicture;
      m_pictureActive = true;
    } else {
      m_picture = new Picture();
      m_pictureActive = false;
    }

    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_picture.register();
        }
      }
    } catch (HPCModelException e) {
    }

    notify(PictureChangedNotification, m_picture, null, null);
  }

  /**
   * Retrieves the button's <code>Text</code>.
   */
  public Text getText() {
    return m_text;
  }

  /**
   * Sets this button's <code>Text</code>.
   */
  public void setText(Text newText) {
    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_text.unregister();
        }
      }
    } catch (HPCModelException e) {
    }
    m_text = newText;

    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_text.register();
        }
      }
    } catch (HPCModelException e) {
    }

    notify(TextChangedNotification, m_text, null, null);
  }

  /**
   * Returns this button's page link.
   */
  public Page getPage() {
    return m_page;
  }

  /**
   * Sets this button's page reference.
   */
  public void setPage(Page newPage) {
    // The link-type flags are left unchanged.
    m_page = newPage;
    notify(PageChangedNotification, m_page, null, null);
  }

   /**
    * Sets this button's parent. A button is associated with a navigation
    * bar when it is added to the navigation bar, and de-associated
    * when removed.
    * @param newParent the navigation bar.
    */
   public void setParent(NavigationBar newParent) {
     // The parent is stored first so the registration check uses the new bar. Detaching with null
     // unregisters text and picture whatever the old bar's state; errors are ignored.
     m_parent  = newParent;
     try {
       if (m_parent != null){
         if (m_parent.isRegistered()){
           m_picture.register();
           m_text.register();
         }
       } else {
         if (m_picture != null) {
           m_picture.unregister();
         }
         m_text.unregister();
       }
     } catch (HPCModelException e) {
     }
   }

  /**
   * Returns the button's parent. In other words the navigation bar
   * this button belongs to.
   */
  public NavigationBar getParent() {
    return m_parent;
  }

   /**
    * Updates the model inner level picture. This method is called when a
    * graphic attribute is changed.
    */
   public void update (Observable o, Object arg) {
     // Identity checks tell text from picture changes; any other observable is ignored.
     if (o == m_text) {
       notify(AttributesOnMyTextChangedNotification, arg, null, null);
     } else if (o == m_picture) {
       notify(AttributesOnMyPictureChangedNotification, arg, null, null);
     }
   }

   /***********************************************************************
   * Private methods from here down
   ***********************************************************************/

  /**
   * Assigns the attribute values of the given navigation button to this
   * button.
   * @param button the value model
   */
  private void assignInstanceData(NavigationButton button) {

    // The text and picture being replaced are unregistered first and their clones registered
    // afterwards, both only while the parent bar is registered.
    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_picture.unregister();
          m_text.unregister();
        }
      }
    } catch (HPCModelException e) {
    }

    //simple stuff
    m_pictureActive = button.isPictureActive();

    //complex stuff
    m_text = (Text) button.getText().clone();
    m_picture = (Picture) button.getPicture().clone();
    m_link = (Link) button.getLink().clone();
    // The page is shared with the source button, while text, picture and link are cloned.
    m_page = button.getPage();
    m_hasPageLink = button.hasPageLink();
    m_hasCustomLink = button.hasCustomLink();
    m_hasCatalogLink = button.hasCatalogLink();

    try {
      if (m_parent != null) {
        if (m_parent.isRegistered()) {
          m_picture.register();
          m_text.register();
        }
      }
    } catch (HPCModelException e) {
    }
  }

  /**
   * Compares this navigation button's attributes with those of the given
   * button.
   * @param button the model to compare to
   * @return <code>true</code> if the object's attributes are equal;
   * <code>false</code> otherwise
   */
  private boolean instanceDataEqual(NavigationButton button) {

    //simple stuff
    if (m_pictureActive != button.isPictureActive()) {
      return false;
    }

    //complex stuff
    if (!m_text.equals(button.getText())) {
      return false;
    }

    // Only the custom-link flag is compared; the link, page and the page and catalog flags do not
    // affect equality.
    if (m_hasCustomLink != button.hasCustomLink()) {
      return false;
    }

    // Pictures are compared only when both buttons have an image; if either lacks one, pictures do
    // not affect the result.
    if (button.hasPicture() && hasPicture()) {
      if (!m_picture.equals(button.getPicture())) {
        return false;
      }
    }

    return true;
  }

   /**
    * Registers this object and objects it references
    * with the subscription authority.
    */
   public void register() {
     // Errors are ignored; if text registration throws, the picture is not registered.
     try {
       m_text.register();
       m_picture.register();
     } catch (HPCModelException e) {
     }
   }

   /**
    * Unregisters this object and objects it references
    * with the subscription authority.
    */
   public void unregister() {
     try {
       m_text.unregister();
       m_picture.unregister();
     } catch (HPCModelException e) {
     }
   }
}
