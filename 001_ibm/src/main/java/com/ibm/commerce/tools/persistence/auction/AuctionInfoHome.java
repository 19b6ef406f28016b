package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

/**
 * The class is the <code>Home</code> class for the AuctionInfo persistent object.  It provides
 * access to the auction information table from WCS database.
*/


public class AuctionInfoHome extends ReferencedHome



{
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

	/**
     * The refno column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo refno = new AttributeInfo("refno", java.sql.Types.INTEGER, "AUREFNUM", java.lang.Integer.class);

	/**
     * The productRefno column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo productRefno = new AttributeInfo("productRefno", java.sql.Types.INTEGER,
    																"AUPRREFN", java.lang.Integer.class );

	/**
     * The merchantRefno column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER,
    																"AUMERREFN", java.lang.Integer.class	);
    	/**
     * The type column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo type = new AttributeInfo("type", java.sql.Types.CHAR, "AUTYPE", "RTRIM(AUTYPE)");

	/**
     * The status column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo status = new AttributeInfo("status", java.sql.Types.CHAR, "AUSTATUS","RTRIM(AUSTATUS)");

	
	/**
     * The quantity column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo quantity = new AttributeInfo("quantity", java.sql.Types.NUMERIC,
    														"AUQUANT", java.math.BigDecimal.class,
    														2);
    														
   	/**
     * The reservedPrice column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo reservedPrice = new AttributeInfo("reservedPrice", java.sql.Types.NUMERIC,
    														"AUMINBID", java.math.BigDecimal.class,
    														2);
    														
 	/**
     * The currency column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo currency = new AttributeInfo("currency", java.sql.Types.CHAR, "AUCUR", "RTRIM(AUCUR)");
          
    	/**
     * The ruleType column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo ruleType = new AttributeInfo("ruleType", java.sql.Types.SMALLINT,
    															"AURULETYPE", java.lang.Integer.class	);

	/**
     * The startTime column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo startTime = new AttributeInfo("startTime", java.sql.Types.TIMESTAMP,	
    																"AUSTTIM", java.sql.Timestamp.class	);
    																
	/**
     * The endTime column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo endTime = new AttributeInfo("endTime", java.sql.Types.TIMESTAMP,	
    							"AUENDTIM", java.sql.Timestamp.class	);	
    							
   /**
     * The currentClosingTime column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo currentClosingTime = new AttributeInfo("currentClosingTime", java.sql.Types.TIMESTAMP,
    												"AUCURENDTIM", java.sql.Timestamp.class);
    												
   /**
     * The duration column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo duration = new AttributeInfo("duration", java.sql.Types.TIMESTAMP, "AUDURATION", java.sql.Timestamp.class	);
    
   /**
     * The deposit column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo deposit = new AttributeInfo("deposit", java.sql.Types.NUMERIC,
    														"AUDEPOST", java.math.BigDecimal.class,
    														2);
    
     /**
     * The ruleMacro column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo ruleMacro = new AttributeInfo("ruleMacro", java.sql.Types.CHAR, "AURULEMACRO", "RTRIM(AURULEMACRO)");

     /**
     * The productMacro column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo productMacro = new AttributeInfo("productMacro", java.sql.Types.CHAR, "AUPRDMACRO", "RTRIM(AUPRDMACRO)");
 
     /**
     * The bidRuleRefno column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo bidRuleRefno = new AttributeInfo("bidRuleRefno", java.sql.Types.INTEGER, "AUBDRULE", java.lang.Integer.class);
 
/**
     * The ruleDescription column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo ruleDescription = new AttributeInfo("ruleDescription", java.sql.Types.VARCHAR, "AUDESC");

     /**
     * The bestBid column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo bestBid = new AttributeInfo("bestBid", java.sql.Types.CHAR, "AUBESTBID", "RTRIM(AUBESTBID)");
    
    
           /**
     * The startPrice column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo startPrice = new AttributeInfo("startPrice", java.sql.Types.NUMERIC, 
    														"AUSTARTPRICE",java.math.BigDecimal.class,
    														2);
    														
       /**
     * The currentQuantity column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo currentQuantity = new AttributeInfo("currentQuantity", java.sql.Types.NUMERIC,
    														"AUCURQUANT", java.math.BigDecimal.class,
    														2);
     
    /**
     * The currentPrice column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo currentPrice = new AttributeInfo("currentPrice", java.sql.Types.NUMERIC,
    														"AUCURPRICE", java.math.BigDecimal.class,
    														2);
     /**
     * The updateTime column of the AUCTINFO table in the WebSphere Commerce database
     */

