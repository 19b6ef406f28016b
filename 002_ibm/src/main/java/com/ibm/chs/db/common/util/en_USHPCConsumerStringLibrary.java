/*
 * Supplies the US English texts for the consumer storefront: order item labels, address prompts,
 * cart and order pages, error messages, month names and currency names. Its constructor assigns
 * each text into fields inherited from StringLibrary, so the texts are in place as soon as an
 * object is constructed. User.loadCatalog builds the class name from the plan language followed by
 * HPCConsumerStringLibrary, creates it by reflection after the catalog is read, and then drops the
 * object. Another language needs its own class named the same way in this package, assigning the
 * same fields.
 */
package com.ibm.chs.db.common.util;

/**
 * The class name must be exactly the language code followed by HPCConsumerStringLibrary in package
 * com.ibm.chs.db.common.util, because loadCatalog finds it by that string. For the language en_US
 * the name built is com.ibm.chs.db.common.util.en_USHPCConsumerStringLibrary. If no class matches,
 * loadCatalog only prints a message, and the StringLibrary fields keep whatever values they held
 * before.
 */
public class en_USHPCConsumerStringLibrary extends StringLibrary {
  static final String copyRight = new String(" (C) Copyright Acme Software 1999, 2000");
  
  /**
   * Class.newInstance needs this public constructor with no arguments. Adding parameters or
   * narrowing its access makes the reflective call fail, and loadCatalog would catch that and go
   * on without these texts. Assignments run in source order, so if a field were assigned twice the
   * later text would be the one kept.
   */
  public en_USHPCConsumerStringLibrary() {
    /*====================
    / OrderItem values
    /=====================*/
    OrderItemName = "Name";
    // The order item labels carry no trailing colon, unlike the CustomerOrder labels further down.
    // Any separator after them must therefore come from the code that prints them.
    OrderItemPrice = "Price";
    OrderItemWeight = "Weight";
    OrderItemDescription = "Description";
    OrderItemQuantity = "Quantity";
    // Subtotal and Total are separate fields, so a translation can word the per-line amount and
    // the whole-order amount differently.
    OrderItemSubtotal = "Subtotal";
    OrderItemTotal = "Total";
    // OrderItemComments and CustomerOrderComments are distinct fields with different text, one
    // with a colon and one without, so a translation has to set both.
    OrderItemComments = "Comments";

    /*===================
    / OrderHeader values
    /===================*/
    OrderHeader1 = "Please enter your full address in its normal format.";
    // OrderHeader1 and OrderHeader2 are whole sentences with their own final periods. Each can be
    // shown on its own line without punctuation added by the caller.
    OrderHeader2 = "Please ignore lines which are not relevant to your country.";
  
    /*===================
    / OrderDisclaimer value
    /===================*/
    OrderDisclaimer = "Any terms and conditions relating to this order are described more fully on the other pages of this Web site.";
  
    /*===================
    / ChangeButtonText value
    /===================*/
    ChangeButtonText = "Change";

    /*===================
    / DeleteButtonText value
    /===================*/
    DeleteButtonText = "Delete";
  
    /*===================
    / PreviousCategory value
    /===================*/
    PreviousCategory = "Previous";

    /*===================
    / NextCategory value
    /===================*/
    NextCategory = "Next";
  
    /*===================
    / HomePage value
    /===================*/
    HomePage = "Home";

    /*===================
    / ViewShoppingCart value
    /===================*/
    ViewShoppingCart = "View Shopping Cart";

    /*===================
    / CatalogIndexString value
    /===================*/
    CatalogIndexString = "Catalog Index";

    /*===================
    / CatalogItemsString value
    /===================*/
    CatalogItemsString = "Catalog Items";

    /*===================
    / CategoryIndexString value
    /===================*/
    CategoryIndexString = "Category Index";

    /*===================
    / CategoryItemsString value
    /===================*/
    CategoryItemsString = "Category Items";

    /*===================
    / OrderButtonText value
    /===================*/
    OrderButtonText = "Order";

    /*===================
    / AddToCartString value
    /===================*/
    AddToCartString = "Add to Cart";

    /*===================
    / ModifyCartString value
    /===================*/
    ModifyCartString = "Update Cart";

    /*===================
    / ClearString value
    /===================*/
    ClearString = "Clear";

    /*===================
    / ResetString value
    /===================*/
    ResetString = "Reset";

    /*===================
    / CancelString value
    /===================*/
    CancelString = "Cancel";

    /*===================
    / CustomerOrderSiteName value
    /===================*/
    CustomerOrderSiteName = "An order for:";

    /*===================
    / CustomerOrderDate value
    /===================*/
    CustomerOrderDate = "Order sent on:";

    /*===================
    / CustomerOrderReferenceNumber value
    /===================*/
    CustomerOrderReferenceNumber = "Order reference number:";

    /*====================
    / CustomerOrderCustomerName value
    /=====================*/
    CustomerOrderCustomerName = "Name:";

    /*===================
    / CustomerOrderAddress value
    /===================*/
    CustomerOrderAddress = "Address:";

    /*===================
    / CustomerOrderCity value
    /===================*/
    CustomerOrderCity = "City:";

    /*===================
    / CustomerOrderState value
    /===================*/
    CustomerOrderState = "State:";

    /*===================
    / CustomerOrderCountry value
    /===================*/
    CustomerOrderCountry = "Country:";

    /*===================
    / CustomerOrderZipCode value
    /===================*/
    CustomerOrderZipCode = "Zip code:";

    /*===================
    / CustomerOrderPhone value
    /===================*/
    CustomerOrderPhone = "Phone:";

    /*===================
    / CustomerOrderFax value
    /===================*/
    CustomerOrderFax = "Fax:";

    /*===================
    / CustomerOrderEmail value
    /===================*/
    CustomerOrderEmail = "E-mail:";

    /*===================
    / CustomerOrderCreditCardNumber value
    /===================*/
    CustomerOrderCreditCardNumber = "Credit card number:";

    /*===================
    / CustomerOrderCreditCardType value
    /===================*/
    CustomerOrderCreditCardType = "Credit card type:";

    /*===================
    / CustomerOrderExpirationDate value
    /===================*/
    CustomerOrderExpirationDate = "Expiration date:";

    /*===================
    / CustomerOrderCreditCardOwnerName value
    /===================*/
    CustomerOrderCreditCardOwnerName = "Name on card:";

    /*===================
    / CustomerOrderItemsOrdered value
    /===================*/
    CustomerOrderItemsOrdered = "Items ordered:";

    /*===================
    / CustomerOrderComments value
    /===================*/
    CustomerOrderComments = "Comments:";
      
    /*===================
    / TextAt value
    /===================*/
    TextAt = "at";

    /*===================
    / TextDeliverTo value
    /===================*/
    TextDeliverTo = "Deliver to:";

    /*====================
    / Begin SubmitOrder values
    /=====================*/
    SubmitOrderTitle = "Thank You";
    // Several sentences share this one field, so a translation may reword them as a single block
    // without keeping the same number of sentences.
    SubmitOrderThankYou = "Your order has been submitted. Thank you for your patronage. Please visit again.";
    // SubmitOrderFormError, SubmitOrderNecessaryInfoMissing and SubmitOrderBackToOrderForm are
    // title-case phrases without end punctuation, unlike SubmitOrderThankYou just above.
    // Replacements should keep that short form wherever they are used as headings or button text.
    SubmitOrderFormError = "Error Submitting Order";
    SubmitOrderNecessaryInfoMissing = "Necessary Information Missing";
    // This field is separate from ShowOrderFormCancelButtonText and the cart's Back to Catalog and
    // Back to Homepage texts, so changing one of them does not change the others.
    SubmitOrderBackToOrderForm = "Back to Order Form";

    /*===================
    / MerchantEmail value
    /===================*/
    MerchantEmail = "The following order has been placed through your HomePage Creator catalog:";

    /*===================
    / CustomerEmail1 value
    /===================*/
    CustomerEmail1 = "The order that you placed from ";

    /*===================
    / CustomerEmail2 value
    /===================*/
    CustomerEmail2 = " has been received. Below you will find a summary of your order.  Thank you for your patronage.";

    /*===================
    / Begin ViewShoppingCartEmptyCartTitle values
    /===================*/
    ViewShoppingCartEmptyCartTitle = "Empty Shopping Cart";

    /*===================
    / ViewShoppingCartEmptyCartText value
    /===================*/
    ViewShoppingCartEmptyCartText = "Your shopping cart is empty.";

    /*===================
    / ViewShoppingCartTitle value
    /===================*/
    ViewShoppingCartTitle = "View Shopping Cart";

    /*===================
    / ViewShoppingCartConfirmDeleteAll value
    /===================*/
    ViewShoppingCartConfirmDeleteAll = "Are you sure you want to delete all items from your shopping cart?";

    /*===================
    / ViewShoppingCartCurrentlyContains value
    /===================*/
    ViewShoppingCartCurrentlyContains = "Your shopping cart currently contains these items: ";

    /*===================
    / ViewShoppingCartCatalogButtonText value
    /===================*/
    ViewShoppingCartCatalogButtonText = "Back to Catalog";

    /*===================
    / ViewShoppingCartHomepageButtonText value
    /===================*/
    ViewShoppingCartHomepageButtonText = "Back to Homepage";

    /*===================
    / ViewShoppingCartDeleteAllButtonText value
    /===================*/
    ViewShoppingCartDeleteAllButtonText = "Delete All Items";

    /*===================
    / ViewShoppingCartContinueShoppingButtonText value
    /===================*/
    ViewShoppingCartContinueShoppingButtonText = "Continue Shopping";

    /*===================
    / ViewShoppingCartSecurityTroubleShooting1 value
    /===================*/
    ViewShoppingCartSecurityTroubleShooting1 = "If you receive an error message from your browser when attempting to submit this order, it may mean that your browser does not support SSL encryption. Please click ";

    /*===================
    / ViewShoppingCartSecurityTroubleShooting2 value
    /===================*/
    ViewShoppingCartSecurityTroubleShooting2 = "this link";

    /*===================
    / ViewShoppingCartSecurityTroubleShooting3 value
    /===================*/
    ViewShoppingCartSecurityTroubleShooting3 = " to view the troubleshooting page.";

    /*===================
    / AddToCartInvalidQuantity value
    /===================*/
    AddToCartInvalidQuantity = "Invalid Quantity";

    /*===================
    / AddToCartReenterQuantity value
    /===================*/
    AddToCartReenterQuantity = "Re-enter Quantity";

    /*===================
    / ModifyQuantityInvalidQuantity value
    /===================*/
    ModifyQuantityInvalidQuantity = "Invalid Quantity";

    /*===================
    / ModifyQuantityReenterQuantity value
    /===================*/
    ModifyQuantityReenterQuantity = "Re-enter Quantity";

    /*===================
    / Begin ShowOrderForm values
    /===================*/
    ShowOrderFormMustEnter = "You must enter either your phone number or your e-mail address.";

    /*===================
    / ShowOrderFormTitle value
    /===================*/
    ShowOrderFormTitle = "Order Confirmation Page";

    /*===================
    / ShowOrderFormHeaderText value
    /===================*/
    ShowOrderFormHeaderText = "Review your order";

    /*===================
    / ShowOrderFormLeadingText value
    /===================*/
    ShowOrderFormLeadingText = "You are ordering the following items: ";

    /*===================
    / ShowOrderFormTrailingText value
    /===================*/
    ShowOrderFormTrailingText = "Please check your selections carefully. If the order is correct, please click the button below to submit it.";

    /*===================
    / ShowOrderFormSubmitButtonText value
    /===================*/
    ShowOrderFormSubmitButtonText = "Submit Order";

    /*===================
    / ShowOrderFormCancelButtonText value
    /===================*/
    ShowOrderFormCancelButtonText = "Cancel";

    /*===================
    / FatalErrorPlanDatabaseNotFound value
    /===================*/
    FatalErrorPlanDatabaseNotFound = "Plan database not found on server.";

    /*===================
    / FatalErrorSiteDatabaseNotFound value
    /===================*/
    FatalErrorSiteDatabaseNotFound = "Site database not found on server.";

    /*===================
    / FatalErrorCatalogDatabaseNotFound value
    /===================*/
    FatalErrorCatalogDatabaseNotFound = "Catalog database not found on server.";

    /*===================
    / FatalErrorPublishedSiteDatabaseNotFound value
    /===================*/
    FatalErrorPublishedSiteDatabaseNotFound = "Published site database not found on server.";

    /*===================
    / FatalErrorPublishedCatalogDatabaseNotFound value
    /===================*/
    FatalErrorPublishedCatalogDatabaseNotFound = "Published catalog database not found on server.";

    /*===================
    / FatalErrorShoppingCartDatabaseNotFound value
    /===================*/
    FatalErrorShoppingCartDatabaseNotFound = "Shopping cart database not found on server.";

    /*===================
    / FatalErrorItemNotFoundInCart value
    /===================*/
    FatalErrorItemNotFoundInCart = "Item not found in shopping cart.";

    /*===================
    / FatalErrorCartDatabaseNotDeleted value
    /===================*/
    FatalErrorCartDatabaseNotDeleted = "Shopping cart database could not be deleted.";

    /*===================
    / FatalErrorNoCookieDataReceived value
    /===================*/
    FatalErrorNoCookieDataReceived = "No cookie data received via CGI.";

    /*===================
    / FatalErrorPageTitle value
    /===================*/
    FatalErrorPageTitle = "Error";

    /*===================
    / FatalErrorHasOccurred value
    /===================*/
    FatalErrorHasOccurred = "The following fatal error has occurred: ";

    /*===================
    / FatalErrorCode value
    /===================*/
    FatalErrorCode = "Error Code";

    /*===================
    / OrderPagePleaseEnterAQuantity value
    /===================*/
    OrderPagePleaseEnterAQuantity = "Please enter a quantity.";

    /*===================
    / OrderPageQuantityMustBeAPositiveInteger value
    /===================*/
    OrderPageQuantityMustBeAPositiveInteger = "Quantity must be a positive integer.";

    /*===================
    / Begin PublishOrderAccepted values
    /===================*/
    PublishOrderAcceptedTitle = "Order Accepted";

    /*===================
    / PublishOrderAcceptedText value
    /===================*/
    PublishOrderAcceptedText = "Your order has been accepted.";

    /*===================
    / Begin PublishOrderDeclined values
    /===================*/
    PublishOrderDeclinedTitle = "Order Declined";

    /*===================
    / PublishOrderDeclinedText value
    /===================*/
    PublishOrderDeclinedText = "Your order has been declined.";

    /*===================
    / PublishOrderDeclinedText2 value
    /===================*/
    PublishOrderDeclinedText2 = "Please click the 'Back' button on your browser's toolbar and confirm that all of your information is correct.";

  	/*===================
  	/ JanuaryString value
  	/===================*/
  	JanuaryString = "January";

  	/*===================
  	/ FebruaryString value
  	/===================*/
  	FebruaryString = "February";

  	/*===================
  	/ MarchString value
  	/===================*/
  	MarchString = "March";

  	/*===================
  	/ AprilString value
  	/===================*/
  	AprilString = "April";

  	/*===================
  	/ MayString value
  	/===================*/
  	MayString = "May";

  	/*===================
  	/ JuneString value
  	/===================*/
  	JuneString = "June";

  	/*===================
  	/ JulyString value
  	/===================*/
  	JulyString = "July";

  	/*===================
  	/ AugustString value
  	/===================*/
  	AugustString = "August";

  	/*===================
  	/ SeptemberString value
  	/===================*/
  	SeptemberString = "September";

  	/*===================
  	/ OctoberString value
  	/===================*/
  	OctoberString = "October";

  	/*===================
  	/ NovemberString value
  	/===================*/
  	NovemberString = "November";

  	/*===================
  	/ DecemberString value
  	/===================*/
  	DecemberString = "December";

    /*===================
    / Supported currencies
    /===================*/
  	CurrencyUnknown = "Unknown currency";
  	// Each currency has its own field holding a plural display name, so a translation must assign
  	// every one of them. A field a subclass leaves unassigned keeps whatever value it already
  	// held.
  	CurrencySchilling = "Austrian Schillings";
  	CurrencyBelgianFranc = "Belgian Francs";
  	CurrencyDanishKroner = "Danish Kroners";
  	CurrencyMarkka = "Finnish Markkas";
  	CurrencyFrenchFranc = "French Francs";
  	CurrencyDeutscheMark = "Deutsche Marks";
  	CurrencyIrishPunt = "Irish Punts";
  	// Lira here and Yen below are written without a plural ending, unlike most entries, so each
  	// field carries its own plural rule rather than one applied by code.
  	CurrencyItalianLira = "Italian Lira";
  	CurrencyNetherlandsGuilder = "Netherlands Guilders";
  	// The field name is used exactly as spelled here, so a translation class must assign
  	// CurrencyNorweigianKroner by that same name or the assignment will not compile against
  	// StringLibrary.
  	CurrencyNorweigianKroner = "Norweigan Kroners";
  	CurrencyPortugueseEscudo = "Portuguese Escudos";
  	CurrencySpanishPeseta = "Spanish Pesetas";
  	CurrencySwedishKroner = "Swedish Kroners";
  	CurrencySwissFranc = "Swiss Francs";
  	// The pound entry uses the country-qualified form UK Pounds, matching the country-first
  	// wording of the dollar entries below.
  	CurrencySterling = "UK Pounds";
  	// US and Canadian dollars get separate fields that name the country, so the two stay
  	// distinguishable wherever both currencies are listed together.
  	CurrencyUSDollar = "US Dollars";
  	CurrencyCanadianDollar = "Canadian Dollars";
  	CurrencyJapaneseYen = "Japanese Yen";
  	// This is the last assignment in the constructor. New currency texts can be added after it
  	// without affecting any earlier field, since every assignment is independent.
  	CurrencyTurkishLira = "Turkish Lira";
  }
}
