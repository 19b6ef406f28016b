/*
 * Supplies the US-English wording for the editor's dialogs, buttons, tool tips and error messages,
 * and for the generated shop, order, publish and payment pages, by assigning text to fields
 * inherited from StringLibrary. No method is declared: every value is set in an instance
 * initializer block, and Java runs all of these blocks in source order each time an object is
 * built, after StringLibrary's constructor has returned. Callers read the fields, so none of this
 * text is visible until construction finishes. Many values are sentence fragments with deliberate
 * leading or trailing spaces, and some carry %1 or %2 markers, HTML or newline escapes. Where a
 * field is assigned twice, the later line is the one that stays.
 */
package com.ibm.chs.db.common.util;

/**
 * No constructor is declared, so Java supplies a public no-argument one. That constructor is what
 * triggers every initializer block below, in order. Code running inside StringLibrary's own
 * constructor still sees the values set there, not the English text here, because these blocks run
 * only after the super constructor returns.
 */
public class en_USHPCStringLibrary extends StringLibrary {

    // Site
	
	static final String copyRight = new String( " (C) Copyright Acme Ltd. 1999, 2000");

    {
        // The External...TypeName fields are the words users see for each kind of object. The site
        // kind is shown as Store, which matches the store wording used throughout the messages
        // further down. Each brace pair is its own initializer block, but Java joins them in
        // source order, so this assignment is the first instance value set.
        ExternalSiteTypeName = "Store";
    }

    // Catalog
    {
    	// Catalog, category and subcategory each get their own field even where the text is a
    	// plain word. This lets the names be changed one at a time. For example, joining
    	// AddElement ("Add a ") with this value gives "Add a Catalog".
    	ExternalCatalogTypeName = "Catalog";
    }

    // Category
    {
    	ExternalCategoryTypeName = "Category";
    }

    // Subcategory
    {
    	ExternalSubcategoryTypeName = "Subcategory";
    }

    // Item
    {
        // The item kind is a two-word phrase. Joined after EditElement, which ends in two spaces,
        // it reads "Re-enter information for  Catalog Item", with the double space kept.
        ExternalItemTypeName = "Catalog Item";
    }

    // Orderlink
    {
        ExternalOrderLinkTypeName = "Order Button";
    }

    // Generic page
    {
        ExternalGenericPageTypeName = "Generic Page";
    }

    // Page.
    {
        ExternalPageTypeName = "Page";
    }

    // New page
    {
        // This value equals ExternalPageTypeName above but lives in a separate field. Changing one
        // leaves the other as it is, so keep both in mind when renaming pages.
        ExternalNewPageNamePrefix = "Page";
    }

    // Horizontal rule
    {
        ExternalHorizontalRuleTypeName = "Horizontal Separator";
    }

    // Blank lines
    {
        ExternalBlankLinesTypeName = "Blank Lines";
    }

    // Text
    {
        // The older text element is labelled Old Text so users can tell it apart from the two
        // kinds labelled plain Text below.
        ExternalTextTypeName = "Old Text";
    }

    // Improved Text
    {
        ExternalImprovedTextTypeName = "Text";
    }

    // Picture
    {
        ExternalPictureTypeName = "Picture";
    }

    // Text with picture
    {
        // This is the same display string as ExternalImprovedTextTypeName, so the shown name alone
        // cannot tell these two kinds apart. Any lookup by label would treat them as equal.
        ExternalTextWithPictureTypeName = "Text";
    }

    // List
    {
        ExternalListTypeName = "List";
    }

    // Identifier
    {
        // The identifier kind is shown as Name and Address. The same phrase appears again in
        // NameAddressDlgTitle, NameAddressTextGroup and
        // IdentifierHasNoImageToActivateExceptionMsg, so renaming the element in the interface
        // means editing those values too.
        ExternalIdentifierTypeName = "Name and Address";
    }

    // Navigation bar
    {
        ExternalNavigationBarTypeName = "Navigation Bar";
    }

    // Navigation button
    {
        ExternalNavigationButtonTypeName = "Navigation Button";
    }

    // Hit counter
    {
        ExternalHitCounterTypeName = "Hit Counter";
    }

    // definition list
    {
    	ExternalDefinitionListTypeName = "Definition List";
    }

    // group list
    {
        // The group-list kind is presented as Element Group. The related failure messages further
        // down (GroupWriteFailedExceptionMsg and its neighbours) say only Group.
        ExternalGroupListTypeName = "Element Group";
    }

    // Customer
    {
        ExternalCustomerTypeName = "Customer";
    }

    // Order
    {
        ExternalOrderTypeName = "Order";
    }

    // Customer order
    {
        ExternalCustomerOrderTypeName = "Customer Order";
    }

    // ATS Information
    {
        ExternalATSInformationTypeName = "ATS Information";
    }

    // Plan Info
    {
        ExternalPlanInfoTypeName = "Plan Info";
    }

    // Applet
    {
        // The applet kind reads Java Applet with capitals and a space. JavaAppletGalleryType
        // further down is the separate lower-case value javaApplets, so the two fields are not
        // interchangeable.
        ExternalAppletTypeName = "Java Applet";
    }

    //Custom Element
    {
        ExternalCustomElementTypeName = "Custom Element";
    }

    // TextBox
    {
        ExternalTextBoxTypeName = "Text Box";
    }

    // ScrollableTextBox
    {
        ExternalScrollableTextBoxTypeName = "Scrollable Text Box";
    }

    // MultipleChoiceGroup
    {
        ExternalMultipleChoiceGroupTypeName = "Multiple Choice Group";
    }

	// For use in determining whether a catalog item is taxable
	{
		// The tax-category label is capitalised like the other names in this class.
		ExternalTaxCategoryName = "Tax Category";
		// Unlike the labels around it, the default category name is all lower case. Anything that
		// compares stored category text against this field sees exactly this spelling and case.
		ExternalDefaultTaxCategoryName = "default";
	}

    /* end external names */

    // customizable
	{
		// These two default names match MySite and MyCatalog in the menu block, and the catalog
		// default also matches AddElementCatalog. Changing one of them alone makes the default
		// name and the menu wording differ.
		SiteDefaultName = "Your Pages";
		CatalogDefaultName = "Your Catalog";
	}

	// Special character strings
	{
		// These are three ASCII periods, not one ellipsis character. Wherever this value is
		// appended it adds three characters to the length, not one.
		Etc = "...";
	}

    // Strings used as default titles in dialogs
    {
        AddItemDlgTitle = "Add";
        // These titles pair by name with AddPageMessage1 to 3 and AddItemMessage1 to 3, the
        // three-sentence prompts further down.
        AddPageMsgTitle = "Add Page";
        AddItemMsgTitle = "Add Item";
        AddTitle = "";
        EditTitle = "";
        DeleteTitle = "";
    }

	// Strings used as default titles in menu items
	{
		// The add and edit variants hold identical text. The words Add and Edit are not part of
		// these values, so they cannot be told apart by their text.
		AddItemizedListItem = "List Item";
		EditItemizedListItem = "List Item";
		AddItem = "Item";
		EditItem = "Item";
	}

    // Get applet title
    {
        GetAppletTitle = "Get Applet";
    }

    // Add applet parameter dialog title
    {
        // As with the menu items, the add and edit titles here hold the same text. The same holds
        // for the navigation-button, item-attribute and category-attribute pairs below; only the
        // field used tells the add case from the edit case.
        AddAppletParameter = "Applet Parameter";
    }

    // Edit applet parameter dialog title
    {
        EditAppletParameter = "Applet Parameter";
    }

    // Add navigation button dialog title
    {
        AddNavigationButton = "Navigation Button";
    }

    // Edit navigation button dialog title
    {
        EditNavigationButton = "Navigation Button";
    }

	// Add item attribute dialog title, edit item attribute dialog title
	{
		AddItemAttribute = "Item Attribute";
		EditItemAttribute = "Item Attribute";
	}

	// Add cat attribute dialog title, edit cat attribute dialog title
	{
		AddCategoryAttribute = "Category Attribute";
		EditCategoryAttribute = "Category Attribute";
	}


    // Dialog titles
    {
        // These are window titles for the main dialogs. Most are complete phrases, unlike the
        // fragment on SaveTitle.
        MainTreeDialogTitle = "Control Panel";
        MoreCatalogInfoTitle = "More Catalog Information";
        SiteStartupHelpDialogTitle = "Site Builder Overview";
		CatalogStartupHelpDialogTitle = "Catalog Builder Overview";
        // SaveTitle ends with a space, so a name can follow directly. For example, SaveTitle plus
        // "Your Catalog" gives "Save Your Catalog".
        SaveTitle = "Save ";
        FileUploadDialogTitle = "File Management";
        DeleteFileDialogTitle = "Delete File";
        AccessDeniedDialogTitle = "Access Denied";
        // These two titles pair by name with DeleteYourGalleryExceptionMsg and
        // RenameYourGalleryExceptionMsg in the exception block. Those messages quote the directory
        // name yourgallery in lower case.
        DeleteYourGalleryTitle = "Delete Your Gallery Error";
        RenameYourGalleryTitle = "Rename/Move Your Gallery Error";
        DirectoryInvalidDialogTitle = "Directory Invalid";
        RenameFileDialogTitle = "Rename File";
        // The parentheses are literal characters in the title. The same "(s)" form is not used in
        // MoveButton, which reads "Move files...".
        MoveFilesDialogTitle = "Move File(s)";
        MoveFilesErrorTitle = "Move Files Error";
        CreateSubdirDialogTitle = "Create Subdirectory";
        UploadIndicatorDialogTitle = "Progress indicator";
        UploadImageDialogTitle = "Upload Picture";
        UploadFilesDialogTitle = "Upload Files";
        UploadFileDialogTitle = "Upload File";
        ExceptionTitle = "Acme NCHS Message";
		BrowseFileDialogTitle = "Select File";
        AlignElementsDlgTitle = "Align Elements";
        PictureTileDlgTitle = "Select Background Picture";
        ViewGalleryDlgTitle = "View Gallery";
        PopUpDialogTitle = "Getting Started";
        SetUpAttributesTitle = "Set Up Attributes";
    }

	// Strings used as tool tip text in Buttons
	// String
	{
		// These tool tips are short imperative phrases. The tabs before the equals signs only line
		// the statements up and do not affect the values.
		AddItemButton 			= "Add after selected item";
		EditItemButton 			= "Edit selected item";
        DuplicateItemButton     = "Duplicate selected item";
		RemoveItemButton 		= "Delete selected item";
		MoveItemUpButton 		= "Move selected item up";
		MoveItemDownButton 		= "Move selected item down";
		MoveItemToLocationButton = "Move selected item to new location";
		SaveButton				= "Save";
		ExitButton				= "Exit";
		BoldButton				= "Bold";
		ItalicsButton			= "Italics";
		UnderlineButton			= "Underline";
		TextBiggerButton		= "Text bigger";
		TextSmallerButton		= "Text smaller";
		ColorButton				= "Color";
		LinkButton				= "Link/Unlink";
		AlignLeftButton			= "Left align";
		AlignCenterButton		= "Center align";
		AlignRightButton		= "Right align";
		// The four picture-position tips describe the same choices as ImageLeft, ImageRight,
		// ImageAbove and ImageBelow in the label block. The wording differs, so the two sets are
		// edited separately.
		PictureLeft				= "Picture left of text";
		PictureRight			= "Picture right of text";
		PictureTop				= "Picture above text";
		PictureBottom			= "Picture below text";
		// This holds the same text as LinkButton above. These are two fields with one value, so
		// updating one leaves the other showing the old wording.
		Link					= "Link/Unlink";
        UpOneLevelButton        = "Up one level";
		ToolTip                 = "Hint";
	} 

    // Strings used as Buttons
    // String
    {
        // These are the captions on push buttons. The trailing three periods on several of them
        // are part of the caption text itself.
        OkButton = "OK";
        CancelButton = "Cancel";
        HelpButton = "Help";
        AdvancedButton = "Advanced...";
        AddButton = "Add...";
        EditButton = "Edit..."; 
        RemoveButton = "Delete";
        MoveUpButton = "Move Up";
        MoveDownButton = "Move Down";
        // The angle brackets are literal characters in the captions, pointing in the direction of
        // the move. "<Move Left" and "Move Right>" are 10 and 11 characters long.
        MoveLeftButton = "<Move Left";
        MoveRightButton = "Move Right>";
        StdLinkButton = "Link...";
        PreviousPageButton = "Previous page...";
        NextPageButton = "Next page...";
        SelectTileButton = "Select tile...";
        selectImageButton = "Select picture...";
        ChangeImageButton = "Change picture...";
        MoreButton = "Alignment and picture...";
        // The radio-button yes and no are lower case. YesButton and NoButton further down are
        // capitalised separate fields, so the two sets can differ.
        YesRadioButton = "yes";
        NoRadioButton = "no";
        PageSetupButton = "Page Setup...";
        ShowControlWindowButton = "Show Control Panel";
        HideControlWindowButton = "Hide Control Panel";
        AddPictureButton = "Add Picture...";
        DisplayGalleryButton = "View gallery...";
        CustomGalleryButton = "Upload picture...";
        DeleteButton = "Delete";
        RenameButton = "Rename...";
        MoveButton = "Move files...";
        RefreshButton = "Refresh";
        // The caption has three spaces before the word and four after it, 13 characters in all.
        // The padding is part of the value, so trimming it narrows any button sized to its
        // caption.
        UploadButton = "   Upload    ";
        CreateSubdirButton = "Make subdir...";
        YesButton = "Yes";
        // The leading space makes this caption 11 characters long. Its neighbours YesButton and
        // NoButton have no padding.
        YesToAllButton = " Yes to all";
        NoButton = "No";
        StopButton = "Stop";
        DoneButton = "Done";
        GetAppletButton = "Get applet...";
        QuickAddButton = "Quick Add";
        AppletCustomButton = "Your Applets...";
        StartButton = "Start";
		BrowseButton = "Browse";
		// These two Add captions have no trailing periods, unlike AddButton ("Add..."). They are
		// independent fields despite the shared word.
		AttributeAddButton = "Add";
		ListAddButton = "Add";
        AttributesButton = "Set up attributes...";
        // This is the same text as AlignElementsDlgTitle among the dialog titles. The button
        // caption and the dialog it names read alike only while both values match.
        AlignElementsButton = "Align Elements";
	} 

