package com.ibm.chs.db.common.util;

/**
 * The class declares no constructor and no methods, so the compiler supplies a public no-argument
 * constructor. An instance carries no state of its own, and every member is reached through the
 * class name. The first read or write of any field here triggers class initialization, which runs
 * the literal initializers in textual order before the access completes. None of those
 * initializers refers to another field, so reordering the declarations changes nothing at run
 * time.
 */
public class StringLibrary {
	/**
	 * Package-private, so only classes in this package can read it. The new String call builds a
	 * separate object: it is equal to the literal under equals but is not the same object under
	 * ==. The initializer is not a constant expression, so despite being static final this field
	 * is not a compile-time constant, and readers fetch it from this class at run time.
	 */
	static final String copyRight = new String( " (C) Copyright Northwind Systems 1999, 2000" );

	/**
	 * Not final, so javac does not copy its literal into the classes that read it. Each read goes
	 * to this field, and an assignment at run time changes what later reads return. Nothing in
	 * this class parses, splits or compares the tag, so its format carries no rule here.
	 */
	public static String release = "HPC_980831_3.0";
   
	// Browser identifiers.
	public static String MSIE = "MSIE";
	/**
	 * The value is all upper case, while the field name is mixed case, and the neighbouring MSIE
	 * field's value matches its own name exactly. String.equals is case-sensitive, so mixed-case
	 * text compared by equals against this value will not match. Code that must match regardless
	 * of case has to upper-case its input or use equalsIgnoreCase.
	 */
	public static String Netscape = "NETSCAPE";
	
	/** WARNING:  these constants are not translatable! */
	public static String SiteTypeName = "Site";
	/**
	 * These type names are plain strings, not an enum, so nothing here stops two fields from
	 * holding the same text or a caller from passing a string that matches none of them. Several
	 * values differ from their field names. For example, ItemTypeName holds the two-word value
	 * "Catalog Item" and IdentifierTypeName holds "Name And Address", so trace a value by its
	 * field and do not guess it from the name.
	 */
	public static String CatalogTypeName = "Catalog";
	public static String CategoryTypeName = "Category";
	public static String SubcategoryTypeName = "Subcategory";
	/**
	 * The value has a space and two capitals. A caller comparing with equals must reproduce the
	 * exact text: "Catalog item" or "CatalogItem" would not match, because equals checks every
	 * character, including case and spacing.
	 */
	public static String ItemTypeName = "Catalog Item";
	public static String OrderLinkTypeName = "Order Link";
	public static String GenericPageTypeName = "Generic Page";
	/**
	 * Several type values are prefixes or suffixes of others. "Page" is the end of "Generic Page",
	 * and "Page" is also the start of "Page Links" and "Page Link". A test such as "Generic
	 * Page".endsWith(PageTypeName) returns true, so only a whole-value equals keeps these types
	 * apart.
	 */
	public static String PageTypeName = "Page";
	public static String HorizontalRuleTypeName = "Horizontal Separator";
	public static String BlankLinesTypeName = "Blank Lines";
	/**
	 * TextTypeName holds "Paragraph", which is also the first word of TextWithPictureTypeName.
	 * Worked example: "Paragraph With Picture".startsWith("Paragraph") is true while equals is
	 * false. A prefix test would therefore classify a paragraph-with-picture as a plain paragraph,
	 * and ImprovedTextTypeName is a separate value that shares neither prefix.
	 */
	public static String TextTypeName = "Paragraph";
	public static String ImprovedTextTypeName = "Improved Text";
	public static String PictureTypeName = "Picture";
	public static String TextWithPictureTypeName = "Paragraph With Picture";
	/**
	 * "List" is the end of DefinitionListTypeName's value "Definition List", so endsWith or
	 * contains checks against ListTypeName also accept definition lists. The GroupListTypeName
	 * value, "Element Group", contains no "List" at all, despite the field name.
	 */
	public static String ListTypeName = "List";
	public static String IdentifierTypeName = "Name And Address";
	public static String NavigationBarTypeName = "Page Links";
	/**
	 * NavigationButtonTypeName's "Page Link" is a prefix of NavigationBarTypeName's "Page Links";
	 * the two differ by one trailing character. Worked example: "Page Links".startsWith("Page
	 * Link") is true, and "Page Links".equals("Page Link") is false. The two types stay distinct
	 * only under exact comparison.
	 */
	public static String NavigationButtonTypeName = "Page Link";
	public static String HitCounterTypeName = "Hit Counter";
	public static String DefinitionListTypeName = "Definition List";
	public static String GroupListTypeName = "Element Group";
	public static String CustomerTypeName = "Customer";
	/**
	 * The value "Order" begins both OrderLinkTypeName's "Order Link" and the second word of
	 * CustomerOrderTypeName's "Customer Order". Likewise, CustomerTypeName's "Customer" begins
	 * "Customer Order". A contains("Order") test is true for all three values: "Order", "Order
	 * Link" and "Customer Order".
	 */
	public static String OrderTypeName = "Order";
	public static String CustomerOrderTypeName = "Customer Order";
	public static String ATSInformationTypeName = "ATS Information";
	public static String PlanInfoTypeName = "Plan Info";
	public static String AppletTypeName = "Java Applet";
	public static String CustomElementTypeName = "Custom Element";
	public static String TextBoxTypeName = "Text Box";
	public static String ScrollableTextBoxTypeName = "Scrollable Text Box";
	/**
	 * This is the last of the 31 literal component type names declared from SiteTypeName down.
	 * Each of these 31 has a same-named field with an External prefix further down, declared in
	 * the same order, but those External fields start as null.
	 */
	public static String MultipleChoiceGroupTypeName = "Multiple Choice Group";

	/**
	 * The glyph names and the two history names below are the only literal type names without an
	 * External counterpart. Code that pairs each type name with its External field needs a
	 * separate case for these four.
	 */
	public static String AppletGlyphTypeName = "Applet Glyph";
	public static String ImageGlyphTypeName = "Image Glyph";

	/**
	 * These history names share no prefix with the other type names: "Site History" does not start
	 * with SiteTypeName's "Site" followed by nothing else, but it does start with "Site". So a
	 * startsWith test against SiteTypeName also accepts SiteHistoryTypeName.
	 */
	public static String ComponentHistoryTypeName = "Component History";
	public static String SiteHistoryTypeName = "Site History";

	/** WARNING:  these constants are not translatable! */
	public static String OrderItemNameAttribute = "Name";
	/**
	 * These four attribute names have matching message fields further down, one per attribute, for
	 * a missing attribute. Price and Weight also have separate invalid-value messages, which Name
	 * and Description lack, so validation text differs by attribute.
	 */
	public static String OrderItemDescriptionAttribute = "Description";
	public static String OrderItemWeightAttribute = "Weight";
	/**
	 * This literal "Price" is separate from the Price field declared near the shipping labels and
	 * from OrderItemPrice. Those two hold null until assigned, so reading them in place of this
	 * field gives null rather than "Price".
	 */
	public static String OrderItemPriceAttribute = "Price";

	/**
	 * StringLibrary message text.
	 */

	public static String ErrorLoadingStringLibrary = "Error loading string library: ";
	/**
	 * The message just above ends in a colon and a space, so concatenating detail text gives a
	 * readable line; for example, appending "x" yields "Error loading string library: x". These
	 * three authentication messages are complete sentences with their own final punctuation and
	 * need no suffix.
	 */
	public static String AuthHelperAuthByTokenFailed = "Authenticate by token failed.";
	public static String AuthHelperNotEnoughInformation = "Not enough information to authenticate.";
	/**
	 * Unlike its two short neighbours, this value is a full instruction on how to retry, written
	 * for display as is. Since all three are public and not final, replacing one at run time
	 * changes the text that every later reader receives.
	 */
	public static String AuthHelperAuthByPasswordFailed = "Please click the Back button in your browser's toolbar to re-enter your account/userid/password.";

	/**
	 * The same product name appears written out inside LoginErrorBody2 and LoginErrorBody5 rather
	 * than built from this field. Changing ServicesTitle therefore leaves those two bodies
	 * unchanged.
	 */
	public static String ServicesTitle = "Northwind HomePage Creator";
	/**
	 * This text is separate from PermissionDenied, AccessDeniedDialogTitle and
	 * AccessPermissionDeniedExceptionMsg, all declared below without values. Setting one of these
	 * does not set the others.
	 */
	public static String UserNotAuthenticated = "User Access Denied.";
	public static String LoginErrorTitle = "Login Error";
	public static String LoginErrorBody1 = "A login error has occurred.";
	/**
	 * LoginErrorBody2 ends with a trailing space after "the", and LoginErrorBody4 begins with a
	 * leading space. Joining Body2, Body3 and Body4 in that order therefore gives one sentence
	 * with Body3 in the middle, spaced on both sides. Trimming either space would run the words
	 * together.
	 */
	public static String LoginErrorBody2 = "Northwind HomePage Creator for e-business uses 'cookies' to remember information such as your account and user ID. If your browser is set up to automatically reject all cookies that are passed to it, please change this setting so that you will be able to accept cookies.  Then go back to the ";
	public static String LoginErrorBody3 = "Sign On";
	public static String LoginErrorBody4 = " page and try again.";
	/**
	 * Every field from here to the end has no initializer. Each reads as null until assigned,
	 * concatenation with + inserts the four letters "null", and calling a method such as length()
	 * on one throws NullPointerException.
	 */
	public static String LoginErrorBody5 = "NOTE: You must Sign On each time you wish to use Northwind HomePage Creator for e-business.";

	/**
	 * The External type names run one for one, in the same order, with the 31 literal type names
	 * above. There is one extra field, ExternalNewPageNamePrefix, which has no literal partner.
	 * Nothing in this class copies or derives these values from the literal names, so each starts
	 * as null independently.
	 */
	public static String ExternalSiteTypeName;
	public static String ExternalCatalogTypeName;
	public static String ExternalCategoryTypeName;
	public static String ExternalSubcategoryTypeName;
	public static String ExternalItemTypeName;
	public static String ExternalOrderLinkTypeName;
	public static String ExternalGenericPageTypeName;
	public static String ExternalPageTypeName;
	public static String ExternalNewPageNamePrefix;
	public static String ExternalHorizontalRuleTypeName;
	public static String ExternalBlankLinesTypeName;
	public static String ExternalTextTypeName;
	public static String ExternalImprovedTextTypeName;
	public static String ExternalPictureTypeName;
	public static String ExternalTextWithPictureTypeName;
	public static String ExternalListTypeName;
	public static String ExternalIdentifierTypeName;
	public static String ExternalNavigationBarTypeName;
	public static String ExternalNavigationButtonTypeName;
	public static String ExternalHitCounterTypeName;
	public static String ExternalDefinitionListTypeName;
	public static String ExternalGroupListTypeName;
	public static String ExternalCustomerTypeName;
	public static String ExternalOrderTypeName;
	public static String ExternalCustomerOrderTypeName;
	public static String ExternalATSInformationTypeName;
	public static String ExternalPlanInfoTypeName;
	public static String ExternalAppletTypeName;
	public static String ExternalCustomElementTypeName;
	public static String ExternalTextBoxTypeName;
	public static String ExternalScrollableTextBoxTypeName;
	public static String ExternalMultipleChoiceGroupTypeName;

