package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.Filter;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/** The <code>ProductInfoHome</code> class is a virtual table joining
 * the PRODUCT and PRODPRCS tables: product fields (Product Ref No, SKU,
 * Merchant Ref No, Brief Desc, Detailed Desc, Inventory, Thumbnail,
 * Image Name, Parent Ref No) and price fields (Price, Shopper Group Ref No,
 * Precedence, Effective Date and Expiry Date).
 */

public class ProductInfoHome extends PersistentHome {

    static final String copyRight = "(C) Copyright Example Corp 1999, 2000";


    /** Product Reference Number information.
     */
    public static final AttributeInfo productRefno = ProductHome.refno;

    /** Stock Keeping Unit information.
     */
    public static final AttributeInfo SKU = ProductHome.SKU;

    /**  Merchant reference number information.
     */
    public static final AttributeInfo merchantRefno =
                ProductHome.merchantRefno;


    /**
     * Brief Description information.
     */
    public static final AttributeInfo briefDescription =
        ProductHome.briefDescription;

    /**
     * Detailed Description 1 information.
     */
    public static final AttributeInfo detailedDescription1 =
        ProductHome.detailedDescription1;


    /**
     * Inventory information.
     */
    public static final AttributeInfo inventory = ProductHome.inventory;


    /**
     * Price information.
     */
    public static final AttributeInfo price = ProductPriceHome.price;


     /** ShopperGroup reference number information.
     */
    public static final AttributeInfo shopperGroupRefno =
        ProductPriceHome.shopperGroupRefno;

     /** Precedence information
     */
    public static final AttributeInfo precedence =
        ProductPriceHome.precedence;

    /**
     * Effective date information.
     */
    public static final AttributeInfo effectiveDate =
        ProductPriceHome.effectiveDate;

    /**
     * Expiry Date information.
     */
    public static final AttributeInfo expiryDate =
        ProductPriceHome.expiryDate;

    /**
     * Product Thumbnail Image Name
     */
    public static final AttributeInfo thumbnail = ProductHome.thumbnail;

     /**
     * Product Full View Image Name
     */
     public static final AttributeInfo imageName = ProductHome.imageName;

     /**
     * Reference number of an items parent product
     */
     public static final AttributeInfo parentRefno = ProductHome.parentRefno;

    /**
     * findByIndex joins these tables on PRODUCT.PRRFNBR = PRODPRCS.PPPRNBR. Each product therefore
     * appears once per price row until findItemsWithCurrentPrice reduces the set.
     */
    private String[] tables = new String []{"PRODUCT", "PRODPRCS"};


    /** Default constructor.
     */
    public ProductInfoHome() {

        setTables(tables);
    }

    /** Override the inherited method with unsupported action
     * so that the caller receives a runtime exception.
     */
    public void create(PersistentRecord obj)
                throws DBException {
        // IllegalArgumentException is unchecked and is not a DBException, so it passes through
        // handlers that only catch DBException. This home is query-only.
        throw new IllegalArgumentException(
            "ItemHome:create(PersistentRecord):NOT ALLOWED");
    }

    /** Create filter that can be used for searching.
     */
    public ProductInfoFilter createFilter() {

        return new ProductInfoFilter();
    }

    /** Create product information record.
     */
    public PersistentRecord createRecord() {

        ProductInfo productInfo = new ProductInfo();
        // The record needs the session to look up other homes in isCurrentPrice and
        // getProductAttributes.
        productInfo.setDBSession(this.getDBSession());
        return (PersistentRecord)productInfo;
    }

