/*
 * Places an order on behalf of a customer from wizard XML, partly by sending HTTPS commands to the
 * commerce server's cgi-bin and partly by editing its order, ship-to and shopper records directly.
 * process stores the billing and shipping addresses, empties the pending basket, and then handles
 * the main item list and the subOrder item list in turn. For each list it adds items, rewrites the
 * pending ship-to rows, reads the new order number and submits payment. The fields mainOrderRefno,
 * subOrderRefno and originOrderRefno carry order numbers between process, rollBackEntry and
 * runExtendedFinishURL. On success the orders are moved to a newly created guest shopper and the
 * browser is redirected to a notify page; a failure goes through rollBackEntry and ends on the
 * error page from orderReport. setKeyRingClass must run before any SSLConnection is opened, which
 * is why process calls it first.
 */
package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.order_mgmt.Order;
import com.ibm.commerce.tools.persistence.order_mgmt.OrderHome;
import com.ibm.commerce.tools.persistence.order_mgmt.OrderPayHome;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethod;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethodFilter;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentMethodHome;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentSystemConfigFilter;
import com.ibm.commerce.tools.persistence.order_mgmt.PaymentSystemConfigHome;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipTo;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToFilter;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;
import com.ibm.commerce.tools.persistence.payment.Payment;
import com.ibm.commerce.tools.persistence.payment.PaymentHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperFilter;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.SSLConnection;
import com.ibm.commerce.tools.util.SSLRing;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLStringReader;
import com.ibm.sslite.SSLException;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * The <B>CreateOrder</B> class takes XML as input parameters and submits a shopping order in Net.Commerce for customer service representatives.
 * The XML sent to this class looks like the following:
 *
 * <PRE>
 * &lt;order&gt;
 *     &lt;selected&gt;
 *         &lt;campaign&gt;SERVREPCAMPNAME&lt;/campaign&gt;
 *         &lt;partner&gt;SERVREPPART&lt;/partner&gt;
 *         &lt;url1&gt;""&lt;/url1&gt;
 *         &lt;persistItems&gt;false&lt;/persistItems&gt;
 *     &lt;/selected&gt;
 *     &lt;userID&gt;
 *         The reference number of shopper.
 *     &lt;/userID&gt;
 *     &lt;refno&gt;
 *         The reference number of cancelled order.
 *     &lt;/refno&gt;
 *     &lt;shippingAddress&gt;
 *         &lt;firstName displayName="First Name"&gt;First Name&lt;/firstName&gt;
 *         &lt;lastName displayName="Last Name"&gt;Doe&lt;/lastName&gt;
 *         &lt;address1 mandatory="yes" displayName="Address1"&gt;Address1&lt;/address1&gt;
 *         &lt;address2 mandatory="yes" displayName="Address2"&gt;Address2&lt;/address2&gt;
 *         &lt;postalCode mandatory="yes" displayName="Postal Code"&gt;Postal Code&lt;/postalCode&gt;
 *         &lt;city mandatory="yes" displayName="city"&gt;City&lt;/city&gt;
 *         &lt;region mandatory="yes" displayName="State"&gt;US-MA&lt;/region&gt;
 *         &lt;country mandatory="yes" displayName="Country"&gt;US&lt;/country&gt;
 *         &lt;phoneNumber mandatory="yes" displayName="Phone Number"&gt;Phone Number&lt;/phoneNumber&gt;
 *         &lt;email mandatory="yes" displayName="email ID"&gt;Email&lt;/email&gt;
 *         &lt;onMailingList&gt;true&lt;/onMailingList&gt;
 *         &lt;sameAsBillAddr&gt;true&lt;/sameAsBillAddr&gt;
 *     &lt;/shippingAddress&gt;
 *     &lt;billingAddress&gt;
 *         &lt;firstName displayName="First Name"&gt;First Name&lt;/firstName&gt;
 *         &lt;lastName displayName="Last Name"&gt;Doe&lt;/lastName&gt;
 *         &lt;address1 mandatory="yes" displayName="Address1"&gt;Address1&lt;/address1&gt;
 *         &lt;address2 mandatory="yes" displayName="Address2"&gt;Address2&lt;/address2&gt;
 *         &lt;postalCode mandatory="yes" displayName="Postal Code"&gt;Postal Code&lt;/postalCode&gt;
 *         &lt;city mandatory="yes" displayName="city"&gt;City&lt;/city&gt;
 *         &lt;region mandatory="yes" displayName="State"&gt;US-MA&lt;/region&gt;
 *         &lt;country mandatory="yes" displayName="Country"&gt;US&lt;/country&gt;
 *         &lt;phoneNumber mandatory="yes" displayName="Phone Number"&gt;Phone Number&lt;/phoneNumber&gt;
 *         &lt;email mandatory="yes" displayName="email ID"&gt;Email&lt;/email&gt;
 *         &lt;onMailingList&gt;true&lt;/onMailingList&gt;
 *     &lt;/billingAddress&gt;
 *     &lt;payment&gt;
 *         &lt;type displayName="Credit Card Type"&gt;VISA&lt;/type&gt;
 *         &lt;number displayName="Credit Card Number"&gt;411111111111&lt;/number&gt;
 *         &lt;expiryMonth displayName="Expiry Month"&gt;03&lt;/expiryMonth&gt;
 *         &lt;expiryYear displayName="Expiry Year"&gt;2000&lt;/expiryYear&gt;
 *     &lt;/payment&gt;
 *     &lt;provider&gt;
 *         &lt;refno&gt;4&lt;/refno&gt;
 *         &lt;name&gt;Federal Express&lt;/name&gt;
 *     &lt;/provider&gt;
 *     &lt;item&gt;
 *         &lt;refno&gt;101&lt;/refno&gt;
 *         &lt;quantity&gt;
 *             &lt;value displayName="Quantity"&gt;1&lt;/value&gt;
 *         &lt;/quantity&gt;
 *         &lt;comment&gt;
 *             &lt;value displayName="Comment"&gt;comment&lt;/value&gt;
 *         &lt;/comment&gt;
 *         &lt;actualPrice&gt;44.00&lt;/actualPrice&gt;
 *     &lt;/item&gt;
 *     &lt;item&gt;
 *         &lt;refno&gt;101&lt;/refno&gt;
 *         &lt;quantity&gt;
 *             &lt;value displayName="Quantity"&gt;2&lt;/value&gt;
 *         &lt;/quantity&gt;
 *         &lt;comment&gt;
 *             &lt;value displayName="Comment"&gt;comment&lt;/value&gt;
 *         &lt;/comment&gt;
 *         &lt;actualPrice&gt;11&lt;/actualPrice&gt;
 *     &lt;/item&gt;
 *     &lt;totalTax&gt;
 *         &lt;value&gt;
 *             0.0
 *         &lt;/value&gt;
 *     &lt;/totalTax&gt;
 *     &lt;shippingCharge&gt;
 *         &lt;value&gt;
 *             0.0
 *         &lt;/value&gt;
 *     &lt;/shippingCharge&gt;
 *     &lt;shippingTax&gt;
 *         &lt;value&gt;
 *             0.0
 *         &lt;/value&gt;
 *     &lt;/shippingTax&gt;
 *     &lt;subTotal&gt;
 *         &lt;value&gt;
 *             33.0
 *         &lt;/value&gt;
 *     &lt;/subTotal&gt;
 * &lt;/order&gt;
 * </pre>
 *
 */


