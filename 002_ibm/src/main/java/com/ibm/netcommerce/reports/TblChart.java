/*
 * Shows a Report's columns as a JClass chart inside an applet, ten series at a time, with controls
 * for the measure, the chart style, paging, printing and closing. The constructor builds the chart
 * and gets the measure and style choices from getXOptionPanel. It then loads a ChartTblData from
 * the report and lays out the option row, the PrintGraph panel holding the chart, and the button
 * row. Choice changes go to itemStateChanged and button presses to actionPerformed; measure, style
 * and paging changes all end in refreshGraph, which shows only the series in the current page
 * window. The order of items in stylechoice must match both the switch in itemStateChanged and the
 * bar test in refreshGraph.
 */
package com.ibm.netcommerce.reports;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.ChartRegion;
import jclass.chart.ChartText;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCChart;
import jclass.chart.JCChartStyle;

public class TblChart extends Applet implements ActionListener, ItemListener {

    static final String copyRight = new String(" (C) Copyright IBM Corporation 1999, 2000");

	ChartTblData 	data;
	JCChart 		chart;

	Report 		table;
	Choice 		xchoice;
	Choice 		stylechoice;

	Panel 		stylePanel;
	Panel 		xOptionPanel;
	Panel 		optionPanel;
	Panel 		printpanel;
	PrintGraph 	finalprintpanel;

	GridBagLayout gbl;
	GridBagTools gbt;
	GridBagConstraints gbc;
	JCAxisTitle left;
	JCAxisTitle bottom;

	Button print_screen, next_button, prev_button, close_button;
	Panel nextprev;
	/**
	 * start_point is the first series shown and end_point is one past the last, so a page covers
	 * start_point up to but not including end_point; increments is the page size. end_point is
	 * still zero when the constructor first uses it, so the first page starts at series 0.
	 */
	int start_point, increments = 10, end_point;

