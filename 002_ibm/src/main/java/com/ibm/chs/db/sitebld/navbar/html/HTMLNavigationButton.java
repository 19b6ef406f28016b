/*
 * Writes one navigation button as a link element with its url, its escaped text and, when an
 * active picture exists, an image element. First it sets or clears the NavigationButtonLink bit
 * based on the link's destination kind. Outside preview mode it also rewrites the button's text so
 * the whole range carries the link attribute. In template-processing mode it first replaces site
 * and catalog links with a ProcessTemplate url built from context values. Changes to extraKnob and
 * to the button's text remain visible to the caller after the method returns.
 */
package com.ibm.chs.db.sitebld.navbar.html;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLFactory;
import com.ibm.chs.db.common.html.HTMLGlyph;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.MigrationMisc;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.link.html.HTMLLink;
import com.ibm.chs.db.sitebld.link.model.Link;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;
import com.ibm.chs.db.sitebld.paragraph.model.AttributeSet;
import com.ibm.chs.db.sitebld.paragraph.model.TextAttribute;
import com.ibm.chs.db.sitebld.picture.model.Picture;

import java.io.CharArrayWriter;
import java.io.IOException;

/** HTML NavigationButton 
*/
public class HTMLNavigationButton {

    static final String copyRight  =
        new String(" (C) Copyright Example Vendor 1999, 2000");
	static HTMLNavigationButton m_instance = null;

	/**
	 * Creates the shared instance on the first call and reuses it afterwards.
	 */
	public static HTMLNavigationButton getInstance() {
		if (m_instance == null){ 
			m_instance = new HTMLNavigationButton();
		}
		return m_instance;
	}
	
