package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is the servlet that generates and issues
 * storefront catalog URLs from an external server.
 *
 */
 
public class CatalogProxy extends ServletProxy {

    private final static String INTERNAL_MERCHANT_NUMBER = "cgmenbr";
    private final static String INTERNAL_CATEGORY_NUMBER = "cgrfnbr";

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
        String categoryId = session.getParameter("catalog.refno");

        StringBuffer buffer = null;
        String hostName = getHostname();

        // Build the URL string
        String redirectLink = "/cgi-bin/ncommerce3/ExecMacro/" +
                              merchantId +
                              "/cat_catalog.d2w/report";

        // Add time
        String time = "" + System.currentTimeMillis();
        redirectLink = hostName + redirectLink + "?CTS=" + time;

        // Add the merchant and category numbers
        if (categoryId != null) {
            redirectLink = redirectLink + "&" + INTERNAL_MERCHANT_NUMBER + "=" + merchantId +
                           "&" + INTERNAL_CATEGORY_NUMBER + "=" + categoryId;
        }

        buffer = new StringBuffer("http://");
        buffer.append(redirectLink);
        redirectLink = buffer.toString();

        // Issue the URL.
        debug(redirectLink);
        response.sendRedirect(redirectLink);

	}
}
