/*
 * An AWT panel for editing one catalog item's name, description, taxable flag, attribute values
 * and picture. The constructor clones the given item, and attribute values, formatted price and
 * weight, and the image observer all work on that clone. The original is changed only when
 * updateRealModel copies the clone into it. The constructor builds the info fields, the attribute
 * group and the image group in that order, then fills them through setData. One shared
 * DialogConstraints object lays out every child, and its fields carry over from one addComponent
 * call to the next, so each call depends on the settings made before it.
 */
package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.category.model.Category;
import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.HPCViewException;
import com.ibm.chs.db.common.view.ImagePreviewSubPanel;
import com.ibm.chs.db.common.view.ImageSizePanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.paragraph.model.Text;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

/**
 * Serves as the image panel for UpdateImageObserver and as an ImageSizePanel, answering image and
 * scale queries from the clone and the preview spinner. It also listens to the preview's use-image
 * checkbox.
 */
public class ItemPanel extends Panel implements UpdateImagePanel, ItemListener, ImageSizePanel {
  static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");

  private Label m_itemDescriptionLabel;
  private Label m_itemNameLabel;
  private Label m_requiredLabel;
  private Label m_attributeValueLabel;

  private Checkbox m_taxableItem;

  private TextField m_itemNameField;

  private TextArea m_itemDescriptionTextArea;

  private Panel m_attributePanel;
  private Panel m_itemInfoPanel;
  private ImagePreviewSubPanel m_itemImagePreview;

  private Button m_attributesButton;
  
  private List m_attributeViewList;

  private AttributeValuePanel m_attributeValuePanel;

  private GroupBox m_attributeGroup;
  /**
   * Reused for every addComponent call in this class; fill, weightx, anchor and insets stay as
   * last set, so any new component must set every field it relies on.
   */
  private DialogConstraints m_constraints;
  private UpdateImageObserver m_imageObserver;

  private Item m_itemModel;
  /**
   * Target of attribute edits, formatted price and weight, and the image observer; kept apart from
   * m_itemModel so an abandoned edit leaves the original item unchanged.
   */
  private Item m_itemModelClone;

  /**
   * Stays null until setComponentList is called, and itemStateChanged uses it without a check, so
   * it must be set before the checkbox can fire.
   */
  private ComponentFocusHandler m_componentList;

  private SharedViewInfo m_sharedViewInfo;

  public ItemPanel(DialogData data) {
    m_itemModel = (Item) data.getModel();
    
    // make a copy of the model
    m_itemModelClone = (Item) m_itemModel.clone();
    m_sharedViewInfo = data.getSharedViewInfo();

    // give the clone the dialog's parent
    if (data.getDialogType() == 1) {
      m_itemModelClone.setParent(data.getParent());
    }

    m_constraints = new DialogConstraints();

    m_itemNameLabel = new Label(StringLibrary.ItemNameLabel);
    m_itemNameField = new TextField(65);

    m_itemDescriptionLabel = new Label(StringLibrary.itemDescriptionLabel);
    m_itemDescriptionTextArea = new TextArea(null, 2, 70, TextArea.SCROLLBARS_VERTICAL_ONLY); // null,rows,cols,scroll bars

    m_itemInfoPanel = new Panel(new GridBagLayout());

    m_constraints.fill = GridBagConstraints.HORIZONTAL;
    m_constraints.weightx = 0;
    m_constraints.insets = new Insets(3, 0, 15, 0);
    m_constraints.addComponent(m_itemInfoPanel, m_itemNameLabel, 0, 0, 1, 1);
    m_constraints.weightx = 10000; // makes it take up slack
    m_constraints.anchor = GridBagConstraints.WEST;
    m_constraints.addComponent(m_itemInfoPanel, m_itemNameField, 1, 0, 1, 1);

    m_constraints.weightx = 0;
    m_constraints.insets = new Insets(0, 0, 0, 0);
    m_constraints.addComponent(m_itemInfoPanel, m_itemDescriptionLabel, 0, 1, 2, 1);
    m_constraints.insets = new Insets(3, 0, 15, 0);
    m_constraints.addComponent(m_itemInfoPanel, m_itemDescriptionTextArea, 0, 2, 2, 1);
    m_constraints.insets = new Insets(0, 0, 0, 0);

    m_constraints.fill = GridBagConstraints.NONE;
    m_taxableItem = new Checkbox("Item is taxable", false);
    m_constraints.insets = new Insets(0, 35, 10, 5);
    m_constraints.addComponent(m_itemInfoPanel, m_taxableItem, 0, 3, 2, 1);
    m_constraints.insets = new Insets(0, 0, 0, 0);

    // The attribute group is built before setData, and the image group must also exist first,
    // because setData calls setUseImage, which reads m_itemImagePreview.
    createAttributePanel();

    createImageGroup();
    setData();
    
    setLayout(new GridBagLayout());

    m_constraints.insets = new Insets(0, 0, 0, 0);

    m_constraints.addComponent(this, m_itemInfoPanel, 0, 0, 2, 1);
    m_constraints.fill = GridBagConstraints.BOTH;
    m_constraints.insets = new Insets(0, 0, 0, 0);
    m_constraints.weightx = 100;
    m_constraints.addComponent(this, m_attributeGroup, 0, 1, 1, 1);
    m_constraints.weightx = 0;
    m_constraints.addComponent(this, m_itemImagePreview, 1, 1, 1, 1);
    m_constraints.fill = GridBagConstraints.NONE;
    
    // Registered only after setData has filled the fields, so the observer watches the clone from
    // then on.
    m_imageObserver = new UpdateImageObserver(this);
    m_itemModelClone.addObserver(m_imageObserver);
  }

