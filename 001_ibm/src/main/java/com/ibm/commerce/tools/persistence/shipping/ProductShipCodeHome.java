/*
 * Supplies column metadata, key pool and finders for PRSPCODE records. The static AttributeInfo
 * fields drive both ProductShipCode and ProductShipCodeFilter. create fills in a missing code
 * before the base insert. Most finders reuse an index array through setIndex, while
 * findAssignedShipCodeByMerchant binds an extended WHERE clause against the PRODUCT table.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;

import java.sql.Types;
import java.util.Vector;

public class ProductShipCodeHome extends ReferencedHome  {

	/** Copyright Statement */

	static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    public static AttributeInfo refno = new
        AttributeInfo("refno", Types.INTEGER, "PSRFNBR", Integer.class
    );
    public static AttributeInfo merchantRefno = new
        AttributeInfo("merchantRefno", Types.INTEGER, "PSMENBR", Integer.class
    );
    /**
     * A CHAR column that takes extra arguments in AttributeInfo; the value is kept as they are
     * given.
     */
    public static AttributeInfo code = new
        AttributeInfo("code", Types.CHAR, "PSCODE", "PSCODE", 5
    );
    public static AttributeInfo calculationMethod = new
        AttributeInfo("calculationMethod", Types.CHAR, "PSSPMTHD", "PSSPMTHD", 2
    );
    public static AttributeInfo description = new
        AttributeInfo("description", Types.VARCHAR, "PSSPDESC"
    );
    public static AttributeInfo customField1 = new
        AttributeInfo("customField1", Types.VARCHAR, "PSFIELD1"
    );
    /**
     * Shared by all instances, and create also reads it to generate codes.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool ("prspcode","psrfnbr");
    static String[] tables = { "PRSPCODE" };
    private Attribute[] merchantIndex = new Attribute[]{new Attribute(merchantRefno )};
    private Attribute[] descriptionIndex = new Attribute[]{new Attribute(description ), new Attribute(merchantRefno )};
    /**
     * Binds the two placeholders of the extended WHERE clause in order: slot 0 goes with the first
     * ?, slot 1 with the second. Both are set to the same merchant.
     */
    private Attribute[] shipCodeIndex = new Attribute[]{new Attribute(ProductHome.merchantRefno ), new Attribute(merchantRefno )};
public ProductShipCodeHome () {

	super (keyPool,refno);
	setTables (tables);
}
/**
 * A null or empty code becomes the pool's current key plus one as a string; with current key 41
 * the code becomes "42". A code that is already set is kept unchanged.
 */
public void create (ProductShipCode product)
    throws DBException {

	String code = product.getCode();
	if(code==null || code.length()==0){
	code = String.valueOf(keyPool.getCurrentKey()+1) ; product.setCode(code);
	}
	super.create(product);
}
public ProductShipCodeFilter createFilter () {

	return new ProductShipCodeFilter();
}
public PersistentRecord createRecord () {

	ProductShipCode record = new ProductShipCode();
        record.setDBSession(getDBSession());
	return record;
}
public Vector findAssignedShipCodeByMerchant (int merchantRefno)
    throws DBException {

	// Clears any index left by an earlier finder, so only the extended clause restricts this
	// query.
	setIndex(( null ));
	shipCodeIndex[0].setInt(merchantRefno) ;
	shipCodeIndex[1].setInt(merchantRefno) ;
	setExtendedAttributes (shipCodeIndex);
	// Selects this merchant's ship codes that at least one of the same merchant's products refers
	// to.
	setExtendedWhere ("PSMENBR = ? and PSRFNBR in (select distinct PRPSNBR from PRODUCT where PRMENBR=? ) "
	);
	return findByIndex();
}
/**
 * Finds the one code with this exact description for this merchant through findUnique.
 */
public final ProductShipCode findByDescription (String description , int merchantRefno)
    throws DBException {

	descriptionIndex[0].setValue((description));
	descriptionIndex[1].setInt(merchantRefno) ;
	setIndex (descriptionIndex);
	return(ProductShipCode) findUnique();
}
public final Vector findByMerchant (int merchantRefno)
    throws DBException {

	merchantIndex[0].setInt(merchantRefno) ;
	setIndex (merchantIndex);
	return findByIndex();
}
}
