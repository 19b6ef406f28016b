/*
 * Handles the action that opens a picture chooser. It disables the calling container, picks a
 * dialog title by panel kind, and posts a CreateSelectPictureDialogEvent on the builder's work
 * queue. The controller, panel and gallery type travel inside that event, so the dialog is built
 * only when the queue dispatches it.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.UpdateImageController;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SelectImageHandler implements ActionListener {
    static final String copyRight = new String(
                   " (C) Copyright IBM Corporation 1999, 2000");
    private Container m_disabledContainer;
    private UpdateImagePanel m_updatePanel;
    private UpdateImageController m_updateController;
    /**
     * Empty when built through the five-argument constructor. It is passed unchanged in the posted
     * event.
     */
    private String m_galleryType;
    private SharedViewInfo m_sharedInfo;
    private ComponentFocusHandler m_componentList;
    /**
     * Constructor
     * @param disabledContainer Container
     * @param updateImageCtrller UpdateImageController
     * @param updatePanel UpdateImagePanel
     * @param sharedInfo SharedViewInfo
     * @param componentList ComponentFocusHandler
     */
    public SelectImageHandler(Container disabledContainer,
                              UpdateImageController updateImageCtrller,
                              UpdateImagePanel updatePanel,
                              SharedViewInfo sharedInfo, 
			      ComponentFocusHandler componentList) {
        // Delegates with an empty gallery type.
        this(disabledContainer, updateImageCtrller, updatePanel, "", sharedInfo, componentList);
    }

    /**
     * Constructor
     * @param disabledContainer Container
     * @param updateImageCtrller UpdateImageController
     * @param updatePanel UpdateImagePanel
     * @param galleryType String
     * @param sharedInfo SharedViewInfo
     * @param componentList ComponentFocusHandler
     */
    public SelectImageHandler(Container disabledContainer,
                              UpdateImageController updateImageCtrller,
                              UpdateImagePanel updatePanel,
                              String galleryType,
                              SharedViewInfo sharedInfo, 
			      ComponentFocusHandler componentList) {
        m_disabledContainer = disabledContainer;
        m_updateController = updateImageCtrller;
        m_updatePanel = updatePanel;
        m_galleryType = galleryType;
        m_sharedInfo = sharedInfo;
	m_componentList = componentList;
    }

    public void actionPerformed(ActionEvent ev) {

        // Disabled before the dialog exists, so the container takes no input while the event waits
        // on the queue.
        m_disabledContainer.setEnabled(false);
        DialogData dialogData;

        // The dialog title depends on whether the panel is a color page panel
        try {
            // The cast is the type test. It succeeds for a GenericColorPagePanel, which gets the
            // tile title. Any other panel throws ClassCastException and gets the general image
            // title.
            GenericColorPagePanel pp = (GenericColorPagePanel)m_updatePanel;
            dialogData = new DialogData(m_disabledContainer, StringLibrary.PictureTileDlgTitle, m_sharedInfo);
        }
        catch (ClassCastException e) {
            dialogData = new DialogData(m_disabledContainer, StringLibrary.imageDlgTitle, m_sharedInfo);
        }

        // The dialog is not created here. It is posted as an event on the shared builder work
        // queue.
        BuilderInfo builderInfo = BuilderInfo.getInstance();

	builderInfo.getHPCWorkQueue().postEvent(new CreateSelectPictureDialogEvent(dialogData, m_updateController, m_updatePanel,
							      m_galleryType));

    }

}
