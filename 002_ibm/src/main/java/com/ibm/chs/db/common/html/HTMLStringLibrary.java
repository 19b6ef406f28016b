/*
 * Holds, as static String fields, the display text for order pages, an order notification mail and
 * a six-step setup flow: registration, merchant information, payment types, sales tax, shipping
 * and review. It also holds US state and Canadian province names with their two-letter codes, and
 * the validation messages. The class has no methods and is never instantiated here, so callers
 * read the fields directly. Longer sentences are split into fragments that carry their own
 * spacing, so other text such as a link label can be placed between them. Final fields are
 * compile-time constants copied into the classes that use them, so changing one needs those
 * classes recompiled; non-final fields are read at run time and can be reassigned.
 */
package com.ibm.chs.db.common.html;

/**  
 * Display text used when writing the HTML pages, order mails and
 * validation messages.
 */
public class HTMLStringLibrary 
{       
	/**
	 * Because of the new String wrapper this is not a constant expression, so, unlike the final
	 * literals below, it is not copied into other classes at compile time and is a separate object
	 * from the interned literal.
	 */
	static final String copyRight = 
	   new String(" (C) Copyright Acme Widgets Inc. 1999, 2000");
	/*****************************************************************
	 *  String for exceptions
	 *****************************************************************/
	public static String HTMLWriterFailedExceptionMsg = 
	   "The html writer failed.";

	/*****************************************************************
	 *  Strings for customer catalog order page
	 *****************************************************************/
	public static final String CustomerOrderSiteName = "An order for:";
	/**
	 * Each label ends with a colon so a value can follow it. The labels are declared in the order
	 * contact details, then card details, then items and comments.
	 */
	public static final String CustomerOrderDate = "Order sent on:";
	public static final String CustomerOrderCustomerName = "Name:";
	public static final String CustomerOrderAddress = "Address:";
	public static final String CustomerOrderCity = "City:";
	public static final String CustomerOrderState = "State:";
	public static final String CustomerOrderZipCode = "Zip Code:";
	public static final String CustomerOrderPhone = "Phone:";
	public static final String CustomerOrderFax = "Fax:";
	public static final String CustomerOrderEmail = "Email:";
	public static final String CustomerOrderCreditCardNumber = 
		"Credit card number:";
	public static final String CustomerOrderCreditCardType =
	  "Credit card type:";
	public static final String CustomerOrderExpirationDate =
	  "Expiration date:";
	public static final String CustomerOrderCreditCardOwnerName =
	  "Name on card:";
	public static final String CustomerOrderItemsOrdered =
	  "Items Ordered:";
	public static final String CustomerOrderComments =
	  "Comments:";

	/*****************************************************************
	 *  Other Strings
	 *****************************************************************/
	public static final String TextAt = "at";
	/**
	 * TextAt has no spaces around it, so code that places it between two values must add the
	 * spaces itself.
	 */
	public static final String TextDeliverTo = "Deliver to:";

	/*****************************************************************
	 *  Strings for order confirmation page
	 *****************************************************************/
	public static final String OrderConfirmHeaderText = "Review Your Order";
	/**
	 * The confirmation text is declared in reading order: Leading, Trailing1 to Trailing4,
	 * CatalogLinkText, then Trailing5 and Trailing6. Trailing4 ends with "return to the" and the
	 * link label completes that phrase.
	 */
	public static final String OrderConfirmLeadingText = "You have submitted the following "+
		"order to be sent to the merchant:";
	/**
	 * This piece ends with two spaces so the next one can follow directly. Pieces 2, 3, 4 and 5
	 * hold embedded \n characters, which break lines in plain text but collapse to a single space
	 * when shown as HTML.
	 */
	public static final String OrderConfirmTrailingText1 = 
		"Please check over the contents of this order carefully.  ";
	public static final String OrderConfirmTrailingText2 = "If this order is\n"+
		"correct, please click on the button below to send";
	public static final String OrderConfirmTrailingText3 = "the order to the merchant.\n"+
		"If you would like to make any changes,";
	public static final String OrderConfirmTrailingText4 = "or if you simply want to cancel the order, return to the\n";
	public static final String OrderConfirmCatalogLinkText = "catalog page";
	/**
	 * The leading space separates this piece from the link label before it, and the trailing space
	 * after "this" lets Trailing6 finish the sentence.
	 */
	public static final String OrderConfirmTrailingText5 = " and correct your order if you wish.\n"+
		"Thank you for visiting this ";
	public static final String OrderConfirmTrailingText6 = "HomePage Creator web site!";
	/**
	 * This holds the same text as Submit further down, but it is a separate final field, so
	 * changing one does not change the other.
	 */
	public static final String OrderConfirmSubmitButtonText = "Submit";

