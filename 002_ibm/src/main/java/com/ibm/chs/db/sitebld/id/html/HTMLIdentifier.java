/*
 * Writes an Identifier model as an "elements" block of type storeAddress into a CharArrayWriter.
 * It checks the component's type name, then writes the header attributes: alignment, border width
 * and image location. Next come a store tag carrying the escaped company details, and an image tag
 * whose source value is produced by the glyph writer, followed by the closing tags. Any
 * IOException from the writer comes back out as an HPCHTMLException. Callers share one writer
 * obtained through getInstance, which is what the HTML registrar hands out.
 */
package com.ibm.chs.db.sitebld.id.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.model.RelativePosition;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.id.model.Identifier;

import java.io.CharArrayWriter;
import java.io.IOException;

public class HTMLIdentifier extends HTMLStorageUnit {
	final static String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");
	
	
	/**
	 * Created lazily by the first getInstance call and then reused for every later call.
	 */
	static HTMLIdentifier m_instance = null;
	
	public static HTMLIdentifier getInstance()
	{
		if (m_instance == null) m_instance = new HTMLIdentifier();
		return m_instance;
	}
	
	protected void HTMLIdentifier()
	{
	}
	
	/**
	 * Escapes a value so it can sit inside a double-quoted attribute. It converts with
	 * String.valueOf, so a null value is written as the text "null". Each character is handled
	 * once, so no escape is applied twice: for example a&"b becomes a&amp;&quot;b. Single quotes
	 * pass through unchanged, because every escaped value here is written between double quotes.
	 */
	private static String escapeAttribute(Object value)
	{
		String s = String.valueOf(value);
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '&') buf.append("&amp;");
			else if (c == '"') buf.append("&quot;");
			else if (c == '<') buf.append("&lt;");
			else if (c == '>') buf.append("&gt;");
			else buf.append(c);
		}
		return buf.toString();
	}
	
 	public void writeComponent(Component instance, BitFlag flags, HashMap parameters, CharArrayWriter dest) throws HPCHTMLException {
		// The reported type name is checked before the cast below, so a component of another type
		// fails with the mismatch message rather than being written.
		if (!instance.getType().equals(StringLibrary.IdentifierTypeName)) 
			throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchIdentifierExceptionMsg);
		
		Identifier id = (Identifier) instance;
		try {
			dest.write("\n\n<elements type=\"storeAddress\" \n");
			dest.write("htmlGenerator=\"CTnchs.page_editor.elements.StoreAddress\" \n");
			dest.write("nlNameTag=\"storeNameAndAddress\" \n");
			dest.write("ui=\"CTnchs.page_editor.elements.StoreAddressGUI\"> \n");
			dest.write("<attributes ");
			dest.write("alignment=");
			// Any alignment other than Left or Right, including Center, is written as center.
			if (id.getAlignment() == HorizontalAlignment.Left) dest.write("\"left\"\n ");
			else if (id.getAlignment() == HorizontalAlignment.Right) dest.write("\"right\"\n ");
			else dest.write("\"center\"\n ");
			
			if (id.hasBorder()) dest.write("borderWidth=\"1\"\n "); else dest.write("borderWidth=\"0\"\n ");
			
			dest.write("imageLocation=");
			// Above maps to top, Below to bottom and Left to left; any other position falls
			// through to right. The ">" written here closes the attributes tag.
			if (id.getImageLocation() == RelativePosition.Above) dest.write("\"top\">\n ");
			else if (id.getImageLocation() == RelativePosition.Below) dest.write("\"bottom\">\n ");
			else if (id.getImageLocation() == RelativePosition.Left) dest.write("\"left\">\n ");
			else dest.write("\"right\">\n ");
			
			// write address as single line by translating \n to ' ' 
			StringBuffer address = new StringBuffer(id.getAddress());
			// Only '\n' is replaced. For example "1 Main St\nTown" becomes "1 Main St Town", and
			// any '\r' characters are left in place.
			for (int i =0; i < address.length(); i++)
			{
				if (address.charAt(i) == '\n')
					address.setCharAt(i, ' ');
			}
			
			dest.write(
			new StringBuffer("<store name=\"").append(escapeAttribute(id.getCompanyName())).append("\"\n").toString());
			dest.write(
			new StringBuffer("address=\"").append(escapeAttribute(address)).append("\"\n").toString());
			dest.write(
			new StringBuffer("phone=\"").append(escapeAttribute(id.getPhone())).append("\"\n").toString());
			dest.write(
			new StringBuffer("fax=\"").append(escapeAttribute(id.getFax())).append("\"\n").toString());
			dest.write(
			new StringBuffer("email=\"").append(escapeAttribute(id.getEmailAddress())).append("\"/>\n").toString());

			dest.write("<image source=\"");
			// Whatever the glyph writer outputs becomes the value of the open source attribute;
			// without a picture the source stays empty.
			if (id.getImage() != null)
				HTMLGlyph.getInstance().write(id.getImage(), flags, parameters, dest);
			dest.write("\"\n");
			dest.write("border=\"0\"\n");
			// Width and height are ints from the model, so they are appended directly without
			// escaping.
			dest.write(
			new StringBuffer("width=\"").append(id.getImageWidth()).append("\"\n").toString());
			
			dest.write(
			new StringBuffer("height=\"").append(id.getImageHeight()).append("\"\n").toString());
						
			dest.write(
			new StringBuffer("flyOverText=\"").append(escapeAttribute(id.getDescription())).append("\"\n").toString());
			
			// The url attribute appears only when the model has a link, and the link destination
			// is appended as it is.
			if (id.hasLink())
			{
				dest.write(
				new StringBuffer("url=\"").
				append(id.getLink().getDestination()).append("\"\n ").toString());
			}
			
			// Closes the image tag that was opened at the start of the source attribute.
			dest.write("/>\n");
			
			dest.write("</attributes>\n");
			dest.write("</elements>\n");
		}
		catch (IOException e) {throw new HPCHTMLException(
			e.getMessage() + "\n" + StringLibrary.PageWriteFailedExceptionMsg);}
	}
}
