package com.ibm.chs.db.sitebld.page.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.view.BaseDialog;
import com.ibm.chs.db.common.view.DialogData;
import com.ibm.chs.db.common.view.StdButtonPanel;
import com.ibm.chs.db.sitebld.page.controller.PageController;
import com.ibm.chs.db.sitebld.page.model.Page;

import java.awt.Component;

public class PageDialog extends BaseDialog {

   static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

   /**
    * Builds, shows and focuses the dialog entirely in the constructor. The model in data must be a
    * Page.
    */
   public PageDialog(DialogData data) {

      super(data);

      // Add listener for close event			
      this.addWindowListener( new DialogFrameHandler(this) );
      
      setContainersToEnable(data.getContainersToEnable());
		
      // Instantiate the panel, i.e. our tab, object
      Page p = (Page)data.getModel();
      PagePanel pp = new PagePanel(p);
		
      addClientPanel(pp);

      super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});
		
      ComponentFocusHandler ch = new ComponentFocusHandler(this);
	
      // Add all components in this panel in the proper traversal order
      pp.setComponentList(ch);
	
      // Instantiate the controller that services the events on this dialog
      // and its client panel
      new PageController(pp, this, data, ch);
		
      // Sizes the window before setLocation so positioning uses the final size.
      pack();

      setLocation();
		
      this.show();
      
      //Make sure the highlight is on the first control
      Component c = (Component)ch.getTabList().elementAt(0);
      // Focus is requested after show, since an AWT component must be displayed to take focus. The
      // tab list must hold at least one component or elementAt(0) throws.
      c.requestFocus();
   }
}
