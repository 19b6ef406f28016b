/*
 * Reads merchant summaries by joining the merchant, merchant info and store category tables.
 * Before each lookup it adds the join conditions to any where clause a caller already set. Its
 * column definitions are taken from the merchant, extended merchant and store category homes.
 * Deletes and updates are refused, so summaries can only be read.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

/**
 * Read-only home for merchant summary records.
 */
public class MerchantSummaryHome extends PersistentHome {

   static final String copyRight = "(C) Copyright Sample Vendor 1999, 2000";
   
   /**
    * Table list passed to the base home in the constructor; it has to name all three tables so the
    * join conditions built in findByIndex can refer to them.
    */
   static String[] tables = { "MERCHANT", "MCSPINFO", "STRCGRY" };

   /**
    * Each attribute reuses the definition from the home that owns the column, so MerchantSummary
    * and MerchantSummaryFilter share those column mappings.
    */
   public static AttributeInfo refno = MerchantHome.refno;
   public static AttributeInfo storeName = MerchantHome.storeName;
   public static AttributeInfo storeDirectory = MerchantHome.directoryName;
   public static AttributeInfo storeDomainName = ExtMerchantHome.domainName;
   public static AttributeInfo storeState = ExtMerchantHome.state;
   public static AttributeInfo storePublished = ExtMerchantHome.published;
   public static AttributeInfo storeCategory = StoreCategoryHome.name;
   public static AttributeInfo storeCategoryRefno = StoreCategoryHome.refno;
   public static AttributeInfo storeDescription = MerchantHome.storeDescription;
   public static AttributeInfo serviceLevel = MerchantHome.level;

   public MerchantSummaryHome() {
      super();
      setTables(tables);
   }
   
   public MerchantSummaryFilter createFilter() {
      return new MerchantSummaryFilter();
   }

   /**
    * MerchantSummary's constructor is package-private, so code outside this package gets summaries
    * from this method, each attached to this home's session.
    */
   public PersistentRecord createRecord() {
      MerchantSummary	record = new MerchantSummary();
      record.setDBSession(getDBSession());
      return record;
   }

   protected Vector findByIndex() throws DBException {
      // Links each merchant row to its info row and to its store category row. If a where clause X
      // was already set, the stored text becomes "X  AND  MERCHANT.MERFNBR = MCSPINFO.MPMENBR AND
      // MERCHANT.MESCNBR = STRCGRY.SCRFNBR". With none set, the join alone is stored before the
      // base query runs.
      String addWhere = "MERCHANT.MERFNBR = MCSPINFO.MPMENBR" + " AND " + "MERCHANT.MESCNBR = STRCGRY.SCRFNBR";
      String extendWhere = getExtendedWhere();
      if (extendWhere != null) {
         addWhere = extendWhere + "  AND  " + addWhere;
      }

      setExtendedWhere(addWhere);

      return super.findByIndex();
   }

   protected Vector findByIndex(int pageNumber, int pageSize) throws DBException {
      // Builds the same join as the unpaged search before the base class fetches the requested
      // page.
      String addWhere = "MERCHANT.MERFNBR = MCSPINFO.MPMENBR" + " AND " + "MERCHANT.MESCNBR = STRCGRY.SCRFNBR";
      String extendWhere = getExtendedWhere();
      if (extendWhere != null) {
         addWhere = extendWhere + "  AND  " + addWhere;
      }

      setExtendedWhere(addWhere);
      return super.findByIndex(pageNumber, pageSize);
   }

   protected int removeByIndex() throws DBException {
      // A summary row spans three tables, and deletes are refused with an unchecked exception
      // rather than a DBException.
      throw new IllegalArgumentException("MerchantSummaryHome:removeByIndex():NOT ALLOWED");
   }

   /**
    * Updates are refused the same way, with an unchecked exception.
    */
   protected int updateByIndex() throws DBException {
      throw new IllegalArgumentException("MerchantSummaryHome:updateByIndex():NOT ALLOWED");
   }
}
