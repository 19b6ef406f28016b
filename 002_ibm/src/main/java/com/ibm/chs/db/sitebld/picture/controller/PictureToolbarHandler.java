package com.ibm.chs.db.sitebld.picture.controller;

import com.ibm.chs.db.common.util.DList;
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
import java.util.Observer;

/**
 * This class creates the Link dialog when the user clicks on the Create/Edit Link
 * button on the Picture editor.
 */
public class PictureToolbarHandler extends MouseAdapter {
  
 final static String copyRight = new String(" (C) Copyright Acme Widgets 1999, 2000"); 

  private Picture m_picture;
  private SharedViewInfo m_sharedInfo;
  private BaseDialog m_dialog;

public PictureToolbarHandler(Picture picture, SharedViewInfo sharedInfo, BaseDialog dialog) {
  super();
  m_picture = picture;
  m_sharedInfo = sharedInfo;
  m_dialog = dialog;
}

/**
 * Disables the picture dialog and posts an event to open the Link dialog.
 */
public void mouseReleased(MouseEvent event) {
    
  // Use the picture's link if it has one.
  // If not, then a new one must be created.
  Link link = null;
  // The picture dialog is disabled here and put in the containers list below so it can be enabled
  // again when the Link dialog finishes.
  m_dialog.setEnabled(false);
  if (m_picture.getLink() != null) {
     link = m_picture.getLink();   
  }
  else {  
    // A new link starts with no destination. Its observer is given both the picture and the link,
    // while the picture's own link stays unset here.
    link = new Link();
    link.setDestinationTo(Link.NoDestination);
    Observer obs = new LinkPictureObserver(m_picture, link);
    link.addObserver(obs);
  }  
  
  // Containers to enable again afterwards
  DList containers = new DList();
  containers.add_2(m_dialog);
  
  DialogData dialogData = new DialogData();
  dialogData.setSharedViewInfo(m_sharedInfo); 
  dialogData.setContainersToEnable(containers);
  dialogData.setTitle(StringLibrary.LinkDialogTitle); 
  dialogData.setModel(link);

  // The Link dialog is opened through the work queue, so this method returns before the dialog
  // exists.
  BuilderInfo.getInstance().getHPCWorkQueue().postEvent(new CreateLinkDialogEvent(dialogData));
}
}
