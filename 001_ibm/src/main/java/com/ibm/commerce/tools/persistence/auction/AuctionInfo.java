package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

/**
 * This class is the persistent object class for the auction<br>
 * information from the WebSphere Commerce database
 */

public class AuctionInfo extends ReferencedRecord

{

static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

 /**
 * The default constructor.  It sets the referenced key (reference number AuctionInfoRefNo) of the super class.
 */
	AuctionInfo()
		{
        // The constructor is package-private, so code outside this package gets instances through
        // AuctionInfoHome.createRecord, which also attaches the session. refno goes to super as
        // the referenced key and is not repeated in the list below.
        super(AuctionInfoHome.refno);

        // Instance field initializers run after super returns and before this statement. That is
        // why every Attribute field is already built here, even though the fields are declared
        // further down. The list holds 33 attributes, one per non-key column declared in
        // AuctionInfoHome. A field declared below but left out of this call is never passed to
        // addAttributes, so keep the list in step with the declarations and the home.
        this.addAttributes(new Attribute[]{this.productRefno, this.merchantRefno,
        									this.type, this.status, this.quantity, this.reservedPrice,
        									this.currency, this.ruleType, this.startTime,
        									this.endTime, this.currentClosingTime,this.duration,
        									this.deposit, this.ruleMacro, this.productMacro,
        									this.bidRuleRefno, this.ruleDescription, this.bestBid,
        									this.startPrice, this.currentQuantity, this.currentPrice,
        									this.updateTime, this.highBid, this.pricingMethod,
        									this.historyNo, this.version, this.versionDescription,
        									this.customField1, this.customField2, this.customField3, 
        									this.customField4,this.customField5, this.customField6	});
        }
 // end of constructor AuctionInfo
 
 /**
 * This method gets the product reference number of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's product reference number.
 * 
 * @return int
 */
     public final int getProductRefno()
        {
        // Unlike the other integer getters, this returns a primitive int through intValue. No
        // missing product reference can be expressed through it.
        return productRefno.intValue();
        }
 // end of getProductRefno

 /**
 * This method sets or modifies the record attribute with the new product reference number of this view.
 * 
 * @param productRefno int
 * @see Attribute
 */
    public final void setProductRefno(int productRefno)
        {
        // setInt takes a primitive, so this setter can change the product reference but never
        // clear it to null.
        this.productRefno.setInt(productRefno);
        }
 // end of setProductRefno

 /**
 * This persistent attribute holds the product reference number of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute productRefno = new Attribute(AuctionInfoHome.productRefno);

 /**
 * This method gets the merchant reference number of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's merchant reference number.
 * 
 * @return java.lang.Integer
 */
    public final Integer getMerchantRefno()
        {
        // Returned as Integer rather than int, so an absent merchant can come back as null. The
        // cast must match the Integer class given for merchantRefno in AuctionInfoHome, or it
        // throws ClassCastException.
        return (Integer) merchantRefno.getValue();
        }
 // end of getMerchantRefno

 /**
 * This method sets or modifies the record attribute with the new merchant reference number of this view.
 * 
 * @param merchantRefno java.lang.Integer
 * @see Attribute
 */
    public final void setMerchantRefno(Integer merchantRefno)
        {
        // The argument, null included, is passed to setValue unchecked.
        this.merchantRefno.setValue(merchantRefno);
        }
 // end of setMerchantRefno

 /**
 * This persistent attribute holds the merchant reference number of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute merchantRefno = new Attribute(AuctionInfoHome.merchantRefno);

 /**
 * This method gets the type of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's type.
 * 
 * @return java.lang.String
 */
    public final String getType()
        {
        // The home declares AUTYPE, a CHAR column, with the expression RTRIM(AUTYPE). RTRIM drops
        // the trailing blanks a CHAR column pads with, so compare against unpadded text.
        return (String) type.getValue();
        }
 // end of getType

 /**
 * This method sets or modifies the record attribute with the new type of this view.
 * 
 * @param type java.lang.String
 * @see Attribute
 */
    public final void setType(String type)
        {
        this.type.setValue(type);
        }
 // end of setType

 /**
 * This persistent attribute holds the type of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute type = new Attribute(AuctionInfoHome.type);
    
 /**
 * This method gets the status of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's status.
 * 
 * @return java.lang.String
 */
    public final String getStatus()
        {
        // Same trimmed CHAR mapping as type, through RTRIM(AUSTATUS).
        return (String) status.getValue();
        }
 // end of getStatus

