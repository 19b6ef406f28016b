/*
 * Lays out a chart legend as a grid of groups and items in three passes. fillSizeArrays measures
 * every item into per-row and per-column maximum arrays; calcLegendSize sums those arrays with
 * margin, item and group gaps to get the legend size; layoutLegendItems walks the items again and
 * gives each a position, cell size, symbol and text offsets and a pick rectangle. When usesGrid is
 * true each group is a column and the item index picks the row; when false each group is a row and
 * the item index picks the column. The later passes read the arrays the first pass fills, so they
 * must run after it, as layoutLegend does.
 */
package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import jclass.util.JCString;
import jclass.util.JCVector;

public
class JCGridLegend extends JCLegend {
	// Arrays determined by fillSizeArrays
	public int[] rowHeights;
	/**
	 * Height of the tallest first text line in each row. Symbols and text are centred against this
	 * first line rather than against the full row height.
	 */
	public int[] rowFirstLineHeights;
	public int[] colWidths;
	/**
	 * Widest symbol and widest text per column. fillSizeArrays folds these into colWidths.
	 */
	public int[] symWidths;
	public int[] strWidths;

	public
	JCGridLegend () {
		// Property Defaults:
		marginGap = 2;
		itemGap = 2;
		insideItemGap = 2;
		groupGap = 5;
	}

	////////////////////////////////////////
	// Properties:

	int marginGap;
	public void
	setMarginGap (int arg) {
		synchronized (this) {
			marginGap = arg;
		}
		// Marks the legend as changed only after the lock is released; every gap setter ends this
		// way.
		setChanged (true, 2);
	}
	public int
	getMarginGap () { return marginGap; }
	
	int itemGap;
	public void
	setItemGap (int arg) {
		synchronized (this) {
			itemGap = arg;
		}
		setChanged (true, 2);
	}
	public int
	getItemGap () { return itemGap; }
	
	int insideItemGap;
	public void
	setInsideItemGap (int arg) {
		synchronized (this) {
			insideItemGap = arg;
		}
		setChanged (true, 2);
	}
	public int
	getInsideItemGap () { return insideItemGap; }

	int groupGap;
	public void
	setGroupGap (int arg) {
		synchronized (this) {
			groupGap = arg;
		}
		setChanged (true, 2);
	}
	public int
	getGroupGap () { return groupGap; }

///////////////////////////////////////////////////////////////////////////////

	public Dimension
	layoutLegend (JCVector groupItems, boolean usesGrid, Font font) {
		Dimension legendSize;
		// Order matters: the size and layout passes read the arrays this call allocates.
		fillSizeArrays (groupItems, usesGrid, font);
		legendSize = calcLegendSize (usesGrid);
		layoutLegendItems (groupItems, usesGrid);
		return legendSize;
	}

///////////////////////////////////////////////////////////////////////////////