	// Strings used as labels
	// String
	{
		// These labels belong to the applet dialogs. The colon at the end of a label is part of
		// each value, while column headers such as Name and Value carry none.
		AppletNameLabel = "Applet name:";
		AppletMessageLabel = "Message for browsers without Java support:";
		AppletParameterLabel = "Applet parameters:";
		// These column headers have the same text as ItemAttributeNameColumn and
		// ItemAttributeValueColumn, but each table has its own fields.
		AppletParameterColumnNameLabel = "Name";
		AppletParameterColumnValueLabel = "Value";
		AppletParameterNameLabel = "Name of parameter:";
		AppletParameterValueLabel = "Value of parameter:";
		AppletCategoryLabel = "Categories:";
		AppletListLabel = "Applet list:";
		AddElementListLabel = "Select the type of element to be added:";
		// The two category labels are told apart only by the numeric suffix on the field name: 1
		// holds Standard and 2 holds Advanced.
		ElementCategoryLabel1 = "Standard";
		ElementCategoryLabel2 = "Advanced";
		AddElementRBGLabel = "Element Type:";
		ShadedCheckbox = "Solid line";
		// This label calls the field "Tree View name:". TreeNameIsBlankExceptionMsg and
		// TreeNameIsTooLongExceptionMsg quote it as "Tree name", so the label and the messages use
		// different wording.
		elementNameLabel = "Tree View name:";
		leftRadioButton = "Left";
		centerRadioButton = "Center";
		rightRadioButton = "Right";
		alignmentName = "Alignment";
		// The % signs in these width labels are literal characters. Unlike the %1 and %2 markers
		// in later messages, none of them is followed by a digit.
		widthPercentCheckbox = "Express width as % of page";
		widthPercentLabel = " % of page"; // Do not delete the space in front of "%"
		widthPixelLabel = "pixels    "; // Do not delete the end space.
		// widthPixelLabel above holds the same word padded with four trailing spaces, ten
		// characters in all. This field has no padding, so the two are not interchangeable.
		pixelLabel = "pixels";
		widthLabel = "Width:";
        heightLabel = "Height:";
		lengthLabel = "Length:";
		sizeGroupName = "Size";
		AddHorzLineGroup = "Horizontal line";
		AddImageGroup = "Picture";
		lineCheckbox = "Horizontal line";
        PictureTileCheckbox = "Picture tile";
		imageCheckbox = "Picture";
		imagePreview = "Thumbnail:";
		isShadedName = "Shaded";
		horzSeparatorDlgTitle = "Horizontal Separator";
		// This is the label for the text shown while a picture loads. The tool tip
		// TextWhilePictureLoadingToolTip explains the same field at greater length.
		ImageDescription = "Text to display while picture is loading:";
        paragraphTextLabel = "Text:";
		linkURLLabel = "External link:";  
		LinkDialogTitle = "Link";
		linkNewBrowserCheckbox = "Link will open new browser window";
		ListDialogTitle = "List";
		imageDlgTitle = "Select Picture";
		HypertextLinkLabel = "Link to another Web store: (e.g., http://www.acme.example)";
		ListItemLabel = "List item:";
        NameAddressDlgTitle = "Name and Address";
        moreNameAddressInfoDlgTitle = "More Name and Address information";
		BulletedList = "Bulleted List";
		NumberedList = "Numbered List";
		SpecifyListType = "Specify type of list:";
		ListItemsLabel = "List items";
        pageTitleLabel = "Browser title:";
		pageKeywordsLabel = "Search Engine keywords:";
        pageSampleTextLabel = "Sample text on selected background:";
        pageBackgroundLabel = "Background";
        pageForegroundLabel = "Text colors";
		// Each of the four color labels has a matching sample sentence below, one per role: text,
		// link, visited link and active link. Both halves need updating together.
		TextColorLabel = "Text color:";
		LinkColorLabel = "Link color:";
		VisitedLinkColorLabel = "Visited link color:";
		ActiveLinkColorLabel = "Active link color:";
        colorCheckbox = "Solid color";
        textColorString = "This is the text color of your page.";
        linkColorString = "This is the link color of your page.";
        visitedLinkColorString = "This is the visited link color of your page.";
        activeLinkColorString = "This is the active link color of your page.";
		LinePanel = "Line";
		ImagePanel = "Picture";
		// CategoryLabel and categoryLabel, further down, differ only in the case of the first
		// letter. Java treats them as two fields, and they hold different text: "Catalog
		// location:" here and a long attribute hint there.
		CategoryLabel = "Catalog location:";
		CatalogItemLabel = "Select catalog item:"; 
		IncludeNameAddressImage = "Include a picture with Name and Address";
		IncludeNameAddressBorder = "Include a border";
		NameAddressAlignment = "Alignment:";
		NameAddressImageGroup = "Name and Address picture"; 
		ImageLocationLabel = "Picture location:";
		// These are the four picture positions relative to text. Their wording differs from the
		// PictureLeft to PictureBottom tool tips, though the choices are the same.
		ImageLeft = "Left side of the text";
		ImageRight = "Right side of the text";
		ImageAbove = "Above the text";
		ImageBelow = "Below the text";
		NameAddressTextGroup = "Name and Address text";
		// These are the name-and-address form labels. The CustomerOrder labels further down cover
		// similar fields with shorter wording; for example, State here reads "State or province:"
		// and there "State:".
		Name = "Name:";
		Address = "Complete address:";
		City = "City:";
		State = "State or province:";
		Country = "Country:";
		ZipCode = "Zip or postal code:";
		Phone = "Telephone:";
		Fax = "Fax:";
		EmailAddress = "E-mail address:";
		// These three texts describe empty states: no link set, no catalog, and categories with no
		// items.
		NoLinkSpecified = "No link specified";
		NoCatalog = "Catalog does not exist";
		NoItems = "Categories do not contain items";
		ListItemDescription = "List item:";
		ListItemHypertextLink = "Links to:";
		NumberOfLinesLabel = "Number of blank lines:";
        HitCounterResetLabel = "Reset hit counter to zero as of the current date:";
        // This text ends with "on " and a space, so a date string can follow directly. For
        // example, joined with "May 5" it reads "...reset to zero on May 5".
        HitCounterResetDate = "This hit counter was last reset to zero on ";
        HitCountUseDate = "Show publish date with hit counter";
        HitCountUseText = "Plain";
        HitCountUseImage = "Fancy";
        HitCountReset = "Reset hit counter next time store is published";
        // Neither piece of the default counter sentence starts or ends with a space. Any spacing
        // around the count and the date has to come from wherever the pieces are joined, and the
        // closing piece supplies its own leading period.
        HitCountDefTextBefore = "There have been";
        HitCountDefTextAfter = "visitors to this store since";
        HitCountDefTextAfterDate = ". Thanks for coming by."; // This is for English.
        HitCountTextGroup = "Hit counter text";
        HitCountStyleGroup = "Counter style";
        HitCountSelectButton = "Select style...";
        HitCountNumbersStyle = "0123456789";
        // These bracketed texts stand in the preview where a number and a date would appear. They
        // are ordinary text with no marker syntax.
        HitCountCounterGoesHere = "[counter goes here]";
        HitCountDateGoesHere = "[date]";
		CatalogPageDlgTitle = "Catalog Page";
		CatalogItemSeparatorTitle = "Catalog Item separator";
		CatalogPageColorsTitle = "Catalog page colors";
		ChangeColorDlgTitle = "Change Page Colors";
		SetAttributeButton = "Set up attributes...";
		SetSeparatorButton = "Set separator...";
		PreviewLabel = "Preview";
		TextImageMoreDlgTitle = "More Text Information";
		// This is lower-case categoryLabel, a separate field from CategoryLabel above. It holds
		// the long hint about attributes shared by a category's items.
		categoryLabel = "Attributes common to all Items and Categories added to this Category: (e.g., size, color, weight)"; 
		CategoryAttributeLabel = "Name of attribute:";
		CategoryListLabel = "Current attributes:";
		CategoryNameLabel = "Category name:";
		ItemNameLabel = "Item name:";
		ItemAttributeLabel = "Attributes: (e.g., size, color, weight)";
		ItemInheritedAttributesLabel = "Inherited attributes:";
		ItemLocalAttributesLabel = "Attributes exclusive to this item:";
		ItemShowInheritedAttributes = "Show inherited attributes";
		ItemShowLocalAttributes = "Show attributes exclusive to this Item";
		ItemImageGroup = "Picture"; 
		ItemAttributeNameColumn = "Name";
		ItemAttributeValueColumn = "Value";
		ItemAttributeNameLabel = "Name of attribute:"; 
		ItemAttributeValueLabel = "Value of attribute:";
		ItemCommonAttributeLabel = "Inherited attributes";		
		ItemPriceLabel = "Price:";
		ItemWeightLabel = "Weight:";
		// The two weight-unit labels are "lbs." with a period and "Kg" without one, each as given
		// here.
		ItemWeightPounds = "lbs.";
		ItemWeightGrams = "Kg";
		NavigationButtonsLabel = "Current links:";
		NavigationButtonsTextLabel = "Label:";
		NavigationButtonsLinkToLabel = "Link to:";
        // Both setup labels end with a colon and a space, so a page or button name can follow on
        // the same line without extra spacing.
        NavigationBarSetupForPageLabel = "Setup navigation bar for page: ";
        NavigationBarItemLinksToLabel = "Selected button links to: ";
        PageNumberLabel = "Page";
        PageNameLabel = "Page name";
        NavigationButtonLinkLabel = "Page title";
		IncludeImage = "Include a picture";
        ImageCategoryLabel = "Galleries";
		GalleryLabel = "Select gallery:";
		ImagesLabel = "Thumbnails:";
        AddPageRadioButton = "Add a page to the store";
        AddElementRadioButton = "Add an element to a page";
        ChangeColorButton = "Change colors...";
        PageLink = "Page link";
        CatalogLink = "Catalog link";
        CustomLink = "Custom link";
        // This single label carries the full instruction for the move dialog, including which item
        // moves and where it lands. MoveToLocationTitle heads the same dialog.
        MoveToLocationLabel = "Select an item below. The item currently selected in the Control Panel will be moved immediately after the item you select.";
        MoveToLocationTitle = "Move item to specified location";
        CatalogNameLabel = "Catalog name:";
        // Each of the three radio buttons has a longer description label below it, in the same
        // order: category, subcategory, item.
        AddCategoryRadioButton = "Add a category";
        AddNestedCategoryRadioButton = "Add a category as a subcategory";
        AddItemRadioButton = "Add a catalog item";
        AddCategoryLabel = "Select this radio button to add a new category after the currently selected item in the tree view";
        NestedCategoryLabel = "Select this radio button to add a subcategory to the currently selected item in the tree view";
        ItemLabel = "Select this radio button to add a new catalog item after the currently selected item in the tree view";
        ShowAllComponents = "Show all Tree Components";
        PictureListLabel = "Select picture:";
        ShowPicturePreviewCheckbox = "View thumbnail";
        HorizontalRulePreviewCheckbox = "Visually separate catalog items";
        // The local and remote directory labels end with a colon and no space. CurrentFileName
        // asks for a full path.
        CurrentSrcDirectory = "Current local directory is:";
        CurrentDestDirectory = "Current remote directory is:";
        CurrentFileName = "Enter the complete path and file name:";
        // These pieces carry their own spaces so that names slot between them. For a linked page
        // Home, joining Home, Text3, the element list, Period, Text4, Home, Text5, Home and
        // QuestionMark reads "Home is a linked page.  It is linked to from the following elements:
        // ... If you delete Home these links will be broken and may even be removed.  Are you sure
        // you want to delete Home?".
        DeleteActionText1 = " and all the categories and items contained in it? ";
        // Text1 and Text2 already end with a question mark and trailing spaces. A sentence like
        // DeleteText plus a name plus Text2 ("Are you sure you want to delete Home and all its
        // elements?  ") needs no QuestionMark after it.
        DeleteActionText2 = " and all its elements?  ";
        DeleteActionText3 = " is a linked page.  It is linked to from the following elements: ";
        DeleteActionText4 = "If you delete ";
        DeleteActionText5 = " these links will be broken and may even be removed.  Are you sure you want to delete ";
        DeleteText = "Are you sure you want to delete ";
		// Comma and Period each end with a space, while QuestionMark has none. A question mark
		// appended last leaves no trailing space, but a comma or period always leaves one.
		QuestionMark = "?";
		Comma = ", ";
		Period = ". ";
        // With Colon after the name, joining RenameLabel, a file name and Colon gives "Enter the
        // new name for report.gif: ".
        RenameLabel = "Enter the new name for ";
        RenameText = "Are you sure you want to rename ";
        Colon = ": ";
        // These directory and upload labels end with a colon and a space. The following text or
        // field sits one space away.
        DirectoryLabel = "Enter a name for the new subdirectory: ";
        CurrentlyUploading = "Uploading: ";
        CurrentDirectory  = "Look at:";
        SelectDirectory = "Select the destination directory: ";
        SelectFiles = "Select the files you plan to upload: ";
        // This is the default text of a link field: only the scheme prefix, which the user extends
        // with a host and path.
        LinkDestinationDefault = "http://";

        // List Properties
        ListBulletType = "Bullet type:";
        // These are the three bullet styles plus the numbered style that ListBulletType ("Bullet
        // type:") offers.
        ListFilledCircle = "Filled circle";
        ListSquare = "Square";
        ListCircle = "Circle";
        ListNumbers = "Number";
        ListHeaderLabel = "List header:";

        // TextAlignmentName ("Text alignment:") and alignmentName ("Alignment") in this block are
        // separate fields with different text and punctuation.
        TextAlignmentName = "Text alignment:";

		NoPictureSelected = "No picture selected";
		NoBorder = "No border included";
        CatalogMoreButton = "Set separators and items per page...";
        ItemUseImageCheckbox = "Include picture of item";
        ItemAttributesGroupLabel = "Attribute values";
        // These are two pairs of line-style choices: length (Short, Long) and weight (Thin,
        // Thick).
        ShortLineLabel = "Short";
        LongLineLabel = "Long";
        ThinLineLabel = "Thin";
        ThickLineLabel = "Thick";
        AlignmentLabel = "Alignment:";
        // The align-elements dialog labels. The spacing count it asks for is described by
        // InvalidNumberOfSpacesValueExceptionMsg as ranging from 1 to 10, but that range is only
        // text here.
        horzRadioButton = "Horizontal";
        vertRadioButton = "Vertical";
        alignGroupBoxLabel = "Group Alignment";
        numOfSpacesLabel = "Spaces Between Each Element";
        spacingGroupBoxLabel = "Element Spacing";
        // This is the second assignment of widthLabel in this block. Initializers run top to
        // bottom, so this later line sets the value an instance keeps; both lines currently hold
        // "Width:".
        widthLabel = "Width:";
        borderCheckbox = "Include Border Around Each Element";
        borderGroupBoxLabel = "Border";

	}

	// Strings used as menu items
	// String
	{
		// MySite and MyCatalog match SiteDefaultName and CatalogDefaultName. MyPictures and
		// MyPicturesExternal both read "Your gallery", as does YourGalleryLabel in the combo-box
		// block.
		MySite = "Your Pages";
		MyCatalog = "Your Catalog";
		MyForms = "Your Forms";
		MyMaintenanceDialog = "Your Maintenance Dialog";
		MyPictures = "Your gallery";
		MyPicturesExternal = "Your gallery";
        CustomizeBackground = "Customize background";
		CustomizeText = "Customize text";
        // This label sits among the menu items and ends with a colon, the form used for the labels
        // above.
        ScalePictureLabel = "Scale:";
	}

	// Strings used as warning messages
	// String
	{
		// The %1 marker is where the file name goes, so keep it verbatim when editing. The
		// extensions .gif and .jpg are listed only as text here; nothing in this class checks
		// them.
		InvalidFileType = "Could not upload %1 because it is not a supported picture type. Only files with extensions .gif or .jpg are acceptable."; 
		// Two spaces separate the two sentences. This spacing is used in several longer messages
		// below.
		SaveSiteMessage = "Your store has not been saved.  Would you like to save your store?"; 
        NetscapeExitMessage = "Your browser is not responding to the exit request. Please exit by clicking X in the upper-right corner of the Preview Window.";
	} 

	// Strings used in Combo Boxes
	// String
	{
		// These strings are used in combo boxes and nearby controls. Several end with a colon like
		// the labels above.
		TextOnButton = "Label:";
		AttributeListLabel = "Inherited attributes:";
		AttributeGroupLabel = "New attributes:";
        IncludePicture = "Include picture";
		ByThemeLabel = "By theme";
		ByTypeLabel = "By picture type";
		AllGalleriesLabel = "All galleries";
		YourGalleryLabel = "Your gallery";
		PicturesInGalleryGroup = "Pictures in selected gallery";
		// The leading asterisk and space are part of the value. It marks required input when shown
		// beside a field.
		ItemRequiredValue = "* Value is required";
		// AlignElemLabel1 ends with "separators " and a space, and AlignElemLabel2 continues the
		// same sentence. Placed one after the other, they read as one instruction.
		AlignElemLabel1 = "The blocks below represent the elements within the selected group.  Move the separators ";
		AlignElemLabel2 = "with your mouse to resize any of the elements below.";
		NoUploadedFiles = "no files uploaded...";
		UploadFileButton = "Upload file...";
		YourFiles = "Your file:";
        OtherSites = "Other store:";
        // These are the link-destination choices. The values starting with To all name a place
        // inside the store.
        ToYourPages = "To a page";
        ToYourCatalog = "To your catalog";
        ToSearch = "To store search page";
        ToLogon = "To shopper logon";
        ToRegistration = "To shopper registration";
        ToCustomerService = "To customer service page";
        ToShopCart = "To shopping cart";
        WithinYourSite = "Within your store";
        YourComputer = "Your computer";
        YourWebServer = "The web server";
        None = "None";
        PageColorsLabel = "Page colors";
        NoLink = "No link";
        RememberToSaveOften = "Remember to save your store often.";
        // The escaped quotes put literal double quotes around "Your gallery" in the message. The
        // quoted name matches MyPictures and YourGalleryLabel.
        LookInYourGallery = "Look in \"Your gallery\" for the pictures and files you have uploaded.";
        FileNotFound = "Could not find %1.";
		CollectingPictures = "Collecting pictures in gallery: ";
        SaveSiteInProgress = "Saving...";
        SelectAll = "Select all";
		InvertSelection = "Deselect all";
        // Each upload failure puts the file name at %1. The size limit of 1MB appears only as
        // text; nothing in this class checks it.
        UploadFileSizeOverLimit = "Could not upload %1. It exceeds the size limit of 1MB.";
		UploadFileSizeOfZero = "Could not upload %1. It contains no data."; 
        UploadFileNameWithSpace = "Could not upload %1. It contains spaces in the file name. Please rename the file and upload again.";
        // Here %2 is the list of disallowed characters, written with a space inside each bracket.
        // CreateSubdirWithIllegalCharacters writes "[%2]" with none, so the output spacing differs
        // between the two.
        UploadFileNameWithIllegalCharacters = "Could not upload %1. It contains at least one of the following illegal characters in the file name [ %2 ]. Please rename the file and upload again.";
        RenameFileNameWithIllegalCharacters = "Could not rename file to %1. It contains at least one of the following illegal characters in the file name [ %2 ]. Please try again with another name.";
        CreateSubdirWithIllegalCharacters = "Could not create subdirectory with name %1. It contains at least one of the following illegal characters in the directory name [%2]. Please try again with another name.";
        InvalidDirectoryName = "The directory name %1 is reserved for server use. Please choose another name.";
		// This connector has a space on both sides, so it can sit between two words, as in "saved
		// on date".
		On = " on ";

        // The gallery type values mix case and abbreviation ("Hor Sep", "counter", "javaApplets").
        // Anything that compares them gets exactly this spelling.
        BackgroundsGalleryType = "Backgrounds";
        HorizontalRulesGalleryType = "Hor Sep";
        NavigationBarsGalleryType = "Navigation Bars";
        CounterGalleryType = "counter";
        PlaceHolderGalleryType = "Place Holder";
        UnusedGalleryType = "Unused"; 
        JavaAppletGalleryType = "javaApplets";
        MyAppletGalleryType = "My applets";

        // These three sentences are separate fields, so the prompt is built from them in order.
        // The third tells the user what Cancel does instead.
        AddPageMessage1 = "You have chosen to add a new page to your store.";
        AddPageMessage2 = "If you would like to finish adding the new page, please click OK.";
        AddPageMessage3 = "If you would like to add a new item to a page, please click Cancel, select a page in the tree view, and then click the add button in the toolbar.";
        AddItemMessage1 = "You have chosen to add a new item to your catalog.";
        AddItemMessage2 = "If you would like to finish adding the new item, please press OK.";
        AddItemMessage3 = "If you would like to add a new category to your catalog, please press Cancel, select either a category or the catalog itself, and then click the add button in the toolbar.";
        // The two save messages hold the same text, each with %1 for what was saved and a trailing
        // space. The trailing space lets a following sentence continue directly.
        SaveWasSuccessful = "Your %1 has been saved. ";

        SaveOnExitWasSuccessful = "Your %1 has been saved. ";
        // This asks a yes or no question after reporting the failure. The %1 marker names what was
        // not saved.
        SaveOnExitWasUnsuccessful = "An error occurred while saving your store.  Your %1 has not been saved. Do you still want to exit? ";
        BrowserNotJavaEnabled = "Your browser is not Java enabled.";
        // This is the unsaved-changes prompt on exit, with %1 naming what is unsaved in the same
        // way as the save messages above.
        ExitNeedSaving = "Your %1 has not been saved. Would you like to save it now?";
        BrowserAuthority = "Acme HomePage Creator for e-business runs on an Internet server through your browser.  It is not installed on your personal computer.  As added protection, your browser will flash a security message that asks you to grant Acme authority to route information to your computer.  In order to use HomePage Creator, you must grant this authority.  Different browsers have different ways of describing this - please check the certificate to be sure it was signed by Acme.  HPC requires a high level of access to do its job well, but will not in any way compromise your personal data."; 
	}

