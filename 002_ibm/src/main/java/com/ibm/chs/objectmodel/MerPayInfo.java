package com.ibm.chs.objectmodel;

import com.ibm.chs.common.NCEnvironment;
import com.ibm.chs.common.NCException;

import java.sql.Types;

public class MerPayInfo extends PersistentObject {
static final String copyRight = "(C) Copyright Example Vendor 1999, 2000";

	public static final String TABLE_NAME = "MERPAYINFO";
	private Attribute refno = new Attribute(Types.INTEGER,"PAYMERID");
	private Attribute cybercashEnable = new Attribute(Types.INTEGER,"PCYCASHEN",Integer.class);
	private Attribute offlineEnable = new Attribute(Types.INTEGER,"POFFLINEEN",Integer.class);
	private Attribute instruction1 = new Attribute(Types.VARCHAR,"PMENTINST1");
	private Attribute instruction2 = new Attribute(Types.VARCHAR,"PMENTINST2");
	private Attribute instruction3 = new Attribute(Types.VARCHAR,"PMENTINST3");
	private Attribute instruction4 = new Attribute(Types.VARCHAR,"PMENTINST4");
	private static String SQL_REFNO =null;


public MerPayInfo() {
      this(NCEnvironment.getDefaultDBSession());
}

public MerPayInfo(DatabaseSession s) {
	Attribute[] attributes = {refno,
							  cybercashEnable,
							  offlineEnable,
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
 * Get the cybercashEnable of the merchant
 */
public int getCybercashEnable() {
	return ((Integer) cybercashEnable.getValue()).intValue();
}

/*
 * Set the cybercash enable of the merchant payment system
 */
public void setCybercashEnable(boolean state){
	if (state)
		cybercashEnable.setValue(new Integer(1)) ;
	else
		cybercashEnable.setValue(new Integer(0));
}

/**
 * Is cybercash enable ?
 */
public boolean isCybercashEnable() {
	if (((Integer)cybercashEnable.getValue()).intValue() != 1)
		return false;
	else 
		return true;
}
/**
 * Get the offlineEnable of the merchant
 */
public int getOfflineEnable() {
	return ((Integer) offlineEnable.getValue()).intValue();
}

/*
 * Set the offlineEnable of the merchant
 */
public void setOfflineEnable(boolean state){
	if (state)
		offlineEnable.setValue(new Integer(1)) ;
	else
		offlineEnable.setValue(new Integer(0));
}

/**
 * Is offline payment enable ?
 */
public boolean isOfflineEnable() {
	if (this.getOfflineEnable() !=1)
		return false;
	else 
		return true;
}

/**
 * Get Instruction1 that payment system use for instructing the user on
 * how to pay
 */
public String getInstruction1() {
	return (String) instruction1.getValue();
}

/**
 * Set the instruction
 */
public void setInstruction1(String aInstruction1) {
	instruction1.setValue(aInstruction1);
}

public String getInstruction2() {
	return (String) instruction2.getValue();
}

public void setInstruction2(String aInstruction2) {
	instruction2.setValue(aInstruction2);
}

public String getInstruction3() {
	return (String) instruction3.getValue();
}

public void setInstruction3(String aInstruction3) {
	instruction3.setValue(aInstruction3);
}

public String getInstruction4() {
	return (String) instruction4.getValue();
}

public void setInstruction4(String aInstruction4) {
	instruction4.setValue(aInstruction4);
}

/**
 * Retrieve merchant payment data based on the refno key field
 * @return boolean
 * @exception NCException failed operation
 */

public boolean retrieve() throws NCException {
	getGenerator().clearIndex();
	
	/* Flag the refno as the key */
	refno.setKey(true);
	if (SQL_REFNO == null) SQL_REFNO = getGenerator().generateSelect();
	return retrieve_cached(SQL_REFNO);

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
