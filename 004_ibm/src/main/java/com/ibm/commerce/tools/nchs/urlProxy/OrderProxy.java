package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is the servlet that generates and issues
 * storefront order URLs from an external server.
 *
 */
 
public class OrderProxy extends ServletProxy {
	
	static final String copyRight =
	"(C) Copyright Example Vendor 1999, 2000";

    private final static String INTERNAL_MERCHANT_NUMBER = "merchant_rn";
    private final static String INTERNAL_PRODUCT_NUMBER = "product_rn";

    /**
     * Generate the URL.
     * @param request the servlet request
     * @param response the servlet response
     * @throw ServletException a servlet exception
     * @throw IOException an i/o exception.
     */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        Session session = new Session();
        session.setRequest(request);

        // Get the parameters
        String merchantId = session.getParameter("merchant.refno");
        String productId = session.getParameter("product.refno");
        if (productId == null) {
            // Get the product ID from SKU if avail.
            String productSKU = session.getParameter("product.SKU");
            int id = getProductRefno(merchantId, productSKU);
            productId = Integer.toString(id);
        }

        StringBuffer buffer;
        String redirectURL;
        String hostName = getHostname();

        // Begin the redirect URL.
        String leader = "http://";
        String host = hostName;
        String path = "/cgi-bin/ncommerce3/OrderItemUpdate";

        // Add the quantity parameter.
        String quantity = "quantity=1";
        String macro = "?" + quantity;

        // Add the merchant property.
        String merchantPair = INTERNAL_MERCHANT_NUMBER + "=" + merchantId;
        macro = macro + "&" + merchantPair;

        // Add the part reference ID.
        String productPair = INTERNAL_PRODUCT_NUMBER + "=" + productId;
        macro = macro + "&" + productPair;
	
	 	// Add the return URL to display page
     	String returnLeader = "&url=https://";
     	String returnPath = "/cgi-bin/ncommerce3/OrderDisplay?";

	    String [] components = new String[2];
     	components[0] = "status=P";
     	components[1] = "PAGE=BILLTO";
     
     	String params = URLEncoder.encode(components[0] + "&" + components[1]);
     	macro = macro + returnLeader + hostName + returnPath + params;

        // Build the redirect URL.
        buffer = new StringBuffer(leader);
        buffer.append(host);
        buffer.append(path);
        buffer.append(macro);
        redirectURL = buffer.toString();

        // Finally send the redirect URL.
        debug(redirectURL);
        response.sendRedirect(redirectURL);

	}
}
