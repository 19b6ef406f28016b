package com.ibm.netcommerce.reports;

import com.ibm.chs.common.AppletSupport;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

import jclass.table3.JCTable;
import jclass.table3.Sort;
import jclass.table3.Table;
import jclass.table3.TableDataView;
import jclass.table3.VectorDataSource;

/**
 * In a flat table each item fills numMeas_ consecutive rows. Every sort here moves whole blocks of
 * numMeas_ rows so the rows of an item stay together.
 */
public class SortTbl {
/*
* Provides the basic sort mechanism using the JCTable api.
* Correctly sorts the table by only looking at the information in the 'value' 
* column and by maintaining the integrity of the other data in each row.  
* Associate with each column on click a renderer which displays the arrow to indicate 
* the direction(order) of sort. This is only used when the table is flat.
*/
	static final String copyRight = new String(" (C) Copyright Example Corporation 1999, 2000");
	
	Report table;
	SortTbl(Report table)
	{
		this.table = table;
		sortdirection = new Vector();
	}
	
	int row_index = 0;
	
	Vector sortdirection;
	
	/**
	 * Gives the stored direction of the column whose label matches, or 0 if none matches.
	 * setSortOptions must have run first, or elementAt throws.
	 */
	public int getDirection(String colname) 
	{
		for(int i = 0; i < table.colMeas_; i++ )
				if(((JCTable)table.table).getColumnLabel(i).toString().equals(colname))
					return (Integer.parseInt(sortdirection.elementAt(i).toString()));
		return 0;	
	}
	
	/* 
	* set the different sort options for the table
	*/
	public void setSortOptions() 
	{
		// The arrow renderers and their directions exist only for flat tables. Every column starts
		// at -1.
		if(table.table_hierarchy == false)
		{
			for(int i = 0; i < table.colMeas_; i++)
			{
				((Table)table.table).setCellRenderer(-1,i,new SortLabelCellRenderer(this));
				sortdirection.addElement(new Integer(-1));//sort direction an attribute of each label
			}	
			
			((Table)table.table).setCellRenderer(-1,table.colMeas_,new SortHieLabelCellRenderer(table));
			
		}
		
		
	}
	/*
	* Traps which column has been clicked and invokes the correct sort method
	*/
	public void sortColumn(int i)
	{	
		if(table.table_hierarchy == false)
		{	
			// Clicks on any other column are ignored.
			if(i == 0)
			{
				this.sortByIndexZero();
			} else if(i == table.colMeas_ )
			{
				this.sortColMeas(i);
			}
		}
		
	}
	/*
	* This method sorts the table when the first column has been clicked.
	* It uses SortString to achieve the sort.
	*/
	public boolean sortByIndexZero()
	{
		
		int [] cols = new int[1];
		int [] orders = new int[1];
		
		cols[0] = 0;
		
		
		// Each click flips the stored direction and the order passed to the sort.
		if(Integer.parseInt(sortdirection.elementAt(0).toString())==-1)
		{
			orders[0 ] = 1;
			sortdirection.setElementAt(new Integer(1),0);
		}
		else
		{
			orders [0] = 0;
			sortdirection.setElementAt(new Integer(-1),0);
		}
	
		// All rows form a single block, so there is nothing to reorder.
		if(this.table.NumRows==this.table.numMeas_)
		{
			((Table)this.table.table).repaint();
			return true;
		}
		else
		{
			
			int[] nc = new int[1];
			nc[0] = this.table.colMeas_;
			
			int [] startCol = new int[1];
			startCol[0] = 0;
			
			VectorDataSource vds = new VectorDataSource();
			Table secondTable = new Table();
			TableDataView dataView = ((Table)this.table.table).getDataView();
			int row = 0; 
			int i = 0;
			int tempRow = 0;
			
			// Builds a one-column table holding column 0 of the first row of each block.
			for(i=0; i < this.table.NumRows; i = i + this.table.numMeas_)
			{
				try
				{
					String colZero = JCStringRemove.getValue(dataView.getData(i,0));
					vds.setCell(tempRow, 0, new String(colZero));
					row += 1;
				}catch(Exception e){e.printStackTrace();}

				tempRow ++;
			}
			
			vds.setNumRows(row);
			vds.setNumColumns(1);
			String colLabel = dataView.getColumnLabel(0).toString();
			vds.setColumnLabel(0, colLabel);
			secondTable.setDataSource(vds);
			secondTable.setSelectionPolicy(2); 
			secondTable.repaint();
			((Table)this.table.table).setRepaint(false);
			((Table)this.table.table).setSpans(null);
				
			int temp = 0;
			TableDataView dataViewTemp = secondTable.getDataView();
			Sort.sortByColumn(secondTable, cols, orders, temp, row, new SortString());
			// For each sorted key, the block whose first row matches is swapped into slot ii. With
			// numMeas_ 3 and ii 2, it goes to rows 6 to 8. With duplicate keys the first match
			// wins.
			for(int ii = 0;ii < dataViewTemp.getNumRows(); ii++)
			{
					for(int jj=ii * this.table.numMeas_; jj<this.table.NumRows; jj = jj + this.table.numMeas_)
					{
						String temp1 = JCStringRemove.getValue(dataView.getData(jj,0));
						String temp2 = dataViewTemp.getData(ii,0).toString();
						
						if(temp1.equals(temp2))
						{
							for(int kk = 0; kk < this.table.numMeas_; kk++ )
							{
								((Table)this.table.table).swapRows( (jj+kk), (ii * this.table.numMeas_+kk));
							}
							break;
						}
					}	
					
			}
			this.table.setSpanVector();
			((Table)this.table.table).setRepaint(true);
			((Table)this.table.table).repaint();
			
			return true;
		}
	
	}
	
