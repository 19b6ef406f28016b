/*
 * Holds one bid rule row as Attribute objects wrapping the AttributeInfo declared in BidRuleHome,
 * with typed getters and setters over them. The key attribute refno is handed to the
 * ReferencedRecord superclass constructor rather than kept as a field here. The remaining eleven
 * attributes are registered with addAttributes. Records come from BidRuleHome.createRecord, which
 * sets the DB session, and the package-private constructor keeps other packages from building
 * them.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class BidRule extends ReferencedRecord
{
   static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

   //
   // Constructor
   //

   BidRule()
   {
      // Java requires super to come first, so the key is passed before addAttributes runs. This
      // class declares no getter or setter for refno.
      super(BidRuleHome.refno);

      // The fields named here are declared further down, but they are initialized before this line
      // runs because field initializers run right after super returns.
      addAttributes(new Attribute[] {merchantRefno,
                                     auctionType,
                                     valueRange,
                                     quantityRange,
                                     valueIncrement,
                                     quantityIncrement,
                                     minValue,
                                     minQuantity,
                                     customField1,
                                     customField2,
                                     customField3});
   }

   //
   // merchantRefno
   //

   public final Integer getMerchantRefno()
   {
      return (Integer)merchantRefno.getValue();
   }

   public final void setMerchantRefno(Integer merchantRefno)
   {
      this.merchantRefno.setValue(merchantRefno);
   }

   private Attribute merchantRefno = new Attribute(BidRuleHome.merchantRefno);

   //
   // auctionType
   //

   public final String getAuctionType()
   {
      // auctionType comes from a character column declared with an RTRIM expression.
      return (String)auctionType.getValue();
   }

   public final void setAuctionType(String auctionType)
   {
      this.auctionType.setValue(auctionType);
   }

   private Attribute auctionType = new Attribute(BidRuleHome.auctionType);

   //
   // valueRange
   //

   public final String getValueRange()
   {
      // valueRange, quantityRange, valueIncrement and quantityIncrement are held as Strings, not
      // numbers, and this class does not parse them.
      return (String)valueRange.getValue();
   }

   public final void setValueRange(String valueRange)
   {
      this.valueRange.setValue(valueRange);
   }

   private Attribute valueRange = new Attribute(BidRuleHome.valueRange);

   //
   // quantityRange
   //

   public final String getQuantityRange()
   {
      return (String)quantityRange.getValue();
   }

   public final void setQuantityRange(String quantityRange)
   {
      this.quantityRange.setValue(quantityRange);
   }

   private Attribute quantityRange = new Attribute(BidRuleHome.quantityRange);

   //
   // valueIncrement
   //

   public final String getValueIncrement()
   {
      return (String)valueIncrement.getValue();
   }

   public final void setValueIncrement(String valueIncrement)
   {
      this.valueIncrement.setValue(valueIncrement);
   }

   private Attribute valueIncrement = new Attribute(BidRuleHome.valueIncrement);

   //
   // quantityIncrement
   //

   public final String getQuantityIncrement()
   {
      return (String)quantityIncrement.getValue();
   }

   public final void setQuantityIncrement(String quantityIncrement)
   {
      this.quantityIncrement.setValue(quantityIncrement);
   }

   private Attribute quantityIncrement = new Attribute(BidRuleHome.quantityIncrement);

   //
   // minValue
   //

   public final BigDecimal getMinValue()
   {
      // minValue and minQuantity are BigDecimal, matching the BigDecimal.class given for them in
      // BidRuleHome.
      return (BigDecimal)minValue.getValue();
   }

   public final void setMinValue(BigDecimal minValue)
   {
      this.minValue.setValue(minValue);
   }

   private Attribute minValue = new Attribute(BidRuleHome.minValue);

   //
   // minQuantity
   //

   public final BigDecimal getMinQuantity()
   {
      return (BigDecimal)minQuantity.getValue();
   }

   public final void setMinQuantity(BigDecimal minQuantity)
   {
      this.minQuantity.setValue(minQuantity);
   }

   private Attribute minQuantity = new Attribute(BidRuleHome.minQuantity);

   //
   // customField1
   //

   public final Integer getCustomField1()
   {
      return (Integer)customField1.getValue();
   }

   public final void setCustomField1(Integer customField1)
   {
      this.customField1.setValue(customField1);
   }

   private Attribute customField1 = new Attribute(BidRuleHome.customField1);

   //
   // customField2
   //

   public final BigDecimal getCustomField2()
   {
      // customField2 is a BigDecimal here, unlike Bid's Integer customField2, because BidRuleHome
      // declares it with BigDecimal.class.
      return (BigDecimal)customField2.getValue();
   }

   public final void setCustomField2(BigDecimal customField2)
   {
      this.customField2.setValue(customField2);
   }

   private Attribute customField2 = new Attribute(BidRuleHome.customField2);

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
    * This field must stay in the addAttributes array in the constructor, or it is never
    * registered.
    */
   private Attribute customField3 = new Attribute(BidRuleHome.customField3);
}