	public void
	fillSizeArrays (JCVector groupItems, boolean usesGrid, Font font) {
		JCChart chart = (JCChart) getParent ();

		// Reset height width
		int maxNum = 0;
		for (int ii = 0; ii < groupItems.size (); ii++)
			maxNum = Math.max (maxNum, ((JCVector) groupItems.elementAt (ii)).size ());
		// Row and column counts swap with orientation. For example, 3 groups of sizes 2, 4 and 1
		// give 4 rows and 3 columns with usesGrid, and 3 rows and 4 columns without.
		rowHeights = new int[usesGrid ? maxNum : groupItems.size ()];
		for (int ii = 0; ii < rowHeights.length; ii++)
			rowHeights[ii] = 0;
		rowFirstLineHeights = new int[usesGrid ? maxNum : groupItems.size ()];
		for (int ii = 0; ii < rowFirstLineHeights.length; ii++)
			rowFirstLineHeights[ii] = 0;
		colWidths = new int[usesGrid ? groupItems.size () : maxNum];
		for (int ii = 0; ii < colWidths.length; ii++)
			colWidths[ii] = 0;
		symWidths = new int[usesGrid ? groupItems.size () : maxNum];
		for (int ii = 0; ii < symWidths.length; ii++)
			symWidths[ii] = 0;
		strWidths = new int[usesGrid ? groupItems.size () : maxNum];
		for (int ii = 0; ii < strWidths.length; ii++)
			strWidths[ii] = 0;

		for (int ii = 0; ii < groupItems.size (); ii++) { // each group.
			JCVector items = (JCVector) groupItems.elementAt (ii);
			for (int jj = 0; jj < items.size (); jj++) { // each item.
				JCLegendItem item = (JCLegendItem) items.elementAt (jj);

				// textDim holds only the first line's height, or stays null when nothing is known
				// about the item's text.
				Dimension textDim = null;
				if (item.contents instanceof JCString) {
					textDim = new Dimension (0,0);
					((JCString) item.contents).getLineSize (chart, font, 0, textDim);
					textDim.height -= descent; // Was above baseline.
				} else if (item.contents instanceof String) {
					if (item.textDim != null)
						textDim = new Dimension (item.textDim.width, ascent);
				} else {
					if (item.textDim != null)
						textDim = new Dimension (item.textDim.width, item.textDim.height);
				}

				// Use the nonsymbol and symbol minimum sizes to adjust
				// the column width (if necessary).
				if (usesGrid) { // Horizontal orientation.
					// Title items only widen colWidths, not symWidths or strWidths, so they span
					// the column without shifting where other items' text starts. Only the grid
					// branch checks for titles.
					if (isTitleItem (item)) {
						// Only do width for spanning items (usually titles).
						if (item.textDim != null && colWidths[ii] < item.textDim.width)
							colWidths[ii] = item.textDim.width;
					} else {
						if (item.symbolDim != null && symWidths[ii] < item.symbolDim.width)
							symWidths[ii] = item.symbolDim.width;
						if (item.textDim != null && strWidths[ii] < item.textDim.width)
							strWidths[ii] = item.textDim.width;
					}
					if (item.symbolDim != null && rowHeights[jj] < item.symbolDim.height)
						rowHeights[jj] = item.symbolDim.height;
					if (item.textDim != null && rowHeights[jj] < item.textDim.height)
						rowHeights[jj] = item.textDim.height;
					// Both the full height and the first-line height are kept per row; layout
					// needs the first for the cell size and the second for centring.
					if (textDim != null && rowFirstLineHeights[jj] < textDim.height)
						rowFirstLineHeights[jj] = textDim.height;
				} else { // Vertical orientation.
					// Adjust the heights of the rows to the largest symbol/string.
					if (item.symbolDim != null && rowHeights[ii] < item.symbolDim.height)
						rowHeights[ii] = item.symbolDim.height;
					if (item.textDim != null && rowHeights[ii] < item.textDim.height)
						rowHeights[ii] = item.textDim.height;
					if (textDim != null && rowFirstLineHeights[ii] < textDim.height)
						rowFirstLineHeights[ii] = textDim.height;
					if (item.symbolDim != null && symWidths[jj] < item.symbolDim.width)
						symWidths[jj] = item.symbolDim.width;
					if (item.textDim != null && strWidths[jj] < item.textDim.width)
						strWidths[jj] = item.textDim.width;
				}
			}
		}

		// A column must hold its widest symbol, its widest text and the gap between them. For
		// example, symbol 10, text 40 and inside gap 2 give 52; if either width is 0 the gap is
		// left out. A wider title already stored in colWidths is kept.
		for (int ii = 0; ii < colWidths.length; ii++) {
			int w = symWidths[ii] + strWidths[ii];
			if (symWidths[ii] != 0 && strWidths[ii] != 0)
				w += getInsideItemGap ();
			if (colWidths[ii] < w)
				colWidths[ii] = w;
		}
	}

	/**
	 * Gaps fall between neighbours, so n columns or rows get n-1 gaps plus a margin on each side.
	 * For example, usesGrid with colWidths {52, 30, 40}, group gap 5 and margin 2 gives width 122
	 * + 10 + 4 = 136.
	 */
	public Dimension
	calcLegendSize (boolean usesGrid) {
		// Compute the legend size.
		Dimension lgdSize = new Dimension (0, 0);

		// For either horizontal or vertical orientation, use the same
		// sizing calculation to get the initial legend width and height.
		for (int ii = 0; ii < colWidths.length; ii++)
			lgdSize.width += colWidths[ii];
		for (int ii = 0; ii < rowHeights.length; ii++)
			lgdSize.height += rowHeights[ii];

		// Account for the gaps between items and groups (proportional
		// to the legend orientation.)
		if (usesGrid) { // Horizontal orientation.
			// In grid mode groups run across, so group gaps add to width and item gaps to height;
			// the vertical branch swaps them.
			lgdSize.width += (colWidths.length - 1) * getGroupGap ();
			lgdSize.width += 2 * getMarginGap ();
			lgdSize.height += (rowHeights.length - 1) * getItemGap ();
			lgdSize.height += 2 * getMarginGap ();
		} else { // Vertical orientation.
			lgdSize.width += (colWidths.length - 1) * getItemGap ();
			lgdSize.width += 2 * getMarginGap ();
			lgdSize.height += (rowHeights.length - 1) * getGroupGap ();
			lgdSize.height += 2 * getMarginGap ();
		}

		return lgdSize;
	}

