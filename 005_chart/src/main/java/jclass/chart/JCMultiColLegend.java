package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import jclass.util.JCVector;

/**
 *	This class provides a tabular view of the items in a legend.
 * <p>
 *	This class lays out legend items within the legend in a grid
 *	arrangement. Column specifies that the legend items within
 *	a column are stacked vertically within their column. Row specifies that the
 *	legend items within a row are lined up horizontally within their
 *	row.  For a legend that is laid out vertically, each row
 *	corresponds to a column.
 *	<p>
 *	To use this class, a "JCMultiColLegend" must be instantiated and set  
 *	as the JCChartLegend following this:
 *	<blockquote><pre>
 *		JCMultiColLegend legend = new JCMultiColLegend();
 *              legend.setPlacement(JCChartArea.EAST);
 *		chart.setChartLegend(legend);
 *	</pre></blockquote>
 *
 */
public class JCMultiColLegend extends JCGridLegend
{

    /**
     * This method sets number of rows for Multi Column Legend.
     *
     * @param rows          The number of rows
     */
    public void setNumRows (int rows)
    {
	// Values of zero or less leave the row count unconstrained in layoutLegend; the change is
	// flagged only after the lock is released.
	synchronized (this) {
	    numRows = rows;
	}
	setChanged(true, 2);
    }

    /**
     * This method gets number of rows for Multi Column Legend.
     *
     * @return value        The number of rows
     */
    public int getNumRows ()
    {
	return numRows;
    }

    /**
     * This method sets number of columns for Multi Column Legend.
     *
     * @param columns          The number of columns
     */
    public void setNumColumns (int columns)
    {
	// Values of zero or less leave the column count unconstrained in layoutLegend.
	synchronized (this) {
	    numColumns = columns;
	}
	setChanged(true, 2);
    }

    /**
     * This method gets number of columns for Multi Column Legend.
     *
     * @return value        The number of columns
     */
    public int getNumColumns ()
    {
	return numColumns;
    }

