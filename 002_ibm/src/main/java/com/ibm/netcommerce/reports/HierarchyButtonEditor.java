/*
 * Cell editor for a report's hierarchy column that acts as soon as editing starts on a cell.
 * initialize keeps the cell's string, then either opens the row's link in the browser when the row
 * has an HREF and no children, or flips the row's direction between 1 and -1 and shows or hides
 * its child rows in the Report. getCellEditorValue hands back that same string unchanged.
 */
package com.ibm.netcommerce.reports;

import com.ibm.chs.common.AppletSupport;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Checkbox;
import java.net.URL;

import jclass.cell.CellInfo;
import jclass.cell.InitialEvent;
import jclass.cell.editors.FeatherweightCellEditor;
import jclass.table3.Table;
import jclass.util.JCEnvironment;

public class HierarchyButtonEditor extends FeatherweightCellEditor{
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

	String curstring;

    Report table;

	public HierarchyButtonEditor(Report table)
	{
		this.table = table;
	}

    public void initialize(InitialEvent e, CellInfo ci, Object value)
    {
		int h1, h2;

		if (value instanceof String)
			this.curstring = (String)value;
		else
			this.curstring = (value == null) ? null : value.toString();

		if(curstring != null) {
			h1 = Hierarchy.getDirection(curstring);
			h2 = Hierarchy.getBeginRow(curstring);
			int rowChildren = Hierarchy.getNumChildren(curstring);
			String href = Hierarchy.getHREF(curstring);
			if ((href != null) && (rowChildren == 0)){ // leaf with a link: open it with the selected measurements
				Applet applet = JCEnvironment.getApplet(((AppletSupport)table).getApplet());
				AppletContext ac  = JCEnvironment.getAppletContext(applet);

				String measures = "";
				// Checked measurement names are joined with "_": flags true, false, true over
				// names A, B, C give "A_C" once the trailing separator is stripped.
				if (table.save_checkbox.size() > 0) {
					for (int i = 0; i< table.save_checkbox.size(); i++) {
						Checkbox cb = (Checkbox) table.checkbox_vector.elementAt(i);
						if (((Boolean) table.save_checkbox.elementAt(i)).booleanValue()) {			
							measures += table.measlistVec.elementAt(i) + "_";
						}
					}
				}  
				
				// strip the trailing separator
				if (measures.length() > 0)
					measures = measures.substring(0, measures.length() - 1);
				// The parameter is added even when nothing is checked, leaving an empty
				// measurement value.
				href += "&measurement="+ measures;

				try {
				// The link is resolved against the applet's document base; a bad URL is only
				// printed.
				ac.showDocument(new URL(applet.getDocumentBase(), href));
				} catch (Exception exc) {
					exc.printStackTrace();
				} // end of try-catch
				// Returning here skips the expand/collapse toggle and the final repaint.
				return; 
			}
			if(h1 == 1) {
				Hierarchy.setDirection(curstring, -1);
				((Table)table.table).setRepaint(false);
				// Child rows start at (begin row + 1) times numMeas_: begin row 2 with 3
				// measurements starts at row 9, with 3 rows per child; repainting is off meanwhile
				// so the table redraws once.
				table.showRows(h2*table.numMeas_+table.numMeas_, table.numMeas_*rowChildren);
				((Table)table.table).setRepaint(true);
				((Table)table.table).setSpans(table.tablespan);
			}
			else if(h1 == -1) {
				Hierarchy.setDirection(curstring, 1);
				((Table)table.table).setRepaint(false);
				table.hideRows(h2*table.numMeas_+table.numMeas_, table.numMeas_*rowChildren);
				((Table)table.table).setRepaint(true);
			}
			((Table)table.table).repaint();
		}
    }

    public Object getCellEditorValue()
    {
	return curstring;
    }

    
}
