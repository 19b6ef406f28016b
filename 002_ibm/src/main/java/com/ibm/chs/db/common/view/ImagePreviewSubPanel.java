package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
    Manages the presentation of scaled image thumbnails.
    Also a group box.
*/

public class ImagePreviewSubPanel extends GroupBox {
    static final String copyRight = new String(" (C) Copyright Example Vendor 1999, 2000");
    private Label m_previewLabel;
    private ImagePreviewCanvas m_newImage;
    private Panel m_toolbarPanel;
    private Checkbox m_includePicture;
    private Button m_selectImageButton;
    private SpinButton m_scale;
    private Panel m_scalePanel;
    private StdToolbar m_toolbar;

    /** This is a subpanel containing an empty preview and the selection Button **/
    public ImagePreviewSubPanel(boolean toolbar, String tbDesciption){
	// The boolean toolbar argument becomes the toolTip flag and tbDesciption its text; no
	// StdToolbar is attached and the canvas is 116x116.
	this(null, null, false, true, false, toolbar, null, StringLibrary.ImagePanel, StringLibrary.imagePreview, StringLibrary.selectImageButton, 116, 116, tbDesciption);
    }




    /** This is a subpanel containing the previewImage and the selection Button **/
    public ImagePreviewSubPanel(Image images, boolean toolbar, String tbDescription) {
	this(images, null, false, true, false, toolbar, null, StringLibrary.ImagePanel, StringLibrary.imagePreview, StringLibrary.selectImageButton, 116, 116, tbDescription);

    }

    /** This is a subpanel containing the previewImage, and the selection Button **/
    public ImagePreviewSubPanel(boolean toolbar, String previewText, String buttonLabel, String tbDescription) {
	this(null, null, false, true, false, toolbar, null, StringLibrary.ImagePanel, previewText, buttonLabel, 116, 116, tbDescription);

    }

    /** This is a subpanel containing the previewImage and the selection Button **/
    public ImagePreviewSubPanel(Image images, boolean toolbar, String previewText, String buttonLabel, String tbDescription) {
	this(images, null, false, true, false, toolbar, null, StringLibrary.ImagePanel, previewText, buttonLabel, 116, 116, tbDescription);

    }

    /** This is a subpanel containing the previewImage, the selection Button, a toggled checkbox and a spinner to scale the image **/
    public ImagePreviewSubPanel(Image images, StdToolbar toolbar, boolean inlcudeMask, boolean selectButton, boolean scaleSpinButton, boolean toolTip, String toolTipText) {
	this(images, toolbar, inlcudeMask, selectButton, scaleSpinButton, toolTip, StringLibrary.IncludePicture, StringLibrary.ImagePanel, 116, 116, toolTipText);

    }

    /** This is a subpanel containing the previewImage, the selection Button, a toggled checkbox and a spinner to scale the image **/
    public ImagePreviewSubPanel(Image images, StdToolbar toolbar, boolean inlcudeMask, boolean selectButton, boolean scaleSpinButton, boolean toolTip, String toggleName, String groupLabel, String toolTipText) {
	this(images, toolbar, inlcudeMask, selectButton, scaleSpinButton, toolTip, toggleName, groupLabel, StringLibrary.imagePreview, StringLibrary.selectImageButton, 116, 116, toolTipText);
    }

    /** This is a subpanel containing the previewImage, the selection Button, a toggled checkbox and a spinner to scale the image  all inside a group of titled groupLabel**/
    public ImagePreviewSubPanel(Image images, StdToolbar toolbar, boolean inlcudeMask, boolean selectButton, boolean scaleSpinButton,  boolean toolTip, String toggleName, String groupLabel, int width, int height, String toolTipText) {
	this(images, toolbar, inlcudeMask, selectButton, scaleSpinButton, toolTip, toggleName, groupLabel, StringLibrary.imagePreview, StringLibrary.selectImageButton, width, height,  toolTipText);
    }

