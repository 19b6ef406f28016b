/*
 * Renders a navigation bar as an elements block describing a link table. The block has a fixed
 * header naming its generator and UI classes, an alignment attribute, one empty default link with
 * a placeholder image, then one link entry per button produced by HTMLNavigationButton. One lazily
 * created instance is handed out through getInstance. IOExceptions from the writer are rethrown as
 * HPCHTMLException with a failure message appended.
 */
package com.ibm.chs.db.sitebld.navbar.html;

import com.ibm.chs.db.common.html.HPCHTMLException;
import com.ibm.chs.db.common.html.HTMLStorageUnit;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HorizontalAlignment;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationButton;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.Enumeration;

/** HTML Navigation bar
*/


public class HTMLNavigationBar extends HTMLStorageUnit {
    static final String copyRight  =
        new String(" (C) Copyright Example Vendor 1999, 2000");
	static HTMLNavigationBar m_instance = null;

	public static HTMLNavigationBar getInstance() {
		// The instance is created on the first call and reused afterwards.
		if (m_instance == null){
			m_instance = new HTMLNavigationBar();
		}
		return m_instance;
	}

	protected void HTMLNavigationBar() {
	}
	
	public void writeComponent(Component comp,BitFlag extraKnob, HashMap context,CharArrayWriter out) throws HPCHTMLException{
		// Rejects any component whose type name differs from the navigation bar type, before the
		// cast below.
		if (! comp.getType().equals(StringLibrary.NavigationBarTypeName)) {
			throw new HPCHTMLException(StringLibrary.ComponentTypeMismatchNavigationBarExceptionMsg);
		}
		
		NavigationBar navigationBar = (NavigationBar)comp;
		
		try{
		 
			out.write("\n<elements type=\"linkTable\" \n"); 
			out.write("htmlGenerator=\"CTnchs.page_editor.elements.LinkTable\" \n");
			out.write("  nlNameTag=\"linkTable\" \n");
			out.write("  ui=\"CTnchs.page_editor.elements.LinkTableGUI\"> \n");
		
			out.write("<attributes alignment="); 
			// Left and Center map to their own words; any other alignment value is written as
			// right.
			if(navigationBar.getAlignment() == HorizontalAlignment.Left){
				out.write("\"left\"\n");
			} else if (navigationBar.getAlignment() == HorizontalAlignment.Center){
				out.write("\"center\"\n");
			} else {
				out.write("\"right\"\n");
			}
			// Closing the attributes open tag here places the default link and all button links
			// inside attributes.
			out.write("border=\"\">\n");
			// A template link with empty text and url and a default image source comes before the
			// real buttons.
			out.write("<link type=\"\"\n");
			out.write("       text=\"\"\n");
			out.write("       url=\"\"\n");
			out.write("       forceToBeVector=\"true\">\n");
			out.write("       <image width=\"\"\n");
			out.write("          height=\"\"\n");
			out.write("          source=\"/NCTools/images/nchs/page_editor/defaultImage.gif\"/>\n");
			out.write("</link>\n");	 	
		
					
			Enumeration buttons = navigationBar.getButtons();
			while (buttons.hasMoreElements()){
				NavigationButton navButton = (NavigationButton)buttons.nextElement();
				// Every button receives the same extraKnob and context objects, so bit changes
				// made while writing one button are seen by the next.
				HTMLNavigationButton.getInstance().write(navButton,extraKnob,context,out);
			}
		 	
			out.write("</attributes>\n");
			out.write("</elements>\n");
		}
		catch(IOException e){
			// Keeps the writer's message and appends the bar-specific failure text.
			throw new HPCHTMLException(e.getMessage() + "\n" + StringLibrary.NavigationBarWriteFailedExceptionMsg);			
		}
	}
}
