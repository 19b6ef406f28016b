package com.ibm.chs.db.sitebld.picture.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.html.HTMLLink;
import com.ibm.chs.db.sitebld.list.html.HTMLList;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * HTMLPicture object converts a Picture model to an HTML file
 * representation.  The picture is written out as a 'elements' tag,
 * using an includePicture attribute = "true".  The ImageScale
 * attribute of the picture is not preserved.
 */
public class HTMLPicture extends HTMLStorageUnit {

	static final String copyRight = new String(" (C) Copyright Sample Works 1999, 2000");

	static HTMLPicture m_instance = null;


	/**
	 * Returns the single shared writer, creating it on first call. It keeps no per-picture fields,
	 * so every picture is written through the same instance.
	 */
	public static HTMLPicture getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new HTMLPicture();
		}
		return m_instance;
	}


	protected HTMLPicture()
	{
	}


	public void writeComponent(
		Component component,
		BitFlag flags,
		HashMap cache,
		CharArrayWriter out)
		throws HPCHTMLException
	{
		// The type is checked before the cast, so a non-picture component raises HPCHTMLException
		// instead of ClassCastException.
		if (!component.getType().equals(StringLibrary.PictureTypeName))
		{
			throw new HPCHTMLException(
				StringLibrary.ComponentTypeMismatchPictureExceptionMsg);
		}

		Picture pict = (Picture) component;
		try
		{
			// Write out start of the element tag
			out.write("\n<elements type=\"imageText\"\n ");
			out.write("  htmlGenerator=\"CTnchs.page_editor.elements.ImageText\"\n ");
			out.write("\tnlNameTag=\"imageText\"\n ");
			out.write("  ui=\"CTnchs.page_editor.elements.ImageTextGUI\">\n ");

			// Write out attributes tags
			out.write("<attributes ");

			// Write out the imageAlignment attribute -- right or left							
			if (!flags.isBitSet(HTMLBitFlag.ImageAlignmentTag))
			{
				out.write("imageAlignment=");
				// Any alignment other than Right, Center for example, is written as left.
				if (pict.getAlignment() == HorizontalAlignment.Right)
				{
					out.write("\"right\"\n ");
				}
				else
				{
					out.write("\"left\"\n ");
				}
			}
			else
			{
				// When the ImageAlignmentTag flag is set, the picture's own alignment is ignored
				// and left is always written.
				out.write("imageAlignment=\"left\"\n");
			}
			// Set the includePicture attribute to true.
			out.write(" includePicture=\"true\"\n ");

			// Write out a blank text attribute.
			out.write(" text=\"\">\n ");

			// Write out the image tag under this element.
			if (pict.getImage() == null)
			{
				// With no image, every image attribute is still written, each with an empty value.
				out.write("<image source=\"\"\n");
				out.write(" height=\"\"\n");
				out.write(" width=\"\"\n");
				out.write("flyOverText=\"\"\n");
				out.write("border=\"\"\n");
				out.write("url=\"\"/>\n");
			}
			else
			{
				out.write("<image source=\"");
				HTMLGlyph.getInstance().write(
					pict.getImage(),
					flags,
					cache,
					out);
				out.write("\"\n");

				// Set the image height and width attributes
				if ((pict.getImageHeight() != 0)
					&& (pict.getImageWidth() != 0))
				{
					// Height and width are written only as a pair. If either is 0, both are
					// omitted, e.g. 0x50 writes neither.
					out.write(
						"height="
							+ "\""
							+ pict.getImageHeight()
							+ "\""
							+ "\n");
					out.write(
						"width="
							+ "\""
							+ pict.getImageWidth()
							+ "\""
							+ "\n");
				}

				// Set the flyOverText Attribute
				if (!(pict.getDescription().equals("")))
				{
					// An empty description leaves out flyOverText entirely.
					out.write("flyOverText=\"");
					out.write(HTMLList.escapeAttribute(pict.getDescription()));
					out.write("\"\n");
				}
				// Set the border Attribute
				if (pict.hasBorder())
				{
					out.write(
						"border="
							+ "\""
							+ pict.getBorderWidth()
							+ "\""
							+ "\n");
				}
				else
				{
					// Without a border, an explicit border of 0 is written instead of leaving the
					// attribute out.
					out.write("border=\"0\"\n");
				}
				// Now set the URL attribute
				if (pict.hasLink())
				{
					if (pict.isLinkActive())
					{
						// The url is written only when the picture has a link and that link is
						// active. Otherwise no url attribute appears.
						out.write("url=\"");
						HTMLLink.getInstance().write(
							pict.getLink(),
							flags,
							cache,
							out);
						out.write("\"\n");
					}
				}
				out.write("/>\n");
			}
			out.write("</attributes>\n");
			out.write("</elements>\n");
		}
		catch (IOException e1)
		{
			// Both failure kinds are rethrown as HPCHTMLException: the cause's message, a newline,
			// then the write-failed message.
			throw new HPCHTMLException(
				e1.getMessage()
					+ "\n"
					+ StringLibrary.PictureWriteFailedExceptionMsg);
		}
		catch (HPCUtilException e2)
		{
			throw new HPCHTMLException(
				e2.getMessage()
					+ "\n"
					+ StringLibrary.PictureWriteFailedExceptionMsg);
		}
	}
}