    /**
     * This method lays out Multi Column Legend.
     *
     * @param items                 Vector of legend items
     * @param hOrientation          Place it horizontally
     * @param axFont                Current axis font
     * @return value                Dimension of the placed legend
     */
    public Dimension layoutLegend (JCVector items, boolean hOrientation, Font axFont)
    {
	// An empty item vector goes straight to the superclass without any regrouping.
	if (items.size() == 0)
	    return super.layoutLegend(items, hOrientation, axFont);

    	int grid_columns = -1; 
    	int grid_rows = -1;

	// For a vertical legend the two counts swap roles, so numRows limits how many item lists sit
	// side by side.
	if (hOrientation)
        {
	    grid_columns = numColumns;
	    grid_rows = numRows;
        }
        else
        {
	    grid_columns = numRows;
	    grid_rows = numColumns;
        }

	boolean includePlotLabels = false;
	boolean dataExist = false;
	// Element 0 of each list is its plot label slot. Labels are kept only if some list starts with
	// a title item whose text has nonzero width and height.
	for (int i = 0; i < items.size(); i++)
        {
	    JCVector v = (JCVector)items.elementAt(i);
	    JCLegendItem temp = null;

	    if(v.size() > 0)
            {
		temp = (JCLegendItem) v.elementAt(0);
		dataExist = true;
            }

	    if (temp != null && isTitleItem( temp ) &&
                (temp.textDim.height != 0) && (temp.textDim.width != 0))
            {
		includePlotLabels = true;
		break;
            }
        }

	// Every list is empty, so there is nothing to regroup.
	if (!dataExist)
	    return super.layoutLegend(items, hOrientation, axFont);

	// Without visible labels, element 0 is removed from every nonempty list; this edits the
	// caller's lists in place.
	if (!includePlotLabels)
        {
	    for (int i = 0; i < items.size(); i++)
            {
		JCVector v = (JCVector)items.elementAt(i);
		if (v.size() > 0)
                    v.removeElementAt(0);
            }
        }

	// make sure rows are independant of columns
	if (includePlotLabels && grid_rows == 1)
	    includePlotLabels = false;

	// From here on, lists are split or merged until there are exactly grid_columns of them.
	if( grid_columns > 0 )
        {
	    if(grid_columns > items.size())
            {
		// Expand the number of columns
                int numExpandRow[] = new int [items.size()];

		// This local hides the numRows field; it counts the items still to be shared out, labels
		// excluded.
		int numRows = 0;
		int numAdded = 0;

		// find the total (not counting plot label)
		for( int i = 0; i < numExpandRow.length; i++ )
		    numRows = numRows + ((JCVector)items.elementAt(i)).size() - (includePlotLabels ? 1 : 0);

		// evenly split the columns
		for( int i = 0; i < numExpandRow.length; i++)
		{
		    int numRowAssigned = ((JCVector)items.elementAt(i)).size();
		    if (includePlotLabels)
			numRowAssigned--;
		    // The product is divided as ints before rounding, and numRows shrinks as lists are
		    // served. Lists of 3 and 5 items into 4 columns: 3*4/8 = 1, then 5*4/5 = 4, clipped
		    // below to 4-1 = 3.
		    numExpandRow[i] = (numRows != 0) ? Math.round( (float)(numRowAssigned * grid_columns / numRows)) : 0;

		    // A zero share is raised to one column; a larger share is clipped to what is left of
		    // grid_columns.
		    if(numExpandRow[i] == 0)
			numExpandRow[i] = 1;
		    else if( (numExpandRow[i] + numAdded) > grid_columns )
			numExpandRow[i] = Math.max(1, grid_columns - numAdded);

		    numAdded += numExpandRow[i];
		    numRows = numRows - numRowAssigned;
		}

		int columnIncr = 0;

		for (int i = 0; i < items.size(); i++)
                {
		    JCVector v = (JCVector)items.elementAt(i);
		    int numRowsToSplit = v.size();
		    if (includePlotLabels)
			numRowsToSplit--;

		    // one extra row to accomodate for the plot label
		    int numRowInCurrCol = (int)Math.ceil((float)numRowsToSplit / (float)numExpandRow[columnIncr]) + (includePlotLabels ? 1 : 0);

		    // split the items of the lists into different columns
		    int currCol = numRowInCurrCol;

		    // Rows per new column are ceil(items/share)+1. A label plus 5 items with a share of 3
		    // gives ceil(5/3)+1 = 3 rows, so the list splits into 3, 3 and 1 entries, each
		    // counting its label slot.
		    while( currCol < v.size() )
                    {
			JCVector newV = new JCVector();

			// Each split-off list gets a blank zero-size label so its items line up with the rows
			// of lists that have a real label.
			if(includePlotLabels)
                        {
			    JCLegendItem ptLabel = new JCLegendItem();
			    ptLabel.contents = new String("");
			    ptLabel.textDim = new Dimension(0, 0);
			    newV.addElement(ptLabel);
                        }

			int currRowIndex = includePlotLabels ? 1 : 0;
			while( (currRowIndex < numRowInCurrCol) && (currCol  < v.size()) )
                        {
			    JCLegendItem item = (JCLegendItem) v.elementAt(currCol);
			    // Removing at currCol shifts the next item into currCol, so the index stays put.
			    v.removeElementAt(currCol);
			    newV.addElement(item);
			    currRowIndex++;
                        }

                        // The new list goes right after its source and i skips over it, so
                        // columnIncr still indexes numExpandRow by original list.
                        items.insertElementAt(newV, i+1);
			i++;
                    }
		    columnIncr++;
                }
            }
	    else if(grid_columns < items.size())
            {
		// number of columns (itemLists) that have to be merged away
		int maxcolumns = items.size() - grid_columns;

		if (grid_columns == 1)
                {
		    // one side by side column => one stack
		    while (items.size() > 1)
                    {
			// Appends list 1 to list 0 and drops list 1; a merged list's label slot becomes an
			// ordinary entry.
			contractItemList( (JCVector)items.elementAt(0), (JCVector)items.elementAt(1), items, 1 );
                    }
                }
		else
                {
		    // Each pass merges the two shortest lists, ties going to the lowest index; maxcolumns
		    // passes leave grid_columns lists.
		    for (int n = 0; n < maxcolumns; n++)
                    {
			//combine two smallest columns of items first
			int minSize1 = Integer.MAX_VALUE;
			int minIndex1 = -1;
			for (int i = 0; i < items.size(); i++)
                        {
			    JCVector v = (JCVector)items.elementAt(i);
			    if(v.size() < minSize1)
                            {
				minSize1 = v.size();
				minIndex1 = i;
                            }
                        }

			int minSize2 = Integer.MAX_VALUE;
			int minIndex2 = -1;
			for (int i = 0; i < items.size(); i++)
                        {
			    JCVector v = (JCVector)items.elementAt(i);

			    if( v.size() < minSize2 && (i != minIndex1))
                            {
				minSize2 = v.size();
				minIndex2 = i;
                            }
                        }


			// The later list is always appended to the earlier one and removed, so list order is
			// kept.
			if( minIndex1 < minIndex2 )
			    contractItemList( (JCVector)items.elementAt(minIndex1), (JCVector)items.elementAt(minIndex2), items, minIndex2);
			else
			    contractItemList( (JCVector)items.elementAt(minIndex2), (JCVector)items.elementAt(minIndex1), items, minIndex1);
                    }
                }
            }
        }

	if (grid_rows > 0)
        {
            // Separate the itemLists into more itemLists //

            if (grid_columns <= 0)
            {
	        // With no column limit, each list is cut into chunks of grid_rows entries, label slot
	        // included. Seven entries with grid_rows 3 give 3, 3 and 1.
	        for (int i = 0; i < items.size(); i++)
                {
		    JCVector v = (JCVector)items.elementAt(i);

		    int currRow = grid_rows;
		    while (currRow < v.size())
	            {
		        JCVector newV = new JCVector();

		        if(includePlotLabels)
			{
			    JCLegendItem ptLabel = new JCLegendItem();
			    ptLabel.contents = new String("");
			    ptLabel.textDim = new Dimension(0, 0);
			    newV.addElement(ptLabel);
			}

			int currRowIndex = includePlotLabels ? 1 : 0;

		        while( (currRowIndex < grid_rows) && (currRow < v.size()) )
	                {
		    	    JCLegendItem item = (JCLegendItem) v.elementAt(currRow);
		            v.removeElementAt(currRow);
		            newV.addElement(item);
		            currRowIndex++;
                        }

    		        items.insertElementAt(newV, i+1);
		        i++;
	            }
                }
            }
            else
            {
	        // With both limits set, entries past grid_rows are dropped from the caller's lists and
	        // never shown.
	        for (int i = 0; i < items.size(); i++)
                {
		    JCVector v = (JCVector)items.elementAt(i);

		    int currRow = grid_rows;
		    while (currRow < v.size())
	            {
		        v.removeElementAt(currRow);
	            }
                }

            }
        }

        return super.layoutLegend(items, hOrientation, axFont);
    }

    /**
     * This method appends the items of one item list to another and removes
     * the merged list from the vector of item lists.
     *
     * @param src                       List that receives the items
     * @param dest                      List whose items are appended
     * @param items                     Vector of itemlists
     * @param indexToRemove             Index of the list to remove from items
     */
    public void contractItemList( JCVector src, JCVector dest, JCVector items, int indexToRemove )
    {
	// Every element of dest is appended to src, then items[indexToRemove] is removed. The caller
	// must pass the index of dest, and src and dest must be different lists, since dest.size() is
	// read on every pass.
	for (int n = 0; n < dest.size(); n++) {
	    src.addElement(dest.elementAt(n));
	}
	items.removeElementAt(indexToRemove);
    }

    /**
     * -1 means not set; layoutLegend ignores any count of zero or less.
     */
    int numRows = -1;
    int numColumns = -1;

}