	/*****************************************************************
	 *  Strings for the thank-you page
	 *****************************************************************/
	public static final String ThankYouHeaderText = "Order Submitted";
	/**
	 * The thank-you sentence is built the same way: Text2 ends with a space, the link label
	 * follows, and Text3 starts with a space, giving "You can follow this link to return to the
	 * catalog page."
	 */
	public static final String ThankYouTrailingText1 = "Your order has been submitted.  "+
		"Thank you once again for visiting.\n";
	public static final String ThankYouTrailingText2 = "You can follow ";
	public static final String ThankYouCatalogLinkText = "this link";
	public static final String ThankYouTrailingText3 = " to return to the catalog page.";

	/*****************************************************************
	 *  Some email message text
	 *****************************************************************/
	public static final String MailText1 = "A new order has been placed through your ";
	/**
	 * MailText1 ends with a space and MailText2 starts with one, so a word placed between them is
	 * spaced on both sides. Joined with nothing in between, they would leave a double space.
	 */
	public static final String MailText2 = " HomePage Creator catalog.\n"+
		"Please visit the following URL to retrieve";
	/**
	 * The two newlines leave a blank line in the mail before whatever follows this fragment.
	 */
	public static final String MailText3 = " this order:\n\n";
	/**
	 * MailText4 starts with a space, and MailText4, 5 and 6 each end with a newline, so the
	 * closing lines break exactly where written.
	 */
	public static final String MailText4 = " You will need your HomePage Creator account, userid, \n";
	public static final String MailText5 = "and password to use this system.  Thank you once again\n";
	public static final String MailText6 = "for using the HomePage Creator!\n";

	//STRINGS FOR ATS HELP PAGE
	public static String ATSHelpParagraph1 = 
	   "Automated Transaction Services (ATS) provides a means of secure sales transactions over the Internet. Your customers can place and pay for orders directly through your Web site. ATS verifies a customer's credit card or check and processes an Electronic Funds Transfer (EFT) to your account.";
	/**
	 * This paragraph ends with "Click ", ATSHelp is the link label, and ATSHelpEndParagraph2
	 * starts with a space, giving "Click ATS help for more information...". These help fields are
	 * not final, so their values are read at run time.
	 */
	public static String ATSHelpParagraph2 = "ATS can also calculate sales tax and shipping charges for you.  An e-mail will inform you when you have orders pending, and it is then your company's responsibility to have a process in place for promptly filling orders. An e-mail will also be sent to the customer to confirm their order.  There may be additional charges associated with some ATS features.  Click on \"Step One - ATS Registration\" on the menu below for more information.  Click ";
	public static String ATSHelp = "ATS help";
	public static String ATSHelpEndParagraph2 = 
	   " for more information about ATS and the setup process.";
	   
	//STRINGS FOR ATS SETUP PAGE
	public static String ATSSetUpPageTitle = "ATS Set Up Page";
	public static String ATSInformation = "ATS Information";
	
	//STRINGS FOR MERCHANT INFORMATION AS ENTERED PAGE
	public static String ATSMerchantInformationAsEnteredPageTitle = 
		"Merchant Information As Entered";
	public static String ReviewMerchantInformation = "Review Merchant Information";

	//STRING FOR REVIEW ATS INFORMATION PAGE
	public static String ATSInformationReviewPageTitle = 
	   "ATS Merchant Information as entered";
	/**
	 * The Step fields name the flow in order. One is registration, Two merchant information, Three
	 * payment types, Four sales tax, Five shipping and Six review. The GoBackTo and ContinueTo
	 * labels move between neighbouring steps.
	 */
	public static String StepSixReviewATSInformation = 
	   "Step Six - Review/Update ATS Information";
	   
	//GENERIC STRINGS
	public static String Note = "Note:";
	
