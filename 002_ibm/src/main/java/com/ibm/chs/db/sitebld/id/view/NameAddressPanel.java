/*
 * Builds the name, address, phone, fax and email form for an Identifier, together with a border
 * checkbox and an image preview that carries the alignment toolbar. All edits and observers work
 * on a clone made in the constructor, so the original model changes only when updateRealModel
 * copies the clone back. Observers on the clone redraw the preview and recolour its border, and
 * setData loads the form from the clone. The image checkbox listener enables or disables the image
 * controls and rebuilds the tab order, so setComponentList must be called before that checkbox can
 * change.
 */
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.ImagePreviewSubPanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.id.model.Identifier;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NameAddressPanel extends Panel 
                              implements UpdateImagePanel, ItemListener
{   
   static final String copyRight = 
                                    new String(" (C) Copyright Northwind Labs 1999, 2000");
   private TextField           m_name;
   private TextArea            m_address;
   private TextField           m_phone;
   private TextField           m_fax;
   private TextField           m_email;
   private Checkbox            m_border;
   /**
    * Created in every branch of the constructor before anything reads it; setData and the image
    * accessors all dereference it.
    */
   private ImagePreviewSubPanel  m_imagePreview;
   /**
    * One shared constraints object: fill, insets, anchor and weighty stay in effect for later
    * addComponent calls until they are reassigned, which is why the constructor resets them after
    * each use.
    */
   private DialogConstraints   m_diagConst;
   /**
    * Stays null until setComponentList is called; itemStateChanged dereferences it.
    */
   private ComponentFocusHandler m_componentList;

   // Model data
   private Identifier m_nameAddressModel;

   // Since we might get cancel, we make a clone of the data
   private Identifier m_nameAddressModelClone;

   // Owning dialog
   private BaseDialog m_dialog;

   /**
    * Order matters: the clone and its observers exist before the alignment panel is built on the
    * clone, and m_dialog is set before it is handed to that panel.
    */
   public NameAddressPanel(Identifier model, SharedViewInfo sharedInfo, BaseDialog dialog)
   {
      super();

      // Get data and make a clone of it
      m_nameAddressModel = model;
      // clone returns Object, hence the cast; every later edit and read in this panel goes to this
      // copy.
      m_nameAddressModelClone = (Identifier)m_nameAddressModel.clone();
      // Both observers watch the clone, not the original, so the preview reacts to edits before
      // they are committed.
      m_nameAddressModelClone.addObserver(new UpdateImageObserver(this));
      m_nameAddressModelClone.addObserver(new UpdateNamePicBorderObserver(this, m_nameAddressModelClone));
      m_dialog = dialog;

      // Set the layout
      setLayout(new GridBagLayout());

      // Create constraints helper
      m_diagConst = new DialogConstraints();

      // Panel 1
      Label name = new Label(StringLibrary.Name);  
      // 60 columns set the preferred width; the address area below uses the same width.
      m_name = new TextField(60);

      Label address = new Label(StringLibrary.Address);
      // Starts empty with 2 rows; setData fills it from the clone.
      m_address = new TextArea("", 2, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);

      m_diagConst.fill = GridBagConstraints.HORIZONTAL;
      Panel anPanel = new Panel(new GridBagLayout());
      m_diagConst.addComponent(anPanel, name, 0, 0, 2, 1);
      m_diagConst.addComponent(anPanel, m_name, 0, 1, 2, 1);

      // Adds 10 px above the address label only; the insets are reset at once so the text area
      // sits directly under its label.
      m_diagConst.insets = new Insets(10,0,0,0);
      m_diagConst.addComponent(anPanel, address, 0, 2, 2, 1);
      m_diagConst.insets = new Insets(0,0,0,0);
      m_diagConst.addComponent(anPanel, m_address, 0, 3, 2, 1);

      // Panel 2
      Label phone = new Label(StringLibrary.Phone);
      m_phone = new TextField(18);
  
      Label fax = new Label(StringLibrary.Fax);
      m_fax = new TextField(18);

      Label email = new Label(StringLibrary.EmailAddress);
      m_email = new TextField(18);

      m_border = new Checkbox(StringLibrary.IncludeNameAddressBorder);

      Panel ppPanel = new Panel(new GridBagLayout());
      m_diagConst.addComponent(ppPanel, phone, 0, 0, 1, 1);
      m_diagConst.addComponent(ppPanel, m_phone, 0, 1, 1, 1);

      Panel ffPanel = new Panel(new GridBagLayout());
      m_diagConst.addComponent(ffPanel, fax, 0, 0, 1, 1);
      m_diagConst.addComponent(ffPanel, m_fax, 0, 1, 1, 1);

      Panel eePanel = new Panel(new GridBagLayout());
      m_diagConst.addComponent(eePanel, email, 0, 0, 1, 1);
      m_diagConst.addComponent(eePanel, m_email, 0, 1, 1, 1);

      Panel bbPanel = new Panel(new GridBagLayout());
      // SOUTHWEST places the checkbox and its tooltip low and left in their cells; the anchor goes
      // back to WEST for the components that follow.
      m_diagConst.anchor = GridBagConstraints.SOUTHWEST;
      m_diagConst.addComponent(bbPanel, m_border, 0, 0, 1, 1);
      m_diagConst.addComponent(bbPanel, new ToolTip(StringLibrary.IncludeABorderToolTip), 1, 0, 1, 1);
      m_diagConst.anchor = GridBagConstraints.WEST;

      Panel contactPanel = new Panel(new GridBagLayout());
      m_diagConst.fill = GridBagConstraints.BOTH;
      m_diagConst.insets = new Insets(0,0,10,0);
      // The phone and border panels get weighty 0 and the fax and email panels 100, so spare
      // vertical space in contactPanel goes to fax and email.
      m_diagConst.weighty = 0;
      m_diagConst.addComponent(contactPanel, ppPanel, 0, 0, 1, 1);
      m_diagConst.weighty = 100;
      m_diagConst.addComponent(contactPanel, ffPanel, 0, 1, 1, 1);
      m_diagConst.addComponent(contactPanel, eePanel, 0, 2, 1, 1);
      m_diagConst.insets = new Insets(0,0,0,0);
      m_diagConst.weighty = 0;
      m_diagConst.addComponent(contactPanel, bbPanel, 0, 3, 1, 1);
      // Fill goes back to HORIZONTAL before the preview section.
      m_diagConst.fill = GridBagConstraints.HORIZONTAL;
  
      // Create image preview sub panel
      ElementAlignmentPanel iPanel = 
                 new ElementAlignmentPanel(m_dialog, m_nameAddressModelClone, sharedInfo);
      // In every branch the preview is built with the alignment toolbar; with no image, or when
      // loading fails, it gets a null image.
      if (m_nameAddressModelClone.hasImage())
      { 
         try 
         {
            // getContents may throw HPCUtilException, which is handled below with a message box
            // naming the image's short name.
            Image img = (Image)m_nameAddressModelClone.getImage().getContents();

            // Get a preview panel
            m_imagePreview = 
                     new ImagePreviewSubPanel(img, iPanel, true, true, true, true,
                                              StringLibrary.NameAndAddressPictureThumbnailToolTip);
         }
         catch (HPCUtilException e1)
         {
           // The user sees the error and the dialog still opens, with an empty preview.
           String msg = StringLibrary.UnableToLoadImageMsg + 
                        m_nameAddressModelClone.getImage().getShortName() +
                        ".\n\n" + StringLibrary.DetailsMsg + e1.getMessage();
           MessageBox msgBox = new MessageBox(StringLibrary.ExceptionTitle,
                                   msg, StringLibrary.OkButton);
           msgBox.show();

           // Get a preview panel
           m_imagePreview = 
                    new ImagePreviewSubPanel(null, iPanel, true, true, true, true,
                                             StringLibrary.NameAndAddressPictureThumbnailToolTip);

         }
      }
      else
      {
         // Get a preview panel
         m_imagePreview = 
                    new ImagePreviewSubPanel(null, iPanel, true, true, true, true,
                                             StringLibrary.NameAndAddressPictureThumbnailToolTip);
      }
      // The panel listens to the preview's image checkbox; see itemStateChanged.
      m_imagePreview.getImageCheckbox().addItemListener(this);

      // Add panels to the main panel
      m_diagConst.insets = new Insets(0,0,0,0);
      m_diagConst.addComponent(this, anPanel, 0, 0, 2, 1);
      m_diagConst.anchor = GridBagConstraints.NORTH;
      m_diagConst.insets = new Insets(10,0,0,0);
      m_diagConst.fill = GridBagConstraints.BOTH;
      m_diagConst.addComponent(this, contactPanel, 0, 1, 1, 1);
      m_diagConst.insets = new Insets(10,10,0,0);
      m_diagConst.addComponent(this, m_imagePreview, 1, 1, 1, 1);
 
      // Set data
      setData();

      // Set to visible
      this.setVisible(true);
   }

   /**
    * Copies every field from the clone into the form. Checkbox.setState fires no item event, so
    * the image controls are enabled or disabled here explicitly to match the checkbox. A link on
    * the clone turns the preview border blue.
    */
   public void setData()
   {
      setName(m_nameAddressModelClone.getCompanyName());
      setAddress(m_nameAddressModelClone.getAddress());
      setPhone(m_nameAddressModelClone.getPhone());
      setFax(m_nameAddressModelClone.getFax());
      setEmail(m_nameAddressModelClone.getEmailAddress());
      setBorderState(m_nameAddressModelClone.hasBorder());
      setImageCheckbox(m_nameAddressModelClone.isImageActive());
      if (getImageCheckbox()) 
      {
         m_imagePreview.enableImageToolbar(true);
         m_imagePreview.enableImageButton(true);
         m_imagePreview.enableImageSpinButton(true);
      }
      else 
      {
         m_imagePreview.enableImageToolbar(false);
         m_imagePreview.enableImageButton(false);
         m_imagePreview.enableImageSpinButton(false);
      }
      // The spinner holds the scale as a percentage, which getScaledWidth and getScaledHeight
      // multiply by 0.01.
      setScale(m_nameAddressModelClone.getImageScale());
      if (m_nameAddressModelClone.hasLink())
         m_imagePreview.setBorderColor(Color.blue);
   }

   public void setComponentList(ComponentFocusHandler componentList)
   {
      m_componentList = componentList;
   }

   /**
    * Overrides Component.getName, and setName below overrides Component.setName, so this panel's
    * AWT name is the name field's text.
    */
   public String getName()
   {
      return m_name.getText();
   }

   public void setName(String str)
   {
      m_name.setText(str);
   }

   public String getAddress()
   {
      return m_address.getText();
   }

   public void setAddress(String str)
   {
      m_address.setText(str);
   }

   public String getPhone()
   {
      return m_phone.getText();
   }

   public void setPhone(String str)
   {
      m_phone.setText(str);
   }

   public String getFax()
   {
      return m_fax.getText();
   }

   public void setFax(String str)
   {
      m_fax.setText(str);
   }

   public String getEmail()
   {
      return m_email.getText();
   }

   public void setEmail(String str)
   {
      m_email.setText(str);
   }

   public boolean getBorderState()
   {
      return m_border.getState();
   }

   public void setBorderState(boolean state)
   {
      m_border.setState(state);
   }

   /**
    * Reads the checkbox inside the preview panel, so it needs m_imagePreview to exist.
    */
   public boolean getImageCheckbox()
   {
      return m_imagePreview.getImageCheckbox().getState();
   }

   public void setImageCheckbox(boolean state)
   {
      m_imagePreview.getImageCheckbox().setState(state);
   }

   /**
    * Returns the scaled image width, truncated: glyph width ×
    * spinner percent / 100. For example, 333 px at 50 gives 166.5, returned as 166.
    */
   public int getScaledWidth()
   {
      int spinnerValue = m_imagePreview.getImageSpinButton().intValue();
      // A load failure makes getGlyphWidth return 0, so the scaled width is then 0 as well.
      float gw = getGlyphWidth();
      double value = spinnerValue * 0.01;
      double result = gw * value;  
      return (int)result;
   }

   /**
    * Follows the same scaling as getScaledWidth: for example, 240 px
    * at 75 gives 180.
    */
   public int getScaledHeight()
   {
      int spinnerValue = m_imagePreview.getImageSpinButton().intValue();
      // Reads the same spinner as the width, so one percentage scales both sides and keeps the
      // aspect ratio, apart from truncation.
      float gh = getGlyphHeight(); 
      double value = spinnerValue * 0.01;
      double result = gh * value; 
      return (int)result;
   }

   public int getScale()
   {
      return m_imagePreview.getImageSpinButton().intValue();
   }

   public void setScale(int value)
   {
      m_imagePreview.getImageSpinButton().setValue(value);
   }

   public float getGlyphWidth()
   {
      Image img;
      float width = 0.0f;
      try {
         img = (Image)m_nameAddressModelClone.getImage().getContents();
         // Image.getWidth(null) returns -1 while the width is not yet known, and that -1 is passed
         // through to the caller.
         width = img.getWidth(null);
      }
      catch (HPCUtilException e1)
      {
           // On failure the message box is shown and the initial 0 is returned.
           String msg = StringLibrary.UnableToLoadImageMsg + 
                        m_nameAddressModelClone.getImage().getShortName() +
                        ".\n\n" + StringLibrary.DetailsMsg + e1.getMessage();
           MessageBox msgBox = new MessageBox(StringLibrary.ExceptionTitle,
                                   msg, StringLibrary.OkButton);
           msgBox.show();
      }
      return width;
   }
   
   /**
    * Mirrors getGlyphWidth for the height: 0 on load failure, and -1 while the height is not yet
    * known.
    */
   public float getGlyphHeight()
   {
      Image img;
      float height = 0.0f;
      try {
         img = (Image)m_nameAddressModelClone.getImage().getContents();
         height = img.getHeight(null);
      }
      catch (HPCUtilException e1)
      {
           String msg = StringLibrary.UnableToLoadImageMsg + 
                        m_nameAddressModelClone.getImage().getShortName() +
                        ".\n\n" + StringLibrary.DetailsMsg + e1.getMessage();
           MessageBox msgBox = new MessageBox(StringLibrary.ExceptionTitle,
                                   msg, StringLibrary.OkButton);
           msgBox.show();
      }
      return height;
   }

   public ImagePreviewSubPanel getPreviewPanel()
   {
      return m_imagePreview;
   }

   /**
    * Returns the clone's image, so it reflects unsaved edits.
    */
   public Glyph getGlyph()
   {
      return m_nameAddressModelClone.getImage();
   }

   public String getImageDescription()
   {
      return m_nameAddressModelClone.getDescription();
   }

   public void drawPreview(Glyph g)
   {
      m_imagePreview.drawPreview(g);
   }

   public void setBorderColor(Color color)
   {
      m_imagePreview.setBorderColor(color);
   }

   /**
    * The original model, which stays unchanged until updateRealModel is called.
    */
   public Identifier     getModel()
   {
      return m_nameAddressModel;
   }

   public Identifier getModelClone()
   {
      return m_nameAddressModelClone;
   }

   /**
    * Calls assign on the original instead of replacing the reference, so anything holding the
    * original model sees the committed edits.
    */
   public void updateRealModel()
   {
      m_nameAddressModel.assign(m_nameAddressModelClone);
   }

   /**
    * Mirrors setData: SELECTED turns the image toolbar, button and spinner on, and any other
    * change turns them off. The tab list is rebuilt after the enable changes, which requires
    * m_componentList to be set already.
    */
   public void itemStateChanged(ItemEvent event)
   {
      if (event.getStateChange() == ItemEvent.SELECTED)
      {
         m_imagePreview.enableImageToolbar(true);
         m_imagePreview.enableImageButton(true);
         m_imagePreview.enableImageSpinButton(true);
      }
      else
      {
         m_imagePreview.enableImageToolbar(false);
         m_imagePreview.enableImageButton(false);
         m_imagePreview.enableImageSpinButton(false);
      }
      m_componentList.recreateTabList();
   }
}
