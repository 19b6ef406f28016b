package com.ibm.chs.db.catalogbld.item.controller;

import com.ibm.chs.db.catalogbld.common.controller.AttributeButtonHandler;
import com.ibm.chs.db.catalogbld.item.model.Item;
import com.ibm.chs.db.catalogbld.item.view.ItemPanel;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.ImageSizeController;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.HPCViewException;
import com.ibm.chs.db.common.view.SelectImageHandler;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.Utilities;

/**
 * This is the controller class for an Item. 
 * When the user clicks the OK button, the data in the view's
 * fields is moved into a clone of the Item, which then
 * updates the real Item. If the user is creating an Item,
 * it is also added to its parent.
 *
 * @see ItemPanel
 * @see BaseDialogController
 * @see com.ibm.chs.db.catalogbld.item.model.Item
 */
public class ItemController
  extends BaseDialogController
  implements UpdateImageController, ImageSizeController
{
      static final String copyRight =
    new String(" (C) Copyright IBM Corporation 1999, 2000");

    private ItemPanel      m_itemPanel;
    private BaseDialog     m_dialogWindow;
    private Item           m_itemClone;
    private Item           m_item;
    private DialogData     m_dialogData;

  /**
   * This constructor saves the values of its input parameters and listens
   * for actions caused by the user clicking the image button in 
   * the ItemPanel's image preview, which lets the user select an image file.
   * 
   * <p>
   * In addition, the constructor creates the listener for the Attribute dialog button,
   * which shows the Item's inherited and new attributes.
   * </p>
   *
   * @param itemPanel The view associated with this controller.
   * @param dialogWindow The BaseDialog instance displaying the Item dialog.
   * @param dialogData    The instance of a DialogData class created for the Dialog.
   * @param handler A ComponentFocusHandler instance passed to the 
   *        SelectImageHandler.
   *
   * @see SelectImageHandler
   */
  public ItemController ( ItemPanel itemPanel, 
                          BaseDialog dialogWindow,
                          DialogData dialogData,
                          ComponentFocusHandler handler)
  {
    super( dialogWindow );

    m_itemPanel = itemPanel;
    m_dialogWindow = dialogWindow;
    // All edits go to the clone. The real Item changes only through updateRealModel() in
    // perform(), so Cancel leaves it as it was.
    m_itemClone = m_itemPanel.getModelClone();
    m_item = m_itemPanel.getModel();
    m_dialogData = dialogData;

    m_itemPanel.getImagePreview().getImageButton()
      . addActionListener(
                new SelectImageHandler( m_dialogWindow, this, 
                                        m_itemPanel,
                                        m_dialogData.getSharedViewInfo(), handler));
    // The attribute button works on the clone, so attribute edits are applied together with the
    // other fields on OK.
    m_itemPanel.addButtonListener(new AttributeButtonHandler(m_dialogWindow,
                                                             m_itemClone,
                                                             m_dialogData.getSharedViewInfo(),
                                                             new ToolTip(StringLibrary.InheritedItemAttributesToolTip),
                                                             new ToolTip(StringLibrary.NewItemAttributesToolTip)));
  }

  /**
   * 
   * This method sets the Item clone's name, description, image, price,
   * weight and taxable values from the Item dialog, then updates the
   * real Item. In the case of an Add operation, the Item is added to
   * its parent at the chosen position. Any exception is displayed
   * to the user.
   */
  public void perform() 
  {
      try {
          // The item name and the component name are both set from the same field.
          m_itemClone.setItemName(m_itemPanel.getItemName());
          m_itemClone.setName(m_itemPanel.getItemName());
          m_itemClone.setDescription(m_itemPanel.getItemDescription());
          if (m_itemPanel.isImageUsed()) {
              m_itemClone.activateImage();
              m_itemClone.setImageScale(m_itemPanel.getScale());
              m_itemClone.setImageWidth(m_itemPanel.getScaledWidth());
              m_itemClone.setImageHeight(m_itemPanel.getScaledHeight());
          }
          else {
              m_itemClone.deactivateImage();
          }
          m_itemPanel.setValuesInModel();

          if (m_itemPanel.isPriceUsed()) {
              m_itemClone.setPrice(m_itemPanel.getItemPrice());
              // The price is read back from the clone, so the panel shows the clone's formatted
              // form of the value. The weight below is handled the same way.
              m_itemPanel.setFormattedPrice(m_itemClone.getPrice());
          }
          if (m_itemPanel.isWeightUsed()) {
              m_itemClone.setWeight(m_itemPanel.getItemWeight());
              m_itemPanel.setFormattedWeight(m_itemClone.getWeight());
          }
          if (m_itemPanel.isItemTaxable()) {
              m_itemClone.setTaxable();
          }
          else {
              m_itemClone.setNotTaxable();
          }
          // This is reached only if every setter above succeeded. An exception before this point
          // leaves the real Item unchanged and the dialog open for correction.
          m_itemPanel.updateRealModel();

          // dialog type 1 is an Add operation
          if (m_dialogData.getDialogType() == 1) {
              // The real Item, not the clone, is added at the position set by
              // AddItemMessageController.
              m_dialogData.getParent().addChild(m_item,m_dialogData.getAddPosition());
          }
          // The dialog closes only on success.
          this.cancel();
      } catch (HPCViewException e) {
          new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e );
      }
      catch ( HPCModelException e ) {
          // The message text is matched exactly. A missing image is reported with the prompt to
          // select a picture instead of the model's message.
          if (e.getMessage().equals(StringLibrary.ItemHasNoImageExceptionMsg))
              new DisplayExceptionMessage(m_dialogWindow, m_dialogData, StringLibrary.YouMustSelectAPictureExceptionMsg );
          else
              new DisplayExceptionMessage(m_dialogWindow, m_dialogData, e );
      }
  }

    /**
     * This method removes all observers from the cloned Item
     * before the superclass closes the dialog.
     */
    public void cancel()
    {
  // This runs on both OK and Cancel, since perform() calls cancel() on success.
  m_itemClone.deleteObservers();
        super.cancel();
    }

  /**
   * This method displays the online help
   * associated with the Item dialog.
   */
  public void help()
  {
      Utilities.displayHelp( "cb_catitem.html" );
  }

    /**
     * This method is invoked when a user has chosen an image.
     * The image data is stored in the cloned Item's image field.
     *
     * @param glyph A Glyph object containing an Item's image data.
     */
    public void setGlyph(Glyph glyph)
    {
      
      // The image reaches the real Item only when perform() calls updateRealModel().
      m_itemClone.setImage(glyph);

    }

    /**
     * This method is invoked if the image preview's width has been edited.
     */
  public void setImageWidth(int width)
  { 
      try{
          m_itemClone.setImageWidth(width);
      } catch (HPCModelException e)
      {
          // A refused width is only printed to the console and is not shown to the user. Height
          // below is handled the same way.
          System.out.println("ItemController: "+e);
      }
  }

    /**
     * This method is invoked if the image preview's height has been edited.
     */
  public void setImageHeight(int height)
  {
      try{
          m_itemClone.setImageHeight(height);     
      } catch (HPCModelException e)
      {
          System.out.println("ItemController: "+e);
      }
  }

    /**
     * This method is invoked if the image description has been edited.
     */
  public void setImageDescription(String description)
  {
          m_itemClone.setImageDescription(description);     
  }

}