public class CreateOrder extends Task {

  static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";


  //handling main order information
  private String mainOrderRefno = "";

  //handling sub order information
  private String subOrderRefno = "";

  //handling origin order information
  private String originOrderRefno = "";


	/**
	 * Parsed "order" element of the wizard XML. process assigns it before anything reads it, then
	 * uses it for items, totals, userID and the original order number.
	 */
	Hashtable orderInfoData;

	/**
	 * Starts true and is only ever set to false, by setNotificationEmailSent when the billing
	 * email is blank; it picks which notify page process redirects to.
	 */
	private boolean sendNotificationEmail = true;
	/**
	 * Set by process from isSETConfigured; orderProcess reads it to send card payments to
	 * pay_accept instead of OrderProcess.
	 */
	private boolean isSET = false;
	/**
	 * Never reassigned in this class, so the notify URL always carries isGuestShopper=true.
	 */
	private String isGuestShopper = "true";
	/**
	 * Count from the latest addItems call. updateShipToInfo compares the number of pending ship-to
	 * rows against it, so it must be assigned before that call.
	 */
	private int numOfItemsAdded;

  /**
  * The execution entry.
  *
  * @exception NCException
  * @exception DBException
  * @exception TaskException
  * @exception IOException
  *
  */

	public void process() throws NCException, DBException, TaskException, IOException
	{
    // Initialises the SSL keyring so the SSLConnection requests below can reach the server's HTTPS
    // port.
    setKeyRingClass();
		String xmlData = getParameter("XMLdata");
    String extendedFinishURL = getParameter("extendedFinishURL");
    String asynchronize = getParameter("asynchronize");
    String showManageOrder = getParameter("showManageOrder");
    Log.debug("NVP:extendedFinishURL:"+extendedFinishURL);
    Log.debug("NVP:asynchronize:"+asynchronize);
    Log.debug("NVP:showManageOrder:"+showManageOrder);

		// The reader turns the XML into nested Hashtables; an element that repeats, such as item,
		// arrives as a Vector, which is why addItems accepts either form.
		XMLStringReader	reader = new XMLStringReader(xmlData);
		Hashtable orderInfoHt = reader.read();
		Hashtable orderData = (Hashtable)orderInfoHt.get("wizardData");
		orderInfoData = (Hashtable)orderData.get("order");
    // The subOrder element is expected. If it is missing, subOrderData is null and the sub-order
    // step throws a NullPointerException inside the try block, which the handler below turns into
    // a rollback with error code 6.
    Hashtable subOrderData = (Hashtable)orderInfoData.get("subOrder");
    Hashtable payment = (Hashtable)orderInfoData.get("payment");
    String originOrder = (String)orderInfoData.get("refno");
		String sMerchantRefno = String.valueOf(getSession().getMerchant().getRefno());
    // Decided once per request so that both orderProcess calls use the same payment command.
    isSET = isSETConfigured(sMerchantRefno);
    Log.debug("Is SET configured:"+isSET);

		String sessionId = (String)getSession().getCookies().get("SESSION_ID");
		// The shopper reference number is the text before the first comma of the SESSION_ID
		// cookie, so "123,xyz" gives "123". A cookie without a comma makes indexOf return -1, and
		// substring then throws outside the try block.
		String sShopperRefno = sessionId.substring(0, sessionId.indexOf(","));
    Log.info("The Shopper's Reference Number for Merchant "+sShopperRefno);

		Hashtable shippingAddressHt = (Hashtable)orderInfoData.get("shippingAddress");
		Hashtable billingAddressHt = (Hashtable)orderInfoData.get("billingAddress");
		Hashtable shipmodeHt = (Hashtable)orderInfoData.get("provider");
		// The empty default makes updateShipToInfo and updateSubOrderShipToInfo leave the ship
		// mode unchanged when no provider is sent.
		String sShipmodeRefno = "";
    if (shipmodeHt != null)
        sShipmodeRefno = (String)shipmodeHt.get("refno");
    Log.info("Merchant's Shipmode Reference Number "+sShipmodeRefno);
		// Addresses are committed before any basket work. rollBackEntry does not remove them, so
		// they stay in the database even when the order later fails.
		String sBillingAddrRefno = shopperAddressAdd(billingAddressHt, Integer.parseInt(sShopperRefno));
		String sShippingAddrRefno;

		// Only the exact string "true" reuses the billing record. A missing sameAsBillAddr element
		// throws a NullPointerException here, outside the try block.
		if(((String)shippingAddressHt.get("sameAsBillAddr")).equals("true"))
			sShippingAddrRefno = sBillingAddrRefno;
		else
			sShippingAddrRefno = shopperAddressAdd(shippingAddressHt, Integer.parseInt(sShopperRefno));

		try
		{
			// Clears the pending basket so that the pending ship-to rows read later hold only the
			// items added by this request. updateShipToInfo's count check and getOrderRefno both
			// depend on this.
			emptyBasket(sMerchantRefno, sShopperRefno);

			// The assignment inside the condition records how many items were actually sent. If
			// every item has quantity "0", the main order is skipped and mainOrderRefno stays "".
			if((numOfItemsAdded = addItems(sMerchantRefno, orderInfoData.get("item")))!=0){
        orderDisplay(sMerchantRefno);
                   // Throws NCException when the pending row count differs from numOfItemsAdded;
                   // the NCException handler below rolls back with error code 7.
                   updateShipToInfo(sMerchantRefno, sShopperRefno, sShippingAddrRefno, orderInfoData.get("item"), sShipmodeRefno);
         Log.info("Add items to basket completed.");
         mainOrderRefno = getOrderRefno(sMerchantRefno, sShopperRefno);
         // An empty result means no pending ship-to rows exist after the items were added, so
         // nothing can be processed; the rollback uses error code 2.
         if (mainOrderRefno.equals(""))
         {
               rollBackEntry(sMerchantRefno, sShopperRefno, 2);
               return;
         }
         else
         	Log.info("The current main order number: "+mainOrderRefno);
         // Overwrites the server-computed totals with the tax, shipping and subtotal values sent
         // in the XML, before payment is submitted.
         updateOrderInfo(mainOrderRefno,orderInfoData);
         Log.info("Update the main order info completed");
         orderProcess(sMerchantRefno,sBillingAddrRefno,payment,mainOrderRefno);
         // An order whose status is not C or M after processing is treated as a failure if it is
         // offline (blank payment type) or has no payment method record. It is also a failure when
         // the request is synchronous and the merchant's payment authorization is off. In all
         // other cases the order is accepted as pending.
         if(!isOrderCompleted(mainOrderRefno)){
            Log.debug("payment type:"+(String)payment.get("type"));
            // A null asynchronize parameter makes the equals call throw a NullPointerException
            // inside the try block, which the handler rolls back with error code 6.
            if (((String)payment.get("type")).equals("") || !isValidCreditCard(mainOrderRefno)) { //for offline order
            	Log.debug("Offline or credit card is not valid");
				rollBackEntry(sMerchantRefno, sShopperRefno, 1);
             	return;
            }else if (asynchronize.equals("false") && !isCyberCashEnabled(sMerchantRefno)){
              	Log.debug("Cybercash is not enabled");
              	rollBackEntry(sMerchantRefno, sShopperRefno, 1);
              	return;
            }
         }
         Log.info("Order process command completed");
		}//end of main order processing


		// The sub order follows the same steps as the main order, but without updateOrderInfo,
		// unit prices or the item count check.
		if((numOfItemsAdded = addItems(sMerchantRefno, subOrderData.get("item")))!=0){
			orderDisplay(sMerchantRefno);
      Log.info("Order Display command completed");
	    // Only the address and ship mode are set here, so sub-order items keep the unit price the
	    // server assigned.
	    updateSubOrderShipToInfo(sMerchantRefno,sShopperRefno,sShippingAddrRefno,sShipmodeRefno);
      Log.info("Update ship-to info for sub order completed");
      subOrderRefno = getOrderRefno(sMerchantRefno, sShopperRefno);
      if (subOrderRefno.equals(""))
      {
              rollBackEntry(sMerchantRefno, sShopperRefno, 2);
              return;
      }
      else
        	Log.info("The current subOrder number:"+subOrderRefno);

      orderProcess(sMerchantRefno,sBillingAddrRefno,payment,subOrderRefno);
      // Without braces, the else-if belongs to the inner if, so both rollback checks run only when
      // the sub order is not completed.
      if(!isOrderCompleted(subOrderRefno))
         if (((String)payment.get("type")).equals("")  || !isValidCreditCard(subOrderRefno)){
            rollBackEntry(sMerchantRefno, sShopperRefno, 1);
            return;
         }else if (asynchronize.equals("false") && !isCyberCashEnabled(sMerchantRefno)){
            rollBackEntry(sMerchantRefno, sShopperRefno, 1);
            return;
         }
      Log.info("Order process command completed");
		}//end of sub order processing

		// When only the sub-order list produced an order, it is promoted to main. The later
		// cancel, assign and notify-URL steps then treat a single order as the main one.
		if (mainOrderRefno == ""){
			mainOrderRefno = subOrderRefno;
			subOrderRefno = "";
		}

		// Neither list produced an order, so there is nothing to cancel or assign; error code 5 is
		// reported without a rollback.
		if(mainOrderRefno == "" && subOrderRefno == ""){
            Log.info("No items are in the order");
		   orderReport(5);
           return;
        }

        // The original order is cancelled only after the replacement orders exist, so a failure
        // earlier in the flow leaves it untouched.
        if(originOrder != null){
			cancelOrder(originOrder);
            Log.info("Original order "+originOrder+" cancelled");
        }else
        	originOrder = "";
        // Stored in the field because runExtendedFinishURL sends it as origin_rn.
        originOrderRefno = originOrder;

		// Only NCException is ignored here, including the one thrown when the URL's host is not
		// this server. Other exceptions reach the handlers below and roll back the already-placed
		// orders.
		if(extendedFinishURL != null && !extendedFinishURL.trim().equals("")){
			try{
				runExtendedFinishURL(extendedFinishURL);
			}catch(NCException ne){
                Log.info("Failed to run user custom URL.");
            }
		}

		}catch (SSLException ss)
			{
				// Keyring errors use error code 3. Each handler rolls back before logging and
				// returns without the notify redirect, because orderReport has already written the
				// error redirect.
				rollBackEntry(sMerchantRefno, sShopperRefno, 3);
				Log.fatalError("Keyring: ", ss);
				return;
			}
		catch (InstantiationException ie)
			{
				rollBackEntry(sMerchantRefno, sShopperRefno, 3);
				Log.fatalError("Instant: ", ie);
				return;
			}
		catch (IllegalAccessException iae)
			{
				// Reflective access failures use their own error code, 4, unlike the other
				// class-loading errors, which use 3.
				rollBackEntry(sMerchantRefno, sShopperRefno, 4);
				Log.fatalError("Illegal Access: ", iae);
				return;
			}
		catch (ClassNotFoundException cnfe)
			{
				rollBackEntry(sMerchantRefno, sShopperRefno, 3);
				Log.fatalError("Class not found: ", cnfe);
				return;
			}
		catch (NullPointerException npe)
			{
				rollBackEntry(sMerchantRefno, sShopperRefno, 6);
				Log.fatalError("NULL pointer error: ", npe);
				return;
			}
		catch (NCException nce)
			{
				// Every NCException raised in the try block lands here, not only the count
				// mismatch from updateShipToInfo.
				rollBackEntry(sMerchantRefno, sShopperRefno, 7);
				Log.fatalError("The number of items added didn't match with the number of items in DB.");
				return;
			}

		try
		{
			// Runs after the orders are placed, so a mailing-list failure is logged and never
			// undoes the order.
			sendBroadCast(sMerchantRefno, billingAddressHt);
		}catch(Exception e){
            Log.info("Failed to insert the email address to broadcast table, but ignore it anyway.");
        }

        // userID is only logged; the order owner comes from the guest shopper created next.
        String userID = (String)orderInfoData.get("userID");
        Log.debug("UserID:"+userID);

		// A new guest shopper is created for each request; its logon id is used as the owner key
		// and as the address nickname in assignOrder.
		String guestShopperId = addGuestShopper();

		// After the promotion step, mainOrderRefno is non-empty here; subOrderRefno is set only
		// when both lists produced orders.
		if(!mainOrderRefno.equals(""))
			assignOrder(Integer.parseInt(sMerchantRefno), Integer.parseInt(mainOrderRefno), guestShopperId, Integer.parseInt(sBillingAddrRefno), Integer.parseInt(sShippingAddrRefno));
		if(!subOrderRefno.equals(""))
      assignOrder(Integer.parseInt(sMerchantRefno), Integer.parseInt(subOrderRefno), guestShopperId,Integer.parseInt(sBillingAddrRefno), Integer.parseInt(sShippingAddrRefno));
		setNotificationEmailSent(billingAddressHt);

		String orderNotifyURL = "";

		// With a notification email, the redirect goes to OrderNotify and includes the guest logon
		// id as userID; without one, it goes to OrderNotifyNot and omits userID.
		if (getNotificationEmailSent()){
		     orderNotifyURL += "/servlet/MerchantAdmin?DISPLAY=CTorder_mgmt.order_plcmt.OrderNotify"+"&mainOrder="+mainOrderRefno+"&subOrder="+subOrderRefno+"&originOrder="+originOrder+"&userID="+guestShopperId+"&isGuestShopper="+isGuestShopper+"&showManageOrder="+URLEncoder.encode(String.valueOf(showManageOrder), "UTF-8");
                 }
		else{
		     orderNotifyURL += "/servlet/MerchantAdmin?DISPLAY=CTorder_mgmt.order_plcmt.OrderNotifyNot"+"&mainOrder="+mainOrderRefno+"&subOrder="+subOrderRefno+"&originOrder="+originOrder+"&isGuestShopper="+isGuestShopper+"&showManageOrder="+URLEncoder.encode(String.valueOf(showManageOrder), "UTF-8");
			}
		// The asynchronous message flag is added when the merchant has payment authorization
		// enabled or the caller asked for asynchronous handling.
		if(isCyberCashEnabled(sMerchantRefno) || asynchronize.equals("true")){
		     orderNotifyURL += "&asynchronizeMsg=true";
		}
		// The response is a script that navigates the parent window, so the redirect works from
		// inside a frame.
		println("<SCRIPT> parent.window.location.href='"+orderNotifyURL+"'</SCRIPT>");
	}