	/**
	 * These four default and tax names are separate from the type names above. SiteDefaultName is
	 * not SiteTypeName and CatalogDefaultName is not CatalogTypeName, so setting one leaves the
	 * other as it was.
	 */
	public static String ExternalTaxCategoryName;
	public static String ExternalDefaultTaxCategoryName;
	public static String SiteDefaultName;
	public static String CatalogDefaultName;

	/**
	 * The dialog, button and label text that begins here has no defaults. Code that builds a title
	 * such as "Add " + AddTitle before assignment gets "Add null", not an error, so an unassigned
	 * field can surface as visible text instead of a failure.
	 */
	public static String Etc;
	public static String AddItemDlgTitle;
	public static String ChangeColorDlgTitle;
	public static String AddPageMsgTitle;
	public static String AddItemMsgTitle;
	/**
	 * AddTitle, DeleteTitle and EditTitle are generic, while AddItem, EditItem,
	 * AddItemizedListItem and the other Add and Edit pairs below are specific fields. Each is
	 * independent, so assigning the generic title fills none of the specific ones.
	 */
	public static String AddTitle;
	public static String DeleteTitle;
	public static String EditTitle;
	public static String AddItemizedListItem;
	public static String EditItemizedListItem;
	public static String AddItem;
	public static String EditItem;	
	public static String GetAppletTitle;
	public static String AddAppletParameter;
	public static String EditAppletParameter;
	public static String AddNavigationButton;
	public static String EditNavigationButton;
	public static String AddItemAttribute;
	public static String EditItemAttribute;
	public static String AddCategoryAttribute;
	public static String EditCategoryAttribute;
	public static String MainTreeDialogTitle;
	public static String MoreCatalogInfoTitle;
	public static String SiteStartupHelpDialogTitle;
	public static String CatalogStartupHelpDialogTitle;
	public static String SaveTitle;
	public static String FileUploadDialogTitle;
	public static String DeleteFileDialogTitle;
	public static String AccessDeniedDialogTitle;
	public static String DeleteYourGalleryTitle;
	public static String RenameYourGalleryTitle;
	public static String DirectoryInvalidDialogTitle;
	public static String RenameFileDialogTitle;
	public static String MoveFilesDialogTitle;
	public static String MoveFilesErrorTitle;
	public static String CreateSubdirDialogTitle;
	public static String UploadIndicatorDialogTitle;
	public static String UploadImageDialogTitle;
	public static String UploadFilesDialogTitle;
	public static String UploadFileDialogTitle;
	public static String ExceptionTitle;
	public static String BrowseFileDialogTitle;
	public static String AlignElementsDlgTitle;
	public static String PictureTileDlgTitle;
	public static String ViewGalleryDlgTitle;
	public static String PopUpDialogTitle;
	public static String SetUpAttributesTitle;
	/**
	 * The item buttons here and the generic AddButton, EditButton, RemoveButton, MoveUpButton and
	 * MoveDownButton below are distinct fields with no shared value. A screen reading
	 * AddItemButton sees null even after AddButton is set.
	 */
	public static String AddItemButton;
	public static String EditItemButton;
	public static String DuplicateItemButton;
	public static String RemoveItemButton;
	public static String MoveItemUpButton;
	public static String MoveItemDownButton;
	public static String MoveItemToLocationButton;
	public static String SaveButton;
	public static String ExitButton;
	public static String BoldButton;
	public static String ItalicsButton;
	public static String UnderlineButton;
	public static String TextBiggerButton;
	public static String TextSmallerButton;
	public static String ColorButton;
	public static String LinkButton;
	public static String AlignLeftButton;
	public static String AlignCenterButton;
	public static String AlignRightButton;
	public static String PictureLeft;
	public static String PictureRight;
	public static String PictureTop;
	public static String PictureBottom;
	/**
	 * Link is a standalone field separate from LinkButton, linkURLLabel, HypertextLinkLabel and
	 * the PageLink, CatalogLink and CustomLink trio. Java identifiers are exact, so each of these
	 * holds its own value.
	 */
	public static String Link;
	public static String UpOneLevelButton;
	public static String ToolTip;
	public static String OkButton;
	public static String CancelButton;
	public static String HelpButton;
	public static String AdvancedButton;
	public static String AddButton;
	public static String EditButton;
	public static String RemoveButton;
	public static String MoveUpButton;
	public static String MoveDownButton;
	public static String MoveLeftButton;
	public static String MoveRightButton;
	public static String StdLinkButton;
	public static String PreviousPageButton;
	public static String NextPageButton;
	/**
	 * This name starts with a lower-case letter while its neighbour SelectTileButton does not.
	 * Java is case-sensitive, so the spelling must match exactly when referring to it, and a
	 * search for "SelectImage" with a capital S will not find it.
	 */
	public static String selectImageButton;
	public static String SelectTileButton;
	public static String ChangeImageButton;
	public static String MoreButton;
	/**
	 * YesRadioButton and NoRadioButton differ from YesButton, NoButton and YesToAllButton below,
	 * from Yes and No in the shipping section, and from PSPYes and PSPNo. That makes five separate
	 * "yes" fields, each null until assigned on its own.
	 */
	public static String YesRadioButton;
	public static String NoRadioButton;
	public static String PageSetupButton;
	public static String ShowControlWindowButton;
	public static String HideControlWindowButton;
	public static String AddPictureButton;
	public static String DisplayGalleryButton;
	public static String CustomGalleryButton;
	public static String DeleteButton;
	public static String RenameButton;
	public static String MoveButton;
	public static String RefreshButton;
	public static String UploadButton;
	public static String CreateSubdirButton;
	public static String YesButton;
	public static String YesToAllButton;
	public static String NoButton;
	public static String StopButton;
	public static String DoneButton;
	public static String GetAppletButton;
	public static String QuickAddButton;
	public static String AppletCustomButton;
	public static String StartButton;
	public static String BrowseButton;
	
	/**
	 * AttributeAddButton, ListAddButton and AddButton are three separate fields; the word order
	 * differs between them. Renaming any public field here breaks every class that refers to it at
	 * compile time, not at run time.
	 */
	public static String AttributeAddButton;	
	public static String ListAddButton;
	public static String AttributesButton;
	public static String AlignElementsButton;
	
		
	/**
	 * The applet labels come in pairs that sound alike: AppletParameterNameLabel and
	 * AppletParameterColumnNameLabel, and AppletParameterValueLabel and
	 * AppletParameterColumnValueLabel. These are four independent fields.
	 */
	public static String AppletNameLabel;
	public static String AppletMessageLabel;
	public static String AppletParameterLabel;
	public static String AppletParameterNameLabel;
	public static String AppletParameterValueLabel;
	public static String AppletParameterColumnNameLabel;
	public static String AppletParameterColumnValueLabel;	
	public static String AppletCategoryLabel;		
	public static String AppletListLabel;	
	public static String AddElementListLabel;
	public static String ElementCategoryLabel1;
	public static String ElementCategoryLabel2;	
	public static String AddElementRBGLabel;	
	public static String ShadedCheckbox;
	/**
	 * This run mixes lower-case and capitalised field names, such as elementNameLabel next to
	 * ShadedCheckbox. The case is part of the name, so a reference must copy it exactly.
	 */
	public static String elementNameLabel;
	public static String leftRadioButton;
	public static String centerRadioButton;
	public static String rightRadioButton;
	public static String alignmentName;
	public static String widthPercentCheckbox;	
	public static String widthPercentLabel;
	public static String widthPixelLabel;
	public static String pixelLabel;
	public static String widthLabel;	
	public static String heightLabel;	
	public static String lengthLabel;
	public static String sizeGroupName;
	public static String AddHorzLineGroup;
	public static String AddImageGroup;
	public static String lineCheckbox;
	public static String PictureTileCheckbox;
	public static String imageCheckbox;
	public static String imagePreview;
	public static String isShadedName;
	public static String horzSeparatorDlgTitle;
	public static String ImageDescription;
	public static String borderCheckbox;
	public static String borderGroupBoxLabel;
	public static String paragraphTextLabel;
	public static String linkURLLabel;
	public static String LinkDialogTitle;
	public static String linkNewBrowserCheckbox;
	public static String ListDialogTitle;
	public static String imageDlgTitle;
	public static String HypertextLinkLabel;
	public static String ListItemLabel;
	public static String NameAddressDlgTitle;
	public static String moreNameAddressInfoDlgTitle;
	public static String BulletedList;
	public static String NumberedList;
	public static String SpecifyListType;
	public static String ListItemsLabel;
	public static String pageTitleLabel;
	public static String pageKeywordsLabel;
	public static String pageSampleTextLabel;
	public static String pageBackgroundLabel;
	public static String pageForegroundLabel;
	/**
	 * Each of the four text colour roles has two fields: a capitalised label, such as
	 * TextColorLabel, and a lower-case string, such as textColorString. These eight are unrelated
	 * at run time, and setting a label leaves its matching string null.
	 */
	public static String TextColorLabel;
	public static String LinkColorLabel;
	public static String VisitedLinkColorLabel;
	public static String ActiveLinkColorLabel;	
	public static String colorCheckbox;
	public static String textColorString;
	public static String linkColorString;
	public static String visitedLinkColorString;
	public static String activeLinkColorString;
	public static String LinePanel;
	public static String ImagePanel;
	/**
	 * CategoryLabel here and categoryLabel further down differ only in the case of the first
	 * letter, so they are two fields. The same holds for ItemAttributeLabel and
	 * itemAttributeLabel, ItemAttributeNameLabel and itemAttributeNameLabel, and
	 * ItemAttributeValueLabel and itemAttributeValueLabel.
	 */
	public static String CategoryLabel;
	public static String CatalogItemLabel;
	public static String IncludeNameAddressImage;
	public static String IncludeNameAddressBorder;	
	public static String NameAddressAlignment;
	public static String NameAddressImageGroup;
	public static String ImageLocationLabel;
	public static String ImageLeft;
	public static String ImageRight;
	public static String ImageAbove;
	public static String ImageBelow;	
	public static String NameAddressTextGroup;
	/**
	 * These address labels are separate from the CustomerOrder address labels and from idPhone,
	 * idFax and idEmail declared later. Name here is also distinct from the literal
	 * OrderItemNameAttribute, which already holds "Name".
	 */
	public static String Name;
	public static String Address;
	public static String City;
	public static String State;
	public static String Country;
	public static String ZipCode;
	public static String Phone;
	public static String Fax;
	public static String EmailAddress;
	public static String NoLinkSpecified;
	public static String NoCatalog;
	public static String NoItems;
	public static String ListItemDescription;
	public static String ListItemHypertextLink;
	public static String NumberOfLinesLabel;
	public static String HitCounterResetLabel;
	/**
	 * Fields in this group use both the HitCounter prefix and the shorter HitCount prefix. A
	 * rename or search across the group must cover both, or it will miss fields such as
	 * HitCountReset.
	 */
	public static String HitCounterResetDate;
	public static String HitCountUseDate;
	public static String HitCountUseText;
	public static String HitCountUseImage;
	public static String HitCountReset;		
	public static String HitCountDefTextBefore;
	public static String HitCountDefTextAfter;
	public static String HitCountDefTextAfterDate;	
	public static String HitCountTextGroup;
	public static String HitCountStyleGroup;
	public static String HitCountSelectButton;
	public static String HitCountNumbersStyle;
	public static String HitCountCounterGoesHere;
	public static String HitCountDateGoesHere;
	public static String CatalogPageDlgTitle;
	public static String TextImageMoreDlgTitle;
	public static String categoryLabel;
	public static String CategoryAttributeLabel;
	public static String CategoryListLabel;
	public static String CategoryNameLabel;
	public static String ItemNameLabel;
	public static String ItemAttributeLabel;	
	public static String ItemInheritedAttributesLabel;
	public static String ItemLocalAttributesLabel;
	public static String ItemShowInheritedAttributes;
	public static String ItemShowLocalAttributes;
	public static String ItemImageGroup;
	public static String ItemAttributeNameColumn;
	public static String ItemAttributeValueColumn;
	public static String ItemAttributeNameLabel;
	public static String ItemAttributeValueLabel;
	public static String ItemCommonAttributeLabel;
	public static String ItemPriceLabel;	
	public static String ItemWeightLabel;
	/**
	 * ItemWeightPounds and ItemWeightGrams hold only unit labels. No conversion factor or numeric
	 * unit is stored in this class, so any arithmetic between the units has to come from
	 * elsewhere.
	 */
	public static String ItemWeightPounds;
	public static String ItemWeightGrams;
	public static String NavigationButtonsLabel;
	public static String NavigationButtonsTextLabel;
	public static String NavigationButtonsLinkToLabel;
	public static String NavigationBarSetupForPageLabel;
	public static String NavigationBarItemLinksToLabel;
	public static String PageNumberLabel;
	public static String PageNameLabel;
	public static String NavigationButtonLinkLabel;
	public static String IncludeImage;
	public static String ImageCategoryLabel;
	public static String GalleryLabel;
	public static String ImagesLabel;
	public static String AddPageRadioButton;
	public static String AddElementRadioButton;
	
