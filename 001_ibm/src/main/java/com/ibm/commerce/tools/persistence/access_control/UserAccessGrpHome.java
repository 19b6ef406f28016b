package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * UserAccessGrpHome is a <code>Home</code> class i.e. it acts as the interface to access the WebSphere Commerce access user group table
 */
 
public class UserAccessGrpHome extends UniqueHome
{


static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

 /**
 * user id attribute
 */
  public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", java.sql.Types.INTEGER, "USR_REFNUM", java.lang.Integer.class);

 /**
 * group id attribute
 */
  public static AttributeInfo accessGrpRefno = new AttributeInfo("accessGrpRefno", java.sql.Types.INTEGER, "GRPU_REFNUM", java.lang.Integer.class);

 /**
 * merchant id attribute
 */
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MER_RFNBR", java.lang.Integer.class);

  /**
   * This home reads and writes only the ACC_USRGRP table; the constructor hands this shared static
   * array to setTables.
   */
  static String[] tables = {"ACC_USRGRP"};

 /**
 * an array of the shopper index(user reference number) attribute
 */
  private Attribute shopperIndex[] = {new Attribute(shopperRefno)};

 /**
 * an array of the merchant index(merchant reference number) attribute
 */
  private Attribute merchantIndex[] = {new Attribute(merchantRefno)};

 /**
 * This class is the database access bean class of the UserAccessGrp class i.e.
 * it acts as the interface to access database for any method defined in the
 * UserAccessGrp class.
 * 
 * @see com.ibm.commerce.tools.persistence.access_control.UserAccessGrp
 */
    public UserAccessGrpHome()
        {        setTables(tables);
        // A row is identified by the user and group pair alone. The merchant column plays no part
        // in the key.
        setUniqueKey(new Attribute[]{new Attribute(shopperRefno),
                                     new Attribute(accessGrpRefno)});
        }
 // end of constructor UserAccessGrpHome
 
 /**
 * This method creates a new <code>UserAccessGrpFilter</code> instance
 * with the default filter attributes.
 *
 * @return UserAccessGrpFilter
 * @see com.ibm.commerce.tools.persistence.access_control.UserAccessGrpFilter
 */
    public UserAccessGrpFilter createFilter()
        {
        return new UserAccessGrpFilter();
        }
 // end of createFilter

/**
 * This method creates a new <code>UserAccessGrp</code> instance with the
 * default attributes.
 * 
 * @return PersistentRecord
 * @see com.ibm.commerce.tools.persistence.PersistentHome#createRecord
 */
    public PersistentRecord createRecord()
        {
        UserAccessGrp userAccessGrp = new UserAccessGrp();
        // The new record shares this home's session, so its reads and writes go through the same
        // session as the finders here.
        userAccessGrp.setDBSession(getDBSession());
        return userAccessGrp;
        }
 // end of createRecord

/**
 * This method is responsible for finding all records in this class with the user id given.
 * <pre>
 *   - Get the necessary attribute set from database.
 * </pre>
 * 
 * @param shopperRefno int
 * @return java.util.Vector
 * @exception com.ibm.commerce.tools.persistence.DBException
 */
    public final Vector findAllByUser(int shopperRefno) throws DBException
        {
        // shopperIndex is one array kept on the home and refilled on every call, so the user value
        // must be set here, before setIndex and findByIndex run.
        this.shopperIndex[0].setInt(shopperRefno);
        setIndex(shopperIndex);
        
        return findByIndex();
        }

/**
 * This method is responsible for find all records in this class with the user id given
 * and either the merchant id given or no merchant.
 * <pre>
 *   - Get the necessary attribute set from database.
 * </pre>
 * 
 * @param shopperRefno int
 * @param merchantRefno int
 * @return java.util.Vector
 * @exception com.ibm.commerce.tools.persistence.DBException
 */
    public final Vector findAllByUserAndMerchant(int shopperRefno, int merchantRefno)
                       throws DBException
        {
        this.shopperIndex[0].setInt(shopperRefno);
        setIndex(shopperIndex);
        // The merchant value binds to the single ? in the extended WHERE clause below. The number
        // of extended attributes must match the number of placeholders. Rows whose MER_RFNBR is
        // NULL also match, so groups tied to no merchant come back alongside those of the given
        // merchant.
        this.merchantIndex[0].setInt(merchantRefno);
        setExtendedAttributes(this.merchantIndex);  // need to pass a Attribute object[]
        setExtendedWhere(" ( MER_RFNBR = ?  OR MER_RFNBR is NULL )");
        return findByIndex();
        }

 // end of findAllByUserAndMerchant

/**
 * This method is responsible for removing all records from this view with the given
 * user id i.e. this method is responsible for removing the information on a record
 * associated with this object's user reference number.
 * 
 * @param userRefno int
 * @return int
 * @exception com.ibm.commerce.tools.persistence.DBException
 */
    public final int removeByUser(int userRefno) throws DBException
        {
        // Only the user column is indexed, so every row for this user is removed, across all
        // groups and merchants. The int returned is whatever removeByIndex gives back.
        shopperIndex[0].setInt(userRefno);
        setIndex(shopperIndex);
        return removeByIndex();
        }
 // end of removeByUser
}
