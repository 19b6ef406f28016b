package com.ibm.chs.db.common.view;

import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/** Handles the graphic browser component's image panel.
*/
public class GalleryPicturesSubPanel extends Panel {

	static final String copyRight =
			new String(" (C) Copyright IBM Corporation 1999, 2000");

	private ImagePreviewCanvas				m_newImage;
	private Checkbox						m_includePicture;
	/**
	 * Null when the panel is built without the scale spinner, so callers of getImageSpinButton
	 * must check for null.
	 */
	private SpinButton						m_scale;
	private Panel							m_scalePanel;
	/**
	 * May be null. The toolbar is then neither laid out nor enabled.
	 */
	private StdToolbar						m_toolbar;

	/** Constructs a GalleryPictureSubPanel to define the image panel of the
	* graphic browser component.
	* @param image <code>Image</code> an image to preview in an
	*	<code>ImagePreviewCanvas</code>.
	* @param toolbar <code>StdToolbar</code> the toolbar used to load and remove
	* 	an image from the default colorpage panel.
	* @param showScale <code>boolean</code> defines whether or not to include the
	*	Scale spin panel on the graphic browser component panel.
	* @param hSize <code>int</code> the preview panel's height, in pixels.
	* @param wSize <code>int</code> the preview panel's width, in pixels.
	*/

	public GalleryPicturesSubPanel(Image image, StdToolbar toolbar, boolean showScale, int hSize, int wSize)
	{
		this.setVisible(true);
		m_toolbar = toolbar;

		Label imagePreviewLabel	= new Label(StringLibrary.imagePreview);

		// A null image gives an empty preview canvas of the same size.
		if (image != null) {
			m_newImage = new ImagePreviewCanvas(image, hSize, wSize);
		} else {
			m_newImage = new ImagePreviewCanvas(hSize, wSize);
		}

		m_includePicture = new Checkbox(StringLibrary.ShowPicturePreviewCheckbox);

		if (showScale) {
			createSpinPanel();
		} else {
			m_scale = null;                    //the scale spinbutton is not to be displayed on the panel.
		}

		this.setLayout(new GridBagLayout());

		DialogConstraints pictureConst = new DialogConstraints();

		Panel imagePanel = new Panel(new GridBagLayout());

		// Add show picture check box
		pictureConst.fill = GridBagConstraints.HORIZONTAL;
		// Row 0 holds the checkbox, spanning both columns. Only the checkbox is stretched
		// horizontally; fill goes back to NONE for the rest.
		pictureConst.addComponent(this, m_includePicture, 0, 0, 2, 1);
		pictureConst.fill = GridBagConstraints.NONE;

		// Load the image preview panel
		imagePanel = new Panel(new GridBagLayout());

		pictureConst.addComponent(imagePanel, imagePreviewLabel, 0, 0, 1, 1);
		pictureConst.addComponent(imagePanel, m_newImage, 0, 1, 1, 1);
		if (m_toolbar != null) {
			pictureConst.insets = new Insets(0, 10, 0, 0);
			pictureConst.anchor = GridBagConstraints.NORTH;
			pictureConst.addComponent(imagePanel, m_toolbar, 1, 1, 1, 1);
			// The anchor goes back to CENTER so the image panel and scale panel are not pinned to
			// the top.
			pictureConst.anchor = GridBagConstraints.CENTER;
		}
		pictureConst.insets = new Insets(0, 10, 5, 10);
		pictureConst.addComponent(this, imagePanel, 0, 1, 2, 1);
		// Row 2 exists only when the spinner was created.
		if (m_scale != null) {
			pictureConst.insets = new Insets(10, 0, 0, 0);
			pictureConst.addComponent(this, m_scalePanel, 0, 2, 2, 1);
		}
	}

	/** Creates the panel for handling the scale spin button on the
	* graphic browser component panel. This handles the relative image
	* size of the image for the image preview panels.
	*/

	private void createSpinPanel() {

		 m_scalePanel = new Panel(new GridBagLayout());

		DialogConstraints diagConst2 = new DialogConstraints();

		Label scalePictLabel = new Label(StringLibrary.ScalePictureLabel);
		Label percentSignLabel = new Label("%");

		// Create scale spinner
		m_scale = new SpinButton(5, 250, 1, 100);

		diagConst2.insets = new Insets(0, 0, 0, 0);
		diagConst2.addComponent(m_scalePanel, scalePictLabel, 0, 0, 1, 1);
		diagConst2.addComponent(m_scalePanel, m_scale, 1, 0, 1, 1);
		diagConst2.addComponent(m_scalePanel, percentSignLabel, 2, 0, 1, 1);
	}

	public Checkbox getImageCheckbox() {
		return m_includePicture;
	}

	/**
	 * Returns null when the panel was built with showScale false.
	 */
	public SpinButton getImageSpinButton() {
		return m_scale;
	}

	public void removeImage() {
		m_newImage.removeImage();
	}

	/**
	 * If loading fails, the error goes to a message box and the preview keeps its previous image,
	 * because drawing happens only after getContents succeeds. A null glyph is not caught.
	 */
	public void drawPreview(Glyph glyph){
		 try{
			Image img1=(Image)glyph.getContents();
			m_newImage.drawPreview(img1);
		}catch(HPCUtilException hue){
			String errString=StringLibrary.UnableToLoadImageMsg+glyph.getShortName()+".\n\n"+StringLibrary.DetailsMsg+
						hue.getMessage();
			MessageBox errBox=new MessageBox(StringLibrary.ExceptionTitle,
										errString, StringLibrary.OkButton);
			errBox.show();
		}
	}

	public void displayString(String message) {
		m_newImage.drawNewString(message);
	}

	public void enableImageSpinButton(boolean enable) {
		if (m_scale != null) {
			m_scale.setEnabled(enable);
		}
	}

	public void enableImageToolbar(boolean enable) {
		if (m_toolbar != null) {
			// In AWT, disabling the toolbar container does not disable its buttons, so the buttons
			// are switched as well.
			m_toolbar.setEnabled(enable);
			if(enable){
				m_toolbar.enableAllButtons();
			}
			else{
				m_toolbar.disableAllButtons();
			}
		}
	}

	/** sets the preview canvas border color.
	 * @param selColor <code>Color</code>
	 */
	public void setBorderColor(Color selColor){
		m_newImage.setBorderColor(selColor);
	}
}
