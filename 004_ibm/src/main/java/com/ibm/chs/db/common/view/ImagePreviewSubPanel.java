/*
 * Builds a titled group box that previews one image and can also hold an include checkbox, a help
 * tool tip, a side toolbar, a select-image button and a percent scale spinner. Every shorter
 * constructor funnels into the last one, filling in default labels and a 116 by 116 preview. The
 * box gets three rows: a header with the checkbox and tool tip, the label and canvas with any
 * toolbar, and a bottom row with the button and scaler. Callers use the getters to attach
 * listeners to the button, checkbox and spinner, and each getter returns null when that part was
 * not created.
 */
package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
 * Group box showing an image preview, with an optional "include picture"
 * checkbox, help tool tip, toolbar, select image button and scale spinner.
 */
public class ImagePreviewSubPanel extends GroupBox
{
	static final String copyRight = new String("\u0020\u0028C\u0029 Copyright Example Vendor 1999, 2000");
	private Label m_previewLabel;
	private ImagePreviewCanvas m_newImage;
	private Panel m_toolbarPanel;
	private Checkbox m_includePicture;
	private Button m_selectImageButton;
	private SpinButton m_scale;
	private Panel m_scalePanel;
	private StdToolbar m_toolbar;

	public ImagePreviewSubPanel(boolean showBorder, String tipText)
	{
		// No image, toolbar, checkbox or scaler; only the select-image button is created, and the
		// tool tip appears when showBorder is true.
		this(null, null, false, true, false, showBorder, null, StringLibrary.ImagePanel, StringLibrary.imagePreview, StringLibrary.selectImageButton
			, 116, 116, tipText);
	}

	public ImagePreviewSubPanel(Image image, boolean showBorder, String tipText)
	{
		this(image, null, false, true, false, showBorder, null, StringLibrary.ImagePanel, StringLibrary.imagePreview, StringLibrary.selectImageButton
			, 116, 116, tipText);
	}

	public ImagePreviewSubPanel(boolean showBorder, String previewLabel, String imageButtonLabel, String tipText)
	{
		this(null, null, false, true, false, showBorder, null, StringLibrary.ImagePanel, previewLabel, imageButtonLabel, 116, 116, tipText);
	}

	public ImagePreviewSubPanel(Image image, boolean showBorder, String previewLabel, String imageButtonLabel, String tipText)
	{
		this(image, null, false, true, false, showBorder, null, StringLibrary.ImagePanel, previewLabel, imageButtonLabel, 116, 116, tipText);
	}

	public ImagePreviewSubPanel(Image image, StdToolbar toolbar, boolean showImage, boolean createImageButton, boolean createImageScaler, boolean showBorder
		, String tipText)
	{
		this(image, toolbar, showImage, createImageButton, createImageScaler, showBorder, StringLibrary.IncludePicture, StringLibrary.ImagePanel, 116, 116
			, tipText);
	}

	public ImagePreviewSubPanel(Image image, StdToolbar toolbar, boolean showImage, boolean createImageButton, boolean createImageScaler, boolean showBorder
		, String panelName, String boxName, String tipText)
	{
		this(image, toolbar, showImage, createImageButton, createImageScaler, showBorder, panelName, boxName, StringLibrary.imagePreview, StringLibrary.selectImageButton
			, 116, 116, tipText);
	}

	public ImagePreviewSubPanel(Image image, StdToolbar toolbar, boolean showImage, boolean createImageButton, boolean createImageScaler, boolean showBorder
		, String panelName, String boxName, int _width, int _height, String tipText)
	{
		this(image, toolbar, showImage, createImageButton, createImageScaler, showBorder, panelName, boxName, StringLibrary.imagePreview, StringLibrary.selectImageButton
			, _width, _height, tipText);
	}