  private void createAttributePanel() {
    m_attributeGroup = new GroupBox(StringLibrary.ItemAttributesGroupLabel);
    m_attributeGroup.setLayout(new GridBagLayout());

    m_attributeValueLabel = new Label(StringLibrary.AttributeValueLabel);

    // The value panel edits the clone, given every attribute inherited from categories and the
    // catalog plus the item's own.
    m_attributeValuePanel = new AttributeValuePanel(m_itemModelClone, getAllAttributes());
    m_attributeValuePanel.setSize(300, 160);

    m_requiredLabel = new Label(StringLibrary.ItemRequiredValue);
    m_requiredLabel.setFont(new Font("BoldFont", Font.BOLD, 12));

    m_attributesButton = new Button(StringLibrary.AttributesButton);

    m_constraints.insets = new Insets(0, 5, 0, 5);
    m_constraints.addComponent(m_attributeGroup, m_attributeValueLabel, 0, 0, 1, 1);
    m_constraints.anchor = GridBagConstraints.EAST;
    ToolTip tt = new ToolTip(StringLibrary.ItemAttributeValues);
    m_constraints.addComponent(m_attributeGroup, tt, 2, 0, 1, 1);
    m_constraints.anchor = GridBagConstraints.WEST;

    m_constraints.fill = GridBagConstraints.HORIZONTAL;
    m_constraints.addComponent(m_attributeGroup, m_attributeValuePanel, 0, 1, 3, 1);

    m_constraints.insets = new Insets(5, 10, 5, 10);

    m_constraints.fill = GridBagConstraints.HORIZONTAL;

    m_constraints.weightx = 100;
    m_constraints.addComponent(m_attributeGroup, m_requiredLabel, 0, 2, 1, 1);

    Panel btnPanel = new Panel();
    btnPanel.setLayout(new GridBagLayout());

    m_constraints.fill = GridBagConstraints.NONE;
    m_constraints.insets = new Insets(0, 0, 0, 0);
    m_constraints.addComponent(btnPanel, m_attributesButton, 0, 0, 1, 1);
    tt = new ToolTip(StringLibrary.ItemAttributesToolTip);
    m_constraints.insets = new Insets(0, 5, 0, 0);
    m_constraints.addComponent(btnPanel, tt, 1, 0, 1, 1);

    m_constraints.fill = GridBagConstraints.HORIZONTAL;
    m_constraints.weightx = 0;
    m_constraints.insets = new Insets(0, 0, 0, 5);
    m_constraints.addComponent(m_attributeGroup, btnPanel, 2, 2, 1, 1);
    m_constraints.anchor = GridBagConstraints.WEST;
    m_constraints.insets = new Insets(0, 0, 0, 0);
    // The bold required-value note is shown only when the value panel reports that at least one
    // attribute is required.
    m_requiredLabel.setVisible(m_attributeValuePanel.isAttributeRequired());
  }

