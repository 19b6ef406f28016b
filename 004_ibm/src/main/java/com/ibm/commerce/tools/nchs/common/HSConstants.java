/*
 * Holds the file names of the category and product page templates as shared constants, so that
 * callers all use a single spelling of each name.
 */
package com.ibm.commerce.tools.nchs.common;

/*******************************************************************************
 * Template name constants
 ******************************************************************************/

public final class HSConstants {
	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static final String CATEGORY_TEMPLATE_NAME = "csp_cat.d2w";
    public static final String PRODUCT_TEMPLATE_NAME = "csp_prod.d2w";
}
