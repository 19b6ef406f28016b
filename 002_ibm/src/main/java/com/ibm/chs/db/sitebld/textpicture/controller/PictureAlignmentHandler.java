package com.ibm.chs.db.sitebld.textpicture.controller;

import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.DisplayExceptionMessage;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.BuilderInfo;
import com.ibm.chs.db.common.view.CreateLinkDialogEvent;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.picture.view.LinkPictureObserver;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The PictureAlignmentHandler is a mouse adapter for the picture alignment
 * controls. Pressing a control sets the picture to left or right alignment
 * within the surrounding text; releasing the link control opens the link dialog.
 *
 */
public class PictureAlignmentHandler extends MouseAdapter { 

    final static String copyRight = new String(" (C) Copyright Sample Software Inc. 1999, 2000");
    Picture            m_pictureModel;
    SharedViewInfo     m_sharedInfo;
    BaseDialog         m_dialog;

    /**
     * PictureAlignmentHandler constructor.
     */
    public PictureAlignmentHandler(BaseDialog dialog, Picture picture, SharedViewInfo info) {
        m_pictureModel = picture;
        m_sharedInfo   = info;
        m_dialog       = dialog;
    } 


    /**
     * Opens the link dialog for the picture when the link control is released.
     * @param e java.awt.event.MouseEvent
     */
	public void mouseReleased(MouseEvent e) {
        // The component's name decides the action; only a component named StringLibrary.Link opens
        // the link dialog, and other names do nothing on release.
        String name = e.getComponent().getName();
          
        if (name.equals(StringLibrary.Link)) {
            // The dialog is disabled here and is the only entry in the containers-to-enable list
            // handed to the link dialog data below.
            m_dialog.setEnabled(false);
            Link link = null;
            if (m_pictureModel.getLink() != null) {
                link = m_pictureModel.getLink();
            }
            else {
                // A picture without a link gets a new link with no destination. The link is not
                // set on the picture here; only the added observer connects the two.
                link = new Link();
                link.setDestinationTo(Link.NoDestination);
                link.addObserver(new LinkPictureObserver(m_pictureModel, link));
            } 
            DList DList = new DList();
            DList.add_2(m_dialog);
            DialogData data = new DialogData();
            data.setSharedViewInfo(m_sharedInfo);
            data.setContainersToEnable(DList);
            data.setTitle(StringLibrary.LinkDialogTitle);
            data.setModel(link);

            // The link dialog is requested by posting an event on the shared work queue rather
            // than being built here.
            BuilderInfo.getInstance().getHPCWorkQueue().postEvent(new CreateLinkDialogEvent(data));
        }      
    } 


    /**
     * Sets the picture alignment according to the pressed control.
     * @param e java.awt.event.MouseEvent
     */
	public void mousePressed(MouseEvent e) {
       
        try {
            String name = e.getComponent().getName();

            if (name.equals(StringLibrary.PictureLeft)) {
                m_pictureModel.setAlignment(HorizontalAlignment.Left);
            }
            // The two checks are independent, so a component with any other name leaves the
            // alignment unchanged.
            if (name.equals(StringLibrary.PictureRight)) {
                m_pictureModel.setAlignment(HorizontalAlignment.Right);
            }
        } catch (HPCModelException e2) {
            // A model error from setAlignment is shown to the user and the alignment is left as it
            // was.
            new DisplayExceptionMessage(m_sharedInfo, e2);              
        }
    } 
}