	//Add information of the shopper's address.

	public String shopperAddressAdd(Hashtable addrHt, int nShopperRefno) throws DBException
		{
			// Creates one address row for the shopper with flag "P" and a one-space nickname,
			// mapping region to state. The row is committed immediately, and the reference number
			// assigned by create is returned as a string.
			ShopperAddrHome shopperAddrHome = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");
			ShopperAddr fedRecord = (ShopperAddr)shopperAddrHome.createRecord();

			fedRecord.setShopperRefno(nShopperRefno);
			fedRecord.setAddressFlag("P");
			fedRecord.setFirstName((String)addrHt.get("firstName"));
			fedRecord.setLastName((String)addrHt.get("lastName"));
			fedRecord.setNickname(" ");
			fedRecord.setAddress1((String)addrHt.get("address1"));
			fedRecord.setAddress2((String)addrHt.get("address2"));
			fedRecord.setCity((String)addrHt.get("city"));
			fedRecord.setState((String)addrHt.get("region"));


            fedRecord.setCountry((String)addrHt.get("country"));
			fedRecord.setZipCode((String)addrHt.get("postalCode"));
			fedRecord.setDaytimePhone((String)addrHt.get("phoneNumber"));
			fedRecord.setEmail1((String)addrHt.get("email"));

			shopperAddrHome.create(fedRecord);
			getDBSession().commit();

			return String.valueOf(fedRecord.getRefno());
		}

