/*
 * Builds the AWT form for editing a catalog's name, browser title, search keywords, transaction
 * settings, page colors and item separator. All edits go to a clone of the catalog, and the
 * original changes only when updateRealModel copies the clone back. The constructor clones the
 * model, attaches observers to the clone and its separator, lays out nested panels through one
 * shared DialogConstraints, and then calls setData to load the clone's values. Transaction choices
 * fill in a fixed order: the type list, then the language, currency and weight lists of the
 * selected type's PSP object, then the stored selections.
 */
package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.controller.ComponentFocusHandler;
import com.ibm.chs.db.common.model.GenericPage;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCCurrency;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.PSPFactory;
import com.ibm.chs.db.common.util.PSPObject;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.view.ChangeColorObserver;
import com.ibm.chs.db.common.view.ChangeColorPanel;
import com.ibm.chs.db.common.view.DialogConstraints;
import com.ibm.chs.db.common.view.PageColorGroup;
import com.ibm.chs.db.common.view.ToolTip;
import com.ibm.chs.db.common.view.UpdateImageObserver;
import com.ibm.chs.db.common.view.UpdateImagePanel;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.extend.awt.GroupBox;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Enumeration;

/**
 * Implements the color, image and separator panel interfaces with getters that read the clone, so
 * callers see edited values that are not yet saved.
 */
