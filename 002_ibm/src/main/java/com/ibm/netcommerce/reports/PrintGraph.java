/*
 * Prints a chart. Under Netscape it first asks for the print privilege, then opens a PrintJob on a
 * throwaway Frame, paints this panel and the chart onto the page graphics, and ends the job.
 */
package com.ibm.netcommerce.reports;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PrintJob;

import jclass.chart.JCChart;

/*
* Provides the ability to print the report displayed as a graph.
*/
public class PrintGraph extends Panel
{
	static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
	
	/*
	* Prints the given report
	*/
	 public void print(Report table,JCChart chart)
	 {
	 	try 
	 	{
	 		if(table.isNetscape)
				netscape.security.PrivilegeManager.enablePrivilege("UniversalPrintJobAccess");
		}
		catch(Throwable e)
		{
			e.printStackTrace();
			return;
		}	
		PrintJob printJob;
		Frame frame = new Frame();
		printJob = getToolkit().getPrintJob(frame,"TableTitle", null);	
		// getPrintJob returns null when the user cancels the print dialog, so only the frame is
		// released.
		if(printJob == null)
		{
			frame.dispose();
			return;
		}
		Graphics graphs;
		Graphics g;
		graphs = printJob.getGraphics();
		if(graphs != null)
		{
			graphs.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			g = graphs;

			g.setColor(Color.white);
			super.paint(graphs);
			//Print the graph
			chart.printAll(g);
			g.dispose();			
		}
		 printJob.end();	
		 frame.dispose();

	 }
	 
	 

}