	//Empty all items in basket.

	public void emptyBasket(String sMerchantRefno, String sShopperRefno) throws DBException
	{
		ShipToHome shipToHome = (ShipToHome)getDBSession().getDirectory().lookup("ShipToHome");
		// Deletes every ship-to row with status "P" for this shopper and merchant, that is, the
		// current basket, and commits.
		shipToHome.removeByShopperRefno(Integer.parseInt(sShopperRefno), Integer.parseInt(sMerchantRefno), "P");
		getDBSession().commit();
	}

	//Add items to the basket.

	public int addItems(String sMerchantRefno, Object oItemObj) throws NCException, InstantiationException, IOException, IllegalAccessException, ClassNotFoundException, SSLException
	{
		// Accepts either a Vector of item Hashtables or a single item Hashtable. It sends one
		// OrderItemUpdate request per item whose quantity is not the string "0" and returns how
		// many were sent; for items with quantities 1, 0 and 2 it sends two requests and returns
		// 2.
		int n=0;
		Vector itemVector=null;
		Hashtable item=null;
		Object itemObj = null;

		if(oItemObj instanceof Vector)
			itemVector = (Vector)oItemObj;
		else
			item = (Hashtable)oItemObj;

		int length=0;
		if(itemVector != null)
			length = itemVector.size();
		else
			length = 1;

		for(int i=0; i<length; i++)
		{
			Hashtable qty = null;
			Hashtable cmts = null;
			String prodRefno="";

			if(length == 1)
			{
				qty = (Hashtable)item.get("quantity");
				cmts = (Hashtable)item.get("comment");
				prodRefno = (String)item.get("refno");
			}
			else
			{
				Hashtable workItem = (Hashtable)itemVector.elementAt(i);

				// Entries without a body or without a quantity are skipped and not counted, so the
				// count matches the rows the server actually creates.
				if(null==workItem) continue;
				qty = (Hashtable)workItem.get("quantity");
				if(null==qty) continue;
				cmts = (Hashtable)workItem.get("comment");
				prodRefno = (String)workItem.get("refno");
			}

			// The comparison is a string match, so only the exact value "0" is skipped; the value
			// must be present.
			if(!qty.get("value").equals("0"))   // Items with quantity 0 are skipped.
				{
				// A comment element without a value is sent as an empty comment; the comment
				// element itself must exist.
				String value = (String)cmts.get("value");
				if (value == null)
					value = "";
				n++;
				// The session cookies are forwarded so that the server adds the item to this
				// shopper's basket; the url parameter points the command's response at a blank
				// page.
				String url = "https://"+Configuration.getHostname()+"/cgi-bin/ncommerce3/OrderItemUpdate";
				SSLConnection itemAdd = new SSLConnection(url);

				itemAdd.addParameter("merchant_rn", sMerchantRefno);
				itemAdd.addParameter("product_rn", prodRefno);
				itemAdd.addParameter("quantity", (String)qty.get("value"));
				itemAdd.addParameter("comment", value);
				itemAdd.addParameter("url", "/NCTools/html/blank.html");
				itemAdd.sendRequest(getSession().getCookies());
				}
		}
		return n;
	}//end of addItems