	/**
	 * showBorder decides only whether the tool tip is added; no border is set here. One
	 * DialogConstraints object is reused and changed as it goes, so each addComponent takes
	 * whatever insets, anchor, fill and weight were last set, and the order of these assignments
	 * matters.
	 */
	public ImagePreviewSubPanel(Image image, StdToolbar toolbar, boolean showImage, boolean createImageButton, boolean createImageScaler, boolean showBorder
		, String panelName, String boxName, String previewLabel, String imageButtonLabel, int _width, int _height, String tipText)
	{
		super(boxName);
		setVisible(true);
		m_toolbar = toolbar;
		m_previewLabel = new Label(previewLabel);
		// A null image gives an empty canvas of the requested size.
		if (image != null)
			m_newImage = new ImagePreviewCanvas(image, _width, _height);
		else
			m_newImage = new ImagePreviewCanvas(_width, _height);
		if (showImage)
			m_includePicture = new Checkbox(panelName);
		else
			m_includePicture = null;
		if (createImageButton)
			m_selectImageButton = new Button(imageButtonLabel);
		else
			m_selectImageButton = null;
		// createSpinPanel fills both m_scale and m_scalePanel; when it is skipped m_scalePanel
		// stays null as well, and it is only read when m_scale is set.
		if (createImageScaler)
			createSpinPanel();
		else
			m_scale = null;

		setLayout(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		// temp collects the header row and imageButtons the bottom row; both are added to this box
		// even when empty.
		Panel temp = new Panel(new GridBagLayout());
		Panel imageButtons = new Panel(new GridBagLayout());

		if (m_includePicture != null)
		{
			// A weight of 100 lets the checkbox take the spare width, pushing the tool tip to the
			// right edge.
			constraints.weightx = 100;
			constraints.addComponent(temp,m_includePicture,0,0,1,1);
		}
		if(showBorder)
		{
			// The tool tip sits in column 1 against the east side with 5 pixels on its right; the
			// lines after it restore WEST, zero insets and weight 100 for the rows that follow.
			constraints.anchor = constraints.EAST;
			constraints.weightx = 0;
			constraints.insets = new Insets(0,0,0,5);
			ToolTip toolTip = new ToolTip(tipText);
			toolTip.setVisible(true);
			constraints.addComponent(temp,toolTip,1,0,1,1);
			constraints.anchor = constraints.WEST;
			constraints.insets = new Insets(0,0,0,0);
			constraints.weightx = 100;
		}
		constraints.fill = constraints.HORIZONTAL;

		// The header spans both columns and stretches sideways; fill then goes back to NONE so the
		// image panel and buttons keep their natural sizes.
		constraints.addComponent(this,temp,0,0,2,1);
		constraints.fill = constraints.NONE;

		Panel imagePanel = new Panel(new GridBagLayout());
		constraints.addComponent(imagePanel, m_previewLabel,0,0,1,1);

		constraints.insets = new Insets(2,0,0,0);
		constraints.addComponent(imagePanel, m_newImage, 0,1,1,1);

		if(m_toolbar != null)
		{
			// The toolbar goes to the right of the canvas, top-aligned with a 10-pixel gap, and
			// the anchor is reset to CENTER afterwards.
			constraints.insets = new Insets(0,10,0,0);
			constraints.anchor = constraints.NORTH;
			constraints.addComponent(imagePanel, m_toolbar, 1,1,1,1);
			constraints.anchor = constraints.CENTER;
		}

		constraints.insets = new Insets(0,10,5,10);
		constraints.addComponent(this, imagePanel,0,1,2,1);

		if (m_selectImageButton != null)
		{
			constraints.insets = new Insets(0,0,0,0);
			constraints.addComponent(imageButtons, m_selectImageButton,0,0,1,1);
		}
		if (m_scale != null)
		{
			// Without a button the scaler takes column 0; otherwise it follows the button in
			// column 1 with a 5-pixel gap.
			if (m_selectImageButton == null)
			{
				constraints.insets = new Insets(0,0,0,0);
				constraints.addComponent(imageButtons, m_scalePanel,0,0,1,1);
			}
			else
			{
				constraints.insets = new Insets(0,5,0,0);
				constraints.anchor = constraints.WEST;
				constraints.addComponent(imageButtons, m_scalePanel,1,0,1,1);
			}
		}

		constraints.addComponent(this, imageButtons,0,2,2,1);

	}

	private void createSpinPanel()
	{
		// Lays out the scale label, the spinner and a percent sign in one row of m_scalePanel,
		// which the constructor then places in the bottom row.
		m_scalePanel = new Panel(new GridBagLayout());
		DialogConstraints constraints = new DialogConstraints();

		Label r1 = new Label(StringLibrary.ScalePictureLabel);
		Label r2 = new Label("%");

		m_scale = new SpinButton(5,250,1,100);    

		constraints.insets = new Insets(0,0,0,0);
		constraints.addComponent(m_scalePanel, r1,0,0,1,1);
		constraints.addComponent(m_scalePanel, m_scale,1,0,1,1);
		constraints.addComponent(m_scalePanel, r2,2,0,1,1);
	}

	public Button getImageButton()
	{
		return m_selectImageButton;
	}

	public Checkbox getImageCheckbox()
	{
		return m_includePicture;
	}

	public SpinButton getImageSpinButton()
	{
		return m_scale;
	}

	public void removeImage()
	{
		m_newImage.removeImage();
	}

	/**
	 * The glyph's contents are cast to Image; if reading them throws HPCUtilException, a message
	 * box names the glyph and the error, and the canvas keeps whatever it showed before.
	 */
	public void drawPreview(Glyph glyph)
	{
		Image image;

		try
		{
			image = (Image) glyph.getContents();
			m_newImage.drawPreview(image);
		}
		catch (HPCUtilException e)
		{
			String msg = StringLibrary.UnableToLoadImageMsg + glyph.getShortName() + ".\n\n" + StringLibrary.DetailsMsg + e.getMessage();
			MessageBox mb = new MessageBox(StringLibrary.ExceptionTitle, msg, StringLibrary.OkButton);
			mb.show();
		}
	}

	public void displayString(String s)
	{
		m_newImage.drawNewString(s);
	}

	/**
	 * Both enable methods do nothing when their control was not created.
	 */
	public void enableImageButton(boolean isEnabled)
	{
		if (m_selectImageButton != null)
			m_selectImageButton.setEnabled(isEnabled);
	}

	public void enableImageSpinButton(boolean isEnabled)
	{
		if (m_scale != null)
			m_scale.setEnabled(isEnabled);
	}

	/**
	 * Enables or disables the toolbar itself and every one of its buttons together.
	 */
	public void enableImageToolbar(boolean isEnabled)
	{
		if (m_toolbar != null)
		{
			m_toolbar.setEnabled(isEnabled);
			if (isEnabled)
				m_toolbar.enableAllButtons();
			else
				m_toolbar.disableAllButtons();
		}
	}

	public void setBorderColor(Color newColor)
	{
		m_newImage.setBorderColor(newColor);
	}
}