	//STRINGS FOR MERCHANT INFO SET UP PAGE
	public static String MerchantInformationSetUpPageTitle = 
	   "ATS Merchant Information Set Up Page";
	public static String StepOneATSRegistration = "Step One - ATS Registration";
	public static String StepTwoMerchantInformation = 
	   "Step Two - Merchant Information";
	/**
	 * The instruction texts name the buttons by their labels, "Submit" and "Reset form", and name
	 * the next step by number. Renaming a button or reordering steps means editing these sentences
	 * as well as the label fields.
	 */
	public static String MerchantInfoInstructions = 
	   "Enter your Merchant ID and ATS ID exactly as you received them from ATS. You must also enter the name of your business (as registered with ATS) and the e-mail address where ATS will notify you of orders. When you are finished, click on \"Submit\" to save your choices and continue to Step Three. Or, click on \"Reset form\" to start over.";
	public static String MerchantId = "Merchant ID:";
	public static String ATSId = "ATS ID:";
	public static String NameOfBusiness = "Name of Merchant Business:";
	public static String MerchantEmailAddress = "Merchant E-mail Address:";
	
	//STRINGS FOR PAYMENT TYPE SET UP PAGE
	public static String ATSPaymentTypesSetUpPageTitle = 
	   "ATS Payment Types Set Up Page";
	public static String StepThreePaymentTypes = "Step Three - Payment Types";
	public static String PaymentTypesInstructions =
	   "Select the payment types you want to accept through ATS. When you are finished, click on \"Submit\" to save your choices and continue to Step Four. Or, click on \"Reset form\" to start over.";
	/**
	 * These are the six payment types offered in Step Three. NoPaymentTypesSelected is the message
	 * for choosing none of them.
	 */
	public static String AmericanExpress = "American Express";
	public static String Discover = "Discover";
	public static String MasterCard = "MasterCard";
	public static String Visa = "Visa";
	public static String PersonalCheck = "Personal Check";
	public static String BusinessCheck = "Business Check";
	
	//STRINGS FOR PAYMENT TYPE AS ENTERED PAGE
	public static String ATSPaymentTypesAsEnteredPageTitle = 
	   "ATS Payment Types as entered";
	public static String ReviewPaymentTypes = "Review Payment Types";
	
	//GENERIC STRINGS
	public static String ToMakeChanges = "To make changes,";
	/**
	 * The lowercase Edit labels are link texts meant to follow ToMakeChanges, as in "To make
	 * changes, edit Payment Types". The capitalised Edit...Button fields further down are the
	 * home-page button labels.
	 */
	public static String EditPaymentTypes = "edit Payment Types";
	public static String EditMerchantInformation = "edit Merchant Information";
	public static String EditShippingChargesAndMethods = 
	   "edit Shipping Charges/Methods";
	/**
	 * Otherwise and ContinueTo carry no trailing space, so the code joining them to a step label
	 * supplies the spacing, as in "Otherwise, continue to Step Four".
	 */
	public static String Otherwise = "Otherwise,";
	public static String ContinueTo = "continue to";
	
	/**
	 * StepFourSalesTaxConfiguration sits among the generic navigation strings, while the other
	 * step titles sit with their own pages. StepFiveShippingInformation is declared twice under
	 * different names.
	 */
	public static String StepFourSalesTaxConfiguration = 
	   "Step Four - Sales Tax Configuration";
	public static String AcceptablePaymentTypes = "Acceptable Payment Types:";
	public static String GoBackToStepTwo = "Go Back to Step Two";
	public static String ContinueToStepThree = "Continue to Step Three";
	public static String GoBackToStepThree = "Go Back to Step Three";
	public static String ContinueToStepFour = "Continue to Step Four";
	public static String GoBackToStepFive = "Go Back to Step Five";
	public static String ContinueToStepSix = "Continue to Step Six";
	
