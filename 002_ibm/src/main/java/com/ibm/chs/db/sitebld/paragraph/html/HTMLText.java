package com.ibm.chs.db.sitebld.paragraph.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.paragraph.model.Text;

import java.io.CharArrayWriter;
import java.io.IOException;

//-------------------------------------------------------------
public class HTMLText extends HTMLStorageUnit {

final static String copyRight =
   (" (C) Copyright Example Holdings 1999, 2000");

static HTMLText m_instance = null;

/**
 * One shared instance, created on the first call.
 */
public static HTMLText getInstance() {
	if ( m_instance == null ) {
		m_instance = new HTMLText();
	}
	return m_instance;
}

// No-op method named like the class (not a constructor).
protected void HTMLText() {
}

public void writeComponent(Component comp, BitFlag flag, HashMap map,  CharArrayWriter writer) throws HPCHTMLException {

	

	// The type is checked before the cast, so a wrong type gives HPCHTMLException instead of
	// ClassCastException.
	if(!comp.getType().equals(StringLibrary.ImprovedTextTypeName)){
		throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchTextExceptionMsg);
	}

	Text text = (Text)comp;

	try {
   writer.write("\n"+
		"<elements type=\"CustomHTML\"\n "+
      "  htmlGenerator=\"CTnchs.page_editor.elements.CustomHTML\"\n "+
    	"  ui=\"CTnchs.page_editor.elements.CustomHTMLGUI\"\n "+            
    	"  nlNameTag=\"customHTML\">\n "); 
	// The DIV markup sits inside an XML attribute value, so it is escaped; the element's own
	// quotes and tags are not.
	writer.write("  <attributes html=\"");
	writer.write(replaceSpecialChars("<DIV ALIGN="));
		// Any alignment other than Left or Center is written as right.
		if(text.getAlignment()==HorizontalAlignment.Left)
			writer.write(replaceSpecialChars("\"left\""));
		else if(text.getAlignment()==HorizontalAlignment.Center)
			writer.write(replaceSpecialChars("\"center\""));
		else
			writer.write(replaceSpecialChars("\"right\""));

		writer.write(replaceSpecialChars(">"));
		writer.write(text.getFormatted(flag, map));
		writer.write(replaceSpecialChars("</DIV><BR CLEAR=ALL>"));
		writer.write("\"/>");
  writer.write("</elements>\n");
	}
	catch (IOException e) {throw new HPCHTMLException(e.getMessage()+"\n"+StringLibrary.TextWriteFailedExceptionMsg);
	}
}

private final static String replaceSpecialChars(String string){

 /* this function ensures that the characters <,>,',",& & the new line character (\n) are
    replaced with their representative symbols in the string
  */

 string = replace(string,"&","&amp;");
 // These run after the ampersand pass so their own & is not escaped twice: "<" becomes "&lt;", not
 // "&amp;lt;".
 string = replace(string,"<","&lt;");
 string = replace(string,">","&gt;");
 string = replace(string,"'","&apos;");
 string = replace(string,"\"","&quot;");
 // A newline becomes the two characters backslash and n, not an entity.
 string = replace(string,"\n","\\n");
 return string;
}

 public static final String replace(String source,String oldp, String newp) {
    // replaces every occurrence of oldp in source with newp
  
     int pos = source.indexOf(oldp);
     // a negative count means no limit on replacements
     int ntimes = -1;
     while (pos != -1 && ntimes != 0) {
        source = source.substring(0, pos)+newp+source.substring(pos+oldp.length());
        // The search resumes past the inserted text, so a replacement containing oldp is not
        // rescanned. For example, replace("a&b","&","&amp;") gives "a&amp;b", and the next search
        // starts at index 6.
        pos = source.indexOf(oldp, pos+newp.length());
        ntimes--;
     }
    return source;
 }

}
