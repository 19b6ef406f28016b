/*
 * The contract for saving and loading whole component trees over table-style row storage. Each
 * component is written as a header plus its body, and a component's children are handled through
 * writeChildren and writeComponents. Lookups by type or id return an opaque context that the read
 * and reset calls take. Messages from partial reads are collected and read back with
 * getErrorMessages.
 */
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.DList;

import java.util.Enumeration;

public interface DBComponentStorage extends DBStorage {
  DBComponentData getDataForType(String type) throws HPCDbSUException;
  
  DBComponentData getDataForId(int id) throws HPCDbSUException;
  
  void reset(DBComponentData componentData) throws HPCDbSUException;
    
  /**
   * The context that beginWriteComponent returns is passed to endWriteComponent for the same
   * component. In the file implementation it carries the byte offset where the component starts.
   */
  DBComponentData beginWriteComponent(Component component) throws HPCDbSUException;
  void endWriteComponent(Component component, DBComponentData componentData) throws HPCDbSUException;
  void writeComponent(Component component) throws HPCDbSUException;
  void writeComponent(Component component, boolean writeChildren) throws HPCDbSUException;
  Component readComponent(DBComponentData componentData) throws HPCDbSUException;
  Component readComponent(DBComponentData componentData, boolean readChildren) throws HPCDbSUException;
  void writeChildren(String dbColumnAlias, Component component) throws HPCDbSUException;
  void readChildren(String dbColumnAlias, Component component) throws HPCDbSUException;
  void writeComponents(String dbColumnAlias, Component component, int numberOfComponents, Enumeration componentsEnumeration) throws HPCDbSUException;
  DList readComponents(String dbColumnAlias, Component component) throws HPCDbSUException;
  void clearErrorMessages();
  String getErrorMessages();
}
