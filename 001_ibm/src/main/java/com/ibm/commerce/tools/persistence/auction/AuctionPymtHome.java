/*
 * Maps auction payment records onto the APAYMENTS table. Each public static AttributeInfo pairs a
 * property name with a column, a type code and, where given, a Java class or an RTRIM expression.
 * The home hands out AuctionPymt records that share its DB session, and unlike BidHome it sets no
 * unique key.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class AuctionPymtHome extends PersistentHome
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   //
   // Attributes
   //

   public static AttributeInfo bidRefno = 
      new AttributeInfo("bidRefno", 
                         1, 
                         "APBIDRFN");

   /**
    * paymentMethod and paymentDevice pass an RTRIM expression over their own column besides the
    * column name; in SQL, RTRIM removes trailing blanks.
    */
   public static AttributeInfo paymentMethod = 
      new AttributeInfo("paymentMethod", 
                         1, 
                         "APPAYMTHD", 
                         "RTRIM(APPAYMTHD)");

   public static AttributeInfo paymentDevice = 
      new AttributeInfo("paymentDevice", 
                         1, 
                         "APPAYDEVC", 
                         "RTRIM(APPAYDEVC)");

   public static AttributeInfo amount = 
      new AttributeInfo("amount", 
                         2, 
                         "APMAXAAMT", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo timestamp = 
      new AttributeInfo("timestamp", 
                         93, 
                         "APDATE", 
                         java.sql.Timestamp.class);

   //
   // Tables
   //

   static String[] tables = {"APAYMENTS"};

   {
      // This instance initializer runs for each new home after the PersistentHome constructor
      // returns, and every instance is given the same static tables array object.
      setTables(tables);
   }

   //
   // Createrecord
   //

   public PersistentRecord createRecord()
   {
      // The new record gets this home's DB session, so it works with the same session as the home
      // that created it.
      AuctionPymt auctionPymt = new AuctionPymt();
      auctionPymt.setDBSession(getDBSession());
      return auctionPymt;
   }
}
