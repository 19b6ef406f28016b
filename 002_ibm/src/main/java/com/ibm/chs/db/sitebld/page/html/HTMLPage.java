/*
 * Renders a Page component as a pages element. It checks the component type, writes the title and
 * colour attributes, and then writes each child before closing the element. For each child it gets
 * a storage unit from HTMLFactory, which writes into the same writer. The flags and pageState
 * objects pass unchanged to the glyph writer and to every child unit.
 */
package com.ibm.chs.db.sitebld.page.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.page.model.Page;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/**
 * HTMLPage takes a Page component and returns the appropiate
 * HTML.
 */
public class HTMLPage extends HTMLStorageUnit
{
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	static HTMLPage m_instance = null;

	public static HTMLPage getInstance ()
	{
		if ( m_instance == null ) m_instance = new HTMLPage();
        	return m_instance; 
	} 

	protected HTMLPage ()
	{
	}

	public void writeComponent(Component component, BitFlag flags, 
                HashMap pageState, CharArrayWriter writer)
			throws HPCHTMLException
	{
		// Rejects any component whose type is not the page type name, so the cast below cannot
		// fail.
		if ( !( component.getType().equals(StringLibrary.PageTypeName))) {
			throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchPageExceptionMsg);
		}


		Page page = (Page)component;
		flags.setComponent(component);

		try
		{
			writer.write("\n\n<pages name=\"" + page.getTitle() + "\"\n");
			writer.write("   useNavBarSettings=\"false\"");

                // getRGB packs alpha into the top byte, and substring(2) drops those two hex
                // digits. For example, opaque red 0xFFFF0000 gives "ffff0000" and then "ff0000".
                // This relies on the alpha byte being at least 0x10, so that the hex string has
                // eight digits.
                writer.write("   textColor = \"" 
                        + Integer.toHexString(page.getTextColor().getRGB()).substring(2)
                        + "\"\n");
                writer.write("   linkColor = \"" 
                        + Integer.toHexString(page.getLinkColor().getRGB()).substring(2)
                        + "\"\n");
                writer.write("   visitedLinkColor = \"" 
                        + Integer.toHexString(page.getVisitedLinkColor().getRGB()).substring(2)
                        + "\"\n");
                writer.write("   activeLinkColor = \"" 
                        + Integer.toHexString(page.getActiveLinkColor().getRGB()).substring(2)
                        + "\"\n");

                // A background image is used only when the page has one and it is active, and
                // HTMLGlyph writes its markup inside the bgColor quotes. Otherwise the colour is
                // written with a leading #, which the other colours lack.
                if ( page.hasBackgroundImage() && page.isBackgroundImageActive() )
                    {
                    writer.write("   bgColor = \"");
                    HTMLGlyph.getInstance().write(page.getBackgroundImage(), flags,
                            pageState, writer);
			writer.write("\"\n");
                    }
                 else
                    {
                    writer.write("      bgColor=\"#");
                    writer.write(Integer.toHexString(page.getBackgroundColor().getRGB()).substring(2));
                    writer.write("\"\n");
                    }



			writer.write(">\n");

                Enumeration e = page.getChildren();

                while ( e.hasMoreElements() )
                    {
                    Component child = (Component)(e.nextElement());
                    // A storage unit is looked up by the child's type name, with no creation data,
                    // and cast to HTMLStorageUnit.
                    HTMLStorageUnit su = (HTMLStorageUnit)HTMLFactory.getInstance().create(child.getType(), null);
                    
                    su.write(child, flags, pageState, writer);

                    } // while

			writer.write("</pages>\n");

		}
		catch( HPCUtilException hue )
		{
			// Both failure kinds are rethrown as HPCHTMLException, with the cause's message on its
			// own line ahead of the page failure message.
			throw new HPCHTMLException(hue.getMessage() + "\n" + StringLibrary.PageWriteFailedExceptionMsg);
		}
		catch( IOException ioe )
		{
			throw new HPCHTMLException(ioe.getMessage() + "\n" + StringLibrary.PageWriteFailedExceptionMsg);
		}
		return;

	} // writeComponent()

} // HTMLPage
