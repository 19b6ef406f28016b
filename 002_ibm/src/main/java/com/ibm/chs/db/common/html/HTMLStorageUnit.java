package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * Base class that must be extended in order to place us in a factory
*/
public abstract class HTMLStorageUnit {
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");

	/**
	 * Generates the correct HTML for this object
	 * @param component The component that we wish to write based upon
	 * @param bitFlag The HTMLFlag (designating how to write out the contents)
	 * @param hash The hash table used for writing dynamic content
	 * @param writer The writer to use
	 * @throws HPCHTMLException If writing fails
	 */
	public void write(Component component, BitFlag bitFlag, HashMap hash, CharArrayWriter writer) throws HPCHTMLException {
		try {
			//Category, Page, Have not been handled.  Just add another <A NAME...> to the start
			//of the text (these complete components do not have bodies)
			if (bitFlag.isBitSet(HTMLBitFlag.PreviewHTML) &&
				component.getType() != StringLibrary.PageTypeName &&
				component.getType() != StringLibrary.CatalogTypeName &&
				component.getType() != StringLibrary.CategoryTypeName &&
				component.isRegistered()) {
				writer.write(new StringBuffer("<A NAME=\"").append(component.getId()).append("\">\n").toString());
			}
			writeComponent(component, bitFlag, hash, writer);
		} catch (HPCUtilException e) {
			throw new HPCHTMLException(StringLibrary.HTMLWriterFailedExceptionMsg);
		} catch (IOException e) {
			throw new HPCHTMLException(StringLibrary.HTMLWriterFailedExceptionMsg);
		}
	}

	/**
	 * Generates the correct HTML for this object
	 * @param component The component that we wish to write based upon
	 * @param bitFlag The HTMLFlag (designating how to write out the contents)
	 * @param hash The hast table containing business objects to be used in dynamic HTML
	 * @param writer The writer to use
	 * @throws HPCHTMLException If writing of the component fails
	 */
	public abstract void writeComponent(Component component, BitFlag bitFlag, HashMap hash, CharArrayWriter writer) throws HPCHTMLException;
}