public
class CatalogPanel extends Panel
	implements ChangeColorPanel, UpdateImagePanel, ChangeHorizontalRulePanel
{
	static final String copyRight =
		new String( " (C) Copyright IBM Corporation 1999, 2000" );

	/**
	 * One constraints object is reused for every addComponent call, and each call takes whatever
	 * insets, fill, weightx and anchor were last set. Settings therefore carry over to later
	 * calls, including those made inside createTransactionInfoGroup, until something changes them.
	 */
	private DialogConstraints m_diagConst;
	private Label m_catalogNameLabel;
	private TextField m_catalogNameText;
	private ToolTip m_catalogNameHelp;
	private Label m_browserTitleLabel;
	private TextField m_browserTitleText;
	private ToolTip m_browserTitleHelp;
	private Label m_transactionTypeLabel;
	private Choice m_transactionTypeChoice;
	private Label m_searchEngineLabel;
	private TextField m_searchEngineText;
	private ToolTip m_searchEngineHelp;
	private PageColorGroup m_pageColorGroup;
	private HorizontalRuleGroup m_horizontalRuleGroup;
	private Button m_setAttributeButton;
	private ToolTip m_setAttributeHelp;
	/**
	 * The clone's own separator, not the real catalog's one; ChangeSeparatorObserver watches it
	 * and calls drawPreview(HorizontalRule) whenever it changes.
	 */
	private HorizontalRule m_separatorClone;

	/**
	 * The caller's catalog; only updateRealModel writes to it.
	 */
	private Catalog m_catalog;
	/**
	 * Working copy that every widget loads from and every interface getter reads; edits stay here
	 * unless updateRealModel is called.
	 */
	private Catalog m_catalogClone;
	private UpdateImageObserver m_imageObserver;
	private ChangeColorObserver m_colorObserver;
	private ChangeSeparatorObserver m_separatorObserver;
	/**
	 * Tab-order handler supplied after construction by setComponentList and passed on to the rule
	 * group, whose checkbox listener depends on it.
	 */
	private ComponentFocusHandler m_componentList;

	private GroupBox m_transactionInfoGroup;
	/**
	 * Filled by populateTransactionType; its selection decides what the language, currency and
	 * weight unit choices below contain.
	 */
	private Choice m_transactionType;
	private Choice m_transactionLanguage;
	private Choice m_transactionCurrency;
	private Choice m_weightUnit;

	public CatalogPanel( Catalog in_catalog )
	{
		m_catalog = in_catalog;
		// Cloning comes first so the observers and the form only ever act on a copy, and the real
		// catalog stays as it was unless updateRealModel is called.
		m_catalogClone = (Catalog) in_catalog.clone();

		// Taken from the clone, so observing it reports only changes to the working separator.
		m_separatorClone = m_catalogClone.getHorizontalSeparator();

		m_imageObserver = new UpdateImageObserver( this );
		m_catalogClone.addObserver( m_imageObserver );

		m_colorObserver = new ChangeColorObserver( this );
		m_catalogClone.addObserver( m_colorObserver );

		m_separatorObserver = new ChangeSeparatorObserver( this );
		m_separatorClone.addObserver( m_separatorObserver );

		setLayout( new GridBagLayout() );

//Data to describe how components should be layed out in the gui using gridbag
//and other layout managers
		m_diagConst = new DialogConstraints();

		// Each of the three sub-panels below holds a label, a text field and a tool tip, and all
		// three are then stacked into catalogInfoGroup.
		Container catalogInfoGroup = new Panel();
		catalogInfoGroup.setLayout( new GridBagLayout() );

		Container catalogNamePanel = new Panel();
		catalogNamePanel.setLayout( new GridBagLayout() );

		Container catalogBrowserTitlePanel = new Panel();
		catalogBrowserTitlePanel.setLayout( new GridBagLayout() );

		Container searchEngineKeywordPanel = new Panel();
		searchEngineKeywordPanel.setLayout( new GridBagLayout() );

//CATALOG NAME
		m_catalogNameLabel = new Label( StringLibrary.CatalogNameLabel );
		m_catalogNameText = new TextField();
		m_catalogNameHelp =	new ToolTip( StringLibrary.CatalogNameToolTip );

		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.weightx = 100.0;		//Not all components should have the same weight
		// A weightx of 100 for the label and text field against 1 for the tool tip gives almost
		// all spare width to the first two.
		m_diagConst.addComponent( catalogNamePanel, m_catalogNameLabel, 0, 0, 1, 1 );
		m_diagConst.addComponent( catalogNamePanel, m_catalogNameText, 0, 1, 1, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 0, 0 );
		m_diagConst.addComponent( catalogNamePanel, m_catalogNameHelp, 1, 1, 1, 1 );

//CATALOG BROWSER TITLE
		m_browserTitleLabel = new Label( StringLibrary.pageTitleLabel );
		m_browserTitleText = new TextField();
		m_browserTitleHelp = new ToolTip( StringLibrary.CatalogBrowserTitleToolTip );

		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.weightx = 100.0;
		m_diagConst.addComponent( catalogBrowserTitlePanel, m_browserTitleLabel, 0, 0, 1, 1 );
		m_diagConst.addComponent( catalogBrowserTitlePanel, m_browserTitleText, 0, 1, 1, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 0, 0 );
		m_diagConst.addComponent( catalogBrowserTitlePanel, m_browserTitleHelp, 1, 1, 1, 1 );

//CATALOG SEARCH ENGINE KEYWORDS
		m_searchEngineLabel = new Label( StringLibrary.pageKeywordsLabel );
		m_searchEngineText = new TextField();
		m_searchEngineHelp = new ToolTip( StringLibrary.CatalogSearchEngineKeywordsToolTip );

		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.weightx = 100.0;
		m_diagConst.addComponent( searchEngineKeywordPanel, m_searchEngineLabel, 0, 0, 1, 1 );
		m_diagConst.addComponent( searchEngineKeywordPanel, m_searchEngineText, 0, 1, 1, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 0, 0 );
		m_diagConst.addComponent( searchEngineKeywordPanel, m_searchEngineHelp, 1, 1, 1, 1 );

		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.insets = new Insets( 0, 0, 3, 0 );
		m_diagConst.weightx = 100.0;
		m_diagConst.addComponent( catalogInfoGroup, catalogNamePanel, 0, 0, 1, 1 );
		m_diagConst.addComponent( catalogInfoGroup, catalogBrowserTitlePanel, 0, 1, 1, 1 );
		m_diagConst.addComponent( catalogInfoGroup, searchEngineKeywordPanel, 0, 2, 1, 1 );

		// Must run after m_diagConst exists, because it lays out its box through that object. It
		// leaves anchor WEST, fill HORIZONTAL, weightx 1 and insets (0,5,3,5) behind, so the
		// following lines reset what they need.
		m_transactionInfoGroup = createTransactionInfoGroup();

		// Both groups must exist before setData, which sets the color preview and the rule
		// checkbox through them.
		m_pageColorGroup = new PageColorGroup( StringLibrary.CatalogPageColorsTitle, this );
		m_horizontalRuleGroup = new HorizontalRuleGroup( StringLibrary.CatalogItemSeparatorTitle, this );

		m_setAttributeButton = new Button( StringLibrary.SetAttributeButton );
		m_setAttributeHelp = new ToolTip( StringLibrary.SetupCatalogAttributesToolTip );
		Panel setAttributePanel = new Panel( new GridBagLayout() );
		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.addComponent( setAttributePanel, m_setAttributeButton, 0, 0, 1, 1 );
		m_diagConst.insets = new Insets( 0, 5, 0, 0 );
		m_diagConst.addComponent( setAttributePanel, m_setAttributeHelp, 1, 0, 1, 1 );

		// Anchor WEST stays in effect for every remaining addComponent call in the constructor.
		m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.addComponent( this, catalogInfoGroup, 0, 0, 2, 2 );
		m_diagConst.addComponent( this, m_transactionInfoGroup, 0, 2, 2, 1 );

		m_diagConst.fill = GridBagConstraints.BOTH;
		m_diagConst.insets = new Insets( 5, 0, 0, 0 );
		m_diagConst.addComponent( this, m_pageColorGroup, 0, 3, 1, 1 );
		m_diagConst.insets = new Insets( 0, 10, 0, 0 );
		m_diagConst.addComponent( this, m_horizontalRuleGroup, 1, 3, 1, 1 );

		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.insets = new Insets( 7, 0, 0, 0 );
		m_diagConst.addComponent( this, setAttributePanel, 0, 4, 1, 1 );

//Set the data in the dialog
		setData();

		setVisible( true );
	}

	/**
	 * Lays out the type, currency, language and weight unit choices in a titled box and stores the
	 * four Choice fields. The choices start empty; populateTransactionType and setTransactionType
	 * fill them later.
	 */
	public GroupBox createTransactionInfoGroup()
	{
		GroupBox g = new GroupBox();
		g.setTitle( StringLibrary.TransactionGroupTitle );
		g.setLayout( new GridBagLayout() );

		m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.weightx = 0.0;
		m_diagConst.insets = new Insets( 0, 5, 0, 5 );
		m_diagConst.fill = GridBagConstraints.NONE;
		m_diagConst.addComponent( g, new Label( StringLibrary.CurrencyLabel ), 0, 2, 2, 1 );
		m_diagConst.addComponent( g, new Label( StringLibrary.LanguageLabel ), 0, 4, 1, 1 );
		m_diagConst.addComponent( g, new Label( "Weight units:" ), 1, 4, 1, 1 );

		m_diagConst.fill = GridBagConstraints.HORIZONTAL;
		m_diagConst.insets = new Insets( 0, 5, 0, 0 );
		m_transactionType = new Choice();
		m_transactionType.setName( "TransactionType" );

		Panel catalogTypePanel = new Panel( new GridBagLayout() );
		m_diagConst.weightx = 80.0;
		m_diagConst.addComponent( catalogTypePanel, new Label( StringLibrary.TransactionTypeLabel ), 0, 0, 1, 1 );
		m_diagConst.insets = new Insets( 0, 5, 3, 0 );
		m_diagConst.addComponent( catalogTypePanel, m_transactionType, 0, 1, 1, 1 );
		m_diagConst.weightx = 20.0;

		// Anchored SOUTHEAST so the transaction tool tip sits at the lower right of its cell, next
		// to the type choice.
		m_diagConst.anchor = GridBagConstraints.SOUTHEAST;
		m_diagConst.insets = new Insets( 0, 0, 0, 0 );
		m_diagConst.addComponent( catalogTypePanel, new ToolTip( StringLibrary.TransactionInfoToolTip ), 1, 0, 1, 2 );

	  	m_diagConst.anchor = GridBagConstraints.WEST;
		m_diagConst.insets = new Insets( 0, 0, 3, 0 );
		m_diagConst.addComponent( g, catalogTypePanel, 0, 0, 2, 2 );

		m_diagConst.weightx = 100.0;
		m_diagConst.insets = new Insets( 0, 5, 5, 5 );
		m_transactionCurrency = new Choice();
		m_transactionCurrency.setName( "TransactionCurrency" );
		m_diagConst.addComponent( g, m_transactionCurrency, 0, 3, 2, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 5, 5 );

		m_diagConst.weightx = 100.0;
		m_diagConst.insets = new Insets( 0, 5, 3, 5 );
		m_transactionLanguage = new Choice();
		m_transactionLanguage.setName( "TransactionLanguage" );
		m_diagConst.addComponent( g, m_transactionLanguage, 0, 5, 1, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 3, 5 );

	   //-- weight unit choice
		m_diagConst.weightx = 100.0;
		m_diagConst.insets = new Insets( 0, 5, 3, 5 );
		m_weightUnit = new Choice();
		m_weightUnit.setName( "WeightUnit" );
		m_diagConst.addComponent( g, m_weightUnit, 1, 5, 1, 1 );
		m_diagConst.weightx = 1.0;
		m_diagConst.insets = new Insets( 0, 5, 3, 5 );

		return g;
	}

	/** *************************************
	 *  Method that sets all the components
	 *  with text from the model
	 ************************************** */
	public void setData()
	{

		// Must come before the setTransaction calls below: selecting the type is what fills the
		// language, currency and weight unit lists they select from.
		populateTransactionType();

		setCatalogName( m_catalogClone.getCatalogName() );
		setBrowserTitle( m_catalogClone.getTitle() );
		setSearchEngineKeywords( m_catalogClone.getSearchEngineKeywords() );

		setTransactionLanguage( m_catalogClone.getLanguage() );
		setTransactionCurrency( m_catalogClone.getCurrency() );
		setWeightUnit( m_catalogClone.getWeightUnit() );

		// The image preview is used only when the clone both has a background image and marks it
		// active. Otherwise the background color is shown, so an inactive image still gives the
		// color preview.
		if ( m_catalogClone.hasBackgroundImage() && m_catalogClone.isBackgroundImageActive() )
		{
			drawPreview( m_catalogClone.getBackgroundImage() );
		}
		else
		{
			drawPreview( m_catalogClone.getBackgroundColor() );
		}
		// Sets the checkbox from the clone's rule flag; the separator preview is drawn afterwards
		// whatever that flag is.
		m_horizontalRuleGroup.setHorizontalRuleState( m_catalogClone.getRule() );
		drawPreview( m_separatorClone );
	}

	/**
	 * Adds every factory name except "unsecure" and "secure" in list order, then inserts those two
	 * at index 0, "secure" first, so "unsecure" ends up on top. Example: the list [a, secure, b,
	 * unsecure] becomes [unsecure, secure, a, b]. Each of the two is inserted only if the factory
	 * listed it.
	 */
	public void populateTransactionType()
	{
		// Fills the transaction type choice from the PSP factory list,
		// with "unsecure" and "secure" moved to the top
		PlanInfo.getInstance();
		Enumeration allTypes = PSPFactory.getInstance().list().elements();
		String type = null;
		boolean sb = false;
		boolean ub = false;

		while ( allTypes.hasMoreElements() )
		{
			type = (String) allTypes.nextElement();
			if ( type.equals( "unsecure" ) )
				ub = true;
			else
			if ( type.equals( "secure" ) )
				sb = true;
			else
				m_transactionType.add( type );
		}

		if ( sb == true )
			m_transactionType.insert( "secure", 0 );

		if ( ub == true )
			m_transactionType.insert( "unsecure", 0 );

		// Selecting the clone's stored type also fills the dependent choices through
		// setTransactionType.
		setTransactionType( m_catalogClone.getTransactionType() );
	}

	public String getBrowserTitle()
	{
		return m_browserTitleText.getText();
	}

	public void setBrowserTitle( String out_pageTitle )
	{
		m_browserTitleText.setText( out_pageTitle );
	}

	public String getSearchEngineKeywords()
	{
		return m_searchEngineText.getText();
	}

	public void setSearchEngineKeywords( String out_keywords )
	{
		m_searchEngineText.setText( out_keywords );
	}

	public String getCatalogName()
	{
		return m_catalogNameText.getText();
	}

	public void setCatalogName( String in_catalogName )
	{
		m_catalogNameText.setText( in_catalogName );
	}

	/**
	 * Returns the choice's selected item, which AWT gives as null when the choice has no items.
	 */
	public String getTransactionType()
	{
		return m_transactionType.getSelectedItem();
	}

	/**
	 * Selects the type, then creates a PSP object from the current selection and appends that
	 * PSP's languages, currencies and weight units to the three dependent choices.
	 */
	public void setTransactionType( String in_transType )
	{
		m_transactionType.select( in_transType );

		// Fill the language, currency and weight unit choices with what
		// the selected transaction type supports
		PSPObject psp = null;
		try
		{
			psp = (PSPObject) PSPFactory.getInstance().create( m_transactionType.getSelectedItem(), null );
		}
		catch ( HPCUtilException uEx )
		{
			psp = null;
			System.out.println( "CP: couldn't make psp" );
		}

		// Whether creation threw or returned null, the three dependent choices are left as they
		// were.
		if ( psp == null )
			return;

		//Get language supported in PSP
		String lang = null;
		Enumeration allLangs = psp.getLanguages();
		while ( allLangs.hasMoreElements() )
		{
			lang = (String) allLangs.nextElement();
			m_transactionLanguage.add( lang );
		}

		//Get currency supported in PSP
		String curr = null;
		Enumeration allCurr = psp.getCurrencies();
		while ( allCurr.hasMoreElements() )
		{
			curr = (String) allCurr.nextElement();
			// get description for the currency
			m_transactionCurrency.add( curr + "  " + HPCCurrency.getCurrencyName( curr ) );
		}

		//Get weight units supported in PSP
		String wu = null;
		Enumeration allWu = psp.getWeightUnits();
		while ( allWu.hasMoreElements() )
		{
			wu = (String) allWu.nextElement();
			m_weightUnit.add( wu );
		}
	}

	public void setTransactionLanguage( String in_language )
	{
		m_transactionLanguage.select( in_language );
	}

	public void setTransactionCurrency( String in_currency )
	{
		// The choice holds the combined text rather than the bare code, so the same code, two
		// spaces and name string is rebuilt here to find the item.
		m_transactionCurrency.select( in_currency + "  " + HPCCurrency.getCurrencyName( in_currency ) );
	}

	public void setWeightUnit( String in_weight )
	{
		m_weightUnit.select( in_weight );
	}

	/**
	 * Must be called before the user toggles the rule checkbox, because that group's item listener
	 * calls recreateTabList on this handler.
	 */
	public void setComponentList( ComponentFocusHandler in_handler )
	{
		m_componentList = in_handler;
		m_horizontalRuleGroup.setComponentList( m_componentList );
	}
	//-----------------------------------------------------------------------------
	// Required for the ChangeColorPanel interface
	//-----------------------------------------------------------------------------

	public Color getBackgroundColor()
	{
		// These color getters read the clone, so they report edited values rather than those of
		// the real catalog.
		return m_catalogClone.getBackgroundColor();
	}

	public Color getTextColor()
	{
		return m_catalogClone.getTextColor();
	}

	public Color getLinkColor()
	{
		return m_catalogClone.getLinkColor();
	}

	public Color getActiveLinkColor()
	{
		return m_catalogClone.getActiveLinkColor();
	}

	public Color getVisitedLinkColor()
	{
		return m_catalogClone.getVisitedLinkColor();
	}

	//-----------------------------------------------------------------------------
	// <Required methods>
	//
	// Required for the UpdateImagePanel interface
	//-----------------------------------------------------------------------------

	public Glyph getGlyph()
	{
		// Returns the clone's background image even when it is inactive; setData checks
		// isBackgroundImageActive separately.
		return m_catalogClone.getBackgroundImage();
	}

	public String getImageDescription()
	{
		return "";
	}

	public boolean hasHorizontalRule()
	{
		// Answers from the checkbox rather than from the clone's getRule(), so it reflects the
		// user's current choice.
		return m_horizontalRuleGroup.getHorizontalRuleState();
	}

	/**
	 * Pass the separator to the separator group so it can
	 * draw it on the preview canvas
	 */
	public void drawPreview( HorizontalRule in_separator )
	{
		// ChangeSeparatorObserver calls this overload whenever the watched separator changes.
		m_horizontalRuleGroup.drawPreview( in_separator );
	}

	public void drawPreview( Color in_color )
	{
		// Color and image previews both go to the page color group's sample text; which overload
		// runs depends on the argument's static type.
		m_pageColorGroup.changeSampleText( in_color );
	}

	public void drawPreview( Glyph in_image )
	{
		m_pageColorGroup.changeSampleText( in_image );
	}

	//-----------------------------------------------------------------------------
	// </Required methods>
	//-----------------------------------------------------------------------------
	public Button getAttributeButton()
	{
		return m_setAttributeButton;
	}

	public Button getChangeColorButton()
	{
		return m_pageColorGroup.getChangeColorButton();
	}

	public Button getSetSeparatorButton()
	{
		return m_horizontalRuleGroup.getSetSeparatorButton();
	}

	public HorizontalRule getSeparatorModel()
	{
		// Returns the working separator, so changes made through it reach the real catalog only
		// via updateRealModel.
		return m_separatorClone;
	}

	public Choice getTransactionTypeChoice()
	{
		return m_transactionType;
	}

	public Choice getTransactionLanguageChoice()
	{
		return m_transactionLanguage;
	}

	public Choice getTransactionCurrencyChoice()
	{
		return m_transactionCurrency;
	}

	public Choice getWeightUnitChoice()
	{
		return m_weightUnit;
	}

	public Catalog getModel()
	{
		// The original catalog, left unchanged by edits until updateRealModel runs.
		return m_catalog;
	}

	public Catalog getModelClone()
	{
		return m_catalogClone;
	}

	public GenericPage getGenericPage()
	{
		// Returns the clone, so generic page editing also acts on the working copy.
		return m_catalogClone;
	}

	/** *************************************
	  *  Copies the edited clone back into the real catalog
	  ************************************** */
	public void updateRealModel()
	{
		// Copies the clone's state into the original through assign. The clone stays in use
		// afterwards, so later edits need another call to take effect.
		m_catalog.assign( m_catalogClone );
	}

}
