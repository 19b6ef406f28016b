package com.ibm.chs.db.catalogbld.common.view;

import com.ibm.chs.db.catalogbld.item.model.Attribute;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.view.Utilities;

import java.util.Observable;
import java.util.Observer;

/**
 * Purpose:
 * This class is the Observer class of the Editable Attribute List.
 * It will be updated through the notify methods defined in
 * attributesModel class.
 *
 */
public class AttributeObserver implements Observer{
    
    static final String copyRight = new  String(" (C) Copyright IBM Corporation 1999, 2000");
    
    AttributePanel m_attributePanel;
    private ComponentFocusHandler m_componentList; 
    
    
  /**
   * AttributeObserver constructor
   * creates a Observer.
   *
   * @param attributePanel panel whose container is kept up to date
   * @param compList focus handler whose tab list is recreated on updates
   */
  public AttributeObserver(AttributePanel attributePanel, ComponentFocusHandler compList) {
    m_attributePanel = attributePanel;
    m_componentList = compList;
    
  }

  /**
   * the update method is used in the Observer design pattern. It is used to
   * update any change in the model made by the operator to this view. When the
   * update call comes in from an attribute, this method analyzes the notificationId
   * and makes the appropriate changes in the view.
   *
   * @param obj The attributesModel that notified this view that a change in state
   *            has taken place
   * @param _arg The Notification describing the change
   */
  public void update(Observable obj, Object _arg) {
      // Every argument is cast to Notification, so observers of the holder must be given only
      // Notification arguments.
      Notification arg = (Notification)_arg;
      if (arg.getNotificationId().equals(Attribute.AttributeChanged)){
          // This assumes a row is selected and that it shows the changed attribute.
          AttributeContainerObject ccd = (AttributeContainerObject)m_attributePanel.getContainer().getSelectedObject();
          ccd.setAttributeObject((Attribute)arg.getChangedModel());
          ccd.updateView();
          m_attributePanel.getContainer().selectObjectAtIndex(m_attributePanel.getContainer().getObjectPosition(ccd));
      }
      // These literals must match the identifiers that the holder sends.
      if (arg.getNotificationId().equals("AttributeAdded")) {
          AttributeContainerObject ccd = new AttributeContainerObject((Attribute)arg.getArgument1());
          m_attributePanel.getContainer().addObjectAfterSelected(ccd);
          m_attributePanel.getContainer().selectObjectAtIndex(m_attributePanel.getContainer().getObjectPosition(ccd));
          Utilities.validateButtons(m_attributePanel.getContainer());
          
          //clean up by resetting text field.
          m_attributePanel.setAttributeFieldText("");
          m_attributePanel.getAttributeField().requestFocus();
      }
      if (arg.getNotificationId().equals("AttributeMoved")) {
          int previndex = ((Integer) arg.getArgument1()).intValue();
          int newindex = ((Integer) arg.getArgument2()).intValue();
          
          // Both rows are looked up before anything moves. previndex is the insert position and
          // newindex is the source position. When they are equal, only the selected row is
          // refreshed.
          AttributeContainerObject ccd = (AttributeContainerObject) m_attributePanel.getContainer().getObjectAtPosition(previndex);
          AttributeContainerObject ccd2 = (AttributeContainerObject) m_attributePanel.getContainer().getObjectAtPosition(newindex);
          if(previndex == newindex) {
            ccd = (AttributeContainerObject) m_attributePanel.getContainer().getSelectedObject();
            ccd.updateView();
          }
          else {
            // For the pair 1 and 2, either branch swaps rows 1 and 2.
            if(previndex < newindex) m_attributePanel.getContainer().moveObjectAfter(ccd,ccd2);
            else m_attributePanel.getContainer().moveObjectBefore(ccd,ccd2);
          }
          Utilities.validateButtons(m_attributePanel.getContainer());
      }
      if (arg.getNotificationId().equals("AttributeRemoved")) {
          // The size is read before removal. With one row, that row is removed by index and
          // nothing is selected. Otherwise the selected row is removed and the first row is
          // selected and scrolled to.
          int sizeOfTable = m_attributePanel.getContainer().getNumberOfObjectsInContainer();
          if(sizeOfTable > 1) {
            m_attributePanel.getContainer().removeObject(m_attributePanel.getContainer().getSelectedObject());
          }
          if(sizeOfTable == 1) m_attributePanel.getContainer().removeObjectAtIndex(0);
          else {
            m_attributePanel.getContainer().selectObjectAtIndex(0);
            m_attributePanel.getContainer().scrollTo(0);
          }
          Utilities.validateButtons(m_attributePanel.getContainer());
      }
      // The tab list is rebuilt after every notification, including ids this method ignores.
      m_componentList.recreateTabList();

  }
  
}
