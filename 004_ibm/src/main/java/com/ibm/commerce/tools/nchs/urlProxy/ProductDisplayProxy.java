package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is the servlet that generates and issues
 * storefront product display URLs from an external server.
 *
 */
 
public class ProductDisplayProxy extends ServletProxy {

    private final static String INTERNAL_MERCHANT_NUMBER = "prmenbr";
    private final static String INTERNAL_PRODUCT_NUMBER = "prrfnbr";

    static final String copyRight = 
    "(C) Copyright Example Vendor 1999, 2000";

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
        String path = "/cgi-bin/ncommerce3/ProductDisplay";

        // Add the macro.
        String macro = "?PAGE=CATALOG";

        // Add the merchant ID.
        String pair = INTERNAL_MERCHANT_NUMBER + "=" + merchantId;
        macro = macro + "&" + pair;

        // Add the product ID.
        pair = INTERNAL_PRODUCT_NUMBER + "=" + productId;
        macro = macro + "&" + pair;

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
