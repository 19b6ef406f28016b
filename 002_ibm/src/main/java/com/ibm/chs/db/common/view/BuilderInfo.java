/*
 * Holds, in one lazily created instance, the parts of each builder keyed by a type name, plus the
 * name of the builder currently in use. registerBuilder stores one BuilderParts record per type.
 * Every getter without a type argument resolves through getCurrentBuilderType, so
 * setCurrentBuilderType must name a registered type before those getters are used. clean drops the
 * instance, so the next getInstance call builds an empty one.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.AppletButtonHandler;
import com.ibm.chs.db.common.controller.ComponentTreeEditHandler;
import com.ibm.chs.db.common.controller.ComponentTreeHTMLHandler;
import com.ibm.chs.db.common.controller.StdToolbarHandler;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.HashMap;

import java.awt.EventQueue;

/**
 * Maintains various info about the builders in use.
 */
public class BuilderInfo {
   static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
   /**
    * Created on the first call to getInstance and set back to null by clean.
    */
   static BuilderInfo m_instance = null;
   public static BuilderInfo getInstance() {
      if (m_instance == null) {
         m_instance = new BuilderInfo();
      }
      return (m_instance);
   }
   public AppletButtonHandler getAppletButtonHandler() {
      return m_appletButtonHandler;
   }
   public void setAppletButtonHandler(AppletButtonHandler m_appletButtonHandler) {
      this.m_appletButtonHandler = m_appletButtonHandler;
   }
   public MainTreeDialog getBuilderWindow() {
      return m_builderWindow;
   }
   public void setBuilderWindow(MainTreeDialog builderWindow) {
      m_builderWindow = builderWindow;
   }
   /**
    * A plain record of one builder's parts. Any field may be null, because the short form of
    * registerBuilder fills in only the SharedViewInfo.
    */
   class BuilderParts {
      /**
       * Calls removeObservations on the tree's observer and on the HTML observer, skipping
       * whichever one is absent.
       */
      void clean() {
         if (tree != null) {
            tree.getObserver().removeObservations();
         }
         if (htmlObserver != null) {
            htmlObserver.removeObservations();
         }
      }
      BuilderParts(String type, Component top, ComponentTree tree, StdToolbar toolbar, InfoLine infoline, SharedViewInfo info, StdToolbarHandler theToolbarHandler, ComponentHTMLView htmlView, ComponentTreeHTMLHandler htmlHandler, ComponentTreeEditHandler editHandler, ComponentHTMLObserver htmlObserver, EventQueue workQ) {
         builderType = type;
         this.top = top;
         this.tree = tree;
         this.toolbar = toolbar;
         this.infoLine = infoline;
         sharedInfo = info;
         toolbarHandler = theToolbarHandler;
         this.htmlView = htmlView;
         this.htmlHandler = htmlHandler;
         this.editHandler = editHandler;
         this.htmlObserver = htmlObserver;
         hpcEventQueue = workQ;
      }
      String builderType;
      Component top;
      ComponentTree tree;
      StdToolbar toolbar;
      InfoLine infoLine;
      SharedViewInfo sharedInfo;
      StdToolbarHandler toolbarHandler;
      ComponentHTMLView htmlView;
      ComponentTreeHTMLHandler htmlHandler;
      ComponentTreeEditHandler editHandler;
      ComponentHTMLObserver htmlObserver;
      EventQueue hpcEventQueue;
   }
   /**
    * Resolves through the current builder type. For a builder registered with only a
    * SharedViewInfo, this returns null.
    */
   public EventQueue getHPCWorkQueue() {
      return (((BuilderParts) m_hash.get(getCurrentBuilderType())).hpcEventQueue);
   }
   /**
    * Register all the parts of a builder under the given type name,
    * replacing any previous registration for that name.
    */
   public void registerBuilder(String type, Component builderWindow, ComponentTree tree, StdToolbar toolbar, InfoLine infoLine, SharedViewInfo info, StdToolbarHandler theToolbarHandler, ComponentHTMLView htmlView, ComponentTreeHTMLHandler htmlHandler, ComponentTreeEditHandler editHandler, ComponentHTMLObserver htmlObserver, EventQueue workQ) {
      // Any existing entry for the type is removed before the new one is added, so the new parts
      // take its place.
      if ((m_hash.get(type)) != null) {
         m_hash.remove(type);
      }
      m_hash.add(type, new BuilderParts(type, builderWindow, tree, toolbar, infoLine, info, theToolbarHandler, htmlView, htmlHandler, editHandler, htmlObserver, workQ));
   }
   /**
    * Register just a SharedViewInfo object under the given type name.
    * @param type java.lang.String
    * @param info SharedViewInfo
    */
   public void registerBuilder(String type, SharedViewInfo info) {
      if ((m_hash.get(type)) != null) {
         m_hash.remove(type);
      }
      m_hash.add(type, new BuilderParts(type, null, null, null, null, info, null, null, null, null, null, null));
   }
   /**
    * Return the ComponentTree currently registered with this name.
    * @param type java.lang.String
    * @return ComponentTree
    */
   public ComponentTree getTree(String type) {
      // Each per-type getter casts the stored value to BuilderParts and reads one field, so the
      // type must have been registered first.
      return (((BuilderParts) m_hash.get(type)).tree);
   }
   /**
    * Always reports that the builder is not busy.
    */
   public boolean isBusy() {
      return false;
   }
   public ComponentTree getTree() {
      return (getTree(getCurrentBuilderType()));
   }
   public StdToolbar getToolbar(String type) {
      return (((BuilderParts) m_hash.get(type)).toolbar);
   }
   public StdToolbar getToolbar() {
      return (getToolbar(getCurrentBuilderType()));
   }
   public InfoLine getInfoLine(String type) {
      return (((BuilderParts) m_hash.get(type)).infoLine);
   }
   public InfoLine getInfoLine() {
      return (getInfoLine(getCurrentBuilderType()));
   }
   public ComponentHTMLView getHTMLView(String type) {
      return (((BuilderParts) m_hash.get(type)).htmlView);
   }
   public ComponentHTMLView getHTMLView() {
      return (getHTMLView(getCurrentBuilderType()));
   }
   public StdToolbarHandler getToolbarHandler(String type) {
      return (((BuilderParts) m_hash.get(type)).toolbarHandler);
   }
   public StdToolbarHandler getToolbarHandler() {
      return (getToolbarHandler(getCurrentBuilderType()));
   }
   public SharedViewInfo getSharedViewInfo(String type) {
      return (((BuilderParts) m_hash.get(type)).sharedInfo);
   }
   public SharedViewInfo getSharedViewInfo() {
      return (getSharedViewInfo(getCurrentBuilderType()));
   }
   /**
    * Set the name of the builder currently in use.
    * @param builderTypeName java.lang.String
    */
   public void setCurrentBuilderType(String builderTypeName) {
      m_currentBuilder = builderTypeName;
   }
   /**
    * @return java.lang.String
    */
   public String getCurrentBuilderType() {
      return (m_currentBuilder);
   }
   protected BuilderInfo() {
      super();
   }
   public void setAddPosition(int position) {
      m_addPosition = position;
   }
   public int getAddPosition() {
      return m_addPosition;
   }
   /**
    * Only the static instance is dropped. Registered parts are not cleaned, and any references
    * already held keep using the old instance.
    */
   public void clean() {
      m_instance = null;
   }
   private HashMap m_hash = new HashMap();
   private String m_currentBuilder;
   private MainTreeDialog m_builderWindow;
   private AppletButtonHandler m_appletButtonHandler;
   /**
    * Stored and returned as given; the value is 0 until setAddPosition is called.
    */
   private int m_addPosition = 0;
}
