/*
 * Renders a Component as an HTML string. It asks HTMLFactory for the HTMLStorageUnit registered
 * under the component's type and lets that unit write into an in-memory CharArrayWriter.
 * getInstance creates one shared HTMLWriter on first use and returns it on every later call. The
 * two-argument write uses a fixed set of generation flags, while the three-argument write adds
 * only Paragraph and ResetMarginAfterPicture to the flags the caller passes in. Any
 * HPCUtilException raised along the way is rethrown as HPCHTMLException, with the writer-failed
 * message appended.
 */
package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;

import java.io.CharArrayWriter;

/**
 * Trivial HTML writing class that uses the appropriate HTMLStorageUnit
 * associated with a component type.
 */
public class HTMLWriter
{
	static final String copyRight =
	    new String(" (C) Copyright Sample Vendor 1999, 2000");

	// Singleton instance
	static	HTMLWriter m_instance = null;
	
	protected HTMLWriter()
	{
	}

	public static HTMLWriter getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new HTMLWriter();
		}
		
		return m_instance;
	}
	
	/**
	 * Gather an HTML representation of the component and it's children.
	 *
	 * @param component is the component to write
	 * @return a string with the components and it's children defined in HTML.
	 */
	public String write(Component component) throws HPCHTMLException
	{
		// An empty options map is passed, so the storage unit sees no caller-supplied options.
		return write(component, new HashMap());
	}

	public String write(Component component, HashMap options) throws HPCHTMLException
	{
		CharArrayWriter charArrayWriter = null;
		try
		{
			charArrayWriter = new CharArrayWriter();

			HTMLFactory factory = HTMLFactory.getInstance();
			
			// This overload always uses this same set of eight flags; callers who need a different
			// set use the BitFlag overload.
			BitFlag bitFlagGenStyle = new BitFlag();
			bitFlagGenStyle.setBit(HTMLBitFlag.Paragraph);
			bitFlagGenStyle.setBit(HTMLBitFlag.ResetMarginAfterPicture);
			bitFlagGenStyle.setBit(HTMLBitFlag.SpawnNewBrowser);
			bitFlagGenStyle.setBit(HTMLBitFlag.GlyphFullImagePath);
			bitFlagGenStyle.setBit(HTMLBitFlag.NavigationBarInactivateLinks);
			bitFlagGenStyle.setBit(HTMLBitFlag.GenerateCatalogIndex);
			bitFlagGenStyle.setBit(HTMLBitFlag.PreviewHTML);
			bitFlagGenStyle.setBit(HTMLBitFlag.PreviewOrder);

			// The cast means a type whose factory product is not an HTMLStorageUnit fails with
			// ClassCastException, which is not converted to HPCHTMLException.
			HTMLStorageUnit comp = (HTMLStorageUnit)factory.create(component.getType(), null);
			comp.write(component, bitFlagGenStyle, options, charArrayWriter);
			
			String nReturnString = new String(charArrayWriter.toString());
			charArrayWriter.close();
			return nReturnString;
		}
		catch (com.ibm.chs.db.common.util.HPCUtilException e)
		{
			throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.HTMLWriterFailedExceptionMsg);
		}
	}
	
	public String write(Component component, BitFlag bitFlagGenStyle, HashMap options) throws HPCHTMLException
	{
		CharArrayWriter charArrayWriter = null;
		try
		{
			charArrayWriter = new CharArrayWriter();

			// These bits are set on the caller's own BitFlag object, not on a copy.
			bitFlagGenStyle.setBit(HTMLBitFlag.Paragraph);
			bitFlagGenStyle.setBit(HTMLBitFlag.ResetMarginAfterPicture);
			HTMLFactory factory = HTMLFactory.getInstance();
			HTMLStorageUnit comp = (HTMLStorageUnit)factory.create(component.getType(), null);
			comp.write(component, bitFlagGenStyle, options, charArrayWriter);
			
			String returnString = new String(charArrayWriter.toString());
			charArrayWriter.close();
			return returnString;
		}
		catch (com.ibm.chs.db.common.util.HPCUtilException e)
		{
			throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.HTMLWriterFailedExceptionMsg);
		}
	}

}
