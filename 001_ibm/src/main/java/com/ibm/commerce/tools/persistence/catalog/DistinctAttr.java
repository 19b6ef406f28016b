/*
 * Holds one PRODDSTATR row as seven attributes built from DistinctAttrHome's column definitions,
 * with merchant, product and name as its unique key. Getters cast the stored object to its Java
 * type, while int and double setters go through the attribute's typed setters.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class DistinctAttr extends UniqueRecord
{
    static final String copyRight= "(C) Copyright IBM Corporation 1999, 2000";

    private Attribute
        merchantRefno = new Attribute(DistinctAttrHome.merchantRefno),
        productRefno = new Attribute(DistinctAttrHome.productRefno),
        name = new Attribute(DistinctAttrHome.name),
        description1 = new Attribute(DistinctAttrHome.description1),
        description2 = new Attribute(DistinctAttrHome.description2),
        sequenceNo = new Attribute(DistinctAttrHome.sequenceNo),
            oid = new Attribute(DistinctAttrHome.oid);

    /**
     * Package-private; DistinctAttrHome.createRecord builds records and sets their DB session.
     */
    DistinctAttr()
    {
        super();
        super.addAttributes(new Attribute[] 
        {
            merchantRefno,
            productRefno,
            name,
            description1,
            description2,
            sequenceNo,
            oid
        });
        // Key order merchantRefno, productRefno, name matches the unique key set in
        // DistinctAttrHome's constructor, so both sides line up position by position.
        super.setUniqueKey(new Attribute[] 
        {
            merchantRefno,
            productRefno,
			name
        });
    }

    public final String getDescription1() 
    {
        return (String) description1.getValue();
    }
	
    public final String getDescription2() 
    {
        return (String) description2.getValue();
    }
	
    /**
     * The integer columns are read through intValue rather than a cast, unlike the String getters.
     */
    public final int getMerchantRefno() 
    {
        return merchantRefno.intValue();
    }
	
    public final String getName()
    {
        return (String) name.getValue();
    }

    public final String getOid() 
    {
        return (String) oid.getValue();
    }

    public final int getProductRefno() 
    {
        return productRefno.intValue();
    }

    /**
     * The cast holds because sequenceNo is declared with Double.class in DistinctAttrHome.
     */
    public final Double getSequenceNo() 
    {
        return (Double) sequenceNo.getValue();
    }

    public final void setDescription1(String value) 
    {
        description1.setValue(value);
    }

    public final void setDescription2(String value) 
    {
        description2.setValue(value);
    }

    public final void setMerchantRefno(int value) 
    {
        merchantRefno.setInt(value);
    }
	
    public final void setName(String value)
    {
        name.setValue(value);
    }
	
    public final void setOid(String value) 
    {
        oid.setValue(value);
    }
	
    public final void setProductRefno(int value) 
    {
        productRefno.setInt(value);
    }
	
    /**
     * Two overloads: the primitive one stores through setDouble, while the boxed one below passes
     * the Double object through setValue.
     */
    public final void setSequenceNo(double value) 
    {
        sequenceNo.setDouble(value);
    }

    public final void setSequenceNo(Double value) 
    {
        sequenceNo.setValue(value);
    }

}
