/*
 * Writes a List component as an XML-style elements block describing a bullet list. It writes an
 * attributes tag with alignment, an optional heading and the list type, then one item per list
 * element, whose text comes from that element's formatted output. A single shared instance is
 * handed out by getInstance. Failures from the writer or from formatting are rethrown as
 * HPCHTMLException with the list-write message appended.
 */
package com.ibm.chs.db.sitebld.list.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.list.model.List;
import com.ibm.chs.db.sitebld.list.model.ListType;
import com.ibm.chs.db.sitebld.page.model.Element;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/**
 * HTML storage unit for a List
 */
public class HTMLList extends HTMLStorageUnit
{

    static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

    static HTMLList m_instance = null;

    /**
     * Singleton.
     */
    static public HTMLList getInstance()
    {
	// Created lazily on the first call; later calls return the same object.
	if (m_instance == null)
	    m_instance = new HTMLList();
	return m_instance;
    }
    
    protected void HTMLList()
    {
    }

    /**
     * Write the bodytext to the writer for this component.
     */
    public void writeComponent(Component component, BitFlag flags, HashMap table, CharArrayWriter writer) throws HPCHTMLException
    {
	// Checks the component's type name before the cast, so a non-list component fails with a
	// type-mismatch exception instead of a cast error.
	if (!component.getType().equals(StringLibrary.ListTypeName))
	    throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchListExceptionMsg);
	
	List list = (List)component;

	try {
	    // The paragraph bit is cleared while the list is written and set again at the end, so
	    // element formatting sees it off.
	    flags.unsetBit(HTMLBitFlag.Paragraph);
	    
	    writer.write("\n<elements type=\"bulletList\" \n");
	    writer.write("     htmlGenerator=\"CTnchs.page_editor.elements.BulletList\" \n");
	    writer.write("     nlNameTag=\"bulletList\" \n");
	    writer.write("     ui=\"CTnchs.page_editor.elements.BulletListGUI\" >\n");
	    writer.write("     <attributes alignment=");
	    // Left and Center map to their own words; any other alignment value is written as right.
	    if(list.getAlignment() == HorizontalAlignment.Left)
		writer.write("\"left\"\n");
	    else if (list.getAlignment() == HorizontalAlignment.Center)
		writer.write("\"center\"\n");
	    else
		writer.write("\"right\"\n");
	    if (!list.getHeader().equals(""))
		writer.write("heading=\"" + escapeAttribute(list.getHeader()) + "\"\n");


	    // With no elements, the attributes tag is closed with no type attribute and no items.
	    if( list.numberOfElements() != 0)
		{
		    // Circle, Square and Disc are named; Numbered and any other value are written as
		    // number.
		    if (list.getListType() == ListType.Circle)
			writer.write("type=\"circle\">\n");
		    else if (list.getListType() == ListType.Square)
			writer.write("type=\"square\">\n");
		    else if (list.getListType() == ListType.Disc)
			writer.write("type=\"disc\">\n");
		    else
			writer.write("type=\"number\">\n");

		    // An empty placeholder item with forceToBeVector comes before the real items, so a
		    // list with two elements yields three item tags.
		    writer.write("<item type=\"\"\n");
		    writer.write("      text=\"\"\n");
		    writer.write("      url=\"\"\n");
		    writer.write("      forceToBeVector=\"true\"/>\n");
		    Enumeration elements = list.getListElements();
		    int i = 0;
		    while (elements.hasMoreElements())
			{
			    i++;
			    Element listElement = (Element)(elements.nextElement());
			    
			    HTMLStorageUnit hsu = (HTMLStorageUnit)HTMLFactory.getInstance().create(listElement.getType(), null);

			    // Each element is cast to Text, and its formatted output, computed with the
			    // current flags and table, fills the text attribute.
			    Text textElement = (Text)listElement;
			    writer.write("<item text=\"");
			    writer.write(textElement.getFormatted(flags, table) + "\"\n");
			    writer.write("type = \"\"\n"); 
			    writer.write("url = \"\"\n");
			    writer.write("/>\n");
			}
		}
	    else
		writer.write(">\n");
	    
	    writer.write("</attributes>\n");
	    writer.write("</elements>\n");
	    flags.setBit(HTMLBitFlag.Paragraph);
	}

	catch (IOException e) {
            throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.ListWriteFailedExceptionMsg);
	}
	catch (HPCUtilException e) {
            throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.ListWriteFailedExceptionMsg);
	}
    }

    /**
     * Encodes plain text for use inside a quoted attribute value.
     */
    public static String escapeAttribute(String value)
    {
	// Example: a "b" & c becomes a &quot;b&quot; &amp; c; both quote styles are encoded.
	StringBuffer buffer = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    case '&': buffer.append("&amp;"); break;
	    case '<': buffer.append("&lt;"); break;
	    case '>': buffer.append("&gt;"); break;
	    case '"': buffer.append("&quot;"); break;
	    case '\'': buffer.append("&#39;"); break;
	    default: buffer.append(c);
	    }
	}
	return buffer.toString();
    }
}