	public static String PageLink;
	public static String CatalogLink;
	public static String CustomLink;
		
	public static String MoveToLocationLabel;
	public static String MoveToLocationTitle;
	public static String CatalogNameLabel;
	public static String CatalogPageColorsTitle;
	public static String CatalogItemSeparatorTitle;
	public static String HorizontalRulePreviewCheckbox;
	public static String PreviewLabel;
	public static String ChangeColorButton;
	public static String SetSeparatorButton;
	public static String SetAttributeButton;
	public static String AddCategoryRadioButton;
	public static String AddNestedCategoryRadioButton;
	public static String AddItemRadioButton;
	public static String AddCategoryLabel;
	public static String NestedCategoryLabel;
	public static String ItemLabel;	
	public static String ShowAllComponents;
	public static String PictureListLabel;
	public static String ShowPicturePreviewCheckbox;
	public static String CurrentSrcDirectory;
	public static String CurrentDestDirectory;
	public static String CurrentFileName;
	public static String DeleteText;
	/**
	 * The five numbered DeleteActionText fields are independent strings. Nothing in this class
	 * fixes how many are used or joins them, so adding a sixth needs no change here beyond a new
	 * declaration.
	 */
	public static String DeleteActionText1;
	public static String DeleteActionText2;
	public static String DeleteActionText3;
	public static String DeleteActionText4;
	public static String DeleteActionText5;
	/**
	 * Punctuation is kept as fields, like the words, so assembled sentences take their punctuation
	 * from the same place. Worked example: while unassigned, "Delete" + QuestionMark gives
	 * "Deletenull", so these need values before they are concatenated.
	 */
	public static String QuestionMark;
	public static String Comma;
	public static String Period;
	public static String RenameLabel;
	public static String RenameText;
	public static String Colon;
	public static String DirectoryLabel;
	public static String CurrentlyUploading;
	public static String CurrentDirectory;
	public static String SelectDirectory;
	public static String SelectFiles;
	public static String LinkDestinationDefault;
	/**
	 * ListBulletType and the four kinds below are display text only. Comparing them with equals is
	 * meaningful only after assignment; before that, all five are null and equal to one another
	 * under ==.
	 */
	public static String ListBulletType;
	public static String ListFilledCircle;
	public static String ListSquare;
	public static String ListCircle;
	public static String ListNumbers;
	public static String ListHeaderLabel;
	public static String TextAlignmentName;
	public static String NoPictureSelected;
	public static String NoBorder;
	public static String CatalogMoreButton;
	public static String ItemUseImageCheckbox;
	public static String ItemAttributesGroupLabel;
	public static String ShortLineLabel;
	public static String LongLineLabel;
	public static String ThinLineLabel;
	public static String ThickLineLabel;
	public static String AlignmentLabel;
	public static String horzRadioButton;
	public static String vertRadioButton;
	public static String alignGroupBoxLabel;
	public static String numOfSpacesLabel;
	public static String spacingGroupBoxLabel;

	/**
	 * MyPictures and MyPicturesExternal are two separate fields. Like the External type names, the
	 * External variant is not derived from its partner.
	 */
	public static String MySite;
	public static String MyCatalog;
	public static String MyForms;
	public static String MyMaintenanceDialog;
	public static String MyPictures;
	public static String MyPicturesExternal;
	public static String CustomizeBackground;
	public static String CustomizeText;
	public static String ScalePictureLabel;
	public static String InvalidFileType;
	public static String SaveSiteMessage;
	public static String NetscapeExitMessage;
	public static String TextOnButton;
	public static String AttributeListLabel;
	public static String AttributeGroupLabel;
	public static String IncludePicture;
	public static String ByThemeLabel;
	public static String ByTypeLabel;
	public static String AllGalleriesLabel;
	public static String YourGalleryLabel;
	public static String PicturesInGalleryGroup;
	public static String ItemRequiredValue;
	public static String AlignElemLabel1;
    public static String AlignElemLabel2;
    public static String NoUploadedFiles;
    public static String UploadFileButton;

    public static String YourFiles;
    /**
     * The To-prefixed link targets differ from the bare To field declared later. That field holds
     * one word, and these hold whole labels, so none of them is built from another.
     */
    public static String OtherSites;
    public static String ToYourPages;
    public static String ToYourCatalog;
    public static String ToSearch;
    public static String ToRegistration;
    public static String ToLogon;
    public static String ToCustomerService;
    public static String ToShopCart;
    public static String WithinYourSite;
    
    public static String YourComputer;
    public static String YourWebServer;
	/**
	 * None here is a field named like a word and holds text, not a null reference by design;
	 * still, until it is assigned, its value is null, which makes None == null true.
	 */
	public static String None;
    public static String PageColorsLabel;
    public static String NoLink;
    public static String RememberToSaveOften;
    public static String LookInYourGallery;

	public static String FileNotFound;
	public static String CollectingPictures;
	public static String SaveSiteInProgress;
	public static String SelectAll;
	public static String InvertSelection;
    public static String NotShowUpInGallery;

    /** file management error messages */
	public static String UploadFileSizeOverLimit;
	/**
	 * These file-management messages carry no numeric limits. No size limit, file name length or
	 * character set is stored here, so the rules they describe are enforced elsewhere and this
	 * class supplies only the wording.
	 */
	public static String UploadFileSizeOfZero;
	public static String UploadFileNameWithSpace;
	public static String UploadFileNameWithIllegalCharacters;
	public static String RenameFileNameWithIllegalCharacters;
	public static String CreateSubdirWithIllegalCharacters;
	public static String InvalidDirectoryName;
		
	/**
	 * A one-word field. Like Contained and To further down, it holds a fragment meant to sit
	 * inside a longer text, so leading and trailing spaces depend on the value assigned.
	 */
	public static String On;

    /** gallery types */
	public static String BackgroundsGalleryType;
	/**
	 * The gallery type fields all start as null, so before assignment they compare equal:
	 * HorizontalRulesGalleryType == CounterGalleryType is true. Used as HashMap keys at that
	 * point, they would all collapse onto the single null key.
	 */
	public static String HorizontalRulesGalleryType;
	public static String NavigationBarsGalleryType;
	public static String CounterGalleryType;
	public static String PlaceHolderGalleryType;
	public static String UnusedGalleryType;
    public static String JavaAppletGalleryType;
	public static String MyAppletGalleryType;

	/** Add page messages */
	public static String AddPageMessage1;
	/**
	 * The numbered add-page and add-item messages, three of each, are parallel but independent
	 * fields. Setting AddPageMessage1 fills nothing in the AddItemMessage set.
	 */
	public static String AddPageMessage2;
	public static String AddPageMessage3;

	/** Add item messages */
	public static String AddItemMessage1;
	public static String AddItemMessage2;
	public static String AddItemMessage3;

	public static String SaveWasSuccessful;
    /**
     * SaveOnExitWasSuccessful and SaveOnExitWasUnsuccessful are two fields rather than one flag
     * and one message. A caller selects the field itself, and each must be assigned separately.
     */
    public static String SaveOnExitWasSuccessful;
    public static String SaveOnExitWasUnsuccessful;

	public static String BrowserNotJavaEnabled;
	public static String BrowserAuthority;

	public static String ExitNeedSaving;

	public static String AddElementAddItemBase;
	public static String AddElementAddCategoryBase;
	public static String AddElementCatalog;

	/**
	 * Each of the four change titles has a warning below it, and the transaction type has a second
	 * warning, TransactionTypeChangeWarning2. WarningNote is a separate field shared by none of
	 * them automatically.
	 */
	public static String TransactionTypeChangeTitle;
	public static String CurrencyChangeTitle;
	public static String LanguageChangeTitle;
	public static String WeightUnitChangeTitle;

	public static String TransactionTypeChangeWarning;
	public static String TransactionTypeChangeWarning2;
	public static String WarningNote;
	public static String CurrencyChangeWarning;
	public static String LanguageChangeWarning;
	public static String WeightUnitChangeWarning;

	/**
	 * PSPTrue, PSPFalse, PSPYes and PSPNo hold text, not boolean values. Nothing in this class
	 * converts between them and true or false.
	 */
	public static String PSPTrue;
	public static String PSPFalse;
	public static String PSPYes;
	public static String PSPNo;

	public static String Contained;
	public static String To;
	public static String UnknownElement;
	public static String AddElement;
	public static String EditElement;
	public static String LoadErrorTitle;
	public static String DbSULoadException;
	
	/**
	 * Exception message names mostly end in ExceptionMsg, but not all do; ClassAlreadyRegistered,
	 * ComponentNotRegistered and CannotAddComponentToRegisty do not. A search on the suffix alone
	 * will miss those, and the last name must be spelled as it stands.
	 */
	public static String PageTitleNotAlphaNumericExceptionMsg;
	public static String FileNameNotAlphaNumericExceptionMsg;
	public static String AccessPermissionDeniedExceptionMsg;
	public static String DeleteYourGalleryExceptionMsg;
	public static String RenameYourGalleryExceptionMsg;
	public static String MoveFolderIntoYourGalleryExceptionMsg;

	public static String ACLNotFoundInPageGroupExceptionMsg;
	public static String CannotAddComponentToRegisty;