	//STRINGS FOR TAX CONFIG SET UP PAGE
	public static String ATSTaxConfigurationPageTitle = "ATS Tax Configuration";
	/**
	 * The tax setup asks a yes/no question first. Only a "yes" requires the state or province
	 * choice and the rate that follow.
	 */
	public static String TaxConfigurationInstructions = 
	   "Select whether you want ATS to automatically add sales tax to orders from your taxing State/Province. If you select \"yes,\" you must then select your taxing State/Province and enter the Sales Tax Rate. When you are finished, click on \"Submit\" to save your choices and continue to Step Five.  Or, click on \"Reset form\" to start over.";
	public static String CalculateSalesTaxQuestion = 
	   "Do you want ATS to calculate Sales Tax?";
	/**
	 * IfYouSelectYes, Must and CompleteTheRestOfThePage have no spaces at their ends. Joined with
	 * single spaces they read: If you select "yes," you must complete the rest of the page.
	 */
	public static String IfYouSelectYes = "If you select \"yes,\" you";
	public static String Must = "must";
	public static String CompleteTheRestOfThePage = "complete the rest of the page.";
	public static String SelectTaxingStateOrProvince = 
	   "Select the taxing State/Province:";
	/**
	 * The rate is entered as a whole percent, so typing 6 means 6%, a fraction of 0.06.
	 * TaxRateMustBeGreaterThanOne is worded for this scale, so an entry of 0.06 would read as
	 * under one percent.
	 */
	public static String EnterSalesTaxRate = 
	   "Enter the Sales Tax Rate (6% would be entered as 6):";
	   
	//STRINGS FOR TAX CONFIG REVIEW PAGE
	public static String ATSTaxInformationAsEnteredPageTitle = 
	   "ATS Tax Information as entered";
	public static String ReviewTaxConfiguration = "Review Tax Configuration";
	public static String EditTaxConfiguration = "edit Tax Configuration";
	
	//GENERIC STEP FIVE TITLE
	public static String StepStepFiveShippingInformation = 
	   "Step Five - Shipping Information";
	public static String GoBackToStepFour = "Go Back to Step Four";
	public static String ContinueToStepFive = "Continue to Step Five";
	
	//STRINGS FOR TAX CONFIG REVIEW PAGE
	public static String NoTaxCalculation = "ATS will not be calculating taxes for your orders.";
	public static String TaxingState = "Taxing state:";
	public static String TaxRate = "Tax Rate:";
	
	//STRINGS FOR SHIPPING CONFIG SET UP PAGE
	public static String ATSShippingConfigurationPageTitle = 
	   "ATS Shipping Configuration";
	/**
	 * This has the same text as StepStepFiveShippingInformation above. They are two separate
	 * fields, so a wording change must be made in both.
	 */
	public static String StepFiveShippingInformation = 
	   "Step Five - Shipping Information";
	public static String ATSCanCalculateShippingForYou = 
	   "ATS can calculate shipping charges for you. ATS will then include the shipping charges when they:";
	/**
	 * The four list items complete ATSCanCalculateShippingForYou, which ends with a colon. Item 1
	 * refers back to Step Four and item 3 refers back to Step Two, so those references must follow
	 * any renumbering of the steps.
	 */
	public static String ShippingListItem1 =
	   "Calculate the total price of the order (and also include sales tax, if you selected \"yes\" in Step Four -- Sales Tax Configuration)";
	public static String ShippingListItem2 = 
	   "Verify that the entire amount is authorized for payment via the payment method selected by the customer";
	public static String ShippingListItem3 = 
	   "Send an e-mail message to you (to the e-mail address you specified in Step Two). The e-mail will contain the order and the total cost.";
	public static String ShippingListItem4 = 
	   "Send an e-mail message to the customer to confirm the order and total cost";
	/**
	 * This label ends with "Total Merchandise" and is followed by Price or Weight to name the
	 * basis that is chosen.
	 */
	public static String HaveATSCalculateShipping = 
	   "Have ATS calculate shipping by Total Merchandise";
	/**
	 * Price and Weight are the two bases for shipping. DoNotCalculateShipping is the third option.
	 */
	public static String Price = "Price";
	public static String Weight = "Weight";
	public static String WeightMeasurement = "";
	/**
	 * PriceMeasurement is a unit suffix shown next to price figures.
	 */
	public static String PriceMeasurement = "(in US dollars)";
	public static String DoNotCalculateShipping = 
	   "Do not have ATS calculate shipping";
	public static String ShippingRegionsInstructions1 = 
	   "You can setup different shipping charges:  by ship-to location (by setting up shipping regions), and by total price of order (by setting up price ranges).";
	/**
	 * SelectYour, ShippingRegions and ShippingRegionsInstructions2 form one sentence. The third
	 * piece starts with "--", so a single space must come before it.
	 */
	public static String SelectYour = "Select your";
	public static String ShippingRegions = "shipping regions";
	public static String ShippingRegionsInstructions2 = 
	   "-- where you will be shipping to. Then, continue to enter the number of price ranges you want.";
	/**
	 * These are the three ship-to regions. CannotExcludeAllShippingAreas is the message for
	 * leaving none of them selected.
	 */
	public static String UnitedStates = "United States";
	public static String Canada = "Canada";
	public static String International = "International";
	public static String EnterThe = "Enter the";
	public static String NumberOfRanges = "number of ranges";
	/**
	 * The worked example uses two ranges, 0.01 to 35 and 35.01 to 50. The second range starts
	 * exactly 0.01 above the first range's high, so at two decimal places the ranges neither
	 * overlap nor leave a gap, which is the rule that RangesCannotOverlap reports.
	 */
	public static String NumberOfRangesWeightInstructions = 
	   "you want. For example, you would enter 2 weight ranges if you want to setup different shipping charges for orders totaling from 0.01 to 35 pounds, and for orders totaling from 35.01 to 50 pounds. When you are finished, click on \"Submit\" to save your choices. Or, click on \"Reset form\" to start over.";
	public static String NumberOfRangesPriceInstructions = 
	   "you want. When you are finished, click on \"Submit\" to save your choices. Or, click on \"Reset form\" to start over.";
	public static String EnterNumberOfRanges = "Enter number of ranges:";
	