    {
        // These two fragments end with "to " and a space. For example, AddElementAddItemBase plus
        // "Shoes" reads "Add an item to Shoes".
        AddElementAddItemBase = "Add an item to ";
        AddElementAddCategoryBase = "Add a category to ";
        // This is the same text as CatalogDefaultName and MyCatalog. It is kept in a field of its
        // own next to the add fragments.
        AddElementCatalog = "Your Catalog";
        // Each change-warning title pairs by name with a warning text below, for transaction type,
        // currency, language and weight unit.
        TransactionTypeChangeTitle  = "Transaction Change Warning";
        CurrencyChangeTitle = "Currency Change Warning";
        LanguageChangeTitle = "Language Change Warning";
		WeightUnitChangeTitle = "Weight Unit Change Warning";
        TransactionTypeChangeWarning = "You are about to change your Transaction Type. This can cause serious changes to your Catalog information. Do you want to continue with this change?";
        // This value starts with a space because a name comes first. For example, a provider name
        // X followed by this text reads "X is a Payment Service Provider (PSP)...", and
        // WarningNote ("Note: ") can precede it.
        TransactionTypeChangeWarning2 = " is a Payment Service Provider (PSP). You cannot publish a PSP store until you have registered with the PSP and entered the PSP-ID that was supplied to you by the PSP. If you wish to build your PSP store prior to this for testing purposes then you should obtain a Test PSP-ID from the PSP.";
        WarningNote = "Note: ";
        CurrencyChangeWarning = "You are about to change your Currency Unit. Prices for existing items will be invalid and must be re-entered. Do you want to continue with this change?";
        LanguageChangeWarning = "You are about to change your Catalog Language. This will change how attribute and shopping cart information is displayed to customers viewing your catalog. Do you want to continue with this change?";
        WeightUnitChangeWarning = "You are about to change your Weight Unit. Weight values for existing items will not be converted and must be re-entered. Do you want to continue with this change?";
        // These are the true, false, yes and no words that go with the PSP attribute messages.
        // They are capitalised, unlike YesRadioButton and NoRadioButton.
        PSPTrue = "True";
        PSPFalse = "False";
        PSPYes = "Yes";
        PSPNo = "No";
        // These two connectors have spaces on both sides so they can sit between names, as in
        // "Shirt contained in Clothing".
        Contained = " contained in ";
        To = " to ";
        UnknownElement = "Unknown Element ";
        // AddElement ends with one space and EditElement with two. For example, AddElement plus
        // ExternalPictureTypeName gives "Add a Picture".
        AddElement = "Add a ";
        EditElement = "Re-enter information for  ";
        LoadErrorTitle = "Load Error";
		// The two literals are joined at compile time. The leading space of the second keeps "your
		// store" apart, and the closing \n puts whatever is appended on a new line.
		DbSULoadException = "An error occurred while loading your store. Your store was restored as complete as possible.  The following modifications need to be made to your store to restore your" +
                           " store completely.\n";
    }