	/**
	 * The increment and decrement messages for lines and spaces are four separate fields. No
	 * minimum or maximum count is kept here, so the bounds behind these messages are not visible
	 * in this class.
	 */
	public static String CannotDecrementNumberOfLinesExceptionMsg;
	public static String CannotIncrementNumberOfLinesExceptionMsg;
	public static String CannotDecrementNumberOfSpacesExceptionMsg;
	public static String CannotIncrementNumberOfSpacesExceptionMsg;

	public static String CannotFindCatalogItemMsg;
	public static String CatalogPageLengthInvalidValueExceptionMsg;

	public static String ClassNotFoundExceptionMsg;
	public static String ClassNotRegisteredExceptionMsg;
	public static String ClassAlreadyRegistered;
	public static String ComponentNotRegistered;
	public static String ComponentHasNoChildrenExceptionMsg;
	public static String ComponentReadFailedExceptionMsg;
	public static String ComponentHeaderReadFailedExceptionMsg;
	public static String ComponentTypeMismatchExceptionMsg;
	public static String ComponentWriteFailedExceptionMsg;
	public static String ComponentHeaderWriteFailedExceptionMsg;

	public static String DirectoryIsNotEmptyExceptionMsg;
	public static String DirectoryInvalidExceptionMsg;

	public static String DuplicateNameExceptionMsg;
	public static String DuplicatePageExceptionMsg;
	public static String DuplicatePageGroupExceptionMsg;
	public static String DuplicateACLExceptionMsg;

	public static String ElementNotFoundOnPageExceptionMsg;
	
	public static String ExceptionWhileOpeningServerSocket;
	
	public static String HorizontalRuleHasNoImageToActivateExceptionMsg;

	public static String IllegalAccessExceptionMsg;
	public static String IllegalCharacterInNameExceptionMsg;
	public static String ImageFileEmptyExceptionMsg;
	public static String ImageNullExceptionMsg;
	public static String IndexReadFailedExceptionMsg;
	public static String IndexRecordNotFoundForComponentExceptionMsg;
	public static String IndexWriteFailedExceptionMsg;
	public static String InstantiationExceptionMsg;
	/**
	 * The Invalid...ValueExceptionMsg fields name checks on widths, heights, spacing, counts and
	 * scale, but store no bounds. A maintainer changing a permitted range changes code elsewhere
	 * and may need to reword the matching field.
	 */
	public static String InvalidHorizontalAlignmentValueExceptionMsg;
	public static String InvalidListTypeValueExceptionMsg;
	public static String InvalidAppletAlignmentValueExceptionMsg;
	public static String InvalidPaymentTypeValueExceptionMsg;
	public static String InvalidRelativePositionValueExceptionMsg;
	public static String InvalidOrientationValueExceptionMsg;
	public static String InvalidTextTypeValueExceptionMsg;
	public static String InvalidHorizontalRuleHeightValueExceptionMsg;
	public static String InvalidHorizontalRuleWidthValueExceptionMsg;
	public static String InvalidWidthValueExceptionMsg;
	public static String InvalidBorderWidthValueExceptionMsg;
	public static String InvalidGroupSpacingValueExceptionMsg;
	public static String InvalidNumberOfLinesValueExceptionMsg;
	public static String InvalidNumberOfSpacesValueExceptionMsg;
	public static String InvalidPictureBorderWidthValueExceptionMsg;
	public static String InvalidImageWidthValueExceptionMsg;
	public static String InvalidImageHeightValueExceptionMsg;
	public static String InvalidImageScaleValueExceptionMsg;
	
	public static String ItemNotFoundInListExceptionMsg;
	
	public static String JarFileClientUnsupportedPath;
	public static String JarFileClientNoFileInArchiveOrServer;
	public static String JarFileClientErrorReadingFile;
	
	public static String ElementNotFoundInGroupExceptionMsg;
	
	public static String LinkPageExceptionMsg;
	public static String LinkExplanationExceptionMsg;
	
	/**
	 * MaxItemsExceeded and MaxPagesExceeded hold only message text. The numeric maxima are not
	 * defined in this class.
	 */
	public static String MaxItemsExceeded;
	public static String MaxPagesExceeded;
	
	public static String NavigationBarHasNoButtonThemeToActivateExceptionMsg;
	public static String NetscapeSecurityException;
	
	public static String NoCartToDisplay;
	public static String NoCartToModify;
	public static String NoCatalogToDisplay;
	public static String NonactiveButtonUntilPublished;
	public static String NonactiveLinkUntilPublished;
	
	public static String NoOrderItem;
	public static String OrderWriteExceptionMsg;

	public static String OrderLinkCatalogItemExceptionMsg;
	public static String OrderLinkExplanationExceptionMsg;

	public static String PageHasNoBackgroundImageToActivateExceptionMsg;
	public static String PageHasNoValidBackgroundExceptionMsg;
	public static String PageNotFoundInSiteExceptionMsg;
	public static String PageGroupNotFoundInSiteExceptionMsg;
	public static String PictureHasNoLinkToActivateExceptionMsg;
	/**
	 * PictureMustBeSelected is separate from YouMustSelectAPictureExceptionMsg and its second part
	 * further down. The three can carry different wording, and setting one leaves the others null.
	 */
	public static String PictureMustBeSelected;

	public static String ReferenceNotFoundExceptionMsg;

	public static String RequestForUnknownGlyph;

	public static String StreamUnableToSkipExceptionMsg;
	public static String StringClassNotFoundExceptionMsg;

	public static String TextHasNoLinkToActivateExceptionMsg;
	public static String TextWithPictureNotRegisteredExceptionMsg;
	public static String TextWithPictureMustHaveTextExceptionMsg;
	public static String TextWithPictureMustHavePictureExceptionMsg;

	public static String VersionWriteFailedExceptionMsg;
	
	public static String DefinitionNotFoundInListExceptionMsg;

	public static String ItemNotFoundInOrderExceptionMsg;
	/**
	 * Each of the four literal order item attribute names above has a missing-attribute message in
	 * this block. Only Price and Weight also have an InvalidOrderItem...AttributeExceptionMsg, and
	 * DuplicateOrderItemExceptionMsg covers the whole item.
	 */
	public static String OrderItemNameAttributeMissingExceptionMsg;
	public static String OrderItemDescriptionAttributeMissingExceptionMsg;
	public static String InvalidOrderItemPriceAttributeExceptionMsg;
	public static String OrderItemPriceAttributeMissingExceptionMsg;
	public static String InvalidOrderItemWeightAttributeExceptionMsg;
	public static String OrderItemWeightAttributeMissingExceptionMsg;
	public static String DuplicateOrderItemExceptionMsg;

	public static String AttributeValuePairNotFoundInItemExceptionMsg;
	public static String DuplicateAttributeValuePairExceptionMsg;
	
	public static String CustomerOrderNotRegisteredExceptionMsg;
	public static String CustomerOrderMustHaveCustomerExceptionMsg;
	public static String CustomerOrderMustHaveOrderExceptionMsg;

	public static String ComponentIsRootExceptionMsg;
	
	public static String ThereIsNoImageToActivateExceptionMsg;
	public static String IdentifierHasNoImageToActivateExceptionMsg;
	public static String NavigationButtonHasNoImageToActivateExceptionMsg;

	public static String YouMustSelectAPictureExceptionMsg;
	public static String YouMustSelectAPictureExceptionMsg2;

	public static String NavigationButtonDoesNotExistExceptionMsg;
	
	/**
	 * These length messages hold no maximum length; the limits they report are defined outside
	 * this class.
	 */
	public static String ATSMerchantIdTooLongExceptionMsg;
	public static String ATSATSIdTooLongExceptionMsg;

	public static String InvalidStateAbbreviationExceptionMsg;

	public static String PaymentTypeNotFoundExceptionMsg;
	public static String CarrierNotFoundExceptionMsg;
	
	/**
	 * UpperBoundLessThanLowerBoundExceptionMsg describes an ordering rule between the two values
	 * whose own validity messages, InvalidLowerBoundValueExceptionMsg and
	 * InvalidUpperBoundValueExceptionMsg, appear further down. The three are independent fields.
	 */
	public static String UpperBoundLessThanLowerBoundExceptionMsg;

	public static String DuplicateComponentNameExistsExceptionMsg;
	public static String NoSiteEditorExistsExceptionMsg;
	
	public static String InvalidAppletWidthValueExceptionMsg;
	public static String InvalidAppletHeightValueExceptionMsg;
	public static String InvalidAppletHorizontalSpacingValueExceptionMsg;
	public static String InvalidAppletVerticalSpacingValueExceptionMsg;
	
	public static String AppletDuplicateParameterExceptionMsg;
	public static String AppletParameterNotFoundExceptionMsg;

	public static String HTMLWriterFailedExceptionMsg;	
	public static String CGIExceptionMsg;	
	public static String CGIUnknownExceptionMsg;
	public static String CGITimeoutExceptionMsg;
	public static String InvalidTextBoxLengthValueExceptionMsg;
	
	public static String TextCannotBeEmptyExceptionMsg;
	public static String InvalidTextLengthExceptionMsg;
	public static String TextContainsNonNumericCharactersExceptionMsg;
	public static String NumericTextOutOfBoundsExceptionMsg;
	public static String InvalidCharactersInTextExceptionMsg;
	public static String InvalidMinimumTextLengthValueExceptionMsg;
	public static String InvalidMaximumTextLengthValueExceptionMsg;
	public static String InvalidLowerBoundValueExceptionMsg;
	public static String InvalidUpperBoundValueExceptionMsg;
	public static String InvalidSpecialCharactersValueExceptionMsg;
	public static String InvalidTextBoxNumberOfLinesValueExceptionMsg;
	public static String ChoiceNotFoundInMultipleChoiceGroupExceptionMsg;
	public static String ChoiceNotFoundInDropDownMenuExceptionMsg;
	public static String ItemHasNoImageExceptionMsg;
	
	public static String TreeNameIsBlankExceptionMsg;
	public static String TreeNameIsTooLongExceptionMsg;
	public static String OrderButtonLabelIsBlankExceptionMsg;
	public static String InvalidTextAttributeValueExceptionMsg;
	public static String CannotRemoveFontSizeAttributeExceptionMsg;
	public static String CannotRemoveColorAttributeExceptionMsg;

	public static String CaretPositionOutOfBoundsExceptionMsg;
	public static String TextPositionOutOfBoundsExceptionMsg;
	public static String TextPositionNotFoundInAttributeSetsExceptionMsg;

	public static String ModelDoesNotReferenceItemExceptionMsg;
	public static String PageHasNoImageExceptionMsg; 	

	/**
	 * PSPInvalidBooleanMsg1 and PSPInvalidBooleanMsg2 are numbered parts, as are several message
	 * pairs below. The part numbers do not decide any order of use in this class.
	 */
	public static String PSPInvalidBooleanMsg1;
	public static String PSPInvalidBooleanMsg2;	
	public static String PSPStringInvalidMsg;	
	public static String PSPStringTooLongMsg;	
	public static String PSPStringTooShortMsg;
	public static String PSPStringInvalidCharMsg;
	public static String PSPEnterNewValueMsg;
	
