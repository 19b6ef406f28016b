/*
 * Supplies French text for a shopping catalog and order front end. The no-argument constructor
 * assigns a French string to each field it sets that is inherited from StringLibrary. Nothing is
 * computed here. Once an instance is built, it holds labels, button captions, messages, month
 * names and currency names, and other code reads them from those inherited fields.
 */
package com.ibm.chs.db.common.util;

public class fr_FRHPCConsumerStringLibrary extends StringLibrary
{
   static final String copyRight = new String(
      "\u0020\u0028\u0043\u0029\u0020Copyright IBM Corporation 1999, 2000");

   /**
    * All assignments happen in this constructor, so a new instance is fully populated as soon as
    * construction finishes. Any StringLibrary field not assigned below keeps whatever value
    * StringLibrary itself gives it.
    */
   public fr_FRHPCConsumerStringLibrary()
   {
      // Captions for the parts of an order line, from item name through subtotal, total and
      // comments.
      OrderItemName = "Nom";
      OrderItemPrice = "Prix";
      OrderItemWeight = "Poids";
      OrderItemDescription = "Description";
      OrderItemQuantity = "Quantité";
      OrderItemSubtotal = "Sous-total";
      OrderItemTotal = "Total";
      OrderItemComments = "Commentaires";
      // Two header lines for address entry. They ask the customer to use their usual address
      // format and to skip lines that do not apply to their country.
      OrderHeader1 = "Entrez votre adresse complète au format normal.";
      OrderHeader2 =
         "Ne tenez pas compte des lignes qui ne concernent pas votre pays.";
      OrderDisclaimer =
         "Toutes les informations relatives à cette commande described more fully on the other pages of this Web site.";
      // Captions for buttons and for catalog, category and cart navigation.
      ChangeButtonText = "Modifier";
      DeleteButtonText = "Supprimer";
      PreviousCategory = "Précédent";
      NextCategory = "  Suivant";
      HomePage = "Accueil";
      ViewShoppingCart = "Afficher le chariot";
      CatalogIndexString = "Index du catalogue";
      CatalogItemsString = "Articles du catalogue";
      CategoryIndexString = "Index de la catégorie";
      CategoryItemsString = "Articles de la catégorie";
      OrderButtonText = "Commander";
      AddToCartString = "Ajouter au chariot";
      ModifyCartString = "Mettre à jour le chariot";
      ClearString = "Effacer";
      ResetString = "Réinitialisation";
      CancelString = "Annuler";
      // Labels for the customer order summary. Each ends with a space before the colon, following
      // French punctuation, so the matching value can follow the label directly.
      CustomerOrderSiteName = "Une commande pour :";
      CustomerOrderDate = "Commande transmise le :";
      CustomerOrderReferenceNumber = "Référence de la commande :";
      CustomerOrderCustomerName = "Nom :";
      CustomerOrderAddress = "Adresse :";
      CustomerOrderCity = "Ville :";
      CustomerOrderState = "Département/Province :";
      CustomerOrderCountry = "Pays :";
      CustomerOrderZipCode = "Code postal :";
      CustomerOrderPhone = "Téléphone :";
      CustomerOrderFax = "Télécopie :";
      CustomerOrderEmail = "Adresse électronique :";
      CustomerOrderCreditCardNumber = "Numéro de carte de paiement :";
      CustomerOrderCreditCardType = "Type de carte de paiement :";
      CustomerOrderExpirationDate = "Date d'expiration :";
      CustomerOrderCreditCardOwnerName = "Nom du détenteur de la carte :";
      CustomerOrderItemsOrdered = "Articles commandés :";
      CustomerOrderComments = "Commentaires :";
      // A single word, "à", kept apart so it can sit between two other values.
      TextAt = "à";
      TextDeliverTo = "Expédier à :";
      SubmitOrderTitle = "Merci";
      SubmitOrderThankYou =
         "Votre commande a été validée. Thank you for your patronage. Please visit again.";
      SubmitOrderFormError = "Erreur lors de la validation de la commande";
      SubmitOrderNecessaryInfoMissing =
         "Des informations requises sont manquantes.";
      SubmitOrderBackToOrderForm = "Retour au formulaire de commande";
      MerchantEmail =
         "La commande suivante a été effectuée via votre HomePage Creator catalog:";
      // CustomerEmail1 ends with a space and CustomerEmail2 begins with one. If a site name is
      // placed between them, it stays separated from the surrounding words, as in "dans X a été
      // reçue".
      CustomerEmail1 = "La commande que vous avez effectuée dans ";
      CustomerEmail2 =
         " a été reçue. Vous trouverez ci-dessous un of your order.  Thank you for your patronage.";
      ViewShoppingCartEmptyCartTitle = "Chariot vide";
      ViewShoppingCartEmptyCartText = "Votre chariot est vide.";
      ViewShoppingCartTitle = "Afficher le chariot";
      ViewShoppingCartConfirmDeleteAll =
         "Confirmez-vous la suppression delete all items from your shopping cart?";
      ViewShoppingCartCurrentlyContains = "Votre chariot contient contains these items: ";
      ViewShoppingCartCatalogButtonText = "Retour au catalogue";
      ViewShoppingCartHomepageButtonText = "Retour à la page d'accueil";
      ViewShoppingCartDeleteAllButtonText = "Supprimer tous les articles";
      ViewShoppingCartContinueShoppingButtonText = "Poursuivre les achats";
      // One message split into three parts. Part 1 ends with a space and part 3 begins with one,
      // so joining part 1, the link text "ce lien" and part 3 in that order keeps the words apart.
      ViewShoppingCartSecurityTroubleShooting1 =
         "Si un message d'erreur s'affiche message from your browser when attempting to submit this order, it may mean that your browser does not support SSL encryption. Please click ";
      ViewShoppingCartSecurityTroubleShooting2 = "ce lien";
      ViewShoppingCartSecurityTroubleShooting3 =
         " pour afficher troubleshooting page.";
      // The add-to-cart pair and the modify-quantity pair below hold identical text. A wording
      // change meant for both messages has to be made in both places.
      AddToCartInvalidQuantity = "Quantité incorrecte";
      AddToCartReenterQuantity =
         "Modifiez la valeur de la zone Quantité.";
      ModifyQuantityInvalidQuantity = "Quantité incorrecte";
      ModifyQuantityReenterQuantity =
         "Modifiez la valeur de la zone Quantité.";
      ShowOrderFormMustEnter =
         "Vous devez entrer votre numéro de number or your e-mail address.";
      ShowOrderFormTitle = "Page de confirmation de la commande";
      ShowOrderFormHeaderText = "Vérifier la commande";
      ShowOrderFormLeadingText = "Vous allez commander les articles suivants : ";
      ShowOrderFormTrailingText =
         "Vérifiez cette liste d'articles. If the order is correct, please click the button below to submit it.";
      ShowOrderFormSubmitButtonText = "Valider la commande";
      ShowOrderFormCancelButtonText = "Annuler";
      // Fatal error messages, one for each database the server can fail to find, open or delete.
      FatalErrorPlanDatabaseNotFound =
         "La base de données du plan est introuvable sur le serveur.";
      FatalErrorSiteDatabaseNotFound =
         "La base de données du site est introuvable sur le serveur.";
      FatalErrorCatalogDatabaseNotFound =
         "La base de données du catalogue est introuvable sur le serveur.";
      FatalErrorPublishedSiteDatabaseNotFound =
         "Base de données du site  not found on server.";
      FatalErrorPublishedCatalogDatabaseNotFound =
         "Base de données du catalogue  not found on server.";
      FatalErrorShoppingCartDatabaseNotFound =
         "Base de données du chariot on server.";
      FatalErrorItemNotFoundInCart = "Le chariot ne contient aucun article.";
      FatalErrorCartDatabaseNotDeleted =
         "La base de données du chariot not be deleted.";
      FatalErrorNoCookieDataReceived =
         "Aucune données de cookie reçues via CGI";
      // Title, lead-in text and error-code label used when a fatal error is reported.
      FatalErrorPageTitle = "Erreur";
      FatalErrorHasOccurred =
         "L'erreur bloquante suivante s'est produite : ";
      FatalErrorCode = "Code d'erreur";
      // Messages for a quantity that is missing, or that is not a positive whole number, on the
      // order page.
      OrderPagePleaseEnterAQuantity = "Entrez une quantité.";
      OrderPageQuantityMustBeAPositiveInteger =
         "La valeur entrée doit être integer.";
      // Titles and texts for an accepted or a declined order. The second declined text tells the
      // customer to go back and check the details they entered.
      PublishOrderAcceptedTitle = "Commande acceptée";
      PublishOrderAcceptedText = "Votre commande a été acceptée.";
      PublishOrderDeclinedTitle = "Commande refusée";
      PublishOrderDeclinedText = "Votre commande a été refusée.";
      PublishOrderDeclinedText2 =
         "Cliquez sur le bouton 'Retour' de votre browser's toolbar and confirm that all of your information is correct.";
      // Twelve month names in calendar order, one field per month from January through December.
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
      // Display names for currencies. CurrencyUnknown holds the label for a currency that has no
      // name of its own.
      CurrencyUnknown = "Devise inconnue";
      CurrencySchilling = "Schillings autrichiens";
      CurrencyBelgianFranc = "Francs belges";
      CurrencyDanishKroner = "Couronnes danoises";
      CurrencyMarkka = "Marcs finlandais";
      CurrencyFrenchFranc = "Francs français";
      CurrencyDeutscheMark = "Deutsche Marks";
      CurrencyIrishPunt = "Livres irlandaises";
      CurrencyItalianLira = "Lires";
      CurrencyNetherlandsGuilder = "Florins";
      CurrencyNorweigianKroner = "Couronnes norvégiennes";
      CurrencyPortugueseEscudo = "Escudos";
      CurrencySpanishPeseta = "Pesetas";
      CurrencySwedishKroner = "Couronnes suédoises";
      CurrencySwissFranc = "Francs suisses";
      CurrencySterling = "Livres britanniques";
      CurrencyUSDollar = "Dollars américains";
      CurrencyCanadianDollar = "Dollars canadiens";
      CurrencyJapaneseYen = "Yen";
      CurrencyTurkishLira = "Livres turques";
   }
}