	// Strings used as exception messages
	{
        // Both texts state the letters, digits and underscore rule. The rule is written only as
        // message text here; the checks that raise these messages are not in this class.
        PageTitleNotAlphaNumericExceptionMsg = "The page title can only contain letters, numbers, and underscores. (i.e. 'A-Z', 'a-z', '_')";
        FileNameNotAlphaNumericExceptionMsg = "This field can only contain letters, numbers, and underscores. (i.e. 'A-Z', 'a-z', '_')";
		AccessPermissionDeniedExceptionMsg = "Access permission denied.";
        // These three messages quote the directory name 'yourgallery' in lower case and single
        // quotes. That differs from the "Your gallery" wording used in menus.
        DeleteYourGalleryExceptionMsg = "The directory 'yourgallery' is not allowed to be deleted.";
		RenameYourGalleryExceptionMsg = "The directory 'yourgallery' or its subdirectory is not allowed to be renamed or moved.";
		MoveFolderIntoYourGalleryExceptionMsg = "Moving a directory into the 'yourgallery' directory is not allowed.";
		ACLNotFoundInPageGroupExceptionMsg = "Access control list not found in page group.";
		CannotAddComponentToRegisty = "Cannot add Component to the ComponentRegistry";
		// These are the increment and decrement failures for blank lines and for spaces. The
		// allowed ranges are spelled out in InvalidNumberOfLinesValueExceptionMsg and
		// InvalidNumberOfSpacesValueExceptionMsg.
		CannotDecrementNumberOfLinesExceptionMsg = "Cannot decrement number of blank lines.";
		CannotIncrementNumberOfLinesExceptionMsg = "Cannot increment number of blank lines.";
		CannotDecrementNumberOfSpacesExceptionMsg = "Cannot decrement number of spaces.";
		CannotIncrementNumberOfSpacesExceptionMsg = "Cannot increment number of spaces.";
		CannotFindCatalogItemMsg = "Cannot find catalog item.";
		CatalogPageLengthInvalidValueExceptionMsg = "Invalid value specified for catalog page length.";
		ClassNotFoundExceptionMsg = "Class not found.";
		ClassNotRegisteredExceptionMsg = "Specified class not registered.";
		ClassAlreadyRegistered = "Class is already registered.";
		ComponentNotRegistered = "Component not registered.";
		ComponentHasNoChildrenExceptionMsg = "The component has no child collection.";
		ComponentReadFailedExceptionMsg = "Component read failed.";
		ComponentHeaderReadFailedExceptionMsg = "ComponentHeader read failed.";
		ComponentTypeMismatchExceptionMsg = "Component type mismatch.";
		ComponentHeaderWriteFailedExceptionMsg = "ComponentHeader write failed.";
		DirectoryIsNotEmptyExceptionMsg = "Cannot delete a directory that has files.";
		// The text starts with a space and contains a newline, so it fits between two directory
		// names. For example, "/a" plus this text plus "/b" gives "/a is an invalid directory",
		// then a new line reading " returning to /b".
		DirectoryInvalidExceptionMsg = " is an invalid directory \n returning to ";
		DuplicateNameExceptionMsg = "The element name is currently in use by another element.  A element name must be unique.";
		DuplicatePageExceptionMsg = "Site already contains this page.";
		DuplicatePageGroupExceptionMsg = "Site already contains this page group.";
		DuplicateACLExceptionMsg = "Page group already contains this access control list.";
		ElementNotFoundOnPageExceptionMsg = "Element not found on page.";
		ExceptionWhileOpeningServerSocket = "Exception while trying to open a ServerSocket()";
		HorizontalRuleHasNoImageToActivateExceptionMsg = "Horizontal separator has no picture to activate.";
		IllegalAccessExceptionMsg = "Illegal access exception.";
		// These two end with ": " or ": " after the last word so the offending characters or file
		// name can follow on the same line.
		IllegalCharacterInNameExceptionMsg = "The element name contains the following invalid character(s): ";
        ImageFileEmptyExceptionMsg = "The following picture file is empty: ";
        ImageNullExceptionMsg = "This element must have a picture selected.";
		IndexReadFailedExceptionMsg = "Index record read failed.";
		IndexRecordNotFoundForComponentExceptionMsg = "Component not found in index record collection.";
		IndexWriteFailedExceptionMsg = "Index record write failed.";
		InstantiationExceptionMsg = "Class instantiation failed.";		
		InvalidHorizontalAlignmentValueExceptionMsg = "Invalid value specified for horizontal alignment.";
		InvalidListTypeValueExceptionMsg = "Invalid value specified for list type.";
		InvalidAppletAlignmentValueExceptionMsg = "Invalid value specified for applet alignment.";
		InvalidOrientationValueExceptionMsg = "Invalid value specified for orientation.";
		InvalidTextTypeValueExceptionMsg = "Invalid value specified for text type.";
		InvalidPaymentTypeValueExceptionMsg = "Invalid value specified for payment type.";
		InvalidRelativePositionValueExceptionMsg = "Invalid value specified for relative position.";
		InvalidHorizontalRuleHeightValueExceptionMsg = "Invalid value for horizontal rule height.";
		InvalidHorizontalRuleWidthValueExceptionMsg = "Invalid value for horizontal rule width.";
		// The range 1 to 40 lives only in this text. If the real limit changes elsewhere, this
		// message has to be edited to match.
		InvalidNumberOfLinesValueExceptionMsg = "Invalid value for number of blank lines. The value must be between 1 and 40.";
		// The same holds here for the range 1 to 10 of the spacing setting.
		InvalidNumberOfSpacesValueExceptionMsg = "Invalid value for number of spaces.  The value must be between 1 and 10.";
		InvalidPictureBorderWidthValueExceptionMsg = "Invalid value for picture border width.";
		InvalidImageWidthValueExceptionMsg = "Invalid value for picture width.";
		InvalidImageHeightValueExceptionMsg = "Invalid value for picture height.";
        // The scale range 5 to 250 is likewise text only. ScalePictureLabel ("Scale:") is the
        // field these values go with.
        InvalidImageScaleValueExceptionMsg = "Invalid value for picture scaling. The value must be between 5 and 250.";
		InvalidBorderWidthValueExceptionMsg = "Invalid value for border width.";
		InvalidWidthValueExceptionMsg = "Invalid value for group width.";
		ItemNotFoundInListExceptionMsg = "Item not found in list.";
		// All three messages start with the literal prefix "JarFileClient : ". The last one ends
		// with "file " and a space so the file name can follow.
		JarFileClientUnsupportedPath = "JarFileClient : Unsupported Path.";
		JarFileClientNoFileInArchiveOrServer = "JarFileClient : File not found in archive or on server.";
		JarFileClientErrorReadingFile = "JarFileClient : error reading file ";
		// This ends with two spaces, and LinkExplanationExceptionMsg starts with one. For example,
		// joining this, a name and that text gives "Links to your store must be to a page.  Sale
		// is not a page.".
		LinkPageExceptionMsg = "Links to your store must be to a page.  ";
		LinkExplanationExceptionMsg = " is not a page.";
		NavigationBarHasNoButtonThemeToActivateExceptionMsg = "Link has no button theme to activate.";
		NetscapeSecurityException = "Netscape Security Exception";
		// Both shopping-cart messages hold the same text, so the displayed error does not say
		// whether display or change failed.
		NoCartToDisplay = "Cannot find shopping cart";
		NoCartToModify = "Cannot find shopping cart";
		NoCatalogToDisplay = "Cannot find catalog";
		// This ends with "links to " and a space, so the link target can follow directly.
		NonactiveLinkUntilPublished = "This link will become active once your store is published.  It currently links to ";
		NonactiveButtonUntilPublished = "This button will become active once your store is published.";
		NoOrderItem = "No order item passed to this method";
		OrderWriteExceptionMsg = "Error writing Order object to .cart file: ";
		// This pairs with OrderLinkExplanationExceptionMsg, a name going between them: "An
		// Orderlink must be associated with a catalog item.  Home is not a catalog item.  ".
		OrderLinkCatalogItemExceptionMsg = "An Orderlink must be associated with a catalog item.  ";
		OrderLinkExplanationExceptionMsg = " is not a catalog item.  ";
		PageHasNoBackgroundImageToActivateExceptionMsg = "Page has no background picture to activate.";
		PageHasNoValidBackgroundExceptionMsg = "Page has no valid background.";
		PageNotFoundInSiteExceptionMsg = "Page not found in store.";
		PageGroupNotFoundInSiteExceptionMsg = "Page group not found in store.";
		PictureHasNoLinkToActivateExceptionMsg = "Picture has no link to activate.";
        PictureMustBeSelected = "The selected gallery is empty.  Please select another gallery.";
		ReferenceNotFoundExceptionMsg = "The specified reference does not exist.";
		RequestForUnknownGlyph = "A Request was made for an unknown Glyph";
		StreamUnableToSkipExceptionMsg = "Data stream unable to skip to specified component.";
		StringClassNotFoundExceptionMsg = "The String class not found.";
		TextHasNoLinkToActivateExceptionMsg = "Text has no link to activate.";
		// This is the same text as ClassNotRegisteredExceptionMsg and
		// CustomerOrderNotRegisteredExceptionMsg. The three fields currently read identically.
		TextWithPictureNotRegisteredExceptionMsg = "Specified class not registered.";
		TextWithPictureMustHaveTextExceptionMsg = "A text element must have text.";
        TextWithPictureMustHavePictureExceptionMsg = "A text with picture element must have a picture.";
		VersionWriteFailedExceptionMsg = "Version numbers write failed.";
		DefinitionNotFoundInListExceptionMsg = "Definition not found in list.";
		ItemNotFoundInOrderExceptionMsg = "Item not found in order.";
		OrderItemNameAttributeMissingExceptionMsg = "Order item Name attribute missing.";
		OrderItemDescriptionAttributeMissingExceptionMsg = "Order item Description attribute missing.";
		InvalidOrderItemPriceAttributeExceptionMsg = "Order item Price is invalid.";
		OrderItemPriceAttributeMissingExceptionMsg = "Order item Price attribute missing.";
		InvalidOrderItemWeightAttributeExceptionMsg = "Order item Weight is invalid.";
		OrderItemWeightAttributeMissingExceptionMsg = "Order item Weight attribute missing.";
		DuplicateOrderItemExceptionMsg = "Order already contains this item.";
		AttributeValuePairNotFoundInItemExceptionMsg = "Attribute/value pair not found in item.";
		DuplicateAttributeValuePairExceptionMsg = "Item already contains this attribute/value pair.";
		CustomerOrderNotRegisteredExceptionMsg = "Specified class not registered.";
		CustomerOrderMustHaveCustomerExceptionMsg = "A customer order element must have a customer.";
		CustomerOrderMustHaveOrderExceptionMsg = "A customer order element must have an order.";
		ComponentIsRootExceptionMsg = "The specified component has no parent.";
		ThereIsNoImageToActivateExceptionMsg = "There is no image to activate.";
		IdentifierHasNoImageToActivateExceptionMsg = "Name and Address has no picture to activate.";
		NavigationButtonHasNoImageToActivateExceptionMsg = "The Link has no picture to activate.";
        YouMustSelectAPictureExceptionMsg = "You must select a picture when the Include Picture box is checked.";
        YouMustSelectAPictureExceptionMsg2 = "You must select a picture when the Picture choice is selected.";
		NavigationButtonDoesNotExistExceptionMsg = "The Link does not exist.";
		ATSMerchantIdTooLongExceptionMsg = "The ATS merchant ID is too long.";
		ATSATSIdTooLongExceptionMsg = "The ATS ID is too long.";
		InvalidStateAbbreviationExceptionMsg = "The state abbreviation is invalid.";
		PaymentTypeNotFoundExceptionMsg = "The payment type is not found.";
		CarrierNotFoundExceptionMsg = "The carrier is not found.";
		// This is the range-bound message. Together with the shipping checks further down it
		// covers ranges whose ends are the wrong way round.
		UpperBoundLessThanLowerBoundExceptionMsg = "The upper bound is less than the lower bound for a range.";
		DuplicateComponentNameExistsExceptionMsg = "A duplicate component name already exists";
        // The value shown is a notice that the function is coming soon, with no error wording.
        NoSiteEditorExistsExceptionMsg = "Please check back here for function which is coming soon."; 
        InvalidAppletHeightValueExceptionMsg = "Invalid value for applet height.";
        InvalidAppletWidthValueExceptionMsg = "Invalid value for applet width.";
        InvalidAppletHorizontalSpacingValueExceptionMsg = "Invalid value for applet horizontal spacing.";
        InvalidAppletVerticalSpacingValueExceptionMsg = "Invalid value for applet vertical spacing.";
        AppletDuplicateParameterExceptionMsg = "The applet already contains this parameter.";
        AppletParameterNotFoundExceptionMsg = "The applet parameter is not found.";
        HTMLWriterFailedExceptionMsg = "The html writer failed.";
		CGITimeoutExceptionMsg = "Connection to server timed out.";
		CGIUnknownExceptionMsg = "Unknown server error.";
		// The trailing colon and space let the server's own detail text follow on the same line.
		CGIExceptionMsg = "Server error: ";
		InvalidTextBoxLengthValueExceptionMsg = "Invalid value for text box length.";
		TextCannotBeEmptyExceptionMsg = "Field cannot be empty.";
        InvalidTextLengthExceptionMsg = "The length of the text is out of bounds.";
        TextContainsNonNumericCharactersExceptionMsg = "The text must contain only numbers.";
        NumericTextOutOfBoundsExceptionMsg = "The numeric value is out of bounds.";
        InvalidCharactersInTextExceptionMsg = "Invalid characters in text.";
		// These four messages describe a limit set below what the field already holds. Each one
		// names the side (minimum, maximum, lower, upper) that conflicts.
		InvalidMinimumTextLengthValueExceptionMsg = "Specified minimum text length is greater than the length of the current contents.";
		InvalidMaximumTextLengthValueExceptionMsg = "Specified maximum text length is less than the length of the current contents.";
		InvalidLowerBoundValueExceptionMsg = "Specified lower bound is greater than the value of the current contents.";
		InvalidUpperBoundValueExceptionMsg = "Specified upper bound is less than the value of the current contents.";
		InvalidSpecialCharactersValueExceptionMsg = "The current content has characters not in specified special characters string.";
		InvalidTextBoxNumberOfLinesValueExceptionMsg = "Invalid value for number of lines.";
		ChoiceNotFoundInMultipleChoiceGroupExceptionMsg = "The choice was not found in the multiple choice group.";
		ChoiceNotFoundInDropDownMenuExceptionMsg = "The choice was not found in the drop-down menu.";
		ItemHasNoImageExceptionMsg = "The include picture of item box is checked but no picture has been selected.  Please uncheck the box or select a picture.";
		// The escaped quotes print "Tree name" in double quotes inside both messages.
		TreeNameIsBlankExceptionMsg = "The \"Tree name\" field is blank.";
		TreeNameIsTooLongExceptionMsg = "The \"Tree name\" field is too long.";
		OrderButtonLabelIsBlankExceptionMsg = "The label field is blank. A label must be specified.";
		InvalidTextAttributeValueExceptionMsg = "The value specified for a text attribute name is invalid.";
		CannotRemoveFontSizeAttributeExceptionMsg = "The font size attribute cannot be removed.";
		CannotRemoveColorAttributeExceptionMsg = "The color attribute cannot be removed.";
        CaretPositionOutOfBoundsExceptionMsg = "The caret position is out of bounds";
		TextPositionOutOfBoundsExceptionMsg = "The text position is out of bounds.";
		TextPositionNotFoundInAttributeSetsExceptionMsg = "The text position is not found in any attribute set.";
		ModelDoesNotReferenceItemExceptionMsg = "The item is not referenced by this Model.";
        PageHasNoImageExceptionMsg = "The option to use a picture for the background has been selected, but no picture has been choosen. Please select a picture or select a solid color for the background.";
        // These pieces build one sentence around an attribute name. For example,
        // PSPStringInvalidMsg, "color", PSPStringTooLongMsg and PSPEnterNewValueMsg read "The
        // value you have entered for the attribute 'color' contains too many characters. Please
        // enter a new value.".
        PSPInvalidBooleanMsg1 = "The value you have entered for the attribute '";
        PSPInvalidBooleanMsg2 = "' is not recognized as a valid. Please enter one of the following:";
        PSPStringInvalidMsg = "The value you have entered for the attribute '";
        PSPStringTooShortMsg = "' does not contain enough characters. ";
        PSPStringTooLongMsg = "' contains too many characters. ";
        PSPStringInvalidCharMsg = "' contains one or more invalid characters. ";
        PSPEnterNewValueMsg = "Please enter a new value.";
        // Both prefixes end with ": " so a file name or the details text can follow directly.
        UnableToLoadImageMsg = "Unable to load the following image: ";
        DetailsMsg = "Details: ";
        // The message lists exactly two characters, = and |. Any check on attribute values sits
        // outside this class.
        AttributeHasBadCharMsg = "The characters = and | may not be used in an attribute's value field.";
        PriceTooManyDecimalsMsg = "The price you have entered has too many numbers past the decimal point for your currency unit.  Please enter a different price.";
        // The three parts join around an example price. For example, Msg1, Msg2, "12.50" and Msg3
        // read "The value in the Price field is invalid. An example of a valid price is: 12.50",
        // then a new line with "The monetary symbol is optional.".
        InvalidPriceExceptionMsg1 = "The value in the Price field is invalid";
        InvalidPriceExceptionMsg2 = ". An example of a valid price is: ";
        InvalidPriceExceptionMsg3 = "\nThe monetary symbol is optional.";
        // The maximum is written in words here and in NumberExceedsMaximumMsg below. The numeric
        // limit itself is not part of this class.
        PriceExceedsMaximumMsg = "The price you have entered exceeds the maximum value of one trillion.  Please enter a lower price.";
        // The value starts with a space so a field name can come first. For example, "Price" plus
        // this text reads "Price is a required field. Please enter a value.".
        RequiredFieldException = " is a required field. Please enter a value.";
        InvalidWeightExceptionMsg = "Invalid weight in weight field.";
        // The three parts hold the rejected value, the language name and an example. For example,
        // "abc", "English" and "1,234.56" read "You have entered 'abc' for a field requiring a
        // number. ... language of English. An example of a valid number is:", then the example on
        // the next line.
        InvalidNumberExceptionMsg1 = "You have entered '";
        InvalidNumberExceptionMsg2 = "' for a field requiring a number. That value is not recognized as a valid number for your selected language of ";
        InvalidNumberExceptionMsg3 = ". An example of a valid number is:\n";
        NumberExceedsMaximumMsg = "The number you have entered exceeds the maximum value of one trillion. Please enter a lower number.";
        CategoryNameBlankMsg = "You have not given the category a name. Please enter one.";
        ItemNameBlankMsg = "You have not given the item a name. Please enter one.";
        PSPAttributeNoDeleteMsg = "That is a permanent attribute. It cannot be deleted."; 
        PSPAttributeNoEditMsg = "That is a permanent attribute. It cannot be edited.";
		InvalidPictureForCanvasMsg = "Bad picture or name: cannot show image.";
		UnknownError = "Unknown Error.";
		// The attribute name goes after AttributeExistsMsg, then one of the three endings. For
		// example, "color" with the local ending reads "An attribute named color already exists.
		// Please use a different name for the attribute.".
		AttributeExistsMsg = "An attribute named ";
		AttributeExistsInLocalMsg = " already exists. Please use a different name for the attribute.";
		AttributeExistsInParentMsg = " already exists. It is an inherited attribute. Please use a different name for the attribute.";
		// The child case uses two pieces, with the parent's name between them. For example, "An
		// attribute named color already exists. A category or item that inherits from Shirts
		// already has an attribute with this name...".
		AttributeExistsInChildMsg1 = " already exists. A category or item that inherits from ";
		AttributeExistsInChildMsg2 = " already has an attribute with this name. Please use a different name for the attribute.";
        // The offending character goes between the two parts. For example, "=" gives "The
        // character = may not be used in an attribute name. Please use a different name for the
        // attribute.".
        AttributeHasInvalidCharMsg1 = "The character ";
        AttributeHasInvalidCharMsg2 = " may not be used in an attribute name. Please use a different name for the attribute.";
		AttributeHasHPCStringMsg = "Attributes may not contain 'HPC_' because this has special meaning. Please use a different name for the attribute.";
		// The attribute name is wrapped in the single quotes the two pieces supply. For example,
		// "In order to use this Transaction Type, you must remove all instances of the attribute
		// 'tax' from Your Catalog, Categories, and Items.".
		PSPAttributeDuplicatedMsg1 = "In order to use this Transaction Type, you must remove all instances of the attribute '";
		PSPAttributeDuplicatedMsg2 = "' from Your Catalog, Categories, and Items.";
        ComponentTypeMismatchTextWithPictureExceptionMsg = "Component type mismatch on output of a text.";
        // From here, many stored element kinds have three messages: a type mismatch on output, a
        // failed write and a failed read. Kinds such as attribute files, attribute sets, links,
        // page groups, glyphs and carriers have only the write and read pair.
        HitCounterWriteFailedExceptionMsg = "A Hit Counter write failed.";
        HitCounterReadFailedExceptionMsg = "A Hit Counter read failed.";
        ComponentTypeMismatchHitCounterExceptionMsg = "Component type mismatch on output of a Hit Counter.";
        NavigationBarWriteFailedExceptionMsg = "A Navigation Bar write failed.";
        NavigationBarReadFailedExceptionMsg = "A Navigation Bar read failed.";
        ComponentTypeMismatchNavigationBarExceptionMsg = "Component type mismatch on output of a Navigation Bar.";
        AttributeWriteFailedExceptionMsg = "An attribute file write failed.";
        AttributeReadFailedExceptionMsg = "An attribute file read failed.";
        PictureFileWriteFailedExceptionMsg = "A picture file write failed.";
        PictureFileReadFailedExceptionMsg = "A picture file read failed.";
        ComponentTypeMismatchCatalogExceptionMsg = "Component type mismatch on output of a catalog.";
        CatalogWriteFailedExceptionMsg = "A catalog file write failed.";
        CatalogReadFailedExceptionMsg = "A catalog file read failed.";
        MetaInfoWriteFailedExceptionMsg = "Meta info write failed.";
        MetaInfoReadFailedExceptionMsg = "Meta info read failed.";
        HorizontalRuleWriteFailedExceptionMsg = "Horizontal Rule write failed.";
        HorizontalRuleReadFailedExceptionMsg = "Horizontal Rule read failed.";
        ComponentTypeMismatchHorizontalRuleExceptionMsg = "Component type mismatch on output of Horizontal Rule.";
        OrderLinkWriteFailedExceptionMsg = "Order Link write failed.";
        OrderLinkReadFailedExceptionMsg = "Order Link read failed.";
        ComponentTypeMismatchOrderLinkExceptionMsg = "Component type mismatch on output of Order Link.";
		TextWithPictureWriteFailedExceptionMsg = "A Text with Picture write failed.";
        TextWithPictureReadFailedExceptionMsg = "A Text with Picture read failed.";
        ComponentTypeMismatchTextExceptionMsg = "Component type mismatch on output of Text.";
        TextWriteFailedExceptionMsg = "A Text write failed.";
        TextReadFailedExceptionMsg = "A Text read failed.";
        AttributeSetWriteFailedExceptionMsg = "An AttributeSet write failed.";
        AttributeSetReadFailedExceptionMsg = "An AttributeSet read failed.";
        ComponentTypeMismatchListExceptionMsg = "Component type mismatch on output of List.";
        ListWriteFailedExceptionMsg = "A List write failed.";
        ListReadFailedExceptionMsg = "A List read failed.";
        ComponentTypeMismatchBlankLinesExceptionMsg = "Component type mismatch on output of Blank Lines.";
        BlankLinesWriteFailedExceptionMsg = "A Blank Lines write failed.";
        BlankLinesReadFailedExceptionMsg = "A Blank Lines read failed.";
        ComponentTypeMismatchGroupExceptionMsg = "Component type mismatch on output of Group.";
        GroupWriteFailedExceptionMsg = "A Group write failed.";
        GroupReadFailedExceptionMsg = "A Group read failed.";
        LinkWriteFailedExceptionMsg = "A link write failed.";
        LinkReadFailedExceptionMsg = "A link read failed.";
        ComponentTypeMismatchSiteExceptionMsg = "Component type mismatch on output of a store.";
        SiteWriteFailedExceptionMsg = "A store write failed.";
        SiteReadFailedExceptionMsg = "A store read failed.";
        ComponentTypeMismatchPageExceptionMsg = "Component type mismatch on output of Page.";
        PageWriteFailedExceptionMsg = "Page write failed.";
        PageReadFailedExceptionMsg = "Page read failed.";
        PageGroupWriteFailedExceptionMsg = "A page group write failed.";
        PageGroupReadFailedExceptionMsg = "A page group read failed.";
        GlyphWriteFailedExceptionMsg = "A glyph write failed.";
        GlyphReadFailedExceptionMsg = "A glyph read failed.";
        AccessControlListWriteFailedExceptionMsg = "An access control group write failed.";
        AccessControlListReadFailedExceptionMsg = "An access control group read failed.";
        ComponentTypeMismatchIdentifierExceptionMsg = "Component type mismatch on output of an identifier.";
        IdentifierWriteFailedExceptionMsg = "An identifier failed.";
        IdentifierReadFailedExceptionMsg = "A identifier read failed.";
        ComponentTypeMismatchPictureExceptionMsg = "Component type mismatch on output of a picture.";
        PictureWriteFailedExceptionMsg = "A picture write failed.";
        PictureReadFailedExceptionMsg = "A picture read failed.";
        ComponentTypeMismatchCategoryExceptionMsg = "Component type mismatch on output of a category.";
        CategoryWriteFailedExceptionMsg = "A category write failed.";
        CategoryReadFailedExceptionMsg = "A category read failed.";
        ComponentTypeMismatchCustomerExceptionMsg = "Component type mismatch on output of a customer.";
        CustomerWriteFailedExceptionMsg = "A customer write failed.";
        CustomerReadFailedExceptionMsg = "A customer read failed.";
        ComponentTypeMismatchItemExceptionMsg = "Component type mismatch on output of an item.";
        ItemWriteFailedExceptionMsg = "A item write failed.";
        ItemReadFailedExceptionMsg = "A item read failed.";
        ComponentTypeMismatchOrderExceptionMsg = "Component type mismatch on output of an order.";
        OrderWriteFailedExceptionMsg = "An order write failed.";
        OrderReadFailedExceptionMsg = "An order read failed.";
        ComponentTypeMismatchAppletExceptionMsg = "Component type mismatch on output of an applet.";
        AppletWriteFailedExceptionMsg = "An applet write failed.";
        AppletReadFailedExceptionMsg = "An applet read failed.";
        ComponentTypeMismatchCustomElementExceptionMsg = "Component type mismatch on output of an custom element.";
        CustomElementWriteFailedExceptionMsg = "An custom element write failed.";
        CustomElementReadFailedExceptionMsg = "An custom element read failed.";
        OrderItemWriteFailedExceptionMsg = "An order item write failed.";
        OrderItemReadFailedExceptionMsg = "An order item read failed.";
        AttributeValuePairWriteFailedExceptionMsg = "An attribute/value pair write failed.";
        AttributeValuePairReadFailedExceptionMsg = "An attribute/value pair read failed.";
        SelectionListItemWriteFailedExceptionMsg = "A selection list item write failed.";
        SelectionListItemReadFailedExceptionMsg = "A selection list item read failed.";
        ParameterValuePairWriteFailedExceptionMsg = "An parameter/value pair write failed.";
        ParameterValuePairReadFailedExceptionMsg = "An parameter/value pair read failed.";
        PlanInfoWriteFailedExceptionMsg = "A plan info write failed.";
        PlanInfoReadFailedExceptionMsg = "A plan info read failed.";
        CarrierWriteFailedExceptionMsg = "A carrier write failed.";
        CarrierReadFailedExceptionMsg = "A carrier read failed.";
        ShippingRangeWriteFailedExceptionMsg = "A shipping range write failed.";
        ShippingRangeReadFailedExceptionMsg = "A shipping range read failed.";
        ComponentTypeMismatchATSInformationExceptionMsg = "Component type mismatch on output of ATS information.";
        ATSInformationWriteFailedExceptionMsg = "ATS Information write failed.";
        ATSInformationReadFailedExceptionMsg = "ATS Information read failed.";
        ComponentTypeMismatchCustomerOrderExceptionMsg = "Component type mismatch on output of customer order.";
        CustomerOrderWriteFailedExceptionMsg = "A customer order write failed.";
        CustomerOrderReadFailedExceptionMsg = "A customer order read failed.";
        ComponentTypeMismatchTextBoxExceptionMsg = "Component type mismatch on output of text box.";
        TextBoxWriteFailedExceptionMsg = "A text box write failed.";
        TextBoxReadFailedExceptionMsg = "A text box read failed.";
        ComponentTypeMismatchScrollableTextBoxExceptionMsg = "Component type mismatch on output of scrollable text box.";
        ScrollableTextBoxWriteFailedExceptionMsg = "A scrollable text box write failed.";
        ScrollableTextBoxReadFailedExceptionMsg = "A scrollable text box read failed.";
        ComponentTypeMismatchMultipleChoiceGroupExceptionMsg = "Component type mismatch on output of multiple choice group.";
        MultipleChoiceGroupWriteFailedExceptionMsg = "A multiple choice group write failed.";
        MultipleChoiceGroupReadFailedExceptionMsg = "A multiple choice group read failed.";
		// These are the structural messages. CannotAddItemToExceptionMsg and
		// InvalidChildForExceptionMsg end with a space so a name can follow.
		BitFlagParameterOutOfRangeExceptionMsg = "A parameter passed into the BitFlag class is out of range.";
		InvalidElementExceptionMsg = "Invalid element for Page.";
		InvalidPageExceptionMsg = "Invalid page for Site.";
		InvalidCategoryOrItemExceptionMsg = "Invalid category or item.";
		CannotAddItemToExceptionMsg = "Cannot add item to: ";
		InvalidChildForExceptionMsg = "Invalid child for ";
		InvalidChildPositionExceptionMsg = "Invalid child position.";
		InvalidChildExceptionMsg = "Invalid child.";
		InvalidParentExceptionMsg = "Invalid parent.";
	}