	//STRINGS FOR SHIPPING CHARGES SET UP PAGE
	public static String ShippingChargesInstructions1 = 
	   "Enter the following shipping information. When you are finished, click on \"Submit\" to save this information. Or, click on \"Reset form\" to start over.";
	public static String ShippingChargesInstructions2 = 
	   "Enter the Name of your Standard Shipping Method:";
	public static String ShippingChargesInstructions3 = 
	   "(For example, XYZ Ground)";
	/**
	 * The price example follows the same pattern: $0.01 to $100, then $100.01 to $1000, each low
	 * being one cent above the previous high.
	 */
	public static String ShippingChargesInstructions4 = 
	   "You can setup shipping charges based on total merchandise price and ship-to location.  For example, if you want to charge different shipping for orders totaling from $0.01 to $100, and from $100.01 to $1000, by shipping region, you would enter the following information:";
	/**
	 * Worked through: an $1100 order is above the highest range, whose high is $1000, so the
	 * charge is 2% of the whole order, 1100 × 0.02 = $22, not 2% of the $100 excess.
	 */
	public static String ShippingChargesInstructions5 = 
	   "For orders that exceed the highest range, you can also specify a shipping charge that is a percentage of the total order cost. Using the above example, if you specify a 2% above range shipping charge, the shipping charge for an order totaling $1100 would be $22.";
	public static String ShippingChargesInstructions6 = 
	   "Enter the weight ranges, the shipping charge for each range, by ship-to location, and the above range shipping charge -- a percentage of the total order.";
	/**
	 * These entry rules match the validation messages at the end of the class: no empty fields,
	 * positive values and no overlapping ranges.
	 */
	public static String ShippingChargesInstructions7 = 
	   "Enter an amount for each region in each range, even if the amounts are the same for all regions. Do not include dollar signs or text. Do not let the ranges overlap, do not leave gaps between ranges, and do not leave any fields empty.";
	public static String WeightEditHeader = "Weight edit number of shipping ranges";
	public static String PriceEditHeader = "Price edit number of shipping ranges";
	public static String ShippingChargesByRegionHeader = 
	   "Shipping Charges By Region";
	public static String Low = "Low";
	public static String High = "High";
	
	//SHIPPING REGION AND SHORT LABEL STRINGS
	public static String USA = "USA";
	/**
	 * Yes, No and Or are short labels, with Or lowercase for use within a sentence.
	 */
	public static String Yes = "Yes";
	public static String No = "No";
	public static String Or = "or";
		
