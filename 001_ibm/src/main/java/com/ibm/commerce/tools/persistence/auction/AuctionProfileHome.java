/*
 * Maps auction profiles onto the AUCPROFILE table and builds AuctionProfile records that carry
 * this home's DB session. Each public static AttributeInfo pairs an attribute name with a
 * java.sql.Types code and a column, and AuctionProfile wraps each one in its own Attribute. The
 * constructor sets the table list and declares name as the unique key, the same descriptor that
 * AuctionProfile uses for its own key.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionProfileHome
	extends com.ibm.commerce.tools.persistence.SimpleUniqueHome
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	/*
	** INTERNAL DEFINITIONS
	*/   
	public static com.ibm.commerce.tools.persistence.AttributeInfo name =
		new com.ibm.commerce.tools.persistence.AttributeInfo("name", java.sql.Types.CHAR, "PRNAME", "RTRIM(PRNAME)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo bidRuleRefno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("bidRuleRefno", java.sql.Types.INTEGER, "PRBDRULE", Integer.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo merchantRefno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "PRMRFNBR", Integer.class);    
	/**
	 * Each CHAR descriptor takes an RTRIM expression on its column where the other descriptors
	 * take a Java class. RTRIM removes the trailing blanks that pad a fixed-width CHAR value.
	 */
	public static com.ibm.commerce.tools.persistence.AttributeInfo pricingMethod =
		new com.ibm.commerce.tools.persistence.AttributeInfo("pricingMethod", java.sql.Types.CHAR, "PRPRICING", "RTRIM(PRPRICING)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo currency =
		new com.ibm.commerce.tools.persistence.AttributeInfo("currency", java.sql.Types.CHAR, "PRCUR", "RTRIM(PRCUR)");    
	/**
	 * Each NUMERIC descriptor, here and for reservedPrice, deposit, currentQuantity and
	 * currentPrice, takes BigDecimal as its class and the same extra argument 2.
	 */
	public static com.ibm.commerce.tools.persistence.AttributeInfo quantity =
		new com.ibm.commerce.tools.persistence.AttributeInfo("quantity", java.sql.Types.NUMERIC, "PRQUANT", java.math.BigDecimal.class, 2);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo reservedPrice =
		new com.ibm.commerce.tools.persistence.AttributeInfo("reservedPrice", java.sql.Types.NUMERIC, "PRMINBID", java.math.BigDecimal.class, 2);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo ruleMacro =
		new com.ibm.commerce.tools.persistence.AttributeInfo("ruleMacro", java.sql.Types.CHAR, "PRRULEMACRO", "RTRIM(PRRULEMACRO)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo productMacro =
		new com.ibm.commerce.tools.persistence.AttributeInfo("productMacro", java.sql.Types.CHAR, "PRPRDMACRO", "RTRIM(PRPRDMACRO)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo startTime =
		new com.ibm.commerce.tools.persistence.AttributeInfo("startTime", java.sql.Types.TIMESTAMP, "PRSTTIM", java.sql.Timestamp.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo endTime =
		new com.ibm.commerce.tools.persistence.AttributeInfo("endTime", java.sql.Types.TIMESTAMP, "PRENDTIM", java.sql.Timestamp.class);    
	/**
	 * The duration column is declared TIMESTAMP, which is why AuctionProfile exposes duration as a
	 * java.sql.Timestamp.
	 */
	public static com.ibm.commerce.tools.persistence.AttributeInfo duration =
		new com.ibm.commerce.tools.persistence.AttributeInfo("duration", java.sql.Types.TIMESTAMP, "PRDURATION", java.sql.Timestamp.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo deposit =
		new com.ibm.commerce.tools.persistence.AttributeInfo("deposit", java.sql.Types.NUMERIC, "PRDEPOST", java.math.BigDecimal.class, 2);    
	/**
	 * The only VARCHAR column gets neither a class nor an RTRIM expression, so its descriptor uses
	 * the three-argument constructor.
	 */
	public static com.ibm.commerce.tools.persistence.AttributeInfo productDescription =
		new com.ibm.commerce.tools.persistence.AttributeInfo("productDescription", java.sql.Types.VARCHAR, "PRDESC");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo currentQuantity =
		new com.ibm.commerce.tools.persistence.AttributeInfo("currentQuantity", java.sql.Types.NUMERIC, "PRCURQUANT", java.math.BigDecimal.class, 2);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo currentPrice =
		new com.ibm.commerce.tools.persistence.AttributeInfo("currentPrice", java.sql.Types.NUMERIC, "PRCURPRICE", java.math.BigDecimal.class, 2);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo startDay =
		new com.ibm.commerce.tools.persistence.AttributeInfo("startDay", java.sql.Types.INTEGER, "PRSTDAY", Integer.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo endDay =
		new com.ibm.commerce.tools.persistence.AttributeInfo("endDay", java.sql.Types.INTEGER, "PRENDDAY", Integer.class);    
	/**
	 * This array is static and shared by every AuctionProfileHome instance, and setTables receives
	 * this same array each time.
	 */
	static String [] tables = new String [] { "AUCPROFILE" };
		
	public AuctionProfileHome()
	{
		setTables(tables);
		
		setUniqueKey(new com.ibm.commerce.tools.persistence.Attribute [] { new com.ibm.commerce.tools.persistence.Attribute(name) });
	}
	
	public com.ibm.commerce.tools.persistence.PersistentRecord createRecord()
	{
		AuctionProfile record = new AuctionProfile();
		
		// Attaches the session that the home holds now, before returning the record as the base
		// PersistentRecord type.
		record.setDBSession(getDBSession());
		
		return record;
	}
}
