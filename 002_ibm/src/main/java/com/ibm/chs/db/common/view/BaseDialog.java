/*
 * Base class for the builder's AWT dialogs. It makes the top-level window of the current builder's
 * applet its parent and starts with a BorderLayout holding empty north, east and west panels as
 * margins. Callers put content in the center with addClientPanel and buttons in the south with
 * createStdButtonPanel, and may drop the margin panels or switch to a GridBagLayout.
 * enableDisabledContainer re-enables the components registered through setContainersToEnable and
 * refreshes the toolbar.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.DList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.Enumeration;

public class BaseDialog extends Dialog {
   static final String copyRight = new String(
         " (C) Copyright Example Vendor 1999, 2000");
   private ActionListener m_actionListener;
   private DList m_containersToEnable;
   private StdButtonPanel m_stdButtonPanel;
   private boolean m_isDismissable;
   private DialogData m_dialogData;
   private Panel panel1, panel2, panel3;
   public static final int DIALOG_LEFT = 1;
   public static final int DIALOG_CENTER = 2;
   public static final int DIALOG_RIGHT = 3;
    public static final int DIALOG_FAR_LEFT = 4;
    public static final int DIALOG_FAR_RIGHT = 5;
   /**
    * A builder must already be registered in BuilderInfo under the current builder type, because
    * the parent window is looked up from its SharedViewInfo before anything else runs.
    */
   public BaseDialog(DialogData dialogData) {

      super(Utilities.getTopLevelParent(BuilderInfo.getInstance().getSharedViewInfo().getApplet()),
            dialogData.getTitle(), dialogData.isModal());
      m_dialogData = dialogData;
      setResizable(false);
      setDismissable(true);
      setLayout(new BorderLayout(5, 5));
      add(panel1 = new Panel(), BorderLayout.NORTH);
      add(panel2 = new Panel(), BorderLayout.EAST);
      add(panel3 = new Panel(), BorderLayout.WEST);
   }
   public StdButtonPanel createStdButtonPanel(int[] buttonTypes) {
      m_stdButtonPanel = new StdButtonPanel(buttonTypes);
      add(m_stdButtonPanel, BorderLayout.SOUTH);
      return (m_stdButtonPanel);
   }
   /**
    * The margin panels are removed first because they were added with BorderLayout position
    * constraints, which the new layout does not use.
    */
   public void changeToGridBagLayout(GridBagLayout gb) {
      remove(panel1);
      remove(panel2);
      remove(panel3);
      setLayout(gb);
   }
   public void removeBorderPanels() {
      remove(panel1);
      remove(panel2);
      remove(panel3);
   }
   public StdButtonPanel getStdButtonPanel() {
      return (m_stdButtonPanel);
   }
   public void addClientPanel(Panel clientPanel) {
      add(clientPanel, BorderLayout.CENTER);
   }
   public void setContainersToEnable(DList containersToEnable) {
      m_containersToEnable = containersToEnable;
   }
   /**
    * setContainersToEnable must have been called first. Each component is enabled and asked for
    * focus in list order, so the last one asks last. The toolbar buttons are then recomputed only
    * when the builder window exists and is enabled.
    */
   public void enableDisabledContainer() {
      Enumeration fdd = m_containersToEnable.elements();
      while (fdd.hasMoreElements()) {
         Component next = (Component) fdd.nextElement();
         next.setEnabled(true);
         next.requestFocus();
      }
      java.awt.Component dw = BuilderInfo.getInstance().getBuilderWindow();
      if (dw != null) {
         if ((dw.isEnabled())) {
            BuilderInfo.getInstance().getToolbarHandler().setToolbarButtonEnabledStatus();
         }
      }
   }
   public void setDismissable(boolean isDismissable) {
      m_isDismissable = isDismissable;
   }
   public boolean isDismissable() {
      return m_isDismissable;
   }
   public void setLocation() {
      setLocation(DIALOG_CENTER);
   }
   /**
    * The top margin panel is given a GridBagLayout so the added panel fills its width.
    */
   public void addPanelToTop(Panel panel) {
      panel1.setLayout(new GridBagLayout());
      DialogConstraints baseConstraints = new DialogConstraints();
      baseConstraints.fill = GridBagConstraints.HORIZONTAL;
      baseConstraints.addComponent(panel1, panel, 0, 0, 1, 1);
   }
    /**
     * Every case centers the dialog vertically and picks x from the constant. For a 1024 by 768
     * screen and a 400 by 300 dialog, center gives (312, 234), left gives x 156, far left gives x
     * 20 and far right gives x 604. DIALOG_RIGHT or any unknown constant gives x 468. The size is
     * read here, so set it before calling.
     */
    public void setLocation(int constant) {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension m = getSize();
        // (0,0) upper left, increase y down, increase x right
        if (constant == DIALOG_CENTER) {
            // closest to middle
            setLocation((d.width - m.width) / 2, (d.height - m.height) / 2);
        } else if (constant == DIALOG_LEFT) {
            // quarter from left
            setLocation((d.width - m.width) / 4, (d.height - m.height) / 2);
        } else if (constant == DIALOG_FAR_LEFT) {
            // 20 from left
            setLocation(20, (d.height - m.height) / 2);
        } else if (constant == DIALOG_FAR_RIGHT) {
            // 20 from right
            setLocation((d.width - m.width - 20), (d.height - m.height) / 2);
        } else {
            // quarter from right
            setLocation((d.width - m.width) * 3 / 4, (d.height - m.height) / 2);
        }
    }
}
