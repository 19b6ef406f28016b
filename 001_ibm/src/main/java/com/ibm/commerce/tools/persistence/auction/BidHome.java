/*
 * Declares how a bid maps onto table BIDTABLE. Each public static AttributeInfo pairs a property
 * name with a column and a type code. Numeric and date columns also give a Java class, while
 * several character columns give an RTRIM expression instead. Bid wraps these shared AttributeInfo
 * objects in per-record Attribute instances. The instance initializer sets the table and declares
 * refno as the unique key, and createRecord returns Bid records bound to this home's DB session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

public class BidHome extends SimpleUniqueHome
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   //
   // Attributes
   //

   public static AttributeInfo refno = 
      new AttributeInfo("refno", 
                         1, 
                         "BDREFNUM", 
                         "RTRIM(BDREFNUM)");

   /**
    * Integer-valued columns such as BDSHRFN share the same type code and pass Integer.class, yet
    * Bid exposes this one as a primitive int.
    */
   public static AttributeInfo shopperRefno = 
      new AttributeInfo("shopperRefno", 
                         4, 
                         "BDSHRFN", 
                         Integer.class);

   public static AttributeInfo auctionRefno = 
      new AttributeInfo("auctionRefno", 
                         4, 
                         "BDAUCREF", 
                         Integer.class);

   /**
    * Decimal columns pass BigDecimal.class plus a trailing 2, and every BigDecimal attribute in
    * this class uses that same value.
    */
   public static AttributeInfo quantity = 
      new AttributeInfo("quantity", 
                         2, 
                         "AUQUANT", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo value = 
      new AttributeInfo("value", 
                         2, 
                         "BDVALUE", 
                         java.math.BigDecimal.class, 
                         2);

   /**
    * Date-time columns pass Timestamp.class and no trailing number.
    */
   public static AttributeInfo timestamp = 
      new AttributeInfo("timestamp", 
                         93, 
                         "BDTIME", 
                         java.sql.Timestamp.class);

   public static AttributeInfo expiryDate = 
      new AttributeInfo("expiryDate", 
                         93, 
                         "BDEXPTIME", 
                         java.sql.Timestamp.class);

   public static AttributeInfo creditCardExpiryDate = 
      new AttributeInfo("creditCardExpiryDate", 
                         93, 
                         "BDDATEXP", 
                         java.sql.Timestamp.class);

   public static AttributeInfo winValue = 
      new AttributeInfo("winValue", 
                         2, 
                         "BDWINVALUE", 
                         java.math.BigDecimal.class, 
                         2);

   public static AttributeInfo winQuantity = 
      new AttributeInfo("winQuantity", 
                         2, 
                         "BDWINQTY", 
                         java.math.BigDecimal.class, 
                         2);

   /**
    * message and customField3 pass only a column name, with no class or RTRIM expression, and Bid
    * casts their values to String.
    */
   public static AttributeInfo message = 
      new AttributeInfo("message", 
                         12, 
                         "BDMESSAGE");

   /**
    * currentValue is mapped to column BDMAXAAMT.
    */
   public static AttributeInfo currentValue =
      new AttributeInfo("currentValue",
                         2,
                         "BDMAXAAMT",
                         java.math.BigDecimal.class,
                         2);

   /**
    * status, paymentMethod, paymentDevice and child give, as a fourth argument, an RTRIM
    * expression over their own column; in SQL, RTRIM removes trailing blanks.
    */
   public static AttributeInfo status = 
      new AttributeInfo("status", 
                         1, 
                         "BDSTATUS", 
                         "RTRIM(BDSTATUS)");

   public static AttributeInfo paymentMethod = 
      new AttributeInfo("paymentMethod", 
                         1, 
                         "BDPAYMTHD", 
                         "RTRIM(BDPAYMTHD)");

   public static AttributeInfo paymentDevice =
      new AttributeInfo("paymentDevice", 
                         1, 
                         "BDPAYDEVC", 
                         "RTRIM(BDPAYDEVC)"); 

	public static AttributeInfo shippingModeRefno = 
      new AttributeInfo("shippingModeRefno", 
                         4, 
                         "BDSMRFN", 
                         Integer.class);

	public static AttributeInfo addressRefno = 
      new AttributeInfo("addressRefno", 
                         4, 
                         "BDSARFN", 
                         Integer.class);

   public static AttributeInfo child = 
      new AttributeInfo("child", 
                         1, 
                         "BDCHILD", 
                         "RTRIM(BDCHILD)");

   public static AttributeInfo otherNegotiation = 
      new AttributeInfo("otherNegotiation", 
                         4, 
                         "BDOTHERNEG", 
                         Integer.class);

   public static AttributeInfo orderRefno =
      new AttributeInfo("orderRefno", 
                         4, 
                         "BDORDERRFN", 
                         Integer.class);

   public static AttributeInfo customerRating =
      new AttributeInfo("customerRating", 
                         4, 
                         "BDCUSTRATING", 
                         Integer.class);

   public static AttributeInfo salesmanRefno =
      new AttributeInfo("salesmanRefno",
                         4,
                         "BDSALESRFN",
                         Integer.class);

   public static AttributeInfo customField1 =
      new AttributeInfo("customField1", 
                         4, 
                         "BDFIELD1", 
                         Integer.class);

   public static AttributeInfo customField2 =
      new AttributeInfo("customField2", 
                         4, 
                         "BDFIELD2", 
                         Integer.class);

   public static AttributeInfo customField3 =
      new AttributeInfo("customField3", 
                         12, 
                         "BDFIELD3");

   //
   // Table
   //

   static String[] tables = {"BIDTABLE"};

   {
      // This initializer runs after the SimpleUniqueHome constructor returns, and every BidHome
      // receives the same static tables array.
      setTables(tables);
      // The key Attribute created here is separate from each Bid's own refno Attribute, though
      // both wrap the same static refno AttributeInfo.
      setUniqueKey(new Attribute[] {new Attribute(refno)});
   }

   //
   // Createrecord
   //

   public PersistentRecord createRecord()
   {
      // Bid's constructor registers its attributes and key first. Setting the session afterwards
      // ties the record to this home's DB session.
      Bid bid = new Bid();
      bid.setDBSession(getDBSession());
      return bid;
   }
}
