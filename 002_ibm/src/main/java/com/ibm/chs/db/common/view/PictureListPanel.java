/*
 * Lets callers read a panel's gallery list and its current selection.
 */
package com.ibm.chs.db.common.view;

import java.util.Vector;

public interface PictureListPanel
{
  public Vector getGalleryList();  
  public String getSelectedGallery();
}