 /**
 * This method sets or modifies the record attribute with the new status of this view.
 * 
 * @param status java.lang.String
 * @see Attribute
 */
    public final void setStatus(String status)
        {
        this.status.setValue(status);
        }
 // end of setStatus

 /**
 * This persistent attribute holds the status of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute status = new Attribute(AuctionInfoHome.status);

 /**
 * This method gets the quantity of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's quantity.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getQuantity()
        {
        // AUQUANT is NUMERIC and comes back as BigDecimal, so fractional quantities are held
        // exactly. A cast to any other number class would throw.
        return (BigDecimal) quantity.getValue();
        }
 // end of getQuantity

 /**
 * This method sets or modifies the record attribute with the new quantity of this view.
 * 
 * @param quantity java.math.BigDecimal
 * @see Attribute
 */
    public final void setQuantity(BigDecimal quantity)
        {
        this.quantity.setValue(quantity);
        }
 // end of setQuantity

 /**
 * This persistent attribute holds the quantity of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute quantity = new Attribute(AuctionInfoHome.quantity);


 /**
 * This method gets the reservedPrice of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's reservedPrice.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getReservedPrice()
        {
        // Stored in column AUMINBID; the Java name and the column name differ, so trace SQL by the
        // column name.
        return (BigDecimal) reservedPrice.getValue();
        }
 // end of getReservedPrice

 /**
 * This method sets or modifies the record attribute with the new reservedPrice of this view.
 * 
 * @param reservedPrice java.math.BigDecimal
 * @see Attribute
 */
    public final void setReservedPrice(BigDecimal reservedPrice)
        {
        this.reservedPrice.setValue(reservedPrice);
        }
 // end of setReservedPrice

 /**
 * This persistent attribute holds the reservedPrice of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute reservedPrice = new Attribute(AuctionInfoHome.reservedPrice);

 /**
 * This method gets the currency of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's currency.
 * 
 * @return java.lang.String
 */
    public final String getCurrency()
        {
        // CHAR column read through RTRIM(AUCUR). This record stores the currency code as given and
        // checks it against nothing.
        return (String) currency.getValue();
        }
 // end of getCurrency

 /**
 * This method sets or modifies the record attribute with the new currency of this view.
 * 
 * @param currency java.lang.String
 * @see Attribute
 */
    public final void setCurrency(String currency)
        {
        this.currency.setValue(currency);
        }
 // end of setCurrency

 /**
 * This persistent attribute holds the currency of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute currency = new Attribute(AuctionInfoHome.currency);
    
 /**
 * This method gets the ruleType of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's ruleType.
 * 
 * @return java.lang.Integer
 */
    public final Integer getRuleType()
        {
        // The column is SMALLINT, but the home maps it to Integer, so the cast is to Integer, not
        // Short.
        return (Integer) ruleType.getValue();
        }
 // end of getRuleType

 /**
 * This method sets or modifies the record attribute with the new ruleType of this view.
 * 
 * @param ruleType java.lang.Integer
 * @see Attribute
 */
    public final void setRuleType(Integer ruleType)
        {
        this.ruleType.setValue(ruleType);
        }
 // end of setRuleType

 /**
 * This persistent attribute holds the ruleType of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute ruleType = new Attribute(AuctionInfoHome.ruleType);

 /**
 * This method gets the startTime of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's startTime.
 * 
 * @return java.sql.Timestamp
 */
    public final java.sql.Timestamp getStartTime()
        {
        // All time attributes are typed java.sql.Timestamp to match the TIMESTAMP mapping in the
        // home. A getter cast to java.util.Date subclasses other than Timestamp would fail.
        return (java.sql.Timestamp) startTime.getValue();
        }
 // end of getStartTime

 /**
 * This method sets or modifies the record attribute with the new startTime of this view.
 * 
 * @param startTime java.sql.Timestamp
 * @see Attribute
 */
    public final void setStartTime(java.sql.Timestamp startTime)
        {
        this.startTime.setValue(startTime);
        }
 // end of setStartTime

 /**
 * This persistent attribute holds the start time of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute startTime = new Attribute(AuctionInfoHome.startTime);

/**
 * This method gets the endTime of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's endTime.
 * 
 * @return java.sql.Timestamp
 */
    public final java.sql.Timestamp getEndTime()
        {
        return (java.sql.Timestamp) endTime.getValue();
        }
 // end of getEndTime