	public TblChart(Report report) {
		table = report;
		Color tableGroupColor_ = new Color(204,204,255);
		Color gray = new Color(211,211,211);
		Color darkGray = Color.darkGray;

		gbl = new GridBagLayout();
		gbt = new GridBagTools();
		gbc = new GridBagConstraints();
		setLayout( gbl );
		setBackground(gray);
		
		// Customize JClass
		int num;
		chart = new JCChart(this, "chart");
		chart.setBackground(gray);

		chart.getChartArea().getPlotArea().setBackground(Color.lightGray);
		((ChartRegion)chart.getChartArea()).setBorderType(1);
		((ChartRegion)chart.getChartArea()).setBorderWidth(2);

		// Turn on header
		((ChartRegion)chart.getHeader()).setIsShowing(true);

        String header_text = new StringBuffer("[FONT=Helvetica-bold-13]").append(table.Title).toString();
		chart.getHeader().getLabel().setText(header_text, true);


		// Turn footer off
		((ChartRegion)chart.getFooter()).setIsShowing(false);
		((ChartText)(chart.getFooter())).setAdjust(0);
		((ChartRegion)chart.getFooter()).setBorderType(1);

		// Turn legend on, set position
		((ChartRegion)chart.getLegend()).setIsShowing(true);
		chart.getLegend().setAnchor(1);
		
		// Turn off user changes
		chart.setAllowUserChanges(false);

		xchoice = new Choice();
		stylechoice = new Choice();
		xOptionPanel = getXOptionPanel(report);
		
		// getXOptionPanel returns null when there is no measure to offer, and construction stops
		// here: no data is loaded and no panels are added to the applet.
		if (xOptionPanel == null) {
			return;
		} // if error in table
		
        // Chart Data View 0 is the default view
        ChartDataView dv = chart.getDataView(0);

        // Set default chart style to be Plot charts
        dv.setChartType(JCChart.PLOT);
        // The applet keeps this one ChartTblData for its whole life. redrawXChoice reloads it in
        // place, and refreshGraph reads its curLabel array by series index.
        data = new ChartTblData(report, -1, xchoice.getSelectedIndex(), xchoice.getSelectedItem());
	    dv.setDataSource(data);
		
		dv.getXAxis().setPlacement(1);
		dv.getXAxis().setGridIsShowing(true);
		dv.getXAxis().setNumSpacingIsDefault(true);
		dv.getXAxis().getGridStyle().getLineStyle().setColor(darkGray);
		dv.getYAxis().setGridIsShowing(true);
		dv.getYAxis().getGridStyle().getLineStyle().setColor(darkGray);
		dv.getYAxis().setPlacement(1);
		dv.getYAxis().setNumSpacingIsDefault(true);

		// Caps the first page at the series count: with 25 series end_point becomes 10, and with 4
		// series it becomes 4.
		end_point = (end_point + increments > dv.getNumSeries()) ? dv.getNumSeries() : end_point + increments;
		
		// reset the data to include only certain columns
		ChartDataViewSeries [] series =	dv.getSeries();

		// Series past the first page are excluded as well as hidden; refreshGraph includes and
		// shows each page as it is displayed.
		for(int i = 0 ; i < end_point; i++)  {
		    series[i].setLabel(data.curLabel[i]);
			series[i].setIsIncluded(true);
			series[i].setIsShowing(true);
		}

        for (num = end_point; num < dv.getNumSeries(); num++ ) {
			series[num].setIsIncluded(false);
            series[num].setIsShowing(false);
        }
        JCChartStyle chartstyle = new JCChartStyle();
        
        chartstyle.getLineStyle().setColor(tableGroupColor_);
        chartstyle.setFillColor(tableGroupColor_);

		chart.getChartArea().setElevation(45);
		chart.getChartArea().setDepth(3);
		
		chart.getChartArea().setFastAction(false);

		// Turn off editing on the Y axis
		chart.getDataView(0).getYAxis().setIsEditable(false);
		bottom = new JCAxisTitle(NCResource.getMessage("RPT_LABEL_XAXIS"));

		// These are two sides of chart
		chart.getDataView(0).getXAxis().setTitle(bottom);
		// The Y axis title starts as the selected measure, and itemStateChanged rewrites it
		// whenever the measure changes.
		left = new JCAxisTitle(xchoice.getSelectedItem());
		chart.getDataView(0).getYAxis().setTitle(left);
		left.setPlacement(2);
		// getPrintPanel and getNextPrevPanel set the button fields that actionPerformed compares
		// event sources against.
		printpanel = getPrintPanel();
		optionPanel = new Panel();
		optionPanel.setLayout(gbl);
		gbt.constrain(optionPanel, xOptionPanel, 0, 0, 1,
		       1, GridBagConstraints.BOTH,   GridBagConstraints.CENTER, 
		       0.0, 0.0, 5, 5, 5, 5);

        nextprev = getNextPrevPanel();
		finalprintpanel = new PrintGraph();
		finalprintpanel.setLayout(gbl);
	        gbt.constrain(finalprintpanel, 
			chart, 0, 0, 1, 1,	GridBagConstraints.BOTH,
	 	        GridBagConstraints.CENTER, 1.0, 1.0, 5, 5, 0, 5);
		
	
		Container control = new Panel();
		control.setLayout(gbl);
		gbt.constrain(control, printpanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
			 GridBagConstraints.CENTER, 0.0, 0.0, 5, 10, 5, 5);
		gbt.constrain(control, nextprev,1,0,
			0,1,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,1.0,
			0.0,5,10,5,5);

		gbt.constrain(this, optionPanel, 0, 0, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 
			0.0,0.0,0,5,0,5);

		gbt.constrain(this, finalprintpanel, 
			0,2,1,1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
			1.0,1.0, 5,5,0,5);

		gbt.constrain(this, control, 
			0,3,1,1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 
			0.0,0.0, 5,5,0,5);

	}


