package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;

import java.io.CharArrayWriter;
import java.io.IOException;

/**
 * Outputs the URL link of our Glyph
*/
public class HTMLGlyph {
	static final String copyRight=new String("\u0020(C)\u0020Copyright\u0020Example\u0020Corp\u00201999,\u00202000");
	static HTMLGlyph m_instance = null;

	/**
	 * getInstance Method - returns instance
	 * @return HTMLGlyph
	 */
	public static HTMLGlyph getInstance() {
		if (m_instance == null) m_instance = new HTMLGlyph();
		return m_instance;
	}

	/**
	 * write
	 * Generates the correct HTML for this object
	 * @param glyph The glyph that we wish to write based upon
	 * @param bitFlag The HTMLFlag (designating how to write out the contents)
	 * @param hash The hast table containing business objects to be used in dynamic HTML
	 * @param writer The writer to use
	 * @throws HPCHTMLException If writing fails
	 */
	public void write(Glyph glyph, BitFlag bitFlag, HashMap hash, CharArrayWriter writer) throws HPCHTMLException {
		try {
			String path = glyph.getContentsPath();
			//Are we requesting a full image path?  Used primarly for "PreviewHTML"
			if (bitFlag.isBitSet(HTMLBitFlag.PreviewHTML) &&
				!bitFlag.isBitSet(HTMLBitFlag.FromServer)) {
				String portStr = "";
				String hostStr = User.getInstance().getApplet().getCodeBase().getHost();
				int port = User.getInstance().getApplet().getCodeBase().getPort();

				//Check if port has a value
				if (port > 0) {
					portStr = new StringBuffer(":").append(port).toString();
					writer.write(new StringBuffer("http://").append(hostStr).append(portStr).toString());
				} else {
					writer.write(new StringBuffer("http://").append(hostStr).toString());
				}
			}
  
			//Check for dynamic/server merging
			if (glyph.isGlyphDynamic()) {
				if (bitFlag.isBitSet(HTMLBitFlag.PreviewHTML)) {
					writer.write(new StringBuffer("/").append(PlanInfo.getInstance().getAlias()).append("/").toString());
				}
				int pos = path.lastIndexOf('/');
				path = path.substring(pos+1);
			} else {
				writer.write("/");
			}

			//write out contentpath
			writer.write(path);
		} catch (IOException e) {
			throw new HPCHTMLException(StringLibrary.GlyphWriteFailedExceptionMsg);
		} catch (HPCUtilException e) {
			throw new HPCHTMLException(StringLibrary.GlyphWriteFailedExceptionMsg);
		}
	}
  
	protected void HTMLGlyph() {
		return;
	}
}
