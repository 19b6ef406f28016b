package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Notification;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
 * Registers with every component below top and records each one in m_components so it can detach
 * later. Each Notification is routed to one abstract hook.
 */
public abstract class ComponentObserver implements Observer
{
   static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

   private Component m_top;
   private Component m_newComponent;
   private DList m_components;

   //----------------------------------------------------------------------
   // Method: ComponentObserver
   //
   //----------------------------------------------------------------------
   public  ComponentObserver(Component top)
   {
      m_top = top;

      // Collection of all the component's (thus trees) being observed
      m_components = new DList();

      // Register all models in the tree to import changes/events from them (recursively)
      observe(m_top);
   }

   //----------------------------------------------------------------------
   // Method: removeObservations
   //
   //----------------------------------------------------------------------
   public void
   removeObservations()
   {
      Observable obs;

      // Detach from every recorded model first, then empty the list so the next observe starts
      // fresh.
      Enumeration models = m_components.elements();

      while (models.hasMoreElements()) {
         obs = (Observable)models.nextElement();
         obs.deleteObserver(this);
      }

      m_components.clear();
   }

   //----------------------------------------------------------------------
   // Method: resetObservations
   //
   //----------------------------------------------------------------------
   public void
   resetObservations()
   {
      // Rebuilds registrations from m_top, so children added or removed since construction are
      // covered.
      removeObservations();
      observe(m_top);
   }

   //------------------------------------------------------------------------
   // Method: observe
   //
   // Register this observer with all the models in a tree (recursively)
   //------------------------------------------------------------------------
   public void
   observe(Component component)
   {
      // A component reached through two parents is recorded twice in m_components. An earlier
      // registration (a subtree removed and added again) is dropped first, so none is doubled.
      component.deleteObserver(this);
      component.insertObserver(this);
      m_components.add_2(component);

      if (component.hasChildren() == true) {
         // Depth first search
         Enumeration children = component.getChildren();
         while (children.hasMoreElements()) {
            this.observe((Component)children.nextElement());
         }
      }
   }

   //------------------------------------------------------------------------
   // Method: update
   //
   //------------------------------------------------------------------------
   public void
   update(java.util.Observable o, Object arg)
   {
      // arg must be a Notification, otherwise this throws ClassCastException. For removals,
      // Argument1 is the child and Argument2 an Integer index.
      Notification n = (Notification)arg;

      if (n.getNotificationId() == Component.ChildRemovedNotification) {

         Component parent = (Component)n.getChangedModel();
         Component deletedComponent = (Component)n.getArgument1();
         Integer oldIndex = (Integer)n.getArgument2();

         // Only the deleted component itself is detached here; its descendants stay registered
         // until a reset.
         deletedComponent.deleteObserver(this);

         removeComponent(parent, deletedComponent, oldIndex.intValue());

         return;
      }

      if (n.getNotificationId() == Component.ChildAddedNotification) {

         Component parent = (Component)n.getChangedModel();
         Component newComponent = (Component)n.getArgument1();

         // Registered with its whole subtree so later changes inside the new child reach this
         // observer. The child and its descendants are added to m_components.
         observe(newComponent);

         addComponent(parent, newComponent);

         return;
      }

      if (n.getNotificationId() == Component.ChildMovedNotification) {

         Component parent = (Component)n.getChangedModel();
         Component movedComponent = (Component)n.getArgument1();
         moveComponent(parent, movedComponent, ((Integer)n.getArgument2()).intValue()); 
         return;
      }

      if (n.getNotificationId() == Component.ComponentChangedNotification) {

         Component c = (Component)n.getChangedModel();

         // Re-register from top before the hook, so the registrations match the tree the hook
         // redraws.
         resetObservations();
         updateComponent(c);

         return;
      }

      if (n.getNotificationId() == ReferenceableModel.ReferenceAddedNotification ||
          n.getNotificationId() == ReferenceableModel.ReferenceRemovedNotification) {
         updateComponentLinkage((Component)n.getChangedModel());
         return;
      }

      // Unknown ids are logged with a stack trace and otherwise ignored.
      System.out.println("Unknown notification: " + n.getNotificationId());
      (new Exception()).printStackTrace();
   }

   public abstract void removeComponent(Component parent, Component deletedComponent, int oldIndex);
   public abstract void addComponent(Component parent, Component newComponent);
   public abstract void moveComponent(Component parent, Component movedComponent, int oldIndex);
   public abstract void updateComponent(Component changedComponent);
   public abstract void updateComponentLinkage(Component linkedComponent);
}