	// Strings used in catalog page panel
	// String
	{
		catalogPanelPageLengthGroupBoxTitle = "Items per page";
		catalogPanelPageLengthLabel = "Specify the number of items per catalog page:";
		// These are the three preset catalog page lengths. The item counts behind Short, Medium
		// and Long are not part of this text.
		catalogPanelShortPageLength = "Short";
		catalogPanelMediumPageLength = "Medium";
		catalogPanelLongPageLength = "Long";
		// These two labels go on either side of a number control. For example, "Custom:", then 10,
		// then "items per page".
		catalogPanelCustomPageLengthBeforeSpinButton = "Custom:";
		catalogPanelCustomPageLengthAfterSpinButton = "items per page";
        catalogPanelItemSeparatorGroupBoxTitle = "Catalog Item separator";
        catalogPanelSeparatorCheckbox = "Add a separator between catalog items";
        catalogPanelAutoGenCatalogIndex = "Automatically generate catalog index";
		// This is the lower-case word shown when a category has no attributes.
		NoAttributes = "none";
		TransactionGroupTitle = "Transaction information";
		TransactionTypeLabel = "Transaction type:";
		LanguageLabel = "Language:";
		CurrencyLabel = "Currency:";
		itemDescriptionLabel = "Description:";
		itemImageThumbnailCheckbox = "Show picture as thumbnail";
		itemAttributeLabel = "Attributes:";
		itemAttributeNameLabel = "Name:";
		itemAttributeValueLabel = "Value:";
		AttributeValueLabel = "Enter attribute value:";
		// These are shorter order-page variants of Phone, Fax and E-mail. They are separate from
		// the labels in the name-and-address dialog.
		idPhone = "Phone:";
		idFax = "Fax:";
		idEmail = "Email:";
		// These are the column and summary headings for an order's item table, from Name through
		// Total, with Comments last.
		OrderItemName = "Name";
		OrderItemPrice = "Price";
		OrderItemWeight = "Weight";
		OrderItemDescription = "Description";
		OrderItemQuantity = "Quantity";
		OrderItemSubtotal = "Subtotal";
		OrderItemTotal = "Total";
		OrderItemComments = "Comments";
		OrderHeader1 = "Please enter your full address in its normal format.";
		OrderHeader2 = "Please ignore lines which are not relevant to your country.";
		OrderDisclaimer = "Any terms and conditions relating to this order are described more fully on the other pages of this Web store.";
		ChangeButtonText = "Change";
		DeleteButtonText = "Delete";
	}

    // Strings used in picture editing panel
    {
        // These are forty color names, all lower case. Cornflower1 and Cornflower2 carry Roman
        // numerals in their text rather than digits.
        White = "white";
        Black = "black";
        LightGray = "light gray";
        Gray = "gray";
        DarkGray = "dark gray";
        Red = "red";
        Green = "green";
        Blue = "blue";
        Yellow = "yellow";
        Magenta = "magenta";
        Cyan = "cyan";
        Pink = "pink";
        Orange = "orange";
        DarkBlue = "dark blue";
        DarkGreen = "dark green";
        DarkCyan = "dark cyan";
        DarkRed = "dark red";
        DarkMagenta = "dark magenta";
        DarkYellow = "dark yellow";
        DarkOrange = "dark orange";
        LightBlue = "light blue";
        LightGreen = "light green";
        LightCyan = "light cyan";
        LightRed = "light red";
        LightMagenta = "light magenta";
        LightYellow = "light yellow";
        LightOrange = "light orange";
        KellyGreen = "kelly green";
        Teal = "teal";
        Maroon = "maroon";
        Violet = "violet";
        Olive = "olive";
        Brown = "brown";
        Charcoal = "charcoal";
        SeafoamGreen = "seafoam green";
        UltraMarine = "ultramarine";
        Cornflower1 = "cornflower I";
        Cornflower2 = "cornflower II";
        Lavender = "lavender";
        Ivory = "ivory";
    }