 /**
 * This method sets or modifies the record attribute with the new endTime of this view.
 * 
 * @param endTime java.sql.Timestamp
 * @see Attribute
 */
    public final void setEndTime(java.sql.Timestamp endTime)
        {
        this.endTime.setValue(endTime);
        }
 // end of setEndTime

 /**
 * This persistent attribute holds the endTime of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute endTime = new Attribute(AuctionInfoHome.endTime);

 /**
 * This method gets the currentClosingTime of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's currentClosingTime.
 * 
 * @return java.sql.Timestamp
 */
    public final java.sql.Timestamp getCurrentClosingTime()
        {
        // Mapped to AUCURENDTIM and held apart from endTime. Nothing in this class keeps the two
        // consistent.
        return (java.sql.Timestamp) currentClosingTime.getValue();
        }
 // end of getCurrentClosingTime

 /**
 * This method sets or modifies the record attribute with the new currentClosingTime of this view.
 * 
 * @param currentClosingTime java.sql.Timestamp
 * @see Attribute
 */
    public final void setCurrentClosingTime(java.sql.Timestamp currentClosingTime)
        {
        this.currentClosingTime.setValue(currentClosingTime);
        }
 // end of setCurrentClosingTime

 /**
 * This persistent attribute holds the currentClosingTime of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute currentClosingTime = new Attribute(AuctionInfoHome.currentClosingTime);

 /**
 * This method gets the duration of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's duration.
 * 
 * @return java.sql.Timestamp
 */
    public final java.sql.Timestamp getDuration()
        {
        // Typed java.sql.Timestamp to match the home's TIMESTAMP mapping of AUDURATION. The cast
        // fails if any other class reaches this attribute.
        return (java.sql.Timestamp) duration.getValue();
        }
 // end of getDuration

 /**
 * This method sets or modifies the record attribute with the new duration of this view.
 * 
 * @param duration java.sql.Timestamp
 * @see Attribute
 */
    public final void setDuration(java.sql.Timestamp duration)
        {
        this.duration.setValue(duration);
        }
 // end of setDuration

 /**
 * This persistent attribute holds the duration of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute duration = new Attribute(AuctionInfoHome.duration);

 /**
 * This method gets the deposit of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's deposit.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getDeposit()
        {
        return (BigDecimal) deposit.getValue();
        }
 // end of getDeposit

 /**
 * This method sets or modifies the record attribute with the new deposit of this view.
 * 
 * @param deposit java.math.BigDecimal
 * @see Attribute
 */
    public final void setDeposit(BigDecimal deposit)
        {
        this.deposit.setValue(deposit);
        }
 // end of setDeposit

 /**
 * This persistent attribute holds the deposit of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute deposit = new Attribute(AuctionInfoHome.deposit);

 /**
 * This method gets the ruleMacro of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's ruleMacro.
 * 
 * @return java.lang.String
 */
    public final String getRuleMacro()
        {
        // CHAR column read through RTRIM(AURULEMACRO), so the text returned has no trailing pad
        // blanks.
        return (String) ruleMacro.getValue();
        }
 // end of getRuleMacro

 /**
 * This method sets or modifies the record attribute with the new ruleMacro of this view.
 * 
 * @param ruleMacro java.lang.String
 * @see Attribute
 */
    public final void setRuleMacro(String ruleMacro)
        {
        this.ruleMacro.setValue(ruleMacro);
        }
 // end of setRuleMacro

 /**
 * This persistent attribute holds the ruleMacro of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute ruleMacro = new Attribute(AuctionInfoHome.ruleMacro);

 /**
 * This method gets the productMacro of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's productMacro.
 * 
 * @return java.lang.String
 */
    public final String getProductMacro()
        {
        // CHAR column read through RTRIM(AUPRDMACRO), trimmed the same way as ruleMacro.
        return (String) productMacro.getValue();
        }
 // end of getProductMacro

 /**
 * This method sets or modifies the record attribute with the new productMacro of this view.
 * 
 * @param productMacro java.lang.String
 * @see Attribute
 */
    public final void setProductMacro(String productMacro)
        {
        this.productMacro.setValue(productMacro);
        }
 // end of setProductMacro

