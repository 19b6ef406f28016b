/*
 * Loads each glyph's image and scales it to fit 50 by 50 pixels, keeping the aspect ratio. It then
 * hands both the full and the scaled sets to the selection canvas. Progress travels as UploadEvent
 * notifications on the given queue: a name change per glyph, a count after each, and a final Done.
 * updateEvent forwards those events to the select-image panel.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Notification;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.MediaTracker;
import java.util.Enumeration;
import java.util.Vector;

public class RetrieveImagesAdapter implements UploadFileLayer {
    static final String copyRight = new String(
                   " (C) Copyright IBM Corporation 1999, 2000");

    private DList m_glyphList;
    private ImageSelectionCanvas m_imageCanvas;
    private SelectImagePanel m_imagePanel;

    public RetrieveImagesAdapter(ImageSelectionCanvas imageCanvas, DList glyphList, SelectImagePanel imagePanel) {
	m_glyphList = glyphList;
        m_imageCanvas = imageCanvas;
        m_imagePanel = imagePanel;
    }

  /**
   * Generates a new notification and posts it as an UploadEvent
   **/
  public void postNotification(UploadIndicatorPanel uploadIndicatorPanel, EventQueue eventQueue, String mode, Object one, Object two, Object three) {
    // The mode string names the kind of notice, and the three objects carry its values, such as a
    // name or a count and total.
    Notification savePropNot = new Notification(mode, null, one, two, three);
    eventQueue.postEvent(new UploadEvent(savePropNot, uploadIndicatorPanel));
  }

    public void upload(UploadIndicatorPanel uploadIndicatorPanel, EventQueue eventQueue){
        // Scaled images are at most 50x50
        final int MAX_DIMENSION = 50;
        final int MIN_DIMENSION = 2;

        // Every branch below assigns both dimensions before they are used, so the starting 50 is
        // only a default.
        int imageWidth = 50;
        int imageHeight = 50;

        // Counts the images loaded and also serves as the index into scaledImages and as the
        // MediaTracker ID. It advances only when an image succeeds.
        int index_saved = 0;

        Vector fullImages = new Vector();
        Vector scaledImages = new Vector();
        fullImages.removeAllElements();
        scaledImages.removeAllElements();


	Enumeration e = m_glyphList.elements();
	Glyph glyph;
	while(e.hasMoreElements()) {
		glyph = (Glyph) e.nextElement();

		postNotification(uploadIndicatorPanel, eventQueue, "Name changed", glyph.getShortName(), null, null);

        try {
          Image im = (Image) glyph.getAltContents();           
          int imWidth = im.getWidth(null);
          int imHeight = im.getHeight(null);

          if (imWidth <= MAX_DIMENSION && imHeight <= MAX_DIMENSION) {
            imageWidth = imWidth;
            imageHeight = imHeight;
          }
          else {
             // Scales by the longer side. For 200 by 80, the width becomes 50, the factor 0.25 and
             // the height 20. For 1000 by 10, the height would be 0 and is raised to 2.
             if (imWidth > MAX_DIMENSION && imWidth >= imHeight ) {
                imageWidth = MAX_DIMENSION;
                double resizeFactor = ((double) imageWidth)/((double) imWidth);
                imageHeight = (int) (imHeight * resizeFactor);
                if (imageHeight < MIN_DIMENSION) {
                   imageHeight = MIN_DIMENSION;
                }
             }
             // A square image passes both tests with the same result, so 100 by 100 becomes 50 by
             // 50.
             if (imHeight > MAX_DIMENSION && imHeight >= imWidth) {
                imageHeight = MAX_DIMENSION;
                double resizeFactor = ((double) imageHeight)/((double) imHeight);
                imageWidth = (int) (imWidth * resizeFactor);
                if (imageWidth < MIN_DIMENSION) {
                   imageWidth = MIN_DIMENSION;
                }
             }
          }
          fullImages.addElement(im);
          scaledImages.addElement(im.getScaledInstance(imageWidth, imageHeight, Image.SCALE_DEFAULT));
          // Waits until the scaled pixels exist, since getScaledInstance returns at once. An
          // interrupt just ends the wait.
          MediaTracker t = new MediaTracker(m_imageCanvas);
          t.addImage((Image) scaledImages.elementAt(index_saved),index_saved);
          try {
            t.waitForID(index_saved);
          } catch (InterruptedException exx) {}
          index_saved++;
        }
        catch (HPCUtilException exc) {
          System.out.println("ImageSelectionCanvas: could not getImage: "+exc);
        }
	postNotification(uploadIndicatorPanel, eventQueue, "Percent changed", new Integer(index_saved), new Integer(m_glyphList.size()), null);
	}
        m_imageCanvas.drawImages(index_saved, fullImages, scaledImages);
	postNotification(uploadIndicatorPanel, eventQueue, "Done", null, null, null);


    }

    /**
     * Pass event to panel that contains indicatorPanel
     **/
    public void updateEvent(AWTEvent evt) {
        m_imagePanel.updateEvent(evt);
    }

    public String getIndicatorLabel() {
        return StringLibrary.CollectingPictures;
    }

    public boolean isAnimatedGif() {
        return false;
    }
}
