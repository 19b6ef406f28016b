package com.ibm.chs.db.sitebld.page.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.list.html.HTMLList;
import com.ibm.chs.db.sitebld.page.model.MetaInfo;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * HTMLMetaInfo takes a MetaInfo component and returns the appropriate
 * HTML meta info tags.
 */
public class HTMLMetaInfo
{
	static final String copyRight = new String( " (C) Copyright Sample Vendor 1999, 2000" );
	static HTMLMetaInfo m_instance = null;

	/**
	 * Created on the first call and shared by every caller after that.
	 */
	public static HTMLMetaInfo getInstance ()
	{
		if ( m_instance == null ) m_instance = new HTMLMetaInfo();
		return m_instance;
	}

	protected void HTMLMetaInfo ()
	{
	}

	/*
	 * Write the html attributes to the writer.
	 *
	 * @param	minfo			the model
	 * @param	flags			flags coming up from the generic component
	 * @param	pageState		control information about the page state
	 * @param	writer			the writer
	 * @exception				com.ibm.chs.db.common.html.HPCHTMLException an exception occured during write
	 */
	public void write (MetaInfo minfo, BitFlag flags, HashMap pageState, CharArrayWriter writer)
			throws HPCHTMLException
	{
		try
		{
			// Each tag is written on one line, with the model value placed between the double
			// quotes with its markup characters escaped.
			writer.write("<META NAME=AUTHOR CONTENT=\"");
			writer.write(HTMLList.escapeAttribute(minfo.getAuthor()));
			writer.write("\">\n");
			//-----------------------
			writer.write("<META NAME=VERSION CONTENT=\"");
			writer.write(HTMLList.escapeAttribute(minfo.getVersion()));
			writer.write("\">\n");
			//-----------------------
			writer.write("<META NAME=DESCRIPTION CONTENT=\"");    
			writer.write(HTMLList.escapeAttribute(minfo.getDescription()));
			writer.write("\">\n");
			//-----------------------
			writer.write("<META NAME=KEYWORD CONTENT=\"");    
			writer.write(HTMLList.escapeAttribute(minfo.getKeywords()));
			writer.write("\">\n");

		}
		catch( IOException ioe )
		{
			// The IOException's own message is dropped, and only the library message is reported.
			throw new HPCHTMLException(StringLibrary.MetaInfoWriteFailedExceptionMsg);
		}
		return;
	} /* write() */

} /* HTMLMetaInfo() */