 /**
 * This persistent attribute holds the productMacro of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute productMacro = new Attribute(AuctionInfoHome.productMacro);

 /**
 * This method gets the bidRuleRefno of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's bidRuleRefno.
 * 
 * @return java.lang.Integer
 */
    public final Integer getBidRuleRefno()
        {
        // Integer, not int, so a missing bid rule can be held as null, unlike productRefno.
        return (Integer) bidRuleRefno.getValue();
        }
 // end of getBidRuleRefno

 /**
 * This method sets or modifies the record attribute with the new bidRuleRefno of this view.
 * 
 * @param bidRuleRefno java.lang.Integer
 * @see Attribute
 */
    public final void setBidRuleRefno(Integer bidRuleRefno)
        {
        this.bidRuleRefno.setValue(bidRuleRefno);
        }
 // end of setBidRuleRefno

 /**
 * This persistent attribute holds the bidRuleRefno of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute bidRuleRefno = new Attribute(AuctionInfoHome.bidRuleRefno);

 /**
 * This method gets the ruleDescription of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's ruleDescription.
 * 
 * @return java.lang.String
 */
    public final String getRuleDescription()
        {
        // AUDESC is VARCHAR and is declared in the home with neither an RTRIM expression nor a
        // Java class. This getter assumes the value arrives as a String.
        return (String) ruleDescription.getValue();
        }
 // end of getRuleDescription

 /**
 * This method sets or modifies the record attribute with the new ruleDescription of this view.
 * 
 * @param ruleDescription java.lang.String
 * @see Attribute
 */
    public final void setRuleDescription(String ruleDescription)
        {
        this.ruleDescription.setValue(ruleDescription);
        }
 // end of setRuleDescription

 /**
 * This persistent attribute holds the ruleDescription of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute ruleDescription = new Attribute(AuctionInfoHome.ruleDescription);

 /**
 * This method gets the bestBid of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's bestBid.
 * 
 * @return java.lang.String
 */
    public final String getBestBid()
        {
        // AUBESTBID is CHAR, so the best bid is held as text. Ordering such strings is textual,
        // not numeric: "9" sorts after "10".
        return (String) bestBid.getValue();
        }
 // end of getbestBid

 /**
 * This method sets or modifies the record attribute with the new bestBid of this view.
 * 
 * @param bestBid java.lang.String
 * @see Attribute
 */
    public final void setBestBid(String bestBid)
        {
        this.bestBid.setValue(bestBid);
        }
 // end of setbestBid

 /**
 * This persistent attribute holds the bestBid of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute bestBid = new Attribute(AuctionInfoHome.bestBid);

 /**
 * This method gets the startPrice of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's startPrice.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getStartPrice()
        {
        return (BigDecimal) startPrice.getValue();
        }
 // end of getStartPrice

 /**
 * This method sets or modifies the record attribute with the new startPrice of this view.
 * 
 * @param startPrice java.math.BigDecimal
 * @see Attribute
 */
    public final void setStartPrice(BigDecimal startPrice)
        {
        this.startPrice.setValue(startPrice);
        }
 // end of setStartPrice

 /**
 * This persistent attribute holds the startPrice of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute startPrice = new Attribute(AuctionInfoHome.startPrice);

 /**
 * This method gets the currentQuantity of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's currentQuantity.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getCurrentQuantity()
        {
        // Held apart from quantity. No setter here derives one from the other, so callers must
        // update each as needed.
        return (BigDecimal) currentQuantity.getValue();
        }
 // end of getCurrentQuantity

 /**
 * This method sets or modifies the record attribute with the new currentQuantity of this view.
 * 
 * @param currentQuantity java.math.BigDecimal
 * @see Attribute
 */
    public final void setCurrentQuantity(BigDecimal currentQuantity)
        {
        this.currentQuantity.setValue(currentQuantity);
        }
 // end of setcurrentQuantity

 /**
 * This persistent attribute holds the currentQuantity of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute currentQuantity = new Attribute(AuctionInfoHome.currentQuantity);

 /**
 * This method gets the currentPrice of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's currentPrice.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getCurrentPrice()
        {
        // Held apart from startPrice and reservedPrice. Nothing in this class relates the three
        // values.
        return (BigDecimal) currentPrice.getValue();
        }
 // end of getCurrentPrice

 /**
 * This method sets or modifies the record attribute with the new currentPrice of this view.
 * 
 * @param currentPrice java.math.BigDecimal
 * @see Attribute
 */
    public final void setCurrentPrice(BigDecimal currentPrice)
        {
        this.currentPrice.setValue(currentPrice);
        }
 // end of setCurrentPrice