	{
		ServicesTitle           			= "Acme HomePage Creator";
		HelpTitle               			= "Help - Acme HomePage Creator";
		// This single sentence ends with "click here." as plain text; it carries no markup.
		ServicesNoFrames        			= "Your browser does not support frames, click here.";
		UserNotAuthenticated    			= "User Access Denied.";
		// These are the table-of-contents labels for the service pages. The HelpTOC labels further
		// down are a separate set, and both sets include "How To...".
		ServicesTOCHome         			= "Home";
		ServicesTOCSiteMap         			= "Site Map";
		ServicesTOCBeforeYouBegin 			= "Before You Begin";
		ServicesTOCAboutThisProduct			= "About This Product";
		ServicesTOCPlanningYourSite 		= "Planning Your Site";
		ServicesTOCHowTo 					= "How To...";
		ServicesTOCHelpDesk     			= "Help Desk";
		ServicesTOCGetTheBook      			= "Download the Book";
		ServicesTOCExampleSites 			= "Example Sites";
		ServicesTOCSystemRequirements 		= "System Requirements";
		ServicesTOCSupportedBrowsers 		= "Supported Browsers";
		ServicesTOCTroubleShooting 			= "Troubleshooting";
		ServicesTOCYourSite 	        	= "Your Site";
		ServicesTOCCreateSite        		= "Create Site";
		ServicesTOCEditSite        			= "Edit Site";
		ServicesTOCPublishSite      		= "Publish Site";
		ServicesTOCDeleteSite        		= "Delete Site";
		ServicesTOCUploadFiles        		= "Upload Files";
		ServicesTOCManageFiles        		= "Manage Files";
		ServicesTOCSiteStatistics      		= "Site Statistics";
		ServicesTOCOrdersReceived        	= "Orders Received";
		ServicesTOCExtras        	    	= "Extras";
		ServicesTOCToolsAndServices 		= "Tools and Services";
		ServicesTOCGoodies        			= "Goodies";
		ServicesTOCChangeServiceLevel 		= "Change Service Level";
		ServicesTOCEmailAddresses 			= "E-mail Addresses";
		ServicesTOCRegistration 			= "Registration";
		ServicesTOCSearchEngine 	   		= "Search Engine";
		ServicesTOCCustomSiteAddress 		= "Custom Site Address";
		ServicesTOCMerchantServices 		= "Merchant Services";
        HelpTOCHelp                             = "Help";
        HelpTOCIndex                            = "Index";
        HelpTOCHowTo                    = "How To...";
        HelpTOCSamples                  = "Samples";
        HelpTOCTutorial                 = "Tutorial";
        HelpTOCCloseHelp                = "Close Help";
        HelpTOCPlan                             = "Plan";
        HelpTOCAdd                              = "Add";
        HelpTOCEdit                             = "Edit";
        HelpTOCDelete                   = "Delete";
        HelpTOCMove                             = "Move";
        HelpTOCSave                             = "Save";
        HelpTOCExit                             = "Exit";
        HelpTOCOther                    = "Other";
        HelpTOCElements                 = "Elements";
        HelpTOCPages                    = "Pages";
		// This sentence is identical to ServicesRightCreateSiteParagraph1 below. They are two
		// fields with one text.
		ServicesSiteBuilderStarting			= "Your Drawing Board is opening in a new window.";
        ServicesCatalogBuilderInNewWindow   = "This HPC Catalog creation tool has started in a new browser window.";

		ServicesRightPlanningParagraph1		= "Like any business venture, building a Web store requires planning ahead. Not only does an effective Web store contain compelling information, it must engage your visitors and communicate your business message. You might even have products or services you would like to sell in an online catalog. So, we have built some worksheets to help you get started. If you are not ready yet, you can always access the worksheets by clicking Help and selecting the How To tab.";
		ServicesRightPlanningButton1		= "Plan your Site";
		ServicesRightPlanningButton2		= "Plan your Pages";
		ServicesRightPlanningButton3		= "Plan your Catalog";
		// The value begins with two spaces, as does ServicesRightSearchEngineParagraph1. The
		// spacing is part of the text.
		ServicesRightHowToParagraph1		= "  Do you need to know how to use Acme HomePage Creator? Remember, you can access this information at any time by clicking Help and selecting the How To tab.";
		ServicesRightHelpDeskParagraph1		= "Do you have more questions? Need more help? Look no further.";
		ServicesRightHelpDeskParagraph2		= "Contact the Acme HomePage Creator Help Desk at one of the numbers listed below. Please select the Help Desk for your country.";
		ServicesRightHelpDeskCountry		= "Country";
		ServicesRightHelpDeskPhoneNumber	= "Phone Number";
		ServicesRightCreateSiteParagraph1	= "Your Drawing Board is opening in a new window.";
		ServicesRightManageFilesParagraph1	= "To upload files, move files that you have uploaded, or delete your unused files from the server, click the Manage Files button below.";
		ServicesRightUploadFilesParagraph1	= "To upload one or more files, click the Upload Files button below.";
		ServicesRightUploadFilesParagraph2	= "The file or files you upload will be stored in a special repository called Your Gallery. You can select from your files or pictures in Your Gallery when you create a link or add a picture. If you upload a file or files while you are editing your store, save your Drawing Board,  exit your Drawing Board and click Edit Site to re-enter it and access your file or files in Your Gallery.";
		ServicesRightUploadFilesAlert		= "Remember, you need to save and exit your Drawing Board before uploading your file or files.";
		ServicesRightExampleSitesParagraph1	= "Would you like to see how others have used Acme HomePage Creator to take their businesses online? Here are some examples people have created.";
		ServicesRightSearchEngineParagraph1	= "  Now that you have a Web store, you need to let people know who and where you are. Using traditional media, you might include your store address on letterhead, business cards, and advertisements. Online, you can promote your Web store by registering with the 20 most commonly used search engines. Registering you store is important. Here is why: when you register with the major search engines, users who enter the same keywords as those you have used for your store will find you.";
		// None of the pieces 2a to 2e starts or ends with a space. Joining them directly would run
		// words together, so the spacing must come from where they are placed.
		ServicesRightSearchEngineParagraph2a	= "For more information about country and regional Search Engines please";
		ServicesRightSearchEngineParagraph2b	= "click here.";
		ServicesRightSearchEngineParagraph2c	= "Visit";
		ServicesRightSearchEngineParagraph2d	= "Submit It!";
		ServicesRightSearchEngineParagraph2e	= "to take advantage of a free trial membership for HomePage Creator customers.";
		ServicesRightReadyToStart				= "Ready to Start";
		// These two waiting messages name the dialogs opened by the Upload Files and Manage Files
		// buttons mentioned just above.
		UploadFilesParagraph1					= "Please wait for the Upload Files dialog to appear.";
		ManageFilesParagraph1					= "Please wait for the Manage Files dialog to appear.";
		GoodiesTitle                    				= "List of Goodies";
		GoodiesJavaText                 		= "Java applet element";
		GoodiesManageFilesText          		= "Manage files";
		GoodiesCheckBackLater           		= "There are currently no Goodies available for your level of service.  Please check back later.";
		UpgradeCommandTitle             		= "Upgrade to HomePage Creator 3.0";
		UpgradeCommandWarningTitle         = "How to Migrate from Acme HomePage Creator to Acme HomePage Creator for e-business";
		UpgradeCommandParagraph0        = "Acme introduced Acme HomePage Creator for e-business, an updated version of Acme HomePage Creator. The new version offers an even easier-to-use interface and several additional plan levels. As our valued customer, you are welcome to upgrade and begin using this new version at any time at your same service level for no additional charge. However, you will need to be using an updated browser -- either Microsoft Internet Explorer 4.01 or Netscape 4.06, both of which are available free of charge from the respective manufacturers. You also will need to review and agree to the Terms and Conditions for use of this service.";
		// This value contains HTML bold and anchor tags. It reads correctly only when inserted
		// into HTML; shown as plain text, the tags appear literally.
		UpgradeCommandParagraph1        = "<B>Please read the information below,</B>  and then decide whether you would like to upgrade to the latest version at this time. To upgrade, please click \"Yes.\" If you do not wish to upgrade at this time, please select \"No.\" Please note that once you upgrade, you will not be able to return to the lower-level version. If you would like to take a peek at the new interface before you upgrade, visit our Web store at <A HREF=\"http://www.acme.example/hpc\">http://www.acme.example/hpc</A> and view our online demo.";
		// The paragraph fields are numbered one higher than the list numbers in their text:
		// Paragraph2 starts "1)" and Paragraph6 starts "5)". The first literal ends with "-- " and
		// a space, so the continuation on the next line is not run together.
		UpgradeCommandParagraph2        = "1) If you choose to upgrade, your Web page will look exactly the same to visitors. Visitors to your store will not notice any difference. However, you will notice a significant difference when you edit and update your store. The new interface offers a what-your-see-is-what-you-get look at your store -- " +
			"meaning you are always able to see the changes in a preview mode as you make them. You must publish your store for these changes to be reflected on the Web. Although the interface is significantly easier to use, you still may experiance a learning curve in using the new creation/editing tool.";
		UpgradeCommandParagraph3        = "2) After you have indicated you want to upgrade, you will need to enter the creation tool and republish your store. It is an excellent time to make any updates you want as well.";
		// These are three literals joined at compile time. Each ends with a sentence and a space,
		// so the sentences stay separated in the result.
		UpgradeCommandParagraph4        = "3) You will find that there are now more features available for your catalog page. All catalogs will now offer multiple categories (meaning you can put items into different categories) and a shopping cart feature. " +
			"However, there will no longer be a single page catalog feature. If your current store uses a single page catalog, it will be reformatted to a multipage catalog. During this conversion, some customers may find that prices were reset to zero. You will want to reenter each price and publish the " +
			"catalog. You also may want to check to ensure that all links from and to the catalog are working properly.";
		UpgradeCommandParagraph5        = "4) Survey forms will not translate to the latest version. If you have created a survey form for your store, it may not work properly if you migrate to the latest version of the application.";
		UpgradeCommandParagraph6        = "5) Additional differences between catalog pages in the old and new versions: the new version does not allow logos on the catalog pages; bulleted lists and other elements are not allowed in the catalog with the new version; " +
			"price fields and quantity fields must be numeric (rather than alphanumeric); hit counters and navigation bars are not supported on catalog pages; the price field is mandatory (if you do not charge for an item then the price = 0); and " +
			"the catalog supports only the advertised number of items (12 for Basic; 24 for Bronze).";
		UpgradeCommandParagraph7        = "If you have any questions about these differences, please contact Acme HomePage Creator for e-business Technical Support.";
		UpgradeCommandParagraph8        = "To upgrade to the latest version, Acme HomePage Creator for e-business, please select \"Yes.\" If you do not wish to upgrade at this time, please select \"No.\" Don't forget to review and agree to the Terms and Conditions for use of Acme HomePage Creator for e-business.";
		// The two literals join into one value; the first ends with ". " so the second sentence
		// starts cleanly.
		needToUpgrade                   				= "You are not using Netscape Navigator 4.03 ( or newer ) or Microsoft Internet Explorer 4.01. You need to upgrade your web browser before you can start using Homepage Creator 3.0. " +
			"Below are links to both Netscape's and Microsoft's download areas on their Web sites.";
		unsupportedOS                   				= "Sorry, HomePage Creator does not currently support this operating system.";
		unsupportedOSTitle              			= "Unsupported OS"; 
		// These are the texts for a conversion-error page. TranslateContinue and TranslateCancel
		// are the two answers to TranslateError's question.
		TranslateWarningTitle 					= "WARNING: Conversion Errors";
		TranslateWarningPar1 						= "While converting your store to the new format for Acme HomePage Creator for e-Business, the following errors occured: "; 
		TranslateProblemsA             			= "If you have any problems with your store, please";
		TranslateProblemsB             			= "refer to our online support";
		TranslateContinue            	   		= "Yes, convert my store to the new version";
		TranslateCancel             	   		= "No, return my store to the old version";
		TranslateError                  				= "Would you like to continue converting your store?";
		
	    	// These are the default names given to a converted catalog and its single category.
	    	// The item-number and item-cost labels are also here.
	    	TranslatedCatalogName					= "Online Catalog";
        	TranslatedCategoryName					= "Items";
        	TranslateItemNumberString				= "Item Number";
		TranslateItemCostString 					= "Item Cost";
		PreviousCategory						= "Previous";
		NextCategory							= "Next";
		HomePage 								= "Home";
		ViewShoppingCart 					    = "View Shopping Cart";
		
		
		CatalogIndexString						= "Catalog Index";
		CatalogItemsString					    = "Catalog Items";
		CategoryIndexString					    = "Category Index";
		CategoryItemsString					    = "Category Items";
		OrderButtonText 						= "Order";
		AddToCartString 						= "Add to Cart";
		ModifyCartString 						= "Update Cart";
		ClearString     						= "Clear";
		ResetString     						= "Reset";
		CancelString                            = "Cancel";
		// These are the order-summary labels, each ending in a colon. The merchant-facing order
		// email uses the same set.
		CustomerOrderSiteName				    = "An order for:"; 
		CustomerOrderDate                       = "Order sent on:";
		CustomerOrderReferenceNumber		    = "Order reference number:";
		CustomerOrderCustomerName               = "Name:"; 
		CustomerOrderAddress				    = "Address:";
		CustomerOrderCity					    = "City:";
		CustomerOrderState                      = "State:";
		CustomerOrderCountry				    = "Country:";
		CustomerOrderZipCode				    = "Zip code:";
		CustomerOrderPhone				        = "Phone:";
		CustomerOrderFax					    = "Fax:";
		CustomerOrderEmail           			= "E-mail:";
		CustomerOrderCreditCardNumber		    = "Credit card number:";
		CustomerOrderCreditCardType             = "Credit card type:";
		CustomerOrderExpirationDate		        = "Expiration date:";
		CustomerOrderCreditCardOwnerName        = "Name on card:"; 
		CustomerOrderItemsOrdered               = "Items ordered:";
		CustomerOrderComments				    = "Comments:";
		
		
		// TextAt has no spaces around it, so spacing must be added wherever it joins two values.
		TextAt 								    = "at";
		TextDeliverTo					        = "Deliver to:"; 

		PageLinkTextBlank 					    = "Link text cannot be blank if a picture is not included";

		SubmitOrderTitle                        = "Thank You";
		SubmitOrderThankYou				        = "Your order has been submitted. Thank you for your patronage. Please visit again.";
		MerchantEmail						    = "The following order has been placed through your HomePage Creator catalog:";
        // MerchantEmail1 ends with a space and MerchantEmail2 begins with one, so a store name
        // fits between them without extra spacing. CustomerEmail1 and CustomerEmail2 below are
        // built the same way.
        MerchantEmail1					        = "A new order has been placed through your ";
		MerchantEmail2                          = " HomePage Creator catalog.  Please visit this URL to retrieve this order:";
		MerchantEmail3                          = "Then click the \"orders received\" link found under the Your Site tab.";
		MerchantEmail4				            = "You will need your HomePage Creator account, userid, and password to use this system.  Thank you once again for using the HomePage Creator!";
		CustomerEmail1					        = "The order that you placed from ";
		CustomerEmail2					        = " has been received. Below you will find a summary of your order.  Thank you for your patronage.";
		
		// The two literals join with the space at the end of the first. ATSHelpParagraph2 ends
		// with "Click " so that ATSHelp and ATSHelpEndParagraph2 continue the sentence: "Click ATS
		// help for more information about ATS and the setup process.".
		ATSHelpParagraph1				        = "Automated Transaction Services (ATS) provides a means of secure sales transactions over the Internet. Your customers can place and pay for orders directly through your Web store. ATS verifies a customer's credit card or check and " +
         		"processes an Electronic Funds Transfer (EFT) to your account.";
         	ATSHelpParagraph2                      = "ATS can also calculate sales tax and shipping charges for you. An E-mail will inform you when you have orders pending, and it is then your company's responsibility to have a process in place for promptly filling orders. An E-mail will also be sent to the customer to confirm their order. There may be additional charges associated with some ATS features. " +
         		"click \"Step One - ATS Registration\" on the menu below for more information. Click ";
           	ATSHelp                                = "ATS help";
         	ATSHelpEndParagraph2                   = " for more information about ATS and the setup process.";
		
		ATSSetUpPageTitle                       = "ATS Set Up Page";
         	ATSInformation                         = "ATS Information";
		ATSMerchantInformationAsEnteredPageTitle 		= "Merchant Information As Entered";
		ReviewMerchantInformation 					= "Review Merchant Information";
		ATSInformationReviewPageTitle                   = "ATS Merchant Information as entered";
	         StepSixReviewATSInformation             = "Step Six - Review/Update ATS Information";
        	Note                                    = "Note:";
         	MerchantInformationSetUpPageTitle       = "ATS Merchant Information Set Up Page";
        	// These are the set-up step titles, from One to Six. Each pairs with a GoBackTo or
        	// ContinueTo button text naming the neighbouring step.
        	StepOneATSRegistration						     = "Step One - ATS Registration";
		StepTwoMerchantInformation 						= "Step Two - Merchant Information";
		MerchantInfoInstructions			    = "Enter your Merchant ID and ATS ID exactly as you received them from ATS. You must also enter the name of your business (as registered with ATS) and the E-mail address where ATS will " +
			"notify you of orders. When you are finished, click \"Submit\" to save your choices and continue to Step Three. Or, click \"Reset form\" to start over.";
          	MerchantId                              = "Merchant ID:";
         	ATSId			                              = "ATS ID:";
         	NameOfBusiness                        = "Name of Merchant Business:";
         	MerchantEmailAddress                  = "Merchant E-mail Address:";
         	ATSPaymentTypesSetUpPageTitle  	= "ATS Payment Types Set Up Page";
         	StepThreePaymentTypes               =  	"Step Three - Payment Types";
         	PaymentTypesInstructions	  	= "Select the payment types you want to accept through ATS. When you are finished, click \"Submit\" to save your " +
			"choices and continue to Step Four. Or, click \"Reset form\" to start over.";
		// These are the six payment choices: four card names and two kinds of check.
		// NoPaymentTypesSelected requires at least one of them.
		AmericanExpress 					= "American Express";
		Discover 							= "Discover";
		MasterCard        						= "MasterCard";
         	Visa                                  	= "Visa";
         	PersonalCheck                       = "Personal check";
         	BusinessCheck              		= "Business check";
         	ATSPaymentTypesAsEnteredPageTitle   	= "ATS Payment Types as entered";
         	ReviewPaymentTypes                  = "Review Payment Types";
         	ToMakeChanges                       = "To make changes,";
         	EditPaymentTypes                    = "edit Payment Types";
         	EditMerchantInformation             = "edit Merchant Information";
         	EditShippingChargesAndMethods   = "edit Shipping Charges/Methods";
		// These two fragments end without a space and sit before a link or step name, as in
		// "Otherwise, continue to Step Five".
		Otherwise 											= "Otherwise,";
		ContinueTo 											= "continue to";
		StepFourSalesTaxConfiguration 		= "Step Four - Sales Tax Configuration";
		AcceptablePaymentTypes 					= "Acceptable Payment Types:";
		GoBackToStepTwo 								= "Go Back to Step Two";
		ContinueToStepThree 						= "Continue to Step Three";
		GoBackToStepThree 					     	= "Go Back to Step Three";
		ContinueToStepFour						  	= "Continue to Step Four";
		GoBackToStepFive							  	= "Go Back to Step Five";
		ContinueToStepSix 							  	= "Continue to Step Six";
		ATSTaxConfigurationPageTitle 		  	= "ATS Tax Configuration";
		TaxConfigurationInstructions 		  	= "Select whether you want ATS to automatically add sales tax to orders from your taxing State/Province. If you select \"yes,\" you must then select your taxing State/Province and enter the Sales Tax Rate. " +
			"When you are finished, click \"Submit\" to save your choices and continue to Step Five.  Or, click \"Reset form\" to start over.";
		CalculateSalesTaxQuestion 				 = "Do you want ATS to calculate Sales Tax?";
		// None of these three fragments carries edge spaces, so they must be joined with spaces.
		// Done that way, they read "If you select "yes," you must complete the rest of the page.".
		IfYouSelectYes 											 = "If you select \"yes,\" you";
		Must 																= "must";
		CompleteTheRestOfThePage 				 = "complete the rest of the page.";
		SelectTaxingStateOrProvince 		  	= "Select the taxing State/Province:";
		// The text asks for the rate as a whole-number percentage: 6 stands for six per cent, or
		// 0.06 as a fraction, not for 0.06 itself.
		EnterSalesTaxRate 									 =  "Enter the Sales Tax Rate (6% would be entered as 6):";
		ATSTaxInformationAsEnteredPageTitle = "ATS Tax Information as entered";
		ReviewTaxConfiguration 							=  "Review Tax Configuration";
		EditTaxConfiguration 								=  "edit Tax Configuration";
		// This holds the same text as StepFiveShippingInformation a few lines below; the two
		// fields only differ in name.
		StepStepFiveShippingInformation 		=  "Step Five - Shipping Information";
		GoBackToStepFour 									 =  "Go Back to Step Four";
		ContinueToStepFive 								=   "Continue to Step Five";
		NoTaxCalculation 									 =   "ATS will not be calculating taxes for your orders.";
		TaxingState 												 = "Taxing state:";
		TaxRate 										 ="Tax Rate:";
		ATSShippingConfigurationPageTitle 		 ="ATS Shipping Configuration";
		StepFiveShippingInformation                 ="Step Five - Shipping Information";
        	// This intro ends with "when they:" and ShippingListItem1 to 4 complete it as four
        	// bullet points.
        	ATSCanCalculateShippingForYou               ="ATS can calculate shipping charges for you. ATS will then include the shipping charges when they:";
         	ShippingListItem1                       ="Calculate the total price of the order (and also include sales tax, if you selected \"yes\" in Step Four -- Sales Tax Configuration)";
        	ShippingListItem2                       ="Verify that the entire amount is authorized for payment via the payment method selected by the customer";
        	ShippingListItem3                       ="Send an E-mail message to you (to the E-mail address you specified in Step Two). The E-mail will contain the order and the total cost.";
        	ShippingListItem4                       ="Send an E-mail message to the customer to confirm the order and total cost";
        	HaveATSCalculateShipping                  ="Have ATS calculate shipping by Total Merchandise";
        	Price                                   ="Price";
        	Weight                                  ="Weight";
        	WeightMeasurement                       ="";
        	// The price unit text names US dollars in parentheses. Other currencies are listed
        	// only among the Currency fields further down.
        	PriceMeasurement                        ="(in US dollars)";
        	DoNotCalculateShipping                  ="Do not have ATS calculate shipping";
        	ShippingRegionsInstructions1    ="You can setup different shipping charges:  by ship-to location (by setting up shipping regions), and by total price of order (by setting up price ranges).";
        	SelectYour                              ="Select your";
        	ShippingRegions                         ="shipping regions";
        	ShippingRegionsInstructions2	="-- where you will be shipping to. Then, continue to enter the number of price ranges you want.";
		UnitedStates                                 ="United States";
		Canada                                      ="Canada";
		International                               ="International";
		EnterThe                                        = "Enter the";
		NumberOfRanges                                  = "number of ranges";
		// The example shows two ranges that meet without a gap: 0.01 to 35 and 35.01 to 50. The
		// second low value is the first high value plus 0.01, the rule that
		// ShippingChargesInstructions7 and RangesCannotOverlap state.
		NumberOfRangesWeightInstructions = "you want. For example, you would enter 2 weight ranges if you want to setup different shipping charges for orders totaling from 0.01 to 35 pounds, and for orders totaling from 35.01 to 50 pounds. " +
			"When you are finished, click \"Submit\" to save your choices. Or, click \"Reset form\" to start over.";
		NumberOfRangesPriceInstructions = "you want. When you are finished, click \"Submit\" to save your choices. Or, click \"Reset form\" to start over.";
		EnterNumberOfRanges                             = "Enter number of ranges:";
        	ShippingChargesInstructions1                = "Enter the following shipping information. When you are finished, click \"Submit\" to save this information. Or, click \"Reset form\" to start over.";
        	ShippingChargesInstructions2                = "Enter the Name of your Standard Shipping Method:";
        	ShippingChargesInstructions3                = "(For example, XYZ Ground)";
        	// The price example follows the same pattern: 0.01 to 100, then 100.01 to 1000. The
        	// two literals join with the space after "orders".
        	ShippingChargesInstructions4                = "You can setup shipping charges based on total merchandise price and ship-to location.  For example, if you want to charge different shipping for orders " +
                              "totaling from $0.01 to $100, and from $100.01 to $1000, by shipping region, you would enter the following information:";
        	// The worked figure checks out: 2% of an order of 1100 is 0.02 × 1100 = 22. The
        	// literals join on the space after "example,".
        	ShippingChargesInstructions5                = "For orders that exceed the highest range, you can also specify a shipping charge that is a percentage of the total order cost. Using the above example, " +
                              "if you specify a 2% above range shipping charge, the shipping charge for an order totaling $1100 would be $22.";
        	ShippingChargesInstructions6                = "Enter the weight ranges, the shipping charge for each range, by ship-to location, and the above range shipping charge -- a percentage of the total order.";
        	ShippingChargesInstructions7                = "Enter an amount for each region in each range, even if the amounts are the same for all regions. Do not include dollar signs or text. Do not let the ranges overlap, do not leave gaps between ranges, and do not leave any fields empty.";
        	WeightEditHeader            = "Weight edit number of shipping ranges";
        	PriceEditHeader             = "Price edit number of shipping ranges";
        	ShippingChargesByRegionHeader           = "Shipping Charges By Region";
        	Low                                         = "Low";
        	High                                        = "High";
        	// USA here and UnitedStates ("United States") above are two separate labels for the
        	// same region.
        	USA                                         = "USA";
        	Yes                                         = "Yes";
        	No                                          = "No";
        	Or                                          = "or";
        	AboveRange                                      = "Above Range";
        	ShippingCharge                                  = "Shipping Charge";
        	PercentOfTotalOrder             = "-(% of Total Order)";
        	// The text allows up to five shipping methods. There are five
        	// InvalidCharacterInShippingMethod messages, numbered 1 to 5, near the end of this
        	// block.
        	AdditionalMethodsInstructions1  ="Enter any additional shipping methods you will be using -- for example, Next Day Air or 2-Day Air, along with their additional shipping charges. These charges will be in addition to the standard shipping charges listed above. You should list the shipping methods in the order " +
                              "you want them displayed to your customers. If you will be using less than 5 shipping methods, leave the remaining fields blank.";
        	AdditionalMethodsInstructions2                  = "The name of your standard shipping method has already been filled in, along with its additional charge of $0.";
        	AdditionalMethodsInstructions3                  = "When you are finished, click \"Submit\" to save your shipping costs/methods.";
        	ShippingMethodName                                      = "Shipping Method Name";
        	ShippingMethodsAndCharges               = "Shipping Methods and Charges:";
        	Additional                                              = "Additional";
        	ReturnToPageSetUpMenu                   = "Return to Page Setup Menu";
        	// Joined with spaces, IfYouChoose, Not and ShippingInstructions1 read "If you choose
        	// not to have ATS calculate shipping, then no shipping will be charged.".
        	IfYouChoose                                             ="If you choose";
        	Not                                                     ="not";
        	ShippingInstructions1                                   ="to have ATS calculate shipping, then no shipping will be charged.";
        	// ShippingInstructions2 ends at "merchandise". With LowerCasePrice, OrMerchandise and
        	// LowerCaseWeight, separated by spaces, the sentence reads "...either by merchandise
        	// price or merchandise weight".
        	ShippingInstructions2                           ="Select whether you want ATS to calculate shipping charges for you, either by merchandise";
        	LowerCasePrice                                  ="price";
        	LowerCaseWeight                                 ="weight";
        	OrMerchandise                                   ="or merchandise";
        	ShippingInstructions3                           ="When you are finished, click \"Submit\" to save your choice. Or, click \"Reset form\" to start over.";
        	NoShippingWillBeCalculated              ="ATS will not be calculating shipping for your orders.";
        	WeightRangesAndShippingCharges  ="Weight Ranges and Shipping Charges:";
        	PriceRangesAndShippingCharges   ="Price Ranges and Shipping Charges:";
        	EditShippingCalculationsOptions         ="Edit Shipping Calculations Options";
        	EditNumberOfRanges                              = "Edit Number Of Ranges";
        	EditShippingCostsAndMethods                     ="Edit Shipping Costs/Methods";

                NoMerchantInformationEntered                    ="No merchant information has been entered.";

        	// These are the status headings and edit-button captions for each set-up area:
        	// merchant, payment, sales tax and shipping.
        	ATSRegistrationStatus                           ="ATS Registration Status";
        	CheckRegistrationStatusLink                     ="Check Registration Status";
        	MerchantInformation                             ="Merchant Information";
        	EditMerchantInformationButton           ="Edit Merchant Information";
        	PaymentInformation                              ="Payment Information";
        	EditPaymentInformationButton                    ="Edit Payment Information";
        	SalesTaxInformation                             ="Sales Tax Information";
        	EditSalesTaxInformationButton           ="Edit Sales Tax Information";
        	ShippingInformation                             ="Shipping Information";
        	EditShippingInformationButton           ="Edit Shipping Information";
	  // There are 51 US entries (the fifty states plus DC) and 12 Canadian ones. Each full-name
	  // field has a matching ...Abbr field in the next group, in the same order.
	  Alabama                                           ="Alabama";
	  Alaska											=	"Alaska";
          Arizona                                           ="Arizona";
          Arkansas                                  ="Arkansas";
          California                                ="California";
          Colorado                                  ="Colorado";
          Connecticut                               ="Connecticut";
          Delaware                                  ="Delaware";
          DC                                            ="District Of Columbia";
          Florida                                   ="Florida";
          Georgia                                   ="Georgia";
          Hawaii                                            ="Hawaii";
          Idaho                                             ="Idaho";
          Illinois                                  ="Illinois";
          Indiana                                   ="Indiana";
          Iowa                                              ="Iowa";
          Kansas                                    ="Kansas";
          Kentucky                                  ="Kentucky";
          Louisiana                                 ="Louisiana";
          Maine                                             ="Maine";
          Maryland                                  ="Maryland";
          Massachusetts                             ="Massachusetts";
          Michigan                                  ="Michigan";
          Minnesota                                 ="Minnesota";
          Mississippi                               ="Mississippi";
          Missouri                                  ="Missouri";
          Montana                                   ="Montana";
          Nebraska                                  ="Nebraska";
          Nevada                                            ="Nevada";
          NewHampshire                      ="New Hampshire";
          NewJersey                                 ="New Jersey";
          NewMexico                                 ="New Mexico";
          NewYork                                   ="New York";
          NorthCarolina                             ="North Carolina";
          NorthDakota                               ="North Dakota";
          Ohio                                              ="Ohio";
          Oklahoma                                  ="Oklahoma";
          Oregon                                            ="Oregon";
          Pennsylvania                              ="Pennsylvania";
          RhodeIsland                               ="Rhode Island";
          SouthCarolina                             ="South Carolina";
          SouthDakota                               ="South Dakota";
          Tennessee                                 ="Tennessee";
          Texas                                             ="Texas";
          Utah                                              ="Utah";
          Vermont                                   ="Vermont";
          Virginia                                  ="Virginia";
          Washington                                ="Washington";
          WestVirginia                      ="West Virginia";
          Wisconsin                                 ="Wisconsin";
          Wyoming                                   ="Wyoming";
          Alberta                                   ="Alberta";
          BritishColumbia                   ="British Columbia";
          Manitoba                                  ="Manitoba";
          NewBrunswick                              ="New Brunswick";
          Newfoundland                              ="Newfoundland";
         	NorthwestTerritories            ="Northwest Territories";
          NovaScotia                                ="Nova Scotia";
          Ontario                                   ="Ontario";
          PrinceEdwardIsland              ="Prince Edward Island";
          Quebec                                    ="Quebec";
          Saskatchewan                              ="Saskatchewan";
          Yukon                                             ="Yukon";

          // The abbreviations follow the full-name list line for line. Inserting or removing a
          // region means editing both groups at the same position.
          AlabamaAbbr                                             ="AL";
          AlaskaAbbr                                              ="AK";
          ArizonaAbbr                                             ="AZ";
          ArkansasAbbr                                    ="AR";
          CaliforniaAbbr                                  ="CA";
          ColoradoAbbr                                    ="CO";
          ConnecticutAbbr                                 ="CT";
          DelawareAbbr                                    ="DE";
          DCAbbr                                                  ="DC";
          FloridaAbbr                                             ="FL";
          GeorgiaAbbr                                             ="GA";
          HawaiiAbbr                                              ="HI";
          IdahoAbbr                                               ="ID";
          IllinoisAbbr                                    ="IL";
          IndianaAbbr                                             ="IN";
          IowaAbbr                                                      ="IA";
          KansasAbbr                                              ="KS";
          KentuckyAbbr                                    ="KY";
          LouisianaAbbr                                   ="LA";
          MaineAbbr                                               ="ME";
          MarylandAbbr                                    ="MD";
          MassachusettsAbbr                   ="MA";
          MichiganAbbr                                    ="MI";
          MinnesotaAbbr                                   ="MN";
          MississippiAbbr                                 ="MS";
          MissouriAbbr                                    ="MO";
          MontanaAbbr                                             ="MT";
          NebraskaAbbr                                    ="NE";
          NevadaAbbr                                              ="NV";
          NewHampshireAbbr                    ="NH";
          NewJerseyAbbr                                   ="NJ";
          NewMexicoAbbr                                   ="NM";
          NewYorkAbbr                                             ="NY";
          NorthCarolinaAbbr                               ="NC";
          NorthDakotaAbbr                                 ="ND";
          OhioAbbr                                                        ="OH";
          OklahomaAbbr                                    ="OK";
          OregonAbbr                                              ="OR";
          PennsylvaniaAbbr                                ="PA";
          RhodeIslandAbbr                                 ="RI";
          SouthCarolinaAbbr                               ="SC";
          SouthDakotaAbbr                                 ="SD";
          TennesseeAbbr                                   ="TN";
          TexasAbbr                                               ="TX";
          UtahAbbr                                                        ="UT";
          VermontAbbr                                             ="VT";
          VirginiaAbbr                                    ="VA";
          WashingtonAbbr                                  ="WA";
          WestVirginiaAbbr                    ="WV";
          WisconsinAbbr                                   ="WI";
          WyomingAbbr                                             ="WY";
          // These are the 12 Canadian two-letter codes, in the same order as the Canadian names
          // above.
          AlbertaAbbr                                             ="AB";
          BritishColumbiaAbbr                 ="BC";
          ManitobaAbbr                                    ="MB";
          NewBrunswickAbbr                                ="NB";
          NewfoundlandAbbr                                ="NF";
         	NorthwestTerritoriesAbbr          ="NT";
          NovaScotiaAbbr                                  ="NS";
          OntarioAbbr                                             ="ON";
          PrinceEdwardIslandAbbr                ="PE";
          QuebecAbbr                                              ="QC";
          SaskatchewanAbbr                                ="SK";
          YukonAbbr                                               ="YT";


        	Submit                                      ="Submit";
        	ResetForm                                           = "Reset Form";
        	NoValueCanBeEmpty                               ="No value can be empty.";
        	NoPaymentTypesSelected                  ="You must have at least one payment type.";
        	FieldCannotBeEmpty                              ="Field cannot be empty.";
        	ValueCannotBeEmpty                              ="Value cannot be empty.";
        	// The tax-rate and percentage checks both state a lower limit of 1. That limit appears
        	// only in the text here.
        	TaxRateMustBeGreaterThanOne             ="Tax rate must be a number greater than 1.";
        	// CannotExcludeAllShippingAreas and NoShippingRegionsSelected hold the same text, so
        	// either field gives the same message.
        	CannotExcludeAllShippingAreas   ="Cannot exclude all shipping areas.";
        	NumberOfRangesLowerThanBefore   ="Number of ranges is lower than before. OK?";
        	ValueMustBePositiveInteger              ="Value must be a positive integer.";
        	// There are five messages, one per numbered shipping-method slot. Only the digit
        	// differs between them.
        	InvalidCharacterInShippingMethod1                       = "Invalid Character in Shipping Method 1.";
		InvalidCharacterInShippingMethod2                       = "Invalid Character in Shipping Method 2.";
		InvalidCharacterInShippingMethod3                       = "Invalid Character in Shipping Method 3.";
		InvalidCharacterInShippingMethod4                       = "Invalid Character in Shipping Method 4.";
		InvalidCharacterInShippingMethod5                       = "Invalid Character in Shipping Method 5.";
        	AllShippingMethodsMustHaveAPositivePrice              ="All ship methods must have a corresponding positive price.";
        	RangesCannotBeEmptyAndMustBePositive                    ="Ranges cannot be empty and must be positive number.";
        	RangesCannotOverlap                                             ="Ranges cannot overlap with one another.";
        	PercentagesMustBeGreaterThanOne                 ="Percentages listed should be greater than 1.";
        	NoShippingRegionsSelected                               ="Cannot exclude all shipping areas.";
		NeverShowAgainCheckbox 							="Never show me this window again";
		// These three texts form the welcome window; NeverShowAgainCheckbox above is its opt-out.
		// Message 2 and Message 3 are each built from three literals joined at compile time, each
		// ending in a space.
		NewSiteHelpMessage1 								="Welcome to the HomePage creator Site Editor";
		NewSiteHelpMessage2 								="You can edit your Web store or customize a template for your Web store. Your Web store is made up of one or more related pages of information. Each page represents " +
			"one screen to the person visiting your Web store. These pages are made up of various items sometimes called elements. You change the look and content for your Web store by adding, removing, or changing the elements on " +
			"your pages or by changing the pages in your Web store.";
		NewSiteHelpMessage3 								= "The Control Panel displays the list of pages and items on your pages in a hierarchical tree view in the order they appear. You add, edit or move items in this tree view to define how your Web store will look. " +
			"The Site Editor window shows you how the current page will look. You can continue making changes through the Control Panel and watch how the changes affect the Site Editor window until you are satisfied with the look of each " +
			"page. Other people will not see your store until you publish it.";
		NoOrdersToProcess = "There are no orders to process at this time.";
		OrderName = "Order Name";
		OrderReferenceNumber = "Order Reference Number";
		ProcessOrderButtonText = "ProcessOrder";
		DeleteOrderButtonText = "DeleteOrder";
		BackButtonText = "Back";
		PublishSiteTitle = "Publish Site";
		// This is the publish page text. PublishSiteParagraph2 starts with a space, so it can
		// follow Paragraph1 directly.
		PublishSiteParagraph1 = "Ready to publish? Publishing your store is like making a living, breathing clone of your Drawing Board and putting it on the Internet for the world to see.";
		PublishSiteParagraph2 = " Enter your alias and password here. Then, click Publish.";
		PublishSiteParagraph3 = "As your business evolves and grows, so should your store. So, keep your Drawing Board fresh and publish often!";
		PublishSiteAlias = "Alias";
		PublishSiteWhatIsAlias = "What is an alias?";
		PublishSitePassword = "Logon Password:";
		PublishSiteParagraph4 = "Visitors to your store will need to use your Web address (called a URL) to find your pages. Choose a short name (alias) that will be both a good description of your pages and will be easy for your customers to remember. " +
			"This name will be part of your Web address. The server name is also part of the name and is designated for you. It will be part of the full address you will see after your alias is set. Your Web address will look like this:";
		PublishSiteExampleURL = "http://ServerName/YourAlias";
		PublishSiteAliasRules = "Rules regarding alias names";
		// The alias rules in this paragraph are letters and digits only, starting with a letter,
		// no spaces, and case-sensitive. The example names that follow all meet them.
		PublishSiteParagraph5 = "Your alias must consist of letters and numbers only, must begin with a letter, and can include no spaces. You can use any combination of uppercase and lowercase letters, but the alias is case-sensitive. That is, visitors must type the name exactly as you specify: \"goldmantoys\" will not access \"GoldmanToys.\"  " +
			"Alias names on this server must be unique so that the server can differentiate the various sites on the Web.  You will be given a message if the name you choose is already used by another store.  Examples of allowable names:";
		// Each example begins with a letter and uses only letters and digits; TeaFor2, Trees4Tulsa
		// and eye2eye mix in digits.
		PublishSiteValid1 = "SkateAway";
		PublishSiteValid2 = "TeaFor2";
		PublishSiteValid3 = "SmithJonesAccounting";
		PublishSiteValid4 = "Trees4Tulsa";
		PublishSiteValid5 = "staxxrecords";
		PublishSiteValid6 = "eye2eye";
		PublishSiteParagraph6 = "Enter your alias and your current Acme HomePage Creator password to confirm publishing your store, then click Publish. Acme HomePage Creator will save your Web store and verify your URL.";
		PublishSiteParagraph7 = "Now that you have a Web store, you need to let people know who and where you are. In traditional media, this may mean including your store address on letterhead, business cards, and advertisements. Online, you can promote your Web store by registering with the most commonly used search engines. Registering your store with different search engines is important. And here's why: if you want people to find you, you have to make sure you are available to them. When you register with all of the major search engines, users who enter the same keywords as those you've used for your store will get you as one of their search results. To register your store, click the Extras tab and select Search Engine.";
		PublishSitePleaseEnterAnAlias = "Please enter an alias.";
		PublishSitePleaseEnterYourPassword = "Please enter your password.";
		PublishSitePleaseEnterYourEmailAddress = "Please enter your e-mail address.";
		// The provider's name goes between the two parts. For example, "X" gives "Please enter
		// your X ID.".
		PublishSitePleaseEnterYourPSPID1 = "Please enter your ";
		PublishSitePleaseEnterYourPSPID2 = " ID.";
		PublishButtonText = "Publish";
		PublishAliasAlreadyInUse = "Sorry, the alias you entered is currently being used by another HomePage Creator customer.  Please choose another alias.";
		PublishInvalidAliasEntered = "Sorry, the alias you entered contained invalid characters. Please try again.";
		PublishIncorrectPassword = "The password you entered was incorrect.";
		PublishReturnButtonText = "Return to Publish Site Page";
		
		PublishSuccessTitle = "Publish Successful";
		// This ends with "is " and a space, so the new Web address can follow directly.
		PublishSuccessBody1 = "Your business now has an Internet presence with its own Web store.  Your Web address (URL) is ";
		PublishSuccessBody2 = "If you are interested in a custom store address click the Extras tab.";	
		
		// The escaped quotes print the file name index.html in double quotes, twice.
		PublishNoIndexWarning = "WARNING: Your store does not include a file named \"index.html\". Your store will not display properly unless your home page is named \"index.html\".";
		PublishUnreferencedPagesWarning = "WARNING: The following pages in your store are not linked from any Navigation Bar or List element. If you would like to view the page in a separate browser window, click the link below.";
		// The \n\n pair leaves a blank line between the two sentences wherever newlines are shown.
		PublishUnreferencedPagesFix = "If these pages are already linked via other elements such as Name and Address, Text, or Picture, you may disregard this warning. \n\nReturn to your Drawing Board to link the unlinked pages."; 
		// These are four literals joined at compile time. Each ends with a space, so the sentences
		// join cleanly.
		PublishGettingTheWordOut = "Now that you have a Web store, you need to let people know who and where you are. In traditional media, this may mean including your store address on letterhead, business cards and advertisements. " +
									"Online, you can promote your Web store by registering with the most commonly used search engines. Registering your store with different search engines is important and here is why: " +
									"if you want people to find you, you have to make sure you are available to them. When you register with all of the major search engines, users who enter the same keywords as those you have " +
									"used for your store will get you as one of their search results. To register your store, choose the Extras tab and select Search Engine."; 

		PublishOrderAcceptedTitle = "Order Accepted";
		PublishOrderAcceptedText = "Your order has been accepted.";
		PublishOrderDeclinedTitle = "Order Declined";
		PublishOrderDeclinedText = "Your order has been declined.";
		PublishOrderDeclinedText2 = "Please click the 'Back' button on your browser's toolbar and confirm that all of your information is correct.";

		PublishSitePublishFailed = "PUBLISH FAILED: ";
		
		PublishSiteNeedEmailAddress = "NOTE: You are about to publish a catalog of your merchandise, but you have not yet entered the e-mail address to which you want HPC to send customer order notifications.  Please enter your e-mail address below.";
		PublishSiteEmailAddress = "E-mail Address:";
		// The provider name fits between each pair of parts. With "X", the parts read "NOTE: You
		// have chosen to let X handle the processing of your catalog orders, but you have not yet
		// entered your X ID. ... without entering your X ID, then you will have to first go
		// back...".
		PublishSiteNeedPSPID1 = "NOTE: You have chosen to let ";
		PublishSiteNeedPSPID2 = " handle the processing of your catalog orders, but you have not yet entered your ";
		PublishSiteNeedPSPID3 = " ID.  If you have received this ID via e-mail, please enter it below.  "+
								"If you want to publish your store without entering your ";
		PublishSiteNeedPSPID4 = " ID, then you will have to first go back to the Drawing Board by "+
								"clicking Edit Site, and then choose a different transaction type for Your Catalog by editing Your Catalog's properties.";
		// The leading space lets the provider name come first, as in "X ID:".
		PublishSitePSPID = " ID:";
		DeleteSiteOrdersExist1 = "You have chosen to delete your Web store, but you still have orders associated with your catalog.  In order to delete your web store, you must " +
									"first delete all of these orders.";
		DeleteSiteOrdersExist2 = "To view a list of all the orders associated with your catalog, click Orders Received.  Then, for each order in the list, you may either click the Process " +
									"Order button to view the details of the order, or click the Delete Order button to delete it.";
		DeleteSiteNothingToDelete = "You have chosen to delete your Web store, but you haven't created one.  Please click Create Site to begin.";
		DeleteSiteDeleteDrawingBoardInstructions = "You may delete your Drawing Board and start over. If you've uploaded any files or pictures, you'll find them in Your Gallery for future use.";
		DeleteSiteDrawingBoardDeleted = "If you would like to create a new store, click Create Site.";
		// The store name goes between the two parts. DeleteSiteBothDeleted1 and 2 below hold
		// exactly the same text.
		DeleteSitePublishedSiteDeleted1 = "Your Web store, ";
		DeleteSitePublishedSiteDeleted2 = ", has been deleted. You no longer have a Web store on the Internet.";
		DeleteSitePublishedSiteDeleted3 = "To continue working on your Drawing Board, click Edit Site.";
		DeleteSiteDeleteBothInstructions = "You may delete your published Web store and keep your Drawing Board intact, or you may delete both your published Web store and your Drawing Board and start over. " +
									"If you've uploaded any files or pictures, you'll find them in Your Gallery for future use.";
		DeleteSiteBothDeleted1 = "Your Web store, ";
		DeleteSiteBothDeleted2 = ", has been deleted. You no longer have a Web store on the Internet.";
		DeleteSiteBothDeleted3 = "If you would like to create a new store, click Create Site.";
		DeleteSiteDeleteDrawingBoard = "Delete Drawing Board";
		DeleteSiteDeletePublishedSite = "Delete published store";
		DeleteSiteDeleteBoth = "Delete both and start over";
		DeleteSiteEnterYourPassword = "Enter Your Password:";
		DeleteSitePleaseEnterYourPassword = "Please enter your password.";
		DeleteSiteDeleteDrawingBoardNotChecked = "You did not check the Delete Drawing Board checkbox.";
		DeleteSiteDeletePublishedSiteNotChecked = "You did not check the Delete Published Site checkbox.";
		DeleteSiteNothingChecked = "You did not check either checkbox.";
		DeleteSiteDeleteDrawingBoardConfirm = "Are you sure you want to permanently delete your Drawing Board?";
		DeleteSiteDeletePublishedSiteConfirm = "Are you sure you want to permanently delete your published store?";
		DeleteSiteDeleteBothConfirm = "Are you sure you want to permanently delete your Published Site and your Drawing Board?";
		DeleteSiteDeleteSite = "Delete Site";
		DeleteSiteIncorrectPassword = "The password you entered was incorrect.";
		DeleteSiteReturnToDeleteSitePage = "Return to Delete Site Page";
		DeleteSiteYourSite = "Your store";
		// DeleteSiteYourSite, this part, DeleteSiteHasBeenDeleted2 and 3 join into "Your store has
		// been deleted. ... click Edit Site.". Part 3 supplies the closing period.
		DeleteSiteHasBeenDeleted1 = " has been deleted.  You no longer have a Web store on the Internet. If you would like to go back to the Drawing Board, click ";
        DeleteSiteHasBeenDeleted2 = "Edit Site";
        DeleteSiteHasBeenDeleted3 = ".";
        CreateSiteTitle = "Create Site";
        CreateSiteStepOneText = "Decide your Web store's look and feel."; 
        CreateSiteStepTwoText = "Learn the first steps to building your Web store."; 
        CreateSiteStepThreeText = "Ready ... set ... go build your Web store."; 
        CreateSiteNoTheme = "No theme";  
        CreateSiteNoLayout = "No layout";  
        CreateSiteErrorHeader = "Error";
        CreateSiteErrorParagraph = "Error copying template file";
        CreateCatalogTitle = "Create Catalog";
        // "&nbsp;" is an HTML entity, so this text reads correctly only in HTML output; as plain
        // text the entity would appear literally.
        CreateCatalogParagraph1a = "It is easy to create stunning catalogs in minutes with HomePage creator 3.0 using the all new WYSIWYG editor.&nbsp; Alternatively, you may select to begin your catalog creation from a template, selected from the list below. If you prefer to use your own Web store creation tool, you may create your store offline, and upload it through ";
        // Between Paragraph1a, which ends "through " with a space, and Paragraph1b, which starts
        // with a space, this anchor text completes the sentence: "...upload it through File
        // Maintenance at your convenience.".
        CreateCatalogFileMaintenanceAnchor = "File Maintenance";
        CreateCatalogParagraph1b = " at your convenience.";
        CreateCatalogParagraph2 = "Choose a template from the listbox below. Then click \"Preview this template\" to preview it in a new window.  When you decide which template you want to use, click \"Use this template.\"";
        CreateCatalogPreviewButtonText = "Preview this template";
        CreateCatalogUseButtonText = "Use this template";
        ViewShoppingCartEmptyCartTitle = "Empty Shopping Cart";
        ViewShoppingCartEmptyCartText = "Your shopping cart is empty.";
        ViewShoppingCartTitle = "View Shopping Cart";
        ViewShoppingCartConfirmDeleteAll = "Are you sure you want to delete all items from your shopping cart?";
        ViewShoppingCartCurrentlyContains = "Your shopping cart currently contains these items: ";
        ViewShoppingCartCatalogButtonText = "Back to Catalog";
        ViewShoppingCartHomepageButtonText = "Back to Homepage";
        ViewShoppingCartDeleteAllButtonText = "Delete All Items";
        ViewShoppingCartContinueShoppingButtonText = "Continue Shopping";
        // The three troubleshooting pieces read as one sentence around the words "this link".
        ViewShoppingCartSecurityTroubleShooting1 = "If you receive an error message from your browser when attempting to submit this order, it may mean that your browser does not support SSL encryption. Please click ";
        ViewShoppingCartSecurityTroubleShooting2 = "this link";
        ViewShoppingCartSecurityTroubleShooting3 = " to view the troubleshooting page.";
        // The phone-or-email rule is only stated here; the order form check that shows it is not
        // part of this class.
        ShowOrderFormMustEnter = "You must enter either your phone number or your e-mail address."; 
		ShowOrderFormTitle = "Order Confirmation Page"; 
		ShowOrderFormHeaderText = "Review your order";
		ShowOrderFormLeadingText = "You are ordering the following items:";
		ShowOrderFormTrailingText = "Please check your selections carefully. If the order is correct, please click the button below to submit it.";
		ShowOrderFormSubmitButtonText = "Submit Order"; 
		ShowOrderFormCancelButtonText = "Cancel";
      // These are the fatal error texts. FatalErrorHasOccurred ends with ": " so one of them can
      // follow, and FatalErrorCode labels the code shown with it.
      FatalErrorPlanDatabaseNotFound = "Plan database not found on server.";
      FatalErrorSiteDatabaseNotFound = "Site database not found on server.";
      FatalErrorCatalogDatabaseNotFound = "Catalog database not found on server.";
      FatalErrorPublishedSiteDatabaseNotFound = "Published store database not found on server.";
      FatalErrorPublishedCatalogDatabaseNotFound = "Published catalog database not found on server.";
      FatalErrorShoppingCartDatabaseNotFound = "Shopping cart database not found on server.";
      FatalErrorItemNotFoundInCart = "Item not found in shopping cart.";
      FatalErrorCartDatabaseNotDeleted = "Shopping cart database could not be deleted.";
      FatalErrorNoCookieDataReceived = "No cookie data received via CGI.";
      FatalErrorTemporarySiteDatabaseNotFound = "Temporary store database not found on server.";
      FatalErrorPageTitle = "Error";
      FatalErrorHasOccurred = "The following fatal error has occurred: ";
      FatalErrorCode = "Error Code";
      FatalErrorPwfileCreateTmp = "Failed to create tmp directory.";
      FatalErrorPwfilePromoteAll = "Failed to promote all files.";
      FatalErrorPwfileCreateAlias = "Failed to create alias.";
      // These are the quantity checks on the order page: one for an empty field, one for a value
      // that is not a positive whole number.
      OrderPagePleaseEnterAQuantity = "Please enter a quantity.";
      OrderPageQuantityMustBeAPositiveInteger = "Quantity must be a positive integer.";
      AuthHelperAuthByTokenFailed = "Authenticate by token failed.";
	  AuthHelperNotEnoughInformation = "Not enough information to authenticate.";
      AuthHelperAuthByPasswordFailed = "Please click the Back button in your browser's toolbar to re-enter your account/userid/password.";
	  SiteBuilderPreview = "Preview";	  
	  // These are the column headings for the order list, from Action through Time of Order.
	  // GenerateOrderIndexConfirmDelete asks before an order is removed.
	  GenerateOrderIndexAction = "Action";
      GenerateOrderIndexCustomerName = "Customer Name";
      GenerateOrderIndexDateOfOrder = "Date of Order";
      GenerateOrderIndexTimeOfOrder = "Time of Order";
      GenerateOrderIndexConfirmDelete = "Are you sure you want to permanently delete this order?";      
      // These are the plan-limit messages. The counts themselves are not part of the text.
      MaxItemsExceeded = "You have exceeded your plan number of items";
      MaxPagesExceeded = "You have exceeded your plan number of pages";

    ToolTipNotImplemented = "Help not yet implemented";
	// The page and catalog browser-title tips hold the same sentence in two fields.
	PageBrowserTitleToolTip ="Browser title is the text that appears at the top of the browser window when shoppers visit your store.";
	CatalogBrowserTitleToolTip="Browser title is the text that appears at the top of the browser window when shoppers visit your store.";
	PageSearchEngineKeywordsToolTip = "Keywords are words that search engines useto find a page. Separate keywords with commas." +
			"For example, car alarms, automotive accessories,automotive.";
	CatalogSearchEngineKeywordsToolTip = "Keywords are words that search engines use to find a catalog. Separate keywords with commas. For example, car alarms, automotive accessories,automotive.";
	PageColorsToolTip = "Click Change Colors to select a newcolor or picture for your background or new colors for your text.";
	// Each \n is followed by a space, so lines after the first start with one space when newlines
	// are honoured.
	PageColorsToolTip2 = "Text color is the default color of your text. \n Link color is the color of text that links to other pages, sites, or files.\n Active Link Color is the color that a link changes to when it is clicked.\n Visited Link Color is the color of a link once it has been viewed.";
	UploadPictureToolTip = "Click Upload Picture to upload a picture to Your Gallery.";
	ViewGalleryToolTip = "Select a gallery, then click View Gallery to view the pictures in that gallery.";
	TextWhilePictureLoadingToolTip = "The text you type here displays as a picture is loading, or displays instead of a picture if the shopper has not chosen to show graphics.";
	CatalogNameToolTip = "Catalog name is the title of the first catalog page.";
	TransactionInfoToolTip = "Transaction type defines whether orders are processed securely";	
	SetupCatalogAttributesToolTip = "Setup attributes lets you assign attributes.";
	NewCatalogAttributesToolTip = "Attributes describe an item. For example, price, color and size are typical attributes.";
	SetupCategoryAttributesToolTip = "Click Setup attributes to assign attributes shared by every category and item in this category. Typical attributes are size, color, and length.";
	InheritedCategoryAttributesToolTip = "Inherited attributes are passed down from the catalog or another category.  You cannot add or delete inherited attributes.";
	NewCategoryAttributesToolTip = "To add a new attribute, type a name for the attribute and click Add.  Typical attributes are size, color, and length.";
	// The escaped quotes print the example attribute names and values in double quotes.
	ItemAttributeValues = "Attribute values assign a value to an attribute. For example, the value for the attribute \"tax category\" might be \"national sales tax\" and the value for the attribute \"shipping category\" might be \"medium\". If you leave an attribute value blank, shoppers do not see that attribute.";
	ItemAttributesToolTip = "Setup attributes assigns attributes specific to an item.  Typical attributes are size, color, and length.";
	InheritedItemAttributesToolTip = "Inherited attributes are inherited from the catalog or from another category.  You cannot add or delete inherited attributes.";
	NewItemAttributesToolTip = "To add a new attribute, type a name for the attribute and click Add."; 
	ItemPictureThumbnailToolTip = "Click this box to display a picture with an item. \n Click Select Picture to select or change the picture. \n Click an alignment button to position the picture. \n Scale the picture to make it larger or smaller.";
	NameAndAddressPictureThumbnailToolTip = "Click this checkbox to display a picture with your name and address. If no picture appears, click \"Select Picture\" to select one.";
	TextWithPicPictureThumbnailToolTip = "Click this box to display a picture with an item.\n Click Select Picture to select or change the picture. \n Click an alignment  button to position the picture. \n Scale the picture to make it larger or smaller.";
	NavigationItemPictureThumbnailToolTip = "Check this box if you want a picture button.  Click Select Picture to select or change the picture."; 
	HitCounterTextToolTip = "Type the text that displays with the hit counter.";
	ShowPublishDateToolTip = "Click this box to show the publish date.";
	ResetHitCounterToolTip = "Click this box to reset the hit counter to zero. ";  
	NavigationButtonLabelToolTip = "Labels are descriptive text that describe a link.";
	LinkPictureThumbnailToolTip = "Click this box to display a picture. \n Click Select Picture to select or change the picture.\n Scale the picture to make it larger or smaller.";
	LinkWithinYourSiteToolTip = "Click a button to specify link destination. For example, you can link to your catalog, to your pages, or to another site.";							
	LinkOtherSitesToolTip = "Click this button to link to an outside site. For example, http://www.mysite.com.";
	LinkEmailAddressesToolTip = "Click this button to link to an e-mail address. For example, mymailbox@mail.com ";
	LinkYourFilesToolTip = "Click this button to link to a file in Your Gallery.";
	LinkNoneToolTip = "Click this button to remove an existing link.";
	IncludeABorderToolTip = "Click this box to include a border around your name and address.";
	ListHeaderToolTip = "The list header is the text that appears above your list.";

    // There are twenty currency names. The first is the fallback text for an unknown currency.
    CurrencyUnknown                             = "Unknown currency";
    CurrencySchilling                           = "Austrian Schilling";
    CurrencyBelgianFranc                        = "Belgian Franc";
    CurrencyDanishKroner                        = "Danish Kroner";
    CurrencyMarkka                              = "Finnish Markka";
    CurrencyFrenchFranc                         = "French Franc";
    CurrencyDeutscheMark                        = "Deutsche Mark";
    CurrencyIrishPunt                           = "Irish Punt";
    CurrencyItalianLira                         = "Italian Lira";
    CurrencyNetherlandsGuilder                  = "Netherlands Guilder";
    CurrencyNorweigianKroner                    = "Norweigan Kroner";
    CurrencyPortugueseEscudo                    = "Portuguese Escudo";
    CurrencySpanishPeseta                       = "Spanish Peseta";
    CurrencySwedishKroner                       = "Swedish Kroner";
    CurrencySwissFranc                          = "Swiss Franc";
    CurrencySterling                            = "UK Pound";
    CurrencyUSDollar                            = "US Dollar";
    CurrencyCanadianDollar                      = "Canadian Dollar";
    CurrencyJapaneseYen                         = "Japanese Yen";
    CurrencyTurkishLira                         = "Turkish Lira";

	// Payment Service Provider (PSP)
   PSPWhatIsAPSP = "What is a PSP?";
   // These are the PSP page headings and instructions. The instruction pieces joined with + are
   // single values built at compile time.
   PSPRegisterWithAPSP = "Register with a PSP";  
   PSPEnterPSPSettings = "Enter or modify PSP settings"; 
	PSPEnterPSPID 			= "Enter PSP ID";
   PSPEnterEmailAddress = "Enter e-mail address";
	PSPRegisterInstructions1 	=	"Listed below are the names and registration URLs for all the PSPs you may use to handle your catalog orders. When you click on one, "+
					"a new browser window will open at the PSPs registration page. Follow the instructions on this page to register for their service.";
	PSPRegisterInstructions2 	= "Once you have completed the registration process, the PSP will e-mail you an ID and a password that identifies your business.";
	PSPRegisterInstructions3 	= "After you receive your PSP ID, return to this page and click Enter PSP ID.  Complete the form to notify HomePage Creator that you have selected a PSP to handle " +
						"your catalog order processing.  Until the form is submitted, you will be unable to publish your catalog.";
	PSPRegisterInstructions4 	= "NOTE: There may be additional fees associated with using a PSP to handle your catalog orders. See the PSP's registration page for more details.";
	PSPRegisterFootnote 	= "Visiting this page will open a secure connection.";
	PSPAdminInstructions1 	=	"Listed below are the names and administration URLs for all the PSPs you may use to handle your catalog orders.  "+
					"If you have already registered with any of these PSPs, they should have sent you an ID and password that you can use to "+
					"log on to their administrative interface (pages that you can use to enter or modify  such things as your tax settings and shipping configuration).";
	PSPAdminFootnote 			= "Visiting this page will open a secure connection.";
	PSPEnterPSPIDInstructions1 	=	"If you have registered with a PSP and they have e-mailed you a PSP ID, please enter it in the appropriate field below.";
	PSPEnterPSPIDInstructions2 	=	"If you have chosen to use a PSP in your catalog, but there is nothing entered for the corresponding PSP ID below, you will be unable to publish your store.";
	PSPEnterPSPIDSuccess1 		= "Your PSP information has been stored.";
	PSPEnterPSPIDSuccess2 		= "Next, edit your catalog.  (Select the Your Site tab and click Create Site or Edit Site.  Once your Drawing Board is open, select the Your Catalog tab in the Control Panel.)";
	PSPEnterPSPIDSuccess3 		= "Step 1:";
	PSPEnterPSPIDSuccess4 		= "Edit your catalog by selecting the correct PSP from the Transaction Type dropdown menu.";
	PSPEnterPSPIDSuccess5 		= "Step 2:";
	PSPEnterPSPIDSuccess6 		= "For each item in your catalog, enter values for the attributes required by your PSP.  Required attributes are clearly designated.";
	PSPEnterEmailAddressInstructions1 	= "If you want to sell merchandise with your Web store, but you are either unable to use a PSP or have chosen not to use one, you must provide your e-mail "+
						"address below.  This is the address to which you want notifications to be e-mailed each time a customer orders merchandise from your Web store.";
	PSPEnterEmailAddressInstructions2 	= "If you have chosen to be notified of your catalog orders via e-mail but you have not supplied an "+
						"e-mail address in the space below, you will be unable to publish your store.";
	PSPEnterEmailAddressSuccess 		= "Your e-mail address has been stored.";								


	//Date Attribute Drop down menu 
	JanuaryString		= "January";  
	// These are the month names for the date drop-down. There are twelve in all, starting with
	// JanuaryString just above.
	FebruaryString		= "February"; 
	MarchString		= "March";    
	AprilString		= "April";    
	MayString		= "May";      
	JuneString		= "June";     
	JulyString		= "July";     
	AugustString		= "August";   
	SeptemberString		= "September";
	OctoberString		= "October";  
	NovemberString		= "November"; 
	DecemberString		= "December"; 

	// This is a separate field from AccessPermissionDeniedExceptionMsg; it names files and
	// directories in its wording.
	PermissionDenied = "You do not have permission to access the specified file/directory."; 

   }

}