	public void write(NavigationButton button,BitFlag extraKnob, HashMap context, CharArrayWriter out) throws HPCHTMLException{
	    try{    
             Link link = button.getLink();
            
            // Site and catalog destinations set the bit and any other destination clears it, so
            // the flag reflects the button being written.
            if((link.isSiteDestination() == false) && (link.isCatalogDestination() == false)){
                extraKnob.unsetBit(HTMLBitFlag.NavigationButtonLink);
            }
            else {
                extraKnob.setBit(HTMLBitFlag.NavigationButtonLink);
            }
			
            // The link substitution and attribute rewrite below run only when the PreviewHTML bit
            // is clear.
            if(extraKnob.isBitSet(HTMLBitFlag.PreviewHTML) == false) {
                
                if (extraKnob.isBitSet(HTMLBitFlag.ProcessTemplate)) {
                    // A site link is replaced by a new URL link whose query carries the token, the
                    // site destination's id as ComponentId, the theme and the layout from context.
                    if(link.isSiteDestination() == true) {
                        String cgiPath = Paths.getInstance().getCGIPath();
                        String test = cgiPath + "/javaexec?com.ibm.chs.db.servers.util.ProcessTemplate+"
                            + "Token="
                            + context.get("Token")
                            + "&Mode=Preview&"
                            + "ComponentId="
                            + button.getLink().getSiteDestination().getId()
                            + "&Theme=" 
                            + context.get("Theme")
                            + "&IncludeLayout=yes"
                            + "&Layout=" + context.get("Layout");
                        
                        link = new Link();
                        link.setDestinationTo(Link.URLDestination);
                        link.setURLDestination(test);
                        
                    } else if (link.isCatalogDestination() == true) {
                         // calculate and set the link
                        String cgiPath = Paths.getInstance().getCGIPath();
                        // A catalog link becomes the same kind of URL, except that ComponentId is
                        // the catalog instance's id rather than a value taken from the button.
                        String itemLink = cgiPath + "/javaexec?com.ibm.chs.db.servers.util.ProcessTemplate+"
                            + "Token="
                            + context.get("Token")
                            + "&Mode=Preview&"
                            + "ComponentId="
                            + Catalog.getInstance().getId()
                            + "&Theme=" 
                            + context.get("Theme")
                            + "&IncludeLayout=yes"
                            + "&Layout=" + context.get("Layout");
                        
                        link = new Link();
                        link.setDestinationTo(Link.URLDestination);
                        link.setURLDestination(itemLink);
                        
                    }
                } 
                  
                // Model errors in this block are printed and ignored, so writing continues with
                // the text as it stood.
                try {
                     // Empty text is left untouched. Otherwise the range 0 to length-1 is selected
                     // so the link attribute covers every character; for example, text of length 5
                     // selects positions 0 to 4.
                     int length = button.getText().getTextString().length();
                     if (length > 0) {
					       button.getText().select (0, length-1);
					       AttributeSet attribSet = button.getText().getAttributesAtPosition(0);
					       attribSet.setEndOffset (length-1);
					   
					       // An existing link attribute is toggled off first, so that the
					       // following toggle applies the new link instead of removing one.
					       if (attribSet.hasAttribute (TextAttribute.Link)) {

                                button.getText().toggleAttribute(TextAttribute.Link, null);
                                //get rid of old link
                           }
                   
                       button.getText().toggleAttribute(TextAttribute.Link, link);
                  }  
			      
				} catch (HPCModelException ex){ ex.printStackTrace();}
			
			
            
            }
			
			out.write("\n<link "); 
			// A null link gives an empty url attribute; otherwise HTMLLink writes the url value
			// between the quotes.
			if(link != null){
				out.write("url=\"");
				HTMLLink.getInstance().write(link, extraKnob,context, out);
				out.write("\"\n");
			} else
				out.write("url=\"\"");

			
			StringBuffer s = new StringBuffer( button.getText().getTextString());
			// The text passes through replaceSpecialChars before it is placed inside the quoted
			// attribute.
			s = MigrationMisc.replaceSpecialChars(s);
			out.write("text=\""); out.write(s.toString());
			out.write("\"\n");
			out.write("type=\"\"\n");
						
			out.write(">\n");
			
			if((button.hasPicture()) && (button.isPictureActive())){
			  	HTMLStorageUnit su = (HTMLStorageUnit)HTMLFactory.getInstance().create(StringLibrary.PictureTypeName,null);
			  	Picture pic = null;
				  
				if (button.hasPicture())
					    pic = button.getPicture();
				  
					out.write("<image source=\"");
					// The Paragraph bit is cleared only while the glyph writes the image source
					// and set again afterwards, so it is set after this block even if it was clear
					// on entry.
					extraKnob.unsetBit(HTMLBitFlag.Paragraph);
					HTMLGlyph.getInstance().write(pic.getImage(),extraKnob,context,out);
					out.write("\"\n");
					extraKnob.setBit(HTMLBitFlag.Paragraph);
					// Height and width are written only when both are non-zero; for example, a
					// picture with width 0 gets neither attribute.
					if ((pic.getImageHeight() != 0) && (pic.getImageWidth() != 0)) {
							out.write(" height=\"" + pic.getImageHeight()+ "\"\n");
							out.write(" width=\"" + pic.getImageWidth() + "\"\n");
					}
	
					// An empty description still produces an empty flyOverText attribute.
					if (!pic.getDescription().equals("")) {
							out.write(" flyOverText=\"");
							out.write(MigrationMisc.replaceSpecialChars(new StringBuffer(pic.getDescription())).toString());
							out.write("\"\n");
					} else out.write(" flyOverText=\"\"");
	
					out.write("/>\n");
                }
		    
			
			out.write("</link>\n");
	    } 
	    catch(HPCUtilException e){
			// Utility and I/O failures are both rethrown with the navigation bar write-failure
			// message appended.
			throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.NavigationBarWriteFailedExceptionMsg);			
		}
		catch(IOException e){
			throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.NavigationBarWriteFailedExceptionMsg);			
		}
	}
	
	protected void HTMLNavigationButton() {
	}
}
