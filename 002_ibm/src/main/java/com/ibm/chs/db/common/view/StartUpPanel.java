package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Gallery;
import com.ibm.chs.db.common.util.GalleryFactory;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Image;
import java.awt.Panel;

public class StartUpPanel extends Panel {
    static final String copyRight = "" +
          " (C) Copyright Sample Vendor 1999, 2000";
    public StartUpPanel() throws HPCUtilException {
        super();

        // Inner panel that holds the image canvas
        Panel panel = new Panel();

        // The canvas is fixed at 264 by 88.
        StdImageCanvas stdImageCanvas = new StdImageCanvas(264, 88);
        Gallery gallery = null;
        try {
            gallery = (Gallery)GalleryFactory.getInstance().create("applet", null);
        } catch (HPCUtilException hpcU) {
            // A missing gallery is only logged, and the panel is then built without the picture.
            System.out.println("Gallery is null");
        }

        try {
            if (gallery != null)
                stdImageCanvas.drawImage((Image)gallery.getGlyph("StartHere").getContents());

        } catch (HPCUtilException hpcU) {
            // Oops, bad picture passed in.
            throw new HPCUtilException(StringLibrary.InvalidPictureForCanvasMsg);
        }

        // Assemble the Panel which contains the StdImageCanvas.
        panel.add(stdImageCanvas);
        // Add the inner panel to this root panel.
        add(panel);

    }
}
