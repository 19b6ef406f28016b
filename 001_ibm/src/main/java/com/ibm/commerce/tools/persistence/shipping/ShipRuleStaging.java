/*
 * Holds one shipping-rule row as a record of eleven Attribute objects. Each attribute is built
 * from a column descriptor declared statically on ShipRuleStagingHome, and
 * ShipRuleStagingHome.refno is passed to the superclass as the key descriptor. The constructor
 * registers the data attributes with addAttributes. Each typed getter or setter then reads or
 * writes its own attribute, so what the persistence superclass stores or loads is what these
 * accessors see. Instances are made by ShipRuleStagingHome.createRecord, which attaches the home's
 * database session.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class ShipRuleStaging extends ReferencedRecord
{
  static final String copyRight = "(C) Copyright Acme Widgets 1999, 2000";
  /**
   * Package-private, so code outside this package gets records through the home. Java runs the
   * field initializers below after super returns and before addAttributes, so the array holds the
   * created Attribute objects even though they are declared later in the class.
   */
  ShipRuleStaging() {
    super(ShipRuleStagingHome.refno);
    addAttributes(new Attribute[] {
      merchantRefno,
      type,
      regulation,
      country,
      state,
      city,
      zipCode,
      typeRefno,
      serviceRefno,
      charge,
      rangeRefno
    });
  }
  
  /**
   * merchantRefno, type and regulation are exchanged as primitive int through intValue and setInt.
   * The Integer-typed fields further down use getValue with a cast instead.
   */
  public final int getMerchantRefno() {return merchantRefno.intValue();}
  public final void setMerchantRefno(int merchantRefno) {this.merchantRefno.setInt(merchantRefno);}
  private Attribute merchantRefno = new Attribute(ShipRuleStagingHome.merchantRefno);
  
  public final int getType() {return type.intValue();}
  public final void setType(int type) {this.type.setInt(type);}
  private Attribute type = new Attribute(ShipRuleStagingHome.type);
  
  public final int getRegulation() {return regulation.intValue();}
  public final void setRegulation(int regulation) {this.regulation.setInt(regulation);}
  private Attribute regulation = new Attribute(ShipRuleStagingHome.regulation);
  
  public final String getCountry() {return (String)country.getValue();}
  public final void setCountry(String country) {this.country.setValue(country);}
  private Attribute country = new Attribute(ShipRuleStagingHome.country);
  
  public final String getState() {return (String)state.getValue();}
  public final void setState(String state) {this.state.setValue(state);}
  private Attribute state = new Attribute(ShipRuleStagingHome.state);
  
  public final String getCity() {return (String)city.getValue();}
  public final void setCity(String city) {this.city.setValue(city);}
  private Attribute city = new Attribute(ShipRuleStagingHome.city);
  
  public final String getZipCode() {return (String)zipCode.getValue();}
  public final void setZipCode(String zipCode) {this.zipCode.setValue(zipCode);}
  private Attribute zipCode = new Attribute(ShipRuleStagingHome.zipCode);
  
  /**
   * Because of the cast, the value this attribute holds must be an Integer or null, otherwise the
   * getter throws ClassCastException; the same holds for serviceRefno and rangeRefno.
   */
  public final Integer getTypeRefno() {return (Integer)typeRefno.getValue();}
  public final void setTypeRefno(Integer typeRefno) {this.typeRefno.setValue(typeRefno);}
  private Attribute typeRefno = new Attribute(ShipRuleStagingHome.typeRefno);
  
  public final Integer getServiceRefno() {return (Integer)serviceRefno.getValue();}
  public final void setServiceRefno(Integer serviceRefno) {this.serviceRefno.setValue(serviceRefno);}
  private Attribute serviceRefno = new Attribute(ShipRuleStagingHome.serviceRefno);
  
  public final BigDecimal getCharge() {return (BigDecimal)charge.getValue();}
  public final void setCharge(BigDecimal charge) {this.charge.setValue(charge);}
  private Attribute charge = new Attribute(ShipRuleStagingHome.charge);
  
  public final Integer getRangeRefno() {return (Integer)rangeRefno.getValue();}
  public final void setRangeRefno(Integer rangeRefno) {this.rangeRefno.setValue(rangeRefno);}
  private Attribute rangeRefno = new Attribute(ShipRuleStagingHome.rangeRefno);
  
}