  private void createImageGroup() {

    ItemAlignmentPanel alignmentPanel = new ItemAlignmentPanel(m_itemModelClone, m_sharedViewInfo);

    // Item Pictures group
    if (m_itemModelClone.getImage() == null) {
      m_itemImagePreview = new ImagePreviewSubPanel(null, alignmentPanel, true, true, true, true, StringLibrary.ItemUseImageCheckbox,
          StringLibrary.ItemImageGroup, StringLibrary.ItemPictureThumbnailToolTip);
    } else {

      try {
        Image image = (Image) m_itemModelClone.getImage().getContents();
        m_itemImagePreview = new ImagePreviewSubPanel(image, alignmentPanel, true, true, true, true, StringLibrary.ItemUseImageCheckbox,
            StringLibrary.ItemImageGroup, StringLibrary.ItemPictureThumbnailToolTip);
      } catch (HPCUtilException e) {

        String msg = StringLibrary.UnableToLoadImageMsg + m_itemModelClone.getImage().getShortName() + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage();
        MessageBox mb = new MessageBox(StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
        mb.show();
        m_itemImagePreview = new ImagePreviewSubPanel(true, StringLibrary.ItemPictureThumbnailToolTip);
      }
    }
    // Lets itemStateChanged enable or disable the image controls whenever the use-image box is
    // toggled.
    m_itemImagePreview.getImageCheckbox().addItemListener(this);
  }

  public void itemStateChanged(ItemEvent e) {
    // Both branches rebuild the tab list, because enabling or disabling the image button, spinner
    // and toolbar changes which components can take focus.
    if (m_itemImagePreview.getImageCheckbox().getState()) {
      setImageEnabled(true);
      m_componentList.recreateTabList();
    } else {
      setImageEnabled(false);
      m_componentList.recreateTabList();
    }
  }

  public void setImageEnabled(boolean state) {
    m_itemImagePreview.enableImageButton(state);
    m_itemImagePreview.enableImageSpinButton(state);
    m_itemImagePreview.enableImageToolbar(state);
  }

  public String getItemName() throws HPCViewException {
    // Only the blank check trims; the returned name keeps its spaces, so "  Lamp " comes back as "
    // Lamp ".
    if (m_itemNameField.getText().trim().length() == 0) {
      throw new HPCViewException(StringLibrary.ItemNameBlankMsg);
    }
    return m_itemNameField.getText();
  }

  public void setItemName(String name) {
    m_itemNameField.setText(name);
  }

  public double getItemWeight() throws HPCViewException {
    String weightStr = m_attributeValuePanel.getWeight();
    // The weight text is parsed by the rules of the catalog's language, and a parse failure is
    // rethrown as an HPCViewException with the same message.
    String language = Catalog.getInstance().getLanguage();

    try {
      return HPCCurrency.getNumberFromFormattedString(weightStr, language);
    } catch (HPCUtilException e) {
      throw new HPCViewException(e.getMessage());
    }
  }

  public double getItemPrice() throws HPCViewException {
    // Commas become dots before parsing with the catalog currency, so "12,50" is parsed as
    // "12.50".
    String priceStr = m_attributeValuePanel.getPrice().replace(',', '.');

    String currency = Catalog.getInstance().getCurrency();

    try {
      return HPCCurrency.getPriceFromForattedString(priceStr, currency);
    } catch (HPCUtilException e) {
      throw new HPCViewException(e.getMessage());
    }
  }

  public Text getItemDescription() {
    Text text = new Text();

    try {
      // The description goes into a fresh Text and the whole string is selected. An
      // HPCModelException is ignored, so the caller may get a Text without the description.
      text.insert(m_itemDescriptionTextArea.getText(), new Integer(0), text.getAttributesAtCaret());
      text.select(0, m_itemDescriptionTextArea.getText().length() - 1);
    } catch (HPCModelException e) {
    }
    return text;
  }

  public void setFormattedPrice(double price) {
    try {
      // Double.toString gives the decimal form, which is padded to two decimals and stored as the
      // clone's price attribute: 12.5 becomes "12.5", then "12.50". Model errors are ignored,
      // leaving the previous value.
      Double dPrice = new Double(price);

      Text text = new Text();
      text.insert(patchPriceWithZeros(dPrice.toString()), new Integer(0), text.getAttributesAtCaret());
      text.select(0, patchPriceWithZeros(dPrice.toString()).length() - 1);

      m_itemModelClone.setAttributeValue(m_attributeValuePanel.getPriceAttribute(), text);

    } catch (HPCModelException e) {
    }
  }

  // pads the digits after the decimal point to at least two
  private String patchPriceWithZeros(String price) {
    int precision = 2;

    // Counts the characters after the first '.'. For "12.5" that is 1, so one "0" is appended to
    // give "12.50". "12.345" has three and is returned unchanged, with no rounding.
    int length = price.substring(price.indexOf('.') + 1).length();
    StringBuffer buffer = new StringBuffer(price);

    if (length < precision) {
      for (int i = 0; i < (precision - length); i++) {
        buffer.append("0");
      }
      return buffer.toString();
    } else {
      return price;
    }

  }

  public void setFormattedWeight(double weight) {
    try {

      Text text = new Text();
      // The attribute value panel formats the weight, and the resulting Text is stored as the
      // clone's weight attribute. A model error is ignored, as for price.
      text.insert(m_attributeValuePanel.getFormattedWeight(weight), new Integer(0), text.getAttributesAtCaret());
      text.select(0, m_attributeValuePanel.getFormattedWeight(weight).length() - 1);

      m_itemModelClone.setAttributeValue(m_attributeValuePanel.getWeightAttribute(), text);

    } catch (HPCModelException e) {
    }
  }

  public void setItemDescription(Text description) {
    m_itemDescriptionTextArea.setText(description.getTextString());
  }

  public boolean isItemTaxable() {
    return m_taxableItem.getState();
  }

  public void setItemTaxable(boolean taxable) {
    m_taxableItem.setState(taxable);
  }

  /**
   * Collects inherited attributes by walking up from the clone's parent through categories until a
   * catalog or any other type stops the walk. At each level the first attribute is pushed to the
   * front and the rest are inserted at positions 1, 2 and so on, so a higher level's attributes
   * end up ahead of those from lower levels. The item's own attributes are appended last.
   */
  public DList getAllAttributes() {
    // get the current components attributes
    // and all attributes above it in the hierarchy
    DList attributeList = new DList();
    Attribute attribute;
    Category category;
    Component parent = m_itemModelClone.getParent();
    while (parent != null) {
      int i = 0;
      Enumeration e = null;

      if (parent.getType().equals(StringLibrary.CategoryTypeName)) {
        category = (Category) parent;
        e = category.getAttributes();
      } else if (parent.getType().equals(StringLibrary.CatalogTypeName)) {
        Catalog catalog = ((Catalog) parent);
        e = catalog.getAttributes();
      } else {
        break;
      }

      // Runs at most once, since i becomes 1; a level with no attributes adds nothing and leaves i
      // at 0.
      while (e.hasMoreElements() && i == 0) {
        attribute = (Attribute) e.nextElement();
        attributeList.pushFront(attribute);
        i++;
      }
      while (e.hasMoreElements() && i > 0) {
        attribute = (Attribute) e.nextElement();
        attributeList.insert(i, attribute);
        i++;
      }

      // A category moves the walk to its parent, while a catalog is treated as the top and ends
      // the loop.
      if (parent.getType().equals(StringLibrary.CategoryTypeName)) {
        parent = ((Category) parent).getParent();
      } else {
        parent = null;
      }
    }
    Enumeration e = m_itemModelClone.getAttributes();
    while (e.hasMoreElements()) {
      attributeList.add(((Attribute) e.nextElement()));
    }
    return attributeList;
  }

  public void setValuesInModel() throws HPCViewException {
    try {
      // Writes the panel's edited attribute values into the clone. A validation failure reaches
      // the caller as an HPCViewException.
      m_attributeValuePanel.setAttributeValues(true);
    } catch (HPCViewException e) {
      throw e;
    }
  }

  /**
   * called when the attributes have been modified
   */
  public void updateAttributes() {
    // Rebuilds the whole inherited list, because attributes may have changed at any level of the
    // hierarchy.
    m_attributeValuePanel.updateAttributes(getAllAttributes());
  }

  public void addButtonListener(ActionListener listener) {
    m_attributesButton.addActionListener(listener);
  }

  public Glyph getGlyph() {
    // The image queries in this block all answer from the clone, so the observer and the preview
    // see uncommitted changes.
    return m_itemModelClone.getImage();
  }

  public String getImageDescription() {
    return m_itemModelClone.getImageDescription();
  }

  public int getImageWidth() {
    return m_itemModelClone.getImageWidth();
  }

  public int getImageHeight() {
    return m_itemModelClone.getImageHeight();
  }

  public void drawPreview(Glyph glyph) {
    m_itemImagePreview.drawPreview(glyph);
  }

  public void setUseImage(boolean use) {
    // Setting the checkbox state in code does not fire itemStateChanged, so the image controls are
    // enabled here directly. The spinner is then set to the clone's stored scale.
    m_itemImagePreview.getImageCheckbox().setState(use);
    setImageEnabled(use);
    setScale(m_itemModelClone.getImageScale());
  }

  public boolean isImageUsed() {
    return m_itemImagePreview.getImageCheckbox().getState();
  }

  public int getScaledWidth() {
    int percent = m_itemImagePreview.getImageSpinButton().intValue();
    // The spinner holds a percentage: a 200-pixel-wide image at 50 gives 200 × 0.5 = 100. If the
    // image fails to load, getGlyphWidth returns 0, so the result is 0.
    return (int) (getGlyphWidth() * ((double) percent * 0.01));
  }

  public int getScaledHeight() {
    int percent = m_itemImagePreview.getImageSpinButton().intValue();
    return (int) (getGlyphHeight() * ((double) percent * 0.01));
  }

  public int getScale() {
    return m_itemImagePreview.getImageSpinButton().intValue();
  }

  public void setScale(int scale) {
    m_itemImagePreview.getImageSpinButton().setValue(scale);
  }

  public float getGlyphWidth() {
    float value = 0;
    try {
      // Uses the image's own pixel width; a load failure shows a message box and falls through to
      // return 0.
      value = ((Image) m_itemModelClone.getImage().getContents()).getWidth(null);
    } catch (HPCUtilException e) {
      String msg = StringLibrary.UnableToLoadImageMsg + m_itemModelClone.getImage().getShortName() + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage();
      MessageBox mb = new MessageBox(StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
      mb.show();
    }
    return value;
  }

  public float getGlyphHeight() {
    float value = 0;
    try {
      // Same as getGlyphWidth but for height, with the same message box and a result of 0 on
      // failure.
      value = ((Image) m_itemModelClone.getImage().getContents()).getHeight(null);
    } catch (HPCUtilException e) {
      String msg = StringLibrary.UnableToLoadImageMsg + m_itemModelClone.getImage().getShortName() + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage();
      MessageBox mb = new MessageBox(StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
      mb.show();
    }
    return value;
  }

  public ImagePreviewSubPanel getImagePreview() {
    return m_itemImagePreview;
  }

  public void setData() {
    // Name and description come from the original item, while the use-image flag, scale and
    // taxable flag come from the clone, which was copied from it in the constructor.
    setItemName(m_itemModel.getItemName());
    setItemDescription(m_itemModel.getDescription());

    setUseImage(m_itemModelClone.isImageUsed());
    setItemTaxable(m_itemModelClone.isTaxable());
  }

  public void setComponentList(ComponentFocusHandler componentList) {
    // Must be called before the user can toggle the image checkbox, because itemStateChanged
    // rebuilds the tab order through this handler.
    m_componentList = componentList;
  }

  public Item getModel() {
    return m_itemModel;
  }

  public Item getModelClone() {
    return m_itemModelClone;
  }

  public void updateRealModel() {
    // Copies the clone's state into the original item. Values typed into the attribute panel reach
    // the clone only through setValuesInModel, so that call must come first for them to be saved.
    m_itemModel.assign(m_itemModelClone);
  }

  public boolean isPriceUsed() {
    // Both flags come from the attribute value panel, which decides whether price and weight
    // attributes are in use.
    return m_attributeValuePanel.isPriceUsed();
  }

  public boolean isWeightUsed() {
    return m_attributeValuePanel.isWeightUsed();
  }

}
