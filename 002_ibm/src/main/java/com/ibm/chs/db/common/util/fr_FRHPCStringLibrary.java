/*
 * Fills in the French text for the user interface, error messages and generated pages by assigning
 * one string to each of hundreds of fields that fr_FRHPCStringLibrary inherits from StringLibrary,
 * since none of them is declared here. All the work happens in the no-argument constructor. Java
 * runs the StringLibrary constructor first, then these assignments replace whatever it left in the
 * same fields, so any field not assigned here keeps the superclass value. Many strings are
 * fragments meant to be joined with names or with other fragments, and some carry %1 or %2 tokens,
 * so their spacing and tokens are part of the content. A few fields copy another field's value,
 * which makes the order of some assignments matter.
 */
package com.ibm.chs.db.common.util;

/**
 * Its only behaviour is the constructor. It adds no methods and no instance fields, so each string
 * it supplies ends up in a field inherited from StringLibrary. Those fields cannot be final,
 * because they are assigned here after the superclass constructor has run. The fr_FR prefix in the
 * class name matches the language of the assigned text.
 */
public class fr_FRHPCStringLibrary extends StringLibrary
{
    /**
     * Package-private static constant. Because it is built with new String, it is a separate
     * object from the interned literal: == against the literal is false, but equals is true. It is
     * set once, when the class is initialised, and belongs to the class rather than to each
     * instance. Nothing in the constructor reads or changes it.
     */
    static final String copyRight = new String(" (C) Copyright Acmesoft 1999, 2000");