	public static String UnableToLoadImageMsg;
	public static String DetailsMsg;
	public static String AttributeHasBadCharMsg;	
	public static String PriceTooManyDecimalsMsg;
	/**
	 * The three InvalidPriceExceptionMsg parts and the three InvalidNumberExceptionMsg parts are
	 * separate sets. The same numbering does not link a price part to a number part.
	 */
	public static String InvalidPriceExceptionMsg1;
	public static String InvalidPriceExceptionMsg2;
	public static String InvalidPriceExceptionMsg3;
	public static String RequiredFieldException;	
	public static String PriceExceedsMaximumMsg;
	public static String InvalidNumberExceptionMsg1;
	public static String InvalidNumberExceptionMsg2;
	public static String InvalidNumberExceptionMsg3;
	public static String InvalidWeightExceptionMsg;
	public static String NumberExceedsMaximumMsg;
	public static String CategoryNameBlankMsg;
	public static String ItemNameBlankMsg;
	public static String PSPAttributeNoDeleteMsg;
	public static String PSPAttributeNoEditMsg;
	public static String InvalidPictureForCanvasMsg;
    public static String UnknownError;
	public static String AttributeExistsMsg;
	public static String AttributeExistsInLocalMsg;	
	public static String AttributeExistsInParentMsg;	
	public static String AttributeExistsInChildMsg1;	
	public static String AttributeExistsInChildMsg2;
	/**
	 * AttributeHasHPCStringMsg sits between the two numbered AttributeHasInvalidCharMsg fields.
	 * Declaration order has no effect on fields without initializers, so this placement changes
	 * nothing at run time.
	 */
	public static String AttributeHasInvalidCharMsg1;
	public static String AttributeHasHPCStringMsg;
	public static String AttributeHasInvalidCharMsg2;
	public static String PSPAttributeDuplicatedMsg1;	
	public static String PSPAttributeDuplicatedMsg2;

	/**
	 * The component read and write messages follow one pattern per component: a WriteFailed
	 * message, a ReadFailed message, and for many components a ComponentTypeMismatch message.
	 * Adding a component type means declaring the fields that fit this pattern.
	 */
	public static String ComponentTypeMismatchTextWithPictureExceptionMsg;
	public static String HitCounterWriteFailedExceptionMsg;
	public static String HitCounterReadFailedExceptionMsg;
	public static String ComponentTypeMismatchHitCounterExceptionMsg;
	public static String NavigationBarWriteFailedExceptionMsg;
	public static String NavigationBarReadFailedExceptionMsg;
	public static String ComponentTypeMismatchNavigationBarExceptionMsg;
	public static String AttributeWriteFailedExceptionMsg;
	public static String AttributeReadFailedExceptionMsg;
	public static String PictureFileWriteFailedExceptionMsg;
	public static String PictureFileReadFailedExceptionMsg;
	public static String ComponentTypeMismatchCatalogExceptionMsg;
	public static String CatalogWriteFailedExceptionMsg;
	public static String CatalogReadFailedExceptionMsg;
	public static String MetaInfoWriteFailedExceptionMsg;
	public static String MetaInfoReadFailedExceptionMsg;
	public static String HorizontalRuleWriteFailedExceptionMsg;
	public static String HorizontalRuleReadFailedExceptionMsg;
	public static String ComponentTypeMismatchHorizontalRuleExceptionMsg;
	public static String OrderLinkWriteFailedExceptionMsg;
	public static String OrderLinkReadFailedExceptionMsg;
	public static String ComponentTypeMismatchOrderLinkExceptionMsg;
	public static String TextWithPictureWriteFailedExceptionMsg;
	public static String TextWithPictureReadFailedExceptionMsg;
	public static String ComponentTypeMismatchTextExceptionMsg;
	public static String TextWriteFailedExceptionMsg;
	public static String TextReadFailedExceptionMsg;
	public static String AttributeSetWriteFailedExceptionMsg;
	public static String AttributeSetReadFailedExceptionMsg;
	public static String ComponentTypeMismatchListExceptionMsg;
	public static String ListWriteFailedExceptionMsg;
	public static String ListReadFailedExceptionMsg;
	public static String ComponentTypeMismatchGroupExceptionMsg;
	public static String GroupWriteFailedExceptionMsg;
	public static String GroupReadFailedExceptionMsg;
	public static String ComponentTypeMismatchBlankLinesExceptionMsg;
	public static String BlankLinesWriteFailedExceptionMsg;
	public static String BlankLinesReadFailedExceptionMsg;
	public static String LinkWriteFailedExceptionMsg;
	public static String LinkReadFailedExceptionMsg;
	public static String ComponentTypeMismatchSiteExceptionMsg;
	public static String SiteWriteFailedExceptionMsg;
	public static String SiteReadFailedExceptionMsg;
	public static String ComponentTypeMismatchPageExceptionMsg;
	public static String PageWriteFailedExceptionMsg;
	public static String PageReadFailedExceptionMsg;
	public static String PageGroupWriteFailedExceptionMsg;
	public static String PageGroupReadFailedExceptionMsg;
	public static String GlyphWriteFailedExceptionMsg;
	public static String GlyphReadFailedExceptionMsg;
	public static String AccessControlListWriteFailedExceptionMsg;
	public static String AccessControlListReadFailedExceptionMsg;
	public static String ComponentTypeMismatchIdentifierExceptionMsg;
	public static String IdentifierWriteFailedExceptionMsg;
	public static String IdentifierReadFailedExceptionMsg;
	public static String ComponentTypeMismatchPictureExceptionMsg;
	public static String PictureWriteFailedExceptionMsg;
	public static String PictureReadFailedExceptionMsg;
	public static String ComponentTypeMismatchCategoryExceptionMsg;
	public static String CategoryWriteFailedExceptionMsg;
	public static String CategoryReadFailedExceptionMsg;
	public static String ComponentTypeMismatchCustomerExceptionMsg;
	public static String CustomerWriteFailedExceptionMsg;
	public static String CustomerReadFailedExceptionMsg;
	public static String ComponentTypeMismatchItemExceptionMsg;
	public static String ItemWriteFailedExceptionMsg;
	public static String ItemReadFailedExceptionMsg;
	public static String ComponentTypeMismatchOrderExceptionMsg;
	public static String OrderWriteFailedExceptionMsg;
	public static String OrderReadFailedExceptionMsg;
	public static String ComponentTypeMismatchAppletExceptionMsg;
	public static String AppletWriteFailedExceptionMsg;
	public static String AppletReadFailedExceptionMsg;
	public static String ComponentTypeMismatchCustomElementExceptionMsg;
	public static String CustomElementWriteFailedExceptionMsg;
	public static String CustomElementReadFailedExceptionMsg;
	public static String OrderItemWriteFailedExceptionMsg;
	public static String OrderItemReadFailedExceptionMsg;
	public static String AttributeValuePairWriteFailedExceptionMsg;
	public static String AttributeValuePairReadFailedExceptionMsg;
	public static String SelectionListItemWriteFailedExceptionMsg;
	public static String SelectionListItemReadFailedExceptionMsg;
	public static String ParameterValuePairWriteFailedExceptionMsg;
	public static String ParameterValuePairReadFailedExceptionMsg;
	public static String PlanInfoWriteFailedExceptionMsg;
	public static String PlanInfoReadFailedExceptionMsg;
	public static String ComponentTypeMismatchPlanInfoExceptionMsg;
	public static String CarrierWriteFailedExceptionMsg;
	public static String CarrierReadFailedExceptionMsg;
	public static String ShippingRangeWriteFailedExceptionMsg;
	public static String ShippingRangeReadFailedExceptionMsg;
	public static String ComponentTypeMismatchATSInformationExceptionMsg;
	public static String ATSInformationWriteFailedExceptionMsg;
	public static String ATSInformationReadFailedExceptionMsg;
	public static String ComponentTypeMismatchCustomerOrderExceptionMsg;
	public static String CustomerOrderWriteFailedExceptionMsg;
	public static String CustomerOrderReadFailedExceptionMsg;
	public static String ComponentTypeMismatchTextBoxExceptionMsg;
	public static String TextBoxWriteFailedExceptionMsg;
	public static String TextBoxReadFailedExceptionMsg;
	public static String ComponentTypeMismatchScrollableTextBoxExceptionMsg;
	public static String ScrollableTextBoxWriteFailedExceptionMsg;
	public static String ScrollableTextBoxReadFailedExceptionMsg;
	public static String ComponentTypeMismatchMultipleChoiceGroupExceptionMsg;
	public static String MultipleChoiceGroupWriteFailedExceptionMsg;
	public static String MultipleChoiceGroupReadFailedExceptionMsg;
	/**
	 * BitFlagParameterOutOfRangeExceptionMsg holds text only. No bit width or valid flag range is
	 * defined here.
	 */
	public static String BitFlagParameterOutOfRangeExceptionMsg;
	public static String InvalidElementExceptionMsg;
	public static String InvalidPageExceptionMsg;
	public static String InvalidCategoryOrItemExceptionMsg; 
	public static String CannotAddItemToExceptionMsg;
	public static String InvalidChildForExceptionMsg;
	public static String InvalidChildPositionExceptionMsg;
	public static String InvalidChildExceptionMsg;
	public static String InvalidParentExceptionMsg;
	
	/**
	 * These catalog panel fields start with a lower-case prefix, unlike CatalogPageDlgTitle and
	 * other catalog fields above. The custom page length has two parts, before and after the spin
	 * button, so the number appears between them.
	 */
	public static String catalogPanelPageLengthGroupBoxTitle;
	public static String catalogPanelPageLengthLabel;
	public static String catalogPanelShortPageLength;
	public static String catalogPanelMediumPageLength;
	public static String catalogPanelLongPageLength;
	public static String catalogPanelCustomPageLengthBeforeSpinButton;
    public static String catalogPanelCustomPageLengthAfterSpinButton;
	public static String catalogPanelItemSeparatorGroupBoxTitle;
	public static String catalogPanelSeparatorCheckbox;
	public static String catalogPanelAutoGenCatalogIndex;
	public static String NoAttributes;
	public static String TransactionGroupTitle;
    public static String TransactionTypeLabel;
	public static String LanguageLabel;
	public static String CurrencyLabel;
	public static String itemDescriptionLabel;
	public static String itemImageThumbnailCheckbox;
	public static String itemAttributeLabel;
	public static String itemAttributeNameLabel;
	public static String itemAttributeValueLabel;
	public static String AttributeValueLabel;

	/**
	 * idPhone, idFax and idEmail are separate from Phone, Fax and EmailAddress declared earlier,
	 * and from the CustomerOrder contact labels. Each needs its own assignment.
	 */
	public static String idPhone;
	public static String idFax;
	public static String idEmail;

