package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Persistent view of one CATEGORY row. Each Attribute field maps one column. The product and
 * subcategory lists, and the relationship helpers used to change them, are built on first use and
 * dropped whenever they may be stale.
 */
public class Category extends PersistentObject {
    static final String copyRight =
		" (C) Copyright Example Vendor 1999, 2000";

    //-------------------------------------------------------------------------
	// PRIVATE CLASS VARIABLES                                               
	//-------------------------------------------------------------------------

    // Table name
    public static final String TABLE_NAME = "CATEGORY";
    
    /**
     * Values written to CGPUB. The column is SMALLINT but the attribute holds an Integer, so the
     * short is widened on the way in and narrowed on the way out.
     */
    private final static short CATEGORY_NOT_PUBLISH = 0;
    private final static short CATEGORY_PUBLISH = 1;
	//-------------------------------------------------------------------------
	// PRIVATE INSTANCE VARIABLES                                               
	//-------------------------------------------------------------------------
    
    private Attribute catRefno = new Attribute(Types.INTEGER,
                                                  "CGRFNBR",
                                                  Integer.class);
    private Attribute merRefno = new Attribute(Types.INTEGER,
                                                  "CGMENBR",
                                                  Integer.class);
    private Attribute catName = new Attribute(Types.CHAR,
                                                  "CGNAME");
    private Attribute briefDesc = new Attribute(Types.CHAR,
                                                  "CGSDESC");
    private Attribute detailDesc = new Attribute(Types.LONGVARCHAR,
                                                  "CGLDESC");
    private Attribute customDisplay = new Attribute(Types.CHAR,
                                                  "CGDISPLAY");
    private Attribute thumbnailFileName = new Attribute(Types.CHAR,
                                                  "CGTHMB");
    private Attribute fullSizeFileName = new Attribute(Types.CHAR,
                                                  "CGFULL");
    private Attribute catPubState = new Attribute(Types.SMALLINT,
                                                  "CGPUB",
                                                  Integer.class);
    private Attribute customField1 = new Attribute(Types.VARCHAR,
                                                  "CGFIELD1");
    private Attribute customField2 = new Attribute(Types.VARCHAR,
                                                  "CGFIELD2");
    /**
     * setCurrentTimestamp sets no Java value on this attribute. It only flags it as modified, so
     * the "CURRENT TIMESTAMP" setting given here decides what is written.
     */
    private Attribute curTimestamp = new Attribute(Types.TIMESTAMP,
                                                  "CGSTMP",
                                                  Timestamp.class,
                                                  "CURRENT TIMESTAMP");
    /**
     * Shared by every Category and built by the first retrieve(), while catRefno is the only key.
     * Any change to the attribute list or the keying must keep that SELECT valid for every later
     * instance.
     */
    private static String SQL_REFNO = null;

    // Objects
    private ProductSet products;
    private CategoryProductRelationship cpr;
    private CategorySet categories;
    private CategoryRelationship ccr;
    
    //-------------------------------------------------------------------------
	// PUBLIC INSTANCE METHODS                                            
	//-------------------------------------------------------------------------
    /**
     * Creates an instance with a unitialized DB connection.
     */
    public Category () {
        super();
        // Initialize the SQL generator
        Attribute[] v = {catRefno, merRefno, catName,
            briefDesc, detailDesc, customDisplay,
            thumbnailFileName, fullSizeFileName,
            catPubState, customField1, customField2,
            curTimestamp};
        // Only attributes in this array are visible to the generator. A new column needs both a
        // field and an entry here.
        setGenerator(new SQLGenerator(TABLE_NAME, v));
    }
    
    /**
     * Instantiate a new Category with a merchant refno initialized.
     */
    public Category(DatabaseSession dbSession, int merRefno) {
        this();

        this.merRefno.setValue(new Integer(merRefno));
        setDBSession(dbSession);
    }

    /**
     * Instantiate a new Category with category and merchant refnos initialized.
     */
    public Category(DatabaseSession dbSession, int merRefno, int catRefno) {
        this(dbSession, merRefno);

        this.catRefno.setValue(new Integer(catRefno));
    }

