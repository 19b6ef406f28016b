/*
 * Describes how message records map onto the MESSAGES table and creates new AuctionMessage
 * instances. Each public static AttributeInfo names a Java attribute, its java.sql.Types code and
 * its column, and AuctionMessage wraps each one in its own Attribute. The key pool and the refno
 * descriptor go to the ReferencedHome constructor, and createRecord gives each new record the
 * home's DB session.
 */
package com.ibm.commerce.tools.persistence.auction;

public class AuctionMessageHome
	extends com.ibm.commerce.tools.persistence.ReferencedHome
{
	static final String cCopyRight = "(C) Copyright Example Software 1999, 2000"; 
	
	/*
	** INTERNAL DEFINITIONS
	*/   
	public static com.ibm.commerce.tools.persistence.AttributeInfo refno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("refno", java.sql.Types.INTEGER, "MSGREFNUM", Integer.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo shopperRefno =
		new com.ibm.commerce.tools.persistence.AttributeInfo("shopperRefno", java.sql.Types.INTEGER, "MSGSHRFN", Integer.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo type =
		new com.ibm.commerce.tools.persistence.AttributeInfo("type", java.sql.Types.INTEGER, "MSGTYPE", Integer.class);    
	/**
	 * The CHAR columns are given an RTRIM expression on the column in place of a Java class; RTRIM
	 * strips the trailing blanks that pad a fixed-width CHAR value. The INTEGER and TIMESTAMP
	 * columns are given the Integer or Timestamp class instead.
	 */
	public static com.ibm.commerce.tools.persistence.AttributeInfo status =
		new com.ibm.commerce.tools.persistence.AttributeInfo("status", java.sql.Types.CHAR, "MSGSTATUS", "RTRIM(MSGSTATUS)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo method =
		new com.ibm.commerce.tools.persistence.AttributeInfo("method", java.sql.Types.CHAR, "MSGMETHOD", "RTRIM(MSGMETHOD)");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo postTime =
		new com.ibm.commerce.tools.persistence.AttributeInfo("postTime", java.sql.Types.TIMESTAMP, "MSGPOSTDAT", java.sql.Timestamp.class);    
	public static com.ibm.commerce.tools.persistence.AttributeInfo subject =
		new com.ibm.commerce.tools.persistence.AttributeInfo("subject", java.sql.Types.VARCHAR, "MSGSUBJECT");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo content =
		new com.ibm.commerce.tools.persistence.AttributeInfo("content", java.sql.Types.VARCHAR, "MSGCONTENT");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo customField1 =
		new com.ibm.commerce.tools.persistence.AttributeInfo("customField1", java.sql.Types.VARCHAR, "MSGPARAM1");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo customField2 =
		new com.ibm.commerce.tools.persistence.AttributeInfo("customField2", java.sql.Types.VARCHAR, "MSGPARAM2");    
	public static com.ibm.commerce.tools.persistence.AttributeInfo customField3 =
		new com.ibm.commerce.tools.persistence.AttributeInfo("customField3", java.sql.Types.VARCHAR, "MSGPARAM3");    
	/**
	 * Built with the table and key column names in lower case. Because the field is static, every
	 * AuctionMessageHome instance shares this one pool.
	 */
	static com.ibm.commerce.tools.persistence.ReferencedKeyPool keyPool =
		new com.ibm.commerce.tools.persistence.ReferencedKeyPool("messages", "msgrefnum");
	static String [] tables = new String [] { "MESSAGES" };
		
	public AuctionMessageHome()
	{
		super(keyPool, refno);
			
		setTables(tables);
	}
	
	public com.ibm.commerce.tools.persistence.PersistentRecord createRecord()
	{
		AuctionMessage record = new AuctionMessage();
		
		// In the shown code, this is the only place where an AuctionMessage receives a DB session.
		record.setDBSession(getDBSession());
		
		return record;
	}
}