	/**
	 * These order item labels are distinct from the literal attribute names
	 * OrderItemNameAttribute, OrderItemPriceAttribute and the rest, which already hold values.
	 * These start as null.
	 */
	public static String OrderItemName;
	public static String OrderItemPrice;
	public static String OrderItemWeight;
	public static String OrderItemDescription;
	public static String OrderItemQuantity;
	public static String OrderItemSubtotal;
	public static String OrderItemTotal;
	public static String OrderItemComments;
	public static String OrderHeader1;
	public static String OrderHeader2;
	public static String OrderDisclaimer;
	public static String ChangeButtonText;
	public static String DeleteButtonText;
	/**
	 * Forty colour name fields run from White to Ivory. They hold names only; no RGB value or
	 * java.awt.Color is attached here, so matching a name to an actual colour happens elsewhere.
	 */
	public static String White;
	public static String Black;
	public static String LightGray;
	public static String Gray;
	public static String DarkGray;
	public static String Red;
	public static String Green;
	public static String Blue;
	public static String Yellow;
	public static String Magenta;
	public static String Cyan;
	public static String Pink;
	public static String Orange;
	public static String DarkBlue;
	public static String DarkGreen;
	public static String DarkCyan;
	public static String DarkRed;
	public static String DarkMagenta;
	public static String DarkYellow;
	public static String DarkOrange;
	public static String LightBlue;
	public static String LightGreen;
	public static String LightCyan;
	public static String LightRed;
	public static String LightMagenta;
	public static String LightYellow;
	public static String LightOrange;
	public static String KellyGreen;
	public static String Teal;
	public static String Maroon;
	public static String Violet;
	public static String Olive;
	public static String Brown;
	public static String Charcoal;
	public static String SeafoamGreen;
	public static String UltraMarine;
	/**
	 * Cornflower1 and Cornflower2 are two fields and can hold different text. Treat them as
	 * separate entries in any list of names.
	 */
	public static String Cornflower1;
	public static String Cornflower2;
	public static String Lavender;
	public static String Ivory;

	/**
	 * ServicesTOC and HelpTOC fields make up two separate sets of table-of-contents text; the
	 * HelpTOC set does not reuse any ServicesTOC field.
	 */
	public static String HelpTitle;
	public static String ServicesNoFrames;
	public static String ServicesTOCHome;
	public static String ServicesTOCSiteMap;
	public static String ServicesTOCBeforeYouBegin;
	public static String ServicesTOCAboutThisProduct;
	public static String ServicesTOCPlanningYourSite;
	public static String ServicesTOCHowTo;
	public static String ServicesTOCHelpDesk;
	public static String ServicesTOCGetTheBook;
	public static String ServicesTOCExampleSites;
	public static String ServicesTOCSystemRequirements;
	public static String ServicesTOCSupportedBrowsers;
	public static String ServicesTOCTroubleShooting;
	public static String ServicesTOCYourSite;
	public static String ServicesTOCCreateSite;
	public static String ServicesTOCEditSite;
	public static String ServicesTOCPublishSite;
	public static String ServicesTOCDeleteSite;
	public static String ServicesTOCUploadFiles;
	public static String ServicesTOCManageFiles;
	public static String ServicesTOCSiteStatistics;
	public static String ServicesTOCOrdersReceived;
	public static String ServicesTOCExtras;
	public static String ServicesTOCToolsAndServices;
	public static String ServicesTOCGoodies;
	public static String ServicesTOCChangeServiceLevel;
	public static String ServicesTOCEmailAddresses;
	public static String ServicesTOCRegistration;
	public static String ServicesTOCSearchEngine;
	public static String ServicesTOCCustomSiteAddress;
	public static String ServicesTOCMerchantServices;

	public static String HelpTOCHelp;
	public static String HelpTOCIndex;
	public static String HelpTOCHowTo;
	public static String HelpTOCSamples;
	public static String HelpTOCTutorial;
	public static String HelpTOCCloseHelp;
	public static String HelpTOCPlan;
	public static String HelpTOCAdd;
	public static String HelpTOCEdit;
	public static String HelpTOCDelete;
	public static String HelpTOCMove;
	public static String HelpTOCSave;
	public static String HelpTOCExit;
	public static String HelpTOCOther;
	public static String HelpTOCElements;
	public static String HelpTOCPages;