    public static AttributeInfo updateTime = new AttributeInfo("updateTime", java.sql.Types.TIMESTAMP,
    														"AUUPDTIME", java.sql.Timestamp.class);
    
     /**
     * The highBid column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo highBid = new AttributeInfo("highBid", java.sql.Types.CHAR, "AUHIGHBID", "RTRIM(AUHIGHBID)");
    
     /**
     * The pricingMethod column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo pricingMethod = new AttributeInfo("pricingMethod", java.sql.Types.CHAR, "AUPRICING","RTRIM(AUPRICING)");
    

     /**
     * The historyNo column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo historyNo = new AttributeInfo("historyNo", java.sql.Types.INTEGER, "AUHISTORYNUM", java.lang.Integer.class);
    
     /**
     * The version column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo version = new AttributeInfo("version", java.sql.Types.INTEGER, "AUVERSIONNUM", java.lang.Integer.class);

      /**
     * The versionDescription column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo versionDescription = new AttributeInfo("versionDescription", java.sql.Types.INTEGER, "AUVERSIONDESC", java.lang.Integer.class);
    
      /**
     * The CustomField1 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField1 = new AttributeInfo("customField1", java.sql.Types.INTEGER, "AUFIELD1", java.lang.Integer.class);
    
    /**
     * The CustomField2 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField2 = new AttributeInfo("customField2", java.sql.Types.INTEGER, "AUFIELD2", java.lang.Integer.class);
    
     /**
     * The CustomField3 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField3 = new AttributeInfo("customField3", java.sql.Types.NUMERIC, "AUFIELD3", java.math.BigDecimal.class, 2);
    
    
     /**
     * The CustomField4 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField4 = new AttributeInfo("customField4", java.sql.Types.NUMERIC, "AUFIELD4", java.math.BigDecimal.class, 2);
  
    
     /**
     * The CustomField5 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField5 = new AttributeInfo("customField5", java.sql.Types.VARCHAR, "AUFIELD5");
    
    
         /**
     * The CustomField6 column of the AUCTINFO table in the WebSphere Commerce database
     */
    public static AttributeInfo customField6 = new AttributeInfo("customField6", java.sql.Types.VARCHAR, "AUFIELD6");

    
     /**
     * The keyPool for this home.
     */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("auctinfo", "aurefnum");
	
        
     /**
     * The database table (AUCTINFO) of the WebSphere Commerce database storing the auction data
     */
	static String [] tables = {"AUCTINFO"};

/**
 * This is the default constructor for the referenced table in the database.  It sets table and the referenced key (reference number AuctionInfoRefNo).
 */
	public AuctionInfoHome()
	{
		// keyPool is static, so every AuctionInfoHome draws keys from one shared pool. Its names,
		// auctinfo and aurefnum, refer to the same table and key column as tables and refno, in
		// lowercase, and must change together with them.
		super(keyPool, refno);
		// Tables are set after super because the superclass constructor here takes only the key
		// pool and the key attribute. The array is static and shared by every instance.
		setTables(tables);
	}
	
	
	/**
	 * This method creates a new <code>AuctionInfo</code> instance with the
	 * default attributes.
	 *
	 * @return PersistentRecord
	 * @see com.ibm.commerce.tools.persistence.PersistentHome#createRecord
	 */
	
	public PersistentRecord createRecord()
	{	
		// AuctionInfo's constructor is package-private, so this method is the route by which code
		// outside the package gets a record.
		AuctionInfo auctinfo = new AuctionInfo();
		// Attaching this home's session lets the new record read and write through the same
		// session as the home.
		auctinfo.setDBSession(getDBSession());
		return(auctinfo);
	}
	
}
