package com.ibm.chs.db.sitebld.textpicture.html;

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
import com.ibm.chs.db.sitebld.picture.model.Picture;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPicture;

import java.io.CharArrayWriter;

/**
 *	A singleton HTML representation of text with a picture.
 */
public class HTMLTextWithPicture extends HTMLStorageUnit
{
	static final String copyRight = new String (" (C) Copyright Acme Works 1998");

	static HTMLTextWithPicture m_instance = null;

	public static HTMLTextWithPicture
	getInstance
	()
	{
		// Creates the shared writer on first request; later calls return the same object.
		// writeComponent works only from its arguments, so one instance can serve every component.
		if ( m_instance == null )
			m_instance = new HTMLTextWithPicture ();
		return m_instance;
	}

	/**
	 *	Declared as a method, not a constructor. Use getInstance to get the shared object.
	 * @see #getInstance
	 */
	protected void HTMLTextWithPicture () { }

	/**
	 *	Writes this object to the specified character array writer.
	 *
	 * @param	c				the <code>Component</code> object to be written
	 * @param	f				the bit flags to be used while writting the HTML
	 * @param	s				the map passed on to the text and picture writers
	 * @param	w				the character array writer
	 */
	public void
	writeComponent
	( Component c, BitFlag f, HashMap s, CharArrayWriter w)
	throws HPCHTMLException
	{
		//	Verify we've been passed the correct model.
		if ( !c.getType ().equals (StringLibrary.TextWithPictureTypeName) )
			throw new HPCHTMLException (StringLibrary.ComponentTypeMismatchTextWithPictureExceptionMsg);

		// The type-name check above is what this cast relies on; a component reporting another
		// type never reaches it.
		TextWithPicture model = (TextWithPicture)c;
		try
		{
			//	Get the text and picture models.
			Component text = model.getText ();
			Picture pic = model.getPicture ();

			//	Set the flags to indicate the start of text with image.
			f.unsetBit ( HTMLBitFlag.Paragraph );
			// The flags object is handed to both the picture and text writers below, so the
			// text-with-picture state must be set before either one runs.
			f.unsetBit ( HTMLBitFlag.ResetMarginAfterPicture );
			f.setBit ( HTMLBitFlag.ImageAlignmentTag );
			f.setBit ( HTMLBitFlag.TextWithPicture );
			if ( pic.getAlignment () == HorizontalAlignment.Left )
				f.setBit ( HTMLBitFlag.ImageLeftOfText );
			else
				f.unsetBit ( HTMLBitFlag.ImageLeftOfText );

			//	Write the picture. The ImageLeftOfText flag will indicate how to align it.
			if ( pic.isImageActive () )
			{
				// Only an active image is written, but the text is written either way and still
				// sees the alignment flags set above.
				HTMLStorageUnit pictureWriter =
					(HTMLStorageUnit)HTMLFactory.getInstance ().create (pic.getType (), null);
				pictureWriter.writeComponent ( pic, f, s, w );
			}

			//	Write the text attached to the image.
			HTMLStorageUnit textWriter =
				(HTMLStorageUnit)HTMLFactory.getInstance ().create (text.getType (), null);
			textWriter.writeComponent ( text, f, s, w );

			//	Reset the flags to clear the end of text with image.
			f.setBit ( HTMLBitFlag.Paragraph );
			f.setBit ( HTMLBitFlag.ResetMarginAfterPicture );
			f.unsetBit ( HTMLBitFlag.ImageAlignmentTag );
			f.unsetBit ( HTMLBitFlag.ImageLeftOfText );
			f.unsetBit ( HTMLBitFlag.TextWithPicture );
		}
		catch ( HPCUtilException e )
		{
			// Only HPCUtilException is wrapped; its message is kept, with the write-failed message
			// on the next line.
			throw new HPCHTMLException (e.getMessage () + "\n" +
				StringLibrary.TextWithPictureWriteFailedExceptionMsg);
		}
	}

}