	/******
	*
	* Getters and Setters
	*/

    /**
     * Retrieves the refno for the category.
     * @return category refno
     */
    public final int getRefno() {
        Object value = catRefno.getValue();
        // An unset refno reads as 0, so it cannot be told apart from a stored refno of 0. The
        // merchant refno and publish state getters behave the same way.
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the refno for the category.
     */
    public final void setRefno(int refno) {
        catRefno.setValue(new Integer(refno));
    }

    /**
     * Retrieves the merchant refno for the category.
     * @return merchant refno
     */
    public final int getMerchantRefno() {
        Object value = merRefno.getValue();
        if (value == null) return 0;
        return ((Integer)value).intValue();
    }

    /**
     * Sets the merchant refno for the category.
     */
    public final void setMerchantRefno(int merRefno) {
        this.merRefno.setValue(new Integer(merRefno));
    }

    /**
     * Retrieves the name of the category.
     * @return category name
     */
    public final String getCategoryName() {
        return (String) catName.getValue();
    }

    /**
     * Sets the category name.
     */
    public final void setCategoryName(String catName) {
        this.catName.setValue(catName);
    }

    /**
     * Retrieves the brief description for the category.
     * @return brief description
     */
    public final String getBriefDescription() {
        return (String) briefDesc.getValue();
    }

    /**
     * Sets the brief description.
     */
    public final void setBriefDescription(String briefDesc) {
        this.briefDesc.setValue(briefDesc);
    }

    /**
     * Retrieves the detailed description for the category.
     * @return detailed description
     */
    public final String getDetailDescription() {
        return (String) detailDesc.getValue();
    }

    /**
     * Sets the detailed description.
     */
    public final void setDetailDescription(String detailDesc) {
        this.detailDesc.setValue(detailDesc);
    }

    /**
     * Retrieves the custom display for this category.
     * @return custom display
     */
    public final String getCustomDisplay() {
        return (String) customDisplay.getValue();
    }

    /**
     * Sets the custom display attribute.
     */
    public final void setCustomDisplay(String string) {
        this.customDisplay.setValue(string);
	}
	
	public final String getThumbnailImageFileName() {
        return (String) thumbnailFileName.getValue();
    }

    /**
     * Sets the thumbnail image variable for this category.
     */
    public final void setThumbnailImageFileName(String fileName) {
        this.thumbnailFileName.setValue(fileName);
	}
	
	public final String getFullSizeImageFileName() {
        return (String) fullSizeFileName.getValue();
    }

    /**
     * Sets the fullsize image variable for this category.
     */
    public final void setFullSizeImageFileName(String fileName) {
        this.fullSizeFileName.setValue(fileName);
	}
    
    /**
     * Retrieves the category publish state.
     * @return publish state
     */
    public final short getCategoryPublishState() {
        Object value = catPubState.getValue();
        if (value == null) return 0;
        // setCategoryPublishState stores an Integer, so the cast must stay Integer and the value
        // is narrowed here.
        return ((Integer)value).shortValue();
    }

    /**
     * Sets the category publish state.
     */
    public final void setCategoryPublishState(short catPubState) {
        this.catPubState.setValue(new Integer(catPubState));
    }

    /**
     * Convenience method to set the category publish state to published.
     */
    public final void setCategoryToPublish() {
        setCategoryPublishState(CATEGORY_PUBLISH);
    }

    /**
     * Convenience method to set the category publish state to not published.
     */
    public final void setCategoryToNotPublish() {
        setCategoryPublishState(CATEGORY_NOT_PUBLISH);
    }

	/**
     * Retrieves custom attribute field 1 for the category.
     * @return custom attribute field 1
     */
    public final String getCustomField1() {
        return (String) customField1.getValue();
    }

    /**
     * Set the custom attribute field 1 for the category.
     * @param field String to be saved as custom attribute 1
     */
    public final void setCustomField1(String field) {
        this.customField1.setValue(field);
    }

    /**
     * Retrieves custom attribute field 2 for the category.
     * @return custom attribute field 2
     */
    public final String getCustomField2() {
        return (String) customField2.getValue();
    }

    /**
     * Set the custom attribute field 2 for the category.
     * @param field String to be saved as custom attribute 2
     */
    public final void setCustomField2(String field) {
        this.customField2.setValue(field);
    }
	
	/**
     * Retrieves the current timestamp.
     * @return current timestamp
     */
    public final Timestamp getCurrentTimestamp() {
        return (Timestamp) curTimestamp.getValue();
    }

    /**
     * Sets the timestamp to the current time.
     */
    public final void setCurrentTimestamp() {
        // Sets no value of its own. It only flags the column as modified so the next write
        // includes it.
        curTimestamp.setModified(true);
    }

    /**
     * Every keyed operation clears the generator index and then marks a single key column. Keep
     * that order so a key marked by an earlier call on this object, such as the merchant refno,
     * does not carry into this statement.
     */
    public final void update() throws NCException {
        this.getGenerator().clearIndex();
        catRefno.setKey(true);
        super.update();
    }

    /**
     * Keyed on the merchant refno, so the update matches every category row of that merchant, not
     * just this one.
     */
    public final void updateByMerchantRefno() throws NCException {
        this.getGenerator().clearIndex();
        merRefno.setKey(true);
        super.update();
    }

    /**
     * Loads this category by its refno. init() runs before the read, so lists and helpers built
     * for the previous refno are dropped.
     */
    public final boolean retrieve() throws NCException {
        this.getGenerator().clearIndex();
        catRefno.setKey(true);

        // Built on the first call from any instance and reused after that.
        if (SQL_REFNO == null)
            SQL_REFNO = getGenerator().generateSelect();

        this.init();
        return super.retrieve_cached(SQL_REFNO);
    }

    public final void delete() throws NCException {
        this.getGenerator().clearIndex();
        catRefno.setKey(true);
        super.delete();
    }

    /**
     * Deletes every category row of this merchant. This object's own category refno plays no part.
     */
    public final void deleteByMerchantRefno() throws NCException {
        this.getGenerator().clearIndex();
        merRefno.setKey(true);
        super.delete();
    }
    
    /**
     * Deletes categories for a merchant excluding a specified category refno.
     */
    public final void deleteByMerchantRefno(int cgRefno) throws NCException {
        // Build the statement
        try {
            // Removes every category of this merchant except the one with refno cgRefno. The
            // merchant refno comes from this object, not from a parameter.
            PreparedStatement stmt =
                getDBSession().cacheStatement(
                "DELETE FROM CATEGORY " +
                "WHERE CGMENBR = ? " +
                    "AND CGRFNBR <> ?");

            // Bind the parameters
            synchronized (getDBSession().CACHE_SYNC) {
                // The cached statement is shared within the session, so binding and executing stay
                // under CACHE_SYNC. Otherwise another thread could rebind it between these steps.
                merRefno.bindParameter(stmt, 1);
                stmt.setInt(2, cgRefno);

                // Execute the statement
                stmt.executeUpdate();
            }
        } catch (Throwable t) {
            // Any Throwable is wrapped, so callers see only NCException.
            throw new NCException(
                            "ERROR_DELETING_DB", TABLE_NAME, t);
        }
    }

	/**
	 * Returns a list of the products associated with this category
	 * @return the product vector
     * @throws NCException 
	 */
	public final Vector getProducts() throws NCException {
		// Loaded once with the refno current at that moment, then reused. addProduct,
		// removeProduct and retrieve() reset it to force a reload; setRefno does not.
		if (products == null) {
			products = new ProductSet(getDBSession());
			products.retrieveByCategory(getRefno());
		}

		// Callers receive the set's own Vector, not a copy.
		return products.results;
	}
    
	/**
	 * Returns true if the category has products assigned to it.
     * @throws NCException 
	 */
	public final boolean isHasProducts() throws NCException {
		if (getProducts().size() > 0)
			return true;
		else
			return false;
	}

	/**
	 * One shared helper serves every add and remove. Its fields are set and inserted under its
	 * lock so concurrent calls cannot mix values. The product list is then dropped so it reloads
	 * with the change.
	 */
	public final void addProduct(Product product,
			double sequenceNum) throws NCException {
		getCPR();
		synchronized (cpr) {
			cpr.setProductRefno(product.getRefno());
			cpr.setSequenceNumber(sequenceNum);
			cpr.insert();
		}
		this.products = null;
	}
    
	public final void removeProduct(Product product) throws NCException {
		getCPR();
		synchronized (cpr) {
			cpr.setProductRefno(product.getRefno());
			cpr.delete();
		}

		this.products = null;
	}

	/**
	 * Built on first use with the merchant and category refnos current then. Later setRefno or
	 * setMerchantRefno calls do not reach it until retrieve() clears it.
	 */
	private final CategoryProductRelationship getCPR() {
        if (cpr == null) {
			cpr = new CategoryProductRelationship(getDBSession(),
                    getMerchantRefno());
            cpr.setCategoryRefno(getRefno());
        }
        return cpr;
	}

	/**
	 * Returns the list of subcategories associated with this category.
     * @throws NCException 
	 */
	public final Vector getCategories() throws NCException {
		if (categories == null) {
			categories = new CategorySet(getDBSession());
			categories.retrieveByCategory(getRefno());
		}

		return categories.results;
	}

	/**
	 * Returns true if the category has subcategories.
     * @throws NCException 
	 */
	public final boolean isHasCategories() throws NCException {
		if (this.getCategories().size() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Adds a category to the subcategory list for this category.
     * @throws NCException 
	 */
	public final void addCategory(Category category,
			double sequenceNum) throws NCException {
		// Same pattern as addProduct: the shared helper is filled under its lock, then the
		// subcategory list is dropped.
		getCCR();
		synchronized (ccr) {
			ccr.setChildCategoryRefno(category.getRefno());
			ccr.setSequenceNumber(sequenceNum);
			ccr.insert();
		}
		this.categories = null;
	}

	/**
	 * Removes a category from the subcategory list.
     * @throws NCException 
	 */
	public final void removeCategory(Category category) throws NCException {
		getCCR();
		synchronized (ccr) {
			ccr.setChildCategoryRefno(category.getRefno());
			ccr.delete();
		}
		this.categories = null;
	}

	private final CategoryRelationship getCCR() {
        if (ccr == null) {
		    ccr = new CategoryRelationship(getDBSession(),
                    getMerchantRefno());
            ccr.setParentCategoryRefno(getRefno());
        }
        return ccr;
	}

	/**
	 * Drops all derived state so it is rebuilt for the refno just loaded.
	 */
	private final void init() {
		cpr = null;
		products = null;
		ccr = null;
		categories = null;
	}

	/**
	 * Retrieve the root category refno associated with the given merchant refno
     * @throws NCException 
	 */
	public static int getRoot(int merRefno, DatabaseSession dbSession)
			throws NCException {

        // default value
        int catRefno = -1;

        // Check the DB connection
		checkConnection(dbSession);

		// Returns -1 when the merchant has no relationship row with a null parent. If several
		// exist, only the first row returned is used.
		ResultSet rs = null;

		// Build the statement
		try {
			// Reads only CGRYREL. The root is the child of a row with no parent, matched on the
			// relationship's own merchant column.
			PreparedStatement stmt = dbSession.cacheStatement(
							"SELECT CRCCGNBR " +
                            "FROM CGRYREL " +
                            "WHERE CRMENBR = ? " +
                                "AND CRPCGNBR IS NULL");

			// Bind the parameters
			synchronized (dbSession.CACHE_SYNC) {
				stmt.setInt(1, merRefno);

				// Execute the statement
				rs = stmt.executeQuery();

				// There should only be one result
				if (rs.next()) {
                    catRefno = rs.getInt(1);
				}
			}
			
		} catch (Throwable t) {
			throw new NCException("ERROR_RET_ROOTCG", 
                    new Integer(merRefno), t);
		} finally {
			// Runs on success and failure, so the result set is always closed.
			closeResultSet(rs);
		}

		return catRefno;
	}

    public static int createUniqueRefno() {
        return(NCEnvironment.create_key("category", "cgrfnbr"));

    }

}
