/*
 * Handles a change-color action by disabling the given container and queuing a request for the
 * color page dialog instead of opening the dialog directly.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChangeColorHandler implements ActionListener {

   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");
   private Container m_disabledContainer;
   private ChangeColorPanel m_updatePanel;
   private SharedViewInfo m_sharedInfo;
   private ComponentFocusHandler m_componentList;
   public ChangeColorHandler(Container disabledContainer, ChangeColorPanel updatePanel,
         SharedViewInfo shared, ComponentFocusHandler componentList) {
      m_disabledContainer = disabledContainer;
      m_updatePanel = updatePanel;
      m_sharedInfo = shared;
      m_componentList = componentList;
   }
   public void actionPerformed(ActionEvent e) {
      // The container stays disabled after this method returns; it is also passed on inside the
      // DialogData.
      m_disabledContainer.setEnabled(false);
      DialogData dData =
         new DialogData(m_disabledContainer,
               StringLibrary.ChangeColorDlgTitle, m_sharedInfo);
      // postEvent only places the event on the current builder's work queue and returns, so the
      // dialog appears later.
      BuilderInfo.getInstance().getHPCWorkQueue().postEvent(new CreateColorPageDialogEvent(dData, m_updatePanel));
   }
}
