package com.ibm.chs.db.common.db;

/*
  An opaque interface to be implemented by all DBComponentStorage implementations.
  It represents context that persists for the duration of writing or reading
  a component or its sub-component. Multiple component storage implementations
  may need different context for writing things.
 */
public interface DBComponentData {
}