	public static String ServicesSiteBuilderStarting ;
	public static String ServicesCatalogBuilderInNewWindow ;
	public static String ServicesRightPlanningParagraph1;
	public static String ServicesRightPlanningButton1;
	public static String ServicesRightPlanningButton2;
	public static String ServicesRightPlanningButton3;
	public static String ServicesRightHowToParagraph1;
	public static String ServicesRightHelpDeskParagraph1;
	public static String ServicesRightHelpDeskParagraph2;
	public static String ServicesRightHelpDeskCountry;
	public static String ServicesRightHelpDeskPhoneNumber;
	public static String ServicesRightCreateSiteParagraph1;
	public static String ServicesRightManageFilesParagraph1;
	public static String ServicesRightUploadFilesParagraph1;
	public static String ServicesRightUploadFilesParagraph2;
	public static String ServicesRightUploadFilesAlert;
	public static String ServicesRightExampleSitesParagraph1;
	public static String ServicesRightSearchEngineParagraph1;
	/**
	 * ServicesRightSearchEngineParagraph2 is split into five lettered fields, 2a through 2e.
	 * Nothing in this class joins them, so spacing between parts comes from the assigned values.
	 */
	public static String ServicesRightSearchEngineParagraph2a;
	public static String ServicesRightSearchEngineParagraph2b;
	public static String ServicesRightSearchEngineParagraph2c;
	public static String ServicesRightSearchEngineParagraph2d;
	public static String ServicesRightSearchEngineParagraph2e;
	public static String ServicesRightReadyToStart;
	public static String UploadFilesParagraph1;
	public static String ManageFilesParagraph1;
	public static String GoodiesTitle;
	public static String GoodiesJavaText;
	public static String GoodiesManageFilesText;
	public static String GoodiesCheckBackLater;
	public static String UpgradeCommandTitle;
	public static String UpgradeCommandWarningTitle;
	/**
	 * The upgrade paragraphs are numbered from 0, so 0 through 8 gives nine fields. A loop written
	 * as 1 through 8 would skip UpgradeCommandParagraph0.
	 */
	public static String UpgradeCommandParagraph0;
	public static String UpgradeCommandParagraph1;
	public static String UpgradeCommandParagraph2;
	public static String UpgradeCommandParagraph3;
	public static String UpgradeCommandParagraph4;
	public static String UpgradeCommandParagraph5;
	public static String UpgradeCommandParagraph6;
	public static String UpgradeCommandParagraph7;
	public static String UpgradeCommandParagraph8;
	public static String needToUpgrade;
	public static String unsupportedOS;
	public static String unsupportedOSTitle;
	public static String TranslateWarningTitle;
	public static String TranslateWarningPar1;
	public static String TranslateProblemsA;
	public static String TranslateProblemsB;
	public static String TranslateContinue;
	public static String TranslateCancel;
	public static String TranslateError;
	public static String TranslatedCatalogName;
	public static String TranslatedCategoryName;
	public static String TranslateItemNumberString;
	public static String TranslateItemCostString;
	public static String PreviousCategory;
	public static String NextCategory;
	public static String HomePage;
	public static String ViewShoppingCart;
	public static String CatalogIndexString;
	public static String CatalogItemsString;
	public static String CategoryIndexString;
	public static String CategoryItemsString;
	public static String OrderButtonText;
	public static String AddToCartString;
	public static String ModifyCartString;
	public static String ClearString;
	public static String ResetString;
	public static String CancelString;
	public static String CustomerOrderSiteName;
	public static String CustomerOrderDate;
	public static String CustomerOrderReferenceNumber;
	public static String CustomerOrderCustomerName;
	public static String CustomerOrderAddress;
	public static String CustomerOrderCity;
	public static String CustomerOrderState;
	public static String CustomerOrderCountry;
	public static String CustomerOrderZipCode;
	public static String CustomerOrderPhone;
	public static String CustomerOrderFax;
	public static String CustomerOrderEmail;
	/**
	 * These are label texts for credit card columns only. This class holds no card data or format
	 * rule.
	 */
	public static String CustomerOrderCreditCardNumber;
	public static String CustomerOrderCreditCardType;
	public static String CustomerOrderExpirationDate;
	public static String CustomerOrderCreditCardOwnerName;
	public static String CustomerOrderItemsOrdered;
	public static String CustomerOrderComments;	
	public static String TextAt;
	public static String TextDeliverTo;
	public static String PageLinkTextBlank;
	public static String SubmitOrderTitle;
	public static String SubmitOrderThankYou;
	public static String SubmitOrderFormError;
	public static String SubmitOrderNecessaryInfoMissing;
	public static String SubmitOrderBackToOrderForm;
	/**
	 * MerchantEmail has no number and sits before MerchantEmail1 through MerchantEmail4. That
	 * makes five fields, separate from MerchantEmailAddress and from the two CustomerEmail fields.
	 */
	public static String MerchantEmail;
	public static String MerchantEmail1;
	public static String MerchantEmail2;
	public static String MerchantEmail3;
	public static String MerchantEmail4;
	public static String CustomerEmail1;
	public static String CustomerEmail2;
	public static String ATSHelpParagraph1;
	public static String ATSHelpParagraph2;
	public static String ATSHelp;
	public static String ATSHelpEndParagraph2;
	public static String ATSSetUpPageTitle;
	public static String ATSInformation;
	public static String ATSMerchantInformationAsEnteredPageTitle;
	public static String ReviewMerchantInformation;
	public static String ATSInformationReviewPageTitle;
	public static String StepSixReviewATSInformation;
	public static String Note;
	public static String MerchantInformationSetUpPageTitle;
	public static String StepOneATSRegistration;
	public static String StepTwoMerchantInformation;
	public static String MerchantInfoInstructions;
	public static String MerchantId;
	public static String ATSId;
	public static String NameOfBusiness;
	public static String MerchantEmailAddress;
	public static String ATSPaymentTypesSetUpPageTitle;
	public static String StepThreePaymentTypes;
	public static String PaymentTypesInstructions;
	public static String AmericanExpress;
	public static String Discover;
	public static String MasterCard;
	public static String Visa;
	public static String PersonalCheck;
	public static String BusinessCheck;
	public static String ATSPaymentTypesAsEnteredPageTitle;
	public static String ReviewPaymentTypes;
	public static String ToMakeChanges;
	public static String EditPaymentTypes;
	public static String EditMerchantInformation;
	public static String EditShippingChargesAndMethods;
	public static String Otherwise;
	public static String ContinueTo;
	public static String StepFourSalesTaxConfiguration;
	public static String AcceptablePaymentTypes;
	/**
	 * The step navigation labels are separate fields per step and direction, such as
	 * GoBackToStepTwo and ContinueToStepThree. GoBackToStepFour and ContinueToStepFive are
	 * declared further down, near the tax block.
	 */
	public static String GoBackToStepTwo;
	public static String ContinueToStepThree;
	public static String GoBackToStepThree;
	public static String ContinueToStepFour;
	public static String GoBackToStepFive;
	public static String ContinueToStepSix;
	public static String ATSTaxConfigurationPageTitle;
	public static String TaxConfigurationInstructions;
	public static String CalculateSalesTaxQuestion;
	public static String IfYouSelectYes;
	public static String Must;
	public static String CompleteTheRestOfThePage;
	public static String SelectTaxingStateOrProvince;
	public static String EnterSalesTaxRate;
	public static String ATSTaxInformationAsEnteredPageTitle;
	public static String ReviewTaxConfiguration;
	public static String EditTaxConfiguration;
	/**
	 * StepStepFiveShippingInformation and StepFiveShippingInformation, a few lines below, are two
	 * separate fields. Their names differ by the repeated word, so assigning one leaves the other
	 * null.
	 */
	public static String StepStepFiveShippingInformation;
	public static String GoBackToStepFour;
	public static String ContinueToStepFive;
	public static String NoTaxCalculation;
	public static String TaxingState;
	public static String TaxRate;
	public static String ATSShippingConfigurationPageTitle;
	public static String StepFiveShippingInformation;
	public static String ATSCanCalculateShippingForYou;
	public static String ShippingListItem1;
	public static String ShippingListItem2;
	public static String ShippingListItem3;
	public static String ShippingListItem4;	
	public static String HaveATSCalculateShipping;
	/**
	 * Price and Weight here are null until assigned. They are separate from LowerCasePrice and
	 * LowerCaseWeight below and from the literal OrderItemPriceAttribute and
	 * OrderItemWeightAttribute, which already hold text.
	 */
	public static String Price;
	public static String Weight;
	public static String WeightMeasurement;
	public static String PriceMeasurement;
	public static String DoNotCalculateShipping;
	public static String ShippingRegionsInstructions1;
	public static String SelectYour;
	public static String ShippingRegions;
	public static String ShippingRegionsInstructions2;
	public static String UnitedStates;
	public static String Canada;
	public static String International;
	public static String EnterThe;
	public static String NumberOfRanges;
	public static String NumberOfRangesWeightInstructions;
	public static String NumberOfRangesPriceInstructions;
	public static String EnterNumberOfRanges;
	public static String ShippingChargesInstructions1;
	public static String ShippingChargesInstructions2;
	public static String ShippingChargesInstructions3;
	public static String ShippingChargesInstructions4;
	public static String ShippingChargesInstructions5;
	public static String ShippingChargesInstructions6;
	public static String ShippingChargesInstructions7;
	public static String WeightEditHeader;
	public static String PriceEditHeader;
	public static String ShippingChargesByRegionHeader;
	public static String Low;
	public static String High;
	public static String USA;
	/**
	 * Yes, No and Or are single words for use inside longer text. Before assignment, joining "Yes"
	 * + Or + "No" gives "YesnullNo".
	 */
	public static String Yes;
	public static String No;
	public static String Or;
	public static String AboveRange;
	public static String ShippingCharge;
	public static String PercentOfTotalOrder;
	public static String AdditionalMethodsInstructions1;
	public static String AdditionalMethodsInstructions2;
	public static String AdditionalMethodsInstructions3;
	public static String ShippingMethodName;
	public static String ShippingMethodsAndCharges;
	public static String Additional;
	public static String ReturnToPageSetUpMenu;
	public static String IfYouChoose;
	public static String Not;
	public static String ShippingInstructions1;
	public static String ShippingInstructions2;
	public static String LowerCasePrice;
	public static String LowerCaseWeight;
	public static String OrMerchandise;
	public static String ShippingInstructions3;
	public static String NoShippingWillBeCalculated;
	public static String WeightRangesAndShippingCharges;
	public static String PriceRangesAndShippingCharges;
	public static String EditShippingCalculationsOptions;
	public static String EditNumberOfRanges;
	public static String EditShippingCostsAndMethods;
	public static String NoMerchantInformationEntered;
	public static String ATSRegistrationStatus;
	public static String CheckRegistrationStatusLink;
	public static String MerchantInformation;
	public static String EditMerchantInformationButton;
	public static String PaymentInformation;
	public static String EditPaymentInformationButton;
	public static String SalesTaxInformation;
	public static String EditSalesTaxInformationButton;
	public static String ShippingInformation;
	public static String EditShippingInformationButton;
	/**
	 * Each state and province name field has an Abbr field, in the same order, in the block that
	 * follows. The two blocks hold 63 fields each, and all are null until assigned.
	 */
	public static String Alabama;
	public static String Alaska;
	public static String Arizona;
	public static String Arkansas;
	public static String California;
	public static String Colorado;
	public static String Connecticut;
	public static String Delaware;
	public static String DC;
	public static String Florida;
	public static String Georgia;
	public static String Hawaii;
	public static String Idaho;
	public static String Illinois;
	public static String Indiana;
	public static String Iowa;
	public static String Kansas;
	public static String Kentucky;
	public static String Louisiana;
	public static String Maine;
	public static String Maryland;
	public static String Massachusetts;
	public static String Michigan;
	public static String Minnesota;
	public static String Mississippi;
	public static String Missouri;
	public static String Montana;
	public static String Nebraska;
	public static String Nevada;
	public static String NewHampshire;
	public static String NewJersey;
	public static String NewMexico;
	public static String NewYork;
	public static String NorthCarolina;
	public static String NorthDakota;
	public static String Ohio;
	public static String Oklahoma;
	public static String Oregon;
	public static String Pennsylvania;
	public static String RhodeIsland;
	public static String SouthCarolina;
	public static String SouthDakota;
	public static String Tennessee;
	public static String Texas;
	public static String Utah;
	public static String Vermont;
	public static String Virginia;
	public static String Washington;
	public static String WestVirginia;
	public static String Wisconsin;
	public static String Wyoming;
	public static String Alberta;
	public static String BritishColumbia;
	public static String Manitoba;
	public static String NewBrunswick;
	public static String Newfoundland;
	public static String NorthwestTerritories;
	public static String NovaScotia;
	public static String Ontario;
	public static String PrinceEdwardIsland;
	public static String Quebec;
	public static String Saskatchewan;
	public static String Yukon;
	/**
	 * The abbreviation fields pair one for one with the names above. Because they are independent,
	 * a lookup from name to abbreviation must rely on the pairing in the calling code, since no
	 * map or array here links them.
	 */
	public static String AlabamaAbbr;
	public static String AlaskaAbbr;
	public static String ArizonaAbbr;
	public static String ArkansasAbbr;
	public static String CaliforniaAbbr;
	public static String ColoradoAbbr;
	public static String ConnecticutAbbr;
	public static String DelawareAbbr;
	public static String DCAbbr;
	public static String FloridaAbbr;
	public static String GeorgiaAbbr;
	public static String HawaiiAbbr;
	public static String IdahoAbbr;
	public static String IllinoisAbbr;
	public static String IndianaAbbr;
	public static String IowaAbbr;
	public static String KansasAbbr;
	public static String KentuckyAbbr;
	public static String LouisianaAbbr;
	public static String MaineAbbr;
	public static String MarylandAbbr;
	public static String MassachusettsAbbr;
	public static String MichiganAbbr;
	public static String MinnesotaAbbr;
	public static String MississippiAbbr;
	public static String MissouriAbbr;
	public static String MontanaAbbr;
	public static String NebraskaAbbr;
	public static String NevadaAbbr;
	public static String NewHampshireAbbr;
	public static String NewJerseyAbbr;
	public static String NewMexicoAbbr;
	public static String NewYorkAbbr;
	public static String NorthCarolinaAbbr;
	public static String NorthDakotaAbbr;
	public static String OhioAbbr;
	public static String OklahomaAbbr;
	public static String OregonAbbr;
	public static String PennsylvaniaAbbr;
	public static String RhodeIslandAbbr;
	public static String SouthCarolinaAbbr;
	public static String SouthDakotaAbbr;
	public static String TennesseeAbbr;
	public static String TexasAbbr;
	public static String UtahAbbr;
	public static String VermontAbbr;
	public static String VirginiaAbbr;
	public static String WashingtonAbbr;
	public static String WestVirginiaAbbr;
	public static String WisconsinAbbr;
	public static String WyomingAbbr;
	public static String AlbertaAbbr;
	public static String BritishColumbiaAbbr;
	public static String ManitobaAbbr;
	public static String NewBrunswickAbbr;
	public static String NewfoundlandAbbr;
	public static String NorthwestTerritoriesAbbr;
	public static String NovaScotiaAbbr;
	public static String OntarioAbbr;
	public static String PrinceEdwardIslandAbbr;
	public static String QuebecAbbr;
	public static String SaskatchewanAbbr;
	public static String YukonAbbr;
	public static String Submit;
	public static String ResetForm;
	public static String NoValueCanBeEmpty;
	public static String NoPaymentTypesSelected;
	public static String FieldCannotBeEmpty;
	public static String ValueCannotBeEmpty;
	/**
	 * TaxRateMustBeGreaterThanOne and PercentagesMustBeGreaterThanOne word a numeric rule, but no
	 * comparison is made in this class. Changing the limit elsewhere does not change this text.
	 */
	public static String TaxRateMustBeGreaterThanOne;
	public static String CannotExcludeAllShippingAreas;
	public static String NumberOfRangesLowerThanBefore;
	public static String ValueMustBePositiveInteger;
	/**
	 * The five InvalidCharacterInShippingMethod parts are separate fields. No character set is
	 * defined here, so the rule they report lives in the validating code.
	 */
	public static String InvalidCharacterInShippingMethod1;
	public static String InvalidCharacterInShippingMethod2;
	public static String InvalidCharacterInShippingMethod3;
	public static String InvalidCharacterInShippingMethod4;
	public static String InvalidCharacterInShippingMethod5;
	public static String AllShippingMethodsMustHaveAPositivePrice;
	public static String RangesCannotBeEmptyAndMustBePositive;
	public static String RangesCannotOverlap;
	public static String PercentagesMustBeGreaterThanOne;
	public static String NoShippingRegionsSelected;

	public static String NeverShowAgainCheckbox;
	public static String NewSiteHelpMessage1;
	public static String NewSiteHelpMessage2;
	public static String NewSiteHelpMessage3;

	public static String NoOrdersToProcess;
	public static String OrderName;
	public static String OrderReferenceNumber;
	public static String ProcessOrderButtonText;
	public static String DeleteOrderButtonText;
	public static String BackButtonText;

	public static String PublishSiteTitle;
	public static String PublishSiteParagraph1;
	public static String PublishSiteParagraph2;
	public static String PublishSiteExampleURL; 
	public static String PublishSiteParagraph3; 
	public static String PublishSiteAlias; 
	public static String PublishSitePassword; 
	public static String PublishSiteAliasRules; 
	public static String PublishSiteParagraph4; 
	public static String PublishSiteParagraph5; 
	public static String PublishSiteParagraph6; 
	public static String PublishSiteParagraph7; 
	public static String PublishSiteWhatIsAlias; 
	/**
	 * Six PublishSiteValid parts and four PublishSiteNeedPSPID parts follow the same numbered
	 * pattern. The count of parts in use is not fixed by this class.
	 */
	public static String PublishSiteValid1; 
	public static String PublishSiteValid2; 
	public static String PublishSiteValid3; 
	public static String PublishSiteValid4; 
	public static String PublishSiteValid5; 
	public static String PublishSiteValid6; 
	public static String PublishSitePleaseEnterAnAlias;
	public static String PublishSitePleaseEnterYourPassword; 
	public static String PublishSitePleaseEnterYourEmailAddress; 
	public static String PublishSitePleaseEnterYourPSPID1; 
	public static String PublishSitePleaseEnterYourPSPID2; 
	public static String PublishButtonText; 
	public static String PublishNosdbcdb; 
	public static String PublishAliasAlreadyInUse; 
	public static String PublishInvalidAliasEntered; 
	public static String PublishNoIndexWarning; 
	public static String PublishUnreferencedPagesWarning;
	public static String PublishIncorrectPassword; 
	public static String PublishReturnButtonText; 
	public static String PublishSuccessTitle; 
	public static String PublishSuccessBody1; 
	public static String PublishSuccessBody2; 
	public static String PublishUnreferencedPagesFix;
	public static String PublishGettingTheWordOut; 
	public static String PublishVisitThe;
	public static String PublishWebSiteGarage;
	public static String PublishToTuneUpYourWebSite; 