    /** Constructor for the StringLibrary class in French. */
    public fr_FRHPCStringLibrary()
    {

        // External Type Names
        ExternalSiteTypeName               = "Magasin";
        // Display names for the kinds of elements and records the program handles. Each assignment
        // overwrites the matching StringLibrary field, so the French word shown for a type comes
        // only from this line and not from any translation table elsewhere in this class.
        ExternalCatalogTypeName            = "Catalogue";
        ExternalCategoryTypeName           = "Catégorie";
        ExternalSubcategoryTypeName        = "Sous-catégorie";
        ExternalItemTypeName               = "Article de catalogue";
        ExternalOrderLinkTypeName          = "Bouton de commande";
        ExternalGenericPageTypeName        = "Page générique";
        // ExternalPageTypeName and ExternalNewPageNamePrefix on the next line both hold "Page",
        // but they are separate fields and can be changed independently. The prefix has no
        // trailing space, so appending the digit 2 directly gives "Page2", not "Page 2".
        ExternalPageTypeName               = "Page";
        ExternalNewPageNamePrefix          = "Page";
        ExternalHorizontalRuleTypeName     = "Séparateur horizontal";
        ExternalBlankLinesTypeName         = "Ligne(s) vide(s)";
        // The older text type is labelled "Ancien texte" (old text), while
        // ExternalImprovedTextTypeName on the next line gets the plain word "Texte". Users
        // therefore see the newer type under the shorter label.
        ExternalTextTypeName               = "Ancien texte";
        ExternalImprovedTextTypeName       = "Texte";
        ExternalPictureTypeName            = "Image";
        // Holds the same word as ExternalImprovedTextTypeName two lines above. Wherever both type
        // names are shown together, they read identically, and equals on the two values is true.
        ExternalTextWithPictureTypeName    = "Texte";
        ExternalListTypeName               = "Liste";
        ExternalIdentifierTypeName         = "Nom et adresse";
        ExternalNavigationBarTypeName      = "Barre de navigation";
        ExternalNavigationButtonTypeName   = "Bouton de navigation";
        ExternalHitCounterTypeName         = "Compteur des accès";
        ExternalDefinitionListTypeName     = "Liste de définitions";
	// The apostrophe in "d'éléments" needs no escape inside a Java string literal. Only double
	// quotes and backslashes do, as in the later strings written with \". The tab indentation on
	// this and similar lines has no effect on the value.
	ExternalGroupListTypeName          = "Groupe d'éléments";
        ExternalCustomerTypeName           = "Client";
        ExternalOrderTypeName              = "Commande";
        ExternalCustomerOrderTypeName      = "Commande de client";
        ExternalATSInformationTypeName     = "Informations ATS";
        ExternalPlanInfoTypeName           = "Infos plan";
        ExternalAppletTypeName             = "Applet Java";
        ExternalCustomElementTypeName      = "Elément personnalisé";
        ExternalTextBoxTypeName            = "Zone de texte";
        ExternalScrollableTextBoxTypeName  = "Zone de texte déroulante";
        ExternalMultipleChoiceGroupTypeName= "Rubrique à choix multiples";
        ExternalTaxCategoryName		   = "Tax Category";
        ExternalDefaultTaxCategoryName	   = "par défaut";   // Default Tax Category

        // Strings used for naming new actions
        SiteDefaultName = "Vos pages";
        // SiteDefaultName and CatalogDefaultName hold the same words as MySite and MyCatalog,
        // assigned further down ("Vos pages", "Votre catalogue"). They are distinct fields, so
        // editing one text leaves the other unchanged.
        CatalogDefaultName = "Votre catalogue";
        // Three ASCII full stops, not the single ellipsis character, so the string has length 3.
        // Code that measures or truncates around it sees three characters.
        Etc = "...";
        AddItemDlgTitle = "Ajout";
        AddPageMsgTitle = "Ajout de page";
        AddItemMsgTitle = "Ajout d'article";
        // AddTitle, EditTitle and DeleteTitle are assigned explicitly, so whatever StringLibrary
        // put in them is replaced here rather than inherited.
        AddTitle  = "";
        EditTitle  = "";
        DeleteTitle  = "";
        AddItemizedListItem = "Elément de liste";
        // Copies the reference AddItemizedListItem holds at this moment, so this line must stay
        // below the assignment above it. Moved higher, it would pick up the value StringLibrary
        // left in AddItemizedListItem instead of the French text. Reassigning AddItemizedListItem
        // later would not change this field.
        EditItemizedListItem = AddItemizedListItem;
        AddItem = "Elément";
        // Same ordering rule: EditItem gets "Elément" only because AddItem was assigned on the
        // line before. After this point the two fields are independent.
        EditItem = AddItem;
        GetAppletTitle = "Accès à l'applet";

	// The four Add/Edit pairs that follow use the same pattern: each Edit field reads its Add
	// partner. Every Add line must stay above its Edit line, or the Edit field would copy the
	// earlier, inherited value.
	AddAppletParameter = "Paramètres de l'applet";
	EditAppletParameter = AddAppletParameter; 
	AddNavigationButton = "Bouton de navigation";
	EditNavigationButton = AddNavigationButton; 
	AddItemAttribute = "Attribut d'article";
	EditItemAttribute = AddItemAttribute; 
	AddCategoryAttribute = "Attribut de catégorie";
	EditCategoryAttribute = AddCategoryAttribute;


        // Dialog Box Titles
        MainTreeDialogTitle      = "Panneau de configuration";
        // Dialog titles. Most are full noun phrases with no trailing punctuation and no padding,
        // so they can be shown as they are in a window title.
        MoreCatalogInfoTitle     = "Informations supplémentaires sur le catalogue";
        SiteStartupHelpDialogTitle = "Présentation du générateur de site";
        CatalogStartupHelpDialogTitle = "Présentation du générateur de catalogue";
        // The trailing space lets a word be appended directly. For example, "Sauvegarder " +
        // "magasin" gives "Sauvegarder magasin". SaveButton further on holds the same word without
        // the space, so the two fields are not interchangeable where exact text matters.
        SaveTitle = "Sauvegarder ";
        FileUploadDialogTitle    = "Gestion des fichiers";
        DeleteFileDialogTitle    = "Suppression de fichiers";
        AccessDeniedDialogTitle  = "Accès refusé";
        DirectoryInvalidDialogTitle = "Répertoire incorrect";
        RenameFileDialogTitle    = "Renommer un fichier";
        MoveFilesDialogTitle     = "Déplacement de fichier(s)";
        CreateSubdirDialogTitle  = "Création de sous-répertoire";
        UploadIndicatorDialogTitle = "Indicateur de progression";
        UploadImageDialogTitle   = "Téléchargement d'image";
        UploadFilesDialogTitle   = "Téléchargement des fichiers";
        UploadFileDialogTitle    = "Téléchargement d'un fichier";
        ExceptionTitle           = "Message NCHS Acmesoft";
        BrowseFileDialogTitle    = "Sélection de fichier";
        AlignElementsDlgTitle    = "Alignement d'éléments";
				// Tab-indented like several lines below. The indentation is source layout only and
				// has no effect on the assigned strings.
				PictureTileDlgTitle	 = "Sélection d'image d'arrière-plan";
				ViewGalleryDlgTitle	 = "Affichage d'une galerie";
				PopUpDialogTitle			= "Démarrage";
				SetUpAttributesTitle	= "Définition d'attributs";

        // Popup Messages for Buttons
        AddItemButton            = "Ajouter après l'élément sélectionné";
        // Button tooltips phrased as actions on the item selected in the tree. Edit, duplicate,
        // remove and move all refer to "l'élément sélectionné", so they describe the same
        // selection.
        EditItemButton           = "Editer l'élément sélectionné";
        DuplicateItemButton      = "Dupliquer l'élément sélectionné";
        RemoveItemButton         = "Supprimer l'élément sélectionné";
        MoveItemUpButton         = "Déplacer l'élément sélectionné vers le haut";
        MoveItemDownButton       = "Déplacer l'élément sélectionné vers le bas";
        MoveItemToLocationButton = "Déplacer l'élément sélectionné";
        SaveButton               = "Sauvegarder";
        ExitButton               = "Quitter";
        BoldButton               = "Gras";
        ItalicsButton            = "Italique";
        UnderlineButton          = "Souligné";
        TextBiggerButton         = "Texte plus grand";
        TextSmallerButton        = "Texte plus petit";
        ColorButton              = "Couleur";
        // LinkButton and the Link field further down hold the identical text "Créer un
        // lien/Défaire un lien". The slash joins the two opposite actions in one label.
        // StdLinkButton among the button labels uses a shorter form ending in "...".
        LinkButton               = "Créer un lien/Défaire un lien";
        AlignLeftButton          = "Aligner sur la gauche";
        AlignCenterButton        = "Centrer";
        AlignRightButton         = "Aligner sur la droite";
				// These four picture positions use "Image à gauche du texte" and so on. ImageLeft
				// through ImageBelow later express the same positions without the word Image. They
				// are separate fields with separate wording.
				PictureLeft							 = "Image à gauche du texte";
				PictureRight						 = "Image à droite du texte";
				PictureTop							 = "Image au dessus du texte";
				PictureBottom						 = "Image sous le texte";
        Link                     = "Créer un lien/Défaire un lien";
        UpOneLevelButton         = "Niveau supérieur";
        ToolTip                  = "Conseils";

        // Strings used by buttons
        OkButton                 = "OK";
        // Push-button captions. Some end in "..." and some do not, and that mark is part of each
        // value. For example, AddButton is "Ajouter..." while AttributeAddButton and ListAddButton
        // are plain "Ajouter".
        CancelButton             = "Annuler";
        HelpButton               = "Aide";
        AdvancedButton           = "Options avancées...";
        AddButton                = "Ajouter...";
        EditButton               = "Editer...";
        RemoveButton             = "Supprimer";
        MoveUpButton             = "Déplacer vers le haut";
        MoveDownButton           = "Déplacer vers le bas";
        // MoveLeftButton and MoveRightButton carry the < and > marks inside the strings
        // themselves, each on the side the move points to. Any replacement text has to include
        // them to keep that look.
        MoveLeftButton           = "<Déplacer vers la gauche";
        MoveRightButton          = "Déplacer vers la droite>";
        StdLinkButton            = "Créer un lien...";
        PreviousPageButton       = "Page précédente...";
        NextPageButton           = "Page suivante...";
        SelectTileButton         = "Sélectionner une image...";
				// Java field names are case-sensitive, so selectImageButton and a hypothetical
				// SelectImageButton would be two different fields. The spelling here must match
				// StringLibrary's declaration exactly, however irregular it looks beside
				// ChangeImageButton.
				selectImageButton				 = "Sélectionner l'image...";
				ChangeImageButton				 = "Modifier l'image...";
        MoreButton               = "Alignement et image...";
        YesRadioButton           = "Oui";
        NoRadioButton            = "Non";
        PageSetupButton          = "Configurer la page...";
        ShowControlWindowButton  = "Afficher le panneau de configuration";
        HideControlWindowButton  = "Masquer le panneau de configuration";
        AddPictureButton         = "Ajouter une image...";
        DisplayGalleryButton     = "Afficher la galerie...";
        CustomGalleryButton      = "Télécharger une image...";
        // DeleteButton and RemoveButton both hold "Supprimer". The two fields can still diverge if
        // only one is edited.
        DeleteButton             = "Supprimer";
        RenameButton             = "Renommer...";
        MoveButton               = "Déplacer des fichiers...";
        RefreshButton            = "Régénérer";
        // The spaces on both sides belong to the value. The string is two characters longer than
        // the word, and an equals check against "Télécharger" alone is false.
        UploadButton             = " Télécharger ";
        CreateSubdirButton       = "Créer des sous-répertoires...";
        // YesButton and NoButton repeat the text of YesRadioButton and NoRadioButton. They are
        // separate fields and are translated separately.
        YesButton                = "Oui";
        YesToAllButton           = "Oui pour tous";
        NoButton                 = "Non";
        StopButton               = "Arrêter";
        DoneButton               = "Terminer";
        GetAppletButton          = "Accéder à l'applet...";
        QuickAddButton           = "Ajout rapide";
        AppletCustomButton       = "Vos applets...";
        StartButton              = "Démarrer";
        BrowseButton             = "Parcourir";
        AttributeAddButton       = "Ajouter";
        ListAddButton            = "Ajouter";
        AttributesButton         = "Définir les attributs...";
	AlignElementsButton	 = "Aligner les éléments";



        // Labels ending in " :" follow French punctuation, with a space before the colon. Because
        // the colon is inside the string, a caller that adds its own colon would show two of them.
        AppletNameLabel         = "Nom de l'applet :";
        AppletMessageLabel       = "Message pour les navigateurs sans support Java :";
        AppletParameterLabel     = "Paramètres de l'applet :";
        // Column headings take no colon, unlike the field labels around them.
        // AppletParameterNameLabel and AppletParameterValueLabel below carry the fuller forms with
        // " :".
        AppletParameterColumnNameLabel  = "Nom";
        AppletParameterColumnValueLabel = "Valeur";
        AppletParameterNameLabel        = "Nom du paramètre :";
        AppletParameterValueLabel       = "Valeur du paramètre :";
        AppletCategoryLabel             = "Catégories :";
        AppletListLabel                 = "Liste des applets :";
        AddElementListLabel             = "Sélection du type d'élément à ajouter :";
	// This line and the next give the two group names for element types, "Standard" and "Options
	// avancées". They are indexed by the digit in the field name.
	ElementCategoryLabel1           = "Standard";
        ElementCategoryLabel2           = "Options avancées";
        AddElementRBGLabel       = "Type d'élément :";
        ShadedCheckbox           = "Trait continu";
        elementNameLabel	 = "Nom de l'arborescence :";
	leftRadioButton		 = "Gauche";
	centerRadioButton	 = "Centre";
	rightRadioButton     	 = "Droite";
	alignmentName		 = "Alignement";
	// widthPercentLabel on the next line starts with a space so that it can follow a number. For
	// example, "50" + " % de la page" gives "50 % de la page", which matches French spacing before
	// the percent sign.
	widthPercentCheckbox	 = "Largeur exprimée en % de page";
	widthPercentLabel	 = " % de la page";
	// The four trailing spaces are part of the value. pixelLabel on the next line holds the same
	// word without them, so the two fields are not interchangeable wherever length or alignment
	// matters.
	widthPixelLabel          = "pixels    ";
	pixelLabel		 = "pixels";
	// widthLabel is assigned again further down with the same text "Largeur :". Only the later
	// assignment survives after construction, so a change made only on this line would be
	// overwritten.
	widthLabel		 = "Largeur :";
	heightLabel		 = "Hauteur :";
	lengthLabel		 = "Longueur :";
	sizeGroupName		 = "Taille";
	// AddHorzLineGroup and lineCheckbox two lines below both hold "Ligne horizontale". As with the
	// other duplicates here, each field is set on its own.
	AddHorzLineGroup	 = "Ligne horizontale";
	AddImageGroup      	 = "Image";
	lineCheckbox		 = "Ligne horizontale";
        PictureTileCheckbox      = "Image juxtaposée";
        imageCheckbox            = "Image";
        imagePreview             = "Miniature :";
        isShadedName             = "Ombrée";
        horzSeparatorDlgTitle    = "Séparateur horizontal";
        // Describes text shown while an image loads. TextWhilePictureLoadingToolTip near the end
        // explains the same text in longer form, so the two should stay consistent if either is
        // reworded.
        ImageDescription         = "Texte à afficher lors du téléchargement de l'image :";
        paragraphTextLabel       = "Texte :";
        linkURLLabel             = "Lien externe :";
        LinkDialogTitle          = "Lien";
        linkNewBrowserCheckbox   = "Le lien ouvre une nouvelle fenêtre du navigateur.";
	ListDialogTitle		 = "Liste";
	imageDlgTitle            = "Sélection d'image";
	// The example web address is part of the displayed label text, not a value the program uses as
	// a link target.
	HypertextLinkLabel       = "Lien vers un autre magasin du Web : (par exemple, http://www.acmesoft.example)";
	ListItemLabel            = "Elément de liste :";
	NameAddressDlgTitle      = "Nom et adresse";
	moreNameAddressInfoDlgTitle = "Informations supplémentaires sur le nom et l'adresse";
        // BulletedList and NumberedList name the two list kinds. ListBulletType and the
        // bullet-shape names further down cover the choices within a bulleted list.
        BulletedList             = "Liste à puces";
        NumberedList             = "Liste numérotée";
        SpecifyListType          = "Type de liste :";
        ListItemsLabel           = "Eléments de liste";
        pageTitleLabel           = "Titre du navigateur :";
        pageKeywordsLabel        = "Mots clés du moteur de recherche :";
        pageSampleTextLabel      = "Texte d'exemple sur l'arrière-plan sélectionné :";
        pageBackgroundLabel      = "Arrière-plan";
        pageForegroundLabel      = "Couleurs du texte";
        // The four colour labels here pair with textColorString through activeLinkColorString
        // below and with the explanation in PageColorsToolTip2. Rewording one set may call for
        // matching changes in the others.
        TextColorLabel          = "Couleur du texte :";
        LinkColorLabel          = "Couleur des liens :";
        VisitedLinkColorLabel      = "Couleur des liens déjà utilisés :";
        ActiveLinkColorLabel       = "Couleur des liens activés :";
        colorCheckbox            = "Couleur unie";
        textColorString          = "Couleur du texte dans votre page";
        linkColorString          = "Couleur des liens dans votre page";
        visitedLinkColorString   = "Couleur des liens déjà utilisés";
        activeLinkColorString    = "Couleur du lien actif dans votre page";

	// LinePanel and ImagePanel hold short tab-style names; "Image" also appears in ImageGroup,
	// ItemImageGroup and AddImageGroup as separate fields.
	LinePanel = "Ligne";
	ImagePanel = "Image";

        // CategoryLabel here and categoryLabel further down differ only in the case of the first
        // letter. Java treats them as two fields, and they hold entirely different texts.
        CategoryLabel            = "Emplacement du catalogue :";
        CatalogItemLabel         = "Sélection d'un article du catalogue :";
        IncludeNameAddressImage  = "Inclusion d'une image du nom et de l'adresse";
        IncludeNameAddressBorder = "Encadrement";
        NameAddressAlignment     = "Alignement :";
        NameAddressImageGroup    = "Image du nom et de l'adresse";
        ImageLocationLabel       = "Emplacement de l'image :";
        // ImageLeft through ImageBelow name the four positions of a picture relative to text.
        // Their order, left, right, above, below, matches PictureLeft through PictureBottom
        // earlier.
        ImageLeft                = "A gauche du texte";
        ImageRight               = "A droite du texte";
        ImageAbove               = "Au dessus du texte";
        ImageBelow               = "Sous le texte";
        NameAddressTextGroup     = "Texte du nom et de l'adresse";
        // Contact labels for name and address. The same words appear again in idPhone, idFax and
        // idEmail and in the CustomerOrder fields, each assigned independently.
        Name                     = "Nom :";
        Address                  = "Adresse complète :";
        City                     = "Ville :";
        State                    = "Département/Province :";
        Country                  = "Pays :";
        ZipCode                  = "Code postal :";
        Phone                    = "Téléphone :";
        Fax                      = "Télécopie :";
        EmailAddress             = "Adresse électronique :";
        // NoLinkSpecified, NoCatalog and NoItems are status texts with full sentences. NoLink
        // further down is a shorter variant held in another field.
        NoLinkSpecified          = "Aucun lien défini";
        NoCatalog                = "Le catalogue n'existe pas.";
        NoItems                  = "Les catégories ne contiennent pas d'articles";
        ListItemDescription      = "Elément de liste :";
        ListItemHypertextLink    = "Liens vers :";
        NumberOfLinesLabel       = "Nombre de lignes vides :";
        // HitCounterResetLabel ends with ": " and HitCounterResetDate ends with a space, so each
        // is ready to be followed directly by a date string.
        HitCounterResetLabel = "Remise à zéro du compteur des accès à la date en cours : ";
        HitCounterResetDate = "Date de dernière remise à zéro du compteur ";
        HitCountUseDate = "Affichage de la date de publication avec le compteur des accès";
        HitCountUseText = "Ordinaire";
        HitCountUseImage = "Fantaisie";
        HitCountReset = "Réinitialisation du compteur des accès à la prochaine publication du magasin";
        // The hit-counter sentence comes in three parts. HitCountDefTextBefore ends with a space,
        // HitCountDefTextAfter begins without one, and HitCountDefTextAfterDate begins with ". ".
        // Any space between the count and "visiteurs" must therefore come from the code that joins
        // the pieces.
        HitCountDefTextBefore    = "Déjà ";
        HitCountDefTextAfter     = "visiteurs ont accédé à ce magasin depuis le";
        HitCountDefTextAfterDate = ". Merci de votre visite.";
        HitCountTextGroup        = "Texte du compteur des accès";
        HitCountStyleGroup       = "Style du compteur";
        HitCountSelectButton     = "Sélectionner le style...";
        // Holds the ten decimal digits in ascending order rather than words, so it reads the same
        // in any language.
        HitCountNumbersStyle     = "0123456789";
        // The bracketed texts here and on the next line mark where a counter value and a date
        // appear in preview text. The brackets are part of the strings.
        HitCountCounterGoesHere  = "[place du compteur]";
        HitCountDateGoesHere     = "[date]";
        CatalogPageDlgTitle     = "Page de catalogue";
        CatalogItemSeparatorTitle = "Séparateur d'articles de catalogue";
        CatalogPageColorsTitle  = "Couleurs des pages du catalogue";
        // Dialog title for changing page colours. ChangeColorButton further down is the matching
        // button caption "Modifier les couleurs...".
        ChangeColorDlgTitle	 = "Modification des couleurs de la page";
        SetAttributeButton       = "Définir les attributs...";
	SetSeparatorButton       = "Définir le séparateur...";
        PreviewLabel             = "Aperçu";


        // Title shared in wording with the "Informations supplémentaires" prefix of
        // MoreCatalogInfoTitle and moreNameAddressInfoDlgTitle, though each is its own field.
        TextImageMoreDlgTitle    = "Informations supplémentaires";

        // Strings used for lists and tables
        categoryLabel            = "Attributs communs à toutes les catégories et à tous les articles ajoutés à cette catégorie (par exemple , taille, couleur, poids) :";
        CategoryAttributeLabel  = "Nom de l'attribut :";
        CategoryListLabel       = "Attributs actuels :";
        CategoryNameLabel       = "Nom de la catégorie :";
        ItemNameLabel           = "Nom de l'article :";
        ItemAttributeLabel       = "Attributs (par exemple, taille, couleur, poids) :";
        // ItemInheritedAttributesLabel, AttributeListLabel and ItemCommonAttributeLabel all
        // concern inherited attributes. The first two end with " :" and the last does not, which
        // is why they are separate fields.
        ItemInheritedAttributesLabel = "Attributs hérités :";
        ItemLocalAttributesLabel = "Attributs spécifiques de cet article :";
				ItemShowInheritedAttributes = "Affichage des attributs hérités";
				ItemShowLocalAttributes = "Affichage des attributs spécifiques de cet article";
        ItemImageGroup           = "Image";
        ItemAttributeNameColumn = "Nom";
        ItemAttributeValueColumn = "Valeur";
        ItemAttributeNameLabel  = "Nom de l'attribut :";
        ItemAttributeValueLabel = "Valeur de l'attribut :";
        ItemCommonAttributeLabel = "Attributs hérités";
        // ItemPriceLabel and ItemWeightLabel end with " :", while OrderItemPrice and
        // OrderItemWeight further on hold the bare words for table headings.
        ItemPriceLabel          = "Prix :";
        ItemWeightLabel         = "Poids :";
        // ItemWeightPounds holds the symbol "lb". ItemWeightGrams on the next line holds "kg", so
        // text built from that field shows kilograms whatever its name says.
        ItemWeightPounds        = "lb";
        ItemWeightGrams       = "kg";
        NavigationButtonsLabel    = "Liens actuels :";
        NavigationButtonsTextLabel = "Intitulé :";
        NavigationButtonsLinkToLabel     = "Lien vers :";
        // NavigationBarSetupForPageLabel and the next label end with ": " so that a page name or
        // link target can follow directly. For example, appending "Accueil" gives "...pour la page
        // : Accueil".
        NavigationBarSetupForPageLabel = "Configuration de la barre de navigation pour la page : ";
        NavigationBarItemLinksToLabel = "Lien du bouton sélectionné : ";
        PageNumberLabel          = "Page";
        PageNameLabel            = "Nom de la page";
        NavigationButtonLinkLabel       = "Titre de la page";

        // IncludeImage and IncludePicture further down hold near-identical wording ("Inclusion
        // d'une image" and "Inclusion d'image") in separate fields.
        IncludeImage             = "Inclusion d'une image";
        ImageCategoryLabel       = "Galeries";
        GalleryLabel             = "Sélection d'une galerie :";
        ImagesLabel              = "Miniatures :";
        AddPageRadioButton       = "Ajout d'une page au magasin";
        AddElementRadioButton    = "Ajout d'un élément à la page";
	ChangeColorButton    	 = "Modifier les couleurs...";


        // Strings used for rollover tool tip descriptions for action buttons
				PageLink												= "Lien de la page";
				CatalogLink											= "Lien du catalogue";
				CustomLink											= "Lien personnalisé";
        // Ends with a trailing space after the final full stop, so anything appended starts one
        // space after the sentence.
        MoveToLocationLabel      = "Sélectionnez un article ci-dessous. L'article sélectionné dans le panneau de configuration sera placé immédiatement après celui que vous avez sélectionné. ";
        MoveToLocationTitle      = "Déplacement de l'élément vers l'emplacement indiqué";
        CatalogNameLabel         = "Nom du catalogue :";
        AddCategoryRadioButton   = "Ajout d'une catégorie";
	// The three radio captions here and on the nearby lines pair with AddCategoryLabel,
	// NestedCategoryLabel and ItemLabel below, which explain each choice. A change in what one
	// option does should be reflected in both.
	AddNestedCategoryRadioButton   = "Ajout d'une catégorie en tant que sous-catégorie";
        AddItemRadioButton       = "Ajout d'un élément de catalogue";
        AddCategoryLabel         = "Sélectionnez ce bouton d'option pour insérer une nouvelle catégorie après l'élément sélectionné dans l'arborescence.";
        NestedCategoryLabel      = "Sélectionnez ce bouton d'option pour ajouter une sous-catégorie à l'élément sélectionné dans l'arborescence.";
        ItemLabel                = "Sélectionnez ce bouton d'option pour insérer un nouvel élément de catalogue après l'élément sélectionné dans l'arborescence.";
        // Checkbox caption that governs how much of the tree is listed. Only the label is set
        // here.
        ShowAllComponents        = "Affichage de tous les composants de l'arborescence";

        // Strings used for confirmation dialog - delete
        PictureListLabel         = "Sélection d'une image :";
        // ShowPicturePreviewCheckbox and HorizontalRulePreviewCheckbox are checkbox captions
        // written as noun phrases, the same style as the other checkbox texts in the table.
        ShowPicturePreviewCheckbox = "Affichage d'une miniature";
        HorizontalRulePreviewCheckbox = "Articles de catalogue séparés à l'affichage";
        CurrentSrcDirectory      = "Répertoire local en cours :";
        CurrentDestDirectory     = "Répertoire éloigné en cours :";
        CurrentFileName          = "Entrez le nom complet du fichier (avec chemin d'accès) :";
        // DeleteText ends with a space, and DeleteActionText1 and DeleteActionText2 begin with
        // one, so a name fits between them. For example, "Etes-vous sûr de vouloir supprimer " +
        // "Accessoires" + " et toutes les catégories et articles contenus ? " reads as one
        // question.
        DeleteActionText1        = " et toutes les catégories et articles contenus ? ";
        DeleteActionText2        = " et tous ses éléments ?  ";
        // DeleteActionText3 begins with a space so it can follow a page name. DeleteActionText4
        // ends with one so a name can follow it. DeleteActionText5 has spaces at both ends so it
        // can sit between names. Together they form a warning about pages that other elements link
        // to.
        DeleteActionText3    = " est une page contenant des liens. Elle est liée à partir des éléments suivants : ";
        DeleteActionText4    = "Si vous supprimez ";
        DeleteActionText5    = " ces liens seront défaits et pourront même être supprimés. Etes-vous sûr de vouloir supprimer ";
        DeleteText               = "Etes-vous sûr de vouloir supprimer ";
        // Punctuation kept as fields: QuestionMark has no spaces, while Comma, Period and Colon
        // each end with one. For example, "A" + Comma + "B" + Period gives "A, B. ".
        QuestionMark             = "?";
        Comma                    = ", ";
        Period                   = ". ";
        // RenameLabel and RenameText end with a space or ": " so that the current file name can be
        // appended. The same holds for DirectoryLabel, CurrentlyUploading, SelectDirectory and
        // SelectFiles below.
        RenameLabel              = "Entrez le nouveau nom de : ";
        RenameText               = "Etes-vous sûr de vouloir renommer ";
        Colon                    = ": ";
        DirectoryLabel           = "Entrez le nom du nouveau sous-répertoire : ";
        CurrentlyUploading       = "Téléchargement : ";
        CurrentDirectory         = "Consultation :";
        SelectDirectory          = "Sélection du répertoire cible : ";
        SelectFiles              = "Sélection des fichiers à télécharger : ";

        // Holds only a URL scheme and its separator with no host, so on its own it is not a
        // complete address.
        LinkDestinationDefault   = "http://";
	// Bullet-shape names for lists. ListNumbers ("Numéro") sits among them even though the list
	// kinds above separate bulleted from numbered lists.
	ListBulletType           =  "Type de puce :";
	ListFilledCircle         =  "Cercle plein";
	ListSquare               =  "Carré";
	ListCircle               =  "Cercle";
	ListNumbers              =  "Numéro";
        ListHeaderLabel          = "En-tête de liste :";
        TextAlignmentName        = "Alignement du texte :";
        NoPictureSelected        = "Aucune image sélectionnée";
        NoBorder	         = "Aucune bordure insérée";
	// Button caption ending in "..." that covers both separators and items per page. It
	// corresponds to the catalogPanel strings near the end of the constructor.
	CatalogMoreButton        = "Définir les séparateurs et les articles par page...";
        ItemUseImageCheckbox     = "Inclusion d'une image de l'article";
        ItemAttributesGroupLabel = "Valeurs d'attribut";
	// ShortLineLabel through ThickLineLabel give length and thickness choices for a line in pairs.
	// "Epais" is written without the accent on the capital E, as are other capitalised E words in
	// this table such as "Elément".
	ShortLineLabel		 = "Court";
	LongLineLabel		 = "Long";
	ThinLineLabel		 = "Fin";
	ThickLineLabel		 = "Epais";
	AlignmentLabel		 = "Alignement :";
	horzRadioButton		 = "Horizontal";
	vertRadioButton		 = "Vertical";
	alignGroupBoxLabel	 = "Alignement de la rubrique";
	// Labels for the spacing and border options of a group. The spacing count they describe is the
	// same quantity whose out-of-range message, InvalidNumberOfSpacesValueExceptionMsg, quotes the
	// limits 1 and 10.
	numOfSpacesLabel	 = "Espaces entre chaque élément";
	spacingGroupBoxLabel	 = "Espacement des éléments";
	// Second assignment to widthLabel with the text already set above. Being later, this one is
	// what the field holds after construction.
	widthLabel		 = "Largeur :";
	borderCheckbox		 = "Encadrement de chaque élément";
	borderGroupBoxLabel	 = "Bordure";
	// MySite and MyCatalog repeat SiteDefaultName and CatalogDefaultName. MyPictures,
	// MyPicturesExternal and YourGalleryLabel all hold "Votre galerie". Each is still its own
	// field.
	MySite                   = "Vos pages";
	MyCatalog                = "Votre catalogue";
	MyForms				   = "Vos formulaires";
        MyMaintenanceDialog      = "Votre boîte de dialogue Maintenance";
        MyPictures               = "Votre galerie";
        MyPicturesExternal       = "Votre galerie";
				CustomizeBackground      = "Personnalisation de l'arrière-plan";
				CustomizeText						 = "Personnalisation du texte";
				ScalePictureLabel				 = "Echelle :";
				// Carries a %1 token and names the accepted file types inside the sentence. If the
				// accepted extensions ever change, this text does not follow by itself and has to
				// be edited.
				InvalidFileType          = "Echec du téléchargement de %1 car ce type d'image n'est pas pris en charge. Seul les fichiers .gif ou .jpg sont admis.";
				// SaveSiteMessage and ExitNeedSaving both ask whether to save. This one has no
				// token, while ExitNeedSaving takes the store or catalogue word through %1.
				SaveSiteMessage          = "Votre magasin n'a pas été sauvegardé. Voulez-vous le faire ?";
        NetscapeExitMessage			 = "Votre navigateur ne répond pas à la demande de sortie. Sortez en cliquant sur le X situé dans l'angle supérieur droit de la fenêtre Aperçu.";
				TextOnButton						 = "Intitulé :";
				AttributeListLabel			 = "Attributs hérités :";
				AttributeGroupLabel      = "Nouveaux attributs :";
				IncludePicture					 = "Inclusion d'image";
				// ByThemeLabel and ByTypeLabel name two ways of grouping galleries.
				// AllGalleriesLabel and YourGalleryLabel follow as the other gallery choices.
				ByThemeLabel 						 = "Par thème";
				ByTypeLabel 						 = "Par type d'image";
				AllGalleriesLabel				 = "Toutes les galeries";
				YourGalleryLabel				 = "Votre galerie";
				PicturesInGalleryGroup	 = "Images de la galerie sélectionnée";
				// The leading asterisk and space are literal characters in the value, so the
				// marker shows exactly as written.
				ItemRequiredValue				 = "* Valeur requise";
      		// AlignElemLabel1 ends with a space and AlignElemLabel2 continues the same sentence.
      		// Joined in that order they read "...Déplacez les séparateurs avec la souris pour
      		// redimensionner un élément ci-dessous."
      		AlignElemLabel1	=	"Les blocs ci-dessous représentent les éléments inclus dans le groupe sélectionné. Déplacez les séparateurs ";
      		AlignElemLabel2			=	"avec la souris pour redimensionner un élément ci-dessous.";

        // Format the constants for the status messages

        NoUploadedFiles     	  = "aucun fichier téléchargé...";
        UploadFileButton    	  = "Télécharger un fichier...";
        YourFiles           	  = "Votre fichier :";
				OtherSites         		  = "Autre magasin :";

				// Link target descriptions
				ToYourPages         	 = "Vers une page";
				ToYourCatalog          = "Vers votre catalogue";
				ToSearch               = "Vers la page de recherche du magasin";
				ToLogon                = "Vers la page de connexion du client";
				ToRegistration         = "Vers la page d'enregistrement du client";
				ToCustomerService      = "Vers la page de service client";
				ToShopCart             = "Vers le chariot";
        WithinYourSite  			 = "Dans votre magasin";
        YourComputer    			 = "Votre ordinateur";
        YourWebServer   			 = "Le serveur Web";

        // None and NoLink are distinct fields with different words ("Aucun" and "Aucun lien").
        // Code should use the one whose text fits its context.
        None 								   = "Aucun";
        PageColorsLabel        = "Couleurs dans les pages";
        NoLink               = "Aucun lien";
        RememberToSaveOften		 = "Pensez à sauvegarder votre magasin fréquemment.";
        // The \" escapes put literal double quotes around the gallery name. The quoted text
        // matches MyPictures, so renaming the gallery means updating this sentence too.
        LookInYourGallery      = "Recherchez dans \"Votre galerie\" les images et les fichiers que vous avez téléchargés.";
								// %1 will be replaced with the file name
        FileNotFound           = "%1 introuvable";
        CollectingPictures     = "Recueil des images de la galerie : ";
        SaveSiteInProgress         = "Sauvegarde...";      
				// SelectAll and InvertSelection are a pair. InvertSelection holds the French for
				// deselect all ("Désélectionner tout"), so the text clears the selection rather
				// than inverting it.
				SelectAll					 		= "Sélectionner tout";
				InvertSelection		 		= "Désélectionner tout";

        // upload file errors

				// %1 will be replaced with the file name
        UploadFileSizeOverLimit          = "Le téléchargement de %1 n'a pas abouti car sa taille est supérieure à 1 Mo.";
				// %1 will be replaced with the file name
        UploadFileSizeOfZero             = "Le téléchargement de %1 n'a pas abouti car il ne contient aucune donnée.";
				// %1 will be replaced with the file name
        UploadFileNameWithSpace          = "Le téléchargement de %1 n'a pas abouti car le nom du fichier contient des espaces. Renommez-le et faites une nouvelle tentative.";
				// %1 will be replaced with the file name
				// %2 will be replaced with the file name characters
        UploadFileNameWithIllegalCharacters = "Le téléchargement de  %1 n'a pas abouti. Au moins l'un des caractères non admis suivants : figure dans le nom du fichier [ %2 ]. Renommez-le et faites une nouvelle tentative.";

        // rename file errors

				// %1 will be replaced with the file name
				// %2 will be replaced with the file name characters
        RenameFileNameWithIllegalCharacters = "Le fichier n'a pas pu être renommé en %1. Au moins l'un des caractères non admis suivants : figure dans le nom du fichier [ %2 ]. Faites une nouvelle tentative avec un autre nom.";

        // create subdirectory errors

				// %1 will be replaced with the directory name
				// %2 will be replaced with the directory name characters
        CreateSubdirWithIllegalCharacters = "Echec de la création du sous-répertoire %1. Le nom du répertoire [%2] contient au moins l'un des caractères non admis suivants. Faites une nouvelle tentative avec un autre nom.";

				// %1 will be replaced with the name of the forbidden reserved directory name
        InvalidDirectoryName     = "Le nom du répertoire %1 est réservé au serveur. Choisissez un autre nom.";

				// Connector
        On												=  " à ";

        // Gallery Types
				BackgroundsGalleryType	  =  "Arrière-plans";
				// Short abbreviated form "Sép hor", unlike the full phrases beside it. The gallery
				// type names here are labels and can differ from the element type names earlier.
				HorizontalRulesGalleryType = "Sép hor";
				NavigationBarsGalleryType = "Barres de navigation";
				CounterGalleryType        = "Compteur";
				PlaceHolderGalleryType    = "Emplacement réservé";
				UnusedGalleryType	  = "Non utilisé";	
				JavaAppletGalleryType	  = "Applets Java";
				MyAppletGalleryType	  = "Mes applets";
				
				// AddPageMessage1 to 3 and AddItemMessage1 to 3 are each full sentences with no
				// joining spaces. AddPageMessage2 and AddItemMessage2 hold identical text.
				AddPageMessage1		= "Vous avez choisi d'ajouter une page dans le magasin.";
				AddPageMessage2		= "Si vous avez terminé l'opération d'ajout, cliquez sur OK.";
				AddPageMessage3		= "Si vous souhaitez ajouter un élément dans une page, cliquez sur Annuler, sélectionnez une page dans l'arborescence, puis cliquez sur le bouton d'ajout de la barre d'outils.";

				AddItemMessage1		= "Vous avez choisi d'ajouter un article dans le catalogue.";
				AddItemMessage2		= "Si vous avez terminé l'opération d'ajout, cliquez sur OK.";
				AddItemMessage3		= "Si vous souhaitez ajouter une catégorie dans votre catalogue, cliquez sur Annuler, puis sélectionnez une catégorie ou le catalogue et cliquez sur le bouton d'ajout de la barre d'outils.";

        // Save, exit, and browser messages.

				SaveWasSuccessful				  = "Votre %1 a été sauvegardé. ";
				SaveOnExitWasSuccessful		= "Votre %1 a été sauvegardé. ";
		// %1 will be replaced with "magasin" or "catalogue"
				SaveOnExitWasUnsuccessful = "Une erreur s'est produite lors de la sauvegarde du magasin. Votre %1 n'a pas été sauvegardé. Confirmez-vous la sortie de l'application ? ";
				BrowserNotJavaEnabled		= "Votre navigateur ne prend pas en charge Java.";
		// %1 will be replaced with "magasin" or "catalogue"
				ExitNeedSaving					= "Votre %1 n'a pas été sauvegardé. Voulez-vous le faire maintenant ?";
        // One long paragraph held as a single string without line breaks. Any wrapping is left to
        // whatever displays it.
        BrowserAuthority  	  		 = "Acmesoft HomePage Creator pour le commerce électronique s'exécute sur un serveur Internet via votre navigateur. Il n'est pas installé sur votre ordinateur. Pour des raisons de sécurité, le navigateur affiche un message qui vous invite à permettre à Acmesoft de transmettre des informations sur votre ordinateur. Pour pouvoir utiliser HomePage Creator, vous devez donner votre accord. Le type de message dépend du navigateur. Vérifiez que le certificat a été signé par Acmesoft. HPC requiert un niveau d'accès élevé pour un bon fonctionnement. Toutefois, vos données personnelles ne risquent rien.";

				//
				// 'Add Element Dialog' displays Base label for Item/Category containers
				//
				AddElementAddItemBase			         = "Ajout d'un article à : ";
				AddElementAddCategoryBase			      = "Ajout d'une catégorie à : ";
				AddElementCatalog							   = "Votre catalogue";

				// Dialog boxes displayed when the language, transaction type, weight units or currency changes
				TransactionTypeChangeTitle  = "Avertissement - Modification de la transaction";
				CurrencyChangeTitle             = "Avertissement - Modification de la devise";
				LanguageChangeTitle             = "Avertissement - Modification de la langue";
        WeightUnitChangeTitle           = "Avertissement - Modification de l'unité de poids";

				TransactionTypeChangeWarning = "Vous allez modifier le type de transaction. Cela peut apporter des modifications importantes aux informations du catalogue. Voulez-vous continuer ?";
        // Begins with a space so that a provider name can precede it. For example, a name followed
        // by this text reads "X est un prestataire de service de paiement...".
        TransactionTypeChangeWarning2 = " est un prestataire de service de paiement (PSP - Payment Service Provider). Vous ne pouvez publier un magasin PSP qu'une fois enregistré auprès du PSP. Vous devez également entrer l'ID PSP qui vous a été fourni. Si vous souhaitez créer votre magasin PSP avant de vous enregistrer (à des fins de test uniquement), demandez au PSP un ID PSP de test. ";
	// Ends with a space after the colon so that a note can follow directly.
	WarningNote = "Remarque : ";
				CurrencyChangeWarning				= "Vous allez modifier le type de devise. Les prix des articles existants ne seront plus valides. Vous devez les entrer de nouveau. Voulez-vous continuer ?";
				LanguageChangeWarning				= "Vous allez modifier le type de langue du catalogue. Cela va modifier l'affichage des informations sur les attributs et sur le chariot dans le catalogue que les clients visualisent. Voulez-vous continuer ?";
        WeightUnitChangeWarning       = "Vous allez modifier l'unité de poids. Le poids des articles existants ne sera pas converti. Vous devez l'entrer de nouveau. Voulez-vous continuer ?";

        // Display words for true, false, yes and no in the attributes that the PSP fields
        // describe. They are the kind of values PSPInvalidBooleanMsg2 lists after its closing
        // "suivantes :".
        PSPTrue                       = "Vrai";
        PSPFalse                      = "Faux";
        PSPYes                        = "Oui";
        PSPNo                         = "Non";

        // Conversion messages
        Contained               = " dans ";
        To                      = " vers ";
        UnknownElement          = "Elément inconnu ";
        AddElement              = "Ajout de : ";
        EditElement             = "Entrer de nouveau les informations sur ";

        // Database Load Exception Messages
	LoadErrorTitle	= "Erreur de chargement";
        // Ends with \n, so whatever is appended, such as a list of changes, starts on a new line.
        DbSULoadException = "Une erreur s'est produite lors du chargement de votre magasin. Il a été partiellement restauré. Pour que la restauration soit complète, vous devez apporter les modifications suivantes.\n";

        // Exception text
        // The following message is an exception messge thrown when a page title contains an invalid character.
        // The permissable characters are A-Z, a-z, 0-9 and underscore "_".
        PageTitleNotAlphaNumericExceptionMsg = "La page de titre peut contenir uniquement des lettres, des chiffres et des traits de soulignement ('A-Z', 'a-z', '0-9' et '_').";
        // Allows the same character set as the page title message above: letters A-Z and a-z,
        // digits 0-9, and underscore. The set is spelled out inside the sentence.
        FileNameNotAlphaNumericExceptionMsg = "Cette zone peut contenir uniquement des lettres, des chiffres et des traits de soulignement ('A-Z', 'a-z', '0-9' et '_').";
        AccessPermissionDeniedExceptionMsg = "Accès refusé.";
        ACLNotFoundInPageGroupExceptionMsg = "La liste de contrôle des accès est introuvable dans le groupe de pages.";
        // The field name is used as it stands. The message refers to a registry named
        // ComponentRegistry, and that name appears untranslated inside the French text.
        CannotAddComponentToRegisty = "Impossible d'ajouter le composant au  registre ComponentRegistry.";
        CannotDecrementNumberOfLinesExceptionMsg = "Impossible de diminuer le nombre de lignes vides.";
        CannotIncrementNumberOfLinesExceptionMsg = "Impossible d'augmenter le nombre de lignes vides.";
        CannotDecrementNumberOfSpacesExceptionMsg = "Impossible de diminuer le nombre d'espaces.";
        CannotIncrementNumberOfSpacesExceptionMsg = "Impossible d'augmenter le nombre d'espaces.";
        CannotFindCatalogItemMsg = "Article de catalogue introuvable.";
        CatalogPageLengthInvalidValueExceptionMsg = "Valeur incorrecte pour la longueur de page du catalogue.";
        ClassNotFoundExceptionMsg = "Classe introuvable.";
        ClassNotRegisteredExceptionMsg = "La classe indiquée n'est pas enregistrée.";
        ClassAlreadyRegistered = "La classe est déjà enregistrée.";
        ComponentNotRegistered = "Le composant n'est pas enregistré.";
        ComponentHasNoChildrenExceptionMsg = "Le composant ne dispose pas de collection enfant.";
        ComponentReadFailedExceptionMsg = "Echec de la lecture du composant.";
        ComponentHeaderReadFailedExceptionMsg = "Echec de la lecture de l'en-tête du composant.";
        ComponentTypeMismatchExceptionMsg = "Non correspondance de type de composant.";
        ComponentHeaderWriteFailedExceptionMsg = "Echec de l'écriture dans l'en-tête du composant.";
        DirectoryIsNotEmptyExceptionMsg = "Impossible de supprimer un répertoire qui contient des fichiers.";
        // Begins with a space, and contains \n with a space on each side. For example, "D1" + this
        // + "D2" gives "D1 est un répertoire incorrect ", a line break, then " qui renvoie à D2".
        DirectoryInvalidExceptionMsg = " est un répertoire incorrect \n qui renvoie à ";
        // The duplicate-name messages state the same uniqueness rule for element names, pages,
        // page groups and access control lists, each in its own field.
        DuplicateNameExceptionMsg = "Ce nom d'élément est déjà attribué à un autre élément. Or, les noms d'éléments doivent être uniques.";
        DuplicatePageExceptionMsg = "Le site contient déjà cette page.";
        DuplicatePageGroupExceptionMsg = "Le site contient déjà ce groupe de pages.";
        DuplicateACLExceptionMsg = "Le groupe de pages contient déjà cette liste de contrôle des accès.";
        ElementNotFoundOnPageExceptionMsg = "Elément introuvable dans la page.";
        // ServerSocket() is the Java class name and is kept untranslated inside the message.
        ExceptionWhileOpeningServerSocket = "Une exception s'est produite lors de la tentative d'ouverture d'une connexion ServerSocket()";
        HorizontalRuleHasNoImageToActivateExceptionMsg = "Le séparateur horizontal ne dispose pas d'image à activer.";
        IllegalAccessExceptionMsg = "Exception - Accès illégal.";
        // IllegalCharacterInNameExceptionMsg and ImageFileEmptyExceptionMsg end with ": " so that
        // the offending characters or file name can follow.
        IllegalCharacterInNameExceptionMsg = "Le nom de l'élément contient les caractères incorrects suivants : ";
        ImageFileEmptyExceptionMsg = "Le fichier d'image suivant est vide : ";
        ImageNullExceptionMsg = "Une image doit être sélectionnée pour l'élément.";
        IndexReadFailedExceptionMsg = "La lecture de l'enregistrement d'index a échoué.";
        IndexRecordNotFoundForComponentExceptionMsg = "Le composant est introuvable dans la collection des enregistrements d'index.";
        IndexWriteFailedExceptionMsg = "L'écriture dans l'enregistrement d'index a échoué.";
        InstantiationExceptionMsg = "L'instanciation de la classe a échoué.";
        InvalidHorizontalAlignmentValueExceptionMsg = "Valeur incorrecte pour l'alignement horizontal.";
        InvalidListTypeValueExceptionMsg = "Valeur incorrecte pour le type de liste.";
	InvalidAppletAlignmentValueExceptionMsg = "Valeur incorrecte pour l'alignement d'applet.";
        InvalidOrientationValueExceptionMsg = "Valeur incorrecte pour l'orientation.";
        InvalidTextTypeValueExceptionMsg = "Valeur incorrecte pour le type de texte.";
	InvalidPaymentTypeValueExceptionMsg = "Valeur incorrecte pour le type de paiement.";
        InvalidRelativePositionValueExceptionMsg = "Valeur incorrecte pour la position relative.";
        InvalidHorizontalRuleHeightValueExceptionMsg = "Valeur incorrecte pour la hauteur de la règle horizontale.";
        InvalidHorizontalRuleWidthValueExceptionMsg = "Valeur incorrecte pour la largeur de la règle horizontale.";
        // The accepted range 1 to 40 is written into the text.
        // InvalidNumberOfSpacesValueExceptionMsg quotes 1 to 10 and
        // InvalidImageScaleValueExceptionMsg quotes 5 to 250. Any change to those limits needs the
        // messages edited to match.
        InvalidNumberOfLinesValueExceptionMsg = "Valeur incorrecte pour le nombre de lignes vides. La valeur doit être comprise entre 1 et 40.";
        InvalidNumberOfSpacesValueExceptionMsg = "Valeur incorrecte pour le nombre d'espaces. La valeur doit être comprise entre 1 et 10.";
        InvalidPictureBorderWidthValueExceptionMsg = "Valeur incorrecte pour la largeur de la bordure de l'image.";
        InvalidImageWidthValueExceptionMsg = "Valeur incorrecte pour la largeur de l'image.";
        InvalidImageHeightValueExceptionMsg = "Valeur incorrecte pour la hauteur de l'image.";
        InvalidImageScaleValueExceptionMsg = "Valeur incorrecte pour le changement d'échelle de l'image. La valeur doit être comprise entre 5 et 250.";
        InvalidBorderWidthValueExceptionMsg = "Valeur incorrecte pour la largeur de la bordure.";
        InvalidWidthValueExceptionMsg = "Valeur incorrecte pour la largeur du groupe.";
        ItemNotFoundInListExceptionMsg = "Article introuvable dans la liste.";
	// The three JarFileClient messages share that prefix. The third ends with a space so a file
	// name can follow.
	JarFileClientUnsupportedPath = "JarFileClient : Chemin non pris en charge.";
	JarFileClientNoFileInArchiveOrServer = "JarFileClient : Fichier introuvable dans les archives ou sur le serveur.";
	JarFileClientErrorReadingFile = "JarFileClient : Erreur lors de la lecture du fichier ";
        // LinkPageExceptionMsg is a full sentence. LinkExplanationExceptionMsg begins with a space
        // so that it can follow a target name, for example "X n'est pas une page."
        // OrderLinkCatalogItemExceptionMsg and OrderLinkExplanationExceptionMsg below follow the
        // same pattern.
        LinkPageExceptionMsg = "Les liens vers le magasin doivent pointer vers une page. ";
        LinkExplanationExceptionMsg = " n'est pas une page.";
        NavigationBarHasNoButtonThemeToActivateExceptionMsg = "Le lien n'a pas de bouton de thème à activer.";
        NetscapeSecurityException = "Exception liée à la sécurité Netscape";
        // NoCartToDisplay and NoCartToModify hold the same text, so a user cannot tell from the
        // message which action failed.
        NoCartToDisplay = "Chariot introuvable";
	NoCartToModify = "Chariot introuvable";
        NoCatalogToDisplay = "Catalogue introuvable";
        // Ends with "vers " so that the current link target can be appended to finish the
        // sentence.
        NonactiveLinkUntilPublished = "Ce lien sera actif une fois le magasin publié. Actuellement il pointe vers ";
        NonactiveButtonUntilPublished = "Ce bouton sera actif une fois le magasin publié.";
        NoOrderItem = "Aucun article de commande n'a été transmis à cette méthode.";
        // Ends with ": " after the .cart extension so that detail, such as a file name or cause,
        // can follow.
        OrderWriteExceptionMsg = "Erreur lors de l'écriture de l'objet Commande dans le fichier .cart : ";
        OrderLinkCatalogItemExceptionMsg = "Un lien de commande doit être associé à un article de catalogue.";
        OrderLinkExplanationExceptionMsg = " n'est pas un article de catalogue.  ";
        PageHasNoBackgroundImageToActivateExceptionMsg = "La page ne dispose pas d'une image d'arrière-plan à activer.";
        PageHasNoValidBackgroundExceptionMsg = "La page ne dispose pas d'un arrière-plan correct.";
        PageNotFoundInSiteExceptionMsg = "La page est introuvable dans le magasin.";
        PageGroupNotFoundInSiteExceptionMsg = "Le groupe de pages est introuvable dans le magasin.";
        PictureHasNoLinkToActivateExceptionMsg = "L'image ne dispose pas d'un lien à activer.";
	PictureMustBeSelected = "La galerie sélectionnée est vide. Sélectionnez-en une autre.";
        ReferenceNotFoundExceptionMsg = "La référence indiquée n'existe pas.";
        RequestForUnknownGlyph = "Un requête a été lancée pour un glyphe inconnu.";
        StreamUnableToSkipExceptionMsg = "Le flux de données ne parvient pas à passer au composant indiqué.";
        StringClassNotFoundExceptionMsg = "La classe String est introuvable.";
        TextHasNoLinkToActivateExceptionMsg = "Le texte ne dispose pas d'un lien à activer.";
        // Holds the same text as ClassNotRegisteredExceptionMsg.
        // CustomerOrderNotRegisteredExceptionMsg below does too, so the message alone does not say
        // which class was unregistered.
        TextWithPictureNotRegisteredExceptionMsg = "La classe indiquée n'est pas enregistrée.";
        TextWithPictureMustHaveTextExceptionMsg = "Un élément de type texte doit contenir du texte.";
        TextWithPictureMustHavePictureExceptionMsg = "Un texte associé à un élément de type image doit disposer d'une image.";
        VersionWriteFailedExceptionMsg = "L'écriture des numéros de version a échoué.";
        DefinitionNotFoundInListExceptionMsg = "Définition introuvable dans la liste.";
        ItemNotFoundInOrderExceptionMsg = "Article introuvable dans la commande.";
        OrderItemNameAttributeMissingExceptionMsg = "L'attribut de nom de l'article de commande  commande est manquant.";
        OrderItemDescriptionAttributeMissingExceptionMsg = "L'attribut de description de l'article de commande est manquant.";
        InvalidOrderItemPriceAttributeExceptionMsg = "Le prix de l'article de commande est incorrect.";
        OrderItemPriceAttributeMissingExceptionMsg = "L'attribut de prix de l'article de est manquant.";
        InvalidOrderItemWeightAttributeExceptionMsg = "Le poids de l'article de commande est incorrect.";
        OrderItemWeightAttributeMissingExceptionMsg = "L'attribut de poids de l'article de commande est manquant.";
        DuplicateOrderItemExceptionMsg = "La commande contient déjà cet article.";
        AttributeValuePairNotFoundInItemExceptionMsg = "La paire attribut/valeur est introuvable dans cet article.";
        DuplicateAttributeValuePairExceptionMsg = "L'article contient déjà cette paire attribut/valeur.";
        CustomerOrderNotRegisteredExceptionMsg = "La classe indiquée n'est pas enregistrée.";
        CustomerOrderMustHaveCustomerExceptionMsg = "Un élément de commande de client doit comprendre un client.";
        CustomerOrderMustHaveOrderExceptionMsg = "Un élément de commande de client doit comprendre une commande.";
        ComponentIsRootExceptionMsg = "Le composant indiqué n'a pas de parent.";
        ThereIsNoImageToActivateExceptionMsg = "Il n'y a pas d'image à activer.";
        IdentifierHasNoImageToActivateExceptionMsg = "L'élément Nom et adresse ne dispose pas  d'image à activer.";
        NavigationButtonHasNoImageToActivateExceptionMsg = "Le lien n'a pas d'image à activer.";
        YouMustSelectAPictureExceptionMsg = "Vous devez sélectionner une image lorsque la case Inclusion d'une image est cochée.";
        YouMustSelectAPictureExceptionMsg2 = "Vous devez sélectionner une image lorsque l'option Image est sélectionnée.";
        NavigationButtonDoesNotExistExceptionMsg = "Le lien n'existe pas.";
        // Two length messages for the two ATS identifiers. Neither states the maximum length in
        // its text.
        ATSMerchantIdTooLongExceptionMsg = "L'ID de commerçant ATS est trop long.";
        ATSATSIdTooLongExceptionMsg = "L'ID ATS est trop long.";
        InvalidStateAbbreviationExceptionMsg = "L'abréviation est incorrecte.";
        PaymentTypeNotFoundExceptionMsg = "Le type de paiement est introuvable.";
        CarrierNotFoundExceptionMsg = "Le transporteur est introuvable.";
        // Describes a range whose upper limit is below its lower limit, which is the same
        // condition RangesCannotOverlap and the shipping range instructions deal with for shipping
        // ranges.
        UpperBoundLessThanLowerBoundExceptionMsg = "La limite supérieure d'une plage est inférieure à sa limite inférieure.";
        DuplicateComponentNameExistsExceptionMsg = "Ce nom de composant existe déjà.";
	// States that the function comes in a later release, while the field name refers to a site
	// editor.
	NoSiteEditorExistsExceptionMsg = "Cette fonction sera disponible dans une version suivante.";
	InvalidAppletHeightValueExceptionMsg = "Valeur incorrecte pour la hauteur de l'applet.";
	InvalidAppletWidthValueExceptionMsg = "Valeur incorrecte pour la largeur de l'applet.";
	InvalidAppletHorizontalSpacingValueExceptionMsg = "Valeur incorrecte pour l'espacement horizontal de l'applet.";
	InvalidAppletVerticalSpacingValueExceptionMsg = "Valeur incorrecte pour l'espacement vertical de l'applet.";
	AppletDuplicateParameterExceptionMsg = "L'applet contient déjà ce paramètre.";
	AppletParameterNotFoundExceptionMsg = "Le paramètre de l'applet est introuvable.";
	HTMLWriterFailedExceptionMsg = "Echec de l'éditeur html.";
	CGITimeoutExceptionMsg = "Dépassement du délai de connexion au serveur.";
	CGIUnknownExceptionMsg = "Erreur inconnue liée au serveur.";
	// CGIExceptionMsg ends with ": " so that server detail can follow. CGITimeoutExceptionMsg and
	// CGIUnknownExceptionMsg are complete sentences.
	CGIExceptionMsg = "Erreur liée au serveur : ";
	InvalidTextBoxLengthValueExceptionMsg = "Valeur incorrecte pour la longueur de la zone de texte.";
	// Holds the same text as FieldCannotBeEmpty, assigned much further down. They are separate
	// fields.
	TextCannotBeEmptyExceptionMsg = "La zone ne doit pas rester vide.";
	InvalidTextLengthExceptionMsg = "La longueur du texte dépasse les limites définies.";
	TextContainsNonNumericCharactersExceptionMsg = "Le texte doit contenir des chiffres uniquement.";
	NumericTextOutOfBoundsExceptionMsg = "La valeur numérique dépasse les limites définies.";
	InvalidCharactersInTextExceptionMsg = "Le texte contient des caractères incorrects.";
	// These four messages describe constraints that contradict the current content: a minimum
	// length above it, a maximum below it, a lower bound above it, and an upper bound below it.
	InvalidMinimumTextLengthValueExceptionMsg = "La longueur minimale définie pour le texte est supérieure à celle du contenu.";
	InvalidMaximumTextLengthValueExceptionMsg = "La longueur maximale définie pour le texte est inférieure à celle du contenu.";
	InvalidLowerBoundValueExceptionMsg = "La limite inférieure définie est supérieure à la valeur du contenu.";
	InvalidUpperBoundValueExceptionMsg = "La limite supérieure définie est inférieure à la valeur du contenu.";
	InvalidSpecialCharactersValueExceptionMsg = "Présence de caractères non définis dans la chaîne des caractères spéciaux.";
	InvalidTextBoxNumberOfLinesValueExceptionMsg = "Valeur incorrecte pour le nombre de lignes.";
	ChoiceNotFoundInMultipleChoiceGroupExceptionMsg = "L'option est introuvable dans la rubrique à choix multiples.";
	ChoiceNotFoundInDropDownMenuExceptionMsg = "L'option est introuvable dans le menu déroulant.";
	// Refers to the checkbox by its caption "Inclusion d'une image de l'article", which
	// ItemUseImageCheckbox holds. Renaming the checkbox means updating this sentence as well.
	ItemHasNoImageExceptionMsg = "La case Inclusion d'une image de l'article est cochée mais aucune image n'a été sélectionnée. Désélectionnez la case ou choisissez une image.";
	// The \" escapes quote the field caption "Nom de l'arborescence", which matches
	// elementNameLabel without its colon.
	TreeNameIsBlankExceptionMsg = "La zone \"Nom de l'arborescence\" est vide.";
	TreeNameIsTooLongExceptionMsg = "La zone \"Nom de l'arborescence\" est trop longue.";
	OrderButtonLabelIsBlankExceptionMsg = "La zone de l'intitulé est vide. Or, vous devez définir un intitulé.";
	InvalidTextAttributeValueExceptionMsg = "La valeur d'un nom d'attribut de texte est incorrecte.";
	CannotRemoveFontSizeAttributeExceptionMsg = "L'attribut de taille de police ne peut pas être supprimé.";
	CannotRemoveColorAttributeExceptionMsg = "L'attribut de couleur ne peut pas être supprimé.";
	CaretPositionOutOfBoundsExceptionMsg = "La position de l'identificateur  se situe en dehors des limites définies.";
	TextPositionOutOfBoundsExceptionMsg = "La position du texte se situe en dehors des limites définies.";
	TextPositionNotFoundInAttributeSetsExceptionMsg = "La position du texte est introuvable dans les ensembles d'attributs.";
	ModelDoesNotReferenceItemExceptionMsg = "L'article n'est pas référencé par ce modèle.";
	PageHasNoImageExceptionMsg = "L'utilisation d'une image en arrière-plan a été définie mais aucune image n'a été sélectionnée. Sélectionnez-en une ou choisissez une couleur unie pour l'arrière-plan.";
	// PSPInvalidBooleanMsg1 ends with an opening quote and Msg2 begins with the closing quote, so
	// an attribute name placed between them is shown quoted, for example "...l'attribut 'Actif'
	// n'est pas admise...". The pair must always be used together.
	PSPInvalidBooleanMsg1 = "La valeur définie pour l'attribut '";
	PSPInvalidBooleanMsg2 = "' n'est pas admise. Entrez l'une des valeurs suivantes :";
	// PSPStringInvalidMsg opens the quote, and each of the next three messages closes it. For
	// example, "La valeur définie pour l'attribut '" + "ID" + "' contient trop de caractères. " +
	// "Entrez une nouvelle valeur." builds the full sentence.
	PSPStringInvalidMsg = "La valeur définie pour l'attribut '";
	PSPStringTooShortMsg = "' ne contient pas assez de caractères.";
	PSPStringTooLongMsg = "' contient trop de caractères. ";
	PSPStringInvalidCharMsg = "' contient des caractères non admis. ";
	PSPEnterNewValueMsg = "Entrez une nouvelle valeur.";
	// UnableToLoadImageMsg and DetailsMsg both end with ": " so that an image name or detail text
	// can follow.
	UnableToLoadImageMsg = "Impossible de charger l'image suivante : ";
	DetailsMsg = "Détails : ";
	// Names the two characters not allowed in attribute values, = and |, inside the sentence
	// itself.
	AttributeHasBadCharMsg = "Vous ne pouvez pas utiliser les caractères = et | dans une zone de valeur d'attribut.";
        PriceTooManyDecimalsMsg = "Le prix entré contient trop de décimales. Entrez-en un autre.";
        // Price error in three parts. Msg1 has no trailing punctuation, Msg2 begins with ". " and
        // ends with ": " before a sample price, and Msg3 begins with \n, so the note about the
        // currency symbol falls on a new line.
        InvalidPriceExceptionMsg1 = "La valeur de la zone Prix est incorrecte";
        InvalidPriceExceptionMsg2 = ". Exemple de prix correct : ";
        InvalidPriceExceptionMsg3 = "\nLe symbole de la devise est facultatif.";
        // In French usage "un billion" is a million millions. NumberExceedsMaximumMsg below uses
        // the same word.
        PriceExceedsMaximumMsg = "Le prix entré dépasse la valeur maximale d'un billion. Entrez un prix moins élevé.";
	// Begins with a space so that a field name can precede it. For example, "Prix est une zone
	// requise. Entrez une valeur."
	RequiredFieldException = " est une zone requise. Entrez une valeur.";
	InvalidWeightExceptionMsg = "Le poids défini est incorrect.";
        // Number error in three parts: Msg1 + entered value + Msg2 + language name + Msg3 +
        // sample. Msg1 ends with an opening quote and Msg2 starts with the closing one, so the
        // value appears quoted. Msg3 ends with \n, so the sample starts on a new line.
        InvalidNumberExceptionMsg1 = "Vous avez entré '";
        InvalidNumberExceptionMsg2 = "' dans une zone requérant une valeur numérique. Cette valeur n'est pas admise pour la langue que vous avez sélectionné : ";
        InvalidNumberExceptionMsg3 = ". Exemple de valeur correcte :\n";
        NumberExceedsMaximumMsg = "Le nombre entré dépasse la valeur maximale d'un billion. Entrez un nombre moins élevé.";
	CategoryNameBlankMsg = "Vous n'avez pas attribué de nom à la catégorie. Entrez-en un.";
	ItemNameBlankMsg = "Vous n'avez pas attribué de nom à l'article. Entrez-en un.";
	// PSPAttributeNoDeleteMsg and PSPAttributeNoEditMsg share their first sentence and differ only
	// in the refused action.
	PSPAttributeNoDeleteMsg = "Il s'agit d'un attribut permanent. Vous ne pouvez pas le supprimer.";
        PSPAttributeNoEditMsg = "Il s'agit d'un attribut permanent. Vous ne pouvez pas l'éditer.";
	InvalidPictureForCanvasMsg = "Image ou nom incorrect : affichage impossible de l'image.";
	UnknownError = "Erreur inconnue.";
	// AttributeExistsMsg + attribute name + one of InLocal, InParent or InChild1 forms the
	// duplicate notice. InChild1 then takes a second name before InChild2. For example, "Un
	// attribut portant le nom Taille existe déjà. Modifiez le nom de votre attribut. ".
	AttributeExistsMsg = "Un attribut portant le nom ";
	AttributeExistsInLocalMsg = " existe déjà. Modifiez le nom de votre attribut. ";
	AttributeExistsInParentMsg = " existe déjà. Il s'agit d'un attribut hérité.  Modifiez le nom de votre attribut.";
	AttributeExistsInChildMsg1 = " existe déjà. Une catégorie ou un article héritant de ";
	AttributeExistsInChildMsg2 = " possède déjà un attribut à ce nom. Modifiez le nom de votre attribut.";
	// The character goes between these two parts. For example, "Le caractère " + "=" + " ne peut
	// pas être utilisé dans un nom d'attribut...".
	AttributeHasInvalidCharMsg1 = "Le caractère ";
	AttributeHasInvalidCharMsg2 = " ne peut pas être utilisé dans un nom d'attribut. Modifiez le nom de votre attribut.";
	// Quotes the reserved prefix exactly as it appears in the message. Any change to the reserved
	// prefix has to be reflected here.
	AttributeHasHPCStringMsg = "Les attributs ne peuvent pas contenir la chaîne 'HPC_' car elle est réservée. Modifiez le nom de votre attribut. ";
	// The opening quote ends Msg1 and the closing quote starts Msg2, so the attribute name placed
	// between them appears quoted.
	PSPAttributeDuplicatedMsg1 = "Pour pouvoir utiliser ce type de transaction, vous devez supprimer toutes les occurrences de l'attribut '";
	PSPAttributeDuplicatedMsg2 = "' du catalogue, des catégories et des articles.";
	// From here to the BitFlag message, most component kinds get a type-mismatch message, a
	// write-failure message and a read-failure message. Adding a component kind means adding all
	// three in the same style.
	ComponentTypeMismatchTextWithPictureExceptionMsg = "Non correspondance de type de composant dans la sortie d'un texte.";
	HitCounterWriteFailedExceptionMsg = "Une opération d'écriture dans le compteur d'accès a échoué.";
	HitCounterReadFailedExceptionMsg = "Une opération de lecture dans le compteur d'accès a échoué.";
	ComponentTypeMismatchHitCounterExceptionMsg = "Non correspondance de type de composant dans la sortie d'un compteur des accès.";
	NavigationBarWriteFailedExceptionMsg = "Une opération d'écriture dans la barre de navigation a échoué.";
	NavigationBarReadFailedExceptionMsg = "Une opération de lecture dans la barre de navigation a échoué.";
	ComponentTypeMismatchNavigationBarExceptionMsg = "Non correspondance de type de composant dans la sortie d'une barre de navigation.";
	AttributeWriteFailedExceptionMsg = "Une opération d'écriture dans un fichier d'attributs a échoué.";
	AttributeReadFailedExceptionMsg = "Une opération de lecture dans un fichier d'attributs a échoué.";
	PictureFileWriteFailedExceptionMsg = "Une opération d'écriture dans un fichier d'image a échoué.";
	PictureFileReadFailedExceptionMsg = "Une opération de lecture dans un fichier d'image a échoué.";
	ComponentTypeMismatchCatalogExceptionMsg = "Non correspondance de type de composant dans la sortie d'un catalogue.";
	CatalogWriteFailedExceptionMsg = "Une opération d'écriture dans un fichier de catalogue a échoué.";
	CatalogReadFailedExceptionMsg = "Une opération de lecture dans un fichier de catalogue a échoué.";
	MetaInfoWriteFailedExceptionMsg = "Une opération d'écriture dans des métadonnées a échoué.";
	MetaInfoReadFailedExceptionMsg = "Une opération de lecture dans des métadonnées a échoué.";
	HorizontalRuleWriteFailedExceptionMsg = "Une opération d'écriture dans la règle horizontale a échoué.";
	HorizontalRuleReadFailedExceptionMsg = "Une opération de lecture dans la règle horizontale a échoué.";
	ComponentTypeMismatchHorizontalRuleExceptionMsg = "Non correspondance de type de composant dans la sortie de la règle horizontale.";
	OrderLinkWriteFailedExceptionMsg = "Une opération d'écriture dans le bouton de commande a échoué.";
	OrderLinkReadFailedExceptionMsg = "Une opération de lecture dans le bouton de commande a échoué.";
	ComponentTypeMismatchOrderLinkExceptionMsg = "Non correspondance de type de composant dans la sortie du bouton de commande.";
	TextWithPictureWriteFailedExceptionMsg = "Une opération d'écriture dans du texte avec image a échoué.";
	TextWithPictureReadFailedExceptionMsg = "Une opération de lecture dans du texte associé à une image a échoué.";
	ComponentTypeMismatchTextExceptionMsg = "Non correspondance de type de composant dans la sortie du texte.";
	TextWriteFailedExceptionMsg = "Une opération d'écriture dans le texte a échoué.";
	TextReadFailedExceptionMsg = "Une opération de lecture dans le texte a échoué.";
	AttributeSetWriteFailedExceptionMsg = "Une opération d'écriture dans un ensemble d'attributs a échoué.";
	AttributeSetReadFailedExceptionMsg = "Une opération de lecture dans un ensemble d'attributs a échoué.";
	ComponentTypeMismatchListExceptionMsg = "Non correspondance de type de composant dans la sortie de la liste.";
	ListWriteFailedExceptionMsg = "Une opération d'écriture dans une liste a échoué.";
	ListReadFailedExceptionMsg = "Une opération de lecture dans une liste a échoué.";
	ComponentTypeMismatchBlankLinesExceptionMsg = "Non correspondance de type de composant dans la sortie de lignes vides.";
	BlankLinesWriteFailedExceptionMsg = "Une opération d'écriture dans des lignes vides a échoué.";
	BlankLinesReadFailedExceptionMsg = "Une opération de lecture dans des lignes vides a échoué.";
	// The group mismatch message repeats "de de" in its wording. Each message in this block is
	// matched to its component only by field name.
	ComponentTypeMismatchGroupExceptionMsg = "Non correspondance de type de de composant dans la sortie d'un groupe.";
	GroupWriteFailedExceptionMsg = "Une opération d'écriture dans un groupe a échoué.";
	GroupReadFailedExceptionMsg = "Une opération de lecture dans un groupe a échoué.";
	LinkWriteFailedExceptionMsg = "Une opération d'écriture dans un lien a échoué.";
	LinkReadFailedExceptionMsg = "Une opération de lecture dans un lien a échoué.";
	ComponentTypeMismatchSiteExceptionMsg = "Non correspondance de type de composant dans la sortie d'une magasin.";
	SiteWriteFailedExceptionMsg = "Une opération d'écriture dans un magasin a échoué.";
	SiteReadFailedExceptionMsg = "Une opération de lecture dans un magasin a échoué.";
	ComponentTypeMismatchPageExceptionMsg = "Non correspondance de type de composant dans la sortie d'une page.";
	PageWriteFailedExceptionMsg = "Une opération d'écriture dans une page a échoué.";
	PageReadFailedExceptionMsg = "Une opération de lecture dans une page a échoué.";
	PageGroupWriteFailedExceptionMsg = "Une opération d'écriture dans un groupe de pages a échoué.";
	PageGroupReadFailedExceptionMsg = "Une opération de lecture dans un groupe de pages a échoué.";
	GlyphWriteFailedExceptionMsg = "Une opération d'écriture dans un glyphe a échoué.";
	GlyphReadFailedExceptionMsg = "Une opération de lecture dans un glyphe a échoué.";
	AccessControlListWriteFailedExceptionMsg = "Une opération d'écriture dans un groupe de contrôle des accès a échoué.";
	AccessControlListReadFailedExceptionMsg = "Une opération de lecture dans un groupe de contrôle des accès a échoué.";
	ComponentTypeMismatchIdentifierExceptionMsg = "Non correspondance de type de composant dans la sortie d'un identificateur.";
	IdentifierWriteFailedExceptionMsg = "Une opération d'écriture dans un identificateur a échoué.";
	IdentifierReadFailedExceptionMsg = "Une opération de lecture dans un identificateur a échoué.";
	ComponentTypeMismatchPictureExceptionMsg = "Non correspondance de type de composant dans la sortie d'une image.";
	PictureWriteFailedExceptionMsg = "Une opération d'écriture dans une image a échoué.";
	PictureReadFailedExceptionMsg = "Une opération de lecture dans une image a échoué.";
	ComponentTypeMismatchCategoryExceptionMsg = "Non correspondance de type de composant dans la sortie d'une catégorie.";
	CategoryWriteFailedExceptionMsg = "Une opération d'écriture dans une catégorie a échoué.";
	CategoryReadFailedExceptionMsg = "Une opération de lecture dans une catégorie a échoué.";
	ComponentTypeMismatchCustomerExceptionMsg = "Non correspondance de type de composant dans la sortie d'un client.";
	CustomerWriteFailedExceptionMsg = "Une opération d'écriture dans un client a échoué. ";
	CustomerReadFailedExceptionMsg = "Une opération de lecture dans un client a échoué.";
	ComponentTypeMismatchItemExceptionMsg = "Non correspondance de type de composant dans la sortie d'un article.";
	ItemWriteFailedExceptionMsg = "Une opération d'écriture dans un article a échoué.";
	ItemReadFailedExceptionMsg = "Une opération de lecture dans un article a échoué.";
	ComponentTypeMismatchOrderExceptionMsg = "Non correspondance de type de composant dans la sortie d'une commande.";
	OrderWriteFailedExceptionMsg = "Une opération d'écriture dans une commande a échoué.";
	OrderReadFailedExceptionMsg = "Une opération de lecture dans une commande a échoué.";
	ComponentTypeMismatchAppletExceptionMsg = "Non correspondance de type de composant dans la sortie d'une applet.";
	AppletWriteFailedExceptionMsg = "Une opération d'écriture dans une applet a échoué.";
	AppletReadFailedExceptionMsg = "Une opération de lecture dans une applet a échoué.";
	ComponentTypeMismatchCustomElementExceptionMsg = "Non correspondance de type de composant dans la sortie d'un élément personnalisé.";
	CustomElementWriteFailedExceptionMsg = "Une opération d'écriture dans un élément personnalisé a échoué.";
	CustomElementReadFailedExceptionMsg = "Une opération de lecture dans un élément personnalisé a échoué.";
	// The order-item, attribute/value, selection-list-item, parameter/value, plan info, carrier
	// and shipping-range messages come as write/read pairs without a type-mismatch partner.
	OrderItemWriteFailedExceptionMsg = "Une opération d'écriture dans un article de commande a échoué.";
	OrderItemReadFailedExceptionMsg = "Une opération de lecture dans un article de commande a échoué.";
	AttributeValuePairWriteFailedExceptionMsg = "Une opération d'écriture dans une paire valeur/attribut a échoué.";
	AttributeValuePairReadFailedExceptionMsg = "Une opération de lecture dans une paire attribut/valeur a échoué.";
	SelectionListItemWriteFailedExceptionMsg = "Une opération d'écriture dans un élément de liste de sélection a échoué.";
	SelectionListItemReadFailedExceptionMsg = "Une opération de lecture dans un élément de liste de sélection a échoué.";
	ParameterValuePairWriteFailedExceptionMsg = "Une opération d'écriture dans une paire paramètre/valeur a échoué.";
	ParameterValuePairReadFailedExceptionMsg = "Une opération de lecture dans une paire paramètre/valeur a échoué.";
	PlanInfoWriteFailedExceptionMsg = "Une opération d'écriture dans des infos plan a échoué.";
	PlanInfoReadFailedExceptionMsg = "Une opération de lecture dans des infos plan a échoué.";
	CarrierWriteFailedExceptionMsg = "Une opération d'écriture dans un transporteur a échoué.";
	CarrierReadFailedExceptionMsg = "Une opération de lecture dans un transporteur a échoué.";
	ShippingRangeWriteFailedExceptionMsg = "Une opération d'écriture dans une plage d'expédition a échoué.";
	ShippingRangeReadFailedExceptionMsg = "Une opération de lecture dans une plage d'expédition a échoué. ";
	ComponentTypeMismatchATSInformationExceptionMsg = "Non correspondance de type de composant dans la sortie d'une information ATS.";
	ATSInformationWriteFailedExceptionMsg = "Une opération d'écriture dans une information ATS a échoué.";
	ATSInformationReadFailedExceptionMsg = "Une opération de lecture dans une information ATS a échoué.";
	ComponentTypeMismatchCustomerOrderExceptionMsg = "Non correspondance de type de composant dans la sortie d'une commande de client.";
	CustomerOrderWriteFailedExceptionMsg = "Une opération d'écriture dans une commande de client a échoué.";
	CustomerOrderReadFailedExceptionMsg = "Une opération de lecture dans une commande de client a échoué.";
	ComponentTypeMismatchTextBoxExceptionMsg = "Non correspondance de type de composant dans la sortie d'une zone de texte.";
	TextBoxWriteFailedExceptionMsg = "Une opération d'écriture dans une zone de texte a échoué.";
	TextBoxReadFailedExceptionMsg = "Une opération de lecture dans une zone de texte a échoué.";
	ComponentTypeMismatchScrollableTextBoxExceptionMsg = "Non correspondance de type de composant dans la sortie d'une zone de texte déroulante.";
	ScrollableTextBoxWriteFailedExceptionMsg = "Une opération d'écriture dans une zone de de texte déroulante a échoué.";
	ScrollableTextBoxReadFailedExceptionMsg = "Une opération de lecture dans une zone de de texte déroulante a échoué.";
	ComponentTypeMismatchMultipleChoiceGroupExceptionMsg = "Non correspondance de type de composant dans la sortie d'un groupe à choix multiples.";
	MultipleChoiceGroupWriteFailedExceptionMsg = "Une opération d'écriture dans un groupe à choix multiples a échoué.";
	MultipleChoiceGroupReadFailedExceptionMsg = "Une opération de lecture dans un groupe à choix multiples a échoué.";
	// Refers to a class named BitFlag by its name, which is kept untranslated in the French text.
	BitFlagParameterOutOfRangeExceptionMsg = "Un paramètre transmis à la classe BitFlag se situe en dehors des limites définies.";
	InvalidElementExceptionMsg = "Elément incorrect pour une page.";
	InvalidPageExceptionMsg = "Page incorrecte pour un site.";
	InvalidCategoryOrItemExceptionMsg = "Catégorie ou article incorrect.";
	// CannotAddItemToExceptionMsg and InvalidChildForExceptionMsg end with ": " so a container
	// name can follow. The other messages in this group are complete sentences.
	CannotAddItemToExceptionMsg = "Impossible d'ajouter l'article à : ";
	InvalidChildForExceptionMsg = "Enfant incorrect pour : ";
	InvalidChildPositionExceptionMsg = "Position incorrecte de l'enfant.";
	InvalidChildExceptionMsg = "Enfant non admis.";
	InvalidParentExceptionMsg = "Parent non admis.";

        //AddEditCatalogPage
        catalogPanelPageLengthGroupBoxTitle = "Articles par page";
        catalogPanelPageLengthLabel = "Définition du nombre d'articles par page de catalogue :";
        catalogPanelShortPageLength = "Court";
        catalogPanelMediumPageLength = "Moyen";
        catalogPanelLongPageLength = "Long";
        // The custom page length reads around a number: "Personnalisé :" before it and "articles
        // par page" after it. With 12 between them, the line reads "Personnalisé : 12 articles par
        // page".
        catalogPanelCustomPageLengthBeforeSpinButton = "Personnalisé :";
	catalogPanelCustomPageLengthAfterSpinButton = "articles par page";
	catalogPanelItemSeparatorGroupBoxTitle = "Séparateur d'articles de catalogue";
	catalogPanelSeparatorCheckbox = "Insertion d'un séparateur entre les articles de catalogue";
	catalogPanelAutoGenCatalogIndex = "Génération automatique d'un index de catalogue";

	// Shown where no attributes are listed

	NoAttributes				=		"aucun";

	// Dialog Box Transaction Group
      TransactionGroupTitle = "Informations sur la transaction";
      TransactionTypeLabel = "Type de transaction :";
      LanguageLabel = "Langue :";
      CurrencyLabel = "Devise :";

	// Dialog Box Item Note Panel

	itemDescriptionLabel = "Description :";
	itemImageThumbnailCheckbox = "Affichage de l'image en miniature";
	itemAttributeLabel = "Attributs :";
	itemAttributeNameLabel = "Nom :";
	itemAttributeValueLabel = "Valeur :";
	AttributeValueLabel = "Saisie de la valeur de l'attribut :";
	idPhone = "Téléphone :";
	idFax = "Télécopie :";
        idEmail = "Adresse électronique :";

	// Order Page
	OrderItemName = "Nom";
	OrderItemPrice = "Prix";
	OrderItemWeight = "Poids";
        OrderItemDescription = "Description";
	OrderItemQuantity = "Quantité";
	OrderItemSubtotal = "Sous-total";
	OrderItemTotal = "Total";
	OrderItemComments = "Commentaires";
	OrderHeader1 = "Entrez votre adresse complète au format normal.";
	OrderHeader2 = "Ne tenez pas compte des lignes qui ne concernent pas votre pays.";
	OrderDisclaimer = "Toutes les informations relatives à cette commande sont décrites plus en détails dans d'autres pages de ce magasin Web.";

	// Panel Supporting Strings

	ChangeButtonText = "Modifier";
	DeleteButtonText = "Supprimer";

	// Strings naming colors
	White					= "blanc";
	Black					= "noir";
	LightGray				= "gris clair";
	Gray					= "gris";
	DarkGray				= "gris foncé";
	Red					= "rouge";
	Green					= "vert";
	Blue					= "bleu";
	Yellow					= "jaune";
	Magenta					= "magenta";
	Cyan					= "cyan";
	Pink					= "rose";
	Orange					= "orange";
	DarkBlue				= "bleu foncé";
	DarkGreen				= "vert foncé";
	DarkCyan				= "cyan foncé";
	DarkRed					= "rouge foncé";
	DarkMagenta			= "magenta foncé";
	DarkYellow			= "jaune foncé";
	DarkOrange			= "orange foncé";
	LightBlue				= "bleu clair";
	LightGreen			= "vert clair";
	LightCyan				= "cyan clair";
	LightRed				= "rouge clair";
	LightMagenta		= "magenta clair";
	LightYellow			= "jaune clair";
	LightOrange			= "orange clair";
	KellyGreen 			= "vert forêt";
	Teal						= "bleu-vert";
	Maroon					= "bordeaux";
	Violet					= "violet";
	Olive						= "olive";
	Brown						= "marron";
	Charcoal				= "anthracite";
	SeafoamGreen		= "vert d'eau";
	UltraMarine			= "outremer";
	Cornflower1			= "bleuet I";
	Cornflower2			= "bleuet II";
	Lavender				= "lavande";
	Ivory						= "ivoire";

	// Services HTML
	ServicesTitle											= "Acmesoft HomePage Creator";
	HelpTitle													= "Aide - Acmesoft HomePage Creator";
	ServicesNoFrames									= "Votre navigateur ne prend pas en charge les cadres. Cliquez ici.";
	UserNotAuthenticated							= "Accès refusé.";
	// Table-of-contents labels for the service pages. Each is a short noun phrase without trailing
	// punctuation, so it can be used directly as link text.
	ServicesTOCHome										= "Accueil";
	ServicesTOCSiteMap								= "Plan du site";
	ServicesTOCBeforeYouBegin					= "Avant de commencer";
	ServicesTOCAboutThisProduct				= "A propos de ce produit";
	ServicesTOCPlanningYourSite				= "Planification du site";
	ServicesTOCHowTo									= "Procédures...";
	ServicesTOCHelpDesk								= "Aide";
	ServicesTOCGetTheBook							= "Téléchargement du livre";
	ServicesTOCExampleSites						= "Sites en exemple";
	ServicesTOCSystemRequirements			= "Configuration requise";
	ServicesTOCSupportedBrowsers			= "Navigateurs pris en charge";
	ServicesTOCTroubleShooting				= "Résolution des incidents";
	ServicesTOCYourSite								= "Votre site";
	ServicesTOCCreateSite							= "Création du site";
	ServicesTOCEditSite								= "Edition du site";
	ServicesTOCPublishSite						= "Publication du site";
	ServicesTOCDeleteSite							= "Suppression du site";
	ServicesTOCUploadFiles						= "Téléchargement des fichiers";
	ServicesTOCManageFiles						= "Gestion des fichiers";
	ServicesTOCSiteStatistics					= "Statistiques du site";
	ServicesTOCOrdersReceived					= "Commandes reçues";
	ServicesTOCExtras									= "Extras";
	ServicesTOCToolsAndServices				= "Outils et services";
	ServicesTOCGoodies								= "Gadgets";
	ServicesTOCChangeServiceLevel			= "Modification du niveau de service";
	ServicesTOCEmailAddresses					= "Adresse électroniques";
	ServicesTOCRegistration						= "Enregistrement";
	ServicesTOCSearchEngine						= "Moteur de recherche";
	ServicesTOCCustomSiteAddress			= "Personnalisation de l'adresse du site";
	ServicesTOCMerchantServices			  = "Services du commerçant";

	// Help HTML
	HelpTOCHelp										= "Aide";
	HelpTOCIndex									= "Index";
	HelpTOCHowTo									= "Procédures...";
	HelpTOCSamples							 	= "Modèles";
	HelpTOCTutorial								= "Tutoriel";
	HelpTOCCloseHelp							= "Fermer l'aide";
	HelpTOCPlan										= "Planifier";
	HelpTOCAdd										= "Ajouter";
	HelpTOCEdit										= "Editer";
	HelpTOCDelete									= "Supprimer";
	HelpTOCMove										= "Déplacer";
	HelpTOCSave										= "Sauvegarder";
	HelpTOCExit										= "Quitter";
	HelpTOCOther									= "Autre";
	HelpTOCElements								= "Eléments";
	HelpTOCPages									= "Pages";

	// Services HTML
	ServicesSiteBuilderStarting				= "Votre bureau s'ouvre dans une  nouvelle fenêtre.";
	ServicesCatalogBuilderInNewWindow = "Cet outil de création de catalogue HPC a démarré dans une nouvelle fenêtre du navigateur.";
	ServicesRightPlanningParagraph1		= "Avant de créer un magasin Web, vous devez le planifier car il ne suffit pas qu'il contienne des informations il faut également qu'il attire des visiteurs et qu'il permette de faire passer le message de votre entreprise. Vous pouvez insérer dans un catalogue en ligne des produits ou des services. Pour vous aider à démarrer, nous vous proposons des feuilles de travail. Si vous n'êtes pas prêt, vous pouvez accéder à ces feuilles plus tard en cliquant sur Aide, puis sur Procédures. ";
	ServicesRightPlanningButton1			= "Planification du site";
	ServicesRightPlanningButton2			= "Planification des pages";
	ServicesRightPlanningButton3			= "Planification du catalogue";
	ServicesRightHowToParagraph1			= "Souhaitez-vous apprendre à utiliser Acmesoft HomePage Creator ? Vous pouvez accéder à ces informations à tout moment en en cliquant sur Aide, puis sur Procédures.";
	ServicesRightHelpDeskParagraph1		= "Vous avez des questions ? Vous avez besoin d'aide ? Vous êtes à la bonne adresse.";
	ServicesRightHelpDeskParagraph2		= "Contactez le service d'aide d'Acmesoft HomePage Creator. Les numéros sont indiqués ci-dessous. Sélectionnez celui qui correspond à votre pays.";
	ServicesRightHelpDeskCountry			= "Pays";
	ServicesRightHelpDeskPhoneNumber	= "Numéro de téléphone";
	ServicesRightCreateSiteParagraph1	= "Votre bureau s'ouvre dans une nouvelle fenêtre.";
	ServicesRightManageFilesParagraph1 = "Pour télécharger des fichiers, déplacez les fichiers que vous avez déjà téléchargés ou supprimez les fichiers non utilisés du serveur et cliquez sur le bouton Gestion des fichiers ci-dessous.";
	ServicesRightUploadFilesParagraph1	= "Pour télécharger un ou plusieurs fichiers, cliquez sur le bouton Téléchargement des fichiers ci-dessous.";
	ServicesRightUploadFilesParagraph2	= "Les fichiers téléchargés seront stockés dans un répertoire spécial appelé Votre galerie. Vous pouvez y sélectionner des fichiers ou des images lorsque vous créez un lien ou que vous ajoutez une image. Si vous téléchargez des fichiers pendant que vous éditez le magasin, sauvegardez votre bureau, quittez-le, puis cliquez sur Edition du site pour y entrer de nouveau et accéder au fichiers stockés dans Votre galerie.";
	ServicesRightUploadFilesAlert			= "Vous devez penser à sauvegarder et à quitter votre bureau avant de télécharger vos fichiers.";
	ServicesRightExampleSitesParagraph1	= "Voulez-vous voir comment d'autres personnes ont utilisé Acmesoft HomePage Creator pour créer leur site en ligne ? En voici des exemples.";
	// Begins with a space, so it can directly follow preceding text on the same page.
	ServicesRightSearchEngineParagraph1 = " Maintenant que vous disposez de votre magasin Web, il faut faire connaître son adresse. Vous pouvez l'indiquer en en-tête de vos courriers, sur vos cartes de visite et sur  un support publicitaire. En ligne, vous pouvez faire connaître votre magasin Web en l'enregistrant auprès des 20 moteurs de recherche les plus utilisés. Cette démarche est importante car les utilisateurs qui entrent, dans ces moteurs de recherche, les mots clés que vous avez définis pour votre magasin vont vous trouver.";
	// 2a is followed by the link text in 2b, and 2c by the button name in 2d and the rest of the
	// sentence in 2e. 2c ends and 2e begins without a space, so the spaces around "Envoi" must
	// come from the code or markup that joins them.
	ServicesRightSearchEngineParagraph2a 	= "Pour plus de détails sur les moteurs de recherche par pays,";
	ServicesRightSearchEngineParagraph2b 	= "cliquez ici.";
	ServicesRightSearchEngineParagraph2c = "Cliquez sur";
	ServicesRightSearchEngineParagraph2d	= "Envoi";
	ServicesRightSearchEngineParagraph2e = "pour bénéficier d'un abonnement gratuit à l'essai au groupe des utilisateurs de HomePage Creator.";
	ServicesRightReadyToStart							= "Prêt";
	UploadFilesParagraph1									= "Veuillez patienter. La fenêtre de téléchargement des fichiers va s'afficher.";
	ManageFilesParagraph1									= "Veuillez patienter. La fenêtre de gestion des fichiers va s'afficher.";
	GoodiesTitle													= "Liste des gadgets";
	GoodiesJavaText												= "Elément d'applet Java";
	GoodiesManageFilesText								= "Gestion des fichiers";
	GoodiesCheckBackLater									= "Il n'y a pas de gadgets disponibles pour votre niveau de service. Revérifiez ultérieurement.";

	// Upgrade HTML
	UpgradeCommandTitle							= "Mise à niveau vers HomePage Creator 3.0";
	UpgradeCommandWarningTitle			= "Comment faire migrer Acmesoft HomePage Creator vers Acmesoft HomePage Creator pour le commerce électronique";
	UpgradeCommandParagraph0				= "Acmesoft vous présente Acmesoft HomePage Creator pour le commerce électronique, une version mise à jour d'Acmesoft HomePage Creator. Cette nouvelle version présente une interface encore plus simple d'utilisation et plusieurs niveaux de planification supplémentaires. Nous vous invitons à procéder à une migration et à utiliser cette nouvelle version lorsque vous le souhaitez, en bénéficiant du même niveau de service sans frais supplémentaires. Toutefois, vous devez utiliser un navigateur à niveau -- Microsoft Internet Explorer 4.01 ou Netscape 4.06, ces deux produits étant disponible, sans frais,  auprès de leur fabricant. Il vous appartient également de prendre connaissance des conditions d'utilisation de ce service et de les accepter.";
	// Contains HTML tags and an anchor whose attribute quotes are escaped with \". It renders as
	// intended only when written into an HTML page; shown as plain text, the tags would appear
	// literally.
	UpgradeCommandParagraph1				= "<B>Lisez les informations ci-dessous</B>  pour choisir de procéder ou non, maintenant, à la migration vers la dernière version. Pour procéder à la migration, cliquez sur \"Oui\". Si vous ne souhaitez pas y procéder maintenant, sélectionnez \"Non\". Notez qu'une fois que la migration a été effectuée, vous ne pouvez pas retourner à la version précédente. Si vous souhaitez avoir un aperçu de la nouvelle interface avant de l'installer, visitez notre site Web à l'adresse <A HREF=\"http://www.acmesoft.example/hpc\">http://www.acmesoft.example/hpc</A> qui contient une démonstration en ligne.";
	UpgradeCommandParagraph2				= "1) Si vous installez la mise à niveau, la présentation de votre page Web ne sera pas modifiée. Les clients qui accèdent à votre magasin ne percevront aucune différence. Toutefois, vous remarquerez une différence dans l'édition et la mise à jour de votre magasin. Cette nouvelle interface fournit une présentation WYSIWYG de votre magasin -- vous pouvez toujours afficher les modifications en mode de prévisualisation pendant que vous les apportez. Vous devez publier votre magasin pour que ces modifications s'affichent sur le Web. Bien que l'interface soit beaucoup plus simple à utiliser, vous aurez peut-être besoin d'une période de familiarisation à l'outil de création et d'édition.";
	UpgradeCommandParagraph3				= "2) Une fois que vous avez choisi de procéder à la migration, vous devez entrer l'outil de création et republier votre magasin. Vous pouvez en profiter pour procéder en même temps à des modifications.";
	UpgradeCommandParagraph4				= "3) Vous disposez à présent de fonctions supplémentaires pour votre page de catalogue. Tous les catalogues offrent à présent plusieurs catégories (dans lesquelles vous pouvez ranger les articles) et un chariot. Toutefois, la fonction de catalogue présenté sur une page unique n'existe plus. Si votre magasin utilise un catalogue d'une page, ce dernier sera reformaté en catalogue multipages. Au cours de cette conversion, il peut arriver que la valeur de certains prix soit redéfinie à zéro. Il faut entrer entrer de nouveau chaque prix et publier le catalogue. Il est également utile de vérifier que tous les liens issus du catalogue ou pointant vers le catalogue fonctionnent correctement.";
	UpgradeCommandParagraph5				= "4) Les formulaires d'enquête ne sont pas convertis. Si vous en avez créé un dans votre magasin, il se peut qu'il ne fonctionne pas correctement si vous procédez à une migration vers la dernière version de l'application.";
	UpgradeCommandParagraph6				= "5) Voici une liste des différences entre les anciennes et les nouvelles pages du catalogue : la nouvelle version ne permet pas l'affichage de logos sur les pages de catalogue, en outre vous ne pouvez pas utiliser de listes à puces et autres éléments ; les zones de prix et de quantité doivent être numériques (plutôt qu'alphanumérique) ; les compteurs des accès et les barres de navigation ne sont pas prises en charge dans les pages de catalogue ; la zone de prix est obligatoire (lorsqu'un article est gratuit, son prix doit être égal à 0) ; le catalogue prend en charge uniquement le nombre affiché d'articles (12 pour le niveau Basic ; 24 pour le niveau Bronze).";
	UpgradeCommandParagraph7				= "Pour toute question relative à ces différences entre versions, prenez contact avec le service d'assistance technique d'Acmesoft HomePage Creator pour le commerce électronique.";
	UpgradeCommandParagraph8				= "Pour procéder à une migration vers la dernière version, Acmesoft HomePage Creator pour le commerce électronique, cliquez sur \"Oui\". Si vous ne souhaitez pas y procéder maintenant, sélectionnez \"Non\". Pensez à prendre connaissance des conditions d'utilisation d'Acmesoft HomePage Creator et à les accepter.";
	needToUpgrade						= "Vous n'utilisez pas Netscape Navigator 4.03 (ou version suivante) ou Microsoft Internet Explorer 4.01. Vous devez mettre à niveau votre navigateur Web pour pouvoir utiliser HomePage Creator 3.0. Vous trouverez ci-dessous des liens vers les sites Web Netscape et Microsoft à partir desquels vous pouvez télécharger ces navigateurs.";

	// unsupportedOS is the message body and unsupportedOSTitle its heading. The pair is named with
	// a lower-case first letter.
	unsupportedOS						= "HomePage Creator ne prend pas en charge ce système d'exploitation.";
	unsupportedOSTitle							= "Système d'exploitation non pris en charge";

        // Translation error warning
	
	TranslateWarningTitle 					= "AVERTISSEMENT : Erreurs de conversion";
	TranslateWarningPar1						= "Au cours de la conversion de votre magasin au nouveau format pour Acmesoft HomePage Creator pour le commerce électronique, les erreurs suivantes se sont produites : ";
	// TranslateProblemsA ends with a comma, and TranslateProblemsB continues the sentence in lower
	// case, so together they read as one sentence.
	TranslateProblemsA							= "Vous vous avez des difficultés avec votre magasin,";
	TranslateProblemsB							= "adressez-vous à notre service d'assistance en ligne.";
	// TranslateContinue and TranslateCancel are the yes and no choices answering TranslateError.
	TranslateContinue								= "Oui - Conversion de mon magasin dans la nouvelle version";
	TranslateCancel									= "Non - Maintien de mon magasin dans l'ancienne version";
	TranslateError									= "Voulez-vous poursuivre la conversion de votre magasin ?";
	TranslatedCatalogName		  = "Catalogue en ligne";
	TranslatedCategoryName		  = "Articles";
	TranslateItemNumberString		  = "Référence de l'article";
	TranslateItemCostString			  = "Prix de l'article";

	// Catalog HTML generation strings
	PreviousCategory						         = "Précédent";
	// The two leading spaces are part of the value. They set it apart from PreviousCategory when
	// the two sit side by side.
	NextCategory							         = "  Suivant";
	HomePage									 = "Accueil";
	ViewShoppingCart							 = "Afficher le chariot";
	CatalogIndexString				          = "Index du catalogue";
	CatalogItemsString						         = "Articles du catalogue";
	CategoryIndexString						         = "Index de la catégorie";
	CategoryItemsString						         = "Articles de la catégorie";
        // OrderButtonText, AddToCartString and ModifyCartString are button captions for generated
        // catalogue pages. CancelString repeats CancelButton's "Annuler" in another field.
        OrderButtonText								 = "Commander";
	AddToCartString				    	         = "Ajouter au chariot";
	ModifyCartString						         = "Mettre à jour le chariot";
	ClearString						                 = "Effacer";
	ResetString						                 = "Réinitialisation";
	CancelString						                 = "Annuler";

	// Shopping cart customer order form HTML generation strings
	CustomerOrderSiteName           = "Une commande pour :";
	CustomerOrderDate				= "Commande transmise le :";
	CustomerOrderReferenceNumber	= "Référence de la commande :";
	CustomerOrderCustomerName		= "Nom :";
	CustomerOrderAddress			= "Adresse :";
	CustomerOrderCity				= "Ville :";
	CustomerOrderState				= "Département/Province";
	CustomerOrderCountry			= "Pays :";
	CustomerOrderZipCode			= "Code postal :";
	CustomerOrderPhone				= "Téléphone :";
	CustomerOrderFax				= "Télécopie :";
	CustomerOrderEmail				= "Adresse électronique :";
	CustomerOrderCreditCardNumber	= "Numéro de carte de paiement :";
	CustomerOrderCreditCardType		= "Type de carte de paiement :";
	CustomerOrderExpirationDate		= "Date d'expiration :";
	CustomerOrderCreditCardOwnerName	= "Nom du détenteur de la carte :";
	CustomerOrderItemsOrdered		= "Articles commandés :";
	CustomerOrderComments			= "Commentaires :";

	// Page Component HTML generation strings
	TextAt                          = "à";
	TextDeliverTo                   = "Expédier à :";

        // Combines the rule and its condition in one sentence: link text may be empty only when an
        // image is included.
        PageLinkTextBlank="Le texte du lien ne peut pas être vide lorsqu'aucune image n'est incluse.";

	// Shopping cart "Thank You Page" strings
	SubmitOrderTitle				= "Merci";
	SubmitOrderThankYou				= "Votre commande a été validée. Merci de votre visite. A bientôt.";

	// Shopping cart e-mail strings
	MerchantEmail			= "La commande suivante a été effectuée via votre catalogue HomePage :";
        // MerchantEmail1 ends with a space and MerchantEmail2 begins with one, so a word placed
        // between them reads "...via votre X catalogue...". MerchantEmail2 ends with ":" before an
        // address.
        MerchantEmail1          = "Une nouvelle commande a été effectuée via votre "; 
	MerchantEmail2			= " catalogue HomePage Creator. Accédez à l'URL suivant pour afficher cette commande :";
	MerchantEmail3			= "Cliquez sur le lien \"Commandes reçues\", situé sous l'onglet Votre site.";
        MerchantEmail4					= "Pour utiliser ce système, vous devez disposer de votre compte, de votre ID utilisateur et de votre mot de passe HomePage Creator. Merci d'avoir choisi HomePage Creator!";

        // CustomerEmail1 ends with a space and CustomerEmail2 begins with one. For example, "La
        // commande que vous avez effectuée dans " + "Boutique" + " a été reçue..." forms the
        // opening sentence.
        CustomerEmail1          = "La commande que vous avez effectuée dans ";
        CustomerEmail2          = " a été reçue. Vous trouverez ci-dessous un récapitulatif de votre commande. Merci de votre visite.";

	// ATS Automated Transaction Services strings
	ATSHelpParagraph1				= "Automated Transaction Services (ATS) offre un service permettant d'établie des transactions de vente sécurisées sur Internet (aux Etats-Unis et au Canada uniquement). Vos clients peuvent passer des commandes et les régler directement dans votre magasin Web. ATS vérifie la carte de paiement du client ou procède à un transfert électronique de fonds (EFT) sur votre compte.";
	// ATSHelpParagraph2 ends with "Cliquez sur ", ATSHelp supplies the link text, and
	// ATSHelpEndParagraph2 starts with a space, giving "...Cliquez sur Aide ATS pour plus
	// d'informations...".
	ATSHelpParagraph2				= "ATS peut également calculer les frais de port et les taxes. Vous recevez un courrier électronique lorsque des commandes sont en attente. Il vous appartient alors de mettre au point une procédure rapide de traitement des commandes. Le client reçoit également un courrier électronique pour confirmation de sa commande. Il se peut que vous deviez vous acquitter de frais supplémentaires pour certaines fonctions ATS. Cliquez sur \"Etape 1 - Enregistrement auprès d'ATS\" dans le menu ci-dessous pour plus de détails. Cliquez sur ";
	ATSHelp							= "Aide ATS";
	ATSHelpEndParagraph2    = " pour plus d'informations sur ATS et sur le processus de configuration.";
	ATSSetUpPageTitle				= "Page de configuration ATS";
	ATSInformation					= "Informations ATS";
	ATSMerchantInformationAsEnteredPageTitle = "Informations entrées pour le commerçant";
	ReviewMerchantInformation			= "Révision des informations sur le commerçant";
	ATSInformationReviewPageTitle			= "Informations entrées pour le commerçant ATS";
	StepSixReviewATSInformation			= "Etape 6 - Révision/Mise à jour des informations ATS";
	Note						= "Remarque :";
	MerchantInformationSetUpPageTitle		= "Page de configuration ATS du commerçant";	
	StepOneATSRegistration				= "Etape 1 - Enregistrement auprès d'ATS";
	StepTwoMerchantInformation			= "Etape 2 - Informations sur le commerçant";
	// The instructions quote the button captions "Envoi" and "Réinitialiser le formulaire", which
	// Submit and ResetForm hold further down. Renaming either button means updating every sentence
	// that quotes it.
	MerchantInfoInstructions			= "Entrez votre ID de commerçant et votre ID exactement tels qu'ATS vous les a transmis. Vous devez également entrer le nom de votre société (utilisé pour l'enregistrement auprès d'ATS) et l'adresse électronique à laquelle ATS transmettra les notifications de commandes. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix et passer à l'étape 3 ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	MerchantId							= "ID du commerçant :";
	ATSId									= "ID ATS :";
	NameOfBusiness					= "Nom de la société du commerçant :";
	MerchantEmailAddress				= "Adresse électronique du commerçant :";
	ATSPaymentTypesSetUpPageTitle			= "Page de configuration ATS des types de paiement";
	StepThreePaymentTypes				= "Etape 3 - Types de paiement";
	PaymentTypesInstructions			= "Sélectionnez les types de paiement que vous souhaitez accepter et traiter via ATS. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix et passer à l'étape 4 ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	AmericanExpress					= "American Express";	
	Discover							= "Discover";
	MasterCard							= "MasterCard";
	Visa									= "Visa";
	PersonalCheck					= "Chèque personnel";
	BusinessCheck					= "Chèque d'entreprise";
	ATSPaymentTypesAsEnteredPageTitle		= "Types de paiement ATS entrés";
	ReviewPaymentTypes					= "Révision des types de paiement";
	// ToMakeChanges ends with a space before one of the three "éditez..." fragments. ContinueTo
	// ends with "l'", with no space, so joining it with StepFourSalesTaxConfiguration gives
	// "passez à l'Etape 4 - Configuration de la taxe de vente".
	ToMakeChanges				= "Pour apporter des modifications, ";
	EditPaymentTypes				= "éditez les types de paiement";		
	EditMerchantInformation				= "éditez les informations sur le commerçant";	
	EditShippingChargesAndMethods			= "éditez les méthodes/taux d'expédition";
	Otherwise					= "Sinon,";
	ContinueTo					= "passez à l'";
	StepFourSalesTaxConfiguration		= "Etape 4 - Configuration de la taxe de vente";
	GoBackToStepTwo						= "Retourner à l'étape 2";
	AcceptablePaymentTypes				= "Types de paiement acceptés :";	
	ContinueToStepThree					= "Passer à l'étape 3";	
	GoBackToStepThree						= "Retourner à l'étape 3";	
	ContinueToStepFour					= "Passer à l'étape 4";			
	GoBackToStepFive						= "Retourner à l'étape 5";
	ContinueToStepSix				= "Passer à l'étape 6";	
	ATSTaxConfigurationPageTitle			= "Configuration ATS de la taxe";
	TaxConfigurationInstructions			= "Vous pouvez choisir qu'ATS ajoute automatiquement la taxe de vente aux commandes en fonction de votre régime de taxation. Si vous choisissez \"oui\", vous devez sélectionner votre Département/Province et entrer les taux de taxe de vente. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix et passez à l'étape 5 ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	CalculateSalesTaxQuestion				= "Voulez-vous qu'ATS calcule les taxes de vente ?";
	// IfYouSelectYes, Must and CompleteTheRestOfThePage carry no joining spaces, so the code that
	// puts "devez" between the other two must add the separators.
	IfYouSelectYes					= "Si vous sélectionnez \"oui\", vous";
	Must						= "devez";
	CompleteTheRestOfThePage			= "remplir les zones restantes de la page.";
	SelectTaxingStateOrProvince		= "Sélectionnez le régime de taxation (Département/Province) :";
	// The label tells users to type 6 for 6%, so the rate entered is a whole-number percentage.
	// That is the scale TaxRateMustBeGreaterThanOne refers to.
	EnterSalesTaxRate				= "Entrez le taux de taxe de vente (pour 6%, entrez 6) :";
	ATSTaxInformationAsEnteredPageTitle		= "Informations ATS sur les taxes entrées";
	ReviewTaxConfiguration					= "Révision de la configuration de la taxe";
	EditTaxConfiguration					= "éditez la configuration de la taxe";
	// StepStepFiveShippingInformation and StepFiveShippingInformation hold identical text in two
	// distinct fields.
	StepStepFiveShippingInformation		= "Etape 5 - Informations sur l'expédition";
	GoBackToStepFour						= "Retourner à l'étape 4";
	ContinueToStepFive					= "Passer à l'étape 5";
	NoTaxCalculation					= "ATS ne calculera pas la taxe sur vos commandes.";
	TaxingState					= "Régime de taxation :";
	TaxRate									= "Taux de taxe :";
	ATSShippingConfigurationPageTitle			= "Configuration ATS de l'expédition";
	StepFiveShippingInformation			= "Etape 5 - Informations sur l'expédition";	
	ATSCanCalculateShippingForYou			= "ATS peut procéder au calcul des frais d'expédition. ATS inclura les frais d'expédition dans les cas suivants :";	
	ShippingListItem1					= "Calcul du prix total de la commande (y compris la taxe de vente si vous avez sélectionné \"oui\" à l'étape 4 -- Configuration de la taxe de vente)";
	ShippingListItem2					= "Vérification de l'autorisation du règlement de la totalité du montant via la méthode de paiement sélectionnée par le client";
	ShippingListItem3					= "Envoi d'un courrier électronique au commerçant (à l'adresse que vous avez indiquée à l'étape 2). Ce courrier contiendra la commande et le coût total.";
	ShippingListItem4					= "Envoi d'un courrier électronique au client pour confirmation de la commande et du coût total";
	HaveATSCalculateShipping				= "Calcul d'ATS des frais d'expédition par Totalité des marchandises";
	Price							= "Prix";
	Weight							= "Poids";
	WeightMeasurement   				                = "";
	// Shows the currency unit beside price ranges. WeightMeasurement, two lines up, is set on its
	// own.
	PriceMeasurement   				                = "(en dollars US)";
	DoNotCalculateShipping			= "Pas de calcul des frais d'expédition par ATS";
	ShippingRegionsInstructions1		= "Vous pouvez configurer divers types de frais d'expédition : par adresse d'expédition (en définissant les zones d'expédition) et par prix total de la commande (en définissant des fourchettes de prix).";	
	// SelectYour + ShippingRegions + ShippingRegionsInstructions2 form one sentence. The first two
	// carry no spaces, and the third begins with one.
	SelectYour							= "Sélectionnez les";
	ShippingRegions						= "zones géographiques d'expédition";
	ShippingRegionsInstructions2			= " que vous acceptez de prendre en charge. Puis, entrez le nombre de fourchettes de prix souhaité.";
	UnitedStates                                                    = "Etats-Unis";
	Canada								= "Canada";
	International							= "International";
	// EnterThe, NumberOfRanges and one of the two NumberOfRanges...Instructions texts form a
	// sentence. The instruction texts begin with "souhaité.", which completes "le nombre de
	// fourchettes souhaité."
	EnterThe							= "Entrez le";
	NumberOfRanges						= "nombre de fourchettes";
	NumberOfRangesWeightInstructions	= "souhaité. Par exemple, entrez 2 fourchettes de poids si vous voulez définir des frais d'expédition différents pour les commandes dont le poids total est compris entre 0,01 et 35 livres, et pour celles dont le poids est compris entre 35.01 et 50 livres. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix ou sur \"Réinitialiser le formulaire\"  pour recommencer.";
	NumberOfRangesPriceInstructions		= "souhaité. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	EnterNumberOfRanges					= "Entrez le nombre de fourchettes :";
	ShippingChargesInstructions1		= "Entrez les informations suivantes, relatives à l'expédition. Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	ShippingChargesInstructions2		= "Entrez le nom de votre méthode d'expédition standard :";
	ShippingChargesInstructions3		= "(Par exemple, XYZ Terrestre)";
	ShippingChargesInstructions4		= "Vous pouvez définir les frais de port en fonction du prix total des marchandises et de l'adresse d'expédition. Par exemple, si vous souhaitez définir des frais différents pour les commandes dont le prix est compris entre $0,01 et $100, et celles dont le prix est compris entre $100,01 et $1000, en fonction de la zone géographique d'expédition, entrez les informations suivantes :";
	// The worked figure in the text follows from the example above it: 2% of a $1100 order is 1100
	// × 0.02 = 22, the $22 stated.
	ShippingChargesInstructions5		= "Pour les commandes situées au delà de la fourchette la plus élevée, vous pouvez également définir des frais de port en pourcentage du coût total de la commande. En utilisant l'exemple ci-dessus, si vous définissez des frais de port équivalant à 2% du coût total, ces frais seraient de $22 pour une commande de $1100.";
	ShippingChargesInstructions6		= "Entrez les fourchettes de poids,  les frais de port par fourchette, par adresse d'expédition, et le type de frais indiqué ci-dessus (un pourcentage du coût total de la commande).";
	// States the rules for range entry: a value for every region in every range, no overlap, no
	// gaps and no empty fields. RangesCannotOverlap and RangesCannotBeEmptyAndMustBePositive
	// report breaches of the same rules.
	ShippingChargesInstructions7		= "Entrez un montant pour chaque zone  géographique dans chaque fourchette, même s'ils sont identiques pour toutes les zones. N'insérez pas de signes du dollar ou du texte. Les différentes fourchettes ne doivent pas se chevaucher. Il ne doit pas y avoir d'écart entre les fourchettes, ni de zones vides.";
	WeightEditHeader				    = "Poids - Edition du nombre de fourchettes d'expédition";
	PriceEditHeader				              = "Prix - Edition du nombre de fourchettes d'expédition";
	ShippingChargesByRegionHeader		= "Frais de port par zone géographique";
	Low									= "Faibles";
	High								= "Elevés";
	USA									= "USA";
	Yes									= "Oui";
	No									= "Non";
	Or									= "ou";
	AboveRange							= "Au delà de la fourchette supérieure";
	ShippingCharge						= "Frais de port";
	// Begins with "-(", so it can follow ShippingCharge directly and read "Frais de port-(% du
	// coût total de la commande)".
	PercentOfTotalOrder					= "-(% du coût total de la commande)";
	// Tells users to list at most five additional shipping methods. That matches the five
	// per-method messages InvalidCharacterInShippingMethod1 to 5 further down.
	AdditionalMethodsInstructions1		= "Entrez des méthodes d'expédition supplémentaires que vous utilisez -- par exemple, Par avion (1 jour) ou Par avion (2 jours), et leurs frais de port associés. Ces frais s'ajoutent à ceux des méthodes d'expédition standard répertoriés ci-dessus. Vous devez dresser la liste des méthodes d'expédition dans l'ordre dans lequel vous souhaitez qu'elles s'affichent sur les navigateurs de vos clients. Si vous utilisez moins de 5 méthodes d'expédition, ne remplissez pas les zones restantes.";
	AdditionalMethodsInstructions2		= "Le nom de votre méthode d'expédition standard a déjà été rempli, y compris ses frais supplémentaires associés de $0.";
	AdditionalMethodsInstructions3		= "Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos méthodes et frais d'expédition.";
	ShippingMethodName					= "Nom de la méthode d'expédition";
	ShippingMethodsAndCharges			= "Frais et méthodes d'expédition :";
	Additional							= "Supplémentaire";
	ReturnToPageSetUpMenu				= "Retour au menu Configurer la page";
	// IfYouChoose + Not + ShippingInstructions1 read "Si vous choisissez de ne pas utiliser
	// ATS..." only if spaces are added between the parts. ShippingInstructions2 is followed in the
	// same way by LowerCasePrice or LowerCaseWeight, then OrMerchandise.
	IfYouChoose							= "Si vous choisissez de";
	Not									= "ne pas";
	ShippingInstructions1				= "utiliser ATS pour la calcul des frais d'expédition, les frais d'expédition ne seront pas imputés.";
	ShippingInstructions2				= "Vous pouvez choisir qu'ATS calcule les frais de port par produits";
	LowerCasePrice						= "prix";
	LowerCaseWeight						= "poids";
	OrMerchandise						= "ou marchandises";
	ShippingInstructions3				= "Lorsque vous avez terminé, cliquez sur \"Envoi\" pour valider vos choix ou sur \"Réinitialiser le formulaire\" pour recommencer.";
	NoShippingWillBeCalculated			= "ATS ne calculera pas les frais de port de vos commandes.";
	WeightRangesAndShippingCharges		= "Fourchettes de poids et frais de port :";
	PriceRangesAndShippingCharges		= "Fourchettes de prix et frais de port :";
	EditShippingCalculationsOptions			= "Edition des options de calcul des frais de port";
	EditNumberOfRanges					= "Edition du nombre de fourchettes";
	EditShippingCostsAndMethods				= "Edition des méthodes/frais d'expédition";
	NoMerchantInformationEntered			= "Aucune information sur le commerçant n'a été entrée.";
	ATSRegistrationStatus				= "Etat de l'enregistrement ATS";
	CheckRegistrationStatusLink			= "Vérification de l'état de l'enregistrement";
	MerchantInformation				= "Informations sur le commerçant";
	EditMerchantInformationButton			= "Editer les informations sur le commerçant";	
	PaymentInformation				= "Informations sur le paiement";
	EditPaymentInformationButton			= "Editer les informations sur le paiement";
	SalesTaxInformation				= "Informations sur les taxes de vente";
	EditSalesTaxInformationButton			= "Editer les informations sur les taxes de vente";	
	ShippingInformation				= "Informations sur l'expédition";
	EditShippingInformationButton			= "Editer les informations sur l'expédition";		
	// State and province names: 51 United States entries, including DC, then 12 Canadian ones. The
	// abbreviations below list the same places in the same order.
	Alabama								= "Alabama";
	Alaska								= "Alaska";
	Arizona								= "Arizona";
	Arkansas							= "Arkansas";
	California							= "Californie";
	Colorado							= "Colorado";
	Connecticut							= "Connecticut";
	Delaware							= "Delaware";
	DC									= "District Of Columbia";
	Florida								= "Floride";
	Georgia								= "Géorgie";
	Hawaii								= "Hawaii";
	Idaho								= "Idaho";
	Illinois							= "Illinois";
	Indiana								= "Indiana";
	Iowa								= "Iowa";
	Kansas								= "Kansas";
	Kentucky							= "Kentucky";
	Louisiana							= "Louisiane";
	Maine								= "Maine";
	Maryland							= "Maryland";
	Massachusetts						= "Massachusetts";
	Michigan							= "Michigan";
	Minnesota							= "Minnesota";
	Mississippi							= "Mississippi";
	Missouri							= "Missouri";
	Montana								= "Montana";
	Nebraska							= "Nebraska";
	Nevada								= "Nevada";
	NewHampshire						= "New Hampshire";
	NewJersey							= "New Jersey";
	NewMexico							= "Nouveau Mexique";
	NewYork								= "New York";
	NorthCarolina						= "Caroline du Nord";
	NorthDakota							= "Dakota du Nord";
	Ohio								= "Ohio";
	Oklahoma							= "Oklahoma";
	Oregon								= "Oregon";
	Pennsylvania						= "Pennsylvanie";
	RhodeIsland							= "Rhode Island";
	SouthCarolina						= "Caroline du Sud";
	SouthDakota							= "Dakota du Sud";
	Tennessee							= "Tennessee";
	Texas								= "Texas";
	Utah								= "Utah";
	Vermont								= "Vermont";
	Virginia							= "Virginie";
	Washington							= "Washington";
	WestVirginia						= "Virginie occidentale";
	Wisconsin							= "Wisconsin";
	Wyoming								= "Wyoming";
	Alberta								= "Alberta";
	BritishColumbia						= "Colombie britannique";
	Manitoba							= "Manitoba";
	NewBrunswick						= "New Brunswick";
	Newfoundland						= "Terre-Neuve";
	NorthwestTerritories				= "Territoires du Nord-Ouest";
	NovaScotia							= "Nouvelle-Ecosse";
	Ontario								= "Ontario";
	PrinceEdwardIsland					= "Ile Prince-Edouard";
	Quebec								= "Québec";
	Saskatchewan						= "Saskatchewan";
	Yukon								= "Yukon";
	// Two-letter postal abbreviations, left untranslated. Each follows the order of the names
	// above, so the 51 United States codes and 12 Canadian codes line up one-to-one by position.
	AlabamaAbbr							= "AL";
	AlaskaAbbr							= "AK";
	ArizonaAbbr							= "AZ";
	ArkansasAbbr						= "AR";
	CaliforniaAbbr						= "CA";
	ColoradoAbbr						= "CO";
	ConnecticutAbbr						= "CT";
	DelawareAbbr						= "DE";
	DCAbbr								= "DC";
	FloridaAbbr							= "FL";
	GeorgiaAbbr							= "GA";
	HawaiiAbbr							= "HI";
	IdahoAbbr							= "ID";
	IllinoisAbbr						= "IL";
	IndianaAbbr							= "IN";
	IowaAbbr							= "IA";
	KansasAbbr							= "KS";
	KentuckyAbbr						= "KY";
	LouisianaAbbr						= "LA";
	MaineAbbr							= "ME";
	MarylandAbbr						= "MD";
	MassachusettsAbbr					= "MA";
	MichiganAbbr						= "MI";
	MinnesotaAbbr						= "MN";
	MississippiAbbr						= "MS";
	MissouriAbbr						= "MO";
	MontanaAbbr							= "MT";
	NebraskaAbbr						= "NE";
	NevadaAbbr							= "NV";
	NewHampshireAbbr					= "NH";
	NewJerseyAbbr						= "NJ";
	NewMexicoAbbr						= "NM";
	NewYorkAbbr							= "NY";
	NorthCarolinaAbbr					= "NC";
	NorthDakotaAbbr						= "ND";
	OhioAbbr							= "OH";
	OklahomaAbbr						= "OK";
	OregonAbbr							= "OR";
	PennsylvaniaAbbr					= "PA";
	RhodeIslandAbbr						= "RI";
	SouthCarolinaAbbr					= "SC";
	SouthDakotaAbbr						= "SD";
	TennesseeAbbr						= "TN";
	TexasAbbr							= "TX";
	UtahAbbr							= "UT";
	VermontAbbr							= "VT";
	VirginiaAbbr						= "VA";
	WashingtonAbbr						= "WA";
	WestVirginiaAbbr					= "WV";
	WisconsinAbbr						= "WI";
	WyomingAbbr							= "WY";
	AlbertaAbbr							= "AB";
	BritishColumbiaAbbr					= "BC";
	ManitobaAbbr						= "MB";
	NewBrunswickAbbr					= "NB";
	NewfoundlandAbbr					= "NF";
	NorthwestTerritoriesAbbr			= "NT";
	NovaScotiaAbbr						= "NS";
	OntarioAbbr							= "ON";
	PrinceEdwardIslandAbbr				= "PE";
	QuebecAbbr							= "QC";
	SaskatchewanAbbr					= "SK";
	YukonAbbr							= "YT";
	Submit												= "Envoi";	
	ResetForm											= "Réinitialiser le formulaire";	
	// Validation messages for the setup forms. CannotExcludeAllShippingAreas and
	// NoShippingRegionsSelected hold identical text.
	NoValueCanBeEmpty							= "Toutes les valeurs doivent être indiquées.";
	NoPaymentTypesSelected				= "Vous devez définir au moins un type de paiement.";
	FieldCannotBeEmpty						= "La zone ne doit pas rester vide.";	
	ValueCannotBeEmpty						= "La valeur doit être indiquée.";		
	// Together with PercentagesMustBeGreaterThanOne, this applies the whole-number percent scale
	// the tax rate label describes.
	TaxRateMustBeGreaterThanOne		= "Le taux de taxe doit être un nombre supérieur à 1.";
	CannotExcludeAllShippingAreas	= "Toutes les zones d'expédition ne peuvent pas être exclues.";	
	NumberOfRangesLowerThanBefore	= "Vous avez diminué le nombre  de fourchettes. Confirmez-vous ce choix ?";
	ValueMustBePositiveInteger			= "La valeur doit être un nombre entier positif.";
	// One message per shipping method slot, numbered 1 to 5 in the text. A caller picks the field
	// by slot number.
	InvalidCharacterInShippingMethod1	= "Caractère incorrect dans la méthode d'expédition 1.";	
	InvalidCharacterInShippingMethod2	= "Caractère incorrect dans la méthode d'expédition 2.";
	InvalidCharacterInShippingMethod3	= "Caractère incorrect dans la méthode d'expédition 3.";
	InvalidCharacterInShippingMethod4	= "Caractère incorrect dans la méthode d'expédition 4.";
	InvalidCharacterInShippingMethod5	= "Caractère incorrect dans la méthode d'expédition 5.";	
	AllShippingMethodsMustHaveAPositivePrice	= "A toutes les méthodes d'expédition doit correspondre un prix (nombre positif).";	
	RangesCannotBeEmptyAndMustBePositive		= "Les fourchettes ne peuvent pas être vides et doivent contenir des entiers positifs.";
	RangesCannotOverlap				= "Les fourchettes ne doivent pas se chevaucher.";
	PercentagesMustBeGreaterThanOne		= "Les pourcentages répertoriés doivent être supérieurs à 1.";
	NoShippingRegionsSelected			= "Toutes les zones d'expédition ne peuvent pas être exclues.";

	// New site help dialog

	NeverShowAgainCheckbox					= "Ne plus me présenter cette fenêtre";
	// Welcome title followed by two long paragraphs. NewSiteHelpMessage3 describes the
	// configuration panel, whose title MainTreeDialogTitle holds.
	NewSiteHelpMessage1							= "Bienvenu dans l'éditeur de site de HomePage Creator";
	NewSiteHelpMessage2							= "Vous pouvez éditer votre magasin Web ou personnaliser un modèle pour votre magasin Web. Ce dernier se compose d'une ou de plusieurs pages d'informations. Chaque page représente un écran sur le navigateur de la personne qui visite votre magasin en ligne. Ces pages sont composées de divers éléments. Vous pouvez modifier la présentation et le contenu du magasin en ajoutant, en supprimant ou en modifiant des éléments, ou en changeant les pages qui forment le magasin.";
	NewSiteHelpMessage3							= "Le Panneau de configuration affiche la liste des pages et des leurs éléments sous forme d'arborescence, dans leur ordre d'affichage. Vous pouvez ajouter, éditer ou déplacer des éléments de cette arborescence pour modifier la présentation du magasin. La fenêtre Editeur de site contient la page en cours. Vous pouvez apporter vos modifications dans le Panneau de configuration et vérifier les résultats dans la fenêtre de l'éditeur de site . S'ils ne vous satisfont pas, vous pouvez continuer à modifier les pages. Votre magasin n'est pas visible tant que vous ne l'avez pas publié.";

	// Order Buttons HTML
	NoOrdersToProcess							= "Il n'y a actuellement aucune commande à traiter.";
	OrderName										= "Nom de la commande";
	OrderReferenceNumber				= "Référence de la commande";
	ProcessOrderButtonText					= "Traiter la commande";
	DeleteOrderButtonText						= "Supprimer la commande";
	BackButtonText								= "Retour";

	//	Publish HTML
	
	PublishSiteTitle				 						= "Publication du site";
	PublishSiteParagraph1				 				= "Etes-vous prêt à publier votre site ? Cette opération consiste à mettre à disposition votre Bureau sur Internet pour qu'il soit accessible aux visiteurs.";
	// Begins with a space, so it can directly follow PublishSiteParagraph1 in the same paragraph.
	PublishSiteParagraph2				 				= " Entrez votre alias et votre mot de passe. Cliquez sur publier.";
	PublishSiteParagraph3				 				= "Votre magasin doit suivre l'évolution de vos activités. N'oubliez pas de garder votre Bureau à jour et de le publier souvent !";
	PublishSiteAlias										= "Alias";
	PublishSiteWhatIsAlias							= "Qu'est-ce qu'un alias ?";
	PublishSitePassword									= "Mot de passe de connexion :";
	PublishSiteParagraph4		 						= "Pour accéder à votre magasin, les visiteurs doivent utiliser votre adresse Web (appelée un URL). Choisissez un nom court (ou alias) qui est représentatif du contenu de vos pages et que vos clients retiendront aisément. Ce nom fera partie de votre adresse Web. Le nom du serveur fait également partie de l'adresse. Il vous est imposé. Il est contenu dans l'adresse complète qui s'affiche une fois que votre alias est défini. Votre adresse Web aura la forme suivante :";
	PublishSiteExampleURL								= "http://NomServeur/VotreAlias";
	PublishSiteAliasRules								= "Règles de définition des alias";
	// Spells out the alias rules: letters and digits only, starting with a letter, no spaces,
	// case-sensitive, unique on the server. The six sample aliases that follow all meet them: each
	// starts with a letter and contains only letters and digits.
	PublishSiteParagraph5		 						= "Votre alias doit comprendre des lettres et des chiffres uniquement. Il doit commencer pas une lettre et ne doit pas contenir d'espace. Il peut comprendre des majuscules et des minuscules. Dans les alias, la distinctionmajuscules/minuscules est prise en compte, c-à-d que les visiteurs doivent entrer exactement le nom que vous avez défini (par exemple, \"jouetsdupont\" ne permet pas d'accéder à \"JouetsDupont\".  Les alias sur ce serveur doivent être uniques afin que le serveur puisse différencier les divers sites. Un message s'affiche si vous choisissez un nom qui est déjà utilisé par un autre magasin. Exemples de noms admis :";
	PublishSiteValid1 									= "SkateAway";
	PublishSiteValid2 									= "TeaFor2";
	PublishSiteValid3 									= "AgenceComptableDupont";
	PublishSiteValid4 									= "Trees4Tulsa";
	PublishSiteValid5 									= "staxxrecords";
	PublishSiteValid6 									= "eye2eye";
	PublishSiteParagraph6		 						= "Entrez votre alias et votre mot de passe Acmesoft HomePage Creator en cours pour confirmer la publication de votre magasin et cliquez sur Publier. Acmesoft HomePage Creator sauvegarde votre magasin Web et vérifie votre URL.";
	PublishSiteParagraph7				 				= " Maintenant que vous disposez d'un magasin en ligne, il faut faire connaître son adresse. Vous pouvez l'indiquer en en-tête de vos courriers, sur vos cartes de visite et sur un support publicitaire. En ligne, vous pouvez faire connaître votre magasin en l'enregistrant auprès des 20 moteurs de recherche les plus utilisés. Il est important de le faire auprès de plusieurs moteurs de recherche car, pour que les utilisateurs d'Internet puissent accéder à votre site, vous devez  faire en sorte qu'ils vous trouvent. Lorsque vous êtes enregistré auprès de ces moteurs de recherche, les utilisateurs qui y entrent les mots clés que vous avez défini pour votre site verront votre magasin dans le résultat de leur recherche. Pour enregistrer votre magasin, cliquez sur l'onglet Extras et sélectionnez le moteur de recherche.";
	PublishSitePleaseEnterAnAlias					= "Entrez un alias.";
	PublishSitePleaseEnterYourPassword			= "Entrez votre mot de passe.";
	PublishSitePleaseEnterYourEmailAddress	= "Entrez votre adresse électronique.";
	PublishSitePleaseEnterYourPSPID1				= "Entrez votre ";                  // Put this before the PSP name
	PublishSitePleaseEnterYourPSPID2				= " ID.";                           // Put this after the PSP name
	PublishButtonText												= "Publier";
	PublishAliasAlreadyInUse								= "L'alias que vous avez indiqué est déjà utilisé par un autre utilisateur de HomePage Creator. Choisissez-en un autre.";
	PublishInvalidAliasEntered							= "L'alias que vous avez indiqué contient des caractères non admis. Faites une nouvelle tentative.";
	PublishIncorrectPassword								= "Le mot de passe entré est incorrect.";
	PublishReturnButtonText									= "Retourner à la page Publication du site";
	PublishSuccessTitle											= "La publication a abouti";
	PublishSuccessBody1											= "Vous disposez à présent de votre propre magasin sur le Web. Votre adresse Web (URL) est la suivante : ";
	PublishSuccessBody2											= "Si vous souhaitez une adresse de magasin personnalisé, cliquez sur l'onglet Extras.";
	
	// The \" escapes put literal quotes around the file name index.html in both places it appears.
	PublishNoIndexWarning										= "AVERTISSEMENT : Votre magasin ne contient pas de fichier \"index.html\". Il ne s'affichera pas correctement si votre page d'accueil ne s'appelle pas \"index.html\".";
	PublishUnreferencedPagesWarning					= "AVERTISSEMENT : Il n'y pas pas de lien pour les pages suivantes de votre magasin à partir d'une barre de navigation ou d'un élément de liste. Pour afficher la page dans une fenêtre de navigateur distincte, cliquez sur le lient ci-dessous.";
	// Contains \n\n, which leaves a blank line between the two sentences when shown as plain text.
	PublishUnreferencedPagesFix							= "Si ces pages sont déjà reliées via d'autres éléments, tels que le nom et l'adresse, du texte ou une image, ne tenez par compte de cet avertissement. \n\nRetournez dans votre Bureau pour affecter un lien aux pages qui n'en ont pas.";

	PublishGettingTheWordOut 						= "Maintenant que vous disposez de votre magasin sur le Web,  il faut faire connaître son adresse. Vous pouvez l'indiquer en en-tête de vos courriers, sur vos cartes de visite et sur du support publicitaire. En ligne, vous pouvez faire connaître votre magasin en l'enregistrant auprès des 20 moteurs de recherche les plus utilisés. Il est important de le faire auprès de plusieurs moteurs de recherche car, pour que les utilisateurs d'Internet puissent accéder à votre site, vous devez faire en sorte qu'ils vous trouvent. Lorsque vous êtes enregistré auprès de ces moteurs de recherche, les utilisateurs, qui y entrent les mots clés définis pour votre magasin, le verront s'afficher dans le résultat de leur recherche. Pour enregistrer votre magasin, cliquez sur l'onglet Extras et sélectionnez le moteur de recherche.";	
	PublishOrderAcceptedTitle						= "Commande acceptée";
	PublishOrderAcceptedText						= "Votre commande a été acceptée.";
	PublishOrderDeclinedTitle						= "Commande refusée";
	PublishOrderDeclinedText						= "Votre commande a été refusée.";
	PublishOrderDeclinedText2						= "Cliquez sur le bouton 'Retour' de votre navigateur et vérifiez que toutes les informations sont correctes.";
	PublishSitePublishFailed						= "LA PUBLICATION A ECHOUE : ";
	PublishSiteNeedEmailAddress					= "REMARQUE : Vous allez publier un catalogue de vos produits mais vous n'avez pas indiqué l'adresse électronique qui sera utilisée par HPC pour transmettre les notifications des commandes passées. Entrez votre adresse électronique ci-dessous.";
	PublishSiteEmailAddress							= "Adresse électronique :";
	PublishSiteNeedPSPID1								= "REMARQUE : Vous avez choisi de laisser ";                 // Put this before the PSP name
	PublishSiteNeedPSPID2								= " traiter les commandes de votre catalogue mais vous n'avez pas encore entré votre ID ";  // put this after the PSP name
	PublishSiteNeedPSPID3								= " . Si vous avez reçu cet ID par courrier électronique, entrez-le ci-dessous. Si vous souhaitez publier le magasin sans entrer votre ID ";  // put this after the PSP name
	PublishSiteNeedPSPID4								= " , vous devez d'abord retourner dans le Bureau en cliquant sur Edition du site et sélectionner un autre type de transaction pour Votre catalogue en modifiant ses propriétés.";
	PublishSitePSPID					  		= " ID :";																				 // Put this after the PSP ID name in the edit box

	//	Order/Delete Site HTML
	DeleteSiteOrdersExist1	 						= "Vous avez choisi de supprimer votre magasin sur le Web. Toutefois, il reste des commandes associées à votre catalogue. Pour pouvoir supprimer le magasin, vous devez commencer par supprimer toutes ces commandes.";
	DeleteSiteOrdersExist2							= "Pour afficher la liste de toutes les commandes associées à votre catalogue, cliquez sur Commandes reçues. Puis, pour chaque commande de la liste, vous pouvez cliquer sur le bouton Traiter la commande pour en afficher les détails ou sur Supprimer la commande.";
	DeleteSiteNothingToDelete			  		= "Vous avez choisi de supprimer votre magasin sur le Web mais vous n'en avez créé aucun. Cliquez sur Création du site pour commencer.";
	DeleteSiteDeleteDrawingBoardInstructions = "Vous pouvez supprimer votre Bureau et recommencer depuis le début. Si vous avez téléchargé des fichiers ou desimages, vous les trouverez dans Votre galerie.";
	DeleteSiteDrawingBoardDeleted				= "Pour créer un nouveau magasin, cliquez sur Création du site.";
	DeleteSitePublishedSiteDeleted1			= "Votre magasin Web, ";   // Place the published site URL between these two phrases
	DeleteSitePublishedSiteDeleted2			= ", a été supprimé. Vous ne disposez plus d'un magasin sur Internet.";
	DeleteSitePublishedSiteDeleted3			= "Pour continuer à utiliser votre Bureau, cliquez sur Edition du site.";
	DeleteSiteDeleteBothInstructions		= "Vous pouvez supprimer votre magasin Web publié et conserver votre Bureau ou supprimer les deux et recommencer à zéro. Si vous avez téléchargé des fichiers ou des images, vous les trouverez dans Votre galerie.";
	DeleteSiteBothDeleted1					= "Votre magasin Web, ";  // Place the published site URL between these two phrases
	DeleteSiteBothDeleted2					= ", a été supprimé. Vous ne disposez plus d'un magasin sur Internet.";
	DeleteSiteBothDeleted3					= "Pour créer un nouveau magasin, cliquez sur Création du site.";
	// Names of the three delete choices. The NotChecked and Confirm messages below refer to the
	// first two by these same captions.
	DeleteSiteDeleteDrawingBoard			= "Suppression du bureau";
	DeleteSiteDeletePublishedSite			= "Suppression du magasin publié";
	DeleteSiteDeleteBoth					= "Suppression des deux pour repartir à zéro";
	DeleteSiteEnterYourPassword				= "Entrez votre mot de passe :";
	DeleteSitePleaseEnterYourPassword		= "Entrez votre mot de passe.";
	DeleteSiteDeleteDrawingBoardNotChecked	= "Vous n'avez pas coché la case Suppression du bureau.";
	DeleteSiteDeletePublishedSiteNotChecked	= "Vous n'avez pas coché la case Suppression du magasin publié.";
	DeleteSiteNothingChecked				= "Vous n'avez coché aucune case.";
	DeleteSiteDeleteDrawingBoardConfirm		= "Confirmez-vous la suppression de votre Bureau ?";
	DeleteSiteDeletePublishedSiteConfirm	= "Confirmez-vous la suppression de votre magasin publié ?";
	DeleteSiteDeleteBothConfirm				= "Confirmez-vous la suppression de votre magasin publié et de votre Bureau ?";
	DeleteSiteDeleteSite					= "Suppression du site";
	DeleteSiteIncorrectPassword				= "Le mot de passe entré est incorrect.";
	DeleteSiteReturnToDeleteSitePage		= "Retour à la page de suppression du site";
	// DeleteSiteYourSite + DeleteSiteHasBeenDeleted1 + DeleteSiteHasBeenDeleted2 +
	// DeleteSiteHasBeenDeleted3 give "Votre magasin a été supprimé... cliquez sur Edition du
	// site." The middle part matches ServicesTOCEditSite.
	DeleteSiteYourSite						= "Votre magasin";
	DeleteSiteHasBeenDeleted1				= " a été supprimé. Vous ne disposez plus d'un magasin sur Internet. Si vous souhaitez retourner dans le Bureau, cliquez sur ";
	DeleteSiteHasBeenDeleted2				= "Edition du site";
	DeleteSiteHasBeenDeleted3				= ".";

	// Create site strings
	CreateSiteTitle							= "Création du site";
	CreateSiteStepOneText					= "Choisissez la présentation de votre magasin Web.";
	CreateSiteStepTwoText					= "Suivez les premières étapes pour créer votre magasin Web.";
	CreateSiteStepThreeText					= "Préparez-vous... Faites vos choix... et enfin, construisez votre magasin Web.";
	CreateSiteNoTheme				= "Pas de thème";
	CreateSiteNoLayout				= "Pas de présentation";
	CreateSiteErrorHeader					= "Erreur";
	// CreateSiteErrorHeader and CreateSiteErrorParagraph form a heading and body pair for a failed
	// template copy.
	CreateSiteErrorParagraph				= "Erreur lors de la copie du fichier modèle.";
	
	// Create catalog strings
	CreateCatalogTitle						= "Création du catalogue";
	// CreateCatalogParagraph1a ends with "fonction ", CreateCatalogFileMaintenanceAnchor supplies
	// the link text, and CreateCatalogParagraph1b begins with a space, giving "...via la fonction
	// Maintenance de fichiers si vous le souhaitez."
	CreateCatalogParagraph1a					= "Avec HomePage Creator 3.0 et son nouvel éditeur WYSIWYG, vous pouvez créer un catalogue de grande qualité en quelques minutes. Vous pouvez également choisir de créer votre catalogue à partir d'un modèle de la liste ci-dessous. Vous pouvez utiliser votre propre outil de création, vous pouvez construire votre magasin hors ligne, puis le télécharger via la fonction ";
	CreateCatalogFileMaintenanceAnchor				  = "Maintenance de fichiers";
	CreateCatalogParagraph1b					= " si vous le souhaitez.";
	// Quotes the two button captions held in CreateCatalogPreviewButtonText and
	// CreateCatalogUseButtonText. The first quote follows "sur" with no space.
	CreateCatalogParagraph2					= "Choisissez un modèle dans la liste ci-dessous. Cliquez sur\"Prévisualiser le modèle\" pour l'afficher dans une nouvelle fenêtre. Lorsque vous avez fait votre choix, cliquez sur \"Utiliser ce modèle\".";
	CreateCatalogPreviewButtonText					= "Prévisualiser le modèle";
	CreateCatalogUseButtonText						= "Utiliser ce modèle";
	
	
	//	View shopping cart HTML

	ViewShoppingCartEmptyCartTitle				= "Chariot vide";
	ViewShoppingCartEmptyCartText				= "Votre chariot est vide.";
	ViewShoppingCartTitle 						= "Afficher le chariot";
	ViewShoppingCartConfirmDeleteAll			= "Confirmez-vous la suppression de tous les articles de votre chariot ?";
	ViewShoppingCartCurrentlyContains				= "Votre chariot contient les articles suivants : ";
	ViewShoppingCartCatalogButtonText			= "Retour au catalogue";
	ViewShoppingCartHomepageButtonText			= "Retour à la page d'accueil";
	ViewShoppingCartDeleteAllButtonText			= "Supprimer tous les articles";
	ViewShoppingCartContinueShoppingButtonText	= "Poursuivre les achats";
	// Three parts: the first ends with "Cliquez sur ", the second is link text, and the third
	// begins with a space, giving "...Cliquez sur ce lien pour afficher la page de résolution des
	// incidents."
	ViewShoppingCartSecurityTroubleShooting1      = "Si un message d'erreur s'affiche lorsque vous tentez d'envoyer cette commande, il est possible que votre navigateur ne prenne pas en charge le chiffrement SSL. Cliquez sur ";
	ViewShoppingCartSecurityTroubleShooting2      = "ce lien";
	ViewShoppingCartSecurityTroubleShooting3      = " pour afficher la page de résolution des incidents.";
	
	//	Show order form HTML
	ShowOrderFormMustEnter								= "Vous devez entrer votre numéro de téléphone ou votre adresse électronique.";
	ShowOrderFormTitle									= "Page de confirmation de la commande";
	ShowOrderFormHeaderText								= "Vérifier la commande";
	ShowOrderFormLeadingText							= "Vous allez commander les articles suivants :";
	ShowOrderFormTrailingText							= "Vérifiez cette liste d'articles. Si la commande est correcte, cliquez sur le bouton ci-dessous pour l'envoyer.";
	ShowOrderFormSubmitButtonText					= "Valider la commande";
	ShowOrderFormCancelButtonText					= "Annuler";
	
	// Fatal error HTML
	FatalErrorPlanDatabaseNotFound					= "La base de données du plan est introuvable sur le serveur.";
	FatalErrorSiteDatabaseNotFound					= "La base de données du site est introuvable sur le serveur.";
	FatalErrorCatalogDatabaseNotFound				= "La base de données du catalogue est introuvable sur le serveur.";
	FatalErrorPublishedSiteDatabaseNotFound			= "La base de données du magasin publié est introuvable sur le serveur.";
	FatalErrorPublishedCatalogDatabaseNotFound		= "La base de données du catalogue publié  est introuvable sur le serveur.";
	FatalErrorShoppingCartDatabaseNotFound			= "La base de données du chariot est introuvable sur le serveur.";
	FatalErrorItemNotFoundInCart					= "Le chariot ne contient aucun article.";
	FatalErrorCartDatabaseNotDeleted				= "La base de données du chariot n'a pas pu être supprimée.";
	FatalErrorNoCookieDataReceived					= "Aucune données de cookie reçues via CGI";
        FatalErrorTemporarySiteDatabaseNotFound                 = "La base de données du magasin temporaire est introuvable sur le serveur.";
	FatalErrorPageTitle								= "Erreur";	
	FatalErrorHasOccurred							= "L'erreur bloquante suivante s'est produite : ";
	FatalErrorCode									= "Code d'erreur";
	FatalErrorPwfileCreateTmp						= "La création du répertoire tmp a échoué.";
	FatalErrorPwfilePromoteAll						= "La promotion de tous les fichiers a échoué.";
	FatalErrorPwfileCreateAlias						= "La création de l'alias a échoué.";
	
	
	// Order Page
	
	OrderPagePleaseEnterAQuantity					= "Entrez une quantité.";
	OrderPageQuantityMustBeAPositiveInteger		        = "La valeur entrée doit être un entier positif.";
	
	
	// Authentication strings
	
	AuthHelperAuthByTokenFailed				  	= "L'authentification par identificateur a échoué.";
	AuthHelperNotEnoughInformation			  		= "Informations insuffisantes pour l'authentification.";
	// Tells the user to return with the browser's Back button and enter account, user ID and
	// password again.
	AuthHelperAuthByPasswordFailed			  		= "Cliquez sur le bouton Retour de votre navigateur et entrez de nouveau votre compte, ID utilisateur et mot de passe.";
	

	// Site Builder Titles for Components that do not have name or address values

	SiteBuilderPreview					= "Aperçu";
	
	// Generate Order Index Dialog

	GenerateOrderIndexAction			= "Action";	
	GenerateOrderIndexCustomerName		= "Nom du client";
	GenerateOrderIndexDateOfOrder		= "Date de la commande";
	GenerateOrderIndexTimeOfOrder		= "Heure de la commande";
	GenerateOrderIndexConfirmDelete		= "Confirmez-vous la suppression de cette commande ?";

//   HPC Definition
	MaxItemsExceeded = "Vous avez dépassé le nombre planifié d'articles";   
	MaxPagesExceeded = "Vous avez dépassé le nombre planifié de pages";

	ToolTipNotImplemented			 	= "L'aide n'a pas encore été créée";
	// PageBrowserTitleToolTip and CatalogBrowserTitleToolTip hold identical text. The keyword
	// tooltips below differ only in "une page" versus "un catalogue".
	PageBrowserTitleToolTip				= "Le titre du navigateur est le texte qui s'affiche en haut de la fenêtre du navigateur lorsque les clients visitent votre magasin.";
	CatalogBrowserTitleToolTip			= "Le titre du navigateur est le texte qui s'affiche en haut de la fenêtre du navigateur lorsque les clients visitent votre magasin.";
	PageSearchEngineKeywordsToolTip			= "Les mots clés sont les termes utilisés par les moteurs de recherche pour trouver une page. Séparez ces mots clés par des virgules.Par exemple, alarmes de voiture, accessoires auto, automobile.";
	CatalogSearchEngineKeywordsToolTip = "Les mots clés sont les termes utilisés par les moteurs de recherche  pour trouver un catalogue. Séparez ces mots clés par des virgules.Par exemple, alarmes de voiture, accessoires auto, automobile.";
	PageColorsToolTip				= "Cliquez sur Modifier les couleurs pour choisir une nouvelle couleur ou une nouvelle image d'arrière-plan ou modifier les couleurs du texte."; 
	// Explains the four link-colour labels set earlier. Keeping their wording aligned with
	// VisitedLinkColorLabel and ActiveLinkColorLabel avoids two explanations of the same colour.
	PageColorsToolTip2				= "La couleur du texte est la couleur par défaut de votre texte. La couleur des liens est la couleur du texte qui permet d'accéder directement à d'autres pages, sites ou fichiers. La couleur des liens activés est celle que prend un lien lorsqu'il a été utilisé. La couleur des liens utilisés est celle que prend un lien lorsque la page vers laquelle il pointe a été visualisée.";
	UploadPictureToolTip				= "Cliquez sur le téléchargement d'image pour télécharger une image dans Votre galerie.";
	ViewGalleryToolTip				= "Sélectionnez une galerie, puis cliquez sur Afficher la galerie pour afficher les images qu'elle contient.";
	TextWhilePictureLoadingToolTip	= "Le texte que vous entrez ici s'affiche pendant le téléchargement d'une image ou s'affiche à la place d'une image lorsque le client a choisi de ne pas afficher les graphiques.";
	CatalogNameToolTip				= "Le nom du catalogue est le titre de la première page du catalogue.";
	TransactionInfoToolTip			= "Le type de transaction définit la sécurisation du traitement des commandes.";
	SetupCatalogAttributesToolTip	= "La définition d'attributs permet de configurer des attributs."; 
	NewCatalogAttributesToolTip				= "Les attributs décrivent un article. Par exemple, le prix, la couleur et la taille sont des attributs classiques."; 
	SetupCategoryAttributesToolTip	= "Cliquez sur Définir les attributs pour affecter des attributs partagés par toutes les catégories  et tous les articles de cette catégorie.  La taille, la couleur et la longueur sont des attributs classiques."; 
	InheritedCategoryAttributesToolTip = "Les attributs hérités sont transmis à partir du catalogue ou d'une autre catégorie. Vous ne pouvez pas ajouter ou supprimer de tels attributs."; 
	NewCategoryAttributesToolTip	= "Pour ajouter un nouvel attribut, entrez son nom et cliquez sur Ajouter.  Les attributs classiques sont la taille, la couleur et la longueur."; 
	ItemAttributeValues	= "Les valeurs d'attribut affectent une valeur à un attribut. Par exemple, la valeur de l'attribut \"catégorie de taxe\" peut être \"taxe nationale de vente\" et celle de l'attribut \"catégorie d'expédition\", \"moyenne\". Si vous laissez la valeur d'un attribut à blanc, les clients ne voient pas cet attribut s'afficher."; 
	ItemAttributesToolTip = "La définition d'attributs affecte des attributs spécifiques d'un article.  La taille, la couleur et la longueur sont des attributs classiques."; 
	InheritedItemAttributesToolTip	= "Les attributs hérités sont transmis à partir du catalogue ou d'une autre catégorie. Vous ne pouvez pas ajouter ou supprimer de tels attributs."; 
	NewItemAttributesToolTip = "Pour ajouter un nouvel attribut, entrez son nom et cliquez sur Ajouter."; 
	ItemPictureThumbnailToolTip	= "Cochez cette case pour afficher une image avec un article. Cliquez sur Sélectionner l'image pour sélectionner ou modifier l'image. Cliquez sur un bouton d'alignement pour positionner l'image. Vous pouvez ensuite agrandir ou réduire l'image. "; 
	NameAndAddressPictureThumbnailToolTip	= "Cochez cette case pour afficher une image avec votre nom et votre adresse. Si aucune image ne s'affiche, cliquez sur \"Sélectionner l'image\" pour en choisir une."; 
	// Uses \n twice to break the tooltip into three lines. LinkPictureThumbnailToolTip below does
	// the same.
	TextWithPicPictureThumbnailToolTip = "Cochez cette case pour afficher une image avec un article.\n Cliquez sur Sélectionner l'image pour sélectionner ou modifier l'image. Cliquez sur un bouton d'alignement pour positionner l'image. \n Vous pouvez ensuite agrandir ou réduire l'image."; 
	NavigationItemPictureThumbnailToolTip = "Cochez cette case si vous souhaitez un bouton d'image. Cliquez sur Sélectionner l'image pour sélectionner ou modifier l'image."; 
	HitCounterTextToolTip = "Entrez le texte à afficher avec le compteur des accès."; 
	ShowPublishDateToolTip = "Cochez cette case pour afficher la date de publication."; 
	ResetHitCounterToolTip = "Cochez cette case pour remettre le compteur des accès à zéro."; 
	NavigationButtonLabelToolTip = "Un intitulé est une chaîne de texte qui décrit un lien."; 
	LinkPictureThumbnailToolTip = "Cochez cette case pour afficher une image. \n Cliquez sur Sélectionner l'image pour sélectionner ou modifier l'image.\n Vous pouvez ensuite agrandir ou réduire l'image."; 
	LinkWithinYourSiteToolTip = "Cliquez sur un bouton pour indiquer la cible d'un lien. Par exemple, vous pouvez pointer vers votre catalogue, vos pages ou un autre site."; 
	// The email and web addresses in these tooltips are example text shown to the user.
	LinkOtherSitesToolTip = "Cliquez sur ce bouton pour créer un lien vers un site externe. Par exemple, http://www.monsite.com."; 
	LinkEmailAddressesToolTip = "Cliquez sur ce bouton pour créer un lien vers une adresse électronique. Par exemple, moncourrier@mail.com "; 
	LinkYourFilesToolTip = "Cliquez sur ce bouton pour créer un lien vers un fichier de Votre galerie."; 
	LinkNoneToolTip	= "Cliquez sur ce bouton pour supprimer un lien existant.";
	IncludeABorderToolTip = "Cochez cette case pour encadrer votre nom et votre adresse."; 
	ListHeaderToolTip = "L'en-tête de liste est la chaîne de texte qui s'affiche au dessus de la liste.";
	
	// CurrencyUnknown is the label for a currency outside the list. The remaining entries name one
	// currency each in French.
	CurrencyUnknown = "Devise inconnue";
	CurrencySchilling = "Schilling autrichien";
	CurrencyBelgianFranc = "Franc belge";
	CurrencyDanishKroner = "Couronne danoise";
	CurrencyMarkka = "Marc finlandais";
	CurrencyFrenchFranc = "Franc français";
	CurrencyDeutscheMark = "Deutsche Mark";
	CurrencyIrishPunt = "Livre irlandaise";
	CurrencyItalianLira = "Lire";
	CurrencyNetherlandsGuilder = "Florin";
	CurrencyNorweigianKroner = "Couronne norvégienne";
	CurrencyPortugueseEscudo = "Escudo";
	CurrencySpanishPeseta = "Peseta";
	CurrencySwedishKroner = "Couronne suédoise";
	CurrencySwissFranc = "Franc suisse";
	CurrencySterling = "Livre britannique";
	CurrencyUSDollar = "Dollar américain";
	CurrencyCanadianDollar = "Dollar canadien";
	CurrencyJapaneseYen = "Yen";
	CurrencyTurkishLira = "Livre turque";
	
       // PSP
       PSPWhatIsAPSP     = "Qu'est-ce qu'un PSP ?";
       PSPRegisterWithAPSP = "Enregistrement auprès d'un PSP";
       PSPEnterPSPSettings = "Entrée ou modification des paramètres du PSP";
       PSPEnterPSPID = "Entrée de l'ID PSP";
       PSPEnterEmailAddress = "Entrée de l'adresse électronique";
       PSPRegisterInstructions1 = "Vous trouverez ci-dessous la liste des noms et des URL d'enregistrement de tous les PSP que vous pouvez utiliser pour le traitement des commandes du catalogue. Lorsque vous en sélectionnez un, une nouvelle fenêtre du navigateur s'ouvre. Elle affiche la page d'enregistrement du PSP. Suivez les instructions de cette page pour vous enregistrer auprès de ce prestataire de service de paiement.";
                                  
       PSPRegisterInstructions2 = "Une fois que vous vous êtes enregistré, le PSP vous envoie un courrier électronique contenant un ID et un mot de passe qui vous identifie.";
       // Quotes the heading "Entrée de l'ID PSP", which PSPEnterPSPID holds, so renaming that
       // heading means updating this sentence.
       PSPRegisterInstructions3 = "Une fois que vous avez reçu votre ID PSP, retournez dans cette page et cliquez sur Entrée de l'ID PSP. Remplissez le formulaire pour indiquer à HomePage Creator que vous avez sélectionné un prestataire de service de paiement (PSP). Tant que vous n'avez pas transmis ce formulaire, vous ne pourrez pas publier votre catalogue.";
       PSPRegisterInstructions4 = "REMARQUE : Vous pourrez avoir à vous acquitter de frais supplémentaires lorsque vous utilisez un PSP pour le traitement des commandes du catalogue. Pour plus de détails, consultez la page d'enregistrement du prestataire de service de paiement (PSP).";
       PSPRegisterFootnote = "Lorsque vous consultez cette page, vous établissez une connexion sécurisée.";
       PSPAdminInstructions1 = "Vous trouverez ci-dessous la liste des noms et des URL d'administration de tous les PSP que vous pouvez utiliser pour le traitement des commandes du catalogue. Si vous vous êtes déjà enregistré auprès d'un de ces PSP, il a dû déjà vous transmettre un ID et un mot de passe que vous pouvez utiliser pour vous connecter à leur interface administrative (les pages dans lesquelles vous pouvez entrer ou modifier des options telles que la définition de la taxe et configuration de l'expédition).";
       PSPAdminFootnote = "Lorsque vous consultez cette page, vous établissez une connexion sécurisée.";
       PSPEnterPSPIDInstructions1 = "Si vous vous êtes enregistré auprès d'un PSP et qu'il vous a transmis un ID PSP, entrez-le dans la zone correspondante ci-dessous.";
       PSPEnterPSPIDInstructions2 = "Si vous avez choisi d'utiliser un PSP mais que la zone relative à l'ID PSP ci-dessous est vide, vous ne pourrez pas publier votre magasin.";
       PSPEnterPSPIDSuccess1 = "Vos informations PSP ont été stockées.";
       PSPEnterPSPIDSuccess2 = "Editez ensuite votre catalogue. (Cliquez sur l'onglet Votre site et cliquez sur Création du site ou sur Edition du site. Une fois le Bureau ouvert, cliquez sur l'onglet Votre catalogue dans le Panneau de configuration.)";
       // Step labels and step texts alternate: Success3 with Success4, then Success5 with
       // Success6.
       PSPEnterPSPIDSuccess3 = "Etape 1 :";
       PSPEnterPSPIDSuccess4 = "Editez votre catalogue en sélectionnant votre prestataire de service de paiement (PSP) dans le menu Type de transaction.";
       PSPEnterPSPIDSuccess5 = "Etape 2 :";
       PSPEnterPSPIDSuccess6 = "Pour chaque article du catalogue, entrez les valeurs des attributs requis par votre PSP. Les attributs requis sont clairement identifiés.";
       PSPEnterEmailAddressInstructions1 = "Si vous souhaitez vendre vos produits dans le magasin Web mais que vous ne pouvez pas utiliser de prestataire de paiement (PSP), vous devez indiquer votre adresse électronique ci-dessous. A cette adresse, vous sera transmis un message de notification chaque fois qu'un client commande des produits dans votre magasin.";
       PSPEnterEmailAddressInstructions2 = "Si vous avez choisi d'être informé des commandes passées dans votre catalogue par courrier électronique mais que vous n'avez pas indiqué votre adresse dans la zone ci-dessous, vous ne pourrez pas publier votre magasin.";
       PSPEnterEmailAddressSuccess = "Votre adresse électronique a été stockée.";
       
       // Month Strings
       JanuaryString = "Janvier";
       FebruaryString = "Février";
       MarchString = "Mars";
       AprilString = "Avril";
       MayString = "Mai";
       JuneString = "Juin";
       JulyString = "Juillet";
       AugustString = "Août";
       SeptemberString = "Septembre";
       OctoberString = "Octobre";
       NovemberString = "Novembre";
       DecemberString = "Décembre";

       // Last assignment in the constructor. Like every other field here, it replaces whatever
       // StringLibrary had set.
       PermissionDenied	= "Vous n'êtes pas autorisé à accéder au fichier/répertoire indiqué.";

   }

}