 /**
 * This persistent attribute holds the currentPrice of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute currentPrice = new Attribute(AuctionInfoHome.currentPrice);

 /**
 * This method gets the updateTime of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's updateTime.
 * 
 * @return java.sql.Timestamp
 */
    public final java.sql.Timestamp getUpdateTime()
        {
        // No setter in this class touches updateTime, so it changes only when a caller sets it.
        return (java.sql.Timestamp) updateTime.getValue();
        }
 // end of getUpdateTime

 /**
 * This method sets or modifies the record attribute with the new updateTime of this view.
 * 
 * @param updateTime java.sql.Timestamp
 * @see Attribute
 */
    public final void setUpdateTime(java.sql.Timestamp updateTime)
        {
        this.updateTime.setValue(updateTime);
        }
 // end of setUpdateTime

 /**
 * This persistent attribute holds the updateTime of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute updateTime = new Attribute(AuctionInfoHome.updateTime);

 /**
 * This method gets the highBid of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's highBid.
 * 
 * @return java.lang.String
 */
    public final String getHighBid()
        {
        // CHAR read through RTRIM(AUHIGHBID) and returned as text, with the same textual ordering
        // as bestBid.
        return (String) highBid.getValue();
        }
 // end of getHighBid

 /**
 * This method sets or modifies the record attribute with the new highBid of this view.
 * 
 * @param highBid java.lang.String
 * @see Attribute
 */
    public final void setHighBid(String highBid)
        {
        this.highBid.setValue(highBid);
        }
 // end of setHighBid

 /**
 * This persistent attribute holds the highBid of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute highBid = new Attribute(AuctionInfoHome.highBid);

 /**
 * This method gets the pricingMethod of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's pricingMethod.
 * 
 * @return java.lang.String
 */
    public final String getPricingMethod()
        {
        // CHAR column read through RTRIM(AUPRICING).
        return (String) pricingMethod.getValue();
        }
 // end of getPricingMethod

 /**
 * This method sets or modifies the record attribute with the new pricingMethod of this view.
 * 
 * @param pricingMethod java.lang.String
 * @see Attribute
 */
    public final void setPricingMethod(String pricingMethod)
        {
        this.pricingMethod.setValue(pricingMethod);
        }
 // end of setPricingMethod

 /**
 * This persistent attribute holds the pricingMethod of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute pricingMethod = new Attribute(AuctionInfoHome.pricingMethod);

 /**
 * This method gets the historyNo of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's historyNo.
 * 
 * @return java.lang.Integer
 */
    public final Integer getHistoryNo()
        {
        // Integer, matching the INTEGER mapping of AUHISTORYNUM; null is possible where int would
        // not allow it.
        return (Integer) historyNo.getValue();
        }
 // end of getHistoryNo

 /**
 * This method sets or modifies the record attribute with the new historyNo of this view.
 * 
 * @param historyNo java.lang.Integer
 * @see Attribute
 */
    public final void setHistoryNo(Integer historyNo)
        {
        this.historyNo.setValue(historyNo);
        }
 // end of setHistoryNo

 /**
 * This persistent attribute holds the historyNo of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute historyNo = new Attribute(AuctionInfoHome.historyNo);
    
 /**
 * This method gets the version of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's version.
 * 
 * @return java.lang.Integer
 */
    public final Integer getVersion()
        {
        // Integer, matching the INTEGER mapping of AUVERSIONNUM. No setter here increments it.
        return (Integer) version.getValue();
        }
 // end of getVersion

 /**
 * This method sets or modifies the record attribute with the new version of this view.
 * 
 * @param version java.lang.Integer
 * @see Attribute
 */
    public final void setVersion(Integer version)
        {
        this.version.setValue(version);
        }
 // end of setVersion

 /**
 * This persistent attribute holds the version of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute version = new Attribute(AuctionInfoHome.version);

 /**
 * This method gets the version description of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's versionDescription.
 * 
 * @return java.lang.Integer
 */
    public final Integer getVersionDescription()
        {
        // Despite its name, this is an Integer, following the home's INTEGER mapping of
        // AUVERSIONDESC; a text value would fail the cast.
        return (Integer) versionDescription.getValue();
        }
 // end of getVersionDescription

 /**
 * This method sets or modifies the record attribute with the new versionDescription of this view.
 * 
 * @param versionDescription java.lang.Integer
 * @see Attribute
 */
    public final void setVersionDescription(Integer versionDescription)
        {
        this.versionDescription.setValue(versionDescription);
        }
 // end of setVersionDescription