	/*
	* This method sorts the table when the measure column has been clicked.
	* It sorts the rows by the numeric value column in descending order.
	*/
	public boolean sortColMeas(int i)
	{	
		
		NumberFormat nformat = NumberFormat.getInstance(); 

		VectorDataSource vds= new VectorDataSource();
		Table secondTable = new Table();
		TableDataView dataView = ((Table)this.table.table).getDataView();
		// The value row of each block is row 1, or row 0 when numMeas_ is 1.
		if(this.row_index + 1 <= this.table.numMeas_)
			this.row_index = 1;
		
		if(this.table.numMeas_ == 1)
			this.row_index = 0;
		
		int tempRow =0;
		int row = 0; 
		
		for(int ic=this.row_index; ic<this.table.NumRows; ic = ic+this.table.numMeas_)
		 {
			for(int xx=0; xx<this.table.colMeas_+1 ; xx++)
			{
					vds.setCell(tempRow, xx, dataView.getData(ic,xx));
			}
			row += 1;
			tempRow ++;
		}
		tempRow = 0;
		for(int ic=this.row_index; ic<this.table.NumRows; ic = ic+this.table.numMeas_)
		{
				try
				{
					// The value is parsed with the locale's NumberFormat into a Double so the sort
					// is numeric. If parsing fails, that cell stays unset.
					String a = JCStringRemove.getValue(dataView.getData(ic,this.table.colMeas_+1));
					vds.setCell(tempRow,this.table.colMeas_+1, new Double(nformat.parse(a).doubleValue()));
				}catch(ParseException e){e.printStackTrace();}

				tempRow ++;
		}

		for(int i1=0;i1<this.table.colMeas_+2 ;i1++)
		{
				String colLabel = dataView.getColumnLabel(i1).toString();
				vds.setColumnLabel(i1, colLabel);
		}
		
		
		vds.setNumRows(row);
		vds.setNumColumns(this.table.colMeas_ + 2);		
		
		secondTable.setDataSource(vds);
		secondTable.setSelectionPolicy(2); 

		
		int nc = secondTable.getNumColumns()-1;

		Vector sortcol = new Vector();
		sortcol.addElement(new Integer(nc));
		sortcol.addElement(new Integer(0));

		// Sorts on the last column, the parsed value.
		Sort.sortByColumn(secondTable, nc, 1, null);
		
		((Table)this.table.table).setRepaint(false);
		TableDataView dataView1 = secondTable.getDataView();
	
		for(int ii = 0;ii < dataView1.getNumRows(); ii++)
		{
			for(int jj=ii * this.table.numMeas_; jj<this.table.NumRows; jj = jj + this.table.numMeas_)
			{
					String temp1,temp2;
					// Matching compares column 0 of a block's first row with column 0 copied from
					// its value row. It relies on the two being the same.
					temp1 = dataView.getData(jj,0).toString();
					temp2 = dataView1.getData(ii,0).toString();
						
					if(temp1.equals(temp2))
					{
						for(int kk = 0; kk < this.table.numMeas_; kk++ )
						{
							((Table)this.table.table).swapRows( (jj+kk), (ii * this.table.numMeas_+kk));
							 
						}
						break;
					}
			}	
					
		}
		int rowdrag = this.row_index;
		if(this.table.numMeas_ > 1)
		{
			for(int ii=0; ii <this.table.NumRows; ii = ii + this.table.numMeas_)
			{
				for(int jj=0;jj < rowdrag ; jj++)
				{
					((Table)this.table.table).dragRow(ii,ii+this.table.numMeas_);
				}
			}			
		}

		// Rebuilds the spans cleared by the reordering.
		this.table.setSpanVector();
			
		
		((Table)this.table.table).setRepaint(true);		
		((AppletSupport)this.table).getApplet().repaint();
		return true;
		
	}
}
