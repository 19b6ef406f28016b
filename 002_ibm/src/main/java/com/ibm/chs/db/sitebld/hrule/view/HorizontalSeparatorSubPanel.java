/*
 * Builds an AWT panel for editing a horizontal separator that is either a drawn line or an image,
 * both read from one HorizontalRule. Two radio checkboxes switch a CardLayout between two cards.
 * One card is a group box with length and height scrollbars, a shaded checkbox, an alignment panel
 * and a HorizontalLineCanvas preview. The other is an ImagePreviewSubPanel with its own alignment
 * panel and a scale spin button. Scrollbar, shading and alignment events only redraw the canvas,
 * and callers read the values back through the getters. The constructor must build the choices,
 * line group and image group before setData, and setComponentList must be called before the user
 * switches choice.
 */
package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.MessageBox;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.AlignmentPanel;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.ImagePreviewSubPanel;
import com.ibm.chs.db.common.view.ImageSizePanel;
import com.ibm.chs.db.common.view.SharedViewInfo;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.extend.awt.GroupBox;

import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Listens to its own radio buttons, shaded checkbox, scrollbars and both alignment panels, and
 * also serves as the UpdateImagePanel and ImageSizePanel that the image code works through.
 */
public class HorizontalSeparatorSubPanel extends Panel implements ItemListener, AdjustmentListener, 
											       			      UpdateImagePanel, ImageSizePanel, ActionListener
{
	static final String copyRight = 
			 new String (" (C) Copyright Sample Works 1999, 2000");
	
	/**
	 * One constraints object is reused for every addComponent call, and its anchor, fill, weight
	 * and insets carry over from call to call, so each layout step relies on the values left by
	 * the steps before it.
	 */
	private DialogConstraints	m_diagConst;
	
	private Panel				m_choicesPanel;
	private Panel				m_detailsPanel;
			
	private HorizontalLineCanvas m_lineCanvas;
	private ImagePreviewSubPanel     m_previewPanel;
	private AlignmentPanel		 m_alignmentPanel;
	private AlignmentPanel		 m_imageAlignmentPanel;			   			      					         
	
	private GroupBox			 m_addHorzLinePanel;
	private GroupBox			 m_imagePanel;	
	
	private Scrollbar			m_lengthScroll;
	private Scrollbar			m_heightScroll;
	private Checkbox			m_isShadedCheckbox;
	private Checkbox 			m_lineBox;
	private Checkbox 			m_imageBox;
			
	/**
	 * Holds the rule passed to the constructor, not a copy made here; the alignment panels, the
	 * image observer and every delegating getter read from it.
	 */
	private HorizontalRule 		m_horzClone;
	private Image				m_image;
		
	/**
	 * Switches m_detailsPanel between the line card and the image card, keyed by
	 * StringLibrary.LinePanel and StringLibrary.ImagePanel.
	 */
	private CardLayout			m_detailsLayout;
	
	private UpdateImageObserver m_imageObserver; 
	private ComponentFocusHandler m_componentList;
	
	private SharedViewInfo			m_sharedViewInfo;			   			   									         
	/**
	 * Both flags are read from the rule once in createImageGroup and never changed afterwards, so
	 * they describe the rule as it was at construction.
	 */
	private boolean				m_isImage;
	private boolean				m_isImageActive;
									         	
	private int			m_clicked;
							     	
	/**
	 * Constructor.
	 * @param horzRule the horizontal rule being edited.
	 * @param sharedViewInfo view information shared with the alignment panels.
	 */
	public HorizontalSeparatorSubPanel(HorizontalRule horzRule, SharedViewInfo sharedViewInfo)
	{					
		m_horzClone = horzRule;
		m_sharedViewInfo = sharedViewInfo;
		
		// observe the rule so the image preview can be updated.
		m_imageObserver = new UpdateImageObserver(this);
		m_horzClone.addObserver(m_imageObserver);
			
		setLayout(new GridBagLayout());		
		m_diagConst = new DialogConstraints();
	    
		// The order matters: createImageGroup sets m_isImageActive and m_previewPanel, and setData
		// below uses them together with the scrollbars, checkbox and canvas from
		// createHorzLineGroup.
		createChoices();

		createHorzLineGroup();
		
		createImageGroup();
			
		m_detailsPanel = new Panel();
		m_detailsLayout = new CardLayout();
		m_detailsPanel.setLayout(m_detailsLayout);
		
		
		// These card names are the same keys later passed to show in this constructor,
		// showActivePanel and itemStateChanged.
		m_detailsPanel.add(m_addHorzLinePanel, StringLibrary.LinePanel);		
		m_detailsPanel.add(m_previewPanel,    StringLibrary.ImagePanel);
		
		
		
		// The anchor WEST, fill NONE and weightx 0 left over from createHorzLineGroup still apply
		// to these two additions; only the insets are replaced.
		m_diagConst.insets = new Insets(0,0,10,0);
		m_diagConst.addComponent(this, m_choicesPanel,0, 0, 1, 1);
		m_diagConst.addComponent(this, m_detailsPanel, 0, 1, 1, 1);
		
		setData();
		
		// The line radio starts selected in createChoices, so an image-active rule must select the
		// image radio here as well as showing the image card.
		if(m_isImageActive)
		{
			m_imageBox.setState(true);
			m_detailsLayout.show(m_detailsPanel, StringLibrary.ImagePanel);
		}
		else
		{
			m_lineBox.setState(true);
			m_detailsLayout.show(m_detailsPanel, StringLibrary.LinePanel);
		}
		
		this.setVisible(true);
	
	}

	/**
	 * Repeats the constructor's choice from m_isImageActive, which radio clicks never update, so
	 * it restores the choice made at construction rather than the user's last pick.
	 * Checkbox.setState fires no ItemEvent, so the shaded checkbox and image button keep their
	 * current enabled state.
	 */
	public void showActivePanel()
	{
		if(m_isImageActive)
		{
			m_imageBox.setState(true);
			m_detailsLayout.show(m_detailsPanel, StringLibrary.ImagePanel);
		}
		else
		{
			m_lineBox.setState(true);
			m_detailsLayout.show(m_detailsPanel, StringLibrary.LinePanel);
		}
	}
	
	/**
	 * Create choices panel where user selects line or image separator
	 */
	public void createChoices()
	{
		m_choicesPanel = new Panel();
		
		// Adding both boxes to one CheckboxGroup makes them radio buttons, so selecting one clears
		// the other.
		CheckboxGroup checkboxGroup = new CheckboxGroup();
		
		m_lineBox  = new Checkbox(StringLibrary.lineCheckbox, true, checkboxGroup);		
		m_imageBox = new Checkbox(StringLibrary.imageCheckbox, false, checkboxGroup);
		
		m_lineBox.addItemListener(this);
		m_imageBox.addItemListener(this);
		
		m_choicesPanel.add(m_lineBox);
		// The empty Panel only adds a gap between the two radio buttons.
		m_choicesPanel.add(new Panel());
		m_choicesPanel.add(m_imageBox);
	}
	
	/**
	 * Create group box for input of horizontal line options.
	 */
	public void createHorzLineGroup()
	{
		// labels.
		m_addHorzLinePanel = new GroupBox(StringLibrary.AddHorzLineGroup);
		m_addHorzLinePanel.setLayout(new GridBagLayout());
		
		Label lengthLabel = new Label(StringLibrary.lengthLabel);
		Label heightLabel = new Label(StringLibrary.heightLabel);
		Label shortLabel  = new Label(StringLibrary.ShortLineLabel);
		shortLabel.setFont(new Font("Serif", Font.PLAIN, 10));
		Label longLabel   = new Label(StringLibrary.LongLineLabel);
		longLabel.setFont(new Font("Serif", Font.PLAIN, 10));
		Label thinLabel   = new Label(StringLibrary.ThinLineLabel);
		thinLabel.setFont(new Font("Serif", Font.PLAIN, 10));
		Label thickLabel  = new Label(StringLibrary.ThickLineLabel);
		thickLabel.setFont(new Font("Serif", Font.PLAIN, 10));
		Label alignLabel  = new Label(StringLibrary.AlignmentLabel);
		
		// scrollbars.
		m_lengthScroll = new Scrollbar(Scrollbar.HORIZONTAL,80,0,1, 100);
		m_lengthScroll.addAdjustmentListener(this);
		// Scrollbar arguments are orientation, initial value, visible amount, minimum and maximum.
		// The height starts at 3 between 1 and 40, and the length above starts at 80 between 1 and
		// 100. Both scrollbars report to adjustmentValueChanged.
		m_heightScroll = new Scrollbar(Scrollbar.HORIZONTAL,3,0,1, 40);
		m_heightScroll.addAdjustmentListener(this);
		
		// Alignment Panel
		m_alignmentPanel = new AlignmentPanel(m_horzClone, AlignmentPanel.VERTICAL, AlignmentPanel.PICTURE, m_sharedViewInfo);
		// Both alignment panels send their actions to actionPerformed, which only moves the line
		// canvas.
		m_alignmentPanel.addActionListener(this);
		// line representation in canvas
		Panel m_canvasPanel = new Panel();
		// The wrapper Panel's default FlowLayout keeps the canvas at its own preferred size
		// instead of stretching it to fill the grid cell.
		m_lineCanvas = new HorizontalLineCanvas(400, 80);
		m_canvasPanel.add(m_lineCanvas);		
				
		m_isShadedCheckbox = new Checkbox(StringLibrary.ShadedCheckbox);
		m_isShadedCheckbox.addItemListener(this);

		// layout		
		m_diagConst.weightx = 0;
		m_diagConst.insets = new Insets(5, 0, 5, 5); 				// top, left, bottom, right
		// Grid columns: 0 holds the row name, 1 the small left-end label, 2 the scrollbar and 3
		// the right-end label. Row 0 is length and row 1 is height.
		m_diagConst.addComponent(m_addHorzLinePanel, lengthLabel, 0, 0, 1, 1);
		m_diagConst.anchor = DialogConstraints.EAST;
		m_diagConst.insets = new Insets(5, 0, 5, 0);  				// top, left, bottom, right
		m_diagConst.addComponent(m_addHorzLinePanel, shortLabel, 1, 0, 1, 1);
		m_diagConst.fill = DialogConstraints.HORIZONTAL;
		// Only the scrollbar cells get weightx 100 with horizontal fill, so extra width goes to
		// the scrollbars; the next lines reset fill and weight before the end label is added.
		m_diagConst.weightx = 100;
		m_diagConst.anchor = DialogConstraints.WEST;
		m_diagConst.addComponent(m_addHorzLinePanel, m_lengthScroll, 2, 0, 1, 1);
		m_diagConst.fill = DialogConstraints.NONE;
		m_diagConst.weightx = 0;
		m_diagConst.anchor = DialogConstraints.WEST;
		m_diagConst.insets = new Insets(5, 10, 5, 0);
		m_diagConst.addComponent(m_addHorzLinePanel, longLabel, 3, 0, 1, 1);
		m_diagConst.insets = new Insets(0, 0, 5, 5);
		m_diagConst.addComponent(m_addHorzLinePanel, heightLabel, 0, 1, 1, 1);
		m_diagConst.anchor = DialogConstraints.EAST;
		m_diagConst.insets = new Insets(0, 0, 5, 0);
		m_diagConst.addComponent(m_addHorzLinePanel, thinLabel, 1, 1, 1, 1);
		m_diagConst.fill = DialogConstraints.HORIZONTAL;
		m_diagConst.weightx = 100;
		m_diagConst.anchor = DialogConstraints.WEST;
		m_diagConst.addComponent(m_addHorzLinePanel, m_heightScroll, 2, 1, 1, 1);
		m_diagConst.fill = DialogConstraints.NONE;
		m_diagConst.weightx = 0;
		m_diagConst.anchor = DialogConstraints.WEST;
		m_diagConst.insets = new Insets(0, 10, 5, 0);
		m_diagConst.addComponent(m_addHorzLinePanel, thickLabel, 3, 1, 1, 1);
		m_diagConst.insets = new Insets(10, 0, 0, 0);
		// The canvas spans columns 0 to 2 and rows 2 to 4, beside the alignment panel in column 3
		// over the same rows; the shaded checkbox takes row 5.
		m_diagConst.addComponent(m_addHorzLinePanel, m_canvasPanel, 0, 2, 3, 3);	
		m_diagConst.insets = new Insets(10, 10, 0, 0);
		m_diagConst.addComponent(m_addHorzLinePanel, m_alignmentPanel, 3, 2, 1, 3);	
		m_diagConst.addComponent(m_addHorzLinePanel, m_isShadedCheckbox, 0, 5, 3, 1);
		m_diagConst.insets = new Insets(0, 0, 0, 0);
	}

	/**
	 * Create group box for input of image size and alignment options.
	 */
	public void createImageGroup()
	{
		
		// This second alignment panel, bound to the same rule, is placed inside the image preview
		// rather than in the line group.
		m_imageAlignmentPanel = new AlignmentPanel(m_horzClone, AlignmentPanel.VERTICAL, AlignmentPanel.PICTURE, m_sharedViewInfo);
		m_imageAlignmentPanel.addActionListener(this);
		
		m_isImage = m_horzClone.hasImage();
		m_isImageActive = m_horzClone.isImageActive();
		
		// Every path that ends normally creates a preview panel. It gets the rule's image only
		// when the image is active, the rule has one and loading succeeds; otherwise it gets a
		// null image.
		if(m_isImageActive)
		{
			if(m_isImage)
			{
				try 
				{
					Image image = (Image)m_horzClone.getImage().getContents();
				
					m_previewPanel = new ImagePreviewSubPanel( image,
										   					   m_imageAlignmentPanel,
										   					   false,true, true, 
										   					   false, null, StringLibrary.ImagePanel,
										   					   400,80,null);	
				} catch (HPCUtilException builderException)
				{
						// The message names the image by its short name and adds the loader's
						// message, and an empty preview is then built in place of the failed one.
						String messageString = new StringBuffer(StringLibrary.UnableToLoadImageMsg)
													   			.append(m_horzClone.getImage().getShortName())
													   			.append(".\n\n")
													   			.append(StringLibrary.DetailsMsg)
													   			.append(builderException.getMessage()).toString() ;   	
		    
		    				new MessageBox(StringLibrary.ExceptionTitle,messageString, StringLibrary.OkButton).show();
		    
		    				m_previewPanel = new ImagePreviewSubPanel(null,m_imageAlignmentPanel,false,true, true, false,null,StringLibrary.ImagePanel,400,80, null);
	
				}				
			}
			else {
				m_previewPanel = new ImagePreviewSubPanel(null,m_imageAlignmentPanel,false,true, true, false,null,StringLibrary.ImagePanel,400,80,null);
			}
		}
		else {	
			m_previewPanel = new ImagePreviewSubPanel(null,m_imageAlignmentPanel,false,true, true, false,null,StringLibrary.ImagePanel,400,80,null);
		}
				   				
	}

	public void setData()
	{
		// Only the active kind is loaded into the controls. For an image rule, the line
		// scrollbars, checkbox and canvas keep their defaults from createHorzLineGroup. For a line
		// rule, the scale spin button is left untouched.
		if(m_isImageActive)
		{
			m_isShadedCheckbox.setEnabled(false);
				
			setScale(m_horzClone.getImageScale());
		}
		else 
		{
			// The image button is disabled because the line card is showing; itemStateChanged
			// enables it again when the image radio is chosen.
			m_previewPanel.getImageButton().setEnabled(false);	
			
			int width = m_horzClone.getWidth();
			int height = m_horzClone.getHeight();
			int alignment = m_horzClone.getAlignment();
			boolean shaded = m_horzClone.isShaded();
			
			// Setting the scrollbars and checkbox from code fires no events, so the canvas is
			// updated explicitly below. Alignment has no control on this panel, so it goes only to
			// the canvas.
			setLineWidth(width);
			setLineHeight(height);
			setShaded(shaded);
			
			m_lineCanvas.sizeChange(width, height);
			m_lineCanvas.alignmentChange(alignment);
			m_lineCanvas.shadeChange(shaded);
		}
	}

	
	/*
	 * Handle which RadioButton was selected (line or image) and shading changes
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// For a Checkbox, getItem returns its label, so each branch matches the label a checkbox
		// was created with. Switching cards changes neither the rule nor m_isImageActive.
		if(e.getItem().equals(StringLibrary.lineCheckbox))
		{
			m_detailsLayout.show(m_detailsPanel, StringLibrary.LinePanel);
			m_isShadedCheckbox.setEnabled(true);
			m_previewPanel.getImageButton().setEnabled(false);
			m_componentList.recreateTabList();
		}
		else if(e.getItem().equals(StringLibrary.imageCheckbox))
		{
			m_detailsLayout.show(m_detailsPanel, StringLibrary.ImagePanel);
			m_isShadedCheckbox.setEnabled(false);
			m_previewPanel.getImageButton().setEnabled(true);
			m_componentList.recreateTabList();
		}
		else if(e.getItem().equals(StringLibrary.ShadedCheckbox))
		{
			boolean isShaded = m_isShadedCheckbox.getState();
			m_lineCanvas.shadeChange(isShaded);
			
		}
	}
	
	
	/**
	 * Handle scrollbar changes for adding line
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		// Both values are read whichever scrollbar moved, so the canvas always gets a full pair:
		// moving length to 50 with height at 3 calls sizeChange(50, 3).
		int len = m_lengthScroll.getValue();
		int hgt = m_heightScroll.getValue();
		
		m_lineCanvas.sizeChange(len, hgt);
	}
	
	/**
	 * Reflects the user's latest radio pick, unlike m_isImageActive, which stays as it was at
	 * construction.
	 */
	public boolean isLineSelected()
	{
		return m_lineBox.getState();
	}
	
	public int getLineWidth()
	{
		return m_lengthScroll.getValue();						
	}
	
	/**
	 * Scrollbar.setValue keeps the value inside the scrollbar's range, so an out-of-range width
	 * from the rule is clamped rather than rejected.
	 */
	public void setLineWidth(int width)
	{
		m_lengthScroll.setValue(width);						
	}

	public int getLineHeight()
	{
		return m_heightScroll.getValue();						
	}
	
	public void setLineHeight(int height)
	{
		m_heightScroll.setValue(height);						
	}

	public boolean getShaded()
	{
		return m_isShadedCheckbox.getState();						
	}
	
	public void setShaded(boolean shaded)
	{
		if(shaded)
		{
			m_isShadedCheckbox.setState(true);
		}
		else 
		{
			m_isShadedCheckbox.setState(false);
		}
			
	}
	/**
	 * Getter for the panel that holds the image.
	 * @return the image preview panel.
	 */
	public ImagePreviewSubPanel getPreviewPanel()
	{
		return m_previewPanel;
	}
	
	/**
	 * Returns the image of the horizontal rule
	 */
	public Glyph getGlyph()
	{
		// Delegates to the rule; getGlyphWidth and getGlyphHeight load their image contents from
		// this same glyph.
		return m_horzClone.getImage();
	}
	
	public String getImageDescription()
	{
		return m_horzClone.getDescription();
	}
	
	public int getImageWidth()
	{
		return m_horzClone.getImageWidth();
	}

	/**
	 * Draw the specified glyph in the ImagePreviewSubPanel.
	 * 
	 * @param glyph the glyph to be drawn.
	 */
	public void drawPreview(Glyph glyph)
	{
		// Redraws only the preview panel; the rule is not changed here.
		m_previewPanel.drawPreview(glyph);
	}
	
	/**
	 * Set the list of components.
	 * @param componentList the components .
	 */
	public void setComponentList(ComponentFocusHandler componentList)
	{
		// Must be called before the first radio change, since both radio branches of
		// itemStateChanged call recreateTabList on this handler.
		m_componentList = componentList;
	}
	
	//////////////////////////////////////////////
	//		ImageSizePanel - method 
	//////////////////////////////////////////////	
	/**
	 * Gives the current width of the image
	 */
	public int getScaledWidth()
	{	
		// The spin value is a percent: a 200 px glyph at 50 gives 200 * 0.5 = 100. The cast
		// truncates, so a 33 px glyph at 50 gives 16.
		int scale = m_previewPanel.getImageSpinButton().intValue();
		return (int)(getGlyphWidth() * (.01 * scale));			
	}
	
	/**
	 * Gives the current height of the image
	 */
	public int getScaledHeight()
	{	
		// The same percent scaling as getScaledWidth, so a 75 px glyph at 200 gives 150.
		int scale = m_previewPanel.getImageSpinButton().intValue();
		return (int)(getGlyphHeight() * (.01 * scale));			
	}
	
	/**
	 * Gives the current scale of the image, in percent.
	 */
	public int getScale()
		{ return m_previewPanel.getImageSpinButton().intValue(); }
		
	/**
	 * Called from setData with the rule's image scale; the value is a percent, as getScaledWidth
	 * assumes.
	 */
	public void setScale(int scale)
	{ 
		m_previewPanel.getImageSpinButton().setValue(scale);
	}
	
	public float getGlyphWidth()
	{
		// Starts at 0, so a failed load returns 0 and makes getScaledWidth 0 at any scale. Each
		// call loads the image contents again. Image.getWidth(null) gives -1 while the width is
		// not yet known, and that value is returned as -1.0.
		float width = 0;
		try
		{
			Image image =  (Image)m_horzClone.getImage().getContents();
			width = (float)(image.getWidth(null));
		} catch (HPCUtilException builderException)
		{
			String messageString = new StringBuffer(StringLibrary.UnableToLoadImageMsg)
													   			.append(m_horzClone.getImage().getShortName())
													   			.append(".\n\n")
													   			.append(StringLibrary.DetailsMsg)
													   			.append(builderException.getMessage()).toString() ;   	
		    
												new MessageBox(StringLibrary.ExceptionTitle,messageString, StringLibrary.OkButton).show();
		}
		return width;
	}
	
	public float getGlyphHeight()
	{
		// Follows the same pattern as getGlyphWidth: a failed load is shown in a message box and
		// returns 0.
		float height = 0;
		try
		{
			Image image =  (Image)m_horzClone.getImage().getContents();
			height = (float)(image.getHeight(null));
		} catch (HPCUtilException builderException)
		{
			String messageString = new StringBuffer(StringLibrary.UnableToLoadImageMsg)
													   			.append(m_horzClone.getImage().getShortName())
													   			.append(".\n\n")
													   			.append(StringLibrary.DetailsMsg)
													   			.append(builderException.getMessage()).toString() ;   	
		    
												new MessageBox(StringLibrary.ExceptionTitle,messageString, StringLibrary.OkButton).show();
		}
		return height;
	}
	
	
	/**
	 * Handles action associated with page alignment 
	 */	
	public void actionPerformed(ActionEvent event)
	{
		// The three checks are separate ifs matching by substring, so a command containing several
		// button names applies each in turn and the last match wins. A command with none of them
		// leaves the canvas unchanged, and the rule's alignment is not written here.
		if (event.getActionCommand().indexOf(StringLibrary.AlignLeftButton) != -1)
		{
			m_lineCanvas.alignmentChange(HorizontalAlignment.Left);
		}
		if (event.getActionCommand().indexOf(StringLibrary.AlignCenterButton) != -1)
		{
			m_lineCanvas.alignmentChange(HorizontalAlignment.Center);
		}				
		if (event.getActionCommand().indexOf(StringLibrary.AlignRightButton) != -1)
		{
			m_lineCanvas.alignmentChange(HorizontalAlignment.Right);
		}
	}
}