    /** This is a subpanel containing the previewImage, the selection Button, a toggled checkbox and a spinner to scale the image  all inside a group of titled groupLabel**/
    public ImagePreviewSubPanel(Image images, StdToolbar toolbar, boolean inlcudeMask, boolean selectButton, boolean scaleSpinButton, boolean toolTip, String toggleName, String groupLabel, String previewText, String buttonLabel, int width, int height, String toolTipText) {
	// Builds three rows: the optional checkbox and tooltip, the preview canvas with an optional
	// toolbar beside it, and the optional select and scale controls. Components turned off by the
	// flags stay null, so the getters may return null.
	super(groupLabel);
	setVisible(true);
	m_toolbar = toolbar;
	m_previewLabel = new Label(previewText);
	// With no image the canvas starts in string mode, showing the no-picture text.
	if(images!=null)
	    m_newImage = new ImagePreviewCanvas(images, width, height);
	else
	    m_newImage = new ImagePreviewCanvas(width, height);
	if(inlcudeMask)
	    m_includePicture = new Checkbox(toggleName);
	else
	    m_includePicture = null;
	if(selectButton)
	    m_selectImageButton = new Button(buttonLabel);
	else
	    m_selectImageButton = null;
	// createSpinPanel sets both m_scale and m_scalePanel, so a non-null m_scale means the panel
	// exists too.
	if(scaleSpinButton)
	    createSpinPanel(); // Makes the Panel one deals with
	else
	    m_scale = null;


	setLayout(new GridBagLayout());
	// One constraints object is reused for every add, so anchor, insets, weightx and fill carry
	// over until they are reset.
	DialogConstraints con = new DialogConstraints();

	Panel checkAndToolTip = new Panel(new GridBagLayout());
	Panel allButtons = new Panel(new GridBagLayout());


	if(m_includePicture!=null) {
	    con.weightx = 100.0;
	    con.addComponent(checkAndToolTip, m_includePicture, 0 , 0, 1, 1);
	}
	// Add the toolTop
	if (toolTip) {
	    // The tooltip sits to the right with a 5-pixel gap; the settings are put back afterwards
	    // so later components are unaffected.
	    con.anchor = GridBagConstraints.EAST;
	    con.weightx = 0.0;
	    con.insets = new Insets(0,0,0,5);
	    ToolTip tt = new ToolTip(toolTipText);
	    tt.setVisible(true);
	    con.addComponent(checkAndToolTip, tt, 1 , 0, 1, 1);
	    con.anchor = GridBagConstraints.WEST;
	    con.insets = new Insets(0,0,0,0); // reset
	    con.weightx = 100.0;
	}
	// Only the top row stretches horizontally; fill goes back to NONE for the rest.
	con.fill = GridBagConstraints.HORIZONTAL;
	con.addComponent(this, checkAndToolTip, 0, 0, 2, 1);
	con.fill = GridBagConstraints.NONE;

	Panel image = new Panel(new GridBagLayout());
	con.addComponent(image, m_previewLabel, 0, 0, 1, 1);
	con.insets = new Insets(2, 0, 0, 0);
	con.addComponent(image, m_newImage, 0, 1, 1, 1);

	// ************* ADD THE TOOLBAR ENVIROMINT IF DASIRABLE
	if (m_toolbar !=null) {
	    con.insets = new Insets(0, 10, 0, 0);
	    con.anchor = GridBagConstraints.NORTH;
	    con.addComponent(image, m_toolbar, 1, 1, 1, 1);
	    con.anchor = GridBagConstraints.CENTER;
	}

	con.insets = new Insets(0, 10, 5, 10);
	con.addComponent(this, image, 0, 1, 2, 1);

	if(m_selectImageButton!=null) {
	    con.insets = new Insets(0, 0, 0, 0);
	    con.addComponent(allButtons, m_selectImageButton, 0, 0, 1, 1);

	}
	if (m_scale!=null) {
	    // With no select button the scale panel takes the first cell; otherwise it follows the
	    // button, 5 pixels away.
	    if (m_selectImageButton==null){
		con.insets = new Insets(0, 0, 0, 0);
		con.addComponent(allButtons, m_scalePanel, 0, 0, 1, 1);
	    } else {
		con.insets = new Insets(0, 5, 0, 0);
		con.anchor = GridBagConstraints.WEST;
		con.addComponent(allButtons, m_scalePanel, 1, 0, 1, 1);
	    }
	}
	con.addComponent(this, allButtons, 0, 2, 2, 1);
    }

    /** Create a panel with scale interface **/
    private void createSpinPanel() {
	m_scalePanel = new Panel(new GridBagLayout());
	DialogConstraints con = new DialogConstraints();
	Label scaleLabel = new Label(StringLibrary.ScalePictureLabel);
	Label percentLabel = new Label("%");
	// The % label next to the spinner marks its value as a percentage.
	m_scale = new SpinButton(5, 250, 1, 100);

	con.insets = new Insets(0, 0, 0, 0);
	con.addComponent(m_scalePanel, scaleLabel, 0, 0, 1, 1);
	con.addComponent(m_scalePanel, m_scale, 1, 0, 1, 1);
	con.addComponent(m_scalePanel, percentLabel, 2, 0, 1, 1);
    }

    /** Return the button if it exist **/
    public Button getImageButton(){
	return m_selectImageButton;
    }

    /** Return the checkbox if it exist **/
    public Checkbox getImageCheckbox(){
	return m_includePicture;
    }

    /** Return the spin button if it exist **/
    public SpinButton getImageSpinButton(){
	return m_scale;
    }

    /** The image canvas becomes empty (white) **/
    public void removeImage() {
	m_newImage.removeImage();
    }

    /** Draw the preview **/
    public void drawPreview(Glyph b){
	try {
	    // The glyph contents are cast to Image. If they cannot be obtained, a message box shows
	    // the glyph's short name and error details, and the preview is left unchanged.
	    Image image = (Image)b.getContents();
	    m_newImage.drawPreview(image);
	} catch(HPCUtilException e){
	    String errMsg = StringLibrary.UnableToLoadImageMsg+b.getShortName()+".\n\n"+StringLibrary.DetailsMsg+e.getMessage();
	    MessageBox errMbx = new MessageBox(StringLibrary.ExceptionTitle, errMsg, StringLibrary.OkButton);
	    errMbx.show();
	}
    }

    /** Display a string **/
    public void displayString(String s){
	m_newImage.drawNewString(s);
    }


    /** Enable or disable the select button **/
    public void enableImageButton(boolean b) {
	// Does nothing when the panel was built without a select button.
	if(m_selectImageButton!=null)
	    m_selectImageButton.setEnabled(b);
    }

    /** Enable or disable the scale spinner **/
    public void enableImageSpinButton(boolean b) {
	if(m_scale!=null)
	    m_scale.setEnabled(b);
    }

    /** Change the color of the preview image canvas */
    public void setBorderColor(Color c) {
	m_newImage.setBorderColor(c);
    }

    /** Enable or disable the toolbar and its buttons **/
    public void enableImageToolbar(boolean b) {
	// Enables the toolbar and all its buttons together, or disables both.
	if (m_toolbar != null) {
	    m_toolbar.setEnabled(b);
	    if (b) m_toolbar.enableAllButtons();
	    else m_toolbar.disableAllButtons();
	}
    }
}
