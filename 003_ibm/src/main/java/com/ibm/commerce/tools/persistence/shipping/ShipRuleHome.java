/*
 * Maps ship rules to rows of the PSHIPRULE table and offers finders and bulk removals over them.
 * Static AttributeInfo fields name each column or SQL expression, so callers and filters can refer
 * to attributes without a ShipRule instance. Each find method builds a fresh ShipRuleFilter and
 * hands it to the inherited find or findAll. Remove methods instead load values into one of the
 * instance's Attribute arrays, install it with setIndex and then call removeByIndex. Country and
 * region arguments are upper-cased before use, to line up with the upper-cased column expressions.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

public class ShipRuleHome extends ReferencedHome
{
   static final String copyRight = 
      "(C) Copyright IBM Corporation 1999, 2000";


   //
   // The attributes of ShipRule that should be visible to the outside
   // are named so that attributes can be specified without initializing
   // the ship rule instance.  Each one maps an attribute to its column
   // in the PSHIPRULE table.
   //
   public static AttributeInfo refno = new AttributeInfo( "refno"
                                                        , 4
                                                        , "SPRLNBR"
                                                        , Integer.class);

   /**
    * Every finder and every remove index sets this attribute, so each query and deletion here is
    * limited to one merchant.
    */
   public static AttributeInfo merchantRefno = new AttributeInfo( "merchantRefno"
                                                                , 4
                                                                , "SPMENBR"
                                                                , Integer.class);

   public static AttributeInfo type = new AttributeInfo( "type"
                                                       , 4
                                                       , "SPRTYPE"
                                                       , Integer.class);

   public static AttributeInfo regulation = new AttributeInfo( "regulation"
                                                             , 4
                                                             , "SPRULRG"
                                                             , Integer.class);

   /**
    * Compared through RTRIM, so trailing blanks stored in SPCITY do not stop a match; unlike the
    * numeric attributes, no value class is passed.
    */
   public static AttributeInfo city = new AttributeInfo( "city"
                                                       , 1
                                                       , "RTRIM(SPCITY)");

   public static AttributeInfo zipCode = new AttributeInfo( "zipCode"
                                                          , 1
                                                          , "RTRIM(SPZIPC)");

   public static AttributeInfo typeRefno = new AttributeInfo( "typeRefno"
                                                            , 4
                                                            , "SPMTNBR"
                                                            , Integer.class);

   public static AttributeInfo serviceRefno = new AttributeInfo( "serviceRefno"
                                                               , 4
                                                               , "SPSRVS"
                                                               , Integer.class);

   /**
    * The only attribute given a fifth constructor argument; its values are read from SPFLTRT as
    * BigDecimal.
    */
   public static AttributeInfo charge = new AttributeInfo( "charge"
                                                         , 2
                                                         , "SPFLTRT"
                                                         , java.math.BigDecimal.class
                                                         , 4  );

   public static AttributeInfo rangeRefno = new AttributeInfo( "rangeRefno"
                                                             , 4
                                                             , "SPTBNBR" 
                                                             , Integer.class);

   /**
    * Keeps the raw column SPCNTRY as well as a comparison expression that trims it and wraps it in
    * the function from PersistentBase.getUpperCaseFunction(). The finders upper-case their country
    * argument so it lines up with this expression.
    */
   public static AttributeInfo country = new AttributeInfo( "country"
                                                          , 1
                                                          , "SPCNTRY"
                                                          , String.valueOf(PersistentBase.getUpperCaseFunction())
                                                               + "(RTRIM(SPCNTRY))");

   /**
    * Built the same way as country over SPSTATE; the state arguments of the find and remove
    * methods end up in this attribute.
    */
   public static AttributeInfo region = new AttributeInfo( "region"
                                                         , 1
                                                         , "SPSTATE"
                                                         , String.valueOf(PersistentBase.getUpperCaseFunction())
                                                              + "(RTRIM(SPSTATE))");

   /**
    * Shared by all ShipRuleHome instances and handed to the superclass together with refno; it
    * names the pshiprule table and its sprlnbr key column.
    */
   static ReferencedKeyPool keyPool = new ReferencedKeyPool( "pshiprule"
                                                           , "sprlnbr" );


   static String      tables[]     =  { "PSHIPRULE" } ;

   /**
    * The index arrays below belong to the instance and are reused. Each remove method overwrites
    * every slot, in array order, before setIndex, so values from an earlier call do not carry into
    * the next one.
    */
   private Attribute[] merchantIndex
      = new Attribute[] { new Attribute(merchantRefno) };

   /**
    * Slot order is country, region, merchant; removeByJurisdiction fills the slots in that order.
    */
   private Attribute[] jurstIndex1
      = new Attribute[] { new Attribute(country)
                        , new Attribute(region)
                        , new Attribute(merchantRefno) };

   private Attribute[] jurstIndex2
      = new Attribute[] { new Attribute(country)
                        , new Attribute(merchantRefno) };

   private Attribute[] shipModeIndex
      = new Attribute[] { new Attribute(serviceRefno)
                        , new Attribute(merchantRefno) };

   /**
    * Matches through typeRefno (SPMTNBR), not through the type attribute (SPRTYPE).
    */
   private Attribute[] categoryIndex
      = new Attribute[] { new Attribute(typeRefno)
                        , new Attribute(merchantRefno) };



   //***********************************************************************
   //
   //                                          
   //                              S H I P   R U L E   H O M E                   
   //                                              
   //***********************************************************************
   
   public ShipRuleHome()
   {
      // Registers the shared key pool and refno as the key attribute; setTables then points the
      // inherited queries at PSHIPRULE.
      super( keyPool, refno );
      setTables( tables );
   }


   public ShipRuleFilter createFilter()
   {
      return new ShipRuleFilter();
   }


   public PersistentRecord createRecord()
   {
      ShipRule rec = new ShipRule();
      // Binds the new record to this home's DB session, so the record works through the same
      // session as the home.
      rec.setDBSession( getDBSession() );
      return rec;
   }


   //***********************************************************************
   //
   //                                          
   //                        F I N D   M E T H O D S
   //                                              
   //***********************************************************************

   //
   // Finds the rule for a rule type, ship mode and jurisdiction.
   //

   public ShipRule findByCatProvAndJurst( String country
                                        , String state
                                        , int category
                                        , int shipMode
                                        , int merchantRefno )
      throws DBException
   {
      // Here category filters the SPRTYPE column via setTypeEquals, whereas removeByCategory
      // compares its category argument with SPMTNBR.
      ShipRuleFilter filter = createFilter();

      filter.setMerchantRefnoEquals( merchantRefno );
      filter.setServiceRefnoEquals ( shipMode      );
      filter.setTypeEquals         ( category      );

      // Upper-cased but not trimmed, to meet the upper-cased SPCNTRY expression; for example "ca"
      // becomes "CA", and a null country is passed on unchanged.
      if ( country != null )
         country = country.toUpperCase();

      filter.setCountryEquals( country );

      if ( state != null )
         state = state.toUpperCase();

      filter.setRegionEquals( state );

      // find returns a single persistent record, which is cast here to ShipRule.
      return (ShipRule)find( filter );
   }


   //
   // Finds all rules of a merchant for a jurisdiction.
   //

   public Vector findByJurisdiction( String country
                                   , String state
                                   , int merchantRefno )
      throws DBException
   {
      ShipRuleFilter filter = createFilter();

      // No ship-mode or type condition is set here, so rules of any mode and type in the
      // jurisdiction can appear in the returned Vector.
      filter.setMerchantRefnoEquals( merchantRefno );

      if ( country != null )
         country = country.toUpperCase();

      filter.setCountryEquals( country );

      if ( state != null )
         state = state.toUpperCase();

      filter.setRegionEquals( state );

      return findAll( filter );
   }


   //
   // Find method for shipping rules.
   //

   public Vector findByMerchant( int merchantRefno )
      throws DBException
   {
      ShipRuleFilter filter = createFilter();
      // No other condition is set, so the result is not narrowed by ship mode, type or
      // jurisdiction.
      filter.setMerchantRefnoEquals( merchantRefno );
      return findAll( filter );
   }


   //
   // Finds all rules for a ship mode and jurisdiction.
   //

   public Vector findByProvAndJurst( String country
                                   , String state
                                   , int shipMode
                                   , int merchantRefno )
      throws DBException
   {
      ShipRuleFilter filter = createFilter();
      // Same as findByJurisdiction plus a ship-mode condition, and it also returns a Vector rather
      // than a single rule.
      filter.setMerchantRefnoEquals( merchantRefno );
      filter.setServiceRefnoEquals ( shipMode      );

      if ( country != null )
         country = country.toUpperCase();

      filter.setCountryEquals( country );

      if ( state != null )
         state = state.toUpperCase();

      filter.setRegionEquals( state );


      return findAll( filter );
   }


   //
   // Finds the rule for a type reference, ship mode and jurisdiction.
   //

   public ShipRule findByPSCProvAndJurst( String country
                                        , String state
                                        , int typeRefno
                                        , int shipMode
                                        , int merchantRefno )
      throws DBException
   {
      ShipRuleFilter filter = createFilter();

      filter.setMerchantRefnoEquals( merchantRefno );
      filter.setServiceRefnoEquals ( shipMode      );
      // This is the only difference from findByCatProvAndJurst: the filter uses typeRefno
      // (SPMTNBR) instead of type (SPRTYPE).
      filter.setTypeRefnoEquals    ( typeRefno     );

      if ( country != null )
         country = country.toUpperCase();

      filter.setCountryEquals( country );

      if ( state != null )
         state = state.toUpperCase();

      filter.setRegionEquals( state );

      return (ShipRule)find( filter );
   }


   //***********************************************************************
   //
   //                                          
   //                    R E M O V E   M E T H O D S
   //                                              
   //***********************************************************************

   //
   // Removes all rules of a merchant for a type reference.
   //

   public void removeByCategory( int category, int merchantRefno )
      throws DBException
   {
      // Fills the slots in the array's order, typeRefno and then merchant. With category 5 and
      // merchant 12 this matches SPMTNBR=5 and SPMENBR=12; swapping the two setInt calls would
      // instead delete rows with SPMTNBR=12 for merchant 5.
      categoryIndex[0].setInt( category    );
      categoryIndex[1].setInt( merchantRefno );
      setIndex( categoryIndex );
      removeByIndex();
   }


   //
   // Removes all rules of a merchant for a jurisdiction; blank values
   // are treated as null.
   //

   public void removeByJurisdiction( String country
                                   , String state
                                   , int merchantRefno )
      throws DBException
   {
      // Blank or whitespace-only input becomes null, and any other input is trimmed and
      // upper-cased: " on " becomes "ON" and "  " becomes null. The finders only upper-case and do
      // not trim.
      if ( country != null )
      {
         String temp = country.trim();
         if ( temp.length() == 0 )
            country = null;
         else
            country = temp.toUpperCase();
      }

      if ( state != null )
      {
         String temp = state.trim();
         if ( temp.length() == 0 )
            state = null;
         else
            state = temp.toUpperCase();
      }


      // The two strings go in with setValue and may be null after the blank checks above; the
      // merchant goes in with setInt.
      jurstIndex1[0].setValue( country );
      jurstIndex1[1].setValue( state   );
      jurstIndex1[2].setInt  ( merchantRefno );
      setIndex( jurstIndex1 );
      removeByIndex();
   }


   //
   // Remove method for All rules.
   //

   public int removeByMerchant( int merchantRefno )
      throws DBException
   {
      // Unlike the other remove methods, this one passes back the int that removeByIndex returns.
      merchantIndex[0].setInt( merchantRefno );
      setIndex( merchantIndex );
      return removeByIndex();
   }


   //
   // Removes all rules of a merchant for a ship mode.
   //

   public void removeByShipMode( int shipMode, int merchantRefno )
      throws DBException
   {
      // Slot 0 takes the ship mode (serviceRefno, SPSRVS) and slot 1 the merchant, matching the
      // order of shipModeIndex.
      shipModeIndex[0].setInt( shipMode    );
      shipModeIndex[1].setInt( merchantRefno );
      setIndex( shipModeIndex );
      removeByIndex();
   }


} // ShipRuleHome