	//Update the ship-to info.

	public void updateShipToInfo(String sMerchantRefno, String sShopperRefno, String sShippingAddrRefno, Object oItemObj, String sShipmodeRefno)
		throws DBException, NCException
		{
			// Assigns the shipping address, the XML's actual price and the ship mode to each
			// pending ship-to row of the basket just built.
			ShipToHome shipToHome = (ShipToHome)getDBSession().getDirectory().lookup("ShipToHome");
			ShipToFilter filter = shipToHome.createFilter();
			filter.setShopperRefnoEquals(Integer.parseInt(sShopperRefno));
			filter.setMerchantRefnoEquals(Integer.parseInt(sMerchantRefno));
			filter.setOrderStatusEquals("P");

			Vector shipToVec = shipToHome.findAll(filter);
			// Guards the position-based pairing below: each pending row must correspond to exactly
			// one item that addItems sent.
			if(shipToVec.size()!=numOfItemsAdded){
				Log.debug("The number of items added didn't match with the number of item in DB.");
				throw new NCException("");
			}

			Vector itemVector=null;
			Hashtable item=null;
			String tmpPrice = "";
			if(oItemObj instanceof Vector)
				itemVector = (Vector)oItemObj;
			else
				item = (Hashtable)oItemObj;

			// j walks the item list in step with the rows and skips quantity-"0" items, which have
			// no row. For items [qty 1 at 44, qty 0, qty 2 at 11], row 0 takes 44, then j moves
			// past the zero item and row 1 takes 11.
			int j=0;

			for(int i=0; i<shipToVec.size(); i++)
			{
				ShipTo shipTo = (ShipTo)shipToVec.elementAt(i);
				shipTo.setAddressRefno(Integer.parseInt(sShippingAddrRefno));

				if(itemVector != null)
				{
          Hashtable workItem = null;
          for(; j<itemVector.size();j++){
            workItem = (Hashtable)itemVector.elementAt(j);
            if(!((Hashtable)workItem.get("quantity")).get("value").equals("0")) break;
          }
          // We judge by order of processing. The above loop makes sure items that won't be added are skipped.
          tmpPrice = (String)workItem.get("actualPrice");
				}
				else
					tmpPrice = (String)item.get("actualPrice");

        Log.debug("Actual price update:"+tmpPrice);
				// A missing or empty actualPrice keeps the price the server set; any other value
				// must parse as a BigDecimal.
				if (tmpPrice != null && !tmpPrice.equals(""))
					shipTo.setUnitPrice(new BigDecimal(tmpPrice));

				// Both "" and "0" mean no provider was chosen, so the row keeps its ship mode.
				if(!sShipmodeRefno.equals("") && !sShipmodeRefno.equals("0"))
					shipTo.setMshipModeRefno(Integer.parseInt(sShipmodeRefno));

				shipToHome.update(shipTo);
        // Moves past the item just used, so the next row searches from the following item.
        j++;
			}
			getDBSession().commit();
		}

	//Update the ship-to info for sub order.

	public void updateSubOrderShipToInfo(String sMerchantRefno, String sShopperRefno, String sShippingAddrRefno, String sShipmodeRefno)
		throws DBException
		{
			// Sets the shipping address and ship mode on every pending row, then commits once;
			// prices are left as the server set them.
			ShipToHome shipToHome = (ShipToHome)getDBSession().getDirectory().lookup("ShipToHome");
			ShipToFilter filter = shipToHome.createFilter();
			filter.setShopperRefnoEquals(Integer.parseInt(sShopperRefno));
			filter.setMerchantRefnoEquals(Integer.parseInt(sMerchantRefno));
			filter.setOrderStatusEquals("P");

			Vector shipToVec = shipToHome.findAll(filter);

			for(int i=0; i<shipToVec.size(); i++)
			{
				ShipTo shipTo = (ShipTo)shipToVec.elementAt(i);
				shipTo.setAddressRefno(Integer.parseInt(sShippingAddrRefno));
				if(!sShipmodeRefno.equals("") && !sShipmodeRefno.equals("0"))
					shipTo.setMshipModeRefno(Integer.parseInt(sShipmodeRefno));
				shipToHome.update(shipTo);
			}
			getDBSession().commit();
		}

	//get the current order number.

	public String getOrderRefno(String sMerchantRefno, String sShopperRefno) throws DBException, NCException
	{
		// Returns the order number of the first pending ship-to row, on the assumption that all
		// pending rows belong to one order, or "" when there are none; process treats "" as a
		// failure.
		ShipToHome shipToHome = (ShipToHome)getDBSession().getDirectory().lookup("ShipToHome");
		ShipToFilter filter = shipToHome.createFilter();
		filter.setShopperRefnoEquals(Integer.parseInt(sShopperRefno));
		filter.setMerchantRefnoEquals(Integer.parseInt(sMerchantRefno));
		filter.setOrderStatusEquals("P");

		Vector shipToVec = shipToHome.findAll(filter);
		if(shipToVec.size()==0){
			return "";
		}

		ShipTo shipTo = (ShipTo)shipToVec.elementAt(0);
		return String.valueOf(shipTo.getOrderRefno());
	}

