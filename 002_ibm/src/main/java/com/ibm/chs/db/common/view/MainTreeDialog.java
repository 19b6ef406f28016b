package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.MainTreeFrameHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * The main window: the shared toolbar sits above the shared component tree, and the dialog is
 * resizable but marked non-dismissable.
 */
public class MainTreeDialog extends BaseDialog
{
  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");
  
  private DialogConstraints m_dialogConstraints;

  /**
    * Constructs a new main tree dialog.
  */
  public MainTreeDialog(DialogData data)
  {
    super(data);

    setResizable(true);
    setDismissable(false);
    setLayout(new BorderLayout(0, 5));
    removeBorderPanels();

    // Registers this dialog as the builder window in the shared BuilderInfo instance.
    BuilderInfo.getInstance().setBuilderWindow(this);
    addWindowListener(new MainTreeFrameHandler());
    setContainersToEnable(data.getContainersToEnable());	

    // One constraints object serves both panel builders. Each builder sets insets, fill and
    // weighty itself, because values left by the previous call would otherwise carry over.
    m_dialogConstraints = new DialogConstraints();

    add(createTopPanel(BuilderInfo.getInstance().getToolbar()),
      BorderLayout.NORTH);
    add(createTreePanel(BuilderInfo.getInstance().getTree()),
      BorderLayout.CENTER);

    setSize(230, 400);
    setLocation(DIALOG_FAR_RIGHT);
  }

  /**
    * Create the the panel in which to place the tree.
    * @param   tree  The top-level tree.
    *
    * @return  Returns the tree panel that holds the tree.
  */
  private Panel createTreePanel(ComponentTree tree)
  {
    Panel treePanel = new Panel();
    treePanel.setLayout(new GridBagLayout());

    m_dialogConstraints.insets = new Insets(0, 0, 0, 0);
    m_dialogConstraints.fill = GridBagConstraints.BOTH;
    // Any positive weight gives the single cell all spare height in the tree panel. It is not
    // weighed against the toolbar's 5, which lives in a separate layout.
    m_dialogConstraints.weighty = 50000;
    m_dialogConstraints.addComponent(treePanel, tree, 0, 0, 1, 1);
    
    return treePanel;
  }

  /**
    * Creates the top panel that will hold the toolbar.
    * @param   toolbar The toolbar for this panel.
    *
    * @return  Returns the panel that holds the toolbar.
  */
  private Panel createTopPanel(StdToolbar toolbar)
  {
    Panel topPanel = new Panel();
    topPanel.setLayout(new GridBagLayout());
    
    m_dialogConstraints.fill = GridBagConstraints.HORIZONTAL;
    m_dialogConstraints.insets = new Insets(2, 0, 2, 0);
    m_dialogConstraints.weighty = 5;
    m_dialogConstraints.addComponent(topPanel, toolbar, 0, 0, 1, 1);

    return topPanel;
  }
}
