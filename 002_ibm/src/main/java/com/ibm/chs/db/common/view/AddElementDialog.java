/*
 * Builds and shows a dialog for adding an element. The constructor places an AddElementPanel with
 * OK, Cancel and Help buttons, attaches an AddElementController and a ComponentFocusHandler,
 * sizes, positions and shows the dialog, then moves keyboard focus to a starting component. All of
 * this happens inside the constructor, so creating an instance opens the dialog.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.AddElementController;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.controller.DialogFrameHandler;
import com.ibm.chs.db.common.util.HPCUtilException;

import java.awt.Component;

public class AddElementDialog extends BaseDialog
{
   static final String copyRight = new String(
       "\u0020\u0028\u0043\u0029\u0020Copyright IBM Corporation 1999, 2000");

   public AddElementDialog(final DialogData viewInfo)
   {
      super(viewInfo);
      this.addWindowListener( new DialogFrameHandler( this ) );
      setContainersToEnable(viewInfo.getContainersToEnable());

      try
      {
         final AddElementPanel addElementPanel = new AddElementPanel();
         this.addClientPanel(addElementPanel);
         super.createStdButtonPanel(new int[]{StdButtonPanel.OK, StdButtonPanel.CANCEL, StdButtonPanel.HELP});

         new AddElementController( addElementPanel, this,
                                   viewInfo.getSharedViewInfo() );

         final ComponentFocusHandler componentFocusHandler =
            new ComponentFocusHandler(this);
         addElementPanel.setComponentList(componentFocusHandler);

         // pack runs before setLocation so that the dialog's final size is known when it is
         // positioned.
         this.pack();
         this.setLocation();
         this.show();

         //Select the correct component to be the focus component.
         if ((addElementPanel.getListbox() != null) &&
             (addElementPanel.getListbox().isEnabled()))
         {
            ((Component)componentFocusHandler.getTabList().elementAt(2)).requestFocus();
            // When the list box exists and is enabled, focus starts at tab-list index 2. The
            // handler's counter is set to match, so tabbing continues from that component.
            componentFocusHandler.setCounter(2);
         }
         else
         {
            ((Component)componentFocusHandler.getTabList().elementAt(0)).requestFocus();
         }
      }
      catch (HPCUtilException e)
      {
         // A build failure is only printed to the console, and the constructor still returns
         // normally.
         System.out.println( e.getMessage() );
         e.printStackTrace();
      }
   }
}
