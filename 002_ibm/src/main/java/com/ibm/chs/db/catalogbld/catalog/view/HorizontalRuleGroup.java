/*
 * Shows the catalog's item separator setting as a titled box holding an on/off checkbox, a preview
 * canvas and a button for editing the separator. The checkbox enables the button, and when the
 * user toggles it, the group also rebuilds the tab order through the handler given by
 * setComponentList. drawPreview paints the separator's image, or a plain line when the separator
 * has no image or the image fails to load.
 */
package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.ImagePreviewCanvas;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public
class HorizontalRuleGroup extends GroupBox implements ItemListener
{
	static final String copyRight =
		new String( " (C) Copyright IBM Corporation 1999, 2000" );

	private Label m_imagePreviewLabel;
	private ImagePreviewCanvas m_imagePreviewCanvas;
	private Checkbox m_hasHorizontalRule;
	private Button m_setSeparatorButton;

	private CatalogPanel m_pagePanel;
	private DialogConstraints m_diagConst;

	private ComponentFocusHandler m_componentList;

	public HorizontalRuleGroup( String in_label, CatalogPanel in_pagePanel )
	{
		setTitle( in_label );
		setLayout( new GridBagLayout() );
		m_diagConst = new DialogConstraints();

		m_pagePanel = in_pagePanel;

		m_hasHorizontalRule = new Checkbox( StringLibrary.HorizontalRulePreviewCheckbox );
		m_hasHorizontalRule.addItemListener( this );

		m_imagePreviewLabel = new Label( StringLibrary.PreviewLabel );
		m_imagePreviewCanvas = new ImagePreviewCanvas( 215, 71 );

		m_setSeparatorButton = new Button( StringLibrary.SetSeparatorButton );

		m_diagConst.insets = new Insets( 5, 5, 0, 0 );
		m_diagConst.addComponent( this, m_hasHorizontalRule, 0, 0, 2, 1 );
		m_diagConst.insets = new Insets( 0, 5, 0, 5 );
		m_diagConst.addComponent( this, m_imagePreviewLabel, 0, 1, 1, 1 );
		m_diagConst.insets = new Insets( 0, 5, 0, 5 );
		m_diagConst.addComponent( this, m_imagePreviewCanvas, 0, 2, 1, 1 );
		m_diagConst.insets = new Insets( 10, 5, 0, 5 );
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.addComponent( this, m_setSeparatorButton, 0, 3, 1, 1 );

		setData();

		setVisible( true );
	}

	public void setData()
	{
	}

	/**
	 * Reached only by user clicks, since setState raises no item event; setComponentList must have
	 * been called first.
	 */
	public void itemStateChanged( ItemEvent in_event )
	{
		m_setSeparatorButton.setEnabled( m_hasHorizontalRule.getState() );
		m_componentList.recreateTabList();
	}

	/**
	 * Enables the button itself, because Checkbox.setState fires no item event. This also lets
	 * CatalogPanel call it before any focus handler exists.
	 */
	public void setHorizontalRuleState( boolean in_state )
	{
		m_hasHorizontalRule.setState( in_state );
		m_setSeparatorButton.setEnabled( in_state );
	}

	public boolean getHorizontalRuleState()
	{
		return m_hasHorizontalRule.getState();
	}

	public Button getSetSeparatorButton()
	{
		return m_setSeparatorButton;
	}

	public void drawPreview( HorizontalRule in_separator )
	{
		if ( in_separator.hasImage() )
		{
			try
			{
				// The image contents are cast to java.awt.Image. On an HPCUtilException, a message
				// box names the image's short name and the exception text, and the canvas then
				// falls back to a plain line.
				m_imagePreviewCanvas.drawPreview( (Image) in_separator.getImage().getContents() );
			}
			catch ( HPCUtilException ex )
			{
				String message = StringLibrary.UnableToLoadImageMsg +
					in_separator.getImage().getShortName() +
					".\n\n" +
					StringLibrary.DetailsMsg +
					ex.getMessage();
				MessageBox d = new MessageBox( StringLibrary.ExceptionTitle,
					message,
					StringLibrary.OkButton );

				d.show();
				m_imagePreviewCanvas.drawLine();
			}
		}
		else
			m_imagePreviewCanvas.drawLine();
	}

	public void setComponentList( ComponentFocusHandler in_handler )
	{
		m_componentList = in_handler;
	}
}
