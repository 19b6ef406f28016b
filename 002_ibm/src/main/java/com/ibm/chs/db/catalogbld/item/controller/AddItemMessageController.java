package com.ibm.chs.db.catalogbld.item.controller;

import com.ibm.chs.db.catalogbld.item.view.AddItemMessagePanel;
import com.ibm.chs.db.common.controller.BaseDialogController;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.Model;
import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.ComponentTreeItem;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.DialogFactory;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.extend.awt.DataContainer;
import com.ibm.extend.util.Item;

/**
 * This class is the controller for the AddItemMessage.
 *
 * @see AddItemMessagePanel
 */
public class AddItemMessageController
    extends BaseDialogController
{
    static final String copyRight =
  new String(" (C) Copyright IBM Corporation 1999, 2000");


    /**
     * This field is a pointer to the AddItemMessage's view.
     */
    public AddItemMessagePanel m_pagePanel;

    /**
     * This field is a pointer to AddItemMessageDialog.
     */
    public BaseDialog m_dialogWindow;

    /**
     *  m_sharedInfo points to the object thats contains 
     *  information thats is available to different views 
     */
    public SharedViewInfo m_sharedInfo;


    /**
     * This constructor saves the values of its input parameters.
     * <p>
     * Refer to its superclass, BaseDialogController, for
     * more information.
     * </p>
     *
     * @param dialogObj The DialogData object for the dialog
     *        associated with this Controller.
     * @param pagePanel The view associated with this controller.
     * @param base       The dialog window associated with this
     *                   controller.
     */
    public AddItemMessageController ( DialogData dialogObj,
                               AddItemMessagePanel pagePanel,
                               BaseDialog base    )
    {
        super( base );

        m_pagePanel = pagePanel;
        m_dialogWindow = base;
        m_sharedInfo = dialogObj.getSharedViewInfo();
    }


/**
 * This method performs these actions:
 * <p>
 * <uL>
 *   <LI> The message dialog is hidden, and the applet and the builder
 *        window are disabled.
 *   <LI> If a tree item is selected, it checks that an Item can be added
 *        to the selected item's parent just after the selected item.
 *   <LI> A new Item model and its DialogData are created, and the Item
 *        dialog is opened to add the Item at that position.
 *   <LI> If an exception is thrown, an exception message is displayed
 *        and the dialog is cancelled.
 * </uL>
 * </p>
 */
  public void perform() 
    {
        // The message dialog is hidden, and the applet and builder window are disabled, before the
        // Item dialog opens.
        m_dialogWindow.setVisible( false );
	
 	m_sharedInfo.getApplet().setEnabled( false );
 	BuilderInfo.getInstance().getBuilderWindow().setEnabled( false );

	// targetList holds the same two windows that were just disabled and is handed to the Item
	// dialog's DialogData.
	DList targetList = new DList();
	targetList.add(m_sharedInfo.getApplet());
	targetList.add(BuilderInfo.getInstance().getBuilderWindow());

	ComponentTreeItem selectedItem; 
	Component targetObj;
	ComponentTreeItem selectedItemParent; 
	String childType;
	int position;
	DialogData addItemToTreeDialogObj; 

	//get the component type of the tree item the user chose
	if (((DataContainer)m_sharedInfo.getTree()).getSelectedObjects().length > 0)
	{
            selectedItem = (ComponentTreeItem)(((DataContainer)m_sharedInfo.getTree()).getSelectedObjects()[0]);
            childType = selectedItem.getComponent().getType();
            
            // The new Item goes under the selected item's parent, just after the selected item.
            // For example, if the selected item is at position 2, the Item is added at position 3.
            position =((Item)selectedItem).getItemPosition();
            selectedItemParent = (ComponentTreeItem)((Item)selectedItem).getParent();
            targetObj = selectedItemParent.getComponent();
            position++;
            try
            {
                // A refused position is reported by HPCModelException; the return value is not
                // used.
                targetObj.canAddChild(StringLibrary.ItemTypeName,position);
            }
            catch (HPCModelException me)
            {
                new DisplayExceptionMessage(m_sharedInfo,me);
                // Every exit path after a selection calls cancel().
                this.cancel();
                return;
            }
            try
            {
                Model model = (Model)ModelFactory.getInstance().create(StringLibrary.ItemTypeName, null);
                addItemToTreeDialogObj = new DialogData( targetList, 
                                                         model,
                                                         StringLibrary.ItemTypeName+StringLibrary.AddTitle,
                                                         1,
                                                         m_sharedInfo );
                // ItemController reads the parent and position only when the user clicks OK.
                addItemToTreeDialogObj.setParent(targetObj);
                addItemToTreeDialogObj.setAddPosition(position);
                DialogFactory.getInstance().create( StringLibrary.ItemTypeName,  addItemToTreeDialogObj  );
            }
            catch (HPCUtilException ue)
            {
                new DisplayExceptionMessage(m_sharedInfo,ue);
                this.cancel();
                return;
            }
	    // This dialog is cancelled only after the Item dialog has been created.
	    this.cancel();
        }
        else
        {
            this.cancel();
        }
    }

  /**
   * This method displays the online help, if any,
   * associated with this panel.
   */
  public void help()
  {
  }
}
