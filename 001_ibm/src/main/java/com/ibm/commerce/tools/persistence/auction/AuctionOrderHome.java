/*
 * Maps auction orders onto the AORDERS table and creates AuctionOrder records bound to this home's
 * DB session. The four static descriptors give each attribute's name, SQL type and column.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionOrderHome
	extends com.ibm.commerce.tools.persistence.SimpleUniqueHome
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	/*
	** INTERNAL DEFINITIONS
	*/   
	public static com.ibm.commerce.tools.persistence.AttributeInfo bidRefno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("bidRefno", java.sql.Types.CHAR, "ABIDRFN", "RTRIM(ABIDRFN)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo orderRefno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("orderRefno", java.sql.Types.INTEGER, "AORDRFN", Integer.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo status =
		new com.ibm.commerce.tools.persistence.AttributeInfo("status", java.sql.Types.CHAR, "ASTATUS", "RTRIM(ASTATUS)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo timestamp =
		new com.ibm.commerce.tools.persistence.AttributeInfo("timestamp", java.sql.Types.TIMESTAMP, "ADATE", java.sql.Timestamp.class);    
	static String [] tables = new String [] { "AORDERS" };
		
	public AuctionOrderHome()
	{
		setTables(tables);
		
		// Wraps the bidRefno descriptor in a new Attribute to serve as the home's key. It names
		// the same descriptor that AuctionOrder passes to its own setUniqueKey, and nothing in the
		// code ties the two together.
		setUniqueKey(new com.ibm.commerce.tools.persistence.Attribute [] { new com.ibm.commerce.tools.persistence.Attribute(bidRefno) });
	}
	
	public com.ibm.commerce.tools.persistence.PersistentRecord createRecord()
	{
		AuctionOrder record = new AuctionOrder();
		
		record.setDBSession(getDBSession());
		
		return record;
	}
}