  	//Update the order information record
  	public void updateOrderInfo(String orderRefno, Hashtable orderInfo) throws DBException
	{
		// Each of totalTax, shippingCharge, shippingTax and subTotal must be present with a
		// numeric value. A missing element throws NullPointerException and a non-numeric value
		// throws NumberFormatException, and neither is caught by process's handlers.
		OrderHome orderHome = (OrderHome)getDBSession().getDirectory().lookup("OrderHome");
		Order order = (Order)orderHome.find(Integer.parseInt(orderRefno));

		Hashtable totalTaxHT = (Hashtable)orderInfo.get("totalTax");
		order.setTotalTax(
			new BigDecimal((String)totalTaxHT.get("value")));

		Hashtable shippingChargeHT = (Hashtable)orderInfo.get("shippingCharge");
		order.setTotalShipping(
			new BigDecimal((String)shippingChargeHT.get("value")));

		Hashtable shippingTaxHT = (Hashtable)orderInfo.get("shippingTax");
		order.setTotalShippingTax(
			new BigDecimal((String)shippingTaxHT.get("value")));

		Hashtable subTotalHT = (Hashtable)orderInfo.get("subTotal");
		// The XML subtotal is stored as the order's total price.
		order.setTotalPrice(
			new BigDecimal((String)subTotalHT.get("value")));

		orderHome.update(order);
		getDBSession().commit();
	}

	//Execute the order display command.

	public void orderDisplay(String sMerchantRefno) throws NCException, InstantiationException, IOException, IllegalAccessException, ClassNotFoundException, SSLException
	{
		// Asks the server to display the pending order for the merchant. Only IOException is
		// swallowed; SSL and class-loading exceptions reach process's handlers.
		try
		{
			String url = "https://"+Configuration.getHostname()+"/cgi-bin/ncommerce3/OrderDisplay";
			SSLConnection oDisplay = new SSLConnection(url);

			oDisplay.addParameter("status", "P");
			oDisplay.addParameter("merchant_rn", sMerchantRefno);
			oDisplay.sendRequest(getSession().getCookies());
		}
		catch (IOException e)
		{
		  //just ignore the error, no need to notify the user
		  Log.debug("Minor error: Ignored.");
		}
	}

	//Execute the order process command.

	public void orderProcess(String sMerchantRefno, String sBillToRefno, Hashtable payment, String orderRef) throws NCException, InstantiationException, IOException, IllegalAccessException, ClassNotFoundException, SSLException
	{

        // Card payments use pay_accept when SET is configured, and OrderProcess in every other
        // case, including all offline orders with a blank type.
        String initPara = "https://"+Configuration.getHostname()+"/cgi-bin/ncommerce3/";
        String orderProCmd;
        if (isSET && !((String)payment.get("type")).equals("")){
            orderProCmd = initPara + "pay_accept";
        }else
            orderProCmd = initPara + "OrderProcess";

		SSLConnection oProcess = new SSLConnection(orderProCmd);


		oProcess.addParameter("merchant_rn",sMerchantRefno);
		oProcess.addParameter("order_rn",orderRef);
		oProcess.addParameter("billto_rn", sBillToRefno);
		// The shopper is notified by the server, but the merchant is not.
		oProcess.addParameter("notify_merchant", "0");
		oProcess.addParameter("notify_shopper", "1");
        // Card fields are sent only when a payment type is given, and the type must be present in
        // the payment Hashtable or the equals call throws.
        if(((String)payment.get("type")).equals("")){
            oProcess.addParameter("dummy","dummy"); //do nothing
        }else{
            oProcess.addParameter("cctype", (String)payment.get("type"));
            oProcess.addParameter("ccnum", (String)payment.get("number"));
            oProcess.addParameter("ccxyear", (String)payment.get("expiryYear"));
            oProcess.addParameter("ccxmonth", (String)payment.get("expiryMonth"));
            oProcess.addParameter("dummy","dummy"); //do nothing
        }

		oProcess.sendRequest(getSession().getCookies());
	}

	//Execute the broadcast command.

	public void sendBroadCast(String sMerchantRefno, Hashtable billingAddressHt) throws Exception
	{
        // Adds the billing email to the broadcast list or removes it from the list, depending on
        // onMailingList. process ignores any exception from here, including a missing
        // onMailingList element.
        String url = "https://"+Configuration.getHostname()+"/cgi-bin/ncommerce3/Broadcast";
        SSLConnection broadcast = new SSLConnection(url);

        String txt_email = (String)billingAddressHt.get("email");
        Log.debug("Broadcast email: "+txt_email);
        //Let's find whether we need to add or remove the customer from the broadcast table
        boolean onMailingList = (((String)billingAddressHt.get("onMailingList")).equals("true"));
        // onMailingList "true" sends the address as new_email to subscribe it; anything else sends
        // it as old_email to remove it.
        if (!onMailingList)
            broadcast.addParameter("old_email", txt_email);
        else
            broadcast.addParameter("new_email", txt_email);

        // A blank email returns before the request, so no broadcast command is sent.
        if (txt_email == null || txt_email.trim().equals(""))
            return;

        broadcast.addParameter("merchant_rn", sMerchantRefno);
        broadcast.addParameter("flag", "yes");
		broadcast.addParameter("url", "/NCTools/html/blank.html");

        broadcast.sendRequest(getSession().getCookies());
    }

	//cancel an order in Net.Commerce.

  	public void cancelOrder(String orderRefno) throws DBException, SSLException, NCException, IOException

	{
    	// Orders with status C or M are first cancelled through AdminOrderCancel, and reflective
    	// errors from that call are only logged. The order row is then removed whether or not a
    	// cancel command was sent.
    	if (isOrderCompleted(orderRefno)) {
      		try{
    			execAdminOrderCancelCommand(orderRefno);
      		}catch(IllegalAccessException iae) {
        		Log.error(iae.toString());
      		}catch(ClassNotFoundException cnfe){
        		Log.error(cnfe.toString());
      		}catch(InstantiationException ie){
        		Log.error(ie.toString());
      		}
    	}

    	OrderHome ordeHome = (OrderHome)getDBSession().getDirectory().lookup("OrderHome");
		Order order = (Order)ordeHome.find(Integer.parseInt(orderRefno));
		// A missing order row means there is nothing to remove.
		if (order == null)
			return;

		ordeHome.remove(order);
		getDBSession().commit();
	}



	//Execute extended URL.