    /** Find a specific instance that meets the criteria in the supplied filter.
     *  Returns null if not found.
     * @param theFilter Filter
     * @return PersistentRecord found persistent object
     */
    public PersistentRecord find( Filter theFilter )
            throws DBException {

        Vector records = this.findAll(theFilter);
        if ( (records != null) && (records.size() != 0) ) {
            // Only the first of several matches is returned, in whatever order findAll gives.
            return (ProductInfo)records.elementAt(0);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the Vector of ProductInfo Objects according to the
     * the menu number and the tokens for search. A product matches
     * if any token matches.
     * @param menuNum int, menu number
     * @param tokens Vector, a vector of tokens used for search
     * @exception com.ibm.commerce.tools.persistence.DBException
     * @return Vector of matching ProductInfo objects
     */
    public Vector findAnyItems(int menuNum, Vector tokens) throws DBException {

        // Names and descriptions are compared in upper case. The tokens must be upper case too;
        // the String overload ensures that, this overload does not.
        String upperName = "UCASE(PRNBR)";
        String upperDesc = "UCASE(PRSDESC)";

        // Oracle spells the upper-case function UPPER; otherwise UCASE is used.
        if (PersistentBase.isOracle) {

            upperName = "UPPER(PRNBR)";
            upperDesc = "UPPER(PRSDESC)";
        }

        StringBuffer where = new StringBuffer(150);

        where.append(" PRPUB=1 "); // yes == 1 no ==2

        where.append(new StringBuffer(" AND PRMENBR=").append(menuNum).toString());

        // For tokens RED and SHIRT this adds AND (name LIKE '%RED%' OR desc LIKE '%RED%' OR name
        // LIKE '%SHIRT%' OR desc LIKE '%SHIRT%'). A row matching any token qualifies.
        for (int i=0; i<tokens.size(); i++) {

            // Quotes are doubled because the token goes inside a quoted literal. % and _ still act
            // as wildcards.
            String token = escapeSqlLiteral((String)tokens.elementAt(i));

            if (i == 0) {

                where.append(" AND (");
            }
            else {

                where = where.append(" OR ");
            }

            where.append(upperName);
            where.append(" LIKE '%");
            where.append(token);
            where.append("%' OR ");
            where.append(upperDesc);
            where.append("  LIKE '%");
            where.append(token);
            where.append("%'  ");
        }

        // With no tokens no parenthesis was opened, so none is closed. Every published product of
        // the menu then matches.
        if (tokens.size() != 0) {
            where.append(") ");
        }

        setIndex(null);

        setExtendedWhere(where.toString());

        return findByIndex();
    }

    /**
     * Returns the Vector of ProductInfo Objects according to the menu number
     * and tokens passed in a string. The tokens are split on white space
     * and used for search.
     * @param menuNum int, menu number
     * @param tokens String, tokens used for search
     * @exception com.ibm.commerce.tools.persistence.DBException
     * @return Vector of matching ProductInfo objects
     */
    public Vector findAnyItems(int menuNum, String tokens) throws DBException {

        // Upper-cased to match the upper-cased columns. An empty or blank string gives no tokens.
        Vector v = tokenizeStringToVector(tokens.toUpperCase().trim());

        return findAnyItems(menuNum, v);
    }


    protected Vector findByIndex()
         throws DBException {

        // Every query of this home adds the join and drops rows with PRPUB 2, placed after any
        // caller criteria. The result is then reduced to one current price per product.
        String mFinderWhere = "  PRODUCT.PRRFNBR=PRODPRCS.PPPRNBR and PRODUCT.PRPUB <>2 ";

        String mutableWhere = this.getExtendedWhere();

        if (mutableWhere != null) {

            mFinderWhere = new StringBuffer(mutableWhere).append(
                "  AND  ").append(mFinderWhere).toString();
        }
        this.setExtendedWhere(mFinderWhere);

        Vector findResult = super.findByIndex();

        return findItemsWithCurrentPrice( findResult );
    }

    /**
     * The page is taken before the current-price reduction, so a page can hold fewer records than
     * pageSize.
     */
    protected Vector findByIndex(int idx, int pageSize)
         throws DBException {

        String mFinderWhere = " PRODUCT.PRRFNBR=PRODPRCS.PPPRNBR and PRODUCT.PRPUB <> 2 ";

        String mutableWhere = this.getExtendedWhere();

        if (mutableWhere != null) {

            mFinderWhere = new StringBuffer(mutableWhere).append(
                "  AND  ").append(mFinderWhere).toString();
        }

        this.setExtendedWhere(mFinderWhere);

        Vector findResult = super.findByIndex(idx, pageSize);

        return findItemsWithCurrentPrice( findResult );

    }

    /**
    * Find items based on a complete sentence
    * @param menuNum int, menuNum
    * @param phrase String, a complete phrase used for search
    * @exception com.ibm.commerce.tools.persistence.DBException
    * @return Vector of matching ProductInfo objects
    */
    public Vector findExactItems(int menuNum, String phrase) throws DBException {

        String upperName = "UCASE(PRNBR)";
        String upperDesc = "UCASE(PRSDESC)";

        if (PersistentBase.isOracle) {

            upperName = "UPPER(PRNBR)";
            upperDesc = "UPPER(PRSDESC)";
        }

        StringBuffer where = new StringBuffer(150);

        where.append(" PRPUB=1 ");
        where.append(new StringBuffer(" AND PRMENBR=").append(menuNum).toString());

        // The whole phrase is one pattern: "RED SHIRT" matches only that text with its single
        // space.
        String tokens = phrase.toUpperCase().trim();

        if (tokens.length() != 0) {

            tokens = escapeSqlLiteral(tokens);

            where.append(" AND (");
            where.append(upperName);
            where.append(" LIKE '%");
            where.append(tokens);
            where.append("%' OR ");
            where.append(upperDesc);
            where.append("  LIKE '%");
            where.append(tokens);
            where.append("%')");
        }

        setIndex(null);

        setExtendedWhere(where.toString());

        return findByIndex();
    }

    /** Filter input list of all product information to only show
     * items with "current prices": for each product, the price valid
     * now with the highest precedence.
     * @param vendorProducts is candidate set from which vendor items
     * will be extracted
     * @return Vector of only current items
     */
    public Vector findItemsWithCurrentPrice(Vector vendorProducts) {

        // A null input gives null, and an empty input is returned as the same instance.
        if ( vendorProducts == null ) {

            return null;
        }

        int count = vendorProducts.size();

        if ( count == 0) {

            return vendorProducts;
        }

        // One instant is used for all rows, so every price is judged at the same time.
        Date now = new Date();

        Hashtable currentProducts = new Hashtable();

        Integer productRefnoI;

        ProductInfo productInfo;

        for (int i = 0; i < count; i++) {

            productInfo = (ProductInfo)vendorProducts.elementAt(i);

            // Date filter
            if ( ! productInfo.isPriceValidNow( now )) {
                // Price is not valid at this time
                continue;
            }

            productRefnoI = new Integer( productInfo.getProductRefno() );

            int precedence = productInfo.getPrecedence();

            // The comparison is strict, so on equal precedence the first row seen is kept. For
            // example, valid rows for product 5 with precedence 0 and 2 leave the precedence 2
            // row.
            ProductInfo currentInfo = (ProductInfo)currentProducts.
                                        get( productRefnoI );

            // Let's see if its our first visit with this product number,
            // or if have increased the precedence of the product.
            if (( currentInfo == null ) || ( currentInfo.getPrecedence() <
                precedence )) {
                // We can update this entry
                currentProducts.put( productRefnoI, productInfo);
            }
        }

        // Current Products is a hashtable with only the current items in it
        // and no duplicate values for products

        Vector result = new Vector();

        // Result order follows the Hashtable, not the input order.
        Enumeration elements = currentProducts.elements();

        while (elements.hasMoreElements()) {

            result.addElement(elements.nextElement());
        }
        return result;
    }


    /**
     * Returns the Vector of ProductInfo Objects according to the
     * the menu number and the tokens for search. A product matches
     * only if every token matches.
     * @param menuNum int, menu number
     * @param tokens Vector, a vector of tokens used for search
     * @exception com.ibm.commerce.tools.persistence.DBException
     * @return Vector of matching ProductInfo objects
     */
    public Vector findSpecificItems(int menuNum, Vector tokens) throws DBException {

        String upperName = "UCASE(PRNBR)";
        String upperDesc = "UCASE(PRSDESC)";

        if (PersistentBase.isOracle) {

            upperName = "UPPER(PRNBR)";
            upperDesc = "UPPER(PRSDESC)";
        }

        StringBuffer where = new StringBuffer(150);

        where.append(" PRPUB=1 "); // yes == 1 no ==2
        where.append(new StringBuffer(" AND PRMENBR=").append(menuNum).toString());

        // Each token adds its own AND group, so RED and SHIRT must both appear, each in the name
        // or the description. With no tokens only the menu and published tests remain.
        for (int i=0; i<tokens.size(); i++) {

            String token = escapeSqlLiteral((String)tokens.elementAt(i));

            where.append(" AND (");
            where.append(upperName);
            where.append(" LIKE '%");
            where.append(token);
            where.append("%' OR ");
            where.append(upperDesc);
            where.append("  LIKE '%");
            where.append(token);
            where.append("%') ");

        }

        setIndex(null);

        setExtendedWhere(where.toString());

        return findByIndex();
    }


    /**
     * Returns the Vector of ProductInfo Objects according to the menu number
     * and tokens passed in a string. The tokens are split on white space
     * and used for search.
     * @param menuNum int, menu number
     * @param tokens String, tokens used for search
     * @exception com.ibm.commerce.tools.persistence.DBException
     * @return Vector of matching ProductInfo objects
     */
    public Vector findSpecificItems(int menuNum, String tokens) throws DBException {

        Vector v = tokenizeStringToVector(tokens.toUpperCase().trim());

        return findSpecificItems(menuNum, v);
    }



    /** Override the inherited method with unsupported action
     * so that the caller receives a runtime exception.
     */
    protected int removeByIndex()
                throws DBException {
        // Unchecked, like create, so it is not caught as a DBException.
        throw new IllegalArgumentException(
            "ItemHome:removeByIndex():NOT ALLOWED");
    }

    /**
    * Helper method to parse tokens into a vector
    * @param tokens String of white space separated tokens
    * @return Vector returns a vector of tokens
    */
     private Vector tokenizeStringToVector(String tokens) {

        // Splits on space, tab, newline, carriage return and form feed. Runs of these yield no
        // empty tokens.
        StringTokenizer st = new StringTokenizer(tokens);

        Vector v = new Vector();

        while(st.hasMoreTokens()) {

            v.addElement(st.nextToken());
        }

        return v;
     }

    /**
    * Doubles single quotes so the text can be placed inside an SQL string literal.
    */
     private String escapeSqlLiteral(String text) {

        if (text == null) {
            return null;
        }

        // For example, O'NEIL becomes O''NEIL.
        return text.replace("'", "''");
     }

    /** Override the inherited method with unsupported action
     * so that the caller receives a runtime exception.
     */
    protected int updateByIndex()
                throws DBException {
        // Unchecked, like create, so it is not caught as a DBException.
        throw new IllegalArgumentException(
            "ItemHome:updateByIndex():NOT ALLOWED");
    }
}
