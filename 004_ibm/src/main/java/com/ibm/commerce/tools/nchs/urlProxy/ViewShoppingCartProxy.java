package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Given a merchant.refno parameter, redirects to the
 * ncommerce3/OrderItemDisplay page for that merchant.
 */
public class ViewShoppingCartProxy extends ServletProxy{

    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";
    // used to set the NCOMMERCE "merchant number" parameter
    private static final String INTERNAL_MERCHANT_NUMBER="merchant_rn";

    /**
     * Builds the outgoing request using the merchant.refno
     * and redirects to the ncommerce3/OrderItemDisplay page.
     * <p>
     * NOTE: The html merchant must include the merchant.refno parameter
     *       in the incoming request.
     */
    public void service(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException {

	Session session = new Session();
	session.setRequest(req);

	// There is no check here. A missing merchant.refno produces "merchant_rn=null" in the
	// redirect.
	String merchantNumber=session.getParameter(MERCHANT_NUMBER);

	// hostname from the configuration
	String hostname=getHostname();  

	// The path ends with "?", so the merchant number follows directly as the only parameter.
	String uriPath="/cgi-bin/ncommerce3/OrderItemDisplay?";
	String params=INTERNAL_MERCHANT_NUMBER+"="+merchantNumber;
	String requestURL ="http://"+hostname+uriPath+params; 
	debug(requestURL);

	// The response must not already be committed, or sendRedirect throws IllegalStateException.
	resp.sendRedirect(requestURL);

    }// endof service
} // end of ViewShoppingCartProxy servlet
