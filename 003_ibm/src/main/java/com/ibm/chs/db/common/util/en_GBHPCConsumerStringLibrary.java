/*
 * Supplies British English text for every user-visible label, message and name that a
 * StringLibrary holds, so that code given this subclass receives en-GB wording through the
 * inherited fields. All work happens in the no-argument constructor, which assigns one literal to
 * each inherited field and defines no methods of its own.
 */
package com.ibm.chs.db.common.util;

/**
* This StringLibrary subclass holds all the strings specific
** to Home Page Creator for the en-GB locale.
*/
public class en_GBHPCConsumerStringLibrary extends StringLibrary
{
	/** Copyright statement. */
	static final String copyRight = new String(
			" (C) Copyright Acme Software 1999, 2000" );


	/**
	* This constructor sets the text for each string
	** specific to Home Page Creator.
	*/
	public en_GBHPCConsumerStringLibrary()
	{
		// The superclass constructor always runs first, so each assignment below replaces whatever
		// value StringLibrary gave that field during its own construction.
		super();

		// The first group holds column headings and button captions for order and catalogue pages;
		// they are single words or short phrases with no trailing punctuation.
		OrderItemName			= "Name";
		OrderItemPrice			= "Price";
		OrderItemWeight			= "Weight";
		OrderItemDescription	= "Description";
		OrderItemQuantity		= "Quantity";
		OrderItemSubtotal		= "Subtotal";
		OrderItemTotal			= "Total";
		OrderItemComments		= "Comments";
		// These two headers are separate sentences, each with its own full stop, so they can be
		// shown apart or one after the other.
		OrderHeader1			= "Please enter your full address in its normal format.";
		OrderHeader2			= "Please ignore lines which are not relevant to your country.";
		OrderDisclaimer			= "Any terms and conditions relating to this order are described more fully on the other pages of this Web site.";
		ChangeButtonText		= "Change";
		DeleteButtonText		= "Delete";
		PreviousCategory		= "Previous";
		NextCategory			= "Next";
		HomePage				= "Home";
		// This caption matches ViewShoppingCartTitle further down, but the two are separate fields
		// and can be changed independently.
		ViewShoppingCart		= "View Shopping Basket";
		CatalogIndexString		= "Catalogue Index";
		CatalogItemsString		= "Catalogue Items";
		CategoryIndexString		= "Category Index";
		CategoryItemsString		= "Category Items";
		OrderButtonText			= "Order";
		AddToCartString			= "Add to Basket";
		ModifyCartString		= "Update Basket";
		ClearString				= "Clear";
		ResetString				= "Reset";
		CancelString			= "Cancel";

		// strings for the customer order
		CustomerOrderSiteName			= "An order for:";
		// Every label in this group ends with a colon so a value can follow it directly. The City
		// label asks for the postcode too, while a separate Post/Zip code label is still set.
		CustomerOrderDate				= "Order sent on:";
		CustomerOrderReferenceNumber	= "Order reference number:";
		CustomerOrderCustomerName		= "Name:";
		CustomerOrderAddress			= "Address:";
		CustomerOrderCity				= "City & Postcode:";
		CustomerOrderState				= "State:";
		CustomerOrderCountry			= "Country:";
		CustomerOrderZipCode			= "Post/Zip code:";
		CustomerOrderPhone				= "Phone:";
		CustomerOrderFax				= "Fax:";
		CustomerOrderEmail				= "E-mail:";
		CustomerOrderCreditCardNumber	= "Credit card number:";
		CustomerOrderCreditCardType		= "Credit card type:";
		CustomerOrderExpirationDate		= "Expiration date:";
		CustomerOrderCreditCardOwnerName= "Name on card:";
		CustomerOrderItemsOrdered		= "Items ordered:";
		CustomerOrderComments			= "Comments:";
		// TextAt and TextDeliverTo are fragments that are joined with other text rather than shown
		// as whole messages.
		TextAt							= "at";
		TextDeliverTo					= "Deliver to:";

		// The texts from here on cover order submission: the thank-you page, error headings, and
		// the opening lines of the merchant and customer e-mails.
		SubmitOrderTitle                = "Thank You";
		SubmitOrderThankYou             = "Your order has been submitted. Thank you for your custom. Please visit again.";
		SubmitOrderFormError            = "Error Submitting Order";
		SubmitOrderNecessaryInfoMissing = "Necessary Information Missing";
		SubmitOrderBackToOrderForm      = "Back to Order Form";
		MerchantEmail                   = "The following order has been placed through your HomePage Creator catalogue:";
		// CustomerEmail1 ends with a space and CustomerEmail2 begins with one, so a value placed
		// between them is spaced correctly. For example, "Shop" gives "The order that you placed
		// from Shop has been received. ..."
		CustomerEmail1                  = "The order that you placed from ";
		CustomerEmail2                  = " has been received. Below you will find a summary of your order.  Thank you for your custom.";

		// These texts make up the basket page: its empty-basket heading and text, its title, the
		// delete-all confirmation and its navigation buttons.
		ViewShoppingCartEmptyCartTitle                  = "Empty Shopping Basket";
		ViewShoppingCartEmptyCartText                   = "Your shopping basket is empty.";
		ViewShoppingCartTitle                           = "View Shopping Basket";
		ViewShoppingCartConfirmDeleteAll                = "Are you sure you want to delete all items from your shopping basket?";
		ViewShoppingCartCurrentlyContains               = "Your shopping basket currently contains these items: ";
		ViewShoppingCartCatalogButtonText               = "Back to Catalogue";
		ViewShoppingCartHomepageButtonText              = "Back to Homepage";
		ViewShoppingCartDeleteAllButtonText             = "Delete All Items";
		ViewShoppingCartContinueShoppingButtonText      = "Continue Shopping";
		// Parts 1 to 3 form one sentence when joined in order, with part 2 as the link text. Part
		// 1 ends with a space and part 3 begins with one, so no spacing needs to be added between
		// them.
		ViewShoppingCartSecurityTroubleShooting1        = "If you receive an error message from your browser when attempting to submit this order, it may mean that your browser does not support SSL encryption. Please click ";
		ViewShoppingCartSecurityTroubleShooting2        = "this link";
		ViewShoppingCartSecurityTroubleShooting3        = " to view the troubleshooting page.";

		// The add-to-basket and modify-quantity pairs hold the same wording in separate fields, so
		// either one can be reworded without changing the other.
		AddToCartInvalidQuantity = "Invalid Quantity";
		AddToCartReenterQuantity = "Re-enter Quantity";

		ModifyQuantityInvalidQuantity = "Invalid Quantity";
		ModifyQuantityReenterQuantity = "Re-enter Quantity";

		// A single message covers the rule that at least one of the phone number and the e-mail
		// address must be given.
		ShowOrderFormMustEnter = "You must enter either your phone number or your e-mail address.";

		ShowOrderFormTitle                 = "Order Confirmation Page";
		ShowOrderFormHeaderText            = "Review your order";
		ShowOrderFormLeadingText           = "You are ordering the following items: ";
		ShowOrderFormTrailingText          = "Please check your selections carefully. If the order is correct, please click the button below to submit it.";
		ShowOrderFormSubmitButtonText      = "Submit Order";
		ShowOrderFormCancelButtonText      = "Cancel";

		// Each fatal-error text names one missing or failed resource. FatalErrorPageTitle,
		// FatalErrorHasOccurred and FatalErrorCode hold the page title, the lead-in sentence and
		// the code label; the lead-in ends with a space so the message can follow it.
		FatalErrorPlanDatabaseNotFound		= "Plan database not found on server.";
		FatalErrorSiteDatabaseNotFound		= "Site database not found on server.";
		FatalErrorCatalogDatabaseNotFound	= "Catalogue database not found on server.";
		FatalErrorPublishedSiteDatabaseNotFound		= "Published site database not found on server.";
		FatalErrorPublishedCatalogDatabaseNotFound	= "Published catalogue database not found on server.";
		FatalErrorShoppingCartDatabaseNotFound	= "Shopping cart database not found on server.";
		FatalErrorItemNotFoundInCart		= "Item not found in shopping cart.";
		FatalErrorCartDatabaseNotDeleted	= "Shopping cart database could not be deleted.";
		FatalErrorNoCookieDataReceived		= "No cookie data received via CGI.";
		FatalErrorPageTitle                 = "Error";
		FatalErrorHasOccurred               = "The following fatal error has occurred: ";
		FatalErrorCode                      = "Error Code";

		// These two validation messages separate an empty quantity from one that is present but
		// not a positive integer.
		OrderPagePleaseEnterAQuantity = "Please enter a quantity.";
		OrderPageQuantityMustBeAPositiveInteger = "Quantity must be a positive integer.";

		// Each accepted and declined result has a title and a body text. The declined case adds a
		// second sentence telling the user to go back and check their details.
		PublishOrderAcceptedTitle = "Order Accepted";
		PublishOrderAcceptedText  = "Your order has been accepted.";
		PublishOrderDeclinedTitle = "Order Declined";
		PublishOrderDeclinedText  = "Your order has been declined.";
		PublishOrderDeclinedText2 =	"Please click the 'Back' button on your browser's toolbar and confirm that all of your information is correct.";

		// There is one field per month, from January to December, in calendar order.
		JanuaryString	= "January";
		FebruaryString	= "February";
		MarchString		= "March";
		AprilString		= "April";
		MayString		= "May";
		JuneString		= "June";
		JulyString		= "July";
		AugustString	= "August";
		SeptemberString	= "September";
		OctoberString	= "October";
		NovemberString	= "November";
		DecemberString	= "December";
		// CurrencyUnknown is the fallback name. Each other currency field holds a plural English
		// name, for example "UK Pounds" for sterling.
		CurrencyUnknown = "Unknown currency";
		CurrencySchilling = "Austrian Schillings";
		CurrencyBelgianFranc = "Belgian Francs";
		CurrencyDanishKroner = "Danish Kroners";
		CurrencyMarkka = "Finnish Markkas";
		CurrencyFrenchFranc = "French Francs";
		CurrencyDeutscheMark = "Deutsche Marks";
		CurrencyIrishPunt = "Irish Punts";
		CurrencyItalianLira = "Italian Lira";
		CurrencyNetherlandsGuilder = "Netherlands Guilders";
		CurrencyNorweigianKroner = "Norweigan Kroners";
		CurrencyPortugueseEscudo = "Portuguese Escudos";
		CurrencySpanishPeseta = "Spanish Pesetas";
		CurrencySwedishKroner = "Swedish Kroners";
		CurrencySwissFranc = "Swiss Francs";
		CurrencySterling = "UK Pounds";
		CurrencyUSDollar = "US Dollars";
		CurrencyCanadianDollar = "Canadian Dollars";
		CurrencyJapaneseYen = "Japanese Yen";
		CurrencyTurkishLira = "Turkish Lira";

	}
}