	/////////////////////////////////////////
	//    ItemListener method
	//   		
	/////////////////////////////////////////
	public void itemStateChanged( ItemEvent e) {

		// A new measure reloads the data for that column and relabels the Y axis. A new style only
		// changes the chart type; refreshGraph then reapplies the per-series settings, such as the
		// bar offset.
		if (e.getSource() == xchoice) {
			redrawXChoice(xchoice.getSelectedIndex(),xchoice.getSelectedItem());
			left.setText(xchoice.getSelectedItem(), false, true);
		}
		else if (e.getSource() == stylechoice) {
			int style = stylechoice.getSelectedIndex();
			chart.getDataView(0).getSeries();

			// The cases follow the order the items were added in getXOptionPanel: plot, bar, pie,
			// area.
			switch(style) {
			case 0:      chart.getDataView(0).setChartType(JCChart.PLOT);
				     break;
				case 1:      chart.getDataView(0).setChartType(JCChart.BAR);
						     break;
				 case 2:     chart.getDataView(0).setChartType(JCChart.PIE);
							 break;
				case 3:     chart.getDataView(0).setChartType(JCChart.AREA);
						 break;
			}
			refreshGraph();
		}

	}
    /**
     * Reloads the shared data object for the chosen column index and name and binds it again as
     * the data source. It then reapplies the current page window, recalculates and repaints;
     * start_point and end_point are left unchanged.
     */
    public void redrawXChoice(int ctype, String columnName) {
        //re-initialize the Table class to reflect the new X Axis state.
        data.getTableData(ctype, columnName);
        chart.getDataView(0).setDataSource(data);
		chart.getDataView(0).getSeries();
		refreshGraph();

        chart.recalc();
        repaint();
    }

	public void actionPerformed(ActionEvent event) {

	        if (event.getSource() == print_screen) {
		  try {
		     finalprintpanel.print(table, chart);
		  }
		  catch (Exception e) {
			  e.printStackTrace();
		  }
	   
	        } // if print pushed
		else if (event.getSource() == next_button) {
			// Next moves forward one page. It refuses when the next start would reach or pass the
			// series count, or when the current page already ends at the last series. With 25
			// series the pages go 0–10, 10–20, then 20–25, and one more press shows the error.
			int total_points = chart.getDataView(0).getNumSeries();
			if ( ((start_point + increments) >= total_points) ||
				 ((end_point) >= total_points ) ) {
				errorDialog(NCResource.getMessage("RPT_SELECT_NEXT"));
		    	return;
			}
			else {
				start_point = start_point + increments;
				end_point = (end_point + increments > total_points) ?
					total_points : end_point + increments;
				refreshGraph();
			}
		}
		else if (event.getSource() == prev_button) {
			// Prev refuses only when a full step back would go below zero. Otherwise end_point is
			// reset to a full page after the new start, so a 20–25 window becomes 10–20.
			if ((start_point - increments) < 0) {
				errorDialog(NCResource.getMessage("RPT_SELECT_PREV"));
    			return;
			}
			else {
				start_point = ((start_point - increments) > 0)? (start_point - increments) : 0;
				end_point = start_point + increments;
				refreshGraph();
			}
		}
		else if (event.getSource() ==  close_button) {
			// Walks up the containers to the nearest Frame and disposes of it, closing the window
			// that holds the chart.
			Component c = getParent();
			while (c != null && !(c instanceof Frame))
				c = c.getParent();
			((Frame)c).dispose();
		}

	}