	//STRINGS FOR SHIPPING CHARGES AND METHODS
	public static String AboveRange = "Above Range";
	public static String ShippingCharge = "Shipping Charge";
	/**
	 * The leading "-" attaches this text directly after a label such as AboveRange or
	 * ShippingCharge.
	 */
	public static String PercentOfTotalOrder = "-(% of Total Order)";
	/**
	 * There are up to five method slots, one for each of the five InvalidCharacterInShippingMethod
	 * messages. The standard method fills the first slot with a charge of $0, as
	 * AdditionalMethodsInstructions2 says.
	 */
	public static String AdditionalMethodsInstructions1 = "Enter any additional shipping methods you will be using -- for example, Next Day Air or 2-Day Air, along with their additional shipping charges. These charges will be in addition to the standard shipping charges listed above. You should list the shipping methods in the order you want them displayed to your customers. If you will be using less than 5 shipping methods, leave the remaining fields blank.";
	public static String AdditionalMethodsInstructions2 =
	   "The name of your standard shipping method has already been filled in, along with its additional charge of $0.";
	public static String AdditionalMethodsInstructions3 =
	   "When you are finished, click on \"Submit\" to save your shipping costs/methods.";
	public static String ShippingMethodName = "Shipping Method Name";
	public static String ShippingMethodsAndCharges = 
	   "Shipping Methods and Charges:";
	public static String Additional = "Additional";
	public static String ReturnToPageSetUpMenu = "Return to Page Setup Menu";
	
	//STRINGS FOR SHIPPING OPTIONS AND REVIEW
	public static String IfYouChoose = "If you choose";
	/**
	 * IfYouChoose, Not and ShippingInstructions1 join with single spaces into "If you choose not
	 * to have ATS calculate shipping, then no shipping will be charged."
	 */
	public static String Not = "not";
	public static String ShippingInstructions1 = 
	   "to have ATS calculate shipping, then no shipping will be charged.";
	/**
	 * This sentence ends with "merchandise" and continues with LowerCasePrice, then OrMerchandise,
	 * then LowerCaseWeight, giving "by merchandise price or merchandise weight".
	 */
	public static String ShippingInstructions2 = 
	   "Select whether you want ATS to calculate shipping charges for you, either by merchandise";
	public static String LowerCasePrice = "price";
	public static String LowerCaseWeight = "weight";
	public static String OrMerchandise = "or merchandise";
	public static String ShippingInstructions3 = "When you are finished, click on \"Submit\" to save your choice. Or, click on \"Reset form\" to start over.";
	public static String NoShippingWillBeCalculated =
	   "ATS will not be calculating shipping for your orders.";
	public static String WeightRangesAndShippingCharges = 
	   "Weight Ranges and Shipping Charges:";
	public static String PriceRangesAndShippingCharges =
	   "Price Ranges and Shipping Charges:";
	public static String EditShippingCalculationsOptions =
	   "Edit Shipping Calculations Options";
	public static String EditNumberOfRanges = "Edit Number Of Ranges";
	public static String EditShippingCostsAndMethods = 
	   "Edit Shipping Costs/Methods";
	
	//STRINGS FOR ATSHOME PAGE  (ATS = AUTOMATED TRANSACTION SERVICES)
	public static String NoMerchantInformationEntered = 
	   "No merchant information has been entered.";
	/**
	 * Each home-page section title below is followed by its matching Edit...Button label.
	 * NoMerchantInformationEntered covers the case where nothing has been saved yet.
	 */
	public static String ATSRegistrationStatus = "ATS Registration Status";
	public static String CheckRegistrationStatusLink = 
	   "Check Registration Status";
	public static String MerchantInformation = "Merchant Information";
	/**
	 * The button labels are capitalised, while the lowercase edit labels earlier are for use
	 * inside sentences. Both sets exist side by side.
	 */
	public static String EditMerchantInformationButton = 
	   "Edit Merchant Information";
	public static String PaymentInformation = "Payment Information";
	public static String EditPaymentInformationButton = 
	   "Edit Payment Information";
	public static String SalesTaxInformation = "Sales Tax Information";
	public static String EditSalesTaxInformationButton = 
	   "Edit Sales Tax Information";
	public static String ShippingInformation = "Shipping Information";
	public static String EditShippingInformationButton = 
	   "Edit Shipping Information";
	
