/*
 * Contract for panels that redraw an item and switch a refresh flag.
 */
package com.ibm.chs.db.common.view;

public interface RefreshImagePanel {

   public void refreshItem();
   public void setRefresh(boolean refresh);

}