	/**
	 * Shows the message in a modal ErrorDialog owned by the enclosing Frame. When the applet is
	 * not inside any Frame, it only prints a note to standard output. Any exception from building
	 * the dialog is printed, not thrown.
	 */
	public void errorDialog(String message) {
		try {
			Frame f = getFrame((Component)this);
			if (f == null) {
				System.out.println("NULL frame");
				return;
			}
			ErrorDialog errdlg = new ErrorDialog(f, " ", true);
			errdlg.setMessagePanel(message);
	    	errdlg.setVisible(true);		

		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Returns comp itself if it is a Frame, otherwise the nearest Frame among its ancestors, or
     * null if the parent chain ends first.
     */
    public Frame getFrame (Component comp) {
        Component c = comp;
        if (c instanceof Frame) return (Frame) c;
                
        while (true) {
           if ( (c = c.getParent()) == null ) {
              return null;
           } else if (c instanceof Frame) {
              return (Frame)c;
           }   
        }
    } // getFrame 

	 /* refreshGraph()
    shows only the series between start_point and end_point
   */
   public void refreshGraph() {
		int style = stylechoice.getSelectedIndex();
   		ChartDataViewSeries series[] = chart.getDataView(0).getSeries();
       		
		// Series outside the window are only hidden, never excluded, so any series that an earlier
		// page included stays included.
		for(int i = 0 ; i < start_point; i++)  {
			series[i].setIsShowing(false);
		}                   
		for (int j = end_point; j < chart.getDataView(0).getNumSeries(); j++) {
			series[j].setIsShowing(false);
		}

		for (int k = start_point; k < end_point; k++) {
			series[k].setIsIncluded(true);
			series[k].setIsShowing(true);
			series[k].setLabel(data.curLabel[k]);
			// In bar style (index 1) each series starts at its second point; every other style
			// starts at the first.
			if(style == 1) 
				series[k].setFirstPoint(1);	   

			else
				series[k].setFirstPoint(0);
				
		}
	}
	/**
	 * Builds the row holding the print button and registers this applet as its listener. The
	 * button is kept in print_screen so actionPerformed can recognise it.
	 */
	public Panel getPrintPanel() {
		Panel printPanel = new Panel();
		printPanel.setLayout(new FlowLayout());
        print_screen = new Button(NCResource.getMessage("RPT_BUTTON_PRINTGRAPH"));
        print_screen.addActionListener(this);
        printPanel.add(print_screen);
        
		return printPanel;
     } // getPrintPanel
	
	/* Builds the measure and graph style choices */
	
	public Panel getXOptionPanel(Report table) {
		Panel temp = new Panel();
    	FlowLayout flow = new FlowLayout();
    	flow.setAlignment(FlowLayout.LEFT);
        temp.setLayout(flow);

        temp.add(new Label(NCResource.getMessage("RPT_LABEL_SELECTMEAS")));
        
        // An empty checkbox list means the report offers no measures, and the null return tells
        // the constructor to stop.
        if (table.checkbox_vector.size() == 0) {
			errorDialog(NCResource.getMessage("RPT_SELECT_ERROR"));
            return null;
        }
        
        // xchoice must be filled here, because the constructor reads its selected index and item
        // as soon as this panel is built.
        setXOptions( xchoice, table.checkbox_vector, table.save_checkbox);
		xchoice.addItemListener(this);
        temp.add(xchoice);
                
		Panel temp2 = new Panel();
		temp2.setLayout(flow);
		temp2.add(new Label(NCResource.getMessage("RPT_LABEL_SELECTGRAPH")));
		stylechoice.addItem(NCResource.getMessage("RPT_LABEL_GRAPHPLOT"));
		stylechoice.addItem(NCResource.getMessage("RPT_LABEL_GRAPHBAR"));
		stylechoice.addItem(NCResource.getMessage("RPT_LABEL_GRAPHPIE"));
		stylechoice.addItem(NCResource.getMessage("RPT_LABEL_GRAPHAREA"));
		stylechoice.addItemListener(this);
		temp2.add(stylechoice);
		
		Panel temp3 = new Panel();
		// The measure row sits above the style row.
		temp3.setLayout(new GridLayout(2,1));
		temp3.add(temp);
		temp3.add(temp2);

		return temp3;
     } // getXOptionPanel
	
	
	/**
	 * Puts the prev and next buttons in one row, followed by the close button in its own panel.
	 * All three report to actionPerformed.
	 */
	public Panel getNextPrevPanel() {
		Container close_panel = new Panel();
        close_button = new Button(NCResource.getMessage("RPT_BUTTON_CLOSE"));
        close_button.addActionListener(this);
        close_panel.add(close_button);
		Panel temp = new Panel();
		temp.setLayout(new FlowLayout());
        
        next_button = new Button(NCResource.getMessage("RPT_BUTTON_NEXT"));
        prev_button = new Button(NCResource.getMessage("RPT_BUTTON_PREV"));
        
        next_button.addActionListener(this);
        prev_button.addActionListener(this);
        temp.add(prev_button);
        temp.add(next_button);
		temp.add(close_panel);
		return temp;
		
	}
	
	
	// Set up the choices based on what user had selected in Report
    public void setXOptions( Choice xlist, Vector column_list, Vector saved_list) {
        // Clearing first means a repeated call does not add duplicate entries.
        xlist.removeAll();
        for (int i = 0; i < column_list.size(); i++) {
           Checkbox column = (Checkbox)column_list.elementAt(i);
		   // column_list and saved_list are read in parallel by index, so saved_list needs at
		   // least as many entries. A column is offered only when it is checked now and was also
		   // checked in the saved state; a column checked now but saved as false is left out.
		   Boolean column_saved = (Boolean)saved_list.elementAt(i);
		   // If column checkbox selected and state hasn't changed, add it
           if (column.getState() == true && column.getState() == column_saved.booleanValue())
		      xlist.addItem(column.getLabel());
       }
   }
 
 	public static void main(String args[]) {}
 }