	//STATES
	public static String Alabama = "Alabama";
	public static String Alaska = "Alaska";
	public static String Arizona = "Arizona";
	public static String Arkansas = "Arkansas";
	public static String California = "California";
	public static String Colorado = "Colorado";
	public static String Connecticut = "Connecticut";
	public static String Delaware = "Delaware";
	/**
	 * Each full name in the state and province lists has an Abbr field with the same stem; the
	 * state list includes DC and the province list holds twelve entries. The DC field is the one
	 * case where the field name is shorter than its text, and it pairs with DCAbbr.
	 */
	public static String DC = "District Of Columbia";
	public static String Florida = "Florida";
	public static String Georgia = "Georgia";
	public static String Hawaii = "Hawaii";
	public static String Idaho = "Idaho";
	public static String Illinois = "Illinois";
	public static String Indiana = "Indiana";
	public static String Iowa = "Iowa";
	public static String Kansas = "Kansas";
	public static String Kentucky = "Kentucky";
	public static String Louisiana = "Louisiana";
	public static String Maine = "Maine";
	public static String Maryland = "Maryland";
	public static String Massachusetts = "Massachusetts";
	public static String Michigan = "Michigan";
	public static String Minnesota = "Minnesota";
	public static String Mississippi = "Mississippi";
	public static String Missouri = "Missouri";
	public static String Montana = "Montana";
	public static String Nebraska = "Nebraska";
	public static String Nevada = "Nevada";
	public static String NewHampshire = "New Hampshire";
	public static String NewJersey = "New Jersey";
	public static String NewMexico = "New Mexico";
	public static String NewYork = "New York";
	public static String NorthCarolina = "North Carolina";
	public static String NorthDakota = "North Dakota";
	public static String Ohio = "Ohio";
	public static String Oklahoma = "Oklahoma";
	public static String Oregon = "Oregon";
	public static String Pennsylvania = "Pennsylvania";
	public static String RhodeIsland = "Rhode Island";
	public static String SouthCarolina = "South Carolina";
	public static String SouthDakota = "South Dakota";
	public static String Tennessee = "Tennessee";
	public static String Texas = "Texas";
	public static String Utah = "Utah";
	public static String Vermont = "Vermont";
	public static String Virginia = "Virginia";
	public static String Washington = "Washington";
	public static String WestVirginia = "West Virginia";
	public static String Wisconsin = "Wisconsin";
	public static String Wyoming = "Wyoming";
	
	//CANADIAN PROVINCES
	public static String Alberta = "Alberta";
	public static String BritishColumbia = "British Columbia";
	public static String Manitoba = "Manitoba";
	public static String NewBrunswick = "New Brunswick";
	public static String Newfoundland = "Newfoundland";
	public static String NorthwestTerritories = "Northwest Territories";
	public static String NovaScotia = "Nova Scotia";
	public static String Ontario = "Ontario";
	public static String PrinceEdwardIsland = "Prince Edward Island";
	public static String Quebec = "Quebec";
	public static String Saskatchewan = "Saskatchewan";
	public static String Yukon = "Yukon";
	
	//ABBREVIATED STATES
	public static String AlabamaAbbr = "AL";
	public static String AlaskaAbbr = "AK";
	public static String ArizonaAbbr = "AZ";
	public static String ArkansasAbbr = "AR";
	public static String CaliforniaAbbr = "CA";
	public static String ColoradoAbbr = "CO";
	public static String ConnecticutAbbr = "CT";
	public static String DelawareAbbr = "DE";
	/**
	 * Every abbreviation is two uppercase letters. Lookups between names and codes depend on each
	 * name field keeping its matching Abbr field.
	 */
	public static String DCAbbr = "DC";
	public static String FloridaAbbr = "FL";
	public static String GeorgiaAbbr = "GA";
	public static String HawaiiAbbr = "HI";
	public static String IdahoAbbr = "ID";
	public static String IllinoisAbbr = "IL";
	public static String IndianaAbbr = "IN";
	public static String IowaAbbr = "IA";
	public static String KansasAbbr = "KS";
	public static String KentuckyAbbr = "KY";
	public static String LouisianaAbbr = "LA";
	public static String MaineAbbr = "ME";
	public static String MarylandAbbr = "MD";
	public static String MassachusettsAbbr = "MA";
	public static String MichiganAbbr = "MI";
	public static String MinnesotaAbbr = "MN";
	public static String MississippiAbbr = "MS";
	public static String MissouriAbbr = "MO";
	public static String MontanaAbbr = "MT";
	public static String NebraskaAbbr = "NE";
	public static String NevadaAbbr = "NV";
	public static String NewHampshireAbbr = "NH";
	public static String NewJerseyAbbr = "NJ";
	public static String NewMexicoAbbr = "NM";
	public static String NewYorkAbbr = "NY";
	public static String NorthCarolinaAbbr = "NC";
	public static String NorthDakotaAbbr = "ND";
	public static String OhioAbbr = "OH";
	public static String OklahomaAbbr = "OK";
	public static String OregonAbbr = "OR";
	public static String PennsylvaniaAbbr = "PA";
	public static String RhodeIslandAbbr = "RI";
	public static String SouthCarolinaAbbr = "SC";
	public static String SouthDakotaAbbr = "SD";
	public static String TennesseeAbbr = "TN";
	public static String TexasAbbr = "TX";
	public static String UtahAbbr = "UT";
	public static String VermontAbbr = "VT";
	public static String VirginiaAbbr = "VA";
	public static String WashingtonAbbr = "WA";
	public static String WestVirginiaAbbr = "WV";
	public static String WisconsinAbbr = "WI";
	public static String WyomingAbbr = "WY";
	