	public void
	layoutLegendItems (JCVector groupItems, boolean usesGrid) {
		// anchorPos1 advances once per group and anchorPos2 once per item within it; usesGrid
		// decides which becomes x. Both start past the margin and step by the same sizes and gaps
		// calcLegendSize summed.
		int anchorPos1 = getMarginGap ();
		for (int ii = 0; ii < groupItems.size (); ii++) { // each group.
			JCVector items = (JCVector) groupItems.elementAt (ii);
			int anchorPos2 = getMarginGap ();
			for (int jj = 0; jj < items.size (); jj++) { // each item.
				JCLegendItem item = (JCLegendItem) items.elementAt (jj);
				item.pos = new Point (usesGrid ? anchorPos1 : anchorPos2,
						      usesGrid ? anchorPos2 : anchorPos1);
				item.dim = new Dimension (usesGrid ? colWidths[ii] : colWidths[jj],
						      usesGrid ? rowHeights[jj] : rowHeights[ii]);
				if (isTitleItem (item)) {
					// For legend items spanning the entire group width.
 					item.textPos = positionItemText (usesGrid, item, item.dim, new Point (0,0));
				} else {
					// For legend items containing a symbol and a string.
					item.symbolPos = positionItemSymbol (usesGrid, item, new Dimension
						(0,usesGrid ? rowFirstLineHeights[jj] : rowFirstLineHeights[ii]), new Point (0,0));
					// Text is shifted right by the column's symbol width plus the inside gap even
					// when this item has no symbol, so all text in a column starts at the same x.
					item.textPos = positionItemText (usesGrid, item, new Dimension
						(0, usesGrid ? rowFirstLineHeights[jj] : rowFirstLineHeights[ii]),
						new Point (getInsideItemGap () + (usesGrid ? symWidths[ii] : symWidths[jj]), 0));
				}

				// The pick rectangle is widened across the following item and group gaps, so a
				// click in a gap hits the item before it. The last item and the last group are not
				// widened.
				item.pickRectangle = new Rectangle (item.pos.x, item.pos.y, item.dim.width, item.dim.height);

				// Write item using gaps between items.
				if (jj != items.size () - 1) { // between items
					if (usesGrid)
						item.pickRectangle.height += getItemGap ();
					else
						item.pickRectangle.width += getItemGap ();
				}

				// Write group using gaps
				if (ii != groupItems.size () - 1) { // between groups
					if (usesGrid)
						item.pickRectangle.width += getGroupGap ();
					else
						item.pickRectangle.height += getGroupGap ();
				}

				// Write increment.
				anchorPos2 += usesGrid ? rowHeights[jj] : colWidths[jj];
				// Steps past this item's cell and the item gap to the next item's start.
				anchorPos2 += getItemGap ();
			}

			// Group increment.
			anchorPos1 += usesGrid ? colWidths[ii] : rowHeights[ii];
			// Steps past this group's column or row and the group gap to the next group's start.
			anchorPos1 += getGroupGap ();
		}
	}

	/**
	 * In grid mode the symbol is centred against the row's first-line height, and only when it is
	 * shorter than that. Otherwise it is centred against the full cell height in item.dim.
	 */
	public Point
	positionItemSymbol (boolean usesGrid, JCLegendItem item, Dimension symDim, Point where) {
		Point symPos;
		if (usesGrid) {
			// Center the symbol vertically in the rectangle.
			// The item.dim.height can be more than symDim.height
			// because the row height is based on the maximum for
			// the row.
			if (item.symbolDim.height < symDim.height)
				symPos = centerItemComponentVertically (usesGrid, item.symbolDim, symDim.height, where);
			else
				symPos = where;
		} else
			symPos = centerItemComponentVertically (usesGrid, item.symbolDim, item.dim.height, where);
		return symPos;
	}
	/**
	 * Follows the same rules as positionItemSymbol, applied to item.textDim. Titles pass the whole
	 * cell as textDim, so they centre against the full cell height.
	 */
	public Point
	positionItemText (boolean usesGrid, JCLegendItem item, Dimension textDim, Point where) {
		Point textPos;
		if (usesGrid) {
			// Center text vertically in rectangle.
			if (item.textDim.height < textDim.height) {
				textPos = centerItemComponentVertically (usesGrid, item.textDim, textDim.height, where);
			} else {
				textPos = where;
			}
		} else {
			textPos = centerItemComponentVertically (usesGrid, item.textDim, item.dim.height, where);
		}
		return textPos;
	}

	// Vertically center in the provided height.
	Point
	centerItemComponentVertically (boolean usesGrid, Dimension symDim, int symHeight, Point where) {
		Point symPos = new Point(where.x, where.y);
		// The offset is half the spare space, rounded up. For example, height 15 with where.y 0
		// and a component of height 10 gives y + ceil(5/2) = 3. If the component does not fit in
		// the space below where.y, the point is returned unchanged.
		if (symHeight - where.y > symDim.height)
			symPos.y += (int) Math.ceil ((double) (symHeight - where.y - symDim.height) / 2.0);
		return symPos;
	}
}