	public static String PublishOrderAcceptedTitle;
	public static String PublishOrderAcceptedText;
	public static String PublishOrderDeclinedTitle;
	public static String PublishOrderDeclinedText;
	public static String PublishOrderDeclinedText2;

	public static String PublishSitePublishFailed;
	public static String PublishSiteNeedEmailAddress;
	public static String PublishSiteEmailAddress;
	public static String PublishSiteNeedPSPID1;
	public static String PublishSiteNeedPSPID2; 
	public static String PublishSiteNeedPSPID3; 
	public static String PublishSiteNeedPSPID4; 
	public static String PublishSitePSPID;


	/**
	 * The delete-site messages cover three choices: the drawing board, the published site, or
	 * both. Each choice has its own instruction, confirmation and result fields, and the numbered
	 * result parts are independent.
	 */
	public static String DeleteSiteOrdersExist1;
	public static String DeleteSiteOrdersExist2;
	public static String DeleteSiteNothingToDelete;
	public static String DeleteSiteDeleteDrawingBoardInstructions;
	public static String DeleteSiteDrawingBoardDeleted;
	public static String DeleteSitePublishedSiteDeleted1;
	public static String DeleteSitePublishedSiteDeleted2; 
	public static String DeleteSitePublishedSiteDeleted3;
	public static String DeleteSiteDeleteBothInstructions; 
	public static String DeleteSiteBothDeleted1; 
	public static String DeleteSiteBothDeleted2;
	public static String DeleteSiteBothDeleted3;
	public static String DeleteSiteDeleteDrawingBoard; 
	public static String DeleteSiteDeletePublishedSite; 
	public static String DeleteSiteDeleteBoth;
	public static String DeleteSiteEnterYourPassword; 
	public static String DeleteSitePleaseEnterYourPassword; 
	public static String DeleteSiteDeleteDrawingBoardNotChecked;
	public static String DeleteSiteDeletePublishedSiteNotChecked;
	public static String DeleteSiteNothingChecked;
	public static String DeleteSiteDeleteDrawingBoardConfirm;
	public static String DeleteSiteDeletePublishedSiteConfirm;
	public static String DeleteSiteDeleteBothConfirm;
	public static String DeleteSiteDeleteSite;
	public static String DeleteSiteIncorrectPassword; 
	public static String DeleteSiteReturnToDeleteSitePage;
	public static String DeleteSiteYourSite;
	public static String DeleteSiteHasBeenDeleted1; 
	public static String DeleteSiteHasBeenDeleted2;
	public static String DeleteSiteHasBeenDeleted3;

	public static String CreateSiteTitle;
	public static String CreateSiteStepOneText;
	public static String CreateSiteStepTwoText;
	public static String CreateSiteStepThreeText;
	public static String CreateSiteNoTheme; 
	public static String CreateSiteNoLayout; 
	public static String CreateSiteErrorHeader;
	public static String CreateSiteErrorParagraph;

	public static String CreateCatalogTitle;
	public static String CreateCatalogParagraph1a;
	public static String CreateCatalogFileMaintenanceAnchor;
	public static String CreateCatalogParagraph1b;
	public static String CreateCatalogParagraph2;
	public static String CreateCatalogPreviewButtonText;
	public static String CreateCatalogUseButtonText;

	public static String ViewShoppingCartEmptyCartTitle;
	public static String ViewShoppingCartEmptyCartText;
	public static String ViewShoppingCartTitle;
	public static String ViewShoppingCartConfirmDeleteAll;
	public static String ViewShoppingCartCurrentlyContains;
	public static String ViewShoppingCartCatalogButtonText;
	public static String ViewShoppingCartHomepageButtonText;
	public static String ViewShoppingCartDeleteAllButtonText;
	public static String ViewShoppingCartContinueShoppingButtonText;
	public static String ViewShoppingCartSecurityTroubleShooting1;
	public static String ViewShoppingCartSecurityTroubleShooting2;
	public static String ViewShoppingCartSecurityTroubleShooting3;

	public static String AddToCartInvalidQuantity;
	public static String AddToCartReenterQuantity;
	public static String ModifyQuantityInvalidQuantity;
	public static String ModifyQuantityReenterQuantity;

	public static String ShowOrderFormMustEnter;
	public static String ShowOrderFormTitle;
	public static String ShowOrderFormHeaderText;
	public static String ShowOrderFormLeadingText;
	public static String ShowOrderFormTrailingText;
	public static String ShowOrderFormSubmitButtonText;
	public static String ShowOrderFormCancelButtonText;
	
	/**
	 * These fatal error texts name conditions only. FatalErrorCode below is a label field, not a
	 * code value, and no numeric codes are stored in this class.
	 */
	public static String FatalErrorPlanDatabaseNotFound;
	public static String FatalErrorSiteDatabaseNotFound;
	public static String FatalErrorCatalogDatabaseNotFound;
	public static String FatalErrorPublishedSiteDatabaseNotFound;
	public static String FatalErrorPublishedCatalogDatabaseNotFound;
	public static String FatalErrorShoppingCartDatabaseNotFound;
	public static String FatalErrorItemNotFoundInCart;
	public static String FatalErrorCartDatabaseNotDeleted;
	public static String FatalErrorNoCookieDataReceived;
	public static String FatalErrorTemporarySiteDatabaseNotFound;

	public static String FatalErrorPageTitle;
	public static String FatalErrorHasOccurred;
	public static String FatalErrorCode;
	public static String FatalErrorPwfileCreateTmp;
	public static String FatalErrorPwfilePromoteAll;
	public static String FatalErrorPwfileCreateAlias;

	public static String OrderPagePleaseEnterAQuantity;
	public static String OrderPageQuantityMustBeAPositiveInteger;
	
	public static String SiteBuilderPreview;
	
	public static String GenerateOrderIndexAction;
	public static String GenerateOrderIndexCustomerName;
	public static String GenerateOrderIndexDateOfOrder;
	public static String GenerateOrderIndexTimeOfOrder;
	public static String GenerateOrderIndexConfirmDelete;

	/**
	 * Tooltip texts are plain fields like the rest; ToolTipNotImplemented is an ordinary field
	 * with no special handling here.
	 */
	public static String ToolTipNotImplemented;
	public static String PageBrowserTitleToolTip;
	public static String CatalogBrowserTitleToolTip;
	public static String PageSearchEngineKeywordsToolTip;
	public static String CatalogSearchEngineKeywordsToolTip;
	public static String PageColorsToolTip;
	public static String PageBackgroundToolTip;
	public static String PageColorsToolTip2;
	public static String UploadPictureToolTip;
	public static String ViewGalleryToolTip;
	public static String TextWhilePictureLoadingToolTip;
	public static String CatalogNameToolTip;
	public static String TransactionInfoToolTip;
	public static String VisuallySeparateItemsToolTip;
	public static String SetupCatalogAttributesToolTip;
	public static String NewCatalogAttributesToolTip;
	public static String CategoryNameToolTip;
	public static String SetupCategoryAttributesToolTip;
	public static String InheritedCategoryAttributesToolTip;
	public static String NewCategoryAttributesToolTip;
	public static String ItemAttributeValues;
	public static String ItemAttributesToolTip;
	public static String InheritedItemAttributesToolTip;
	public static String NewItemAttributesToolTip;
	public static String ItemPictureThumbnailToolTip;
	public static String ListHeaderToolTip;
	public static String TextWithPicPictureThumbnailToolTip;
	public static String NameAndAddressPictureThumbnailToolTip;
	public static String IncludeABorderToolTip;
	public static String HitCounterTextToolTip;
	public static String ShowPublishDateToolTip;
	public static String ResetHitCounterToolTip;
	public static String NavigationButtonLabelToolTip;
	public static String NavigationItemPictureThumbnailToolTip;
	public static String LinkPictureThumbnailToolTip;
	public static String LinkWithinYourSiteToolTip;
	public static String LinkOtherSitesToolTip;
	public static String LinkEmailAddressesToolTip;
	public static String LinkYourFilesToolTip;
	public static String LinkNoneToolTip;

	/**
	 * Twenty currency name fields start with CurrencyUnknown. No currency codes, symbols or rates
	 * are stored, and CurrencyNorweigianKroner must be referred to with exactly that spelling.
	 */
	public static String CurrencyUnknown;
    public static String CurrencySchilling;
    public static String CurrencyBelgianFranc;
    public static String CurrencyDanishKroner;
    public static String CurrencyMarkka;
    public static String CurrencyFrenchFranc;
    public static String CurrencyDeutscheMark;
    public static String CurrencyIrishPunt;
    public static String CurrencyItalianLira;
    public static String CurrencyNetherlandsGuilder;
    public static String CurrencyNorweigianKroner;
    public static String CurrencyPortugueseEscudo;
    public static String CurrencySpanishPeseta;
    public static String CurrencySwedishKroner;
    public static String CurrencySwissFranc;
    public static String CurrencySterling;
    public static String CurrencyUSDollar;
    public static String CurrencyCanadianDollar;
    public static String CurrencyJapaneseYen;
    public static String CurrencyTurkishLira;

    /**
     * These PSP instruction and success fields come in numbered parts, up to six for
     * PSPEnterPSPIDSuccess. Each part is a separate field.
     */
    public static String PSPWhatIsAPSP;
    public static String PSPRegisterWithAPSP;
    public static String PSPEnterPSPSettings;
    public static String PSPEnterPSPID;
    public static String PSPEnterEmailAddress;
    public static String PSPRegisterInstructions1;
    public static String PSPRegisterInstructions2;
    public static String PSPRegisterInstructions3;
    public static String PSPRegisterInstructions4;
    public static String PSPRegisterFootnote;
    public static String PSPAdminInstructions1;
    public static String PSPAdminFootnote;
    public static String PSPEnterPSPIDInstructions1;
    public static String PSPEnterPSPIDInstructions2;
    public static String PSPEnterPSPIDSuccess1;
    public static String PSPEnterPSPIDSuccess2;
    public static String PSPEnterPSPIDSuccess3;
    public static String PSPEnterPSPIDSuccess4;
    public static String PSPEnterPSPIDSuccess5;
    public static String PSPEnterPSPIDSuccess6;
    public static String PSPEnterEmailAddressInstructions1;
    public static String PSPEnterEmailAddressInstructions2;
    public static String PSPEnterEmailAddressSuccess;

    //months
    public static String JanuaryString;
    /**
     * The month fields run in calendar order from JanuaryString, just above, to DecemberString. No
     * array holds them, so turning a month number into one of these twelve fields is up to the
     * caller.
     */
    public static String FebruaryString;
    public static String MarchString;
    public static String AprilString;
    public static String MayString;
    public static String JuneString;
    public static String JulyString;
    public static String AugustString;
    public static String SeptemberString;
    public static String OctoberString;
    public static String NovemberString;
    public static String DecemberString;
    
    
    /**
     * PermissionDenied is the last field. It is separate from UserNotAuthenticated, which already
     * holds a literal, and from the access-denied title and exception message fields above.
     */
    public static String PermissionDenied;

}
