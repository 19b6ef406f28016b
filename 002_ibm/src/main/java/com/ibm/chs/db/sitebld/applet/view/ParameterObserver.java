/*
 * Keeps the applet panel's parameter container in step with parameter additions and removals
 * reported by the applet model clone. Each notification updates the container, refreshes the
 * panel's button states and rebuilds the keyboard tab list. When a parameter is added, the model
 * is reordered to match where the container inserts it, so both lists keep the same order.
 */
package com.ibm.chs.db.sitebld.applet.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.sitebld.applet.model.JavaApplet;
import com.ibm.chs.db.sitebld.applet.model.ParameterValuePair;

import java.util.Observable;
import java.util.Observer;

/**
 * Keeps the applet panel's parameter list in step with the applet model.
 */
public class ParameterObserver implements Observer {
  static final String copyRight = 
    new String(" (C) Copyright Sample Vendor 1999, 2000");
  JavaAppletPanel m_javaAppletPanel;
  private ComponentFocusHandler m_componentList;
       
  public ParameterObserver(JavaAppletPanel javaAppletPanel, ComponentFocusHandler componentList) {
     super();
   m_javaAppletPanel = javaAppletPanel;
   m_componentList = componentList;
  }

  public ParameterObserver( ){
    super();
  }

/**
 * Update the parameter list for the applet
 */
public void update(Observable o, Object arg) {

    // The argument must be a Notification; its id chooses the branch, and any other id only
    // rebuilds the tab list.
    Notification notification = (Notification)arg;
    ParameterContainerObject parameterContainerObject;
    JavaApplet modelClone = m_javaAppletPanel.getModelClone();
    
    if(notification.getNotificationId().equals(JavaApplet.ParameterAddedNotification))
    {
      // Move the new parameter in the model to follow the selected one
      if (modelClone.numberOfParameters() > 1) {
        // Detaching first means any notification raised by moveParameter is not delivered back
        // into this update while it is still running.
        modelClone.deleteObserver( this);  
        // A new parameter arrives as the model's last entry and is moved to just after the
        // selected one. For example, with 5 parameters and the selection at position 2, index 4
        // moves to index 3, which matches addObjectAfterSelected below.
        modelClone.moveParameter(modelClone.numberOfParameters()-1, m_javaAppletPanel.getContainer().getObjectPosition(m_javaAppletPanel.getContainer().getSelectedObject())+1);
        modelClone.addObserver( this);   
      }
      parameterContainerObject = new ParameterContainerObject((ParameterValuePair)notification.getArgument1());
      m_javaAppletPanel.getContainer().addObjectAfterSelected(parameterContainerObject);
      // The new entry becomes the selection, so a later add is placed after it.
      m_javaAppletPanel.getContainer().selectObjectAtIndex(m_javaAppletPanel.getContainer().getObjectPosition(parameterContainerObject));
      m_javaAppletPanel.validateButtons(m_javaAppletPanel.getContainer());
    }
    
    if(notification.getNotificationId().equals(JavaApplet.ParameterRemovedNotification))
    {      
       // The count is read before removing, so the two tests below cannot both be true.
       int numberOfObjectsInContainer = m_javaAppletPanel.getContainer().getNumberOfObjectsInContainer();
      
       if(numberOfObjectsInContainer > 1)
       {
         m_javaAppletPanel.getContainer().removeObject( m_javaAppletPanel.getContainer().getSelectedObject() );
       }
  
       if(numberOfObjectsInContainer == 1)
       {
         // With one entry left it is removed by index, whether or not it is selected.
         m_javaAppletPanel.getContainer().removeObjectAtIndex( 0 );
       }
       m_javaAppletPanel.validateButtons(m_javaAppletPanel.getContainer());
    }    
    // Run after every notification because container entries were added or removed.
    m_componentList.recreateTabList();
  }
}