	public boolean runExtendedFinishURL(String finishURL) throws NCException, InstantiationException, IOException, IllegalAccessException, ClassNotFoundException, SSLException, DBException
	{
        String userCmd = "";
        String url1;
        // Values that start with "http" are used as full URLs; anything else is treated as a path
        // on this server. A value shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        if(finishURL.substring(0, 4).equals("http")){
            url1 = finishURL; //assume -- a complete URL
        }else{
            url1 = "https://"+Configuration.getHostname()+finishURL;
        }
        // Requests go only to this server's host; any other host raises an NCException, which
        // process logs and ignores.
        if(!isLocalHostURL(url1))
            throw new NCException("");
        Log.info("User custom url: "+url1);
        SSLConnection user = new SSLConnection(url1);

        // order_rn and mainorder_rn both carry the main order, so a receiver expecting either name
        // gets the same value.
        user.addParameter("order_rn", mainOrderRefno);
        user.addParameter("mainorder_rn", mainOrderRefno);
        user.addParameter("suborder_rn", subOrderRefno);
        user.addParameter("origin_rn", originOrderRefno);
        user.addParameter("merchant_rn", String.valueOf(getSession().getMerchant().getRefno()));
        user.sendRequest(getSession().getCookies());
        return true;
	}

	private boolean isLocalHostURL(String url)
	{
		try{
			// Compares only the host parts, ignoring case, so a URL on another port or scheme at
			// the configured host name still matches; an unparseable URL returns false.
			return new URL(url).getHost().equalsIgnoreCase(new URL("https://"+Configuration.getHostname().trim()).getHost());
		}catch(MalformedURLException mue){
			return false;
		}
	}

	public boolean isOrderCompleted(String orderRef)throws DBException
	{
		// A missing order counts as not completed. Statuses C and M count as completed; process
		// uses this to decide whether payment failed, and cancelOrder uses it to decide whether a
		// server cancel is needed.
		OrderHome orderHome = (OrderHome)getDBSession().getDirectory().lookup("OrderHome");
		Order order = (Order) orderHome.find(Integer.parseInt(orderRef));
		if (order == null)
			return false;
		if (order.getStatus().equals("C") || order.getStatus().equals("M"))
			return true;
		else
			return false;
	}


    /**
     * Main and sub order are handled separately: a known order is cancelled, and an unknown one
     * leads to emptying the pending basket. The basket may therefore be emptied twice, which is
     * harmless. The error page is reported only after the cleanup.
     */
    public void rollBackEntry(String sMerchantRN, String sShopperRN, int errorNum) throws DBException, IOException, NCException{
        Log.info("Rolling back the data");
        if(mainOrderRefno.equals("")){
            emptyBasket(sMerchantRN, sShopperRN);
        }else{
            cancelOrder(mainOrderRefno);
        }

        if(subOrderRefno.equals("")){
            emptyBasket(sMerchantRN, sShopperRN);
        }else{
            cancelOrder(subOrderRefno);
        }
        Log.info("Rollback completed.");
        orderReport(errorNum);
    }

	public void orderReport(int errorRef){
		// errorRef is passed unchanged as errorCode to the OrderErrors page, and the same
		// parent-window script redirect is used as for success.
		String errorURL = "https://"+Configuration.getHostname()+"/servlet/MerchantAdmin?DISPLAY=CTorder_mgmt.order_plcmt.OrderErrors&"+
                      	  "errorCode="+errorRef;
		Log.error("An error occurred, please check both chs log and Net.Commerce log for more details.");
		println("<SCRIPT> parent.window.location.href='"+errorURL+"'</SCRIPT>");
	}

	//Check whether the cybercash is enabled

	public boolean isCyberCashEnabled(String merchant)throws DBException
	{
		// The Payment record is looked up by merchant reference number and must exist, because its
		// authorization flag is read without a null check.
		PaymentHome payHome = (PaymentHome)getDBSession().getDirectory().lookup("PaymentHome");
		Payment pay = payHome.find(Integer.parseInt(merchant));
		Log.debug("CyberCash enabled:"+pay.isAuthorizationEnabled());
		return pay.isAuthorizationEnabled();
	}

	//Check whether there is an valid credit card in the payment method record

	public boolean isValidCreditCard(String orderRefno) throws DBException
	{
		// Any payment method record for the order counts as a valid card; no card field is
		// examined.
		PaymentMethodHome payMethodHome = (PaymentMethodHome)getDBSession().getDirectory().lookup("PaymentMethodHome");
        PaymentMethodFilter filter = payMethodHome.createFilter();
        filter.setOrderRefnoEquals(Integer.parseInt(orderRefno));
        PaymentMethod pay = (PaymentMethod)payMethodHome.find(filter);
        Log.info("ValidCreditCard:"+(pay!=null));
        return pay==null?false:true;

	}

	/**
	 * Moves a placed order to the guest shopper found by logon id, updating the order, its ship-to
	 * rows, its payment row and both address rows. Everything is committed once at the end. The
	 * guest must already exist, which addGuestShopper ensures.
	 */
	public void assignOrder(int sMerchantRefno, int orderRefno, String nickName, int billAddrRN, int shipAddrRN) throws DBException
	{
		//ORDERS table
		ShopperHome shopperHome = (ShopperHome)getDBSession().getDirectory().lookup("ShopperHome");
		ShopperFilter shopFilter = shopperHome.createFilter();
		shopFilter.setLogonidEquals(nickName);
		Shopper shop = (Shopper)shopperHome.find(shopFilter);
		int shopperRefno = shop.getRefno();
        Log.debug("Real shopper reference number: "+shopperRefno);

		OrderHome orderHome = (OrderHome) getDBSession().getDirectory().lookup("OrderHome");
		Order order = (Order) orderHome.find(orderRefno);
		order.setShopperRefno(shopperRefno);
		orderHome.update(order);
        Log.debug("Update the shopper refno from orders table.");
		//SHIP_TO table
		ShipToHome shipToHome = (ShipToHome)getDBSession().getDirectory().lookup("ShipToHome");
		ShipToFilter shipToFilter = shipToHome.createFilter();
		shipToFilter.setOrderRefnoEquals(orderRefno);
		Vector shipTos = shipToHome.findAll(shipToFilter);

        for (int i = 0; i < shipTos.size(); i++)
        {
            ShipTo shipTo = (ShipTo)shipTos.elementAt(i);
			shipTo.setShopperRefno(shopperRefno);
			shipToHome.update(shipTo);
        }
		//ORDPAY table
		OrderPayHome orderPayHome = (OrderPayHome)getDBSession().getDirectory().lookup("OrderPayHome");
		// The payment rows for the order are updated with the shipping address reference number.
		orderPayHome.updateByOrder(orderRefno, shipAddrRN);
		//ShopperAddr table
		ShopperAddrHome shopAddrHome = (ShopperAddrHome)getDBSession().getDirectory().lookup("ShopperAddrHome");
		// The billing address row is also given the guest logon id as nickname; when billing and
		// shipping share one row, that row is simply updated twice.
		ShopperAddr shipAddr = (ShopperAddr)shopAddrHome.find(billAddrRN);
		shipAddr.setShopperRefno(shopperRefno);
		shipAddr.setNickname(nickName);
		shopAddrHome.update(shipAddr);
		//also the shipping address record

		ShopperAddr addr = (ShopperAddr)shopAddrHome.find(shipAddrRN);
		addr.setShopperRefno(shopperRefno);
		addr.setNickname(nickName);
		shopAddrHome.update(addr);

        getDBSession().commit();
}//end of assignOrder

	/**
	 * This method will grab the email address from a HashTable
	 * and decide whether to send notification email to this address.
	 * If the email is null or empty, the sendNotificationEmail is false,
	 * those, the returned order notification URL varays.
	 */

	public void setNotificationEmailSent(Hashtable billingAddressData) {
		// Only a null or blank billing email changes the flag; a non-blank email leaves whatever
		// value the field already has.
		String email =(String) billingAddressData.get("email");
        Log.debug("ShipTo email:"+email);
		if (email == null || email.trim().equals("")) {
			sendNotificationEmail = false;
		}
	}

	public boolean getNotificationEmailSent() {
        Log.debug("Send email "+sendNotificationEmail);
		return sendNotificationEmail;
	}

	/**
	 * add guest shopper account to the SHOPPERS table
	 *
	 */

	public String addGuestShopper() throws DBException{
		// Creates a SHOPPERS row of type "G" whose logon id is a number from nextLogonId, commits
		// it, and returns the logon id for assignOrder and the notify URL.
		ShopperHome shopHome = (ShopperHome)getDBSession().getDirectory().lookup("ShopperHome");
		Shopper shopper = (Shopper) shopHome.createRecord();

		String logonId = Long.toString(nextLogonId());
		Log.debug("new shopper id: "+logonId);
		shopper.setLogonid(logonId);
		shopper.setShopperType("G");
		shopHome.create(shopper);
		getDBSession().commit();
		return logonId;
	}

	/**
	 * Shared by all instances in the JVM and starting at 0 when the class loads, so the ordering
	 * below holds only within one JVM.
	 */
	private static long lastLogonId = 0;

	/**
	 * Uses the current time in milliseconds but never repeats or goes backwards. Two calls in the
	 * same millisecond 1000 return 1000 and then 1001. The method is synchronized so concurrent
	 * requests cannot read the same lastLogonId.
	 */
	private static synchronized long nextLogonId()
	{
		long id = (new Date()).getTime();
		if (id <= lastLogonId)
			id = lastLogonId + 1;
		lastLogonId = id;
		return id;
	}

	public void setKeyRingClass()
	{
		Log.debug("setKeyRingClass");
		// keyRingConfig must contain className, password and sslport; a missing entry throws
		// NullPointerException on toString.
		Hashtable keyRingConfig = (Hashtable)Configuration.getConfig().get("keyRingConfig");
		String keyRingName = keyRingConfig.get("className").toString().trim();
		String keyRingPwd = keyRingConfig.get("password").toString().trim();
		String sslPort = keyRingConfig.get("sslport").toString().trim();
		String hostname = Configuration.getHostname();
		// An empty sslport falls back to the default HTTPS port 443.
		if(sslPort.equals("")) sslPort = "443";

		String path = Configuration.getBaseDir().toString() + File.separator;
		SSLRing sr = new SSLRing();
		Log.debug("KeyRingName:"+keyRingName);
		Log.debug("KeyRingPwd:********");
		Log.debug("hostname:"+hostname.trim());
		Log.debug("sslPort:"+sslPort);
		Log.debug("path:"+path);

		// The keyring is initialised with the configured host and port joined as host:port, and
		// the base directory with a trailing separator as its path.
		sr.init(keyRingName, hostname+":"+sslPort, keyRingPwd, path);
	}

  public String execAdminOrderCancelCommand(String orderNum) throws SSLException, InstantiationException, IllegalAccessException, ClassNotFoundException, NCException, IOException
  {
    // Sends AdminOrderCancel with both notifications turned off, and returns the server's response
    // document.
    String url = "https://"+Configuration.getHostname()+"/cgi-bin/ncommerce3/AdminOrderCancel";
    SSLConnection oc = new SSLConnection(url);
    oc.addParameter("order_rn", orderNum);
    oc.addParameter("notify_merchant", "0");
    oc.addParameter("notify_shopper", "0");
    oc.addParameter("url", "/NCTools/html/done.html");

	// The optional doCancelTaskSuffix from the order management XML is added only when it is
	// non-blank.
	Hashtable orderMgmtInfo=(Hashtable)XMLFileDirectory.lookup("nchs.order_mgmt.orderMgmt.xml").read().get("orderMgmt");
    String suffix = (String)orderMgmtInfo.get("doCancelTaskSuffix");
    Log.debug("Do_Cancel_Task_Suffix:"+suffix);
    if (suffix != null && !suffix.trim().equals(""))
        oc.addParameter("do_cancel_task_suffix", suffix);

    oc.sendRequest(getSession().getCookies());
    return oc.getDocument();
  }

  /**
   *
   * To find out whether SET has been configured in Net.Commerce.
   * Returns <BR>
   * true -- SET has been configured.<BR>
   * false -- SET has not been configured.
   *
   */

  public boolean isSETConfigured(String merchant)throws DBException
  {
      // SET counts as configured when at least one payment system configuration row exists for the
      // merchant.
      PaymentSystemConfigHome payHome = (PaymentSystemConfigHome)getDBSession().getDirectory().lookup("PaymentSystemConfigHome");
      PaymentSystemConfigFilter pf = payHome.createFilter();
      pf.setMerchantRefnoEquals(merchant);
      int len = payHome.findAll(pf).size();
      if (len == 0) return false;
      else return true;
  }


}
