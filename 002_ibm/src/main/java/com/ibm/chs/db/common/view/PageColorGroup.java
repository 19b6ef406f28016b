/*
 * Renders a titled group box that previews page colors. A sample-text canvas shows the text and
 * link colors read from a ChangeColorPanel over either that panel's background color or its
 * background image, with a Change Color button below and a tooltip beside the label. Both
 * changeSampleText overloads copy the four text colors first, then set the background; an image
 * that fails to load is reported in a message box and replaced by the panel's background color.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

public class PageColorGroup extends GroupBox
{

  // Define Copyright
  final static String copyRight = new String
      (" (C) Copyright Example Software 1999, 2000");
  
  private Panel m_choicesPanel;

  private Label m_sampleTextLabel;
  private ToolTip m_sampleTextHelp;
  private SampleTextCanvas m_sampleTextCanvas;

  private Button m_changeColorButton;

  private DialogConstraints m_diagConst;

  private ChangeColorPanel m_pagePanel;

  private ComponentFocusHandler m_componentList;

  public PageColorGroup(String pageColors, ChangeColorPanel pagePanel)
  {
    super();
    // Set the main PageColor panel layout.
    setTitle(pageColors);
    setLayout(new GridBagLayout());

    m_diagConst = new DialogConstraints();

    m_pagePanel = pagePanel;

    m_sampleTextLabel = new Label(StringLibrary.pageSampleTextLabel);
    m_sampleTextCanvas = new SampleTextCanvas();

    m_changeColorButton = new Button(StringLibrary.ChangeColorButton);
    m_sampleTextHelp = new ToolTip(StringLibrary.PageColorsToolTip);

    // Layout the label and canvas.
    m_diagConst.insets = new Insets(5,5,0,0);
    // Grid layout: label at column 0 row 0, tooltip at column 1 row 0, canvas at row 1 and button
    // at row 2.
    m_diagConst.addComponent(this, m_sampleTextLabel, 0, 0, 1, 1);

    m_diagConst.insets = new Insets(0,5,0,5);
    m_diagConst.addComponent(this, m_sampleTextCanvas, 0, 1, 1, 1);

    // Add the "Change Color..." button.
    m_diagConst.insets = new Insets(10,5,0,5);
    // Fill stays HORIZONTAL for the tooltip added next, because the constraints object is reused
    // and only its insets are reset.
    m_diagConst.fill = GridBagConstraints.HORIZONTAL;
    m_diagConst.addComponent(this, m_changeColorButton, 0, 2, 1, 1);

    // Add the ? Tool Tip.
    m_diagConst.insets = new Insets(0,2,0,5);
    m_diagConst.addComponent(this, m_sampleTextHelp, 1, 0, 1, 1);
    m_sampleTextHelp.repaint();


    // Now set the background of the sample text.
    if (m_pagePanel.getGlyph() == null)
      changeSampleText(m_pagePanel.getBackgroundColor());
    else
      changeSampleText(m_pagePanel.getGlyph());
     setVisible(true);
  }

  /** Determine what the color change ought to be.
   *  Note, this sets the text color as well.
  */
  public void changeSampleText(java.awt.Color chosenColor)
  {
    // The four text colors are re-read from the panel on each call, so the preview follows the
    // panel's current choices.
    m_sampleTextCanvas.setTextColor(m_pagePanel.getTextColor());
    m_sampleTextCanvas.setLinkColor(m_pagePanel.getLinkColor());
    m_sampleTextCanvas.setVisitedLinkColor(m_pagePanel.getVisitedLinkColor());
    m_sampleTextCanvas.setActiveLinkColor(m_pagePanel.getActiveLinkColor());

    m_sampleTextCanvas.changeBackgroundColor(chosenColor);
  }

  public void changeSampleText(Glyph chosenImage)
  {
    m_sampleTextCanvas.setTextColor(m_pagePanel.getTextColor());
    m_sampleTextCanvas.setLinkColor(m_pagePanel.getLinkColor());
    m_sampleTextCanvas.setVisitedLinkColor(m_pagePanel.getVisitedLinkColor());
    m_sampleTextCanvas.setActiveLinkColor(m_pagePanel.getActiveLinkColor());

    try
    {
      // The contents are cast to Image, so the glyph must hold image contents; load failures
      // arrive as HPCUtilException.
      Image image = (Image)chosenImage.getContents();

      m_sampleTextCanvas.changeBackgroundImage(image);
    }
    catch (HPCUtilException hpcex)
    {
      // The message joins the load-failure text, the glyph's short name, a period and a blank
      // line, then the details text and the exception message.
      String message = StringLibrary.UnableToLoadImageMsg +
          chosenImage.getShortName() +
          ".\n\n" +
          StringLibrary.DetailsMsg +
          hpcex.getMessage();

      MessageBox msg=new MessageBox(
                StringLibrary.ExceptionTitle,
                message,
                StringLibrary.OkButton);

      msg.show();
      // Falls back to the panel's background color so the preview keeps a background after the
      // failed load.
      m_sampleTextCanvas.changeBackgroundColor(m_pagePanel.getBackgroundColor());
    }
  }

  /**
    * Returns the change color button
  */
  public Button getChangeColorButton()
  {
    // Exposed so a caller can attach listeners; this class adds none itself.
    return m_changeColorButton;
  }

  /**
    * Sets the component list.
    * @param componentList   The ComponentFocusHandler of the
    *                        ChangeColorDialog.
  */
  public void setComponentList(ComponentFocusHandler componentList)
  {
    m_componentList = componentList;
  }

}
