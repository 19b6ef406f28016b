package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

public class Payment extends PersistentObject {
static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public static final String TABLE_NAME = "PAYINFO";
	private Attribute refno = new Attribute(Types.INTEGER,"PAYMERID");
	private Attribute phone = new Attribute(Types.VARCHAR,"PPHONE");
	private Attribute  email = new Attribute(Types.VARCHAR,"PEMAIL");
	private Attribute offlineEnable = new Attribute(Types.INTEGER,"POFFLINE",Integer.class);
	private Attribute cybercashEnable = new Attribute(Types.INTEGER,"PCYBERCASH",Integer.class);
	private Attribute cybercashID = new Attribute(Types.VARCHAR, "PCYCASHID");
	private Attribute merchantKey = new Attribute(Types.VARCHAR, "PMERKEY");
	private Attribute secret = new Attribute(Types.VARCHAR, "PSECRET");
	private Attribute instruction1 = new Attribute(Types.VARCHAR,"PINST1");
	private Attribute instruction2 = new Attribute(Types.VARCHAR,"PINST2");
	private Attribute instruction3 = new Attribute(Types.VARCHAR,"PINST3");
	private Attribute instruction4 = new Attribute(Types.VARCHAR,"PINST4");
	private static String SQL_REFNO =null;


/**
 * Constructor
 */
public Payment() {
      this(NCEnvironment.getDefaultDBSession());
}

/**
 * Constructor
 */
public Payment(DatabaseSession s) {
	Attribute[] attributes = {refno,
							  phone,
	    					  email,
							  offlineEnable,
							  cybercashEnable,
							  cybercashID,
							  merchantKey,
							  secret,
							  instruction1,instruction2,instruction3,instruction4};
	setGenerator(new SQLGenerator(TABLE_NAME,attributes));
	setDBSession(s);
}

/**
 * Return the refno of the merchant payment info
 * @return int
 */
public int getRefno() {
	return ((Integer)refno.getValue()).intValue();
}

/**
 * Set the Refno of the Merchant
 */
public void setRefno(int aRefno) {
	refno.setValue(new Integer(aRefno));
}

/**
 * Return the phone of the merchant payment info
 * @return java.lang.String
 */
public String getPhone() {
	return (String)phone.getValue();
}

/**
 * Set the phone of the Merchant
 * @param aPhone java.lang.String - merchant phone
 */
public void setPhone(String aPhone) {
	phone.setValue(aPhone);
}

/**
 * Return the email of the merchant payment info
 * @return java.lang.String
 */
public String getEmail() {
	return (String)email.getValue();
}

/**
 * Set the email of the Merchant
 * @param aEmail java.lang.String - merchant email
 */
public void setEmail(String aEmail) {
	email.setValue(aEmail);
}

/**
 * Is offline payment enable ?
 */
public int getOfflineEnable() {
   if (offlineEnable.getValue() == null)
		return 0;
   else
	   return ((Integer) offlineEnable.getValue()).intValue();
}

/*
 * Set corresponding offline payment mechanism, we need to transfer 
 * true/false to 0/1 to put 1 or 0 in db.
 */
public void setOfflineEnable(boolean state) {
	if (state) {
		offlineEnable.setValue(new Integer(1)) ;
	} else {
		offlineEnable.setValue(new Integer(0));
    }
}

/*
 * Return corresponding offline payment mechanism to UI.
 */

public boolean isOfflineEnable() {
	if (this.getOfflineEnable() !=1) {
		return false;
    }
	else {
		return true;
    }
}

/**
 * Is cybercash enable state ?
 */
public int getCybercashEnable() {
	if (cybercashEnable.getValue() == null)
		return 0;
   else
		return ((Integer) cybercashEnable.getValue()).intValue();
}

/*
 * Set corresponding cybercash payment mechanism, we need to transfer 
 * true/false to 0/1 to put 1 or 0 in db.
 */
public void setCybercashEnable(boolean state) {
	if (state) {
		cybercashEnable.setValue(new Integer(1)) ;
	}
	else {
		cybercashEnable.setValue(new Integer(0));
	}
}

/*
 * Return corresponding cybercash payment mechanism to UI.
 */

public boolean isCybercashEnable() {
	if (this.getCybercashEnable() !=1) {
		return false;
	}
	else {
		return true;
	}
}

/*
 * Return cybercash id for Merchant 
 */
public String getCybercashID() {
   return (String) cybercashID.getValue();
}

public void setCybercashID(String id) {
	cybercashID.setValue(id);
}

/*
 * Return Merchant Key determined by cybercash
 */
public String getMerchantKey() {
	return hexToString((String) merchantKey.getValue());
}

public void setMerchantKey(String key) {
	merchantKey.setValue(stringToHex(key));
}

/*
 * Return secret determined by cybercash
 */
public String getSecret() {
	return hexToString((String) secret.getValue());
}

public void setSecret(String secret1) {
	secret.setValue(stringToHex(secret1));
}

/**
 * Return the Instruction1
 * @return java.lang.String
 */
 public String getInstruction1() {
	 return (String)instruction1.getValue();
 }


/**
 * Set the Instruction1
 * @param aInstruction1 java.lang.String
 */
public void setInstruction1(String aInstruction1) {
	instruction1.setValue(aInstruction1);
}


/**
 * Return the Instruction2
 * @return java.lang.String
 */
 public String getInstruction2() {
	 return (String)instruction2.getValue();
 }


/**
 * Set the Instruction2
 * @param aInstruction2 java.lang.String
 */
public void setInstruction2(String aInstruction2) {
	instruction2.setValue(aInstruction2);
}

/**
 * Return the Instruction3
 * @return java.lang.String
 */
 public String getInstruction3() {
	 return (String)instruction3.getValue();
 }


/**
 * Set the Instruction3
 * @param aInstruction3 java.lang.String
 */
public void setInstruction3(String aInstruction3) {
	instruction3.setValue(aInstruction3);
}

/**
 * Return the Instruction4
 * @return java.lang.String
 */
 public String getInstruction4() {
	 return (String)instruction4.getValue();
 }


/**
 * Set the Instruction4
 * @param aInstruction4 java.lang.String
 */
public void setInstruction4(String aInstruction4) {
	instruction4.setValue(aInstruction4);
}
/**
 * Retrieve payment data based on the refno key field
 * @return boolean
 * @exception NCException failed operation
 */

public boolean retrieve() throws NCException {
	getGenerator().clearIndex();

	/* Flag the refno as the key */
	refno.setKey(true);
	if (SQL_REFNO == null) SQL_REFNO = getGenerator().generateSelect();
	return super.retrieve_cached(SQL_REFNO);

}

/**
 * Update the current record
 * @exception NCException failed operation
 */

public void update() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the refno as the key */
	refno.setKey(true);
	
	super.update();
}
/**
 * Delete the current record
 * @exception NCException failed operation
 */

public void delete() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the refno as the key */
	refno.setKey(true);
	
	super.delete();
}

}
