/*
 * Maps the MERCHANT table for merchant records. Static AttributeInfo fields give each property its
 * column, SQL type and select text, new refnos come from a static key pool, and createRecord hands
 * out Merchant objects bound to this home's DB session. Finders set query state on this instance
 * (an index, extra tables, an extra where clause and a bound attribute) and then run findByIndex
 * or findUnique, so each call sets what it needs before it queries. Two helpers check for or
 * create store directories on disk under the configured HTML directory.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;

import java.io.File;
import java.util.Vector;

public class MerchantHome extends ReferencedHome
{
    static final String copyRight                  = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Static, so every MerchantHome instance draws refnos from the same pool, which is built on
     * the merchant table and its merfnbr column.
     */
    static ReferencedKeyPool keyPool               = new ReferencedKeyPool("merchant", "merfnbr");

    static String[] tables                         = new String[] {
						         	"MERCHANT"
						     	    };

    /**
     * One-element index reused by findByStoreName; each call overwrites its value.
     */
    private Attribute[] storeNameIndex             = new Attribute[] {
							 	new Attribute(MerchantHome.storeName)
  							     };

    

    private String[] findByAdminTables             = new String[] {
							 	"ACC_USRGRP"
							 };

    private String[] accessGrpTables               = new String[] {
			 					"ACC_GROUP"
			 			     };

    /**
     * Holds the administrator refno that is bound to the ? in the admin finders' where clause.
     */
    private Attribute adminRefnoAttr               = new Attribute(ShopperHome.refno);

    private Attribute directoryNameAttr  	   = new Attribute(MerchantHome.directoryName);

    public static AttributeInfo refno              = new AttributeInfo("refno", java.sql.Types.INTEGER, "MERFNBR", Integer.class);
    /**
     * Most CHAR columns pass an RTRIM(...) expression as the fourth argument. companyName,
     * storeName, currency, directoryName, IBMCustomField and level instead repeat the bare column
     * name and add a length, and the two custom fields are VARCHAR with only a column name.
     */
    public static AttributeInfo companyName        = new AttributeInfo("companyName", java.sql.Types.CHAR, "MENAME", "MENAME", 80);
    public static AttributeInfo companyCity        = new AttributeInfo("companyCity", java.sql.Types.CHAR, "MECITY", "RTRIM(MECITY)");
    public static AttributeInfo companyState       = new AttributeInfo("companyState", java.sql.Types.CHAR, "MESTATE", "RTRIM(MESTATE)");
    public static AttributeInfo companyCountry     = new AttributeInfo("companyCountry", java.sql.Types.CHAR, "MECNTRY", "RTRIM(MECNTRY)");
    public static AttributeInfo companyZipCode     = new AttributeInfo("companyZipCode", java.sql.Types.CHAR, "MEZIPC", "RTRIM(MEZIPC)");
    public static AttributeInfo companyAddress1    = new AttributeInfo("companyAddress1", java.sql.Types.CHAR, "MEADDR1", "RTRIM(MEADDR1)");
    public static AttributeInfo companyAddress2    = new AttributeInfo("companyAddress2", java.sql.Types.CHAR, "MEADDR2", "RTRIM(MEADDR2)");
    public static AttributeInfo companyAddress3    = new AttributeInfo("companyAddress3", java.sql.Types.CHAR, "MEADDR3", "RTRIM(MEADDR3)");
    public static AttributeInfo companyPhone       = new AttributeInfo("companyPhone", java.sql.Types.CHAR, "MEPHONE", "RTRIM(MEPHONE)");
    public static AttributeInfo contactFirstName   = new AttributeInfo("contactFirstName", java.sql.Types.CHAR, "MECFNAM", "RTRIM(MECFNAM)");
    public static AttributeInfo contactLastName    = new AttributeInfo("contactLastName", java.sql.Types.CHAR, "MECLNAM", "RTRIM(MECLNAM)");
    public static AttributeInfo contactMiddleName  = new AttributeInfo("contactMiddleName", java.sql.Types.CHAR, "MECMNAM", "RTRIM(MECMNAM)");
    public static AttributeInfo contactTitle       = new AttributeInfo("contactTitle", java.sql.Types.CHAR, "MECTITLE", "RTRIM(MECTITLE)");
    public static AttributeInfo contactPhone1      = new AttributeInfo("contactPhone1", java.sql.Types.CHAR, "MECPH1", "RTRIM(MECPH1)");
    public static AttributeInfo contactPhone2      = new AttributeInfo("contactPhone2", java.sql.Types.CHAR, "MECPH2", "RTRIM(MECPH2)");
    public static AttributeInfo contactFax         = new AttributeInfo("contactFax", java.sql.Types.CHAR, "MECFAX", "RTRIM(MECFAX)");
    public static AttributeInfo contactEmail1      = new AttributeInfo("contactEmail1", java.sql.Types.CHAR, "MECMAIL1", "RTRIM(MECMAIL1)");
    public static AttributeInfo contactEmail2      = new AttributeInfo("contactEmail2", java.sql.Types.CHAR, "MECMAIL2", "RTRIM(MECMAIL2)");
    public static AttributeInfo storeName          = new AttributeInfo("storeName", java.sql.Types.CHAR, "MESTNAME", "MESTNAME", 80);
    public static AttributeInfo storeDescription   = new AttributeInfo("storeDescription", java.sql.Types.CHAR, "MESTDESC", "RTRIM(MESTDESC)");
    public static AttributeInfo storeCategoryRefno = new AttributeInfo("storeCategoryRefno", java.sql.Types.INTEGER, "MESCNBR", Integer.class);
    public static AttributeInfo currency           = new AttributeInfo("currency", java.sql.Types.CHAR, "MECUR", "MECUR", 10);
    public static AttributeInfo directoryName      = new AttributeInfo("directoryName", java.sql.Types.CHAR, "METBASE", "METBASE", 254);
    public static AttributeInfo imageDirectoryName = new AttributeInfo("imageDirectoryName", java.sql.Types.CHAR, "METHMB", "RTRIM(METHMB)");
    public static AttributeInfo headerDirectoryName = new AttributeInfo("headerDirectoryName", java.sql.Types.CHAR, "METHEAD", "RTRIM(METHEAD)");
    public static AttributeInfo footerDirectoryName = new AttributeInfo("footerDirectoryName", java.sql.Types.CHAR, "METFOOT", "RTRIM(METFOOT)");    
    public static AttributeInfo customField1       = new AttributeInfo("customField1", java.sql.Types.VARCHAR, "MEFIELD1");
    public static AttributeInfo customField2       = new AttributeInfo("customField2", java.sql.Types.VARCHAR, "MEFIELD2");
    public static AttributeInfo IBMCustomField     = new AttributeInfo("IBMCustomField", java.sql.Types.CHAR, "MEROID", "MEROID", 36);
    public static AttributeInfo level              = new AttributeInfo("level", java.sql.Types.CHAR, "MELEVEL", "MELEVEL", 10);

    /**
     * Refno index reused by removeByIndex(int).
     */
    private Attribute[] merIndex                   = new Attribute[] {
							 	new Attribute(MerchantHome.refno)
							 };

    public MerchantHome()
    {
	super(keyPool, MerchantHome.refno);
	setTables(tables);
    }

    public MerchantFilter createFilter()
    {
	return new MerchantFilter();
    }

    /**
     * Merchant's constructor is package-private, so this is how callers get a new record, already
     * given this home's DB session.
     */
    public PersistentRecord createRecord()
    {
	Merchant merchant = new Merchant();
	merchant.setDBSession(getDBSession());
	return merchant;
    }

    public final Vector findAllByAccessGrp() throws DBException {
	// Clears any index left by an earlier finder, then joins ACC_GROUP on MERFNBR = MER_REFNUM
	// with no bound values, which returns merchants that have a matching access group row.
	setIndex(null);
	setExtendedTables(accessGrpTables);
	setExtendedWhere(" MERFNBR = MER_REFNUM ");
	return findByIndex();
    }

    public final Vector findAllByAdmin(int adminRefno) throws DBException {
	// Binds the admin refno to the ?, joins ACC_USRGRP on MERFNBR = MER_RFNBR and keeps only rows
	// whose group number is in the listed set. findByAdmin runs the same query but returns a
	// single merchant through findUnique.
	adminRefnoAttr.setInt(adminRefno);
	setIndex(null);
	setExtendedTables(findByAdminTables);
	setExtendedAttribute(adminRefnoAttr);
	setExtendedWhere(" USR_REFNUM = ? AND MERFNBR = MER_RFNBR AND GRPU_REFNUM IN (1, -2, -3, -4) ");
	return findByIndex();
    }

    public final Merchant findByAdmin(int adminRefno) throws DBException {
	adminRefnoAttr.setInt(adminRefno);
	setIndex(null);
	setExtendedTables(findByAdminTables);
	setExtendedAttribute(adminRefnoAttr);
	setExtendedWhere(" USR_REFNUM = ? AND MERFNBR = MER_RFNBR AND GRPU_REFNUM IN (1, -2, -3, -4) ");
	return (Merchant)findUnique();
    }

    public final Merchant findByStoreName(String storeName)
	throws DBException
    {
	// Looks the merchant up by exact store name through the reused single-attribute index.
	storeNameIndex[0].setValue(storeName);
	setIndex(storeNameIndex);
	return (Merchant)findUnique();
    }

    public final boolean isDirectoryNameUsed(String directoryName)
	throws DBException
    {
	// Checks the file system, not the MERCHANT table. With an HTML directory of /www/html and the
	// name shop, it tests /www/html/shop, and any existing file or directory there counts as used.
	File file = new File(Configuration.getHtmlDir() + File.separator + directoryName);
	return file.exists();
    }

    // Creates the directory; true only if it did not exist and was created now.
    public final boolean isDirectoryNameCreated(String directoryName)
	throws DBException
    {
	File file = new File(Configuration.getHtmlDir() + File.separator + directoryName);

	if (file.exists()) 
	{
		return false;
	}
	// mkdir creates only the last path element, so it returns false when the parent directory is
	// missing or creation fails, the same result as for an existing directory.
	if (file.mkdir())
	{
		return true;
	} else {
		return false;
	}
	
    }

    public int removeByIndex(int merchantRefnum) throws DBException
	{
		// Sets the refno on the reused index and deletes through the base removeByIndex, returning
		// the count that method reports.
		merIndex[0].setInt(merchantRefnum);
		setIndex(merIndex);
		return removeByIndex();
	}
}
