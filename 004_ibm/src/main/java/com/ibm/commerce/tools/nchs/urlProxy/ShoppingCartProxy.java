package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ShoppingCartProxy extends ServletProxy {

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    // the key for the merchant number (merchant.refno) 
    // included in the outgoing request 
    private static final String INTERNAL_MERCHANT_NUMBER="merchant_rn";
    // the key for the product number included in the
    // outgoing request
    private static final String INTERNAL_PRODUCT_NUMBER ="product_rn";

    /**
    * Builds the outgoing request using the product.refno
    * or the product.SKU and the merchant.refno.
    * <p>
    * NOTE: 1. The html merchant must include the product.refno OR
    *       the product.SKU parameter in the incoming request.  
    *       2. The product.SKU parameter must be unique with respect to the merchant.
    * <p>
    * The outgoing request passes ncommerce3/OrderItemList as the page
    * to return to after the item is added.
    */
    public void service(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException {

	Session session = new Session();
	session.setRequest(req);

	// A missing merchant.refno is concatenated as the text "null".
	String merchantNumber=session.getParameter(MERCHANT_NUMBER);
	String productNumber =session.getParameter(PRODUCT_NUMBER);
	// The SKU lookup runs only when product.refno is absent. If the lookup fails, the redirect
	// carries product_rn=0 rather than reporting an error.
	if ( productNumber==null) {
	    productNumber=Integer.toString (getProductRefno(merchantNumber,session.getParameter(SKU)));
	}

	// get the hostname
	String hostname=getHostname();  

	String uriPath="/cgi-bin/ncommerce3/OrderItemUpdate";
	// Quantity is always 1, and the values are appended exactly as received.
	String params="?quantity=1&"+INTERNAL_MERCHANT_NUMBER+"="+merchantNumber+
	              "&"+INTERNAL_PRODUCT_NUMBER+"="+productNumber;
	// The return page uses https, while the OrderItemUpdate request itself goes over http.
	String returnUrl ="&url=https://"+hostname+"/cgi-bin/ncommerce3/OrderItemList?";

	String requestURL ="http://"+hostname+uriPath+params+returnUrl;
	
	debug(requestURL);
	resp.sendRedirect(requestURL);

    } 
}