 /**
 * This persistent attribute holds the versionDescription of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute versionDescription = new Attribute(AuctionInfoHome.versionDescription);
    
 /**
 * This method gets the customField1 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField1.
 * 
 * @return java.lang.Integer
 */
    public final Integer getCustomField1()
        {
        // The six custom fields have fixed classes: 1 and 2 are Integer, 3 and 4 BigDecimal, 5 and
        // 6 String. Each getter's cast must match the class its home mapping gives.
        return (Integer) customField1.getValue();
        }
 // end of getCustomField1

 /**
 * This method sets or modifies the record attribute with the new customField1 of this view.
 * 
 * @param customField1 java.lang.Integer
 * @see Attribute
 */
    public final void setCustomField1(Integer customField1)
        {
        this.customField1.setValue(customField1);
        }
 // end of setCustomField1

 /**
 * This persistent attribute holds the customField1 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField1 = new Attribute(AuctionInfoHome.customField1);
    
 /**
 * This method gets the customField2 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField2
 * 
 * @return java.lang.Integer
 */
    public final Integer getCustomField2()
        {
        return (Integer) customField2.getValue();
        }
 // end of getCustomField2

 /**
 * This method sets or modifies the record attribute with the new customField2 of this view.
 * 
 * @param customField2 java.lang.Integer
 * @see Attribute
 */
    public final void setCustomField2(Integer customField2)
        {
        this.customField2.setValue(customField2);
        }
 // end of setCustomField2

 /**
 * This persistent attribute holds the customField2 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField2 = new Attribute(AuctionInfoHome.customField2);
    
 /**
 * This method gets the customField3 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField3.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getCustomField3()
        {
        return (BigDecimal) customField3.getValue();
        }
 // end of getCustomField3

 /**
 * This method sets or modifies the record attribute with the new customField3 of this view.
 * 
 * @param customField3 java.math.BigDecimal
 * @see Attribute
 */
    public final void setCustomField3(BigDecimal customField3)
        {
        this.customField3.setValue(customField3);
        }
 // end of setCustomField3

 /**
 * This persistent attribute holds the customField3 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField3 = new Attribute(AuctionInfoHome.customField3);
    
 /**
 * This method gets the customField4 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField4.
 * 
 * @return java.math.BigDecimal
 */
    public final BigDecimal getCustomField4()
        {
        return (BigDecimal) customField4.getValue();
        }
 // end of getCustomField4

 /**
 * This method sets or modifies the record attribute with the new customField4 of this view.
 * 
 * @param customField4 java.math.BigDecimal
 * @see Attribute
 */
    public final void setCustomField4(BigDecimal customField4)
        {
        this.customField4.setValue(customField4);
        }
 // end of setCustomField4

 /**
 * This persistent attribute holds the customField4 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField4 = new Attribute(AuctionInfoHome.customField4);
    
 /**
 * This method gets the customField5 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField5.
 * 
 * @return java.lang.String
 */
    public final String getCustomField5()
        {
        return (String) customField5.getValue();
        }
 // end of getCustomField5

 /**
 * This method sets or modifies the record attribute with the new customField5 of this view.
 * 
 * @param customField5 java.lang.String
 * @see Attribute
 */
    public final void setCustomField5(String customField5)
        {
        this.customField5.setValue(customField5);
        }
 // end of setCustomField5

 /**
 * This persistent attribute holds the customField5 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField5 = new Attribute(AuctionInfoHome.customField5);
    
 /**
 * This method gets the customField6 of this view.
 * This method is responsible for retrieving the information on a record
 * associated with this object's customField6.
 * 
 * @return java.lang.String
 */
    public final String getCustomField6()
        {
        return (String) customField6.getValue();
        }
 // end of getCustomField6

 /**
 * This method sets or modifies the record attribute with the new customField6 of this view.
 * 
 * @param customField6 java.lang.String
 * @see Attribute
 */
    public final void setCustomField6(String customField6)
        {
        this.customField6.setValue(customField6);
        }
 // end of setCustomField6

 /**
 * This persistent attribute holds the customField6 of this view.
 * 
 * @see com.ibm.commerce.tools.persistence.Attribute
 */
    private Attribute customField6 = new Attribute(AuctionInfoHome.customField6);

}
