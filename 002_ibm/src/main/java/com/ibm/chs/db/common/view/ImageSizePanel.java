/*
 * Lets a panel report the width of its image.
 */
package com.ibm.chs.db.common.view;

public interface ImageSizePanel {

    public int getImageWidth();
}