	//ABBREVIATED CANADIAN PROVINCES
	public static String AlbertaAbbr = "AB";
	public static String BritishColumbiaAbbr = "BC";
	public static String ManitobaAbbr = "MB";
	public static String NewBrunswickAbbr = "NB";
	public static String NewfoundlandAbbr = "NF";
	public static String NorthwestTerritoriesAbbr = "NT";
	public static String NovaScotiaAbbr = "NS";
	public static String OntarioAbbr = "ON";
	public static String PrinceEdwardIslandAbbr = "PE";
	public static String QuebecAbbr = "QC";
	public static String SaskatchewanAbbr = "SK";
	public static String YukonAbbr = "YT";
	
	//GENERIC STRINGS
	public static String Submit = "Submit";
	/**
	 * The label reads "Reset Form", while the instruction texts quote "Reset form". A text search
	 * for one spelling will not find the other.
	 */
	public static String ResetForm = "Reset Form";
	
	//ERROR MESSAGES
	//GENERIC
	public static String NoValueCanBeEmpty = "No value can be empty.";
	/**
	 * The messages below are not final, so their values are read at run time and not copied into
	 * the classes that show them.
	 */
	public static String NoPaymentTypesSelected = "You must have at least one payment type.";
	public static String FieldCannotBeEmpty = "Field cannot be empty.";
	public static String ValueCannotBeEmpty = "Value cannot be empty.";
	/**
	 * The threshold is on the whole-percent scale described in EnterSalesTaxRate, where 6 means
	 * 6%.
	 */
	public static String TaxRateMustBeGreaterThanOne = 
		"Tax rate must be a number greater than 1.";
	/**
	 * NoShippingRegionsSelected, declared last, holds this same text in a separate field.
	 */
	public static String CannotExcludeAllShippingAreas = 
		"Cannot exclude all shipping areas.";
	/**
	 * This message ends with "OK?" because it asks for confirmation, unlike the other messages,
	 * which only report a rule that was broken.
	 */
	public static String NumberOfRangesLowerThanBefore = 
		"Number of ranges is lower than before. OK?";
	public static String ValueMustBePositiveInteger = 
		"Value must be a positive integer.";
	/**
	 * There is one message for each of the five shipping-method slots, numbered 1 to 5 in slot
	 * order.
	 */
	public static String InvalidCharacterInShippingMethod1 = 
		"Invalid Character in Shipping Method 1.";
	public static String InvalidCharacterInShippingMethod2 = 
		"Invalid Character in Shipping Method 2.";
	public static String InvalidCharacterInShippingMethod3 = 
		"Invalid Character in Shipping Method 3.";	
	public static String InvalidCharacterInShippingMethod4 = 
		"Invalid Character in Shipping Method 4.";	
	public static String InvalidCharacterInShippingMethod5 = 
		"Invalid Character in Shipping Method 5.";
	public static String AllShippingMethodsMustHaveAPositivePrice = 
		"All ship methods must have a corresponding positive price.";
	public static String RangesCannotBeEmptyAndMustBePositive = 
		"Ranges cannot be empty and must be positive number.";
	public static String RangesCannotOverlap =
		"Ranges cannot overlap with one another.";
	/**
	 * Percentages use the same whole-number scale as the tax rate, so 2 means 2%, as in the
	 * above-range example.
	 */
	public static String PercentagesMustBeGreaterThanOne = 
		"Percentages listed should be greater than 1.";
	public static String NoShippingRegionsSelected = 
		"Cannot exclude all shipping areas.";
}
