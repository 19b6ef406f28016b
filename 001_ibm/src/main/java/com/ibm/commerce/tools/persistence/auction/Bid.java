/*
 * Holds one bid row as a set of Attribute objects, each wrapping the matching AttributeInfo from
 * BidHome, with typed getters and setters that read and write those objects. The constructor
 * registers all 25 attributes with the UniqueRecord superclass and names refno as the unique key.
 * Instances are built by BidHome.createRecord, which also sets the DB session. The constructor is
 * package-private, so code outside this package cannot call it.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class Bid extends UniqueRecord
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";


   //
   // Constructor
   //

   Bid()
   {
      // The Attribute fields are declared below this constructor, but Java runs field initializers
      // before the constructor body, so no entry in this array is null. A new attribute field left
      // out of this array is never handed to addAttributes.
      addAttributes(new Attribute[] {refno,
                                     shopperRefno,
                                     auctionRefno,
                                     quantity,
                                     value,
                                     timestamp,
                                     expiryDate,
                                     creditCardExpiryDate,
                                     winValue,
                                     winQuantity,
                                     message,
                                     currentValue,
                                     status,
                                     paymentMethod,
                                     paymentDevice,
                                     shippingModeRefno,
                                     addressRefno,
                                     child,
                                     otherNegotiation,
                                     orderRefno,
                                     customerRating,
                                     salesmanRefno,
                                     customField1,
                                     customField2,
                                     customField3});

      // The key is the record's own refno Attribute, the same object that getRefno and setRefno
      // use, so setRefno changes the key's value. BidHome instead builds a fresh Attribute from
      // the AttributeInfo for its key.
      setUniqueKey(new Attribute[] {refno});
   }

   //
   // refno
   //

   public final String getRefno()
   {
      // The cast assumes a String. BidHome.refno gives no value class, only an RTRIM expression,
      // and a stored value of another type would raise ClassCastException here.
      return (String)refno.getValue();
   }

   public final void setRefno(String refno)
   {
      this.refno.setValue(refno);
   }

   /**
    * Each Bid gets its own Attribute, while the wrapped BidHome.refno AttributeInfo is a static
    * shared by all bids.
    */
   private Attribute refno = new Attribute(BidHome.refno);

   //
   // shopperRefno
   //

   public final int getShopperRefno()
   {
      // Shopper reference is the one attribute in this class read and written as a primitive int,
      // through intValue and setInt. The other Integer references go through getValue and setValue
      // as Integer objects.
      return shopperRefno.intValue();
   }

   public final void setShopperRefno(int shopperRefno)
   {
      // This setter takes a primitive int, so a caller always supplies a number and cannot pass
      // null through it.
      this.shopperRefno.setInt(shopperRefno);
   }

   private Attribute shopperRefno = new Attribute(BidHome.shopperRefno);

   //
   // auctionRefno
   //

   public final Integer getAuctionRefno()
   {
      // Integer getters like this one cast getValue(), which matches the Integer.class given for
      // BDAUCREF in BidHome.
      return (Integer)auctionRefno.getValue();
   }

   public final void setAuctionRefno(Integer auctionRefno)
   {
      this.auctionRefno.setValue(auctionRefno);
   }

   private Attribute auctionRefno = new Attribute(BidHome.auctionRefno);

   //
   // quantity
   //

   public final BigDecimal getQuantity()
   {
      // BigDecimal getters such as this one depend on BidHome declaring BigDecimal.class for the
      // column, here AUQUANT.
      return (BigDecimal)quantity.getValue();
   }

   public final void setQuantity(BigDecimal quantity)
   {
      this.quantity.setValue(quantity);
   }

   private Attribute quantity = new Attribute(BidHome.quantity);

   //
   // value
   //

   public final BigDecimal getValue()
   {
      return (BigDecimal)value.getValue();
   }

   public final void setValue(BigDecimal value)
   {
      this.value.setValue(value);
   }

   private Attribute value = new Attribute(BidHome.value);

   //
   // timestamp
   //

   public final Timestamp getTimestamp()
   {
      // timestamp, expiryDate and creditCardExpiryDate all return java.sql.Timestamp, matching the
      // Timestamp.class declared for them in BidHome.
      return (Timestamp)timestamp.getValue();
   }

   public final void setTimestamp(Timestamp timestamp)
   {
      this.timestamp.setValue(timestamp);
   }

   private Attribute timestamp = new Attribute(BidHome.timestamp);

   //
   // expiryDate
   //

   public final Timestamp getExpiryDate()
   {
      return (Timestamp)expiryDate.getValue();
   }

   public final void setExpiryDate(Timestamp expiryDate)
   {
      this.expiryDate.setValue(expiryDate);
   }

   private Attribute expiryDate = new Attribute(BidHome.expiryDate);

   //
   // creditCardExpiryDate
   //

   public final Timestamp getCreditCardExpiryDate()
   {
      return (Timestamp)creditCardExpiryDate.getValue();
   }

   public final void setCreditCardExpiryDate(Timestamp creditCardExpiryDate)
   {
      this.creditCardExpiryDate.setValue(creditCardExpiryDate);
   }

   private Attribute creditCardExpiryDate = new Attribute(BidHome.creditCardExpiryDate);

   //
   // winValue
   //

   public final BigDecimal getWinValue()
   {
      // winValue and winQuantity are BigDecimal values held in BDWINVALUE and BDWINQTY.
      return (BigDecimal)winValue.getValue();
   }

   public final void setWinValue(BigDecimal winValue)
   {
      this.winValue.setValue(winValue);
   }

   private Attribute winValue = new Attribute(BidHome.winValue);

   //
   // winQuantity
   //

   public final BigDecimal getWinQuantity()
   {
      return (BigDecimal)winQuantity.getValue();
   }

   public final void setWinQuantity(BigDecimal winQuantity)
   {
      this.winQuantity.setValue(winQuantity);
   }

   private Attribute winQuantity = new Attribute(BidHome.winQuantity);

   //
   // message
   //

   public final String getMessage()
   {
      return (String)message.getValue();
   }

   public final void setMessage(String message)
   {
      this.message.setValue(message);
   }

   private Attribute message = new Attribute(BidHome.message);

   //
   // currentValue
   //

   public final BigDecimal getCurrentValue()
   {
      // Per BidHome, currentValue is stored in column BDMAXAAMT rather than in a column named
      // after it.
      return (BigDecimal)currentValue.getValue();
   }

   public final void setCurrentValue(BigDecimal currentValue)
   {
      this.currentValue.setValue(currentValue);
   }

   private Attribute currentValue = new Attribute(BidHome.currentValue);

   //
   // status
   //

   public final String getStatus()
   {
      return (String)status.getValue();
   }

   public final void setStatus(String status)
   {
      this.status.setValue(status);
   }

   private Attribute status = new Attribute(BidHome.status);

   //
   // paymentMethod
   //

   public final String getPaymentMethod()
   {
      return (String)paymentMethod.getValue();
   }

   public final void setPaymentMethod(String paymentMethod)
   {
      this.paymentMethod.setValue(paymentMethod);
   }

   /**
    * paymentMethod and paymentDevice wrap BidHome attributes declared with an RTRIM expression.
    * AuctionPymtHome declares same-named attributes for its own columns.
    */
   private Attribute paymentMethod = new Attribute(BidHome.paymentMethod);

   //
   // paymentDevice
   //

   public final String getPaymentDevice()
   {
      return (String)paymentDevice.getValue();
   }

   public final void setPaymentDevice(String paymentDevice)
   {
      this.paymentDevice.setValue(paymentDevice);
   }

   private Attribute paymentDevice = new Attribute(BidHome.paymentDevice);

   //
   // shippingModeRefno
   //

   public final Integer getShippingModeRefno()
   {
      return (Integer)shippingModeRefno.getValue();
   }

   public final void setShippingModeRefno(Integer shippingModeRefno)
   {
      this.shippingModeRefno.setValue(shippingModeRefno);
   }

   private Attribute shippingModeRefno = new Attribute(BidHome.shippingModeRefno);

   //
   // addressRefno
   //

   public final Integer getAddressRefno()
   {
      return (Integer)addressRefno.getValue();
   }

   public final void setAddressRefno(Integer addressRefno)
   {
      this.addressRefno.setValue(addressRefno);
   }

   private Attribute addressRefno = new Attribute(BidHome.addressRefno);

   //
   // child
   //

   public final String getChild()
   {
      // child is a String, backed by BidHome.child, which uses an RTRIM expression on BDCHILD.
      return (String)child.getValue();
   }

   public final void setChild(String child)
   {
      this.child.setValue(child);
   }

   private Attribute child = new Attribute(BidHome.child);

   //
   // otherNegotiation
   //

   public final Integer getOtherNegotiation()
   {
      return (Integer)otherNegotiation.getValue();
   }

   public final void setOtherNegotiation(Integer otherNegotiation)
   {
      this.otherNegotiation.setValue(otherNegotiation);
   }

   private Attribute otherNegotiation = new Attribute(BidHome.otherNegotiation);

   //
   // orderRefno
   //

   public final Integer getOrderRefno()
   {
      return (Integer)orderRefno.getValue();
   }

   public final void setOrderRefno(Integer orderRefno)
   {
      this.orderRefno.setValue(orderRefno);
   }

   private Attribute orderRefno = new Attribute(BidHome.orderRefno);

   //
   // customerRating
   //

   public final Integer getCustomerRating()
   {
      return (Integer)customerRating.getValue();
   }

   public final void setCustomerRating(Integer customerRating)
   {
      this.customerRating.setValue(customerRating);
   }

   private Attribute customerRating = new Attribute(BidHome.customerRating);

   //
   // salesmanRefno
   //

   public final Integer getSalesmanRefno()
   {
      return (Integer)salesmanRefno.getValue();
   }

   public final void setSalesmanRefno(Integer salesmanRefno)
   {
      this.salesmanRefno.setValue(salesmanRefno);
   }

   private Attribute salesmanRefno = new Attribute(BidHome.salesmanRefno);

   //
   // customField1
   //

   public final Integer getCustomField1()
   {
      // The three custom fields differ in type, following BidHome: customField1 and customField2
      // are Integer, and customField3 is a String.
      return (Integer)customField1.getValue();
   }

   public final void setCustomField1(Integer customField1)
   {
      this.customField1.setValue(customField1);
   }

   private Attribute customField1 = new Attribute(BidHome.customField1);

   //
   // customField2
   //

   public final Integer getCustomField2()
   {
      return (Integer)customField2.getValue();
   }

   public final void setCustomField2(Integer customField2)
   {
      this.customField2.setValue(customField2);
   }

   private Attribute customField2 = new Attribute(BidHome.customField2);

   //
   // customField3
   //

   public final String getCustomField3()
   {
      return (String)customField3.getValue();
   }

   public final void setCustomField3(String customField3)
   {
      this.customField3.setValue(customField3);
   }

   /**
    * Like every attribute field, this one is initialized before the constructor body runs, so the
    * addAttributes call above can include it.
    */
   private Attribute customField3 = new Attribute(BidHome.customField3);
}
