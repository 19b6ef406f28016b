/*
 * Holds one CMDS row as a set of Attribute objects, each built from the matching column
 * description in CommandHome. The constructor hands the key description to the superclass and
 * registers the nine data attributes, so the inherited record code works on them as a group. Each
 * getter and setter reads or writes one of those attributes. Text fields are cast from the stored
 * object, while version and export go through the attribute's double and boolean conversions.
 * Instances come from CommandHome.createRecord, which also attaches the home's session.
 */
package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Command record.
 */
public class Command extends ReferencedRecord {
    static final String copyRight = "(C) Copyright Example Holdings 1999, 2000";
/**
 * Each field wraps the static AttributeInfo of the same name in CommandHome, so the column name,
 * SQL type and width are set there, not in this class.
 */
private Attribute DLLName = new Attribute(CommandHome.DLLName);
private Attribute vendor = new Attribute(CommandHome.vendor);
private Attribute product = new Attribute(CommandHome.product);
private Attribute name = new Attribute(CommandHome.name);
/**
 * The CommandHome description for version is a NUMERIC column typed as BigDecimal, but getVersion
 * and setVersion use the attribute's double conversions, so callers only ever see a double.
 */
private Attribute version = new Attribute(CommandHome.version);
private Attribute URL = new Attribute(CommandHome.URL);
/**
 * Export is stored in an INTEGER column but is exposed through booleanValue and setBoolean; how
 * the integer becomes a boolean is decided inside Attribute.
 */
private Attribute export = new Attribute(CommandHome.export);
/**
 * CommandHome disables the classname description in its static block, but the accessors here still
 * read and write this attribute.
 */
private Attribute classname = new Attribute(CommandHome.classname);
/**
 * CommandHome gives this column RTRIM(DESCRIPTION) as its second column text, the SQL expression
 * that strips trailing blanks, whereas most other text columns repeat their plain column name
 * there.
 */
private Attribute description = new Attribute(CommandHome.description);


/**
 * Package-private, so code outside this package obtains records through CommandHome.createRecord
 * rather than calling new.
 */
Command()
{
	// Refno is handed to the superclass as the key description, so it is not part of the array
	// registered below.
	super(CommandHome.refno);
	// Field initializers run before this body, so every element here is already non-null. An
	// attribute left out of this array keeps its accessors but is not passed to the superclass
	// with the others.
	addAttributes(new Attribute[] { DLLName,
												vendor,
												product,	
												name,	
												version,
												URL,
												export,
												classname,
												description });
}



//***************************************************************************
// getClassname.
//***************************************************************************
	public final String getClassname() { return (String) classname.getValue(); }
	
//***************************************************************************
// getDescription.
//***************************************************************************
	public final String getDescription() { return (String) description.getValue(); }
	
//***************************************************************************
// getDLLName.
//***************************************************************************
	public final String getDLLName() { return (String) DLLName.getValue(); }
	
//***************************************************************************
// getName.
//***************************************************************************
	public final String getName() { return (String) name.getValue(); }

//***************************************************************************
// getProduct.
//***************************************************************************
	public final String getProduct() { return (String) product.getValue(); }

//***************************************************************************
// getURL.
//***************************************************************************
	public final String getURL() { return (String) URL.getValue(); }

//***************************************************************************
// getVendor.
//***************************************************************************
	public final String getVendor() { return (String) vendor.getValue(); }

//***************************************************************************
// getVersion.
//***************************************************************************
	public final double getVersion() { return version.doubleValue(); }

//***************************************************************************
// isExport.
//***************************************************************************
	public final boolean isExport() { return export.booleanValue(); }

//***************************************************************************
// setClassname.
//***************************************************************************
	public final void setClassname(String newValue) { classname.setValue(newValue); }

//***************************************************************************
// setDescription.
//***************************************************************************
	public final void setDescription(String newValue) { description.setValue(newValue); }

//***************************************************************************
// setDLLName.
//***************************************************************************
	public final void setDLLName(String newValue) { DLLName.setValue(newValue); }

//***************************************************************************
// setExport.
//***************************************************************************
	public final void setExport(boolean newValue) { export.setBoolean(newValue); }

//***************************************************************************
// setName.
//***************************************************************************
	public final void setName(String newValue) { name.setValue(newValue); }

//***************************************************************************
// setProduct.
//***************************************************************************
	public final void setProduct(String newValue) { product.setValue(newValue); }

//***************************************************************************
// setURL.
//***************************************************************************
	public final void setURL(String newValue) { URL.setValue(newValue); }

//***************************************************************************
// setVendor.
//***************************************************************************
	public final void setVendor(String newValue) { vendor.setValue(newValue); }

//***************************************************************************
// setVersion.
//***************************************************************************
	public final void setVersion(double newValue) { version.setDouble(newValue); }

}
